/*
 * Shows a paged list of houses for the key number statistics, headed by their total count and
 * filtered by date range, trade type, usage and department. Every filter change, department pick
 * and pull-to-refresh goes through refreshData, which restarts at page 1. Pull-up goes through
 * loadMoreData, which moves to the next page. Both of them call getOldHouseStatisticsHouseNum,
 * which either replaces mBeans or appends to it depending on isLoadMore. The list adapter reads
 * mBeans through the CommonListAdapterImplement callbacks.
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
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsHouseNumBean;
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
 * Lists the houses counted in the key number statistics, filterable by date range,
 * trade type, usage and department.
 */
public class OldHouse_KeyNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Holds the total item count reported by the last successful response, not the number of rows
     * loaded so far.
     */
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
    /**
     * Replaced by the response list on a refresh and extended on load more. getAdapterCount and
     * the item click both index into it.
     */
    private ArrayList<OldHouseBean> mBeans = new ArrayList<>();
    private CommonListAdapter mAdapter;

    /**
     * Stays 0 when no extra was passed. Picks in the department bar or popup overwrite it, and
     * each request sends it.
     */
    private int mDepartmentId;//department id
    /**
     * Chooses the request's type code (2 or 1) and decides whether each row shows its bottom bar.
     */
    private boolean mIsOperation;//whether opened as operator
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;//department list
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;//department bar

    /**
     * Opens the key number list.
     *
     * @param context
     */
    public static void start(Context context) {
        // Passes no extras, so onCreate falls back to isOperation false and department 0, and gets
        // null for both department dates.
        Intent starter = new Intent(context, OldHouse_KeyNumActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the key number list for a department.
     *
     * @param context
     */
    public static void start(Context context, boolean isOperation, int departmentId, String startDate, String endDate) {
        // The extra keys must match the ones onCreate reads.
        Intent starter = new Intent(context, OldHouse_KeyNumActivity.class);
        starter.putExtra("isOperation", isOperation);
        starter.putExtra("departmentId", departmentId);
        starter.putExtra("departmentStartDate", startDate);
        starter.putExtra("departmentEndDate", endDate);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before setContentView, so the department fields are filled before
        // any view setup that depends on them.
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");

        setContentView(R.layout.activity_old_house__key_num);

        // Fills the option lists for the trade type and usage popups ahead of the first click.
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("钥匙数量");

        // The default range runs from the first day of the current month to today.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        // The label uses the same format as the one onActivityResult writes after a new range is
        // picked.
        selectTime.setText(mStartDate + " 至 " + mEndDate);

        mAdapter = new CommonListAdapter(this);
        // The empty view appears whenever getAdapterCount returns 0.
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted down by one before indexing mBeans, so list position 1
                // opens mBeans item 0.
                OldHouseDetailActivity.start(mContext, mBeans.get(position - 1).getHouseId() + "");
            }
        });

        //department bar setup
        UIHelper.initDepartment(this,
                mDepartmentId,
                mDepartmentStartDate,
                mDepartmentEndDate,
                mIsOperation,
                mRlDepartment,
                mRvDepartment,
                new UIHelper.IDepartmentPopupListener() {
                    @Override
                    public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                        // Keeps the department list so the more-icon popup can show it later.
                        // Until this runs, that list is empty.
                        mDepartmentPopupBeans = departmentPopupBeans;
                    }
                },
                new UIHelper.IDepartmentItemListener() {
                    @Override
                    public void itemClick(int departmentPosition, int departmentId) {
                        // A department pick updates both the id and the highlighted position, then
                        // reloads starting from page 1.
                        mDepartmentId = departmentId;
                        mDepartmentPosition = departmentPosition;
                        refreshData();
                    }
                });

        // Initial load, using the default month range and the department from the intent.
        refreshData();
    }

    @OnClick({R.id.select_time, R.id.transaction, R.id.use, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                // SELECT_TIME must match the case in onActivityResult, which reads the chosen
                // range back.
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.transaction:
                selectTType();
                break;
            case R.id.use:
                selectUseType();
                break;
            case R.id.iv_more:
                // The popup opens 2 px below the department bar and fills the rest of the screen.
                // For example, a bar at y 300 on a 1920 px display gives y 302 and a height of
                // 1618.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // Selecting in the popup also moves the bar's RecyclerView selection, and
                        // the result goes through the same handler as a direct pick in the bar.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                mDepartmentId = departmentId;
                                mDepartmentPosition = departmentPosition;
                                refreshData();
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of data is checked, so any result that carries data replaces the range
        // and reloads.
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

    /**
     * With isLoadMore false the next response replaces mBeans instead of adding to it, and page 1
     * is requested again.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getOldHouseStatisticsHouseNum();
    }

    /**
     * The page is raised before the request is made. Both failure paths step it back, so the next
     * pull retries the same page.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getOldHouseStatisticsHouseNum();
    }

    private int mPage = 1;
    /**
     * Rows requested per page. Together with the server's totalPages, it decides when pull-up is
     * turned off.
     */
    private int mPageSize = 10;

    //start date
    private String mStartDate = "";

    //end date
    private String mEndDate = "";

    /**
     * Both start at 0 and are sent as filters. A popup choice replaces them with the chosen item's
     * id.
     */
    private int mTradeTypeId = 0;
    private int mUsageId = 0;

    /**
     * Index of the highlighted department, passed to the popup so it opens on the current choice.
     */
    private int mDepartmentPosition = 0;//selected department position
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();//departments
    private String mDepartmentStartDate = "";//department start date
    private String mDepartmentEndDate = "";//department end date

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseBean bean = mBeans.get(position);
        OldHouseUtil.ExclusiveHouseListItemV2(mContext, holder, bean);

        // The bottom bar is shown only in operation mode and hidden otherwise, because rows are
        // recycled.
        if (mIsOperation) {
            holder.getView(LinearLayout.class, R.id.ll_bottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(LinearLayout.class, R.id.ll_bottom).setVisibility(View.GONE);
        }
    }

    private void getOldHouseStatisticsHouseNum() {
        // Every filter field is read at call time, so changing a filter followed by refreshData is
        // enough to apply it.
        Flowable<ApiBaseEntity<OldHouseStatisticsHouseNumBean>> listFlowable = ApiManager.getApiManager().getApiService().getOldHouseStatisticsKeyNumList(
                mTradeTypeId, mUsageId, mIsOperation ? 2 : 1, mDepartmentId, mPage, mPageSize, mStartDate, mEndDate);
        // The request runs on a new thread, and the callbacks return to the main thread because
        // they update views.
        listFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsHouseNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsHouseNumBean> apiEntity) {
                        // A non-200 code counts as a failure: a load-more page is rolled back and
                        // the message is shown.
                        if (apiEntity == null || apiEntity.getCode() != 200) {
                            if (isLoadMore) mPage--;
                            showWarn(apiEntity.getMsg());
                        } else {
                            // Pull-up is turned off once the page just loaded equals totalPages.
                            // For example, 23 items at 10 per page gives 3 pages, so it goes off
                            // after page 3.
                            if (apiEntity.getData().getTotalPages() == mPage)
                                mListView.setPullLoadEnable(false);
                            else
                                mListView.setPullLoadEnable(true);

                            // The header count comes from the server's total, not from
                            // mBeans.size().
                            int num = apiEntity.getData().getTotalItems();
                            mNum.setText(num + "");
                            if (isLoadMore) {
                                ArrayList<OldHouseBean> currentRentalBeans = apiEntity.getData().getItems();
                                mBeans.addAll(currentRentalBeans);
                            } else {
                                ArrayList<OldHouseBean> currentRentalBeans = apiEntity.getData().getItems();
                                // Swapping the reference is enough, because the adapter always
                                // reads mBeans through getAdapterCount and getAdapterItemView.
                                mBeans = currentRentalBeans;
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        // The loading overlay and refresh indicators are stopped in both the error
                        // and success cases.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Same rollback as the error-code path, so the page number stays at the
                        // last page that loaded.
                        if (isLoadMore) mPage--;
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    private void initSelectTypeData() {
        mTradeTypeMap = UIHelper.getOldHouseTransaction();
        // The usage list is built with an extra label string passed in as its first argument.
        mUsageMap = UIHelper.getOldHouseUsageEnum(mContext, "全部");
    }

    //trade type filter
    private void selectTType() {
        SystemUtil.hideKeyboard(mTradeType);
        // The groupsSwitch call with true here is paired with the false in onDismiss, which
        // returns the button to its closed state.
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        // The popup starts 2 px below the title bar, and its height is the rest of the display.
        int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext,
                R.id.ll_title,
                3,
                y,
                mTradeTypeId,
                ScreenUtils.getDisplayHeight(mContext) - y,
                mTradeTypeMap,
                new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // A pick stores the id that is sent with the next request, updates the
                        // button text and reloads from page 1.
                        mTradeTypeId = id;
                        mTradeType.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        UIHelper.groupsSwitch(mContext, mTradeType, false);
                    }
                });
    }

    /**
     * Works the same way as selectTType, but for usage: mUsageId and mUsageMap take the place of
     * the trade type fields.
     */
    private void selectUseType() {
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext,
                R.id.ll_title,
                3,
                y,
                mUsageId,
                ScreenUtils.getDisplayHeight(mContext) - y,
                mUsageMap,
                new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        mUsageId = id;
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
