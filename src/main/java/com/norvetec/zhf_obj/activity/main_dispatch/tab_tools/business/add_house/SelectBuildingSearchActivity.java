/*
 * Lets the user search buildings by keyword and pick exactly one, which is returned to the caller
 * as a one-entry list of ID/NAME maps. Typing schedules a delayed handler message that reloads
 * only if the text has not changed in the meantime, while the keyboard search action reloads at
 * once. Each reload clears the list, bumps a sequence number and fetches page one; load-more
 * fetches the next page under the same number, and replies that carry an older number are dropped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.OldHouseSelectBuildingAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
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
 * 功能：楼盘搜索选择页
 */

public class SelectBuildingSearchActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {

    /**
     * Extra key used both for the incoming preselected list and for the returned list.
     */
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String TYPE = "TYPE";
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    @BindView(R.id.search1)
    ImitationIOSEditText mSearch1;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.confirm)
    TextView mConfirm;
    /**
     * Message code for the debounced keyword search.
     */
    private final int searchWhat = 1;

    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> datas = new ArrayList<OldHouseSelectBuildingBean.ItemsBean>();
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<HashMap<String, Object>>();
    private OldHouseSelectBuildingAdapter mAdapter;
    /**
     * Next page to request, counted from 1; refreshData resets it, and a successful page advances
     * it only while items remain to fetch.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String mKeyword = "";
    /**
     * False from the start of a reload until its reply or failure arrives; item clicks are ignored
     * meanwhile.
     */
    private boolean mEndFlag = true;
    /**
     * Incremented on every reload; each request captures the value at send time so late replies
     * from an earlier search are discarded.
     */
    private int mRequestSeq = 0;

    /**
     * The context must be an Activity, because it is cast to one to start this screen for a
     * result.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, SelectBuildingSearchActivity.class);
        intent.putExtra(SelectBuildingSearchActivity.SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj holds the text as it was when it changed; the reload runs only if that still
            // matches 500 ms later. Typing "a" then "ab" 100 ms apart: the "a" message finds "ab"
            // and is dropped, and the "ab" message matches and reloads.
            if (msg.what == searchWhat) {
                if (msg.obj.toString().equals(mSearch1.getText().toString())) {
                    mPbLoading.setVisibility(View.VISIBLE);
                    refreshData();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ArrayList<HashMap<String, Object>> temp = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        if (temp != null) {
            selectedDatas.addAll(temp);
        }
        setContentView(R.layout.activity_select_house);
        // Fills the @BindView fields through the generated binder; it must come after
        // setContentView so the views exist.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");
        mConfirm.setVisibility(View.GONE);
        mAdapter = new OldHouseSelectBuildingAdapter(this, datas, selectedDatas);
        mListview.setAdapter(mAdapter);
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
            public void onItemClick(
                    AdapterView<?> parent, View v, int position, long id
            ) {
                if (mEndFlag) {
                    // List position p maps to datas[p - 1].
                    OldHouseSelectBuildingBean.ItemsBean data = datas.get(position - 1);

                    // A fresh list holding only the clicked building replaces any preselection, so
                    // the result always has exactly one ID/NAME map.
                    selectedDatas = new ArrayList<HashMap<String, Object>>();
                    HashMap<String, Object> mapData = new HashMap<String, Object>();
                    mapData.put(ID, data.getId());
                    mapData.put(NAME, data.getName());

                    selectedDatas.add(mapData);

                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, selectedDatas);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });

        mSearch1.setOnEditorActionListener(this);

        mSearch1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = s.toString();
                // Every keystroke queues its own message; earlier messages stay queued and are
                // filtered by the text check in mHandler.
                mHandler.sendMessageDelayed(msg, 500);
            }
        });

        showLoading();
        refreshData();
    }

    public void refreshData() {

        // Clearing and notifying before the request empties the list during the reload, and the
        // sequence bump invalidates any reply still in flight for the previous keyword or page.
        mEndFlag = false;
        isLoadMore = false;
        mRequestSeq++;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getList();
    }

    /**
     * Leaves mRequestSeq and pageIndex alone, so it requests the page left by the last success
     * under the current search.
     */
    private void loadMoreData() {
        isLoadMore = true;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing search runs at once instead of waiting for the debounce.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoading();
            refreshData();
            return true;
        }
        return false;
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        // Sends the user's city id, the current keyword, the page number and the page size of 10.
        map.put("ownedCity", UserInfo.getInstance().getUserInfo(mContext).getCityId());
        map.put("keyword", mKeyword);
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        final int seq = mRequestSeq;
        Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> flowable = ApiManager.getApiManager().getApiService().getBuildingListData(map);
        // The request runs on a new thread and the callbacks run on the main thread, so the
        // callbacks may touch views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectBuildingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSelectBuildingBean> entity) {
                        // A newer reload has started since this request was sent, so this reply
                        // belongs to an older keyword or page.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        dismissLoading();
                        mEndFlag = true;
                        mPbLoading.setVisibility(View.GONE);
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        OldHouseSelectBuildingBean data = entity.getData();
                        ArrayList<OldHouseSelectBuildingBean.ItemsBean> items = data.getItems();
                        // When items are missing or empty, the server's message is shown as the
                        // status error and the page counter stays as it is.
                        if (items != null && items.size() > 0) {
                            datas.addAll(items);
                            mAdapter.notifyDataSetChanged();
                            if (datas.size() <= 0) {
                                showStatusError(mPbLoading, R.drawable.tip, R.string.noDataClick);
                            } else {
                                // Example with 23 total items and pages of 10: after page one
                                // datas holds 10 < 23, so pageIndex becomes 2 and load-more stays
                                // on; after page three datas holds 23 and load-more is switched
                                // off.
                                if (datas.size() < data.getTotalItems()) {
                                    pageIndex++;
                                    mListview.setPullLoadEnable(true);
                                } else {
                                    mListview.setPullLoadEnable(false);
                                }
                            }
                        } else {
                            showStatusError(mPbLoading, R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        dismissLoading();
                        mEndFlag = true;
                        mPbLoading.setVisibility(View.GONE);
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // pageIndex stays 1 until a first page succeeds with more to fetch. A
                        // failed first page therefore gets a full status error, while a failed
                        // later page only shows a toast and keeps the loaded items.
                        if (pageIndex == 1) {
                            showStatusError(mPbLoading, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
