/*
 * Shows a paged, pull-to-refresh list of the signed-in user's contracts for one contract category,
 * picked by the htype code, and opens a detail screen when a row is tapped. The host sets htype
 * (and usually type and select type) before the view is created. getData then sends one of eight
 * list requests, and each response handler either replaces or appends to one of three bean lists,
 * depending on isLoadMore. CommonListAdapter calls back into getAdapterCount,
 * getAdapterContentView and getAdapterItemView, which choose the list and row layout by the same
 * htype code. Broadcasts from other screens either change the filters and reload from page 1, or
 * patch one row in memory and redraw.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.FillInOldHousePerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold.SincerityRefundActitvity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.EditCertificateActivity;
import com.norvetec.zhf_obj.bean.AloneContractBean;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.SincerityContractBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own adapter data source. CommonListAdapter is built with this and asks it
 * for the row count, the row layout and the row binding, so all three must agree on which list the
 * current htype uses.
 */
public class MyContractFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {

    public String getHtype() {
        return mHtype;
    }

    public void setHtype(String htype) {
        this.mHtype = htype;
    }

    /**
     * Category code that drives every branch. "5" uses the exclusive list and layout, "6" uses the
     * sincerity list and layout, and every other value uses the old-house list. "1" is accepted by
     * the click handler, but getData has no branch for it, so nothing is loaded. It is read with
     * equals in onViewCreated, so it must be set before the view is created.
     */
    private String mHtype;

    public int getType() {
        return mType;
    }

    /**
     * Sent as the type parameter by the residential, shop, building, sincerity and exclusive
     * requests. The agency, advance-funding and evaluation requests do not send it.
     */
    public void setType(int type) {
        this.mType = type;
    }

    private int mType;//合同类型
    /**
     * Sent by the six old-house style requests (codes 2, 3, 4, 7, 8, 9) and set from the status
     * extra of REFRESH_CONTRACT_LIST2. It defaults to 0.
     */
    private int mPerformanceStatus = 0;//业绩录入状态
    /**
     * Only getOldHouseContractList sends this filter. The other requests ignore it even after a
     * filter broadcast sets it.
     */
    private int mCertificateStatusId = 0;//办证状态
    /**
     * Sent as the page size (limit) on every request, so each load-more adds at most this many
     * rows.
     */
    private int mPageSize = 10;//每页条数
    /**
     * One-based page number. refreshData resets it to 1, loadMoreDate raises it before the
     * request, and the paging check in each success handler compares it with the server's total
     * page count.
     */
    private int mPage = 1;//页数

    /**
     * Only the exclusive request sends this, as ae_type. It comes from the TYPE extra of
     * REFRESH_CONTRACT_LIST2.
     */
    private int mExclusiveType = 0;//独家合同筛选类型
    /**
     * Only the sincerity request sends this, as building_type. It comes from the USAGE extra of
     * REFRESH_CONTRACT_LIST2.
     */
    private int mUsage = 0;  //物业用途筛选

    private CommonListAdapter mAdapter;
    private NZListView mListView;
    private LinearLayout mEmptyView;
    private RelativeLayout mFTitleBar;
    /**
     * One list is shared by codes 2, 3, 4, 7, 8 and 9, because all six requests return
     * OldHouseContractBean. A refresh replaces the field with the response's list instead of
     * clearing it, and later load-mores append to that new list.
     */
    private ArrayList<OldHouseContractBean.ItemsBean> mOldHouseContractBeans = new ArrayList<>();
    private ArrayList<SincerityContractBean.ItemsBean> mSincerityContractBeans = new ArrayList<>();
    private ArrayList<AloneContractBean.ItemsBean> mAloneContractBeans = new ArrayList<>();

    /**
     * The date range starts empty and is replaced by the startDate and endDate extras of
     * REFRESH_CONTRACT_LIST2. Each request sends it as given.
     */
    private String mStartDate = "";//开始日期
    private String mEndDate = "";//结束日期
    private String mKeyWord = "";//搜索关键字

    /**
     * Scope sent as select_type on every request. When it is 2, the old-house rows also append
     * each broker's department name, so changing it through SWITCH_MYAGREEMENT_LIST also changes
     * how rows are drawn.
     */
    private int mSelectType = 1;//查看范围
    private Context mContext;

    /**
     * Extra key read by the SWITCH_MYAGREEMENT_LIST broadcast. If the extra is missing, the scope
     * falls back to 1.
     */
    public static final String SELECT_TYPE = "SELECT_TYPE";
    /**
     * Set only by the authorization checks in requestCheckSinAuthorization. Together with the
     * bean's canApproval flag, it decides whether a sincerity row shows the refund entry.
     */
    private boolean isShowRefund = false;

    public void setSelectType(int selectType) {
        mSelectType = selectType;
    }

    public void setLayout(RelativeLayout f_title_bar) {
        this.mFTitleBar = f_title_bar;
    }

    /**
     * Keeps the context for inflating the layout, building intents, showing toasts and reading
     * user info. onCreateView uses it, so it relies on attach happening first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the child field without a parent, and all views below are
        // looked up from it. The view handed back to the framework comes from super.onCreateView
        // at the end of this method.
        child = LayoutInflater.from(mContext).inflate(R.layout.contract_main, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mEmptyView = (LinearLayout) child.findViewById(R.id.emptyView);
        // With no rows, the list shows emptyView in their place. That view appears after a refresh
        // returns an empty page.
        mListView.setEmptyView(mEmptyView);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Pull-down goes through refreshData, which restarts at page 1 and replaces rows. Pull-up
        // goes through loadMoreDate, which asks for the next page and appends.
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });

        // Opens the detail screen for the tapped row's category. Codes 2, 3, 4, 7, 8 and 9 share
        // one detail activity and differ only in the title extra, code 5 and code 6 use their own
        // start helpers, and code 1 does nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent is built before the switch but started only by the old-house
                // branches. The exclusive and sincerity branches ignore it.
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                switch (mHtype) {
                    case "2": {//住宅
                        // The tap position is shifted down by one before indexing, so the first
                        // data row, reported as position 1, reads element 0 of the list.
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "住宅合同详情");
                        // agrId and aohTypeId go through Integer.parseInt, so either must hold a
                        // plain integer string, or the tap throws NumberFormatException. The
                        // certificate order id instead goes through ConvertUtil.convertToInt with
                        // 0 as the fallback argument.
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        // The key is spelled hasAlong while the value comes from getHasAlone. The
                        // detail screen has to read this exact key.
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    case "3": {//商铺
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "商铺合同详情");
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    case "4": {//写字楼
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "写字楼合同详情");
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    case "5": {//独家合同
                        // The exclusive category reads from its own list, with the same one-row
                        // shift, and passes agrId to the helper as a string.
                        AloneContractBean.ItemsBean bean = mAloneContractBeans.get(position - 1);
                        ExclusiveContractDetailActivity.start(mContext, "独家合同详情", bean.getAgrId());
                        break;
                    }
                    case "6": {//诚意金合同
                        // The sincerity category reads from its own list and passes agrId to its
                        // detail helper unchanged.
                        SincerityContractBean.ItemsBean bean = mSincerityContractBeans.get(position - 1);
                        SincerityGoldContractDetailActivity.start(mContext, "诚意金合同详情", bean.getAgrId());
                        break;
                    }
                    case "7": {//代办合同
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "代办合同详情");
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    case "8": {//垫资合同详情
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "垫资合同详情");
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    case "9": {//评估合同详情
                        OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position - 1);
                        intent.putExtra("title", "评估合同详情");
                        intent.putExtra("agrId", Integer.parseInt(bean.getAgrId()));
                        intent.putExtra("aohType", Integer.parseInt(bean.getAohTypeId()));
                        intent.putExtra("hasSin", bean.getHasSin());
                        intent.putExtra("hasAlong", bean.getHasAlone());
                        intent.putExtra("CertificateOrderId", ConvertUtil.convertToInt(bean.getCertificate_order_id(), 0));
                        startActivity(intent);
                        break;
                    }
                    // Code 1 has a case but no action, matching getData, which loads nothing for
                    // it.
                    case "1": {
                        break;
                    }
                }
            }
        });
        // The returned view comes from the base class, not directly from the child inflated above.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refund permission check runs only for the sincerity category, because only sincerity
        // rows use isShowRefund. The first page is requested right after, so rows may be drawn
        // once before the permission arrives and redrawn when it does.
        if (mHtype.equals("6")){
            requestCheckSinAuthorization();
        }
        refreshData();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST");
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FILL_IN_OLD_HOUSE_PERFORMANCE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SWITCH_MYAGREEMENT_LIST");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SIN_APPLY_REFUND_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        switch (intent.getAction()) {
            // Search from another screen. The keyword replaces the old one and the list reloads
            // from page 1, keeping the other filters as they were.
            case "com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST": {
                mKeyWord = intent.getStringExtra("keyWord");
                refreshData();
                break;
            }
            // Filter sheet result. Every filter is overwritten at once, and any missing int extra
            // resets its filter to 0 rather than keeping the old value. The list then reloads from
            // page 1.
            case "com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2": {
                mStartDate = intent.getStringExtra("startDate");
                mEndDate = intent.getStringExtra("endDate");
                mPerformanceStatus = intent.getIntExtra("status", 0);
                mCertificateStatusId = intent.getIntExtra("certificateStatus", 0);
                mExclusiveType = intent.getIntExtra("TYPE", 0);
                mUsage = intent.getIntExtra("USAGE", 0);
                refreshData();
                break;
            }
            // A performance form was saved elsewhere. Instead of reloading, the first row whose
            // agrId matches is marked with entering id "1", which changes that row's button label
            // from the fill-in wording to the edit wording on the next bind.
            case "com.norvetec.zhf_obj.FILL_IN_OLD_HOUSE_PERFORMANCE": {
                String id = intent.getStringExtra("ID");
                for (int i = 0; i < mOldHouseContractBeans.size(); i++) {
                    if (mOldHouseContractBeans.get(i).getAgrId().equals(id)) {
                        mOldHouseContractBeans.get(i).setAgrAchiEnteringId("1");
                        break;
                    }
                }
                // Redraw happens even when no row matched, for example when the contract belongs
                // to a category not currently shown.
                mAdapter.notifyDataSetChanged();
                break;
            }
            case "com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM": {
                String id = intent.getStringExtra("ID");
                int type = intent.getIntExtra("TYPE", 0);
                // Only confirmations of TYPE 3 patch the row. Setting approval status to 1 hides
                // that row's performance button, which is shown only while the status is 0.
                if (type == 3) {
                    for (int i = 0; i < mOldHouseContractBeans.size(); i++) {
                        if (mOldHouseContractBeans.get(i).getAgrId().equals(id)) {
                            mOldHouseContractBeans.get(i).setApprovalStatus(1);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
            case "com.norvetec.zhf_obj.SWITCH_MYAGREEMENT_LIST": {
                // Changes the viewing scope and reloads. A value of 2 also adds department names
                // to the broker columns.
                mSelectType = intent.getIntExtra(SELECT_TYPE, 1);
                refreshData();
                break;
            }case "com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC": {
                refreshData();
                break;
            }case "com.norvetec.zhf_obj.SIN_APPLY_REFUND_SUCCESS": {
                refreshData();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up whether the user may request sincerity refunds, using the permission name
     * sincerityRefund. Two lookups run for that same name, and each sets isShowRefund when it
     * completes. The rows therefore end up using the value from whichever lookup finishes later.
     */
    private void requestCheckSinAuthorization() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "sincerityRefund");
        Flowable<ApiBaseEntity<CheckAuthorizationBean>> flowable = ApiManager.getApiManager().getApiService().checkAuthorization(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckAuthorizationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckAuthorizationBean> entity) {
                        // Only a response with code 200 can grant the permission. Any other code,
                        // and any network failure, leaves the flag false.
                        if (entity != null && entity.getCode() == 200) {
                            isShowRefund = entity.getData().isAuthorization();
                            // The redraw makes rows already on screen pick up the new flag. The
                            // false branches skip it, since rows start with the refund entry
                            // hidden while the flag is false.
                            mAdapter.notifyDataSetChanged();
                        } else {
                           isShowRefund = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        isShowRefund = false;
                    }
                });
        UIHelper.CheckAuthorization(mContext,"sincerityRefund", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                isShowRefund = isAuth;
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailed() {
                isShowRefund = false;
            }
        });
    }

    /**
     * Starts over from page 1 in replace mode. isLoadMore must be cleared first, because the
     * shared response handlers read it to choose between replacing and appending.
     */
    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getData();
    }

    /**
     * The page is advanced before the request is sent. A load-more that fails on the network
     * rolls it back, so the next pull asks for the same page again.
     */
    private void loadMoreDate() {
        isLoadMore = true;
        mPage++;
        getData();
    }

    /**
     * Sends the request for the current category, using the current page and filters. An htype
     * outside 2 to 9 sends nothing, so the list and any pull spinner stay as they were.
     */
    public void getData() {
        if (mHtype.equals("2")) {//请求住宅合同
            getOldHouseContractList();
        } else if (mHtype.equals("3")) {//请求商铺合同
            getShopContractList();
        } else if (mHtype.equals("4")) {//请求写字楼合同
            getBuildingContractList();
        } else if (mHtype.equals("5")) {//请求独家合同
            getAloneContractList();
        } else if (mHtype.equals("6")) {//请求诚意金合同
            getSincerityContractList();
        } else if (mHtype.equals("7")) {//请求代办合同
            getHelpForAnotherContractList();
        }else if (mHtype.equals("8")) {//请求垫资合同
            getMoneyMatContractList();
        }else if (mHtype.equals("9")) {//请求评估合同
            getEvaluateContractList();
        }
    }

    @Override
    public int getAdapterCount() {
        // Counts the list that matches the category, in the same order of checks used for binding.
        // Every code other than 5 and 6 counts the shared old-house list.
        return "6".equals(mHtype) ? mSincerityContractBeans.size() :
               "5".equals(mHtype) ? mAloneContractBeans.size() :
                mOldHouseContractBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        // Picks the row layout by category. The view ids looked up in getAdapterItemView must
        // exist in the chosen layout, so a layout change has to be matched in the binding code.
        return "5".equals(mHtype) ? R.layout.item_exclusiveapproval_list :
               "6".equals(mHtype) ? R.layout.item_sincerity_contract_layout
                                  :R.layout.mycontract_items2;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        if ("5".equals(mHtype)) {//独家合同
            final AloneContractBean.ItemsBean data = mAloneContractBeans.get(position);
            holder.getView(TextView.class, R.id.tv_bill).setText(data.getAgrNum());
            holder.getView(TextView.class, R.id.tv_title).setText(data.getAeAddr());
            holder.getView(TextView.class, R.id.tv_department).setText(data.getDepartmentName());
            holder.getView(TextView.class, R.id.tv_agent).setText(data.getOperator());
            holder.getView(TextView.class, R.id.tv_date).setText(data.getAeTradeDate());
            holder.getView(TextView.class, R.id.tv_margin).setText(data.getAeDeposit());
            holder.getView(TextView.class, R.id.tv_dealcontract).setText(data.getOldAgreementNum());
            holder.getView(TextView.class, R.id.tv_dealdate).setText(data.getOldAgreementTradeTime());
            holder.getView(TextView.class, R.id.tv_agencydate).setText(data.getAgentTime());
            // Colour for the approval label is picked from the status code: "2" gives the rejected
            // red FF0101, "1" gives the approved green 37ac68, and anything else keeps the pending
            // amber EAA108.
            String color = "EAA108";//待审
            if (data.getApprovalStatus().equals("2")) {
                color = "FF0101";//驳回
            } else if (data.getApprovalStatus().equals("1")) {
                color = "37ac68";//通过
            }
            // The label is wrapped in a font tag and rendered with Html.fromHtml. For status "1",
            // the markup becomes a font tag with color #37ac68 around the server's status text.
            color = "<font color=#" + color + ">" + data.getApprovalStatusString() + "</font>";
            holder.getView(TextView.class, R.id.tv_status).setText(Html.fromHtml(color));
            // An invalid-contract marker is shown only when agrInvalid is exactly "1", and hidden
            // otherwise.
            if (data.getAgrInvalid().equals("1")){//是否是无效合同
                holder.getView(ImageView.class,R.id.iv_agr_invalid).setVisibility(View.VISIBLE);
            }else {
                holder.getView(ImageView.class,R.id.iv_agr_invalid).setVisibility(View.GONE);
            }
        } else if ("6".equals(mHtype)){//请求诚意金合同
            final SincerityContractBean.ItemsBean bean = mSincerityContractBeans.get(position);
            holder.getView(TextView.class, R.id.tv_contract_no).setText(bean.getAgrNum());

            // Usage id 0 hides the usage tag. Id 1 shows it in blue and id 2 in orange, with the
            // text from the server.
            if (bean.getUsageId() == 0){
                holder.getView(TextView.class, R.id.tv_usage).setVisibility(View.GONE);
            }else {
                holder.getView(TextView.class, R.id.tv_usage).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_usage).setText(bean.getUsage());
                if (bean.getUsageId() == 1){
                    holder.getView(TextView.class, R.id.tv_usage).setBackgroundResource(R.drawable.blue_text_bg);
                    holder.getView(TextView.class, R.id.tv_usage).setTextColor(getResources().getColor(R.color.blue_0072FF));
                }else if (bean.getUsageId() == 2){
                    holder.getView(TextView.class, R.id.tv_usage).setBackgroundResource(R.drawable.orange_text_bg);
                    holder.getView(TextView.class, R.id.tv_usage).setTextColor(getResources().getColor(R.color.orange_ff8400));
                }
            }

            // The refund entry needs both the bean's canApproval equal to 1 and the permission
            // flag from requestCheckSinAuthorization. Its click opens the refund screen with agrId
            // converted to an int.
            if (bean.getCanApproval() == 1 && isShowRefund){
                holder.getView(LinearLayout.class,R.id.ll_apply_refund).setVisibility(View.VISIBLE);
                holder.getView(TextView.class,R.id.tv_apply_refund).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SincerityRefundActitvity.start(
                                mContext,ConvertUtil.convertToInt(bean.getAgrId(),0));
                    }
                });
            }else {
                holder.getView(LinearLayout.class,R.id.ll_apply_refund).setVisibility(View.GONE);
            }

            // The refund icon follows the approval status: 0 hides it, and 1, 2 and 3 show the
            // in-progress, refused and successful images.
            if (bean.getApprovalStatus() == 0){
                holder.getView(ImageView.class,R.id.iv_refund).setVisibility(View.GONE);
            }else if (bean.getApprovalStatus() == 1){
                holder.getView(ImageView.class,R.id.iv_refund).setVisibility(View.VISIBLE);
                holder.getView(ImageView.class,R.id.iv_refund).setImageResource(R.drawable.refund_in_progress);
            }else if (bean.getApprovalStatus() == 2){
                holder.getView(ImageView.class,R.id.iv_refund).setVisibility(View.VISIBLE);
                holder.getView(ImageView.class,R.id.iv_refund).setImageResource(R.drawable.refund_refused);
            }else if (bean.getApprovalStatus() == 3){
                holder.getView(ImageView.class,R.id.iv_refund).setVisibility(View.VISIBLE);
                holder.getView(ImageView.class,R.id.iv_refund).setImageResource(R.drawable.refund_successful);
            }

            holder.getView(RoundTextView.class, R.id.tv_status).setText(bean.getAsType());
            // Trade type "1" draws the badge green and labels the customer as lessee. Every other
            // value draws it orange and labels the customer as buyer.
            if (bean.getAsTypeId().equals("1")){
                holder.getView(RoundTextView.class, R.id.tv_status).setCornerSize(getResources().getColor(R.color.green_37ac68),ResUtil.getDimension(getActivity(),R.dimen.dp_5));
                holder.getView(TextView.class, R.id.tv_customer_title).setText("承租人：");
            }else {
                holder.getView(RoundTextView.class, R.id.tv_status).setCornerSize(getResources().getColor(R.color.orange_ff8400),ResUtil.getDimension(getActivity(),R.dimen.dp_5));
                holder.getView(TextView.class, R.id.tv_customer_title).setText("买方：");
            }
            holder.getView(TextView.class, R.id.tv_address).setText(bean.getAsAddr());
            holder.getView(TextView.class, R.id.tv_dealdate).setText(bean.getAsTradeDate());
            holder.getView(TextView.class, R.id.tv_customer).setText(bean.getAsConsignor());
            holder.getView(TextView.class, R.id.tv_dealprice).setText(bean.getAsDeposit());

            // A finished marker is shown only when isOver is 1.
            if (bean.getIsOver() == 1){
                holder.getView(ImageView.class, R.id.iv_over).setVisibility(View.VISIBLE);
            }else {
                holder.getView(ImageView.class, R.id.iv_over).setVisibility(View.GONE);
            }

        }else {

            final OldHouseContractBean.ItemsBean bean = mOldHouseContractBeans.get(position);
            holder.getView(TextView.class, R.id.tv_contract_no).setText(bean.getAgrNum());
            holder.getView(TextView.class, R.id.tv_dealdate).setText(bean.getAohTradeTime());
            holder.getView(TextView.class, R.id.tv_address).setText(bean.getAohAddr());
            String price = bean.getAohPrice();
            String aohTypeId = bean.getAohTypeId();
            // The type id is parsed as an int for the price rule and also kept as a string for the
            // certificate-progress check below. A non-numeric id throws here while the row is
            // being bound.
            int ahoType = Integer.parseInt(aohTypeId);
            // Types 3, 4 and 9 show the pledge amount instead of the price, with a green badge.
            // All other types keep the price with an orange badge.
            if (ahoType == 3 || ahoType == 4 || ahoType == 9) {
                price = bean.getAohPledge();
                holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.green_1dce67), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
            } else {
                holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
            }

            String sellerCounselor = bean.getAohSellerCounselor();//房源经纪人
            String buyerCounselor = bean.getAohBuyerCounselor();//客源经纪人
            // Scope 2 appends the department name after a space. For example, a seller broker
            // whose department is Sales shows as the broker's name followed by " Sales".
            if (mSelectType == 2) {//附带经纪人部门
                sellerCounselor = sellerCounselor + " " + bean.getSellerDepartmentName();
                buyerCounselor = buyerCounselor + " " + bean.getBuyerDepartmentName();
            }
            holder.getView(TextView.class, R.id.tv_house_broker).setText(sellerCounselor);
            holder.getView(TextView.class, R.id.tv_customer_broker).setText(buyerCounselor);

            holder.getView(TextView.class, R.id.tv_dealprice).setText(price);
            holder.getView(RoundTextView.class, R.id.status).setText(bean.getAohType());

            // The performance button starts hidden and is shown only when the contract is still
            // unapproved (status 0) and the signed-in user is either its buyer or seller broker.
            holder.getView(Button.class, R.id.fill_in_performance).setVisibility(View.GONE);
            String uid = UserInfo.getInstance().getUserInfo(mContext).getId();
            if (bean.getApprovalStatus() == 0 && (uid.equals(bean.getAohBuyerCounselorId()) || uid.equals(bean.getAohSellerCounselorId()))) {
                String title = "修改";
                // Entering id "0" means no performance form yet, so the label uses the fill-in
                // wording. Any other value uses the edit wording. The
                // FILL_IN_OLD_HOUSE_PERFORMANCE broadcast flips a row from the first case to the
                // second.
                if (bean.getAgrAchiEnteringId().equals("0")) {
                    title = "填写";
                }
                holder.getView(Button.class, R.id.fill_in_performance).setVisibility(View.VISIBLE);
                holder.getView(Button.class, R.id.fill_in_performance).setText(title + "业绩确认单");
                title = title + "业绩确认单";
                // The full label is copied into a final local so the click listener can pass the
                // same text as the title of the form screen.
                final String finalTitle = title;
                holder.getView(Button.class, R.id.fill_in_performance).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FillInOldHousePerformanceActivity.start(mContext, finalTitle, bean.getAgrId());
                    }
                });
            }

            LinearLayout layout = holder.getView(LinearLayout.class, R.id.certification_progress_ll);
            //加办证进度
            if (aohTypeId.equals("1") ||
                    aohTypeId.equals("2") ||
                    aohTypeId.equals("8") ||
                    aohTypeId.equals("5")) {
                layout.setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_progress).setText(bean.getSpeedTime());
                holder.getView(TextView.class, R.id.tv_status).setText(bean.getSpeedStatus());
            } else {
                layout.setVisibility(View.GONE);
            }

            //编辑办证表
            Button certificateButton = holder.getView(Button.class, R.id.bt_edit_certificate);
            // The listener checks the certificate order status when clicked. Status 1 opens the
            // editor in its first mode, 2 opens it with the true flag, and 3 opens the read-only
            // order detail.
            certificateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getCertificateOrderStatus() == 1) {
                        EditCertificateActivity.start(mContext, false, ConvertUtil.convertToInt(bean.getAgrId(), 0), bean.getAgrNum(), ConvertUtil.convertToInt(bean.getAohTypeId(), 0));
                    } else if (bean.getCertificateOrderStatus() == 2) {
                        EditCertificateActivity.start(mContext, true, ConvertUtil.convertToInt(bean.getAgrId(), 0), bean.getAgrNum(), ConvertUtil.convertToInt(bean.getAohTypeId(), 0));
                    } else if (bean.getCertificateOrderStatus() == 3) {
                        CertificateOrderDetailActivity.start(mContext, ConvertUtil.convertToInt(bean.getAgrId(), 0), 0);
                    }
                }
            });

            // The button is hidden first, then shown with a matching label for statuses 1 to 3.
            // Any other status leaves it hidden, so the always-attached listener cannot be
            // reached.
            certificateButton.setVisibility(View.GONE);
            if (bean.getCertificateOrderStatus() == 1) {
                certificateButton.setVisibility(View.VISIBLE);
                certificateButton.setText("录入办证表");
            } else if (bean.getCertificateOrderStatus() == 2) {
                certificateButton.setVisibility(View.VISIBLE);
                certificateButton.setText("编辑办证表");
            } else if (bean.getCertificateOrderStatus() == 3) {
                certificateButton.setVisibility(View.VISIBLE);
                certificateButton.setText("查看办证表");
            }
        }
    }

    //请求住宅合同列表
    public void getOldHouseContractList() {
        // Loads residential contracts. It is the only request that also sends the
        // certificate-status filter, and it shows a loading overlay that both callbacks dismiss.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseContractList(mPage, mPageSize, mType, mSelectType, mPerformanceStatus, mCertificateStatusId, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    // Pull-up stays enabled until the page just loaded equals the server's total.
                    // With 3 total pages, loading pages 1 and 2 keeps it on and page 3 turns it
                    // off. A total of 0 turns it off, which covers an empty result on page 1.
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    // Load-more appends the new page to the shared list. A refresh swaps in the
                    // response's list as the new backing list, which drops rows from any earlier
                    // category or filter.
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 reply only shows the server message. The current rows and page
                    // number stay as they are.
                    T.showShort(mContext, entity.getMsg());
                }
                // Both pull indicators are stopped whatever started the request, since only one of
                // them is active.
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    //请求商铺合同列表
    public void getShopContractList() {
        // Loads shop contracts with the same paging and list handling as the residential request,
        // but without the certificate-status filter.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getShopContractList(mPage, mPageSize, mType, mSelectType, mPerformanceStatus, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    //请求写字楼合同列表
    public void getBuildingContractList() {
        // Loads office-building contracts, sending the same parameters as the shop request and
        // filling the same shared list.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getBuildingContractList(mPage, mPageSize, mType, mSelectType, mPerformanceStatus, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    //请求诚意金合同列表
    public void getSincerityContractList() {
        // Loads sincerity contracts. The parameters go in a string map, so every number is turned
        // into text with + "". No loading overlay is shown, so the callbacks only stop the pull
        // indicators.
        Map<String, String> map = new HashMap<>();
        map.put("page", mPage + "");
        map.put("limit", mPageSize + "");
        map.put("type", mType + "");
        map.put("select_type", mSelectType + "");
        // The usage filter from the filter broadcast is sent under the building_type key.
        map.put("building_type", mUsage + "");
        map.put("keyword", mKeyWord + "");
        map.put("start_time", mStartDate + "");
        map.put("end_time", mEndDate + "");

        Flowable<ApiBaseEntity<SincerityContractBean>> flowable = ApiManager.getApiManager().getApiService().sincerityContract(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SincerityContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<SincerityContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    SincerityContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        // Sincerity rows go into their own list, so switching the fragment between
                        // categories does not mix bean types.
                        mSincerityContractBeans.addAll(data.getItems());
                    } else {
                        mSincerityContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    //请求独家合同列表
    public void getAloneContractList() {
        // Loads exclusive contracts through a string map, like the sincerity request, without a
        // loading overlay.
        Map<String, String> map = new HashMap<>();
        map.put("page", mPage + "");
        map.put("limit", mPageSize + "");
        map.put("type", mType + "");
        map.put("select_type", mSelectType + "");
        // The exclusive filter is sent under the ae_type key. It is the only place mExclusiveType
        // is used.
        map.put("ae_type", mExclusiveType + "");
        map.put("keyword", mKeyWord + "");
        map.put("start_time", mStartDate + "");
        map.put("end_time", mEndDate + "");
        Flowable<ApiBaseEntity<AloneContractBean>> flowable = ApiManager.getApiManager().getApiService().aloneContract(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AloneContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<AloneContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    AloneContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        // Exclusive rows go into their own list, which getAdapterCount and
                        // getAdapterItemView read when htype is "5".
                        mAloneContractBeans.addAll(data.getItems());
                    } else {
                        mAloneContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    //请求代办合同列表
    public void getHelpForAnotherContractList() {
        // Loads agency contracts. Unlike the residential, shop and building requests, it sends no
        // contract type.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getHelpForAnotherContractList(
                mPage, mPageSize, mSelectType, mPerformanceStatus, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }
    //请求垫资合同列表
    public void getMoneyMatContractList() {
        showLoading();
        // Loads advance-funding contracts with the same parameters as the agency request, again
        // without a contract type.
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getMoneyMatContractList(
                mPage, mPageSize, mSelectType, mPerformanceStatus, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }
    //请求评估合同列表
    public void getEvaluateContractList() {
        showLoading();
        // Loads evaluation contracts with the same parameters as the agency request. The rows
        // share the old-house list and layout, and type 9 shows the pledge amount in place of the
        // price.
        Flowable<ApiBaseEntity<OldHouseContractBean>> flowable = ApiManager.getApiManager().getApiService().getEvaluateContractList(
                mPage, mPageSize, mSelectType, mPerformanceStatus, mKeyWord, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseContractBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseContractBean data = entity.getData();
                    if (data.getTotalPages() != mPage && data.getTotalPages() != 0) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    if (isLoadMore) {
                        mOldHouseContractBeans.addAll(data.getItems());
                    } else {
                        mOldHouseContractBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }
}
