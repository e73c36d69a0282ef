/*
 * Binds CustomerExtendFragment's layout to its fields and its click handler. bind hands the
 * fragment, a Finder and the source view to InnerUnbinder. Its constructor looks up seven views
 * into the fragment's fields and attaches listeners to receipt_ll and commit, both of which call
 * onViewClicked. The unbinder keeps its own references to those two views so that unbind can
 * detach their listeners after clearing the fragment's fields. A bind must come before unbind, and
 * unbind can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CustomerExtendFragment$$ViewBinder<T extends CustomerExtendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returns a fresh unbinder on each call; the fragment stores it and calls unbind from
    // onDestroyView.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerExtendFragment> implements Unbinder {
    protected T target;

    private View receiptLlView;

    private View commitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not of the given class,
      // and the quoted text names the field in that error.
      target.mReceiptNo = finder.findRequiredViewAsType(source, R.id.receipt_no, "field 'mReceiptNo'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mPayer = finder.findRequiredViewAsType(source, R.id.payer, "field 'mPayer'", TextView.class);
      target.mSecurityMoney = finder.findRequiredViewAsType(source, R.id.security_money, "field 'mSecurityMoney'", TextView.class);
      target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
      target.mContentLl = finder.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
      target.mRemarkEdit = finder.findRequiredViewAsType(source, R.id.remark_edit, "field 'mRemarkEdit'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.receipt_ll, "method 'onViewClicked'");
      receiptLlView = view;
      // Both listeners are debouncing, so rapid repeat taps give a single onViewClicked call, and
      // the fragment tells the two views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
      commitView = view;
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
      // A second unbind finds target null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mReceiptNo = null;
      target.mTime = null;
      target.mPayer = null;
      target.mSecurityMoney = null;
      target.mAddress = null;
      target.mContentLl = null;
      target.mRemarkEdit = null;

      // The anonymous listeners capture target, so clearing them stops these views from holding a
      // reference to the fragment.
      receiptLlView.setOnClickListener(null);
      receiptLlView = null;
      commitView.setOnClickListener(null);
      commitView = null;

      this.target = null;
    }
  }
}
