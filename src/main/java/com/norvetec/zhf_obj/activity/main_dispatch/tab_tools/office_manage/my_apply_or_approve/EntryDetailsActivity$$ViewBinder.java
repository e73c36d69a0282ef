/*
 * Binds the onboarding detail screen's two list views and twenty-seven text views into
 * EntryDetailsActivity's fields, and clears them again on unbind. bind creates an InnerUnbinder
 * whose constructor does each required lookup and typed cast against the source. No click
 * listeners are set, so unbinding only nulls the fields and the held target. unbind may run once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;

/**
 * Generic over the activity type so the generated code can write the activity's package-private
 * fields directly.
 */
public class EntryDetailsActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntryDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntryDetailsActivity> implements Unbinder {
    /**
     * The bound activity, kept so unbind can clear its fields; it becomes null once unbind has
     * run.
     */
    protected T target;

    /**
     * Each call below throws if its id is missing from the source or has the wrong view type, and
     * the quoted description names the field in that error. Binding therefore either fills every
     * field or fails part way.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The two list views use the library's MyListview type; the layout's views must be of that
      // type or the typed lookup fails.
      target.lv_learning_exprience = finder.findRequiredViewAsType(source, R.id.lv_learning_exprience, "field 'lv_learning_exprience'", MyListview.class);
      target.lv_work_exprience = finder.findRequiredViewAsType(source, R.id.lv_work_exprience, "field 'lv_work_exprience'", MyListview.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
      target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
      target.tvOldName = finder.findRequiredViewAsType(source, R.id.tv_old_name, "field 'tvOldName'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
      target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
      target.tvNation = finder.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
      target.tvPlaceOfOrigin = finder.findRequiredViewAsType(source, R.id.tv_place_of_origin, "field 'tvPlaceOfOrigin'", TextView.class);
      target.tvQq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvWeixin = finder.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
      // Resource ids are matched exactly, including the capital letter in tv_Telephone, so a
      // layout renaming it to lower case would break this lookup.
      target.tvTelephone = finder.findRequiredViewAsType(source, R.id.tv_Telephone, "field 'tvTelephone'", TextView.class);
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
      target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvRegisteredResidence = finder.findRequiredViewAsType(source, R.id.tv_registered_residence, "field 'tvRegisteredResidence'", TextView.class);
      target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
      target.tvEmergencyContact = finder.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
      target.tvRelationship = finder.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
      target.tvRelationshipPhone = finder.findRequiredViewAsType(source, R.id.tv_relationship_phone, "field 'tvRelationshipPhone'", TextView.class);
      target.tvChannel = finder.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
      // tv_Introducer is another mixed-case id that must match the layout exactly.
      target.tvIntroducer = finder.findRequiredViewAsType(source, R.id.tv_Introducer, "field 'tvIntroducer'", TextView.class);
      target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
      target.tvHobby = finder.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
      target.tvSituation = finder.findRequiredViewAsType(source, R.id.tv_situation, "field 'tvSituation'", TextView.class);
      // tvOther is the last lookup, so a failure here happens after every other field has already
      // been assigned.
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field set in the constructor is nulled here, so the activity keeps no view references
      // after unbinding.
      target.lv_learning_exprience = null;
      target.lv_work_exprience = null;
      target.tvName = null;
      target.tvSex = null;
      target.tvBirthday = null;
      target.tvOldName = null;
      target.tvWeight = null;
      target.tvHeight = null;
      target.tvNation = null;
      target.tvPlaceOfOrigin = null;
      target.tvQq = null;
      target.tvPhone = null;
      target.tvWeixin = null;
      target.tvTelephone = null;
      target.tvEducation = null;
      target.tvMajor = null;
      target.tvSchool = null;
      target.tvAddress = null;
      target.tvRegisteredResidence = null;
      target.tvIdentity = null;
      target.tvEmergencyContact = null;
      target.tvRelationship = null;
      target.tvRelationshipPhone = null;
      target.tvChannel = null;
      target.tvIntroducer = null;
      target.tvSpecialty = null;
      target.tvHobby = null;
      target.tvSituation = null;
      target.tvOther = null;

      // Clearing target last is what arms the already-cleared check for a later call.
      this.target = null;
    }
  }
}
