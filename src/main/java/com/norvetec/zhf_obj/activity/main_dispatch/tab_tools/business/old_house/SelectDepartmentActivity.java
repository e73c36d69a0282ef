/*
 * Lets the user pick one department from a paged, searchable server list and returns the choice to
 * the caller as an activity result. Callers launch it through a start overload with the current
 * selection, which is copied into selectedDatas. The adapter reads both that list and the loaded
 * rows, so every change to either is followed by notifyDataSetChanged. refreshData resets paging
 * and calls getList, whose success callback merges new rows, skips repeated department ids and
 * advances pageIndex while items remain. Pull-to-load-more then calls getList for that page,
 * tapping a row toggles it as the single selection, and confirm returns the list under
 * SELECTED_DATA.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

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
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectDepartmentAdapter;
import com.norvetec.zhf_obj.bean.DepartmentListBean;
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
 * 选择部门
 *
 */
public class SelectDepartmentActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    /**
     * Extra key used both for the incoming selection and for the list returned in the result
     * Intent.
     */
    public static final String SELECTED_DATA = "SELECTED_DATA";
    /**
     * Optional extra; when absent the id defaults to 0 and is still sent to the server as
     * select_user_id.
     */
    public static final String SELECTED_USER_ID = "SELECTED_USER_ID";
    /**
     * Rows loaded so far, in arrival order, with no two sharing a department id; emptied on each
     * refresh.
     */
    private ArrayList<DepartmentListBean.ItemsBean> datas = new ArrayList<>();
    /**
     * Current selection, shared by reference with the adapter; each entry holds the keys ID and
     * NAME.
     */
    private ArrayList<HashMap<String,Object>> selectedDatas = new ArrayList<>();
    private ImitationIOSEditText search;
    private NZListView listview;
    private TextView confirm;
    private SelectDepartmentAdapter mAdapter;

    /**
     * Next page to request; starts at 1 and moves forward only after a page that leaves items
     * still unloaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int selectUserId = 0;

    /**
     * The context must be an Activity, because it is cast to one to start for a result; any other
     * Context throws ClassCastException.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String,Object>> selectedData){
        Intent i = new Intent(context,SelectDepartmentActivity.class);
        i.putExtra(SELECTED_DATA,selectedData);
        ((Activity)context).startActivityForResult(i,requestCode);
    }

    public static void start(Context context, int requestCode, ArrayList<HashMap<String,Object>> selectedData,int selectUserId){
        Intent i = new Intent(context,SelectDepartmentActivity.class);
        i.putExtra(SELECTED_DATA,selectedData);
        i.putExtra(SELECTED_USER_ID,selectUserId);
        ((Activity)context).startActivityForResult(i,requestCode);
    }

    /**
     * Starting from the fragment sends the result to that fragment's onActivityResult rather than
     * to its host activity.
     */
    public static void start(BaseFragment fragment, int requestCode, ArrayList<HashMap<String,Object>> selectedData){
        Intent i = new Intent(fragment.getContext(),SelectDepartmentActivity.class);
        i.putExtra(SELECTED_DATA,selectedData);
        fragment.startActivityForResult(i,requestCode);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the selection empty; a supplied list's entries are added to this
        // activity's own list, which the adapter is built on.
        ArrayList<HashMap<String,Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        selectUserId = getIntent().getIntExtra(SELECTED_USER_ID,0);
        if(transmitDatas!=null)
            selectedDatas.addAll(transmitDatas);
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("搜索");
        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        // The adapter gets both lists by reference, which is why each change to either is followed
        // by a notify.
        mAdapter = new SelectDepartmentAdapter(this,datas,selectedDatas);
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
                // List positions run one ahead of datas indexes here, so a tap at position 3 reads
                // datas.get(2).
                DepartmentListBean.ItemsBean data = datas.get(position-1);
                boolean exist = false;
                HashMap<String,Object> temp = null;
                // Matches a selected entry by department id compared as strings; every entry must
                // carry a non-null ID or toString throws.
                for (HashMap<String, Object> selectData : selectedDatas) {
                    if (("" + data.getDepartmentId()).equals(selectData.get("ID").toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // Tapping an already selected row deselects it, which can leave the selection
                // empty.
                if (exist) {
                    if (temp != null)
                        selectedDatas.remove(temp);

                } else {
                    // Clearing first keeps at most one department selected, even when the caller
                    // passed several.
                    selectedDatas.clear();

                    HashMap<String,Object> mapData = new HashMap<>();
                    mapData.put("ID",data.getDepartmentId());
                    mapData.put("NAME",data.getDepartmentName());
                    selectedDatas.add(mapData);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a prompt and keeps the screen open; otherwise the whole
                // list goes back with RESULT_OK.
                if (selectedDatas.size() == 0) {
                    T.showShort(mContext, "请选择部门");
                } else {
                    Intent i = new Intent();
                    i.putExtra(SELECTED_DATA,selectedDatas);
                    setResult(RESULT_OK,i);
                    finishActivity();
                }
            }
        });
        search.setOnEditorActionListener(this);
        // Loads the first page as soon as the views are wired.
        refreshData();
    }

    public void refreshData() {
        // Load-more stays off until a successful response shows more items remain, so no next-page
        // gesture fires before the first page arrives.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        // Resetting the page and emptying the rows before the request makes the response replace
        // the old list and lets the duplicate check start from nothing.
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    /**
     * pageIndex was already advanced by the last successful page, so this fetches the next one.
     */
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
        boolean handled = false;
        // Only the keyboard's search action reloads; returning false for other actions leaves them
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            handled = true;
        }
        return handled;
    }

    /**
     * The keyword is read from the search box on each call, so a load-more uses whatever text the
     * box holds at that moment.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", "" + search.getText().toString().trim());
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        map.put("select_user_id", "" + selectUserId);
        Flowable<ApiBaseEntity<DepartmentListBean>> flowable = ApiManager.getApiManager().getApiService().getDepartmentList(map);
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the callbacks update views.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DepartmentListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DepartmentListBean> entity) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // An empty or missing item list shows the no-data status even during
                        // load-more. A missing data field is treated the same way.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            //排除重复数据
                            for (DepartmentListBean.ItemsBean mNewData : entity.getData().getItems()) {
                                // Each new row is compared with equals against every loaded row,
                                // so a page overlapping earlier results adds only the rows not yet
                                // present.
                                boolean isExist = false;
                                for (DepartmentListBean.ItemsBean mCurrentData : datas) {
                                    if (mNewData.getDepartmentId().equals(mCurrentData.getDepartmentId())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist)
                                    datas.add(mNewData);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Example: with totalItems 23 and pageSize 10, the list holds 10 rows
                            // and then pageIndex becomes 2, then 20 rows and pageIndex 3; at 23
                            // rows load-more is switched off.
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
                        // Still on page 1 means no page beyond the first has loaded, so the whole
                        // list shows an error state; later pages only show a toast and keep the
                        // rows already shown.
                        if (pageIndex == 1) {
                            showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }
}
