/*
 * Attaches the views of MySecretaryDetailActivity's layout to the activity's fields, and routes
 * clicks on three of those views to onViewClicked. bind does no lookups itself; the InnerUnbinder
 * constructor resolves every view against source. The unbinder keeps the clickable views so that
 * unbind can remove their listeners and null every bound field. unbind must run once, after
 * binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class MySecretaryDetailActivity$$ViewBinder<T extends MySecretaryDetailActivity>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the three clickable views so that they can be released together in
     * unbind.
     */
    protected static class InnerUnbinder<T extends MySecretaryDetailActivity> implements Unbinder
    {
        protected T target;

        private View viewTvSelectDate;
        private View viewTvPublish;
        private View viewEmptyView;// 注册的监听器

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names the field and method, and Finder uses it to report a
            // required view that is missing.
            view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onViewClicked'");
            target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
            viewTvSelectDate = view;
            // The debouncing listener filters rapid repeat taps, so a quick double tap calls
            // onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All three clickable views share this one handler, so onViewClicked has to
                    // tell them apart by the view it is given.
                    target.onViewClicked(p0);
                }
            });
            target.mRlQueryCondition = finder.findRequiredViewAsType(source, R.id.rl_query_condition, "field 'mRlQueryCondition'", LinearLayout.class);
            target.mRvType = finder.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
            target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
            view = finder.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
            target.mTvPublish = finder.castView(view, R.id.tv_publish, "field 'mTvPublish'");
            viewTvPublish = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mVLine = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
            target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
            view = finder.findRequiredView(source, R.id.emptyView, "field 'mEmptyView' and method 'onViewClicked'");
            target.mEmptyView = (LinearLayout)finder.castView(view, R.id.emptyView, "field 'mEmptyView'");
            viewEmptyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call fails here instead of
            // touching cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvSelectDate = null;
            target.mRlQueryCondition = null;
            target.mRvType = null;
            target.mListview = null;
            target.mTvPublish = null;
            target.mVLine = null;
            target.mTvEmptyView = null;
            target.mEmptyView = null;

            // The listeners are anonymous classes that capture target, so clearing them stops the
            // views from keeping the activity reachable.
            viewTvSelectDate.setOnClickListener(null);
            viewTvSelectDate = null;
            viewTvPublish.setOnClickListener(null);
            viewTvPublish = null;
            viewEmptyView.setOnClickListener(null);
            viewEmptyView = null;

            this.target = null;
        }
    }
}
