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
 * 单列选择弹窗的列表：选中行文字变绿并显示勾
 */
public class OneSelectPopupWindowAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mTitles;
    private int mSelectIndex = -1;

    public OneSelectPopupWindowAdapter(Context context, ArrayList<String> titles) {
        mContext = context;
        mTitles = titles;
    }

    public void onSelect(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public String getItem(int position) {
        return mTitles.get(position);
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
        tvName.setText(mTitles.get(position));
        boolean selected = position == mSelectIndex;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        convertView.findViewById(R.id.iv_check).setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
