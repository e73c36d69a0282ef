/*
 * Connects CertificateFormActivity's annotated fields to views found under a root view and routes
 * their clicks to onViewClicked. The constructor looks up each id, casts it to the field's type
 * and stores it in the activity. The seven rows and the confirm button also get a click listener
 * that forwards to the activity, and their views are kept in this object's own fields. unbind
 * reverses this by clearing the activity's fields, then detaching those listeners. It may run only
 * once per binding.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.zhf_obj.R;

public class CertificateFormActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CertificateFormActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener later;
   * the number in each name is just its label.
   */
  private View view2131624110;

  private View view2131624111;

  private View view2131624113;

  private View view2131624115;

  private View view2131624118;

  private View view2131624121;

  private View view2131624124;

  private View view2131623946;

  /**
   * Searches from the window's decor view, so any id inside the activity's content can be found.
   */
  @UiThread
  public CertificateFormActivity_ViewBinding(CertificateFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateFormActivity_ViewBinding(final CertificateFormActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the id is absent, and the quoted text names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_contract_info, "field 'mLlContractInfo' and method 'onViewClicked'");
    target.mLlContractInfo = Utils.castView(view, R.id.ll_contract_info, "field 'mLlContractInfo'", LinearLayout.class);
    view2131624110 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked, which
    // then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate_process, "field 'mLlCertificateProcess' and method 'onViewClicked'");
    target.mLlCertificateProcess = Utils.castView(view, R.id.ll_certificate_process, "field 'mLlCertificateProcess'", LinearLayout.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_group, "field 'mLlSendGroup' and method 'onViewClicked'");
    target.mLlSendGroup = Utils.castView(view, R.id.ll_send_group, "field 'mLlSendGroup'", LinearLayout.class);
    view2131624113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate_info, "field 'mLlCertificateInfo' and method 'onViewClicked'");
    target.mLlCertificateInfo = Utils.castView(view, R.id.ll_certificate_info, "field 'mLlCertificateInfo'", LinearLayout.class);
    view2131624115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_type, "field 'mLlPaymentType' and method 'onViewClicked'");
    target.mLlPaymentType = Utils.castView(view, R.id.ll_payment_type, "field 'mLlPaymentType'", LinearLayout.class);
    view2131624118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve_tax, "field 'mLlReserveTax' and method 'onViewClicked'");
    target.mLlReserveTax = Utils.castView(view, R.id.ll_reserve_tax, "field 'mLlReserveTax'", LinearLayout.class);
    view2131624121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_upload, "field 'mLlDocumentUpload' and method 'onViewClicked'");
    target.mLlDocumentUpload = Utils.castView(view, R.id.ll_document_upload, "field 'mLlDocumentUpload'", LinearLayout.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    view2131623946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each one is looked up and cast in one step without
    // being kept here.
    target.mTvProcessStatus = Utils.findRequiredViewAsType(source, R.id.tv_process_status, "field 'mTvProcessStatus'", TextView.class);
    target.mTvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'mTvGroupStatus'", TextView.class);
    target.mImgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'mImgInfo'", ImageView.class);
    target.mTvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_info_status, "field 'mTvInfoStatus'", TextView.class);
    target.mImgPayment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'mImgPayment'", ImageView.class);
    target.mTvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mTvPaymentStatus'", TextView.class);
    target.mImgTaxs = Utils.findRequiredViewAsType(source, R.id.img_taxs, "field 'mImgTaxs'", ImageView.class);
    target.mTvTaxsStatus = Utils.findRequiredViewAsType(source, R.id.tv_taxs_status, "field 'mTvTaxsStatus'", TextView.class);
    target.mImgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'mImgUpload'", ImageView.class);
    target.mTvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'mTvUploadStatus'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is set to null during the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificateFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat call fails fast instead of clearing the
    // fields again.
    this.target = null;

    target.mLlContractInfo = null;
    target.mLlCertificateProcess = null;
    target.mLlSendGroup = null;
    target.mLlCertificateInfo = null;
    target.mLlPaymentType = null;
    target.mLlReserveTax = null;
    target.mLlDocumentUpload = null;
    target.mConfirm = null;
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

    // Detaching the listeners releases the captured activity reference, and each view field is
    // nulled after its listener is removed.
    view2131624110.setOnClickListener(null);
    view2131624110 = null;
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624113.setOnClickListener(null);
    view2131624113 = null;
    view2131624115.setOnClickListener(null);
    view2131624115 = null;
    view2131624118.setOnClickListener(null);
    view2131624118 = null;
    view2131624121.setOnClickListener(null);
    view2131624121 = null;
    view2131624124.setOnClickListener(null);
    view2131624124 = null;
    view2131623946.setOnClickListener(null);
    view2131623946 = null;
  }
}
