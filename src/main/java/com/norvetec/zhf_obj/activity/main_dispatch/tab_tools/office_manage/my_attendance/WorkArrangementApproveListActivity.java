/*
 * Shows a paged list of work-rest arrangement submissions for one month, day and department,
 * filtered by review status through a row of tabs, and lets a reviewer approve all loaded pending
 * entries at once. Tab clicks, pull-to-refresh, a successful bulk approval and three broadcast
 * actions all lead to refreshData, while pulling past the end calls loadMoreData. Both reach
 * getList, which sends mStatus, mPage and the intent filters to the server. The response replaces
 * or extends mDatas, which CommonListAdapter reads back through the getAdapter callbacks, and
 * setData then decides whether the bulk-approve bar appears.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.WorkRestArrangeListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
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
 * 类描述：工作安排(审核)列表
 */
public class WorkArrangementApproveListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;

    /**
     * These are server status codes, not tab positions: the tab click handler maps tab indexes
     * onto these values, and 0 is sent as an empty status.
     */
    private int mStatus = 0;//0全部1待审核2已驳回3已通过
    /**
     * One-based page index; refreshData resets it to 1 and loadMoreData advances it.
     */
    private int mPage = 1;
    private CommonListAdapter mAdapter;

    /**
     * Rows currently shown; getAdapterCount and getAdapterItemView read it, and a refresh replaces
     * the whole list object instead of copying into it.
     */
    private ArrayList<WorkRestArrangeListBean.ItemsBean> mDatas = new ArrayList<>();

    private String mMonth = "";
    private int mDepID = 0;
    private String mDay = "";
    private CommonNavigator mCommonNavigator;

    /**
     * The extras written here are read back under the same keys in onCreate, where depID falls
     * back to 0 if absent.
     */
    public static void start(Context context, String month, String day, int depID, String title) {
        Intent it = new Intent(context, WorkArrangementApproveListActivity.class);
        it.putExtra("month", month);
        it.putExtra("depID", depID);
        it.putExtra("day", day);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workarrangement_approvelist);
        ButterKnife.bind(this);

        // These three values stay fixed for the activity's life and are sent with every list
        // request.
        mMonth = getIntent().getStringExtra("month");
        mDepID = getIntent().getIntExtra("depID", 0);
        mDay = getIntent().getStringExtra("day");
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        mViewLine.setVisibility(View.VISIBLE);
        addToolBar(R.drawable.nav_return_black);

        initTab();

        configList();
    }

    /**
     * 初始化好导航
     */
    private void initTab() {
        final String[] sTitle = new String[]{"全部", "待审核", "已通过", "已驳回"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The navigator is told the new selection directly, and getTitleContainer
                        // runs again after notifyDataSetChanged so the divider spacing applies to
                        // the navigator's current title container.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // Example: tapping the third tab (index 2) sets mStatus to 3 and the
                        // fourth (index 3) sets it to 2, so tab position and status code match
                        // only for indexes 0 and 1.
                        switch (index) {
                            case 0:
                                mStatus = 0;
                                break;
                            case 1:
                                mStatus = 1;
                                break;
                            case 2:
                                mStatus = 3;
                                break;
                            case 3:
                                mStatus = 2;
                                break;
                            default:
                                break;
                        }
                        // Every tab switch restarts from page 1, so rows from the previous filter
                        // are replaced, not appended.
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
        getTitleContainer();
    }

    private void getTitleContainer() {
        // Spaces the titles with an empty ColorDrawable divider whose only effect is its 40dp
        // intrinsic width, placed between titles only.
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(WorkArrangementApproveListActivity.this, 40);
            }
        });
    }

    private void configList() {
        // The adapter gets the row count, item layout and row binding back from this activity's
        // getAdapter methods.
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        // Both pull directions start enabled; the response handler later turns load-more off when
        // a page comes back short.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(true);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions arrive offset by one from mDatas, so position 1 maps to mDatas[0]; the
                // opened screen gets the row's user and department plus this screen's month.
                WorkRestArrangeListBean.ItemsBean itemsBean = mDatas.get(position - 1);
                WorkArrangementActivity.start(mContext, itemsBean.getUserID(), itemsBean.getDepartmentID(), mMonth, itemsBean.getUserName());
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_workarrangement_approve;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ImageView mIvAvatar = holder.getView(ImageView.class, R.id.iv_avatar);
        TextView mTvName = holder.getView(TextView.class, R.id.tv_name);
        TextView mTvDep = holder.getView(TextView.class, R.id.tv_dep);
        TextView mTvCreateTime = holder.getView(TextView.class, R.id.tv_create_time);
        TextView mTvMonth = holder.getView(TextView.class, R.id.tv_month);
        TextView mTvDays = holder.getView(TextView.class, R.id.tv_days);
        TextView mTvDate = holder.getView(TextView.class, R.id.tv_date);
        TextView mTvStatus = holder.getView(TextView.class, R.id.tv_status);

        WorkRestArrangeListBean.ItemsBean item = mDatas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(""), mIvAvatar, R.drawable.default_avatar);

        mTvName.setText(item.getUserName());
        mTvDep.setText(item.getDepartmentName());
        mTvCreateTime.setText(item.getSubmit_time());
        mTvMonth.setText(item.getMonth());
        mTvDays.setText(item.getRest_count());
        mTvDate.setText(item.getRest_day());
        mTvStatus.setText(item.getStatusStr());
        // Status colour: 3 is green, 2 is red, and any other value, including pending 1, is
        // orange.
        if (item.getStatus() == 3) { //3 已通过，1 审批中，2 已驳回
            mTvStatus.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
        } else if (item.getStatus() == 2) {
            mTvStatus.setTextColor(ResUtil.getColor(mContext, R.color.red_ff5354));
        } else {
            mTvStatus.setTextColor(ResUtil.getColor(mContext, R.color.orange_ffbb33));
        }
    }

    /**
     * Starts a fresh query: isLoadMore false makes the response replace mDatas instead of
     * appending to it, and mPage returns to 1.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    /**
     * isLoadMore true makes the success path append the returned page to mDatas.
     */
    private void loadMoreData() {
        isLoadMore = true;
        // The page number moves forward before the request is sent, and it is moved back if
        // the request fails.
        mPage++;
        getList();
    }

    /**
     * After the base behaviour runs, the list reloads from page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        // getList shows its own loading indicator in addition to refreshData's list loading; both
        // callbacks dismiss it first.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("month", mMonth);
        // Filter 0 (all) is sent as an empty status string; other codes go as their decimal
        // string, so 3 becomes "3".
        if (mStatus == 0) {
            map.put("status", "");
        } else {
            map.put("status", String.valueOf(mStatus));
        }
        map.put("department_id", mDepID);
        map.put("day", mDay);
        map.put("page", mPage);

        Flowable<ApiBaseEntity<WorkRestArrangeListBean>> flowable = ApiManager.getApiManager().getApiService().getWorkRestArrangeList(map);
        // The request runs on a new thread and the callbacks run on the main thread, so the list
        // and views below are only touched there.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkRestArrangeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WorkRestArrangeListBean> entity) {
                        dismissLoading();
                        // Both pull indicators are stopped whichever action started the request.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();

                        WorkRestArrangeListBean data = entity.getData();
                        // A null getData() leaves items null, so the check below shows the error tip.
                        ArrayList<WorkRestArrangeListBean.ItemsBean> items = data == null ? null : data.getItems();
                        if (entity == null || items == null) {
                            showStatusError(R.drawable.tip, entity.getMsg());
                            return;
                        }

                        // The count line shows the title string from the response data.
                        mTvNum.setText(entity.getData().getTitle());
                        // Load-more appends the new page; a refresh swaps in the returned list
                        // itself, which the adapter picks up because it reads mDatas through the
                        // callbacks.
                        if (isLoadMore) {
                            mDatas.addAll(items);
                        } else {
                            mDatas = items;
                        }
                        mAdapter.notifyDataSetChanged();
                        // An empty result after merging shows the no-data tip, passing mLlTab, and
                        // skips the load-more and bulk-approve updates.
                        if (mDatas.size() <= 0) {
                            showStatusError(mLlTab, R.drawable.tip, R.string.noDataClick);
                        } else {
                            // A page shorter than the server's limit is treated as the last: with
                            // a limit of 20, receiving 15 rows disables load-more, while exactly
                            // 20 keeps it on.
                            if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failed refresh (page 1) replaces the list area with a tap-to-retry
                        // tip, while a failed load-more only shows a toast and keeps the rows
                        // already shown.
                        if (mPage == 1) {
                            showStatusError(mLlTab, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * 判断是有待审核的,如果有的话出现一键审核的按钮
     */
    private void setData() {
        // Only rows already loaded into mDatas are checked, so pending entries on pages not yet
        // fetched do not count.
        boolean isHasWaitApprove = false;
        for (WorkRestArrangeListBean.ItemsBean itemsBean : mDatas) {
            if (itemsBean.getStatus() == 1) {
                isHasWaitApprove = true;
                break;
            }
        }
        if (isHasWaitApprove) {
            mLlApprove.setVisibility(View.VISIBLE);
            // The click listener is set again on every successful load; approval starts only after
            // the user confirms in the dialog.
            mTvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SimpleDialog(mContext, false)
                            .setTitle("确认一键审批么？")
                            .setMessage("请确认是否一键审批，确认后将无法更改")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    requestToApproveAll();
                                }
                            })
                            .show();
                }
            });
        } else {
            mLlApprove.setVisibility(View.GONE);
        }
    }

    //一键通过
    private void requestToApproveAll() {
        showLoading();
        // Builds a comma-separated list of pending (status 1) ids from the loaded rows: ids 7 and
        // 12 give "7,12", with the first id added without a leading comma.
        String idStr = "";
        for (WorkRestArrangeListBean.ItemsBean itemsBean : mDatas) {
            if (itemsBean.getStatus() == 1) {
                if (StringUtil.isNullOrEmpty(idStr)) {
                    idStr += itemsBean.getId();
                } else {
                    idStr += "," + itemsBean.getId();
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", idStr);
        // The request body carries only this id string; setData shows the button only when mDatas
        // held at least one pending row at that time.
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkRestArrangePassMore(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success and triggers a reload from page 1; any
                        // other code shows the server's message.
                        if (entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            refreshData();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    //注册广播
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds three action names to the base class's filter; receiveBroadcast reloads the list
        // for each of them.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.WORKR_REST_ARRANGE_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.WORKR_REST_ARRANGE_REJECT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.WORKR_REST_SUBMIT_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        //批准成功
        if (intent.getAction().equals("com.norvetec.zhf_obj.WORKR_REST_ARRANGE_SUCC")) {
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.WORKR_REST_ARRANGE_REJECT")) {
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.WORKR_REST_SUBMIT_SUCC")) {
            refreshData();
        }
    }
}
