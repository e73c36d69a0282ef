/*
 * Shows a paged, filterable list of exclusive-contract approvals split over three status tabs, and
 * opens a detail screen for a tapped row. start passes a title and an action type, onCreate reads
 * the type, and initView builds the tabs, list and search box before triggering the first refresh.
 * Each filter change (a tab click, a search, a filter-screen result or a broadcast) updates shared
 * fields and calls refresh, which goes back to page 1. getExclusiveContractApproval sends all
 * filter fields plus mPageIndex and merges the response into mContractDatas. The adapter callbacks
 * read that list to draw each row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.ExclusiveContractApprovalListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ExclusiveApprovalContractActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * TYPE keys the action-type extra and the two ACTION_TYPE constants are its values. The type
     * is passed on unchanged to the detail screen.
     */
    public static final String TYPE = "TYPE";
    public static final int ACTION_TYPE_EXCCON = 1;
    public static final int ACTION_TYPE_EXCREW = 2;

    /**
     * The title travels under the base screen's title key and the action type under TYPE.
     */
    public static void start(Context context, String title, int actionType) {
        Intent intent = new Intent(context, ExclusiveApprovalContractActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra(TYPE, actionType);
        context.startActivity(intent);
    }

    @BindView(R.id.tabs)
    MagicIndicator mTabs;

    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.iet_search)
    ImitationIOSEditTextV2 mIetSearch;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;

    /**
     * mType falls back to ACTION_TYPE_EXCCON when the extra is missing. mStatus is the selected
     * tab index, 0 to 2, and is sent unchanged as approval_status.
     */
    private int mType = 0;
    private int mStatus = 0;
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * The filters start empty, so the first request sends blank time, type and keyword values. The
     * search box and onActivityResult overwrite them.
     */
    private String mStartTime = "", mEndTime = "", mAeType = "", mKeyWord = "";

    private List<ExclusiveContractApprovalListBean.ItemsBean> mContractDatas = new ArrayList<>();

    private CommonListAdapter mAdapter;
    /**
     * Pages are 1-based: refreshData resets this to 1, and loadMoreData advances it before each
     * request.
     */
    private int mPageIndex = 1;
    private CommonNavigator mCommonNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(TYPE, ACTION_TYPE_EXCCON);
        setContentView(R.layout.activity_exclusivecontract_approval_new);
        // Binding must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setRightMenuIcon(R.drawable.list_search_black);
        setTitle(mBaseTitle);
        // Tab order matters because each title's index becomes mStatus, so the first title maps to
        // status 0.
        mTitles.addAll(Arrays.asList("待审批", "已通过", "已拒绝"));
        setTab();
        mListView.setPullRefreshEnable(true);
        // Load-more starts off and is switched on only by a response whose total exceeds the rows
        // already held.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by the list's header view
                ExclusiveContractApprovalListBean.ItemsBean data = mContractDatas.get(position - 1);
                ExclusiveApprovalContractDetailActivity.start(mContext, "独家合同详情", data.getId(), mType);
            }
        });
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
        mIetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is lowercased and trimmed, and only the search IME action
                    // reloads. Other actions return false, so the editor handles them as usual.
                    mKeyWord = v.getText().toString().toLowerCase().trim();
                    refresh();
                    result = true;
                }
                return result;
            }
        });
        refresh();
    }

    /**
     * Serves as the pull-to-refresh entry point; unlike refresh, it skips the base class's refresh
     * step.
     */
    public void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        getExclusiveContractApproval();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Advances the page before the request, and onFailure rolls it back if that page fails.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPageIndex++;
        getExclusiveContractApproval();
    }

    @Override
    public int getAdapterCount() {
        return mContractDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_exclusiveapproval_list_contract;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Rows are read from mContractDatas by the adapter position directly, with no header
        // offset.
        ExclusiveContractApprovalListBean.ItemsBean data = mContractDatas.get(position);
        // An aeType of "1" shows one badge and hides the margin row. Any other value shows the
        // other badge and the margin row.
        if (data.getAeType().equals("1")){
            holder.getView(ImageView.class, R.id.iv_exclusive).setImageDrawable(getResources().getDrawable(R.drawable.general_exclusive));
            holder.getView(LinearLayout.class, R.id.ll_margin).setVisibility(View.GONE);
        }else {
            holder.getView(ImageView.class, R.id.iv_exclusive).setImageDrawable(getResources().getDrawable(R.drawable.limited_time_exclusive));
            holder.getView(LinearLayout.class, R.id.ll_margin).setVisibility(View.VISIBLE);
        }
        holder.getView(TextView.class, R.id.tv_bill).setText(data.getAgrnum());
        holder.getView(TextView.class, R.id.tv_title).setText(data.getAddr());
        holder.getView(TextView.class, R.id.tv_serial_number).setText("房源编号：" + data.getSerialNumber());
        holder.getView(TextView.class, R.id.tv_department_agent).setText("经  办 人：" + data.getDepartmentname() + " " + data.getOperator());
        holder.getView(TextView.class, R.id.tv_date).setText("签订日期："+data.getTradetime());
        holder.getView(TextView.class, R.id.tv_agencydate).setText("代理日期："+data.getAgenttime());
        holder.getView(TextView.class, R.id.tv_margin).setText(data.getDeposit());
        // Approval statuses "2" and "1" each pick their own color, and any other value keeps the
        // default. The color goes into a font tag that Html.fromHtml renders.
        String color = "EAA108";
        if (data.getApprovalstatus().equals("2")) {
            color = "FF0101";
        } else if (data.getApprovalstatus().equals("1")) {
            color = "37ac68";
        }
        color = "<font color=#" + color + ">" + data.getApprovalstatusstring() + "</font>";
        holder.getView(TextView.class, R.id.tv_status).setText(Html.fromHtml(color));
        // An agrInvalid of "1" shows the invalid marker, and any other value hides it.
        if (data.getAgrInvalid().equals("1")){
            holder.getView(ImageView.class, R.id.iv_agr_invalid).setVisibility(View.VISIBLE);
        }else {
            holder.getView(ImageView.class, R.id.iv_agr_invalid).setVisibility(View.GONE);
        }
    }

    private void getExclusiveContractApproval() {
        // Every request sends the full filter set, so a load-more page uses the same filters as
        // the page before it unless they changed in between.
        Map<String, Object> params = new HashMap<>();
        params.put("approval_status", mStatus);
        params.put("start_time", mStartTime);
        params.put("end_time", mEndTime);
        params.put("ae_type", mAeType);
        params.put("keyword", mKeyWord);
        params.put("page", mPageIndex);

        Flowable<ApiBaseEntity<ExclusiveContractApprovalListBean>> flowable = ApiManager.getApiManager().getApiService().getAloneAgreementContractList(params);
        // The request runs on a new thread and the callbacks run on the main thread, which they
        // need because they update views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExclusiveContractApprovalListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ExclusiveContractApprovalListBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                hideStatusError();
                // A missing or empty item list ends handling here. On a first-page load it shows
                // the empty state over mLlTabs; on a load-more it leaves the existing rows alone.
                if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                    if (!isLoadMore) {
                        showStatusError(mLlTabs, R.drawable.no_message, "暂无信息哦~");
                    }
                    return;
                }
                if (isLoadMore) {
                    mContractDatas.addAll(entity.getData().getItems());
                } else {
                    // A first page replaces the list reference itself, so later pages are appended
                    // to the list that came in the response.
                    mContractDatas = entity.getData().getItems();
                }
                mAdapter.notifyDataSetChanged();
                // For example, with totalItems 45 and pages of 20, the 40 rows held after page 2
                // are fewer than 45, so load-more stays on. Page 3 brings the count to 45 and
                // switches it off.
                if (mContractDatas.size() < entity.getData().getTotalItems()) {
                    mListView.setPullLoadEnable(true);
                } else {
                    mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // A failed first page replaces the content with a tappable error state, while a
                // failed later page only shows a message and keeps the loaded rows. mPageIndex is
                // rolled back, so the next load-more asks for the failed page again.
                if (mPageIndex == 1) {
                    showStatusError(mLlTabs, R.drawable.no_message, "获取数据失败,点击刷新");
                } else {
                    mPageIndex--;
                    showError("获取数据失败,点击刷新");
                }
            }
        });
    }

    @Override
    public void onRight2Click(View view) {
        super.onRight2Click(view);
        // Opens the filter screen seeded with the current time range and type.
        ExclusiveApprovalContractScreenActivity.start(mContext, mStartTime, mEndTime, mAeType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 3 is applied. All three filters are replaced,
        // with the status extra becoming mAeType, and then the list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 3) {
            mStartTime = data.getStringExtra("start_time");
            mEndTime = data.getStringExtra("end_time");
            mAeType = data.getStringExtra("status");
            refresh();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Both actions are added to the base filter so that receiveBroadcast below receives them.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Either action reloads from page 1 with the current filters and shows a success message.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT") || intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD")) {
            refresh();
            showSuccess("操作成功！");
        }
    }

    private void setTab() {
        // The navigator holds only the title views. A title click drives the status filter rather
        // than paging anything.
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click marks the tab selected, rebuilds the navigator and reapplies the
                        // dividers to its title container. It then stores the index as mStatus and
                        // reloads from page 1.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mStatus = index;
                        refresh();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline a fixed 25dp width, independent of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Dividers are applied after setNavigator, when the title container exists.
        getTitleContainer();
    }

    private void getTitleContainer() {
        final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is an empty ColorDrawable whose only effect is its 70dp intrinsic width,
        // which spaces the titles 70dp apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ExclusiveApprovalContractActivity.this, 70);
            }
        });
    }
}
