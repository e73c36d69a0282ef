/*
 * Shows a paged list of reservation-viewing records, with their total count, for a date range and
 * a department. refreshData and loadMoreDate set the page and the load-more flag, then call
 * getReserveNum; its success callback replaces or extends mBeans and asks CommonListAdapter to
 * redraw, and the adapter reads rows back through getAdapterCount and getAdapterItemView. Picking
 * a new range in onActivityResult, or a department from the bar or the iv_more popup, updates
 * mStartDate/mEndDate or mDepartmentId and reloads from page 1. Each row nests an AddressAdapter
 * of addresses, and tapping one opens that house's detail.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsReserveNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房统计中心/预约带看数 列表
 */
public class OldHouse_ReserveNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    private CommonListAdapter mAdapter;
    /**
     * Holds every row loaded so far. A refresh replaces the list object and a load-more appends to
     * it, so only the adapter callbacks should read it.
     */
    private ArrayList<OldHouseStatisticsReserveNumBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * These dates are the range sent with each request. initView sets them to the first day of the
     * current month through today, and onActivityResult replaces them.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * mPage is 1-based and sent as the page number. mDepartmentPosition is the index highlighted
     * in the department popup.
     */
    private int mPage = 1, mPageSize = 10, mDepartmentPosition = 0;
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private boolean mIsOperation;
    private int mDepartmentId;
    /**
     * These values are passed to UIHelper.initDepartment to build the department bar. They are
     * separate from mStartDate/mEndDate, which filter the list.
     */
    private String mDepartmentStartDate = "", mDepartmentEndDate = "";

    /**
     * When started this way the activity has no extras, so onCreate falls back to non-operation
     * mode, department id 0 and null department dates.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OldHouse_ReserveNumActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, boolean isOperation, int departmentId, String departmentStartDate, String departmentEndDate) {
        Intent starter = new Intent(context, OldHouse_ReserveNumActivity.class);
        starter.putExtra("isOperation", isOperation);
        starter.putExtra("departmentId", departmentId);
        starter.putExtra("departmentStartDate", departmentStartDate);
        starter.putExtra("departmentEndDate", departmentEndDate);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give their defaults: false for isOperation and 0 for departmentId.
        // getStringExtra returns null for either absent date.
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);

        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");

        setContentView(R.layout.activity_old_house_reserve);
        ButterKnife.bind(this);
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("预约带看数");
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        mSelectTime.setText(mStartDate + " 至 " + mEndDate);
        mAdapter = new CommonListAdapter(this);
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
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

        // The first listener keeps the department list for the iv_more popup. The second reloads
        // from page 1 whenever a department is tapped in the bar.
        UIHelper.initDepartment(this, mDepartmentId, mDepartmentStartDate, mDepartmentEndDate, mIsOperation, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                mDepartmentPopupBeans = departmentPopupBeans;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int departmentPosition, int departmentId) {
                mDepartmentId = departmentId;
                mDepartmentPosition = departmentPosition;
                refreshData();
            }
        });

        // One shared decoration object lets getAdapterItemView remove it before adding it again on
        // reused rows.
        mItemDecoration = new HouseFollowUpSpaceItemDecoration(0, 20);

        refreshData();
    }

    /**
     * Resets to page 1 with the load-more flag off, so the success callback replaces mBeans
     * instead of appending to it.
     */
    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getReserveNum();
    }

    private void loadMoreDate() {
        isLoadMore = true;
        // mPage is raised before the request and is rolled back on failure, so a failed
        // load-more asks for that page again on the next attempt.
        mPage++;
        getReserveNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SELECT_TIME matches the one passed to SelectTwoTimeActivity.start in onViewClicked;
        // a null result means the picker returned nothing and the range is kept.
        if (data != null && requestCode == SELECT_TIME) {
            mStartDate = data.getStringExtra("START_DATE");
            mEndDate = data.getStringExtra("END_DATE");
            mSelectTime.setText(mStartDate + " 至 " + mEndDate);
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void getReserveNum() {
        showLoading();
        Flowable<ApiBaseEntity<OldHouseStatisticsReserveNumBean>> flowable;
        // The first argument is 2 in operation mode and 1 otherwise. The current page, page size
        // of 10, date range and department id go with every request.
        flowable = ApiManager.getApiManager().getApiService().getOldHouseStatisticsReserveNumList(mIsOperation ? 2 : 1, mDepartmentId, mPage, mPageSize, mStartDate, mEndDate, 0);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsReserveNumBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseStatisticsReserveNumBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseStatisticsReserveNumBean data = entity.getData();
                    // Loading more is turned off on the last page or when nothing matched. For
                    // example, with totalPages 3 it stays on after pages 1 and 2 and turns off
                    // once page 3 arrives.
                    if (data.getTotalPages() == mPage || data.getTotalItems() == 0) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                    // The count shows the server's total across all pages, not the number of rows
                    // loaded so far.
                    mNum.setText(data.getTotalItems() + "");
                    if (isLoadMore) {
                        mBeans.addAll(entity.getData().getItems());
                    } else {
                        // Assigning the new list object works because the adapter reads mBeans
                        // again on each callback instead of holding its own copy.
                        mBeans = entity.getData().getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A rejected page is rolled back like a failed one. Page 1 is never
                    // decremented, so a failed refresh leaves mPage at 1.
                    if (mPage > 1) mPage--;
                    T.showShort(mContext, entity.getMsg());
                }
                // The loading indicators are stopped on both the accepted and the rejected path,
                // so the list never stays stuck in a refreshing state.
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // For example, a load-more from page 2 raises mPage to 3, and a network error here
                // drops it back to 2.
                if (mPage > 1) mPage--;
                T.showShort(mContext, R.string.sendFailure);

            }
        });
    }

    @OnClick({R.id.select_time, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.iv_more:
                // The popup starts 2 pixels below the department bar's window position, and its
                // height is the rest of the display. For example, a 1920 display with y of 400
                // gives a height of 1520.
                final int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition,
                        ScreenUtils.getDisplayHeight(mContext) - y,
                        mDepartmentPopupBeans
                        , new DepartmentPopupWindow.ITvItemListener() {
                            @Override
                            public void itemClick(int position) {
                                // The chosen popup index is applied to the department bar, whose
                                // callback stores the department and reloads from page 1, the same
                                // as tapping the bar directly.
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
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_reserve_num_layout2;
    }

    @Override
    public void getAdapterItemView(int positionSite, CommonListAdapter.Holder holder) {
        final OldHouseStatisticsReserveNumBean.ItemsBean bean = mBeans.get(positionSite);
        holder.getView(TextView.class, R.id.name).setText(bean.getName());
        holder.getView(TextView.class, R.id.sex).setText("（" + bean.getSex() + "）");
        String mobileStr = bean.getTel();
        holder.getView(TextView.class, R.id.mobile).setText(mobileStr);

        // Tapping the phone icon passes "tel:" and this record's number to AppUtils.doAction.
        holder.getView(ImageView.class,R.id.tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.doAction(OldHouse_ReserveNumActivity.this,"tel:",bean.getTel());
            }
        });
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getReserveTime());
        List<String> list = bean.getAddress();

        RecyclerView rvFieldList = holder.getView(RecyclerView.class, R.id.field_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Removing the shared decoration before adding it stops spacing from building up each time
        // a recycled row is bound again.
        rvFieldList.removeItemDecoration(mItemDecoration);
        rvFieldList.addItemDecoration(mItemDecoration);
        rvFieldList.setLayoutManager(manager);
        // A new AddressAdapter is built on every bind from this record's address list, so the
        // nested list always matches the current record.
        AddressAdapter addressAdapter = new AddressAdapter(R.layout.item_statistics_reserve_num_layout_item, list);
        rvFieldList.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The house ids come as one comma-separated string, and the tapped address index
                // picks the id at the same position. With "12,34", tapping the second address
                // opens house 34, which relies on ids and addresses being in the same order.
                List<String> ids = ConvertUtil.StringToList(bean.getOldHouseId(), ",");
                OldHouseDetailActivity.start(mContext, ids.get(i));
            }
        });

        // The agent block is hidden first and shown again only in operation mode, so a recycled
        // row never keeps an agent block from an earlier bind.
        holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.GONE);
        if (mIsOperation) {
            holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
            // A null avatar is turned into an empty string before UrlUtils.integrity, and the
            // image loader falls back to home_head_portrait.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar()),
                    holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
            holder.getView(TextView.class, R.id.tv_agent).setText(bean.getAgentName() + " " + bean.getAgentDepartment());
        }

    }

    /**
     * Shows each address string in tv_title. Item clicks are handled by the listener set in
     * getAdapterItemView.
     */
    class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AddressAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv = helper.getView(R.id.tv_title);
            tv.setText(item);

        }
    }


    private HouseFollowUpSpaceItemDecoration mItemDecoration;

}
