/*
 * Binds the fragment's seven annotated view fields to views looked up by id in the given source,
 * and clears them again on unbind. The required lookup fails when a view is missing or has the
 * wrong type, so the layout must contain every id listed here.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouseCustomerArchivesFragment$$ViewBinder<T extends OldHouseCustomerArchivesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseCustomerArchivesFragment> implements Unbinder {
    protected T target;

    /**
     * The target is kept only so that unbind can null its fields later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRvFieldList = finder.findRequiredViewAsType(source, R.id.rv_field_list, "field 'mRvFieldList'", RecyclerView.class);
      target.mTvLastFollow = finder.findRequiredViewAsType(source, R.id.tv_last_follow, "field 'mTvLastFollow'", TextView.class);
      target.mTvDelegateTime = finder.findRequiredViewAsType(source, R.id.tv_delegate_time, "field 'mTvDelegateTime'", TextView.class);
      target.mTvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
      target.mTvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
      target.mTvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
      target.mTvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was released, throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvFieldList = null;
      target.mTvLastFollow = null;
      target.mTvDelegateTime = null;
      target.mTvFirst = null;
      target.mTvCompany = null;
      target.mTvVip = null;
      target.mTvEducation = null;

      this.target = null;
    }
  }
}
