/*
 * Renders the customer filter as one row per group, each with a title and a grid of option tags. A
 * tapped option is recorded in the AnXinCustomerScreeningData object handed in by the caller.
 * Group keys map to a title in titleOf, to the current choice in selectedKey and to the fields
 * written in select. These three switches handle the same four keys. A tap writes the option's key
 * and name, then redraws the whole list, so every tag's highlight is recomputed from the screening
 * data.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.AnXinCustomerScreeningData;

import java.util.ArrayList;

/**
 * 安信客户筛选：每组（状态/客户类型/意向类型/是否成交）一行单选标签，选中即写入共享的筛选数据
 */
public class ConditionFilterLoanCustomerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ConditionFilterBean.ListBean> mData;
    /**
     * This object is not copied, so choices written here are visible to anything else holding the
     * same object.
     */
    private AnXinCustomerScreeningData mScreeningData;

    public ConditionFilterLoanCustomerAdapter(Context context, ArrayList<ConditionFilterBean.ListBean> data,
                                              AnXinCustomerScreeningData screeningData) {
        mContext = context;
        mData = data;
        mScreeningData = screeningData;
    }

    /**
     * Replaces the list without redrawing. The caller has to call notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<ConditionFilterBean.ListBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ConditionFilterBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An unknown group key is shown as the raw key, so a group outside the four still gets a
     * title.
     */
    private static String titleOf(String key) {
        switch (key) {
            case "status":
                return "客户状态";
            case "trade_type":
                return "客户类型";
            case "intention_type":
                return "意向类型";
            case "deal_record":
                return "是否成交";
            default:
                return key;
        }
    }

    /** 该组当前选中的key，未知的组为Integer.MIN_VALUE */
    private int selectedKey(String group) {
        switch (group) {
            case "status":
                return mScreeningData.status;
            case "trade_type":
                return mScreeningData.tradeType;
            case "intention_type":
                return mScreeningData.intentionType;
            case "deal_record":
                return mScreeningData.dealRecord;
            default:
                // A tag in an unknown group is highlighted only if its key is Integer.MIN_VALUE
                // itself.
                return Integer.MIN_VALUE;
        }
    }

    /**
     * Overwrites the group's key and display name together, so each group holds a single choice.
     * Tapping the chosen tag again keeps it selected rather than clearing it, and unknown groups
     * change nothing.
     */
    private void select(String group, ConditionFilterBean.ListBean.ArrBean bean) {
        switch (group) {
            case "status":
                mScreeningData.status = bean.getKey();
                mScreeningData.statusName = bean.getName();
                break;
            case "trade_type":
                mScreeningData.tradeType = bean.getKey();
                mScreeningData.tradeTypeName = bean.getName();
                break;
            case "intention_type":
                mScreeningData.intentionType = bean.getKey();
                mScreeningData.intentionTypeName = bean.getName();
                break;
            case "deal_record":
                mScreeningData.dealRecord = bean.getKey();
                mScreeningData.dealRecordName = bean.getName();
                break;
            default:
                break;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_group, parent, false);
        }
        // Row views are recycled, so the title, grid adapter and click listener are all set again
        // for this position on every call.
        final ConditionFilterBean.ListBean listBean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(titleOf(listBean.getKey()));
        // A group without options gets an empty list, which gives an empty grid instead of failing
        // on null.
        final ArrayList<ConditionFilterBean.ListBean.ArrBean> arr = listBean.getArr() == null
                ? new ArrayList<ConditionFilterBean.ListBean.ArrBean>() : listBean.getArr();
        GridView gridView = (GridView) convertView.findViewById(R.id.gv_items);
        // A new inner adapter is made on each bind. It captures this row's arr and listBean, which
        // is why both are final.
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return arr.size();
            }

            @Override
            public Object getItem(int i) {
                return arr.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_tag, viewGroup, false);
                }
                TextView tv = (TextView) view;
                tv.setText(arr.get(i).getName());
                // The option's key is compared with the group's current key. For example, with
                // status set to 2, only the status tag whose key is 2 gets the selected background
                // and white text.
                boolean selected = arr.get(i).getKey() == selectedKey(listBean.getKey());
                tv.setBackgroundResource(selected ? R.drawable.bg_textview_1dce67 : R.drawable.bg_textview_cccccc);
                tv.setTextColor(mContext.getResources().getColor(selected ? R.color.white : R.color.gray_ff333333));
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int i, long id) {
                // Writes the choice, then refreshes the outer list, which rebinds every row, so
                // the previous highlight in this group is cleared.
                select(listBean.getKey(), arr.get(i));
                notifyDataSetChanged();
            }
        });
        // This filter has no range inputs, so the shared layout's range block is always hidden.
        convertView.findViewById(R.id.ll_range).setVisibility(View.GONE);
        return convertView;
    }
}
