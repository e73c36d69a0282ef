/*
 * Connects the three view fields of HouseTipoffListActivity to views found by id and later
 * releases them. bind hands the work to an InnerUnbinder, whose constructor does every lookup at
 * once and keeps the target. unbind sets those fields and the stored target to null, so a second
 * unbind call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HouseTipoffListActivity$$ViewBinder<T extends HouseTipoffListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HouseTipoffListActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup passes a field description, which ButterKnife uses in its error if the id is
     * missing or the view is of another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mLlTabs = null;
      target.mListView = null;

      // Clearing the target is what makes a repeated unbind fail the null check above.
      this.target = null;
    }
  }
}
