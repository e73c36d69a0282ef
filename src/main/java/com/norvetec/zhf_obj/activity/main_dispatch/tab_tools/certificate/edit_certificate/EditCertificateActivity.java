/*
 * Screen for entering or changing a certificate form tied to a contract. The start helpers put the
 * contract id, number, type and edit flag into the intent; onCreate copies them into one
 * AddCertificateData and hands it to the first of two or three pager pages, adding a third only in
 * edit mode. Pages move through Step and the back handling, which broadcasts the leaving page's
 * data before stepping back one page. Broadcasts from other screens update the contract fields
 * when a contract is chosen or its detail has loaded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateSelectArgBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAgrDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditCertificateActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.ll_contract)
    LinearLayout mLlContract;
    @BindView(R.id.tv_contract_no)
    TextView mTvContractNo;
    @BindView(R.id.ll_select_contract)
    LinearLayout mLlSelectContract;
    @BindView(R.id.tv_select_contract)
    TextView mTvSelectContract;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    /**
     * Pager pages; the group fragment is created only in edit mode and stays null otherwise.
     */
    private EditCertificateOwnerFragment mEditCertificateOwnerFragment;
    private EditCertificateOtherFragment mEditCertificateOtherFragment;
    private EditCertificateGroupFragment mEditCertificateGroupFragment;

    private ReloadEveryTimePagerAdapter mAdapter;

    /**
     * Filled in onCreate, passed to the owner fragment, and later updated by receiveBroadcast.
     */
    private AddCertificateData mAddCertificateData = new AddCertificateData();

    /**
     * Without isNeedCheck, onCreate reads the default false and skips the verification request.
     */
    public static void start(Context context, boolean isEdit ,int agrID, String agrNum, int aohType) {
        Intent intent = new Intent(context, EditCertificateActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("agrID", agrID);
        intent.putExtra("agrNum", agrNum);
        intent.putExtra("aohType", aohType);
        context.startActivity(intent);
    }

    /**
     * isNeedCheck true makes onCreate call requestVerify for the given agrID.
     */
    public static void start(Context context, boolean isEdit, int agrID, String agrNum, int aohType, boolean isNeedCheck) {
        Intent intent = new Intent(context, EditCertificateActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("agrID", agrID);
        intent.putExtra("agrNum", agrNum);
        intent.putExtra("aohType", aohType);
        intent.putExtra("isNeedCheck", isNeedCheck);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_edit);
        ButterKnife.bind(this);

        // A missing agrID reads as 0, which the check below treats as "no contract yet".
        mAddCertificateData.agrID = getIntent().getIntExtra("agrID", 0);
        mAddCertificateData.agrNum = getIntent().getStringExtra("agrNum");
        mAddCertificateData.isEdit = getIntent().getBooleanExtra("isEdit", false);
        mAddCertificateData.aohType = getIntent().getIntExtra("aohType", 0);

        // Runs after agrID is read, because the request sends it.
        if (getIntent().getBooleanExtra("isNeedCheck", false)) {
            requestVerify();
        }

        // With agrID 0 or less the contract row is hidden and the selection row shown; otherwise
        // the number from the intent is displayed.
        if (mAddCertificateData.agrID <= 0) {
            mLlContract.setVisibility(View.GONE);
            mLlSelectContract.setVisibility(View.VISIBLE);
        } else {
            mLlContract.setVisibility(View.VISIBLE);
            mLlSelectContract.setVisibility(View.GONE);
            mTvContractNo.setText(mAddCertificateData.agrNum);
        }

        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        // Page order is 0 owner, 1 other, 2 group; backFragment relies on these indexes.
        mEditCertificateOwnerFragment = EditCertificateOwnerFragment.newInstance(mAddCertificateData);
        mAdapter.addFragment(mEditCertificateOwnerFragment, "");
        mEditCertificateOtherFragment = new EditCertificateOtherFragment();
        mAdapter.addFragment(mEditCertificateOtherFragment, "");

        // The title depends on the mode, and edit mode appends a third page, giving three pages
        // instead of two.
        if (!mAddCertificateData.isEdit) {
            setTitle("录办证表");
        } else {
            setTitle("修改办证表");
            mEditCertificateGroupFragment = new EditCertificateGroupFragment();
            mAdapter.addFragment(mEditCertificateGroupFragment, "");
        }

        // Set after all pages are added, so the adapter starts with its full page list.
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        mViewPager.setNoScroll(true);
    }

    private void requestVerify() {
        // The loading indicator is dismissed in both callbacks.
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().getOrderVerify(mAddCertificateData.agrID);
        // The request runs on a new thread and its callbacks run on the main thread, so they can
        // update the UI.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        if (entity != null) {
                            // Code 200 does nothing more, 500 shows the message and closes after a
                            // delay, and any other code shows a short toast; a null entity only
                            // dismisses loading.
                            if (entity.getCode() == 200) {

                            } else if (entity.getCode()==500) {
                                T.showCenter(mContext,entity.getMsg());
                                // Created on the main thread, so the close runs there 2000 ms
                                // later, leaving time for the message to be read.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishActivity();
                                    }
                                },2000);
                            }else {
                                T.showShort(mContext,entity.getMsg());
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.tv_select_contract, R.id.tv_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_contract:
                // The chosen contract comes back as the SELECT_CERTITFICATE_AGR broadcast handled
                // in receiveBroadcast.
                CertificateSelectArgActivity.start(mContext);
                break;
            case R.id.tv_contract:
                // With no linked contract it shows an error and does not open the detail screen.
                if (mAddCertificateData.agrID <= 0) {
                    showError("请关联二手合同");
                    return;
                }
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("agrId", mAddCertificateData.agrID);
                intent.putExtra("aohType", mAddCertificateData.aohType);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Jumps straight to a page index in the order set in onCreate; for example, 1 shows the other
     * page.
     */
    public void Step(int item) {
        mViewPager.setCurrentItem(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses and the back key both go through backFragment, so back steps through pages
        // before closing.
        backFragment();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not run; other keys go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backFragment() {
        // Example: on page 2 the group fragment's data is broadcast and the pager moves to page 1;
        // on page 0 nothing is sent and the activity finishes.
        if (mViewPager.getCurrentItem() > 0) {
            // This fresh object is replaced by the current fragment's data on pages 1 and 2.
            AddCertificateData data = new AddCertificateData();
            if (mViewPager.getCurrentItem() == 1) {
                data = mEditCertificateOtherFragment.getmAddCertificateData();
            } else if (mViewPager.getCurrentItem() == 2) {
                data = mEditCertificateGroupFragment.getmAddCertificateData();
            }

            Intent intent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK");
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(mContext.getPackageName());
            intent.putExtra(AddCertificateData.AddCertificateData, data);
            mContext.sendBroadcast(intent);

            // Moved only after sending, so the broadcast carries the data of the page being left.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            finishActivity();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds this screen's two actions to the filter the base class passes in.
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_REQUESTDETAIL_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR")) {
            // The picked row sets agrID, number and type together, and the number is shown on the
            // selection text view.
            CertificateSelectArgBean.RowsBean bean = (CertificateSelectArgBean.RowsBean) intent.getSerializableExtra("data");
            mAddCertificateData.agrID = bean.getAgrId();
            mAddCertificateData.agrNum = String.valueOf(bean.getAgrNum());
            mAddCertificateData.aohType = bean.getAohTypeId();
            mTvSelectContract.setText(mAddCertificateData.agrNum);
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_REQUESTDETAIL_SUCC")) {
            OrderAgrDetailBean bean = (OrderAgrDetailBean) intent.getSerializableExtra("detailBean");
            // agrID is left as it was; aohType changes only when the detail's value is non-zero,
            // so 0 keeps the current type.
            mAddCertificateData.agrNum = String.valueOf(bean.getAgrNum());
            if (bean.getAohTypeId() != 0) {
                mAddCertificateData.aohType = bean.getAohTypeId();
            }
            mTvContractNo.setText(mAddCertificateData.agrNum);
        }
    }
}
