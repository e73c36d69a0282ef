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
 * 统计人员筛选（城市/团队/门店）各列的列表。level 0、1为前面的列：选中行白底绿字，其余灰底；
 * level 2为最后一列：选中行绿字带勾
 */
public class StatisticsPersonnelFilterPopAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mDatas;
    private int mLevel;
    private int mSelectIndex = -1;

    public StatisticsPersonnelFilterPopAdapter(Context context, ArrayList<String> datas, int level) {
        mContext = context;
        mDatas = datas;
        mLevel = level;
    }

    /**
     * 换数据并刷新，选中项清空
     */
    public void setData(ArrayList<String> datas) {
        mDatas = datas;
        mSelectIndex = -1;
        notifyDataSetChanged();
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
        boolean last = mLevel >= 2;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        convertView.setBackgroundColor(mContext.getResources().getColor(
                last || selected ? R.color.white : (mLevel == 0 ? R.color.gray_f2f2f2 : R.color.gray_fafafa)));
        convertView.findViewById(R.id.iv_check).setVisibility(last && selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
