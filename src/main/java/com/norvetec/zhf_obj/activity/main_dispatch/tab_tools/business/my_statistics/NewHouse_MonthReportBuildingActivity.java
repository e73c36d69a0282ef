/*
 * Shows one month-report category as a paged list of buildings and opens a building's report when
 * a row is tapped. The status passed to start sets the title and is sent with every request. The
 * list's pull callbacks call refreshData or loadMoreData, and both go through getPresenter to the
 * getView callbacks. Those callbacks read pageIndex, pageSize and status to build each request and
 * write results into mDatas, which the adapter callbacks at the end of the class read.
 * getPresenter must be created in initPresenter before initView, because initView sends the first
 * request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.NewHouseBuildingListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的月报详情 -- 楼盘列表
 */
@SuppressWarnings("ALL")
public class NewHouse_MonthReportBuildingActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

    private NZListView listView;
    private CommonListAdapter adapter;
    private NewBasePresenter getPresenter;
    /**
     * Report status code: it picks the title in initView, goes to the detail screen on a row tap,
     * and is sent as the status parameter of every request.
     */
    private int status = 0;

    /**
     * Rows backing the list; the adapter count, the row binding and the item click all index into
     * it, and onSuccss only appends rows whose Id is not already present.
     */
    private ArrayList<NewHouseBuildingListEntity.Data> mDatas = new ArrayList<NewHouseBuildingListEntity.Data>();

    /**
     * Puts status under the STATUS key that onCreate reads back; when the extra is missing,
     * onCreate keeps the field's default of 0.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, NewHouse_MonthReportBuildingActivity.class);
        intent.putExtra("STATUS", status);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getIntExtra("STATUS", status);
        setContentView(R.layout.statistics_new_house_month_report_building);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);
        // Only values 0 to 5 have a case; any other status sets no title here.
        switch (status) {
            case 0:
                setTitle("我的本月未报备");
                break;
            case 1:
                setTitle("我的本月已报备");
                break;
            case 2:
                setTitle("我的本月已带看");
                break;
            case 3:
                setTitle("我的本月已预约");
                break;
            case 4:
                setTitle("我的本月已成交");
                break;
            case 5:
                setTitle("我的本月已签约");
                break;
        }

        listView = ((NZListView) findViewById(R.id.listview));
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        adapter = new CommonListAdapter(this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the click position before indexing mDatas, so position 1
                // opens the first loaded building.
                NewHouse_MonthReportActivity.start(mContext, status, mDatas.get(position - 1).Id);
            }
        });
        // First page request; pageIndex is still 1 here, so a failure or empty result shows the
        // full status error rather than a short tip.
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);
    }

    private INewBaseView<NewHouseBuildingListEntity> getView = new INewBaseView<NewHouseBuildingListEntity>() {
        @Override
        public String getUrl() {
            return "http://statistics.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "monthReport");
            map.put("status", status + "");
            // The map is built on each request, so it always carries the current pageIndex, which
            // onSuccss advances after a page loads.
            map.put("mPage", pageIndex + "");
            map.put("mPageSize", pageSize + "");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouse_MonthReportBuildingActivity.this;
        }

        @Override
        public Class<NewHouseBuildingListEntity> getTClass() {
            return NewHouseBuildingListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failure on the first page replaces the list with a status error, while a failure
            // on a later page passes the tip to T.show and keeps the rows already loaded.
            if (pageIndex == 1)
                showStatusError(R.drawable.tip, tip);
            else
                T.show(mContext, tip);
        }

        @Override
        public void onSuccss(NewHouseBuildingListEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data.size() > 0) {
                    // Each incoming Id is compared with every stored Id; for example, with A and B
                    // listed and a page of B and C, only C is added.
                    for (NewHouseBuildingListEntity.Data mNewData : entity.data) { // 跳过列表中已有的数据
                        boolean b = false;
                        for (NewHouseBuildingListEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b)
                            mDatas.add(mNewData);
                    }
                    adapter.notifyDataSetChanged();
                    // Paging stops once the stored count reaches totalCount; with totalCount 25
                    // and pageSize 10, pages 1 and 2 move pageIndex on to 3, and after page 3 the
                    // 25 rows turn load-more off.
                    if (mDatas.size() < entity.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    // An empty first page means the category has no buildings, so the status error
                    // replaces the list.
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {
                // A null entity shows an error whose text asks for a tap to refresh.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };

    /**
     * Starts at 1; only a non-empty onSuccss advances it, and refreshData sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        // The page and the rows are reset before the request, so the Id check in onSuccss does not
        // drop the fresh first page as duplicates.
        pageIndex = 1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Requests whatever page pageIndex already points to, so it relies on the last success having
     * advanced it.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_month_report_building_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NewHouseBuildingListEntity.Data data = mDatas.get(position);
        // RowNumber comes from the server, so the shown index follows the server's order, not the
        // list position.
        holder.getView(TextView.class, R.id.index).setText("No." + data.RowNumber);
        holder.getView(TextView.class, R.id.name).setText(data.Name);
        holder.getView(TextView.class, R.id.num).setText(data.Number);
    }
}
