/*
 * Shows a list of orders to score: onCreateView binds the layout, reads a scored-status value from
 * the arguments, creates the rating dialog and fills the RecyclerView with ten default MyOrderInfo
 * rows through MyScoreAdapter. Row child clicks are routed by view id: the make-score control
 * opens the shared rating dialog and the check-score control starts CheckTheRatingActivity.
 * Bindings are released in onDestroyView.
 */
package com.norvetec.zhf_obj.warrants.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DialogUtils;
import com.norvetec.zhf_obj.warrants.CheckTheRatingActivity;
import com.norvetec.zhf_obj.warrants.adapter.MyScoreAdapter;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.util.ArrayList;

/**
 * 名称：      我的评分
 */

public class MyScoreFragment extends Fragment
{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Built once per view and shared by all rows, so it holds no per-row state.
     */
    Dialog mRatingDialog;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<MyOrderInfo> mMyOrderInfos;
    private MyScoreAdapter mAdapter;
    private int mScoredStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_score, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Throws if no arguments Bundle was set; getInt gives 0 when "scoredStatus" is missing.
        mScoredStatus = getArguments().getInt("scoredStatus");
        // Runs before initRecycler so the dialog exists before any row click can reach it.
        initRatingDialog();
        initRecycler();
        return view;
    }

    private void initRatingDialog()
    {
        mRatingDialog = DialogUtils.getRatingDialog(getContext());
    }

    private void initRecycler()
    {
        mLayoutManager = new LinearLayoutManager(getContext());
        mMyOrderInfos = new ArrayList<>();
        // 填充示例数据
        for (int i = 0; i < 10; i++)
        {
            MyOrderInfo myOrderInfo = new MyOrderInfo();
            mMyOrderInfos.add(myOrderInfo);
        }
        mAdapter = new MyScoreAdapter(R.layout.my_score_item_layout, mMyOrderInfos, mScoredStatus);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
            {
                // Ids other than the two cases fall through and do nothing; the position i is
                // unused.
                switch (view.getId())
                {
                    case R.id.make_score:
                        // The isShowing check keeps a repeated tap from calling show on a dialog
                        // already visible.
                        if (!mRatingDialog.isShowing())
                        {
                            mRatingDialog.show();
                        }
                        break;
                    case R.id.check_score:
                        // The Intent carries nothing from the clicked row.
                        startActivity(new Intent(getActivity(), CheckTheRatingActivity.class));
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }
}
