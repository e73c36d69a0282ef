/*
 * Connects the add-house activity's view fields to views found in its layout and later clears
 * them. bind returns an InnerUnbinder whose constructor does every lookup at once. Each lookup is
 * required, so a missing id or a view of another type fails the bind with a message naming the
 * field. unbind nulls the same twenty fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.R;

/**
 * Binds the first add-house step's fields; its clicks are set up in the activity itself.
 */
public class AddHouseActivity$$ViewBinder<T extends AddHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // source is the root that each lookup searches, passed on unchanged to the finder.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target only between bind and unbind; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends AddHouseActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup takes the view id, a description used in the failure message, and the expected
      // class; the target's fields must not be private, or these assignments from another class
      // would not compile.
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
      // cet_name, cet_tel and cet_tel_2 are bound as ClearEditText, so those layout entries must
      // be of that type or a subtype.
      target.mCetName = finder.findRequiredViewAsType(source, R.id.cet_name, "field 'mCetName'", ClearEditText.class);
      target.mCetTel = finder.findRequiredViewAsType(source, R.id.cet_tel, "field 'mCetTel'", ClearEditText.class);
      target.mCetTel2 = finder.findRequiredViewAsType(source, R.id.cet_tel_2, "field 'mCetTel2'", ClearEditText.class);
      target.mTvBuild = finder.findRequiredViewAsType(source, R.id.tv_build, "field 'mTvBuild'", TextView.class);
      target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
      target.mTvRoom = finder.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mTvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
      target.mTvHouseNumber = finder.findRequiredViewAsType(source, R.id.tv_house_number, "field 'mTvHouseNumber'", TextView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
      target.mTvAddCustomer = finder.findRequiredViewAsType(source, R.id.tv_add_customer, "field 'mTvAddCustomer'", TextView.class);
      target.mLlCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
      target.mTvHouseTitle = finder.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
      target.mTvHouseIntro = finder.findRequiredViewAsType(source, R.id.tv_house_intro, "field 'mTvHouseIntro'", TextView.class);
      target.mTvTitleRequired = finder.findRequiredViewAsType(source, R.id.tv_title_required, "field 'mTvTitleRequired'", TextView.class);
      target.mTvIntroRequired = finder.findRequiredViewAsType(source, R.id.tv_intro_required, "field 'mTvIntroRequired'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The same twenty fields set in the constructor are nulled here in the same order; a new
      // binding needs a line in both places.
      target.mTabLayout = null;
      target.mTvBuilding = null;
      target.mCetName = null;
      target.mCetTel = null;
      target.mCetTel2 = null;
      target.mTvBuild = null;
      target.mTvUnit = null;
      target.mTvRoom = null;
      target.mTvType = null;
      target.mTvNext = null;
      target.mTvHouseNumber = null;
      target.mScrollView = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mTvAddCustomer = null;
      target.mLlCustomer = null;
      target.mTvHouseTitle = null;
      target.mTvHouseIntro = null;
      target.mTvTitleRequired = null;
      target.mTvIntroRequired = null;

      // Clearing target is what makes a second unbind throw instead of running again.
      this.target = null;
    }
  }
}
