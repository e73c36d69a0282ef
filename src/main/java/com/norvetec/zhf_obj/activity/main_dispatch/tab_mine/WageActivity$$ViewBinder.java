/*
 * Binds thirteen views from a WageActivity layout to that activity's fields, and later clears
 * them. bind() creates an InnerUnbinder. Its constructor looks up each view by resource id through
 * the Finder, checks it against the expected class and stores it on the target. unbind() nulls the
 * same fields and drops the target, so each bind can be released only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.MaxRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WageActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WageActivity> implements ViewBinder<T> {
  /**
   * Every lookup happens right away in the InnerUnbinder constructor. The returned Unbinder is the
   * handle the caller keeps to release the views later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WageActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(); null means the bindings were already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another class makes the Finder fail,
      // and the quoted field text names the binding at fault.
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
      target.mTvTakeHomePay = finder.findRequiredViewAsType(source, R.id.tv_take_home_pay, "field 'mTvTakeHomePay'", TextView.class);
      target.mTvSalary = finder.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
      target.mTvTotalDeductions = finder.findRequiredViewAsType(source, R.id.tv_total_deductions, "field 'mTvTotalDeductions'", TextView.class);
      // These three ids are bound as MaxRecyclerView, so the layout must declare that class at
      // them, not a plain RecyclerView.
      target.mRvBaseInfo = finder.findRequiredViewAsType(source, R.id.rv_base_info, "field 'mRvBaseInfo'", MaxRecyclerView.class);
      target.mRvRoyaltyInfo = finder.findRequiredViewAsType(source, R.id.rv_royalty_info, "field 'mRvRoyaltyInfo'", MaxRecyclerView.class);
      target.mLlSalary = finder.findRequiredViewAsType(source, R.id.ll_salary, "field 'mLlSalary'", LinearLayout.class);
      target.mRvWithholdInfo = finder.findRequiredViewAsType(source, R.id.rv_withhold_info, "field 'mRvWithholdInfo'", MaxRecyclerView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mLlData = finder.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
      target.mLlNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind() throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvDepartment = null;
      target.mTabs = null;
      target.mTvUserName = null;
      target.mTvTakeHomePay = null;
      target.mTvSalary = null;
      target.mTvTotalDeductions = null;
      target.mRvBaseInfo = null;
      target.mRvRoyaltyInfo = null;
      target.mLlSalary = null;
      target.mRvWithholdInfo = null;
      target.mTvTel = null;
      target.mLlData = null;
      target.mLlNoData = null;

      // Nulling the target last is what makes the guard above trip on a repeat call.
      this.target = null;
    }
  }
}
