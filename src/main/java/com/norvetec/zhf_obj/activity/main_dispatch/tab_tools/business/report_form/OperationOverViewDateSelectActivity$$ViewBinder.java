/*
 * Binds the activity's views and click handling, and undoes both later. bind only creates an
 * InnerUnbinder, and its constructor does all the work. It looks up seven views by id, stores them
 * in the activity's fields, and wires three of them to the activity's onViewClicked. The unbinder
 * keeps the target and those three views so that unbind can clear the fields and detach the
 * listeners. unbind works once: it clears target, so a second call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

public class OperationOverViewDateSelectActivity$$ViewBinder<T extends OperationOverViewDateSelectActivity>
        implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The caller keeps the returned unbinder and calls unbind when the views are torn down;
        // nothing else is done here.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OperationOverViewDateSelectActivity> implements Unbinder {
        protected T target;
        /**
         * Each of these three fields holds a view that got a click listener, so unbind can reach
         * it again to remove that listener.
         */
        private View view2131758914;
        private View view2131756900;
        private View view2131758937;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
            // findRequiredView fails when the id is absent from source; the description string is
            // used in that failure message.
            view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
            target.mIvDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'mIvDate'");
            view2131758914 = view;
            // DebouncingOnClickListener filters rapid repeat clicks, so one tap does not run
            // onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
            view = finder.findRequiredView(source, R.id.tv_select_filter, "field 'mTvSelectFilter' and method 'onViewClicked'");
            target.mTvSelectFilter = (TextView) finder.castView(view, R.id.tv_select_filter, "field 'mTvSelectFilter'");
            view2131756900 = view;
            // Same forwarding as above; onViewClicked tells the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_select_operate, "field 'mTvSelectOperate' and method 'onViewClicked'");
            target.mTvSelectOperate = (TextView) finder.castView(view, R.id.tv_select_operate, "field 'mTvSelectOperate'");
            view2131758937 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlSelectFilter = finder.findRequiredViewAsType(source, R.id.ll_select_filtet, "field 'mLlSelectFilter'", LinearLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A null target is the only marker that bindings were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRvDate = null;
            target.mIvDate = null;
            target.mTvDate = null;
            target.mViewPager = null;
            target.mTvSelectFilter = null;
            target.mTvSelectOperate = null;
            target.mLlSelectFilter = null;

            // Listeners are removed before the references are dropped so the views stop calling
            // back into the activity.
            view2131758914.setOnClickListener(null);
            view2131758914 = null;
            view2131756900.setOnClickListener(null);
            view2131756900 = null;
            view2131758937.setOnClickListener(null);
            view2131758937 = null;

            // Clearing target last is what makes any later unbind call throw.
            this.target = null;
        }
    }
}
