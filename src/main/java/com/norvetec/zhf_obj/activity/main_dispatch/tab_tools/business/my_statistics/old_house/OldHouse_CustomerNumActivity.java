/*
 * Shows a paged list of customers with their total count, filtered by date range, transaction
 * type, usage and department. Every filter change and every pull-to-refresh goes through
 * refreshData, which resets to page 1 and calls getOldHouseStatisticsCustomerNum. loadMoreData
 * advances the page and calls the same request. The response callback replaces or appends to
 * mBeans depending on the shared isLoadMore flag, and the CommonListAdapter callbacks then draw
 * each row from mBeans. Extras read in onCreate decide operation mode, which changes the request's
 * role value and shows agent details on each row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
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
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.adatper.OldHouseCustomerFieldNewAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsCustomerNumBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the list adapter's row source: CommonListAdapter calls back into getAdapterCount,
 * getAdapterContentView and getAdapterItemView.
 */
public class OldHouse_CustomerNumActivity extends ZHFBaseActivityV2  implements CommonListAdapter.CommonListAdapterImplement{


    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.transaction)
    IconButton mTradeType;  //交易类型下啦框
    @BindView(R.id.use)
    IconButton mUsage;   //使用性质下啦框
    @BindView(R.id.customer_list)
    NZListView mListView;
    @BindView(R.id.screening_layout)
    LinearLayout screeningLayout;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;  //无数据时显示布局
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;


    /**
     * Rows shown by the adapter. A refresh replaces the whole list and a load-more appends to it.
     */
    ArrayList<OldHouseStatisticsCustomerNumBean.ItemsBean> mBeans = new ArrayList<>();  //列表数据
    CommonListAdapter mAdapter;
    String mStartDate = "";
    String mEndDate = "";
    /**
     * 1-based page number sent with each request, with mPageSize rows (10) per page.
     */
    int mPage = 1;
    int mPageSize = 10;

    /**
     * Ids chosen in the two dropdown popups, sent unchanged with every request. Both start at 0
     * until the user picks an option.
     */
    private int mTradeTypeId = 0;  //交易类型参数
    private int mUsageId = 0;      //使用性质参数

    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();

    /**
     * True sends role value 2 instead of 1 and shows the agent block on each row.
     */
    private boolean mIsOperation;//是否是运营
    private int mDepartmentId;
    /**
     * Index of the selected department, passed to the department popup so it can mark the current
     * choice.
     */
    private int mDepartmentPosition = 0;
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private String mDepartmentStartDate = "";
    private String mDepartmentEndDate = "";
    /**
     * One decoration instance shared by every row's field grid; getAdapterItemView explains why it
     * is removed before it is added.
     */
    private HouseFollowUpSpaceItemDecoration mItemDecoration;

    /**
     * Starts the screen without extras, so onCreate falls back to its defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouse_CustomerNumActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context,boolean isOperation,int departmentId
            ,String departmentStartDate,String departmentEndDate) {
        Intent intent = new Intent(context, OldHouse_CustomerNumActivity.class);
        intent.putExtra("isOperation",isOperation);
        intent.putExtra("departmentId",departmentId);
        intent.putExtra("departmentStartDate",departmentStartDate);
        intent.putExtra("departmentEndDate",departmentEndDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give false and 0. The two date extras become null, replacing the
        // empty-string defaults.
        mIsOperation = getIntent().getBooleanExtra("isOperation",false);
        mDepartmentId = getIntent().getIntExtra("departmentId",0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");

        setContentView(R.layout.statistics_old_house_customer_num);
        ButterKnife.bind(this);

        // Builds the option lists once; both popups reuse them on every opening.
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("客源数量");

        // The default range runs from the first day of the current month to today; on the 17th it
        // covers the 1st through the 17th.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        mSelectTime.setText(mStartDate+ " 至 " +mEndDate);

        mAdapter = new CommonListAdapter(this);
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response reports that the current page is not the last one.
        mListView.setPullLoadEnable(false);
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
                // Subtracts one from the list position, so the row at position 1 opens mBeans[0].
                // The id is passed as a string.
                OldHouse_CustomerDetailsActivity.start(mContext, mBeans.get(position-1).getId() + "");
            }
        });

        // The first callback stores the department list for the iv_more popup. The second runs
        // when a department in the bar is tapped and reloads from page 1 with the new id.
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

        mItemDecoration = new HouseFollowUpSpaceItemDecoration(0, 30);

        // First load, using the default month range and both type ids at 0.
        refreshData();


    }


    @OnClick({R.id.iv_more, R.id.select_time, R.id.transaction, R.id.use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                // SELECT_TIME is matched in onActivityResult to pick up the chosen dates.
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.transaction:
                selectTType();
                break;

            case R.id.use:
                selectUseType();
                break;
            case R.id.iv_more:
                // The popup starts 2 pixels below the department bar and fills the rest of the
                // screen; with y = 400 on a 1920-pixel display it is 1520 pixels tall.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A pick in the popup moves the bar's selection through
                        // setDepartmentPosition. Its callback updates the same two fields as a tap
                        // in the bar, then reloads.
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
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of result data is checked, not resultCode. Results for other request
        // codes are left to super.
        if (data != null) {
            if (requestCode == SELECT_TIME) {
                mStartDate = data.getStringExtra("START_DATE");
                mEndDate = data.getStringExtra("END_DATE");
                mSelectTime.setText(mStartDate+ " 至 " +mEndDate);
                refreshData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshData() {
        // Clearing isLoadMore makes the response replace mBeans instead of appending to it.
        // Resetting the page drops any deeper pages already loaded.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getOldHouseStatisticsCustomerNum();
    }

    private void loadMoreData() {
        // The page is bumped before the request and is rolled back if the request fails.
        isLoadMore = true;
        mPage++;
        getOldHouseStatisticsCustomerNum();
    }


    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_old_house_customer_num_listitem;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        // Here position indexes mBeans directly, unlike the row click listener, which subtracts
        // one.
        final OldHouseStatisticsCustomerNumBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.name)
                .setText(bean.getName())
        ;
        holder.getView(TextView.class, R.id.sex)
                .setText("（" + bean.getSex() + "）")
        ;
        holder.getView(TextView.class, R.id.mobile)
                .setText(bean.getTel())

        ;
        holder.getView(ImageView.class, R.id.tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.doAction(mContext, "tel:", bean.getTel());
            }
        });

        ArrayList<String> mFieldList = new ArrayList<>();
        // Builds five label lines in a fixed order, which the two-column grid below lays out two
        // per row.
        mFieldList.add("意&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;向："+bean.getIntentionsDegree());
        String budgetUnit = " 万";
        // The budget unit depends on transaction type: 出租 gives 元/月 and anything else gives 万. A
        // rental budget of 2000 to 3000 therefore reads "2000 - 3000 元/月".
        if(bean.getTransactionType().equals("出租")){
            budgetUnit = " 元/月";
        }
        mFieldList.add("价&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;格："+bean.getBudgetStart()+" - "+bean.getBudgetStop()+budgetUnit);
        mFieldList.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别："+bean.getType());
        mFieldList.add("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积："+bean.getSquareStart()+" - "+bean.getSquareStop()+" ㎡");
        mFieldList.add("交易类型："+bean.getTransactionType());

        // The block is hidden first and shown only in operation mode, so its visibility never
        // depends on the row's earlier state.
        holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.GONE);
        if(mIsOperation){
            holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
            // A null avatar path is replaced with an empty string before UrlUtils.integrity builds
            // the URL. The default portrait drawable is used as the placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar()),  holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
            holder.getView(TextView.class,R.id.tv_agent).setText(bean.getAgentName()+" "+bean.getAgentDepartment());
        }


        RecyclerView rvFieldList = holder.getView(RecyclerView.class, R.id.field_list);

        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        // Removing before adding keeps a single copy of the shared decoration per RecyclerView.
        // addItemDecoration alone would stack another spacing each time this row is bound again.
        rvFieldList.removeItemDecoration(mItemDecoration);
        rvFieldList.addItemDecoration(mItemDecoration);
        rvFieldList.setLayoutManager(manager);

        // A new field adapter is built on each bind. Tapping any field cell opens the same
        // customer details as tapping the row.
        OldHouseCustomerFieldNewAdapter mOldHouseCustomerFieldAdapter = new OldHouseCustomerFieldNewAdapter(R.layout.old_house_customer_field_listitem,mFieldList);
        mOldHouseCustomerFieldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i1) {
                OldHouse_CustomerDetailsActivity.start(mContext, bean.getId()+ "");
            }
        });
        rvFieldList.setAdapter(mOldHouseCustomerFieldAdapter);
    }


    //客户列表
    private void getOldHouseStatisticsCustomerNum() {
        // The loading dialog appears for every request, whether refresh or load-more, and is
        // closed in both callbacks.
        showLoading(getResources().getString(R.string.loading));

        // The role value is 2 in operation mode and 1 otherwise. Page, page size, department and
        // dates are read from the fields at call time.
        Flowable<ApiBaseEntity<OldHouseStatisticsCustomerNumBean>> flowable = ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsCustomerNumList(mTradeTypeId, mUsageId,mIsOperation ?2:1,mDepartmentId, mPage, mPageSize, mStartDate, mEndDate);
        // The request runs on a new thread and its callbacks run on the Android main thread, so
        // they can update views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsCustomerNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsCustomerNumBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Load-more is offered only while the current page is not the last.
                            // With 3 total pages, pages 1 and 2 enable it and page 3 disables it.
                            if (entity.getData().getTotalPages() == mPage) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }

                            int totalItems=entity.getData().getTotalItems();
                            mNum.setText(totalItems+"");


                            // A load-more appends to the existing rows. A refresh swaps in the
                            // response's list, and the adapter sees the new list because it reads
                            // mBeans through the callbacks.
                            if (isLoadMore) {
                                mBeans.addAll(entity.getData().getItems());
                            } else {
                                mBeans = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A rejected load-more undoes the page increment, so the next attempt
                            // asks for the same page again.
                            if (isLoadMore) {
                                mPage--;
                            }
                            showWarn(entity.getMsg());
                        }
                        // Both list indicators are stopped, whichever gesture started the request.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Same rollback as for a rejected response: a failed request for page 3
                        // leaves mPage at 2.
                        if (isLoadMore) {
                            mPage--;
                        }
                        showError(getResources().getString(R.string.sendFailure));
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }
                });
    }


    /**
     * Option lists for the two dropdowns, filled in onCreate. The usage list is built with 全部
     * passed as a label.
     */
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    private void initSelectTypeData() {
        mTradeTypeMap = UIHelper.getOldCustomerTransaction();
        mUsageMap = UIHelper.getOldCustomerUsageEnum(mContext, "全部");
    }

    /**
     * 选择交易类型
     */
    private void selectTType() {
        SystemUtil.hideKeyboard(mTradeType);
        // The button is switched to its open state while the popup shows and switched back in
        // onDismiss.
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        // The current id is passed so the popup can mark the active choice. The popup sits 2
        // pixels below the title bar and takes the remaining screen height.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mTradeTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                // Stores the id for the next request and shows the chosen label on the button,
                // then reloads from page 1.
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
     * Bound like the other views; both dropdown popups are positioned below it.
     */
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * 选择使用类型
     */
    private void selectUseType() {
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        // Follows the same flow as selectTType, but drives mUsageId and the usage option list.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mUsageId, ScreenUtils.getDisplayHeight(mContext) - y, mUsageMap, new MyListItemPopupWindow.IListItemListener() {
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
