/*
 * Lets the user pick houses from a searchable, paged server list and returns the picks to the
 * caller as a list of maps. The static start overloads put any earlier picks and an optional limit
 * into the intent, and onCreate copies them into mSelectedDatas. initView wires up the list,
 * keyword search, advanced search and confirm button, then loads page 1. getList sends the keyword
 * and the mAddHouseData filters to the server and fills mBeans. mSelectedDatas is shared by the
 * item click handler, which toggles picks, by getAdapterItemView, which marks picked rows by
 * matching ids as strings, and by the confirm handler, which returns the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.BuildingSearchActivity;
import com.norvetec.zhf_obj.bean.OldHouseSelectBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择老房子
 */

public class SelectOldHouseActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {
    /**
     * The same key carries the incoming picks in the launch intent and the final picks in the
     * result intent.
     */
    public static final String SELECTED_DATA = "SELECTED_DATA";
    /**
     * Keys inside each pick map; lookups call toString on the ID value, so every map passed in
     * must hold a non-null ID.
     */
    public static final String ID = "ID";
    public static final String NAME = "NAME";

    private CommonListAdapter mAdapter;
    private NZListView mListView;
    /**
     * Static, so it is set on the class before launch; when false a new pick replaces the old one.
     * The three-argument Context overload leaves it unchanged.
     */
    private static boolean mIsCheckbox = false;
    private ImitationIOSEditText mSearch;
    private TextView mConfirm;

    private ArrayList<OldHouseSelectBean> mBeans = new ArrayList<>();
    /**
     * One map per picked house, keyed by ID, NAME, ADDRESS, NUMBER and the other fields copied in
     * the click handler.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDatas = new ArrayList<>();

    /**
     * Pages are 1-based; refreshData resets this to 1 and loadMoreData moves it up.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * -1 means no limit; the limit is checked only when adding a pick, never when removing one.
     */
    private int mMaxSelect = -1;

    private final int SELECT_BUILDING_REQUEST_CODE = 100;
    /**
     * Advanced-search filters; they are replaced by the result from BuildingSearchActivity and
     * sent with every list request.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas) {
        Intent intent = new Intent(context, SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas, boolean isCheckbox) {
        Intent intent = new Intent(context, SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        mIsCheckbox = isCheckbox;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas, boolean isCheckbox, int maxSelect) {
        Intent intent = new Intent(context, SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        mIsCheckbox = isCheckbox;
        // Read back in onCreate with -1 as the default, so overloads without maxSelect give no
        // limit.
        intent.putExtra("MAXSELECT", maxSelect);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, ArrayList<HashMap<String, Object>> datas, boolean isCheckbox) {
        Intent intent = new Intent(fragment.getContext(), SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        mIsCheckbox = isCheckbox;
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, ArrayList<HashMap<String, Object>> datas, boolean isCheckbox, int maxSelect) {
        Intent intent = new Intent(fragment.getContext(), SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        mIsCheckbox = isCheckbox;
        intent.putExtra("MAXSELECT", maxSelect);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the same key as SELECTED_DATA; this is null when the caller passed no list.
        ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra("SELECTED_DATA");
        // -1 means no selection limit
        mMaxSelect = getIntent().getIntExtra("MAXSELECT", -1);
        if (transmitDatas != null) {
            mSelectedDatas.addAll(transmitDatas);
        }
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);

        setTitle("选择");
        // Opens the building search with the current filters; the new filters come back through
        // onActivityResult.
        setRightTextAction("高级搜索", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuildingSearchActivity.start(mContext, SELECT_BUILDING_REQUEST_CODE, mAddHouseData);
            }
        });


        mSearch = (ImitationIOSEditText) vId(R.id.search1);
        mConfirm = (TextView) vId(R.id.confirm);
        mListView = (NZListView) vId(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response shows more pages exist.
        mListView.setPullLoadEnable(false);

        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by the list header
                OldHouseSelectBean data = mBeans.get(position - 1);
                // Compares ids as strings, e.g. a bean id of 42 matches a stored ID of 42 or "42"
                // because both become "42".
                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : mSelectedDatas) {
                    if ((data.getId() + "").equals(selectData.get(ID).toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // Clicking an item that is already picked removes it, so a click toggles the pick.
                if (exist) {
                    if (temp != null) {
                        mSelectedDatas.remove(temp);
                    }
                } else {
                    // In single-pick mode the list is cleared first, so the limit check below
                    // always sees an empty list.
                    if (!mIsCheckbox) {
                        mSelectedDatas.clear();
                    }

                    // With mMaxSelect 3 and 3 picks already held, the new item is not added and an
                    // error is shown.
                    if (mMaxSelect != -1 && mSelectedDatas.size() >= mMaxSelect) {
                        showError("最多选择" + mSelectedDatas.size() + "个房源");
                    } else {
                        // Copies the bean fields into a plain map, so the caller gets serializable
                        // data and not the bean itself.
                        HashMap<String, Object> mapData = new HashMap<>();
                        mapData.put(ID, data.getId());
                        mapData.put(NAME, data.getTitle());
                        mapData.put("ADDRESS", data.getAddress());
                        mapData.put("NUMBER", data.getSerialNumber());
                        mapData.put("AGENT_ID", data.getAgentId());
                        mapData.put("AGENT_NAME", data.getAgentName());
                        mapData.put("DEPARTMENT", data.getDepartmentName());
                        mapData.put("BUILD_NAME", data.getBuildName());
                        mapData.put("UNIT_NAME", data.getUnitName());
                        mapData.put("ROOM_NUMBER", data.getRoomNumber());
                        mSelectedDatas.add(mapData);
                    }
                }
                // Redraws the rows so each selection icon matches mSelectedDatas.
                mAdapter.notifyDataSetChanged();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs at least one pick; it then returns the list under SELECTED_DATA
                // with RESULT_OK and closes.
                if (mSelectedDatas.size() == 0) {
                    T.showShort(SelectOldHouseActivity.this, "请选择楼盘");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, mSelectedDatas);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });
        mSearch.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * Reloads from page 1; with isLoadMore false, the next success replaces mBeans instead of
     * adding to it.
     */
    public void refreshData() {
        isLoadMore = false;
        showLoading();
        mPageIndex = 1;
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before the request; on failure it is stepped back, so the next
        // load-more asks for the same page again.
        mPageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action reloads; returning true consumes it, and any other
        // action is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.select_old_house_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseSelectBean data = mBeans.get(position);
        // The icon is reset to the unpicked image first because row views are reused, then
        // switched to the picked image if any pick has this row's id.
        holder.getView(ImageView.class, R.id.select_icon).setImageResource(R.drawable.no);
        for (HashMap<String, Object> selectData : mSelectedDatas) {
            if ((data.getId() + "").equals(selectData.get(ID).toString())) {
                holder.getView(ImageView.class, R.id.select_icon).setImageResource(R.drawable.ok2);
                break;
            }
        }

        // Only the serial number and title are shown; the other bean fields go only into the pick
        // map.
        holder.getView(TextView.class, R.id.num).setText(data.getSerialNumber());
        holder.getView(TextView.class, R.id.name).setText(data.getTitle());
    }

    private void getList() {
        // Every filter value is turned into a string with + "" before it goes into the query map.
        Map<String, String> map = new HashMap<>();
        map.put("keyword", mSearch.getText().toString().trim() + "");
        map.put("community_id", mAddHouseData.communityId + "");
        map.put("build_code", mAddHouseData.buildName + "");
        map.put("unit_id", mAddHouseData.unitId + "");
        map.put("number_id", mAddHouseData.roomId + "");
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");

        Flowable<ApiBaseEntity<OldHouseSelectListBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSelect(map);
        // The request runs on a new thread and the result is delivered on the main thread, so the
        // callbacks can update views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseSelectListBean> entity) {
                dismissLoading();
                // Both indicators are stopped on every response, since a refresh or a load-more
                // may be in progress.
                mListView.stopRefresh();
                mListView.stopLoadMore();
                hideStatusError();
                OldHouseSelectListBean data = entity.getData();
                // items is null when the response has no data, which sends control to the
                // server-message branch.
                ArrayList<OldHouseSelectBean> items = data != null ? data.getItems() : null;
                if (entity != null && items != null) {
                    // Load-more adds the page to the end; a refresh swaps in the server's list as
                    // the new mBeans.
                    if (isLoadMore) {
                        mBeans.addAll(items);
                    } else {
                        mBeans = items;
                    }

                    mAdapter.notifyDataSetChanged();
                    // An empty result shows the full-screen "no data" tip instead of an empty
                    // list.
                    if (mBeans.size() <= 0) {
                        showStatusError(R.drawable.tip, R.string.noDataClick);
                    } else {
                        // e.g. totalPages 3 on page 3 turns load-more off; totalPages 0 also turns
                        // it off; page 2 of 3 turns it on.
                        if (data.getTotalPages() == mPageIndex) {
                            mListView.setPullLoadEnable(false);
                        } else if (data.getTotalPages() == 0) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                    }
                } else {
                    // When the response has no items, the server's message is shown as the error.
                    showStatusError(R.drawable.tip, entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // A failed first page shows the full-screen error; a failed later page, e.g. page
                // 3, steps mPageIndex back to 2 and shows only a toast, so the rows already loaded
                // stay on screen.
                if (mPageIndex == 1) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    mPageIndex--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the filters in use stay the same.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_BUILDING_REQUEST_CODE:
                    // The returned filters replace the old ones in full, and the list reloads from
                    // page 1 with them.
                    mAddHouseData = (AddHouseData) data.getSerializableExtra("data");
                    refreshData();
                    break;

                default:
                    break;
            }
        }
    }
}
