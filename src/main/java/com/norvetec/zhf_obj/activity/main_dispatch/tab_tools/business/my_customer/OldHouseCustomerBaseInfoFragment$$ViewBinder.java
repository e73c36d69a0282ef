/*
 * Binds the customer base-info fragment's view fields to views in its layout by id, and sends
 * clicks on the change and more views to the fragment's onViewClicked. bind hands all the work to
 * an InnerUnbinder, whose constructor does every lookup and sets both listeners at once. The
 * unbinder keeps the target and the two clickable views so that unbind can null the fields and
 * remove the listeners. unbind works once per bind, because it clears the stored target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

/**
 * Implements ButterKnife's ViewBinder for the fragment; bind is its only entry point and returns
 * the object that later reverses the binding.
 */
public class OldHouseCustomerBaseInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerBaseInfoFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // source is the root view handed to ButterKnife.bind; the fields are already filled when
        // this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * The stored target links bind and unbind: it is non-null while bindings are live and is set
     * to null once they are cleared.
     */
    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerBaseInfoFragment>
            implements Unbinder {
        protected T target;

        /**
         * These two views are kept only so unbind can remove their click listeners.
         */
        private View tvChangeView;
        private View tvMoreView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup passes the id and a description naming the field; ButterKnife
            // puts that description in the error it raises when the view is missing or has the
            // wrong type.
            target.mBudget = finder.findRequiredViewAsType(source, R.id.budget, "field 'mBudget'", TextView.class);
            target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
            target.mAcreage = finder.findRequiredViewAsType(source, R.id.acreage, "field 'mAcreage'", TextView.class);
            target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ScrollViewWithListView.class);
            target.mLlRecommendHouse = finder.findRequiredViewAsType(source, R.id.ll_recommendHouse, "field 'mLlRecommendHouse'", LinearLayout.class);
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
            target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
            target.mTvRoomType = finder.findRequiredViewAsType(source, R.id.tv_room_type, "field 'mTvRoomType'", TextView.class);
            target.mTvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
            target.mTvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'mTvCustomerNum'", TextView.class);
            target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
            target.mTvMatchingContent = finder.findRequiredViewAsType(source, R.id.tv_matching_content, "field 'mTvMatchingContent'", TextView.class);
            target.mTvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
            target.mTvUse = finder.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
            target.mTvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);

            // Both clickable views share one handler, and onViewClicked tells them apart by view
            // id; DebouncingOnClickListener ignores clicks that arrive in quick succession.
            View view = finder.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
            tvChangeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });

            // The local view variable is reused for the second clickable view.
            view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
            tvMoreView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here, because the final step below nulls the stored target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mBudget = null;
            target.mRemark = null;
            target.mAcreage = null;
            target.mLvList = null;
            target.mLlRecommendHouse = null;
            target.mEmptyView = null;
            target.mTvEmptyView = null;
            target.mTvRoomType = null;
            target.mTvDecorate = null;
            target.mTvCustomerNum = null;
            target.mTvStatus = null;
            target.mTvMatchingContent = null;
            target.mTvArea = null;
            target.mTvUse = null;
            target.mTvClass = null;

            // Listeners are removed before the references are dropped, because the anonymous
            // listeners capture target and would otherwise keep the fragment reachable through the
            // views.
            tvChangeView.setOnClickListener(null);
            tvChangeView = null;
            tvMoreView.setOnClickListener(null);
            tvMoreView = null;

            // Cleared last, which marks this unbinder as used.
            this.target = null;
        }
    }
}
