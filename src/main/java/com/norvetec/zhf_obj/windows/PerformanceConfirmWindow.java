/*
 * Shows a dialog listing a month's commission items in one of two forms chosen by type. With type
 * 1 each row shows an amount and an avatar; with any other type each row shows a department name
 * and an amount. Views come from the generated binder, the header date is taken from the first
 * item, and the scroll area is sized to show at most five rows. Confirm passes the type back to
 * the listener and closes the dialog; the close icon only closes it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.MonthlyAccountCommissionConfirmListBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class PerformanceConfirmWindow extends Dialog {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before it runs.
     */
    @BindView(R.id.iv_bg_top)
    ImageView mIvBgTop;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rv_bg)
    RecyclerView mRvBg;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.ll_scroll)
    LinearLayout mLlScroll;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;

    private Context mContext;
    /**
     * 1 selects the personal layout and adapter. Every other value uses the department adapter,
     * but only 2 also gets the department background image.
     */
    private int mType = 1;
    private PerformanceConfirmPersonalAdapter mPersonalAdapter;
    private PerformanceConfirmDepAdapter mDepAdapter;
    /**
     * Its item list must be non-null: setData and calHeight call size() on it without a check.
     */
    private MonthlyAccountCommissionConfirmListBean mDatas;
    private onClickConfirmListener mListener;

    public PerformanceConfirmWindow(Context context, int type, MonthlyAccountCommissionConfirmListBean datas, onClickConfirmListener listener) {
        super(context, R.style.Theme_dialog);
        this.mContext = context;
        this.mType = type;
        this.mDatas = datas;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_my_quantification, null);
        setContentView(view);
        // Binding must follow setContentView and precede any use of the annotated fields, which
        // setData below relies on.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.dimAmount = 0.5f;
        wl.gravity = Gravity.CENTER;
        wl.width = (int) ( ScreenUtils.getScreenWidth(App.getApp()) * 0.95);
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(false);

        mRvBg.setVisibility(View.GONE);
        // A grid with one span lays the rows out as a single column.
        GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 1);
        mRvData.setLayoutManager(managerTaxeType);
        // Exactly one of the two adapters is created here. setData branches on the same unchanged
        // mType, so it always reaches the adapter that exists.
        if (mType == 1) {
            mPersonalAdapter = new PerformanceConfirmPersonalAdapter(R.layout.item_performance_confirm_window, new ArrayList<MonthlyAccountCommissionConfirmListBean.ItemsBean>());
            mRvData.setAdapter(mPersonalAdapter);
        } else {
            mDepAdapter = new PerformanceConfirmDepAdapter(R.layout.item_performance_confirm_dep, new ArrayList<MonthlyAccountCommissionConfirmListBean.ItemsBean>());
            mRvData.setAdapter(mDepAdapter);
        }
        setData();
    }

    private void setData() {
        // The header date comes from the first item only; an empty list leaves the date blank.
        if (mDatas.getItems().size() > 0) {
            mTvDate.setText(mDatas.getItems().get(0).getDate());
        } else {
            mTvDate.setText("");
        }

        if (mType == 1) {
            // Type 1 shows the personal background and type 2 the department one; other types keep
            // the layout's image.
            mIvBgTop.setImageResource(R.drawable.personal_performance_bg);
        } else if (mType == 2) {
            mIvBgTop.setImageResource(R.drawable.department_performance_bg);
        }
        if (mType == 1) {
            // setNewData gives the bean's item list to the adapter as its data.
            mPersonalAdapter.setNewData(mDatas.getItems());
        } else {
            mDepAdapter.setNewData(mDatas.getItems());
        }
        calHeight();
    }

    /**
     * 动态计算scrollview的高度
     */
    private void calHeight() {
        // Each row is taken as 75 dp tall for the personal layout and 60 dp otherwise.
        int height;
        if (mType == 1) {
            height = 75;
        } else {
            height = 60;
        }
        int count = mDatas.getItems().size();
        ViewGroup.LayoutParams lp = mScrollView.getLayoutParams();
        // Up to five rows, the area fits them exactly; beyond that it is capped at five rows plus
        // 10 dp. At density 2 with type 1: 3 items give 3 * 150 = 450 px, 8 items give 150 * 5 +
        // 20 = 770 px, and no items give a height of 0.
        if (count <= 5) {
            lp.height = count * (dip2px(height));
        } else {
            lp.height = (dip2px(height)) * 5 + (dip2px(10));
        }
        mScrollView.setLayoutParams(lp);
    }

    private int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 75 dp at density 1.5 is
        // 112.5 + 0.5 = 113 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing at all, not even close the dialog.
                if (mListener != null) {
                    mListener.onClickConfirm(mType);
                    this.dismiss();
                }
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface onClickConfirmListener {
        void onClickConfirm(int type);
    }

    class PerformanceConfirmPersonalAdapter extends BaseQuickAdapter<MonthlyAccountCommissionConfirmListBean.ItemsBean, BaseViewHolder> {
        public PerformanceConfirmPersonalAdapter(int layoutResId, List<MonthlyAccountCommissionConfirmListBean.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthlyAccountCommissionConfirmListBean.ItemsBean item) {
            TextView tvMoney = helper.getView(R.id.tv_money);
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            tvMoney.setText(item.getAllComm());
            // A null avatar becomes an empty string before UrlUtils.integrity builds the address.
            // default_avatar is passed to the loader as the placeholder resource.
            String avatar = item.getAvatar()==null ? "" : item.getAvatar();
            ImageLoaderKit.loadImage(UrlUtils.integrity(avatar), ivAvatar, R.drawable.default_avatar);
        }
    }

    class PerformanceConfirmDepAdapter extends BaseQuickAdapter<MonthlyAccountCommissionConfirmListBean.ItemsBean, BaseViewHolder> {
        public PerformanceConfirmDepAdapter(int layoutResId, List<MonthlyAccountCommissionConfirmListBean.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthlyAccountCommissionConfirmListBean.ItemsBean item) {
            TextView tvDep = helper.getView(R.id.tv_dep);
            TextView tvMoney = helper.getView(R.id.tv_money);
            // Department rows show the item's name and total commission text and have no image.
            tvDep.setText(item.getName());
            tvMoney.setText(item.getAllComm());
        }
    }
}
