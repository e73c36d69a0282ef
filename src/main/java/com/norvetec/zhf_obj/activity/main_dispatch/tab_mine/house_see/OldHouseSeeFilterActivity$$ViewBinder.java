/*
 * Binds the filter screen's views into the activity's fields and routes clicks on four views to
 * its single onViewClicked handler, then undoes all of it on unbind. bind does no lookups itself;
 * the InnerUnbinder constructor performs every lookup and listener assignment right away. The four
 * clicked views are kept in fields so unbind can detach their listeners later. Each binder can be
 * unbound once; a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

/**
 * Implements ViewBinder for the activity; the returned InnerUnbinder is the only handle for
 * undoing the bindings.
 */
public class OldHouseSeeFilterActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four click-bound views between bind and unbind; target also serves as
   * the bound flag, with null meaning already cleared.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeFilterActivity> implements Unbinder {
    protected T target;

    private View view2131757138;

    private View view2131757141;

    private View view2131755035;

    private View view2131755968;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup is required, so a missing view or one of the wrong type fails here instead of
      // leaving a null field; the quoted text names the field in that failure.
      target.mTvStartSeeDate = finder.findRequiredViewAsType(source, R.id.tv_start_see_date, "field 'mTvStartSeeDate'", TextView.class);
      target.mTvEndSeeDate = finder.findRequiredViewAsType(source, R.id.tv_end_see_date, "field 'mTvEndSeeDate'", TextView.class);
      target.mTvStartAppointmentDate = finder.findRequiredViewAsType(source, R.id.tv_start_appointment_date, "field 'mTvStartAppointmentDate'", TextView.class);
      target.mTvEndAppointmentDate = finder.findRequiredViewAsType(source, R.id.tv_end_appointment_date, "field 'mTvEndAppointmentDate'", TextView.class);
      target.mSeeStatus = finder.findRequiredViewAsType(source, R.id.see_status, "field 'mSeeStatus'", MyGridView.class);
      target.mSeeType = finder.findRequiredViewAsType(source, R.id.see_type, "field 'mSeeType'", MyGridView.class);
      target.mSeeStoreStatus = finder.findRequiredViewAsType(source, R.id.see_store_status, "field 'mSeeStoreStatus'", MyGridView.class);
      target.mSeeStoreTrade = finder.findRequiredViewAsType(source, R.id.see_store_trade, "field 'mSeeStoreTrade'", MyGridView.class);
      target.mSeeStoreAccompany = finder.findRequiredViewAsType(source, R.id.see_store_accompany, "field 'mSeeStoreAccompany'", MyGridView.class);
      target.mLlMyFilter = finder.findRequiredViewAsType(source, R.id.ll_my_filter, "field 'mLlMyFilter'", LinearLayout.class);
      target.mLlStoreFilter = finder.findRequiredViewAsType(source, R.id.ll_store_filter, "field 'mLlStoreFilter'", LinearLayout.class);
      // All four views share one onViewClicked, which tells them apart by view id; the debouncing
      // listener filters out rapid repeat clicks, so a double tap on confirm does not act twice.
      view = finder.findRequiredView(source, R.id.ll_see_select_date, "method 'onViewClicked'");
      // Kept so unbind can remove this listener; the local view variable is reused for each of the
      // next lookups.
      view2131757138 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_appointment_select_date, "method 'onViewClicked'");
      view2131757141 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
      view2131755035 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
      view2131755968 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeat call throws here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Releases the activity's references to the views; any later use of these fields in the
      // activity will see null.
      target.mTvStartSeeDate = null;
      target.mTvEndSeeDate = null;
      target.mTvStartAppointmentDate = null;
      target.mTvEndAppointmentDate = null;
      target.mSeeStatus = null;
      target.mSeeType = null;
      target.mSeeStoreStatus = null;
      target.mSeeStoreTrade = null;
      target.mSeeStoreAccompany = null;
      target.mLlMyFilter = null;
      target.mLlStoreFilter = null;

      // Removing the listeners drops the anonymous listeners' references to target before the
      // stored views themselves are cleared.
      view2131757138.setOnClickListener(null);
      view2131757138 = null;
      view2131757141.setOnClickListener(null);
      view2131757141 = null;
      view2131755035.setOnClickListener(null);
      view2131755035 = null;
      view2131755968.setOnClickListener(null);
      view2131755968 = null;

      // Cleared last, so the guard above only trips once every earlier step has run.
      this.target = null;
    }
  }
}
