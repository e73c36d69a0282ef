/*
 * Lets the user tick any number of labels from a dictionary list, starting from the selections
 * passed in the intent, and returns them as a list of ID/NAME maps. Clicking an entry toggles its
 * map in selectedDatas, the same list passed to the adapter; confirm returns that list unless it
 * is empty. The whole list is loaded in one call, so the search box and both pull gestures of the
 * shared layout are turned off.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectAdapter;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能：标签选择页
 */

public class SelectLabelActivity extends ZHFBaseActivity {

    /**
     * Extra key for both the incoming selections and the returned list.
     */
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    private ImitationIOSEditText search;
    private NZListView listview;
    private TextView confirm;
    private ArrayList<DictionaryEntity.Data> datas = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> selectedDatas = new ArrayList<>();
    private SelectAdapter mAdapter;

    /**
     * The context must be an Activity, because it is cast to one to start this screen for a
     * result.
     */
    public static void start(Context context, int requestCode, ArrayList<HashMap<String, Object>> selectedDatas) {
        Intent intent = new Intent(context, SelectLabelActivity.class);
        intent.putExtra(SELECTED_DATA, selectedDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // An absent extra leaves selectedDatas empty.
        ArrayList<HashMap<String, Object>> temp = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        if (temp != null) {
            selectedDatas.addAll(temp);
        }
        setContentView(R.layout.activity_select_house);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择标签");
        search = (ImitationIOSEditText) vId(R.id.search1);
        search.setVisibility(View.GONE);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        listview.setPullLoadEnable(false);
        listview.setPullRefreshEnable(false);
        mAdapter = new SelectAdapter(this, datas, selectedDatas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent, View view, int position, long id
            ) {
                // List position p maps to datas[p - 1].
                DictionaryEntity.Data data = datas.get(position - 1);
                boolean isHasData = false;
                HashMap<String, Object> temp = null;
                // Matches on string forms, so a map whose ID is the number 7 and one whose ID is
                // the string "7" both match an entry with Id 7; the loop stops at the first match.
                for (HashMap<String, Object> s : selectedDatas) {
                    if (("" + data.Id).equals(s.get(ID).toString())) {
                        isHasData = true;
                        temp = s;
                        break;
                    } else {
                        isHasData = false;
                    }
                }

                // A selected entry is removed and any other entry is added, so clicking the same
                // row twice restores the previous state.
                if (isHasData) {
                    if (temp != null) {
                        selectedDatas.remove(temp);
                    }
                } else {
                    HashMap<String, Object> mapData = new HashMap<String, Object>();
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
                // An empty selection shows a toast and keeps the screen open, so the result never
                // carries an empty list.
                if (selectedDatas.size() == 0) {
                    T.showShort(SelectLabelActivity.this, "请选择楼盘");
                } else {


                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_DATA, selectedDatas);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });

        getData();
    }

    public void getData(){
        String TYPE_LABLE = "32";
        new GetDictionaryHelper(mContext).get(TYPE_LABLE, new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity dictionaryEntity) {
                if (dictionaryEntity != null && dictionaryEntity.data != null && dictionaryEntity.data.size() > 0) {
                    // datas is not cleared first, so each call appends the whole dictionary again;
                    // a failure leaves the list as it was.
                    datas.addAll(dictionaryEntity.data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String code, String msg) {

            }
        });
    }


}
