// Stand-in for MagicIndicator 1.5/1.6 (net.lucode.hackware.magicindicator), written from the app's call sites.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/** The mark under the selected tab; it is told where the titles are and which one is selected. */
public interface IPagerIndicator {

    /**
     * The library's indicator instead gets onPageSelected(int) and tab positions through
     * onPositionDataProvide.
     */
    void onPageSelected(ViewGroup titleContainer, int position);
}
