/*
 * Binds the resignation-form activity's views and handlers through Butter Knife's Finder. bind
 * creates an InnerUnbinder whose constructor looks up each required view by id, stores it in the
 * target's field, and attaches listeners that forward four clicks to target.onClick and reason
 * edits to target.editTextDetailChange. The unbinder keeps the target and every view that got a
 * listener, so unbind can detach those listeners and null the target's fields. A second unbind
 * throws, because the first one clears target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DimissionApplyActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApplyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Each call builds a fresh unbinder, and the caller must keep it to undo these bindings
        // later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApplyActivity> implements Unbinder {
        protected T target;

        /**
         * View references are kept only for views that received a listener, so unbind can remove
         * it; views bound without a listener are not stored here.
         */
        private View view2131756089;

        private View view2131755070;

        private View view2131756093;

        private View view2131756090;

        private View view2131756091;

        /**
         * The watcher instance is stored because removeTextChangedListener needs the same object
         * that was added.
         */
        private TextWatcher view2131756091TextWatcher;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Butter Knife's required lookups throw if the id is absent from the source or the
            // view has the wrong type, so the layout must contain every id bound below.
            target.mRvAddApprove = finder.findRequiredViewAsType(source, R.id.rv_add_approve, "field 'mRvAddApprove'", RecyclerView.class);
            // One lookup serves both the field and the click method, which is why the description
            // names both.
            View view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTv_apply_time' and method 'onClick'");
            target.mTv_apply_time = finder.castView(view, R.id.tv_apply_time, "field 'mTv_apply_time'");
            view2131756089 = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick,
            // which hands the view to the activity's shared onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.et_dimisson_reason, "field 'mEtDimissonReason' and method 'editTextDetailChange'");
            target.mEtDimissonReason = finder.castView(view, R.id.et_dimisson_reason, "field 'mEtDimissonReason'");
            view2131756091 = view;
            // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED
            // callback it declares; the other two callbacks are left empty.
            view2131756091TextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                }
                @Override
                public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                }
                @Override
                public void afterTextChanged(Editable p0) {
                    target.editTextDetailChange(p0);
                }
            };
            ((TextView) view).addTextChangedListener(view2131756091TextWatcher);
            // This counter view gets no listener, so it is assigned to the field but not retained
            // by the unbinder.
            target.mTv_leave_reason_count = finder.findRequiredViewAsType(source, R.id.tv_leave_reason_count, "field 'mTv_leave_reason_count'", TextView.class);
            view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
            target.submit = finder.castView(view, R.id.submit, "field 'submit'");
            view2131755070 = view;
            // The submit, look-process and apply-cause clicks all reach the same target.onClick,
            // which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_look_process, "field 'mTvLookProcess' and method 'onClick'");
            target.mTvLookProcess = finder.castView(view, R.id.tv_look_process, "field 'mTvLookProcess'");
            view2131756093 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_apply_cause, "field 'mTvApplyCause' and method 'onClick'");
            target.mTvApplyCause = finder.castView(view, R.id.tv_apply_cause, "field 'mTvApplyCause'");
            view2131756090 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // This guard makes unbind usable once, since the last step clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields stops the activity from holding view references after unbinding.
            target.mRvAddApprove = null;
            target.mTv_apply_time = null;
            target.mEtDimissonReason = null;
            target.mTv_leave_reason_count = null;
            target.submit = null;
            target.mTvLookProcess = null;
            target.mTvApplyCause = null;

            // Each listener is detached before its view reference is dropped, and the text watcher
            // is removed by the stored instance.
            view2131756089.setOnClickListener(null);
            view2131756089 = null;
            ((TextView) view2131756091).removeTextChangedListener(view2131756091TextWatcher);
            view2131756091TextWatcher = null;
            view2131756091 = null;
            view2131755070.setOnClickListener(null);
            view2131755070 = null;
            view2131756093.setOnClickListener(null);
            view2131756093 = null;
            view2131756090.setOnClickListener(null);
            view2131756090 = null;

            // Clearing target marks this unbinder as used, which triggers the guard above on a
            // repeat call.
            this.target = null;
        }
    }
}
