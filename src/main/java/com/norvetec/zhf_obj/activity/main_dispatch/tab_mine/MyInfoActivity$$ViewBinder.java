/*
 * Binds the views of MyInfoActivity's layout to the activity's fields and wires two clickable
 * views to its onViewClicked handler. bind hands back an InnerUnbinder, which does all lookups in
 * its constructor and keeps the two clickable views. Its unbind later nulls the activity fields
 * and detaches those listeners. unbind may run once per bind. A second call finds the target
 * cleared and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyInfoActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can detach the click listeners without looking the views up again.
         */
        private View userHeadButtomView;
        private View updatePwdView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The "field '...'" string is only used in the exception message when a required id is
            // missing from the source view tree.
            target.mUserHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", RoundImageView.class);
            target.mNameTxt = finder.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
            target.mSexTxt = finder.findRequiredViewAsType(source, R.id.sex_txt, "field 'mSexTxt'", TextView.class);
            target.mMobileTxt = finder.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mMobileTxt'", TextView.class);
            target.mComTxt = finder.findRequiredViewAsType(source, R.id.com_txt, "field 'mComTxt'", TextView.class);
            target.mTvBankCard = finder.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
            View view;
            view = finder.findRequiredView(source, R.id.user_head_buttom, "method 'onViewClicked'");
            userHeadButtomView = view;
            // The debouncing listener drops clicks that arrive before its posted reset runs, so a
            // quick double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.update_pwd, "method 'onViewClicked'");
            updatePwdView = view;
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
            // A null target means unbind already ran, so a repeated call fails loudly here instead
            // of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mUserHead = null;
            target.mNameTxt = null;
            target.mSexTxt = null;
            target.mMobileTxt = null;
            target.mComTxt = null;
            target.mTvBankCard = null;

            // Removing the listeners drops the anonymous classes that capture target, so the views
            // no longer keep the activity reachable.
            userHeadButtomView.setOnClickListener(null);
            userHeadButtomView = null;
            updatePwdView.setOnClickListener(null);
            updatePwdView = null;

            this.target = null;
        }
    }
}
