/*
 * bind hands the Finder and activity to a new InnerUnbinder, whose constructor looks up eighteen
 * views by id and stores them in the activity's fields; unbind nulls them again. Ten are display
 * views with no listener: paired icons and texts for the info, payment, tax and upload steps, plus
 * the process and group texts. The other eight, seven ll_ views and the confirm button, are also
 * kept in this unbinder so unbind can detach the debounced listeners that forward every tap to
 * onViewClicked. That single handler must tell them apart by id.
 */
package com.norvetec.zhf_obj.warrants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds CertificateFormActivity's annotated views and routes their clicks to onViewClicked; every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
public class CertificateFormActivity$$ViewBinder<T extends CertificateFormActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binder itself holds no state; everything for one binding sits in the returned unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateFormActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's guard reads it.
     */
    protected T target;

    /**
     * Raw references for the eight clickable views, each needed only to remove its listener in
     * unbind.
     */
    private View llContractInfoView;

    private View llCertificateProcessView;

    private View llSendGroupView;

    private View llCertificateInfoView;

    private View llPaymentTypeView;

    private View llReserveTaxView;

    private View llDocumentUploadView;

    private View confirmView;

    /**
     * Any failed required lookup throws out of the constructor, leaving target partly filled and
     * no unbinder returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Shared by the eight find/cast/listen sequences below; each overwrites it, so its value is
      // stored in the matching field first.
      View view;
      // Display-only views: a missing id or a view of another class makes findRequiredViewAsType
      // throw, naming the field in the message.
      target.mTvProcessStatus = finder.findRequiredViewAsType(source, R.id.tv_process_status, "field 'mTvProcessStatus'", TextView.class);
      target.mTvGroupStatus = finder.findRequiredViewAsType(source, R.id.tv_group_status, "field 'mTvGroupStatus'", TextView.class);
      target.mImgInfo = finder.findRequiredViewAsType(source, R.id.img_info, "field 'mImgInfo'", ImageView.class);
      target.mTvInfoStatus = finder.findRequiredViewAsType(source, R.id.tv_info_status, "field 'mTvInfoStatus'", TextView.class);
      target.mImgPayment = finder.findRequiredViewAsType(source, R.id.img_payment, "field 'mImgPayment'", ImageView.class);
      target.mTvPaymentStatus = finder.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mTvPaymentStatus'", TextView.class);
      target.mImgTaxs = finder.findRequiredViewAsType(source, R.id.img_taxs, "field 'mImgTaxs'", ImageView.class);
      target.mTvTaxsStatus = finder.findRequiredViewAsType(source, R.id.tv_taxs_status, "field 'mTvTaxsStatus'", TextView.class);
      target.mImgUpload = finder.findRequiredViewAsType(source, R.id.img_upload, "field 'mImgUpload'", ImageView.class);
      target.mTvUploadStatus = finder.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'mTvUploadStatus'", TextView.class);
      // For clickable ids, the untyped lookup comes first, and castView converts it to the type of
      // the field it is assigned to.
      view = finder.findRequiredView(source, R.id.ll_contract_info, "field 'mLlContractInfo' and method 'onViewClicked'");
      target.mLlContractInfo = finder.castView(view, R.id.ll_contract_info, "field 'mLlContractInfo'");
      llContractInfoView = view;
      // Each listener captures the final target, so it must be removed in unbind or the view keeps
      // a path to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_certificate_process, "field 'mLlCertificateProcess' and method 'onViewClicked'");
      target.mLlCertificateProcess = finder.castView(view, R.id.ll_certificate_process, "field 'mLlCertificateProcess'");
      llCertificateProcessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_send_group, "field 'mLlSendGroup' and method 'onViewClicked'");
      target.mLlSendGroup = finder.castView(view, R.id.ll_send_group, "field 'mLlSendGroup'");
      llSendGroupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_certificate_info, "field 'mLlCertificateInfo' and method 'onViewClicked'");
      target.mLlCertificateInfo = finder.castView(view, R.id.ll_certificate_info, "field 'mLlCertificateInfo'");
      llCertificateInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_payment_type, "field 'mLlPaymentType' and method 'onViewClicked'");
      target.mLlPaymentType = finder.castView(view, R.id.ll_payment_type, "field 'mLlPaymentType'");
      llPaymentTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_reserve_tax, "field 'mLlReserveTax' and method 'onViewClicked'");
      target.mLlReserveTax = finder.castView(view, R.id.ll_reserve_tax, "field 'mLlReserveTax'");
      llReserveTaxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_document_upload, "field 'mLlDocumentUpload' and method 'onViewClicked'");
      target.mLlDocumentUpload = finder.castView(view, R.id.ll_document_upload, "field 'mLlDocumentUpload'");
      llDocumentUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The same id appears in CeritificateLinkActivity's binder; lookup is scoped to source, so
      // each screen finds its own view.
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
      target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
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
      // Guards against a second unbind, which would otherwise dereference the nulled raw views
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the activity's view references so they do not outlive the layout.
      target.mTvProcessStatus = null;
      target.mTvGroupStatus = null;
      target.mImgInfo = null;
      target.mTvInfoStatus = null;
      target.mImgPayment = null;
      target.mTvPaymentStatus = null;
      target.mImgTaxs = null;
      target.mTvTaxsStatus = null;
      target.mImgUpload = null;
      target.mTvUploadStatus = null;
      target.mLlContractInfo = null;
      target.mLlCertificateProcess = null;
      target.mLlSendGroup = null;
      target.mLlCertificateInfo = null;
      target.mLlPaymentType = null;
      target.mLlReserveTax = null;
      target.mLlDocumentUpload = null;
      target.mConfirm = null;

      // Listeners are cleared through the raw views, since the typed fields on target are already
      // null at this point.
      llContractInfoView.setOnClickListener(null);
      llContractInfoView = null;
      llCertificateProcessView.setOnClickListener(null);
      llCertificateProcessView = null;
      llSendGroupView.setOnClickListener(null);
      llSendGroupView = null;
      llCertificateInfoView.setOnClickListener(null);
      llCertificateInfoView = null;
      llPaymentTypeView.setOnClickListener(null);
      llPaymentTypeView = null;
      llReserveTaxView.setOnClickListener(null);
      llReserveTaxView = null;
      llDocumentUploadView.setOnClickListener(null);
      llDocumentUploadView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      // Set last so the guard above trips on any later call.
      this.target = null;
    }
  }
}
