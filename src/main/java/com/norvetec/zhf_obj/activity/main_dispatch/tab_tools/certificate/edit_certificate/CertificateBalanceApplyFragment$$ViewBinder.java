/*
 * Wires a CertificateBalanceApplyFragment to its layout. bind hands off to InnerUnbinder, whose
 * constructor looks up each view by resource ID through the supplied Finder and stores it in a
 * field of the fragment. It also attaches debounced click listeners to four views, and all four
 * forward to the fragment's single onViewClicked handler. The returned Unbinder keeps the fragment
 * and those four clickable views, so unbind can later null out every bound field, detach the
 * listeners and drop its own reference. Binding must happen before the fragment reads any of these
 * fields, and unbind succeeds only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class CertificateBalanceApplyFragment$$ViewBinder<T extends CertificateBalanceApplyFragment>
        implements ViewBinder<T> {
    /**
     * All lookups run eagerly inside the InnerUnbinder constructor. By the time this returns,
     * every field below is set, or an exception has already escaped. The caller must keep the
     * returned Unbinder to release the views later.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Each call builds a fresh unbinder. The finder and source are used only inside its
        // constructor and are never stored, so each bind has its own matching unbind.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds what unbind needs: the fragment whose fields it fills and the four views that received
     * a click listener. Subclasses can reach target because it is protected.
     */
    protected static class InnerUnbinder<T extends CertificateBalanceApplyFragment> implements Unbinder {
        /**
         * Set in the constructor and cleared at the end of unbind; a null value marks the bindings
         * as already released.
         */
        protected T target;

        /**
         * These four views are kept because a listener was attached to each. tv_submit has no
         * fragment field at all, so submitView is the only handle this class has for detaching
         * that listener.
         */
        private View assessmentDateView;
        private View selectCompanyView;
        private View selectSettlePersonView;
        private View submitView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Scratch variable reused for each view that needs both a field and a listener, so it
            // refers to a different view after each findRequiredView call.
            View view;
            // findRequiredView throws if source has no view with this ID, and the quoted text
            // names the field and method so the failure message shows which binding broke. A
            // failure here or at any later lookup stops the constructor, and fields assigned
            // before it stay set on the fragment.
            view = finder.findRequiredView(source, R.id.tv_assessment_date, "field 'mTvAssessmentDate' and method 'onViewClicked'");
            // castView checks the found view against the declared type of mTvAssessmentDate and
            // throws if it does not fit. The cast type is inferred from the field being assigned.
            target.mTvAssessmentDate = finder.castView(view, R.id.tv_assessment_date, "field 'mTvAssessmentDate'");
            // Kept so unbind can clear the listener set just below.
            assessmentDateView = view;
            // DebouncingOnClickListener drops clicks that arrive before a reset it posts to the
            // view's message queue. A rapid double tap therefore reaches the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The handler receives the clicked view, which is how one method serves all
                    // four clickable views.
                    target.onViewClicked(p0);
                }
            });
            // Same pattern as the assessment date: required lookup, typed cast, remembered view,
            // then a debounced listener into onViewClicked.
            view = finder.findRequiredView(source, R.id.tv_select_company, "field 'mTvSelectCompany' and method 'onViewClicked'");
            target.mTvSelectCompany = finder.castView(view, R.id.tv_select_company, "field 'mTvSelectCompany'");
            selectCompanyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // findRequiredViewAsType does the lookup and the cast against the given class in one
            // call. These plain fields get no listener, so unbind only has to null the field for
            // them.
            target.mTvValueAddedTax = finder.findRequiredViewAsType(source, R.id.tv_value_added_tax, "field 'mTvValueAddedTax'", TextView.class);
            target.mEtValueAddedTaxNum = finder.findRequiredViewAsType(source, R.id.et_value_added_tax_num, "field 'mEtValueAddedTaxNum'", EditText.class);
            target.mEtValueAddedTaxID = finder.findRequiredViewAsType(source, R.id.et_value_added_tax_id, "field 'mEtValueAddedTaxID'", EditText.class);
            target.mTvPersonalIncomeTax = finder.findRequiredViewAsType(source, R.id.tv_personal_income_tax, "field 'mTvPersonalIncomeTax'", TextView.class);
            // Binding goes purely by resource ID, so the et_tv_ prefix here need not match the
            // field name. Renaming an ID in the layout means changing it here as well.
            target.mEtPersonalIncomeTaxNum = finder.findRequiredViewAsType(source, R.id.et_tv_personal_income_tax_num, "field 'mEtPersonalIncomeTaxNum'", EditText.class);
            target.mEtPersonalIncomeTaxID = finder.findRequiredViewAsType(source, R.id.et_tv_personal_income_tax_id, "field 'mEtPersonalIncomeTaxID'", EditText.class);
            target.mTvDeedTax = finder.findRequiredViewAsType(source, R.id.tv_deed_tax, "field 'mTvDeedTax'", TextView.class);
            target.mEtDeedTaxNum = finder.findRequiredViewAsType(source, R.id.et_deed_tax_num, "field 'mEtDeedTaxNum'", EditText.class);
            target.mEtDeedTaxID = finder.findRequiredViewAsType(source, R.id.et_deed_tax_id, "field 'mEtDeedTaxID'", EditText.class);
            target.mTvExpenseMoney = finder.findRequiredViewAsType(source, R.id.tv_expense_money, "field 'mTvExpenseMoney'", TextView.class);
            target.mEtExpenseMoneyNum = finder.findRequiredViewAsType(source, R.id.et_expense_money_num, "field 'mEtExpenseMoneyNum'", EditText.class);
            target.mEtExpenseMoneyID = finder.findRequiredViewAsType(source, R.id.et_expense_money_id, "field 'mEtExpenseMoneyID'", EditText.class);
            target.mTvEntrustMoney = finder.findRequiredViewAsType(source, R.id.tv_entrust_money, "field 'mTvEntrustMoney'", TextView.class);
            target.mEtEntrustMoneyNum = finder.findRequiredViewAsType(source, R.id.et_entrust_money_num, "field 'mEtEntrustMoneyNum'", EditText.class);
            target.mEtEntrustMoneyID = finder.findRequiredViewAsType(source, R.id.et_entrust_money_id, "field 'mEtEntrustMoneyID'", EditText.class);
            target.mTvTransferMoney = finder.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'mTvTransferMoney'", TextView.class);
            target.mEtTransferMoneyNum = finder.findRequiredViewAsType(source, R.id.et_transfer_money_num, "field 'mEtTransferMoneyNum'", EditText.class);
            target.mEtTransferMoneyID = finder.findRequiredViewAsType(source, R.id.et_transfer_money_id, "field 'mEtTransferMoneyID'", EditText.class);
            target.mTvRegistrationMoney = finder.findRequiredViewAsType(source, R.id.tv_registration_money, "field 'mTvRegistrationMoney'", TextView.class);
            target.mEtRegistrationMoneyNum = finder.findRequiredViewAsType(source, R.id.et_registration_money_num, "field 'mEtRegistrationMoneyNum'", EditText.class);
            target.mEtRegistrationMoneyId = finder.findRequiredViewAsType(source, R.id.et_registration_money_id, "field 'mEtRegistrationMoneyId'", EditText.class);
            target.mTvDeedStampTax = finder.findRequiredViewAsType(source, R.id.tv_deed_stamp_tax, "field 'mTvDeedStampTax'", TextView.class);
            target.mEtDeedStampTaxNum = finder.findRequiredViewAsType(source, R.id.et_deed_stamp_tax_num, "field 'mEtDeedStampTaxNum'", EditText.class);
            target.mEtDeedStampTaxId = finder.findRequiredViewAsType(source, R.id.et_deed_stamp_tax_id, "field 'mEtDeedStampTaxId'", EditText.class);
            target.mTvLandTransactionFees = finder.findRequiredViewAsType(source, R.id.tv_land_transaction_fees, "field 'mTvLandTransactionFees'", TextView.class);
            target.mEtLandTransactionFeesNum = finder.findRequiredViewAsType(source, R.id.et_land_transaction_fees_num, "field 'mEtLandTransactionFeesNum'", EditText.class);
            target.mEtLandTransactionFeesId = finder.findRequiredViewAsType(source, R.id.et_land_transaction_fees_id, "field 'mEtLandTransactionFeesId'", EditText.class);
            target.mTvCommonPayFees = finder.findRequiredViewAsType(source, R.id.tv_common_pay_fees, "field 'mTvCommonPayFees'", TextView.class);
            target.mEtCommonPayFeesNum = finder.findRequiredViewAsType(source, R.id.et_common_pay_fees_num, "field 'mEtCommonPayFeesNum'", EditText.class);
            target.mEtCommonPayFeesId = finder.findRequiredViewAsType(source, R.id.et_common_pay_fees_id, "field 'mEtCommonPayFeesId'", EditText.class);
            target.mTvStampFees = finder.findRequiredViewAsType(source, R.id.tv_stamp_fees, "field 'mTvStampFees'", TextView.class);
            target.mEtStampFeesNum = finder.findRequiredViewAsType(source, R.id.et_stamp_fees_num, "field 'mEtStampFeesNum'", EditText.class);
            target.mEtStampFeesId = finder.findRequiredViewAsType(source, R.id.et_stamp_fees_id, "field 'mEtStampFeesId'", EditText.class);
            target.mTvLandCertificateFees = finder.findRequiredViewAsType(source, R.id.tv_land_certificate_fees, "field 'mTvLandCertificateFees'", TextView.class);
            target.mEtLandCertificateFeesNum = finder.findRequiredViewAsType(source, R.id.et_land_certificate_fees_num, "field 'mEtLandCertificateFeesNum'", EditText.class);
            target.mEtLandCertificateFeesId = finder.findRequiredViewAsType(source, R.id.et_land_certificate_fees_id, "field 'mEtLandCertificateFeesId'", EditText.class);
            target.mTvMappedFees = finder.findRequiredViewAsType(source, R.id.tv_mapped_fees, "field 'mTvMappedFees'", TextView.class);
            target.mEtMappedFeesNum = finder.findRequiredViewAsType(source, R.id.et_tv_mapped_fees_num, "field 'mEtMappedFeesNum'", EditText.class);
            target.mEtMappedFeesId = finder.findRequiredViewAsType(source, R.id.et_tv_mapped_fees_id, "field 'mEtMappedFeesId'", EditText.class);
            // From here on the fields are display TextViews. Lookup order only decides which
            // missing or mistyped view is reported first.
            target.mTvTaxFeePre = finder.findRequiredViewAsType(source, R.id.tv_taxfeepre, "field 'mTvTaxFeePre'", TextView.class);
            target.mTvEvaluationFeeActual = finder.findRequiredViewAsType(source, R.id.tv_evaluationfeeactual, "field 'mTvEvaluationFeeActual'", TextView.class);
            target.mTvEvaluationFeePre = finder.findRequiredViewAsType(source, R.id.tv_evaluationfeepre, "field 'mTvEvaluationFeePre'", TextView.class);
            target.mTvServiceFeePreAgr = finder.findRequiredViewAsType(source, R.id.tv_servicefeepreagr, "field 'mTvServiceFeePreAgr'", TextView.class);
            target.mTvFeeSumPre = finder.findRequiredViewAsType(source, R.id.tv_feeSumPre, "field 'mTvFeeSumPre'", TextView.class);
            target.mTvServiceFeeActual = finder.findRequiredViewAsType(source, R.id.tv_servicefeeactual, "field 'mTvServiceFeeActual'", TextView.class);
            target.mTvEvaluationFeeDiscount = finder.findRequiredViewAsType(source, R.id.tv_evaluationfeediscount, "field 'mTvEvaluationFeeDiscount'", TextView.class);
            target.mTvServiceFeeDiscount = finder.findRequiredViewAsType(source, R.id.tv_servicefeediscount, "field 'mTvServiceFeeDiscount'", TextView.class);
            target.mTvTotelFeePre = finder.findRequiredViewAsType(source, R.id.tv_totelfeepre, "field 'mTvTotelFeePre'", TextView.class);
            target.mTvServiceFeePre = finder.findRequiredViewAsType(source, R.id.tv_servicefeepre, "field 'mTvServiceFeePre'", TextView.class);
            target.mTvTotelFeeActual = finder.findRequiredViewAsType(source, R.id.tv_totelfeeactual, "field 'mTvTotelFeeActual'", TextView.class);
            target.mTvOnSaleFee = finder.findRequiredViewAsType(source, R.id.tv_onsalefee, "field 'mTvOnSaleFee'", TextView.class);
            target.mTvOANum = finder.findRequiredViewAsType(source, R.id.tv_oanum, "field 'mTvOANum'", TextView.class);
            target.mTvUnSettlementFee = finder.findRequiredViewAsType(source, R.id.tv_unsettlementfee, "field 'mTvUnSettlementFee'", TextView.class);
            // Containers are bound as LinearLayout, so the layout must declare a LinearLayout or a
            // subclass at these IDs, or the cast throws.
            target.mLlEvalute = finder.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvalute'", LinearLayout.class);
            // The field name and the ID differ here; the ID et_advance_fund_money decides which
            // view ends up in mEtEvaluteFee.
            target.mEtEvaluteFee = finder.findRequiredViewAsType(source, R.id.et_advance_fund_money, "field 'mEtEvaluteFee'", EditText.class);
            target.mLlUpoladImg = finder.findRequiredViewAsType(source, R.id.ll_upload_img, "field 'mLlUpoladImg'", LinearLayout.class);
            // RecyclerView lookups check against the support library class imported above, so the
            // layout must use that same RecyclerView type.
            target.mEditImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mEditImageRecycler'", RecyclerView.class);
            target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
            target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
            target.mLlDetailInfo = finder.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", LinearLayout.class);
            target.mTvEvaluationFeeDateContent = finder.findRequiredViewAsType(source, R.id.tv_fee_date_content, "field 'mTvEvaluationFeeDateContent'", TextView.class);
            target.mTvEvaluationFeeContent = finder.findRequiredViewAsType(source, R.id.tv_fee_content, "field 'mTvEvaluationFeeContent'", TextView.class);
            target.mTvEvaluationFeeCompanyContent = finder.findRequiredViewAsType(source, R.id.tv_fee_company_content, "field 'mTvEvaluationFeeCompanyContent'", TextView.class);
            target.mLlImageList = finder.findRequiredViewAsType(source, R.id.ll_image_list, "field 'mLlImageList'", LinearLayout.class);
            target.mRvShowImage = finder.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvShowImage'", RecyclerView.class);
            target.mLlShowRemark = finder.findRequiredViewAsType(source, R.id.ll_show_remark, "field 'mLlShowRemark'", LinearLayout.class);
            target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
            target.mLlBackList = finder.findRequiredViewAsType(source, R.id.ll_back_list, "field 'mLlBackList'", LinearLayout.class);
            target.mRvBackProcess = finder.findRequiredViewAsType(source, R.id.rv_back_process, "field 'mRvBackProcess'", RecyclerView.class);
            target.mLlSubmit = finder.findRequiredViewAsType(source, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
            target.mEtSettleMoney = finder.findRequiredViewAsType(source, R.id.et_settle_money, "field 'mEtSettleMoney'", EditText.class);
            // Third clickable view. Unlike the plain lookups before it, its View is also
            // remembered so the listener can be removed.
            view = finder.findRequiredView(source, R.id.tv_select_settle_person, "field 'mTvSelectSettlePerson' and method 'onViewClicked'");
            target.mTvSelectSettlePerson = finder.castView(view, R.id.tv_select_settle_person, "field 'mTvSelectSettlePerson'");
            selectSettlePersonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mTvSettlePersonContent = finder.findRequiredViewAsType(source, R.id.tv_settle_person_content, "field 'mTvSettlePersonContent'", TextView.class);
            target.mTvSettleFeeContent = finder.findRequiredViewAsType(source, R.id.tv_settle_fee_content, "field 'mTvSettleFeeContent'", TextView.class);
            // tv_submit is looked up only for its click. The description names just the method
            // because no fragment field receives this view.
            view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
            submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        /**
         * Reverses the constructor: it clears every fragment field, detaches the four listeners,
         * then drops target so a later call fails fast.
         */
        @Override
        public void unbind() {
            // A second unbind finds target already null and throws here, before it reaches the
            // view fields, which are null by then too.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Nulling each field lets the views be collected while the fragment instance lives on.
            // Any fragment code that reads these fields after unbind gets null.
            target.mTvAssessmentDate = null;
            target.mTvSelectCompany = null;
            target.mTvValueAddedTax = null;
            target.mEtValueAddedTaxNum = null;
            target.mEtValueAddedTaxID = null;
            target.mTvPersonalIncomeTax = null;
            target.mEtPersonalIncomeTaxNum = null;
            target.mEtPersonalIncomeTaxID = null;
            target.mTvDeedTax = null;
            target.mEtDeedTaxNum = null;
            target.mEtDeedTaxID = null;
            target.mTvExpenseMoney = null;
            target.mEtExpenseMoneyNum = null;
            target.mEtExpenseMoneyID = null;
            target.mTvEntrustMoney = null;
            target.mEtEntrustMoneyNum = null;
            target.mEtEntrustMoneyID = null;
            target.mTvTransferMoney = null;
            target.mEtTransferMoneyNum = null;
            target.mEtTransferMoneyID = null;
            target.mTvRegistrationMoney = null;
            target.mEtRegistrationMoneyNum = null;
            target.mEtRegistrationMoneyId = null;
            target.mTvDeedStampTax = null;
            target.mEtDeedStampTaxNum = null;
            target.mEtDeedStampTaxId = null;
            target.mTvLandTransactionFees = null;
            target.mEtLandTransactionFeesNum = null;
            target.mEtLandTransactionFeesId = null;
            target.mTvCommonPayFees = null;
            target.mEtCommonPayFeesNum = null;
            target.mEtCommonPayFeesId = null;
            target.mTvStampFees = null;
            target.mEtStampFeesNum = null;
            target.mEtStampFeesId = null;
            target.mTvLandCertificateFees = null;
            target.mEtLandCertificateFeesNum = null;
            target.mEtLandCertificateFeesId = null;
            target.mTvMappedFees = null;
            target.mEtMappedFeesNum = null;
            target.mEtMappedFeesId = null;
            target.mTvTaxFeePre = null;
            target.mTvEvaluationFeeActual = null;
            target.mTvEvaluationFeePre = null;
            target.mTvServiceFeePreAgr = null;
            target.mTvFeeSumPre = null;
            target.mTvServiceFeeActual = null;
            target.mTvEvaluationFeeDiscount = null;
            target.mTvServiceFeeDiscount = null;
            target.mTvTotelFeePre = null;
            target.mTvServiceFeePre = null;
            target.mTvTotelFeeActual = null;
            target.mTvOnSaleFee = null;
            target.mTvOANum = null;
            target.mTvUnSettlementFee = null;
            target.mLlEvalute = null;
            target.mEtEvaluteFee = null;
            target.mLlUpoladImg = null;
            target.mEditImageRecycler = null;
            target.mLlRemark = null;
            target.mEtRemark = null;
            target.mLlDetailInfo = null;
            target.mTvEvaluationFeeDateContent = null;
            target.mTvEvaluationFeeContent = null;
            target.mTvEvaluationFeeCompanyContent = null;
            target.mLlImageList = null;
            target.mRvShowImage = null;
            target.mLlShowRemark = null;
            target.mTvRemark = null;
            target.mLlBackList = null;
            target.mRvBackProcess = null;
            target.mLlSubmit = null;
            target.mEtSettleMoney = null;
            // mTvSelectSettlePerson is the same view held in selectSettlePersonView. Clearing the
            // field does not remove its listener; that happens below.
            target.mTvSelectSettlePerson = null;
            target.mTvSettlePersonContent = null;
            target.mTvSettleFeeContent = null;

            // Listeners are removed so the views stop holding anonymous classes that reference
            // target. Without this, a click arriving after unbind could still reach onViewClicked.
            assessmentDateView.setOnClickListener(null);
            assessmentDateView = null;
            selectCompanyView.setOnClickListener(null);
            selectCompanyView = null;
            selectSettlePersonView.setOnClickListener(null);
            selectSettlePersonView = null;
            submitView.setOnClickListener(null);
            submitView = null;

            // Cleared last because every field assignment above goes through target.
            this.target = null;
        }
    }
}
