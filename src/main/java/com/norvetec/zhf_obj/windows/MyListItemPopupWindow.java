/*
 * Shows a list of id/text rows in a PopupWindow anchored at the top-left of a view in an Activity
 * and reports the tapped row, optionally with two edit fields for a low and a high value that a
 * separate confirm button validates. Callers use the static bigWindow and smallWindow factories.
 * Each picks a private constructor, attaches the listeners, runs one of three init variants that
 * inflate window_my_listitem and wire the handlers, and then calls showAtLocation1. The size, text
 * style, selected id, filter type, rows and optional background set by the constructor are read
 * later by the adapter, setListViewH and showAtLocation1, so init must run before showing. A
 * non-null background drawable marks the small window; without one the window gets a transparent
 * background and a tap area that closes it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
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
 * Registers itself as its own OnDismissListener in every init variant, so any way the window
 * closes is forwarded to IListItemListener.onDismiss.
 */
public class MyListItemPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    private View mView;

    private EditText mEtLittle, mEtMore;
    private TextView mTvSure;
    private TextView mTvType;
    private ListView mListView; // 列表
    private ScrollView mScrollView;
    private LinearLayout mUserDefined; // 底部的自定义输入框
    /**
     * -1 by default, so no row is highlighted unless a row's id is -1; the adapter compares it
     * with each row's "id" entry.
     */
    private int selectedId = -1; // 默认选中项编号
    /**
     * Only the filter-type constructor changes it from -1; setListViewH caps the list at 800 px
     * unless this is 3.
     */
    private int mFiltrateType = -1;
    private IListItemListener mListItemListener;

    /**
     * Either a pixel value from smallWindow or MATCH_PARENT, which both big-window constructors
     * set.
     */
    private int width;
    private int height;
    /**
     * Read by the adapter as pixels, because it applies it with COMPLEX_UNIT_PX.
     */
    private int textSize;
    private int textColor;

    /**
     * Set only by the small-window constructor; null or non-null decides the background and
     * touch-close branch in init and whether showAtLocation1 may move the window upward.
     */
    private Drawable bgDrawable;

    private int gravity;

    /**
     * Each map needs an "id" and a "text" entry; the constructors replace this empty list with the
     * caller's list reference, not a copy.
     */
    private List<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();
    private MyListItemAdapter mAdapter; // ListView Adapter

    private ITvItemListener mTvItemListener;

    /**
     * Tapping this area dismisses the window; it is stretched in the big window and hidden in the
     * small one.
     */
    private View mTouchCloseView;

    /**
     * Small-window constructor: it takes an explicit width and loads res as the background, which
     * is the only place bgDrawable gets a value.
     */
    private MyListItemPopupWindow(Context context, int width, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, int res) {
        super(context);
        mContext = context;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        mData = mapData;
        bgDrawable = context.getResources().getDrawable(res);
    }

    /**
     * Plain big-window constructor: full width, a selected id to highlight, and the filter type
     * left at -1.
     */
    private MyListItemPopupWindow(Context context, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData) {
        super(context);
        mContext = context;
        this.selectedId = selectedId;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        mData = mapData;
    }

    /**
     * Same as the plain big-window constructor but also records the filter type that setListViewH
     * checks.
     */
    private MyListItemPopupWindow(Context context, int filtrateType, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData) {
        super(context);
        mContext = context;
        mFiltrateType = filtrateType;
        this.selectedId = selectedId;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        mData = mapData;
    }

    /**
     * itemClick receives the row's "id" parsed as an int and its "text"; onDismiss is raised
     * whenever the window closes, which includes closing just before itemClick.
     */
    public interface IListItemListener {
        void itemClick(int id, String text);

        void onDismiss();
    }

    /**
     * itemClick receives the trimmed contents of the low and high fields once the confirm button's
     * checks pass.
     */
    public interface ITvItemListener {
        void itemClick(String little, String more);

        void onDismiss();
    }

    // 带编辑框
    public static void bigWindow(Context context, int parentId, String little, String more, int filtrateType, int startY,
                                 int selectedId, int height, List<HashMap<String, Object>> mapData, IListItemListener listener, ITvItemListener mTvItemListener) {
        // Default row style: the dp_14 dimension, the little_black color and left gravity, the
        // same defaults the other short overloads use.
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;

        bigWindow(context, parentId,little,more, filtrateType, startY, selectedId, height, textSize, textColor, gravity, mapData, listener,mTvItemListener);
    }

    /**
     * The context must be an Activity, since it is cast to look up the anchor view by parentId;
     * little and more prefill the two fields, and the window is placed at x 0 and y startY from
     * the anchor's top-left.
     */
    public static void bigWindow(Context context, int parentId, String little, String more, int filtrateType, int startY, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, IListItemListener listener,ITvItemListener mTvItemListener) {
        MyListItemPopupWindow mListItemPopupWindow = new MyListItemPopupWindow(context, filtrateType, selectedId, height, textSize, textColor, gravity, mapData);
        mListItemPopupWindow.mListItemListener = listener;
        mListItemPopupWindow.mTvItemListener = mTvItemListener;
        mListItemPopupWindow.init(filtrateType,little,more);
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(parentId), Gravity.TOP | Gravity.LEFT, 0, startY);
    }

    // 不带自定义输入框（筛选类型 3）
    public static void bigWindow(Context context, int parentId, int startY, int selectedId, int height, List<HashMap<String, Object>> mapData, IListItemListener listener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;

        // Passes filter type 3, which hides the custom input row and lifts the 800 px height cap
        // in setListViewH.
        bigWindow(context, parentId, 3, startY, selectedId, height, textSize, textColor, gravity, mapData, listener);
    }

    public static void bigWindow(Context context, int parentId, int startY, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, IListItemListener listener) {
        // This constructor leaves mFiltrateType at -1 and init() neither hides the input row nor
        // sizes the list to its rows.
        MyListItemPopupWindow mListItemPopupWindow = new MyListItemPopupWindow(context, selectedId, height, textSize, textColor, gravity, mapData);
        mListItemPopupWindow.mListItemListener = listener;
        mListItemPopupWindow.init();
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(parentId), Gravity.TOP | Gravity.LEFT, 0, startY);
    }

    // 带编辑框
    public static void bigWindow(Context context, int parentId, int filtrateType, int startY, int selectedId, int height,
                                 List<HashMap<String, Object>> mapData, IListItemListener listener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;

        bigWindow(context, parentId, filtrateType, startY, selectedId, height, textSize, textColor, gravity, mapData, listener);
    }

    public static void bigWindow(Context context, int parentId, int filtrateType, int startY, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, IListItemListener listener) {
        // init(filtrateType) sets the label or hides the input row by type and sizes the list to
        // its rows before the window is shown.
        MyListItemPopupWindow mListItemPopupWindow = new MyListItemPopupWindow(context, filtrateType, selectedId, height, textSize, textColor, gravity, mapData);
        mListItemPopupWindow.mListItemListener = listener;
        mListItemPopupWindow.init(filtrateType);
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(parentId), Gravity.TOP | Gravity.LEFT, 0, startY);
    }

    // 小弹出框
    public static void smallWindow(Context context, int parentId, int startX, int startY, int width, int height, List<HashMap<String, Object>> mapData, int res, IListItemListener listener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        smallWindow(context, parentId, startX, startY, width, height, textSize, textColor, gravity, mapData, res, listener);
    }

    public static void smallWindow(Context context, int parentId, int startX, int startY, int width, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, int res, IListItemListener listener) {
        // Only this path supplies a background resource, so only windows created here may be moved
        // upward by showAtLocation1.
        MyListItemPopupWindow windPopupWindow = new MyListItemPopupWindow(context, width, height, textSize, textColor, gravity, mapData, res);
        windPopupWindow.mListItemListener = listener;
        windPopupWindow.init();
        windPopupWindow.showAtLocation1(((Activity) context).findViewById(parentId), Gravity.TOP | Gravity.LEFT, startX, startY);
    }

    private void init() {
        // Used by the plain big window and the small window; unlike the filter-type variants it
        // never looks up sv_view or user_defined, so the input row keeps its layout visibility.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_my_listitem, null);
        mAdapter = new MyListItemAdapter();

        mListView = (ListView) mView.findViewById(R.id.listview);

        mTvSure = (TextView) mView.findViewById(R.id.tv_sure);
        mTvType = (TextView) mView.findViewById(R.id.tv_type);
        mEtLittle = (EditText) mView.findViewById(R.id.et_little);
        mEtMore = (EditText) mView.findViewById(R.id.et_more);

        // The label gets the same text that init(int) sets only for filter type 1.
        mTvType.setText("房");

        mListView.setAdapter(mAdapter);

        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Routes dismissal through onDismiss() below, which forwards it to the list listener.
        setOnDismissListener(this);

        setContentView(mView);
        setWidth(width);
        setHeight(height);
        // Focus lets the two edit fields take keyboard input while the popup is open.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.argb(0x0, 0x0, 0x0, 0x0));

        // Both branches give the window a background, either transparent or the supplied drawable.
        if (bgDrawable == null) {
            setBackgroundDrawable(dw);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // In the big window, the close area fills the remaining space with at least the dp_100
            // height, so tapping below the list closes the window.
            mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));
            mTouchCloseView.setLayoutParams(mParams);
        } else {
            setBackgroundDrawable(bgDrawable);
            // The small window has no close area; only the list and the fields remain.
            mTouchCloseView.setVisibility(View.GONE);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a list listener a tap does nothing and the window stays open.
                if (mListItemListener != null) {
                    // Dismissing first means the listener's onDismiss is raised while closing,
                    // before itemClick, so callers should not treat onDismiss as a cancel.
                    MyListItemPopupWindow.this.dismiss();
                    Map<String, Object> m = mData.get(position);
                    // The id is read through toString and parsed, so any stored object whose text
                    // is a whole number works here, while the text is passed as its toString.
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();

                    mListItemListener.itemClick(mId, mText);
                }
            }
        });

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are required and the high value must not be below the low one: for
                // example, low "2" and high "1" is rejected because 1 < 2, while "2" and "3"
                // dismisses and reports ("2", "3").
                String mLittle = mEtLittle.getText().toString().trim();
                if (StringUtils.isEmpty(mLittle)) {
                    T.showLong(mContext, "请填写最低户型");
                    return;
                } else {
                    String mMore = mEtMore.getText().toString().trim();

                    if (StringUtils.isEmpty(mMore)) {
                        T.showLong(mContext, "请填写最高户型");
                        return;
                    } else {
                        if (Integer.parseInt(mMore) < Integer.parseInt(mLittle)) {
                            T.showLong(mContext, "最高户型不能比最低户型小");
                            return;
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
     * For the small window it estimates the list height and, if the window would run past the
     * bottom of the screen, places it above y instead; the big window is shown at y unchanged.
     */
    private void showAtLocation1(View parent, int gravity, int x, int y) {
        int yCoordinates = y;
        if (bgDrawable != null) {
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mListView.measure(w, h);
            // The unspecified measure is treated as one row's height and multiplied by the row
            // count: for example, 100 px × 5 rows gives 500.
            int height = mListView.getMeasuredHeight() * mData.size();
            int screenHeight = ScreenUtils.getScreenHeight(mContext);

            // 超出屏幕底部时改为向上弹出
            if (y + height > screenHeight) {
                // Continuing the example with y 1500 on a 1920 px screen: 1500 + 500 > 1920, so y
                // becomes 1500 − 500 − 40 = 960, leaving a 40 px gap above the anchor point.
                yCoordinates = y - height - 40;
            }
        }
        showAtLocation(parent, gravity, x, yCoordinates);
    }

    /**
     * Runs on every dismissal: a row tap, a valid confirm, a tap on the close area or any other
     * close of the popup.
     */
    @Override
    public void onDismiss() {
        if (mListItemListener != null) {
            mListItemListener.onDismiss();
        }
    }


    /**
     * Used by the filter-type windows; besides the shared setup it finds the scroll view and input
     * row and sizes the list to its content.
     */
    private void init(int filtrateType) {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_my_listitem, null);
        mAdapter = new MyListItemAdapter();
        mScrollView = (ScrollView) mView.findViewById(R.id.sv_view);
        mListView = (ListView) mView.findViewById(R.id.listview);
        mUserDefined = (LinearLayout) mView.findViewById(R.id.user_defined);
        mTvSure = (TextView) mView.findViewById(R.id.tv_sure);
        mTvType = (TextView) mView.findViewById(R.id.tv_type);
        mEtLittle = (EditText) mView.findViewById(R.id.et_little);
        mEtMore = (EditText) mView.findViewById(R.id.et_more);
        // Type 1 sets the label text, type 3 hides the custom input row, and any other value
        // leaves the inflated layout as it is.
        if (filtrateType == 1) {
            mTvType.setText("房");
        } else if (filtrateType == 3) {
            mUserDefined.setVisibility(View.GONE);

        }
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // Must come after setAdapter, because setListViewH reads the adapter back from the list,
        // and after sv_view is found, because it scrolls that view.
        setListViewH(mListView);

        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));
            mTouchCloseView.setLayoutParams(mParams);
        } else {
            setBackgroundDrawable(bgDrawable);
            mTouchCloseView.setVisibility(View.GONE);
        }


        // Same behavior as in init(): dismiss, then report the parsed id and the text of the
        // tapped row.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListItemListener != null) {
                    MyListItemPopupWindow.this.dismiss();
                    Map<String, Object> m = mData.get(position);
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();
                    mListItemListener.itemClick(mId, mText);
                }
            }
        });


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as in init(): both values are required and the high value must not
                // be below the low one.
                String mLittle = mEtLittle.getText().toString().trim();
                if (StringUtils.isEmpty(mLittle)) {
                    T.showLong(mContext, "请填写最低户型");
                    return;
                } else {
                    String mMore = mEtMore.getText().toString().trim();

                    if (StringUtils.isEmpty(mMore)) {
                        T.showLong(mContext, "请填写最高户型");
                        return;
                    } else {
                        if (Integer.parseInt(mMore) < Integer.parseInt(mLittle)) {
                            T.showLong(mContext, "最高户型不能比最低户型小");
                            return;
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
     * Variant for the prefilled fields: the fields accept numbers only, and the confirm check
     * differs from the other two variants.
     */
    private void init(int filtrateType, String little, String more ) {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_my_listitem, null);
        mAdapter = new MyListItemAdapter();
        mScrollView = (ScrollView) mView.findViewById(R.id.sv_view);
        mListView = (ListView) mView.findViewById(R.id.listview);
        mUserDefined = (LinearLayout) mView.findViewById(R.id.user_defined);
        mTvSure = (TextView) mView.findViewById(R.id.tv_sure);
        mTvType = (TextView) mView.findViewById(R.id.tv_type);
        mEtLittle = (EditText) mView.findViewById(R.id.et_little);
        mEtMore = (EditText) mView.findViewById(R.id.et_more);
        mEtLittle.setText(little);
        mEtMore.setText(more);
        // Number input type keeps the keyboard to digits for both fields.
        mEtLittle.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtMore.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (filtrateType == 1) {
            mTvType.setText("房");


        } else if (filtrateType == 3) {
            mUserDefined.setVisibility(View.GONE);

        }
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        setListViewH(mListView);

        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));
            mTouchCloseView.setLayoutParams(mParams);
        } else {
            setBackgroundDrawable(bgDrawable);
            mTouchCloseView.setVisibility(View.GONE);
        }


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListItemListener != null) {
                    MyListItemPopupWindow.this.dismiss();
                    Map<String, Object> m = mData.get(position);
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();
                    mListItemListener.itemClick(mId, mText);
                }
            }
        });


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mLittle = mEtLittle.getText().toString().trim();
                String mMore = mEtMore.getText().toString().trim();
                // Only both fields being empty is rejected; for example, low "" and high "4"
                // passes and reports ("", "4"), with no order check between the two.
                if (StringUtils.isEmpty(mLittle) && StringUtils.isEmpty(mMore)) {
                    T.showLong(mContext, "请填写最低或最高户型");
                    return;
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
     * Builds the rows from mData: the id and text views, the configured text style, and a
     * highlight for the row whose id equals selectedId.
     */
    private class MyListItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the map; the click handlers read mData directly instead of
            // using getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HashMap<String, Object> data = mData.get(position);

            View itemView;
            // A new row view is inflated for every call, so setListViewH can measure rows one by
            // one by calling getView with a null convertView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.window_my_listitem_item, null);
            itemView = convertView;
            // 编号
            TextView mIdText = (TextView) convertView.findViewById(R.id.id);
            // 文本
            TextView mText = (TextView) convertView.findViewById(R.id.text);

            mIdText.setText(String.valueOf(data.get("id")));
            mText.setText(String.valueOf(data.get("text")));
            // The pixel unit keeps the size exactly as passed in, with no extra scaling.
            mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mText.setTextColor(textColor);
            mText.setGravity(gravity);


            // The "id" value is cast to Integer here, so rows must store it as an Integer for this
            // check; a match overrides the normal color with green_1dce67.
            if (selectedId == (Integer) data.get("id")) {
                mText.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
            }

            return itemView;
        }

    }

    /**
     * 动态设置ListView的高度
     */
    private void setListViewH(ListView listView) {
        // Reads back the adapter set in init; the null check returns early before any sizing
        // happens.
        mAdapter = (MyListItemAdapter) listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View listItem = mAdapter.getView(i, null, listView);
            // A spec value of 1 has the UNSPECIFIED mode bits, so each row reports its natural
            // height.
            listItem.measure(1, 1);

            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Row heights plus one divider between each pair of rows: for example, 4 rows of 120 px
        // with a 2 px divider give 480 + 2 × 3 = 486.
        params.height = totalHeight + listView.getDividerHeight() * (mAdapter.getCount() - 1);

        if (mFiltrateType != 3) {
            // Outside type 3 the height is capped: 10 rows of 120 px with a 2 px divider would
            // give 1218, which becomes 800, so the list scrolls instead of growing.
            if (params.height > 800) {
                params.height = 800;
            }
        }

        listView.setLayoutParams(params);
        // Resets the surrounding scroll view to its top after the list height changes.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

}
