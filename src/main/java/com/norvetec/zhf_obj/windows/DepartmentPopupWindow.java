/*
 * Shows departments as selectable chips in a wrapping list inside a popup anchored at the top-left
 * of a view in the calling activity. Only the static show methods create instances: each builds
 * the popup, assigns listeners, runs init to inflate and configure the content, and then displays
 * it at the given vertical offset. Clicking a chip stores the item's key as the selection, reports
 * it through ITvItemListener and closes the popup. A tap on the surrounding touch area also closes
 * it, and each dismissal is forwarded to an optional DismissListener.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.flowlayout.FlowLayoutManager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{

    private Context mContext;
    private RecyclerView mRecyclerView;
    private int width, height, gravity;
    private ScrollView mScrollView;
    private LinearLayout mLllayout;
    /**
     * Adapter.convert compares this with each row's layout position to choose the highlighted
     * chip; a click overwrites it with the item's key.
     */
    private int selectedId = 0;
    private View mTouchCloseView;
    private View mView;
    private DepartmentPopupWindow.DismissListener mDismissListener;
    private List<DepartmentPopupBean> mData = new ArrayList<>();

    private DepartmentPopupWindow.ITvItemListener mTvItemListener;
    private Adapter mAdapter;

    /**
     * Margins are applied to the content only when both are positive; otherwise the layout keeps
     * its own margins.
     */
    private int mMarginLeft = 0;
    private int mMarginRight = 0;
    private DepartmentPopupWindow(Context context, int selectedId, int height, List<DepartmentPopupBean> mapData) {
        super(context);
        mContext = context;
        this.selectedId = selectedId;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height;
        this.gravity = Gravity.LEFT;
        // The list is stored as given and backs the adapter.
        this.mData = mapData;
    }

    private DepartmentPopupWindow(Context context, int selectedId, int height, List<DepartmentPopupBean> mapData, int marginLeft, int marginRight) {
        super(context);
        mContext = context;
        this.selectedId = selectedId;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height;
        this.gravity = Gravity.LEFT;
        this.mData = mapData;
        this.mMarginLeft = marginLeft;
        this.mMarginRight = marginRight;
    }

    @Override
    public void onDismiss() {
        // init registers this method on the popup itself; it forwards each dismissal to the
        // listener, which only the second show overload sets.
        if (mDismissListener!=null)
            mDismissListener.dismissClick();
    }

    public interface DismissListener {
        void dismissClick();
    }

    public interface ITvItemListener {
        void itemClick(int position);
    }
    /**
     * context must be an Activity or the cast throws ClassCastException, and viewId must name a
     * view in it to anchor on; the popup is placed at x = 0 and y = offsetY.
     */
    public static void show(Context context, int viewId, int offsetY, int selectedId, int height, List<DepartmentPopupBean> reportPerson, DepartmentPopupWindow.ITvItemListener iTvItemListener) {
        DepartmentPopupWindow pop = new DepartmentPopupWindow(context, selectedId, height, reportPerson);
        pop.mTvItemListener = iTvItemListener;
        // init must run after the listeners are assigned and before showAtLocation, because it
        // builds the content view the popup displays.
        pop.init();
        pop.showAtLocation((View) ((Activity) context).findViewById(viewId), Gravity.LEFT | Gravity.TOP, 0, offsetY);
    }

    public static void show(Context context, int viewId, int offsetY, int selectedId, int height, List<DepartmentPopupBean> reportPerson, DepartmentPopupWindow.ITvItemListener iTvItemListener, DepartmentPopupWindow.DismissListener dismissListener) {
        DepartmentPopupWindow pop = new DepartmentPopupWindow(context, selectedId, height, reportPerson);
        pop.mTvItemListener = iTvItemListener;
        pop.mDismissListener = dismissListener;
        pop.init();
        pop.showAtLocation((View) ((Activity) context).findViewById(viewId), Gravity.LEFT | Gravity.TOP, 0, offsetY);
    }


    public static void show(Context context, int viewId, int offsetY, int selectedId, int height, List<DepartmentPopupBean> reportPerson, int marginLeft, int marginRight,DepartmentPopupWindow.ITvItemListener iTvItemListener) {
        DepartmentPopupWindow pop = new DepartmentPopupWindow(context, selectedId, height, reportPerson, marginLeft, marginRight);
        pop.mTvItemListener = iTvItemListener;
        pop.init();
        pop.showAtLocation((View) ((Activity) context).findViewById(viewId), Gravity.LEFT | Gravity.TOP, 0, offsetY);
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.window_operation_report_department, null);
        mLllayout = (LinearLayout) mView.findViewById(R.id.ll_layout);
        // This cast requires the parent of ll_layout in the layout file to be a LinearLayout.
        if (mMarginLeft > 0 && mMarginRight > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLllayout.getLayoutParams();
            lp.leftMargin = mMarginLeft;
            lp.rightMargin = mMarginRight;
            mLllayout.setLayoutParams(lp);
        }
        mScrollView = (ScrollView) mView.findViewById(R.id.sv_view);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_list);
        // FlowLayoutManager wraps chips onto a new line when a row runs out of width.
        FlowLayoutManager managerTaxeType = new FlowLayoutManager();
        mRecyclerView.setLayoutManager(managerTaxeType);
        // Each chip gets 10 dp of space on its right and bottom.
        mRecyclerView.addItemDecoration(new DepartmentPopupWindow.SpaceItemDecoration(ScreenUtils.dp2px(10)));
        mAdapter = new Adapter(R.layout.item_department_popupwindow,mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFocusable(false);


        mTouchCloseView = mView.findViewById(R.id.touch_close_view);
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        // Width is MATCH_PARENT and height is the caller's value; all of this is set before any
        // show method calls showAtLocation.
        setOnDismissListener(this);
        this.setContentView(mView);
        this.setWidth(width);
        this.setHeight(height);

        // Being focusable and having a background drawable lets the popup receive the back key and
        // dismiss on outside touches; the drawable is fully transparent, so nothing is painted
        // behind the content.
        this.setFocusable(true);
        // 完全透明的背景
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(dw);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The close area is at least the dp_100 dimension tall and fills its parent; the new
        // params are LinearLayout params, so its parent must be a LinearLayout.
        mTouchCloseView.setMinimumHeight(ResUtil.getDimension(mContext, R.dimen.dp_100));
        mTouchCloseView.setLayoutParams(mParams);
    }

    class Adapter extends BaseQuickAdapter<DepartmentPopupBean, BaseViewHolder> {

        public Adapter(int layoutResId, List<DepartmentPopupBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentPopupBean item) {
            LinearLayout llName = (LinearLayout) helper.getView(R.id.ll_name);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            tvName.setText(item.getValue());
            // The chip at the selected position gets a green background and white text, and every
            // other chip a grey background and dark text; both branches set both properties, so a
            // recycled view never keeps the old style.
            if (helper.getLayoutPosition() == selectedId) {
                llName.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
                tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                llName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_textview_cccccc));
                tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the item's key, not its position, and must be non-null
                    // here; notifyDataSetChanged redraws the highlight before the popup closes.
                    selectedId = item.getKey();
                    mTvItemListener.itemClick(selectedId);
                    mAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });
        }
    }


    private class  SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // There is no left or top offset, so the first column and first row sit flush against
            // the list's edge.
            outRect.right = space;
            outRect.bottom = space;
        }
    }

}
