/*
 * Shows a centered, modal statistics dialog in one of four layouts chosen by the type constant:
 * personal quantitative, personal daily, department quantitative or department daily. Each
 * constructor stores the data bean and calls initView. initView inflates and binds the layout,
 * sizes the window and sets up the layout manager and adapter for the type. setData then fills
 * them, and calHeight fixes the scroll area's height from the row count. Personal types read only
 * mPersonalData and department types only mDepData. Confirm reports the id and type to the
 * listener, and close just dismisses.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class MyQuantificationPopupWindow extends Dialog {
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
    private int mType = TYPE_PERSONAL_QUANTIFICATION;
    /**
     * The dialog never reads this itself; it is handed back unchanged in onClickConfirm.
     */
    private int mID=0;
    private onClickConfirmListener mListener;
    private QuantitativeDeductStatisticsDetailBean mPersonalData;
    private DeductDeptStatisticsDetailBean mDepData;
    /**
     * Only the adapter for mType is created and the others stay null, so setData and calHeight
     * must branch on the same type as initView.
     */
    private PersonalQuantificationAdapter mPersonalQuantificationAdapter;
    private PersonalDeductAdapter mPersonalDeductAdapter;
    private DepAdapter mDepAdapter;
    private BGAdapter mBgAdapter;
    /**
     * 个人定量
     */
    public static final int TYPE_PERSONAL_QUANTIFICATION = 0;
    /**
     * 个人日常
     */
    public static final int TYPE_PERSONAL_DAILY = 1;
    /**
     * 部门定量
     */
    public static final int TYPE_DEP_QUANTIFICATION = 2;
    /**
     * 部门日常
     */
    public static final int TYPE_DEP_DAILY = 3;
    /**
     * This constructor leaves mPersonalData null, so type must be TYPE_DEP_QUANTIFICATION or
     * TYPE_DEP_DAILY; a personal type would read the null bean in setData.
     */
    public MyQuantificationPopupWindow(Context context, int id, int type,DeductDeptStatisticsDetailBean data, onClickConfirmListener onClickConfirmListener) {
        super(context, R.style.Theme_dialog);
        mContext = context;
        mType = type;
        mID = id;
        mDepData = data;
        mListener = onClickConfirmListener;
        initView();
    }
    /**
     * This constructor leaves mDepData null, so type must be TYPE_PERSONAL_QUANTIFICATION or
     * TYPE_PERSONAL_DAILY.
     */
    public MyQuantificationPopupWindow(Context context, int id, int type, QuantitativeDeductStatisticsDetailBean data, onClickConfirmListener onClickConfirmListener) {
        super(context, R.style.Theme_dialog);
        mContext = context;
        mID = id;
        mType = type;
        mPersonalData = data;
        mListener = onClickConfirmListener;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_my_quantification, null);
        setContentView(view);
        // Binding fills the view fields that every later step reads, so it must come before the
        // type branches below.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // The width is 95% of the screen width. For a screen 1080 px wide that is (int)(1080 *
        // 0.95) = 1026 px.
        lp.width = (int) ((float)(ScreenUtils.getScreenWidth(App.getApp())) * 0.95);
        window.setAttributes(lp);
        // Touches outside the dialog do not dismiss it. The back key is not blocked here.
        setCanceledOnTouchOutside(false);
        GridLayoutManager manager;
        if (mType == TYPE_PERSONAL_QUANTIFICATION) {
            // Quantitative items are laid out two per row, and mRvBg draws one background row
            // behind each pair.
            mRvBg.setVisibility(View.VISIBLE);
            manager = new GridLayoutManager(mContext, 2);
            mRvData.setLayoutManager(manager);
            manager = new GridLayoutManager(mContext, 1);
            mRvBg.setLayoutManager(manager);
            mBgAdapter = new BGAdapter(R.layout.item_dialog_deduct_bg, new ArrayList<String>());
            mRvBg.setAdapter(mBgAdapter);
            // mRvBg stays aligned with the scroll view because it is scrolled by the same delta.
            // For example, scrolling from 0 to 40 px also scrolls mRvBg by 40 px.
            mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mRvBg.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY);
                }
            });
            mPersonalQuantificationAdapter = new PersonalQuantificationAdapter(R.layout.item_personal_quantification_window, new ArrayList<QuantitativeDeductStatisticsDetailBean.QuantitativeBean>());
            mRvData.setAdapter(mPersonalQuantificationAdapter);
        } else if (mType == TYPE_PERSONAL_DAILY) {
            mRvBg.setVisibility(View.GONE);
            manager = new GridLayoutManager(mContext, 1);
            mRvData.setLayoutManager(manager);
            mPersonalDeductAdapter = new PersonalDeductAdapter(R.layout.item_personal_deduct_window, new ArrayList<QuantitativeDeductStatisticsDetailBean.DeductBean>());
            mRvData.setAdapter(mPersonalDeductAdapter);
        } else if (mType == TYPE_DEP_QUANTIFICATION) {
            mRvBg.setVisibility(View.GONE);
            manager = new GridLayoutManager(mContext, 1);
            mRvData.setLayoutManager(manager);
            mDepAdapter = new DepAdapter(R.layout.item_dep_deduct_window, new ArrayList<DeductDeptStatisticsDetailBean.ItemsBean>());
            mRvData.setAdapter(mDepAdapter);
        } else if (mType == TYPE_DEP_DAILY) {
            // Department daily uses the same adapter as department quantitative.
            // DepAdapter.convert checks mType to choose the row text.
            mRvBg.setVisibility(View.GONE);
            manager = new GridLayoutManager(mContext, 1);
            mRvData.setLayoutManager(manager);
            mDepAdapter = new DepAdapter(R.layout.item_dep_deduct_window, new ArrayList<DeductDeptStatisticsDetailBean.ItemsBean>());
            mRvData.setAdapter(mDepAdapter);
        }
        setData();
    }

    private void setData() {
        if (mType == TYPE_PERSONAL_QUANTIFICATION) {
            mTvDate.setText(mPersonalData.getTimeText());
            mIvBgTop.setImageResource(R.drawable.quantitative_assessment_bg);
            mPersonalQuantificationAdapter.setNewData(mPersonalData.getQuantitative());
        } else if (mType == TYPE_PERSONAL_DAILY) {
            mTvDate.setText(mPersonalData.getTimeText());
            mIvBgTop.setImageResource(R.drawable.deduct_assessment_bg);
            // The total bean from getDeductall is appended after the item list, so it is always
            // the last row. PersonalDeductAdapter and calHeight both count on this one extra row.
            List<QuantitativeDeductStatisticsDetailBean.DeductBean> beans = new ArrayList<>();
            beans.addAll(mPersonalData.getDeduct());
            beans.add(mPersonalData.getDeductall());
            mPersonalDeductAdapter.setNewData(beans);
        } else if (mType == TYPE_DEP_QUANTIFICATION) {
            mTvDate.setText(mDepData.getTitle());
            mIvBgTop.setImageResource(R.drawable.quantitative_assessment_bg);
            mDepAdapter.setNewData(mDepData.getItems());
        } else if (mType == TYPE_DEP_DAILY) {
            mTvDate.setText(mDepData.getTitle());
            mIvBgTop.setImageResource(R.drawable.deduct_assessment_bg);
            mDepAdapter.setNewData(mDepData.getItems());
        }
        // The height is computed only after the adapters hold the same data.
        calHeight();
    }

    /**
     * Sets the scroll view's height from the row count. Personal quantitative rows are 95 dp with
     * up to 3 shown, personal daily rows 60 dp with up to 5, and department rows 75 dp with up to
     * 3. Past the cap, the height is the cap plus 10 dp and the rest of the rows scroll.
     */
    private void calHeight() {
        if (mType == TYPE_PERSONAL_QUANTIFICATION) {
            int RecyclerViewH;
            int count=0;
            // The row count is the item count halved and rounded up, because the grid has two
            // columns: 5 items give 5/2+1 = 3 rows, and 4 items give 2. An empty list keeps count
            // 0, leaves mBgAdapter empty and sets the height to 0.
            if (mPersonalData.getQuantitative().size() > 0){
                if (mPersonalData.getQuantitative().size()%2==0){
                    count = (mPersonalData.getQuantitative().size()/2);
                }else {
                    count = (mPersonalData.getQuantitative().size()/2+1);
                }
                // The strings are placeholders. BGAdapter ignores the item and only needs one
                // entry per row.
                ArrayList<String> counts = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    counts.add(String.valueOf(i));
                }
                mBgAdapter.setNewData(counts);
            }
            ViewGroup.LayoutParams param = mScrollView.getLayoutParams();
            if (count <= 3) {
                RecyclerViewH = count * dip2px(95);
            } else {
                // For example, 7 items make 4 rows, which is over the cap. At density 2 the height
                // is 3 * 190 + 20 = 590 px.
                RecyclerViewH = 3 * dip2px(95) + dip2px(10);
            }
            param.height = RecyclerViewH;
            mScrollView.setLayoutParams(param);
        } else if (mType == TYPE_PERSONAL_DAILY) {
            int RecyclerViewH;
            // The count adds one for the appended total row. So 2 items give 3 rows of 60 dp,
            // while 5 items give 6 rows and reach the 5-row cap.
            int count = mPersonalData.getDeduct().size() + 1;
            ViewGroup.LayoutParams param = mScrollView.getLayoutParams();
            if (count <= 5) {
                RecyclerViewH = count * dip2px(60);
            } else {
                RecyclerViewH = 5 * dip2px(60) + dip2px(10);
            }
            param.height = RecyclerViewH;
            mScrollView.setLayoutParams(param);
        } else if (mType == TYPE_DEP_QUANTIFICATION || mType == TYPE_DEP_DAILY) {
            int RecyclerViewH;
            int count = mDepData.getItems().size();

            ViewGroup.LayoutParams param = mScrollView.getLayoutParams();
            if (count <= 3) {
                RecyclerViewH = count * dip2px(75);
            } else {
                RecyclerViewH = 3 * dip2px(75) + dip2px(10);
            }
            param.height = RecyclerViewH;
            mScrollView.setLayoutParams(param);
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 1.5, 95 dp gives
     * (int)(142.5 + 0.5) = 143 px.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mListener != null) {
                    mListener.onClickConfirm(mID, mType);
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface onClickConfirmListener {
        void onClickConfirm(int id, int type);
    }

    /**
     * Binds one department member's row: avatar, name, position and deduction. Both department
     * types use it.
     */
    class DepAdapter extends BaseQuickAdapter<DeductDeptStatisticsDetailBean.ItemsBean, BaseViewHolder> {

        public DepAdapter(int layoutResId, List<DeductDeptStatisticsDetailBean.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeductDeptStatisticsDetailBean.ItemsBean item) {
            ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
            TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            TextView tvDep = (TextView) helper.getView(R.id.tv_dep);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            // A null avatar becomes an empty string before UrlUtils.integrity, and default_avatar
            // is passed as the fallback image.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getAgentAvatar() == null ? "" : item.getAgentAvatar()), ivAvatar, R.drawable.default_avatar);
            tvTitle.setText(item.getAgentName());
            tvDep.setText(item.getAgentPosition());
            // Quantitative rows show the finished count and the deduction; daily rows show only
            // the deduction.
            if (mType == TYPE_DEP_QUANTIFICATION) {
                tvContent.setText(item.getFinish() + "个/" + item.getDeduct() + "元");
            } else {
                tvContent.setText(item.getDeduct() + "元");
            }
            // A deduction that converts to 0.0f is drawn gray, and any other value red.
            if (ConvertUtil.convertToFloat(item.getDeduct(),0.0f) == 0.0f) {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            } else {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.red_ff0000));
            }
        }
    }

    class PersonalQuantificationAdapter extends BaseQuickAdapter<QuantitativeDeductStatisticsDetailBean.QuantitativeBean, BaseViewHolder> {

        public PersonalQuantificationAdapter(int layoutResId, List<QuantitativeDeductStatisticsDetailBean.QuantitativeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeDeductStatisticsDetailBean.QuantitativeBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            TextView tvDeduct = (TextView) helper.getView(R.id.tv_deduct);
            tvName.setText(item.getName());
            // The finished part is wrapped in a font tag, so Html.fromHtml renders it in a
            // different color from the target part.
            tvContent.setText(Html.fromHtml("任务" + item.getTarget() + "个/<font color=#F08C38>完成" + item.getFinish() + "个</font>"));
            tvDeduct.setText("应扣：" + item.getDeduct() + "元");
        }
    }

    class PersonalDeductAdapter extends BaseQuickAdapter<QuantitativeDeductStatisticsDetailBean.DeductBean, BaseViewHolder> {

        public PersonalDeductAdapter(int layoutResId, List<QuantitativeDeductStatisticsDetailBean.DeductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeDeductStatisticsDetailBean.DeductBean item) {
            TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            tvTitle.setText(item.getName());
            tvContent.setText(item.getDeduct() + "元");
            // The row at position getDeduct().size() is the total appended in setData, so only
            // that row gets the red title. For example, with 3 items the total sits at position 3.
            if (helper.getAdapterPosition() == mPersonalData.getDeduct().size()) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.red_ff0000));
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            }
        }
    }

    /**
     * Supplies the background rows for mRvBg. convert binds nothing because only the item layout
     * itself is drawn.
     */
    class BGAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BGAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
