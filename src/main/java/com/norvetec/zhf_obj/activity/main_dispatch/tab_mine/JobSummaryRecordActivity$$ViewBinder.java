/*
 * Butter Knife view binder for JobSummaryRecordActivity. bind fills nine of its view fields from
 * source, and unbind sets the same nine back to null. The InnerUnbinder keeps the activity between
 * the two calls and clears its own reference at the end, so unbind works once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JobSummaryRecordActivity$$ViewBinder<T extends JobSummaryRecordActivity> implements ViewBinder<T> {
  /**
   * The unbinder does every lookup in its constructor, so all nine views are set before bind
   * returns.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JobSummaryRecordActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These lookups are required: a missing id or a view of another class fails, naming the
      // quoted field, and the fields after it stay unset.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mRvReportType = finder.findRequiredViewAsType(source, R.id.rv_report_type, "field 'mRvReportType'", RecyclerView.class);
      target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
      target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
      target.mIvAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call set the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mLlTabs = null;
      target.mListView = null;
      target.mSearchView = null;
      target.mRvReportType = null;
      target.mTvSelectDate = null;
      target.mIvBack = null;
      target.mIvAdd = null;
      target.mLlDate = null;

      // With the reference gone, any further unbind call fails the check above.
      this.target = null;
    }
  }
}
