/*
 * Binds the attendance statistics screen's views into the activity's fields by resource id, and
 * routes taps on the date and detail text views to the activity's onViewClicked through debounced
 * listeners. bind does no work itself: the InnerUnbinder constructor performs every lookup at
 * once. The unbinder keeps the target and the two clickable views so that unbind can undo exactly
 * what the constructor set up. unbind nulls every bound field, detaches both listeners and may be
 * called only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hookedonplay.decoviewlib.DecoView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * FileName: AttendanceStatisticsActivity$$ViewBinder
 * 考勤统计
 */
public class AttendanceStatisticsActivity$$ViewBinder<T extends AttendanceStatisticsActivity> implements ViewBinder<T> {
  /**
   * The returned unbinder is both the finished binding and the only handle for releasing it later,
   * so the caller must keep it until teardown.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity while bindings are live; a null target marks that unbind has already run.
   */
  protected static class InnerUnbinder<T extends AttendanceStatisticsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener that the constructor put on the date view.
     */
    private View tvDateView;

    private View tvDetailView;

    /**
     * Every lookup is required, and the description string names the field, and the method where
     * one applies, in the error thrown when an id is missing or the view has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mDynamicArcView = finder.findRequiredViewAsType(source, R.id.dynamicArcView, "field 'mDynamicArcView'", DecoView.class);
      // The date view is fetched once as a plain View and then cast for the field, because the
      // same view object also receives the click listener below.
      View view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
      target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
      tvDateView = view;
      // The debouncing listener ignores repeated taps that arrive in quick succession, so a double
      // tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvSignInNumber = finder.findRequiredViewAsType(source, R.id.tv_sign_in_number, "field 'mTvSignInNumber'", TextView.class);
      target.mTvUnSignInNumber = finder.findRequiredViewAsType(source, R.id.tv_un_sign_in_number, "field 'mTvUnSignInNumber'", TextView.class);
      target.mTvLateNumber = finder.findRequiredViewAsType(source, R.id.tv_late_number, "field 'mTvLateNumber'", TextView.class);
      target.mTvOutNumber = finder.findRequiredViewAsType(source, R.id.tv_out_number, "field 'mTvOutNumber'", TextView.class);
      target.mTvOnJoinNumber = finder.findRequiredViewAsType(source, R.id.tv_on_join_number, "field 'mTvOnJoinNumber'", TextView.class);
      target.mWvMonth = finder.findRequiredViewAsType(source, R.id.wv_month, "field 'mWvMonth'", WebView.class);
      target.mLlDay = finder.findRequiredViewAsType(source, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
      // The local variable is reused for the detail view. Both clickable views call the same
      // onViewClicked, which must tell them apart by the view it receives.
      view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
      target.mTvDetail = (TextView) finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
      tvDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRlTimeDetail = finder.findRequiredViewAsType(source, R.id.rl_time_detail, "field 'mRlTimeDetail'", RelativeLayout.class);
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
      target.mLlDepartment = finder.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The field is copied to a local so that the null check and the clearing below act on one
      // reference.
      T target = this.target;
      // A second unbind fails here instead of trying to clear fields and listeners that are
      // already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mRvDepartment = null;
      target.mDynamicArcView = null;
      target.mTvDate = null;
      target.mTvSignInNumber = null;
      target.mTvUnSignInNumber = null;
      target.mTvLateNumber = null;
      target.mTvOutNumber = null;
      target.mTvOnJoinNumber = null;
      target.mWvMonth = null;
      target.mLlDay = null;
      target.mTvDetail = null;
      target.mRlTimeDetail = null;
      target.mRootView = null;
      target.mLlDepartment = null;

      // Removing the listeners drops the anonymous classes' captured reference to the activity, so
      // the views no longer reach it through them.
      tvDateView.setOnClickListener(null);
      tvDateView = null;
      tvDetailView.setOnClickListener(null);
      tvDetailView = null;

      // Target is cleared last, so any later unbind call hits the check above.
      this.target = null;
    }
  }
}
