/*
 * Lets the user pick one department from a paged list fetched from the server and filtered by
 * keyword, then hands the choice back to the caller as an activity result. Callers launch it
 * through start and can pass an earlier selection under SELECTED_DEPARTM_DATA. refreshData resets
 * paging and empties the list. getDepartmList then requests the current page with the search text,
 * and its callbacks append the new rows, advance pageIndex and switch load-more on or off. Tapping
 * a row replaces the selection with that one department and finishes with RESULT_OK.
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
import com.norvetec.zhf_obj.bean.TransferApplyDepartmentBean;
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
 * 调任申请 选择部门活动页
 */
public class TransferSelectDepartmentActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {
    public static final String TYPE                 = "TYPE";
    /**
     * Intent extra key used both for the selection passed in and for the one-element list sent
     * back as the result.
     */
    public static final String SELECTED_DEPARTM_DATA = "SELECTED_DEPARTM_DATA";

    private NZListView                              listview;
    private TransferSelectDepartmentAdapter mAdapter; //部门适配器
    private ImitationIOSEditText                    search;

    /**
     * Rows behind the adapter. The adapter is built on this same list instance, so the list is
     * cleared and appended in place and then followed by notifyDataSetChanged, never replaced.
     */
    private ArrayList<TransferApplyDepartmentBean.ItemsBean> datas          = new ArrayList<>();
    /**
     * Starts as a copy of the caller's selection, but a row tap clears it and adds exactly one
     * map, so the returned list always holds one entry.
     */
    private ArrayList<HashMap<String, Object>>               selectedDatas = new ArrayList<>();
    /**
     * One-based number of the next page to request. It advances only after a successful page that
     * still leaves items unloaded.
     */
    private int                                              pageIndex      = 1;
    private int                                              pageSize       = 10;


    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise. The
     * result goes to that activity's onActivityResult together with requestCode.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, TransferSelectDepartmentActivity.class);
        intent.putExtra(SELECTED_DEPARTM_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of start: the intent uses the fragment's context and the launch goes
     * through the fragment.
     */
    public static void start(BaseFragment fragment, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(fragment.getContext(), TransferSelectDepartmentActivity.class);
        intent.putExtra(SELECTED_DEPARTM_DATA, selectedDatas);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null and leaves selectedDatas empty. The cast is unchecked, so the
        // entries are assumed to be HashMap<String, Object>.
        @SuppressWarnings("unchecked") ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DEPARTM_DATA);
        if (transmitDatas != null) selectedDatas.addAll(transmitDatas);
        setContentView(R.layout.activity_select_transfer_departm);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择部门");

        search = vId(R.id.search1);

        listview = vId(R.id.listview);
        mAdapter = new TransferSelectDepartmentAdapter(TransferSelectDepartmentActivity.this, datas);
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
                // The click position is one higher than the index into datas, so position 1 maps
                // to datas.get(0).
                TransferApplyDepartmentBean.ItemsBean data = datas.get(position - 1);
                // Any passed-in selection is discarded. Only the tapped department is returned, as
                // a map with keys ID and NAME.
                selectedDatas.clear();
                HashMap<String, Object> mapData = new HashMap<>();
                mapData.put("ID", data.getId());
                mapData.put("NAME", data.getName());
                selectedDatas.add(mapData);

                Intent intent = new Intent();
                intent.putExtra(SELECTED_DEPARTM_DATA, selectedDatas);
                setResult(Activity.RESULT_OK, intent);

                finishActivity();
            }
        });
        search.setOnEditorActionListener(this);

        // Loads page 1 as soon as the views and listeners are wired.
        refreshData();
    }

    /**
     * Resets to page 1 and empties the list before fetching, so results for a new keyword are not
     * merged with old rows. Load-more stays off until a response shows that more items remain.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getDepartmList();
    }

    /**
     * Requests whatever pageIndex the last successful response advanced it to; nothing is reset
     * here.
     */
    private void loadMoreData() {
        getDepartmList();
    }

    /**
     * Runs the base-class refresh hook, then reloads from page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a new query, and returning true consumes it.
        // Any other action returns false and falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    private void getDepartmList() {
        Map<String, Object> map = new HashMap<>();
        // The search text is trimmed, and blank input sends an empty keyword.
        map.put("keyword", "" + search.getText().toString().trim());
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        Flowable<ApiBaseEntity<TransferApplyDepartmentBean>> flowable = ApiManager.getApiManager().getApiService().getTransferApplyDepartment(map);
        // The request runs on a new thread and its callbacks return on the main thread, where they
        // update the list views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TransferApplyDepartmentBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<TransferApplyDepartmentBean> entity) {
                        // Both pull states are stopped, whichever gesture started the request.
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();

                        hideStatusError();
                        // When the items are missing or empty, the no-data placeholder is shown,
                        // and this also applies when a later page comes back empty.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            // 按 ID 去重后追加
                            for (TransferApplyDepartmentBean.ItemsBean mNewData : entity.getData().getItems()) {
                                // Each incoming item is compared against every loaded row, so an
                                // item that moved between pages is not listed twice.
                                boolean found = false;
                                for (TransferApplyDepartmentBean.ItemsBean mCurrentData : datas) {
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

                            // Example with totalItems 25 and pageSize 10: after page 1, datas
                            // holds 10, which is less than 25, so pageIndex becomes 2 and
                            // load-more turns on. After page 3, datas holds 25 and load-more turns
                            // off. Dropped duplicates keep datas smaller, which can cause one
                            // extra page request.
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
                        // pageIndex is still 1 until a first page succeeds, so that case gets the
                        // full-page error. After that only a toast appears and the loaded rows
                        // stay visible.
                        if (pageIndex == 1) {
                            showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
