/*
 * Connects OldHouseContractReceiptInfoFragment's view fields to the views of an inflated layout
 * and routes two text views' clicks to its onViewClicked method. bind creates an InnerUnbinder,
 * whose constructor does all the lookups and listener wiring at once. The returned Unbinder must
 * later have unbind called once, which nulls every field it set and detaches both listeners. A
 * second unbind call throws, because the target reference is cleared at the end of the first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class OldHouseContractReceiptInfoFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractReceiptInfoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Binding happens eagerly inside the constructor, so when this returns every listed field
        // of the target has been assigned, or the finder has already thrown.
        return new OldHouseContractReceiptInfoFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractReceiptInfoFragment> implements Unbinder {
        /**
         * Held only between construction and unbind; unbind uses its null state to detect a
         * repeated call.
         */
        protected T target;

        /**
         * Kept so unbind can remove the click listener from the look-receipt view, since the
         * target's own field is nulled before the listeners are detached.
         */
        private View view2131758462;

        /**
         * Plays the same role for the add-receipt view.
         */
        private View view2131758463;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup searches source for the id, casts the view to the given class and
            // assigns it to the target field; the quoted text names the field in the error the
            // finder reports when the view is absent.
            target.mRentPersonTitle = finder.findRequiredViewAsType(source, R.id.rentPersonTitle, "field 'mRentPersonTitle'", TextView.class);
            target.mRentPerson = finder.findRequiredViewAsType(source, R.id.rentPerson, "field 'mRentPerson'", TextView.class);
            target.mRentMarriage = finder.findRequiredViewAsType(source, R.id.rentMarriage, "field 'mRentMarriage'", TextView.class);
            target.mRentMarriageLL = finder.findRequiredViewAsType(source, R.id.rentMarriageLL, "field 'mRentMarriageLL'", LinearLayout.class);
            target.mRentPhoneNum = finder.findRequiredViewAsType(source, R.id.rentPhoneNum, "field 'mRentPhoneNum'", TextView.class);
            target.mRentAddress = finder.findRequiredViewAsType(source, R.id.rentAddress, "field 'mRentAddress'", TextView.class);
            target.mTenantPersonTitle = finder.findRequiredViewAsType(source, R.id.tenantPersonTitle, "field 'mTenantPersonTitle'", TextView.class);
            target.mTenantPerson = finder.findRequiredViewAsType(source, R.id.tenantPerson, "field 'mTenantPerson'", TextView.class);
            target.mTenantMarriage = finder.findRequiredViewAsType(source, R.id.tenantMarriage, "field 'mTenantMarriage'", TextView.class);
            target.mTenantMarriageLL = finder.findRequiredViewAsType(source, R.id.tenantMarriageLL, "field 'mTenantMarriageLL'", LinearLayout.class);
            target.mTenantPhoneNum = finder.findRequiredViewAsType(source, R.id.tenantPhoneNum, "field 'mTenantPhoneNum'", TextView.class);
            target.mTenantAddress = finder.findRequiredViewAsType(source, R.id.tenantAddress, "field 'mTenantAddress'", TextView.class);
            target.mPropertyAddress = finder.findRequiredViewAsType(source, R.id.propertyAddress, "field 'mPropertyAddress'", TextView.class);
            target.mRentMoneyTitle = finder.findRequiredViewAsType(source, R.id.rentMoneyTitle, "field 'mRentMoneyTitle'", TextView.class);
            target.mRentMoney = finder.findRequiredViewAsType(source, R.id.rentMoney, "field 'mRentMoney'", TextView.class);
            target.mTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mTypeTitle'", TextView.class);
            target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
            target.mMoreInfoLL = finder.findRequiredViewAsType(source, R.id.moreInfoLL, "field 'mMoreInfoLL'", LinearLayout.class);
            target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
            // The two clickable views are fetched untyped first, so the same View can both be cast
            // into its field and receive a listener.
            View view = finder.findRequiredView(source, R.id.tv_look_receipt, "field 'mTvLookReceipt' and method 'onViewClicked'");
            target.mTvLookReceipt = finder.castView(view, R.id.tv_look_receipt, "field 'mTvLookReceipt'");
            view2131758462 = view;
            // ButterKnife's debouncing listener drops further taps until the main thread
            // re-enables it, so a rapid double tap reaches onViewClicked once; both views share
            // the target's single handler, which can tell them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_add_receipt, "field 'mTvAddReceipt' and method 'onViewClicked'");
            target.mTvAddReceipt = finder.castView(view, R.id.tv_add_receipt, "field 'mTvAddReceipt'");
            view2131758463 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlReceiptButton = finder.findRequiredViewAsType(source, R.id.ll_receipt_button, "field 'mLlReceiptButton'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double unbind; target is set to null only at the end of this
            // method.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRentPersonTitle = null;
            target.mRentPerson = null;
            target.mRentMarriage = null;
            target.mRentMarriageLL = null;
            target.mRentPhoneNum = null;
            target.mRentAddress = null;
            target.mTenantPersonTitle = null;
            target.mTenantPerson = null;
            target.mTenantMarriage = null;
            target.mTenantMarriageLL = null;
            target.mTenantPhoneNum = null;
            target.mTenantAddress = null;
            target.mPropertyAddress = null;
            target.mRentMoneyTitle = null;
            target.mRentMoney = null;
            target.mTypeTitle = null;
            target.mLockContentView = null;
            target.mMoreInfoLL = null;
            target.mNoDetail = null;
            target.mTvLookReceipt = null;
            target.mTvAddReceipt = null;
            target.mLlReceiptButton = null;

            // Removing the listeners breaks the reference from the views back to the target, so
            // the old views cannot keep the fragment reachable.
            view2131758462.setOnClickListener(null);
            view2131758462 = null;
            view2131758463.setOnClickListener(null);
            view2131758463 = null;

            // Cleared last, so that the null check above catches a second call.
            this.target = null;
        }
    }
}
