/*
 * Fills the nine view fields of an InviteeReportAdapter.ViewHolder from a row view, and clears
 * them again later. bind returns an InnerUnbinder whose constructor does every lookup at once, so
 * the holder is fully populated before bind returns. Its unbind reverses exactly those
 * assignments.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class InviteeReportAdapter$ViewHolder$$ViewBinder<T extends InviteeReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteeReportAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. If source has no view with that id, or the view is not of the given
     * class, the Finder throws and names the field in its message, so the layout and the holder
     * must stay in step.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.inviteeName = finder.findRequiredViewAsType(source, R.id.invitee_name, "field 'inviteeName'", TextView.class);
      target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
      target.phoneNum = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phoneNum'", TextView.class);
      target.auditionType = finder.findRequiredViewAsType(source, R.id.audition_type, "field 'auditionType'", TextView.class);
      target.auditionStore = finder.findRequiredViewAsType(source, R.id.audition_store, "field 'auditionStore'", TextView.class);
      target.auditionTime = finder.findRequiredViewAsType(source, R.id.audition_time, "field 'auditionTime'", TextView.class);
      target.auditionStatus = finder.findRequiredViewAsType(source, R.id.audition_status, "field 'auditionStatus'", TextView.class);
      target.nextStatus = finder.findRequiredViewAsType(source, R.id.next_status, "field 'nextStatus'", TextView.class);
      target.checkReason = finder.findRequiredViewAsType(source, R.id.check_reason, "field 'checkReason'", Button.class);
    }

    /**
     * Usable once: the first call nulls the holder's fields and drops target, so a second call
     * finds target null and throws.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.inviteeName = null;
      target.date = null;
      target.phoneNum = null;
      target.auditionType = null;
      target.auditionStore = null;
      target.auditionTime = null;
      target.auditionStatus = null;
      target.nextStatus = null;
      target.checkReason = null;

      this.target = null;
    }
  }
}
