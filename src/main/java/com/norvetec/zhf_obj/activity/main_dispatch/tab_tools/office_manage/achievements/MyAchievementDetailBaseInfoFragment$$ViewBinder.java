/*
 * Fills the fragment's seven view fields by resource id and sets them back to null on unbind. bind
 * returns an InnerUnbinder whose constructor does every lookup, so the fields are ready as soon as
 * bind returns. The unbinder keeps the target so that unbind can clear the same fields. A second
 * unbind throws because the first one cleared the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyAchievementDetailBaseInfoFragment$$ViewBinder<T extends MyAchievementDetailBaseInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAchievementDetailBaseInfoFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of the wrong type fails here instead of
      // leaving a null field.
      target.mTvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
      target.mLlRecord = finder.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
      target.mRvProgress = finder.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
      // The field named mApprovePerson is bound to rv_approve_person.
      target.mApprovePerson = finder.findRequiredViewAsType(source, R.id.rv_approve_person, "field 'mApprovePerson'", RecyclerView.class);
      target.mRvInterViewPoints = finder.findRequiredViewAsType(source, R.id.rv_interview_points, "field 'mRvInterViewPoints'", RecyclerView.class);
      target.mLlTarget = finder.findRequiredViewAsType(source, R.id.ll_target, "field 'mLlTarget'", LinearLayout.class);
      target.mRvTarget = finder.findRequiredViewAsType(source, R.id.rv_target, "field 'mRvTarget'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Only one unbind is allowed per bind, because the target reference doubles as the "still
      // bound" flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvRecord = null;
      target.mLlRecord = null;
      target.mRvProgress = null;
      target.mApprovePerson = null;
      target.mRvInterViewPoints = null;
      target.mLlTarget = null;
      target.mRvTarget = null;

      // Clearing the reference marks the bindings as gone and stops the unbinder from holding the
      // fragment.
      this.target = null;
    }
  }
}
