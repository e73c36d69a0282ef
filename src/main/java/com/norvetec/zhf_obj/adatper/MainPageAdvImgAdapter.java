/*
 * Feeds a pager with ImageViews the caller has already built, one per page. The same view objects
 * are reused each time a page is shown.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 首页广告轮播：每页一张已建好的ImageView
 */
public class MainPageAdvImgAdapter extends PagerAdapter {
    private List<ImageView> mViews;

    public MainPageAdvImgAdapter(List<ImageView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = mViews.get(position);
        // A view can have only one parent, and addView throws if it already has one, so any
        // earlier parent lets go of it first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
