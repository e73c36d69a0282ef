/*
 * Connects NewHouseListActivity to its layout. bind creates an InnerUnbinder, whose constructor
 * finds six views in source by resource id and stores each in the matching activity field. unbind
 * later sets those fields back to null. The unbinder holds the target only until unbind runs, so
 * the bindings can be cleared just once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;

public class NewHouseListActivity$$ViewBinder<T extends NewHouseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted field description is what the error reports if the id
      // is absent or the view is not of the given class.
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", ImitationIOSEditText.class);
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", IconButton.class);
      target.mBuildingType = finder.findRequiredViewAsType(source, R.id.building_type, "field 'mBuildingType'", IconButton.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", IconButton.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearch1 = null;
      target.mArea = null;
      target.mBuildingType = null;
      target.mPrice = null;
      target.mQueryConditionLayout = null;
      target.mContainer = null;

      this.target = null;
    }
  }
}
