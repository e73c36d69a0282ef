/*
 * Binds the activity's eleven view fields to views found by resource id through ButterKnife's
 * Finder, and later clears them. bind does no lookups itself; the InnerUnbinder constructor
 * assigns every field at once, and unbind nulls the same fields plus its own target reference.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PotentialCustomersActivity$$ViewBinder<T extends PotentialCustomersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for releasing these bindings, so the caller must
    // keep it to undo them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PotentialCustomersActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source or the view is not the
      // given class; the quoted field name is used in that error message.
      target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mTvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
      target.mTvCall = finder.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
      target.mTvImportCustomer = finder.findRequiredViewAsType(source, R.id.tv_import_customer, "field 'mTvImportCustomer'", TextView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already run, so a second unbind call throws
      // instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvAvatar = null;
      target.mTvName = null;
      target.mTvStatus = null;
      target.mTvTel = null;
      target.mTvContent = null;
      target.mTvNum = null;
      target.mTvCopy = null;
      target.mTvCall = null;
      target.mTvImportCustomer = null;
      target.mTabs = null;
      target.mViewPager = null;

      // Clearing target last is what lets the check above detect a repeated unbind.
      this.target = null;
    }
  }
}
