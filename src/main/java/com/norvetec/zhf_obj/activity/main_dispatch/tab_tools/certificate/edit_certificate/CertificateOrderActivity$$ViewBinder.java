/*
 * Binds the views of a CertificateOrderActivity to its fields and click handler through
 * ButterKnife's Finder, and later releases them. bind builds an InnerUnbinder whose constructor
 * looks up each required view by id in source, assigns six fields on the target, and puts
 * debounced click listeners on the back and screen views that both call target.onViewClicked. The
 * unbinder keeps the target and those two views so unbind can null the fields and detach the
 * listeners; a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CertificateOrderActivity$$ViewBinder<T extends CertificateOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen right away in the constructor, and the returned Unbinder is the only way
    // to release the target's view references.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The target has no field for this view, so this reference is kept only to let unbind remove
     * its listener.
     */
    private View ivBackView;

    private View tvScreenView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from source or the view is not of the
      // given class; the quoted text names the member in that error.
      target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
      target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", ImitationIOSEditText.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
      target.mIvAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
      View view;
      // iv_back and tv_screen share onViewClicked, so the handler has to tell them apart from the
      // view it receives, for example by its id.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      ivBackView = view;
      // The debouncing listener ignores extra clicks arriving in quick succession, so a fast
      // double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
      tvScreenView = view;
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
      // A null target means unbind already ran, so a repeated call fails loudly instead of
      // touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerview = null;
      target.mRefreshLayout = null;
      target.mSearch1 = null;
      target.mTabs = null;
      target.mLlTab = null;
      target.mIvAdd = null;

      // The anonymous listeners capture target, so detaching them stops the views from keeping the
      // activity reachable.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvScreenView.setOnClickListener(null);
      tvScreenView = null;

      // Clearing target last is what arms the already-cleared check above.
      this.target = null;
    }
  }
}
