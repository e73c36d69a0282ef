/*
 * Resolves the eleven views of StoreQuantificationAgentFragment's layout into its fields and
 * clears them on unbind. It serves the fragment's ButterKnife.bind(this, view) call in
 * onCreateView, whose returned Unbinder the fragment keeps. Only after that call may the fragment
 * touch these fields, which happens from onViewCreated on. Every field assigned in the constructor
 * is set back to null in unbind, after which the unbinder holds no target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class StoreQuantificationAgentFragment$$ViewBinder<T extends StoreQuantificationAgentFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The finder and the inflated root passed as source are used only during construction; the
        // unbinder itself keeps just the target.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreQuantificationAgentFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each id must exist in the inflated fragment layout with the given view class,
            // otherwise the Finder aborts the bind and reports the quoted field name.
            target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
            target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
            target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
            target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
            target.mTvDep = finder.findRequiredViewAsType(source, R.id.tv_dep, "field 'mTvDep'", TextView.class);
            target.mLlTotalScore = finder.findRequiredViewAsType(source, R.id.ll_total_score, "field 'mLlTotalScore'", LinearLayout.class);
            target.mTvTotalScore = finder.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
            // Field names and ids differ here: mTvScoreTarget reads from tv_target and
            // mTvScoreTargetTitle from tv_target_title, matching the fragment's @BindView
            // annotations.
            target.mTvScoreTarget = finder.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvScoreTarget'", TextView.class);
            target.mTvScoreTargetTitle = finder.findRequiredViewAsType(source, R.id.tv_target_title, "field 'mTvScoreTargetTitle'", TextView.class);
            target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice throws, because the first call cleared the target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRvData = null;
            target.mTvTitle = null;
            target.mTvUnit = null;
            target.mIvAvatar = null;
            target.mTvName = null;
            target.mTvDep = null;
            target.mLlTotalScore = null;
            target.mTvTotalScore = null;
            target.mTvScoreTarget = null;
            target.mTvScoreTargetTitle = null;
            target.mSwipeRefreshLayout = null;

            // With the target cleared, this unbinder no longer keeps the fragment reachable.
            this.target = null;
        }
    }
}
