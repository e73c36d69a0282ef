/*
 * Looks up every view the EditOfficeActivity layout needs, stores each in a field of the activity,
 * and later sets those fields back to null, following ButterKnife's binder contract. bind passes
 * the Finder, target and source to a new InnerUnbinder, whose constructor does all the lookups at
 * once and keeps the target. The returned Unbinder is the only way to undo that work. Its unbind
 * may run once per bind, because a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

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
 * Generic over subclasses of EditOfficeActivity, so it can assign the inherited fields without
 * casts. Every field it writes must be non-private and reachable from this package.
 */
public class EditOfficeActivity$$ViewBinder<T extends EditOfficeActivity>
    implements ViewBinder<T> {
  /**
   * Does no work itself. When this returns, every listed field is set, or an exception from the
   * constructor has already left bind.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target is the only state shared between binding and unbinding. It is non-null from
   * construction until the first unbind.
   */
  protected static class InnerUnbinder<T extends EditOfficeActivity> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call takes the resource id, a description used in the failure
     * message, and the expected class. A missing view or a view of the wrong type raises an
     * exception naming, for example, field 'tvPayType'. The fields already assigned stay set, and
     * no unbinder is returned.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run in this fixed order, so a failure at one id leaves every later field
      // untouched. For example, if tv_pay_type is absent, tvNote is never assigned.
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
      target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
      target.tvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", EditText.class);
      target.tvAgentShop = finder.findRequiredViewAsType(source, R.id.tv_agent_shop, "field 'tvAgentShop'", TextView.class);
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      // The class argument must match the field's declared type. tv_owner_name is fetched as an
      // EditText, while tv_price_unit just below is only a TextView. Changing a widget in the
      // layout means changing both the field and this argument.
      target.tv_owner_name = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", EditText.class);
      target.tv_owner_phone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", EditText.class);
      target.tv_price_unit = finder.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
      target.tv_low_price_unit = finder.findRequiredViewAsType(source, R.id.tv_low_price_unit, "field 'tv_low_price_unit'", TextView.class);
      target.cbShopType = finder.findRequiredViewAsType(source, R.id.cb_shop_type, "field 'cbShopType'", PlaneRadioButton.class);
      target.tvShopTitle = finder.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", EditText.class);
      target.tvShopIndex = finder.findRequiredViewAsType(source, R.id.tv_shop_index, "field 'tvShopIndex'", TextView.class);
      target.tvShopPriceRent = finder.findRequiredViewAsType(source, R.id.tv_shop_price_rent, "field 'tvShopPriceRent'", TextView.class);
      target.tvShopPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", EditText.class);
      target.tvShopLowPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_low_price, "field 'tvShopLowPrice'", EditText.class);
      target.tvTaxRevenue = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue, "field 'tvTaxRevenue'", EditText.class);
      target.tvTaxRevenueUnit = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue_unit, "field 'tvTaxRevenueUnit'", TextView.class);
      target.tvAirConditionerPrice = finder.findRequiredViewAsType(source, R.id.tv_air_conditioner_price, "field 'tvAirConditionerPrice'", EditText.class);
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
      target.tvOfficeFloor = finder.findRequiredViewAsType(source, R.id.tv_office_floor, "field 'tvOfficeFloor'", EditText.class);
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
      // Both RecyclerView fields are only bound as views here. No adapter or layout manager is set
      // by this binder.
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    }

    /**
     * Reverses the constructor field by field. It is not idempotent, and a repeated call fails
     * instead of doing nothing.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Once unbind returns, activity code that reads these fields gets null instead of a stale
      // view.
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
      target.tvAirConditionerPrice = null;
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
      target.tvOfficeFloor = null;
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

      // Cleared last, so the guard above trips on a repeated call and this unbinder no longer
      // keeps the activity reachable.
      this.target = null;
    }
  }
}
