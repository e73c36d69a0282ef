/*
 * Binds the commission popup's views from a layout source into its fields, and wires clicks on the
 * close image to the popup's onViewClicked. bind does no lookups itself. It only creates an
 * InnerUnbinder, and that constructor resolves every view at once. Each lookup is required, so a
 * missing id or a wrong view type fails during bind, not later. unbind nulls every field, detaches
 * the click listener and drops the target, so a second unbind throws.
 */
package com.norvetec.zhf_obj.windows;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CommissionPopupWindow$$ViewBinder<T extends CommissionPopupWindow>  implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommissionPopupWindow> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.mIvClose before it detaches the listener, and
     * still needs the view for that step.
     */
    private View ivCloseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvCommission = finder.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
      target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
      View view;
      // One lookup serves both the field and the click binding, so the description names both for
      // the failure message.
      view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
      target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
      ivCloseView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding one to the
      // popup.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
      target.mIvBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
      target.mRlCommission = finder.findRequiredViewAsType(source, R.id.rl_commission, "field 'mRlCommission'", RelativeLayout.class);
      target.mTvDateRangeTitle = finder.findRequiredViewAsType(source, R.id.tv_date_range_title, "field 'mTvDateRangeTitle'", TextView.class);
      target.mTvDateRange = finder.findRequiredViewAsType(source, R.id.tv_date_range, "field 'mTvDateRange'", TextView.class);
      target.mLlDateRange = finder.findRequiredViewAsType(source, R.id.ll_date_range, "field 'mLlDateRange'", LinearLayout.class);
      target.mLlScroll = finder.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", LinearLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is cleared at the end of the first unbind, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvDate = null;
      target.mTvCommission = null;
      target.mRvData = null;
      target.mIvClose = null;
      target.mRvBg = null;
      target.mIvBg = null;
      target.mRlCommission = null;
      target.mTvDateRangeTitle = null;
      target.mTvDateRange = null;
      target.mLlDateRange = null;
      target.mLlScroll = null;
      target.mScrollView = null;

      // Removing the listener drops the anonymous class's hold on the popup, which the listener
      // reaches through target.
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;

      this.target = null;
    }
  }
}
