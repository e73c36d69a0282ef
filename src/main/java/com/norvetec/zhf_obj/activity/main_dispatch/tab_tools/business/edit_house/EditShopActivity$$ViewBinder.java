/*
 * Binds the shop edit screen's views to fields of its activity through Butter Knife and clears
 * them later. bind returns an InnerUnbinder whose constructor resolves each view id against source
 * and writes the view straight into the target's field, so the activity can use those fields as
 * soon as binding returns. Every lookup is required and typed: a missing id, or a view whose class
 * differs from the requested one, fails during binding. unbind nulls the same set of fields and
 * then forgets the target, so both lists must name the same fields for no view to stay held after
 * unbinding.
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
 * Typed on T so a subclass of the activity binds with this same code; fields are written directly,
 * so they cannot be private in the activity.
 */
public class EditShopActivity$$ViewBinder<T extends EditShopActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // Each bind builds a new unbinder; the binder itself has no fields.
    return new InnerUnbinder<>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends EditShopActivity>
    implements Unbinder
  {
    /**
     * Non-null between construction and unbind and null after, which unbind relies on to detect a
     * repeated call.
     */
    protected T target;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // The requested class, not the field's prefix, decides the check: tvNote, tvAgentPhone and
      // other tv-named fields are taken as EditText, so the layout must place an EditText at those
      // ids and the activity's field type must accept one.
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
      target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
      target.tvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", EditText.class);
      target.tvAgentShop = finder.findRequiredViewAsType(source, R.id.tv_agent_shop, "field 'tvAgentShop'", TextView.class);
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      target.tv_owner_name = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", EditText.class);
      target.tv_owner_phone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", EditText.class);
      // The unit labels here and the *_unit fields below are requested as TextView, while the
      // amounts beside them are EditText, so only the amounts accept typed input.
      target.tv_price_unit = finder.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
      target.tv_low_price_unit = finder.findRequiredViewAsType(source, R.id.tv_low_price_unit, "field 'tv_low_price_unit'", TextView.class);
      // The cb-named fields here and at cb_toilet_type and cb_key_type are taken as
      // PlaneRadioButton, not a platform check box.
      target.cbShopType = finder.findRequiredViewAsType(source, R.id.cb_shop_type, "field 'cbShopType'", PlaneRadioButton.class);
      target.tvShopTitle = finder.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", EditText.class);
      target.tvShopIndex = finder.findRequiredViewAsType(source, R.id.tv_shop_index, "field 'tvShopIndex'", TextView.class);
      target.tvShopPriceRent = finder.findRequiredViewAsType(source, R.id.tv_shop_price_rent, "field 'tvShopPriceRent'", TextView.class);
      target.tvShopPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", EditText.class);
      target.tvShopLowPrice = finder.findRequiredViewAsType(source, R.id.tv_shop_low_price, "field 'tvShopLowPrice'", EditText.class);
      target.tvTaxRevenue = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue, "field 'tvTaxRevenue'", EditText.class);
      target.tvTaxRevenueUnit = finder.findRequiredViewAsType(source, R.id.tv_tax_revenue_unit, "field 'tvTaxRevenueUnit'", TextView.class);
      target.tvAlienationPrice = finder.findRequiredViewAsType(source, R.id.tv_alienation_price, "field 'tvAlienationPrice'", EditText.class);
      target.tvAlienationPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_alienation_price_unit, "field 'tvAlienationPriceUnit'", TextView.class);
      target.tvManagementExpense = finder.findRequiredViewAsType(source, R.id.tv_management_expense, "field 'tvManagementExpense'", EditText.class);
      target.tvManagementExpenseUnit = finder.findRequiredViewAsType(source, R.id.tv_management_expense_unit, "field 'tvManagementExpenseUnit'", TextView.class);
      // tvShopArea is a TextView while tvShopMeasureArea below is an EditText; changing either
      // requested class without changing the layout makes binding fail.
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
      target.cbToiletType = finder.findRequiredViewAsType(source, R.id.cb_toilet_type, "field 'cbToiletType'", PlaneRadioButton.class);
      target.tvShopPropertyRight = finder.findRequiredViewAsType(source, R.id.tv_shop_property_right, "field 'tvShopPropertyRight'", TextView.class);
      target.tvShopCertificates = finder.findRequiredViewAsType(source, R.id.tv_shop_certificates, "field 'tvShopCertificates'", TextView.class);
      target.tvShopIndustry = finder.findRequiredViewAsType(source, R.id.tv_shop_industry, "field 'tvShopIndustry'", TextView.class);
      target.tvShopFurniture = finder.findRequiredViewAsType(source, R.id.tv_shop_furniture, "field 'tvShopFurniture'", TextView.class);
      target.cbKeyType = finder.findRequiredViewAsType(source, R.id.cb_key_type, "field 'cbKeyType'", PlaneRadioButton.class);
      target.tvShopSection = finder.findRequiredViewAsType(source, R.id.tv_shop_section, "field 'tvShopSection'", TextView.class);
      // imageRecycler and videoRecycler are resolved as the support-library RecyclerView, so the
      // layout must use that class or a subclass at both ids.
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.iv_map = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    }
    
    @Override
    public void unbind()
    {
      T target = this.target;
      // Throws on a second unbind, since the first one leaves target null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The clearing order does not matter; all fields end null, and any use of them in the
      // activity after this point sees null views.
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
      target.imageRecycler = null;
      target.iv_map = null;
      target.videoRecycler = null;
      // Dropping the target last both releases the activity and arms the guard above.
      this.target = null;
    }
  }
}
