/*
 * Shows the user's house reports in a paged pull-to-refresh list with two tabs, pending and
 * processed, and lets the user open a report or cancel one. The selected tab index is sent as
 * audit_status and the page counter as page in the report list request. refreshData starts again
 * at page 1 and replaces the rows, while loadMoreData moves to the next page and appends. The list
 * adapter calls back into this activity for the row count, the row layout and each row's binding.
 * A confirmed cancel request ends in refresh, which reloads from page 1 on the current tab.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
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

public class HouseTipoffListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement{

    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.listview)
    NZListView mListView;

    private CommonNavigator mCommonNavigator;
    /**
     * Page of the last request, counted from 1; refreshData sets it to 1 before any request is
     * made.
     */
    private int mPage = 0;
    /**
     * Index of the selected tab, 0 for pending and 1 for processed; it is sent as audit_status and
     * also passed to row binding.
     */
    private int mStatus = 0;
    private CommonListAdapter mAdapter;
    /**
     * Rows behind the adapter; a refresh replaces this list and a load more extends it.
     */
    private List<OldHouseBean> mDatas = new ArrayList<>();

    public static void start(Context context){
        Intent intent = new Intent(context,HouseTipoffListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_tipoff_list);
        ButterKnife.bind(this);
        addToolBar(R.drawable.nav_back_black);
        setTitle("我的举报");

        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        initList();
        configTab();
    }

    private void initList(){
        mAdapter = new CommonListAdapter(mContext,this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one before indexing mDatas, so position 1
                // opens mDatas[0].
                OldHouseBean bean = mDatas.get(position - 1);
                // The report id is converted to an int, with 0 given as the fallback value.
                HouseTipoffDetailActivity.start(mContext, ConvertUtil.convertToInt(bean.getId(),0));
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
    }

    private void configTab(){
        // The order of these titles matters, because a title's index becomes mStatus and is sent
        // to the server as audit_status.
        final String [] sTitle = {"待处理","已处理"};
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
                    public void onClick(View v) {
                        // Selecting the title and redrawing the navigator comes first; the divider
                        // setup is then applied again to the title container.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // mStatus must be set before refreshData, so that the request and row
                        // binding use the newly chosen tab.
                        mStatus = index;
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
                // The underline has a fixed width of 25dp instead of following the title's width.
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));

                return indicator;
            }
        });
        // The divider is set up only after setNavigator, once the navigator has a title container
        // to configure.
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * Puts a transparent 90dp gap between tab titles. SHOW_DIVIDER_MIDDLE draws dividers only
     * between children, so the two tabs get exactly one gap, and the gap's size comes from the
     * overridden intrinsic width.
     */
    private void getTitleContainer() {
        final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(HouseTipoffListActivity.this, 90);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // A refresh clears the load-more flag and goes back to page 1, so the success callback
        // replaces mDatas instead of appending.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        isLoadMore = true;
        // The page advances before the request; a failed request rolls it back, so the next
        // load-more asks for the same page again.
        ++mPage;
        getList();
    }

    @Override
    public void refresh(){
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The request carries the current tab and page number; both are read at call time, so
        // callers set mStatus and mPage first.
        map.put("audit_status",mStatus);
        map.put("page", mPage);

        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseReportMyList(map);
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // callbacks can update views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> entity) {
                        dismissLoading();
                        // Both the refresh and load-more indicators are stopped, whichever of the
                        // two started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        OldHouseListBean data = entity.getData();
                        ArrayList<OldHouseBean> items = data != null ? data.getItems() : null;

                        if (entity == null || items == null) {
                            showStatusError(R.drawable.tip, entity.getMsg());
                            return;
                        }

                        // The flag set by refreshData or loadMoreData decides whether the new page
                        // is appended or replaces the rows.
                        if (isLoadMore){
                            mDatas.addAll(items);
                        }else {
                            mDatas = items;
                        }

                        mAdapter.notifyDataSetChanged();

                        // An empty result shows the error view with a tap-to-refresh message. A
                        // short page means the last page has been reached; for example, a limit of
                        // 10 with 7 items turns pull-to-load off, while 10 items leaves it on.
                        if (mDatas.size() <= 0) {
                            showStatusError(mLlTabs,R.drawable.tip, R.string.noDataClick);
                        } else if (items.size() < data.getLimit()) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        // If page 1 fails, the error view is shown. If a later page fails, only a
                        // toast appears and mPage goes back one; for example, a failure on page 3
                        // leaves mPage at 2.
                        if (mPage == 1) {
                            showStatusError(mLlTabs,R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPage--;
                            com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * 取消举报
     */
    private void requestToCancel(int id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReportCancel(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // The cancel only counts as done when the response code is 200; otherwise
                        // the server's message is shown.
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                            return;
                        }
                        // After a cancel the whole list is reloaded from page 1, so the cancelled
                        // report's new state shows up.
                        refresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        // Row count for the adapter, taken from the current mDatas, which may be replaced by a
        // refresh.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        // Binding is handed to OldHouseUtil together with mStatus, so the row can look different
        // on each tab, and a listener is passed in for its cancel action.
        final OldHouseBean data = mDatas.get(position);
        OldHouseUtil.MyHouseReportListItem(this, holder, mStatus, data, new OldHouseUtil.cancelReportClickListener() {
            @Override
            public void onSuccss() {
                // The cancel action only opens a confirmation dialog; nothing is sent to the
                // server until the user confirms.
                SimpleDialog dialog = new SimpleDialog(mContext,false);
                dialog.setTitle("提示");
                dialog.setMessage("是否取消举报该房源？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the confirm button sends the cancel request, using the same id
                        // conversion with 0 as the fallback value.
                        requestToCancel(ConvertUtil.convertToInt(data.getId(),0));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }
}
