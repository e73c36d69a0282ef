/*
 * ButterKnife binder for CertificateSelectSettlementDialog. It finds the dialog's views by id,
 * assigns them to the dialog's fields, and sends clicks on four layouts to onViewClicked. bind
 * only creates an InnerUnbinder, whose constructor does all the lookups against the given source
 * view. unbind clears every bound field and removes the four click listeners, and a second unbind
 * throws. A required id missing from the layout makes the finder fail, and the description string
 * goes into the error.
 */
package com.norvetec.zhf_obj.windows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CertificateSelectSettlementDialog$$ViewBinder<T extends CertificateSelectSettlementDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {

    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so unbind can later detach their listeners.
   */
  protected static class InnerUnbinder<T extends CertificateSelectSettlementDialog> implements Unbinder {
    protected T target;

    private View view2131757638;

    private View view2131757744;

    private View view2131755927;

    private View view2131757747;

    /**
     * Each clickable view is found, cast to the field type, stored for unbind, and given a
     * listener that calls target.onViewClicked.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
      target.mLlClose = finder.castView(view, R.id.ll_close, "field 'mLlClose'");
      view2131757638 = view;
      // DebouncingOnClickListener drops further clicks until the reset posted by the first click
      // has run on the main thread. A quick double tap therefore calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_buyer, "field 'mLlBuyer' and method 'onViewClicked'");
      target.mLlBuyer = finder.castView(view, R.id.ll_buyer, "field 'mLlBuyer'");
      view2131757744 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The image and text views take no clicks, so the lookup and the cast are done in one call
      // and nothing is stored for unbind.
      target.mIvBuyer = finder.findRequiredViewAsType(source, R.id.iv_buyer, "field 'mIvBuyer'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_seller, "field 'mLlSeller' and method 'onViewClicked'");
      target.mLlSeller = finder.castView(view, R.id.ll_seller, "field 'mLlSeller'");
      view2131755927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvSeller = finder.findRequiredViewAsType(source, R.id.iv_seller, "field 'mIvSeller'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_buyer_seller, "field 'mLlBuyerSeller' and method 'onViewClicked'");
      target.mLlBuyerSeller = finder.castView(view, R.id.ll_buyer_seller, "field 'mLlBuyerSeller'");
      view2131757747 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvBuyerSeller = finder.findRequiredViewAsType(source, R.id.iv_buyer_seller, "field 'mIvBuyerSeller'", ImageView.class);
      target.mTvConfrim = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfrim'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or unbind after the target is cleared, throws instead of failing quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlClose = null;
      target.mLlBuyer = null;
      target.mIvBuyer = null;
      target.mLlSeller = null;
      target.mIvSeller = null;
      target.mLlBuyerSeller = null;
      target.mIvBuyerSeller = null;
      target.mTvConfrim = null;

      // Removing the listeners stops the views holding references to the dialog through the
      // anonymous listeners.
      view2131757638.setOnClickListener(null);
      view2131757638 = null;
      view2131757744.setOnClickListener(null);
      view2131757744 = null;
      view2131755927.setOnClickListener(null);
      view2131755927 = null;
      view2131757747.setOnClickListener(null);
      view2131757747 = null;

      this.target = null;
    }
  }
}
