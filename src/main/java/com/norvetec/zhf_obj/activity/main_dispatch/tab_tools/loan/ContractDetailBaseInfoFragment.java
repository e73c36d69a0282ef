/*
 * Displays one contract's record: customer name, phone, id number and serial number, subject,
 * amount, two staff lines, trade time and four horizontal image lists. The contract id comes from
 * the fragment arguments. loadData fetches the record for that id with anxinAgrRead, and setData
 * fills the bound views from the response. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.loan.AnXinContractDetailBaseInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @ClassName ContractDetailBaseInfoFragment
 * @Description 合同基本信息
 */
@SuppressLint("ValidFragment")
public class ContractDetailBaseInfoFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_tel)
    TextView mTvCustomerTel;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_customer_no)
    TextView mTvCustomerNo;
    @BindView(R.id.tv_corpore)
    TextView mTvCorpore;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_counsellor)
    TextView mTvCounsellor;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_agr_trade_time)
    TextView mTvAgrTradeTime;
    @BindView(R.id.rv_identity)
    RecyclerView mRvIdentity;
    @BindView(R.id.rv_agreement)
    RecyclerView mRvAgreement;
    @BindView(R.id.rv_corpore)
    RecyclerView mRvCorpore;
    @BindView(R.id.rv_other)
    RecyclerView mRvOther;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Replaced in setData by freshly parsed lists; these initial empty lists are never handed to
     * an adapter.
     */
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();
    private ArrayList<String> mAgreementUrls = new ArrayList<>();
    private ArrayList<String> mCorporeImgUrls = new ArrayList<>();
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();
    private ImageListAdapter mIdentityAdapter;
    private ImageListAdapter mAgreementAdapter;
    private ImageListAdapter mCorporeAdapter;
    private ImageListAdapter mOtherAdapter;
    private Context mContext;
    /**
     * Contract id read from the arguments in onAttach and sent with the request; getInt gives 0 if
     * the key is absent.
     */
    public int mAgrId;

    public ContractDetailBaseInfoFragment() {
    }

    /**
     * The contract id goes into the arguments and is read back in onAttach, so a fragment the
     * system recreates through the no-argument constructor still has it.
     */
    public ContractDetailBaseInfoFragment(int agr_id) {
        Bundle args = new Bundle();
        args.putInt("agrId", agr_id);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getArguments must be non-null here, which holds when the fragment was built with the int
        // constructor.
        mAgrId = getArguments().getInt("agrId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent into the inherited child field and bound before
        // super.onCreateView, which supplies the returned view.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_loan_contract_detail_base_info, null);
        unbinder = ButterKnife.bind(this, child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        // Each call issues a fresh request for mAgrId.
        getContractBaseInfo();
    }

    @Override
    public void clearData() {
    }


    public void setData(AnXinContractDetailBaseInfoBean bean) {
        // mTvCustomerName stands in for all bound views, since unbind nulls them together, so this
        // one check covers the rest.
        if (mTvCustomerName == null) {
            return;
        }
        mTvCustomerName.setText(bean.getCustomerName());
        mTvCustomerTel.setText(bean.getCustomerTel());
        mTvIdentity.setText(bean.getCustomerIdNumber());
        mTvCustomerNo.setText(bean.getCustomerSerialNumber());
        mTvCorpore.setText(bean.getCorpore());
        // Concatenating with "" makes setText receive a string instead of a numeric value.
        mTvAmount.setText(bean.getAmount() + "");
        // Each staff line is the person's name and department joined by a space.
        mTvCounsellor.setText(bean.getCounsellorRealname() + " " + bean.getCounsellorDepartmentName());
        mTvService.setText(bean.getServiceRealname() + " " + bean.getServiceDepartmentName());
        mTvAgrTradeTime.setText(bean.getAgrTradeTime());
        //身份证照片
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The comma-separated file field is split into a list, and a new adapter is built on every
        // call, replacing the previous one.
        mIdentityImgUrls = (ArrayList<String>) ConvertUtil.StringToList(bean.getFileIdCard(), ",");
        mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls, 120, 98);
        mRvIdentity.setLayoutManager(layoutManager);
        mRvIdentity.setAdapter(mIdentityAdapter);
        //合同照片
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mAgreementUrls = (ArrayList<String>) ConvertUtil.StringToList(bean.getFileAgreement(), ",");
        mAgreementAdapter = new ImageListAdapter(R.layout.item_image_layout, mAgreementUrls, 120, 98);
        mRvAgreement.setLayoutManager(layoutManager1);
        mRvAgreement.setAdapter(mAgreementAdapter);
        //corpore 附件
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mCorporeImgUrls = (ArrayList<String>) ConvertUtil.StringToList(bean.getFileCorpore(), ",");
        mCorporeAdapter = new ImageListAdapter(R.layout.item_image_layout, mCorporeImgUrls, 120, 98);
        mRvCorpore.setLayoutManager(layoutManager2);
        mRvCorpore.setAdapter(mCorporeAdapter);
        //其他附件
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mOtherImgUrls = (ArrayList<String>) ConvertUtil.StringToList(bean.getFileOtherAttach(), ",");
        mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls, 120, 98);
        mRvOther.setLayoutManager(layoutManager3);
        mRvOther.setAdapter(mOtherAdapter);
    }

    public void getContractBaseInfo() {
        showListLoading();
        // The response is delivered on the main thread because views are touched in setData. If
        // the view was destroyed first, setData ignores it.
        Flowable<ApiBaseEntity<AnXinContractDetailBaseInfoBean>> flowable = ApiManager.getApiManager().getApiService().anxinAgrRead(mAgrId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinContractDetailBaseInfoBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<AnXinContractDetailBaseInfoBean> anXinContractDetailBaseInfoBeanApiBaseEntity) {
                // Loading is dismissed before the code check, so it ends on every delivered
                // response, including non-200 codes.
                dismissLoading();
                if (anXinContractDetailBaseInfoBeanApiBaseEntity != null && anXinContractDetailBaseInfoBeanApiBaseEntity.getCode() == 200) {
                    setData(anXinContractDetailBaseInfoBeanApiBaseEntity.getData());
                } else {
                    com.belsavel.utils.T.showShort(mContext, "基本信息获取失败...");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                com.belsavel.utils.T.showShort(mContext, "发送请求失败，请稍后尝试(基本信息)..");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound views, so setData ignores a request still in
        // flight.
        unbinder.unbind();
    }
}
