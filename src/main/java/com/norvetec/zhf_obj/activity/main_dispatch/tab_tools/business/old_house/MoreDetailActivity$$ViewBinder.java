/*
 * Connects MoreDetailActivity's view fields to the views in its layout through ButterKnife's
 * Finder, and later disconnects them. bind creates an InnerUnbinder whose constructor looks up
 * each id and stores the view in the matching field of the target. The returned Unbinder's unbind
 * sets those fields back to null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MoreDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.MoreDetailActivity> implements ViewBinder<T> {
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.MoreDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails if the id is missing or the view is not of the
      // given class, and the quoted field name is used in that error message.
      target.mHouseInfoFieldList = finder.findRequiredViewAsType(source, R.id.house_info_field_list, "field 'mHouseInfoFieldList'", RecyclerView.class);
      target.mTvFacilityTitle = finder.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'mTvFacilityTitle'", TextView.class);
      target.mTvFacility = finder.findRequiredViewAsType(source, R.id.tv_facility, "field 'mTvFacility'", TextView.class);
      target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
      target.mLlFacility = finder.findRequiredViewAsType(source, R.id.ll_facility, "field 'mLlFacility'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target at the end means a second unbind call lands here and throws instead of
      // silently repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHouseInfoFieldList = null;
      target.mTvFacilityTitle = null;
      target.mTvFacility = null;
      target.mTvRemarks = null;
      target.mLlFacility = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target, finder, source);

    return unbinder;
  }
}
