/*
 * Looks up the activity's required views and stores them in its fields, and sends clicks on the
 * time text view to onViewClicked. The lookups and listener wiring all happen in the InnerUnbinder
 * constructor, so the fields are set as soon as bind returns. unbind reverses this: it nulls the
 * fields, detaches the listener and marks the binding as cleared.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ReceiptRotaryApproveActivity$$ViewBinder<T extends ReceiptRotaryApproveActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle for clearing these bindings later, so the caller has
   * to keep it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReceiptRotaryApproveActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_time view so unbind can detach its click listener after the target's field has
     * been nulled.
     */
    private View view2131755745;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails if the id is missing or the view has the wrong type; the quoted
      // text names the field in that error.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_emptyView, "field 'mTvEmptyView'", TextView.class);
      // The view is found once and then cast, because the same view backs both the mTvTime field
      // and the click method.
      view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
      target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
      view2131755745 = view;
      // The debouncing listener drops repeated taps that arrive in quick succession, so the date
      // dialog is not opened twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mListview = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;
      target.mTvTime = null;

      // Clearing the listener drops the anonymous listener's reference to the target activity.
      view2131755745.setOnClickListener(null);
      view2131755745 = null;

      this.target = null;
    }
  }
}
