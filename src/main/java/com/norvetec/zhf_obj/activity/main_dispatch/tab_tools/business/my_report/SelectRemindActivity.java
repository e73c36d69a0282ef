/*
 * Shows a searchable, paged list of people and lets the user pick any number of them, returning
 * the picks to the caller as maps with ID and NAME keys. The IS_APPROVE extra chooses which
 * endpoint getList calls. The remind list is appended as it arrives, while the manager list in
 * getManagerList is converted into the same row type so the adapter and click handler serve both.
 * Picks passed in by the caller seed selectedDatas in onCreate; clicking a row toggles it there,
 * and confirm returns the list with RESULT_OK. refreshData restarts from page 1, and each
 * successful page decides whether load-more stays on.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectRemindAdapter;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportRemindBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportRemindListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectRemindActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String IS_APPROVE = "IS_APPROVE";
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    private ImitationIOSEditText search;
    private NZListView listview;
    /**
     * Rows loaded so far; manager rows are stored here as remind beans that carry only the user id
     * and real name.
     */
    private ArrayList<OldHouseSignReportRemindBean> datas = new ArrayList<>();
    private SelectRemindAdapter mAdapter;
    /**
     * Picked people; each one added here is a map with ID set to the user id and NAME set to the
     * real name. The same list is given to the adapter and returned on confirm.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
    private TextView confirm;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Read once in onCreate from IS_APPROVE, defaulting to false, and checked on every getList
     * call.
     */
    private boolean mIsApprove;

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas, boolean isApprove) {
        Intent intent = new Intent(context, SelectRemindActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        intent.putExtra(IS_APPROVE,isApprove);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeds the picks before the layout is set; without the extra the selection starts empty.
        ArrayList data = (ArrayList) getIntent().getSerializableExtra(SELECTED_DATA);
        if (data != null) {
            selectedDatas.addAll(data);
        }

        mIsApprove = getIntent().getBooleanExtra(IS_APPROVE,false);

        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");

        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectRemindAdapter(SelectRemindActivity.this, datas, selectedDatas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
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
                // The click position is one more than the index into datas, hence the minus one.
                OldHouseSignReportRemindBean data = datas.get(position - 1);

                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : selectedDatas) {
                    // Ids are compared in string form, so a user id of 7 matches a stored ID held
                    // as the number 7 or as the text "7".
                    if (("" + data.getUsrId()).equals(selectData.get(ID).toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // Picks are never cleared here: a click on a picked row removes just that row, and
                // any other click adds one, so any number of people can be chosen.
                if (exist) {
                    if (temp != null)
                        selectedDatas.remove(temp);
                } else {
                    HashMap<String, Object> mapData = new HashMap<>();
                    mapData.put(ID, data.getUsrId());
                    mapData.put(NAME, data.getUsrRealname());
                    selectedDatas.add(mapData);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast, and the screen stays open.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectRemindActivity.this, "请选择提醒人");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(SELECTED_DATA, selectedDatas);
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
            }
        });

        search.setOnEditorActionListener(this);
        refreshData();
    }

    public void refreshData() {
        // Load-more is switched off until a reply turns it back on, so no load-more can start
        // while page 1 is being reloaded.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);

        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    private void loadMoreData() {
        getList();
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

    private void getList() {
        Map<String, String> map = new HashMap<>();
        // The trimmed search text is sent as keyword, together with the page number and a page
        // size of 10.
        map.put("keyword", "" + search.getText().toString().trim());
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");

        // Both endpoints receive the same parameter map; only the reply shape and the paging rule
        // differ.
        if (mIsApprove) {
            Flowable<ApiBaseEntity<OldHouseSignReportRemindListBean>> flowable=ApiManager.getApiManager().getApiService().OldHouseSignReportRemind(map);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSignReportRemindListBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<OldHouseSignReportRemindListBean> entity) {
                            dismissLoading();
                            listview.stopRefresh();
                            listview.stopLoadMore();
                            hideStatusError();
                            if(entity!=null&&entity.getData()!=null&&entity.getData().getItems()!=null&&entity.getData().getItems().size()>0){
                                // Rows are appended as they arrive, with no check against ids
                                // already loaded.
                                datas.addAll(entity.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                // With 15 people in total: page 1 brings datas to 10, pageIndex
                                // becomes 2 and load-more turns on. Page 2 brings it to 15, and
                                // load-more turns off.
                                if (datas.size() < entity.getData().getTotalItems()) {
                                    pageIndex++;
                                    listview.setPullLoadEnable(true);
                                } else {
                                    listview.setPullLoadEnable(false);
                                }
                            }else {
                                // A missing or empty page shows the status error with a
                                // tap-to-refresh message.
                                showStatusError(search,R.drawable.tip, "没有数据,点击刷新");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            listview.stopRefresh();
                            listview.stopLoadMore();
                            // pageIndex is still 1 until a page leaves more to load, so only a
                            // failed first load fills the screen; a failed load-more shows a
                            // toast.
                            if (pageIndex == 1)
                                showStatusError(search,R.drawable.tip, "获取数据失败,点击刷新");
                            else
                                T.show(mContext, "获取数据失败,点击刷新");
                        }
                    });
        } else {
            getManagerList(map);
        }
    }

    /**
     * Manager list path: load-more depends on the server's page fields rather than a row count,
     * and pageIndex is advanced whenever load-more is turned on, so the next load-more requests the next page.
     */
    private void getManagerList(Map<String, String> map) {
        Flowable<ApiBaseEntity<ApproverListBean>> flowable=ApiManager.getApiManager().getApiService().getManagerUrl(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ApproverListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ApproverListBean> entity) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        if(entity!=null&&entity.getData()!=null&&entity.getData().getItems()!=null&&entity.getData().getItems().size()>0) {
                            ApproverListBean data = entity.getData();
                            // For example, a request for page 1 answered with page 1 turns
                            // load-more off. The same request answered with page 0 and 3 total
                            // pages moves pageIndex to 2 and keeps load-more on.
                            if(data.getPage() != pageIndex && data.getTotalPages() !=0){
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            }else{
                                listview.setPullLoadEnable(false);
                            }
                            // Each manager is copied into a remind bean with just the user id and
                            // real name, the two fields the click handler reads.
                            for (ApproverListBean.ItemsBean bean : data.getItems()) {
                                OldHouseSignReportRemindBean model = new OldHouseSignReportRemindBean();
                                model.setUsrId(bean.getUsrId());
                                model.setUsrRealname(bean.getUsrRealname());
                                datas.add(model);
                            }
                            mAdapter.notifyDataSetChanged();
                        }else{
                            showStatusError(search, R.drawable.tip, "没有数据,点击刷新");
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // Only a failure while pageIndex is still 1 shows the full-screen error.
                        if (pageIndex == 1)
                            showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                        else
                            T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }
}
