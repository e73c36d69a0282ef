/*
 * Binds the views of a CommonSelectUserActivity to its fields and wires two click handlers, then
 * undoes all of it on unbind. bind creates an InnerUnbinder, and its constructor looks up each
 * view by id in source through the Finder and assigns it to the target. The tv_confirm and
 * tv_linker views also get click listeners, and the unbinder keeps its own references to them so
 * the listeners can be removed later. Both clicks go to target.onViewClicked. unbind may run only
 * once after bind; a second call throws.
 */
package com.norvetec.zhf_obj.activity.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class CommonSelectUserActivity$$ViewBinder<T extends CommonSelectUserActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder holds the target until its unbind clears it.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CommonSelectUserActivity> implements Unbinder {
        /**
         * Set to null at the end of unbind, so a null value marks bindings that are already
         * cleared.
         */
        protected T target;

        /**
         * Held here because unbind sets the target's TextView fields to null before it removes the
         * listeners from these same views.
         */
        private View tvConfirmView;
        private View tvLinkerView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required; the description string names the field in the error raised
            // when the id is absent from source.
            target.mSearch = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", ImitationIOSEditText.class);
            target.mLlStaff = finder.findRequiredViewAsType(source, R.id.ll_staff, "field 'mLlStaff'", LinearLayout.class);
            target.mLvStaff = finder.findRequiredViewAsType(source, R.id.lv_staff, "field 'mLvStaff'", NZListView.class);
            target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
            target.mRlConfirm = finder.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
            // Fetched untyped first because the same view both fills a field and takes the click
            // listener; castView then checks that it is a TextView.
            View view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
            target.mTvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
            tvConfirmView = view;
            // The debouncing listener drops repeated clicks that arrive in quick succession.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Both views share one handler, so onViewClicked must tell them apart by the
                    // id of v.
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_linker, "field 'mTvLinker' and method 'onViewClicked'");
            target.mTvLinker = (TextView) finder.castView(view, R.id.tv_linker, "field 'mTvLinker'");
            tvLinkerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.mTvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
            target.mLlNav = finder.findRequiredViewAsType(source, R.id.ll_nav, "field 'mLlNav'", LinearLayout.class);
            target.mLlDepartment = finder.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
            target.mRvDepartment = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind, or an unbind after a failed bind, throws here before anything is
            // touched.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSearch = null;
            target.mLlStaff = null;
            target.mLvStaff = null;
            target.mTvNum = null;
            target.mRlConfirm = null;
            target.mTvConfirm = null;
            target.mTvLinker = null;
            target.mTvDepartment = null;
            target.mLlNav = null;
            target.mLlDepartment = null;
            target.mRvDepartment = null;

            // Removing the listeners drops the anonymous classes that still reach the target
            // through these views.
            tvConfirmView.setOnClickListener(null);
            tvConfirmView = null;
            tvLinkerView.setOnClickListener(null);
            tvLinkerView = null;

            this.target = null;
        }
    }
}
