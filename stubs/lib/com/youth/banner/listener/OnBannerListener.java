// Stand-in for Banner 1.4.x (com.youth.banner), written from the app's call sites.
package com.youth.banner.listener;

/** Receives the index of the banner page that was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
