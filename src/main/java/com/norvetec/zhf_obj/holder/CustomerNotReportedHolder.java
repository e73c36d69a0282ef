/*
 * Builds one list row for a customer who has not yet been reported. The row shows name with sex,
 * phone, area, unit type and a plain-text remark. The caller constructs a holder with the item's
 * data and calls getView with the recycled view. getView inflates the layout only when none is
 * given, caching child views in a Holder tag, then binds the fields. It wires taps to dial the
 * customer, open AddEditCustomerActivity, or open AddReportCustomerActivity with the whole record.
 * Unlike the seen and signed rows, it needs no adapter or status, and it has no expandable remark
 * list.
 */
package com.norvetec.zhf_obj.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.AddReportCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.AddEditCustomerActivity;
import com.norvetec.zhf_obj.entity.MyCustomerIntegrationEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * 我客
 */
public class CustomerNotReportedHolder {

    private Context context;
    private MyCustomerIntegrationEntity.Data data;

    public CustomerNotReportedHolder(Context context, MyCustomerIntegrationEntity.Data data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns convertView rebound to this customer, or a newly inflated row when it is null. A
     * reused view must carry the Holder tag set here.
     */
    public View getView(View convertView) {
        Holder holder;

        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_not_reported_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_type = (TextView) convertView.findViewById(R.id.house_type);
            holder.remarks = (TextView) convertView.findViewById(R.id.remarks);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit);

            holder.agent_layout = (LinearLayout) convertView.findViewById(R.id.agent_layout);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.agent = (TextView) convertView.findViewById(R.id.agent);
            holder.com = (TextView) convertView.findViewById(R.id.com);
            holder.call_button = (LinearLayout) convertView.findViewById(R.id.call_button);

            holder.report_customer = (TextView) convertView.findViewById(R.id.report_customer);

            // The tag lets later binds of this view reuse the looked-up children.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_type.setText("户        型：" + data.HouseType);
        // Remarks is shown as plain text after its label, not rendered as HTML.
        holder.remarks.setText("备        注：" + data.Remarks);

        // Dials only for a non-empty Mobile. The listener is reset on every bind, so recycled rows
        // act on their current customer.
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
                // The second argument is -1 when Status is -1 and 0 for any other status. It is
                // passed along with the customer's Id and Type.
                if (data.Status == -1)
                    AddEditCustomerActivity.start(context, data.Id, -1, data.Type);
                else
                    AddEditCustomerActivity.start(context, data.Id, 0, data.Type);
            }
        });

        holder.report_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the full Data object rather than only its Id.
                AddReportCustomerActivity.start(context, data);
            }
        });

        // For GroupId 2 or 5, both the edit and report controls are removed and the agent panel is
        // shown instead. That panel's call button dials UserMobile without the emptiness check
        // used for Mobile.
        int GroupId = UserInfo.getInstance().getUserInfo(context).GroupId;
        if (GroupId == 2 || GroupId == 5) {
            holder.edit.setVisibility(View.GONE);
            holder.report_customer.setVisibility(View.GONE);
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
     * Child views found once at inflate time and reused on every later bind of the same row.
     */
    private class Holder {
        private TextView name;
        private TextView mobile;
        private TextView district;
        private TextView house_type;
        private TextView remarks;
        private ImageView edit;

        private LinearLayout agent_layout;
        private ImageView head;
        private TextView agent;
        private TextView com;
        private LinearLayout call_button;

        private TextView report_customer;
    }
}
