package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

/**
 * 两级选择弹窗的列表。level 0为左列：选中行白底绿字，其余灰底；level 1为右列：选中行绿字带勾
 */
public class TwoSelectPopupWindowAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mDatas;
    private int mLevel;
    private int mSelectIndex = -1;

    public TwoSelectPopupWindowAdapter(Context context, ArrayList<String> datas, int level) {
        mContext = context;
        mDatas = datas;
        mLevel = level;
    }

    public void setData(ArrayList<String> datas) {
        mDatas = datas;
    }

    public void onSelect(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position);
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
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(mDatas.get(position));
        boolean selected = position == mSelectIndex;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        if (mLevel == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.white : R.color.gray_f2f2f2));
            convertView.findViewById(R.id.iv_check).setVisibility(View.GONE);
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            convertView.findViewById(R.id.iv_check).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }
}
