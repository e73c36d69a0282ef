/*
 * Pages through a list of LatestSales records, making one PlaceholderFragment per record and
 * passing it a 1-based page number.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.norvetec.zhf_obj.entity.AdsEntity;
import com.norvetec.zhf_obj.fragment.PlaceholderFragment;

import java.util.ArrayList;
import java.util.Locale;

public class DummyAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so getCount reflects later changes to the caller's list.
     */
    private ArrayList<AdsEntity.LatestSales> list;

    public DummyAdapter(FragmentManager fm, ArrayList<AdsEntity.LatestSales> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes page number 1, position 1 becomes 2, and so on.
        return PlaceholderFragment.newInstance(position + 1, list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Any exception from the superclass is caught and ignored, so paging continues.
        try {
            super.setPrimaryItem(container, position, object);
        } catch (Exception e) {
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        Locale l = Locale.getDefault();
        // Only the first three positions have titles; any later position gets null.
        switch (position) {
            case 0:
                return "PAGE 1";
            case 1:
                return "PAGE 2";
            case 2:
                return "PAGE 3";
        }
        return null;
    }


}
