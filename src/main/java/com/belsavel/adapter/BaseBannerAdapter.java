/*
 * Feeds a vertical banner with an item count and items; subclasses build one view per item in
 * getView and fill it in setItem.
 */
package com.belsavel.adapter;

import android.view.View;

import com.belsavel.widget.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动公告栏的适配器：getView建一条的视图，setItem把数据填进去
 */
public abstract class BaseBannerAdapter<T> {

    private List<T> mDatas;

    public BaseBannerAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount gives 0. A given list is kept by
        // reference, so later changes to it show up.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** 新建一条公告的视图 */
    public abstract View getView(VerticalBannerView parent);

    /** 把data显示到view上 */
    public abstract void setItem(View view, T data);
}
