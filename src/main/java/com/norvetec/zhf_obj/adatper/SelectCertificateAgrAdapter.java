/*
 * Builds list rows for certificate agreement records, each showing the agreement number, the
 * seller and buyer counselors and the creation day behind fixed label prefixes. The caller hands
 * the records over through setDatas, which also asks the attached list to redraw. getView then
 * inflates a new row for each position and styles it by the record's relate flag. A flag of 0
 * gives normal colors with the relate marker hidden, and any other value greys out all four texts
 * and shows the marker.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.CertificateSelectArgBean;

import java.util.ArrayList;

public class SelectCertificateAgrAdapter extends BaseAdapter {
    /**
     * Null until setDatas runs, so data must be set before the list first asks getCount for a
     * size.
     */
    private ArrayList<CertificateSelectArgBean.RowsBean> datas;
    private Context context;

    public SelectCertificateAgrAdapter(Context context){
        this.context = context;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list appear on the next
     * redraw; notifyDataSetChanged triggers that redraw.
     */
    public void setDatas(ArrayList<CertificateSelectArgBean.RowsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CertificateSelectArgBean.RowsBean data = datas.get(position);
        // A new row is inflated on every call, so colors and marker visibility are set fresh for
        // each position and nothing carries over from an earlier record.
        View view  = LayoutInflater.from(context).inflate(R.layout.item_select_certificate_agr,null);
        TextView tv_contract_no = (TextView) view.findViewById(R.id.tv_contract_no);
        TextView tv_house_source = (TextView) view.findViewById(R.id.tv_house_source);
        TextView tv_customer_source = (TextView) view.findViewById(R.id.tv_customer_source);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_relative = (TextView) view.findViewById(R.id.tv_relative);
        tv_contract_no.setText("合同编号：" + data.getAgrNum());
        tv_house_source.setText("房  源  方：" + data.getAohSellerCounselor());
        tv_customer_source.setText("客  源  方：" + data.getAohBuyerCounselor());
        tv_time.setText("录入时间：" + data.getAgrCreateDay());
        // Only exactly 0 counts as unrelated; 1, -1 or any other value takes the greyed branch
        // with the marker visible.
        if (data.getIsRelate() == 0){
            tv_contract_no.setTextColor(ResUtil.getColor(context,R.color.black));
            tv_house_source.setTextColor(ResUtil.getColor(context,R.color.gray_666666));
            tv_customer_source.setTextColor(ResUtil.getColor(context,R.color.gray_666666));
            tv_time.setTextColor(ResUtil.getColor(context,R.color.gray_666666));
            tv_relative.setVisibility(View.GONE);
        } else {
            tv_contract_no.setTextColor(ResUtil.getColor(context,R.color.gray_cccccc));
            tv_house_source.setTextColor(ResUtil.getColor(context,R.color.gray_cccccc));
            tv_customer_source.setTextColor(ResUtil.getColor(context,R.color.gray_cccccc));
            tv_time.setTextColor(ResUtil.getColor(context,R.color.gray_cccccc));
            tv_relative.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
