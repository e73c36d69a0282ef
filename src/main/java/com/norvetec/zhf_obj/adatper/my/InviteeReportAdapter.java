/*
 * Shows invitee interview records as list rows, each row built from one InviteeListBean.ItemsBean.
 * getView reuses a ButterKnife-bound ViewHolder kept in the row's tag, then fills labelled text
 * from the bean. It picks the status text colour from the bean's status code. Each row's reason
 * button resolves a reason string from the status and passes it to the onCheckReasonListener given
 * at construction. setData swaps in a new list and asks the view to redraw.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.InviteeListBean;

import java.util.ArrayList;

public class InviteeReportAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Held by reference and indexed directly by getCount, getItem and getView, so it must be
     * non-null.
     */
    private ArrayList<InviteeListBean.ItemsBean> mBeans;
    private int mListType;
    private onCheckReasonListener mListener;

    public InviteeReportAdapter(Context context, @NonNull ArrayList<InviteeListBean.ItemsBean> beans, int integer, onCheckReasonListener listListener) {
        mContext = context;
        mBeans = beans;
        mListType = integer;
        mListener = listListener;
    }

    /**
     * Replaces the list reference, then notifyDataSetChanged makes the AdapterView query getCount
     * and getView again for the new items.
     */
    public void setData(ArrayList<InviteeListBean.ItemsBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order and do not stay stable across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once, and later calls reuse the holder stored as its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invitee_report_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final InviteeListBean.ItemsBean bean = mBeans.get(position);

        // Captured as final so the click listener below reads this row's status. A null status
        // throws when switched on.
        final String status = bean.getStatus();
        viewHolder.inviteeName.setText("千里马姓名：" + bean.getUsername());
        viewHolder.date.setText(bean.getApplyTime());
        viewHolder.phoneNum.setText("联系电话：" + bean.getPhone());
        // An interviewMethod of "1" chooses 门店 and any other value chooses 总部; for example, "1"
        // gives 面试方式：门店面试. The method must be non-null, because equals is called on it.
        viewHolder.auditionType.setText("面试方式：" + (bean.getInterviewMethod().equals("1") ? "门店" : "总部") + "面试");

        // The store line is made visible again explicitly, because a recycled row may still be
        // GONE from an earlier item.
        if (bean.getInterviewMethod().equals("1")) {
            viewHolder.auditionStore.setVisibility(View.VISIBLE);
            viewHolder.auditionStore.setText("面试门店：" + bean.getDepartmentName());
        } else {
            viewHolder.auditionStore.setVisibility(View.GONE);
        }
        viewHolder.auditionTime.setText("面试时间：" + bean.getInterviewTime());
        viewHolder.auditionStatus.setText(bean.getStatusName());

        // A new listener is set on each bind, so a recycled button reports the current bean and
        // not an earlier one.
        viewHolder.checkReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "2" maps fail-reason codes "1" to "3" to fixed texts, and other codes
                // send nothing. "4" and "7" forward the bean's own reason field. Any other status
                // makes no callback.
                switch (status) {
                    case "2":
                        switch (bean.getInterviewFailReason()) {
                            case "1":
                                mListener.checkReason("未到场");
                                break;
                            case "2":
                                mListener.checkReason("不合适");
                                break;
                            case "3":
                                mListener.checkReason("此岗不招");
                                break;
                            default:
                                break;
                        }
                        break;
                    case "4":
                        mListener.checkReason(bean.getUnreportedReason());
                        break;
                    case "7":
                        mListener.checkReason(bean.getNonEntryReason());
                        break;
                    default:
                        break;
                }
            }
        });

        // Statuses fall into three colour groups. Any other status keeps the colour the view
        // already has, which on a recycled row is the previous item's.
        switch (status) {
            case "1":
            case "3":
                viewHolder.auditionStatus.setTextColor(Color.parseColor("#EAA108"));
                break;
            case "2":
            case "5":
            case "7":
            case "8":
                viewHolder.auditionStatus.setTextColor(Color.parseColor("#FF0000"));
                break;
            case "4":
            case "6":
                viewHolder.auditionStatus.setTextColor(Color.parseColor("#37AC68"));
                break;
            default:
                break;
        }

        // Both views are hidden on every row, whatever the status.
        viewHolder.checkReason.setVisibility(View.GONE);
        viewHolder.nextStatus.setVisibility(View.GONE);

        return convertView;
    }


    /**
     * Its constructor's ButterKnife.bind call fills these annotated fields, with the lookups done
     * by the companion binder.
     */
    static class ViewHolder {
        @BindView(R.id.invitee_name)
        TextView inviteeName;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.phone_Num)
        TextView phoneNum;
        @BindView(R.id.audition_type)
        TextView auditionType;
        @BindView(R.id.audition_store)
        TextView auditionStore;
        @BindView(R.id.audition_time)
        TextView auditionTime;
        @BindView(R.id.audition_status)
        TextView auditionStatus;
        @BindView(R.id.next_status)
        TextView nextStatus;
        @BindView(R.id.check_reason)
        Button checkReason;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the reason text chosen for a row's status.
     */
    public interface onCheckReasonListener {
        void checkReason(String reason);
    }
}
