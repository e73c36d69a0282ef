/*
 * Binds the fund detail activity's views to its fields, wires two click handlers, and later undoes
 * all of it. bind returns an InnerUnbinder whose constructor does every lookup against the source
 * through the Finder, so any missing required id fails right at bind time. The two clickable views
 * are also kept in private fields, only so that unbind can detach their listeners. unbind must be
 * called at most once: after the first call target is null and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class MyFundDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.MyFundDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is the only handle for releasing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.MyFundDetailActivity> implements Unbinder {
    protected T target;

    private View view2131755378;

    private View view2131755390;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent from source or the view has another
      // class; the string only labels that error.
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mTvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mLlTotalMomey = finder.findRequiredViewAsType(source, R.id.ll_total_momey, "field 'mLlTotalMomey'", LinearLayout.class);
      target.mTvOutcome = finder.findRequiredViewAsType(source, R.id.tv_outcome, "field 'mTvOutcome'", TextView.class);
      target.mTvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      target.mRvUsage = finder.findRequiredViewAsType(source, R.id.rv_usage, "field 'mRvUsage'", RecyclerView.class);
      // This view serves both a field and a click handler, so it is found untyped first and
      // castView then assigns it to the field.
      view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onViewClicked'");
      target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
      view2131755378 = view;
      // DebouncingOnClickListener drops rapid repeat clicks; both views call the same
      // onViewClicked, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
      target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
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
      // target doubles as the "still bound" flag, so a repeated unbind fails here instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvDepartment = null;
      target.mTvTotalMoney = null;
      target.mListview = null;
      target.mLlTotalMomey = null;
      target.mTvOutcome = null;
      target.mTvIncome = null;
      target.mRlDepartment = null;
      target.mRvUsage = null;
      target.mTvSelectDate = null;
      target.mIvMore = null;

      // Removing the listeners depends on the constructor having set both view fields; nulling
      // them then drops the held view references.
      view2131755378.setOnClickListener(null);
      view2131755378 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
