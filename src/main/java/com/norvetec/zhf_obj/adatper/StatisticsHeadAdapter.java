/*
 * Shows a row of statistic cells, each with a count taken from the given string array and a fixed
 * label chosen by position. The array's length sets the number of cells. Positions 0 to 5 get
 * their own status labels, and later positions keep the layout's default name.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

public class StatisticsHeadAdapter extends BaseAdapter {
    private Context context;
    private String[] strs;

    public StatisticsHeadAdapter(Context c, String[] strs) {
        context = c;
        this.strs = strs;
    }

    @Override
    public int getCount() {
        return strs.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View cellView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.statisics_head_cell, null);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView name = (TextView) view.findViewById(R.id.name);
        // The count at index i pairs with label case i, so the array must follow that order;
        // strs[2] shows beside the third label.
        num.setText(strs[position]);
        // A position above 5 matches no case, so the name text stays as inflated.
        switch (position) {
            case 0:
                name.setText("未报备");
                break;
            case 1:
                name.setText("已报备");
                break;
            case 2:
                name.setText("已带看");
                break;
            case 3:
                name.setText("已预约");
                break;
            case 4:
                name.setText("已成交");
                break;
            case 5:
                name.setText("已签约");
                break;
            default:
                break;
        }
        return view;
    }

}
