/*
 * Shows a paged list of job positions that can be searched by keyword, fetched through
 * getPositionSelect, and returns the one the user taps to the launching screen as an activity
 * result. start packs any prior selection under SELECTED_GROUP_DATA. refreshData empties datas and
 * sets pageIndex back to 1 before calling getGroupList, and load-more calls getGroupList with the
 * page the previous response left behind. The response callback merges new rows without duplicate
 * ids and decides whether further pages exist. Tapping a row ends the activity with RESULT_OK and
 * a one-entry selection.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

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

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.TransferApplyGroupBean;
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
 * 调任申请 选择职务活动页
 */
public class TransferSelectGroupActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {
    public static final String TYPE                = "TYPE";
    /**
     * Extra key for the incoming selection and for the outgoing one-element result list.
     */
    public static final String SELECTED_GROUP_DATA = "SELECTED_GROUP_DATA";

    private NZListView                     listview;
    private TransferSelectGroupAdapter mAdapter; //职务适配器
    private ImitationIOSEditText           search;

    /**
     * Same list instance the adapter was given, so it is only mutated in place and then announced
     * with notifyDataSetChanged.
     */
    private ArrayList<TransferApplyGroupBean.ItemsBean> datas          = new ArrayList<>();
    /**
     * Filled from the caller's extras, but replaced by the tapped position on a row tap, so the
     * returned list always has a single entry.
     */
    private ArrayList<HashMap<String, Object>>          selectedDatas = new ArrayList<>();
    /**
     * Next page to fetch, starting at 1. It increments only when a successful response leaves more
     * items on the server.
     */
    private int                                         pageIndex      = 1;
    private int                                         pageSize       = 10;


    /**
     * Requires an Activity context, because the cast throws ClassCastException otherwise. The
     * result is delivered to that activity with requestCode.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, TransferSelectGroupActivity.class);
        intent.putExtra(SELECTED_GROUP_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Launches via the fragment, building the intent from the fragment's context.
     */
    public static void start(BaseFragment fragment, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(fragment.getContext(), TransferSelectGroupActivity.class);
        intent.putExtra(SELECTED_GROUP_DATA, selectedDatas);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null extra leaves the selection empty. The unchecked cast assumes the list holds
        // HashMap<String, Object> entries.
        @SuppressWarnings("unchecked") ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_GROUP_DATA);
        if (transmitDatas != null) selectedDatas.addAll(transmitDatas);
        setContentView(R.layout.activity_select_transfer_group);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择职务");

        search = vId(R.id.search1);

        listview = vId(R.id.listview);
        mAdapter = new TransferSelectGroupAdapter(TransferSelectGroupActivity.this, datas);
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
                // The click position is offset by one from datas, so position 1 reads
                // datas.get(0).
                TransferApplyGroupBean.ItemsBean data = datas.get(position - 1);
                // The earlier selection is dropped, and the result carries the tapped position's
                // ID and NAME only.
                selectedDatas.clear();
                HashMap<String, Object> mapData = new HashMap<>();
                mapData.put("ID", data.getId());
                mapData.put("NAME", data.getName());
                selectedDatas.add(mapData);

                Intent intent = new Intent();
                intent.putExtra(SELECTED_GROUP_DATA, selectedDatas);
                setResult(Activity.RESULT_OK, intent);

                finishActivity();
            }
        });
        search.setOnEditorActionListener(this);

        // Fetches the first page immediately after setup.
        refreshData();
    }

    /**
     * Clears rows and paging first so a new search starts from page 1 with no leftover entries.
     * Load-more is disabled until the response proves more pages exist.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getGroupList();
    }

    /**
     * No reset here: it requests pageIndex exactly as the previous success left it.
     */
    private void loadMoreData() {
        getGroupList();
    }

    /**
     * Calls the base refresh hook, then reloads from the first page.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the IME search action and consumes it by returning true. Other actions
        // return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    private void getGroupList() {
        Map<String, Object> map = new HashMap<>();
        // Sends the trimmed search text as keyword, which is empty when the box is blank.
        map.put("keyword", "" + search.getText().toString().trim());
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        Flowable<ApiBaseEntity<TransferApplyGroupBean>> flowable = ApiManager.getApiManager().getApiService().getPositionSelect(map);
        // Work runs on a new thread and results arrive on the main thread, so the callbacks can
        // touch views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransferApplyGroupBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<TransferApplyGroupBean> entity) {
                        // Stops both the refresh and load-more indicators regardless of which one
                        // triggered the call.
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();

                        hideStatusError();
                        // A response with no items, including an empty later page, shows the
                        // no-data placeholder.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            // 按 ID 去重后追加
                            for (TransferApplyGroupBean.ItemsBean mNewData : entity.getData().getItems()) {
                                // Scans all loaded rows for the same id, so an item that reappears
                                // on a later page is skipped.
                                boolean found = false;
                                for (TransferApplyGroupBean.ItemsBean mCurrentData : datas) {
                                    if (mNewData.getId().equals(mCurrentData.getId())) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    datas.add(mNewData);
                                }
                            }

                            mAdapter.notifyDataSetChanged();

                            // With totalItems 12 and pageSize 10, page 1 gives 10 rows, which is
                            // less than 12, so pageIndex goes to 2 and load-more is enabled. Page
                            // 2 brings the count to 12 and load-more is disabled.
                            if (datas.size() < entity.getData().getTotalItems()) {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(search, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // Until a first page loads, pageIndex remains 1 and the full-page error
                        // appears. Later failures only show a toast and keep the rows already
                        // loaded.
                        if (pageIndex == 1) {
                            showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
