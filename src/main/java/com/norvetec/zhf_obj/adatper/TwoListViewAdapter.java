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
 * 区域两级选择的列表。level 0为上级（区县）：选中行白底绿字；level 1为下级（片区）：选中行绿字带勾。
 * 选中按Id判断
 */
public class TwoListViewAdapter extends BaseAdapter {
    private Context mContext;
    private int mLevel;
    private ArrayList<TwoListViewEntity> mDatas;
    private int mSelectParentId = -1;
    private int mSelectChildId = -1;

    public TwoListViewAdapter(Context context, int level, ArrayList<TwoListViewEntity> datas) {
        mContext = context;
        mLevel = level;
        mDatas = datas;
    }

    public void setSelectParentId(int id) {
        mSelectParentId = id;
    }

    public void setSelectChildidId(int id) {
        mSelectChildId = id;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public TwoListViewEntity getItem(int position) {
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
        TwoListViewEntity entity = mDatas.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(entity.Name);
        boolean selected = entity.Id == (mLevel == 0 ? mSelectParentId : mSelectChildId);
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

    /**
     * 一项区域：Id和名称
     */
    public static class TwoListViewEntity {
        public int Id;
        public String Name;
    }
}
