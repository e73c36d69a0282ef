/*
 * Shows a pull-to-refresh list of patrol store records fetched page by page from
 * patrolstoreStatistical, filtered by store, staff and date. The date comes from a picker in the
 * toolbar, while store and staff come back from selection screens through onActivityResult; every
 * filter change reloads from page 1. refreshData and loadMoreData set isLoadMore and pageIndex
 * before getList sends the request, and its main-thread callback replaces or extends mDatas. The
 * list adapter reads rows from mDatas through the CommonListAdapterImplement callbacks, so mDatas
 * must change before notifyDataSetChanged.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡店统计页
 */
public class PatrolStoreRecordActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    public static final int SELECT_DATE_REQUEST = 187;
    /**
     * Request codes given to the selection screens and matched in onActivityResult to tell which
     * filter a result sets.
     */
    public static final int SELECT_DEPARTMENT_REQUEST = 188;
    public static final int SELECT_STAFF_REQUEST = 189;

    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.tv_staff)
    TextView mTvStaff;
    @BindView(R.id.ll_staff)
    LinearLayout mLlStaff;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.v_search)
    View mVSearch;

    /**
     * Last picked date, passed back to the picker as its starting value; null until the first
     * pick.
     */
    private Date mDate;
    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * Backs the adapter: a refresh replaces it with the response list, while a load-more appends
     * to it.
     */
    private List<PatrolStoreRecordListBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * One-based page number; with pageSize 10, page 3 asks for records 21 to 30.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private TextView mTvRight;
    private String mDateTime = "";
    /**
     * An empty id means no filter; getList sends only non-empty filters.
     */
    private String mUserId = "";
    private String mStoreId = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, PatrolStoreRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_store_record);
        // Binding must follow setContentView so every required view id can be found.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("巡店统计");

        // A custom title view is inflated as the toolbar's right action; tapping it opens the
        // year-month-day picker.
        View view = LayoutInflater.from(mContext).inflate(R.layout.title_text, null);
        mTvRight = (TextView) view.findViewById(R.id.title_text);
        mTvRight.setText("时间筛选");
        Drawable drawable = getResources().getDrawable(R.drawable.inverted_triangle);
        mTvRight.setCompoundDrawablePadding(6);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        setRightTextAction(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getDatePickDialog(mContext, mDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The picked date is stored, formatted for both the label and the
                        // date_time filter, and the list reloads from page 1.
                        mDate = date;
                        mDateTime = TimeUtils.DATE_FORMAT_DATE.format(mDate);
                        mTvRight.setText(mDateTime);
                        refreshData();
                    }
                }).show();
            }
        });

        mListview.setPullRefreshEnable(true);
        // Load-more stays off until a successful page comes back as full as the server's limit.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is reduced by one before indexing mDatas, so list position 1 opens
                // the first record.
                PatrolStoreRecordListBean.ItemsBean data = mDatas.get(position-1);
                RecordDetailActivity.start(mContext, data.getId());
            }
        });
        refreshData();
    }

    @OnClick({R.id.ll_department, R.id.ll_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_department:
                SelectStoreListActivity.start(PatrolStoreRecordActivity.this,SELECT_DEPARTMENT_REQUEST);
                break;
            case R.id.ll_staff:
                // The staff picker receives the current store id, which is empty when no store is
                // chosen.
                SelectStaffActivity.start(PatrolStoreRecordActivity.this,mStoreId,SELECT_STAFF_REQUEST);
                break;
        }
    }

    public void refreshData() {
        // Clearing isLoadMore makes the callback replace mDatas rather than append to it.
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getList();
    }

    private void loadMoreData() {
        // The page number advances before the request and is rolled back if the request fails.
        isLoadMore = true;
        pageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_patrol_store_record;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The position here is the adapter's own, starting at 0, unlike the click handler's.
        PatrolStoreRecordListBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_time).setText(data.getPatrolTime());
        holder.getView(TextView.class, R.id.tv_name).setText(data.getUsrRealname() + "的巡店");
        holder.getView(TextView.class, R.id.tv_department).setText("门店：" + data.getStoreName());
        holder.getView(TextView.class, R.id.tv_address).setText("定位：" + data.getPsrAddress());
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Page and limit go out as strings; filters are added only when set.
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isNullOrEmpty(mUserId)) {
            map.put("uid", mUserId);
        }
        if (!StringUtil.isNullOrEmpty(mStoreId)) {
            map.put("store_id", mStoreId);
        }
        if (!StringUtil.isNullOrEmpty(mDateTime)) {
            map.put("date_time", mDateTime);
        }
        Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> flowable = ApiManager.getApiManager().getApiService().patrolstoreStatistical(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PatrolStoreRecordListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<PatrolStoreRecordListBean> entity) {
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
                hideStatusError();
                // Each level of the response is null-checked, so a missing entity or data body is
                // treated like an empty page.
                PatrolStoreRecordListBean data = entity != null ? entity.getData() : null;
                List<PatrolStoreRecordListBean.ItemsBean> items = data != null ? data.getItems() : null;
                // An empty page during load-more ends paging and keeps the shown data; otherwise it
                // hides the list and shows the no-data tip.
                if (isLoadMore && (items == null || items.size() <= 0)) {
                    mListview.setPullLoadEnable(false);
                } else if (entity == null || items == null || items.size() <= 0) {
                    mListview.setVisibility(View.GONE);
                    showStatusError(mVSearch, R.drawable.tip, R.string.noDataClick);
                } else {
                    mListview.setVisibility(View.VISIBLE);
                    if (isLoadMore) {
                        mDatas.addAll(items);
                    } else {
                        mDatas = items;
                    }
                    mAdapter.notifyDataSetChanged();
                    // A short page marks the end: with a limit of 10, seven items disable
                    // load-more, while ten items keep it on for another page.
                    if (items.size() < data.getLimit()) {
                        mListview.setPullLoadEnable(false);
                    } else {
                        mListview.setPullLoadEnable(true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
                hideStatusError();
                // Only a failed first page replaces the list with the error tip; later pages show
                // a toast. A failed load-more of page 2 shows a toast and pageIndex returns to 1,
                // so the next pull asks for page 2 again.
                if (pageIndex == 1) {
                    showStatusError(mVSearch, R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
                if (isLoadMore) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a selection screen returns no Intent, the filters and labels stay as they were.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DEPARTMENT_REQUEST:
                    // An empty returned id clears the store filter and restores the default label.
                    mStoreId = data.getStringExtra("SELECT_DATA_ID");
                    if (!StringUtil.isNullOrEmpty(mStoreId)) {
                        mTvStore.setText(data.getStringExtra("SELECT_DATA_NAME"));
                    } else {
                        mTvStore.setText("门店");
                    }
                    refresh();
                    break;
                case SELECT_STAFF_REQUEST:
                    // The staff result follows the same rules: a non-empty id sets the filter and
                    // label, and an empty id resets both.
                    mUserId = data.getStringExtra("SELECT_DATA_ID");
                    if (!StringUtil.isNullOrEmpty(mUserId)) {
                        mTvStaff.setText(data.getStringExtra("SELECT_DATA_NAME"));
                    } else {
                        mTvStaff.setText("员工");
                    }
                    refresh();
                    break;
            }
        }
    }
}
