/*
 * Binds the filter activity's time row, start and end date labels, usage grid and confirm button
 * to views looked up by resource id in a given source, and clears them on unbind. InnerUnbinder's
 * constructor does every lookup and keeps the target so that unbind can null the same five fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class SincerityGoldContractFilterActivity$$ViewBinder<T extends SincerityGoldContractFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SincerityGoldContractFilterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with a message naming its field if the view is missing or of another
      // type.
      target.mLLTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'mLLTime'", LinearLayout.class);
      target.mTvStartTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'mTvStartTime'", TextView.class);
      target.mTvEndTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'mTvEndTime'", TextView.class);
      target.mGvUsage = finder.findRequiredViewAsType(source, R.id.usage, "field 'mGvUsage'", MyGridView.class);
      target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLLTime = null;
      target.mTvStartTime = null;
      target.mTvEndTime = null;
      target.mGvUsage = null;
      target.mConfirm = null;

      this.target = null;
    }
  }
}
