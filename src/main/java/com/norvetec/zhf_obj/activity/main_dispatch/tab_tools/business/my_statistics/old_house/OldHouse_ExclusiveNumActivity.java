/*
 * Shows a paged list of old-house exclusive listings with a total count and per-status counts,
 * filtered by trade type, usage, deal status, date range and department. onCreate reads optional
 * operation-mode and department extras. initView sets a default date range from the month's first
 * day to today, wires the list, filters and department strip, then loads the first page. Every
 * filter change goes through refreshData, which restarts at page 1, while pull-up goes through
 * loadMoreData. Both run the same request, whose callbacks read the shared isLoadMore flag and
 * mPage to choose between appending and replacing rows and to roll the page back on failure.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsExclusiveNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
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
 * As a CommonListAdapterImplement, this activity answers the adapter's questions about row count,
 * row layout and row content, all from mBeans.
 */
public class OldHouse_ExclusiveNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.transaction)
    IconButton mTradeType;
    @BindView(R.id.use)
    IconButton mUsage;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.screening_layout)
    LinearLayout mScreeningLayout;
    @BindView(R.id.total)
    RadioButton mTotal;
    @BindView(R.id.dealed)
    RadioButton mDealed;
    @BindView(R.id.no_deal)
    RadioButton mNoDeal;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.house_list)
    NZListView mListView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;

    private CommonListAdapter mAdapter;
    /**
     * Replaced wholesale on a refresh and appended to on load-more; the adapter and the item click
     * handler both index into it.
     */
    private ArrayList<OldHouseBean> mBeans = new ArrayList<>();
    private String mStartDate = "";
    private String mEndDate = "";
    //用于上拉加载增加查询条件
    private int mPage = 1;
    /**
     * Fixed page size sent with every request; only mPage changes between pages.
     */
    private int mPageSize = 10;
    /**
     * Both ids start at 0 and change only to the id reported by the matching popup item click.
     */
    private int mTradeTypeId = 0;
    private int mUsageId = 0;
    private int mStatus = 0;//0-全部、1-已成交、2-未成交
    /**
     * Set from the intent extra (0 if absent) and later by any department selection from the strip
     * or the popup.
     */
    private int mDepartmentId;
    private boolean mIsOperation;
    /**
     * Index of the selected department, passed to the popup so it can mark the current choice.
     */
    private int mDepartmentPosition = 0;
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    /**
     * These department dates go only to UIHelper.initDepartment; the list request uses mStartDate
     * and mEndDate instead.
     */
    private String mDepartmentStartDate = "";
    private String mDepartmentEndDate = "";

    public static void start(Context context) {
        Intent intent =new Intent(context,OldHouse_ExclusiveNumActivity.class);
        context.startActivity(intent);
    }
    /**
     * The extra keys here must match the ones read in onCreate, or the values fall back to their
     * defaults.
     */
    public static void start(Context context,boolean isOperation,int departmentId,String departmentStartDate,String departmentEndDate) {
        Intent intent =new Intent(context,OldHouse_ExclusiveNumActivity.class);
        intent.putExtra("isOperation",isOperation);
        intent.putExtra("departmentId",departmentId);
        intent.putExtra("departmentStartDate",departmentStartDate);
        intent.putExtra("departmentEndDate",departmentEndDate);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOperation = getIntent().getBooleanExtra("isOperation",false);
        mDepartmentId = getIntent().getIntExtra("departmentId",0);
        // When started through start(Context) these string extras are absent and the fields become
        // null rather than the empty string they were initialised to.
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.activity_old_house__exclusive_num);
        ButterKnife.bind(this);
        // Loads the option lists for the trade-type and usage popups before any popup can be
        // opened.
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("独家数量");
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        mSelectTime.setText(mStartDate + " 至 " + mEndDate);
        mAdapter = new CommonListAdapter(this);
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        // Pull-down refresh is always on; pull-up loading is switched on or off after each
        // response according to the page count.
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
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before indexing mBeans, so position 1
                // maps to the first bean; a house id that converts to 0 is treated as having no
                // detail page.
                int houseId = ConvertUtil.convertToInt(mBeans.get(position - 1).getHouseId(),0);
                if(houseId == 0) {
                    T.show(mContext,"没有关联房源详情");
                }else {
                    OldHouseDetailActivity.start(mContext,houseId + "");
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each status value matches the 0/1/2 meaning on mStatus; an id outside the three
                // buttons leaves mStatus unchanged but still triggers a refresh.
                switch (checkedId) {
                    case R.id.total:
                        mStatus = 0;
                        break;
                    case R.id.dealed:
                        mStatus = 1;
                        break;
                    case R.id.no_deal:
                        mStatus = 2;
                        break;
                }
                refreshData();
            }
        });
        // The first listener keeps the department list for the popup opened from iv_more; the
        // second applies a tapped department and reloads from page 1.
        UIHelper.initDepartment(this, mDepartmentId, mDepartmentStartDate, mDepartmentEndDate,mIsOperation,mRlDepartment,mRvDepartment, new UIHelper.IDepartmentPopupListener() {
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
        // First load, made after all listeners are in place so its result lands in a ready list.
        refreshData();
    }
    @OnClick({R.id.iv_more, R.id.transaction, R.id.use, R.id.select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.transaction:
                selectTType();
                break;
            case R.id.use:
                selectUseType();
                break;
            case R.id.select_time:
                // SELECT_TIME must match the check in onActivityResult, where the chosen
                // dates come back.
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.iv_more:
                // The popup opens 2 pixels below the department bar and fills the rest of the
                // screen; for example, y = 302 on a 1920-pixel display gives a 1618-pixel tall
                // popup.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A popup choice is routed through the department strip so the strip's
                        // selection and the list filter change together.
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
        // The result is applied whenever it carries data under SELECT_TIME; the label and the
        // query both switch to the new dates.
        if (data != null) {
            if (requestCode == SELECT_TIME) {
                mStartDate = data.getStringExtra("START_DATE");
                mEndDate = data.getStringExtra("END_DATE");
                mSelectTime.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshData() {
        // Clearing isLoadMore before the request makes the response replace mBeans instead of
        // appending to it.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getNewHouseStatisticsExclusiveNum();
    }

    /**
     * The page number goes up before the request. If the request fails it is rolled back, so
     * the next load-more asks for the same page again.
     */
    private void loadMoreData() {
        isLoadMore = true;
        ++mPage;
        getNewHouseStatisticsExclusiveNum();
    }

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
        OldHouseUtil.ExclusiveHouseListItemV2(mContext,holder,bean);
        if(mIsOperation) {
            holder.getView(LinearLayout.class,R.id.ll_bottom).setVisibility(View.VISIBLE);
        }else {
            holder.getView(LinearLayout.class,R.id.ll_bottom).setVisibility(View.GONE);
        }
    }

    /**
     * 旧房独家数量
     */
    private void getNewHouseStatisticsExclusiveNum() {
        Flowable<ApiBaseEntity<OldHouseStatisticsExclusiveNumBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseStatisticsExclusiveNumList(
                mTradeTypeId,
                mUsageId,
                mStatus,
                mIsOperation?2:1,
                mDepartmentId,
                mPage,
                mPageSize,
                mStartDate,
                mEndDate);

        // The network call runs on a new thread, and results are delivered on the main thread so
        // the callbacks can touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsExclusiveNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsExclusiveNumBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            OldHouseStatisticsExclusiveNumBean data = entity.getData();
                            // Pull-up is disabled once the page just loaded equals the total page
                            // count; for example, with 3 pages, loading page 3 turns it off and
                            // page 2 leaves it on.
                            if (data.getTotalPages() == mPage) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                            mNum.setText(String.valueOf(data.getTotalItems()));
                            // The total button shows the sum of the two status counts; with num1 =
                            // 5 and num2 = 3 the labels read 全部(8), 已成交(5) and 未成交(3).
                            mTotal.setText("全部(" + (data.getNum1() + data.getNum2()) + ")");
                            mDealed.setText("已成交(" + data.getNum1() + ")");
                            mNoDeal.setText("未成交(" + data.getNum2() + ")");
                            // isLoadMore is read when the response arrives, so it reflects
                            // whichever call, refresh or load-more, was made last.
                            if (isLoadMore)
                                mBeans.addAll(data.getItems());
                            else
                                mBeans = data.getItems();
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            if (isLoadMore)
                                --mPage;
                            showWarn(entity.getMsg());
                        }
                        // The loading indicator and both list animations stop on every path except
                        // a null entity.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Undoing the increment from loadMoreData keeps mPage equal to the last
                        // page actually shown.
                        if (isLoadMore)
                            --mPage;
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }



    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    private void initSelectTypeData() {
        // Both option lists include an entry labelled 全部 alongside the specific values.
        mTradeTypeMap = UIHelper.getExclusive("全部");
        mUsageMap = UIHelper.getOldHouseUsageEnum(mContext, "全部");
    }

    private void selectTType() {
        SystemUtil.hideKeyboard(mTradeType);
        // The button is switched into its open state here and back in onDismiss, so the two calls
        // stay paired however the popup closes.
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        int y =UIHelper.getWindowY(mScreeningLayout) +2;
        // The popup is anchored under the screening row and sized to the remaining screen height;
        // the current id is passed so the chosen item is marked.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mTradeTypeId,  ScreenUtils.getDisplayHeight(mContext) -y,mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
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

    private void selectUseType() {
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y =UIHelper.getWindowY(mScreeningLayout) +2;
        // Same popup as for trade type, but fed the usage options and storing the choice in
        // mUsageId.
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mUsageId,  ScreenUtils.getDisplayHeight(mContext) -y,mUsageMap, new MyListItemPopupWindow.IListItemListener() {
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
