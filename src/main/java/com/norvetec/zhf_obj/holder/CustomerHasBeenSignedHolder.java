/*
 * Builds one list row for a customer who has signed. The row shows room number, floor area, unit
 * type, payment type, down payment and signing time on top of the shared customer fields. The
 * caller constructs a holder per item with the row's data, its adapter and a status code, then
 * calls getView with the recycled view. getView inflates the layout only when no view is passed,
 * caches child views in a Holder tag, binds the fields, renders Remarks2 as HTML and wires the
 * dial, edit and expand taps. The expanded-remarks flag lives on the shared Data object, so the
 * adapter refresh triggered by "more" re-renders the row in full.
 */
package com.norvetec.zhf_obj.holder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.AddEditRemarks;
import com.norvetec.zhf_obj.entity.MyCustomerIntegrationEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * 我客—已签约
 */
public class CustomerHasBeenSignedHolder {

    private Context context;
    private BaseAdapter adapter;
    /**
     * Row model shared with the adapter; the "more" handler sets isOpenRemarks on it, so the flag
     * persists only while the adapter keeps handing back this same object.
     */
    private MyCustomerIntegrationEntity.Data data;
    /**
     * Only forwarded to AddEditRemarks.start from the edit icon.
     */
    private int status;

    public CustomerHasBeenSignedHolder(Context context, BaseAdapter adapter, int status, MyCustomerIntegrationEntity
            .Data data) {
        this.context = context;
        this.adapter = adapter;
        this.status = status;
        this.data = data;
    }

    /**
     * Returns convertView rebound to this customer, or a freshly inflated row when it is null. A
     * reused view must hold the Holder tag set here, otherwise the cast fails.
     */
    public View getView(View convertView) {
        Holder holder;

        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_has_been_signed_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.room_no = (TextView) convertView.findViewById(R.id.room_no);
            holder.acreage = (TextView) convertView.findViewById(R.id.acreage);
            holder.house_type = (TextView) convertView.findViewById(R.id.house_type);
            holder.payment_type = (TextView) convertView.findViewById(R.id.payment_type);
            holder.first_amount = (TextView) convertView.findViewById(R.id.first_amount);
            holder.signed_time = (TextView) convertView.findViewById(R.id.signed_time);
            holder.remarks = (TextView) convertView.findViewById(R.id.remarks);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit);

            holder.agent_layout = (LinearLayout) convertView.findViewById(R.id.agent_layout);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.agent = (TextView) convertView.findViewById(R.id.agent);
            holder.com = (TextView) convertView.findViewById(R.id.com);
            holder.call_button = (LinearLayout) convertView.findViewById(R.id.call_button);

            holder.more = (TextView) convertView.findViewById(R.id.more);

            // Keeping the Holder on the view means a recycled row only rebinds its text and
            // listeners.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_name.setText("楼盘名称：" + data.HouseName);
        // The spaces pad these two-character labels to the width of the four-character labels
        // above them.
        holder.room_no.setText("房        号：" + data.RoomNo);
        holder.acreage.setText("面        积：" + data.Acreage);
        holder.house_type.setText("户        型：" + data.HouseType);
        // Only the PaymentType value sits inside the colour markup, so the label keeps the default
        // colour while the value is drawn in green.
        holder.payment_type.setText(Html.fromHtml("付款类型：<font color=#37ac68>" + data.PaymentType + "</font>"));
        holder.first_amount.setText("首  付  款：" + data.FirstAmount);
        holder.signed_time.setText("签约时间：" + data.SignedTime);

        // Only the first two remarks are shown until "more" is tapped
        holder.more.setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE
                : View.INVISIBLE);
        // Each remark becomes its text, a break and its AddTime in small type, with a further
        // break between entries. Collapsed output stops after index 1 with no trailing break. For
        // example, two remarks collapsed give r0, break, small t0, break, r1, break, small t1. One
        // remark gives just r0, break, small t0. Remarks2 must be non-null.
        String rcontent = "";
        if (data.isOpenRemarks) {
            for (int i = 0; i < data.Remarks2.size(); i++) {
                rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                if (data.Remarks2.size() != i + 1)
                    rcontent += "<br>";
            }
        } else {
            for (int i = 0; i < data.Remarks2.size(); i++) {
                if (i < 2) {
                    rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                    if (data.Remarks2.size() != i + 1 && i != 1)
                        rcontent += "<br>";
                }
            }
        }

        holder.remarks.setText(Html.fromHtml(rcontent));

        // Dialing is skipped for an empty Mobile. Rebinding replaces the listener, so a recycled
        // row never calls the previous customer.
        holder.mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(data.Mobile))
                    AppUtils.doAction(context, "tel:", data.Mobile);
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEditRemarks.start(context, status, data.Id);
            }
        });

        // Sets the expanded flag on the data and refreshes the adapter, so the next bind lists
        // every remark.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.isOpenRemarks = true;
                adapter.notifyDataSetChanged();
            }
        });

        // For GroupId 2 or 5, the edit icon is hidden and the agent panel is shown with avatar,
        // agent number and company. Its call button dials UserMobile without the emptiness check
        // used for Mobile.
        int GroupId = UserInfo.getInstance().getUserInfo(context).GroupId;
        if (GroupId == 2 || GroupId == 5) {
            holder.edit.setVisibility(View.GONE);
            holder.agent_layout.setVisibility(View.VISIBLE);
            ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.head,
                    R.drawable.user_head);
            holder.agent.setText("经纪人：" + data.UserMobile);
            holder.com.setText("公司：" + data.CompanyName);
            holder.call_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(context, "tel:", data.UserMobile);
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only when the layout is first
     * inflated.
     */
    private class Holder {
        private TextView name;
        private TextView mobile;
        private TextView district;
        private TextView house_name;
        private TextView room_no;
        private TextView acreage;
        private TextView house_type;
        private TextView payment_type;
        private TextView first_amount;
        private TextView signed_time;
        private TextView remarks;
        private ImageView edit;

        private LinearLayout agent_layout;
        private ImageView head;
        private TextView agent;
        private TextView com;
        private LinearLayout call_button;

        private TextView more;
    }
}
