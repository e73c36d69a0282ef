/*
 * Binds the twelve views of AchievementEditFragment's layout to its fields and releases them. bind
 * creates an InnerUnbinder, whose constructor looks up each view in source by id and expected type
 * and writes it to the target. The unbinder keeps the target so that unbind can null the same
 * twelve fields and then drop its own reference.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class AchievementEditFragment$$ViewBinder<T extends AchievementEditFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AchievementEditFragment> implements Unbinder {
    /**
     * Holds the fragment only between binding and unbind; a null value afterwards marks the
     * bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A layout that lacks one of these ids, or holds a view of another
      // class under it, fails during binding rather than leaving a null field.
      target.mRvProgress = finder.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
      target.mLlTarget = finder.findRequiredViewAsType(source, R.id.ll_target, "field 'mLlTarget'", LinearLayout.class);
      target.mLlTargetContent = finder.findRequiredViewAsType(source, R.id.ll_target_content, "field 'mLlTargetContent'", LinearLayout.class);
      target.mLlComplete = finder.findRequiredViewAsType(source, R.id.ll_complete, "field 'mLlComplete'", LinearLayout.class);
      target.mLlCompleteContent = finder.findRequiredViewAsType(source, R.id.ll_complete_content, "field 'mLlCompleteContent'", LinearLayout.class);
      target.mEtMainPoints = finder.findRequiredViewAsType(source, R.id.et_main_points, "field 'mEtMainPoints'", EditText.class);
      target.mTvMainPointsNum = finder.findRequiredViewAsType(source, R.id.tv_main_points_num, "field 'mTvMainPointsNum'", TextView.class);
      target.mTvFirstLevel = finder.findRequiredViewAsType(source, R.id.tv_first_level, "field 'mTvFirstLevel'", TextView.class);
      target.mTvFirstCoefficient = finder.findRequiredViewAsType(source, R.id.tv_first_coefficient, "field 'mTvFirstCoefficient'", TextView.class);
      target.mTvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
      target.mTvSecondLevel = finder.findRequiredViewAsType(source, R.id.tv_second_level, "field 'mTvSecondLevel'", TextView.class);
      target.mTvSecondCoefficient = finder.findRequiredViewAsType(source, R.id.tv_second_coefficient, "field 'mTvSecondCoefficient'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvProgress = null;
      target.mLlTarget = null;
      target.mLlTargetContent = null;
      target.mLlComplete = null;
      target.mLlCompleteContent = null;
      target.mEtMainPoints = null;
      target.mTvMainPointsNum = null;
      target.mTvFirstLevel = null;
      target.mTvFirstCoefficient = null;
      target.mTvResult = null;
      target.mTvSecondLevel = null;
      target.mTvSecondCoefficient = null;

      // Dropping the reference lets the fragment be collected and makes any later unbind call hit
      // the check above.
      this.target = null;
    }
  }
}
