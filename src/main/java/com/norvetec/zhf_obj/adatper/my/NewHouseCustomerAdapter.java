/*
 * Renders new-house customer items as list rows whose content depends on one status chosen for the
 * whole adapter. getView builds or reuses a Holder. The status switch then fills a fresh list of
 * labelled lines and sets which footer and edit views show, and the lines go to a new
 * NewHouseCustomerFieldAdapter on the row's inner list. Click handlers open the report screen, the
 * dialer or the add/edit screen. For statuses other than 0 and 1, a tap on the whole row passes
 * the item's report id to the listener set through setmOnClickListener.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity;
import com.norvetec.zhf_obj.adatper.NewHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * 新房客户adapter
 */
public class NewHouseCustomerAdapter extends BaseAdapter{
    private Context context;
    /**
     * Fixed at construction and shared by every row, so all rows take the same switch branch.
     * Visibility set in one branch therefore never carries into a recycled row meant for another
     * branch.
     */
    private int status;

    /**
     * Must be set before a row is tapped when status is not 0 or 1, because the row click calls it
     * directly.
     */
    private OnClickListener mOnClickListener;

    /**
     * Read by getCount, getView and the edit click, so it must be non-null.
     */
    private ArrayList<NewHouseCustomerBean.ItemsBean> mBeans;
    public NewHouseCustomerAdapter(Context context, int status, ArrayList<NewHouseCustomerBean.ItemsBean> beans){
        this.context = context;
        this.status = status;
        this.mBeans = beans;
    }
    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans==null?null:mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // The field list is new on each call, so lines never pile up across recycled rows.
        final NewHouseCustomerBean.ItemsBean bean = mBeans.get(position);
        ArrayList<String> mFieldList = new ArrayList<>();
        // Views are found once per inflated row and cached in a Holder stored as its tag; later
        // calls reuse them.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.new_house_customer_listtem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.field_list = (MyListview) convertView.findViewById(R.id.field_list);
            holder.remarks_layout = (LinearLayout) convertView.findViewById(R.id.remarks_layout);
            holder.remarks = (TextView) convertView.findViewById(R.id.remarks);
            holder.footer_layout = (LinearLayout) convertView.findViewById(R.id.footer_layout);
            holder.report_customer = (TextView) convertView.findViewById(R.id.report_customer);
            holder.performance = (TextView) convertView.findViewById(R.id.performance);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit);
            holder.agent_layout = (LinearLayout) convertView.findViewById(R.id.agent_layout);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.agent = (TextView) convertView.findViewById(R.id.agent);
            holder.com = (TextView) convertView.findViewById(R.id.com);
            holder.call_button = (LinearLayout) convertView.findViewById(R.id.call_button);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Cases 2 to 6 all list area and building name plus one time field, and case 7 drops the
        // area. Case 0 adds the same five lines as case 2 but also hides the footer and edit icon.
        // Any other status leaves the field list empty.
        switch (status) {
            case 0:
                // Only some values pass through StringUtil.NullToEmpty. Times and the status name
                // are joined directly, and Java writes a null joined to a string as the text null.
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("报备时间：" + bean.getReportCreateTime());
                mFieldList.add("报备状态：" + bean.getStatusName());
                mFieldList.add("失效原因："+StringUtil.NullToEmpty(bean.getRejectReason()));
                holder.footer_layout.setVisibility(View.GONE);

                holder.edit.setVisibility(View.GONE);
                break;
            case 1:
                // Status 1 hides the remarks box and shows the report button and footer.
                holder.remarks_layout.setVisibility(View.GONE);
                holder.report_customer.setVisibility(View.VISIBLE);
                mFieldList.add("意向区域：" + StringUtil.NullToEmpty(bean.getIntentArea()));
                // The &nbsp; entities are literal text here; they pad the label only if the field
                // adapter renders HTML.
                mFieldList.add("户&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：" + bean.getRoomType());
                mFieldList.add("备&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;注："+ bean.getCustomerRemark()
                );
                holder.footer_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("报备时间：" + bean.getReportCreateTime());
                mFieldList.add("报备状态：" + bean.getStatusName());
                mFieldList.add("失效原因："+ StringUtil.NullToEmpty(bean.getRejectReason()));
                break;
            case 3:
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("带看时间：" + bean.getSeeTime());
                break;
            case 4:
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("预约时间：" + bean.getReserveTime());
                break;
            case 5:
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("成交时间：" + bean.getTransactionTime());
                break;
            case 6:
                mFieldList.add("购房区域：" + StringUtil.NullToEmpty(bean.getBuildingArea()));
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("签约时间：" + bean.getSignTime());
                break;
            case 7:
                mFieldList.add("楼盘名称：" + StringUtil.NullToEmpty(bean.getBuildingName()));
                mFieldList.add("签约时间：" + bean.getSignTime());
                break;
            default:
                break;
        }
        // Name and sex are joined with full-width parentheses; for example, name A and sex B give
        // A（B）.
        holder.name.setText(bean.getCustomerName()+ "（"+bean.getSex()+"）");
        holder.mobile.setText(bean.getTel());
        // A new field adapter is built on every bind, so the inner list shows exactly this call's
        // lines.
        NewHouseCustomerFieldAdapter mNewHouseCustomerFieldAdapter = new NewHouseCustomerFieldAdapter(context, mFieldList);
        holder.field_list.setAdapter(mNewHouseCustomerFieldAdapter);
        holder.remarks.setText(bean.getRemark());

        // These listeners are replaced on each bind and capture this call's bean.
        holder.report_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewHouse_ReportCustomerActivity.start(context,bean);
            }
        });

        holder.mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only when the number is non-empty, passing the tel: scheme and the number
                // to AppUtils.doAction.
                if (!StringUtils.isEmpty(bean.getTel()))
                    AppUtils.doAction(context, "tel:", bean.getTel());
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean is captured at bind time, while mBeans.get(position) is read when the icon
                // is tapped. Both name the same item only while the list is unchanged at that
                // position.
                NewHouse_AddEditCustomerActivity.start(context, bean.getId(),mBeans.get(position));
            }
        });

        // The agent block is hidden on every row.
        holder.agent_layout.setVisibility(View.GONE);
        // Statuses 0 and 1 return before a row click is set. Because status is fixed per adapter,
        // their recycled rows never gain one.
        if(status==0||status==1)
            return convertView;


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(bean.getReportId());
            }
        });

        return convertView;
    }

    /**
     * Caches a row's views so a reused row skips findViewById.
     */
    class Holder {
        TextView name;
        TextView mobile;
        MyListview field_list;

        LinearLayout remarks_layout;
        TextView remarks;

        LinearLayout agent_layout;
        ImageView head;
        TextView agent;
        TextView com;
        LinearLayout call_button;

        LinearLayout footer_layout;
        TextView report_customer;
        TextView performance;

        ImageView edit;
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Receives the report id of a tapped row.
     */
    public interface OnClickListener {
        public void onClick(String reportId);
    }
}
