/*
 * Shows a list of choices in a popup placed at a fixed offset inside an Activity, built from maps
 * that each hold an "id" and a "text" entry. Callers use the static bigWindow or smallWindow
 * methods, which fill in a default text size, color and gravity, build the window privately,
 * attach the listener, run init and then showAtLocation1. The full-width form puts a transparent
 * tap-to-close area under the list, while the sized form uses a drawable background and may move
 * itself upward to stay on screen. A row tap closes the popup and reports that row's id and text
 * to the listener, and each close is passed to the listener's onDismiss.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyListItemSortPopupWindow extends PopupWindow implements
		PopupWindow.OnDismissListener
{

	/**
	 * Callback for the caller: itemClick gets the tapped row's "id" parsed to an int and its
	 * "text" as a string, and onDismiss runs whenever the popup closes.
	 */
	public interface IListItemListener
	{
		void itemClick(int id, String text);

		void onDismiss();
	}

	private IListItemListener mListItemListener;
	/**
	 * Both constructors replace this empty list with the caller's list by reference, so each map
	 * must hold an "id" whose value is an Integer, because getView casts it, plus a "text".
	 */
	private List<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();
	private MyListItemAdapter mAdapter;
	private View mTouchCloseView;
	private View mView;
	private Context mContext;
	private ListView mListView;
	private ScrollView mSvView;
	private int width;
	private int height;
	private int textSize;
	private int textColor;
	private int gravity;
	/**
	 * Rows whose id equals this value are drawn in the highlight color; the sized form never sets
	 * it, so it stays -1 there.
	 */
	private int selectedId = -1;
	private int mFiltrateType = -1;
	private LinearLayout mUserDefined;
	/**
	 * Only the sized form sets this, and init and showAtLocation1 both branch on whether it is
	 * null.
	 */
	private Drawable bgDrawable;

	/**
	 * Full-width form: the width is forced to MATCH_PARENT and no background resource is loaded,
	 * so bgDrawable stays null.
	 */
	private MyListItemSortPopupWindow(Context context, int selectedId,
			int height, int textSize, int textColor, int gravity,
			List<HashMap<String, Object>> mapData)
	{
		super(context);

		mContext = context;
		this.selectedId = selectedId;
		this.width = ViewGroup.LayoutParams.MATCH_PARENT;
		this.height = height;
		this.textSize = textSize;
		this.textColor = textColor;
		this.gravity = gravity;
		this.mData = mapData;
	}

	/**
	 * Sized form: the background drawable is loaded here from resId, which switches init to the
	 * framed layout.
	 */
	private MyListItemSortPopupWindow(Context context, int width, int height,
			int textSize, int textColor, int gravity,
			List<HashMap<String, Object>> mapData, int resId)
	{
		super(context);

		mContext = context;
		this.width = width;
		this.height = height;
		this.textSize = textSize;
		this.textColor = textColor;
		this.gravity = gravity;
		this.mData = mapData;
		this.bgDrawable = context.getResources().getDrawable(resId);
	}

	/**
	 * Uses 14dp text in little_black with left gravity.
	 */
	public static void bigWindow(Context context, int viewId, int moveTop,
			int selectedId, int height, List<HashMap<String, Object>> mapData,
			IListItemListener mListItemListener)
	{
		int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
		int textColor = ResUtil.getColor(context, R.color.little_black);
		int gravity = Gravity.LEFT;
		bigWindow(context, viewId, moveTop, selectedId, height, textSize,
				textColor, gravity, mapData, mListItemListener);
	}

	public static void bigWindow(Context context, int viewId, int moveTop,
			int selectedId, int height, int textSize, int textColor,
			int gravity, List<HashMap<String, Object>> mapData,
			IListItemListener mListItemListener)
	{
		// context is cast to Activity to find the anchor view, so passing any other Context throws
		// ClassCastException.
		MyListItemSortPopupWindow mListItemPopupWindow = new MyListItemSortPopupWindow(
				context, selectedId, height, textSize, textColor, gravity,
				mapData);
		mListItemPopupWindow.mListItemListener = mListItemListener;
		mListItemPopupWindow.init();
		// The anchor view only supplies the window, so x is 0 and moveTop is an offset from the
		// window's top-left corner.
		mListItemPopupWindow.showAtLocation1(
				((Activity) context).findViewById(viewId), Gravity.LEFT
						| Gravity.TOP, 0, moveTop);
	}

	public static void smallWindow(Context context, int viewId, int moveLeft,
			int moveTop, int width, int height,
			List<HashMap<String, Object>> mapData, int resId,
			IListItemListener mListItemListener)
	{
		int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
		int textColor = ResUtil.getColor(context, R.color.little_black);
		int gravity = Gravity.LEFT;
		smallWindow(context, viewId, moveLeft, moveTop, width, height,
				textSize, textColor, gravity, mapData, resId, mListItemListener);
	}

	public static void smallWindow(Context context, int viewId, int moveLeft,
			int moveTop, int width, int height, int textSize, int textColor,
			int gravity, List<HashMap<String, Object>> mapData, int resId,
			IListItemListener mListItemListener)
	{
		MyListItemSortPopupWindow mListItemPopupWindow = new MyListItemSortPopupWindow(
				context, width, height, textSize, textColor, gravity, mapData,
				resId);
		mListItemPopupWindow.mListItemListener = mListItemListener;
		mListItemPopupWindow.init();
		mListItemPopupWindow.showAtLocation1(
				((Activity) context).findViewById(viewId), Gravity.LEFT
						| Gravity.TOP, moveLeft, moveTop);
	}

	/**
	 * init must run before showAtLocation1, which measures the mListView created here.
	 */
	private void init()
	{
		// 加载视图
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.window_my_listitem, null);
		mAdapter = new MyListItemAdapter();

		mListView = (ListView) mView.findViewById(R.id.listview);
		mSvView = (ScrollView) mView.findViewById(R.id.sv_view);
		mUserDefined = (LinearLayout) mView.findViewById(R.id.user_defined);
		mUserDefined.setVisibility(View.GONE);

		mListView.setAdapter(mAdapter);
		mListView.setFocusable(false);
		// setListViewH reads the adapter back from the ListView, so setAdapter has to be called
		// first.
		setListViewH(mListView);

		mTouchCloseView = mView.findViewById(R.id.touch_close_view);
		mTouchCloseView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
		setOnDismissListener(this);

		// 设置弹窗内容视图
		setContentView(mView);
		// 设置弹窗的宽度
		setWidth(width);
		// 设置弹窗的高度
		setHeight(height);
		// 设置弹窗可以获取焦点
		setFocusable(true);
		// 设置弹窗背景颜色
		ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
		// Transparent case: the close view is stretched and given at least 100dp, so taps in the
		// empty area below the list close the popup.
		if (this.bgDrawable == null)
		{
			setBackgroundDrawable(dw);
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext,
					R.dimen.dp_100));
			mTouchCloseView.setLayoutParams(mParams);
		} else
		{
			setBackgroundDrawable(bgDrawable);
			mTouchCloseView.setVisibility(View.GONE);
		}

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// With no listener, a row tap does nothing and the popup stays open.
				if (mListItemListener != null)
				{
					dismiss();
					Map<String, Object> m = mData.get(position);
					// The id is read through toString, so an Integer or a numeric String both
					// parse, and any other text throws NumberFormatException.
					int mId = Integer.parseInt(m.get("id").toString());
					String mText = m.get("text").toString();
					mListItemListener.itemClick(mId, mText);
				}
			}
		});
	}

	private class MyListItemAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			return mData.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A fresh row is inflated on each call without reusing convertView, and setListViewH
			// also calls this method just to measure rows.
			HashMap<String, Object> data = mData.get(position);
			View itemView = LayoutInflater.from(mContext).inflate(
					R.layout.window_my_listitem_item, null);
			TextView mIdText = (TextView) itemView.findViewById(R.id.id);
			TextView mText = (TextView) itemView.findViewById(R.id.text);
			mIdText.setText(String.valueOf(data.get("id")));
			mText.setText(String.valueOf(data.get("text")));
			mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			mText.setTextColor(textColor);
			mText.setGravity(gravity);
			// The cast needs an Integer id. On a match, the configured textColor is replaced by
			// the highlight color.
			if (selectedId == ((Integer) data.get("id")).intValue()) {
				mText.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
			}

			return itemView;
		}

	}

	/**
	 * Sets the list height to the sum of its rows plus the dividers between them, capped at 800px;
	 * for example, 5 rows of 120px with 2px dividers give 600 + 4×2 = 608, while 10 such rows give
	 * 1218, which is cut to 800.
	 */
	private void setListViewH(ListView listView)
	{
		mAdapter = (MyListItemAdapter) listView.getAdapter();

		if (mAdapter == null)
		{
			return;
		}

		int totalHeight = 0;
		for (int i = 0; i < mAdapter.getCount(); i++)
		{
			View listItem = mAdapter.getView(i, null, listView);
			listItem.measure(1, 1);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (mAdapter.getCount() - 1));
		if (params.height > 800)
		{
			params.height = 800;
		}
		listView.setLayoutParams(params);

		// Scrolls the surrounding ScrollView back to its top after the resize.
		mSvView.fullScroll(ScrollView.FOCUS_UP);
	}

	/**
	 * Called by PopupWindow through setOnDismissListener in init, so item taps and outside taps
	 * both reach the listener.
	 */
	@Override
	public void onDismiss()
	{
		if (mListItemListener != null)
		{
			mListItemListener.onDismiss();
		}
	}

	/**
	 * Sized form only: the list's unconstrained measured height times the row count is taken as
	 * the popup's height. If it would pass the screen bottom, the popup moves up by that height
	 * plus 40px; for example, with y=1500, a measured height of 100 and 6 rows, 1500 + 600 > 1920,
	 * so y becomes 1500 − 640 = 860.
	 */
	private void showAtLocation1(View parent, int gravity, int x, int y)
	{
		if (this.bgDrawable != null)
		{
			int w = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			int h = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			mListView.measure(w, h);
			int height = mListView.getMeasuredHeight() * mData.size();
			int screenHeight = ScreenUtils.getScreenHeight(mContext);
			if (y + height > screenHeight)
				y -= height + 40;
		}

		showAtLocation(parent, gravity, x, y);
	}

}
