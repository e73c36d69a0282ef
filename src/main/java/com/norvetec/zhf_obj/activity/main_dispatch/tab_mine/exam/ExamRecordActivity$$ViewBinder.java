/*
 * Binds an ExamRecordActivity's view fields to views found by id in a source, and routes clicks on
 * the paper and staff rows to the activity's onViewClicked. bind only creates an InnerUnbinder,
 * whose constructor does every lookup and attaches both listeners. unbind reverses this by nulling
 * the fields, detaching the listeners and dropping the target, and it may run only once. A missing
 * required view makes the Finder lookup fail while the constructor is running.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class ExamRecordActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam.ExamRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so unbind can detach their listeners. A null
   * target marks bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam.ExamRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener from the paper row.
     */
    private View llPaperView;

    /**
     * Held only so unbind can remove the click listener from the staff row.
     */
    private View llStaffView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.ll_paper, "field 'mLlPaper' and method 'onViewClicked'");
      target.mLlPaper = (LinearLayout) finder.castView(view, R.id.ll_paper, "field 'mLlPaper'");
      llPaperView = view;
      // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
      // opens one picker rather than two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_staff, "field 'mLlStaff' and method 'onViewClicked'");
      target.mLlStaff = (LinearLayout) finder.castView(view, R.id.ll_staff, "field 'mLlStaff'");
      llStaffView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mVSearch = finder.findRequiredView(source, R.id.v_search, "field 'mVSearch'");
      target.mTvPaper = finder.findRequiredViewAsType(source, R.id.tv_paper, "field 'mTvPaper'", TextView.class);
      target.mTvStaff = finder.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of hitting null views further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.mLlPaper = null;
      target.mLlStaff = null;
      target.mLlSearch = null;
      target.mVSearch = null;
      target.mTvPaper = null;
      target.mTvStaff = null;

      // Removing the listeners stops the anonymous listeners, which capture the target, from
      // calling into the activity after unbinding.
      llPaperView.setOnClickListener(null);
      llPaperView = null;
      llStaffView.setOnClickListener(null);
      llStaffView = null;

      this.target = null;
    }
  }
}
