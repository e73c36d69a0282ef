// Stand-in for MagicIndicator 1.5/1.6 (net.lucode.hackware.magicindicator), written from the app's call sites.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title; the navigator tells it when its tab becomes selected or not. */
public interface IPagerTitleView {

    /**
     * The library's title interface also has onEnter and onLeave for swipe progress.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
