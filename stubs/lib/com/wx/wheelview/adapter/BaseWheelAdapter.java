// Stand-in for WheelView's BaseWheelAdapter (com.wx.wheelview.adapter), written from the app's call
// sites: the adapter a WheelView shows its data through. Subclasses build one row in bindView; in
// loop mode the rows repeat without end.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();
    protected boolean mLoop;

    public void setData(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
    }

    /** Builds or refills the row for the data item at position. */
    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        if (mList.isEmpty()) {
            return 0;
        }
        return mLoop ? Integer.MAX_VALUE : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position % mList.size(), convertView, parent);
    }
}
