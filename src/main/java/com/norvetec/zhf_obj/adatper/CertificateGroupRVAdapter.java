/*
 * Lists the certificate team for one order. Two fixed rows show the assigned specialist and the
 * receiving team, followed by one row per member of the bean's registration user list. Only member
 * rows show a call icon, which dials that member's phone number through AppUtils.doAction. Both
 * the row count and the index into the member list depend on this two-row offset.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 办证小组信息两个文本一个电话
 *
 */
public class CertificateGroupRVAdapter extends RecyclerView.Adapter<CertificateGroupRVAdapter.ViewHolder> {

    private CertificateOrderAuditBean mDetailBean;
    private Context mContext;

    public CertificateGroupRVAdapter(CertificateOrderAuditBean detailBean, Context context) {
        this.mDetailBean = detailBean;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_old_house_contract_certificat_text_call, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so these rows take the same
            // layout width as member rows.
            holder.ivCall.setVisibility(View.INVISIBLE);
            holder.tvName.setText(Html.fromHtml("办证专员："));
            holder.tvContent.setText(Html.fromHtml(mDetailBean.getUserName()));
        } else if (position == 1) {
            holder.ivCall.setVisibility(View.INVISIBLE);
            holder.tvName.setText(Html.fromHtml("接单小组："));
            holder.tvContent.setText(Html.fromHtml(mDetailBean.getDeptName()));
        } else {
            holder.ivCall.setVisibility(View.VISIBLE);
            // Member rows start at position 2. For example, position 2 reads the first user and
            // position 4 reads the third.
            final RegistrationTeamListBean.UserList user = mDetailBean.getRegistrationUserList().get(position - 2);
            // Without a post name the label is set to empty text, which also clears any label left
            // on a recycled holder.
            if (!StringUtil.isNullOrEmpty(user.getPostName())) {
                holder.tvName.setText(Html.fromHtml(user.getPostName() + "："));
            } else {
                holder.tvName.setText("");
            }
            holder.tvContent.setText(Html.fromHtml(user.getNickName() + "  " + user.getPhoneNumber()));

            // The listener is set again on every member bind, so a recycled holder dials the user
            // of the row it now shows.
            holder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.doAction(mContext, "tel:", user.getPhoneNumber());
                }
            });
        }


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Two fixed rows plus one per member. An empty member list still produces the two header
        // rows.
        return mDetailBean.getRegistrationUserList().size() + 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView ivCall;
        public TextView tvName;
        public TextView tvContent;

        public ViewHolder(View v) {
            super(v);

            ivCall = (ImageView) v.findViewById(R.id.iv_call);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvContent = (TextView) v.findViewById(R.id.tv_content);
        }
    }
}
