/*
 * Binds one closed-deal customer record into a list row, reusing a recycled row view through a
 * Holder kept in the view's tag. getView fills the fixed fields, then builds the remarks text as
 * HTML. The remarks list collapses to two entries until the "more" label is tapped. That tap sets
 * a flag on the record and tells the adapter to redraw, so the next bind shows every remark. Click
 * listeners for calling, editing remarks and the agent call button are attached on every bind.
 * When the logged-in user's GroupId is 2 or 5, the edit icon is hidden and the agent block is
 * filled in.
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
 * Description:成交客户
 */

public class CustomerDealDoneHolder {
    /**
     * Record being shown; its isOpenRemarks flag is written by the "more" listener, so the
     * expanded state stays with the record, not with the recycled row.
     */
    private MyCustomerIntegrationEntity.Data data;
    /**
     * Notified after expanding remarks so the list binds the row again with all remarks.
     */
    private BaseAdapter adapter;
    private Context context;
    /**
     * Passed unchanged to AddEditRemarks.start when the edit icon is tapped.
     */
    private int status;

    public CustomerDealDoneHolder(Context context, BaseAdapter adapter, int status, MyCustomerIntegrationEntity.Data data) {
        this.context = context;
        this.adapter = adapter;
        this.status = status;
        this.data = data;
    }

    public View getView(View convertView) {
        Holder holder = null;
        // Child views are looked up only for a new row; a recycled convertView must come from this
        // same layout, or the Holder cast from its tag fails.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_deal_done_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.room_no = (TextView) convertView.findViewById(R.id.room_no);
            holder.acreage = (TextView) convertView.findViewById(R.id.acreage);
            holder.house_type = (TextView) convertView.findViewById(R.id.house_type);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.deal_time = (TextView) convertView.findViewById(R.id.deal_time);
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

        // Sex sits in full-width parentheses after the name.
        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_name.setText("楼盘名称：" + data.HouseName);
        // Spaces pad the two-character labels so their colons line up with the four-character
        // labels above.
        holder.room_no.setText("房        号：" + data.RoomNo);
        holder.acreage.setText("面        积：" + data.Acreage);
        holder.house_type.setText("户        型：" + data.HouseType);
        holder.amount.setText("金        额：" + data.Amount);
        holder.deal_time.setText("成交时间：" + data.DealTime);

        // "more" shows only for three or more remarks; INVISIBLE keeps its space in the layout.
        // Remarks2 must be non-null, since size() is called on it.
        holder.more.setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        String rcontent = "";
        // Expanded mode lists every remark, each with its AddTime in small text on the next line,
        // and puts a <br> between entries but none after the last.
        if (data.isOpenRemarks) {
            for (int i = 0; i < data.Remarks2.size(); i++) {
                rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                if (data.Remarks2.size() != i + 1) {
                    rcontent += "<br>";
                }
            }
        } else {
            // Collapsed mode keeps indexes 0 and 1. With three remarks: i=0 adds remark plus <br>,
            // i=1 adds remark and no <br> because i is 1, and i=2 is skipped. With one remark,
            // size equals i+1, so no trailing <br> is added.
            for (int i = 0; i < data.Remarks2.size(); i++) {
                if (i < 2) {
                    rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                    if (data.Remarks2.size() != i + 1 && i != 1) {
                        rcontent += "<br>";
                    }
                }
            }
        }
        // Html.fromHtml turns the br and small tags into styled text; an empty list yields empty
        // text.
        holder.remarks.setText(Html.fromHtml(rcontent));

        // Listeners are set on every bind, so a recycled row acts on the record it now shows, not
        // the one it held before.
        holder.mobile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty mobile number does nothing; otherwise the number is passed to
                // AppUtils.doAction with a "tel:" prefix.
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
                // Only ever sets the flag to true; nothing in this class collapses the remarks
                // again.
                data.isOpenRemarks = true;
                adapter.notifyDataSetChanged();
            }
        });

        // GroupId is read from UserInfo on each bind; only groups 2 and 5 get the agent avatar,
        // agent mobile, company and call button.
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
     * Caches the row's child views so that rebinding a recycled row skips findViewById.
     */
    private class Holder {
        private TextView name, mobile, district, house_name, room_no, acreage, house_type, amount, deal_time, remarks, more, agent, com;
        private LinearLayout call_button, agent_layout;
        private ImageView edit, head;
    }
}
