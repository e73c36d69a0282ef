/*
 * Lists the KPI rows of one performance sheet in a vertical RecyclerView. The sheet is handed over
 * through newInstance and read once in onViewCreated. loadData and clearData are empty, so the
 * rows are never refetched or cleared after the view is built.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效表的 KPI 指标页：每行一个指标及其目标值和评分标准。
 * 绩效数据以 Serializable 参数 "detail" 传入。
 */
public class MyAchievementDetailKpiFragment extends ReloadEveryTimeFragment {

    public static MyAchievementDetailKpiFragment newInstance(PerformanceDetailBean bean) {
        MyAchievementDetailKpiFragment fragment = new MyAchievementDetailKpiFragment();
        Bundle args = new Bundle();
        // The sheet travels in the arguments bundle, which is why the bean must be Serializable.
        // Keeping it there lets a recreated fragment rebuild the same list.
        args.putSerializable("detail", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_achievement_kpi, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts as an empty list, so a missing argument bundle, a null bean or a null KPI list
        // all produce an empty RecyclerView instead of a null adapter list.
        List<PerformanceDetailBean.KpiBean> kpi = new ArrayList<>();
        if (getArguments() != null) {
            PerformanceDetailBean bean = (PerformanceDetailBean) getArguments().getSerializable("detail");
            if (bean != null && bean.getKpi() != null) {
                kpi = bean.getKpi();
            }
        }
        RecyclerView rvKpi = (RecyclerView) view.findViewById(R.id.rv_kpi);
        rvKpi.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reuses the statistics list item layout. KpiAdapter fills its title, content and time
        // views with the KPI name, the target and the scoring standard.
        rvKpi.setAdapter(new KpiAdapter(R.layout.item_statistics_list, kpi));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    class KpiAdapter extends BaseQuickAdapter<PerformanceDetailBean.KpiBean, BaseViewHolder> {

        KpiAdapter(int layoutResId, List<PerformanceDetailBean.KpiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PerformanceDetailBean.KpiBean item) {
            // The KPI name is shown as is. Target and standard get fixed label prefixes in
            // convert.
            helper.setText(R.id.tv_title, item.getKpi());
            helper.setText(R.id.tv_content, "目标：" + item.getTarget());
            helper.setText(R.id.tv_time, "评分标准：" + item.getStandard());
        }
    }
}
