/*
 * Wires a filter row's ViewHolder to its text, extension text, extension input and extension list
 * views, and clears them again on unbind. bind creates an InnerUnbinder, and its constructor does
 * every lookup at once. The returned Unbinder is the only handle for releasing those references.
 */
package com.norvetec.zhf_obj.adatper;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds each filter row's ViewHolder fields to item_condition_filter_item's views; every lookup is
 * required, so a row layout missing one of these ids fails at bind time.
 */
public class ConditionFilterItemAdapter$ViewHolder$$ViewBinder<T extends ConditionFilterItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConditionFilterItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is by id within source and is cast to the given type. The quoted field name is
      // the label used in the error when a view is absent.
      target.mTvText = finder.findRequiredViewAsType(source, R.id.text, "field 'mTvText'", TextView.class);
      target.mTvExtend = finder.findRequiredViewAsType(source, R.id.tv_extend, "field 'mTvExtend'", TextView.class);
      target.mEtExtend = finder.findRequiredViewAsType(source, R.id.et_extend, "field 'mEtExtend'", EditText.class);
      target.mLlExtendList = finder.findRequiredViewAsType(source, R.id.ll_extend, "field 'mLlExtendList'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the holder's references to the row views.
      target.mTvText = null;
      target.mTvExtend = null;
      target.mEtExtend = null;
      target.mLlExtendList = null;

      this.target = null;
    }
  }
}
