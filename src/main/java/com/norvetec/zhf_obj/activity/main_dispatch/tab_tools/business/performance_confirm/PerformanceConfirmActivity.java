/*
 * Shows a paged list of monthly performance records for the user to confirm, either per person or
 * per store, and opens an operations overview for a tapped row. initView builds the dialogs and
 * the list, then requestInfo asks the server which mode applies. That answer drives configDate,
 * configTab (for type 3 only) and the first refreshData. The fields mType, mPage and mDatas are
 * shared by all request callbacks. The text of mTvSelectDate is both the period shown on screen
 * and the period sent to the server and passed to the overview.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form.OperationOverviewActivity;
import com.norvetec.zhf_obj.bean.MonthlyAccountCommissionConfirmListBean;
import com.norvetec.zhf_obj.bean.PushAndConfirmInfoBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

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
 * Implements CommonListAdapterImplement so the shared CommonListAdapter renders mDatas through
 * getAdapterCount, getAdapterContentView and getAdapterItemView.
 */
public class PerformanceConfirmActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement{
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;

    private CommonListAdapter mAdapter;
    /**
     * Page numbers start at 1. refreshData resets the page and loadMoreData raises it before the
     * request goes out.
     */
    private int mPage = 1;
    /**
     * Read by the adapter and the item click by position. A refresh replaces it with the server's
     * list, while load-more appends the next page to it.
     */
    private ArrayList<MonthlyAccountCommissionConfirmListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * Built in configDate and rebuilt each time the mode changes, so the picker offers a year in
     * mode 1 and a year-month otherwise.
     */
    private Dialog mSelectDateDialog;
    /**
     * Stays 0 until start(context, type) passes a mode or requestInfo picks one from the server's
     * type.
     */
    private int mType = 0;//1:个人 2:门店
    private CommonNavigator mCommonNavigator;
    private SimpleDialog mConfirmDialog;
    /**
     * Phone number from the latest successful list response. It is shared by every row's call
     * button rather than stored per record.
     */
    private String mCall = "";

    /**
     * Sends no "type" extra, so initView reads 0 and the server's answer in requestInfo chooses
     * the mode.
     */
    public static void start(Context context){
        Intent in = new Intent(context, PerformanceConfirmActivity.class);
        context.startActivity(in);
    }

    /**
     * Presets the mode. requestInfo only replaces mType when it is 0, so this value wins over the
     * server's default.
     */
    public static void start(Context context, int type){
        Intent in = new Intent(context, PerformanceConfirmActivity.class);
        in.putExtra("type", type);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actitvity_performance_confirm);
        ButterKnife.bind(this);
    }

    /**
     * The order matters. configDialog must create mConfirmDialog before it can be shown, and
     * initList must create mAdapter before configTab's click handler can notify it. requestInfo
     * then starts the first load.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("业绩确认");
        // A missing extra gives 0, meaning no mode has been chosen yet.
        mType = getIntent().getIntExtra("type",0);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmDialog.show();
            }
        });
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        configDialog();
        initList();
        requestInfo();
    }

    /**
     * Builds the batch-confirm prompt once. Its positive button calls requestToConfirmAll and then
     * closes the dialog.
     */
    private void configDialog(){
        mConfirmDialog = new SimpleDialog(this);
        mConfirmDialog.setTitle("提示")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mConfirmDialog.dismiss();
                    }
                })
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestToConfirmAll();
                        mConfirmDialog.dismiss();
                    }
                })
                .setMessage("是否批量一键确认？");
    }

    /**
     * Resets the date text to the current period and replaces the picker to match mType. Any date
     * picked later is written into mTvSelectDate and reloads page 1. Because a tab switch also
     * calls this method, changing tabs always returns to the current period.
     */
    private void configDate(){
        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectDateDialog.show();
            }
        });
        // Mode 1 uses the year format, which the item click extends with "-01-01" and "-12-31".
        // Every other mode uses the year-month format.
        if (mType == 1){
            mTvSelectDate.setText(TimeUtils.getTime(TimeUtils.getCurrentTimeInLong(), TimeUtils.YEAR_FORMAT_DATE));
            mSelectDateDialog = DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR, new DialogUtil.onSelectDatePickerListener() {
                @Override
                public void onSelectDate(String selectDate) {
                    mTvSelectDate.setText(selectDate);
                    refreshData();
                }
            });
        }else {
            mTvSelectDate.setText(TimeUtils.getTime(TimeUtils.getCurrentTimeInLong(), TimeUtils.YEAR_MONTH_FORMAT_DATE));
            mSelectDateDialog = DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH, new DialogUtil.onSelectDatePickerListener() {
                @Override
                public void onSelectDate(String selectDate) {
                    mTvSelectDate.setText(selectDate);
                    refreshData();
                }
            });
        }
    }

    /**
     * Builds the two-title indicator, where index 0 maps to mType 1 and index 1 maps to mType 2.
     * It is only called when requestInfo receives type 3.
     */
    private void configTab(){
        final String[] sTitle = new String[] {"个人", "门店"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is driven by hand because no ViewPager is attached.
                        // notifyDataSetChanged makes the navigator redraw, after which the divider
                        // spacing is applied again.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        setTabsFrameLayoutWeight();
                        // When the mode actually changes, the old rows are dropped first so they
                        // are not shown under the new mode while the reload runs.
                        if (mType != (index + 1)) {
                            mDatas = new ArrayList<>();
                            mAdapter.notifyDataSetChanged();
                        }
                        mType = (index + 1);
                        configDate();
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // mType is already 1 or 2 here because requestInfo sets it before calling this method, so
        // the matching title starts selected.
        mCommonNavigator.onPageSelected(mType - 1);
        setTabsFrameLayoutWeight();
    }

    /**
     * Spaces the titles apart by giving the title container a middle divider with a 90dp intrinsic
     * width. The divider has no colour, so it appears only as a gap.
     */
    private void setTabsFrameLayoutWeight(){
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable(){
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(PerformanceConfirmActivity.this, 90);
            }
        });
    }


    private void initList(){
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Pull-down starts over at page 1 and pull-up fetches the next page. Both go through
        // getList.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list reports positions with a header row at 0, so i - 1 indexes mDatas.
                MonthlyAccountCommissionConfirmListBean.ItemsBean m = mDatas.get(i -1);
                OperationOverViewFilterData data = new OperationOverViewFilterData();
                if (mType == 1){
                    data.agentID = m.getUserId();
                    data.dateType = 0;
                    // For mode 1 the selected year becomes a whole-year range. For example, a year
                    // text Y gives a start of Y-01-01 and an end of Y-12-31.
                    data.startDate = mTvSelectDate.getText().toString() + "-01-01";
                    data.endDate = mTvSelectDate.getText().toString() + "-12-31";
                    OperationOverviewActivity.start(mContext, data, m.getName() +"运营概况");
                }else if (mType == 2){
                    data.depID = m.getDepartmentId();
                    data.dateType = 0;
                    // For mode 2 the selected month runs from its "-01" day to the last day that
                    // TimeUtils.getMonthLastDay computes for that month.
                    data.startDate = mTvSelectDate.getText().toString() + "-01";
                    data.endDate = TimeUtils.getMonthLastDay(TimeUtils.getDateFromFormatString(mTvSelectDate.getText().toString(), TimeUtils.YEAR_MONTH_FORMAT_DATE));
                    OperationOverviewActivity.start(mContext, data, m.getName() +"运营概况");
                }
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_performance_confirm;
    }

    /**
     * Binds one row. Status 0 marks a pending record and shows the call and confirm buttons. Any
     * other status hides both buttons and colours the status green.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        TextView mTvName = holder.getView(TextView.class ,R.id.tv_name);
        TextView mTvContent = holder.getView(TextView.class ,R.id.tv_content);
        TextView mTvDate = holder.getView(TextView.class ,R.id.tv_date);
        TextView mTvStatus = holder.getView(TextView.class ,R.id.tv_status);
        TextView mTvConfrim= holder.getView(TextView.class ,R.id.tv_confirm);
        ImageView mIvAvatar= holder.getView(ImageView.class ,R.id.iv_avatar);
        TextView mTvCall= holder.getView(TextView.class ,R.id.tv_call);
        final MonthlyAccountCommissionConfirmListBean.ItemsBean m = mDatas.get(position);
        if (mType == 1){
            mIvAvatar.setVisibility(View.VISIBLE);
            // A null avatar is turned into an empty string before UrlUtils.integrity, and the
            // default avatar serves as the placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(m.getAvatar() == null ? "":m.getAvatar()), mIvAvatar, R.drawable.default_avatar);
        }else {
            mIvAvatar.setVisibility(View.GONE);
        }
        mTvName.setText(m.getName());
        // Renders the total settleable amount in a red font through Html.fromHtml.
        mTvContent.setText(Html.fromHtml("总可结业绩：" + "<font color='#FA5741'>" + m.getAllComm() + "</font>"));
        mTvDate.setText(m.getDate());
        mTvStatus.setText(m.getStatusName());
        if (m.getStatus() == 0){
            mTvStatus.setTextColor(getResources().getColor(R.color.orange_ffbb33));
            mTvConfrim.setVisibility(View.VISIBLE);
            mTvCall.setVisibility(View.VISIBLE);
            // Rows are recycled, so the listeners are set again on every bind. Non-pending rows
            // hide these buttons instead of clearing the listeners.
            mTvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtil.isNullOrEmpty(mCall)){
                        T.showShort(mContext, "暂无电话");
                    }else {
                        // ACTION_CALL needs the call permission. If it is missing, the
                        // SecurityException is only printed and no call is placed.
                        try {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + mCall));
                            startActivity(intent);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            mTvConfrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt wording depends on mode 1 or 2. For any other mode it stays
                    // empty.
                    String tips = "";
                    if (mType == 1){
                        tips = m.getYear() + "年" + m.getMonth() + "月您的可结业绩为" + m.getAllComm()+ "，现在确认吗？";
                    }else if (mType == 2){
                        tips = m.getYear() + "年" + m.getMonth() + "月门店的可结业绩为" + m.getAllComm()+ "，现在确认吗？";
                    }
                    final SimpleDialog dialogConfirm = new SimpleDialog(mContext);
                    dialogConfirm.setTitle("业绩确认")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogConfirm.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The final m captured at bind time decides which record's id
                                    // is confirmed, even if the list changes while the dialog is
                                    // open.
                                    requestToConfirm(m.getId());
                                    dialogConfirm.dismiss();
                                }
                            })
                            .setMessage(tips);
                    dialogConfirm.show();
                }
            });
        }else{
            mTvStatus.setTextColor(getResources().getColor(R.color.green_1dce67));
            mTvConfrim.setVisibility(View.GONE);
            mTvCall.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the next getList response into replace mode and asks for page 1.
     */
    public void refreshData(){
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    /**
     * The page is raised before the request. If the request fails, mPage is lowered again, so the
     * next load-more asks for the same page.
     */
    private void loadMoreData(){
        isLoadMore = true;
        mPage ++;
        getList();
    }

    /**
     * Runs the base class's refresh and then reloads the first page.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Sends the page, the period and mType. The response callbacks use isLoadMore to decide
     * whether to append or replace, and whether to roll back mPage.
     */
    private void getList(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        if (mType == 1){
            // Mode 1 sends the text as "year". Every other mode sends it as "date".
            map.put("year", mTvSelectDate.getText().toString());
        }else {
            map.put("date", mTvSelectDate.getText().toString());
        }
        map.put("type", mType);
        Flowable<ApiBaseEntity<MonthlyAccountCommissionConfirmListBean>> flowable = ApiManager.getApiManager().getApiService().getMonthlyAccountCommissionConfirmList(map);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MonthlyAccountCommissionConfirmListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<MonthlyAccountCommissionConfirmListBean> base) {
                dismissLoading();
                // Both list indicators are stopped on every outcome, so neither the refresh header
                // nor the load-more footer keeps spinning.
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (base != null && base.getCode() == 200) {
                    // The appended page is added to the existing list, while a refresh adopts the
                    // server's list object itself as mDatas.
                    if (isLoadMore)
                        mDatas.addAll(base.getData().getItems());
                    else
                        mDatas = base.getData().getItems();
                    mAdapter.notifyDataSetChanged();

                    // Load-more stays enabled while fewer rows are held than totalItems. For
                    // example, 20 of 45 keeps it on, and 45 of 45 turns it off.
                    if (mDatas.size() < base.getData().getTotalItems()){
                        mListView.setPullLoadEnable(true);
                    }else {
                        mListView.setPullLoadEnable(false);
                    }
                    // The empty view reuses mTvEmptyView, whose click calls refreshData, so the
                    // empty state also serves as a retry button.
                    if (mDatas.size() == 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else
                        mEmptyView.setVisibility(View.GONE);

                    // The call number and the batch-confirm bar are refreshed from each successful
                    // response. The bar is shown only when batchConfirmDisplay is 1.
                    mCall = base.getData().getTel();
                    if (base.getData().getBatchConfirmDisplay() == 1){
                        mLlApprove.setVisibility(View.VISIBLE);
                    }else {
                        mLlApprove.setVisibility(View.GONE);
                    }
                }else {
                    // For a non-200 code, the page rollback only applies to load-more, so a failed
                    // refresh keeps page 1.
                    T.showShort(mContext, R.string.sendFailure);
                    if (isLoadMore)
                        mPage--;
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // mPage is checked before the rollback below. A failed first page shows the
                // tappable empty view, and a failed later page only shows a toast.
                if (mPage == 1){
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                }else {
                    T.show(mContext, "获取数据失败,点击刷新");
                }
                if (isLoadMore)
                    mPage--;
            }
        });
    }

    /**
     * Chooses the screen's mode from the server's type. Types 1 and 2 fix that mode and hide the
     * tabs, and type 3 shows the tabs with mode 1 as the default. For any other type value no
     * period, tabs or list load are set up.
     */
    private void requestInfo(){
        showLoading();
        Flowable<ApiBaseEntity<PushAndConfirmInfoBean>> flowable = ApiManager.getApiManager().getApiService().getPushAndConfirmInfo();
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PushAndConfirmInfoBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<PushAndConfirmInfoBean> base) {
                dismissLoading();
                if (base != null && base.getCode() == 200) {
                    if (base.getData().getType() == 1){
                        mLlTabs.setVisibility(View.GONE);
                        if (mType == 0){
                            mType = 1;
                        }
                        configDate();
                        refreshData();
                    }else if (base.getData().getType() == 2){
                        mLlTabs.setVisibility(View.GONE);
                        if (mType == 0){
                            mType = 2;
                        }
                        configDate();
                        refreshData();
                    }else if (base.getData().getType() == 3){
                        mLlTabs.setVisibility(View.VISIBLE);
                        if (mType == 0){
                            mType = 1;
                        }
                        configDate();
                        // configDate has already set mType and the date text, so the tab selection
                        // and the first request both use the same mode.
                        configTab();
                        refreshData();
                    }
                }else {
                    // A non-200 answer leaves mType unset and the list unloaded.
                    T.showShort(mContext, R.string.sendFailure);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }

    /**
     * Asks the server to confirm all pending records at once with no parameters. On success it
     * shows the server's message and reloads page 1 so the statuses update.
     */
    private void requestToConfirmAll(){
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postMonthlyAccountCommissionBatchConfirm();
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity base) {
                dismissLoading();
                if (base != null && base.getCode() == 200) {
                    T.show(mContext, base.getMsg());
                    refreshData();
                }else {
                    T.showShort(mContext, R.string.sendFailure);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }

    /**
     * Confirms the single record with the given id. On success it shows the server's message and
     * reloads from page 1, dropping any pages loaded earlier.
     */
    private void requestToConfirm(int id){
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postMonthlyAccountCommissionConfirm(id);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity base) {
                dismissLoading();
                if (base != null && base.getCode() == 200) {
                    T.show(mContext, base.getMsg());
                    refreshData();
                }else {
                    T.showShort(mContext, R.string.sendFailure);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }
}
