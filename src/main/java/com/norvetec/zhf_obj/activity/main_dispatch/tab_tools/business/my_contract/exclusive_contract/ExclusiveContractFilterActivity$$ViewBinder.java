/*
 * Binds the five filter views of ExclusiveContractFilterActivity's layout to the activity's fields
 * and clears them on unbind. bind creates an InnerUnbinder that does every lookup in its
 * constructor and throws if an id is missing or has another view type. No listeners are attached,
 * so unbind just nulls the fields and the target, and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

public class ExclusiveContractFilterActivity$$ViewBinder<T extends ExclusiveContractFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveContractFilterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLLTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'mLLTime'", LinearLayout.class);
      target.mTvStartTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'mTvStartTime'", TextView.class);
      target.mTvEndTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'mTvEndTime'", TextView.class);
      target.mGvType = finder.findRequiredViewAsType(source, R.id.type, "field 'mGvType'", MyGridView.class);
      target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLLTime = null;
      target.mTvStartTime = null;
      target.mTvEndTime = null;
      target.mGvType = null;
      target.mConfirm = null;

      // Nulling target is what makes a later unbind call fail with the cleared-bindings error.
      this.target = null;
    }
  }
}
