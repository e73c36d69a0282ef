/*
 * Shows one customer's house-viewing records as a paged list, with a two-tab type filter, summary
 * counts and the most recent viewing. The customer bean arrives through the "data" argument set by
 * newInstance and is read in onViewCreated, which loads page 1. Tapping a filter tab or the empty
 * view reloads from page 1, and scrolling the NestedScrollView to its bottom requests the next
 * page. requestList sends page, customer id and type, and its callback replaces or extends mDatas
 * before refreshing the tab labels, count and latest-viewing texts. mPage, mIsLast and mIsLoading
 * are shared by these paths and decide whether another page may be requested.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老客户 带看详情 fragment
 */

public class OldHouseCustomerSeeRecordFragment extends ReloadEveryTimeFragment {

    /**
     * Values sent as the request's type parameter; the first filter tab maps to TYPE_OLDHOUSE and
     * the second to TYPE_NEWHOUSE.
     */
    private static final int TYPE_NEWHOUSE = 1;//新房
    private static final int TYPE_OLDHOUSE = 2;//二手房
    @BindView(R.id.rv_filter)//过滤器
            RecyclerView mRvFilter;
    private AttendanceStatisticsTabAdapter mFilterAdapter;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_recent_see)
    TextView mTvRecentSee;
    @BindView(R.id.tv_see_time)
    TextView mTvSeeTime;
    @BindView(R.id.tv_appointment_time)
    TextView mTvAppointmentTime;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;

    private Context mContext;
    private AdapterRecord mAdapter;
    /**
     * Page numbers start at 1. refreshData resets the page to 1, loadMoreData advances it before
     * requesting, and onFailure steps it back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Read from the arguments in onViewCreated; requestList sends its id, so it must be set before
     * any request.
     */
    private OldHouseCustomerDeatilBean mBean;
    private int mType = TYPE_OLDHOUSE;//2二手;1新房
    /**
     * Set once the loaded items reach the server's total; it blocks further load-more until
     * refreshData clears it.
     */
    private boolean mIsLast = false;
    /**
     * True while a request is in flight; reaching the bottom requests nothing until it completes.
     */
    private boolean mIsLoading = false;
    /**
     * Backing list handed to the adapter; on a refresh it is replaced by the response's own item
     * list.
     */
    private ArrayList<OldcustomerDetailHouseSeeBean.ItemBean> mDatas = new ArrayList<>();
    /**
     * Holds only the latest request's subscription, captured at subscribe time so onDestroyView
     * can cancel it.
     */
    private Subscription mListSubscription;


    /**
     * The bean is stored as a Serializable under "data", the same key onViewCreated reads back.
     */
    public static OldHouseCustomerSeeRecordFragment newInstance(OldHouseCustomerDeatilBean bean) {
        OldHouseCustomerSeeRecordFragment fragment = new OldHouseCustomerSeeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout managers and toasts created later.
        mContext = context;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldhouse_customer_see_record, container, false);
        // Binding has to come before configFilter and configList, which use the bound
        // RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        configFilter();
        configList();
        // Tapping the empty view retries from page 1.
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True once the visible height (minus padding) plus scrollY reaches the child's
                // height, i.e. the bottom. Example: height 1000, padding 0, scrollY 600, child
                // 1600 gives 1600 >= 1600, so the next page loads. This can fire on several scroll
                // events before a response arrives; only one request runs at a time.
                if (v.getHeight() + scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight()) {
                    if (!mIsLast && !mIsLoading) {
                        loadMoreData();
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments nothing is loaded, since requestList needs mBean.
        if (getArguments() != null) {
            mBean = (OldHouseCustomerDeatilBean) getArguments().getSerializable("data");
            refreshData();
        }
    }

    private void configList() {
        // The adapter starts empty; each successful response hands it mDatas.
        mAdapter = new AdapterRecord(R.layout.item_oldhouse_customer_see_record, new ArrayList<OldcustomerDetailHouseSeeBean.ItemBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OldcustomerDetailHouseSeeBean.ItemBean bean = mDatas.get(i);

            }
        });
    }

    private void configFilter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFilter.setLayoutManager(linearLayoutManager);
        mRvFilter.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> mChildClassNameBeans = new ArrayList<>();
        // Labels show zero counts until the first response rewrites them with the server's counts;
        // index 0 must stay second-hand and index 1 new-house to match the click handler.
        mChildClassNameBeans.add("二手带看0次");
        mChildClassNameBeans.add("新房带看0次");
        mFilterAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mChildClassNameBeans);
        mRvFilter.setAdapter(mFilterAdapter);
        mRvFilter.setFocusable(false);
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap selects the tab, switches mType by index and reloads from page 1; an index
                // other than 0 or 1 keeps the current type but still reloads.
                mRvFilter.smoothScrollToPosition(i);
                mFilterAdapter.setSelect(i, true);
                if (i == 0) {
                    mType = TYPE_OLDHOUSE;
                } else if (i == 1) {
                    mType = TYPE_NEWHOUSE;
                }
                refreshData();
            }
        });
    }

    public void refreshData() {
        // Clearing these flags makes the response replace the list and allows load-more again.
        isLoadMore = false;
        mIsLast = false;
        mPage = 1;
        showListLoading();
        requestList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before requesting; onFailure steps it back if this page fails.
        mPage++;
        requestList();
    }

    private void requestList() {
        // Set before requesting so the scroll listener starts no second request; both callbacks
        // clear it.
        mIsLoading = true;
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("id", mBean.getId());
        map.put("type", mType);
        Flowable<ApiBaseEntity<OldcustomerDetailHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().getOldcustomerDetailHouseSee(map);
        // The request runs on a new thread, while the callbacks run on the main thread because
        // they update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        // Kept so onDestroyView can cancel this request.
                        mListSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDetailHouseSeeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldcustomerDetailHouseSeeBean> entity) {
                        mIsLoading = false;
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Load-more appends to the current list; refresh replaces it with the
                            // response list.
                            if (isLoadMore) {
                                mDatas.addAll(entity.getData().getItems());
                            } else {
                                mDatas = entity.getData().getItems();
                            }
                            mAdapter.setNewData(mDatas);
                            mAdapter.notifyDataSetChanged();
                            // Example: with a total of 25 and pages bringing 10, 10 and 5 items,
                            // the third response makes the size 25 >= 25, so paging stops.
                            if (mDatas.size() >= entity.getData().getTotalItems()) {
                                mIsLast = true;
                            }
                            // An empty result shows the empty view with a tap-to-retry message.
                            if (mDatas.size() == 0) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else mEmptyView.setVisibility(View.GONE);

                            // Both tab labels are rebuilt from the server's counts for each type,
                            // whichever tab is selected.
                            ArrayList<String> mChildClassNameBeans = new ArrayList<>();
                            mChildClassNameBeans.add("二手带看" + entity.getData().getOldHouseSeeCount() + "次");
                            mChildClassNameBeans.add("新房带看" + entity.getData().getNewHouseSeeCount() + "次");
                            mFilterAdapter.setNewData(mChildClassNameBeans);

                            mTvNum.setText(String.valueOf(entity.getData().getCount()));
                            // With no latest record, the three labels keep their prefixes and show
                            // empty values.
                            if (entity.getData().getLately() != null) {
                                mTvRecentSee.setText(Html.fromHtml("最近带看：<font color='#000000'>" + entity.getData().getLately().getHouseName() + "</font>"));
                                mTvSeeTime.setText(Html.fromHtml("带看时间：<font color='#000000'>" + entity.getData().getLately().getActualSeeTime() + "</font>"));
                                mTvAppointmentTime.setText(Html.fromHtml("预约带看时间：<font color='#000000'>" + entity.getData().getLately().getReserveTime() + "</font>"));
                            } else {
                                mTvRecentSee.setText(Html.fromHtml("最近带看：<font color='#000000'></font>"));
                                mTvSeeTime.setText(Html.fromHtml("带看时间：<font color='#000000'></font>"));
                                mTvAppointmentTime.setText(Html.fromHtml("预约带看时间：<font color='#000000'></font>"));
                            }
                        } else {
                            // A null response or a code other than 200 shows the retry view and a
                            // toast, whichever page was requested.
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mIsLoading = false;
                        dismissLoading();
                        // On a network failure, the first page shows the tappable retry view;
                        // later pages only show a toast. mPage is stepped back, so the next
                        // scroll to the bottom requests the page that failed again.
                        if (mPage == 1) {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mPage--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }

                    }
                });
    }

    /**
     * Unbinding nulls the view fields, so the list request still running is cancelled first and its
     * answer never reaches them; a new view loads page 1 again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListSubscription != null) {
            // Cancelled before unbinding so a late response never reaches the nulled view fields.
            mListSubscription.cancel();
            mListSubscription = null;
        }
        unbinder.unbind();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Binds one viewing record per row: house name, actual and reserved viewing times, and the
     * agent's name with department, each value drawn in black after its label.
     */
    class AdapterRecord extends BaseQuickAdapter<OldcustomerDetailHouseSeeBean.ItemBean, BaseViewHolder> {

        public AdapterRecord(int layoutResId, @Nullable List<OldcustomerDetailHouseSeeBean.ItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldcustomerDetailHouseSeeBean.ItemBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvSeeTime = (TextView) helper.getView(R.id.tv_see_time);
            TextView tvAppointmentTime = (TextView) helper.getView(R.id.tv_appointment_time);
            TextView tvAgent = (TextView) helper.getView(R.id.tv_agent);
            tvName.setText(item.getHouseName());
            tvSeeTime.setText(Html.fromHtml("实际带看时间：<font color='#000000'>" + item.getActualSeeTime() + "</font>"));
            tvAppointmentTime.setText(Html.fromHtml("预约带看时间：<font color='#000000'>" + item.getReserveTime() + "</font>"));
            tvAgent.setText(Html.fromHtml("带看人：<font color='#000000'>" + item.getName() + " " + item.getDepartmentName() + "</font>"));
        }
    }
}
