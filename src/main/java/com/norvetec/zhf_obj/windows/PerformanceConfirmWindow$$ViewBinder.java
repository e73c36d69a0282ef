/*
 * Wires the views of a PerformanceConfirmWindow layout into the window's fields and routes clicks
 * on the close icon and the confirm button to its onViewClicked. bind returns an unbinder that
 * holds the target and both clicked views. unbind uses them to null the fields and remove the two
 * listeners. The string arguments only name the field or method for the error raised when a
 * required view is missing.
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

public class PerformanceConfirmWindow$$ViewBinder<T extends com.norvetec.zhf_obj.windows.PerformanceConfirmWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.windows.PerformanceConfirmWindow> implements Unbinder {
    protected T target;

    /**
     * Holds the close icon so unbind can remove its click listener.
     */
    private View view2131757654;

    /**
     * Holds the confirm button for the same reason; the target has no field for it, only the click
     * binding.
     */
    private View view2131755277;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mIvBgTop = finder.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'mIvBgTop'", ImageView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
      // The close icon is both a field and a click target, so it is looked up once, cast into the
      // field and then given the listener.
      view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
      target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
      view2131757654 = view;
      // Debouncing listeners drop clicks that follow too closely on one already handled, so a
      // quick double tap does not reach onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
      target.mRlContent = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
      target.mLlScroll = finder.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", LinearLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
      view2131755277 = view;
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
      // A second unbind fails here, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvBgTop = null;
      target.mTvDate = null;
      target.mRvData = null;
      target.mIvClose = null;
      target.mRvBg = null;
      target.mRlContent = null;
      target.mLlScroll = null;
      target.mScrollView = null;

      view2131757654.setOnClickListener(null);
      view2131757654 = null;
      view2131755277.setOnClickListener(null);
      view2131755277 = null;

      this.target = null;
    }
  }
}
