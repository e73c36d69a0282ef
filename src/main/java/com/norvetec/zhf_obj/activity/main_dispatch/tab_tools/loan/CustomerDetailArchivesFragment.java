/*
 * Shows four read-only fields of a customer detail bean passed in as the "data" argument. The view
 * is filled once in onCreateView, and the reload hooks do nothing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 客户档案：职业、生日、爱好与资产，取自客户详情。
 */
public class CustomerDetailArchivesFragment extends ReloadEveryTimeFragment {

    /**
     * The bean goes into the arguments as a Serializable, so onCreateView can read it back when
     * the fragment is recreated.
     */
    public static CustomerDetailArchivesFragment newInstance(AnXinCustomerDetailBean bean) {
        CustomerDetailArchivesFragment fragment = new CustomerDetailArchivesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_customer_detail_archives, container, false);
        // Assumes the fragment was made with newInstance, since it reads the arguments without
        // checking them.
        AnXinCustomerDetailBean bean = (AnXinCustomerDetailBean) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_job)).setText(StringUtil.NullToNone(bean.getJob()));
        ((TextView) view.findViewById(R.id.tv_birthday)).setText(StringUtil.NullToNone(bean.getBirthday()));
        ((TextView) view.findViewById(R.id.tv_hobby)).setText(StringUtil.NullToNone(bean.getHobby()));
        // 资产以逗号分隔存放，每项一行
        ((TextView) view.findViewById(R.id.tv_asset)).setText(StringUtil.NullToNone(bean.getAsset()).replace(",", "\n"));
        return view;
    }

    /**
     * Left empty because every field is filled from the bean in onCreateView, so there is nothing
     * to fetch.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }
}
