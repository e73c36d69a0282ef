/*
 * A paged, searchable single-choice picker for audit users. The audit type and workflow run id
 * passed to start are sent with every request. A keyword search or pull-to-refresh reloads from
 * page 1, and load-more fetches the next page. The presenter built in initPresenter calls back
 * into getView: getMap builds the request from the current fields, and onSuccss merges new rows
 * into datas. Confirming posts the chosen user on the default EventBus and finishes the activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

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

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectApproveAdapter;
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectPersonalActivity extends ZHFBaseActivity  implements TextView.OnEditorActionListener {

    private ArrayList<SelectApproverEntity.Data> datas = new ArrayList<>();
    private ArrayList<SelectApproverEntity.Data> selectdatas = new ArrayList<>();
    private NZListView listview;
    private SelectApproveAdapter mAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    private NewBasePresenter getPresenter;
    private ImitationIOSEditText search;
    private TextView confirm;
    private boolean ishas ;

    /**
     * The context is cast to Activity, so callers must launch from an Activity. Both values are
     * later sent verbatim as request parameters.
     */
    public static void start(Context context, String AuditType,String WorkFlowRunTimeId)
    {
        Intent intent = new Intent(context, SelectPersonalActivity.class);
        intent.putExtra("AuditType",AuditType);
        intent.putExtra("WorkFlowRunTimeId",WorkFlowRunTimeId);
        ((Activity)context).startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initPresenter()
    {
        getPresenter = new NewBasePresenter<>(getView);
    }
    /**
     * Overwritten from the intent in initView. A missing extra makes them null, replacing these
     * empty defaults.
     */
    private String AuditType="";
    private String WorkFlowRunTimeId="";
    @Override
    public void initView()
    {
        addToolBar(R.drawable.lib_back);
        setTitle("搜索");
        AuditType = getIntent().getStringExtra("AuditType");
        WorkFlowRunTimeId = getIntent().getStringExtra("WorkFlowRunTimeId");
        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectApproveAdapter(this, datas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Refresh restarts at page 1. Load-more requests whatever pageIndex the last success left.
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
                // The clicked position is one past the datas index, so position 1 is the first
                // user.
                SelectApproverEntity.Data data = datas.get(position-1);

                // Toggles this user and deselects every user with a different id, keeping at most
                // one id selected.
                data.setSelected(!data.isSelected());
                for (SelectApproverEntity.Data d : datas) {
                    if (data.getId() != d.getId()) {
                        d.setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected users are collected into selectdatas, and select keeps the last one
                // found.
                for(SelectApproverEntity.Data data : datas){
                    if(data.isSelected()){
                        select = data;
                        selectdatas.add(select);
                    }
                }
                if(selectdatas.isEmpty()){
                    com.belsavel.utils.T.showShort(SelectPersonalActivity.this, "请选员工");
                }else{
                    // Only that one user object is posted, and the screen closes after posting.
                    EventBus.getDefault().post(select);
                    finishActivity();
                }

            }
        });
        search.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * Resets paging and empties the list before requesting, so duplicate checks in onSuccss
     * compare against an empty list. Load-more stays off until a response reports more rows.
     */
    public void refreshData()
    {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Sends the same request with the advanced pageIndex.
     */
    private void loadMoreData()
    {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }
    /**
     * An empty placeholder until confirm finds a selected user.
     */
    private SelectApproverEntity.Data select = new SelectApproverEntity.Data();
    private HashMap<Integer,SelectApproverEntity.Data> selectMap = new HashMap<Integer, SelectApproverEntity.Data>();
    /**
     * The presenter reads the URL, parameters, method and result type from here and reports
     * results back through these callbacks.
     */
    private INewBaseView<SelectApproverEntity> getView = new INewBaseView<SelectApproverEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/audit.ashx";
        }

        // The keyword is the search box text at request time, so a typed query applies on the next
        // refresh or load-more.
        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getAuditUserList");
            map.put("keyword", search.getText());
            map.put("AuditType", AuditType);
            map.put("WorkFlowRunTimeId", WorkFlowRunTimeId);
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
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
        public Class<SelectApproverEntity> getTClass() {
            return SelectApproverEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A failure before any page has loaded since the last reset shows the full status
            // view. Later failures only toast and keep the loaded rows.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                com.belsavel.utils.T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(SelectApproverEntity json) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A null response only stops the refresh and load-more indicators and leaves the list
            // unchanged.
            if (json != null) {
                if (json.data != null && json.data.size() > 0) {
                    // New users are appended only when their id is not already present, so
                    // overlapping pages do not duplicate rows.
                    for (SelectApproverEntity.Data newData : json.data) {
                        boolean isHave = false;
                        for (SelectApproverEntity.Data currentData : datas) {
                            if (newData.getId() == currentData.getId()) {
                                isHave = true;
                                break;
                            }
                        }
                        if (isHave) continue;
                        datas.add(newData);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Paging is driven by totalCount. For example, with 12 users and pageSize 10,
                    // the first response leaves 10 rows, so pageIndex becomes 2 and load-more
                    // turns on. The second adds 2, reaching 12, so load-more turns off.
                    if (datas.size() < json.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                }else{
                    // An empty page shows the no-staff status below the search field.
                    showStatusError(search,R.drawable.tip,"没有人员信息");
                }
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    /**
     * Pressing the keyboard's search action reloads with the current keyword and consumes the
     * event. Other actions return false.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            handled = true;
        }
        return handled;
    }
}
