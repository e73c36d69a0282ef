/*
 * Shows a full-width list of strings as a popup placed over a view of the calling Activity, so the
 * user can pick one entry. The static create sets fixed text styling and stores the listener and
 * keyword, then init inflates the layout, sizes the list to its content and wires clicks before
 * the window is shown. Picking an entry dismisses the popup and passes that string to the
 * listener, while tapping the area below the list only dismisses. When a listener is set, any
 * dismissal is reported to its onDismiss.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

/**
 * 搜索列表条目popupwindow
 */
public class SearchPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

	/**
	 * Replaced by the caller's list in the constructor, so the adapter and item clicks index
	 * directly into that same list.
	 */
	private ArrayList<String> mData = new ArrayList<String>();
	private Context mContext;
	private String mKeyWord = "";
	private View mView, mTouchCloseView;
	private int width, height, textSize, textColor, gravity;
	private IListItemListener mListItemListener;
	private ListView mListView;
	private MyListItemAdapter mAdapter;
	private ScrollView mSvView;

	/**
	 * Width is always MATCH_PARENT; h becomes the popup window's height, while the list inside
	 * gets its own height from setListViewH.
	 */
	private SearchPopupWindow(Context context, int h, int textSize, int textColor, int gravity, ArrayList<String> datas) {
		super(context);
		mContext = context;
		this.width = ViewGroup.LayoutParams.MATCH_PARENT;
		this.height = h;
		this.textSize = textSize;
		this.textColor = textColor;
		this.gravity = gravity;
		mData = datas;
	}

	/**
	 * 创建popwindow
	 * 
	 * @param mActivity 创建popwindow的Activity
	 * @param parentRes popwindow要遮挡的的父控件的id
	 * @param x popwindow的x坐标
	 * @param y popwindow的y坐标
	 * @param h popwindow的高度
	 * @param datas 展示的数据
	 * @param keyWord 搜索的关键字
	 * @param mListItemListener 接口回调
	 */
	public static void create(Context mActivity, int parentRes, int x, int y, int h, ArrayList<String> datas, String keyWord, IListItemListener mListItemListener) {
		int textSize = ResUtil.getDimension(mActivity, R.dimen.dp_14);
		int textColor = ResUtil.getColor(mActivity, R.color.little_black);
		int gravity = Gravity.LEFT;
		SearchPopupWindow popup = new SearchPopupWindow(mActivity, h, textSize, textColor, gravity, datas);
		popup.mListItemListener = mListItemListener;
		popup.mKeyWord = keyWord;
		// init must run before showing, since it sets the content view, size and focus the popup
		// is shown with.
		popup.init();
		// mActivity must be an Activity or this cast throws ClassCastException; parentRes is
		// looked up in that Activity's current layout, and x, y are offsets from the top-left
		// corner.
		popup.showAtLocation1(((Activity) mActivity).findViewById(parentRes), Gravity.LEFT | Gravity.TOP, x, y);
		
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.window_search_list, null);
		mAdapter = new MyListItemAdapter();
		mListView = (ListView) mView.findViewById(R.id.listview);
		mSvView = (ScrollView) mView.findViewById(R.id.sv_view);
		mListView.setAdapter(mAdapter);
		mListView.setFocusable(false);
		// Runs after setAdapter and after mSvView is found, because it reads the adapter back from
		// the list and then scrolls that view.
		setListViewH(mListView);
		mTouchCloseView = mView.findViewById(R.id.touch_close_view);

		mTouchCloseView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		setOnDismissListener(this);

		// 设置弹出窗体的View
		this.setContentView(mView);
		// 设置弹出窗体的宽
		this.setWidth(width);
		// 设置弹出窗体的高
		this.setHeight(height);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_200));
		mTouchCloseView.setLayoutParams(mParams);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Without a listener a tap does nothing at all, not even dismiss.
				if (mListItemListener == null) {
					return;
				}
				// The window closes first, then the tapped string, looked up by position in mData,
				// goes to the listener.
				dismiss();
				String data = mData.get(position);
				mListItemListener.itemClick(data);
			}
		});
	}

	/**
	 * Sets the list height to the sum of the measured item heights plus one divider between each
	 * pair, capped at 800 pixels; e.g. 5 items of 40 px with 2 px dividers give 200 + 2 × 4 = 208,
	 * while 30 such items give 1258 and are cut to 800.
	 */
	private void setListViewH(ListView listView) {
		mAdapter = (MyListItemAdapter) listView.getAdapter();
		if (mAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < mAdapter.getCount(); i++) {
			View listItem = mAdapter.getView(i, null, listView);
			listItem.measure(1, 1);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
		if(params.height > 800){
			params.height = 800;
		}
		listView.setLayoutParams(params);
		mSvView.fullScroll(ScrollView.FOCUS_UP);
	}
	
	private void showAtLocation1(View parent, int mode, int x, int y) {
		showAtLocation(parent, mode, x, y);
	}

	@Override
	public void onDismiss() {
		if (mListItemListener != null) {
			mListItemListener.onDismiss();
		}
	}

	/**
	 * Inflates a fresh row for every position without reusing convertView, styled with the
	 * constructor's pixel text size, color and gravity; getItem returns the position, not the
	 * string.
	 */
	private class MyListItemAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String data = mData.get(position);
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.window_my_listitem_item, null);
			TextView mText = (TextView) itemView.findViewById(R.id.text);
			mText.setText(data);
			mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			mText.setTextColor(textColor);
			mText.setGravity(gravity);
			return itemView;
		}
	}
	
	public interface IListItemListener {
		public void itemClick(String data);

		public void onDismiss();
	}

}
