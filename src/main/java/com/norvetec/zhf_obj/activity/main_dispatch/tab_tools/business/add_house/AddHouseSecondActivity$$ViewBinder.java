/*
 * Connects AddHouseSecondActivity's view fields to the views in its layout and later releases
 * them. bind passes the target, Finder and source to a new InnerUnbinder. Its constructor resolves
 * each resource id through the Finder, checks the view's class and stores the result straight into
 * the matching activity field. unbind reverses this by nulling the same fields and then dropping
 * the target. Binding has to run after a layout containing every listed id is in place, because
 * each lookup is required, and the returned Unbinder allows one unbind call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * The bound T extends AddHouseSecondActivity lets the binder assign the activity's fields
 * directly, so those fields must be visible from this package, not private.
 */
public class AddHouseSecondActivity$$ViewBinder<T extends AddHouseSecondActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens inside the InnerUnbinder constructor, so every field is already set
        // when this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Being a static nested class, it holds no reference to the outer binder, only to the target
     * whose fields it set.
     */
    protected static class InnerUnbinder<T extends AddHouseSecondActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
         */
        protected T target;

        /**
         * The Finder decides how views are located within source. Each lookup below throws
         * IllegalStateException if the id is absent or the view is of another class, and the
         * quoted field description appears in the message.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Lookups run in this order, and the first failure aborts the constructor. Earlier
            // fields stay assigned, later ones stay untouched, and no Unbinder is returned to
            // clear them.
            target.mTvFloor = finder.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
            target.mTvFloorTip = finder.findRequiredViewAsType(source, R.id.tv_floor_tip, "field 'mTvFloorTip'", TextView.class);
            target.mTvTotalFloor = finder.findRequiredViewAsType(source, R.id.tv_total_floor, "field 'mTvTotalFloor'", TextView.class);
            target.mTvBuildingSquareTitle = finder.findRequiredViewAsType(source, R.id.tv_building_square_title, "field 'mTvBuildingSquareTitle'", TextView.class);
            // Area inputs are bound as EditText, so a layout that puts a different widget under
            // this id fails here at bind time rather than later in use.
            target.mEtBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_building_square, "field 'mEtBuildingSquare'", EditText.class);
            target.mLLUsingSquare = finder.findRequiredViewAsType(source, R.id.ll_using_square, "field 'mLLUsingSquare'", LinearLayout.class);
            target.mEtUsingSquare = finder.findRequiredViewAsType(source, R.id.et_using_square, "field 'mEtUsingSquare'", EditText.class);
            // findRequiredView returns a plain View without a class check, so the mV fields only
            // need the View type, and any widget with this id is accepted.
            target.mVUsingSquare = finder.findRequiredView(source, R.id.v_using_square, "field 'mVUsingSquare'");
            target.mLlHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type, "field 'mLlHouseType'", LinearLayout.class);
            // mEtPopHouse is resolved from R.id.hall, while the three fields after it use pop_
            // ids; a rename of either id in the layout has to be mirrored here.
            target.mEtPopHouse = finder.findRequiredViewAsType(source, R.id.hall, "field 'mEtPopHouse'", EditText.class);
            target.mEtPopRoom = finder.findRequiredViewAsType(source, R.id.pop_room, "field 'mEtPopRoom'", EditText.class);
            target.mEtPopBathroom = finder.findRequiredViewAsType(source, R.id.pop_bathroom, "field 'mEtPopBathroom'", EditText.class);
            target.mEtPopBalcony = finder.findRequiredViewAsType(source, R.id.pop_balcony, "field 'mEtPopBalcony'", EditText.class);
            // Many rows are bound as a triple of LinearLayout container, value view and separate
            // View, such as ll_toward, tv_toward and v_toward, each kept in its own field.
            target.mLlToward = finder.findRequiredViewAsType(source, R.id.ll_toward, "field 'mLlToward'", LinearLayout.class);
            target.mTvToward = finder.findRequiredViewAsType(source, R.id.tv_toward, "field 'mTvToward'", TextView.class);
            target.mVToward = finder.findRequiredView(source, R.id.v_toward, "field 'mVToward'");
            // PlaneRadioButton comes from an external widget library; the view with this id must
            // be that class or a subclass, or the typed lookup fails. The same holds for the loan,
            // lift and toilet rows.
            target.mPRBChiave = finder.findRequiredViewAsType(source, R.id.prb_chiave, "field 'mPRBChiave'", PlaneRadioButton.class);
            target.mLlDepartment = finder.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
            target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
            target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
            target.mTvSellPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_sellprice_title, "field 'mTvSellPriceTitle'", TextView.class);
            // The sell, base, first-pay, loan and rent price inputs are all plain EditText; only
            // the long, wide and high inputs further down use DotReservedTwoEditText.
            target.mEtSellPrice = finder.findRequiredViewAsType(source, R.id.et_sellprice, "field 'mEtSellPrice'", EditText.class);
            target.mTvSellPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_sellprice_unit, "field 'mTvSellPriceUnit'", TextView.class);
            target.mEtBasePrice = finder.findRequiredViewAsType(source, R.id.et_baseprice, "field 'mEtBasePrice'", EditText.class);
            target.mLLFirstPay = finder.findRequiredViewAsType(source, R.id.ll_firstpay, "field 'mLLFirstPay'", LinearLayout.class);
            target.mEtFirstPay = finder.findRequiredViewAsType(source, R.id.et_firstpay, "field 'mEtFirstPay'", EditText.class);
            target.mVFirstPay = finder.findRequiredView(source, R.id.v_firstpay, "field 'mVFirstPay'");
            // The loan flag row uses the radio-row pattern of container, PlaneRadioButton and
            // View, and the loan-money row after it uses container, EditText and View.
            target.mLLHasLoan = finder.findRequiredViewAsType(source, R.id.ll_hasloan, "field 'mLLHasLoan'", LinearLayout.class);
            target.mPRBHasLoan = finder.findRequiredViewAsType(source, R.id.prb_hasloan, "field 'mPRBHasLoan'", PlaneRadioButton.class);
            target.mVHasLoan = finder.findRequiredView(source, R.id.v_hasloan, "field 'mVHasLoan'");
            target.mLLLoanMoney = finder.findRequiredViewAsType(source, R.id.ll_loanmoney, "field 'mLLLoanMoney'", LinearLayout.class);
            target.mEtLoanMoney = finder.findRequiredViewAsType(source, R.id.et_loanmoney, "field 'mEtLoanMoney'", EditText.class);
            target.mVLoanMoney = finder.findRequiredView(source, R.id.v_loanmoney, "field 'mVLoanMoney'");
            target.mEtRentPrice = finder.findRequiredViewAsType(source, R.id.et_rentprice, "field 'mEtRentPrice'", EditText.class);
            target.mEtBaseRentPrice = finder.findRequiredViewAsType(source, R.id.et_baserentprice, "field 'mEtBaseRentPrice'", EditText.class);
            target.mTvBasePriceUnit = finder.findRequiredViewAsType(source, R.id.tv_baseprice_unit, "field 'mTvBasePriceUnit'", TextView.class);
            target.mLLPledge = finder.findRequiredViewAsType(source, R.id.ll_pledge, "field 'mLLPledge'", LinearLayout.class);
            target.mTvPledge = finder.findRequiredViewAsType(source, R.id.tv_pledge, "field 'mTvPledge'", TextView.class);
            target.mVPledge = finder.findRequiredView(source, R.id.v_pledge, "field 'mVPledge'");
            target.mLLRenttype = finder.findRequiredViewAsType(source, R.id.ll_renttype, "field 'mLLRenttype'", LinearLayout.class);
            target.mTvRenttype = finder.findRequiredViewAsType(source, R.id.tv_renttype, "field 'mTvRenttype'", TextView.class);
            target.mVRenttype = finder.findRequiredView(source, R.id.v_renttype, "field 'mVRenttype'");
            target.mLLFacility = finder.findRequiredViewAsType(source, R.id.ll_facility, "field 'mLLFacility'", LinearLayout.class);
            target.mTvFacility = finder.findRequiredViewAsType(source, R.id.tv_facility, "field 'mTvFacility'", TextView.class);
            target.mVFacility = finder.findRequiredView(source, R.id.v_facility, "field 'mVFacility'");
            // The floor height, depth and gate width rows repeat the container, EditText, View
            // triple. Every id is required, so the layout must contain all of them; a hidden view
            // is still found because it stays in the hierarchy.
            target.mLLFloorHeight = finder.findRequiredViewAsType(source, R.id.ll_floorheight, "field 'mLLFloorHeight'", LinearLayout.class);
            target.mEtFloorHeight = finder.findRequiredViewAsType(source, R.id.et_floorheight, "field 'mEtFloorHeight'", EditText.class);
            target.mVFloorHeight = finder.findRequiredView(source, R.id.v_floorheight, "field 'mVFloorHeight'");
            target.mLLDepth = finder.findRequiredViewAsType(source, R.id.ll_depth, "field 'mLLDepth'", LinearLayout.class);
            target.mEtDepth = finder.findRequiredViewAsType(source, R.id.et_depth, "field 'mEtDepth'", EditText.class);
            target.mVDepth = finder.findRequiredView(source, R.id.v_depth, "field 'mVDepth'");
            target.mLLGatewidth = finder.findRequiredViewAsType(source, R.id.ll_gatewidth, "field 'mLLGatewidth'", LinearLayout.class);
            target.mEtGatewidth = finder.findRequiredViewAsType(source, R.id.et_gatewidth, "field 'mEtGatewidth'", EditText.class);
            target.mVGatewidth = finder.findRequiredView(source, R.id.v_gatewidth, "field 'mVGatewidth'");
            target.mLLLevel = finder.findRequiredViewAsType(source, R.id.ll_level, "field 'mLLLevel'", LinearLayout.class);
            target.mTvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
            target.mVLevel = finder.findRequiredView(source, R.id.v_level, "field 'mVLevel'");
            target.mLLAirCondition = finder.findRequiredViewAsType(source, R.id.ll_airCondition, "field 'mLLAirCondition'", LinearLayout.class);
            target.mTvAirCondition = finder.findRequiredViewAsType(source, R.id.tv_airCondition, "field 'mTvAirCondition'", TextView.class);
            target.mVAirCondition = finder.findRequiredView(source, R.id.v_airCondition, "field 'mVAirCondition'");
            target.mLLLift = finder.findRequiredViewAsType(source, R.id.ll_lift, "field 'mLLLift'", LinearLayout.class);
            target.mPRBLift = finder.findRequiredViewAsType(source, R.id.prb_lift, "field 'mPRBLift'", PlaneRadioButton.class);
            target.mVLift = finder.findRequiredView(source, R.id.v_lift, "field 'mVLift'");
            target.mLLToilet = finder.findRequiredViewAsType(source, R.id.ll_toilet, "field 'mLLToilet'", LinearLayout.class);
            target.mPRBToilet = finder.findRequiredViewAsType(source, R.id.prb_toilet, "field 'mPRBToilet'", PlaneRadioButton.class);
            target.mVToilet = finder.findRequiredView(source, R.id.v_toilet, "field 'mVToilet'");
            target.mLLGeographical = finder.findRequiredViewAsType(source, R.id.ll_geographical, "field 'mLLGeographical'", LinearLayout.class);
            target.mTvGeographical = finder.findRequiredViewAsType(source, R.id.tv_geographical, "field 'mTvGeographical'", TextView.class);
            target.mVGeographical = finder.findRequiredView(source, R.id.v_geographical, "field 'mVGeographical'");
            // The build year and position rows are TextView-based; position also binds its
            // LinearLayout container, while build year binds only its TextView here and its tip
            // later.
            target.mTvBuildYear = finder.findRequiredViewAsType(source, R.id.tv_build_year, "field 'mTvBuildYear'", TextView.class);
            target.mLLPosition = finder.findRequiredViewAsType(source, R.id.ll_position, "field 'mLLPosition'", LinearLayout.class);
            target.mTvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
            // The three image lists are typed as the v7 support RecyclerView, so the layout must
            // use that class or a subclass for the cast to succeed.
            target.coverImageRecycler = finder.findRequiredViewAsType(source, R.id.rv_coverImageRecycler, "field 'coverImageRecycler'", RecyclerView.class);
            target.houseTypeImageRecycler = finder.findRequiredViewAsType(source, R.id.rv_HouseTypeImageRecycler, "field 'houseTypeImageRecycler'", RecyclerView.class);
            target.indoorImageRecycler = finder.findRequiredViewAsType(source, R.id.rv_IndoorImageRecycler, "field 'indoorImageRecycler'", RecyclerView.class);
            // mTvLast and mTvNext are only stored; this binder attaches no click listeners or
            // other behaviour to any view.
            target.mTvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
            target.mTvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
            target.mEtVrUrl = finder.findRequiredViewAsType(source, R.id.et_vr_url, "field 'mEtVrUrl'", EditText.class);
            // DotReservedTwoEditText is the app's own EditText type from its util package; the
            // view with this id must be that class or a subclass.
            target.mEtLong = finder.findRequiredViewAsType(source, R.id.et_long, "field 'mEtLong'", DotReservedTwoEditText.class);
            target.mLlLong = finder.findRequiredViewAsType(source, R.id.ll_long, "field 'mLlLong'", LinearLayout.class);
            target.mEtWide = finder.findRequiredViewAsType(source, R.id.et_wide, "field 'mEtWide'", DotReservedTwoEditText.class);
            target.mLlWide = finder.findRequiredViewAsType(source, R.id.ll_wide, "field 'mLlWide'", LinearLayout.class);
            target.mEtHigh = finder.findRequiredViewAsType(source, R.id.et_high, "field 'mEtHigh'", DotReservedTwoEditText.class);
            target.mLlHigh = finder.findRequiredViewAsType(source, R.id.ll_high, "field 'mLlHigh'", LinearLayout.class);
            // These three fields hold only containers; the EditTexts with related names were bound
            // earlier as mEtBasePrice, mEtRentPrice and mEtBaseRentPrice.
            target.mLlBase = finder.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", LinearLayout.class);
            target.mLlRent = finder.findRequiredViewAsType(source, R.id.ll_rent, "field 'mLlRent'", LinearLayout.class);
            target.mLlBaseRent = finder.findRequiredViewAsType(source, R.id.ll_baserent, "field 'mLlBaseRent'", LinearLayout.class);
            // The tip TextViews are bound last; the quoted description strings only build the
            // error message when a lookup fails.
            target.mTvUsingSquareTip = finder.findRequiredViewAsType(source, R.id.tv_using_square_tip, "field 'mTvUsingSquareTip'", TextView.class);
            target.mTvToward_tip = finder.findRequiredViewAsType(source, R.id.tv_toward_tip, "field 'mTvTowardTip'", TextView.class);
            target.mTvDecorateTip = finder.findRequiredViewAsType(source, R.id.tv_decorate_tip, "field 'mTvDecorateTip'", TextView.class);
            target.mTvLiftTip = finder.findRequiredViewAsType(source, R.id.tv_lift_tip, "field 'mTvLiftTip'", TextView.class);
            target.mTvBuildYearTip = finder.findRequiredViewAsType(source, R.id.tv_build_year_tip, "field 'mTvBuildYearTip'", TextView.class);
        }

        /**
         * Clears every field set in the constructor so the activity no longer holds these views;
         * it may run once per binding.
         */
        @Override
        public void unbind() {
            // Reading the field into a local lets the null check and all the clearing below work
            // on one reference.
            T target = this.target;
            // A repeated call, made after target was nulled at the end, throws instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared in the order they were assigned; a field added to the constructor
            // needs a matching line here, or the activity keeps that view after unbinding.
            target.mTvFloor = null;
            target.mTvFloorTip = null;
            target.mTvTotalFloor = null;
            target.mTvBuildingSquareTitle = null;
            target.mEtBuildingSquare = null;
            target.mLLUsingSquare = null;
            target.mEtUsingSquare = null;
            target.mVUsingSquare = null;
            target.mLlHouseType = null;
            target.mEtPopHouse = null;
            target.mEtPopRoom = null;
            target.mEtPopBathroom = null;
            target.mEtPopBalcony = null;
            target.mLlToward = null;
            target.mTvToward = null;
            target.mVToward = null;
            target.mPRBChiave = null;
            target.mLlDepartment = null;
            target.mTvDepartment = null;
            target.mTvDecorate = null;
            target.mTvSellPriceTitle = null;
            target.mEtSellPrice = null;
            target.mTvSellPriceUnit = null;
            target.mEtBasePrice = null;
            target.mLLFirstPay = null;
            target.mEtFirstPay = null;
            target.mVFirstPay = null;
            target.mLLHasLoan = null;
            target.mPRBHasLoan = null;
            target.mVHasLoan = null;
            target.mLLLoanMoney = null;
            target.mEtLoanMoney = null;
            target.mVLoanMoney = null;
            target.mEtRentPrice = null;
            target.mEtBaseRentPrice = null;
            target.mTvBasePriceUnit = null;
            target.mLLPledge = null;
            target.mTvPledge = null;
            target.mVPledge = null;
            target.mLLRenttype = null;
            target.mTvRenttype = null;
            target.mVRenttype = null;
            target.mLLFacility = null;
            target.mTvFacility = null;
            target.mVFacility = null;
            target.mLLFloorHeight = null;
            target.mEtFloorHeight = null;
            target.mVFloorHeight = null;
            target.mLLDepth = null;
            target.mEtDepth = null;
            target.mVDepth = null;
            target.mLLGatewidth = null;
            target.mEtGatewidth = null;
            target.mVGatewidth = null;
            target.mLLLevel = null;
            target.mTvLevel = null;
            target.mVLevel = null;
            target.mLLAirCondition = null;
            target.mTvAirCondition = null;
            target.mVAirCondition = null;
            target.mLLLift = null;
            target.mPRBLift = null;
            target.mVLift = null;
            target.mLLToilet = null;
            target.mPRBToilet = null;
            target.mVToilet = null;
            target.mLLGeographical = null;
            target.mTvGeographical = null;
            target.mVGeographical = null;
            target.mTvBuildYear = null;
            target.mLLPosition = null;
            target.mTvPosition = null;
            // Only the field references are nulled; the RecyclerViews, their adapters and the
            // other views themselves are left unchanged.
            target.coverImageRecycler = null;
            target.houseTypeImageRecycler = null;
            target.indoorImageRecycler = null;
            target.mTvLast = null;
            target.mTvNext = null;
            target.mEtVrUrl = null;
            target.mEtLong = null;
            target.mLlLong = null;
            target.mEtWide = null;
            target.mLlWide = null;
            target.mEtHigh = null;
            target.mLlHigh = null;
            target.mLlBase = null;
            target.mLlRent = null;
            target.mLlBaseRent = null;
            target.mTvUsingSquareTip = null;
            target.mTvToward_tip = null;
            target.mTvDecorateTip = null;
            target.mTvLiftTip = null;
            target.mTvBuildYearTip = null;

            // Clearing target last makes the check above fail on a second call and drops this
            // unbinder's own reference to the activity.
            this.target = null;
        }
    }
}
