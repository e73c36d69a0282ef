/*
 * Binds the key number activity's views and click handlers in the constructor and clears them
 * again in unbind. Each view is looked up by id through Butterknife's Finder and written into a
 * field of the target. Four of the views (time range, trade type, usage and the more icon) get a
 * DebouncingOnClickListener that forwards to the target's onViewClicked. The unbinder keeps its
 * own references to those four so that unbind can detach their listeners. unbind can run only
 * once, because a second call finds target already null and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouse_KeyNumActivity$$ViewBinder<T extends OldHouse_KeyNumActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens right away inside the constructor, and the returned Unbinder is the only
    // way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_KeyNumActivity> implements Unbinder {
    protected T target;

    /**
     * These four references exist only so unbind can remove the listeners. The target holds no
     * field for the more icon.
     */
    private View selectTimeView;
    private View transactionView;
    private View useView;
    private View ivMoreView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field and ends up in Butterknife's error when the
      // required id cannot be found in source.
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
      target.selectTime = finder.castView(view, R.id.select_time, "field 'selectTime'");
      selectTimeView = view;
      // Every listener calls the same onViewClicked, which tells the clicks apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = finder.castView(view, R.id.transaction, "field 'mTradeType'");
      transactionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = finder.castView(view, R.id.use, "field 'mUsage'");
      useView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListView = finder.findRequiredViewAsType(source, R.id.house_list, "field 'mListView'", NZListView.class);
      target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // The more icon is bound for its click only and is never stored on the target, so ivMoreView
      // is its sole reference.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      ivMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // This guard stops a second unbind, since target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNum = null;
      target.selectTime = null;
      target.mTradeType = null;
      target.mUsage = null;
      target.mListView = null;
      target.ll_title = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Removing the listeners drops the anonymous classes, and with them their captured reference
      // to target.
      selectTimeView.setOnClickListener(null);
      selectTimeView = null;
      transactionView.setOnClickListener(null);
      transactionView = null;
      useView.setOnClickListener(null);
      useView = null;
      ivMoreView.setOnClickListener(null);
      ivMoreView = null;

      this.target = null;
    }
  }
}
