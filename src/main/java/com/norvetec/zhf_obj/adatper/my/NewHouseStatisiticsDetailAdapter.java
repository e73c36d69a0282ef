/*
 * Shows detail rows for the new-house statistics list: customer name, sex and phone, a building
 * cover image, and one date whose meaning depends on the status chosen at construction. getView
 * inflates item_new_house_statistics_detail_layout for a new row and looks up its fourteen views
 * once into a Holder kept in the tag. On every call it then rebinds the texts, a dial handler on
 * the phone icon and the cover image. Status 1 to 4 choose creation, report, viewing or
 * reservation time and show the remark. Status 5 and 6 choose deal or signing time and show room
 * number and area instead. setData replaces the list and redraws it.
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
import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewOperatingReport.NewHouseStatsListBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 新房统计分析-详情列表适配器
 */

public class NewHouseStatisiticsDetailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NewHouseStatsListBean.ItemsBean> mBeans;
    /**
     * Selects which date and which optional sections each row shows; it is fixed for the adapter's
     * lifetime because no setter exists.
     */
    private int status;

    public NewHouseStatisiticsDetailAdapter(Context context, int status, ArrayList<NewHouseStatsListBean.ItemsBean> data) {
        this.context = context;
        this.status = status;
        this.mBeans = data;
    }

    /**
     * Unlike the performance adapters, this setData calls notifyDataSetChanged itself, so callers
     * need not.
     */
    public void setData(ArrayList<NewHouseStatsListBean.ItemsBean> data) {
        this.mBeans = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is set; a position outside the list still throws from
        // ArrayList.get.
        return mBeans == null ? null : mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Declared final so the click listener below can capture the bean for this position.
        final NewHouseStatsListBean.ItemsBean bean = mBeans.get(position);
        if (convertView == null) {
            // Runs only for a freshly inflated row; the fourteen findViewById lookups are stored
            // in the holder so recycled rows skip them.
            holder = new Holder();
            //布局文件
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_house_statistics_detail_layout, null);
            //控件
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mobile = (TextView) convertView.findViewById(R.id.mobile);
            holder.sex = (TextView) convertView.findViewById(R.id.sex);
            // The phone icon acts as a call button; its listener is attached during binding
            // further down, not here.
            holder.tel = (ImageView) convertView.findViewById(R.id.tel);
            holder.coverImg = (ImageView) convertView.findViewById(R.id.iv_cover_img);
            holder.buildName = (TextView) convertView.findViewById(R.id.tv_build_name);
            holder.dateTitle = (TextView) convertView.findViewById(R.id.tv_date_title);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.llHouseNum = (LinearLayout) convertView.findViewById(R.id.ll_house_num);
            holder.tvHouseNum = (TextView) convertView.findViewById(R.id.tv_house_num);
            holder.llHouseArea = (LinearLayout) convertView.findViewById(R.id.ll_house_area);
            holder.tvHouseArea = (TextView) convertView.findViewById(R.id.tv_house_area);
            holder.llRemark = (LinearLayout) convertView.findViewById(R.id.ll_remark);
            holder.remark = (TextView) convertView.findViewById(R.id.remark);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setText(bean.getCustomerName());
        holder.sex.setText("（" + bean.getCustomerSex() + "）");
        holder.mobile.setText(bean.getCustomerTel());
        // A new listener is set on every bind, replacing the one from the bean the recycled row
        // showed before, so a tap uses the number of the bean now displayed.
        holder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCustomerTel is read when the icon is tapped, from the bean captured at bind
                // time, and is passed with the "tel:" scheme to AppUtils.doAction.
                AppUtils.doAction(context, "tel:", bean.getCustomerTel());
            }
        });
        //新房封面地址
        String cover = bean.getCoverSrc() == null ? "" : bean.getCoverSrc();
        // A null cover becomes an empty string first, so UrlUtils.integrity is never handed null;
        // R.drawable.placeholder is passed to the loader as its placeholder image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(cover), holder.coverImg, R.drawable.placeholder);
        holder.buildName.setText(bean.getName());
        //日期，房号，面积
        String dateTitle = "",date = "";
        // If status is outside 1 to 6, no case matches, and the title and date below are set to
        // the empty strings they start as.
        switch (status) {
            case 1://新增
                dateTitle = "新增时间：";
                date = bean.getCreateTime();
                holder.llHouseNum.setVisibility(View.GONE);
                holder.llHouseArea.setVisibility(View.GONE);
                holder.llRemark.setVisibility(View.VISIBLE);
                break;
            case 2://报备
                dateTitle = "报备时间：";
                date = bean.getReportingTime();
                holder.llHouseNum.setVisibility(View.GONE);
                holder.llHouseArea.setVisibility(View.GONE);
                holder.llRemark.setVisibility(View.VISIBLE);
                break;
            case 3://带看
                dateTitle = "带看时间：";
                date = bean.getSeeTime();
                holder.llHouseNum.setVisibility(View.GONE);
                holder.llHouseArea.setVisibility(View.GONE);
                holder.llRemark.setVisibility(View.VISIBLE);
                break;
            case 4://已预约
                dateTitle = "预约时间：";
                date = bean.getReserveTime();
                holder.llHouseNum.setVisibility(View.GONE);
                holder.llHouseArea.setVisibility(View.GONE);
                holder.llRemark.setVisibility(View.VISIBLE);
                break;
            // Deal and signing rows swap sections: room number and area become visible and the
            // remark is hidden, the reverse of cases 1 to 4.
            case 5://已成交
                dateTitle = "成交时间：";
                date = bean.getTransactionTime();
                holder.llHouseNum.setVisibility(View.VISIBLE);
                holder.llHouseArea.setVisibility(View.VISIBLE);
                holder.llRemark.setVisibility(View.GONE);
                break;
            case 6://已签约
                dateTitle = "签约时间：";
                date = bean.getSignTime();
                holder.llHouseNum.setVisibility(View.VISIBLE);
                holder.llHouseArea.setVisibility(View.VISIBLE);
                holder.llRemark.setVisibility(View.GONE);
                break;
        }
        holder.dateTitle.setText(dateTitle);
        holder.date.setText(date);
        // Room number, area and remark are filled on every row even when their containers are
        // hidden, so the visibility set in the switch is what decides what appears.
        holder.tvHouseNum.setText(bean.getHouseNumber());
        holder.tvHouseArea.setText(bean.getHouseAcreage());
        holder.remark.setText(bean.getRemark());
        return convertView;
    }

    /**
     * A plain cache of one row's views, filled once when the row is inflated and reused through
     * the view tag.
     */
    class Holder {

        TextView name;
        TextView mobile;
        TextView sex;
        ImageView tel;
        ImageView coverImg;
        TextView buildName;
        TextView dateTitle;
        TextView date;
        LinearLayout llHouseNum;
        TextView tvHouseNum;
        LinearLayout llHouseArea;
        TextView tvHouseArea;
        LinearLayout llRemark;
        TextView remark;

    }
}
