/*
 * Shows a fixed four-row list of the parties to one certificate order, all read from a single
 * CertificateOrderAuditBean: seller, buyer, buyer's agent and seller's agent. Each row pairs a
 * label with a name. A call icon appears only when that party has a phone number. Tapping it
 * passes the number to AppUtils.doAction with a "tel:" prefix.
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
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 买方卖方客户信息
 *
 */
public class CertificateBuyerSellerInfoAdapter extends RecyclerView.Adapter<CertificateBuyerSellerInfoAdapter.ViewHolder> {

    private CertificateOrderAuditBean mDetailBean;
    private Context mContext;

    public CertificateBuyerSellerInfoAdapter(CertificateOrderAuditBean detailBean, Context context) {
        this.mDetailBean = detailBean;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_certificate_buyer_seller_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // tel starts empty and is set by the branch for the row's position. A party without a
        // number therefore gets its call icon hidden.
        String tel = "";
        if (position == 0) {
            // Labels and names go through Html.fromHtml, so any markup in the bean's values is
            // rendered rather than shown as text.
            holder.tvName.setText(Html.fromHtml("卖方："));

            holder.tvContent.setText(Html.fromHtml(mDetailBean.getSellerName()));
            tel = mDetailBean.getSellerTel();

        } else if (position == 1) {
            holder.tvName.setText(Html.fromHtml("买方："));
            holder.tvContent.setText(Html.fromHtml(mDetailBean.getBuyerName()));
            tel = mDetailBean.getBuyerTel();

        } else if (position == 2) {
            holder.tvName.setText(Html.fromHtml("买方经纪人："));
            holder.tvContent.setText(Html.fromHtml(mDetailBean.getBuyerCounselor()));
            tel = mDetailBean.getBuyerCounselorTel();
        } else if (position == 3) {
            holder.tvName.setText(Html.fromHtml("卖方经纪人："));
            holder.tvContent.setText(Html.fromHtml(mDetailBean.getSellerCounselor()));
            tel = mDetailBean.getSellerCounselorTel();

        }

        if (StringUtil.isNullOrEmpty(tel)) {
            holder.ivCall.setVisibility(View.GONE);
        } else {
            // Copied into a final local because the anonymous listener can only capture final or
            // effectively final variables, and tel is reassigned above.
            final String s = tel;
            holder.ivCall.setVisibility(View.VISIBLE);
            holder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.doAction(mContext, "tel:", s);
                }
            });
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The list always has four rows, one for each branch in onBindViewHolder.
        return 4;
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
