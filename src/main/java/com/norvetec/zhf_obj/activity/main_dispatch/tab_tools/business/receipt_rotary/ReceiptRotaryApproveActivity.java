/*
 * Shows a paged list of receipt rotary approval records, filtered by audit status and by date
 * range. Three tabs set mIsAudit, and a two-date dialog sets mStartDate and mEndDate. Tab changes,
 * date changes, pull-to-refresh, taps on the empty view and a broadcast all call refreshData;
 * pulling up calls loadMoreData. Both paths end in getData, which fetches one page off the main
 * thread and then updates mBeans and the list on the main thread. The activity is also the
 * CommonListAdapter's implementation, so the adapter reads rows straight from mBeans.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.ReceiptRotaryApproveListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 转盘审批
 */

public class ReceiptRotaryApproveActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {


    @BindView(R.id.tabs)
    MagicIndicator      mTabs;
    @BindView(R.id.listview)
    NZListView          mListview;
    @BindView(R.id.ll_emptyView)
    LinearLayout        mEmptyView;
    @BindView(R.id.tv_emptyView)
    TextView            mTvEmptyView;
    @BindView(R.id.tv_time)
    TextView            mTvTime;
    private   CommonListAdapter mAdapter;
    /**
     * Backs the list rows: a refresh replaces it with the new page, and a load-more appends to it.
     */
    private   ArrayList<ReceiptRotaryApproveListBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * The page number sent as "page" starts at 1.
     */
    private   int           mPage     = 1;
    private   int           mPageSize = 10;
    /**
     * The tab index (0, 1 or 2) is sent unchanged as is_audit. The same three codes pick the
     * status colour in getAdapterItemView.
     */
    private   int           mIsAudit  = 0;
    private   String        mStartDate = "";
    private   String        mEndDate = "";
    /**
     * The dialog is built once in initView and seeded with the starting dates.
     */
    private   Dialog        mSelectDateDialog;
    private   CommonNavigator mCommonNavigator;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReceiptRotaryApproveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_rotary_approve);
        // Binding fills the @BindView fields and wires the tv_time click; initView uses these
        // fields, so they must already be set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("转盘审批");
        // Each title's array index becomes the mIsAudit value for that tab.
        final String[] sTitle = new String[]{"待审核", "已通过", "已拒绝"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No pager drives these tabs, so a click selects the tab by hand. After
                        // notifyDataSetChanged the divider is applied again to the title
                        // container.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // Tapping the tab that is already selected does not reload the list.
                        if (mIsAudit != index) {
                            mIsAudit = index;
                            refreshData();
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // The title container exists only once the navigator is attached, so the divider must be
        // set after setNavigator.
        getTitleContainer();
        //初始化开始日期和结束日期
        mStartDate = TimeUtils.getMonthFirstDay();
        mEndDate = TimeUtils.getMonthLastDay();
        mTvTime.setText(mStartDate + "  至  " + mEndDate);
        mTvEmptyView.setText("暂无数据~");

        mListview.setPullRefreshEnable(true);
        // Load-more stays off until a response returns a full page.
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
        //item点击事件
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are one higher than mBeans indexes, so position 1 maps to
                // mBeans.get(0).
                ReceiptRotaryApproveListBean.ItemsBean itemsBean = mBeans.get(position - 1);
                // If rrodId cannot be converted, 0 is passed to the detail screen.
                ReceiptRotaryApproveDetailActivity.start(mContext, ConvertUtil.convertToInt(itemsBean.getRrodId(), 0));
            }
        });
        //reload
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        //选择时间控件
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvTime.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        });
        //加载第一页数据
        refreshData();
    }

    /**
     * Goes back to page 1 and shows the loading indicator; on success the result replaces mBeans.
     */
    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showLoading();
        getData();
    }

    /**
     * Advances the page before the request is sent; onFailure rolls it back. No loading indicator
     * is shown for this path.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getData();
    }

    /**
     * For example, loading more on the second tab after the first page sends page=2, limit=10,
     * is_audit=1 and the current dates.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", mPage);
        params.put("limit", mPageSize);
        params.put("is_audit", mIsAudit);
        params.put("start_time", mStartDate);
        params.put("end_time", mEndDate);
        Flowable<ApiBaseEntity<ReceiptRotaryApproveListBean>> flowable = ApiManager.getApiManager().getApiService().getReceiptRotaryRecordList(params);
        // The request runs on a new thread, and the callbacks come back on the main thread so they
        // can touch views.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReceiptRotaryApproveListBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<ReceiptRotaryApproveListBean> entity) {
                        // Any response stops both the refresh and load-more indicators and shows
                        // the list again before the result is checked.
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        mListview.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        // Only code 200 counts as success; any other code shows the server's
                        // message.
                        if (entity != null && entity.getCode() == 200) {
                            ReceiptRotaryApproveListBean data = entity.getData();
                            ArrayList<ReceiptRotaryApproveListBean.ItemsBean> items = data.getItems();
                            if (items != null && items.size() > 0) {
                                if (isLoadMore) {
                                    mBeans.addAll(items);
                                } else {
                                    // The reference itself is swapped, and getAdapterCount and
                                    // getAdapterItemView read mBeans directly, so the adapter sees
                                    // the new list.
                                    mBeans = items;
                                }
                                mAdapter.notifyDataSetChanged();
                                // A page shorter than the limit the server reports is treated as
                                // the last page. With limit 10, 7 items turn load-more off, while
                                // 10 items turn it on and the next pull asks for mPage+1.
                                if (items.size() < data.getLimit()) {
                                    mListview.setPullLoadEnable(false);
                                } else {
                                    mListview.setPullLoadEnable(true);
                                }
                            } else {
                                // An empty page during load-more keeps the existing rows, shows
                                // the footer text and stops further loading. An empty refresh
                                // hides the list and shows the tappable empty view instead.
                                if (isLoadMore) {
                                    mListview.noLongerLoadMore(true);
                                    mListview.setUpdatemFooterViewText("暂无信息哦~");
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mListview.setVisibility(View.GONE);
                                    mEmptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Undoing the increment makes the next pull retry the same page; a refresh
                        // on page 1 is left as it is.
                        if (isLoadMore && mPage > 1) {
                            mPage--;
                        }
                        showError(getString(R.string.sendFailure));
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }
                });
    }

    //在标签之间加入60dp宽的间隔
    private void getTitleContainer() {
        // SHOW_DIVIDER_MIDDLE draws the divider only between titles. A ColorDrawable with no
        // colour set is transparent, so only its 60dp intrinsic width shows, as a gap.
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ReceiptRotaryApproveActivity.this, 60);
            }
        });
    }

    @Override
    public int getAdapterCount() {
        // The row count comes from whichever list mBeans currently points to.
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_receipt_rotary_approve;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // This position indexes mBeans directly, unlike the click position, which is offset by
        // one.
        ReceiptRotaryApproveListBean.ItemsBean itemsBean = mBeans.get(position);
        //1、合同编号
        holder.getView(TextView.class, R.id.tv_contract_number).setText("合同编号：" + itemsBean.getAgrNum());
        //2、收据编号
        holder.getView(TextView.class, R.id.tv_receipt_number).setText("收据编号：" + itemsBean.getRptNum());
        //3、房源编号
        holder.getView(TextView.class, R.id.tv_old_house_number).setText("房源编号：" + itemsBean.getHouseNum());
        //4、物业地址
        holder.getView(TextView.class, R.id.tv_addr).setText("物业地址：" + itemsBean.getAddr());
        //5、部门经办人
        holder.getView(TextView.class, R.id.tv_department_agent).setText("部门经办人：" + itemsBean.getAgrDepartmentName() + " " + itemsBean.getAsOperator());
        //6、提交时间
        holder.getView(TextView.class, R.id.tv_submit_time).setText("提交时间：" + itemsBean.getCreateTime());
        //7、状态
        holder.getView(TextView.class, R.id.tv_status).setText(itemsBean.getAuditString());
        // Status codes 0, 1 and 2 are coloured yellow, green and red; any other value sets no
        // colour here.
        switch (itemsBean.getIsAudit()) {
            case "0":
                holder.getView(TextView.class, R.id.tv_status).setTextColor(getResources().getColor(R.color.yellow_ffbb33));
                break;
            case "1":
                holder.getView(TextView.class, R.id.tv_status).setTextColor(getResources().getColor(R.color.green_1dce67));
                break;
            case "2":
                holder.getView(TextView.class, R.id.tv_status).setTextColor(getResources().getColor(R.color.red_ff5354));
                break;
        }
        //8、定金金额
        holder.getView(TextView.class, R.id.tv_earnest_money).setText(itemsBean.getRptMoney());
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // The check stops show being called on a dialog that is already open.
        if (!mSelectDateDialog.isShowing()) {
            mSelectDateDialog.show();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adding this action means broadcasts sent with it reach receiveBroadcast below.
        mIntentFilter.addAction("com.norvetec.zhf_obj.RECEIPT_ROTARY_APPROVE_LIST");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Only this action reloads the list; super handles every other action.
        if (intent.getAction().equals("com.norvetec.zhf_obj.RECEIPT_ROTARY_APPROVE_LIST")) {
            //刷新数据
            refreshData();
        }
    }
}
