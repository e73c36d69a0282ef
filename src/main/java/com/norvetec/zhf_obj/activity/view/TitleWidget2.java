/*
 * Shows a drop-down grid popup anchored near a title TextView, with one cell per icon URL and
 * name, and reports taps by position through OnTitleWidgetsItemListener. show swaps the title's
 * right drawable to white_positive_triangle. onDismiss puts back inverted_triangle, so the arrow
 * follows the popup however it closes. The popup and its adapter are built once in the constructor
 * and reused by every show.
 */
package com.norvetec.zhf_obj.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.UrlUtils;

public class TitleWidget2 implements PopupWindow.OnDismissListener {

	private Context mContext;

	/**
	 * Read in parallel by position. The cell count comes from mIcon, so mName needs at least as
	 * many entries.
	 */
	private String[] mIcon;
	private String[] mName;

	private PopupWindow mPopupWindow;
	private GridView pull_down_screen;
	private TextView tv_title;
	private OnTitleWidgetsItemListener mOnTitleWidgetsItemListener;

	public TitleWidget2(Context context, TextView title, String[] icon, String[] name) {
		this.mContext = context;
		this.tv_title = title;
		this.mIcon = icon;
		this.mName = name;
		initWindow();
	}

	private void initWindow() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.title_widget_2, null);
		pull_down_screen = (GridView) view.findViewById(R.id.pull_down_screen);

		TitleWidgetsAdapter mTitleWidgetsAdapter = new TitleWidgetsAdapter();
		pull_down_screen.setAdapter(mTitleWidgetsAdapter);
		pull_down_screen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mOnTitleWidgetsItemListener != null)
					mOnTitleWidgetsItemListener.onClick(position);
			}
		});

		mPopupWindow = new PopupWindow(mContext);
		// Alpha 0 makes the popup background fully transparent, so only the inflated layout shows.
		ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
		mPopupWindow.setBackgroundDrawable(dw);
		// The width is 80% of the screen, e.g. 1080 px gives 864 px, and the height follows the
		// content.
		mPopupWindow.setWidth((int) (ScreenUtils.getScreenWidth(mContext) * 0.8));
		mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Touches outside the popup and the back key dismiss it, which runs onDismiss.
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setContentView(view);
		mPopupWindow.setOnDismissListener(this);
	}

	class TitleWidgetsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// A null icon array yields an empty grid.
			return mIcon != null ? mIcon.length : 0;
		}

		@Override
		public Object getItem(int position) {
			// Items carry no data objects or ids, and the click listener uses only the position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.title_widgets_listitem, null);
			ImageView img = (ImageView) view.findViewById(R.id.img);
			TextView name = (TextView) view.findViewById(R.id.name);
			// Each cell is inflated fresh, and its icon URL is passed through UrlUtils.integrity
			// before ImageLoaderKit loads it.
			ImageLoaderKit.loadImage(UrlUtils.integrity(mIcon[position]), img);
			name.setText(mName[position]);
			return view;
		}
	}

	@Override
	public void onDismiss() {
		setTitleIconRight(R.drawable.inverted_triangle);
	}

	public void setOnTitleWidgetsItemListener(OnTitleWidgetsItemListener mOnTitleWidgetsItemListener) {
		this.mOnTitleWidgetsItemListener = mOnTitleWidgetsItemListener;
	}

	public void show() {
		show(null);
	}

	/**
	 * Without an explicit anchor, the title's parent view is used.
	 */
	public void show(View parent) {
		if (parent == null) {
			parent = (View) tv_title.getParent();
		}
		int[] location = new int[2];
		parent.getLocationInWindow(location);
		// The popup is centered horizontally with its top at the anchor's top in the window, e.g.
		// location[1] = 75 puts it 75 px down.
		mPopupWindow.showAtLocation(parent, Gravity.CENTER | Gravity.TOP, 0, location[1]);
		setTitleIconRight(R.drawable.white_positive_triangle);
	}

	private void setTitleIconRight(int icon) {
		tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
	}

	public interface OnTitleWidgetsItemListener {
		void onClick(int idx);
	}

	public boolean isShow() {
		return mPopupWindow.isShowing();
	}

	public void dismiss() {
		mPopupWindow.dismiss();
	}
}
