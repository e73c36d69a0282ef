/*
 * Shows a list of reminders: onCreateView binds the layout, reads the remind type from the
 * arguments, builds a delete-confirmation dialog and fills the RecyclerView with ten default
 * MyOrderInfo rows through MyRemindAdapter. A click on any row child opens that dialog, whose
 * button only dismisses it, so nothing is removed.
 */
package com.norvetec.zhf_obj.warrants.fragment;

import android.content.DialogInterface;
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

import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DialogUtils;
import com.norvetec.zhf_obj.warrants.adapter.MyRemindAdapter;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.util.ArrayList;

/**
 * 名称：      我的提醒
 */

public class MyRemindFragment extends Fragment
{

    /**
     * Set by ButterKnife.bind in onCreateView, which must run before initRecycler uses it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<MyOrderInfo> mMyRemindInfos;
    private MyRemindAdapter mAdapter;
    private int mRemindType;
    private SimpleDialog mDeleteTipDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_score, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needs an arguments Bundle, or this throws; getInt gives 0 when "remindType" is absent.
        mRemindType = getArguments().getInt("remindType");
        // The listener reads mDeleteTipDialog only when clicked, so using the field inside its own
        // initializer works.
        mDeleteTipDialog = DialogUtils.getSimpleDialog(getContext(), "确定删除提醒吗", "删除后将不可恢复", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                mDeleteTipDialog.dismiss();
            }
        });
        initRecycler();
        return view;
    }

    private void initRecycler()
    {
        mLayoutManager = new LinearLayoutManager(getContext());
        mMyRemindInfos = new ArrayList<>();
        // 填充示例数据
        for (int i = 0; i < 10; i++)
        {
            MyOrderInfo myRemindInfo = new MyOrderInfo();
            mMyRemindInfos.add(myRemindInfo);
        }
        mAdapter = new MyRemindAdapter(R.layout.my_reminder_item_layout, mMyRemindInfos, mRemindType);
        // The position i is ignored, so every row opens the same dialog.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
           {
              mDeleteTipDialog.show();
           }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }
}
