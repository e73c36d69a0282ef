/*
 * Shows a paged, searchable list of houses fetched by POST through a presenter, and lets the user
 * toggle houses in and out of a selection that arrives and leaves through the SELECTED_DATA extra.
 * The anonymous getView builds the request parameters from the city id, the search text and
 * pageIndex. It also receives the results, appending rows not yet listed to datas and advancing
 * pageIndex while more remain. refreshData resets the page and rows before requesting, while
 * loadMoreData re-requests with the current pageIndex. The adapter holds both datas and
 * selectedDatas, so each change to them is followed by notifyDataSetChanged.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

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
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectHouseAdapter;
import com.norvetec.zhf_obj.entity.HouseListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectHouseActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    public static final String ID = "ID";               //标识ID
    public static final String NAME = "NAME";           //名称
    public static final String SELECTED_DATA = "SELECTED_DATA";
    /**
     * Rows shown in the list; the adapter holds this same instance, so it is only cleared and
     * appended in place, never reassigned.
     */
    private ArrayList<HouseListEntity.Data> datas = new ArrayList<>();
    /**
     * Current selection, each entry a map with ID and NAME keys; seeded from the intent and shared
     * with the adapter, which uses it to mark selected rows.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
    /**
     * One-based page number that the next request will ask for; it only advances after a
     * successful page that leaves rows still to load.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private SelectHouseAdapter mAdapter;
    private ImitationIOSEditText search;
    private NZListView listview;
    private TextView confirm;
    private NewBasePresenter getPresenter;
    /**
     * Describes the list request and receives its outcome; getMap is called per request, so each
     * call sees the current search text and pageIndex.
     */
    private INewBaseView<HouseListEntity> getView = new INewBaseView<HouseListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.house-service.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "choiceHouse");                                           //接口标识
            map.put("ownedCity", PreUtils.getInt(mContext, "currentCityId") + "");      //城市id
            map.put("keyword", search.getText());                                       //搜索关键字
            map.put("pageIndex", pageIndex + "");                                       //当前页
            map.put("pageSize", pageSize + "");                                         //每页加载条数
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
        public Class<HouseListEntity> getTClass() {
            return HouseListEntity.class;
        }


        @Override
        public void onFaild(String code, String tip) {
            // Both pull states are ended on failure too, so neither the refresh header nor the
            // load-more footer stays spinning.
            listview.stopRefresh();
            listview.stopLoadMore();

            // A failed first page replaces the list with an error view, while a failed later page
            // keeps loaded rows visible and only shows a toast; pageIndex is not advanced, so the
            // next load-more retries the same page.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(HouseListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                //添加不重复数据
                if (entity.data != null && entity.data.size() > 0) {
                    // A new row is skipped when its Id already appears in datas, so overlapping
                    // pages add no duplicates; the check scans all loaded rows for each new one.
                    for (HouseListEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (HouseListEntity.Data mCurrentData : datas) {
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
                    // Example: totalCount 23 with pageSize 10 gives 10 rows after page 1, so
                    // pageIndex becomes 2 and load-more stays on; after page 3 there are 23 rows
                    // and load-more is turned off. Skipped duplicates keep the count lower and
                    // leave load-more enabled longer.
                    if (datas.size() < entity.totalCount) {
                        ++pageIndex;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }

                } else {
                    // An empty page shows the empty-result status view whichever page it is, and
                    // pageIndex stays as it was.
                    showStatusError(R.drawable.tip, "没有楼盘信息");
                }
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    /**
     * 打开楼盘选择页面，已选楼盘通过SELECTED_DATA传入和返回
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        Intent intent = new Intent(context, SelectHouseActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The passed selection is copied into selectedDatas before the adapter is built, so rows
        // chosen earlier show as selected; a missing extra leaves the selection empty.
        ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        if (transmitDatas != null) {
            selectedDatas.addAll(transmitDatas);
        }

        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");

        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);

        // The adapter gets the two live lists rather than copies, which is why later mutations
        // only need a notify.
        mAdapter = new SelectHouseAdapter(this, datas, selectedDatas);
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
                // The clicked position is reduced by one, treating list position 1 as datas index
                // 0.
                HouseListEntity.Data data = datas.get(position - 1);
                boolean exist = false;
                HashMap<String, Object> temp = null;

                // Rows are matched to selections by comparing the row Id with the selection's ID
                // value as a string; the first match is remembered for removal.
                for (HashMap<String, Object> selectData : selectedDatas) {
                    if (data.Id.equals(selectData.get(ID).toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // Toggle: a selected row is removed from the selection, and an unselected one is
                // added as a new ID/NAME map.
                if (exist) {
                    if (temp != null) {
                        selectedDatas.remove(temp);
                    }
                } else {
                    HashMap<String, Object> mapData = new HashMap<>();
                    mapData.put(ID, data.Id);
                    mapData.put(NAME, data.Name);
                    selectedDatas.add(mapData);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection blocks confirming, so a result is returned only with at least
                // one house.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectHouseActivity.this, "请选择楼盘");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, selectedDatas);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        search.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * 刷新listview
     */
    public void refreshData() {
        // Load-more is switched off until the first page's response decides whether more pages
        // exist.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);

        // Page and rows are reset before the request, so results for a new search never merge with
        // rows from the previous one.
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();

        // getPresenter must already be set by initPresenter, since initView calls this method
        // directly.
        getPresenter.doRequest();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Uses pageIndex as left by the last response: advanced after a successful page, unchanged
        // after a failure.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard search action restarts the list from page 1; other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
            refreshData();
            handled = true;
        }

        return handled;
    }
}
