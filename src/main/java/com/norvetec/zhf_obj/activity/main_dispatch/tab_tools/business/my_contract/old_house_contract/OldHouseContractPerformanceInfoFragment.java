/*
 * Shows the performance sheet of a second-hand house contract by firing two independent requests
 * when the view is created: one for the performance data and one for the fee display config. Both
 * requests are keyed by the agreement id and type held as static fields on
 * OldHouseContractDetailActivity. Results are delivered on the main thread. The data callback
 * fills the buyer and seller blocks, the fee texts, a locked-header table of per-person splits and
 * the two share-commission grids. Both callbacks then call setFeeVisibilty, so the fee rows follow
 * whichever config is held at that moment, whatever order the responses arrive in.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.ShareCommisionAdapter;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.bean.OldHouseContractPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouseContractPerformanceInfoFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.shimmer_charge)
    TextView mShimmerCharge;
    private String mParam1;
    private String mParam2;
    /**
     * Host context captured in onAttach and used for toasts, the grid layout managers and dp2px,
     * so these must only run while the fragment is attached.
     */
    private Context mContext;
    /**
     * Payload of the last performance response with code 200, stored before setData renders it.
     */
    private OldHouseContractPerformanceBean mOldHouseContractPerformanceBean;

    /**
     * Starts as an empty bean so setFeeVisibilty can run from the performance callback before the
     * config request has answered. It is replaced only by a config response with code 200; any
     * other code leaves the previous bean in place.
     */
    private AgreementOldCostShowConfigBean mAgreementOldCostShowConfigBean = new AgreementOldCostShowConfigBean();

    @BindView(R.id.rentPersonTitleLL)
    TextView mRentPersonTitleLL;
    @BindView(R.id.rentCommission2)
    TextView mRentCommission2;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.rentPersonTitle)
    TextView mRentPersonTitle;
    @BindView(R.id.iv_buyer_avatar)
    ImageView mIvBuyerAvatar;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_seller_dep)
    TextView mTvSellerDep;
    @BindView(R.id.tv_buyer_dep)
    TextView mTvBuyerDep;
    @BindView(R.id.iv_seller_avatar)
    ImageView mIvSellerAvatar;
    @BindView(R.id.tenantCommission2)
    TextView mTenantCommission2;
    @BindView(R.id.rentPerson)
    TextView mRentPerson;
    @BindView(R.id.tenantHouseNo)
    TextView mTenantHouseNo;
    @BindView(R.id.rentHouseNo)
    TextView mRentHouseNo;
    @BindView(R.id.rentBroker)
    TextView mRentBroker;
    @BindView(R.id.tenantBroker)
    TextView mTenantBroker;
    @BindView(R.id.tenantPersonTitle)
    TextView mTenantPersonTitle;
    @BindView(R.id.ll_rentMoney)
    LinearLayout mLlRentMoney;
    @BindView(R.id.rentCommission)
    TextView mRentCommission;
    @BindView(R.id.otherMoney)
    TextView mOtherMoney;
    @BindView(R.id.totalMoney)
    TextView mTotalMoney;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.tenantCommission)
    TextView mTenantCommission;
    @BindView(R.id.agent_certificate_fee)
    TextView mAgentCertificateFee;
    @BindView(R.id.tenantPersonTitleLL)
    TextView mTenantPersonTitleLL;
    Unbinder unbinder;
    @BindView(R.id.platform_charge)
    TextView mPlatformCharge;
    @BindView(R.id.ll_buyer_share)
    LinearLayout mLlBuyerShare;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.v_share_line)
    View mVShareLine;
    @BindView(R.id.ll_seller_share)
    LinearLayout mLlSellerShare;
    @BindView(R.id.tenantPerson)
    TextView mTenantPerson;
    @BindView(R.id.propertyAddress)
    TextView mPropertyAddress;
    @BindView(R.id.ll_platform_charge)
    LinearLayout mLlPlatformCharge;
    @BindView(R.id.ll_agent_certificate_fee)
    LinearLayout mLlAgentCertificateFee;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.rv_buyer)
    RecyclerView mRvBuyer;
    @BindView(R.id.rv_seller)
    RecyclerView mRvSeller;
    @BindView(R.id.rentMoney)
    TextView mRentMoney;
    @BindView(R.id.tv_buyer_after)
    TextView mTvBuyerShareAfter;
    @BindView(R.id.tv_seller_share_after)
    TextView mTvSellerShareAfter;
    @BindView(R.id.tv_buyer_before)
    TextView mTvBuyerShareBefore;
    @BindView(R.id.tv_seller_share_before)
    TextView mTvSellerShareBefore;

    /**
     * Fragments are recreated through this no-argument constructor, so any input must travel
     * through setArguments, as newInstance does, rather than through constructor parameters.
     */
    public OldHouseContractPerformanceInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OldHouseContractPerformanceInfoFragment.
     */
    public static OldHouseContractPerformanceInfoFragment newInstance(String param1, String param2) {
        OldHouseContractPerformanceInfoFragment fragment = new OldHouseContractPerformanceInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Putting the values into the arguments Bundle lets them survive the fragment being
        // destroyed and recreated by the framework.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; in that case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_old_house_contract_performance_info, container, false);
        // Must run before any bound view field is touched; every setter used in the callbacks
        // depends on this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests read the activity's static mAgrId and mAohType, so the activity must have
        // set them before this view is created. The two calls run concurrently and nothing orders
        // their responses.
        getContractPerformanceInfo(OldHouseContractDetailActivity.mAgrId, OldHouseContractDetailActivity.mAohType);
        getFeeConfig(OldHouseContractDetailActivity.mAgrId);
    }

    /**
     * Requests the performance sheet for the agreement on a new thread and handles the reply on
     * the main thread, so the view setters in onSuccess run on the UI thread.
     */
    private void getContractPerformanceInfo(int agrId, int aohType) {
        Flowable<ApiBaseEntity<OldHouseContractPerformanceBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseContractPerformanceInfo(agrId, aohType);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractPerformanceBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractPerformanceBean> oldHouseContractPerformanceBean) {
                // A response can arrive after onDestroyView has unbound the views; getView() is
                // then null, and the result is dropped instead of writing to released views.
                if (getView() == null) {
                    return;
                }
                // Only a non-null envelope with code 200 counts as success; any other code shows
                // the failure toast and leaves the screen as inflated.
                if (oldHouseContractPerformanceBean != null && oldHouseContractPerformanceBean.getCode() == 200) {
                    mOldHouseContractPerformanceBean = oldHouseContractPerformanceBean.getData();
                    setData(oldHouseContractPerformanceBean.getData());
                    // Reapplies fee-row visibility from whatever config is held now: the default
                    // empty bean if the config has not returned yet, or the real one if it already
                    // has. The config callback reapplies it again when it lands.
                    setFeeVisibilty();
                } else {
                    T.showShort(mContext, "业绩单获取失败..");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport failures only log the message and show a toast; nothing is retried and
                // the views keep their layout defaults.
                Log.i("Test", "" + e.getMessage());
                T.showShort(mContext, "发送请求失败，请稍后尝试(业绩单)..");
            }
        });
    }

    /**
     * Fetches which optional fee rows this agreement should show, threaded the same way as the
     * performance request, and feeds the result into setFeeVisibilty.
     */
    private void getFeeConfig(int argID) {
        Flowable<ApiBaseEntity<AgreementOldCostShowConfigBean>> flowable = ApiManager.getApiManager().getApiService().agreementOldCostShowConfig(argID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgreementOldCostShowConfigBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<AgreementOldCostShowConfigBean> agreementOldCostShowConfigBean) {
                if (getView() == null) {
                    return;
                }
                if (agreementOldCostShowConfigBean != null && agreementOldCostShowConfigBean.getCode() == 200) {
                    mAgreementOldCostShowConfigBean = agreementOldCostShowConfigBean.getData();
                    setFeeVisibilty();
                } else {
                    // A non-200 reply shows the server's own message; the previously held config
                    // bean stays in effect.
                    T.showShort(mContext, agreementOldCostShowConfigBean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.i("Test", "" + e.getMessage());
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    /**
     * Each of the three flags shows its row only when it equals exactly 1; any other value hides
     * the row with GONE, so it takes no space. For example, disFee 1, transactionFees 0 and
     * agentCertificateFee 1 leave the rent-money and certificate-fee rows visible and remove the
     * platform-charge row.
     */
    private void setFeeVisibilty() {
        if (mAgreementOldCostShowConfigBean.getDisFee() == 1) {
            mLlRentMoney.setVisibility(View.VISIBLE);
        } else {
            mLlRentMoney.setVisibility(View.GONE);

        }
        //平台服务费
        if (mAgreementOldCostShowConfigBean.getTransactionFees() == 1) {
            mLlPlatformCharge.setVisibility(View.VISIBLE);
        } else {
            mLlPlatformCharge.setVisibility(View.GONE);
        }
        //经纪人证服务费
        if (mAgreementOldCostShowConfigBean.getAgentCertificateFee() == 1) {
            mLlAgentCertificateFee.setVisibility(View.VISIBLE);
        } else {
            mLlAgentCertificateFee.setVisibility(View.GONE);
        }
    }

    private void setData(OldHouseContractPerformanceBean bean) {
        // For aohType 1, 2, 5, 6, 7 or 8, the "rent" views get the buyer's data and the "tenant"
        // views get the seller's, and all four titles are overwritten. For any other type, the
        // sides are swapped: for example, type 3 puts the seller's name into mRentPerson and the
        // buyer's into mTenantPerson, and the titles keep whatever the layout defines.
        if (OldHouseContractDetailActivity.mAohType == 1 || OldHouseContractDetailActivity.mAohType == 2 ||
                OldHouseContractDetailActivity.mAohType == 8 || OldHouseContractDetailActivity.mAohType == 5 ||
                OldHouseContractDetailActivity.mAohType == 6 || OldHouseContractDetailActivity.mAohType == 7) {
            mRentPersonTitleLL.setText("买方信息");
            mRentPersonTitle.setText("买方姓名：");
            mRentPerson.setText(bean.getAohBuyerName());
            mRentCommission.setText(bean.getAohBuyerTradeCommission());
            mRentCommission2.setText(bean.getAohBuyerCommission());
            mRentHouseNo.setText(bean.getAohBuyerSource());
            mRentBroker.setText(bean.getAohBuyerCounselor());
            mTenantPersonTitleLL.setText("卖方信息");
            mTenantPersonTitle.setText("卖方姓名：");
            mTenantPerson.setText(bean.getAohSellerName());
            mTenantCommission.setText(bean.getAohSellerTradeCommission());
            mTenantCommission2.setText(bean.getAohSellerCommission());
            mTenantHouseNo.setText(bean.getAohSellerSource());
            mTenantBroker.setText(bean.getAohSellerCounselor());
        } else {
            mRentPerson.setText(bean.getAohSellerName());
            mRentCommission.setText(bean.getAohSellerTradeCommission());
            mRentCommission2.setText(bean.getAohSellerCommission());
            mRentHouseNo.setText(bean.getAohSellerSource());
            mRentBroker.setText(bean.getAohSellerCounselor());
            mTenantPerson.setText(bean.getAohBuyerName());
            mTenantCommission.setText(bean.getAohBuyerTradeCommission());
            mTenantCommission2.setText(bean.getAohBuyerCommission());
            mTenantHouseNo.setText(bean.getAohBuyerSource());
            mTenantBroker.setText(bean.getAohBuyerCounselor());

        }
        // Address, fee amounts, table title and platform and shimmer charges are filled the same
        // way for every aohType.
        mPropertyAddress.setText(bean.getAohAddr());
        mRentMoney.setText(bean.getAohDisFee());
        mOtherMoney.setText(bean.getAohOtherFee());
        mTotalMoney.setText(bean.getAohTotalFee());
        mAgentCertificateFee.setText(bean.getAgentCertificateFee());
        mListTypeTitle.setText("比例分成");
        //平台服务费
        mPlatformCharge.setText(bean.getPlatform());
        mShimmerCharge.setText(bean.getFormshimmerfee());
        // The per-person split table is built before the share panels; an empty or null list
        // switches on the no-detail label instead.
        setLockTableData(bean.getPerData());

        //共享数据
        setDataToShareCommission(bean);
    }

    /**
     * Fills the buyer-side and seller-side share panels independently. A null share hides its own
     * panel and the divider between the panels, and the whole share section is hidden only when
     * both sides are null.
     */
    private void setDataToShareCommission(OldHouseContractPerformanceBean bean) {
        if (bean.getBuyerShare() != null) {
            mLlBuyerShare.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(bean.getBuyerShare().getUserName());
            mTvBuyerDep.setText(bean.getBuyerShare().getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getBuyerShare().getUsrAvatar()), mIvBuyerAvatar, R.drawable.default_avatar);
            mTvBuyerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + bean.getBuyerShare().getBefore_comm_money() + "</font>"));
            mTvBuyerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + bean.getBuyerShare().getCommMoney() + "</font>"));
            // Four spans match the four header cells and the four cells getShareArray emits per
            // member, so each member fills exactly one row. For example, two members give 4 + 8 =
            // 12 cells laid out as three rows.
            GridLayoutManager managerBuyer = new GridLayoutManager(mContext, 4);
            mRvBuyer.setLayoutManager(managerBuyer);
            ArrayList<String> buyerListStr = new ArrayList<>();
            buyerListStr.add("<font color='#666666'>人员及工号</font>");
            buyerListStr.add("<font color='#666666'>部门</font>");
            buyerListStr.add("<font color='#666666'>分配方式</font>");
            buyerListStr.add("<font color='#666666'>共享业绩</font>");
            // Header cells come first, so the adapter's list order is header row and then member
            // rows; any change to getShareArray's cell count must be matched here and in the span
            // count.
            buyerListStr.addAll(getShareArray(bean.getBuyerShare().getList()));
            ShareCommisionAdapter buyerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, buyerListStr);
            mRvBuyer.setAdapter(buyerAdapter);
        } else {
            mLlBuyerShare.setVisibility(View.GONE);
            // With one side missing there is nothing to separate, so the divider is hidden as well
            // as that side's panel.
            mVShareLine.setVisibility(View.GONE);
        }
        if (bean.getSellerShare() != null) {
            mLlSellerShare.setVisibility(View.VISIBLE);
            mTvSellerName.setText(bean.getSellerShare().getUserName());
            mTvSellerDep.setText(bean.getSellerShare().getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getSellerShare().getUsrAvatar()), mIvSellerAvatar, R.drawable.default_avatar);
            mTvSellerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + bean.getSellerShare().getBefore_comm_money() + "</font>"));
            mTvSellerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + bean.getSellerShare().getCommMoney() + "</font>"));
            GridLayoutManager managerSeller = new GridLayoutManager(mContext, 4);
            mRvSeller.setLayoutManager(managerSeller);
            ArrayList<String> sellerListStr = new ArrayList<>();
            sellerListStr.add("<font color='#666666'>人员及工号</font>");
            sellerListStr.add("<font color='#666666'>部门</font>");
            sellerListStr.add("<font color='#666666'>分配方式</font>");
            sellerListStr.add("<font color='#666666'>共享业绩</font>");
            sellerListStr.addAll(getShareArray(bean.getSellerShare().getList()));
            ShareCommisionAdapter sellerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, sellerListStr);
            mRvSeller.setAdapter(sellerAdapter);

        } else {
            mLlSellerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }
        // The outer section stays visible if at least one side has share data, even when the other
        // side's panel was hidden above.
        if (bean.getBuyerShare() == null && bean.getSellerShare() == null) {
            mLlShare.setVisibility(View.GONE);
        } else {
            mLlShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics, truncating
     * toward zero. For example, 10 dp at density 2.0 gives 20 px, and 7 dp at density 1.5 gives 10
     * px (10.5 truncated).
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * @param list 老房数据
     */
    private void setLockTableData(ArrayList<OldHouseContractPerformanceBean.PerDataBean> list) {
        // Only a non-empty list builds the table; null or size zero shows the no-detail label and
        // leaves mLockContentView without a table.
        if (list != null && list.size() != 0) {
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            for (OldHouseContractPerformanceBean.PerDataBean bean : list) {
                // Each PerDataBean becomes one table row of six cells via getArray, kept in the
                // list's order.
                ArrayList<String> data = getArray(bean);
                datas.add(data);
            }
            // The table is built over the existing mLockContentView container from the collected
            // rows, then configured through the chained setters and displayed by show().
            MyLockTableView mLockTableView = new MyLockTableView(getContext(), mLockContentView, datas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white)//表头行背景色
                    .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                    .setTableContentTextColor(R.color.black_777777)//单元格字体颜色
                    .setNullableString(" ") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                            // Clicks and long clicks only log the cell position; no navigation or
                            // state change follows.
                            Log.e("点击事件", "" + position);
                        }
                    })
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                        @Override
                        public void onItemLongClick(View item, int position) {
                            Log.e("长按事件", "" + position);
                        }
                    })
                    .setOnItemSeletor(R.color.dashline_color) //设置点击背景色
                    .show();
            //禁止下拉刷新上拉加载
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            // Both refresh and load-more are disabled after show(), because the table's scroll
            // view is only reached through the built table.
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        } else {
            mNoDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Produces four cells per member in a fixed order: name with work number on a second grey
     * line, team, share mark and commission money. The order must match the four header titles
     * added in setDataToShareCommission.
     */
    private ArrayList<String> getShareArray(ArrayList<OldHouseContractPerformanceBean.ShareBean.ListBean> bean) {
        ArrayList<String> data = new ArrayList<>();
        for (OldHouseContractPerformanceBean.ShareBean.ListBean list : bean) {
            // The cell text carries inline HTML (<br> and font), so the adapter is expected to
            // render it as HTML rather than plain text.
            data.add(list.getAdminName() + "<br><font color='#999999'>" + list.getUserworknum() + "</font>");
            data.add(list.getTeamName());
            data.add(list.getShareMark());
            data.add(list.getCommMoney());
        }
        return data;
    }

    /**
     * Builds one six-cell table row: the composed name, team, percentage, prize limit, sell/rent
     * prize and commission money.
     */
    private ArrayList<String> getArray(OldHouseContractPerformanceBean.PerDataBean bean) {
        ArrayList<String> data = new ArrayList<>();
        String name;
        if (StringUtil.isNullOrEmpty(bean.getAscription())) {
            name = bean.getAdminName();
        } else {
            // For example, an adminName "A" with an ascription "B" gives the name "A(B)"; an empty
            // or null ascription leaves just "A".
            name = bean.getAdminName() + "(" + bean.getAscription() + ")";
        }
        if (!StringUtil.isNullOrEmpty(bean.getIsShare())) {
            // A non-empty isShare value "C" appends a green "(C)" span, so "A(B)" becomes
            // "A(B)<font color='#1DCE67'>(C)</font>".
            name+="<font color='#1DCE67'>(" + bean.getIsShare() + ")</font>";
        }
        data.add(name);
        data.add(bean.getTeamName());
        data.add(bean.getPercentage());
        data.add(bean.getPrizeLimit());
        data.add(bean.getPrizeSellRent());
        data.add(bean.getCommMoney());
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view hierarchy is torn down. Pending request
        // callbacks then find getView() null and return before touching views.
        unbinder.unbind();
    }
}
