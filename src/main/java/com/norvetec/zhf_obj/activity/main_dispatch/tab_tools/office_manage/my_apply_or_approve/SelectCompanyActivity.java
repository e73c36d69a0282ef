/*
 * A paged, searchable single-choice picker for company, department or role records. The "type"
 * extra picks the server action. A keyword search or pull-to-refresh resets to page 1, and
 * load-more requests the next page. The presenter built in initPresenter calls back into getView:
 * getMap builds the request from type, id, the search text and pageIndex, and onSuccss merges the
 * returned rows into datas. Confirming posts the chosen row on the default EventBus and closes the
 * screen.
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

import com.belsavel.utils.PreUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectCompanyAdapter;
import com.norvetec.zhf_obj.entity.SelectEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectCompanyActivity extends ZHFBaseActivity  implements TextView.OnEditorActionListener {

    private ArrayList<SelectEntity.Data> datas = new ArrayList<>();
    private ArrayList<SelectEntity.Data> selectdatas = new ArrayList<>();
    private NZListView listview;
    private SelectCompanyAdapter mAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    private NewBasePresenter getPresenter;
    private ImitationIOSEditText search;
    private TextView confirm;

    /**
     * The context is cast to Activity, so callers must pass an Activity. For the department type,
     * id carries the company id.
     */
    public static void start(Context context, String type,int id)
    {
        Intent intent = new Intent(context, SelectCompanyActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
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
     * Filled from the launch extras in initView. id is 0 when the extra is absent.
     */
    private String type;
    private int id;
    @Override
    public void initView()
    {
        addToolBar(R.drawable.lib_back);
        setTitle("搜索");
        type = getIntent().getStringExtra("type");
        id = getIntent().getIntExtra("id",0);
        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectCompanyAdapter(this, datas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down reloads from page 1. Pull-up fetches pageIndex, which onSuccss has already
        // advanced.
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
                // The adapter position runs one ahead of the datas index, so position 1 maps to
                // datas[0].
                SelectEntity.Data data = datas.get(position-1);

                // Toggles the tapped row and clears rows with other ids, so at most one id stays
                // selected. Tapping a selected row again leaves nothing selected.
                data.setSelected(!data.isSelected());
                for (SelectEntity.Data d : datas) {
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
                // Each selected row is added to selectdatas, and select ends as the last selected
                // row in list order.
                for(SelectEntity.Data data : datas){
                    if(data.isSelected()){
                        select = data;
                        selectdatas.add(select);
                    }
                }
                if(selectdatas.isEmpty()){
                    com.belsavel.utils.T.showShort(SelectCompanyActivity.this, "请选数据");
                }else{
                    // Subscribers receive the single chosen row, not the list.
                    EventBus.getDefault().post(select);
                    finishActivity();
                }

            }
        });
        search.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * Load-more is disabled until a response shows more rows remain. The list is cleared before
     * the request so duplicate filtering in onSuccss starts fresh.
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
     * No page reset here. It reuses the pageIndex left by the last successful response.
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
     * Starts as an empty Data and is replaced only when confirm finds a selected row.
     */
    private SelectEntity.Data select = new SelectEntity.Data();
    private HashMap<Integer,SelectEntity.Data> selectMap = new HashMap<Integer, SelectEntity.Data>();
    /**
     * Request description and result callbacks handed to the presenter. Every request reads its
     * parameters from the activity's current fields.
     */
    private INewBaseView<SelectEntity> getView = new INewBaseView<SelectEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/company.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Only these three type values add an action; any other type sends just the search
            // text and the paging fields.
            if("公司".equals(type)){
                map.put("action", "getCompany");
                // The city comes from a stored preference read as an int and sent as text.
                map.put("ownedCity", PreUtils.getInt(mContext, "currentCityId")+"");
            }
            if("部门".equals(type)){
                map.put("action", "getDepartment");
                map.put("CompanyId",id+"");
            }
            if("职位".equals(type)){
                map.put("action", "getUserRole");
            }
            map.put("keyword", search.getText());
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        @Override
        public int getMethod() {
            // The presenter reads this method code; the two pickers here both use POST.
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<SelectEntity> getTClass() {
            return SelectEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // While pageIndex is still 1, meaning no page has loaded since the last reset, the
            // failure replaces the content with a status view. Once pageIndex has advanced, the
            // existing rows stay and only a toast appears.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                com.belsavel.utils.T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(SelectEntity json) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A null result only stops the refresh and load indicators.
            if (json != null) {
                if (json.data != null && json.data.size() > 0) {
                    for (SelectEntity.Data newData : json.data) {
                        // Rows whose id is already in datas are skipped, so a repeated page adds
                        // nothing.
                        boolean isHave = false;
                        for (SelectEntity.Data currentData : datas) {
                            if (newData.getId() == currentData.getId()) {
                                isHave = true;
                                break;
                            }
                        }
                        if (isHave) continue;
                        datas.add(newData);
                    }
                    mAdapter.notifyDataSetChanged();
                    // With totalCount 25 and pageSize 10, the first page leaves 10 rows, so
                    // pageIndex becomes 2 and load-more turns on. After the third page, 25 is not
                    // below 25, so load-more turns off.
                    if (datas.size() < json.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                }else{
                    // An empty page shows the no-data status anchored to the search field,
                    // whatever page was requested.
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
     * Only the keyboard's search action reloads from page 1 with the current text. Returning true
     * consumes that action, and other actions pass through.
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
