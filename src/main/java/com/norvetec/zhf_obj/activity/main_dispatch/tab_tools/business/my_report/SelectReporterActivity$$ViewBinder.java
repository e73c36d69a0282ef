/*
 * Binds SelectReporterActivity's annotated view fields and clears them again on unbind. The
 * constructor looks up five views by id through the Finder, which fails if a required view is
 * missing. It also wires the confirm text view to the activity's onViewClicked through a
 * debouncing listener. The unbinder keeps the target and the confirm view, so unbind can null the
 * fields, detach the listener and reject a second call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

public class SelectReporterActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.SelectReporterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns a new unbinder that holds its own references to this target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.SelectReporterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    private View tvConfirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLvStaff = finder.findRequiredViewAsType(source, R.id.lv_staff, "field 'mLvStaff'", NZListView.class);
      target.mRlConfirm = finder.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
      // One lookup serves both the field and the click method, which is why the description names
      // both.
      View view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
      target.mTvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
      tvConfirmView = view;
      // The debouncing listener filters rapid repeated clicks before forwarding to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIetSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIetSearch'", ImitationIOSEditTextV2.class);
      target.mTvWarning = finder.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mLvStaff = null;
      target.mRlConfirm = null;
      target.mTvConfirm = null;
      target.mIetSearch = null;
      target.mTvWarning = null;

      // Removes the listener so the view no longer holds a path back to the activity after
      // unbinding.
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      this.target = null;
    }
  }
}
