/*
 * Lists booked viewing appointments, each row showing its reserve time above a nested vertical
 * list of addresses. getView inflates a new row on every call and ignores convertView. When a
 * booking has addresses, it builds a fresh OldCustomerSeeAddressAdapter and LinearLayoutManager
 * for that row's RecyclerView.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;

import java.util.ArrayList;

public class OldHouseLookAtConfirmAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OldHouseSeeBean.ItemsBean> datas;
    /**
     * Set by select, which does not call notifyDataSetChanged. getView does not consult this
     * value.
     */
    private int index = -1;

    public OldHouseLookAtConfirmAdapter(Context context, ArrayList<OldHouseSeeBean.ItemsBean> datas) {
        this.context = context;
        this.datas = datas;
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
    public void select(int index){
        this.index = index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OldHouseSeeBean.ItemsBean data = datas.get(position);
        // The row is inflated with a null parent, so its root layout parameters from the XML are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.oldhouse_lookatconfirm_item, null);
        TextView tv_lookat_time = (TextView) view.findViewById(R.id.tv_lookat_time);
        tv_lookat_time.setText(data.getReserveTime());
        RecyclerView rv_address=(RecyclerView)view.findViewById(R.id.rv_address);
        // When the address list is null or empty, the RecyclerView is left with no layout manager
        // or adapter, so it shows nothing.
        if (data.getAddress()!=null&&data.getAddress().size()!=0){
            LinearLayoutManager layoutManager= new LinearLayoutManager(context);
            OldCustomerSeeAddressAdapter mLayoutAdapter = new OldCustomerSeeAddressAdapter(R.layout.oldcustomerseeaddress_item,data.getAddress());
            rv_address.setLayoutManager(layoutManager);
            rv_address.setAdapter(mLayoutAdapter);
        }
        return view;
    }
}
