/*
 * Shows a searchable, paged list of second-hand housing projects from the API and lets the user
 * pick entries, which go back to the caller as a list of maps. A caller opens it with one of the
 * start methods and passes the entries it has already picked. onCreate copies those into
 * selectedDatas so the adapter can mark them. initView wires up the list, then refreshData resets
 * to page 1 and getList requests the current keyword and page; each reply appends rows to datas
 * and advances pageIndex while more rows remain. Clicking a row toggles it in selectedDatas, and
 * confirm returns that list with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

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

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectHouseOldAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSelectBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectListBean;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectOldHouseActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    private ImitationIOSEditText search;
    private NZListView listview;
    /**
     * Rows loaded so far across all requested pages; each change is followed by
     * notifyDataSetChanged on the adapter built over this list.
     */
    private ArrayList<OldHouseSelectBean> datas = new ArrayList<>();
    private SelectHouseOldAdapter mAdapter;
    /**
     * Picked entries; those added here carry ID, NAME and "ADDRESS" keys. The same list is given
     * to the adapter and put in the result intent on confirm.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
    private TextView confirm;
    private String house_type;
    /**
     * Next page to request, starting at 1; it only moves forward after a reply that leaves more
     * rows on the server.
     */
    private int pageIndex=1;
    private int pageSize=10;
    private NewBasePresenter getPresenter;
    /**
     * Static so the five-argument start can set it before the activity exists. When false, a new
     * pick replaces any earlier one; when true, picks accumulate. The four-argument start leaves
     * it as it was.
     */
    private static boolean mIsCheckbox=false;

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas, String house_type) {
        Intent intent = new Intent(context, SelectOldHouseActivity.class);
        // The caller's current picks travel as a Serializable extra and seed selectedDatas in
        // onCreate; a missing extra leaves the selection empty.
        intent.putExtra(SELECTED_DATA, datas);
        intent.putExtra("HOUSE_TYPE",house_type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> datas, String house_type, boolean isCheckbox) {
        Intent intent = new Intent(context, SelectOldHouseActivity.class);
        intent.putExtra(SELECTED_DATA, datas);
        intent.putExtra("HOUSE_TYPE",house_type);
        mIsCheckbox = isCheckbox;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList data = (ArrayList) getIntent().getSerializableExtra(SELECTED_DATA);
        if (data != null) {
            selectedDatas.addAll(data);
        }

        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");
        house_type=getIntent().getStringExtra("HOUSE_TYPE");
        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectHouseOldAdapter(this, datas, selectedDatas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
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
                // The click position is one more than the index into datas, hence the minus one.
                OldHouseSelectBean data = datas.get(position - 1);

                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : selectedDatas) {
                    // Ids are compared as strings, so an id of 42 matches a stored ID of 42
                    // whether it was kept as a number or as the text "42".
                    if (("" + data.getId()).equals(selectData.get(ID).toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // A second click on a picked row unpicks it. Otherwise the row is added, and in
                // single-choice mode the earlier picks are cleared first.
                if (exist) {
                    if (temp != null)
                        selectedDatas.remove(temp);
                } else {
                    if (!mIsCheckbox) selectedDatas.clear(); // 只能单选

                    HashMap<String, Object> mapData = new HashMap<>();
                    mapData.put(ID, data.getId());
                    mapData.put(NAME, data.getTitle());
                    mapData.put("ADDRESS", data.getAddress());
                    selectedDatas.add(mapData);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing picked only shows a toast and keeps the screen open.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectOldHouseActivity.this, "请选择楼盘");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(SELECTED_DATA, selectedDatas);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        search.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * A new search or pull-down starts again from page 1 and drops the loaded rows; the adapter is
     * refreshed at once and again when the reply arrives.
     */
    public void refreshData() {
        showLoading();
        pageIndex=1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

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

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        // The trimmed search text is sent as keyword, together with the page number and a page
        // size of 10.
        map.put("keyword", "" + search.getText().toString().trim());
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<OldHouseSelectListBean>> flowable=ApiManager.getApiManager().getApiService().oldHouseSelect(map);
        // The request runs on a new thread and the callbacks run on the main thread, where the
        // list view and adapter may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSelectListBean> entity) {
                        dismissLoading();
                        // Both spinners are stopped because the same callback serves pull-refresh
                        // and load-more.
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // A non-null entity whose data is null is treated like an empty page.
                        if(entity!=null&&entity.getData()!=null&&entity.getData().getItems()!=null&&entity.getData().getItems().size()>0) {
                            List<OldHouseSelectBean> mDbNewData=entity.getData().getItems();
                            boolean b;
                            // Rows whose id is already in datas are skipped, so a page that
                            // overlaps earlier ones adds no duplicates; this is a nested scan over
                            // both lists.
                            for (OldHouseSelectBean mNewData : mDbNewData) {
                                b = false;
                                for (OldHouseSelectBean mCurrentData : datas) {
                                    if (mNewData.getId().equals(mCurrentData.getId())) {
                                        b = true;
                                        break;
                                    }
                                }
                                if (!b) {
                                    datas.add(mNewData);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // With 23 items in total and 10 per page: after page 1 datas holds 10,
                            // so pageIndex becomes 2 and load-more stays on. After page 3 it holds
                            // 23, and load-more is turned off.
                            if (datas.size() < entity.getData().getTotalItems()) {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }
                        }else {
                            showStatusError(R.drawable.tip,"没有二手房数据,点击刷新");
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // pageIndex stays 1 until a reply leaves more to load. A failure on the
                        // first load therefore fills the screen with the error, while a failed
                        // load-more only shows a toast.
                        if (pageIndex == 1)
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        else
                            T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }
}
