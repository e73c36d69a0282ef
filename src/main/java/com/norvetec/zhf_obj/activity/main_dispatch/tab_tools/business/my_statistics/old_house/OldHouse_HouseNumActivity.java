/*
 * Shows a paged list of OldHouseBean records and their total count, filtered by date range, trade
 * type, usage and department, and opens a detail page when a row is tapped. onCreate reads the
 * caller's extras and builds the two filter option lists; initView sets up the list, the
 * department bar and the default date range, then loads page one. Every filter change, whether
 * from the date picker result, the trade type or usage popups, or a department pick from the bar
 * or the iv_more popup, goes through refreshData and starts again at page 1. Pull-up goes through
 * loadMoreData for the next page, and both paths call getOldHouseStatisticsHouseNum. Its callback
 * replaces or appends mBeans depending on the shared isLoadMore flag, and the adapter reads mBeans
 * back through the getAdapter methods.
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
import com.belsavel.utils.ResUtil;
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
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:房源数量
 */

public class OldHouse_HouseNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.house_list)
    NZListView mListView;
    @BindView(R.id.transaction)
    IconButton mTradeType;
    @BindView(R.id.use)
    IconButton mUsage;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    private CommonListAdapter mAdapter;
    /**
     * Backing list for the adapter: a refresh replaces this object outright and load-more appends
     * to it, so a reference held elsewhere goes stale after a refresh.
     */
    private ArrayList<OldHouseBean> mBeans = new ArrayList<>();
    /**
     * 搜索开始时间
     */
    private String mStartDate = "";
    /**
     * 搜索结束时间
     */
    private String mEndDate = "";
    /**
     * 第几页
     */
    private int mPage = 1;
    /**
     * 每页多少条
     */
    private int mPageSize = 10;
    /**
     * 交易类型
     */
    private int mTradeTypeId = 0;
    /**
     * 用途
     */
    private int mUsageId = 0;
    /**
     * Option lists for the trade type and usage popups; the position picked in a popup is stored
     * as mTradeTypeId or mUsageId and sent as-is in the request.
     */
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    /**
     * Starts from the departmentId extra, 0 when absent, changes with each department pick, and is
     * sent with every list request.
     */
    private int mDepartmentId;
    /**
     * 是否是运营，true-》运营，false-》经理人
     */
    private boolean mIsOperation;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    /**
     * 选中的部门位置
     */
    private int mDepartmentPosition = 0;
    /**
     * Filled by the initDepartment callback and passed to the iv_more popup; it stays empty until
     * that callback runs.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();

    @BindView(R.id.screening_layout)
    LinearLayout mScreeningLayout;

    /**
     * 部门筛选框开始时间
     */
    private String mDepartmentStartDate = "";
    /**
     * 部门筛选框结束时间
     */
    private String mDepartmentEndDate = "";

    /**
     * 从本主页跳进去
     *
     * @param context
     */
    public static void start(Context context) {
        // With no extras, onCreate falls back to isOperation false, departmentId 0 and null
        // department dates.
        Intent intent = new Intent(context, OldHouse_HouseNumActivity.class);
        context.startActivity(intent);
    }

    /**
     * 通过部门跳转进来
     *
     * @param context
     * @param isOperation
     */
    public static void start(Context context, boolean isOperation, int departmentId, String departmentStartDate, String departmentEndDate) {
        // The extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(context, OldHouse_HouseNumActivity.class);
        intent.putExtra("isOperation", isOperation);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentStartDate", departmentStartDate);
        intent.putExtra("departmentEndDate", departmentEndDate);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        // getStringExtra returns null when the extra is missing, so the plain start replaces the
        // "" defaults with null.
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.statistics_old_house_house_num);
        // bind has to come after setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("房源数量");
        // The default range comes from TimeUtils.getMonthFirstDay and getDate; the label uses the
        // same "start 至 end" format that onActivityResult writes.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        selectTime.setText(mStartDate + " 至 " + mEndDate);
        mListView.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(this);
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // OVER_SCROLL_NEVER is only available from GINGERBREAD onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The click position is shifted down by one before indexing mBeans, so list
                // position 1 opens mBeans index 0; this relies on the list placing one row ahead
                // of the items.
                OldHouseDetailActivity.start(mContext, mBeans.get(position - 1).getHouseId() + "");
            }
        });

        // Receives the current department and dates; the first callback stores the popup entries,
        // and the second applies a tapped department and reloads from page 1.
        UIHelper.initDepartment(this, mDepartmentId, mDepartmentStartDate, mDepartmentEndDate, mIsOperation, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                mDepartmentPopupBeans = departmentPopupBeans;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int position, int departmentId) {
                mDepartmentId = departmentId;
                mDepartmentPosition = position;
                refreshData();
            }
        });

        // The first load runs after the refresh listener is attached, so the request callback can
        // stop the list's refresh state.
        refreshData();
    }


    /**
     * The ViewBinder routes only these four ids here; any other id falls through the switch
     * without effect.
     */
    @OnClick({R.id.select_time, R.id.transaction, R.id.use, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                /**
                 * 选择时间
                 */
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.transaction:
                selectTType();
                break;
            case R.id.use:
                selectUseType();
                break;
            case R.id.iv_more:
                // y is the value from getWindowYView plus 2, and the popup height is the display
                // height minus y; for example, 300 gives y 302 and, on a display 1920 high, a
                // height of 1618.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A pick in the popup moves the bar's selection through
                        // setDepartmentPosition, whose callback updates the same fields as a tap
                        // on the bar.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int position, int departmentId) {
                                mDepartmentId = departmentId;
                                mDepartmentPosition = position;
                                refreshData();
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Only the SELECT_TIME request, the date picker, is handled, and only when it returns data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == SELECT_TIME) {
                mStartDate = data.getStringExtra("START_DATE");
                mEndDate = data.getStringExtra("END_DATE");
                selectTime.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh() {
        // The base refresh runs first, then the list reloads from page 1.
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // The request callback reads isLoadMore to choose between replacing and appending, so it
        // must be set before the request starts.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getOldHouseStatisticsHouseNum();
    }

    private void loadMoreData() {
        // The page advances before the request; onFailure steps it back so the next pull-up asks
        // for the same page again.
        isLoadMore = true;
        mPage += 1;
        getOldHouseStatisticsHouseNum();
    }


    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        // position here is the plain adapter index, without the one-row shift used in the click
        // listener.
        OldHouseBean bean = mBeans.get(position);
        OldHouseUtil.ExclusiveHouseListItemV2(mContext, holder, bean);
        // The ll_bottom row is shown only in operation mode and hidden otherwise.
        if (mIsOperation) {
            holder.getView(LinearLayout.class, R.id.ll_bottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(LinearLayout.class, R.id.ll_bottom).setVisibility(View.GONE);
        }
    }

    /**
     * 房屋数量统计-获取房源列表
     */
    private void getOldHouseStatisticsHouseNum() {
        // Every filter field is read at call time, so changing one and then calling refreshData
        // sends the new value; mIsOperation is sent as 2 when true and 1 otherwise.
        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsHouseNumList(mTradeTypeId, mUsageId, mIsOperation ? 2 : 1, mDepartmentId, mPage, mPageSize, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> model) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the list unchanged.
                        if (model != null && model.getCode() == 200) {
                            OldHouseListBean bean = model.getData();
                            ArrayList<OldHouseBean> beans = bean.getItems();
                            int totalItems = bean.getTotalItems();
                            mNum.setText(totalItems + "");
                            if (isLoadMore) {
                                mBeans.addAll(beans);
                            } else {
                                // A refresh swaps in the returned list object; the adapter reads
                                // through mBeans, so it sees the new list after
                                // notifyDataSetChanged.
                                mBeans = beans;
                            }
                            mAdapter.notifyDataSetChanged();
                            // Fewer items than the page limit means the last page was reached, so
                            // pull-up is turned off; with a limit of 10, 7 items turn it off and
                            // 10 keep it on.
                            if (beans.size() < bean.getLimit()) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                        } else {
                            showWarn(model.getMsg());
                        }
                        // Both stop calls run whichever gesture started the request, so neither
                        // indicator is left spinning.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only a failed load-more steps the page back; a failed refresh keeps the
                        // page at 1 and leaves the list as it was.
                        if (isLoadMore) {
                            mPage -= 1;
                        }
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 交易类型和用途
     */
    private void initSelectTypeData() {
        // Built once in onCreate; the popups show these lists and return a position into them.
        mTradeTypeMap = UIHelper.getOldHouseTransaction();
        mUsageMap = UIHelper.getOldHouseUsageEnum(mContext, "全部");
    }

    private void selectTType() {
        SystemUtil.hideKeyboard(mTradeType);
        // groupsSwitch is called with true when the popup opens and with false in onDismiss, so
        // the button's switched state lasts only while the popup is shown.
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        // The current mTradeTypeId is passed as the selected position, so the popup opens on the
        // active choice.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mTradeTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int position, String text) {
                // The picked position becomes the trade type id directly, then the list reloads
                // from page 1.
                mTradeTypeId = position;
                mTradeType.setText(text);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mTradeType, false);
            }
        });
    }

    private void selectUseType() {
        SystemUtil.hideKeyboard(mUsage);
        // Same flow as the trade type picker, using the usage button and mUsageMap.
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mUsageId, ScreenUtils.getDisplayHeight(mContext) - y, mUsageMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int position, String text) {
                // The picked position becomes mUsageId directly, then the list reloads from page
                // 1.
                mUsageId = position;
                mUsage.setText(text);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mUsage, false);
            }
        });
    }
}
