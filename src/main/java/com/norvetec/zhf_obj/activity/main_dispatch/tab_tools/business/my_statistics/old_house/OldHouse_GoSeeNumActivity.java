/*
 * Shows a paged list of viewing records with their total count, filtered by date range, trade
 * type, usage and department. onCreate reads the launch extras and builds the filter option lists.
 * initView sets the default range from the first day of the month to today, wires up the list and
 * the department strip, and issues the first request. Every filter change goes through
 * refreshData, which resets to page 1, while pull-to-load goes through loadMoreData. Both end in
 * getOldHouseStatisticsSeeNum, whose callback either replaces or extends mBeans, which the adapter
 * reads through the CommonListAdapterImplement callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSeeNumBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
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
 * @Description: 带看数量
 */
public class OldHouse_GoSeeNumActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.transaction)
    IconButton mTradeType;
    @BindView(R.id.use)
    IconButton mUsage;
    @BindView(R.id.customer_list)
    NZListView mListView;
    @BindView(R.id.screening_layout)
    LinearLayout screeningLayout;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Backing list for the adapter; a refresh swaps in the server's list, and a load-more appends
     * to it.
     */
    private ArrayList<OldHouseStatisticsSeeNumBean.ItemsBean> mBeans = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private String mStartDate = "";//开始时间
    private String mEndDate = "";//结束时间
    /**
     * 1-based page to request next; loadMoreData advances it before the request, and a failed
     * load-more steps it back.
     */
    private int mPage = 1;//页码
    private int mPageSize = 10;//每页数据条数
    private int mTradeTypeId = 0;//交易
    private int mUsageId = 0;//用途
    /**
     * Set only from the launch extra; it selects scope 2 rather than 1 in the request and shows
     * the agent row in each item.
     */
    private boolean mIsOperation;//是否是运营人员
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * 0 when started without extras; changed by either department picker.
     */
    private int mDepartmentId;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    /**
     * Index of the selected department, passed to the popup so it marks the current choice.
     */
    private int mDepartmentPosition = 0;
    /**
     * Filled by the init callback of UIHelper.initDepartment; the iv_more popup shows whatever
     * this holds when it opens.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private String mDepartmentStartDate = "";//开始时间
    private String mDepartmentEndDate = "";//结束时间

    /**
     * 个人进
     */
    public static void start(Context context) {
        // Starts without extras, so onCreate falls back to a non-operation view with department 0
        // and null department dates.
        Intent intent = new Intent(context, OldHouse_GoSeeNumActivity.class);
        context.startActivity(intent);
    }

    /***
     * 运营进
     * @param isOperation 是否是运营人员
     * @param startDate   开始时间
     * @param endDate     结束时间
     */
    public static void start(Context context, boolean isOperation, int departmentId, String startDate, String endDate) {
        Intent intent = new Intent(context, OldHouse_GoSeeNumActivity.class);
        // These keys must match the ones onCreate reads.
        intent.putExtra("isOperation", isOperation);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentStartDate", startDate);
        intent.putExtra("departmentEndDate", endDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to false and 0, and missing string extras come back as null,
        // which is then passed on to UIHelper.initDepartment.
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.statistics_old_house_go_see_num);
        ButterKnife.bind(this);
        // Builds the option lists that the trade and usage popups read.
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("带看数量");
        // The default range runs from the first day of the current month to today, shown as "start
        // 至 end".
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        mSelectTime.setText(mStartDate + " 至 " + mEndDate);

        mListView.setEmptyView(mEmptyView);
        mAdapter = new CommonListAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response shows that more pages remain.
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
                // Item positions run one ahead of mBeans indices, so position 1 maps to mBeans[0].
                OldHouseStatisticsSeeNumBean.ItemsBean bean = mBeans.get(position - 1);
                // An id that is missing or not a positive number becomes 0 or less and shows an
                // error instead of opening the details.
                int houseId = ConvertUtil.convertToInt(bean.getOldHouseId(), 0);
                if (houseId <= 0) {
                    showError("没有关联房源详情");
                } else {
                    OldHouseDetailActivity.start(mContext, bean.getOldHouseId());
                }
            }
        });


        // Both callbacks of the department strip feed this activity: init stores the popup's
        // entries, and a tapped department becomes the filter and reloads page 1.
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

        refreshData();
    }

    @OnClick({R.id.select_time, R.id.transaction, R.id.use, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                // SELECT_TIME must match the check in onActivityResult.
                SelectTwoTimeActivity.start(this, SELECT_TIME, mStartDate, mEndDate);
                break;
            case R.id.transaction:
                selectTType();
                break;
            case R.id.use:
                selectUseType();
                break;
            case R.id.iv_more:
                // The popup opens 2 below the department strip and takes the rest of the screen
                // height; a y of 400 on a display 1920 high gives a popup 1520 high.
                final int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // The popup reports only a position; setDepartmentPosition moves the
                        // strip's selection and calls back with that department's id, which then
                        // becomes the filter.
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
        // Only a result that carries data under SELECT_TIME replaces the date range and reloads; a
        // return with no data leaves the range unchanged.
        if (data != null && requestCode == SELECT_TIME) {
            mStartDate = data.getStringExtra("START_DATE");
            mEndDate = data.getStringExtra("END_DATE");
            mSelectTime.setText(mStartDate + " 至 " + mEndDate);
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // isLoadMore tells the response callback to replace mBeans rather than append to it.
        isLoadMore = false;
        mPage = 1;
        // Only a refresh calls showListLoading; loadMoreData does not.
        showListLoading();
        getOldHouseStatisticsSeeNum();
    }

    /***
     * 加载更多
     */
    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before the request, and onFailure undoes it so that the next
        // attempt asks for the same page.
        mPage++;
        getOldHouseStatisticsSeeNum();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_old_house_go_see_num_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final OldHouseStatisticsSeeNumBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.name).setText(bean.getName());
        // The sex value is wrapped in full-width brackets after the name.
        holder.getView(TextView.class, R.id.sex).setText("（" + bean.getSex() + "）");
        holder.getView(TextView.class, R.id.mobile).setText(bean.getTel());
        holder.getView(ImageView.class, R.id.tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's listener captures its own bean, so a tap dials that record's number
                // through a tel: action.
                AppUtils.doAction(OldHouse_GoSeeNumActivity.this, "tel:", bean.getTel());
            }
        });
        // Addresses are joined with "；" and the trailing separator is removed, so ["A", "B"]
        // becomes "A；B"; an empty list leaves an empty string and skips the trim.
        ArrayList<String> list = bean.getAddress();
        String addr = "";
        for (int i = 0; i < list.size(); i++) {
            addr += list.get(i) + "；";
        }
        if (!StringUtil.isNullOrEmpty(addr)) {
            addr = addr.substring(0, addr.length() - 1);
        }
        holder.getView(TextView.class, R.id.tv_address).setText(addr);
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getConfirmTime());
        // Rows are reused, so the agent row is hidden first and shown again only for operation
        // users.
        holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.GONE);
        if (mIsOperation) {
            //运营端的个人数据
            holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
            // A null avatar is passed on as an empty path, with home_head_portrait given as the
            // placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar()), holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
            holder.getView(TextView.class, R.id.tv_agent).setText(bean.getAgentName() + " " + bean.getAgentDepartment());
        }
    }


    /**
     * 带看列表
     */
    private void getOldHouseStatisticsSeeNum() {
        // Every current filter is sent, and the scope argument is 2 for operation users and 1
        // otherwise. The request runs on a new thread and the callback on the main thread, so the
        // callback can touch views.
        Flowable<ApiBaseEntity<OldHouseStatisticsSeeNumBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseStatisticsSeeNumList(mTradeTypeId, mUsageId, mIsOperation ? 2 : 1, mDepartmentId, mPage, mPageSize, mStartDate, mEndDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsSeeNumBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseStatisticsSeeNumBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    OldHouseStatisticsSeeNumBean data = entity.getData();
                    // Load-more turns off once the page just received equals the total page count:
                    // with 3 pages, pages 1 and 2 keep it on and page 3 turns it off.
                    if (data.getTotalPages() == mPage) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                    // The header count is the server's total across all pages, not the number of
                    // rows loaded so far.
                    mNum.setText("" + data.getTotalItems());
                    if (isLoadMore) {
                        mBeans.addAll(entity.getData().getItems());
                    } else {
                        mBeans = entity.getData().getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    showWarn(entity.getMsg());
                }
                // Loading and both pull states are cleared whether the code was 200 or not.
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                // Only a failed load-more rolls the page back; a failed refresh stays at page 1
                // and keeps the rows already shown.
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

    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();

    /**
     * 初始化筛选数据
     */
    private void initSelectTypeData() {
        // Trade options, then usage options with "全部" passed as the label; the ids in these maps
        // are what the popups hand back as mTradeTypeId and mUsageId.
        mTradeTypeMap = UIHelper.getOldCustomerTransaction();
        mUsageMap = UIHelper.getOldCustomerUsageEnum(mContext, "全部");
    }

    /**
     * 交易类型
     */
    private void selectTType() {
        SystemUtil.hideKeyboard(mTradeType);
        // The button is switched into its open state while the popup shows and switched back in
        // onDismiss.
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        // The popup sits 2 below ll_title and fills the remaining screen height; the current id
        // marks the selected option.
        int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mTradeTypeId, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                // The chosen id becomes the trade filter and its text the button label, and the
                // list reloads from page 1.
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
     * 用途类型
     */
    private void selectUseType() {
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y = UIHelper.getWindowY(ll_title) + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.ll_title, 3, y, mUsageId, ScreenUtils.getDisplayHeight(mContext) - y, mUsageMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                // Same flow as in selectTType, applied to the usage filter and its button.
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
