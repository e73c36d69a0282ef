/*
 * Shows a paged list of transaction discount approval items loaded from the API and filtered by
 * status tab, keyword, date range and building. Each filter change updates a shared filter field
 * and calls refreshData, which resets mPage to 1. The sources of change are a tab switch, the
 * search key, the date dialog, the building picker result and a refresh broadcast. Pull-up calls
 * loadMoreData, which advances mPage and sets the append mode. getTranDiscountApproveList builds
 * its query from those fields and, on success, replaces or extends mBeans, updates the tab counts
 * and turns further loading on or off. The adapter reads mBeans back through the
 * CommonListAdapterImplement callbacks, and tapping a row opens the detail screen with the current
 * filters.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.DialSmsUtil;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.ReportBuildingListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveDetailActivity;
import com.norvetec.zhf_obj.bean.TransactionDiscountListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pro：成交单回馈金审批
 */
public class TransactionDiscountApproveListActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener,CommonListAdapter.CommonListAdapterImplement{

    @BindView(R.id.search1)
    ImitationIOSEditText mSearch;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.total)
    RadioButton mTotal;
    @BindView(R.id.approve)
    RadioButton mApprove;
    @BindView(R.id.passed)
    RadioButton mPassed;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;

    /**
     * Adapter backing list; refresh swaps in the response's list and load-more appends to it, and
     * the adapter callbacks always read the current instance.
     */
    private List<TransactionDiscountListBean.ItemsBean> mBeans = new ArrayList<>();

    /**
     * Shown as "start~end" in mTvSelectDate and sent as start_time/end_time; null or empty values
     * are left out of the request.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * The same three values are the keys read from the response count data to label the tabs.
     */
    private int mStatus = 0;// 0 全部 1 未审核 4 已审核

    /**
     * These names match the literal extra keys put on the detail intent and read from the refresh
     * broadcast.
     */
    public static final String KEYWORD = "keyword";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    /**
     * Compared with the response's totalPages to decide whether pull-up loading stays enabled.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    /**
     * Built once in configDate; the date label's click listener calls isShowing on it.
     */
    private Dialog mBottomDialog;

    private String mKeyWord;
    /**
     * Comma-joined building IDs from the picker, sent as new_house_id when not empty.
     */
    private String mBuildingId;
    /**
     * Request code for the building picker, matched in onActivityResult.
     */
    public static final int SELECT_BUILDING = 1;
    /**
     * The previous selection is passed back to the picker and is replaced by the picker's result.
     */
    private ArrayList<HashMap<String, Object>> mSelectedBuildingDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactiondiscount_approve_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("成交单回馈金审批");

        // Must run before any date-label click, since it creates mBottomDialog.
        configDate();

        mSearch.setOnEditorActionListener(this);

        /*下拉控件事件*/
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(true);
        mListview.setEmptyView(mEmptyView);
        mAdapter = new CommonListAdapter(this,this);
        mListview.setAdapter(mAdapter);

        // Pull-down reloads from page 1 and replaces the list; pull-up advances mPage and appends.
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int _position, long id) {
                Intent intent = new Intent(TransactionDiscountApproveListActivity.this, ResidentApproveDetailActivity.class);
                // The click position is one ahead of the mBeans index, so the first data row,
                // reported as position 1, reads mBeans.get(0).
                intent.putExtra("id",mBeans.get(_position - 1).getId());
                // discountStatus is a numeric string; parseInt throws NumberFormatException if it
                // is not.
                intent.putExtra("type",Integer.parseInt(mBeans.get(_position - 1).getDiscountStatus()));
                intent.putExtra("isDiscount",true);
                // The current filters go along under the same key names that receiveBroadcast
                // reads.
                intent.putExtra("keyword",mKeyWord);
                intent.putExtra("startDate",mStartDate);
                intent.putExtra("endDate",mEndDate);
                startActivity(intent);
            }
        });

        /*顶部标签监听事件*/
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id leaves mStatus as it was but still reloads.
                switch (checkedId) {
                    case R.id.total:
                        mStatus = 0;
                        break;
                    case R.id.approve:
                        mStatus = 1;
                        break;
                    case R.id.passed:
                        mStatus = 4;
                        break;
                }
                refreshData();
            }
        });

        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps a visible dialog from being shown a second time.
                if (!mBottomDialog.isShowing()){
                    mBottomDialog.show();
                }
            }
        });

        // The first load uses status 0 and the default date range set by configDate.
        refreshData();
    }

    /*初始化筛选日期组件*/
    private void configDate() {
        // The same two strings seed both the label and the dialog's initial selection.
        mStartDate = TimeUtils.getHalfYearAgo();
        mEndDate = TimeUtils.getDate();

        mTvSelectDate.setText(mStartDate + "~" + mEndDate);

        // The dialog callback stores both dates, updates the label and reloads from page 1.
        mBottomDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;

                mTvSelectDate.setText(mStartDate + "~" + mEndDate);

                refreshData();
            }
        });
    }

    /*刷新数据*/
    private void refreshData(){
        // With isLoadMore false, onSuccess replaces mBeans instead of appending, and onFailure
        // leaves mPage at 1.
        isLoadMore = false;
        mPage = 1;
        getTranDiscountApproveList();
    }

    /*加载更多数据*/
    private void loadMoreData(){
        // mPage is moved forward before the request and is rolled back if the request fails.
        isLoadMore = true;
        // For example, going from page 2 to 3 and then failing puts mPage back to 2 in onFailure.
        mPage++;
        getTranDiscountApproveList();
    }

    /*成交单回馈金，审批列表*/
    private void getTranDiscountApproveList() {
        // The loading indicator is dismissed in both onSuccess and onFailure.
        showLoading(mContext.getResources().getString(R.string.loading));

        Map<String, Object> map = new HashMap<>();

        // status is always sent, as text; the other filters are added only when not null or empty.
        map.put("status", mStatus + "");

        if (!StringUtil.isNullOrEmpty(mKeyWord)) {
            map.put("keyword", mKeyWord);
        }
        if (!StringUtil.isNullOrEmpty(mStartDate)) {
            map.put("start_time", mStartDate);
        }
        if (!StringUtil.isNullOrEmpty(mEndDate)) {
            map.put("end_time", mEndDate);
        }
        if (!StringUtil.isNullOrEmpty(mBuildingId)){
            map.put("new_house_id", mBuildingId);
        }

        Flowable<ApiBaseEntity<TransactionDiscountListBean>> flowable = ApiManager.getApiManager().getApiService().getTransactionDiscountList(map);
        // The request runs on a new thread and the callbacks run on the main thread, where the
        // views can be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransactionDiscountListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<TransactionDiscountListBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200){
                            TransactionDiscountListBean data = entity.getData();
                            // For example, totalPages 3 with mPage 3 disables pull-up, mPage 2
                            // keeps it on, and totalPages 0 disables it whatever mPage is.
                            if(data.getTotalPages() == mPage || data.getTotalPages() == 0){
                                mListview.setPullLoadEnable(false);
                            }else{
                                mListview.setPullLoadEnable(true);
                            }
                            // Count data is read at 0, 1 and 4, the same values mStatus sends.
                            mTotal.setText("全部(" + String.valueOf(data.getCount().get(0)) + ")");
                            mApprove.setText("未审核(" + String.valueOf(data.getCount().get(1)) + ")");
                            mPassed.setText("已审核(" + String.valueOf(data.getCount().get(4)) + ")");
                            // Load-more appends to the current list; a refresh takes the
                            // response's list object itself.
                            if (isLoadMore){
                                mBeans.addAll(data.getItems());
                            }else{
                                mBeans = data.getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                        }else{
                            // A response whose code is not 200 shows its message and leaves mBeans
                            // unchanged.
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Both stop calls run whatever the outcome, so whichever indicator is
                        // active ends.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only load-more moves mPage forward, so only load-more rolls it back; a
                        // refresh has already set it to 1.
                        if (isLoadMore) {
                            mPage--;
                        }
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    @Override
    public void onRight2Click(View view) {
        super.onRight2Click(view);
        // Opens the two-date selector with request code 100, passing the current range as its
        // start.
        SelectTwoTimeActivity.start(mContext, 100, mStartDate, mEndDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without a data intent goes straight to the superclass.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case SELECT_BUILDING:
                String ID = "";
                String NAME = "";
                // The picker returns a list of maps whose "ID" and "NAME" entries are joined
                // below.
                mSelectedBuildingDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                if (mSelectedBuildingDatas != null) {
                    for (HashMap<String, Object> mHouseData : mSelectedBuildingDatas) {
                        // For example, buildings with IDs 5 and 9 build "5,9,", and the trailing
                        // comma is trimmed to "5,9".
                        ID += mHouseData.get("ID") + ",";
                        NAME += mHouseData.get("NAME") + ",";
                    }

                    if (NAME.length() > 0) {
                        NAME = NAME.substring(0, NAME.length() - 1);
                        mTvBuilding.setText(NAME);
                    }
                    if (ID.length() > 0) {
                        ID = ID.substring(0, ID.length() - 1);
                        mBuildingId = ID;
                        refreshData();
                    }
                }
                refreshData();
                break;
            default:
                break;
        }
        // The superclass still receives every handled result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads: the trimmed text becomes mKeyWord and true consumes the
        // event; other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = mSearch.getText().toString().trim();
            refreshData();
            return true;
        }
        return false;
    }

    @OnClick({R.id.tv_building})
    public void onViewClicked() {
        // Reached through the debounced click binding; opens the picker with SELECT_BUILDING and
        // the current selection so the result comes back to onActivityResult.
        ReportBuildingListActivity.start(mContext, SELECT_BUILDING, 1, mSelectedBuildingDatas, true);
    }

    @Override
    public int getAdapterCount() {
        // Reads mBeans directly, so the list shows new data only after notifyDataSetChanged in
        // onSuccess.
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_transactiondisc_approve;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        // Here position indexes mBeans directly, unlike the offset position in the item click
        // handler.
        final TransactionDiscountListBean.ItemsBean bean = mBeans.get(position);

        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getImageSrc()), holder.getView(ImageView.class,R.id.house_img));
        holder.getView(TextView.class, R.id.house_name).setText(bean.getNewhouseName());

        holder.getView(TextView.class, R.id.customer_name).setText("客户：" + bean.getCustomerName());
        holder.getView(TextView.class, R.id.tv_customer_tel).setText("电话：" + bean.getCustomerTel());

        // The reason line is hidden on every row.
        holder.getView(TextView.class, R.id.reason).setVisibility(View.GONE);
        TextView roundTv = holder.getView(TextView.class, R.id.status);

        // Statuses other than "1", "2" and "3" leave the status view's text, colour and background
        // as they were.
        switch (bean.getDiscountStatus()) {
            case "1":
                roundTv.setText("未审核");
                roundTv.setTextColor(getResources().getColor(R.color.white));
                roundTv.setBackgroundResource(R.drawable.gray_cccccc_bg_2);
                break;
            case "2":
                roundTv.setText("已通过");
                roundTv.setTextColor(getResources().getColor(R.color.white));
                roundTv.setBackgroundResource(R.drawable.green_1dce67_bg_2);
                break;
            case "3":
                roundTv.setText("已拒绝");
                roundTv.setTextColor(getResources().getColor(R.color.white));
                roundTv.setBackgroundResource(R.drawable.red_ff5354_bg_3);
                break;
        }

        holder.getView(TextView.class, R.id.time).setText("成交时间：" + bean.getTransactionTime());

        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), holder.getView(RoundImageView.class,R.id.broker_img), R.drawable.default_avatar);
        holder.getView(TextView.class, R.id.broker_info).setText(bean.getUsrRealname() + " " + bean.getDepartmentName() + " " + bean.getUsrMobile());

        // A fresh listener on each bind captures this row's bean, so the dial uses that row's
        // mobile number.
        holder.getView(ImageView.class, R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialSmsUtil.openPlayWindow(mContext, bean.getUsrMobile());
            }
        });
    }

    /**
     * 注册广播接收器，添加过滤器
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the refresh action to the filter so receiveBroadcast below is called for it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_TRANSATION_LIST");
    }

    /**
     * 接收广播事件
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // All four filters are overwritten from the extras, and a missing extra becomes null,
        // which drops that filter from the request; mStatus is kept.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_TRANSATION_LIST")){
            mKeyWord = intent.getStringExtra("keyword");
            mStartDate = intent.getStringExtra("startDate");
            mEndDate = intent.getStringExtra("endDate");
            mBuildingId = intent.getStringExtra("buildingId");
            refreshData();
        }
    }
}
