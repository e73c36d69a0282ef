/*
 * Holds pages in two parallel lists and, through setPrimaryItem, starts a load each time a
 * different page becomes current. Item ids and positions follow fragment identity rather than
 * index. After remove(), new addFragment calls and notifyDataSetChanged, the pager drops the old
 * fragments and creates the new ones.
 */
package com.belsavel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.belsavel.fragment.ReloadEveryTimeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 页卡适配器：每次切换到某页时，若该页是ReloadEveryTimeFragment就调用它的loadData()重新加载
 * （视图还没建好时等建好后再加载）。remove()清空页卡后可重新addFragment。
 */
public class ReloadEveryTimePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    /**
     * The last page object seen by setPrimaryItem; it limits loading to once per switch.
     */
    private Object mCurrent;

    public ReloadEveryTimePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    /** 清空全部页卡 */
    public void remove() {
        mFragments.clear();
        mTitles.clear();
        mCurrent = null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /** 每个Fragment实例有自己的id，清空重加后不会取回同位置的旧页卡 */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        // POSITION_NONE tells the pager the object is gone, so notifyDataSetChanged removes
        // fragments that are no longer listed.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem repeatedly for the same page; without this check, data
        // would reload on each of those calls.
        if (object == mCurrent) {
            return;
        }
        mCurrent = object;
        if (object instanceof ReloadEveryTimeFragment) {
            final ReloadEveryTimeFragment fragment = (ReloadEveryTimeFragment) object;
            if (fragment.isLoadView) {
                fragment.loadData();
            } else {
                // The fragment's view is not ready yet, so the load waits for its complete()
                // callback.
                fragment.setOnCompleteListener(new ReloadEveryTimeFragment.OnGetLoadStatusListener() {
                    @Override
                    public void complete() {
                        fragment.loadData();
                    }
                });
            }
        }
    }
}
