/*
 * Shows a paged list of fund entries with income, balance and outcome totals, filtered by store,
 * usage type and date range. initView builds two horizontal tab rows, the pull-to-refresh list and
 * the date picker. The usage tabs are fixed, while the store tabs arrive asynchronously from
 * getStoreList. Every filter change writes shared state (mSelectDepartmentId, mType, mStartDate,
 * mEndDate) and calls refreshData. refreshData and loadMoreData set mPage and isLoadMore, then
 * getList sends a request built from that state and replaces or appends mBeans, which
 * CommonListAdapter reads back through the getAdapter callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.sty.MyFundDetailBean;
import com.norvetec.zhf_obj.bean.sty.StyGetStoreListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看明细
 */

public class MyFundDetailActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Starts the screen with no extras; every filter value begins from the defaults set in the
     * fields and in initView.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, MyFundDetailActivity.class);
        context.startActivity(i);
    }

    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.ll_total_momey)
    LinearLayout mLlTotalMomey;
    @BindView(R.id.tv_outcome)
    TextView mTvOutcome;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    @BindView(R.id.rv_usage)
    RecyclerView mRvUsage;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    /**
     * Built once in initView with the initial date range; onViewClicked only shows it.
     */
    private Dialog mDataPickerDialog;
    private TitleUsageAdapter mDepartmentAdapter;
    private usageAdapter mUsageAdapter;
    private CommonListAdapter mAdapter;
    /**
     * Popup entries mirror the store tab labels one to one, with key equal to tab position, so
     * both selectors share the same indexes.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private ArrayList<String> mUsage = new ArrayList<>();
    private ArrayList<String> mDepartment = new ArrayList<>();
    private ArrayList<MyFundDetailBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * Page numbers start at 1; loadMoreData increments before requesting and onFailure rolls back
     * pages beyond the first.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Holds a tab position in mUsage, not the server type code; getList translates it.
     */
    private int mType = 0;
    /**
     * 0 means all stores; otherwise the id of mStyGetStoreList at tab position minus one.
     */
    private int mSelectDepartmentId = 0;
    private String mStartDate = "";
    private String mEndDate = "";
    private ArrayList<StyGetStoreListBean> mStyGetStoreList = new ArrayList<>();
    /**
     * 默认选中全部门店
     */
    private int mSelectDepartmenPostion = 0;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sty_my_fund_detail);
        // Fills the @BindView fields and hooks onViewClicked for the date and more views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("查看明细");
        mViewLine.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDepartment.setLayoutManager(layoutManager);
        // mDepartment is still empty here, so no store tabs show until getStoreList hands the
        // adapter a new list.
        mDepartmentAdapter = new TitleUsageAdapter(R.layout.title_notice_usage_item, mDepartment);
        mRvDepartment.setAdapter(mDepartmentAdapter);
        //设置默认选择全部门店的效果
        mDepartmentAdapter.setSelect(mSelectDepartmenPostion);

        mDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is "全部门店" with id 0; other positions are shifted by one, e.g. tab 2
                // reads mStyGetStoreList.get(1).
                mRvDepartment.scrollToPosition(position);
                mDepartmentAdapter.setSelect(position);
                if (position == 0) {
                    mSelectDepartmentId = 0;
                } else {
                    mSelectDepartmentId = mStyGetStoreList.get(position - 1).getId();
                }
                mSelectDepartmenPostion = position;
                refreshData();
            }
        });
        // Asynchronous; it runs alongside the first refreshData, so the first list request always
        // uses department 0.
        getStoreList();

        // Load-more starts disabled; onSuccess enables it only when a full page comes back.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(false);
        mListview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_1));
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
        titleUsage();

        // The default range ends on TimeUtils.getDate and starts at
        // TimeUtils.getThreeMonthFirstDay; the picker opens on these same values.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getThreeMonthFirstDay();
        mTvSelectDate.setText("收款筛选：" + mStartDate + " 至 " + mEndDate);
        // The picker callback replaces both dates, rewrites the label and reloads from page 1.
        mDataPickerDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvSelectDate.setText("收款筛选：" + mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        });
        refreshData();
    }

    private void titleUsage() {
        // The order matters: positions index the switch in getList, e.g. position 2 "诚意金" sends
        // type 1.
        mUsage.add("全部");
        mUsage.add("服务费");
        mUsage.add("诚意金");
        mUsage.add("代收代付");
        mUsage.add("权证费");
        mUsage.add("其他");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvUsage.setLayoutManager(layoutManager);
        mRvUsage.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mUsageAdapter = new usageAdapter(R.layout.title_fund_usage_item, mUsage);
        mRvUsage.setAdapter(mUsageAdapter);
        // mType is 0 here, so "全部" is highlighted first.
        mUsageAdapter.setSelect(mType);
        mUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRvUsage.scrollToPosition(position);
                mUsageAdapter.setSelect(position);
                mType = position;
                refreshData();
            }
        });

    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Resets paging to page 1 and shows the list loading state; load-more skips that state and
     * keeps the current rows on screen.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getList();
    }


    @Override
    public int getAdapterCount() {
        // The list adapter takes its count and rows from mBeans, so mBeans must be set before
        // notifyDataSetChanged.
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_my_fund_detail;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        MyFundDetailBean.ItemsBean data = mBeans.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(data.getTypeName());
        holder.getView(TextView.class, R.id.tv_time).setText(data.getCreateTime());
        // The amount is parsed as a float, falling back to 0. Negatives are shown as is in red;
        // others get "+" in green. For example, "-50" stays "-50", "30" becomes "+30", and
        // unparsable text counts as 0, so it also gets "+".
        if (ConvertUtil.convertToFloat(data.getAmount(), 0) < 0) {
            holder.getView(TextView.class, R.id.tv_amount).setText(data.getAmount());
            holder.getView(TextView.class, R.id.tv_amount).setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
        } else {
            holder.getView(TextView.class, R.id.tv_amount).setText("+" + data.getAmount());
            holder.getView(TextView.class, R.id.tv_amount).setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        }
        holder.getView(TextView.class, R.id.tv_desc).setText(data.getAccountTypeName());
    }


    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", mPageSize);  //每页展示数量
        map.put("department", mSelectDepartmentId);  //门店id,默认为0,全部门店
        // Both dates are joined with " ~ ", e.g. start "A" and end "B" give "A ~ B".
        String submitDate = mStartDate + " ~ " + mEndDate;
        map.put("time_range", submitDate);
        // Maps tab position to the server type code; a position outside 0 to 5 sends no type key
        // at all.
        switch (mType) {
            case 0:  //全部
                map.put("type", 0);
                break;
            case 1:  //服务费
                map.put("type", 4);
                break;
            case 2:  //诚意金
                map.put("type", 1);
                break;
            case 3:  //代收代付
                map.put("type", 3);
                break;
            case 4:  //权证费
                map.put("type", 2);
                break;
            case 5:  //其他
                map.put("type", 7);
                break;
            default:
                break;
        }

        Flowable<ApiBaseEntity<MyFundDetailBean>> flowable = ApiManager.getApiManager().getApiService().getFundDetail(map);
        // The request runs on a new thread and the callbacks run on the main thread, so the view
        // updates below happen on the UI thread.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyFundDetailBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<MyFundDetailBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Clears any earlier end-of-list footer before this page decides the state
                        // again.
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        MyFundDetailBean data = entity.getData();
                        // The total label shows allIncome, while mTvIncome shows totalBalance, not
                        // an income figure.
                        mTvTotalMoney.setText(data.getAllIncome());

                        mTvIncome.setText(data.getTotalBalance());
                        mTvOutcome.setText(data.getAllOutcome());

                        ArrayList<MyFundDetailBean.ItemsBean> items = data.getItems();
                        if (items != null && items.size() > 0) {
                            // A refresh replaces mBeans with the returned list; load-more appends
                            // to the list it already holds.
                            if (isLoadMore) {
                                mBeans.addAll(items);
                            } else {
                                mBeans = items;
                            }
                            mAdapter.notifyDataSetChanged();

                            // A page shorter than the server's limit is the last one, e.g. limit
                            // 10 with 7 items disables load-more.
                            if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                        } else {
                            // An empty load-more page marks the end of the list and keeps the
                            // existing rows. An empty refresh clears the rows and shows the
                            // no-data status over mLlTotalMomey.
                            if (isLoadMore) {
                                mListview.noLongerLoadMore(true);
                                mListview.setUpdatemFooterViewText("暂无信息哦~");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mBeans = new ArrayList<>();
                                mAdapter.notifyDataSetChanged();
                                showStatusError(mLlTotalMomey, R.drawable.tip, R.string.noDataClick);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failure on page 1 shows the error status. On later pages mPage is
                        // rolled back, so the next load-more retries the same page, and a toast is
                        // shown instead.
                        if (mPage == 1) {
                            showStatusError(mLlTotalMomey, R.drawable.tip, R.string.requestFailure);
                        } else {
                            mPage--;
                            com.belsavel.utils.T.show(mContext, getString(R.string.requestFailure));
                        }
                    }
                });
    }

    //获取所有门店
    private void getStoreList() {
        Flowable<ApiBaseEntity<ArrayList<StyGetStoreListBean>>> flowable = ApiManager.getApiManager().
                getApiService().getStyGetStoreList();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StyGetStoreListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StyGetStoreListBean>> entity) {
                        // A null response or a code other than 200 leaves the store tabs
                        // unchanged.
                        if (entity == null || entity.getCode() != 200) {
                            return;
                        } else {
                            ArrayList<StyGetStoreListBean> data = entity.getData();
                            if (data != null && data.size() != 0) {
                                mStyGetStoreList = data;
                                // i gives consecutive keys 0 to n, matching the tab positions that
                                // onItemClick and itemClick translate back to store ids.
                                int i = 0;
                                mDepartmentPopupBeans = new ArrayList<>();
                                mDepartment = new ArrayList<>();
                                //全部门店
                                mDepartment.add("全部门店");
                                DepartmentPopupBean departmentPopupBean = new DepartmentPopupBean();
                                departmentPopupBean.setKey(i);
                                departmentPopupBean.setValue("全部门店");
                                mDepartmentPopupBeans.add(departmentPopupBean);
                                for (StyGetStoreListBean styGetStoreListBean : data) {
                                    mDepartment.add(styGetStoreListBean.getName());

                                    DepartmentPopupBean departmentPopupBean1 = new DepartmentPopupBean();
                                    departmentPopupBean1.setKey(++i);
                                    departmentPopupBean1.setValue(styGetStoreListBean.getName());
                                    mDepartmentPopupBeans.add(departmentPopupBean1);
                                }
                                // The adapter is moved onto the new mDepartment list, since the
                                // field was just reassigned rather than filled in place.
                                mDepartmentAdapter.setNewData(mDepartment);
                                mDepartmentAdapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failure only hides loading and shows a toast; the tab row keeps the
                        // single empty state from initView.
                        dismissLoading();
                        com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @OnClick({R.id.iv_more, R.id.tv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:  //收款选择日期
                // Avoids showing a dialog that is already visible.
                if (!mDataPickerDialog.isShowing()) {
                    mDataPickerDialog.show();
                }
                break;
            case R.id.iv_more:  //选择门店
                // The arrow points up while the popup is open; the dismiss listener restores the
                // down arrow.
                mIvMore.setImageResource(R.drawable.open_more_white_up);
                // The popup starts 2 px below the store row's window y and fills the rest of the
                // screen, e.g. a row at y 300 on a 1920 px display gives y 302 and height 1618.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mSelectDepartmenPostion, ScreenUtils.getDisplayHeight(mContext) - y,
                        mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                            @Override
                            public void itemClick(int position) {
                                mRvDepartment.scrollToPosition(position);
                                mDepartmentAdapter.setSelect(position);
                                if (position == 0) {
                                    mSelectDepartmentId = 0;
                                } else {
                                    mSelectDepartmentId = mStyGetStoreList.get(position - 1).getId();
                                }
                                mSelectDepartmenPostion = position;
                                refreshData();
                            }
                        }, new DepartmentPopupWindow.DismissListener() {
                            @Override
                            public void dismissClick() {
                                mIvMore.setImageResource(R.drawable.arrow_bottom_black);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one usage tab at a time; mPosition is the selected layout position.
     */
    class usageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * 默认为全部
         */
        private int mPosition = 0;

        public usageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        /**
         * Rebinds every row so the old highlight is cleared and the new one drawn.
         */
        public void setSelect(int position) {
            this.mPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            tvName.setText(item);
            // Each row is first reset to the unselected style, because recycled rows may still
            // carry the highlight; only the row at mPosition is then restyled.
            tvName.setBackgroundResource(R.drawable.radio_select_pressed);
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_black));
            if (mPosition == helper.getLayoutPosition()) {
                tvName.setBackgroundResource(R.drawable.radio_select_normal);
                tvName.setTextColor(mContext.getResources().getColor(R.color.green_37ac68));
            }
        }
    }

}
