/*
 * Lists customers by name, sex and mobile, showing ok2 on at most one row and no on the rest. The
 * chosen row is stored as a position in index, not as a customer.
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
import com.norvetec.zhf_obj.entity.CustomerData;

import java.util.ArrayList;

/**
 * 单选客户：姓名、性别、电话，选中行打勾
 */
public class SelectCustomerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CustomerData> datas;
    /**
     * -1 matches no position, so nothing is ticked until select is called. Because this is a row
     * number, the tick stays on the same row number if datas changes order or length.
     */
    private int index = -1;

    public SelectCustomerAdapter(Context context, ArrayList<CustomerData> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * 只记下选中行，由调用方刷新
     */
    public void select(int index) {
        // Any value outside 0 to size-1 leaves every row unticked.
        this.index = index;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CustomerData getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_customer, parent, false);
        }
        // The icon is set on every bind, for chosen and unchosen rows alike, because a recycled
        // row would otherwise keep the previous row's tick.
        CustomerData data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.Name);
        ((TextView) convertView.findViewById(R.id.tv_sex)).setText(data.Sex);
        ((TextView) convertView.findViewById(R.id.tv_mobile)).setText(data.Mobile);
        ((ImageView) convertView.findViewById(R.id.select_icon))
                .setImageResource(position == index ? R.drawable.ok2 : R.drawable.no);
        return convertView;
    }
}
