/*
 * Lets the user search a paged list of agents and pick one, or several in multi mode, then hands
 * the picks back to the caller. Callers start it for a result through one of the start overloads
 * and pass the current picks as maps with "ID" and "NAME" keys. onCreate copies those picks into
 * selectedDatas, which the adapter shares to mark picked rows. refreshData and loadMoreData set
 * the page number and call getList, whose request runs off the main thread and appends rows on it.
 * A row tap toggles that row's entry in selectedDatas, and confirm returns the list with
 * RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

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
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectAgentAdapter;
import com.norvetec.zhf_obj.bean.AgentSelectBean;
import com.norvetec.zhf_obj.bean.AgentSelectListBean;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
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
 * 选择经纪人
 */
public class SelectAgentActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    private NZListView mListview;
    private ImitationIOSEditText mSearch;
    private TextView mConfirm;
    private SelectAgentAdapter mAdapter;
    /**
     * Rows on screen; the adapter holds this same list, so it is cleared and appended in place and
     * each change is followed by notifyDataSetChanged.
     */
    private ArrayList<AgentSelectBean> datas = new ArrayList<AgentSelectBean>();
    /**
     * Current picks, each a map with "ID" and "NAME"; the adapter gets this same instance, so
     * edits here show on the next notify.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<HashMap<String, Object>>();
    /**
     * 1-based page number sent as "page"; refreshData resets it to 1 and loadMoreData raises it
     * before each request.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private NewBasePresenter getPresenter;
    public static final String SELECTED_DATA = "SELECTED_DATA";
    /**
     * When false, adding a pick first clears every earlier pick, so the user ends up with one
     * choice.
     */
    private boolean mIsMulti = false;

    /**
     * The context must be an Activity, because it is cast to one to start for a result; no
     * "isMulti" extra is set, so single select applies.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, SelectAgentActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, plus the "isMulti" extra that onCreate reads into mIsMulti.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas, boolean isMulti) {
        Intent intent = new Intent(context, SelectAgentActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        intent.putExtra("isMulti", isMulti);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment sends the result to that fragment rather than its activity;
     * single select, since "isMulti" is not set.
     */
    public static void start(Fragment fragment, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(fragment.getContext(), SelectAgentActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        fragment.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra gives null, which leaves selectedDatas empty.
        ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        if (transmitDatas != null) {
            selectedDatas.addAll(transmitDatas);
        }
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("搜索");

        mSearch = (ImitationIOSEditText) vId(R.id.search1);
        mConfirm = (TextView) vId(R.id.confirm);
        mListview = (NZListView) vId(R.id.listview);
        mAdapter = new SelectAgentAdapter(this, datas, selectedDatas);

        mListview.setAdapter(mAdapter);
        // setOverScrollMode exists only from API level 9, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of datas because position 0 is not a data row, so
                // position 1 maps to index 0.
                AgentSelectBean data = datas.get(position - 1);
                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : selectedDatas) {
                    // IDs are compared as text: the bean id is turned into a string with "" +, so
                    // an id of 42 matches a stored "ID" of either 42 or "42".
                    if (("" + data.getId()).equals(selectData.get("ID").toString())) {
                        exist = true;
                        temp = selectData;
                        break;
                    } else {
                        exist = false;
                    }
                }
                // Tapping a picked row removes it; otherwise the row is added, after clearing
                // earlier picks unless multi mode is on.
                if (exist) {
                    if (temp != null) {
                        selectedDatas.remove(temp);
                    }
                } else {
                    if (!mIsMulti) {
                        selectedDatas.clear();
                    }
                    HashMap<String, Object> mapData = new HashMap<String, Object>();
                    mapData.put("ID", data.getId());
                    mapData.put("NAME", data.getName());
                    selectedDatas.add(mapData);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused with a short toast while nothing is picked.
                if (selectedDatas.size() == 0) {
                    T.showShort(mContext, "请选择经纪人");
                    return;
                }
                Intent intent = new Intent();
                // The result goes back under SELECTED_DATA with the same map layout the caller
                // passed in.
                intent.putExtra(SELECTED_DATA, selectedDatas);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        mSearch.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * Starts over from page 1 and clears and redraws the rows before the request, so old results
     * are gone while it loads.
     */
    public void refreshData() {
        showLoading(getResources().getString(R.string.loading));
        mPageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * The page number is raised before the request; a failed request lowers it again, so the next
     * load-more asks for the page that failed.
     */
    private void loadMoreData() {
        mPageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        // Runs the base refresh and then reloads from page 1.
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action reloads; returning false for any other action leaves
        // it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;

        }
        return false;
    }


    private void getList() {
        Map<String, String> map = new HashMap<>();
        // The keyword is trimmed, so text made only of spaces is sent as an empty keyword.
        map.put("keyword", "" + mSearch.getText().toString().trim());
        map.put("page", "" + mPageIndex);
        map.put("limit", "" + mPageSize);

        Flowable<ApiBaseEntity<AgentSelectListBean>> flowable = ApiManager.getApiManager().getApiService().agentSelect(map);
        // The request subscribes on a new thread and delivers on the main thread, so the callbacks
        // can safely touch views and datas.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgentSelectListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<AgentSelectListBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    AgentSelectListBean data = entity.getData();
                    // Load-more is disabled on the last page or when totalPages is 0; for example,
                    // with totalPages 3, page 3 disables it and page 2 keeps it on.
                    if (data.getTotalPages() == mPageIndex || data.getTotalPages() == 0) {
                        mListview.setPullLoadEnable(false);
                    } else {
                        mListview.setPullLoadEnable(true);
                    }
                    ArrayList<AgentSelectBean> beans = data.getItems();
                    // An empty or missing item list shows the no-data status view anchored at the
                    // search box.
                    if (beans == null || beans.size() <= 0) {
                        showStatusError(mSearch, R.drawable.tip, "没有数据,点击刷新");
                    }
                    if (beans != null) {
                        datas.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, entity.getMsg());
                }
                // The loading dialog and both pull states are stopped whether or not the code was
                // 200.
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
                hideStatusError();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
                // A first-page failure shows a full status view; on later pages the page number
                // steps back and only a toast appears.
                if (mPageIndex == 1) {
                    showStatusError(mSearch, R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    mPageIndex--;
                    T.show(mContext, "数据加载失败，请重新尝试");
                }
            }

        });

    }

}
