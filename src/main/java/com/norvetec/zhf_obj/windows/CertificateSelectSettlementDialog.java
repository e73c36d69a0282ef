/*
 * Dialog for choosing one of three settlement types, buyer, seller or both, which reports the
 * choice when tv_confirm is tapped. The constructor builds the confirm listener and then the view,
 * and ButterKnife.bind fills the @BindView fields and routes taps on the four layouts to
 * onViewClicked. mSelectType is the only selection state: onViewClicked writes it and the confirm
 * listener reads it. setSelectStyle only redraws the three check icons.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;

/**
 * 描述：选择结算类型弹窗
 */

public class CertificateSelectSettlementDialog extends Dialog {
    /**
     * The fields are package-private so that the generated binder in the same package can assign
     * them.
     */
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    @BindView(R.id.ll_buyer)
    LinearLayout mLlBuyer;
    @BindView(R.id.iv_buyer)
    ImageView mIvBuyer;
    @BindView(R.id.ll_seller)
    LinearLayout mLlSeller;
    @BindView(R.id.iv_seller)
    ImageView mIvSeller;
    @BindView(R.id.ll_buyer_seller)
    LinearLayout mLlBuyerSeller;
    @BindView(R.id.iv_buyer_seller)
    ImageView mIvBuyerSeller;
    @BindView(R.id.tv_confirm)
    TextView mTvConfrim;

    private Activity mActivity;

    private View.OnClickListener mLsnConfirm;
    private OnConfirmListener mLsnOnConfirm;

    /**
     * Defaults to buyer, so confirming without a tap reports the buyer type.
     */
    private int mSelectType = AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER;

    public CertificateSelectSettlementDialog(Activity context) {
        super(context, R.style.Theme_dialog);
        this.mActivity = context;
        initLsn();
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.dialog_select_settlement, null);
        setContentView(view);
        // bind must run before mTvConfrim and setSelectStyle use the bound views, or they are
        // still null.
        ButterKnife.bind(this, view);
        mTvConfrim.setOnClickListener(mLsnConfirm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // 80% of the screen width, for example 1080 px becomes 864 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(App.getApp()) * 0.8);
        dialogWindow.setAttributes(lp);
        // Outside taps do not close the dialog, but the back key still can.
        setCanceledOnTouchOutside(false);
        setSelectStyle(mSelectType);
    }

    /**
     * The generated binder calls this for the four ids, and each type case sets mSelectType and
     * then redraws the icons.
     */
    @OnClick({R.id.ll_buyer, R.id.ll_seller, R.id.ll_buyer_seller, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_seller:
                mSelectType = AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER;
                setSelectStyle(AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER);
                break;
            case R.id.ll_close:
                // Closing does not call the confirm callback, and the last selection stays in
                // mSelectType.
                dismiss();
                break;
            case R.id.ll_buyer:
                mSelectType = AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER;
                setSelectStyle(AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER);
                break;
            case R.id.ll_buyer_seller:
                mSelectType = AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER_SELLER;
                setSelectStyle(AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER_SELLER);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights exactly one icon for each known type, and any other value leaves the icons
     * unchanged. mSelectType is not updated here, so external callers change only the look.
     */
    public void setSelectStyle(int selectType) {
        if (selectType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER) {
            mIvBuyer.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check_highlight1));
            mIvSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
            mIvBuyerSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
        }
        else if (selectType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER) {
            mIvBuyer.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
            mIvSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check_highlight1));
            mIvBuyerSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
        }
        else if (selectType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER_SELLER) {
            mIvBuyer.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
            mIvSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check1));
            mIvBuyerSeller.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.check_highlight1));
        }
    }

    private void initLsn() {
        mLsnConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnConfirm != null) {
                    // Passes the current type and leaves the dialog open, so the caller must
                    // dismiss it.
                    mLsnOnConfirm.onConfirm(mSelectType);
                }
            }
        };
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        /**
         * position receives one of the ADD_CERTIFICATE_BALANCE_APPLY_* type values, not a list
         * index.
         */
        void onConfirm(int position);
    }
}
