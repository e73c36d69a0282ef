/*
 * Binds one reported customer record into a list row, reusing recycled rows through a Holder kept
 * as the view tag. The row shows the report time, viewing time, report status and failure reason.
 * getView fills the text fields and builds an HTML remarks block, which stays at two remarks until
 * "more" flips the record's isOpenRemarks flag and the adapter redraws. Listeners for dialing the
 * customer, editing remarks and calling the agent are attached each time. When the current user's
 * GroupId is 2 or 5, the edit icon is hidden and the agent section is populated.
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
 * Description:已报备客户
 */

public class CustomerHasBeenReportedHolder {
    /**
     * Record bound to this row; isOpenRemarks on it is the only expansion state, set by the "more"
     * listener.
     */
    private MyCustomerIntegrationEntity.Data data;
    /**
     * Used only to request a redraw once remarks are expanded.
     */
    private BaseAdapter adapter;
    private Context context;
    /**
     * Forwarded to AddEditRemarks.start with the record Id.
     */
    private int status;

    public CustomerHasBeenReportedHolder(Context context, BaseAdapter adapter, int status, MyCustomerIntegrationEntity.Data data) {
        this.context = context;
        this.adapter = adapter;
        this.status = status;
        this.data = data;
    }

    public View getView(View convertView) {
        Holder holder = null;
        // Views are found once per inflated row; a recycled convertView must carry a Holder from
        // this layout in its tag, or the cast fails.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_has_been_reported_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.report_time = (TextView) convertView.findViewById(R.id.report_time);
            holder.look_with_time = (TextView) convertView.findViewById(R.id.look_with_time);
            holder.report_status = (TextView) convertView.findViewById(R.id.report_status);
            holder.failure_reason = (TextView) convertView.findViewById(R.id.failure_reason);
            holder.remarks = (TextView) convertView.findViewById(R.id.remarks);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit);

            holder.agent_layout = (LinearLayout) convertView.findViewById(R.id.agent_layout);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.agent = (TextView) convertView.findViewById(R.id.agent);
            holder.com = (TextView) convertView.findViewById(R.id.com);
            holder.call_button = (LinearLayout) convertView.findViewById(R.id.call_button);

            holder.more = (TextView) convertView.findViewById(R.id.more);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Name followed by sex in full-width parentheses.
        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_name.setText("楼盘名称：" + data.HouseName);
        holder.report_time.setText("报备时间：" + data.ReportTime);
        holder.look_with_time.setText("带看时间：" + data.LookWithTime);
        holder.report_status.setText("报备状态：" + data.ReportStatus);
        // The failure-reason line is always filled in; the value is printed as it comes from the
        // record.
        holder.failure_reason.setText("失效原因：" + data.FailureReason);

        // Three or more remarks make "more" visible; INVISIBLE keeps its layout space otherwise.
        // Remarks2 must be non-null.
        holder.more.setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        String rcontent = "";
        // Expanded: every remark, each with a small AddTime line, separated by <br> with no
        // trailing break.
        if (data.isOpenRemarks) {
            for (int i = 0; i < data.Remarks2.size(); i++) {
                rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                if (data.Remarks2.size() != i + 1) {
                    rcontent += "<br>";
                }
            }
        } else {
            // Collapsed: only the first two remarks. With two remarks, i=0 adds remark and <br>,
            // and i=1 adds remark with no <br>, so no break trails.
            for (int i = 0; i < data.Remarks2.size(); i++) {
                if (i < 2) {
                    rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                    if (data.Remarks2.size() != i + 1 && i != 1) {
                        rcontent += "<br>";
                    }
                }
            }
        }
        // Html.fromHtml renders the br and small tags; an empty remark list produces blank text.
        holder.remarks.setText(Html.fromHtml(rcontent));

        // Attached on every bind, so a reused row never dials the number of a record it showed
        // earlier.
        holder.mobile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A blank mobile number makes the tap do nothing; otherwise the number goes to
                // AppUtils.doAction with "tel:".
                if (!StringUtils.isEmpty(data.Mobile)) {
                    AppUtils.doAction(context, "tel:", data.Mobile);
                }
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AddEditRemarks.start(context, status, data.Id);
            }
        });

        holder.more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Expansion is one-way here; the flag is never reset in this class.
                data.isOpenRemarks = true;
                adapter.notifyDataSetChanged();
            }
        });

        // GroupId is fetched from UserInfo each bind; only 2 or 5 reveal agent avatar, mobile,
        // company and call button.
        int GroupId = UserInfo.getInstance().getUserInfo(context).GroupId;
        if (GroupId == 2 || GroupId == 5) {
            holder.edit.setVisibility(View.GONE);
            holder.agent_layout.setVisibility(View.VISIBLE);
            ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.head, R.drawable.user_head);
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
     * View cache stored in the row's tag so rebinding skips findViewById.
     */
    private class Holder {
        private TextView name, mobile, district, house_name, report_time, look_with_time, report_status, failure_reason, remarks, more, agent, com;
        private LinearLayout call_button, agent_layout;
        private ImageView edit, head;
    }
}
