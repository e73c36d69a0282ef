/*
 * Binds the reserve-count screen's views into the activity's fields and sends clicks on the time
 * selector and the more icon to the activity's onViewClicked. bind does all lookups through
 * InnerUnbinder's constructor, and unbind undoes them.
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

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouse_ReserveNumActivity$$ViewBinder<T extends OldHouse_ReserveNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and both clickable views so that unbind can detach their listeners. A null
   * target means the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends OldHouse_ReserveNumActivity> implements Unbinder {
    protected T target;

    private View view2131756924;

    private View view2131755390;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      // select_time is both a field and a click source, so it is looked up once as a plain View,
      // cast for the field, and kept in view2131756924 for listener removal.
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      view2131756924 = view;
      // DebouncingOnClickListener drops a click that arrives before the previous click has been
      // handled, so a double tap opens the date picker only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more has no field on the activity. The view is kept here only so that unbind can remove
      // its listener.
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
      // Because target is set to null at the end of unbind, a second call to unbind fails here
      // instead of clearing views that no longer belong to this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNum = null;
      target.mSelectTime = null;
      target.mLlTitle = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Removing the listeners drops the anonymous callbacks, which hold the activity, from views
      // that may outlive this binding.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
