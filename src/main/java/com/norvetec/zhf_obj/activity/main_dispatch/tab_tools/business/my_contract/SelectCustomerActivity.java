/*
 * Lets the user search a paged list of followed customers, pick one, and go on to
 * AddContractFirstActivity with that customer plus the house, report-user and type extras it was
 * started with. Requests go through a NewBasePresenter that initPresenter builds around the
 * getView callback object. getView supplies the URL, parameters, method and result class, and it
 * receives the success or failure. Row taps keep at most one map in selectedDatas, which the
 * adapter shares, and copy its ID into customerId. The screen finishes when an ADD_SUCCEED
 * broadcast arrives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.PreUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectCustomerByContractAdapter;
import com.norvetec.zhf_obj.entity.UserListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCustomerActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    private ImitationIOSEditText search;
    private TextView confirm;
    private NZListView listview;
    private SelectCustomerByContractAdapter mAdapter;
    /**
     * Rows on screen; the adapter holds this same list and it is only changed in place.
     */
    private ArrayList<UserListEntity.User> datas = new ArrayList<UserListEntity.User>();
    /**
     * Picks, shared with the adapter so it can mark the chosen row; the tap handler keeps it at
     * one entry or none.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<HashMap<String, Object>>();
    private NewBasePresenter getPresenter;
    /**
     * 1-based page sent as "pageIndex"; it is raised only after a successful page that leaves more
     * to load, so loadMoreData needs no increment of its own.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * These three are read from the intent in initView and forwarded unchanged to the next screen;
     * missing extras stay null.
     */
    private String houseId;
    private String reportUserIds;
    private String htype;
    /**
     * ID of the single pick, or null when nothing is picked; confirm checks it.
     */
    private String customerId;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initPresenter() {
        // getView is a field set when the object is constructed, so it already exists when this
        // runs.
        getPresenter = new NewBasePresenter(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择客源");
        reportUserIds = getIntent().getStringExtra("REPORTUSERIDS");
        houseId = getIntent().getStringExtra("HOUSEID");
        htype = getIntent().getStringExtra("HTYPE");

        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectCustomerByContractAdapter(this, datas, selectedDatas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with other lists here, position 0 is not a data row, so position 1 maps to
                // datas index 0.
                UserListEntity.User data = datas.get(position - 1);
                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : selectedDatas) {
                    if (data.Id.equals(selectData.get("ID").toString())) {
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
                    // Adding always clears first, so this picker never holds more than one
                    // customer.
                    selectedDatas.clear();

                    HashMap<String, Object> mapData = new HashMap<String, Object>();
                    mapData.put("ID", data.Id);
                    mapData.put("NAME", data.Name);
                    selectedDatas.add(mapData);
                }
                // customerId follows the only entry; tapping the picked row again empties the list
                // and sets customerId back to null.
                if (selectedDatas.size() == 0) {
                    customerId = null;
                } else {
                    customerId = selectedDatas.get(0).get("ID").toString();
                }
                mAdapter.notifyDataSetChanged();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as nothing picked.
                if (TextUtils.isEmpty(customerId)) {
                    T.showShort(SelectCustomerActivity.this, "请选择客源");
                    return;
                }
                Intent intent = new Intent(SelectCustomerActivity.this, AddContractFirstActivity.class);
                intent.putExtra("HOUSEID", houseId);
                intent.putExtra("REPORTUSERIDS", reportUserIds);
                intent.putExtra("HTYPE", htype);
                intent.putExtra("CUSTOMERID", customerId);
                // The next screen is started without waiting for a result; this picker stays open
                // until the ADD_SUCCEED broadcast closes it.
                startActivity(intent);
            }
        });
        search.setOnEditorActionListener(this);
        refreshData();
    }

    public void refreshData() {
        // Load-more stays off until a successful response shows that more rows exist.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // Asks for pageIndex as it stands, since onSuccss already moved it on to the next page.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;

        }
        return false;
    }

    /**
     * Callback object the presenter uses to build the request and to report the outcome back to
     * this screen.
     */
    private INewBaseView<UserListEntity> getView = new INewBaseView<UserListEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getMyFollowSCustomer");
            map.put("ownedCity", PreUtils.getInt(mContext, "currentCityId") + "");
            // Unlike the page fields, the keyword is sent as typed and is not trimmed.
            map.put("keyword", search.getText());
            map.put("pageIndex", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
            return map;
        }

        @Override
        public int getMethod() {
            // The meaning of Method.POST is decided by NewBasePresenter.
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<UserListEntity> getTClass() {
            return UserListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // pageIndex is not changed on failure, so the next load-more asks for the same page
            // again; the first page shows a status view, and later pages show only a toast.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(final UserListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                // New rows whose Id already appears in datas are skipped, so pages that overlap
                // after a data change add no duplicate rows.
                if (entity.data != null && entity.data.size() > 0) {
                    for (UserListEntity.User mNewData : entity.data) {
                        boolean b = false;
                        for (UserListEntity.User mCurrentData : datas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            datas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // For example, with totalCount 25 and 10 per page, after page 1 datas holds
                    // 10, so pageIndex becomes 2; after page 3 it holds 25, so load-more is turned
                    // off.
                    if (datas.size() < entity.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page shows a no-people status view anchored at the search box.
                    showStatusError(search, R.drawable.tip, "没有人员信息");
                }
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the ADD_SUCCEED action to the filter after the base class has set up its own
        // actions.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Closes this picker once the ADD_SUCCEED broadcast is received.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_SUCCEED")) {
            finishActivity();
        }
    }
}
