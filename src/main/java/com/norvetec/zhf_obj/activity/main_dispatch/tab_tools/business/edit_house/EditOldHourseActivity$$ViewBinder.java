/*
 * Assigns the views of the EditOldHourseActivity layout to that activity's fields through
 * ButterKnife's binder contract, then clears them on request. bind creates an InnerUnbinder whose
 * constructor looks up each id in turn and remembers the target. unbind uses that remembered
 * target to null every bound field, then drops the target so the unbinder is spent. The order of
 * calls is bind once, then unbind at most once on the object bind returned.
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
 * Generic over subclasses of EditOldHourseActivity, so it can write the inherited fields directly.
 * Each of those fields must be accessible from this package.
 */
public class EditOldHourseActivity$$ViewBinder<T extends EditOldHourseActivity>
    implements ViewBinder<T> {
  /**
   * All lookup work happens inside the InnerUnbinder constructor, so a layout mismatch surfaces as
   * an exception thrown out of this call.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target between bind and unbind. A null target marks an unbinder that has already
   * been used.
   */
  protected static class InnerUnbinder<T extends EditOldHourseActivity> implements Unbinder {
    protected T target;

    /**
     * The target is stored before any lookup. If a later lookup throws, the fields assigned so far
     * remain set on the activity, and the caller never receives an unbinder to clear them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each call requires the id to exist in source and to hold the given class. The quoted
      // description, such as field 'cbHouseType', identifies the failing field in the exception
      // message.
      target.cbHouseType = finder.findRequiredViewAsType(source, R.id.cb_house_type, "field 'cbHouseType'", PlaneRadioButton.class);
      target.tvHourseConfigure = finder.findRequiredViewAsType(source, R.id.tv_hourse_configure, "field 'tvHourseConfigure'", TextView.class);
      target.tvHourseTitle = finder.findRequiredViewAsType(source, R.id.tv_hourse_title, "field 'tvHourseTitle'", TextView.class);
      target.tvHourseIndex = finder.findRequiredViewAsType(source, R.id.tv_hourse_index, "field 'tvHourseIndex'", TextView.class);
      target.tvHoursePrice = finder.findRequiredViewAsType(source, R.id.tv_hourse_price, "field 'tvHoursePrice'", EditText.class);
      target.tvHourseLowPrice = finder.findRequiredViewAsType(source, R.id.tv_hourse_low_price, "field 'tvHourseLowPrice'", EditText.class);
      target.tvHourseArea = finder.findRequiredViewAsType(source, R.id.tv_hourse_area, "field 'tvHourseArea'", TextView.class);
      target.tvHourseAddress = finder.findRequiredViewAsType(source, R.id.tv_hourse_address, "field 'tvHourseAddress'", EditText.class);
      target.tvHourseBuildingNum = finder.findRequiredViewAsType(source, R.id.tv_hourse_building_num, "field 'tvHourseBuildingNum'", EditText.class);
      target.tvHourseFloor = finder.findRequiredViewAsType(source, R.id.tv_hourse_floor, "field 'tvHourseFloor'", EditText.class);
      target.tvHourseType = finder.findRequiredViewAsType(source, R.id.tv_hourse_type, "field 'tvHourseType'", TextView.class);
      target.tvHourseUseArea = finder.findRequiredViewAsType(source, R.id.tv_hourse_use_area, "field 'tvHourseUseArea'", EditText.class);
      target.tvHourseBuildArea = finder.findRequiredViewAsType(source, R.id.tv_hourse_build_area, "field 'tvHourseBuildArea'", EditText.class);
      target.tvHourseYear = finder.findRequiredViewAsType(source, R.id.tv_hourse_year, "field 'tvHourseYear'", EditText.class);
      target.tvHourseDecorationType = finder.findRequiredViewAsType(source, R.id.tv_hourse_decoration_type, "field 'tvHourseDecorationType'", TextView.class);
      target.tvHourseSchoolDistrict = finder.findRequiredViewAsType(source, R.id.tv_hourse_school_district, "field 'tvHourseSchoolDistrict'", TextView.class);
      target.tvHourseOrientation = finder.findRequiredViewAsType(source, R.id.tv_hourse_orientation, "field 'tvHourseOrientation'", TextView.class);
      target.tvHourseKey = finder.findRequiredViewAsType(source, R.id.tv_hourse_key, "field 'tvHourseKey'", TextView.class);
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
      target.tvCommunityIntroduce = finder.findRequiredViewAsType(source, R.id.tv_community_introduce, "field 'tvCommunityIntroduce'", EditText.class);
      target.tvHourseCode = finder.findRequiredViewAsType(source, R.id.tv_hourse_code, "field 'tvHourseCode'", TextView.class);
      target.tvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", EditText.class);
      target.tvAgentShop = finder.findRequiredViewAsType(source, R.id.tv_agent_shop, "field 'tvAgentShop'", TextView.class);
      // tv_trust_date is bound as a plain TextView rather than an EditText, so only a
      // TextView-compatible widget at that id will pass the type check.
      target.tv_trust_date = finder.findRequiredViewAsType(source, R.id.tv_trust_date, "field 'tv_trust_date'", TextView.class);
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      target.tv_owner_name = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", EditText.class);
      target.tv_owner_phone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", EditText.class);
      target.tv_price_unit = finder.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
      target.tv_low_price_unit = finder.findRequiredViewAsType(source, R.id.tv_low_price_unit, "field 'tv_low_price_unit'", TextView.class);
      target.tv_hourse_price_rent = finder.findRequiredViewAsType(source, R.id.tv_hourse_price_rent, "field 'tv_hourse_price_rent'", TextView.class);
      // The two RecyclerView fields receive only the view instances. Nothing here configures what
      // they display.
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
      target.iv_map = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    }

    /**
     * Every field set by the constructor is cleared here. A field added to one method needs the
     * matching line in the other.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, which makes a double unbind visible
      // instead of silent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cbHouseType = null;
      target.tvHourseConfigure = null;
      target.tvHourseTitle = null;
      target.tvHourseIndex = null;
      target.tvHoursePrice = null;
      target.tvHourseLowPrice = null;
      target.tvHourseArea = null;
      target.tvHourseAddress = null;
      target.tvHourseBuildingNum = null;
      target.tvHourseFloor = null;
      target.tvHourseType = null;
      target.tvHourseUseArea = null;
      target.tvHourseBuildArea = null;
      target.tvHourseYear = null;
      target.tvHourseDecorationType = null;
      target.tvHourseSchoolDistrict = null;
      target.tvHourseOrientation = null;
      target.tvHourseKey = null;
      target.tvPayType = null;
      target.tvNote = null;
      target.tvCommunityIntroduce = null;
      target.tvHourseCode = null;
      target.tvAgentPhone = null;
      target.tvAgentShop = null;
      target.tv_trust_date = null;
      target.tvPointInMap = null;
      target.btSubmit = null;
      target.tv_owner_name = null;
      target.tv_owner_phone = null;
      target.tv_price_unit = null;
      target.tv_low_price_unit = null;
      target.tv_hourse_price_rent = null;
      target.imageRecycler = null;
      target.videoRecycler = null;
      target.iv_map = null;

      // Cleared after the fields so this unbinder holds no reference to the activity and any later
      // unbind hits the guard.
      this.target = null;
    }
  }
}
