/*
 * A base adapter for single-line pick lists. A subclass only says which string names an item, and
 * this class handles the count, item lookup and row views over the caller's list. The list
 * reference is stored without copying, so the page that owns it changes rows in place and then
 * refreshes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

import java.util.List;

/**
 * 调动申请选择部门/职务的列表：每行显示 name(项)；数据表由页面持有，改动后调 notifyDataSetChanged。
 */
public abstract class TransferSelectNameAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mDatas;

    protected TransferSelectNameAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract String name(T item);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is. item_simple_text is inflated only when none is
        // given, and the title text is set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(name(mDatas.get(position)));
        return convertView;
    }
}
