/*
 * Wires the report-shop screen's views into fields of the activity: bind searches the given source
 * for each resource id, checks and casts the result to the field's widget type and assigns it,
 * then returns an unbinder that keeps the activity. unbind reverses that by nulling the same
 * fields and then the held activity. The two steps must come in that order, after the layout
 * exists on the source, and unbind works just once. Besides the many fields it shares with the
 * office binder, this one binds views such as tvShopDeep, tvShopDoorWidth, tvShopIndustry and
 * tvShopSection.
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
 * T covers ReportShopActivity and its subclasses; the fields are written directly, so they must be
 * non-private for code in this package to reach them.
 */
public class ReportShopActivity$$ViewBinder<T extends ReportShopActivity> implements ViewBinder<T> {
  /**
   * Returns only after every lookup has succeeded and its field has been assigned; the unbinder it
   * returns is the only handle that can clear them again.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target field doubles as the state flag: non-null while bound, null once unbind has run.
   */
  protected static class InnerUnbinder<T extends ReportShopActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in source order and stop at the first failure, leaving earlier fields assigned
     * on the activity with no unbinder returned to reset them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each description string such as "field 'tvPayType'" appears only in the exception raised
      // when the id is missing from the source or the view there is of the wrong class.
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
      target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
      target.tvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", EditText.class);
      target.tvAgentShop = finder.findRequiredViewAsType(source, R.id.tv_agent_shop, "field 'tvAgentShop'", TextView.class);
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      // btSubmit only needs to be a TextView, which any Button also is.
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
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
      // tvAlienationPrice and its unit view are bound here where the office binder binds the
      // air-conditioner price pair instead; the surrounding ids such as tv_tax_revenue and
      // tv_management_expense are common to both, so both layouts must define them.
      target.tvAlienationPrice = finder.findRequiredViewAsType(source, R.id.tv_alienation_price, "field 'tvAlienationPrice'", EditText.class);
      target.tvAlienationPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_alienation_price_unit, "field 'tvAlienationPriceUnit'", TextView.class);
      target.tvManagementExpense = finder.findRequiredViewAsType(source, R.id.tv_management_expense, "field 'tvManagementExpense'", EditText.class);
      target.tvManagementExpenseUnit = finder.findRequiredViewAsType(source, R.id.tv_management_expense_unit, "field 'tvManagementExpenseUnit'", TextView.class);
      target.tvShopArea = finder.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
      target.tvShopAddress = finder.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", EditText.class);
      target.tvShopBuildingNum = finder.findRequiredViewAsType(source, R.id.tv_shop_building_num, "field 'tvShopBuildingNum'", EditText.class);
      target.tvShopNumber = finder.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", EditText.class);
      target.tvShopPosition = finder.findRequiredViewAsType(source, R.id.tv_shop_position, "field 'tvShopPosition'", TextView.class);
      target.tvShopDeep = finder.findRequiredViewAsType(source, R.id.tv_shop_deep, "field 'tvShopDeep'", EditText.class);
      target.tvShopHeight = finder.findRequiredViewAsType(source, R.id.tv_shop_height, "field 'tvShopHeight'", EditText.class);
      target.tvShopMeasureArea = finder.findRequiredViewAsType(source, R.id.tv_shop_measure_area, "field 'tvShopMeasureArea'", EditText.class);
      target.tvShopDoorWidth = finder.findRequiredViewAsType(source, R.id.tv_shop_door_width, "field 'tvShopDoorWidth'", EditText.class);
      target.tvShopFloor = finder.findRequiredViewAsType(source, R.id.tv_shop_floor, "field 'tvShopFloor'", EditText.class);
      target.tvShopType = finder.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
      target.tvShopYear = finder.findRequiredViewAsType(source, R.id.tv_shop_year, "field 'tvShopYear'", EditText.class);
      // cbToiletType, like cbShopType and cbKeyType, must be a PlaneRadioButton or a subclass in
      // the layout.
      target.cbToiletType = finder.findRequiredViewAsType(source, R.id.cb_toilet_type, "field 'cbToiletType'", PlaneRadioButton.class);
      target.tvShopPropertyRight = finder.findRequiredViewAsType(source, R.id.tv_shop_property_right, "field 'tvShopPropertyRight'", TextView.class);
      target.tvShopCertificates = finder.findRequiredViewAsType(source, R.id.tv_shop_certificates, "field 'tvShopCertificates'", TextView.class);
      target.tvShopIndustry = finder.findRequiredViewAsType(source, R.id.tv_shop_industry, "field 'tvShopIndustry'", TextView.class);
      target.tvShopFurniture = finder.findRequiredViewAsType(source, R.id.tv_shop_furniture, "field 'tvShopFurniture'", TextView.class);
      target.cbKeyType = finder.findRequiredViewAsType(source, R.id.cb_key_type, "field 'cbKeyType'", PlaneRadioButton.class);
      target.tvShopSection = finder.findRequiredViewAsType(source, R.id.tv_shop_section, "field 'tvShopSection'", TextView.class);
      target.iv_map = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
      // Only the RecyclerView objects are fetched; their adapters are set, if at all, outside this
      // class.
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    }

    /**
     * Must be called on the same unbinder that bind returned, and at most once.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Because the last line nulls target, this throws on any repeated call instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The cleared fields mirror the lookups in the constructor line for line; keep both lists in
      // step when adding or removing a view.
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
      target.tvAlienationPrice = null;
      target.tvAlienationPriceUnit = null;
      target.tvManagementExpense = null;
      target.tvManagementExpenseUnit = null;
      target.tvShopArea = null;
      target.tvShopAddress = null;
      target.tvShopBuildingNum = null;
      target.tvShopNumber = null;
      target.tvShopPosition = null;
      target.tvShopDeep = null;
      target.tvShopHeight = null;
      target.tvShopMeasureArea = null;
      target.tvShopDoorWidth = null;
      target.tvShopFloor = null;
      target.tvShopType = null;
      target.tvShopYear = null;
      target.cbToiletType = null;
      target.tvShopPropertyRight = null;
      target.tvShopCertificates = null;
      target.tvShopIndustry = null;
      target.tvShopFurniture = null;
      target.cbKeyType = null;
      target.tvShopSection = null;
      target.iv_map = null;
      target.imageRecycler = null;
      target.videoRecycler = null;

      // Dropping the reference last means this unbinder no longer keeps the activity reachable,
      // even if the unbinder itself is still held.
      this.target = null;
    }
  }
}
