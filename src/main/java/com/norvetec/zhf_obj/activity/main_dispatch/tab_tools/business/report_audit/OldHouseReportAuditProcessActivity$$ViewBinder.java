/*
 * Attaches the activity's layout views to its fields, routes clicks on three views to its onClick,
 * and undoes both on request. bind creates an InnerUnbinder whose constructor does every lookup
 * against the given source through the Finder. The returned Unbinder keeps the target and the
 * three clickable views until unbind clears the fields, detaches the listeners and drops the
 * target. A second unbind throws, because the target is already cleared.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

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

public class OldHouseReportAuditProcessActivity$$ViewBinder<T extends OldHouseReportAuditProcessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups run inside the constructor, so a required view missing from source fails at bind
    // time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The clickable views are kept here because rl_agree and rl_refuse have no field on the target,
   * so unbind could not otherwise reach them to remove their listeners.
   */
  protected static class InnerUnbinder<T extends OldHouseReportAuditProcessActivity> implements Unbinder {
    protected T target;

    private View rlNextApproverView;

    private View rlAgreeView;

    private View rlRefuseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is absent from source. The quoted text names the
      // field in that error, and the class argument types the view it returns.
      target.tvApproveCode = finder.findRequiredViewAsType(source, R.id.tv_approve_code, "field 'tvApproveCode'", TextView.class);
      target.tvHsType = finder.findRequiredViewAsType(source, R.id.tv_hs_type, "field 'tvHsType'", TextView.class);
      target.tvHsName = finder.findRequiredViewAsType(source, R.id.tv_hs_name, "field 'tvHsName'", TextView.class);
      target.tvHouseSource = finder.findRequiredViewAsType(source, R.id.tv_house_source, "field 'tvHouseSource'", TextView.class);
      target.tvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
      target.tvSignAddress = finder.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
      target.tvDealMoney = finder.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
      target.approvalResultStamp = finder.findRequiredViewAsType(source, R.id.approval_result_stamp, "field 'approvalResultStamp'", ImageView.class);
      target.flowGridView = finder.findRequiredViewAsType(source, R.id.flowGridView, "field 'flowGridView'", MyGridView.class);
      target.lvLeaveProcess = finder.findRequiredViewAsType(source, R.id.lv_leave_process, "field 'lvLeaveProcess'", MyListview.class);
      // This view is both a field and a click source, so it is fetched once untyped, cast for the
      // field, and kept raw for removing its listener later.
      view = finder.findRequiredView(source, R.id.rl_next_approver, "field 'rlNextApprover' and method 'onClick'");
      target.rlNextApprover = (RelativeLayout) finder.castView(view, R.id.rl_next_approver, "field 'rlNextApprover'");
      rlNextApproverView = view;
      // The debouncing listener suppresses rapid repeat taps before forwarding to the activity's
      // single onClick, which tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvNextApprovaler = finder.findRequiredViewAsType(source, R.id.tv_next_approvaler, "field 'tvNextApprovaler'", TextView.class);
      target.lltAction = finder.findRequiredViewAsType(source, R.id.llt_action, "field 'lltAction'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_agree, "method 'onClick'");
      rlAgreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_refuse, "method 'onClick'");
      rlRefuseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; failing here stops a second call from using the
      // view references that were already cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvApproveCode = null;
      target.tvHsType = null;
      target.tvHsName = null;
      target.tvHouseSource = null;
      target.tvCustomer = null;
      target.tvSignAddress = null;
      target.tvDealMoney = null;
      target.tvRemark = null;
      target.approvalResultStamp = null;
      target.flowGridView = null;
      target.lvLeaveProcess = null;
      target.rlNextApprover = null;
      target.tvNextApprovaler = null;
      target.lltAction = null;

      // Listeners are detached before the references are dropped, so the views no longer hold
      // anonymous listeners that capture target.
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
