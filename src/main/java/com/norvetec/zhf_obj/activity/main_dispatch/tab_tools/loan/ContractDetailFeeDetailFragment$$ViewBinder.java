/*
 * Binds the fee-detail fragment's five view fields from an inflated layout and later clears them.
 * bind returns an InnerUnbinder, whose constructor looks up each view by id and casts it to the
 * field's type. Its unbind nulls the same fields, so the fragment's null checks on them tell
 * whether its view is still live.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class ContractDetailFeeDetailFragment$$ViewBinder<T extends ContractDetailFeeDetailFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContractDetailFeeDetailFragment>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
      // another type, so the layout must contain all five ids.
      target.mListTypeTitle = finder.findRequiredViewAsType(source,
          R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mListTypeTip = finder.findRequiredViewAsType(source, R.id.listTypeTip,
          "field 'mListTypeTip'", TextView.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL,
          "field 'mListTypeLL'", LinearLayout.class);
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView,
          "field 'mLockContentView'", MyMapView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail,
          "field 'mNoDetail'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListTypeTitle = null;
      target.mListTypeTip = null;
      target.mListTypeLL = null;
      target.mLockContentView = null;
      target.mNoDetail = null;

      this.target = null;
    }
  }
}
