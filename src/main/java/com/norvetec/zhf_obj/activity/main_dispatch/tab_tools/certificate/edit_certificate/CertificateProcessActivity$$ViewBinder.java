/*
 * Binds the views of CertificateProcessActivity through a ButterKnife Finder and releases them
 * later. The InnerUnbinder constructor looks up each required view by id, stores it in the
 * activity's field, and on seven clickable views installs a listener that forwards to the
 * activity's single onViewClicked. Those seven views are also kept in private fields, so unbind
 * can detach their listeners after it nulls the activity's fields. A binding is released at most
 * once, because unbind clears target and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Each type parameter T is bound to the activity, so the binder writes its package-visible fields
 * directly and calls its onViewClicked.
 */
public class CertificateProcessActivity$$ViewBinder<T extends CertificateProcessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every bind call builds a fresh InnerUnbinder, which does all lookups in its constructor; the
    // caller keeps the returned Unbinder to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateProcessActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null last and uses null as the "already
     * cleared" marker.
     */
    protected T target;

    /**
     * These seven views are held only so unbind can remove their listeners; tv_confirm has no
     * activity field, so viewTvConfirm is its only reference here.
     */
    private View viewTvNewProcess;

    private View viewTvUpdateDate;

    private View viewTvNextStep;

    private View viewTvNotifySeller;

    private View viewTvNotifyBuyer;

    private View viewTvNotifyAgent;

    private View viewTvConfirm;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source, and the quoted text names
      // the field in that error, so a layout missing any of these ids stops binding.
      target.mTvAgrType = finder.findRequiredViewAsType(source, R.id.tv_agr_type, "field 'mTvAgrType'", TextView.class);
      target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mTvAgrNum = finder.findRequiredViewAsType(source, R.id.tv_agrNum, "field 'mTvAgrNum'", TextView.class);
      target.mTvBuyerSeller = finder.findRequiredViewAsType(source, R.id.tv_buyer_seller, "field 'mTvBuyerSeller'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      // One lookup serves both the field and the click handler, which is why the description names
      // both; castView then casts it to the field's type.
      View view = finder.findRequiredView(source, R.id.tv_new_process, "field 'mTvNewProcess' and method 'onViewClicked'");
      target.mTvNewProcess = finder.castView(view, R.id.tv_new_process, "field 'mTvNewProcess'");
      viewTvNewProcess = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // dispatched, then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven clickable views call the same onViewClicked, so the activity must tell them
          // apart by the clicked view's id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_update_date, "field 'mTvUpdateDate' and method 'onViewClicked'");
      target.mTvUpdateDate = finder.castView(view, R.id.tv_update_date, "field 'mTvUpdateDate'");
      viewTvUpdateDate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
      target.mTvNextStep = finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'");
      viewTvNextStep = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtWorkDay = finder.findRequiredViewAsType(source, R.id.et_work_day, "field 'mEtWorkDay'", EditText.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlUpdate = finder.findRequiredViewAsType(source, R.id.ll_update, "field 'mLlUpdate'", LinearLayout.class);
      target.mLlMsg = finder.findRequiredViewAsType(source, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
      target.mLlConfirm = finder.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_notify_seller, "field 'mTvNotifySeller' and method 'onViewClicked'");
      target.mTvNotifySeller = finder.castView(view, R.id.tv_notify_seller, "field 'mTvNotifySeller'");
      viewTvNotifySeller = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_notify_buyer, "field 'mTvNotifyBuyer' and method 'onViewClicked'");
      target.mTvNotifyBuyer = finder.castView(view, R.id.tv_notify_buyer, "field 'mTvNotifyBuyer'");
      viewTvNotifyBuyer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_notify_agent, "field 'mTvNotifyAgent' and method 'onViewClicked'");
      target.mTvNotifyAgent = finder.castView(view, R.id.tv_notify_agent, "field 'mTvNotifyAgent'");
      viewTvNotifyAgent = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_confirm is bound for its click only, so unlike the other six it is not stored into any
      // activity field.
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
      viewTvConfirm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copying to a local lets the guard and the field clearing work on one reference while
      // this.target is nulled at the end.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvAgrType = null;
      target.mTvDetail = null;
      target.mRvRecord = null;
      target.mTvAgrNum = null;
      target.mTvBuyerSeller = null;
      target.mTvAddress = null;
      target.mTvNewProcess = null;
      target.mTvUpdateDate = null;
      target.mTvNextStep = null;
      target.mEtWorkDay = null;
      target.mEtRemark = null;
      target.mLlUpdate = null;
      target.mLlMsg = null;
      target.mLlConfirm = null;
      target.mTvNotifySeller = null;
      target.mTvNotifyBuyer = null;
      target.mTvNotifyAgent = null;

      // Removing listeners drops the anonymous listeners, which capture target, from the views;
      // every one of these fields is set, since the constructor fails before returning if any
      // required view is missing.
      viewTvNewProcess.setOnClickListener(null);
      viewTvNewProcess = null;
      viewTvUpdateDate.setOnClickListener(null);
      viewTvUpdateDate = null;
      viewTvNextStep.setOnClickListener(null);
      viewTvNextStep = null;
      viewTvNotifySeller.setOnClickListener(null);
      viewTvNotifySeller = null;
      viewTvNotifyBuyer.setOnClickListener(null);
      viewTvNotifyBuyer = null;
      viewTvNotifyAgent.setOnClickListener(null);
      viewTvNotifyAgent = null;
      viewTvConfirm.setOnClickListener(null);
      viewTvConfirm = null;

      // Cleared last, so any further unbind call hits the IllegalStateException guard.
      this.target = null;
    }
  }
}
