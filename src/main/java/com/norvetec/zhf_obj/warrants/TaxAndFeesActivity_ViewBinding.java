/*
 * Fills and clears TaxAndFeesActivity.mTest. A constructor looks up R.id.test under a source view
 * and stores it in the activity, and unbind nulls the reference again.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.zhf_obj.R;

public class TaxAndFeesActivity_ViewBinding implements Unbinder {
  private TaxAndFeesActivity target;

  @UiThread
  public TaxAndFeesActivity_ViewBinding(TaxAndFeesActivity target) {
    // The window's decor view is the root above the content layout, so this form only finds
    // R.id.test after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxAndFeesActivity_ViewBinding(TaxAndFeesActivity target, View source) {
    this.target = target;

    // The view is looked up by id and cast to TextView; the quoted field name is what the library
    // reports if that lookup fails.
    target.mTest = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxAndFeesActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTest = null;
  }
}
