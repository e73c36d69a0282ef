/*
 * Wires the statistics activity's view fields to the views of its layout, and clears them again
 * later. bind passes the work to InnerUnbinder. Its constructor looks up each of the eleven views
 * by id and stores it on the target. Its unbind sets those same fields back to null and keeps the
 * target reference until then so it can clear them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_StatisticsActivity$$ViewBinder<T extends OldHouse_StatisticsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so the target's fields are already set when bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_StatisticsActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, and the quoted field name is used in the failure message. A view
      // that is missing from source, or that has another class, makes the lookup fail, so every id
      // here must exist in the layout that was set.
      target.houseNum = finder.findRequiredViewAsType(source, R.id.house_num, "field 'houseNum'", RelativeLayout.class);
      target.customerNum = finder.findRequiredViewAsType(source, R.id.customer_num, "field 'customerNum'", RelativeLayout.class);
      target.goSeeNum = finder.findRequiredViewAsType(source, R.id.go_see_num, "field 'goSeeNum'", RelativeLayout.class);
      target.dealNum = finder.findRequiredViewAsType(source, R.id.deal_num, "field 'dealNum'", RelativeLayout.class);
      target.screeningTxt = finder.findRequiredViewAsType(source, R.id.screening_txt, "field 'screeningTxt'", TextView.class);
      target.screening = finder.findRequiredViewAsType(source, R.id.screening, "field 'screening'", ImageView.class);
      target.houseNumTxt = finder.findRequiredViewAsType(source, R.id.house_num_txt, "field 'houseNumTxt'", TextView.class);
      target.customerNumTxt = finder.findRequiredViewAsType(source, R.id.customer_num_txt, "field 'customerNumTxt'", TextView.class);
      target.goSeeNumTxt = finder.findRequiredViewAsType(source, R.id.go_see_num_txt, "field 'goSeeNumTxt'", TextView.class);
      target.dealNumTxt = finder.findRequiredViewAsType(source, R.id.deal_num_txt, "field 'dealNumTxt'", TextView.class);
      target.ll_condition = finder.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference is cleared at the end, so a second unbind fails here and does not
      // null fields of an activity that no longer owns these views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.houseNum = null;
      target.customerNum = null;
      target.goSeeNum = null;
      target.dealNum = null;
      target.screeningTxt = null;
      target.screening = null;
      target.houseNumTxt = null;
      target.customerNumTxt = null;
      target.goSeeNumTxt = null;
      target.dealNumTxt = null;
      target.ll_condition = null;

      this.target = null;
    }
  }
}
