/*
 * Copies four views of a MyScoreActivity from the given source into its fields and nulls them on
 * unbind. The work sits in InnerUnbinder: its constructor runs the four lookups in order, and the
 * same object is returned from bind as the Unbinder the activity later calls once.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;

/**
 * Binds MyScoreActivity's annotated views; every lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
public class MyScoreActivity$$ViewBinder<T extends MyScoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyScoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The lookups run in this order, so when several ids are absent the failure names
      // mSearchView first.
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mMasking = finder.findRequiredViewAsType(source, R.id.masking, "field 'mMasking'", View.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; the first leaves target null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearchView = null;
      target.mTablayout = null;
      target.mViewpager = null;
      target.mMasking = null;

      this.target = null;
    }
  }
}
