/*
 * Lists take-look customer records and marks one of them as selected with a check icon. The caller
 * supplies rows through setDatas and moves the selection through selectID, and both redraw the
 * list. getView compares each row's id with the stored selection as integers to choose the checked
 * or unchecked icon, and getSelectID returns whatever id was stored last.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewhouseOrderSelectCustomerBean;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;

/**
 * 默认选中的带看
 *
 */
public class AddNewHouseReportSelectTakeLookCustomerAdapter extends BaseAdapter {
    private ArrayList<NewhouseOrderSelectCustomerBean> datas;
    private Context context;
    /**
     * Id of the selected row, kept as a string. It starts as the value given to the constructor
     * and is replaced by selectID.
     */
    private String selectID;

    public AddNewHouseReportSelectTakeLookCustomerAdapter(Context context, String selectID) {
        this.context = context;
        this.selectID = selectID;
    }

    public void setDatas(ArrayList<NewhouseOrderSelectCustomerBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from the list last passed to setDatas, because datas is assigned nowhere
        // else.
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Replaces the selected id and redraws every row, so the check icon moves to the row whose id
     * matches.
     */
    public void selectID(String ID) {
        selectID = ID;
        notifyDataSetChanged();
    }

    public String getSelectID() {
        return selectID;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NewhouseOrderSelectCustomerBean data = datas.get(i);

        // A new row view is inflated on every call, and the view argument is not used.
        View v = LayoutInflater.from(context).inflate(R.layout.item_select_takelook_customer,null);
        ImageView select_icon = (ImageView)v.findViewById(R.id.iv_select_icon);
        TextView tile = (TextView)v.findViewById(R.id.tv_title);
        TextView date = (TextView)v.findViewById(R.id.tv_date);
        TextView buildName = (TextView)v.findViewById(R.id.tv_build_name);

        tile.setText(data.getCustomerName() + " | " + data.getCustomerTel());
        date.setText("带看日期：" + data.getSeeTime());
        buildName.setText("楼盘名称：" + data.getName());

        // The selection and the row id are both converted with ConvertUtil.convertToInt using the
        // same default of 0. The match is therefore numeric rather than a string comparison.
        if (ConvertUtil.convertToInt(selectID,0) == ConvertUtil.convertToInt(data.getId(),0)){
            select_icon.setImageResource(R.drawable.check_highlight1);
        }else {
            select_icon.setImageResource(R.drawable.check_round);
        }
        return v;
    }
}
