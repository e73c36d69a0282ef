/*
 * Binds one booked customer record, with its reservation time and number, into a list row, and
 * reuses a recycled row through a Holder stored in the view's tag. getView sets the text fields,
 * then builds an HTML remarks block. That block shows two remarks until "more" is tapped. The tap
 * marks the record as expanded and makes the adapter redraw. Call, edit-remark and agent-call
 * listeners are attached on each bind. For users whose GroupId is 2 or 5, the edit icon is hidden
 * and the agent details are shown.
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
 * Description:已预约客户
 */

public class CustomerHasBeenBookedHolder {
    /**
     * Record being shown; the "more" listener sets its isOpenRemarks, so expansion persists with
     * the record across row recycling.
     */
    private MyCustomerIntegrationEntity.Data data;
    /**
     * Told to redraw after expansion so getView runs again with the flag set.
     */
    private BaseAdapter adapter;
    private Context context;
    /**
     * Handed to AddEditRemarks.start along with the record Id.
     */
    private int status;

    public CustomerHasBeenBookedHolder(Context context, BaseAdapter adapter, int status, MyCustomerIntegrationEntity.Data data) {
        this.context = context;
        this.adapter = adapter;
        this.status = status;
        this.data = data;
    }

    public View getView(View convertView) {
        Holder holder = null;
        // A new row inflates the layout and caches its views; a reused convertView must have been
        // built here, since its tag is cast to Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_has_been_booked_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.reservation_time = (TextView) convertView.findViewById(R.id.reservation_time);
            holder.reservation_no = (TextView) convertView.findViewById(R.id.reservation_no);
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

        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_name.setText("楼盘名称：" + data.HouseName);
        holder.reservation_time.setText("预约时间：" + data.ReservationTime);
        // Spaces inside the label align it with the four-character labels.
        holder.reservation_no.setText("预  约  号：" + data.ReservationNo);

        // "more" is visible only when there are more than two remarks; INVISIBLE still reserves
        // its space. Remarks2 must not be null.
        holder.more.setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        String rcontent = "";
        // Expanded: every remark followed by its AddTime in small text, with <br> separators
        // between entries and none after the last.
        if (data.isOpenRemarks) {
            for (int i = 0; i < data.Remarks2.size(); i++) {
                rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                if (data.Remarks2.size() != i + 1) {
                    rcontent += "<br>";
                }
            }
        } else {
            // Collapsed: indexes 0 and 1 only. For four remarks, i=0 appends remark and <br>, i=1
            // appends remark with no <br> (i is 1), and i=2 and i=3 are skipped.
            for (int i = 0; i < data.Remarks2.size(); i++) {
                if (i < 2) {
                    rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                    if (data.Remarks2.size() != i + 1 && i != 1) {
                        rcontent += "<br>";
                    }
                }
            }
        }
        // The built string is parsed as HTML; no remarks gives an empty text.
        holder.remarks.setText(Html.fromHtml(rcontent));

        // Rebound on every call, so a recycled row dials the number of the record it now displays.
        holder.mobile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dial action runs only for a non-empty mobile.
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
                // The flag is only ever set to true here; the adapter refresh then shows every
                // remark.
                data.isOpenRemarks = true;
                adapter.notifyDataSetChanged();
            }
        });

        // The user's GroupId is looked up on each bind; groups 2 and 5 swap the edit icon for the
        // agent block.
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
     * Holds the row's child views, found once when the row is inflated.
     */
    private class Holder {
        private TextView name, mobile, district, house_name, reservation_time, reservation_no, remarks, more, agent, com;
        private LinearLayout call_button, agent_layout;
        private ImageView edit, head;
    }
}
