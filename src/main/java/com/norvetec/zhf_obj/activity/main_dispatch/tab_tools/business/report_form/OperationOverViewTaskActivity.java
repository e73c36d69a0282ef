/*
 * Shows a paged list of operation statistics for either agents or departments, chosen by the
 * static type passed in the launching intent (1 for agents, 2 for departments). Two popup filters,
 * one for city/team/store and one for operation type, write their choice into the shared
 * mFilterData or mSelectOperateID and then call refreshData. refreshData resets to page 1 and
 * sends the request for the current static type. Its handler replaces or extends the matching
 * list, updates the total, the empty view and pull-to-load-more, and the adapter callbacks size
 * and bind rows from that same list. onCreate must read the extras and bind views before initView
 * builds the popups and list and loads the first page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.StatisticsAgentQualifiedDetailBean;
import com.norvetec.zhf_obj.bean.StatisticsDepartmentQualifiedDetailBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.OneSelectPopupWindow;
import com.norvetec.zhf_obj.windows.StatisticsCityStoreFilterPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the callback object for CommonListAdapter, which asks this activity for the row count,
 * row layout and row binding; all three branch on mStaticType.
 */
public class OperationOverViewTaskActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.iv_date)
    ImageView mIvDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_select_filter)
    TextView mTvSelectFilter;
    @BindView(R.id.tv_select_operate)
    TextView mTvSelectOperate;
    @BindView(R.id.ll_select_filtet)
    LinearLayout mLlSelectFiltet;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;

    /**
     * Holds no data of its own; every row comes from mAgentDatas or mDepartmentDatas through the
     * adapter callbacks below.
     */
    private CommonListAdapter mAdapter;

    /**
     * Built with the same mFilterData object the requests read, and its select callback writes
     * city, team and store ids back into that object.
     */
    private StatisticsCityStoreFilterPopupWindow mFilterWindow;
    private String mTitle = "";
    /**
     * 1 selects the agent request, list and layout, and 2 the department ones; any other value
     * sends no request and reports zero rows.
     */
    private int mStaticType = 1;
    /**
     * Sent as date_type in every request; the intent value replaces this default, falling back to
     * 5.
     */
    private int mDateType = 5;//查询日期筛选
    /**
     * Sent as finish_type in every request; the intent value replaces this default, falling back
     * to 1.
     */
    private int mFinishType = 1;
    /**
     * Replaced in onCreate by the serialized intent extra, then shared by the filter popup, both
     * requests and the row click handler.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    /**
     * Position of the chosen entry in mOperateMap; passed to the operation popup when it is
     * rebuilt so the same row stays preselected.
     */
    private int mSelectOperateIndex = 0;
    /**
     * Sent as operation_type; 0 is also the key given to the "全部" entry that requestOperate puts
     * first.
     */
    private int mSelectOperateID = 0;
    private OneSelectPopupWindow mSelectOperate;
    /**
     * Order matters: popup row i maps to element i, so the titles and keys must stay in the same
     * order.
     */
    private ArrayList<EnumBean> mOperateMap = new ArrayList<>();
    /**
     * The two flags record whether the user has ever picked a filter; the dismiss handlers use
     * them to restore the highlighted or the plain style.
     */
    private boolean mIsSelectFilter = false;
    private boolean mIsSelectOperate = false;
    /**
     * Each list is replaced on page 1 and extended on later pages; only the list for the current
     * static type is filled.
     */
    private ArrayList<StatisticsAgentQualifiedDetailBean.ListBean> mAgentDatas = new ArrayList<>();
    private ArrayList<StatisticsDepartmentQualifiedDetailBean.ListBean> mDepartmentDatas = new ArrayList<>();
    /**
     * One-based page number sent with each request; changed only by refreshData, loadMoreData and
     * the failure rollback.
     */
    private int mPage = 1;

    /**
     * Packs the extras under the keys onCreate reads back; filterData travels as a Serializable
     * extra, so the new screen receives its own deserialized copy.
     */
    public static void start(Context context,OperationOverViewFilterData filterData, String title,int staticType,int dateType,int finishType) {
        Intent starter = new Intent(context, OperationOverViewTaskActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("staticType", staticType);
        starter.putExtra("filterData", filterData);
        starter.putExtra("dateType", dateType);
        starter.putExtra("finishType", finishType);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each default here matches its field initializer, so a missing extra leaves the same
        // value as the field.
        mTitle = getIntent().getStringExtra("title");
        mStaticType = getIntent().getIntExtra("staticType", 1);
        mDateType = getIntent().getIntExtra("dateType", 5);
        mFinishType = getIntent().getIntExtra("finishType", 1);
        mFilterData = (OperationOverViewFilterData) getIntent().getSerializableExtra("filterData");
        // The layout must be set before ButterKnife.bind, or the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_operation_overview_nofilter_static);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle(mTitle);

        // The filter bar is made visible here, so both popups have an anchor.
        mLlSelectFiltet.setVisibility(View.VISIBLE);

        // The operation popup is first built from the still-empty mOperateMap so that it exists at
        // once; requestOperate's callback rebuilds it with the real entries.
        configCityTeamStoreWindow();
        configSelectOperate();
        requestOperate();

        // The adapter must be attached before refreshData, because the response handlers call
        // notifyDataSetChanged on it.
        initList();
        refreshData();

    }

    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        // Load-more stays off until a response reports that more pages exist.
        mListview.setPullLoadEnable(false);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position counts the list header, hence the offset
                if (mStaticType == 2) {
                    StatisticsDepartmentQualifiedDetailBean.ListBean itemBean = mDepartmentDatas.get(position - 1);
                    // The department id goes into a copy of mFilterData, so this screen's own
                    // requests keep their filter. The agent id in the other branch stays set on
                    // this screen's filter, which its requests do not send.
                    OperationOverViewFilterData filterData = mFilterData.copy();
                    filterData.depID = itemBean.getDepartmentId();
                    OperationOverviewActivity.start(mContext, filterData, itemBean.getDepartmentName() + "运营概况");
                } else if (mStaticType == 1) {
                    StatisticsAgentQualifiedDetailBean.ListBean itemBean = mAgentDatas.get(position - 1);
                    mFilterData.agentID = ConvertUtil.convertToInt(itemBean.getUsrId(), 0);
                    OperationOverviewActivity.start(mContext, mFilterData, itemBean.getUsrRealname() + "运营概况");
                }
            }
        });

    }

    private void configCityTeamStoreWindow() {
        // Selecting a store stores all three ids and reloads from page 1, so the list never mixes
        // rows from two filters.
        mFilterWindow = new StatisticsCityStoreFilterPopupWindow(mContext, mFilterData, new StatisticsCityStoreFilterPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int cityID, int teamID, int storeID, String storeName) {
                // The popup is dismissed before the reload, so its dismiss handler runs with
                // mIsSelectFilter already set once the flag is assigned below.
                mFilterWindow.dismiss();
                mIsSelectFilter = true;
                changeStyleSelctFilter(mTvSelectFilter, true);
                mTvSelectFilter.setText(storeName);
                mFilterData.cityID = cityID;
                mFilterData.teamID = teamID;
                mFilterData.depID = storeID;
                refreshData();
            }
        }, new StatisticsCityStoreFilterPopupWindow.onDismiss() {
            @Override
            public void onDismiss() {
                // Keeps the label green after a selection was made and turns it gray again if the
                // popup closed without one.
                if (mIsSelectFilter) {
                    changeStyleSelctFilter(mTvSelectFilter, true);
                } else {
                    changeStyleSelctFilter(mTvSelectFilter, false);
                }

            }
        });
    }

    /**
     * A selected label is drawn green with a green triangle, and an unselected one gray with the
     * time_selection icon. setCompoundDrawables draws a drawable at its own bounds, so each one
     * gets its minimum size first, or it would not show.
     */
    private void changeStyleSelctFilter(TextView tv, Boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.green_1dce67));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_triangle_green);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            tv.setTextColor(getResources().getColor(R.color.gray_ff333333));
            Drawable drawable = getResources().getDrawable(R.drawable.time_selection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        }
    }

    /**
     * Builds titles in mOperateMap order, so the index reported by the popup is also an index into
     * mOperateMap. Each call replaces mSelectOperate with a new popup. After requestOperate, index
     * 0 is "全部" with key "0", so picking it sends operation_type 0.
     */
    private void configSelectOperate() {
        ArrayList<String> titles = new ArrayList<>();
        for (EnumBean bean : mOperateMap) {
            titles.add(bean.getValue());
        }
        mSelectOperate = new OneSelectPopupWindow(mContext, mSelectOperateIndex, titles, new OneSelectPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int index, String text) {
                mIsSelectOperate = true;
                changeStyleSelctFilter(mTvSelectOperate, true);
                mSelectOperateIndex = index;
                // convertToInt falls back to 0 when the key does not parse, which matches the "全部"
                // entry.
                mSelectOperateID = ConvertUtil.convertToInt(mOperateMap.get(index).getKey(), 0);
                mTvSelectOperate.setText(text);
                refreshData();
            }
        }, new OneSelectPopupWindow.onDismiss() {
            @Override
            public void onDismiss() {
                if (mIsSelectOperate) {
                    changeStyleSelctFilter(mTvSelectOperate, true);
                } else {
                    changeStyleSelctFilter(mTvSelectOperate, false);
                }

            }
        });

    }

    /**
     * Opens the operation popup just below the filter bar and fills the rest of the screen. For
     * example, with the bar's top at y = 200 and its height 100, the popup is placed at y = 300
     * with a height of display height minus 300.
     */
    private void selectOperate() {
        changeStyleSelctFilter(mTvSelectOperate, true);
        int[] location = new int[2];
        mLlSelectFiltet.getLocationOnScreen(location);
        int y = location[1] + mLlSelectFiltet.getHeight();
        mSelectOperate.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
        // Uses the view with id layout as the parent window token, with the x offset taken from
        // the bar's left edge.
        mSelectOperate.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.TOP | Gravity.LEFT, location[0], y);
    }

    /**
     * Loads the OPERATION_TYPE enum list; until its callback runs, the operation popup has no
     * rows.
     */
    private void requestOperate() {
        EnumHelper.getEnumList(mContext, "OPERATION_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mOperateMap = beans;
                EnumBean allBean = new EnumBean();
                allBean.setValue("全部");
                allBean.setKey(0 + "");
                // Inserting at 0 moves every server entry down by one, so the popup's first row
                // always means no operation filter.
                mOperateMap.add(0, allBean);
                configSelectOperate();
            }
        });
    }


    @OnClick({2131756900, R.id.tv_select_operate, R.id.tv_select_filter, R.id.tv_empty_view})
    public void onViewClicked(View view) {
        // The filter popup and the empty view both end in refreshData, either after a selection or
        // at once, so each restarts from page 1.
        switch (view.getId()) {
            case R.id.tv_select_filter:
                changeStyleSelctFilter(mTvSelectFilter, true);
                if (mFilterWindow != null) {
                    // On N and above, the popup height is set to the space left below the bar. For
                    // example, heightPixels 1920 and a bar bottom at 400 give 1520. On older
                    // versions the popup is shown without setting a height.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect visibleFrame = new Rect();
                        mLlSelectFiltet.getGlobalVisibleRect(visibleFrame);
                        int height = mLlSelectFiltet.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                        mFilterWindow.setHeight(height);
                        mFilterWindow.showAsDropDown(mLlSelectFiltet, 0, 0);
                    } else {
                        mFilterWindow.showAsDropDown(mLlSelectFiltet, 0, 0);
                    }
                }
                break;
            case R.id.tv_select_operate:
                selectOperate();
                break;
            case R.id.tv_empty_view:
                refreshData();
                break;
        }
    }

    /**
     * Clearing isLoadMore makes the response handler replace the list instead of appending to it.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    /**
     * The single place that maps mStaticType to a request; load-more and refresh both go through
     * it.
     */
    private void getList() {
        if (mStaticType == 1) {
            requestAgent();
        } else if (mStaticType == 2) {
            requestDepartment();
        }
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page number goes up before the request is made, and onFailure rolls it back if a
        // later page fails. onFailure uses mPage to tell a first-page failure from a later one.
        mPage += 1;
        getList();
    }

    /**
     * Sends the shared filter ids, finish and date types, operation id and page to the agent
     * endpoint. The response fills mAgentDatas.
     */
    private void requestAgent() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("finish_type", mFinishType);
        map.put("date_type", mDateType);
        map.put("operation_type", mSelectOperateID);
        map.put("page", mPage);

        Flowable<ApiBaseEntity<StatisticsAgentQualifiedDetailBean>> flowable = ApiManager.getApiManager().
                getApiService().
                getStatisticsAgentQualifiedDetail(map);

        // The request runs on a new thread, and the callbacks come back on the main thread because
        // they touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsAgentQualifiedDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsAgentQualifiedDetailBean> entity) {
                        dismissLoading();

                        // entity is dereferenced here, before the null and code checks further
                        // down.
                        StatisticsAgentQualifiedDetailBean data = entity.getData();
                        ArrayList<StatisticsAgentQualifiedDetailBean.ListBean> items = data != null ? data.getList() : null;

                        // The total is shown whenever data is present, even when the code check
                        // below fails.
                        if (data != null) mTvNum.setText("" + data.getTotal());
                        // The empty view is hidden first, and each no-data branch below shows it
                        // again.
                        mEmptyView.setVisibility(View.GONE);
                        if (entity != null && entity.getCode() == 200) {
                            if (entity == null || items == null) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                            // On refresh, the response's own list object becomes mAgentDatas; on
                            // load-more, its items are appended after the existing rows.
                            if (isLoadMore) {
                                mAgentDatas.addAll(items);
                            } else {
                                mAgentDatas = items;
                            }

                            mAdapter.notifyDataSetChanged();

                            // An empty merged list shows the retry text and returns here, so
                            // load-more is left as it was.
                            if (mAgentDatas.size() <= 0) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // isIsLast turns load-more off. For example, after page 3 of 3 the
                                // list stops offering more, while after page 2 of 3 it keeps
                                // offering it.
                                if (data.isIsLast()) {
                                    mListview.setPullLoadEnable(false);
                                } else {
                                    mListview.setPullLoadEnable(true);
                                }
                            }
                        } else {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // A failure on page 1 shows the empty view, and tapping it retries. A
                        // later failure rolls the page back, so if page 3 fails, mPage returns to
                        // 2 and the next load-more asks for page 3 again.
                        if (mPage == 1) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mPage -= 1;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }

                });
    }

    /**
     * Sends the same parameters as requestAgent to the department endpoint and fills
     * mDepartmentDatas instead.
     */
    private void requestDepartment() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("finish_type", mFinishType);
        map.put("date_type", mDateType);
        map.put("operation_type", mSelectOperateID);
        map.put("page", mPage);

        Flowable<ApiBaseEntity<StatisticsDepartmentQualifiedDetailBean>> flowable = ApiManager.getApiManager().
                getApiService().
                getStatisticsDepartmentQualifiedDetail(map);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsDepartmentQualifiedDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsDepartmentQualifiedDetailBean> entity) {
                        dismissLoading();
                        // The department handler mirrors the agent handler above. entity is
                        // dereferenced before it is checked.
                        StatisticsDepartmentQualifiedDetailBean data = entity.getData();
                        ArrayList<StatisticsDepartmentQualifiedDetailBean.ListBean> items = data != null ? data.getList() : null;
                        if (data != null) mTvNum.setText("" + data.getTotal());
                        mEmptyView.setVisibility(View.GONE);
                        if (entity != null && entity.getCode() == 200) {
                            if (entity == null || items == null) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Like the agent handler, a refresh takes the response list itself and
                            // a load-more appends to it.
                            if (isLoadMore) {
                                mDepartmentDatas.addAll(items);
                            } else {
                                mDepartmentDatas = items;
                            }

                            mAdapter.notifyDataSetChanged();

                            if (mDepartmentDatas.size() <= 0) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // The department response's isIsLast controls load-more the same
                                // way as on the agent path.
                                if (data.isIsLast()) {
                                    mListview.setPullLoadEnable(false);
                                } else {
                                    mListview.setPullLoadEnable(true);
                                }
                            }
                        } else {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        }

                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Same rollback as the agent path: only later pages decrement mPage and
                        // show a toast.
                        if (mPage == 1) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mPage -= 1;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }

                });
    }

    /**
     * The count follows the list for the current type only; for example, with mStaticType 2 and 15
     * departments it returns 15, whatever mAgentDatas holds.
     */
    @Override
    public int getAdapterCount() {
        int num = 0;
        if (mStaticType == 1) {
            num += mAgentDatas.size();
        } else if (mStaticType == 2) {
            num += mDepartmentDatas.size();
        }
        return num;
    }

    @Override
    public int getAdapterContentView() {

        // Any type other than 1 gets the department layout, even though only 1 and 2 send
        // requests.
        return mStaticType == 1 ? R.layout.item_operation_overview_static_task_agent : R.layout.item_operation_overview_static_task_department;
    }

    /**
     * Here position is the adapter position, with no header offset, so it indexes the lists
     * directly. The department layout is not asked for an avatar view.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {

        if (mStaticType == 1) {
            ImageView ivAvatar = holder.getView(ImageView.class, R.id.iv_avatar);
            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvSubTitle = holder.getView(TextView.class, R.id.tv_sub_title);
            TextView tvContent = holder.getView(TextView.class, R.id.tv_sub_content);
            TextView tvCommission = holder.getView(TextView.class, R.id.tv_commission);

            StatisticsAgentQualifiedDetailBean.ListBean itemBean = mAgentDatas.get(position);

            // The avatar path goes through UrlUtils.integrity, and home_head_portrait is the
            // placeholder image.
            ImageLoaderKit.loadImage(UrlUtils.integrity(itemBean.getUsrAvatar()), ivAvatar, R.drawable.home_head_portrait);
            tvTitle.setText(itemBean.getUsrRealname());
            // Department and group names are joined with no separator, and so are the city name
            // and operation type below.
            tvSubTitle.setText(itemBean.getDepartmentName() + itemBean.getGroupName());
            tvContent.setText(itemBean.getCityName() + itemBean.getOperationType());
            tvCommission.setText(itemBean.getCommission());
        } else if (mStaticType == 2) {

            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvSubTitle = holder.getView(TextView.class, R.id.tv_sub_title);
            TextView tvContent = holder.getView(TextView.class, R.id.tv_sub_content);
            TextView tvCommission = holder.getView(TextView.class, R.id.tv_commission);

            StatisticsDepartmentQualifiedDetailBean.ListBean itemBean = mDepartmentDatas.get(position);

            tvTitle.setText(itemBean.getDepartmentName());
            // The subtitle combines the leader and the agent count into one string, with fixed
            // labels and spacing.
            tvSubTitle.setText("店长:" + itemBean.getLeader() + "     经纪人：" + itemBean.getAgentCount() + "人");
            tvContent.setText(itemBean.getCityName() + itemBean.getOperationType());
            tvCommission.setText(itemBean.getCommission());

        }

    }
}
