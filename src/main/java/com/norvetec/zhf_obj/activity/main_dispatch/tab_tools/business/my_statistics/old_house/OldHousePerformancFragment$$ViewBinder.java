/*
 * Binds five views from a fragment's layout to the fragment's fields by id and clears them again.
 * bind returns an InnerUnbinder whose constructor looks up each required view in source and checks
 * its type. unbind nulls those fields and the held target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHousePerformancFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformancFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only between binding and unbind; a null target marks the bindings as already
   * released.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformancFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout missing one of these ids or holding a view of another
      // type fails here, during binding.
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRentNum = finder.findRequiredViewAsType(source, R.id.rent_num, "field 'mRentNum'", RadioButton.class);
      target.mSaleNum = finder.findRequiredViewAsType(source, R.id.sale_num, "field 'mSaleNum'", RadioButton.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws IllegalStateException rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListview = null;
      target.mEmptyView = null;
      target.mRentNum = null;
      target.mSaleNum = null;
      target.mRadioGroup = null;

      this.target = null;
    }
  }
}
