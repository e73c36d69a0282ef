/*
 * Shows a searchable, paged list of customers from the customerList service and returns the one
 * the user picks to the calling screen. A caller uses one of the start overloads with
 * startActivityForResult, passing the row to preselect and optionally a list type. initView reads
 * those extras, wires the list, search box and confirm button, then loads page one. refreshData
 * and loadMoreData both lead to getList, which appends each page to datas, the list given to the
 * adapter. Confirm sends the chosen item back under CUSTOMER together with the adapter's selection
 * index.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.adatper.OldHouseSelectCustomerAdapter;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_SelectCustomerActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    /**
     * Casts context to Activity, so it must be an Activity; the result arrives in that activity's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, int selectPosition) {
        Intent intent = new Intent(context, OldHouse_SelectCustomerActivity.class);
        intent.putExtra("select", selectPosition);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Calls the fragment's own startActivityForResult, so the result is routed through that
     * fragment rather than a plain Activity.
     */
    public static void start(BaseFragment fragment, int requestCode, int selectPosition) {
        Intent intent = new Intent(fragment.getContext(), OldHouse_SelectCustomerActivity.class);
        intent.putExtra("select", selectPosition);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Like the three-argument variant but also passes a list type; only the value 1 changes the
     * request, see getList.
     */
    public static void start(Context context, int requestCode, int selectPosition, int customerListType) {
        Intent intent = new Intent(context, OldHouse_SelectCustomerActivity.class);
        intent.putExtra("select", selectPosition);
        intent.putExtra("customerlisttype", customerListType);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(BaseFragment fragment, int requestCode, int selectPosition, int customerListType) {
        Intent intent = new Intent(fragment.getContext(), OldHouse_SelectCustomerActivity.class);
        intent.putExtra("select", selectPosition);
        intent.putExtra("customerlisttype", customerListType);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Extra key under which the chosen customer item is returned to the caller.
     */
    public static final String CUSTOMER = "CUSTOMER";
    private ImitationIOSEditText search;
    private TextView confirm;
    private NZListView listview;
    private OldHouseSelectCustomerAdapter mAdapter;
    /**
     * Holds every loaded page in order; mSelectPosition indexes into it.
     */
    private ArrayList<CustomerListBean.ItemsBean> datas = new ArrayList<>();
    /**
     * One-based page number sent to the server, with pageSize items asked for per request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Index into datas of the chosen row, -1 when nothing is chosen.
     */
    private int mSelectPosition;
    private int itemIndex = -1;
    private int mCustomerListType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_customer);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");

        // Defaults to -1 when the caller gave no preselection, so confirm refuses until a row is
        // tapped.
        mSelectPosition = getIntent().getIntExtra("select", -1);
        mCustomerListType = getIntent().getIntExtra("customerlisttype", 0);
        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new OldHouseSelectCustomerAdapter(this, datas);
        mAdapter.select(mSelectPosition);
        listview.setAdapter(mAdapter);
        // Load-more stays off until getList finds the server reports more items than are loaded.
        listview.setPullLoadEnable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            //刷新
            @Override
            public void onRefresh() {
                refreshData();
            }

            //加载更多
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list row position is one ahead of the datas index, so tapping row 1 selects
                // datas[0].
                mSelectPosition = position - 1;
                mAdapter.select(mSelectPosition);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects both no selection and a preselection past the loaded rows, e.g. select
                // 12 while only 10 items are loaded.
                if (mSelectPosition < 0 || mSelectPosition >= datas.size()) {
                    T.showShort(OldHouse_SelectCustomerActivity.this, "请选择客户");
                } else {
                    CustomerListBean.ItemsBean mCustomerData = datas.get(mSelectPosition);
                    Intent intent = new Intent();
                    intent.putExtra(CUSTOMER, mCustomerData);
                    intent.putExtra("select", mAdapter.getSelect());
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });
        search.setOnEditorActionListener(this);
        refreshData();
    }

    @Override
    public void onRight2Click(View view) {
        OldHouse_AddEditCustomerActivity.start("上录二手房客源", this);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Listens for the add/edit success broadcast, so a customer added through the toolbar
        // button appears after the reload in receiveBroadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER")) {
            refreshData();
        }
    }

    /**
     * Resets to page one and empties datas before the request, so a new search never mixes with
     * older pages.
     */
    public void refreshData() {
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    private void loadMoreData() {
        // The page is advanced before the request, and a failed load-more steps pageIndex back.
        pageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag;
        // Only the keyboard search action reloads; returning false for other actions leaves them
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            flag = true;
            refreshData();
        } else {
            flag = false;
        }
        return flag;
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", "" + search != null ? search.getText().toString() : "");
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        // The type key is sent only for list type 1; the default 0 leaves it out.
        if (mCustomerListType == 1) {
            map.put("type", mCustomerListType);
        }
        // The request runs on a new thread and the callbacks come back on the main thread, where
        // the list view and adapter are touched.
        Flowable<ApiBaseEntity<CustomerListBean>> flowable = ApiManager.getApiManager().getApiService().customerList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CustomerListBean> data) {
                        dismissLoading();
                        // Both stop calls run, so whichever gesture started the request has its
                        // indicator ended.
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        CustomerListBean mMeetingData = data.getData();
                        if (data != null && mMeetingData != null && mMeetingData.getItems().size() > 0) {
                            datas.addAll(mMeetingData.getItems());
                            mAdapter.notifyDataSetChanged();

                            // Example: total 25 and 10 loaded keeps load-more on; after the third
                            // page brings datas to 25, it is switched off.
                            if (datas.size() < mMeetingData.getTotalItems()) {
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }

                        } else {
                            // An empty page shows the no-data status, on load-more as well as on
                            // the first page.
                            showStatusError(search, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // A failed first page shows the error status; a failed later page steps
                        // pageIndex back, e.g. 3 to 2, so the next load-more asks for page 3
                        // again.
                        if (pageIndex == 1) {
                            showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            pageIndex--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
