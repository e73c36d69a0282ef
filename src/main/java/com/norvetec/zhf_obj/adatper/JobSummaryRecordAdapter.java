/*
 * Renders daily or monthly work-summary records as list rows and sends edit and delete taps back
 * to the owning fragment by list position. The constructor fixes the records, the fragment and the
 * summary type. setOwner can be called later, and it only affects rows that are bound after the
 * list is redrawn. Each row shows the author, time, summary and plan text, with section headings
 * chosen by the type.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.JOBSummaryRecordOneDataFragment;
import com.norvetec.zhf_obj.bean.MyJobSummaryListBean;

import java.util.ArrayList;

public class JobSummaryRecordAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MyJobSummaryListBean.ItemsBean> mBeans;
    private JOBSummaryRecordOneDataFragment fragment;
    /**
     * In getView, type 1 selects the daily headings. Any other value, not only 2, selects the
     * monthly headings.
     */
    private int type;//类型（1：日总结 2：月总结）
    /**
     * Stays 0 until setOwner is called. Only the value 2 hides the edit and delete icons.
     */
    private int owner;


    public JobSummaryRecordAdapter(Context context, JOBSummaryRecordOneDataFragment fragment, ArrayList<MyJobSummaryListBean.ItemsBean> beans, int type) {

        this.context = context;
        this.fragment = fragment;
        this.mBeans = beans;
        this.type = type;



    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The count is read directly from the list passed to the constructor, so that list must be
        // non-null. Changes to it appear only after the adapter is notified.
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View cellView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.jobsummary_record_cell, null);
        ImageView annex = (ImageView) view.findViewById(R.id.annex);
        TextView time = (TextView) view.findViewById(R.id.time);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView onetxt = (TextView) view.findViewById(R.id.onetxt);
        TextView twotxt = (TextView) view.findViewById(R.id.twotxt);
        TextView oneinfo = (TextView) view.findViewById(R.id.oneinfo);
        TextView twoinfo = (TextView) view.findViewById(R.id.twoinfo);

        ImageView edit = (ImageView) view.findViewById(R.id.edit);
        ImageView delete = (ImageView) view.findViewById(R.id.delete);


        MyJobSummaryListBean.ItemsBean bean = mBeans.get(position);
        name.setText(bean.getUserName());
        time.setText(bean.getTime());
        oneinfo.setText(bean.getSummary());
        twoinfo.setText(bean.getPlans());
        if (type == 1) {
            onetxt.setText("今日总结：");
            twotxt.setText("明日计划：");
        } else {
            onetxt.setText("本月总结：");
            twotxt.setText("下月计划：");
        }

        // When owner is 2, both icons are set to GONE. For any other value they keep the layout's
        // visibility. Click listeners are still attached below, but hidden icons cannot be tapped.
        if (owner == 2) {
            edit.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        }

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the fragment must index the same
                // list that mBeans refers to.
                fragment.edit(position);

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.delete(position);

            }
        });


        return view;
    }
}
