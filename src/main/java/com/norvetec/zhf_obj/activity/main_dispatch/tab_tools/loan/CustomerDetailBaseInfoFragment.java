/*
 * Shows the base details of one customer: the bean passed to newInstance travels in the arguments
 * bundle and is read back in onViewCreated. setData then writes the bean's fields into the views
 * that ButterKnife bound in onCreateView. The intention-type label gets a tinted background
 * drawable.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.util.StringUtil;

public class CustomerDetailBaseInfoFragment extends ReloadEveryTimeFragment {
    @BindView(R.id.tv_customer_num)
    TextView mTvCustomerNum;
    Unbinder unbinder;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.tv_trade_type)
    TextView mTvTradeType;
    @BindView(R.id.tv_intention_type)
    TextView mTvIntentionType;

    /**
     * Read from the arguments bundle in onViewCreated; setData relies on it being non-null.
     */
    private AnXinCustomerDetailBean mBean;
    private Context mContext;

    /**
     * The bean goes into the arguments under the key "data", which onViewCreated reads back, so
     * AnXinCustomerDetailBean must be Serializable.
     */
    public static CustomerDetailBaseInfoFragment newInstance(AnXinCustomerDetailBean bean){
        CustomerDetailBaseInfoFragment fragment = new CustomerDetailBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_customer_detail_base_info, container, false);
        // Must run before setData, which writes into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, mBean stays null and setData is skipped, so the views keep their
        // layout defaults.
        if (getArguments() != null){
            mBean  = (AnXinCustomerDetailBean) getArguments().getSerializable("data");
            setData();
        }
    }

    /**
     * Needs mBean set and the views bound; a null getIntentionTypeName() leaves the drawable
     * untinted.
     */
    private void setData(){
        mTvCustomerNum.setText(StringUtil.NullToNone(mBean.getSerialNumber()));
        mTvStatus.setText(StringUtil.NullToNone(mBean.getStatusName()));
        mTvTradeType.setText(mBean.getTradeTypeName());
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // users of the same resource.
        Drawable drawable = ResUtil.getDrawable(mContext, R.drawable.green_1dce67_bg_2).mutate();
        // Only the exact strings A to D change the tint; any other value keeps the drawable's own
        // colors.
        if ("A".equals(mBean.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff2a00), PorterDuff.Mode.SRC_ATOP);
        } else if ("B".equals(mBean.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
        } else if ("C".equals(mBean.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
        }else if ("D".equals(mBean.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_0078ff), PorterDuff.Mode.SRC_ATOP);
        }
        mTvIntentionType.setBackground(drawable);
        mTvIntentionType.setText(mBean.getIntentionTypeName());
        mRemark.setText(mBean.getRemark());
    }

    /**
     * Data comes only from the arguments bundle, so nothing is fetched or cleared on reload.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }
}
