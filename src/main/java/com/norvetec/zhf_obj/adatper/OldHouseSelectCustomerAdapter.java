/*
 * Shows a customer list with single selection. The selected position lives in index, which is -1
 * until select is called. select stores the position and calls notifyDataSetChanged, so every
 * visible row is rebuilt. Only the row whose position equals index then shows the "ok2" icon, and
 * getSelect returns that position. getView inflates a new row on every call and fills in the
 * serial number, name and phone, with the name and phone labels coloured grey through HTML.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CustomerListBean;

import java.util.ArrayList;

public class OldHouseSelectCustomerAdapter extends BaseAdapter {

    private ArrayList<CustomerListBean.ItemsBean> datas;
    private Context context;
    private int index=-1;//用来处理单选的

    public OldHouseSelectCustomerAdapter(Context context, ArrayList<CustomerListBean.ItemsBean> datas) {
        this.datas = datas;
        this.context = context;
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

    public void select(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 while nothing has been selected.
     */
    public int getSelect(){
        return index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CustomerListBean.ItemsBean data = datas.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.select_customer_listitem, null);

        final ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView number = (TextView) view.findViewById(R.id.customer_no);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView mobile = (TextView) view.findViewById(R.id.mobile);

        // Comparing with the stored position alone means at most one row is marked. A value of -1,
        // or a position past the list end, marks none.
        if(index==position){
            select_icon.setImageResource(R.drawable.ok2);
        }else{
            select_icon.setImageResource(R.drawable.no);
        }

        number.setText("客源编号：" + data.getSerialNumber());
        // Only the label inside the font tag is greyed. The name is appended to the HTML text as
        // it stands.
        name.setText(Html.fromHtml("<font color= '#999999'>客户姓名：</font>" + data.getName()));
        mobile.setText(Html.fromHtml("<font color= '#999999'>电话号码：</font>" + data.getTel()));
        return view;
    }
}
