/*
 * Wires the activity's view fields and click handlers to its inflated layout, then undoes that
 * wiring. bind creates an InnerUnbinder, whose constructor looks up each view by id, stores it in
 * the target's field, and attaches debouncing click listeners that all forward to the one
 * target.onViewClicked method. The four clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind clears every target field and refuses to run a second time.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouse_ExclusiveNumActivity$$ViewBinder<T extends OldHouse_ExclusiveNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The source is the object views are searched in (the activity itself when bound with
    // ButterKnife.bind(this)); the returned unbinder must be kept for the later unbind call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouse_ExclusiveNumActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    protected T target;

    /**
     * This field and the three below hold the views that got click listeners; they exist only so
     * unbind can remove those listeners without looking the views up again.
     */
    private View view2131756015;

    private View view2131758491;

    private View view2131756924;

    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNum = finder.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
      // findRequiredView throws if the id is missing from the layout, and the description string
      // becomes part of that error, so a renamed id fails at bind time rather than later.
      view = finder.findRequiredView(source, R.id.transaction, "field 'mTradeType' and method 'onViewClicked'");
      target.mTradeType = (IconButton) finder.castView(view, R.id.transaction, "field 'mTradeType'");
      view2131756015 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // opens a popup or picker once; onViewClicked tells the four views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.use, "field 'mUsage' and method 'onViewClicked'");
      target.mUsage = (IconButton) finder.castView(view, R.id.use, "field 'mUsage'");
      view2131758491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = (TextView) finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      view2131756924 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mScreeningLayout = finder.findRequiredViewAsType(source, R.id.screening_layout, "field 'mScreeningLayout'", LinearLayout.class);
      target.mTotal = finder.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", RadioButton.class);
      target.mDealed = finder.findRequiredViewAsType(source, R.id.dealed, "field 'mDealed'", RadioButton.class);
      target.mNoDeal = finder.findRequiredViewAsType(source, R.id.no_deal, "field 'mNoDeal'", RadioButton.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mLlTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.house_list, "field 'mListView'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more has no field on the activity and is looked up only to receive the click listener.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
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
      // A second unbind finds target already null and throws instead of touching views that were
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNum = null;
      target.mTradeType = null;
      target.mUsage = null;
      target.mSelectTime = null;
      target.mScreeningLayout = null;
      target.mTotal = null;
      target.mDealed = null;
      target.mNoDeal = null;
      target.mRadioGroup = null;
      target.mLlTitle = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Detaching the listeners removes the anonymous classes' reference to target, so the views
      // no longer keep the activity alive.
      view2131756015.setOnClickListener(null);
      view2131756015 = null;
      view2131758491.setOnClickListener(null);
      view2131758491 = null;
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
