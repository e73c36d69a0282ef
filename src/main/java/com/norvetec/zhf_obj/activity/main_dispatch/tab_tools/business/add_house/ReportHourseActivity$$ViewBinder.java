/*
 * Connects ReportHourseActivity to the views of its layout. Each field is filled by resource id,
 * and the configure view also gets a click listener that calls the activity's onViewClicked. All
 * lookups and the listener setup happen in the InnerUnbinder constructor, which keeps its own
 * reference to the configure view. unbind nulls every field, removes that listener and then
 * forgets the activity, so it works once per bind and throws if called again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

/**
 * bind only creates the InnerUnbinder. The returned Unbinder is what later lets the bindings be
 * released.
 */
public class ReportHourseActivity$$ViewBinder<T extends ReportHourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReportHourseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separate from the activity's field so that unbind can still detach the listener after
     * target.tvHourseConfigure has been nulled.
     */
    private View tvHourseConfigureView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another class throws here, and the fields after the failing
      // lookup stay unset.
      target.cbHouseType = finder.findRequiredViewAsType(source, R.id.cb_house_type, "field 'cbHouseType'", PlaneRadioButton.class);
      View view;
      // Looked up without a type first, because the same view serves as both a field and a click
      // target. The description names both uses, so an error for a missing view reports each.
      view = finder.findRequiredView(source, R.id.tv_hourse_configure, "field 'tvHourseConfigure' and method 'onViewClicked'");
      // castView converts the view to the field's declared type and throws with this description
      // if the view is of another class.
      target.tvHourseConfigure = finder.castView(view, R.id.tv_hourse_configure, "field 'tvHourseConfigure'");
      tvHourseConfigureView = view;
      // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
      // pass of the main thread. A fast double tap therefore calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is not passed on, since onViewClicked takes no arguments. The
          // listener keeps a reference to target until unbind removes it.
          target.onViewClicked();
        }
      });
      target.tvHourseTitle = finder.findRequiredViewAsType(source, R.id.tv_hourse_title, "field 'tvHourseTitle'", TextView.class);
      target.tvHourseIndex = finder.findRequiredViewAsType(source, R.id.tv_hourse_index, "field 'tvHourseIndex'", TextView.class);
      // Though named like text views, this field and several other tv fields are requested as
      // EditText. The layout must therefore use EditText, or a subclass, at those ids.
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
      target.tvPointInMap = finder.findRequiredViewAsType(source, R.id.tv_point_in_map, "field 'tvPointInMap'", EditText.class);
      target.btSubmit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
      target.tv_owner_name = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", EditText.class);
      target.tv_owner_phone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", EditText.class);
      target.tv_price_unit = finder.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
      target.tv_low_price_unit = finder.findRequiredViewAsType(source, R.id.tv_low_price_unit, "field 'tv_low_price_unit'", TextView.class);
      target.tv_hourse_price_rent = finder.findRequiredViewAsType(source, R.id.tv_hourse_price_rent, "field 'tv_hourse_price_rent'", TextView.class);
      target.iv_map = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
      target.imageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
      target.videoRecycler = finder.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
      target.tv_hourse_number = finder.findRequiredViewAsType(source, R.id.tv_hourse_number, "field 'tv_hourse_number'", EditText.class);
    }

    /**
     * May be called only once per bind; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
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
      target.tvPointInMap = null;
      target.btSubmit = null;
      target.tv_owner_name = null;
      target.tv_owner_phone = null;
      target.tv_price_unit = null;
      target.tv_low_price_unit = null;
      target.tv_hourse_price_rent = null;
      target.iv_map = null;
      target.imageRecycler = null;
      target.videoRecycler = null;
      target.tv_hourse_number = null;

      // Removing the listener cuts the view's path back to the activity through the captured
      // target. The saved view reference is used here because the activity's own field was nulled
      // above.
      tvHourseConfigureView.setOnClickListener(null);
      tvHourseConfigureView = null;

      // Cleared last, so the null check at the top rejects any later call.
      this.target = null;
    }
  }
}
