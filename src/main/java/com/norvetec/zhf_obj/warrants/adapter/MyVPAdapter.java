/*
 * Adapts two caller-owned lists for a FragmentPagerAdapter: the fragment list supplies the pages
 * and their count, and the title list supplies the tab labels.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 名称：      页卡适配器，标题与页卡按下标一一对应
 */
public class MyVPAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept as passed in, not copied.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;

    public MyVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count comes from the fragment list alone, so a title list shorter than it makes
        // getPageTitle throw IndexOutOfBoundsException for the missing positions.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
