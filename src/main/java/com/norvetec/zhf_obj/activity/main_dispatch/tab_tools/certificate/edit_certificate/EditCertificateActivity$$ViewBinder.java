/*
 * Binds the six views of EditCertificateActivity through a ButterKnife Finder. The constructor
 * stores each one in the activity's field and wires tv_select_contract and tv_contract to the
 * activity's onViewClicked. unbind nulls those fields, removes both listeners and clears target,
 * so it may run only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

public class EditCertificateActivity$$ViewBinder<T extends EditCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditCertificateActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listeners from these two views.
     */
    private View viewTvSelectContract;

    private View viewTvContract;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails when its id is missing from source, so binding stops at the first absent
      // view.
      target.mLlContract = finder.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLlContract'", LinearLayout.class);
      target.mTvContractNo = finder.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
      target.mLlSelectContract = finder.findRequiredViewAsType(source, R.id.ll_select_contract, "field 'mLlSelectContract'", LinearLayout.class);
      View view = finder.findRequiredView(source, R.id.tv_select_contract, "field 'mTvSelectContract' and method 'onViewClicked'");
      target.mTvSelectContract = finder.castView(view, R.id.tv_select_contract, "field 'mTvSelectContract'");
      viewTvSelectContract = view;
      // Both clickable views call the same onViewClicked, which then switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'onViewClicked'");
      target.mTvContract = finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
      viewTvContract = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The pager is looked up as NoScrollViewPager, matching the field type the activity
      // declares.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlContract = null;
      target.mTvContractNo = null;
      target.mLlSelectContract = null;
      target.mTvSelectContract = null;
      target.mTvContract = null;
      target.mViewPager = null;

      viewTvSelectContract.setOnClickListener(null);
      viewTvSelectContract = null;
      viewTvContract.setOnClickListener(null);
      viewTvContract = null;

      this.target = null;
    }
  }
}
