/*
 * Connects the activity's view fields to views in the layout through ButterKnife's Finder, and
 * sends clicks on the time label and the more icon to onViewClicked. The InnerUnbinder constructor
 * does all of the lookups and listener setup at once. The unbinder keeps the target and the two
 * clicked views so that unbind can clear the fields and remove both listeners. unbind clears
 * target last, so a second call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouse_SincerityNumActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_SincerityNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding is done in full before this returns, and the returned Unbinder is the only way
    // to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_SincerityNumActivity> implements Unbinder {
    protected T target;

    /**
     * Both view fields are kept only so that unbind can remove the click listener from each view.
     */
    private View view2131756924;

    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mDealNum = finder.findRequiredViewAsType(source, R.id.deal_num, "field 'mDealNum'", TextView.class);
      // One lookup serves both the mSelectTime field and the click handler, so the description
      // names both of them.
      view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
      target.mSelectTime = (TextView) finder.castView(view, R.id.select_time, "field 'mSelectTime'");
      view2131756924 = view;
      // The debouncing listener makes ButterKnife drop a click that comes right after another one,
      // before the click reaches onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
      target.mDealHouse = finder.findRequiredViewAsType(source, R.id.deal_house, "field 'mDealHouse'", RadioButton.class);
      target.mDealCustomer = finder.findRequiredViewAsType(source, R.id.deal_customer, "field 'mDealCustomer'", RadioButton.class);
      target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
      target.mRlDepartment = finder.findRequiredViewAsType(source, R.id.rl_department, "field 'mRlDepartment'", RelativeLayout.class);
      // iv_more has no field on the target and is bound only for its click.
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
      // A second unbind fails here, because the end of the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDealNum = null;
      target.mSelectTime = null;
      target.mRadioGroup = null;
      target.mDealHouse = null;
      target.mDealCustomer = null;
      target.mRvDepartment = null;
      target.mRlDepartment = null;

      // Removing the listeners stops the views from keeping a reference to the activity through
      // the anonymous listeners.
      view2131756924.setOnClickListener(null);
      view2131756924 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      this.target = null;
    }
  }
}
