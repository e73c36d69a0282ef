/*
 * Connects an EditOldHouseBaseInfoActivity's view fields to the views of its inflated layout, and
 * later releases them. The framework calls bind with a Finder and a source, which builds an
 * InnerUnbinder. Its constructor looks up each view by resource id and writes it into the matching
 * activity field. The returned Unbinder keeps the activity until unbind nulls every field it set
 * and then drops its own reference. So bind must run before the activity reads these fields, and
 * unbind may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * The bound on T lets the same binder fill these fields on the activity or on any subclass of it.
 */
public class EditOldHouseBaseInfoActivity$$ViewBinder<T extends EditOldHouseBaseInfoActivity> implements ViewBinder<T> {
  /**
   * All lookups happen eagerly inside the InnerUnbinder constructor, so a missing or wrongly typed
   * view fails here rather than when the field is first used.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditOldHouseBaseInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Every assignment below writes straight into the activity's fields, so those fields must be
     * reachable from this package and must not be final.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
      // from source or the view is not of the given class. The quoted field text is what that
      // error message names.
      target.mTvSellPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_sellprice_title, "field 'mTvSellPriceTitle'", TextView.class);
      target.mEtSellPrice = finder.findRequiredViewAsType(source, R.id.et_sellprice, "field 'mEtSellPrice'", EditText.class);
      target.mTvSellPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_sellprice_unit, "field 'mTvSellPriceUnit'", TextView.class);
      target.mEtBasePrice = finder.findRequiredViewAsType(source, R.id.et_baseprice, "field 'mEtBasePrice'", EditText.class);
      target.mTvBasePriceUnit = finder.findRequiredViewAsType(source, R.id.tv_baseprice_unit, "field 'mTvBasePriceUnit'", TextView.class);
      target.mLlRent = finder.findRequiredViewAsType(source, R.id.ll_rent, "field 'mLlRent'", LinearLayout.class);
      target.mLlBaseRent = finder.findRequiredViewAsType(source, R.id.ll_baserent, "field 'mLlBaseRent'", LinearLayout.class);
      target.mEtRentPrice = finder.findRequiredViewAsType(source, R.id.et_rentprice, "field 'mEtRentPrice'", EditText.class);
      target.mEtBaseRentPrice = finder.findRequiredViewAsType(source, R.id.et_baserentprice, "field 'mEtBaseRentPrice'", EditText.class);
      target.mLlLabel = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'mLlLabel'", LinearLayout.class);
      target.mLlBuidingSquare = finder.findRequiredViewAsType(source, R.id.ll_building_square, "field 'mLlBuidingSquare'", LinearLayout.class);
      target.mTvBuildingSquareTitle = finder.findRequiredViewAsType(source, R.id.tv_building_square_title, "field 'mTvBuildingSquareTitle'", TextView.class);
      // These measurement inputs are cast to DotReservedTwoEditText, so the layout must declare
      // that custom class at these ids, not a plain EditText.
      target.mEtBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_building_square, "field 'mEtBuildingSquare'", DotReservedTwoEditText.class);
      // The v_ ids are bound with findRequiredView and no target class, so any View at that id
      // satisfies the lookup as long as it exists.
      target.mVBuildingSquare = finder.findRequiredView(source, R.id.v_building_square, "field 'mVBuildingSquare'");
      target.mLlLong = finder.findRequiredViewAsType(source, R.id.ll_long, "field 'mLlLong'", LinearLayout.class);
      target.mEtLong = finder.findRequiredViewAsType(source, R.id.et_long, "field 'mEtLong'", DotReservedTwoEditText.class);
      target.mVLong = finder.findRequiredView(source, R.id.v_long, "field 'mVLong'");
      target.mLlWidth = finder.findRequiredViewAsType(source, R.id.ll_width, "field 'mLlWidth'", LinearLayout.class);
      target.mEtWidth = finder.findRequiredViewAsType(source, R.id.et_width, "field 'mEtWidth'", DotReservedTwoEditText.class);
      target.mVWidth = finder.findRequiredView(source, R.id.v_width, "field 'mVWidth'");
      target.mLlHeight = finder.findRequiredViewAsType(source, R.id.ll_height, "field 'mLlHeight'", LinearLayout.class);
      target.mEtHeight = finder.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", DotReservedTwoEditText.class);
      target.mVHeight = finder.findRequiredView(source, R.id.v_height, "field 'mVHeight'");
      target.mEtPopHouse = finder.findRequiredViewAsType(source, R.id.hall, "field 'mEtPopHouse'", EditText.class);
      target.mEtPopRoom = finder.findRequiredViewAsType(source, R.id.pop_room, "field 'mEtPopRoom'", EditText.class);
      target.mEtPopBathroom = finder.findRequiredViewAsType(source, R.id.pop_bathroom, "field 'mEtPopBathroom'", EditText.class);
      target.mEtPopBalcony = finder.findRequiredViewAsType(source, R.id.pop_balcony, "field 'mEtPopBalcony'", EditText.class);
      target.mLlHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type, "field 'mLlHouseType'", LinearLayout.class);
      target.mRvLabel = finder.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", RecyclerView.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    /**
     * Nulls each field that the constructor assigned, so the activity stops referencing these
     * views once the bindings are released.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of silently doing nothing,
      // which exposes a double unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvSellPriceTitle = null;
      target.mEtSellPrice = null;
      target.mTvSellPriceUnit = null;
      target.mEtBasePrice = null;
      target.mTvBasePriceUnit = null;
      target.mLlRent = null;
      target.mLlBaseRent = null;
      target.mEtRentPrice = null;
      target.mEtBaseRentPrice = null;
      target.mLlLabel = null;
      target.mLlBuidingSquare = null;
      target.mTvBuildingSquareTitle = null;
      target.mEtBuildingSquare = null;
      target.mVBuildingSquare = null;
      target.mLlLong = null;
      target.mEtLong = null;
      target.mVLong = null;
      target.mLlWidth = null;
      target.mEtWidth = null;
      target.mVWidth = null;
      target.mLlHeight = null;
      target.mEtHeight = null;
      target.mVHeight = null;
      target.mEtPopHouse = null;
      target.mEtPopRoom = null;
      target.mEtPopBathroom = null;
      target.mEtPopBalcony = null;
      target.mLlHouseType = null;
      target.mRvLabel = null;
      target.mTvSubmit = null;

      // Clearing the reference last releases the activity from this unbinder and makes the check
      // above reject any later call.
      this.target = null;
    }
  }
}
