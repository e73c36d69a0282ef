/*
 * Binds eleven views of the WiFi info layout to WiFiInfoActivity's fields, and nulls them again on
 * unbind. The activity's ButterKnife.bind(this) call runs after setContentView, so these lookups
 * search the layout that is already inflated. The fields fall into three groups: the panels
 * toggled between connected and not-connected states, the text views filled with network details,
 * and the buttons.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class WiFiInfoActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WiFiInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WiFiInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Two different ids carry the network name: WiFi_name goes to mWiFiName and tv_WiFi_name
      // goes to mTvWiFiName, and the activity sets both to the same SSID.
      target.mOpen = finder.findRequiredViewAsType(source, R.id.tv_open, "field 'mOpen'", TextView.class);
      target.mCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'mCopy'", TextView.class);
      target.mTvWiFiName = finder.findRequiredViewAsType(source, R.id.tv_WiFi_name, "field 'mTvWiFiName'", TextView.class);
      // These four LinearLayouts form two pairs, unLink/cvUnLink and onLink/cvOnLink. The activity
      // shows one pair and hides the other.
      target.unLink = finder.findRequiredViewAsType(source, R.id.un_link, "field 'unLink'", LinearLayout.class);
      target.cvUnLink = finder.findRequiredViewAsType(source, R.id.cv_un_link, "field 'cvUnLink'", LinearLayout.class);
      target.onLink = finder.findRequiredViewAsType(source, R.id.on_link, "field 'onLink'", LinearLayout.class);
      target.cvOnLink = finder.findRequiredViewAsType(source, R.id.cv_on_link, "field 'cvOnLink'", LinearLayout.class);
      target.mWiFiName = finder.findRequiredViewAsType(source, R.id.WiFi_name, "field 'mWiFiName'", TextView.class);
      target.mIpAdress = finder.findRequiredViewAsType(source, R.id.ip_address, "field 'mIpAdress'", TextView.class);
      target.mTvMacAddress = finder.findRequiredViewAsType(source, R.id.mac_address, "field 'mTvMacAddress'", TextView.class);
      target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The same one-shot guard applies: calling unbind() again after clearing throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mOpen = null;
      target.mCopy = null;
      target.mTvWiFiName = null;
      target.unLink = null;
      target.cvUnLink = null;
      target.onLink = null;
      target.cvOnLink = null;
      target.mWiFiName = null;
      target.mIpAdress = null;
      target.mTvMacAddress = null;
      target.ivBack = null;

      this.target = null;
    }
  }
}
