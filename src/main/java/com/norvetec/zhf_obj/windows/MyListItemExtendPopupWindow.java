/*
 * Shows a full-width or sized PopupWindow listing rows taken from maps with "id", "text" and
 * "extend" keys, optionally with a pair of lowest/highest price fields and a confirm button. The
 * static bigWindow and smallWindow entry points build an instance through a private constructor
 * and attach the listeners. They then call one of the two init overloads, which inflate
 * window_my_listitem and wire the clicks, and place the window with showAtLocation1 relative to a
 * view found in the Activity. Row taps and valid confirm taps dismiss the window before calling
 * IListItemListener or ITvItemListener. Any dismissal is forwarded to IListItemListener.onDismiss.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @Desc :带有自定义
 */
public class MyListItemExtendPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context mContext;
    private int width;
    private int height;
    private int textSize;
    private int textColor;
    private int gravity;
    /**
     * Set only by the smallWindow constructor. When null, init uses a transparent background and
     * keeps the tap-to-close area; when set, showAtLocation1 may move the window upward.
     */
    private Drawable bgDrawable;
    private IListItemListener mListItemListener;
    private View mView;
    private ListView mListView;

    private TextView mTvType;
    private EditText mEtLittle;
    private EditText mEtMore;
    private LinearLayout mUserDefined;
    private ScrollView mSvView;
    /**
     * Assigned only on the bigWindow path that takes an ITvItemListener; elsewhere it stays null
     * and a valid confirm tap just dismisses.
     */
    private ITvItemListener mTvItemListener;
    private View mTouchCloseView;

    private MyListItemAdapter mAdapter;
    /**
     * The constructor replaces this with the caller's list itself, so the adapter and the click
     * handler index into the caller's data.
     */
    private List<HashMap<String, Object>> mData = new ArrayList<>();
    private TextView mTvSure;
    /**
     * Row whose "id" equals this value is drawn green by the adapter. The smallWindow constructor
     * does not set it, so it keeps -1 there.
     */
    private int selectedId = -1;

    /**
     * selectedId 默认选中id
     */
    @SuppressWarnings("ConstantConditions")
    private MyListItemExtendPopupWindow(Context context, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData) {
        // Used by bigWindow: width is always MATCH_PARENT and bgDrawable stays null, which selects
        // the transparent, tap-to-close layout in init.
        super(context);
        this.mContext = context;
        this.selectedId = selectedId;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        this.mData = mapData;
    }

    @SuppressWarnings("ConstantConditions")
    private MyListItemExtendPopupWindow(Context context, int width, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, int resourceId) {
        super(context);
        this.mContext = context;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        this.mData = mapData;
        // resourceId must name a drawable; its presence is what later switches showAtLocation1
        // into its overflow check.
        bgDrawable = context.getResources().getDrawable(resourceId);
    }

    /**
     * selectedId 默认选中id
     */
    public static void bigWindow(Context context, int resourceId, int top, int selectedId, int height, List<HashMap<String, Object>> mapData, IListItemListener mIListItemListener) {
        // Defaults for the short overload: dp_14 text size, little_black color and left gravity,
        // then delegates.
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        bigWindow(context, resourceId, top, selectedId, height, textSize, textColor, gravity, mapData, mIListItemListener);
    }

    /**
     * selectedId 默认选中id
     * popupWindow 绑定的控件顶  top
     * resourceId     id 引用
     * height        填{@link ViewGroup.LayoutParams#WRAP_CONTENT} 或 {@link ViewGroup.LayoutParams#FILL_PARENT}
     */
    public static void bigWindow(Context context, int resourceId, int top, int selectedId, int height, int textSize, int textColor, int gravity,
                                 List<HashMap<String, Object>> mapData, IListItemListener mIListItemListener) {
        // Context must be an Activity because of the cast in the show call; the window is anchored
        // at x 0 and y top, left/top gravity.
        MyListItemExtendPopupWindow mListItemPopupWindow = new MyListItemExtendPopupWindow(context, selectedId, height, textSize, textColor, gravity, mapData);
        mListItemPopupWindow.mListItemListener = mIListItemListener;
        mListItemPopupWindow.init();
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(resourceId), Gravity.LEFT | Gravity.TOP, 0, top);
    }

    /**
     * selectedId 默认选中id
     * popupWindow 绑定的控件顶  top
     * resourceId     id 引用
     * height        填{@link ViewGroup.LayoutParams#WRAP_CONTENT} 或 {@link ViewGroup.LayoutParams#FILL_PARENT}
     */
    public static void bigWindow(Context context, int resourceId, String little, String more, int transaction, int top, int selectedId, int height,
                                 List<HashMap<String, Object>> mapData, IListItemListener mIListItemListener,
                                 ITvItemListener mTvItemListener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        bigWindow(context, resourceId, little, more, transaction, top, selectedId, height, textSize, textColor, gravity, mapData, mIListItemListener, mTvItemListener);

    }

    /**
     * selectedId 默认选中id
     * popupWindow 绑定的控件顶  top
     * resourceId     id 引用
     * height        填{@link ViewGroup.LayoutParams#WRAP_CONTENT} 或 {@link ViewGroup.LayoutParams#FILL_PARENT}
     */
    public static void bigWindow(Context context, int resourceId, String little, String more, int transaction, int top, int selectedId, int height,
                                 int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, IListItemListener mIListItemListener, ITvItemListener mTvItemListener) {
        MyListItemExtendPopupWindow mListItemPopupWindow = new MyListItemExtendPopupWindow(context, selectedId, height, textSize, textColor, gravity, mapData);
        mListItemPopupWindow.mListItemListener = mIListItemListener;
        mListItemPopupWindow.mTvItemListener = mTvItemListener;

        // The same mapData is passed again so init can decide, from its size, whether to show the
        // custom range panel.
        mListItemPopupWindow.init(transaction, mapData, little, more);
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(resourceId), Gravity.LEFT | Gravity.TOP, 0, top);
    }

    /**
     * popupWindow 绑定的控件 id resourceId
     * x y 弹框显示的位置
     * height        填{@link ViewGroup.LayoutParams#WRAP_CONTENT} 或 {@link ViewGroup.LayoutParams#FILL_PARENT}
     */
    public static void smallWindow(Context context, int resourceId, int x, int y, int width, int height,
                                   List<HashMap<String, Object>> mapData, int resourceBg, IListItemListener mIListItemListener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        smallWindow(context, resourceId, x, y, width, height, textSize, textColor, gravity, mapData, resourceBg, mIListItemListener);
    }

    /**
     * popupWindow 绑定的控件 id resourceId
     * x y 弹框显示的位置
     * height        填{@link ViewGroup.LayoutParams#WRAP_CONTENT} 或 {@link ViewGroup.LayoutParams#FILL_PARENT}
     */
    public static void smallWindow(Context context, int resourceId, int x, int y, int width, int height, int textSize, int textColor, int gravity,
                                   List<HashMap<String, Object>> mapData, int resourceBg, IListItemListener mIListItemListener) {

        // Uses the sized constructor, so width comes from the caller and bgDrawable is loaded from
        // resourceBg.
        MyListItemExtendPopupWindow mListItemPopupWindow = new MyListItemExtendPopupWindow(context, width, height, textSize, textColor, gravity, mapData, resourceBg);
        mListItemPopupWindow.mListItemListener = mIListItemListener;
        mListItemPopupWindow.init();
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(resourceId), Gravity.LEFT | Gravity.TOP, x, y);


    }

    /**
     * Plain setup used by the bigWindow overload without price values and by smallWindow; the unit
     * label is fixed to 万 and the price fields start empty.
     */
    private void init() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.window_my_listitem, null);


        mAdapter = new MyListItemAdapter();
        mListView = (ListView) mView.findViewById(R.id.listview);
        mTvSure = (TextView) mView.findViewById(R.id.tv_sure);
        mTvType = (TextView) mView.findViewById(R.id.tv_type);
        mEtLittle = (EditText) mView.findViewById(R.id.et_little);
        mEtMore = (EditText) mView.findViewById(R.id.et_more);

        mTvType.setText("万");

        mListView.setAdapter(mAdapter);
        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        // Tapping the area outside the list closes the window without any item callback.
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Routes every dismissal, from any path, to this class's onDismiss.
        setOnDismissListener(this);
        setContentView(mView);

        setWidth(width);
        setHeight(height);
        // Focusable so the EditText fields can take input and outside touches can close the
        // window.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // Without a background drawable the close area is stretched to fill the parent with at
        // least dp_100 height, so taps below the rows close the window.
        if (bgDrawable == null) {
            setBackgroundDrawable(dw);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));

            mTouchCloseView.setLayoutParams(mParams);
        } else {
            setBackgroundDrawable(bgDrawable);
            mTouchCloseView.setVisibility(View.GONE);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // With no list listener, taps on rows do nothing and the window stays open.
                if (mListItemListener != null) {
                    dismiss();
                    Map<String, Object> m = mData.get(position);
                    // Every row map needs an "id" that parses as int and non-null "text" and
                    // "extend" values, since toString is called on each.
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();
                    String mExtend = m.get("extend").toString();
                    mListItemListener.itemClick(mId, mText, mExtend);
                }

            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks in order: lowest filled, then highest filled, then highest not below
                // lowest. Example: lowest "50", highest "30" reports an error and keeps the window
                // open; "50" and "80" dismiss and pass both strings on. Both must parse as int for
                // the comparison.
                String mLittle = mEtLittle.getText().toString().trim();
                if (StringUtils.isEmpty(mLittle)) {
                    T.showLong(mContext, "请填写最低价格");
                } else {
                    String mMore = mEtMore.getText().toString().trim();
                    if (StringUtils.isEmpty(mMore)) {
                        T.showLong(mContext, "请填写最高价格");
                    } else {
                        if (Integer.parseInt(mMore) < Integer.parseInt(mLittle)) {
                            T.showLong(mContext, "最高价格不能比最低价少");
                        } else {
                            dismiss();
                            if (mTvItemListener != null) {
                                mTvItemListener.itemClick(mLittle, mMore);
                            }
                        }
                    }
                }


            }
        });

    }


    /**
     * Setup for the price-range bigWindow path. It prefills the fields with little and more and
     * hides the custom panel when mapData is empty. It picks the unit label from transaction: 1
     * gives 元/月, 2 or 3 give 万, and any other value keeps the layout's text.
     */
    private void init(int transaction, List<HashMap<String, Object>> mapData, String little, String more) {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.window_my_listitem, null);


        mAdapter = new MyListItemAdapter();
        mListView = (ListView) mView.findViewById(R.id.listview);
        mSvView = (ScrollView) mView.findViewById(R.id.sv_view);
        mUserDefined = (LinearLayout) mView.findViewById(R.id.user_defined);
        mTvSure = (TextView) mView.findViewById(R.id.tv_sure);
        mTvType = (TextView) mView.findViewById(R.id.tv_type);
        mEtLittle = (EditText) mView.findViewById(R.id.et_little);
        mEtMore = (EditText) mView.findViewById(R.id.et_more);
        mEtLittle.setText(little);
        mEtMore.setText(more);
        if (mapData.size() <= 0) {
            mUserDefined.setVisibility(View.GONE);
        } else {
            if (transaction == 2 || transaction == 3) {
                mTvType.setText("万");
            }
            if (transaction == 1) {
                mTvType.setText("元/月");
            }
        }

        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // Must run after mSvView is looked up above, because setListViewH scrolls it.
        setListViewH(mListView);
        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(this);
        setContentView(mView);

        setWidth(width);
        setHeight(height);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        if (bgDrawable == null) {
            setBackgroundDrawable(dw);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));

            mTouchCloseView.setLayoutParams(mParams);
        } else {
            setBackgroundDrawable(bgDrawable);
            mTouchCloseView.setVisibility(View.GONE);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (mListItemListener != null) {
                    dismiss();
                    Map<String, Object> m = mData.get(position);
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();
                    String mExtend = m.get("extend").toString();
                    mListItemListener.itemClick(mId, mText, mExtend);
                }

            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mLittle = mEtLittle.getText().toString().trim();


                String mMore = mEtMore.getText().toString().trim();

                // Unlike the plain init, only both fields empty is rejected. One empty field is
                // passed on as an empty string, and no order check is made between the two.
                if (StringUtils.isEmpty(mLittle) && StringUtils.isEmpty(mMore)) {
                    T.showLong(mContext, "请填写最低或最高价格");
                } else {

                    dismiss();
                    if (mTvItemListener != null) {
                        mTvItemListener.itemClick(mLittle, mMore);
                    }

                }
            }
        });


    }


    /**
     * 设置listView的高度
     *
     * @param listView
     */
    private void setListViewH(ListView listView) {
        // Reads the adapter back from the list view; with none attached the height is left
        // untouched.
        mAdapter = (MyListItemAdapter) listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;

        /** 获取listview中的item的总高度 */
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View listItem = mAdapter.getView(i, null, listView);
            listItem.measure(1, 1);
            totalHeight += listItem.getMeasuredHeight();
        }

        /** 获取listview中所有的item间隔总高度 */
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the sum of row heights plus one divider between each pair. Example: 3 rows of
        // 120 px with a 2 px divider give 360 + 2 × 2 = 364; anything above 800 is clamped to 800.
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        if (params.height > 800) {
            params.height = 800;
        }
        listView.setLayoutParams(params);

        // Resets the surrounding ScrollView to the top after the list is resized.
        mSvView.fullScroll(ScrollView.FOCUS_UP);


    }


    /**
     * Callback for row picks; onDismiss is also called whenever the window closes.
     */
    public interface IListItemListener {
        /**
         * @param id
         * @param mExtend 备注
         * @param text
         */
        void itemClick(int id, String text, String mExtend);

        void onDismiss();
    }

    /**
     * Callback for the confirm button with the trimmed lowest and highest strings; this class
     * never calls its onDismiss.
     */
    public interface ITvItemListener {
        void itemClick(String little, String more);

        void onDismiss();
    }

    /**
     * Rows come straight from mData; getView inflates a fresh row each time and ignores
     * convertView.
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
            HashMap<String, Object> data = mData.get(position);
            View itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.window_my_listitem_item, null);

            TextView mIdText = (TextView) itemView.findViewById(R.id.id);
            TextView mText = (TextView) itemView.findViewById(R.id.text);
            mIdText.setText(String.valueOf(data.get("id")));
            mText.setText(String.valueOf(data.get("text")));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mText.setTextColor(textColor);
            mText.setGravity(gravity);
            // The "id" value is unboxed as an int here, so it must be stored as an Integer; a
            // match with selectedId overrides the text color with green.
            if (selectedId == (int) data.get("id")) {
                mText.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
            }
            return itemView;
        }
    }


    private void showAtLocation1(View parent, int gravity, int x, int y) {

        // Runs only for smallWindow windows. Their height is estimated as the list's measured
        // height times the row count. If that would pass the screen bottom, the window is placed
        // above the anchor with a 40 px gap. Example: y 1500, estimate 400, screen 1800 gives 1900
        // > 1800, so y becomes 1500 − 400 − 40 = 1060.
        if (bgDrawable != null) {
            // 先算弹框的高度，看能否完全显示
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mListView.measure(w, h);
            int height = mListView.getMeasuredHeight() * mData.size();
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            if (y + height > screenHeight) {
                y = y - height - 40;
            }
        }
        showAtLocation(parent, gravity, x, y);
    }


    /**
     * Forwards the close to the list listener only, after a row tap, a confirm tap, an outside
     * touch or the close area.
     */
    @Override
    public void onDismiss() {
        if (mListItemListener != null) {
            mListItemListener.onDismiss();
        }
    }

}
