/*
 * Lets the user tick several dictionary entries as filter conditions and hands the chosen ones
 * back to the calling screen. startForResult sends the current selection as a serialized list of
 * maps, and onCreate copies it into selectedDatas. SelectAdapter is given the same datas and
 * selectedDatas lists this activity mutates. Tapping a row adds or removes a map with ID and NAME
 * keys. Confirm returns the list only when it holds at least one entry. Entries arrive
 * asynchronously from GetDictionaryHelper and are appended to datas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectAdapter;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 筛选条件
 */
public class RosterFilterConditionPickerActivity extends ZHFBaseActivity {
    /**
     * Dictionary entries shown as rows; this exact list instance is given to the adapter, so it is
     * filled in place and never reassigned.
     */
    private ArrayList<DictionaryEntity.Data> datas = new ArrayList<>();
    /**
     * Current selection, one map per entry with ID and NAME keys; shared with the adapter by
     * reference, so toggles appear once notifyDataSetChanged runs.
     */
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();

    private NZListView listView;
    private SelectAdapter mAdapter;

    private TextView confirm;

    /**
     * The same key carries the incoming selection and the returned result, so a caller can pass
     * the returned list straight back on the next launch.
     */
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String ID = "ID";
    public static final String NAME = "NAME";

    /**
     * The context is cast to Activity to call startActivityForResult, so passing any other kind of
     * Context throws ClassCastException.
     */
    public static void startForResult(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, RosterFilterConditionPickerActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves selectedDatas empty instead of null, so the click loop and the
        // size check on confirm need no null guard.
        ArrayList<HashMap<String, Object>> transmitDatas = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        if (transmitDatas != null) {
            selectedDatas.addAll(transmitDatas);
        }

        setContentView(R.layout.activity_roster_filter_condition);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setRightMenuIcon(R.drawable.white_conditions_screening);
        setTitle("筛选");

        confirm = (TextView) vId(R.id.confirm);

        listView = (NZListView) vId(R.id.listview);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        mAdapter = new SelectAdapter(this, datas, selectedDatas);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position runs one ahead of datas, so tapping position 1 reads
                // datas.get(0).
                DictionaryEntity.Data data = datas.get(position - 1);
                boolean exist = false;
                HashMap<String, Object> temp = null;
                for (HashMap<String, Object> selectData : selectedDatas) {
                    // Both sides are compared as text, the entity Id via string concatenation and
                    // the stored value via toString, so a stored number 5 and the string "5" count
                    // as the same entry.
                    if (("" + data.Id).equals(selectData.get(ID).toString())) {
                        temp = selectData;
                        exist = true;
                        break;
                    } else {
                        exist = false;
                    }
                }

                // Toggle: a matching map is removed, otherwise a new one is added, so tapping the
                // same row twice leaves the selection as it was.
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
                // An empty selection keeps the screen open with a prompt instead of returning an
                // empty list.
                if (selectedDatas.size() == 0) {
                    T.showShort(RosterFilterConditionPickerActivity.this, "请选择筛选条件");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, selectedDatas);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });

        fetchFilterConditionData();
    }

    private void fetchFilterConditionData() {
        GetDictionaryHelper getDictionaryHelper = new GetDictionaryHelper(mContext);
        // Requests the dictionary under the key "32"; only a non-empty response is appended to
        // datas, while an empty response or a failure leaves the list as it was.
        getDictionaryHelper.get("32", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity entity) {
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    datas.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String code, String tip) {

            }
        });
    }
}
