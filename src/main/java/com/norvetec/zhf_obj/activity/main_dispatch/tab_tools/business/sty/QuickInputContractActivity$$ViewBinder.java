/*
 * Wires QuickInputContractActivity's layout views into its fields and click handler, then undoes
 * that wiring. bind hands off to InnerUnbinder, whose constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target. The four clickable views also get
 * a debouncing listener that forwards to target.onViewClicked. The unbinder keeps its own
 * references to those four views so unbind can detach their listeners after the target's fields
 * are nulled, and unbind may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ClearEditText;

public class QuickInputContractActivity$$ViewBinder<T extends QuickInputContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call creates a fresh unbinder, so every bind must be paired with its own unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuickInputContractActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields, which unbind clears first, so the listener can still be
     * removed afterwards.
     */
    private View formView;

    private View receiveView;

    private View addView;

    private View commitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method; ButterKnife puts it in the
      // error it throws when the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.tv_form, "field 'mTvForm' and method 'onViewClicked'");
      target.mTvForm = finder.castView(view, R.id.tv_form, "field 'mTvForm'");
      formView = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
      // reach onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and cast in one step.
      target.mEtSerialNumber = finder.findRequiredViewAsType(source, R.id.et_serial_number, "field 'mEtSerialNumber'", ClearEditText.class);
      view = finder.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'onViewClicked'");
      target.mTvReceive = finder.castView(view, R.id.tv_receive, "field 'mTvReceive'");
      receiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", ClearEditText.class);
      target.mLlHand = finder.findRequiredViewAsType(source, R.id.ll_hand, "field 'mLlHand'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
      target.mTvAdd = finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
      addView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
      target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlSerialNumber = finder.findRequiredViewAsType(source, R.id.ll_serial_number, "field 'mLlSerialNumber'", LinearLayout.class);
      target.mTvContractNoStar = finder.findRequiredViewAsType(source, R.id.tv_contract_no_star, "field 'mTvContractNoStar'", TextView.class);
      target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call fails fast instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvForm = null;
      target.mEtSerialNumber = null;
      target.mTvReceive = null;
      target.mEtName = null;
      target.mLlHand = null;
      target.mTvAdd = null;
      target.mCommit = null;
      target.mLlSerialNumber = null;
      target.mTvContractNoStar = null;
      target.mEtAddress = null;

      // Removing the listeners drops the anonymous classes' hold on the target they captured.
      formView.setOnClickListener(null);
      formView = null;
      receiveView.setOnClickListener(null);
      receiveView = null;
      addView.setOnClickListener(null);
      addView = null;
      commitView.setOnClickListener(null);
      commitView = null;

      this.target = null;
    }
  }
}
