/*
 * Connects NewHouseMoreDetailActivity to its layout. bind returns an InnerUnbinder whose
 * constructor finds nine required views in source by id, casts each to its declared class and
 * stores it in the activity field of the same name, including the FlowLayout and five
 * RecyclerViews. unbind nulls every one of those fields and then drops the target, so a later
 * unbind call fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NewHouseMoreDetailActivity$$ViewBinder<T extends NewHouseMoreDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseMoreDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field in the error raised when the view with that id is
      // missing or has another type.
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mBuildingStatus = finder.findRequiredViewAsType(source, R.id.building_status, "field 'mBuildingStatus'", TextView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
      target.mRvPart1 = finder.findRequiredViewAsType(source, R.id.rv_part_1, "field 'mRvPart1'", RecyclerView.class);
      target.mRvPart2 = finder.findRequiredViewAsType(source, R.id.rv_part_2, "field 'mRvPart2'", RecyclerView.class);
      target.mRvPart3 = finder.findRequiredViewAsType(source, R.id.rv_part_3, "field 'mRvPart3'", RecyclerView.class);
      target.mRvPart4 = finder.findRequiredViewAsType(source, R.id.rv_part_4, "field 'mRvPart4'", RecyclerView.class);
      target.mRvPart5 = finder.findRequiredViewAsType(source, R.id.rv_part_5, "field 'mRvPart5'", RecyclerView.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind once the target has been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvName = null;
      target.mBuildingStatus = null;
      target.mFlowLayout = null;
      target.mRvPart1 = null;
      target.mRvPart2 = null;
      target.mRvPart3 = null;
      target.mRvPart4 = null;
      target.mRvPart5 = null;
      target.mTvType = null;

      // Dropping the reference marks these bindings as cleared and stops the unbinder from holding
      // the activity.
      this.target = null;
    }
  }
}
