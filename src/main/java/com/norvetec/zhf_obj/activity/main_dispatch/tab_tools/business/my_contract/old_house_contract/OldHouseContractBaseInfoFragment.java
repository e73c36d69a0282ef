/*
 * Shows the base information of one existing-house contract: seller and buyer details, the
 * property address, the amounts, the contract date and eight horizontal image lists. newInstance
 * puts contractType into the arguments, and onCreate reads it back. onAttach keeps the Context,
 * and onCreateView inflates the layout and binds the views. onViewCreated then requests the data,
 * using the agreement id and type held in static fields of OldHouseContractDetailActivity, so
 * those fields must be set before this view is created. The response arrives on the main thread
 * and goes to setData, which refills the URL lists, broadcasts the contract number, fills the text
 * and shows or hides each section.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.OldHouseContactBaseInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The bound view fields below are valid only between ButterKnife.bind in onCreateView and unbind
 * in onDestroyView, so setData must run only while the view exists.
 */
public class OldHouseContractBaseInfoFragment extends BaseFragment {
    /**
     * The rent-prefixed views hold the seller side and the tenant-prefixed views the buyer side,
     * because setData fills them from the aohSeller and aohBuyer getters.
     */
    @BindView(R.id.rentPerson)
    TextView mRentPerson;//卖方
    @BindView(R.id.rentPhoneNum)
    TextView mRentPhoneNum;
    @BindView(R.id.rentHouseNo)
    TextView mRentHouseNo;//客源编号
    @BindView(R.id.rentBroker)
    TextView mRentBroker;//卖方经纪人
    @BindView(R.id.tenantPerson)
    TextView mTenantPerson;//买方
    @BindView(R.id.tenantPhoneNum)
    TextView mTenantPhoneNum;
    @BindView(R.id.tenantHouseNo)
    TextView mTenantHouseNo;//客源编号
    @BindView(R.id.tenantBroker)
    TextView mTenantBroker;//买方经纪人
    @BindView(R.id.propertyAddress)
    TextView mPropertyAddress;//物业地址
    @BindView(R.id.rentMoney)
    TextView mRentMoney;//成交总价
    @BindView(R.id.contractDate)
    TextView mContractDate;//合同日期
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;
    @BindView(R.id.commission_recycler)
    RecyclerView mCommissionRecycler;
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;
    @BindView(R.id.witness_recycler)
    RecyclerView mWitnessRecycler;
    @BindView(R.id.furniture_recycler)
    RecyclerView mFurnitureRecycler;
    @BindView(R.id.commitment_recycler)
    RecyclerView mCommitmentRecycler;
    @BindView(R.id.identity_list_ll)
    LinearLayout mIdentityListLl;
    @BindView(R.id.deed_list_ll)
    LinearLayout mDeedListLl;
    @BindView(R.id.commission_list_ll)
    LinearLayout mCommissionListLl;
    @BindView(R.id.other_list_ll)
    LinearLayout mOtherListLl;
    @BindView(R.id.witness_ll)
    LinearLayout mWitnessListLl;
    @BindView(R.id.furniture_ll)
    LinearLayout mFurnitureListLl;
    @BindView(R.id.commitment_list_ll)
    LinearLayout mCommitmentListLl;
    @BindView(R.id.contract_list_ll)
    LinearLayout mContractListLl;
    @BindView(R.id.rentMoneyTitle)
    TextView mRentMoneyTitle;
    @BindView(R.id.rentPersonTitle)
    TextView mRentPersonTitle;
    @BindView(R.id.tenantPersonTitle)
    TextView mTenantPersonTitle;
    @BindView(R.id.tenantNoTitle)
    TextView mTenantNoTitle;
    @BindView(R.id.tenantAddress)
    TextView mTenantAddress;
    @BindView(R.id.rentAddress)
    TextView mRentAddress;
    @BindView(R.id.rentMarriage)
    TextView mRentMarriage;
    @BindView(R.id.tenantMarriage)
    TextView mTenantMarriage;
    @BindView(R.id.rentMarriageLL)
    LinearLayout mRentMarriageLL;
    @BindView(R.id.tenantMarriageLL)
    LinearLayout mTenantMarriageLL;
    @BindView(R.id.moreInfoLL)
    LinearLayout mMoreInfoLL;


    /**
     * One adapter per image section; setData builds a new one each time its section has images,
     * and a section with no images keeps whatever adapter it had before.
     */
    private ImageListAdapter mContractAdapter;
    private ImageListAdapter mCommissionAdapter;
    private ImageListAdapter mIdentityAdapter;
    private ImageListAdapter mDeedAdapter;
    private ImageListAdapter mOtherAdapter;
    private ImageListAdapter mWitnessAdapter;
    private ImageListAdapter mFurnitureAdapter;
    private ImageListAdapter mCommitmentAdapter;
    /**
     * Each list is created once and given to the adapter of the same section; setData clears all
     * eight and adds the response's paths, so the lists follow the latest response.
     */
    private ArrayList<String> mContractUrls = new ArrayList<>();
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();
    private ArrayList<String> mDeedImgUrls = new ArrayList<>();
    private ArrayList<String> mCommissionImgUrls = new ArrayList<>();
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();
    private ArrayList<String> mWitnessImgUrls = new ArrayList<>();
    private ArrayList<String> mFurnitureImgUrls = new ArrayList<>();
    private ArrayList<String> mCommitmentImgUrls = new ArrayList<>();

    /**
     * Read from the contractType argument in onCreate and left at 0 when there are no arguments;
     * the request and the branch in setData use OldHouseContractDetailActivity.mAohType instead.
     */
    private int mContractType;
    /**
     * Set in onAttach and used for the broadcast, the toasts and the layout managers, so those
     * steps need the fragment to be attached.
     */
    private Context mContext;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings made there.
     */
    Unbinder unbinder;
    /**
     * The earnest, first-payment, last-payment and fee views are filled only in the type branch of
     * setData; for other types they keep their layout text.
     */
    @BindView(R.id.earnestMoney)
    TextView mEarnestMoney;
    @BindView(R.id.firstParagraph)
    TextView mFirstParagraph;
    @BindView(R.id.lastParagraph)
    TextView mLastParagraph;
    @BindView(R.id.securityMoney)
    TextView mSecurityMoney;

    public OldHouseContractBaseInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The "contractType" key here must match the key read in onCreate, or the value is lost and
     * mContractType stays 0.
     */
    public static OldHouseContractBaseInfoFragment newInstance(int contractType) {
        OldHouseContractBaseInfoFragment fragment = new OldHouseContractBaseInfoFragment();
        Bundle args = new Bundle();
        args.putInt("contractType", contractType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contractType");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_old_house_contract_base_info, container, false);
        // Binding happens before the view is returned, so every field is set by the time
        // onViewCreated starts the request.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request runs each time the view is created, so a fragment that comes back from the
        // back stack fetches the data again instead of reusing the earlier response.
        getContractBaseInfo(OldHouseContractDetailActivity.mAgrId, OldHouseContractDetailActivity.mAohType);

    }

    /**
     * Fills every view from one response. The URL fields are cleared first, so calling this again
     * on the same fragment replaces the images shown. The
     * filesPathAgreement, filesPathCard, filesPathHouseCard, filesPathFurnitureType and
     * filesPathRentPromiseType lists are used without a null check, so a response missing any of
     * them throws; only the commission, other and witness lists may be null.
     */
    public void setData(OldHouseContactBaseInfoBean bean) {
        mContractUrls.clear();
        mIdentityImgUrls.clear();
        mDeedImgUrls.clear();
        mCommissionImgUrls.clear();
        mOtherImgUrls.clear();
        mWitnessImgUrls.clear();
        mFurnitureImgUrls.clear();
        mCommitmentImgUrls.clear();
        //更新二维码
        Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE");
        // Any receiver registered for this action gets the contract number under the "qrcode"
        // extra; the broadcast is sent before any view is filled.
        intent.putExtra("qrcode", bean.getAgrNum());
        mContext.sendBroadcast(intent);
        //更新卖方个人信息
        mRentPerson.setText(bean.getAohSellerName());
        mRentPhoneNum.setText(bean.getAohSellerTel());
        mRentHouseNo.setText(bean.getAohSellerSource());
        mRentBroker.setText(bean.getAohSellerCounselor());

        //更新买方个人信息
        mTenantPerson.setText(bean.getAohBuyerName());
        mTenantPhoneNum.setText(bean.getAohBuyerTel());
        mTenantHouseNo.setText(bean.getAohBuyerSource());
        mTenantBroker.setText(bean.getAohBuyerCounselor());

        //更新物业地址
        mPropertyAddress.setText(bean.getAohAddr());
        //更新租金、定金、合同日期...
        mRentMoney.setText(bean.getAohPledge());


        // Types 1, 2, 5, 6, 7 and 8 are sale contracts here. They show the extra block, set the
        // buyer and seller titles and fill the price, earnest, two payments and fee. Any other
        // value leaves those views as the layout defines them.
        if (OldHouseContractDetailActivity.mAohType == 1 || OldHouseContractDetailActivity.mAohType == 2 ||
                OldHouseContractDetailActivity.mAohType == 8
                ||
                OldHouseContractDetailActivity.mAohType == 5 ||
                OldHouseContractDetailActivity.mAohType == 6 ||
                OldHouseContractDetailActivity.mAohType == 7) {

            mMoreInfoLL.setVisibility(View.VISIBLE);

            mRentPersonTitle.setText("卖方：");
            mTenantPersonTitle.setText("买方：");
            mTenantNoTitle.setText("客源编号");


            mRentMoneyTitle.setText("成交总价：");
            mRentMoney.setText(bean.getAohPrice());
            mEarnestMoney.setText(bean.getAohHandsel());
            mFirstParagraph.setText(bean.getAohFirstPay());
            mLastParagraph.setText(bean.getAohLastPay());
            mSecurityMoney.setText(bean.getAohProFee());
        }

        mContractDate.setText(bean.getAohTradeTime());


        // Only the contract list uses this manager, and every other list builds its own, because a
        // LinearLayoutManager can be attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        /******************合同图片展示列表初始化*********************/

        if (bean.getFilesPathAgreement().size() == 0) {
            mContractListLl.setVisibility(View.GONE);
        } else {
            mContractListLl.setVisibility(View.VISIBLE);
            mContractUrls.addAll(bean.getFilesPathAgreement());
            // A new adapter is built from the refilled list and set on the RecyclerView, so the
            // list is shown again from its first item.
            mContractAdapter = new ImageListAdapter(R.layout.item_image_layout, mContractUrls);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mContractAdapter);
        }

        /******************身份证图片展示列表初始化*********************/

        if (bean.getFilesPathCard().size() == 0) {
            mIdentityListLl.setVisibility(View.GONE);
        } else {
            mIdentityListLl.setVisibility(View.VISIBLE);
            mIdentityImgUrls.addAll(bean.getFilesPathCard());
            mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mIdentityRecycler.setLayoutManager(layoutManager2);
            mIdentityRecycler.setAdapter(mIdentityAdapter);
        }
        /******************房产证图片展示列表初始化*********************/
        if (bean.getFilesPathHouseCard().size() == 0) {
            mDeedListLl.setVisibility(View.GONE);
        } else {
            mDeedListLl.setVisibility(View.VISIBLE);
            mDeedImgUrls.addAll(bean.getFilesPathHouseCard());
            mDeedAdapter = new ImageListAdapter(R.layout.item_image_layout, mDeedImgUrls);
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mDeedRecycler.setLayoutManager(layoutManager3);
            mDeedRecycler.setAdapter(mDeedAdapter);
        }
        /******************佣金确认书图片展示列表初始化*********************/
        if (bean.getFilesPathCommissionType() == null) {
            mCommissionListLl.setVisibility(View.GONE);
        } else if (bean.getFilesPathCommissionType().size() == 0) {
            mCommissionListLl.setVisibility(View.GONE);
        } else {
            mCommissionListLl.setVisibility(View.VISIBLE);
            mCommissionImgUrls.addAll(bean.getFilesPathCommissionType());
            mCommissionAdapter = new ImageListAdapter(R.layout.item_image_layout, mCommissionImgUrls);
            LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mCommissionRecycler.setLayoutManager(layoutManager4);
            mCommissionRecycler.setAdapter(mCommissionAdapter);
        }

        /******************其他图片展示列表初始化*********************/

        if (bean.getFilesPathAnother() == null) {
            mOtherListLl.setVisibility(View.GONE);
        } else if (bean.getFilesPathAnother().size() == 0) {
            mOtherListLl.setVisibility(View.GONE);
        } else {
            mOtherListLl.setVisibility(View.VISIBLE);
            mOtherImgUrls.addAll(bean.getFilesPathAnother());
            mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls);
            LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mOtherRecycler.setLayoutManager(layoutManager5);
            mOtherRecycler.setAdapter(mOtherAdapter);
        }


        /******************证明人图片展示列表初始化*********************/

        if (bean.getFilesPathWitnessParty() == null) {
            mWitnessListLl.setVisibility(View.GONE);
        } else if (bean.getFilesPathWitnessParty().size() == 0) {
            mWitnessListLl.setVisibility(View.GONE);
        } else {
            mWitnessListLl.setVisibility(View.VISIBLE);
            mWitnessImgUrls.addAll(bean.getFilesPathWitnessParty());
            mWitnessAdapter = new ImageListAdapter(R.layout.item_image_layout, mWitnessImgUrls);
            LinearLayoutManager layoutManager6 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mWitnessRecycler.setLayoutManager(layoutManager6);
            mWitnessRecycler.setAdapter(mWitnessAdapter);
        }

        /******************家具清单图片展示列表初始化*********************/

        if (bean.getFilesPathFurnitureType().size() == 0) {
            mFurnitureListLl.setVisibility(View.GONE);
        } else {
            mFurnitureListLl.setVisibility(View.VISIBLE);
            mFurnitureImgUrls.addAll(bean.getFilesPathFurnitureType());
            mFurnitureAdapter = new ImageListAdapter(R.layout.item_image_layout, mFurnitureImgUrls);
            LinearLayoutManager layoutManager7 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mFurnitureRecycler.setLayoutManager(layoutManager7);
            mFurnitureRecycler.setAdapter(mFurnitureAdapter);
        }
        /******************包租相关中介协议图片展示列表初始化*********************/

        if (bean.getFilesPathRentPromiseType().size() == 0) {
            mCommitmentListLl.setVisibility(View.GONE);
        } else {
            mCommitmentListLl.setVisibility(View.VISIBLE);
            mCommitmentImgUrls.addAll(bean.getFilesPathRentPromiseType());
            mCommitmentAdapter = new ImageListAdapter(R.layout.item_image_layout, mCommitmentImgUrls);
            LinearLayoutManager layoutManager8 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mCommitmentRecycler.setLayoutManager(layoutManager8);
            mCommitmentRecycler.setAdapter(mCommitmentAdapter);
        }
    }

    /**
     * 获取合同基本信息
     */
    public void getContractBaseInfo(int agrId, int aohType) {
        // The Flowable is only built here; no request starts until the subscribe call below.
        Flowable<ApiBaseEntity<OldHouseContactBaseInfoBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseContractBaseInfo(agrId, aohType);
        // The request runs on a new background thread and its result is delivered on the main
        // thread, because setData changes views and they must be touched on that thread.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContactBaseInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseContactBaseInfoBean> bean) {
                        // The loading indicator is dismissed before the view check, so it goes
                        // away even when the response is then dropped.
                        dismissLoading();
                        // This check must come before setData, which reads the bound views that
                        // are released once the view is gone.
                        if (getView() == null) {
                            return;
                        }
                        // Only a non-null entity with code 200 is shown; a null entity or any
                        // other code, such as 500, only shows the failure toast and leaves the
                        // views as they were.
                        if (bean != null && bean.getCode() == 200) {
                            setData(bean.getData());
                        } else {
                            T.showShort(mContext, "基本信息获取失败...");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // String.valueOf turns a null message into the text "null", so Log.i
                        // always gets a string even when the Throwable has no message.
                        Log.i("test", String.valueOf(e.getMessage()));
                        // Unlike onSuccess, this path does not check getView and shows the toast
                        // through mContext directly.
                        T.showShort(mContext, "发送请求失败，请稍后尝试(基本信息)..");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the detached layout can be collected. A response that
        // arrives after this finds no view and skips setData.
        unbinder.unbind();
    }
}
