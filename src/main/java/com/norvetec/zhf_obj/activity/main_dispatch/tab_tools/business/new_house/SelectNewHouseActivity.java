/*
 * Shows a paged, keyword-searchable list of new-house projects fetched from the API and lets the
 * user pick one or several, returning the picks to the caller as a list of maps. The caller's
 * earlier picks arrive through SELECTED_DATA and are copied into selectedDatas, and that same list
 * is handed to the adapter so rows can reflect the current selection. Pull-to-refresh, typing in
 * the search box and the keyboard search action all reset to page one through refreshData, while
 * pull-up increments mPage. Both paths end in getNewHouseList, whose callback either replaces or
 * appends rows depending on the isLoadMore flag.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectNewHouseAdapter;
import com.norvetec.zhf_obj.bean.NewHouseInfoBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBeans;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectNewHouseActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String MULTIPLE = "MULTIPLE";
    /**
     * Each entry is a map with ID (the new-house id), NAME and "REALID" keys; it is shared by
     * reference with the adapter, so changes show after notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
    private TextView confirm;
    private NZListView mListView;
    private SelectNewHouseAdapter mAdapter;
    private ArrayList<NewHouseInfoBean> mNewHouseInfoBeans = new ArrayList<>();
    private String mKeyWord = "";
    private int mPage = 1;
    private int mPageSize = 20;
    private ImitationIOSEditText search;
    private static final int searchWhat = 1;
    private boolean isMultiple = true;
    private ProgressBar mPbLoading;
    /**
     * The context is cast to Activity, so it must be one; the selection comes back in the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas, boolean isMultiple) {
        Intent intent = new Intent(context, SelectNewHouseActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        intent.putExtra(MULTIPLE, isMultiple);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Without the MULTIPLE extra, onCreate falls back to true, so this overload opens in
     * multiple-selection mode.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, SelectNewHouseActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<HashMap<String, Object>> transmitDatas;
        // Unchecked cast; a missing extra yields null, which is skipped below and leaves an empty
        // selection.
        transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        isMultiple = getIntent().getBooleanExtra(MULTIPLE, true);
        if (transmitDatas != null) {
            selectedDatas.addAll(transmitDatas);
        }
        setContentView(R.layout.activity_select_house);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择楼盘");
        search = vId(R.id.search1);
        confirm = vId(R.id.confirm);
        mListView = vId(R.id.listview);
        mPbLoading = vId(R.id.pb_loading);

        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mAdapter = new SelectNewHouseAdapter(this, mNewHouseInfoBeans, selectedDatas);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData(true);
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean exist;
                if (isMultiple) {
                    // The clicked position runs one ahead of the data list, so position 1 maps to
                    // index 0.
                    NewHouseInfoBean data = mNewHouseInfoBeans.get(position - 1);

                    exist = false;
                    HashMap<String, Object> temp = null;
                    // Matches by new-house id against each stored ID, and an entry whose ID is
                    // null would throw here. A match toggles that row off; no match adds a new
                    // entry.
                    for (HashMap<String, Object> selectData : selectedDatas) {
                        if (data.getNewHouseId().equals(selectData.get(ID).toString())) {
                            exist = true;
                            temp = selectData;
                            break;
                        } else {
                            exist = false;
                        }
                    }

                    if (exist) {
                        if (temp != null) {
                            selectedDatas.remove(temp);
                        }
                    } else {
                        HashMap<String, Object> mapData = new HashMap<String, Object>();
                        mapData.put(ID, data.getNewHouseId());
                        mapData.put(NAME, data.getName());
                        mapData.put("REALID", data.getId());
                        selectedDatas.add(mapData);
                    }
                } else {
                    NewHouseInfoBean data = mNewHouseInfoBeans.get(position - 1);

                    HashMap<String, Object> mapData = new HashMap<String, Object>();
                    mapData.put(ID, data.getNewHouseId());
                    mapData.put(NAME, data.getName());
                    mapData.put("REALID", data.getId());
                    // Single mode replaces the entry at index 0, so picking row A and then row B
                    // leaves only B.
                    if (selectedDatas.size() > 0) {
                        selectedDatas.remove(0);
                        selectedDatas.add(mapData);
                    } else {
                        selectedDatas.add(mapData);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm refuses an empty selection, so the caller always receives at least one
                // entry.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectNewHouseActivity.this, "请选择楼盘");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, selectedDatas);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });

        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mKeyWord keeps the raw, untrimmed text, unlike the trimmed value the keyboard
                // search action sets.
                mKeyWord = s.toString();

                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = s.toString();
                mHandler.sendMessageDelayed(msg, 500);
            }
        });
        search.setOnEditorActionListener(this);
        refreshData(true);
    }

    // Debounced search: only refreshes if the text is unchanged since the message was posted.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case searchWhat:
                    // Example: typing "a" then "ab" quickly posts two messages. When the "a"
                    // message fires the box reads "ab", so it is dropped, and only the "ab"
                    // message, 500 ms after the last edit, triggers a refresh. Only the inline
                    // progress bar is shown, not the loading dialog.
                    if (msg.obj.toString().equals(search.getText().toString())) {
                        mPbLoading.setVisibility(View.VISIBLE);
                        refreshData(false);
                    }
                    break;
            }
        }
    };

    public void refreshData(boolean isShowLoading) {
        // Load-more stays off until the response sets it from the page count, so no page-two
        // request can race this page-one request.
        mPage = 1;
        isLoadMore = false;
        mListView.setPullLoadEnable(false);
        if (isShowLoading) {
            showLoading(getString(R.string.loading));
        }

        getNewHouseList();
    }

    private void loadMoreData() {
        // The page is advanced before the request and both failure paths step it back, so after
        // page 3 fails the next pull asks for page 3 again.
        mPage++;
        isLoadMore = true;
        getNewHouseList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed; returning false for any other action leaves it
        // to the editor.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = v.getText().toString().trim();
            refreshData(true);
            return true;

        }
        return false;
    }

    public void getNewHouseList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", mPage);
        map.put("limit", mPageSize);
        map.put("keyword", mKeyWord);


        // Sends page, limit and keyword as one parameter map; limit is always 20.
        Flowable<ApiBaseEntity<NewHouseInfoBeans>> apiBaseEntityFlowable = ApiManager.getApiManager().getApiService().getNewHouseList(map);
        // The request runs on a new thread and its callbacks on the main thread, which lets them
        // update the list and views directly.
        apiBaseEntityFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseInfoBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseInfoBeans> entity) {
                        // A null entity or any code other than 200 is handled like a failed
                        // request, including the page rollback.
                        if (entity != null && entity.getCode() == 200) {
                            NewHouseInfoBeans data = entity.getData();

                            if (isLoadMore) {
                                mNewHouseInfoBeans.addAll(data.getItems());
                            } else {
                                // Reassigning the field keeps onItemClick indexing the same list
                                // the adapter receives through setData.
                                mNewHouseInfoBeans = data.getItems();
                            }
                            mAdapter.setData(mNewHouseInfoBeans);

                            // Example: with 3 total pages, reaching mPage 3 disables pull-up; a
                            // total of 0 means no results and also disables it. Otherwise more
                            // pages remain.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                        } else {
                            if (isLoadMore) {
                                mPage--;
                            }
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        // Runs after both accepted and rejected responses, clearing the dialog,
                        // pull headers and progress bar however the refresh was started.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        mPbLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (isLoadMore) {
                            mPage--;
                        }
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        mPbLoading.setVisibility(View.GONE);
                        T.showShort(mContext, R.string.requestFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }
}
