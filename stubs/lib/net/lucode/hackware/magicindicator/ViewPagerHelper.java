// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), written from the app's call sites.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/** Passes a pager's page events on to its indicator, so the tabs follow swipes. */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
