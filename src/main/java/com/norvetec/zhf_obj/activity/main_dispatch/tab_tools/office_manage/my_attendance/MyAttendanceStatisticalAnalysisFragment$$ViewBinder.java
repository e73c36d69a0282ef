/*
 * Butter Knife view binder for MyAttendanceStatisticalAnalysisFragment. bind creates an
 * InnerUnbinder, and its constructor does all the work at once: it looks up each required view by
 * resource id in source, casts it, and stores it in the matching field of the fragment. The date
 * view also gets a debounced click listener that forwards to target.onViewClicked. unbind reverses
 * this: it nulls every bound field, detaches the listener and drops the target, so the binding can
 * be cleared only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyAttendanceStatisticalAnalysisFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceStatisticalAnalysisFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Views are bound right away in the InnerUnbinder constructor, so the caller must keep the
    // returned Unbinder to release them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceStatisticalAnalysisFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.tvDate because unbind nulls the target fields but still has to reach
     * this view to remove its click listener.
     */
    private View tvDateView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type; the quoted string only names the field in that error message.
      target.avater = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avater'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      // The view is looked up and cast in two steps because the same view feeds both a field and a
      // click binding, and the error description names both.
      View view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
      target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
      tvDateView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
      // onViewClicked only once.
      tvDateView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRvList = finder.findRequiredViewAsType(source, R.id.expandable_list, "field 'mRvList'", ExpandableListView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mLlConfirmInfo = finder.findRequiredViewAsType(source, R.id.ll_confirm_info, "field 'mLlConfirmInfo'", LinearLayout.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mRvCharge = finder.findRequiredViewAsType(source, R.id.rv_charge, "field 'mRvCharge'", RecyclerView.class);
      target.mTvTotalCharge = finder.findRequiredViewAsType(source, R.id.tv_total_charge, "field 'mTvTotalCharge'", TextView.class);
      target.mLlOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
      target.mTvRefuse = finder.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
      target.mTvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.avater = null;
      target.name = null;
      target.tvDepartment = null;
      target.tvDate = null;
      target.mRvList = null;
      target.mLlRemark = null;
      target.mTvRemark = null;
      target.mLlConfirmInfo = null;
      target.mRvRecord = null;
      target.mRvCharge = null;
      target.mTvTotalCharge = null;
      target.mLlOperate = null;
      target.mTvRefuse = null;
      target.mTvSure = null;
      target.mScrollView = null;

      // Removing the listener stops the view from keeping the anonymous listener, and through it
      // the fragment, reachable after unbinding.
      tvDateView.setOnClickListener(null);
      tvDateView = null;

      this.target = null;
    }
  }
}
