/*
 * Binds the single TextView with id test into a TaxAndFeesActivity's mTest and nulls it on unbind.
 * bind builds an InnerUnbinder that does the lookup in its constructor and holds the target until
 * unbind.
 */
package com.norvetec.zhf_obj.warrants;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds TaxAndFeesActivity's annotated views; every lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
public class TaxAndFeesActivity$$ViewBinder<T extends TaxAndFeesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TaxAndFeesActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTest = finder.findRequiredViewAsType(source, R.id.test, "field 'mTest'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws here because the first call ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTest = null;

      this.target = null;
    }
  }
}
