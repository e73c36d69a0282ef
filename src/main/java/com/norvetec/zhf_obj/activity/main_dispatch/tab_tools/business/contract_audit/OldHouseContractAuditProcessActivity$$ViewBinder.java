/*
 * Connects the contract audit activity's view fields and click handling to an inflated layout, in
 * the Butter Knife binder style. bind creates an InnerUnbinder, and its constructor looks up each
 * required view in source and stores it in a field of the target. For four clickable views it also
 * installs debouncing listeners that forward to the target's single onClick. unbind reverses this:
 * it nulls the target's fields, detaches the listeners and clears its own reference. A second
 * unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;

public class OldHouseContractAuditProcessActivity$$ViewBinder<T extends OldHouseContractAuditProcessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so views are looked up and listeners installed at
    // bind time; the returned Unbinder is the only handle for undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseContractAuditProcessActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here as well as in the target's fields, so unbind can still reach
     * them to detach listeners after those fields are nulled.
     */
    private View seeDetailView;

    private View rlNextApproverView;

    private View rlAgreeView;

    private View rlRefuseView;

    /**
     * Every lookup is required: if an id is absent from source, the finder fails with an error
     * naming the field from the description string, and binding stops partway through.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvApproveCode = finder.findRequiredViewAsType(source, R.id.tv_approve_code, "field 'tvApproveCode'", TextView.class);
      target.tvDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
      target.tvContractNumber = finder.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
      target.tvContractType = finder.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
      target.tvPropertyAddress = finder.findRequiredViewAsType(source, R.id.tv_property_address, "field 'tvPropertyAddress'", TextView.class);
      target.tvDealTime = finder.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
      target.tvDealMoney = finder.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
      target.tvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
      target.tvOwner = finder.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
      target.tvAgent = finder.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
      target.approvalResultStamp = finder.findRequiredViewAsType(source, R.id.approval_result_stamp, "field 'approvalResultStamp'", ImageView.class);
      target.llLeaveStartTime = finder.findRequiredViewAsType(source, R.id.ll_leave_start_time, "field 'llLeaveStartTime'", RelativeLayout.class);
      // Clickable views are first fetched untyped, then cast into the target field, saved locally
      // and given a listener; rlNextApprover, rlAgree and rlRefuse repeat the same four steps.
      View view = finder.findRequiredView(source, R.id.see_detail, "field 'seeDetail' and method 'onClick'");
      target.seeDetail = finder.castView(view, R.id.see_detail, "field 'seeDetail'");
      seeDetailView = view;
      // The debouncing listener drops clicks that come in quick succession and passes the rest to
      // the target's shared onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.flowGridView = finder.findRequiredViewAsType(source, R.id.flowGridView, "field 'flowGridView'", MyGridView.class);
      target.lvLeaveProcess = finder.findRequiredViewAsType(source, R.id.lv_leave_process, "field 'lvLeaveProcess'", MyListview.class);
      target.tvNextApprovaler = finder.findRequiredViewAsType(source, R.id.tv_next_approvaler, "field 'tvNextApprovaler'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_next_approver, "field 'rlNextApprover' and method 'onClick'");
      target.rlNextApprover = finder.castView(view, R.id.rl_next_approver, "field 'rlNextApprover'");
      rlNextApproverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_agree, "field 'rlAgree' and method 'onClick'");
      target.rlAgree = finder.castView(view, R.id.rl_agree, "field 'rlAgree'");
      rlAgreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_refuse, "field 'rlRefuse' and method 'onClick'");
      target.rlRefuse = finder.castView(view, R.id.rl_refuse, "field 'rlRefuse'");
      rlRefuseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.lltAction = finder.findRequiredViewAsType(source, R.id.llt_action, "field 'lltAction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end, a second call fails here instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvApproveCode = null;
      target.tvDepartmentName = null;
      target.tvContractNumber = null;
      target.tvContractType = null;
      target.tvPropertyAddress = null;
      target.tvDealTime = null;
      target.tvDealMoney = null;
      target.tvCustomer = null;
      target.tvOwner = null;
      target.tvAgent = null;
      target.approvalResultStamp = null;
      target.llLeaveStartTime = null;
      target.seeDetail = null;
      target.flowGridView = null;
      target.lvLeaveProcess = null;
      target.tvNextApprovaler = null;
      target.rlNextApprover = null;
      target.rlAgree = null;
      target.rlRefuse = null;
      target.lltAction = null;

      // Listeners are removed through the saved views because the target's fields were already
      // nulled above; this releases the anonymous listeners, which hold the target.
      seeDetailView.setOnClickListener(null);
      seeDetailView = null;
      rlNextApproverView.setOnClickListener(null);
      rlNextApproverView = null;
      rlAgreeView.setOnClickListener(null);
      rlAgreeView = null;
      rlRefuseView.setOnClickListener(null);
      rlRefuseView = null;

      this.target = null;
    }
  }
}
