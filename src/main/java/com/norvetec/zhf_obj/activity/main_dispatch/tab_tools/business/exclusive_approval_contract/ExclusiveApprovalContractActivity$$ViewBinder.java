/*
 * Attaches the activity's four view fields to views found by id in the given source, and detaches
 * them later. bind creates an InnerUnbinder, and its constructor does every lookup at once. unbind
 * then nulls the fields and may be called only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state, so each call to bind yields a new InnerUnbinder with its own unbind.
 */
public class ExclusiveApprovalContractActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted field description when the id is absent or
      // the view has another class, so the layout must contain all four ids.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mIetSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIetSearch'", ImitationIOSEditTextV2.class);
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mListView = null;
      target.mIetSearch = null;
      target.mLlTabs = null;

      this.target = null;
    }
  }
}
