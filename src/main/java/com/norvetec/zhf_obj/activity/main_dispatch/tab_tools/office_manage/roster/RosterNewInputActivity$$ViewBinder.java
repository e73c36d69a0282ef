/*
 * Binds a RosterNewInputActivity to its layout. The inner unbinder's constructor looks up thirty
 * views by id and stores them in the activity's fields. It then attaches a debounced click
 * listener to six edit buttons, and each listener forwards the click to the activity's
 * onViewClicked. The six button views are kept in fields of the unbinder so that unbind can later
 * detach their listeners; unbind then clears every field it set on the activity. Binding must come
 * first, and unbind may run only once per binding, since a second call finds target already null
 * and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Entry point the binding library calls with the activity as target; each call builds a fresh
 * InnerUnbinder, so the returned object alone holds what is needed to undo that particular
 * binding.
 */
public class RosterNewInputActivity$$ViewBinder<T extends RosterNewInputActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster.RosterNewInputActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; the null check in unbind treats a
     * null here as the sign that the bindings are already gone.
     */
    protected T target;

    /**
     * Holds the edit-base-info button so unbind can remove its listener; the five fields below do
     * the same for the detail, work, contact, education and certificate edit buttons.
     */
    private View view2131757357;

    private View view2131757361;

    private View view2131757364;

    private View view2131757369;

    private View view2131757376;

    private View view2131757379;

    /**
     * Each required lookup throws if the id is absent or the view has another type, and the quoted
     * description names the field or method in that error, so a layout missing any of these ids
     * fails at bind time rather than later through a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvSexNationBirth = finder.findRequiredViewAsType(source, R.id.tv_sex_nation_birth, "field 'tvSexNationBirth'", TextView.class);
      target.tvIdcNumber = finder.findRequiredViewAsType(source, R.id.tv_idc_number, "field 'tvIdcNumber'", TextView.class);
      target.lltBaseInfo = finder.findRequiredViewAsType(source, R.id.llt_base_info, "field 'lltBaseInfo'", LinearLayout.class);
      target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
      target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
      target.tvIsMarry = finder.findRequiredViewAsType(source, R.id.tv_is_marry, "field 'tvIsMarry'", TextView.class);
      target.lltDetailInfo = finder.findRequiredViewAsType(source, R.id.llt_detail_info, "field 'lltDetailInfo'", LinearLayout.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
      target.tvEntryTime = finder.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
      target.tvWayRecruit = finder.findRequiredViewAsType(source, R.id.tv_way_recruit, "field 'tvWayRecruit'", TextView.class);
      target.tvWorkLife = finder.findRequiredViewAsType(source, R.id.tv_work_life, "field 'tvWorkLife'", TextView.class);
      target.tvEmploymentType = finder.findRequiredViewAsType(source, R.id.tv_employment_type, "field 'tvEmploymentType'", TextView.class);
      target.lltWorkInfo = finder.findRequiredViewAsType(source, R.id.llt_work_info, "field 'lltWorkInfo'", LinearLayout.class);
      target.tvIqcq = finder.findRequiredViewAsType(source, R.id.tv_iqcq, "field 'tvIqcq'", TextView.class);
      target.tvWechat = finder.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvMergencyContactName = finder.findRequiredViewAsType(source, R.id.tv_mergency_contact_name, "field 'tvMergencyContactName'", TextView.class);
      target.tvMergencyContactRelationship = finder.findRequiredViewAsType(source, R.id.tv_mergency_contact_relationship, "field 'tvMergencyContactRelationship'", TextView.class);
      target.tvMergencyContactPhone = finder.findRequiredViewAsType(source, R.id.tv_mergency_contact_phone, "field 'tvMergencyContactPhone'", TextView.class);
      target.lltContactInfo = finder.findRequiredViewAsType(source, R.id.llt_contact_info, "field 'lltContactInfo'", LinearLayout.class);
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
      target.tvGraduatedFrom = finder.findRequiredViewAsType(source, R.id.tv_graduated_from, "field 'tvGraduatedFrom'", TextView.class);
      target.lltEducationInfo = finder.findRequiredViewAsType(source, R.id.llt_education_info, "field 'lltEducationInfo'", LinearLayout.class);
      target.lltCertificateInfo = finder.findRequiredViewAsType(source, R.id.llt_certificate_info, "field 'lltCertificateInfo'", LinearLayout.class);
      target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
      // The edit buttons are looked up as plain View because only setOnClickListener is needed;
      // each is saved to its field before the listener is set so unbind can reach it again.
      view = finder.findRequiredView(source, R.id.tv_edit_base_info, "method 'onViewClicked'");
      view2131757357 = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
      // editor twice; doClick hands over the clicked view so onViewClicked can tell the six
      // buttons apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_edit_detail_info, "method 'onViewClicked'");
      view2131757361 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_edit_work_stuff, "method 'onViewClicked'");
      view2131757364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_edit_contact_info, "method 'onViewClicked'");
      view2131757369 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_edit_educatiuon_info, "method 'onViewClicked'");
      view2131757376 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_edit_certificate_info, "method 'onViewClicked'");
      view2131757379 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the check and the clearing below work on one reference while
      // this.target is reset at the end.
      T target = this.target;
      // Guards against a second unbind; without it the field clearing below would fail with a null
      // pointer instead of this clearer message.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the view fields stops the activity from holding on to views of a layout that is no
      // longer in use.
      target.tvNumber = null;
      target.tvName = null;
      target.tvSexNationBirth = null;
      target.tvIdcNumber = null;
      target.lltBaseInfo = null;
      target.tvHeight = null;
      target.tvWeight = null;
      target.tvAge = null;
      target.tvIsMarry = null;
      target.lltDetailInfo = null;
      target.tvDepartment = null;
      target.tvJob = null;
      target.tvEntryTime = null;
      target.tvWayRecruit = null;
      target.tvWorkLife = null;
      target.tvEmploymentType = null;
      target.lltWorkInfo = null;
      target.tvIqcq = null;
      target.tvWechat = null;
      target.tvPhone = null;
      target.tvMergencyContactName = null;
      target.tvMergencyContactRelationship = null;
      target.tvMergencyContactPhone = null;
      target.lltContactInfo = null;
      target.tvEducation = null;
      target.tvMajor = null;
      target.tvGraduatedFrom = null;
      target.lltEducationInfo = null;
      target.lltCertificateInfo = null;
      target.confirm = null;

      // The anonymous listeners capture target, so each is removed from its view before the field
      // is dropped; otherwise the views would keep the activity reachable.
      view2131757357.setOnClickListener(null);
      view2131757357 = null;
      view2131757361.setOnClickListener(null);
      view2131757361 = null;
      view2131757364.setOnClickListener(null);
      view2131757364 = null;
      view2131757369.setOnClickListener(null);
      view2131757369 = null;
      view2131757376.setOnClickListener(null);
      view2131757376 = null;
      view2131757379.setOnClickListener(null);
      view2131757379 = null;

      // Marks this unbinder as spent, which makes any later unbind call throw.
      this.target = null;
    }
  }
}
