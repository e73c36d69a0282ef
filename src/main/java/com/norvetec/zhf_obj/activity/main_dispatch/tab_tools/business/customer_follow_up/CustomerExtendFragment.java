/*
 * Lets a user pick a receipt for a customer and submit it as a follow-up. Tapping receipt_ll opens
 * SelectReceiptActivity for a result. A RESULT_OK reply tagged REQUEST_SELECT_RECEIPT carries the
 * chosen item under the extra "data", which is stored and shown in five text views. Tapping commit
 * sends the customer id, follow type, receipt id and number, and the trimmed remark to
 * changeCustomerFollow off the main thread. On success it broadcasts a refresh action and toasts
 * the server message, and the bound views live only between onCreateView and onDestroyView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.SincerityReceiptBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class CustomerExtendFragment extends BaseFragment {


    /**
     * Request code sent with SelectReceiptActivity.start and checked in onActivityResult to
     * recognise the picker's reply.
     */
    public static final int REQUEST_SELECT_RECEIPT = 889;
    @BindView(R.id.receipt_no)
    TextView mReceiptNo;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.payer)
    TextView mPayer;
    @BindView(R.id.security_money)
    TextView mSecurityMoney;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.remark_edit)
    EditText mRemarkEdit;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;

    /**
     * Captured in onAttach and used for toasts and the broadcast, including inside the network
     * callbacks.
     */
    private Context mContext;

    /**
     * Set only through the constructor and sent as the id parameter on commit.
     */
    private String mCustomerId;
    /**
     * Stays null until a receipt is picked; extendCustomer refuses to submit while it is null, and
     * setData assumes it is already set.
     */
    private SincerityReceiptBean.ItemsBean mReceiptBean;


    /**
     * The customer id comes in through a non-default constructor instead of arguments, which is
     * what the ValidFragment lint check flags.
     */
    @SuppressLint("ValidFragment")
    public CustomerExtendFragment(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_extend, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the previous receipt and
        // displayed values unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_RECEIPT) {
                mReceiptBean = (SincerityReceiptBean.ItemsBean) data.getSerializableExtra("data");
                setData();
            }
        }
    }

    private void setData() {
        // The receipt-number view shows getAgrNum, the same value that is later sent as
        // sincerity_num.
        mReceiptNo.setText(mReceiptBean.getAgrNum());
        mTime.setText(mReceiptBean.getRptCreateTime());
        mPayer.setText(mReceiptBean.getRptPayer());
        mSecurityMoney.setText(mReceiptBean.getRptMoney());
        mAddress.setText(mReceiptBean.getRptObjName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.receipt_ll, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receipt_ll:
                SelectReceiptActivity.start(this, REQUEST_SELECT_RECEIPT);
                break;
            case R.id.commit:
                extendCustomer();
                break;
        }
    }

    private void extendCustomer() {
        // No request is made without a chosen receipt; the user only sees a toast prompt.
        if (mReceiptBean == null) {
            T.show(mContext, "请选择诚意金收据");
            return;
        }
        // Both callbacks dismiss the loading indicator, so it is closed whichever way the request
        // ends.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mCustomerId);
        // follow_type 3 marks this follow-up as the extension kind; the id and number of the
        // chosen receipt and the typed remark go with it.
        params.put("follow_type", 3);
        params.put("sincerity_id", mReceiptBean.getAgrId());
        params.put("sincerity_num", mReceiptBean.getAgrNum());
        params.put("remark", mRemarkEdit.getText().toString().trim());

        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().changeCustomerFollow(params);
        // The request runs on a new thread, and its callbacks come back on the main thread, where
        // the toasts and broadcast must happen.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        // Sent only on success and before the toast, so a receiver listening for
                        // this action can reload the follow-up record list.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
                        mContext.sendBroadcast(intent);
                        dismissLoading();
                        T.showShort(mContext, entity.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
