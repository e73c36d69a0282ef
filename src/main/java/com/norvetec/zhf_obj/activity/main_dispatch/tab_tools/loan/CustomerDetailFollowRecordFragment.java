/*
 * Shows a customer's follow-up entries taken from the detail bean passed as the "data" argument.
 * The list is built once in onCreateView, and the reload hooks do nothing, so new entries appear
 * only when the fragment is created again with a new bean.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录，取自客户详情；写跟进后详情页重取详情并重建本页。
 */
public class CustomerDetailFollowRecordFragment extends ReloadEveryTimeFragment {

    /**
     * Stores the bean in the arguments so onCreateView can read it back.
     */
    public static CustomerDetailFollowRecordFragment newInstance(AnXinCustomerDetailBean bean) {
        CustomerDetailFollowRecordFragment fragment = new CustomerDetailFollowRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_customer_detail_record, container, false);
        AnXinCustomerDetailBean bean = (AnXinCustomerDetailBean) getArguments().getSerializable("data");
        // A null follow list becomes an empty one, so the adapter always gets a list and the empty
        // check below works.
        List<AnXinCustomerDetailBean.FollowBean> follows = bean.getFollow() == null
                ? new ArrayList<AnXinCustomerDetailBean.FollowBean>() : bean.getFollow();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<AnXinCustomerDetailBean.FollowBean, BaseViewHolder>(R.layout.item_loan_customer_follow, follows) {
            @Override
            protected void convert(BaseViewHolder helper, AnXinCustomerDetailBean.FollowBean item) {
                helper.setText(R.id.tv_name, item.getUsrRealname());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_content, item.getContent());
            }
        });
        // The empty view is set once here, since the list is never reloaded.
        view.findViewById(R.id.tv_empty).setVisibility(follows.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Empty because all content comes from the bean given at creation.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }
}
