/*
 * Binds the twenty-three views of the achievement detail screen to the fields of
 * MyAchievementDetailActivity and releases them. bind returns an InnerUnbinder, whose constructor
 * fetches every view from source by id and class and stores each on the target. These cover the
 * tabs and pager, the header texts and avatar, and the bars for approving, confirming and paging
 * between records. unbind reverses this by nulling each field and then its own reference, so it
 * can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAchievementDetailActivity$$ViewBinder<T extends MyAchievementDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens eagerly: every lookup runs inside the InnerUnbinder constructor before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAchievementDetailActivity> implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind and is the only state the unbinder
     * keeps.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every field uses a required lookup, so the layout must contain all twenty-three ids with
      // views of these types. The first one missing ends binding with an error that names its
      // field.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvFirstContent = finder.findRequiredViewAsType(source, R.id.tv_first_content, "field 'mTvFirstContent'", TextView.class);
      target.mTvSecondContent = finder.findRequiredViewAsType(source, R.id.tv_second_content, "field 'mTvSecondContent'", TextView.class);
      target.mTvThirdContent = finder.findRequiredViewAsType(source, R.id.tv_third_content, "field 'mTvThirdContent'", TextView.class);
      target.mIvAvater = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvater'", ImageView.class);
      target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
      target.mLlApprove = finder.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
      target.mTvRefuse = finder.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      target.mLlConfirm = finder.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
      target.mTvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
      target.mIvSelectRound = finder.findRequiredViewAsType(source, R.id.iv_select_round, "field 'mIvSelectRound'", ImageView.class);
      target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
      target.mTvAssessmentMethods = finder.findRequiredViewAsType(source, R.id.tv_assessment_methods, "field 'mTvAssessmentMethods'", TextView.class);
      target.mTvInstructions = finder.findRequiredViewAsType(source, R.id.tv_instructions, "field 'mTvInstructions'", TextView.class);
      target.mLlMyselfConfirm = finder.findRequiredViewAsType(source, R.id.ll_myself_confirm, "field 'mLlMyselfConfirm'", LinearLayout.class);
      // mTvMySelfSure and mLlMyselfConfirm differ in casing from their ids. Each line pairs a
      // field with its id explicitly, so the casing has no effect on the lookup.
      target.mTvMySelfSure = finder.findRequiredViewAsType(source, R.id.tv_myself_sure, "field 'mTvMySelfSure'", TextView.class);
      target.mLlNextPrevious = finder.findRequiredViewAsType(source, R.id.ll_next_previous, "field 'mLlNextPrevious'", LinearLayout.class);
      target.mTvPrevious = finder.findRequiredViewAsType(source, R.id.tv_previous, "field 'mTvPrevious'", TextView.class);
      target.mTvApproveNumber = finder.findRequiredViewAsType(source, R.id.tv_approve_number, "field 'mTvApproveNumber'", TextView.class);
      target.mTvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat call finds target already null and throws, so unbind must run only once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields mirrors the constructor one for one. Any view added to the binding
      // needs a matching line here, or the activity keeps a reference to it after unbind.
      target.mTabs = null;
      target.mViewPager = null;
      target.mTvTitle = null;
      target.mTvFirstContent = null;
      target.mTvSecondContent = null;
      target.mTvThirdContent = null;
      target.mIvAvater = null;
      target.mTvDetail = null;
      target.mLlApprove = null;
      target.mTvRefuse = null;
      target.mTvSubmit = null;
      target.mLlConfirm = null;
      target.mTvSure = null;
      target.mIvSelectRound = null;
      target.mTvTips = null;
      target.mTvAssessmentMethods = null;
      target.mTvInstructions = null;
      target.mLlMyselfConfirm = null;
      target.mTvMySelfSure = null;
      target.mLlNextPrevious = null;
      target.mTvPrevious = null;
      target.mTvApproveNumber = null;
      target.mTvNext = null;

      // Clearing the stored target releases the activity and makes any later unbind call hit the
      // check above.
      this.target = null;
    }
  }
}
