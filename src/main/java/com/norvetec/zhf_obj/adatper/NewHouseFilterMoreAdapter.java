/*
 * Shows one row per filter title, each with a grid of option tags taken from the map. Tapping a
 * tag writes its key into a shared NewHouseMoreScreenData. fieldOf ties each row to one of three
 * fields (usage, status, decoration). The inner grid reads that field to color the chosen tag, and
 * its click listener writes the field and then refreshes the outer list so every row redraws. The
 * screen data is held by reference, so choices land directly in the caller's object until
 * setSelect swaps it.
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
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseMoreScreenData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新房"更多"筛选：每个标题一组选项（单选）。标题含"用途"/"状态"/"装修"的组分别写入
 * usageID/statusID/decorateID，其余按位置依次对应这三项
 */
public class NewHouseFilterMoreAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mTitles;
    private HashMap<String, ArrayList<EnumBean>> mMap;
    /**
     * Shared with the caller and changed in place by tag clicks.
     */
    private NewHouseMoreScreenData mScreenData;

    public NewHouseFilterMoreAdapter(Context context, ArrayList<String> titles, HashMap<String, ArrayList<EnumBean>> map,
                                     NewHouseMoreScreenData screenData) {
        mContext = context;
        mTitles = titles;
        mMap = map;
        mScreenData = screenData;
    }

    /**
     * 换成另一份筛选数据（如清空后的新对象）并刷新
     */
    public void setSelect(NewHouseMoreScreenData screenData) {
        mScreenData = screenData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null title list gives an empty list.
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

    /** 0用途 1状态 2装修 */
    private int fieldOf(int position) {
        String title = mTitles.get(position);
        if (title.contains("用途")) {
            return 0;
        } else if (title.contains("状态")) {
            return 1;
        } else if (title.contains("装修")) {
            return 2;
        }
        // Titles with none of the three words fall back to their position. For example, position 4
        // gives 4 % 3 = 1 (status) and position 5 gives 2 (decoration).
        return position % 3;
    }

    private String getValue(int field) {
        // Any field other than 0 or 1 reads decorateID, which matches the else branch in setValue.
        return field == 0 ? mScreenData.usageID : field == 1 ? mScreenData.statusID : mScreenData.decorateID;
    }

    private void setValue(int field, String key) {
        if (field == 0) {
            mScreenData.usageID = key;
        } else if (field == 1) {
            mScreenData.statusID = key;
        } else {
            mScreenData.decorateID = key;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_group, parent, false);
        }
        // Worked out once per bind and captured by the grid's adapter and click listener below.
        final int field = fieldOf(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(mTitles.get(position));
        // A title missing from the map gets an empty grid rather than a null list.
        final ArrayList<EnumBean> beans = mMap.get(mTitles.get(position)) == null
                ? new ArrayList<EnumBean>() : mMap.get(mTitles.get(position));
        GridView gridView = (GridView) convertView.findViewById(R.id.gv_items);
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // row's options.
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return beans.size();
            }

            @Override
            public EnumBean getItem(int i) {
                return beans.get(i);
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
                tv.setText(beans.get(i).getValue());
                // A tag is selected when its key equals the field's stored value. While that value
                // is null, no tag is selected.
                boolean selected = beans.get(i).getKey().equals(getValue(field));
                tv.setBackgroundResource(selected ? R.drawable.bg_textview_1dce67 : R.drawable.bg_textview_cccccc);
                tv.setTextColor(mContext.getResources().getColor(selected ? R.color.white : R.color.gray_ff333333));
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int i, long id) {
                // Single choice: the field holds one key, so a tap replaces any earlier choice,
                // and tapping the chosen tag again keeps it.
                setValue(field, beans.get(i).getKey());
                // Refreshes the outer list. Every row is bound again with a new grid adapter, so
                // the tag colors follow the new value.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
