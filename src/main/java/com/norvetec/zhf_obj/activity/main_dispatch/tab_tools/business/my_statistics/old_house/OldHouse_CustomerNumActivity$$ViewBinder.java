/*
 * Connects OldHouse_CustomerNumActivity to its layout. bind hands the target and view source to
 * InnerUnbinder, whose constructor looks up each required view by id, stores it in the activity's
 * fields and routes clicks on four views to the activity's onViewClicked. The unbinder keeps its
 * own references to the clicked views so that unbind can detach their listeners later. Binding
 * must happen after the layout is set, and unbind may be called only once.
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

public class OldHouse_CustomerNumActivity$$ViewBinder<T extends OldHouse_CustomerNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a fresh unbinder that owns the bindings made for this target.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views from binding until unbinding.
   */
  protected static class InnerUnbinder<T extends OldHouse_CustomerNumActivity> implements Unbinder {
    protected T target;

    private View selectTimeView;
    private View transactionView;
    private View useView;
    private View ivMoreView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView and findRequiredViewAsType throw, using the description string, when the
      // id is absent or the view has the wrong type. A layout missing one of these ids therefore
      // fails here at binding rather than later with a null field.
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = (TextView) finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      selectTimeView = view;
      // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a quick
      // double tap triggers onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = (IconButton) finder.castView(view, R.id.transaction, "field 'mTradeType'");
      transactionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = (IconButton) finder.castView(view, R.id.use, "field 'mUsage'");
      useView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListView = finder.findRequiredViewAsType(source, R.id.customer_list, "field 'mListView'", NZListView.class);
      target.screeningLayout = finder.findRequiredViewAsType(source, R.id.screening_layout, "field 'screeningLayout'", LinearLayout.class);
      target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more is looked up only for its click. The activity keeps no field for it, so its view
      // is held only in ivMoreView.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      ivMoreView = view;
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
      // Because target is nulled at the end of unbind, a second call lands here and throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNum = null;
      target.mSelectTime = null;
      target.mTradeType = null;
      target.mUsage = null;
      target.mListView = null;
      target.screeningLayout = null;
      target.ll_title = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture the activity.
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
