/*
 * Shows a paged, searchable list of house records and opens a screen for shop, department and job
 * filters. refreshData resets to page 1 and asks the presenter to request. The presenter takes its
 * parameters from getView.getMap, so pageIndex and the search text are read when each request is
 * built. onSuccss merges a page into datas, skipping Ids already held, then advances pageIndex and
 * switches load-more by totalCount. Pull-to-refresh, the search key, a filter result and refresh
 * all lead to refreshData, and the adapter reads rows back through getAdapterCount and
 * getAdapterItemView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.OldHouseData;
import com.norvetec.zhf_obj.entity.OldHouseListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.Location;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 花名册首页
 */
public class RosterMainActivity extends ZHFBaseActivity implements
        TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {
    /**
     * Passed to showStatusError as the anchor for error and empty-state views.
     */
    private LinearLayout query_condition_layout;
    private ImitationIOSEditText imitationIOSEditText;
    /**
     * Rows read by the adapter callbacks; refreshData clears it and onSuccss appends to it with
     * duplicates by Id removed.
     */
    private ArrayList<OldHouseData> datas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private NZListView listView;

    /**
     * Presenter
     */
    private NewBasePresenter getPresenter;

    /**
     * Next page to request, counted from 1. Example with totalCount 25 and pageSize 10: after page
     * 1, datas holds 10 < 25, so it becomes 2; after page 3 it holds 25, so it stays 3 and
     * load-more is turned off.
     */
    private int pageIndex = 1;
    private int pageSize =  10;

    /**
     * Last shop, job and department selections from the filter screen, null until one comes back;
     * they are passed back in so that screen opens with them.
     */
    private HashMap<String, Object> mShopFilterCondotionMap;
    private HashMap<String, Object> mJobFilterCondotionMap;
    private HashMap<String, Object> mDepartmentFilterCondotionMap;

    private static final int FILTER_TYPE_1 = 0;
    private static final int FILTER_TYPE_2 = 1;
    private static final int FILTER_TYPE_3 = 2;

    /**
     * Matched in onActivityResult to pick up what the filter screen returns.
     */
    private static final int REQUEST_CODE_FILTER = 1000;

    private static final String EXYRA_KEYFILTER_TYPE = "type";
    private static final String EXYRA_KEY_TITLE = "title";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roster_main);
    }

    @Override
    public void initPresenter() {
        // getView is set by a field initializer, so it already exists here; the presenter takes
        // the URL, method, parameters and callbacks from it.
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setRightMenuIcon(R.drawable.white_conditions_screening);
        setTitle("花名册");

        query_condition_layout = (LinearLayout) vId(R.id.query_condition_layout);
        imitationIOSEditText = (ImitationIOSEditText) vId(R.id.imitationIOSEditText);
        listView = (NZListView) vId(R.id.listview);
        mAdapter = new CommonListAdapter(this);
        listView.setAdapter(mAdapter);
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

                // The list position runs one ahead of datas, so row position 1 maps to
                // datas.get(0).
                OldHouseData data = datas.get(position - 1);

                startActivity(new Intent(RosterMainActivity.this, RosterNewInputActivity.class));
            }
        });

        imitationIOSEditText.setOnEditorActionListener(this);

        refreshData();
    }

    @Override
    public void onRight2Click(View v) {
        RosterFilterMainActivity.startForResult(this, REQUEST_CODE_FILTER, mShopFilterCondotionMap, mDepartmentFilterCondotionMap, mJobFilterCondotionMap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FILTER:
                // Only the presence of a result intent is checked. When there is one, each filter
                // that came back replaces the stored value, a missing one keeps its earlier value,
                // and the list reloads from page 1.
                if (data != null) {
                    HashMap<String, Object> shopMap = (HashMap<String, Object>) data.getSerializableExtra("SELECTED_DATA_SHOP");
                    if (shopMap != null) {
                        mShopFilterCondotionMap = shopMap;
                    }

                    HashMap<String, Object> departmentMap = (HashMap<String, Object>) data.getSerializableExtra("SELECTED_DATA_DEPARTMENT");
                    if (departmentMap != null) {
                        mDepartmentFilterCondotionMap = departmentMap;
                    }

                    HashMap<String, Object> selectedFilterCondotionList = (HashMap<String, Object>) data.getSerializableExtra("SELECTED_DATA_JOB");
                    if (selectedFilterCondotionList != null) {
                        mJobFilterCondotionMap = selectedFilterCondotionList;
                    }

                    refreshData();
                }

                break;
            default:
                break;
        }
    }

    /**
     * pageIndex must be 1 before doRequest because getMap reads it when the request is built.
     * Load-more stays off until onSuccss finds more rows than are held. The list is cleared and
     * the adapter notified first, so old rows vanish at once.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Does not touch pageIndex; it relies on onSuccss having already advanced it after the
     * previous page.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    /**
     * 获取数据的接口回调
     */
    private INewBaseView<OldHouseListEntity> getView = new INewBaseView<OldHouseListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/house.ashx";
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        // Built anew for each request, so it carries the current search text, the city id stored
        // in preferences and the current pageIndex.
        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSHouse");
            map.put("ownedCity", PreUtils.getInt(RosterMainActivity.this.mContext, "currentCityId") + "");
            map.put("keyword", imitationIOSEditText.getText());
            map.put("StartTime", "");
            map.put("EndTime", "");
            map.put("keyword", imitationIOSEditText.getText());

            // The lng and lat keys are left out entirely while no location fix exists.
            if (Location.mMapLocation != null) {
                map.put("lng", Location.mMapLocation.getLongitude() + "");
                map.put("lat", Location.mMapLocation.getLatitude() + "");
            }

            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        @Override
        public Context getContext() {
            return RosterMainActivity.this;
        }

        @Override
        public Class<OldHouseListEntity> getTClass() {
            return OldHouseListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            // A first-page failure shows the status error over the list area. Later pages only
            // show a short message, so the rows already loaded stay visible.
            if (pageIndex == 1) {
                showStatusError(query_condition_layout, R.drawable.tip, tip);
            } else {
                T.show(RosterMainActivity.this, tip);
            }
        }

        @Override
        public void onSuccss(OldHouseListEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // An incoming row whose Id is already in datas is skipped, so pages that
                    // overlap between requests do not show the same record twice.
                    for (OldHouseData mNewData : entity.data) {
                        boolean b = false;
                        for (OldHouseData mCurrentData : datas) {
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

                    // Load-more stays on while fewer rows are held than totalCount; pageIndex
                    // advances only in that case.
                    if (datas.size() < entity.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else {
                    // A response with no rows shows the status view with the empty message; a null
                    // entity shows the retry message instead.
                    showStatusError(query_condition_layout, R.drawable.tip, "没有房源信息");
                }
            } else {
                showStatusError(query_condition_layout, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };

    @Override
    public void refresh() {
        // Runs the base refresh, then reloads the list from page 1.
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_address_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseData data = datas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class, R.id.avater));
        holder.getView(TextView.class, R.id.name).setText(data.Title);

        // Joins the non-empty house type and area, each followed by " | ", then the floor; for
        // example "2BR", "89m²" and "5/18" give "2BR | 89m² | 5/18".
        StringBuilder builder = new StringBuilder();

        if (!StringUtils.isEmpty(data.HouseTypeTxt)) {
            builder.append(data.HouseTypeTxt).append(" | ");
        }
        if (!StringUtils.isEmpty(data.AcreageTxt)) {
            builder.append(data.AcreageTxt).append(" | ");
        }
        if (!StringUtils.isEmpty(data.Floor)) {
            builder.append(data.Floor);
        }

        // The type/area/floor summary goes on the line under the Title.
        holder.getView(TextView.class, R.id.tv_other).setText(builder.toString());

        holder.getView(TextView.class, R.id.other).setText(" " + data.Address);
        holder.getView(TextView.class, R.id.phone).setText(data.Price);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean b = false;
        // Only the search action reloads, and it consumes the event; other editor actions return
        // false and pass through. The new keyword is read from the field inside getMap.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            b = true;
        }

        return b;
    }
}
