/*
 * Builds one list row for a customer who has already been taken to see a property. The caller
 * creates a holder per item with that item's data, the owning adapter and a status code, then
 * calls getView with the recycled view. getView inflates the layout only when no view is passed,
 * and caches the child views in a Holder stored as the view's tag. It then fills the labels from
 * the Data fields, renders Remarks2 as HTML, and wires taps to dial, to edit remarks and to expand
 * the remark list. The expanded state is kept on the shared Data object, so it survives view
 * recycling and the adapter refresh that follows a tap.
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
 * 我客—已带看
 */
public class CustomerHasBeenSeenHolder {

    private Context context;
    private BaseAdapter adapter;
    /**
     * Row model shared with the adapter's list. The "more" handler writes isOpenRemarks into it,
     * so the expanded state lasts only if the adapter supplies this same object again.
     */
    private MyCustomerIntegrationEntity.Data data;
    /**
     * Not read for display; passed unchanged to AddEditRemarks.start when the edit icon is tapped.
     */
    private int status;

    public CustomerHasBeenSeenHolder(Context context, BaseAdapter adapter, int status, MyCustomerIntegrationEntity.Data
            data) {
        this.context = context;
        this.adapter = adapter;
        this.status = status;
        this.data = data;
    }

    /**
     * Returns convertView bound to this holder's data, or a newly inflated row when convertView is
     * null. A non-null convertView must carry the Holder tag set by this class, or the cast below
     * fails.
     */
    public View getView(View convertView) {
        Holder holder;

        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_has_been_seen_listitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.look_with_time = (TextView) convertView.findViewById(R.id.look_with_time);
            holder.remarks = (TextView) convertView.findViewById(R.id.remarks);
            holder.edit = (ImageView) convertView.findViewById(R.id.edit);

            holder.agent_layout = (LinearLayout) convertView.findViewById(R.id.agent_layout);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.agent = (TextView) convertView.findViewById(R.id.agent);
            holder.com = (TextView) convertView.findViewById(R.id.com);
            holder.call_button = (LinearLayout) convertView.findViewById(R.id.call_button);

            holder.more = (TextView) convertView.findViewById(R.id.more);

            // Storing the Holder lets later binds of this recycled view skip every findViewById
            // call.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.name.setText(data.Name + "（" + data.Sex + "）");
        holder.mobile.setText(data.Mobile);
        holder.district.setText("购房区域：" + data.District);
        holder.house_name.setText("楼盘名称：" + data.HouseName);
        holder.look_with_time.setText("带看时间：" + data.LookWithTime);

        // Only the first two remarks are shown until "more" is tapped
        holder.more.setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE :
                View.INVISIBLE);
        // Builds the remarks as HTML. Each entry is its Remark, a line break, then its AddTime in
        // small type, with one more break between entries. Expanded, every entry is joined.
        // Collapsed, only indexes 0 and 1 are emitted, and no break follows index 1. With three
        // remarks collapsed, the result is r0, break, small t0, break, r1, break, small t1.
        // Remarks2 must be non-null, and an empty list gives an empty string.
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

        // Dials only when Mobile is non-empty. The listener is replaced on every bind, so a
        // recycled row always acts on its current customer.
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

        // Marks this customer expanded and asks the adapter to redraw, so the next getView for
        // this data takes the full-list branch.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.isOpenRemarks = true;
                adapter.notifyDataSetChanged();
            }
        });

        // When the user's GroupId is 2 or 5, the edit icon is removed and the agent panel is
        // shown. The panel holds the agent's avatar, phone number and company, and a call button
        // that dials UserMobile without an emptiness check.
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
     * Child views looked up once when the row is inflated and reused on every later bind of the
     * same view.
     */
    private class Holder {
        private TextView name;
        private TextView mobile;
        private TextView district;
        private TextView house_name;
        private TextView look_with_time;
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
