/*
 * One activity serves two modes, chosen by the ADD extra. In list mode it pages invitee reports of
 * the given type from getInviteeList, ten at a time, into an NZListView with pull-to-refresh and
 * load-more, and opens InviteeApproveActivity for a tapped row. In add mode it instead shows one
 * of two AddInviteeReportFragment instances in R.id.container and passes the submit tap to
 * whichever is current. mPage and the inherited isLoadMore flag are shared by refresh, load-more
 * and the response callbacks, and a failed page is rolled back so the next load-more asks for it
 * again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve.InviteeApproveActivity;
import com.norvetec.zhf_obj.adatper.my.InviteeReportAdapter;
import com.norvetec.zhf_obj.bean.InviteeListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 千里马邀约报备：type 1 我的邀约报备（可新增），2 总裁邀约报备审批，3 直邀报备审批。
 * The same screen opened with ADD hosts AddInviteeReportFragment (store or headquarters interview)
 * to register a new invitee; a saved one refreshes the list through REFRESH_INVITEE_LIST.
 */
public class InviteeReportActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    /**
     * Intent extra keys used by start and startAdd and read in onCreate.
     */
    private static final String TYPE = "type";
    private static final String ADD = "add";

    /**
     * List-mode entry; the type selects both which list the server returns and the title.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InviteeReportActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Add-mode entry, reached only from the "新增" action; no type is put, so mType falls back to 1.
     */
    private static void startAdd(Context context) {
        Intent intent = new Intent(context, InviteeReportActivity.class);
        intent.putExtra(ADD, true);
        context.startActivity(intent);
    }

    private int mType;
    private boolean mIsAdd;
    /**
     * 1-based page number sent to the server.
     */
    private int mPage = 1;
    private static final int PAGE_SIZE = 10;
    private NZListView mListView;
    private InviteeReportAdapter mAdapter;
    private ArrayList<InviteeListBean.ItemsBean> datas = new ArrayList<>();
    private AddInviteeReportFragment mStoreFragment;
    private AddInviteeReportFragment mHqFragment;
    /**
     * Fragment whose addInvitee runs on submit; set by showFragment.
     */
    private AddInviteeReportFragment mCurrent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read first because the layout chosen below depends on mIsAdd.
        mType = getIntent().getIntExtra(TYPE, 1);
        mIsAdd = getIntent().getBooleanExtra(ADD, false);
        super.onCreate(savedInstanceState);
        setContentView(mIsAdd ? R.layout.activity_invitee_report_add : R.layout.activity_invitee_report);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        if (mIsAdd) {
            setTitle("面试邀约登记");
            mStoreFragment = AddInviteeReportFragment.newInstance(true);
            mHqFragment = AddInviteeReportFragment.newInstance(false);
            findViewById(R.id.tv_store).setOnClickListener(this);
            findViewById(R.id.tv_hq).setOnClickListener(this);
            findViewById(R.id.submit).setOnClickListener(this);
            // Showing the store page first also sets mCurrent, so submit always has a target.
            showFragment(mStoreFragment);
            // Add mode skips all list setup, so mListView stays null in that mode.
            return;
        }
        setTitle(mType == 1 ? "邀约报备" : "邀约报备审批");
        if (mType == 1) {
            // Only type 1 can add reports; the approval lists have no add action.
            setRightTextAction("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAdd(mContext);
                }
            });
        }
        mListView = (NZListView) findViewById(R.id.listview);
        // The adapter shares the datas list itself, so changing datas and notifying is enough to
        // update the rows; a reason tapped in a row is shown as a toast.
        mAdapter = new InviteeReportAdapter(mContext, datas, mType, new InviteeReportAdapter.onCheckReasonListener() {
            @Override
            public void checkReason(String reason) {
                T.show(mContext, reason);
            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The flag is set before getList so that the callback appends the page instead of
                // replacing the list.
                isLoadMore = true;
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position 0 is the list header; type 1 opens the detail, the approval lists open
                // the approval entry
                if (position < 1 || position > datas.size()) return;
                InviteeApproveActivity.start(mContext, datas.get(position - 1).getId(), mType);
            }
        });
        refreshData();
    }

    private void showFragment(AddInviteeReportFragment fragment) {
        mCurrent = fragment;
        ((TextView) findViewById(R.id.tv_store)).setSelected(fragment == mStoreFragment);
        ((TextView) findViewById(R.id.tv_hq)).setSelected(fragment == mHqFragment);
        // replace keeps exactly one fragment in the container; commitAllowingStateLoss lets the
        // switch go through even after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_store:
                showFragment(mStoreFragment);
                break;
            case R.id.tv_hq:
                showFragment(mHqFragment);
                break;
            case R.id.submit:
                mCurrent.addInvitee();
                break;
        }
    }

    /**
     * A refresh always restarts from page 1 in replace mode.
     */
    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        Flowable<ApiBaseEntity<InviteeListBean>> flowable = ApiManager.getApiManager().getApiService().getInviteeList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<InviteeListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<InviteeListBean> bean) {
                        dismissLoading();
                        // Clears any earlier error page before the new result is shown.
                        hideStatusError();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A load-more that fails rolls back its page: if page 3 fails, mPage
                        // returns to 2 and the next load-more asks for page 3 again.
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                            if (isLoadMore) mPage--;
                            showStatusError(R.drawable.tip, "获取数据失败,点击重新尝试");
                            return;
                        }
                        // A fresh load replaces the rows and a load-more appends to them.
                        if (!isLoadMore) {
                            datas.clear();
                        }
                        if (bean.getData().getItems() != null) {
                            datas.addAll(bean.getData().getItems());
                        }
                        mAdapter.notifyDataSetChanged();
                        // Load-more stays enabled while fewer rows are held than the server total:
                        // with 25 items, 10 and 20 rows keep it on and 25 turns it off.
                        mListView.setPullLoadEnable(datas.size() < bean.getData().getTotalItems());
                        if (datas.isEmpty()) {
                            showStatusError(R.drawable.tip, R.string.noDataClick);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // mPage is checked before the rollback, so only a first-page failure shows
                        // the full error page; a load-more failure keeps the rows and shows a
                        // toast.
                        if (mPage == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        if (isLoadMore) mPage--;
                    }
                });
    }

    @Override
    public void refresh() {
        super.refresh();
        // In add mode there is no list and mListView is null, so nothing is reloaded.
        if (!mIsAdd) {
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // The list screen listens for this action so that a saved invitee reloads it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_INVITEE_LIST");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // An add-mode instance ignores the broadcast because it has no list.
        if (!mIsAdd && "com.norvetec.zhf_obj.REFRESH_INVITEE_LIST".equals(intent.getAction())) {
            refreshData();
        }
    }
}
