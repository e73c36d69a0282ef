/*
 * Attaches the views of a SelectCustomerActivity to its fields by resource id and routes clicks on
 * the confirm text view to onViewClicked, then undoes all of it on unbind. bind only creates an
 * InnerUnbinder, whose constructor does every lookup and keeps the target and the click view.
 * unbind nulls the bound fields, removes the listener and clears the target, so it can succeed
 * only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

public class SelectCustomerActivity$$ViewBinder<T extends SelectCustomerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SelectCustomerActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can remove the click listener later without looking the view up again.
         */
        private View tvConfirmView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mRlConfirm = finder.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
            // One lookup serves both the field and the click handler, and the description names
            // both so a missing view is reported against each use.
            View view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
            target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
            tvConfirmView = view;
            // Butter Knife's DebouncingOnClickListener filters out repeated clicks arriving in
            // quick succession before passing one on to doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            target.mIetSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIetSearch'", ImitationIOSEditTextV2.class);
            target.mLvData = finder.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", NZListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target is nulled at the end of unbind, so a second call fails here before
            // touching tvConfirmView, which by then is null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mRlConfirm = null;
            target.mTvConfirm = null;
            target.mIetSearch = null;
            target.mLvData = null;

            tvConfirmView.setOnClickListener(null);
            tvConfirmView = null;

            this.target = null;
        }
    }
}
