/*
 * Binds CertificateOrderDetailActivity's recycler views, text views and layouts to its fields and
 * wires three clickable views to its single onViewClicked handler. The certificate-process text
 * view is both a field and a click source, so it is looked up once, cast into the field, and also
 * given a listener. unbind nulls every bound field, detaches the three listeners and throws if
 * called a second time.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CertificateOrderDetailActivity$$ViewBinder<T extends CertificateOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding is eager; the returned Unbinder owns the references needed to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateOrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * This refers to the same view as mTvCertificateProcess and is kept separately so unbind can
     * detach its listener after that field is nulled.
     */
    private View tvCertificateProcessView;

    private View tvEditView;

    private View confirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view has the wrong class, so the layout
      // must contain every id used here.
      target.mRvBuyerSeller = finder.findRequiredViewAsType(source, R.id.rv_buyer_seller, "field 'mRvBuyerSeller'", RecyclerView.class);
      target.mRvBaseInfo = finder.findRequiredViewAsType(source, R.id.rv_base_info, "field 'mRvBaseInfo'", RecyclerView.class);
      target.mRvOtherInfo = finder.findRequiredViewAsType(source, R.id.rv_other_info, "field 'mRvOtherInfo'", RecyclerView.class);
      target.mRvAuditingRecord = finder.findRequiredViewAsType(source, R.id.rv_auditing_record, "field 'mRvAuditingRecord'", RecyclerView.class);
      target.mTvAgrNum = finder.findRequiredViewAsType(source, R.id.tv_agrNum, "field 'mTvAgrNum'", TextView.class);
      target.mTvAgrType = finder.findRequiredViewAsType(source, R.id.tv_agr_type, "field 'mTvAgrType'", TextView.class);
      target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
      target.mTvBuyerSeller = finder.findRequiredViewAsType(source, R.id.tv_buyer_seller, "field 'mTvBuyerSeller'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mRvCertificateProcess = finder.findRequiredViewAsType(source, R.id.rv_certificate_process, "field 'mRvCertificateProcess'", RecyclerView.class);
      View view;
      // A single lookup serves both the field and the listener; the description names both uses so
      // a failure message points at each.
      view = finder.findRequiredView(source, R.id.tv_certificate_process, "field 'mTvCertificateProcess' and method 'onViewClicked'");
      // castView converts the already found view to the field's type and fails with the given
      // description if it does not match.
      target.mTvCertificateProcess = finder.castView(view, R.id.tv_certificate_process, "field 'mTvCertificateProcess'");
      tvCertificateProcessView = view;
      // All three click sources funnel into onViewClicked, which must branch on the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mRvGroup = finder.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
      target.mLlCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
      target.mLlProcess = finder.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
      target.mLlAuditing = finder.findRequiredViewAsType(source, R.id.ll_auditing, "field 'mLlAuditing'", LinearLayout.class);
      target.mTvProgressRemark = finder.findRequiredViewAsType(source, R.id.tv_progress_remark, "field 'mTvProgressRemark'", TextView.class);
      // tv_edit and confirm have no fields on the target, so these private references are the only
      // handles unbind has on them.
      view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
      tvEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
      confirmView = view;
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
      // Throws on a repeated call, since target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvBuyerSeller = null;
      target.mRvBaseInfo = null;
      target.mRvOtherInfo = null;
      target.mRvAuditingRecord = null;
      target.mTvAgrNum = null;
      target.mTvAgrType = null;
      target.mTvDetail = null;
      target.mTvBuyerSeller = null;
      target.mTvAddress = null;
      target.mRvCertificateProcess = null;
      // Nulling this field leaves the view's listener in place; it is removed below through
      // tvCertificateProcessView.
      target.mTvCertificateProcess = null;
      target.mTvRemark = null;
      target.mRvGroup = null;
      target.mLlCheck = null;
      target.mLlProcess = null;
      target.mLlAuditing = null;
      target.mTvProgressRemark = null;

      // Removing the listeners drops their captured reference to target, so the views no longer
      // keep the activity reachable.
      tvCertificateProcessView.setOnClickListener(null);
      tvCertificateProcessView = null;
      tvEditView.setOnClickListener(null);
      tvEditView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      // Clearing target last marks this unbinder as spent.
      this.target = null;
    }
  }
}
