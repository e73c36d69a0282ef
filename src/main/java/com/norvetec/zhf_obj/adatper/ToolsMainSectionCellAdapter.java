/*
 * Fills a grid of tool cells, each with an icon resource and a title taken from two arrays at the
 * same index.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

/**
 * 功能格子：本地图标加名称，titles与icons按位置一一对应
 */
public class ToolsMainSectionCellAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mTitles;
    /**
     * Drawable resource ids, one for each title at the same index.
     */
    private int[] mIcons;

    public ToolsMainSectionCellAdapter(Context context, String[] titles, int[] icons) {
        mContext = context;
        mTitles = titles;
        mIcons = icons;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so icons must have at least as many entries as
        // titles.
        return mTitles.length;
    }

    @Override
    public String getItem(int position) {
        return mTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the cell root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_tools_main_section_cell, null);
        }
        ((ImageView) convertView.findViewById(R.id.img)).setImageResource(mIcons[position]);
        ((TextView) convertView.findViewById(R.id.name)).setText(mTitles[position]);
        return convertView;
    }
}
