/*
 * Looks up each view the ResidentApproveFragment needs in its layout, by resource id, and assigns
 * it to the matching field. The returned unbinder later clears those same fields. bind only
 * creates InnerUnbinder, and its constructor does all the lookups. unbind may be called once: it
 * sets target to null, so a second call fails the check and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class ResidentApproveFragment$$ViewBinder<T extends ResidentApproveFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment between binding and unbinding. The non-null target is the only sign that
   * the bindings are still live.
   */
  protected static class InnerUnbinder<T extends ResidentApproveFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and checked against the given class. The quoted field name is
      // passed to the finder to label its error.
      target.mTotal = finder.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", RadioButton.class);
      target.mNoOperating = finder.findRequiredViewAsType(source, R.id.no_operating, "field 'mNoOperating'", RadioButton.class);
      target.mOperated = finder.findRequiredViewAsType(source, R.id.operated, "field 'mOperated'", RadioButton.class);
      target.mOperatedCheck = finder.findRequiredViewAsType(source, R.id.operated_check, "field 'mOperatedCheck'", RadioButton.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls the seven fields the constructor set, so the fragment keeps no views once unbound.
      target.mTotal = null;
      target.mNoOperating = null;
      target.mOperated = null;
      target.mOperatedCheck = null;
      target.mRadioGroup = null;
      target.mListview = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
