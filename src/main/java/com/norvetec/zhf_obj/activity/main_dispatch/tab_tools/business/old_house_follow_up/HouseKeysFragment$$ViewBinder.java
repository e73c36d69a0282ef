/*
 * Wires the views of a HouseKeysFragment layout into that fragment's fields and later releases
 * them. bind hands the Finder, target and source to InnerUnbinder. Its constructor looks up each
 * view by resource id, casts it, and stores it on the target. Eleven of those views also get a
 * debounced click listener that calls target.onViewClicked with the clicked view. The returned
 * Unbinder keeps those eleven views so that unbind can detach the listeners after nulling every
 * bound field; unbind may run once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ClearEditText;

/**
 * The bound type is generic over subclasses of HouseKeysFragment, so a subclass can be passed as
 * the target and still have these fields filled.
 */
public class HouseKeysFragment$$ViewBinder<T extends HouseKeysFragment> implements ViewBinder<T> {
    /**
     * Does no lookup itself; all view resolution happens inside the InnerUnbinder constructor, so
     * any missing-view failure surfaces from this call.
     */
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // The returned object is the only handle for undoing this binding, and the caller must
        // keep it to call unbind later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the state needed to reverse one binding: the target plus a reference to each view that
     * received a click listener.
     */
    protected static class InnerUnbinder<T extends HouseKeysFragment> implements Unbinder {
        /**
         * Set to null by unbind; a null value marks the bindings as already cleared, which makes a
         * second unbind call throw.
         */
        protected T target;

        /**
         * These eleven views are kept only so unbind can clear their click listeners; the other
         * bound views need no such handle because they get no listener.
         */
        private View llCollectkeyTitleView;
        private View tvCollectkeyDepartmentView;
        private View llBackkeyTitleView;
        private View llLosekeyTitleView;
        private View llBorrowkeyTitleView;
        private View tvBorrowkeyTimeView;
        private View llReturnkeyTitleView;
        private View tvReturnkeyTimeView;
        private View commitView;
        private View llCollectkeyChangeTitleView;
        private View tvCollectkeyChangeDepartmentView;

        /**
         * Runs every lookup in layout order, and a throw from any required lookup stops it. Fields
         * assigned before the failing lookup stay set on the target, while later ones are never
         * assigned.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Reused scratch variable for lookups that need both a cast for the field and the raw
            // View for listener registration.
            View view;
            // The quoted text names the target field and appears in the Finder's error if the id
            // is absent or the view is of another type.
            target.mIvCollectkey = finder.findRequiredViewAsType(source, R.id.iv_collectkey, "field 'mIvCollectkey'", ImageView.class);
            // Fetched as a plain View first, then cast separately, because the same instance must
            // also receive a listener. The description mentions both the field and the click
            // method, so a lookup failure points at both.
            view = finder.findRequiredView(source, R.id.ll_collectkey_title, "field 'mLlCollectkeyTitle' and method 'onViewClicked'");
            target.mLlCollectkeyTitle = finder.castView(view, R.id.ll_collectkey_title, "field 'mLlCollectkeyTitle'");
            llCollectkeyTitleView = view;
            // The debouncing listener drops a rapid repeat click rather than calling onViewClicked
            // twice. All eleven listeners share one handler, so onViewClicked must tell them apart
            // by the view's id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Department text view in the collect-key section, clickable like its section title,
            // so onViewClicked receives it too.
            view = finder.findRequiredView(source, R.id.tv_collectkey_department, "field 'mTvCollectkeyDepartment' and method 'onViewClicked'");
            target.mTvCollectkeyDepartment = finder.castView(view, R.id.tv_collectkey_department, "field 'mTvCollectkeyDepartment'");
            tvCollectkeyDepartmentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Views bound without a listener use the single-step typed lookup, which finds and
            // casts in one call.
            target.mEtChiaveNum = finder.findRequiredViewAsType(source, R.id.et_chiave_num, "field 'mEtChiaveNum'", EditText.class);
            target.mLlCollectkeyContent = finder.findRequiredViewAsType(source, R.id.ll_collectkey_content, "field 'mLlCollectkeyContent'", LinearLayout.class);
            target.mLlCollectkey = finder.findRequiredViewAsType(source, R.id.ll_collectkey, "field 'mLlCollectkey'", LinearLayout.class);
            target.mIvBackkey = finder.findRequiredViewAsType(source, R.id.iv_backkey, "field 'mIvBackkey'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_backkey_title, "field 'mLlBackkeyTitle' and method 'onViewClicked'");
            target.mLlBackkeyTitle = finder.castView(view, R.id.ll_backkey_title, "field 'mLlBackkeyTitle'");
            llBackkeyTitleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlBackkey = finder.findRequiredViewAsType(source, R.id.ll_backkey, "field 'mLlBackkey'", LinearLayout.class);
            target.mIvLosekey = finder.findRequiredViewAsType(source, R.id.iv_losekey, "field 'mIvLosekey'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_losekey_title, "field 'mLlLosekeyTitle' and method 'onViewClicked'");
            target.mLlLosekeyTitle = finder.castView(view, R.id.ll_losekey_title, "field 'mLlLosekeyTitle'");
            llLosekeyTitleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlLosekey = finder.findRequiredViewAsType(source, R.id.ll_losekey, "field 'mLlLosekey'", LinearLayout.class);
            target.mIvBorrowkey = finder.findRequiredViewAsType(source, R.id.iv_borrowkey, "field 'mIvBorrowkey'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_borrowkey_title, "field 'mLlBorrowkeyTitle' and method 'onViewClicked'");
            target.mLlBorrowkeyTitle = finder.castView(view, R.id.ll_borrowkey_title, "field 'mLlBorrowkeyTitle'");
            llBorrowkeyTitleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Borrow-key time field is clickable, unlike the borrow-key content container bound
            // just after it.
            view = finder.findRequiredView(source, R.id.tv_borrowkey_time, "field 'mTvBorrowkeyTime' and method 'onViewClicked'");
            target.mTvBorrowkeyTime = finder.castView(view, R.id.tv_borrowkey_time, "field 'mTvBorrowkeyTime'");
            tvBorrowkeyTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlBorrowkeyContent = finder.findRequiredViewAsType(source, R.id.ll_borrowkey_content, "field 'mLlBorrowkeyContent'", LinearLayout.class);
            target.mLlBorrowkey = finder.findRequiredViewAsType(source, R.id.ll_borrowkey, "field 'mLlBorrowkey'", LinearLayout.class);
            target.mIvReturnkey = finder.findRequiredViewAsType(source, R.id.iv_returnkey, "field 'mIvReturnkey'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_returnkey_title, "field 'mLlReturnkeyTitle' and method 'onViewClicked'");
            target.mLlReturnkeyTitle = finder.castView(view, R.id.ll_returnkey_title, "field 'mLlReturnkeyTitle'");
            llReturnkeyTitleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_returnkey_time, "field 'mTvReturnkeyTime' and method 'onViewClicked'");
            target.mTvReturnkeyTime = finder.castView(view, R.id.tv_returnkey_time, "field 'mTvReturnkeyTime'");
            tvReturnkeyTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlReturnkeyContent = finder.findRequiredViewAsType(source, R.id.ll_returnkey_content, "field 'mLlReturnkeyContent'", LinearLayout.class);
            target.mLlReturnkey = finder.findRequiredViewAsType(source, R.id.ll_returnkey, "field 'mLlReturnkey'", LinearLayout.class);
            // ClearEditText is the project's own widget type; the lookup fails if the layout
            // declares the remark view as another class.
            target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", ClearEditText.class);
            target.mSvView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'mSvView'", NestedScrollView.class);
            // Submit control; its clicks go to the same onViewClicked as the section titles, not
            // to a separate handler.
            view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
            target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
            commitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Tip text view has no listener and is only assigned to the target.
            target.mTvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
            // Collect-key change section repeats the collect-key pattern: a clickable title, a
            // clickable department field, a number input and a content container.
            target.mIvCollectkeyChange = finder.findRequiredViewAsType(source, R.id.iv_collectkey_change, "field 'mIvCollectkeyChange'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_collectkey_change_title, "field 'mLlCollectkeyChangeTitle' and method 'onViewClicked'");
            target.mLlCollectkeyChangeTitle = finder.castView(view, R.id.ll_collectkey_change_title, "field 'mLlCollectkeyChangeTitle'");
            llCollectkeyChangeTitleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Last of the eleven clickable views; unbind clears its listener in the same order as
            // the others.
            view = finder.findRequiredView(source, R.id.tv_collectkey_change_department, "field 'mTvCollectkeyChangeDepartment' and method 'onViewClicked'");
            target.mTvCollectkeyChangeDepartment = finder.castView(view, R.id.tv_collectkey_change_department, "field 'mTvCollectkeyChangeDepartment'");
            tvCollectkeyChangeDepartmentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Final lookups in the constructor; once this returns, every field nulled in unbind
            // has been assigned.
            target.mEtChiaveNumChange = finder.findRequiredViewAsType(source, R.id.et_chiave_num_change, "field 'mEtChiaveNumChange'", EditText.class);
            target.mLlCollectkeyChangeContent = finder.findRequiredViewAsType(source, R.id.ll_collectkey_change_content, "field 'mLlCollectkeyChangeContent'", LinearLayout.class);
            target.mLlCollectkeyChange = finder.findRequiredViewAsType(source, R.id.ll_collectkey_change, "field 'mLlCollectkeyChange'", LinearLayout.class);
        }

        /**
         * Clears the target's fields first and the stored listener views second. The target is
         * released last, so the guard at the top catches any repeat call.
         */
        @Override
        public void unbind() {
            // Copied to a local so the null check and the field clearing all refer to the same
            // reference, even though this.target is reset at the end.
            T target = this.target;
            // A second call throws here instead of failing later on the already-nulled listener
            // views.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // Nulling all thirty-two bound fields stops the target from holding views after
            // unbind; code in the fragment that reads them afterwards gets null.
            target.mIvCollectkey = null;
            target.mLlCollectkeyTitle = null;
            target.mTvCollectkeyDepartment = null;
            target.mEtChiaveNum = null;
            target.mLlCollectkeyContent = null;
            target.mLlCollectkey = null;
            target.mIvBackkey = null;
            target.mLlBackkeyTitle = null;
            target.mLlBackkey = null;
            target.mIvLosekey = null;
            target.mLlLosekeyTitle = null;
            target.mLlLosekey = null;
            target.mIvBorrowkey = null;
            target.mLlBorrowkeyTitle = null;
            target.mTvBorrowkeyTime = null;
            target.mLlBorrowkeyContent = null;
            target.mLlBorrowkey = null;
            target.mIvReturnkey = null;
            target.mLlReturnkeyTitle = null;
            target.mTvReturnkeyTime = null;
            target.mLlReturnkeyContent = null;
            target.mLlReturnkey = null;
            target.mEtRemark = null;
            target.mSvView = null;
            target.mCommit = null;
            target.mTvTip = null;
            target.mIvCollectkeyChange = null;
            target.mLlCollectkeyChangeTitle = null;
            target.mTvCollectkeyChangeDepartment = null;
            target.mEtChiaveNumChange = null;
            target.mLlCollectkeyChangeContent = null;
            target.mLlCollectkeyChange = null;

            // Removing each listener drops the anonymous listener, which holds the target, from a
            // view that may outlive the fragment. Each stored view is then nulled.
            llCollectkeyTitleView.setOnClickListener(null);
            llCollectkeyTitleView = null;
            tvCollectkeyDepartmentView.setOnClickListener(null);
            tvCollectkeyDepartmentView = null;
            llBackkeyTitleView.setOnClickListener(null);
            llBackkeyTitleView = null;
            llLosekeyTitleView.setOnClickListener(null);
            llLosekeyTitleView = null;
            llBorrowkeyTitleView.setOnClickListener(null);
            llBorrowkeyTitleView = null;
            tvBorrowkeyTimeView.setOnClickListener(null);
            tvBorrowkeyTimeView = null;
            llReturnkeyTitleView.setOnClickListener(null);
            llReturnkeyTitleView = null;
            tvReturnkeyTimeView.setOnClickListener(null);
            tvReturnkeyTimeView = null;
            commitView.setOnClickListener(null);
            commitView = null;
            llCollectkeyChangeTitleView.setOnClickListener(null);
            llCollectkeyChangeTitleView = null;
            tvCollectkeyChangeDepartmentView.setOnClickListener(null);
            tvCollectkeyChangeDepartmentView = null;

            // Done last so that a throw partway through unbind leaves the target set rather than
            // marking the bindings cleared.
            this.target = null;
        }
    }
}
