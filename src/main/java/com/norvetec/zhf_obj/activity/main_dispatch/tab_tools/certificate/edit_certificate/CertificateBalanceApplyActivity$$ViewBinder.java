/*
 * Binds the balance-application screen's header texts, tab indicator, view pager, add row and
 * reimbursed label to a CertificateBalanceApplyActivity. Clicks on the add row and on the back
 * icon are routed to the activity's onViewClicked. The views that get listeners are also kept in
 * this unbinder, so unbind can detach those listeners after clearing the activity's fields.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CertificateBalanceApplyActivity$$ViewBinder<T extends CertificateBalanceApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateBalanceApplyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the add-row view so unbind can remove its click listener. The activity's own reference
     * to it is nulled separately.
     */
    private View view2131755823;

    /**
     * The back icon has no field on the activity, so this is the only reference available for
     * detaching its listener.
     */
    private View view2131755387;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvAgrType = finder.findRequiredViewAsType(source, R.id.tv_agr_type, "field 'mTvAgrType'", TextView.class);
      target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
      target.mTvAgrNum = finder.findRequiredViewAsType(source, R.id.tv_agrNum, "field 'mTvAgrNum'", TextView.class);
      target.mTvBuyerSeller = finder.findRequiredViewAsType(source, R.id.tv_buyer_seller, "field 'mTvBuyerSeller'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      // The add row is fetched once as a plain View for the listener and then cast to LinearLayout
      // for the field, so one view serves both purposes.
      view = finder.findRequiredView(source, R.id.ll_add, "field 'mLlAdd' and method 'onViewClicked'");
      target.mLlAdd = finder.<LinearLayout>castView(view, R.id.ll_add, "field 'mLlAdd'");
      view2131755823 = view;
      // DebouncingOnClickListener filters rapid repeated clicks. Both listeners call the same
      // onViewClicked, which receives the clicked view to tell them apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mReimbured = finder.findRequiredViewAsType(source, R.id.tv_reimbursed, "field 'mReimbured'", TextView.class);
      // Bound only to the method, so if iv_back is missing, the error message names onViewClicked
      // rather than a field.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      view2131755387 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvAgrType = null;
      target.mTvDetail = null;
      target.mTvAgrNum = null;
      target.mTvBuyerSeller = null;
      target.mTvAddress = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mLlAdd = null;
      target.mReimbured = null;

      // Listeners are removed after the fields are nulled, using the views kept here, since the
      // activity no longer holds them.
      view2131755823.setOnClickListener(null);
      view2131755823 = null;
      view2131755387.setOnClickListener(null);
      view2131755387 = null;

      // Cleared last, so a repeated unbind hits the check above.
      this.target = null;
    }
  }
}
