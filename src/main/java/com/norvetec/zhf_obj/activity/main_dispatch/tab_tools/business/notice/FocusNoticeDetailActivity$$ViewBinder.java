/*
 * Binds the notice detail activity's views by ID, wires its confirm button, and later releases
 * those references. bind creates an InnerUnbinder. Its constructor looks up each required view in
 * source, assigns it to the matching field on the target, and attaches a debounced click listener
 * that forwards confirm clicks to onViewClicked. unbind reverses this once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class FocusNoticeDetailActivity$$ViewBinder<T extends FocusNoticeDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FocusNoticeDetailActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can still detach the click listener after target.mTvConfirm has been
         * nulled.
         */
        private View tvConfirmView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mNoticeTitle = finder.findRequiredViewAsType(source, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
            target.mPublishInfo = finder.findRequiredViewAsType(source, R.id.publish_info, "field 'mPublishInfo'", TextView.class);
            target.mPageViews = finder.findRequiredViewAsType(source, R.id.page_views, "field 'mPageViews'", TextView.class);
            target.mHtmlContent = finder.findRequiredViewAsType(source, R.id.html_content, "field 'mHtmlContent'", TextView.class);
            target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
            target.mTvCountDown = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvCountDown'", TextView.class);
            // The confirm view is looked up once and serves as both the field and the click
            // source, so the description string names both uses.
            View view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
            target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
            tvConfirmView = view;
            // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(
                        View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here because the first one clears target at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mNoticeTitle = null;
            target.mPublishInfo = null;
            target.mPageViews = null;
            target.mHtmlContent = null;
            target.mWebView = null;
            target.mTvCountDown = null;
            target.mTvConfirm = null;

            tvConfirmView.setOnClickListener(null);
            tvConfirmView = null;


            this.target = null;
        }
    }
}
