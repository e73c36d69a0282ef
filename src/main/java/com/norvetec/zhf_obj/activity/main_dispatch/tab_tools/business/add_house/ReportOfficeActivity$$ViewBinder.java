/*
 * Connects the report-office screen to its layout: bind looks up each view by resource id in the
 * given source and stores it, cast to the declared widget type, in the matching field of the
 * activity, then returns an unbinder holding that activity. Calling unbind on the returned object
 * sets every one of those fields back to null and drops the held activity, so the activity no
 * longer keeps those views reachable through the fields. The lookups need the layout to exist on
 * the source beforehand, and unbind may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * The type bound T accepts ReportOfficeActivity or any subclass, so the same binder fills the
 * inherited fields of a subclass.
 */
public class ReportOfficeActivity$$ViewBinder<T extends ReportOfficeActivity> implements ViewBinder<T> {
  /**
   * All the work happens inside the unbinder's constructor, so by the time this returns every
   * field is already assigned; the caller must keep the returned unbinder to clear them later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; a null target marks the bindings as already
   * released.
   */
  protected static class InnerUnbinder<T extends ReportOfficeActivity> implements Unbinder {
    protected T target;

    /**
     * If any lookup throws, the constructor never finishes, so fields assigned before the failing
     * one stay set on the activity and no unbinder exists to clear them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType searches the source for the id and fails with an exception quoting
      // the given field description when the view is absent or not of the requested class;
      // otherwise it returns the view already cast, and the description strings matter only for
      // those error messages.
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
      target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
      target.tvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", EditText.class);
      target.tvAgentShop = finder.findRequiredViewAsType(source, R.id.tv_agent_shop, "field 'tvAgentShop'", TextView.class);
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      // Typed as TextView, so a Button or any other TextView subclass in the layout satisfies the
      // lookup.
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      target.tv_owner_name = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", EditText.class);
      target.tv_owner_phone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", EditText.class);
      target.tv_price_unit = finder.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
      target.tv_low_price_unit = finder.findRequiredViewAsType(source, R.id.tv_low_price_unit, "field 'tv_low_price_unit'", TextView.class);
      // The view with this id must be a PlaneRadioButton or a subclass of it, or the lookup fails.
      target.cbShopType = finder.findRequiredViewAsType(source, R.id.cb_shop_type, "field 'cbShopType'", PlaneRadioButton.class);
      target.tvShopTitle = finder.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", EditText.class);
      target.tvShopIndex = finder.findRequiredViewAsType(source, R.id.tv_shop_index, "field 'tvShopIndex'", TextView.class);
      target.tvShopPriceRent = finder.findRequiredViewAsType(source, R.id.tv_shop_price_rent, "field 'tvShopPriceRent'", TextView.class);
      target.tvShopPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", EditText.class);
      target.tvShopLowPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_low_price, "field 'tvShopLowPrice'", EditText.class);
      target.tvTaxRevenue = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue, "field 'tvTaxRevenue'", EditText.class);
      target.tvTaxRevenueUnit = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue_unit, "field 'tvTaxRevenueUnit'", TextView.class);
      target.tv_air_conditioner_price = finder.findRequiredViewAsType(source, R.id.tv_air_conditioner_price, "field 'tv_air_conditioner_price'", EditText.class);
      target.tv_air_conditioner_price_unit = finder.findRequiredViewAsType(source, R.id.tv_air_conditioner_price_unit, "field 'tv_air_conditioner_price_unit'", TextView.class);
      target.tvManagementExpense = finder.findRequiredViewAsType(source, R.id.tv_management_expense, "field 'tvManagementExpense'", EditText.class);
      target.tvManagementExpenseUnit = finder.findRequiredViewAsType(source, R.id.tv_management_expense_unit, "field 'tvManagementExpenseUnit'", TextView.class);
      target.tvShopArea = finder.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
      target.tvShopAddress = finder.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", EditText.class);
      target.tvShopBuildingNum = finder.findRequiredViewAsType(source, R.id.tv_shop_building_num, "field 'tvShopBuildingNum'", EditText.class);
      target.tvShopNumber = finder.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", EditText.class);
      target.tv_office_area = finder.findRequiredViewAsType(source, R.id.tv_office_area, "field 'tv_office_area'", EditText.class);
      target.tv_office_inside = finder.findRequiredViewAsType(source, R.id.tv_office_inside, "field 'tv_office_inside'", EditText.class);
      target.tvShopHeight = finder.findRequiredViewAsType(source, R.id.tv_shop_height, "field 'tvShopHeight'", EditText.class);
      target.tv_office_floor = finder.findRequiredViewAsType(source, R.id.tv_office_floor, "field 'tv_office_floor'", EditText.class);
      target.tvShopType = finder.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
      target.tvShopYear = finder.findRequiredViewAsType(source, R.id.tv_shop_year, "field 'tvShopYear'", EditText.class);
      target.cbToiletType = finder.findRequiredViewAsType(source, R.id.cb_toilet_type, "field 'cbToiletType'", PlaneRadioButton.class);
      target.tvShopPropertyRight = finder.findRequiredViewAsType(source, R.id.tv_shop_property_right, "field 'tvShopPropertyRight'", TextView.class);
      target.tvShopCertificates = finder.findRequiredViewAsType(source, R.id.tv_shop_certificates, "field 'tvShopCertificates'", TextView.class);
      target.tv_office_supporting = finder.findRequiredViewAsType(source, R.id.tv_office_supporting, "field 'tv_office_supporting'", TextView.class);
      target.tvShopFurniture = finder.findRequiredViewAsType(source, R.id.tv_shop_furniture, "field 'tvShopFurniture'", TextView.class);
      target.cbKeyType = finder.findRequiredViewAsType(source, R.id.cb_key_type, "field 'cbKeyType'", PlaneRadioButton.class);
      target.tv_air_conditioner = finder.findRequiredViewAsType(source, R.id.tv_air_conditioner, "field 'tv_air_conditioner'", TextView.class);
      target.iv_map = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
      // imageRecycler and videoRecycler are bound as plain RecyclerViews; nothing here sets
      // adapters or layout managers on them.
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    }

    /**
     * Reads the field into a local so the null check and all the clears below work on one
     * reference.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call on the same unbinder lands here, because the last step below nulls the
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field the constructor assigned is cleared here, one for one; a field added to the
      // lookups above needs a matching line here or the activity keeps holding that view after
      // unbind.
      target.tvPayType = null;
      target.tvNote = null;
      target.tvHourseCode = null;
      target.tvAgentPhone = null;
      target.tvAgentShop = null;
      target.tvPointInMap = null;
      target.btSubmit = null;
      target.tv_owner_name = null;
      target.tv_owner_phone = null;
      target.tv_price_unit = null;
      target.tv_low_price_unit = null;
      target.cbShopType = null;
      target.tvShopTitle = null;
      target.tvShopIndex = null;
      target.tvShopPriceRent = null;
      target.tvShopPrice = null;
      target.tvShopLowPrice = null;
      target.tvTaxRevenue = null;
      target.tvTaxRevenueUnit = null;
      target.tv_air_conditioner_price = null;
      target.tv_air_conditioner_price_unit = null;
      target.tvManagementExpense = null;
      target.tvManagementExpenseUnit = null;
      target.tvShopArea = null;
      target.tvShopAddress = null;
      target.tvShopBuildingNum = null;
      target.tvShopNumber = null;
      target.tv_office_area = null;
      target.tv_office_inside = null;
      target.tvShopHeight = null;
      target.tv_office_floor = null;
      target.tvShopType = null;
      target.tvShopYear = null;
      target.cbToiletType = null;
      target.tvShopPropertyRight = null;
      target.tvShopCertificates = null;
      target.tv_office_supporting = null;
      target.tvShopFurniture = null;
      target.cbKeyType = null;
      target.tv_air_conditioner = null;
      target.iv_map = null;
      target.imageRecycler = null;
      target.videoRecycler = null;

      // Clearing the reference last both releases the activity and arms the check above against
      // repeated calls.
      this.target = null;
    }
  }
}
