/*
 * Shows a paged, pull-to-refresh list of new-house deal orders, filtered by a date range, an
 * approval-status popup, a search keyword and a scope of personal, department or distributor.
 * Every filter change, broadcast or scope tap ends in refreshData, which resets to page 1 and
 * calls getNewHouseOrderList. The response replaces or extends mBeans, and the CommonListAdapter
 * reads that list back through getAdapterCount and getAdapterItemView. Which scope tabs appear
 * depends on a menu alias in MainActivity.mBeansAll and on an asynchronous authorization check,
 * and a requested scope the user lacks falls back to personal. The scope in mSelectType also
 * decides which rows and buttons each list item shows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheet;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.EditNewHouseDiscountApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.NewHouseDealSheetUpdateProgressActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.OneSelectPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 描述：新房成交单列表
 */

public class NewHouseOrderListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Rows currently shown. A refresh replaces the list and a load-more appends to it, and the
     * adapter callbacks read it by index.
     */
    private ArrayList<NewHouseOrderBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * Created in initView with this activity as its callback, and notified after each successful
     * load.
     */
    private CommonListAdapter mAdapter;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_select_filter)
    TextView mTvSelectFilter;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    /**
     * Two-date picker built once in configDate and reopened on each tap of the date label.
     */
    private Dialog mDateDialog;
    private String mStartDate;
    private String mEndDate;
    private String mKeyword;
    /**
     * Next page to request. refreshData resets it to 1, and it only advances after a successful
     * response that still leaves server items unloaded.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Status popup built once in configFilter and repositioned on every open.
     */
    private OneSelectPopupWindow mSelectFilter;
    @BindView(R.id.tv_distributor)
    TextView mTvDistributor;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.ll_select_type)
    LinearLayout mLlSelectType;

    /**
     * Whether the scope bar is shown at all, and whether its department or distributor tab is
     * allowed. getIsSelectType sets these, and initIsSelectType and the fallback to scope 1 read
     * them.
     */
    private boolean mIsSelectType = false;
    private boolean mIsDepartmentSelectType = false;
    private boolean mIsDistributorSelectType = false;
    //1个人 2部门 3渠道商
    private int mSelectType = 1;
    /**
     * Status in filter terms. Both the popup listener and the filter broadcast write it, and
     * getNewHouseOrderList swaps 2 and 3 before sending it.
     */
    private int mStatusID = 0;
    /**
     * Row picked in the status popup, also passed as the popup's initial selection.
     */
    private int mStatusIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested scope from the caller, 1 if absent. getIsSelectType may later lower it to 1
        // when the user lacks that scope.
        mSelectType = getIntent().getIntExtra("SELECT_TYPE", 1);
        setContentView(R.layout.activity_new_house_order_list);
        ButterKnife.bind(this);
        setTitle(mBaseTitle);

        configDate();
        configFilter();
        // Only scope 1 loads here. Scopes 2 and 3 are loaded by getIsSelectType once it has
        // checked access, so a scope that falls back to 1 is fetched only once.
        if (mSelectType == 1) {
            refreshData();
        }
    }

    private void configDate() {
        // The default range runs from the first day of the current month to today, and the label
        // shows it as start~end.
        mStartDate = TimeUtils.getMonthFirstDay();
        mEndDate = TimeUtils.getDate();
        mTvSelectDate.setText(mStartDate + "~" + mEndDate);
        // The picker opens on the default range. Choosing dates updates both fields and the label,
        // then reloads from page 1.
        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvSelectDate.setText(mStartDate + "~" + mEndDate);
                refreshData();
            }
        });
        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateDialog.show();
            }
        });
    }

    private void configFilter() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("已通过");
        titles.add("已拒绝");
        // The row index becomes mStatusID with 2 and 3 swapped, and getNewHouseOrderList swaps
        // them back, so the request status equals the row index. For example, row 2 gives
        // mStatusID 3 and a request status of 2.
        mSelectFilter = new OneSelectPopupWindow(mContext, mStatusIndex, titles, new OneSelectPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int index, String text) {
                mStatusIndex = index;
                if (mStatusIndex == 2){
                    mStatusID = 3;
                } else if (mStatusIndex == 3) {
                    mStatusID = 2;
                } else {
                    mStatusID = mStatusIndex;
                }

                mTvSelectFilter.setText(text);
                refreshData();
            }
        });

        mTvSelectFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is placed at the filter bar's bottom-left and sized to fill the rest
                // of the display. For example, with the bar's top at 200 px, a bar height of 100
                // px and a 1920 px display, it opens at y 300 with height 1620.
                int[] location = new int[2];
                mLlFilter.getLocationOnScreen(location); //获取在当前窗口内的绝对坐标
                int y = location[1] + mLlFilter.getHeight();
                mSelectFilter.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
                mSelectFilter.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        // The activity is its own adapter callback, so the adapter reads mBeans through
        // getAdapterCount and getAdapterItemView.
        mAdapter = new CommonListAdapter(this, this);
        mListview.setAdapter(mAdapter);
        mListview.setEmptyView(mEmptyView);
        // Pull-down restarts from page 1. Pull-up requests mPage, which the last successful load
        // has already advanced.
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of mBeans indexes here, so tapping position 1 opens
                // the order at mBeans index 0.
                Intent intent = new Intent(NewHouseOrderListActivity.this, NewHouseOrderDetailActivity.class);
                intent.putExtra("id", mBeans.get(position - 1).getId());
                startActivity(intent);
            }
        });

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action applies the keyword. It is trimmed, so blank
                // input becomes an empty keyword and reloads from page 1. Other actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    handled = true;
                }
                return handled;
            }
        });

        // Access flags are worked out before initSelectType styles the tabs. The asynchronous part
        // of the check may later change the scope and restyle the tabs again.
        getIsSelectType();
        initSelectType();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Besides the base class's actions, listens for an external filter, a submitted deal and a
        // progress update; each of these reloads the list.
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_FILTER");
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_DEAL_PROGRESS_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_FILTER")) {
            // The filter broadcast overwrites the dates and mStatusID from its extras but leaves
            // the date label, the popup label and mStatusIndex unchanged. A missing status extra
            // resets the status to 0.
            mStartDate = intent.getStringExtra("startDate");
            mEndDate = intent.getStringExtra("endDate");
            mStatusID = intent.getIntExtra("status", 0);
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT")) {
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_DEAL_PROGRESS_SUCC")) {
            refreshData();
        }
    }

    /**
     * 判断是否有权限显示部门、渠道商切换按钮
     */
    private void getIsSelectType() {
        // The department tab is allowed when any menu entry has the alias
        // newhousePerformanceDepartment. The loop stops at the first match.
        for (HomeMenuBean.ChildBean childBean : MainActivity.mBeansAll) {
            if (mIsSelectType) {
                break;
            } else {
                if (childBean.getAlias().equals("newhousePerformanceDepartment")) {
                    mIsSelectType = true;
                    mIsDepartmentSelectType = true;
                    break;
                }
            }
        }

        // A department scope without department access falls back to personal. Either way the
        // scope is loaded and restyled here, because onCreate loads only scope 1.
        if (mSelectType == 2) {
            if (!mIsDepartmentSelectType) {
                mSelectType = 1;
            }
            refreshData();
            initSelectType();
        }

        // Distributor access arrives through a callback. Both outcomes show the permitted tabs and
        // settle a requested distributor scope, falling back to personal unless authorized. On
        // failure the distributor flag stays false.
        UIHelper.CheckAuthorization(mContext, "distributorNewHouseDealOrder", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean hasAuth) {
                if (hasAuth) {
                    mIsSelectType = true;
                    mIsDistributorSelectType = true;
                }
                initIsSelectType();
                if (mSelectType == 3) {
                    if (!mIsDistributorSelectType) {
                        mSelectType = 1;
                    }
                    refreshData();
                    initSelectType();
                }
            }

            @Override
            public void onFailed() {
                initIsSelectType();
                if (mSelectType == 3) {
                    if (!mIsDistributorSelectType) {
                        mSelectType = 1;
                    }
                    refreshData();
                    initSelectType();
                }
            }
        });
    }

    private void initIsSelectType(){
        // With no extra scope allowed, the bar keeps the visibility the layout gave it. When the
        // bar is shown, the personal tab is left untouched, and the department and distributor
        // tabs follow their flags.
        if (mIsSelectType) {
            mLlSelectType.setVisibility(View.VISIBLE);
            if (mIsDepartmentSelectType) {
                mTvDepartment.setVisibility(View.VISIBLE);
            } else {
                mTvDepartment.setVisibility(View.GONE);
            }

            if (mIsDistributorSelectType) {
                mTvDistributor.setVisibility(View.VISIBLE);
            } else {
                mTvDistributor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets paging and marks the next response as a replacement rather than an append.
     */
    private void refreshData() {
        mPage = 1;
        isLoadMore = false;
        getNewHouseOrderList();
    }

    /**
     * Requests the current mPage and marks the response to be appended to mBeans.
     */
    private void loadMoreDate() {
        isLoadMore = true;
        getNewHouseOrderList();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_new_house_order_layout;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Row views are reused, so each optional row and button below is set explicitly to shown
        // or hidden in every branch. This clears whatever a previous item left.
        final NewHouseOrderBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.order_no).setText("成交单号：" + bean.getOrderNum());
        holder.getView(TextView.class, R.id.house_name).setText(bean.getNewHouseName());
        (holder.getView(TextView.class, R.id.customer_name)).setText(Html.fromHtml("客户名称：<font color='#333333'>" + bean.getCustomerNameTel() + "</font>"));
        (holder.getView(TextView.class, R.id.house_num)).setText(Html.fromHtml("栋座房号：<font color='#333333'>" + bean.getUnitRoom() + "</font>"));
        (holder.getView(TextView.class, R.id.deal_area)).setText(Html.fromHtml("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：" + "<font color='#333333'>" + bean.getHouseAcreageWithUnit() + "</font>"));
        (holder.getView(TextView.class, R.id.deal_money)).setText(Html.fromHtml("成&nbsp;&nbsp;交&nbsp;&nbsp;价：" + "<font color='#333333'>" + bean.getHousePriceWithUnit() + "</font>"));
        (holder.getView(TextView.class, R.id.deal_data)).setText(Html.fromHtml("成交日期：" + "<font color='#333333'>" + bean.getTransactionTime() + "</font>"));

        TextView tvStatus = (holder.getView(TextView.class, R.id.status));
        tvStatus.setText(bean.getApproveStatusName());
        // Badge colour follows approval status: refused is red, waiting is orange and any other
        // status is green.
        if (bean.getApproveStatus() == NewHouseOrderBean.NEW_HOUSE_ORDER_APPROVE_STATUS_REFUSED) {
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.red_ff5354_bg_3));
        } else if (bean.getApproveStatus() == NewHouseOrderBean.NEW_HOUSE_ORDER_APPROVE_STATUS_WAIT) {
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.orange_ff9e2e_bg_3));
        } else {
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
        }

        TextView tvReason = (holder.getView(TextView.class, R.id.deal_reason));
        // The rejection-reason row appears only for refused orders, with the reason in red.
        if (bean.getApproveStatus() == NewHouseOrderBean.NEW_HOUSE_ORDER_APPROVE_STATUS_REFUSED) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(Html.fromHtml("原&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;因：" + "<font color='#FF5354'>" + bean.getDealRejectReason() + "</font>"));
        }else {
            tvReason.setVisibility(View.GONE);
        }

        TextView tvDistributor = (holder.getView(TextView.class, R.id.distributor));
        // The distributor row is shown only when the order has a non-empty distributor name.
        if (!StringUtil.isNullOrEmpty(bean.getDistributorName())) {
            tvDistributor.setVisibility(View.VISIBLE);
            tvDistributor.setText(Html.fromHtml("渠&nbsp;&nbsp;道&nbsp;&nbsp;商：<font color='#333333'>" + bean.getDistributorName() + "</font>"));
        }else {
            tvDistributor.setVisibility(View.GONE);
        }

        TextView tvDealPerson = (holder.getView(TextView.class, R.id.deal_person));
        TextView tvBelongDepartment = (holder.getView(TextView.class,R.id.belong_department));

        final TextView eidtButton = (holder.getView(TextView.class, R.id.fill_in_performance));
        TextView tvUpdateProgress = (holder.getView(TextView.class, R.id.tv_update));
        LinearLayout llOperate = (holder.getView(LinearLayout.class, R.id.ll_operate));
        TextView tvProgressStatus = holder.getView(TextView.class, R.id.tv_progress);
        // An empty progress name hides the label with INVISIBLE, which keeps its space in the row,
        // whereas the other rows use GONE.
        if (StringUtil.isNullOrEmpty(bean.getProgressName())) {
            tvProgressStatus.setVisibility(View.INVISIBLE);
        } else {
            tvProgressStatus.setVisibility(View.VISIBLE);
            tvProgressStatus.setText(bean.getProgressName());
        }
        // A discount status of 3 opens the discount-approval editor, and any other value opens the
        // deal-sheet editor, both for this order's id. The listener is always attached, but the
        // button may be hidden further down.
        eidtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getDiscountStatus() == 3) {
                    EditNewHouseDiscountApproveActivity.start(mContext,bean.getId());
                } else {
                    AddNewHouseReportDealSheet.start(mContext, bean.getId());
                }
            }
        });

        // The update-progress button appears only when the order's update flag equals 1, and it
        // passes the whole bean to the next screen.
        if (bean.getProgressAllowUpdate() == 1) {
            tvUpdateProgress.setVisibility(View.VISIBLE);
            tvUpdateProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewHouseDealSheetUpdateProgressActivity.start(mContext,bean);
                }
            });
        } else {
            tvUpdateProgress.setVisibility(View.GONE);
        }

        // In personal or distributor scope, only refused orders get the edit button, and the
        // person and department rows stay hidden. In department scope, editing is hidden and the
        // deal person and department are shown instead.
        if (mSelectType == 1 ||
                mSelectType == 3) {
            if (bean.getApproveStatus() == NewHouseOrderBean.NEW_HOUSE_ORDER_APPROVE_STATUS_REFUSED) {
                eidtButton.setVisibility(View.VISIBLE);
            } else {
                eidtButton.setVisibility(View.GONE);
            }

            tvDealPerson.setVisibility(View.GONE);
            tvBelongDepartment.setVisibility(View.GONE);
        } else {
            eidtButton.setVisibility(View.GONE);
            tvDealPerson.setText(Html.fromHtml("成&nbsp;&nbsp;交&nbsp;&nbsp;人：<font color='#333333'>" + bean.getUsrRealname() + "</font>"));
            tvDealPerson.setVisibility(View.VISIBLE);
            tvBelongDepartment.setText(Html.fromHtml("归属部门：<font color='#333333'>" + bean.getDepartmentName() + "</font>"));
            tvBelongDepartment.setVisibility(View.VISIBLE);
        }

        // This runs after both buttons' visibility is settled: the action row collapses when
        // neither button is visible.
        if (tvUpdateProgress.getVisibility() == View.GONE && eidtButton.getVisibility() == View.GONE) {
            llOperate.setVisibility(View.GONE);
        } else {
            llOperate.setVisibility(View.VISIBLE);
        }
    }

    private void getNewHouseOrderList() {
        showLoading(getResources().getString(R.string.loading));
        // 请求用的状态值与筛选值中 2、3 互换
        int status = 0;
        // Values outside 0 to 3 are sent as 0, meaning all statuses.
        if (mStatusID == 0 || mStatusID == 1) {
            status = mStatusID;
        } else if (mStatusID == 2) {
            status = 3;
        } else if (mStatusID == 3) {
            status = 2;
        }
        // Sends scope, keyword, status, date range, page and a page size of 20. The call runs on a
        // new thread, and the result is handled on the main thread.
        Flowable<ApiBaseEntity<NewHouseOrderBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseOrderList(mSelectType, mKeyword,
                status, mStartDate, mEndDate, mPage, mPageSize);

        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<NewHouseOrderBean> entity) {
                // Only code 200 counts as success. Any other code, or a null entity, keeps the
                // current rows and shows a request-failure message.
                if (entity != null && entity.getCode() == 200) {
                    NewHouseOrderBean data = entity.getData();
                    if (isLoadMore) {
                        mBeans.addAll(data.getItems());
                    } else {
                        // A refresh adopts the response's own list as mBeans, so later appends go
                        // into that list.
                        mBeans = data.getItems();
                    }
                    mAdapter.notifyDataSetChanged();

                    // Paging continues while fewer rows are held than totalItems. For example,
                    // with 45 items and pages of 20, the loads hold 20, 40 and then 45 rows, mPage
                    // goes to 2 and then 3, and load-more is disabled after the third load.
                    if (mBeans.size() < entity.getData().getTotalItems()) {
                        mPage += 1;
                        mListview.setPullLoadEnable(true);
                    } else {
                        mListview.setPullLoadEnable(false);
                    }
                } else {
                    T.showShort(mContext, R.string.requestFailure);
                }
                // The spinner and both pull indicators are stopped on every outcome, including a
                // non-200 code.
                dismissLoading();
                mListview.stopLoadMore();
                mListview.stopRefresh();
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing errors leave the list as it was and show a send-failure
                // message.
                dismissLoading();
                mListview.stopLoadMore();
                mListview.stopRefresh();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

    @OnClick({R.id.tv_department, R.id.tv_personal, R.id.tv_distributor})
    public void onViewClicked(View view) {
        // Each scope tab sets mSelectType, restyles the tabs, and reloads from page 1 with the new
        // scope.
        switch (view.getId()) {
            case R.id.tv_distributor: //渠道商
                mSelectType = 3;
                initSelectType();
                refreshData();
                break;
            case R.id.tv_department: //部门
                mSelectType = 2;
                initSelectType();
                refreshData();
                break;
            case R.id.tv_personal://个人
                mSelectType = 1;
                initSelectType();
                refreshData();
                break;
        }
    }

    private void initSelectType() {
        // The selected tab gets green text on the radio_select_normal background, and the other
        // tabs get grey text on radio_select_pressed. A scope outside 1 to 3 leaves the styles
        // unchanged.
        switch (mSelectType) {
            case 1:
                mTvDepartment.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvDepartment.setBackgroundResource(R.drawable.radio_select_pressed);
                mTvPersonal.setTextColor(getResources().getColor(R.color.green_1dce67));
                mTvPersonal.setBackgroundResource(R.drawable.radio_select_normal);
                mTvDistributor.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvDistributor.setBackgroundResource(R.drawable.radio_select_pressed);
                break;
            case 2:
                mTvDepartment.setTextColor(getResources().getColor(R.color.green_1dce67));
                mTvDepartment.setBackgroundResource(R.drawable.radio_select_normal);
                mTvPersonal.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvPersonal.setBackgroundResource(R.drawable.radio_select_pressed);
                mTvDistributor.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvDistributor.setBackgroundResource(R.drawable.radio_select_pressed);
                break;
            case 3:
                mTvDepartment.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvDepartment.setBackgroundResource(R.drawable.radio_select_pressed);
                mTvPersonal.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvPersonal.setBackgroundResource(R.drawable.radio_select_pressed);
                mTvDistributor.setTextColor(getResources().getColor(R.color.green_1dce67));
                mTvDistributor.setBackgroundResource(R.drawable.radio_select_normal);
                break;
        }
    }
}
