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
 * 区域多选弹框的右列（片区）：已选的行绿字带勾
 */
public class AreaFilterDialogRightAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AreaFilterBean.ItemBean> mBeans;
    private ArrayList<AreaFilterBean.ItemBean> mSelectBeans;

    public AreaFilterDialogRightAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans,
                                        ArrayList<AreaFilterBean.ItemBean> selectBeans) {
        mContext = context;
        mBeans = beans;
        mSelectBeans = selectBeans;
    }

    public void setSelectBeans(ArrayList<AreaFilterBean.ItemBean> selectBeans) {
        mSelectBeans = selectBeans;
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
        boolean selected = mSelectBeans != null && mSelectBeans.contains(bean);
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        convertView.findViewById(R.id.iv_check).setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
