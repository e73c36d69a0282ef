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

/**
 * 区域/价格筛选弹窗各列的列表。level 0、1为前面的列：选中行白底绿字，其余灰底；
 * level 2为最后一列：选中行绿字带勾
 */
public class AreaFilterPopAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AreaFilterBean.ItemBean> mBeans;
    private int mLevel;
    private int mSelectIndex = -1;

    public AreaFilterPopAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans, int level) {
        mContext = context;
        mBeans = beans;
        mLevel = level;
    }

    public void setData(ArrayList<AreaFilterBean.ItemBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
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
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(mBeans.get(position).getName());
        boolean selected = position == mSelectIndex;
        boolean last = mLevel >= 2;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        convertView.setBackgroundColor(mContext.getResources().getColor(
                last || selected ? R.color.white : (mLevel == 0 ? R.color.gray_f2f2f2 : R.color.gray_fafafa)));
        convertView.findViewById(R.id.iv_check).setVisibility(last && selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
