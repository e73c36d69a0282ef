/*
 * Ties the activity's layout views to its fields and sends clicks from four views to its
 * onViewClicked, then undoes all of this on unbind. bind creates an InnerUnbinder, and its
 * constructor does every lookup: it finds each view by resource id in source through the Finder,
 * stores it in the target's field, and attaches a debouncing click listener to select_time,
 * transaction, use and iv_more. The four clicked views are also kept in the unbinder's own fields
 * so their listeners can be removed later. unbind nulls the target's fields and listeners, and a
 * second call throws because target has been cleared.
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

public class OldHouse_HouseNumActivity$$ViewBinder<T extends OldHouse_HouseNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder must be kept by the caller, since calling its unbind is the only way
    // to release these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_HouseNumActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the views that got click listeners so unbind can detach them; for
     * iv_more this is the only reference, as the target has no field for it.
     */
    private View view2131756924;

    private View view2131756015;

    private View view2131758491;

    private View view2131755390;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      // findRequiredView is used here instead of findRequiredViewAsType because the view is both
      // cast into a field and given a listener; the quoted text names both uses in the error
      // raised if the id is missing.
      view = finder.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
      target.selectTime = (TextView) finder.castView(view, R.id.select_time, "field 'selectTime'");
      view2131756924 = view;
      // The debouncing listener drops repeated taps that arrive in quick succession, so a double
      // tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = (IconButton) finder.castView(view, R.id.transaction, "field 'mTradeType'");
      view2131756015 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = (IconButton) finder.castView(view, R.id.use, "field 'mUsage'");
      view2131758491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListView = finder.findRequiredViewAsType(source, R.id.house_list, "field 'mListView'", NZListView.class);
      target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      target.mScreeningLayout = finder.findRequiredViewAsType(source, R.id.screening_layout, "field 'mScreeningLayout'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      // iv_more is bound only for its click, so no target field is set.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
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
      // A cleared target means unbind already ran, so a second call fails here instead of touching
      // views that were already released.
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
      target.mScreeningLayout = null;
      target.mTvEmptyView = null;

      // Listeners are removed before the references are dropped, so the views keep no callbacks
      // into the activity.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131756015.setOnClickListener(null);
      view2131756015 = null;
      view2131758491.setOnClickListener(null);
      view2131758491 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      // Clearing target is what makes the guard above reject a repeated unbind.
      this.target = null;
    }
  }
}
