/*
 * Shows a list menu in a PopupWindow built from maps holding "id" and "text" values, in two
 * layouts. bigWindow makes a full-width window on a transparent background with a dimmed area that
 * closes on touch, and highlights the row whose id equals selectedId; smallWindow uses a given
 * size and background drawable and hides that area. Each factory creates a new instance, sets the
 * listener, calls init to inflate and wire the views, then showAtLocation1 to place it, so init
 * must run before showing. A row click dismisses the window and reports the row's id and text, and
 * dismissals are forwarded to the listener's onDismiss.
 */
package com.belsavel.window;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView弹出框
 */
public class ListItemPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    private ListView mListView;
    private ListItemAdapter mAdapter;

    /**
     * Both constructors replace this with the caller's list, so the adapter and click handler read
     * the caller's list itself; each entry needs "id" and "text" values.
     */
    private List<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();
    private View mView;
    private View mTouchCloseView;

    /**
     * Stays -1 in the small-window constructor, so a small window highlights a row only if that
     * row's id is -1.
     */
    private int selectedId = -1;    //已选取的id
    private int width;
    private int height;
    /**
     * Null for big windows and set for small ones; init and showAtLocation1 both branch on it.
     */
    private Drawable bgDrawable;
    private int textSize;
    private int textColor;
    private int gravity;

    /**
     * Big-window form: the width is always MATCH_PARENT and no background drawable is loaded.
     */
    private ListItemPopupWindow(Context context, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData) {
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

    /**
     * Small-window form: takes an explicit width and loads the background drawable, leaving
     * selectedId at -1.
     */
    private ListItemPopupWindow(Context context, int width, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> mapData, int drawableId) {
        super(context);
        this.mContext = context;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        this.mData = mapData;
        this.bgDrawable = context.getResources().getDrawable(drawableId);
    }

    public interface IListItemListener {
        void itemClick(int id, String name);

        void onDismiss();
    }

    /**
     * 创建大的ListItemPopupWindow
     *
     * @param windowLayoutId  ListItemPopupWindow所依附的View的id
     * @param y               ListItemPopupWindow顶部的y坐标值
     * @param selectedId      已选取的条目id
     * @param height          ListItemPopupWindow的高度
     * @param data            菜单的文字列表
     * @param listItemListener 菜单点击监听
     */
    public static void bigWindow(Context context, int windowLayoutId, int y, int selectedId, int height, List<HashMap<String, Object>> data, IListItemListener listItemListener) {
        // Defaults used by this form: the dp_14 dimension for text size, the little_black colour,
        // and left gravity.
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        bigWindow(context, windowLayoutId, y, selectedId, height, textSize, textColor, gravity, data, listItemListener);
    }

    /**
     * 创建大的ListItemPopupWindow
     *
     * @param windowLayoutId  ListItemPopupWindow所依附的View的id
     * @param y               ListItemPopupWindow顶部的y坐标值
     * @param selectedId      已选取的条目id
     * @param height          ListItemPopupWindow的高度
     * @param textSize        弹出菜单条目的文字大小
     * @param textColor       弹出菜单条目的文字颜色
     * @param gravity         弹出菜单条目的文字方向
     * @param data            菜单的文字列表
     * @param listItemListener 菜单点击监听
     */
    public static void bigWindow(Context context, int windowLayoutId, int y, int selectedId, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> data, IListItemListener listItemListener) {
        ListItemPopupWindow mListItemPopupWindow = new ListItemPopupWindow(context, selectedId, height, textSize, textColor, gravity, data);
        mListItemPopupWindow.mListItemListener = listItemListener;
        mListItemPopupWindow.init();
        // context must be an Activity, since the anchor view is looked up with
        // Activity.findViewById; a big window always starts at x 0.
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(windowLayoutId), Gravity.LEFT | Gravity.TOP, 0, y);
    }

    /**
     * 创建小的ListItemPopupWindow
     *
     * @param windowLayoutId  ListItemPopupWindow所依附的View的id
     * @param x               ListItemPopupWindow左上角的x坐标值
     * @param y               ListItemPopupWindow左上角的y坐标值
     * @param width           ListItemPopupWindow的宽度
     * @param height          ListItemPopupWindow的高度
     * @param data            菜单的文字列表
     * @param drawableId      ListItemPopupWindow的背景图片资源ID
     * @param listItemListener 菜单点击监听
     */
    public static void smallWindow(Context context, int windowLayoutId, int x, int y, int width, int height, List<HashMap<String, Object>> data, int drawableId, IListItemListener listItemListener) {
        int textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int textColor = ResUtil.getColor(context, R.color.little_black);
        int gravity = Gravity.LEFT;
        smallWindow(context, windowLayoutId, x, y, width, height, textSize, textColor, gravity, data, drawableId, listItemListener);
    }

    /**
     * 创建小的ListItemPopupWindow
     *
     * @param windowLayoutId  ListItemPopupWindow所依附的View的id
     * @param x               ListItemPopupWindow左上角的x坐标值
     * @param y               ListItemPopupWindow左上角的y坐标值
     * @param gravity         弹出菜单条目的文字方向
     * @param width           ListItemPopupWindow的宽度
     * @param height          ListItemPopupWindow的高度
     * @param textSize        弹出菜单条目的文字大小
     * @param textColor       弹出菜单条目的文字颜色
     * @param data            菜单的文字列表
     * @param drawableResId   ListItemPopupWindow的背景图片资源ID
     * @param listItemListener 菜单点击监听
     */
    public static void smallWindow(Context context, int windowLayoutId, int x, int y, int width, int height, int textSize, int textColor, int gravity, List<HashMap<String, Object>> data, int drawableResId, IListItemListener listItemListener) {
        ListItemPopupWindow mListItemPopupWindow = new ListItemPopupWindow(context, width, height, textSize, textColor, gravity, data, drawableResId);
        mListItemPopupWindow.mListItemListener = listItemListener;
        mListItemPopupWindow.init();
        // Same precondition as bigWindow: context must be an Activity containing the view
        // windowLayoutId.
        mListItemPopupWindow.showAtLocation1(((Activity) context).findViewById(windowLayoutId), Gravity.LEFT | Gravity.TOP, x, y);
    }

    /**
     * 初始化弹出框
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.window_listview, null);
        mAdapter = new ListItemAdapter();
        mListView = (ListView) mView.findViewById(R.id.listview);
        mListView.setAdapter(mAdapter);
        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        // Alpha 100 on the 0 to 255 scale makes the touch-close area's background partly
        // see-through.
        mTouchCloseView.getBackground().setAlpha(100);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出框的View
        setOnDismissListener(this);
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(width);
        // 设置弹出窗体的高
        this.setHeight(height);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Fully transparent drawable, used as the window background only when no drawable was
        // given.
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        if (bgDrawable == null) {
            this.setBackgroundDrawable(dw);
            // Big window: the touch-close view gets MATCH_PARENT in both directions, so it takes
            // all the space the layout gives it and a tap there dismisses.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            mTouchCloseView.setLayoutParams(mParams);
        } else {
            this.setBackgroundDrawable(bgDrawable);
            // Small window: the given drawable is the background and the touch-close view is
            // removed from layout.
            mTouchCloseView.setVisibility(View.GONE);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Without a listener a row click does nothing at all, not even dismiss.
                if (mListItemListener != null) {
                    dismiss();
                    // position indexes mData directly; getItemId always returns 0 and getItem
                    // returns the position, so the map is the only source of the id.
                    Map<String, Object> m = mData.get(position);
                    // The id is parsed from its string form, so an entry whose id does not read as
                    // an integer throws NumberFormatException here.
                    int mId = Integer.parseInt(m.get("id").toString());
                    String mText = m.get("text").toString();
                    mListItemListener.itemClick(mId, mText);
                }

            }
        });
    }

    /**
     * Moves a small window up when it would run past the bottom of the screen; big windows are
     * shown at y unchanged.
     */
    private void showAtLocation1(View parent, int gravity, int x, int y) {
        if (bgDrawable != null) {
            // 需要先测量，PopupWindow还未弹出时，宽高为0
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mListView.measure(w, h);
            // The measured list height times the item count stands for the window height. Example:
            // 100 px measured and 5 items give 500; with y 1500 on an 1800 px screen, 2000 > 1800,
            // so y becomes 1500 - 500 - 40 = 960.
            int height = mListView.getMeasuredHeight() * mData.size();
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            if ((y + height) > screenHeight) {
                y = y - height - 40;
            }
        }

        showAtLocation(parent, gravity, x, y);
    }

    /* PopuWindow的item项数据的适配器 */
    private class ListItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count is the size of mData, the caller's list.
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
            HashMap<String, Object> data = (HashMap<String, Object>) mData
                    .get(position);
            // A fresh row view is inflated on every call and convertView is ignored, so each row's
            // colour and status image start from the layout defaults and need no reset.
            View itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.window_listitem, null);

            TextView mIdText = (TextView) itemView.findViewById(R.id.id);
            TextView mText = (TextView) itemView.findViewById(R.id.text);
            ImageView mStatusText = (ImageView) itemView.findViewById(R.id.status);
            mIdText.setText(String.valueOf(data.get("id")));
            mText.setText(String.valueOf(data.get("text")));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mText.setTextColor(textColor);
            mText.setGravity(gravity);

            // The selected row gets the blue text colour, overriding textColor, and a visible
            // status image; an empty id skips the comparison.
            String id = data.get("id").toString();
            if (!StringUtils.isEmpty(id)) {
                if (selectedId == Integer.parseInt(id)) {
                    mText.setTextColor(ResUtil.getColor(mContext, R.color.blue_0098f5));
                    mStatusText.setVisibility(View.VISIBLE);
                }
            }
            return itemView;
        }
    }

    // 自定义ListItem监听接口
    private IListItemListener mListItemListener;

    @Override
    public void onDismiss() {
        // Reached through the listener this window set on itself in init, so touch-close taps and
        // row clicks both end up here.
        if (mListItemListener != null) {
            mListItemListener.onDismiss();
        }
    }
}
