/*
 * Connects FollowUpActivity's annotated view fields to its layout for ButterKnife. bind hands the
 * work to InnerUnbinder. Its constructor looks up each required view by id and stores it on the
 * target, and its unbind later clears those same fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class FollowUpActivity$$ViewBinder<T extends FollowUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so that unbind can null exactly the fields the constructor filled.
   */
  protected static class InnerUnbinder<T extends FollowUpActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws an error naming the quoted field if the id is missing or the view has
      // another type, so the layout must contain all seven views.
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mTab1 = finder.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", RadioButton.class);
      target.mTab3 = finder.findRequiredViewAsType(source, R.id.tab3, "field 'mTab3'", RadioButton.class);
      target.mTab4 = finder.findRequiredViewAsType(source, R.id.tab4, "field 'mTab4'", RadioButton.class);
      target.mTab5 = finder.findRequiredViewAsType(source, R.id.tab5, "field 'mTab5'", RadioButton.class);
      target.mTab6 = finder.findRequiredViewAsType(source, R.id.tab6, "field 'mTab6'", RadioButton.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRadioGroup = null;
      target.mTab1 = null;
      target.mTab3 = null;
      target.mTab4 = null;
      target.mTab5 = null;
      target.mTab6 = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
