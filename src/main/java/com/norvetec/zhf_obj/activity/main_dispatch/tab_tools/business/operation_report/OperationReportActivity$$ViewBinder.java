/*
 * Wires an OperationReportActivity's views to its fields and its click handling through Butter
 * Knife's Finder. bind creates an InnerUnbinder. Its constructor looks up each view by id, stores
 * nine typed views on the activity, and routes clicks from five views to the activity's
 * onViewClicked through one shared debouncing listener. The unbinder keeps its own references to
 * those five clickable views so that unbind can detach their listeners. unbind may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyScrollViewPager;
import com.norvetec.zhf_obj.R;

/**
 * Binds the views and click handlers of an OperationReportActivity by id; every lookup is
 * required.
 */
public class OperationReportActivity$$ViewBinder<T extends OperationReportActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the only handle for clearing these bindings, so the caller must
        // keep it until the views go away.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OperationReportActivity> implements Unbinder {
        protected T target;

        private View viewIvBack;

        private View viewIvMore;

        private View viewDate;

        private View viewTvReportDetail;

        private View viewRanking;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // One listener serves all five clickable views, so onViewClicked gets the clicked view
            // and has to tell the views apart by id.
            DebouncingOnClickListener listener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            };
            target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
            target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", MyScrollViewPager.class);
            // The date view is both a field and a click source. It is fetched once as a plain
            // View, cast for the field, and also kept in viewDate so unbind can reach it.
            View view = finder.findRequiredView(source, R.id.date, "field 'mTvDate' and method 'onViewClicked'");
            target.mTvDate = finder.castView(view, R.id.date, "field 'mTvDate'");
            viewDate = view;
            view.setOnClickListener(listener);
            target.mRvTitle = finder.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
            target.mRvCommission = finder.findRequiredViewAsType(source, R.id.rv_commission, "field 'mRvCommission'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.ranking, "field 'mRanking' and method 'onViewClicked'");
            target.mRanking = finder.castView(view, R.id.ranking, "field 'mRanking'");
            viewRanking = view;
            view.setOnClickListener(listener);
            target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
            target.mLlRank = finder.findRequiredViewAsType(source, R.id.ll_rank, "field 'mLlRank'", LinearLayout.class);
            target.mLlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'mLlTop'", RelativeLayout.class);
            // The back, more and report-detail views get a click listener but no activity field,
            // so these unbinder fields are the only references to them.
            view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
            viewIvBack = view;
            view.setOnClickListener(listener);
            view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
            viewIvMore = view;
            view.setOnClickListener(listener);
            view = finder.findRequiredView(source, R.id.tv_report_detail, "method 'onViewClicked'");
            viewTvReportDetail = view;
            view.setOnClickListener(listener);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of unbind, so a second call fails here instead of
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTablayout = null;
            target.mViewpager = null;
            target.mTvDate = null;
            target.mRvTitle = null;
            target.mRvCommission = null;
            target.mRanking = null;
            target.mLlDate = null;
            target.mLlRank = null;
            target.mLlTop = null;

            // Each listener is removed before its reference is dropped, because the listener
            // captures the activity and the view would otherwise keep pointing back to it.
            viewIvBack.setOnClickListener(null);
            viewIvBack = null;
            viewIvMore.setOnClickListener(null);
            viewIvMore = null;
            viewDate.setOnClickListener(null);
            viewDate = null;
            viewTvReportDetail.setOnClickListener(null);
            viewTvReportDetail = null;
            viewRanking.setOnClickListener(null);
            viewRanking = null;

            this.target = null;
        }
    }
}
