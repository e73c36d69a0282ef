/*
 * Binds the activity's layout views to its fields through a Finder and links the building label's
 * click to the activity's onViewClicked. The returned Unbinder later clears those fields. bind
 * creates an InnerUnbinder, and its constructor does every lookup at once. unbind may run only
 * once after that, because a second call throws. The building view is kept so that unbind can
 * detach its click listener.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class TransactionDiscountApproveListActivity$$ViewBinder<T extends TransactionDiscountApproveListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransactionDiscountApproveListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only because this view has a click listener that unbind must remove; the other views
     * only have fields assigned.
     */
    private View tvBuildingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails, using the quoted description, when the id is absent or has
      // another type, so every id here must exist in the bound layout.
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch'", ImitationIOSEditText.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTotal = finder.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", RadioButton.class);
      target.mApprove = finder.findRequiredViewAsType(source, R.id.approve, "field 'mApprove'", RadioButton.class);
      target.mPassed = finder.findRequiredViewAsType(source, R.id.passed, "field 'mPassed'", RadioButton.class);
      // Looked up untyped once because the same view feeds both the field and the click binding;
      // castView then assigns it to the field.
      View view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
      target.mTvBuilding = finder.castView(view, R.id.tv_building, "field 'mTvBuilding'");
      tvBuildingView = view;
      // ButterKnife's debouncing listener ignores repeat clicks that arrive too close together, so
      // a burst of taps calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second unbind fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearch = null;
      target.mListview = null;
      target.mRadioGroup = null;
      target.mEmptyView = null;
      target.mTotal = null;
      target.mApprove = null;
      target.mPassed = null;
      target.mTvBuilding = null;
      target.mTvSelectDate = null;

      // Removing the listener drops the anonymous listener's hold on target before the view
      // reference is cleared.
      tvBuildingView.setOnClickListener(null);
      tvBuildingView = null;

      // Clearing target is what makes the already-unbound check above trip on a later call.
      this.target = null;
    }
  }
}
