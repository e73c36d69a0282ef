/*
 * Builds a list of approval entries for one status. The status comes from the fragment arguments,
 * goes into the adapter, and is passed on to ApprovedDetailActivity when any row is tapped. The
 * rows are ten empty MyOrderInfo objects.
 */
package com.norvetec.zhf_obj.warrants.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.ApprovedDetailActivity;
import com.norvetec.zhf_obj.warrants.adapter.MyApprovedAdapter;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.util.ArrayList;

/**
 * 名称：      我的审批（待审核 / 已审核）
 */
public class MyApprovedFragment extends Fragment {

    private int mApprovedStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is fragment_my_score; it must hold an R.id.recyclerView, or the calls on
        // recyclerView below fail. getArguments() on the next line must not be null, and a missing
        // key reads as 0.
        View view = inflater.inflate(R.layout.fragment_my_score, container, false);
        // 状态由 MyApprovedActivity.newInstance 放在参数的 "approvedStatus" 里
        mApprovedStatus = getArguments().getInt("approvedStatus");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ArrayList<MyOrderInfo> infos = new ArrayList<>();
        // 填充示例数据，与同目录的其它列表一致
        for (int i = 0; i < 10; i++) {
            infos.add(new MyOrderInfo());
        }
        MyApprovedAdapter adapter = new MyApprovedAdapter(R.layout.approved_item_layout, infos, mApprovedStatus);
        // The tapped position is not used, so every row opens the detail screen with only the
        // status extra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // 详情页按同一个状态决定是否显示审批按钮
                Intent intent = new Intent(getActivity(), ApprovedDetailActivity.class);
                intent.putExtra("approvedStatus", mApprovedStatus);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
