/*
 * Binds the detail activity's barcode image, code text, tab strip and pager to views looked up by
 * resource id in a given source, and nulls them again on unbind. InnerUnbinder's constructor does
 * every lookup and keeps the target so that unbind can clear the same four fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class SincerityGoldContractDetailActivity$$ViewBinder<T extends SincerityGoldContractDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SincerityGoldContractDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with a message naming its field if the view is missing or of another
      // type.
      target.mIvCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
      target.mTvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvCode = null;
      target.mTvCode = null;
      target.mTabLayout = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
