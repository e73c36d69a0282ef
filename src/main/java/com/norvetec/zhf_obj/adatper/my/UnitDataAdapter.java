/*
 * Shows building search results as one name per recycled row.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区搜索结果列表。mBeans公开，调用方可直接替换后刷新
 */
public class UnitDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Public, so callers can swap the list and then call notifyDataSetChanged. getCount treats
     * null as empty.
     */
    public List<OldHouseSelectBuildingBean.ItemsBean> mBeans;

    public UnitDataAdapter(Context context) {
        // Starts with an empty list, so the adapter works before any results arrive.
        this(context, new ArrayList<OldHouseSelectBuildingBean.ItemsBean>());
    }

    public UnitDataAdapter(Context context, List<OldHouseSelectBuildingBean.ItemsBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public OldHouseSelectBuildingBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_unit_data, parent, false);
        }
        ((TextView) convertView).setText(mBeans.get(position).getName());
        return convertView;
    }
}
