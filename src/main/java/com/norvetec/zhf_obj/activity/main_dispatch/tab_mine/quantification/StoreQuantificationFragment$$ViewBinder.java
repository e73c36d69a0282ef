/*
 * Resolves the ten views of StoreQuantificationFragment's layout into its fields and clears them
 * on unbind. These are a data list and its container, a row of four content texts, a refresh
 * layout, and an empty-state container with its text. Construction binds all of them at once, and
 * the unbinder holds the fragment only until unbind nulls each field and then its own target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class StoreQuantificationFragment$$ViewBinder<T extends StoreQuantificationFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside the InnerUnbinder constructor; the caller keeps the returned
        // Unbinder to release them later.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreQuantificationFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each id must be present with the given view class, or the Finder fails the whole
            // bind and names the quoted field.
            target.mRvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
            target.mLlFirst = finder.findRequiredViewAsType(source, R.id.ll_first, "field 'mLlFirst'", LinearLayout.class);
            target.mTvFirstContent = finder.findRequiredViewAsType(source, R.id.tv_first_content, "field 'mTvFirstContent'", TextView.class);
            target.mTvSecondContent = finder.findRequiredViewAsType(source, R.id.tv_second_content, "field 'mTvSecondContent'", TextView.class);
            target.mTvThirdContent = finder.findRequiredViewAsType(source, R.id.tv_third_content, "field 'mTvThirdContent'", TextView.class);
            target.mTvFourContent = finder.findRequiredViewAsType(source, R.id.tv_four_content, "field 'mTvFourContent'", TextView.class);
            target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
            // Field names and ids differ here: mLlEmptyView is bound to emptyView and mTvEmpty to
            // tv_empty_view.
            target.mLlEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mLlEmptyView'", LinearLayout.class);
            target.mLlRv = finder.findRequiredViewAsType(source, R.id.ll_rv, "field 'mLlRv'", LinearLayout.class);
            target.mTvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmpty'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A cleared target means the bindings were already released, so a repeated unbind
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRvData = null;
            target.mLlFirst = null;
            target.mTvFirstContent = null;
            target.mTvSecondContent = null;
            target.mTvThirdContent = null;
            target.mTvFourContent = null;
            target.mSwipeRefreshLayout = null;
            target.mLlEmptyView = null;
            target.mLlRv = null;
            target.mTvEmpty = null;

            // Releasing the target last marks this unbinder as used and drops its reference to the
            // fragment.
            this.target = null;
        }
    }
}
