/*
 * Shows a paged, filterable list of house-viewing records from the myOldHouseSeeList service.
 * Items the user opened today get a tinted background, tracked in a local greenDAO history table.
 * refreshData and loadMoreData set mPage and isLoadMore, then getList builds the query from mPage,
 * mDepID, mKeyword and mFilterData. A successful response replaces or extends mDatas, re-marks
 * opened items and redraws the list. The first usable response decides whether a store selector is
 * shown; if so, requestStoreAndUser fills mUserStore, whose positions changeStore maps to mDepID.
 * Broadcasts from the filter and accompany screens trigger a reload of page 1.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeFilterActivity;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.MyOldHouseSeeListBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeFilterData;
import com.norvetec.zhf_obj.bean.OldHouseSeeHistory;
import com.norvetec.zhf_obj.bean.UserStoreByUserBean;
import com.norvetec.zhf_obj.greendao.OldHouseSeeHistoryDao;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.query.Query;

/**
 * Acts as the CommonListAdapter's data source: the adapter asks this activity for the row count,
 * the row layout and the binding of each row, all backed by mDatas.
 */
public class OldHouseStoreSeeListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement{
    /**
     * Pull-to-refresh list; the click handler subtracts one from its positions before indexing
     * mDatas, so list positions are offset by one from data indices.
     */
    @BindView(R.id.listview)
    NZListView mListView;
    private CommonListAdapter mAdapter;

    /**
     * One-based page number sent as "page". refreshData resets it to 1, loadMoreData increments
     * it, and a failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * Cleared only by a successful response whose item list is not null, so the store-strip setup
     * in getList runs at most once.
     */
    private boolean mIsFirstRequest = true;

    /**
     * Starts the screen without extras, so the filter, keyword and department all begin from their
     * field defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouseStoreSeeListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)TextView mTvEmptyView;
    @BindView(R.id.search_view)ImitationIOSEditText mSearchView;
    @BindView(R.id.tv_num)TextView mTvNum;
    @BindView(R.id.rv_store)
    RecyclerView mRvStore;
    @BindView(R.id.rl_filter_dep)RelativeLayout mRlFilterDep;

    private TitleUsageAdapter mStoreTitleUsageAdapter;

    //当前选中的门店ID
    private int mDepID = 0;
    /**
     * Search keyword sent as "keyword"; it stays empty until the user submits a search from the
     * keyboard.
     */
    private String mKeyword = "";
    /**
     * Index into mUserStore.getStore(), where index 0 is the "全部" entry that requestStoreAndUser
     * prepends.
     */
    private int mShowStorePosition = 0;
    /**
     * Store list from requestStoreAndUser; it stays null until that request succeeds.
     */
    private UserStoreByUserBean mUserStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldhouse_store_see_list);
        ButterKnife.bind(this);
        // Sets the initial see_status to 2 so the first request carries it; a filter broadcast
        // later replaces the whole mFilterData, including this value.
        mFilterData.seeStatus = 2;
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("门店带看");
        // Tapping the empty view retries from page 1, which is what the "click to refresh" text on
        // failure relies on.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        mEmptyView.setVisibility(View.GONE);
        // Gives mFilterData a default viewing-date window ending today, which getList sends as
        // start_time and end_time.
        configDate();
        initList();
    }

    private void initList() {
        // The adapter holds no data itself; every call goes back to getAdapterCount and
        // getAdapterItemView.
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // The toolbar's right text opens the filter screen; its result arrives via the
        // FILTER_OLDHOUSE_SEE broadcast.
        setRightTextAction("筛选", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipToFilter();
            }
        });
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions are offset by one from mDatas indices, so position 1 maps to
                // mDatas.get(0).
                MyOldHouseSeeListBean.ItemsBean data = mDatas.get(position - 1);
                OldHouseSeeDetailActivity.start(mContext,data.getId());
                // Only the first open writes a history row and recolours the row; rows already
                // tinted skip the database write.
                if(!data.isColor()){  //看过变色
                    insertSearchRecord(data.getId(),new Date().getTime());
                    mDatas.get(position - 1).setColor(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed. Other editor actions return false so the
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    mKeyword = textView.getText().toString().trim();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        // querySeeHistory and insertSearchRecord both use this DAO, so it must be set before any
        // list response or item click reaches them.
        mOldSeeHistoryDao = mApp.mGreenDaoManager.getSession().getOldHouseSeeHistoryDao();
    }

    /**
     * Computes end = today and start = today minus 30 days, both formatted with DATE_FORMAT_DATE.
     * Calendar.add carries across month and year boundaries, so on day 10 of a month the start
     * falls in the previous month.
     */
    private void configDate() {
        Calendar c = Calendar.getInstance();
        mFilterData.endSeeDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -30);
        mFilterData.startSeeDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());
    }

    /**
     * Builds the horizontal store-name strip with an empty adapter; requestStoreAndUser later
     * fills it with setNewData.
     */
    private void configStoreRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvStore.setLayoutManager(layoutManager);
        mRvStore.addItemDecoration(new SpaceItemDecoration(30, 0));
        mStoreTitleUsageAdapter = new TitleUsageAdapter(R.layout.title_notice_usage_item, new ArrayList<String>());
        mRvStore.setAdapter(mStoreTitleUsageAdapter);
        // Highlights the current selection, which is 0 ("全部") on first setup.
        mStoreTitleUsageAdapter.setSelect(mShowStorePosition);
        mStoreTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions equal indices into mUserStore.getStore(), because the name
                // list is built from that list in the same order.
                changeStore(position);
            }
        });
    }

    /**
     * Hands the current filter and the value 2 to the filter screen. The edited filter comes back
     * through receiveBroadcast rather than an activity result.
     */
    private void skipToFilter() {
        OldHouseSeeFilterActivity.start(mContext, mFilterData, 2);
    }

    // 浏览记录
    private ArrayList<OldHouseSeeHistory> mSeeHistories;
    /**
     * Session DAO for the local viewing history that drives the tinted rows.
     */
    private OldHouseSeeHistoryDao mOldSeeHistoryDao;
    /**
     * Runs one SeeID query per item in mDatas, so a list of N items costs N queries. Only the
     * first matching row is examined. Items without a row keep whatever colour flag they already
     * had.
     */
    private void querySeeHistory() {
        for(MyOldHouseSeeListBean.ItemsBean changeSeeHistory:mDatas){
            String seeId = changeSeeHistory.getId();
            Query<OldHouseSeeHistory> query = mOldSeeHistoryDao.queryBuilder().where(OldHouseSeeHistoryDao.Properties.SeeID.eq(seeId)).build();
            ArrayList<OldHouseSeeHistory> list = (ArrayList) query.list();
            if(list.size()>0) {
                OldHouseSeeHistory get = list.get(0);
                // A row recorded on an earlier day resets the flag, so the tint lasts only for the
                // day of the visit.
                if(TimeUtils.isSameDay(get.getDate(),new Date().getTime())){
                    changeSeeHistory.setColor(true);
                }else{
                    changeSeeHistory.setColor(false);
                }

            }
        }
    }

    /**
     * Loads every history row, deletes the first one whose SeeID matches, then inserts a new row
     * with the given timestamp. Only one existing row is removed per call, which keeps a single
     * current timestamp per record when earlier calls did the same.
     */
    private void insertSearchRecord(String seeID,long date) {
        Query<OldHouseSeeHistory> queryAll = mOldSeeHistoryDao.queryBuilder().build();
        mSeeHistories = (ArrayList) queryAll.list();
        for (int i = 0; i < mSeeHistories.size(); i++) {
            if (mSeeHistories.get(i).getSeeID().equals(seeID)) {
                mOldSeeHistoryDao.delete(mSeeHistories.get(i));
                break;
            }
        }
        OldHouseSeeHistory history = new OldHouseSeeHistory(null, seeID,date);
        mOldSeeHistoryDao.insert(history);
    }

    /**
     * Row count comes straight from mDatas, so mDatas must be replaced or extended before
     * notifyDataSetChanged.
     */
    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_oldhouse_store_see_list;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        TextView tvName      = holder.getView(TextView.class,R.id.tv_name);
        TextView tvSex       = holder.getView(TextView.class,R.id.tv_sex);
        TextView tvTrade     = holder.getView(TextView.class, R.id.tv_transaction_type);
        TextView tvTel       = holder.getView(TextView.class, R.id.tv_tel);
        ImageView ivTel      = holder.getView(ImageView.class, R.id.iv_tel);
        TextView  tvHouse    = holder.getView(TextView.class, R.id.tv_house);
        TextView  tvNum      = holder.getView(TextView.class, R.id.tv_serial_number);
        TextView  tvTime     = holder.getView(TextView.class, R.id.tv_time);
        TextView  tvTips     = holder.getView(TextView.class, R.id.tv_tips);//提示信息
        ImageView ivAvatar   = holder.getView(ImageView.class,R.id.civ_avatar);
        TextView  tvAgent    = holder.getView(TextView.class, R.id.tv_agent);
        TextView  tvCompany  = holder.getView(TextView.class, R.id.tv_company);
        TextView  tvTimeTitle = holder.getView(TextView.class, R.id.tv_time_title);
        final MyOldHouseSeeListBean.ItemsBean itemsBean = mDatas.get(position);
        //看过的条目显示浅绿背景
        if(itemsBean.isColor()){
            holder.getView(LinearLayout.class,R.id.ll_bg).setBackgroundResource(R.color.green_f3fdf7);
        }else {
            holder.getView(LinearLayout.class,R.id.ll_bg).setBackgroundResource(R.color.white);
        }
        tvName.setText(itemsBean.getName());
        // An empty sex string hides the label. Otherwise it is wrapped in full-width parentheses,
        // e.g. "（男）".
        if (StringUtil.isNullOrEmpty(itemsBean.getSexString())) {
            tvSex.setVisibility(View.GONE);
        } else {
            tvSex.setVisibility(View.VISIBLE);
            tvSex.setText("（" + itemsBean.getSexString() + "）");
        }
        // Transaction type "1" gets orange styling; any other value gets green.
        if(itemsBean.getTransactionType().equals("1")){
            holder.getView(TextView.class, R.id.tv_transaction_type).setBackground(getResources().getDrawable(R.drawable.orange_input_bg));
            holder.getView(TextView.class, R.id.tv_transaction_type).setTextColor(getResources().getColor(R.color.orange_ff8400));
        }else {
            holder.getView(TextView.class, R.id.tv_transaction_type).setBackground(getResources().getDrawable(R.drawable.green_1dce67_border_text));
            holder.getView(TextView.class, R.id.tv_transaction_type).setTextColor(getResources().getColor(R.color.green_1dce67));
        }
        tvTrade.setText(itemsBean.getTransactionTypeStr());
        tvTel.setText(itemsBean.getTel());
        if (itemsBean.getCanCall() == 1) {//可拨打
            ivTel.setVisibility(View.VISIBLE);
        } else {
            ivTel.setVisibility(View.GONE);
        }
        // The listener is attached only for callable items. For other items the icon is hidden, so
        // a listener left from a recycled row cannot be tapped.
        if (itemsBean.getCanCall() == 1) {
            ivTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.doAction(mContext, "tel:", itemsBean.getTel());
                }
            });
        }
        tvHouse.setText(itemsBean.getSeeHouseData());
        tvNum.setText(itemsBean.getSerialNumber());

        // Completed viewings (1) show the actual viewing time; every other status shows the
        // reservation time.
        if (itemsBean.getIsCompleted() == 1) {
            tvTimeTitle.setText("带看时间：");
            tvTime.setText(itemsBean.getActualSeeTime());
        } else {
            tvTimeTitle.setText("预约时间：");
            tvTime.setText(itemsBean.getReserveTimeStr());
        }
        // A null avatar is replaced by an empty string before UrlUtils.integrity; default_avatar
        // is the placeholder image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(itemsBean.getUsrAvatar() == null ? "" : itemsBean.getUsrAvatar()), ivAvatar, R.drawable.default_avatar);
        tvAgent.setText(itemsBean.getUsrRealname() + " " + itemsBean.getDepartmentName());
        //提示信息的文字颜色
        if (itemsBean.getIsCompleted() == 2) {//取消预约
            tvTips.setTextColor(getResources().getColor(R.color.red_fa5741));
        } else if (itemsBean.getIsCompleted() == 1) {//带看
            tvTips.setTextColor(getResources().getColor(R.color.green_1dce67));
        } else if (itemsBean.getIsCompleted() == 0) {//预约
            tvTips.setTextColor(getResources().getColor(R.color.orange_ffbb33));
        }
        //0:已预约 1:已带看 2:取消预约
        String isCompleted = "";
        // Status values other than 0, 1 or 2 leave the label empty, so the tips show only the
        // accompany part. For example, status 1 with accompanyAgentId 0 yields "无陪看 已带看".
        if (itemsBean.getIsCompleted() == 0) {
            isCompleted = "已预约";
        } else if (itemsBean.getIsCompleted() == 1) {
            isCompleted = "已带看";
        } else if (itemsBean.getIsCompleted() == 2) {
            isCompleted = "取消预约";
        }
        String isHadCompany;
        // Any positive accompanying agent ID counts as accompanied; zero or negative means none.
        if (itemsBean.getAccompanyAgentId() > 0) {
            isHadCompany = "有陪看";
        } else {
            isHadCompany = "无陪看";
        }
        tvTips.setText(isHadCompany + " " + isCompleted);
        // The accompany button appears only for completed viewings with no accompanying agent. It
        // opens the store-accompany detail screen with the record ID converted to an int.
        if (itemsBean.getIsCompleted() == 1 && itemsBean.getAccompanyAgentId() <= 0) {
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OldHouseStoreSeeDetailActivity.start(mContext, ConvertUtil.convertToInt(itemsBean.getId(), 0));
                    //看过变色
                    if(!itemsBean.isColor()){
                        insertSearchRecord(itemsBean.getId(),new Date().getTime());
                        // position is captured when the row is bound and indexes mDatas directly,
                        // without the list offset used by the item-click handler.
                        mDatas.get(position).setColor(true);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            tvCompany.setVisibility(View.GONE);
        }

    }

    /**
     * Builds popup entries from mUserStore in list order, including the "全部" entry with key 0, and
     * opens the popup just below the store strip.
     */
    @OnClick({R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The popup is placed two pixels below the strip's on-screen Y position and sized
                // down to the bottom of the display.
                int windowYView = UIHelper.getWindowYView(mRvStore) + 2;
                ArrayList<DepartmentPopupBean> departmentPopupBeans = new ArrayList<>();
                // mUserStore is filled by requestStoreAndUser and stays null until that request
                // succeeds, so the popup is not shown before then.
                if (mUserStore == null) {
                    break;
                }
                for (UserStoreByUserBean.StoreBean bean : mUserStore.getStore()) {
                    final DepartmentPopupBean depBean = new DepartmentPopupBean();
                    depBean.setKey(bean.getDepartmentID());
                    depBean.setValue(bean.getDepartmentName());
                    departmentPopupBeans.add(depBean);
                }
                DepartmentPopupWindow.show(mContext, R.id.layout, windowYView, mShowStorePosition, ScreenUtils.getDisplayHeight(mContext) - windowYView, departmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // The popup returns a department key rather than a list index, so this
                        // loop converts it. With stores [0 全部, 12, 15], key 15 yields index 2.
                        int index = 0;
                        for (UserStoreByUserBean.StoreBean bean : mUserStore.getStore()) {
                            if (position == bean.getDepartmentID()) {
                                break;
                            }
                            index++;
                        }
                        changeStore(index);
                    }
                });
                break;
        }
    }

    /**
     * Moves the strip and its highlight to index, takes that store's department ID as the
     * department_id filter, and reloads page 1. It requires mUserStore to be loaded and index to
     * be within its store list.
     */
    private void changeStore(int index) {
        mRvStore.scrollToPosition(index);
        mShowStorePosition = index;
        mStoreTitleUsageAdapter.setSelect(mShowStorePosition);
        mDepID = mUserStore.getStore().get(index).getDepartmentID();
        refreshData();
    }

    /**
     * Adds the two app broadcasts this screen reacts to, on top of the actions the base class
     * registers.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.SUBMIT_STORE_ACCOMPANY");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE");
    }

    /**
     * An accompany submission only reloads. A filter result replaces mFilterData wholesale with
     * the "data" extra; mKeyword and mDepID are separate fields and carry over.
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.SUBMIT_STORE_ACCOMPANY")) {
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE")) {
            mFilterData = (OldHouseSeeFilterData) intent.getSerializableExtra("data");
            refreshData();
        }
    }

    /**
     * Requests the user's stores with an empty parameter map. It is called only from the first
     * usable list response, when displayTop is 1.
     */
    private void requestStoreAndUser() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        Flowable<ApiBaseEntity<UserStoreByUserBean>> flowable = ApiManager.getApiManager().getApiService().getUserStoreByUser(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<UserStoreByUserBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<UserStoreByUserBean> entity) {
                        // A non-200 response shows the server message and leaves mUserStore null,
                        // so the popup and the strip stay empty.
                        if (entity == null || entity.getCode() != 200) {
                            T.showShort(mContext, entity.getMsg());
                        } else {
                            mUserStore = entity.getData();
                            UserStoreByUserBean.StoreBean storeBean = new UserStoreByUserBean.StoreBean();
                            storeBean.setDepartmentID(0);
                            storeBean.setDepartmentName("全部");
                            // Prepending an entry with ID 0 makes index 0 mean all stores,
                            // matching the default mDepID of 0.
                            mUserStore.getStore().add(0, storeBean);
                            ArrayList<String> storeNameList = new ArrayList<>();
                            for (UserStoreByUserBean.StoreBean bean : mUserStore.getStore()) {
                                storeNameList.add(bean.getDepartmentName());
                            }
                            // The name list mirrors getStore() order, which is what lets
                            // changeStore use strip positions as store indices.
                            mStoreTitleUsageAdapter.setNewData(storeNameList);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Resets to the first page and tells getList to replace mDatas rather than append to it.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    /**
     * The page number is increased before the request; a failed load lowers it again.
     */
    private void loadMoreData() {
        // isLoadMore is read in getList's callbacks to choose between appending and replacing, and
        // to undo the page increment on failure.
        isLoadMore = true;
        mPage++;
        getList();
    }

    /**
     * 筛选条件
     */
    private OldHouseSeeFilterData mFilterData = new OldHouseSeeFilterData();

    /**
     * 数据获取
     */
    private void getList() {
        // Builds the full query from paging, department, keyword and every filter field, so each
        // reload reflects the current state of all of them.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("query_type", 1);
        map.put("page", mPage);
        // A department_id of 0 corresponds to the "全部" entry.
        map.put("department_id", mDepID);
        map.put("keyword", mKeyword);
        map.put("transaction_type", mFilterData.transactionType);//交易类型
        map.put("start_time", mFilterData.startSeeDate);
        map.put("end_time", mFilterData.endSeeDate);
        map.put("reserve_start_time", mFilterData.startAppointmentDate);
        map.put("reserve_end_time", mFilterData.endAppointmentDate);
        map.put("see_status", mFilterData.seeStatus);
        map.put("accompany_type", mFilterData.accompanyType);
        Flowable<ApiBaseEntity<MyOldHouseSeeListBean>> flowable = ApiManager.getApiManager().getApiService().myOldHouseSeeList(map);
        // The request runs on a new thread and its results are observed on the main thread, so the
        // callbacks can update views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyOldHouseSeeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyOldHouseSeeListBean> entity) {
                        dismissLoading();
                        // Both indicators are stopped whichever one started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        // A null entity or null item list shows the empty view and returns before
                        // touching mDatas. An empty but non-null list also shows the empty view,
                        // then continues, so a refresh replaces mDatas with that empty list.
                        MyOldHouseSeeListBean data = entity == null ? null : entity.getData();
                        ArrayList<MyOldHouseSeeListBean.ItemsBean> items = data == null ? null : data.getItems();
                        if (entity == null || items == null || items.size() <= 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                            if (items == null) {
                                return;
                            }
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        mTvNum.setText(data.getDesc());
                        // Only the first usable response decides whether the store strip is shown.
                        // requestStoreAndUser's callback is posted to the main thread, so
                        // configStoreRv has created the strip adapter before setNewData runs.
                        if (mIsFirstRequest) {
                            if (data.getDisplayTop() == 1) {
                                mRlFilterDep.setVisibility(View.VISIBLE);
                                requestStoreAndUser();
                                configStoreRv();
                            } else {
                                mRlFilterDep.setVisibility(View.GONE);
                            }
                            mIsFirstRequest = false;
                        }
                        // Load-more appends to the existing list. A refresh adopts the response's
                        // list object as mDatas, and later pages are appended to that list.
                        if (isLoadMore) {
                            mDatas.addAll(items);
                        } else {
                            mDatas = items;
                        }
                        //查找出带看过的房源
                        querySeeHistory();
                        // History colouring runs before the redraw and covers every loaded item,
                        // not just the new page.
                        mAdapter.notifyDataSetChanged();
                        // A page shorter than the server's limit ends paging. With a limit of 20,
                        // a page of 20 items keeps load-more on, while a page of 13 turns it off.
                        if (items.size() < data.getLimit()) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        // A failure on the first page shows the empty view, which retries on tap;
                        // a failure on a later page only shows a toast.
                        if (mPage == 1) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) {
                            // Undoes the increment from loadMoreData, so the next load-more asks
                            // for the same page again.
                            mPage--;
                        }
                    }
                });
    }

    /**
     * 数据列表
     */
    private ArrayList<MyOldHouseSeeListBean.ItemsBean> mDatas = new ArrayList<>();



    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

}
