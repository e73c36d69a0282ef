/*
 * Shows a searchable, paged list of users fetched from the server and lets the caller toggle which
 * of them are selected, then returns that selection. The caller's CommonListEntity arrives in the
 * intent as entity and is edited in place as rows are tapped. all_entity collects every fetched
 * row. Both objects are handed to the adapter, so notifyDataSetChanged redraws the rows and their
 * selected state. refreshData restarts from page 1, loadMoreData asks for the next page, and
 * getDataView builds each request from page, rows and the search text and appends each reply.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.norvetec.zhf_obj.adatper.JobSummarySelectManAdapter;
import com.norvetec.zhf_obj.entity.CommonListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class JobSummaryChangeManActivity extends ZHFBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * The context must be an Activity because of the cast. resultCode goes in as the request code,
     * so the caller's onActivityResult receives 200.
     */
    public static void start(Context context, CommonListEntity entity) {
        final Intent intent = new Intent(context, JobSummaryChangeManActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_summary_chuangeman);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");
        // The item click handler reads and changes entity.data, so the caller has to pass an
        // entity whose data list is not null.
        entity = (CommonListEntity) getIntent().getSerializableExtra("entity");
        listview = (NZListView) findViewById(R.id.listview);
        // The adapter gets the same all_entity and entity objects that this class edits, so their
        // changes appear after notifyDataSetChanged.
        adapter = new JobSummarySelectManAdapter(this, all_entity, entity);
        listview.setAdapter(adapter);
        // Both pulls start off; refreshData turns on pull refresh, and a reply that is not the
        // last page turns on load-more.
        listview.setPullRefreshEnable(false);
        listview.setPullLoadEnable(false);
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
                // position runs one ahead of the data list, so a tap on position 1 selects
                // all_entity.data element 0.
                CommonListEntity.Data ob = all_entity.data.get(position - 1);
                boolean ischeck = false;
                int index = -1;
                // Rows are matched by Id, because the caller's items need not be the same objects
                // as the fetched rows. A match is removed and a new row is appended, so each tap
                // toggles the row. If Ids repeat, only the last match is removed.
                for (int i = 0; i < entity.data.size(); i++) {
                    CommonListEntity.Data tmp = entity.data.get(i);
                    if (tmp.Id.equals(ob.Id)) {
                        ischeck = true;
                        index = i;
                    }
                }
                if (!ischeck) {
                    entity.data.add(ob);
                } else {
                    entity.data.remove(index);
                }
                adapter.notifyDataSetChanged();
            }
        });


        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        search = (ImitationIOSEditText) findViewById(R.id.search1);
        search.setOnEditorActionListener(this);
        refreshData();
    }

    private JobSummarySelectManAdapter adapter;
    private TextView submit;
    private NZListView listview;
    /**
     * rows is sent as pageSize. page is the next page to ask for; it starts at 1 and advances only
     * after a reply that is not the last page.
     */
    private int rows = 10, page = 1;
    private CommonListEntity all_entity = new CommonListEntity(), entity;
    private ImitationIOSEditText search;


    @Override
    public void initPresenter() {
        getDataPresenter = new NewBasePresenter<CommonListEntity>(getDataView);
    }

    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        page = 1;
        // The list is cleared before fetching because onSuccss always appends, so a refresh
        // replaces the rows instead of stacking them.
        all_entity.data.clear();
        adapter.notifyDataSetChanged();
        getDataPresenter.doRequest();
    }

    private NewBasePresenter getDataPresenter;

    private void loadMoreData() {
        // page is not reset here: the previous successful reply already advanced it, so this call
        // fetches the following page.
        getDataPresenter.doRequest();
    }

    public static final int resultCode = 200;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The launching intent is reused and entity overwrites its extra, so the caller
                // reads the edited selection back under the same key.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                intent.putExtras(bundle);
                setResult(resultCode, intent);
                finish();
                break;
            default:
                break;
        }
    }

    INewBaseView<CommonListEntity> getDataView = new INewBaseView<CommonListEntity>() {

        @Override
        public String getUrl() {

            return "http://app.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getCmyUser");
            map.put("pageIndex", page + "");
            map.put("pageSize", rows + "");
            // The current search text filters every page request. Appending "" turns a null text
            // into the string "null".
            map.put("keyword", search.getText() + "");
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
        public Class<CommonListEntity> getTClass() {

            return CommonListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failure on the first page replaces the list with the status view. On later pages
            // the rows already shown stay and only a toast appears.
            if (page == 1) {
                showStatusError(search, R.drawable.tip, tip);
            } else
                T.show(mContext, tip);
        }

        @Override
        public void onSuccss(CommonListEntity entity1) {

            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();

            if (entity1 != null) {
                // A reply with no rows shows the empty-data status, and a null reply shows the
                // failure status.
                if (entity1.data != null && entity1.data.size() > 0) {
                    all_entity.data.addAll(entity1.data);
                    adapter.notifyDataSetChanged();
                    // When isLast is 0, more pages follow: page advances and load-more turns on.
                    // For example, a first reply with 10 rows and isLast 0 sets page to 2. Any
                    // other value turns load-more off.
                    if (entity1.isLast == 0) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }

                } else
                    showStatusError(search, R.drawable.tip, "没有数据");

            } else
                showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");


        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key reloads from page 1 with the new keyword. Other actions return false
        // so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }
}
