/*
 * Binds ReportHouseMainActivity's six view fields (the image, label and container of the
 * second-hand and rental rows) to views looked up by id in a source, and nulls them on unbind.
 * InnerUnbinder's constructor performs every lookup in sequence, so a bind call either fills all
 * six fields or stops at the first one it cannot find.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ReportHouseMainActivity$$ViewBinder<T extends ReportHouseMainActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReportHouseMainActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws with the quoted field description if the id is missing or the view is
      // not of the given class.
      target.mOldHouseImg = finder.findRequiredViewAsType(source, R.id.old_house_img, "field 'mOldHouseImg'", ImageView.class);
      target.mOldHouseTv = finder.findRequiredViewAsType(source, R.id.old_house_tv, "field 'mOldHouseTv'", TextView.class);
      target.mLlSecondhandHouse = finder.findRequiredViewAsType(source, R.id.ll_secondhand_house, "field 'mLlSecondhandHouse'", LinearLayout.class);
      target.mRentHouseImg = finder.findRequiredViewAsType(source, R.id.rent_house_img, "field 'mRentHouseImg'", ImageView.class);
      target.mRentHouseTv = finder.findRequiredViewAsType(source, R.id.rent_house_tv, "field 'mRentHouseTv'", TextView.class);
      target.mLlRentalHouse = finder.findRequiredViewAsType(source, R.id.ll_rental_house, "field 'mLlRentalHouse'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mOldHouseImg = null;
      target.mOldHouseTv = null;
      target.mLlSecondhandHouse = null;
      target.mRentHouseImg = null;
      target.mRentHouseTv = null;
      target.mLlRentalHouse = null;

      this.target = null;
    }
  }
}
