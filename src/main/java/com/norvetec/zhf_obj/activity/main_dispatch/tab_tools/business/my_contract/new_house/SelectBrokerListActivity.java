/*
 * Shows a pageable, searchable list of brokers and hands the tapped entry back to the caller as
 * the activity result. onCreate wires the list's pull-to-refresh and load-more gestures, the
 * search box and item taps, then starts the first load. Every load goes through getBrokerList,
 * which fetches off the main thread and handles the reply on it. The reply either replaces mBeans
 * or appends to it, depending on the isLoadMore flag set by refreshData or loadMoreData. mPage is
 * shared by these paths and is rolled back when a load-more fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectBrokerListActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.search_vie)
    ImitationIOSEditText mSearchVie;

    /**
     * Rows shown by the adapter; a refresh reassigns this field rather than clearing it, so the
     * adapter is handed the list again through setData.
     */
    private ArrayList<BrokerListBean.ItemsBean> mBeans = new ArrayList<>();

    /**
     * Pages count from 1, and each request asks for 10 items.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private BrokerAdapter mAdapter;
    /**
     * Stays -1 until a row is tapped, then holds an index into mBeans.
     */
    private int mSelectPosition = -1;
    private String mKeyWord;
    /**
     * Comes from the "selectIds" intent extra and is passed to the adapter; getSerializableExtra
     * yields null when the caller omits the extra.
     */
    private ArrayList<String> mSelectIds;
    private int mDepartmentId;
    /**
     * Tags the delayed search messages so handleMessage can recognise them.
     */
    private final int searchWhat = 1; //搜索handler信号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_broker_list);
        ButterKnife.bind(this);
        addToolBar(R.drawable.nav_return_black);
        setTitle("通讯录");
        mSelectIds = (ArrayList<String>) getIntent().getSerializableExtra("selectIds");
        mListview.setEmptyView(mEmptyView);
        mListview.setPullLoadEnable(true);
        mListview.setPullRefreshEnable(true);
        mAdapter = new BrokerAdapter(this, mBeans, mSelectIds);
        mListview.setAdapter(mAdapter);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the data index, so position 1 reads
                // mBeans.get(0).
                mSelectPosition = position - 1;
                mAdapter.setSelectId(mBeans.get(mSelectPosition).getId());
                Intent intent = new Intent();
                intent.putExtra("data", mBeans.get(mSelectPosition));
                SelectBrokerListActivity.this.setResult(RESULT_OK,intent);
                SelectBrokerListActivity.this.finishActivity();
            }
        });
        mSearchVie.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here; returning false lets other
                // actions take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = v.getText().toString();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        mSearchVie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is updated at once, so a load-more sent while typing already uses
                // the new text.
                mKeyWord = s.toString();
                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = s.toString();
                // Each edit queues its own message 500 ms out. Typing "a", "ab", "abc" in quick
                // succession queues three, but only the one whose text still matches the box
                // triggers a request.
                mHandler.sendMessageDelayed(msg, 500);
            }
        });
        // On first entry mKeyWord is still null, so the first request carries no keyword.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // The loading indicator shown here is dismissed in both the success and failure callbacks.
        showLoading();
        refreshData();
    }

    private void refreshData() {
        // Resetting the page and clearing isLoadMore makes the reply replace the list instead of
        // appending to it.
        mPage = 1;
        isLoadMore = false;
        getBrokerList(mPage, mPageSize, mKeyWord, mDepartmentId);
    }

    private void loadMoreData() {
        // The page number goes up before the request is sent and is lowered again if the request
        // fails.
        isLoadMore = true;
        mPage++;
        getBrokerList(mPage, mPageSize, mKeyWord, mDepartmentId);
    }

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that creates the
     * activity, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case searchWhat:
                    // Skips stale messages whose text no longer matches the search box, so only
                    // the latest pause in typing reaches the server.
                    if (msg.obj.toString().equals(mSearchVie.getText().toString())) {
                        refreshData();
                    }
                    break;
            }
        }

    };

    private void getBrokerList(int page, int pageSize, String keyWord, int departmentId) {
        Flowable<ApiBaseEntity<BrokerListBean>> flowable = ApiManager.getApiManager().getApiService().getBrokerList(page, pageSize, keyWord, departmentId);
        // The request runs on a fresh thread, and the callbacks are moved to the main thread
        // because they update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BrokerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BrokerListBean> apiBaseEntity) {
                        dismissLoading();
                        BrokerListBean bean = apiBaseEntity.getData();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            // Load-more is switched off on the last page or when nothing matched.
                            // For example, with 3 total pages, a reply while mPage is 3 disables
                            // it, and a reply for page 2 keeps it on.
                            if (bean.getTotalPages() == mPage || bean.getTotalItems() == 0) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                            // A load-more reply appends its page; a refresh reply becomes the
                            // whole list.
                            if (isLoadMore) {
                                mBeans.addAll(bean.getItems());
                            } else {
                                mBeans = bean.getItems();
                            }
                            mAdapter.setData(mBeans);
                        } else {
                            // A rejected load-more gives back the page it advanced. Page 1 is
                            // never lowered, so mPage stays at least 1.
                            if (mPage > 1) mPage--;
                            T.showShort(mContext, apiBaseEntity.getMsg());
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Same rollback as a rejected reply, so the next load-more asks for the
                        // page that failed.
                        if (mPage > 1) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                        // String.valueOf turns a null message into the text "null" rather than
                        // failing.
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });

    }

}
