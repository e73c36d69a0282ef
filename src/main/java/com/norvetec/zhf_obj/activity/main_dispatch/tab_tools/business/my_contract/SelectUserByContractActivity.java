/*
 * Shows a paged, searchable list of users for one house, lets the user tick several of them, and
 * passes the ticked ids on to the customer selection screen. initView reads the house id and htype
 * from the launch intent, wires the list, search box and confirm button, then starts the first
 * fetch. The presenter calls back into getView, whose getMap reads the current pageIndex and
 * search text for each POST. Fetched users are appended to datas without duplicate Ids, taps
 * toggle entries in selectedDatas, and the adapter shares both lists. An ADD_SUCCEED broadcast
 * closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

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

import com.belsavel.utils.PreUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectUserByContractAdapter;
import com.norvetec.zhf_obj.entity.UserListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Des:选择提醒报备人界面
 */
public class SelectUserByContractActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    private NZListView listview;
    private TextView confirm;
    private ImitationIOSEditText search;
    private String houseId;
    private String htype;

    /**
     * mContext is cast to Activity, so passing any other kind of Context throws
     * ClassCastException; the HOUSEID and HTYPE extras are read back in initView.
     */
    public static void start(Context mContext, String houseId, String htype) {
        Intent intent = new Intent(mContext, SelectUserByContractActivity.class);
        intent.putExtra("HOUSEID", houseId);
        intent.putExtra("HTYPE", htype);
        ((Activity) mContext).startActivity(intent);
    }

    private SelectUserByContractAdapter mAdapter;

    private ArrayList<UserListEntity.User> datas = new ArrayList<>();
    /**
     * Each entry is a map with "ID" and "NAME"; the same list object is handed to the adapter, so
     * toggles show after notifyDataSetChanged without copying.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();

    /**
     * The page number the next request will ask for; refreshData resets it to 1, and only onSuccss
     * advances it, when more rows remain on the server.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private NewBasePresenter getPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initPresenter() {
        // getView is assigned by its field initializer when the activity object is constructed, so
        // it is already set here.
        getPresenter = new NewBasePresenter<UserListEntity>(getView);
    }

    private INewBaseView<UserListEntity> getView = new INewBaseView<UserListEntity>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "chooseReportUser");
            map.put("ownedCity", "" + PreUtils.getInt(mContext, "currentCityId"));
            // The keyword is read from the box when each request is built, so a load-more sends
            // whatever the box holds then, even if search was not pressed.
            map.put("keyword", search.getText());
            map.put("pageIndex", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
            map.put("hourseId", houseId);
            return map;
        }

        @Override
        public int getMethod() {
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
            // A failure on the first page replaces the list with the error status, while a failure
            // on a later page only toasts, so rows already loaded stay visible.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(UserListEntity entity) {

            listview.stopRefresh();
            listview.stopLoadMore();


            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {

                    // skip users already in the list
                    for (UserListEntity.User mNewData : entity.data) {
                        // Linear scan by Id, costing the new page size times the current list size
                        // per page.
                        boolean flag = false;
                        for (UserListEntity.User mCurrentData : datas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                flag = true;
                                break;
                            }
                        }

                        if (!flag) {
                            datas.add(mNewData);
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    // With totalCount 23 and pageSize 10: after page 1 datas has 10 < 23, so
                    // pageIndex becomes 2 and load-more stays on. After page 2 it has 20, so
                    // pageIndex becomes 3. After page 3 it has 23 and load-more is turned off.
                    // Skipped duplicates lower datas.size(), so this count can stay below
                    // totalCount.
                    if (datas.size() < entity.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }

                } else {
                    // This branch runs on any page that comes back empty, not only the first.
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
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择提醒报备人");
        houseId = getIntent().getStringExtra("HOUSEID");
        htype = getIntent().getStringExtra("HTYPE");

        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectUserByContractAdapter(this, datas, selectedDatas);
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

                // position is offset by the list header
                UserListEntity.User data = datas.get(position - 1);
                // A tapped user is matched to a selection by comparing its Id with the stored "ID"
                // string. A match is removed and no match is added, so each tap toggles the user.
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
                    HashMap<String, Object> mapData = new HashMap<>();
                    mapData.put("ID", data.Id);
                    mapData.put("NAME", data.Name);
                    selectedDatas.add(mapData);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the screen stays open and only a short toast is shown.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectUserByContractActivity.this, "请选择提醒报备人");
                } else {
                    Intent intent = new Intent(SelectUserByContractActivity.this, SelectCustomerActivity.class);
                    intent.putExtra("HOUSEID", houseId);

                    // Ids are joined with a trailing comma, so selections with ids 5 and 9 give
                    // "5,9,".
                    StringBuilder sb = new StringBuilder();
                    for (HashMap<String, Object> selectData : selectedDatas) {
                        sb.append(selectData.get("ID").toString()).append(",");
                    }
                    intent.putExtra("REPORTUSERIDS",sb.toString());


                    intent.putExtra("HTYPE", htype);
                    startActivity(intent);
                }
            }
        });
        search.setOnEditorActionListener(this);

        refreshData();
    }

    public void refreshData() {
        // Pull-to-load stays off until the first page's onSuccss finds that more rows exist.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);

        pageIndex = 1;

        // The list is cleared and the adapter notified before the request goes out, so old rows
        // vanish at once and the dedupe in onSuccss starts from an empty list.
        datas.clear();

        mAdapter.notifyDataSetChanged();

        getPresenter.doRequest();
    }

    /**
     * No reset here: the request uses the pageIndex that the previous onSuccss already advanced.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Reloads from page one through the same path as a new search.
        super.refresh();

        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; any other action returns false so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }

        return false;
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);

        // Subscribes this screen to ADD_SUCCEED so that receiveBroadcast can close it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context mContext, Intent intent) {
        super.receiveBroadcast(mContext, intent);

        // Any other action passed in is left to the base handling above.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_SUCCEED")) {
            this.finishActivity();
        }
    }
}
