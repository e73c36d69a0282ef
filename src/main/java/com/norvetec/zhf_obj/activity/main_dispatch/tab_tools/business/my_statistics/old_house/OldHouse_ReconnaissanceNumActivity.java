/*
 * Shows a paged list of old-house survey records and their total count, filtered by trade type,
 * usage, department and a date range, and opens a record's detail screen on tap. Each filter
 * change, date pick and pull-to-refresh goes through refreshData, which resets to page 1 and calls
 * getData. Pulling up goes through loadMoreData, which advances the page first. getData sends all
 * current filters in one request and then replaces or extends mBeans according to isLoadMore. The
 * adapter then draws rows through the CommonListAdapterImplement callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsReconnaissanceNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_ReconnaissanceNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.transaction)
    IconButton mTradeType;
    @BindView(R.id.use)
    IconButton mUsage;
    @BindView(R.id.house_list)
    NZListView mListView;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    @BindView(R.id.tv_num_title)
    TextView mTvNumTitle;
    private CommonListAdapter mAdapter;
    /**
     * Rows shown by the adapter; getAdapterCount and getAdapterItemView read this list directly,
     * so each change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<OldHouseStatisticsReconnaissanceNumBean.ItemsBean> mBeans = new ArrayList<>();
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * 1-based page sent as "page": refreshData resets it to 1, loadMoreData raises it, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Selected trade type and usage ids, sent as "trade_type" and "usage"; both are 0 until an
     * entry is picked in the matching popup.
     */
    private int mTradeTypeId = 0;
    private int mUsageId = 0;
    /**
     * Index of the selected department, passed to DepartmentPopupWindow together with the list
     * below.
     */
    private int mDepartmentPosition = 0;
    /**
     * Filled by the init callback of UIHelper.initDepartment, so the iv_more popup lists the same
     * departments as the strip.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private String mDepartmentStartDate = "";
    private String mDepartmentEndDate = "";
    private int mDepartmentId;
    /**
     * Sets "auth_type" in every request: 2 when true, 1 when false.
     */
    private boolean mIsOperation;
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    /**
     * Opens the screen with no extras, so onCreate falls back to isOperation false, departmentId 0
     * and null department dates.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouse_ReconnaissanceNumActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the department scope and its dates under the same extra keys that onCreate reads back.
     */
    public static void start(Context context, boolean isOperation, int departmentId, String startDate, String endDate) {
        Intent intent = new Intent(context, OldHouse_ReconnaissanceNumActivity.class);
        intent.putExtra("isOperation", isOperation);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentStartDate", startDate);
        intent.putExtra("departmentEndDate", endDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values must be set before initView passes them to UIHelper.initDepartment; a key
        // missing from the intent gives false, 0 or null.
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.activity_old_house__key_num);
        ButterKnife.bind(this);
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("勘察数量");
        mTvNumTitle.setText("勘察数量");
        // The default range comes from TimeUtils: getMonthFirstDay for the start and getDate for
        // the end. The label and getData use these same strings.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        selectTime.setText(mStartDate + " 至 " + mEndDate);

        mAdapter = new CommonListAdapter(this);
        // Registered as the list's empty view, so it stands in for the rows while the adapter
        // reports a count of 0.
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pulling down reloads from page 1, and pulling up fetches the next page. getData enables
        // pulling up only while mPage differs from the reported total page count.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before indexing mBeans, so a tap at
                // list position 3 opens the house at mBeans index 2. The house id is passed as a
                // string.
                OldHouseDetailActivity.start(mContext, mBeans.get(position - 1).getHouseId() + "");
            }
        });

        //分部门
        UIHelper.initDepartment(this, mDepartmentId, mDepartmentStartDate, mDepartmentEndDate, mIsOperation, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> list) {
                mDepartmentPopupBeans = list;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int position, int departmentId) {
                // Picking a department in the strip narrows the query to that department and
                // reloads from page 1.
                mDepartmentId = departmentId;
                mDepartmentPosition = position;
                refreshData();
            }
        });

        // First load, using the default date range and the department scope read from the intent.
        refreshData();
    }

    @OnClick({R.id.iv_more, R.id.transaction, R.id.select_time, R.id.use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The popup's top is 2 pixels below the y that UIHelper.getWindowYView reports for
                // the department row, and it takes the rest of the display height; e.g. 400 on a
                // 1920-high display gives y 402 and height 1518.
                final int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(final int position) {
                        // A pick in the popup is forwarded to the department strip, so both show
                        // the same selection. The strip's listener then stores the id and position
                        // and reloads.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int position2, int departmentId) {
                                mDepartmentId = departmentId;
                                mDepartmentPosition = position2;
                                refreshData();
                            }
                        });
                    }
                });
                break;
            case R.id.transaction:
                selectTType();
                break;
            case R.id.select_time:
                // SELECT_TIME must match the case in onActivityResult, or the chosen
                // dates are never applied.
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.use:
                selectUseType();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the date picker's request code is handled, and only when data is non-null;
        // otherwise the range stays as it was, and super is called in every case.
        if (data != null) {
            switch (requestCode) {
                case SELECT_TIME:
                    mStartDate = data.getStringExtra("START_DATE");
                    mEndDate = data.getStringExtra("END_DATE");
                    selectTime.setText(mStartDate + " 至 " + mEndDate);
                    refreshData();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshData() {
        // With isLoadMore false, getData replaces the list instead of appending to it, and page 1
        // is fetched even after earlier load-mores.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getData();
    }

    /**
     * The page number goes up before the request and is rolled back on failure, so after a
     * failed load-more the next one asks for the failed page again.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getData();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_reconnaissance_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseStatisticsReconnaissanceNumBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getAddress());
        holder.getView(TextView.class, R.id.tv_name).setText(bean.getAgent());
        holder.getView(TextView.class, R.id.tv_reconnaissance).setText(bean.getType());
        holder.getView(TextView.class, R.id.tv_apply_time).setText(bean.getCreateTime());
        holder.getView(TextView.class, R.id.tv_success_time).setText(bean.getAuditTime());
        holder.getView(TextView.class, R.id.tv_type).setText(bean.getTradeTypeName());

        //按交易类型设置不同的颜色
        holder.getView(TextView.class, R.id.tv_type).setTextColor(mContext.getResources().getColor(R.color.blue_0072FF));
        // Blue text and border are set on every bind before the type checks. A recycled row that
        // was orange or green would otherwise keep that colour for a row of another type.
        holder.getView(TextView.class, R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.drawable.blue_border));
        // Trade type "1" switches the tag to orange and "3" to green; any other value stays blue.
        if (bean.getTradeType().equals("1")) {
            holder.getView(TextView.class, R.id.tv_type).setTextColor(mContext.getResources().getColor(R.color.color_orange));
            holder.getView(TextView.class, R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.drawable.orange_border));
        } else if (bean.getTradeType().equals("3")) {
            holder.getView(TextView.class, R.id.tv_type).setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            holder.getView(TextView.class, R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.drawable.green_border));
        }
    }

    private void getData() {
        // The map carries all eight filter and paging keys on every call, with 0 for an unset
        // trade type, usage or department.
        Map<String, Object> map = new HashMap<>();
        map.put("trade_type", mTradeTypeId);
        map.put("usage", mUsageId);
        map.put("auth_type", mIsOperation ? 2 : 1);
        map.put("department", mDepartmentId);
        map.put("page", mPage);
        map.put("limit", mPageSize);
        map.put("start_time", mStartDate);
        map.put("end_time", mEndDate);

        Flowable<ApiBaseEntity<OldHouseStatisticsReconnaissanceNumBean>> listFlowable = ApiManager.getApiManager().getApiService().getOldHouseReconnaissanceListNumList(map);
        // The request runs on a new thread, and its callbacks run on the main thread, which lets
        // them touch the list and labels directly.
        listFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsReconnaissanceNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsReconnaissanceNumBean> bean) {
                        if (bean != null && bean.getCode() == 200) {
                            // Pull-up loading is turned off when the current page equals the
                            // reported total; e.g. with 3 total pages, page 3 turns it off while
                            // pages 1 and 2 keep it on.
                            if (bean.getData().getTotalPages() == mPage) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }

                            // The label shows the server's total item count, not the number of
                            // rows loaded so far.
                            int num = bean.getData().getTotalItems();
                            mNum.setText("" + num);

                            // Load-more appends the returned page, while a refresh makes mBeans
                            // the returned list itself.
                            if (isLoadMore) {
                                mBeans.addAll(bean.getData().getItems());
                            } else {
                                mBeans = bean.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (isLoadMore) {
                                mPage--;
                            }
                            showWarn(bean.getMsg());
                        }
                        // Loading and both pull states are cleared after each reply, so the list
                        // accepts the next gesture.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (isLoadMore) {
                            mPage--;
                        }
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 数据源
     */
    private void initSelectTypeData() {
        // Built once from onCreate; each opening of the trade-type or usage popup reuses these
        // lists.
        mTradeTypeMap = UIHelper.getOldHouseTransaction();
        mUsageMap = UIHelper.getOldHouseUsageEnum(mContext, "全部");
    }

    /**
     * 交易类型选择
     */
    private void selectTType() {
        // groupsSwitch is turned on before the popup opens and off again in onDismiss, so the
        // button's state lasts as long as the popup.
        SystemUtil.hideKeyboard(mTradeType);
        UIHelper.groupsSwitch(mContext, mTradeType, true);


        // Placed and sized like the department popup, 2 pixels below the title row's y and down to
        // the display bottom; the current mTradeTypeId goes in with the option list.
        final int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mTradeTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String title) {
                // The picked entry's id becomes the trade_type filter and its title the button
                // text, then the list reloads from page 1.
                mTradeTypeId = id;
                mTradeType.setText(title);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mTradeType, false);
            }
        });
    }

    /**
     * 使用类型选择
     */
    private void selectUseType() {
        // Same flow as selectTType, but it works on the usage button, mUsageId and mUsageMap.
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);

        final int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mUsageId, ScreenUtils.getDisplayHeight(mContext) - y, mUsageMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String title) {
                mUsageId = id;
                mUsage.setText(title);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mUsage, false);
            }
        });
    }


    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
