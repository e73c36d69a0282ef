/*
 * Lets the user pick buildings from a list fetched by keyword and keeps the choice in mSelected, a
 * list of maps keyed "ID" and "NAME". mBuildings and mNames hold the current result in the same
 * order, so one list position indexes both. In single mode a tap replaces the selection and
 * returns at once. In multi mode taps toggle entries, and the confirm button returns. mSelected is
 * separate from the shown list, so selections survive new searches, and the check marks are
 * redrawn from it after each load.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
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
 * 选择楼盘：type 1 取折扣审批的楼盘，其他取驻场绑定的楼盘；可按关键字过滤，单选或多选。
 * 结果放在 "SELECTED_DATA"（每项含 "ID"、"NAME"）里以 RESULT_OK 返回。
 */
public class ReportBuildingListActivity extends ZHFBaseActivity {

    /**
     * 1 selects the discount building request, and any other value selects the stationed-person
     * request. It defaults to 1 when the extra is absent.
     */
    private int mType;
    private boolean mMulti;
    /**
     * Starts as the caller's selection, or empty. Entries whose ID is not in the current result
     * are kept and returned unchanged.
     */
    private ArrayList<HashMap<String, Object>> mSelected;
    /**
     * Cleared and refilled on every successful load. mNames must keep the same length and order,
     * because the adapter shows it by position.
     */
    private final ArrayList<OldHouseSelectBuildingBean.ItemsBean> mBuildings = new ArrayList<>();
    private final ArrayList<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mListView;
    private EditText mSearch;

    /**
     * context is cast to Activity for startActivityForResult, so this must be called with an
     * Activity.
     */
    public static void start(Context context, int requestCode, int type, ArrayList<HashMap<String, Object>> selected, boolean multi) {
        Intent intent = new Intent(context, ReportBuildingListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("SELECTED_DATA", selected);
        intent.putExtra("multi", multi);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 1);
        mMulti = getIntent().getBooleanExtra("multi", false);
        // The caller must pass an ArrayList of HashMaps, the same shape that confirm returns.
        mSelected = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra("SELECTED_DATA");
        if (mSelected == null) {
            mSelected = new ArrayList<>();
        }
        setContentView(R.layout.activity_report_building_list);
        addToolBar(R.drawable.lib_back);
        setTitle("选择楼盘");

        mSearch = vId(R.id.et_search);
        mListView = vId(R.id.listview);
        // Both the choice mode and the row layout follow mMulti, so the built-in check marks match
        // the selection rule.
        mListView.setChoiceMode(mMulti ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        mAdapter = new ArrayAdapter<>(this, mMulti ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, mNames);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OldHouseSelectBuildingBean.ItemsBean bean = mBuildings.get(position);
                // Tapping a selected building removes it in either mode. So in single mode,
                // tapping the building already chosen returns an empty list.
                HashMap<String, Object> found = find(bean.getId());
                if (found != null) {
                    mSelected.remove(found);
                } else {
                    // Single mode clears the list before adding, which keeps it at one entry at
                    // most.
                    if (!mMulti) {
                        mSelected.clear();
                    }
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("ID", bean.getId());
                    data.put("NAME", bean.getName());
                    mSelected.add(data);
                }
                if (!mMulti) {
                    confirm();
                }
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; other editor actions return false and
                // get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getBuildings();
                    return true;
                }
                return false;
            }
        });
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        getBuildings();
    }

    private HashMap<String, Object> find(String id) {
        for (HashMap<String, Object> data : mSelected) {
            // IDs are compared by their string form, so a stored number 12 matches the building id
            // "12".
            if (String.valueOf(data.get("ID")).equals(id)) {
                return data;
            }
        }
        return null;
    }

    private void confirm() {
        Intent intent = new Intent();
        // The returned list is the whole selection, including entries that are not in the current
        // result.
        intent.putExtra("SELECTED_DATA", mSelected);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    private void getBuildings() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The keyword is trimmed, and an empty keyword is still sent.
        map.put("keyword", mSearch.getText().toString().trim());
        Flowable<ApiBaseEntity<ArrayList<OldHouseSelectBuildingBean.ItemsBean>>> flowable = mType == 1
                ? ApiManager.getApiManager().getApiService().getDiscountBuildingList(map)
                : ApiManager.getApiManager().getApiService().getStationedPersonBuildingList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseSelectBuildingBean.ItemsBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseSelectBuildingBean.ItemsBean>> entity) {
                        dismissLoading();
                        // On a failed code the old list and its check marks stay as they were.
                        if (entity == null || entity.getCode() != 200) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        mBuildings.clear();
                        mNames.clear();
                        // Null data leaves the list empty after the clears above.
                        if (entity.getData() != null) {
                            mBuildings.addAll(entity.getData());
                        }
                        for (OldHouseSelectBuildingBean.ItemsBean bean : mBuildings) {
                            mNames.add(bean.getName());
                        }
                        mAdapter.notifyDataSetChanged();
                        // 已选的楼盘打上勾
                        mListView.clearChoices();
                        // Choices were cleared just before this loop, because a check left at some
                        // index from the previous result would land on a different building.
                        for (int i = 0; i < mBuildings.size(); i++) {
                            mListView.setItemChecked(i, find(mBuildings.get(i).getId()) != null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the previous list stays shown.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
