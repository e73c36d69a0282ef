/*
 * Binds twelve views of the approval detail screen into the activity's fields, and clears them
 * again. bind hands the work to an InnerUnbinder, whose constructor looks up each view by resource
 * id in the source, and the finder checks that the view exists and has the expected type. The
 * unbinder keeps the target so unbind can null the same twelve fields, then it drops the target so
 * that a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class AXPerformanceApproveDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXPerformanceApproveDetailActivity> implements ViewBinder<T> {

	/**
	 * All lookups run in the InnerUnbinder constructor, so an Unbinder is returned only after
	 * every required view has been found and assigned.
	 */
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXPerformanceApproveDetailActivity> implements Unbinder {

		/**
		 * Non-null from construction until the first unbind; a null value means the bindings have
		 * already been cleared.
		 */
		protected T target;


	    protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// The quoted field name is the description the finder puts in its error when the view
			// is missing or has another type.
			target.mTvReceivableCommission = finder.findRequiredViewAsType(source, R.id.tv_receivable_commission, "field 'mTvReceivableCommission'", TextView.class);
			target.mTvFeedbackMoney = finder.findRequiredViewAsType(source, R.id.tv_feedback_money, "field 'mTvFeedbackMoney'", TextView.class);
			target.mTvOtherFee = finder.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'mTvOtherFee'", TextView.class);
			target.mTvMaterialFee = finder.findRequiredViewAsType(source, R.id.tv_material_fee, "field 'mTvMaterialFee'", TextView.class);
			target.mTvChargeFee = finder.findRequiredViewAsType(source, R.id.tv_charge_fee, "field 'mTvChargeFee'", TextView.class);
			// The lockContentView id is bound as MyMapView, the container that the activity later
			// passes to its lock table.
			target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
			target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
			target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
			target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
			target.mLlOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
			target.mTvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
			target.mTvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
		}

		@Override
		public void unbind() {
	    	T target = this.target;
			// Calling unbind a second time fails here instead of silently nulling fields on a
			// target that is gone.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mTvReceivableCommission = null;
			target.mTvFeedbackMoney = null;
			target.mTvOtherFee = null;
			target.mTvMaterialFee = null;
			target.mTvChargeFee = null;
			target.mLockContentView = null;
			target.mNoDetail = null;
			target.mRvRecord = null;
			target.mIvStatus = null;
			target.mLlOperate = null;
			target.mTvContact = null;
			target.mTvConfirm = null;

			// Dropping the reference stops the unbinder from holding on to the activity after its
			// views are released.
			this.target = null;
		}
	}
}
