/*
 * Binds the edit-house screen's views into the activity's fields and clears them again, using
 * ButterKnife. The bind call builds an InnerUnbinder, whose constructor looks up every view by
 * resource id from the given source and assigns it straight to the activity. The returned Unbinder
 * must be kept by the caller. Calling unbind once nulls the same fields, and a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * The bound type T may be EditOldHouseInfoActivity or any subclass, so one binder serves
 * subclasses that keep these view fields.
 */
public class EditOldHouseInfoActivity$$ViewBinder<T extends EditOldHouseInfoActivity>
		implements ViewBinder<T> {
	/**
	 * The lookups run eagerly inside the InnerUnbinder constructor, so by the time this returns
	 * every field is set or an exception has already been thrown.
	 */
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends EditOldHouseInfoActivity> implements Unbinder {
		/**
		 * The activity whose fields were filled. It is set to null by unbind, and that null is how
		 * a repeated unbind call is detected.
		 */
		protected T target;

		/**
		 * The source is handed unchanged to each Finder call, which resolves ids against it. The
		 * quoted text passed with each id names the field in the error raised when that id is
		 * absent.
		 */
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// These lookups are required ones, so a layout lacking any listed id makes binding
			// fail instead of leaving a field null.
			target.mLLFirstPay = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLLFirstPay'", LinearLayout.class);
			target.mEtFirstPay = finder.findRequiredViewAsType(source, R.id.et_firstpay, "field 'mEtFirstPay'", DotReservedTwoEditText.class);
			// The divider-style fields bound with findRequiredView are stored as plain View, so no
			// cast check is applied to them, unlike the typed lookups around them.
			target.mVFirstPay = finder.findRequiredView(source, R.id.v_first_pay, "field 'mVFirstPay'");
			target.mLlPledge = finder.findRequiredViewAsType(source, R.id.ll_pledge, "field 'mLlPledge'", LinearLayout.class);
			target.mTvPledge = finder.findRequiredViewAsType(source, R.id.tv_pledge, "field 'mTvPledge'", TextView.class);
			target.mVPledge = finder.findRequiredView(source, R.id.v_pledge, "field 'mVPledge'");
			target.mLlBuidingSquare = finder.findRequiredViewAsType(source, R.id.ll_building_square, "field 'mLlBuidingSquare'", LinearLayout.class);
			target.mEtBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_building_square, "field 'mEtBuildingSquare'", DotReservedTwoEditText.class);
			target.mVBuildingSquare = finder.findRequiredView(source, R.id.v_building_square, "field 'mVBuildingSquare'");
			target.mLlUsingSquare = finder.findRequiredViewAsType(source, R.id.ll_using_square, "field 'mLlUsingSquare'", LinearLayout.class);
			target.mTvUsingSquareTitle = finder.findRequiredViewAsType(source, R.id.tv_using_square_title, "field 'mTvUsingSquareTitle'", TextView.class);
			target.mTvUsingSquareStar = finder.findRequiredViewAsType(source, R.id.tv_star_using_square, "field 'mTvUsingSquareStar'", TextView.class);
			target.mEtUsingSquare = finder.findRequiredViewAsType(source, R.id.et_using_square, "field 'mEtUsingSquare'", DotReservedTwoEditText.class);
			target.mVUsingSquare = finder.findRequiredView(source, R.id.v_using_square, "field 'mVUsingSquare'");
			target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
			target.mVDecoreate = finder.findRequiredView(source, R.id.v_decorate, "field 'mVDecoreate'");
			target.mLLIndustry = finder.findRequiredViewAsType(source, R.id.ll_industry, "field 'mLLIndustry'", LinearLayout.class);
			target.mTvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
			target.mVIndustry = finder.findRequiredView(source, R.id.v_industry, "field 'mVIndustry'");
			// PlaneRadioButton is cast-checked like the other typed views, so an id bound to a
			// different widget class fails here.
			target.mPrbLift = finder.findRequiredViewAsType(source, R.id.prb_lift, "field 'mPrbLift'", PlaneRadioButton.class);
			target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
			target.mTvHouseStatus = finder.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
			target.mLlHouseStatus = finder.findRequiredViewAsType(source, R.id.ll_house_status, "field 'mLlHouseStatus'", LinearLayout.class);
			target.mTvHouseTitle = finder.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
			target.mTvTitleRequired = finder.findRequiredViewAsType(source, R.id.tv_title_required, "field 'mTvTitleRequired'", TextView.class);
			target.mTvStarDecorate = finder.findRequiredViewAsType(source, R.id.tv_star_decorate, "field 'mTvStarDecorate'", TextView.class);
			target.mTvStarLift = finder.findRequiredViewAsType(source, R.id.tv_star_lift, "field 'mTvStarLift'", TextView.class);
		}

		/**
		 * Meant to be called once when the activity's views are torn down. Afterwards every field
		 * bound above reads null.
		 */
		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind reaches this throw, because the first call left target null.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			// The fields are cleared in the same order they were bound, one for each of the 27
			// assignments in the constructor.
			target.mLLFirstPay = null;
			target.mEtFirstPay = null;
			target.mVFirstPay = null;
			target.mLlPledge = null;
			target.mTvPledge = null;
			target.mVPledge = null;
			target.mLlBuidingSquare = null;
			target.mEtBuildingSquare = null;
			target.mVBuildingSquare = null;
			target.mLlUsingSquare = null;
			target.mTvUsingSquareTitle = null;
			target.mTvUsingSquareStar = null;
			target.mEtUsingSquare = null;
			target.mVUsingSquare = null;
			target.mTvDecorate = null;
			target.mVDecoreate = null;
			target.mLLIndustry = null;
			target.mTvIndustry = null;
			target.mVIndustry = null;
			target.mPrbLift = null;
			target.mTvSubmit = null;
			target.mTvHouseStatus = null;
			target.mLlHouseStatus = null;
			target.mTvHouseTitle = null;
			target.mTvTitleRequired = null;
			target.mTvStarDecorate = null;
			target.mTvStarLift = null;


			// Dropping the reference lets the activity be collected even if this Unbinder outlives
			// it, and arms the repeated-call check above.
			this.target = null;
		}
	}
}
