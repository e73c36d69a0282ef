/*
 * Binds the eleven views of a poster preview layout into the matching fields of a
 * PosterPreviewActivity and clears them again on unbind. No listeners are attached, so the
 * unbinder keeps only the target. Every lookup runs in the InnerUnbinder constructor, and an
 * absent or mistyped view makes its lookup throw, naming the field in its description string.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class PosterPreviewActivity$$ViewBinder<T extends PosterPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PosterPreviewActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so whichever layout the activity has set must hold all eleven ids
     * with these view types.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHouseImg = finder.findRequiredViewAsType(source, R.id.house_img, "field 'mHouseImg'", ImageView.class);
      target.mHouseTitle = finder.findRequiredViewAsType(source, R.id.house_title, "field 'mHouseTitle'", TextView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mHousePrice = finder.findRequiredViewAsType(source, R.id.house_price, "field 'mHousePrice'", TextView.class);
      target.mHouseInfo = finder.findRequiredViewAsType(source, R.id.house_info, "field 'mHouseInfo'", TextView.class);
      target.mHouseSelling = finder.findRequiredViewAsType(source, R.id.house_selling, "field 'mHouseSelling'", TextView.class);
      target.mBrokerName = finder.findRequiredViewAsType(source, R.id.broker_name, "field 'mBrokerName'", TextView.class);
      target.mBrokerTel = finder.findRequiredViewAsType(source, R.id.broker_tel, "field 'mBrokerTel'", TextView.class);
      target.mBrokerCompany = finder.findRequiredViewAsType(source, R.id.broker_company, "field 'mBrokerCompany'", TextView.class);
      target.mQrcode = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrcode'", ImageView.class);
      target.mPosterLayout = finder.findRequiredViewAsType(source, R.id.poster_layout, "field 'mPosterLayout'", ScrollView.class);
    }

    /**
     * A second call throws IllegalStateException because this.target is nulled at the end of the
     * first. Nulling the fields drops the activity's references to the views.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHouseImg = null;
      target.mHouseTitle = null;
      target.mHouseName = null;
      target.mHousePrice = null;
      target.mHouseInfo = null;
      target.mHouseSelling = null;
      target.mBrokerName = null;
      target.mBrokerTel = null;
      target.mBrokerCompany = null;
      target.mQrcode = null;
      target.mPosterLayout = null;

      this.target = null;
    }
  }
}
