package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AreaFilterBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域多选弹框的左列（区县）：当前行白底绿字，已在右列选了片区的行后面显示所选个数。
 * selectMap以左列名称为键，值为该区县下已选的片区
 */
public class AreaFilterDialogLeftAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AreaFilterBean.ItemBean> mBeans;
    private HashMap<String, ArrayList<AreaFilterBean.ItemBean>> mSelectMap;
    private int mSelectIndex = -1;

    public AreaFilterDialogLeftAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans,
                                       HashMap<String, ArrayList<AreaFilterBean.ItemBean>> selectMap) {
        mContext = context;
        mBeans = beans;
        mSelectMap = selectMap;
    }

    public void onSelect(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public AreaFilterBean.ItemBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        }
        AreaFilterBean.ItemBean bean = mBeans.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(bean.getName());
        boolean selected = position == mSelectIndex;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        convertView.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.white : R.color.gray_f2f2f2));
        TextView tvCount = (TextView) convertView.findViewById(R.id.tv_count);
        ArrayList<AreaFilterBean.ItemBean> selects = mSelectMap == null ? null : mSelectMap.get(bean.getName());
        if (selects != null && selects.size() > 0) {
            tvCount.setText("(" + selects.size() + ")");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
        return convertView;
    }
}
