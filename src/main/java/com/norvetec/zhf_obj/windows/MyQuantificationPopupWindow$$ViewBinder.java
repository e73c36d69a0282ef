/*
 * Connects a MyQuantificationPopupWindow to the views of its inflated layout for ButterKnife. bind
 * creates an InnerUnbinder whose constructor looks up each view by id and stores it in the
 * window's matching field. It also routes clicks on the close icon and the confirm text to
 * onViewClicked. unbind later reverses all of this and may be called only once.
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

public class MyQuantificationPopupWindow$$ViewBinder<T extends MyQuantificationPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can detach their listeners and
   * clear the target's fields.
   */
  protected static class InnerUnbinder<T extends MyQuantificationPopupWindow> implements Unbinder {
    protected T target;

    private View ivCloseView;

    private View tvConfirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is absent from the source, and the quoted description
      // names the field in the message. Fields looked up before the failing one stay assigned.
      target.mIvBgTop = finder.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'mIvBgTop'", ImageView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
      target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
      ivCloseView = view;
      // DebouncingOnClickListener ignores a click that comes right after another one on the same
      // main-thread pass, so a quick double tap runs onViewClicked once.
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
      // The confirm text has no field on the target. Only its listener is bound, and tvConfirmView
      // keeps the reference so unbind can remove it.
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
      tvConfirmView = view;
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
      // A second unbind finds target null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvBgTop = null;
      target.mTvDate = null;
      target.mRvData = null;
      target.mIvClose = null;
      target.mRvBg = null;
      target.mRlContent = null;
      target.mLlScroll = null;
      target.mScrollView = null;

      // Clearing the listeners means the views no longer hold the anonymous classes that capture
      // the target.
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      this.target = null;
    }
  }
}
