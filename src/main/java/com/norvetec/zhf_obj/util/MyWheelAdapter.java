/*
 * Supplies the text rows of a wheel picker. Each row is a centered TextView that shows the string
 * at its position in the adapter's list, and a reused row only has its text replaced.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 滚轮的文字行
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public MyWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled view is reused only when it is a TextView. Anything else is replaced by a
        // freshly styled one.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            // The row height is 40dp converted to pixels, so density 2.0 gives 80px.
            int height = (int) (40 * mContext.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
