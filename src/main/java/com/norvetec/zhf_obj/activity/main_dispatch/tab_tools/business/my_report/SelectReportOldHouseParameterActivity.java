/*
 * Shows a single-choice list of options for one named parameter and posts the chosen option over
 * EventBus. The parameter name arrives as an intent extra, and initView uses it to pick one of
 * three loaders. The area and school-district loaders use the city code stored in preferences; the
 * dictionary lookup uses a code that refreshData derives from the name. Every loader appends
 * DictionaryEntity.Data entries to mRecordType, which the CommonListAdapter reads through the
 * three getAdapter callbacks. A tap tags the entry with the parameter name, posts it and closes
 * the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.PreUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.SchoolDistrictEntity;
import com.norvetec.zhf_obj.helper.GetAreaHelper;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;
import com.norvetec.zhf_obj.helper.GetSchoolDistrictHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectReportOldHouseParameterActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Intent extra key; start() writes under this constant, while initView reads the same text as
     * a literal, so the two must stay equal.
     */
    public static final String PARAMETER_NAME = "parameter_name";
    private String parameter_name;

    /**
     * Dictionary code set by refreshData; it stays null when the name matches none of its
     * branches.
     */
    private String parameter;

    private CommonListAdapter mAdapter;
    private ListView listview;
    /**
     * Backing list for the adapter; the loaders only append to it and never clear it.
     */
    private ArrayList<DictionaryEntity.Data> mRecordType = new ArrayList<>();

    /**
     * Opens the picker for one parameter name, for example "户型", which later decides both the
     * title and the loader.
     */
    public static void start(Context context, String parameter_name) {
        Intent intent = new Intent(context, SelectReportOldHouseParameterActivity.class);
        intent.putExtra(SelectReportOldHouseParameterActivity.PARAMETER_NAME, parameter_name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_parameter);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);

        parameter_name = getIntent().getStringExtra("parameter_name");

        // The title is "选择" followed by the parameter name, e.g. "选择朝向".
        setTitle("选择" + parameter_name);

        listview = vId(R.id.lv_select_parameter);
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        // Turns off the over-scroll effect; the version check guards setOverScrollMode, which
        // exists from Gingerbread on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mRecordType directly because this list has no header row.
                DictionaryEntity.Data data = mRecordType.get(position);
                // Stamps the parameter name on the shared list object, so subscribers can tell
                // which field the posted choice belongs to.
                data.type = parameter_name;
                EventBus.getDefault().post(data);
                finishActivity();
            }
        });


        // Two names use their own endpoints keyed by the city code; every other name goes through
        // the dictionary lookup.
        if ("位置区域".equals(parameter_name)) {
            getArea();
        } else if ("学区".equals(parameter_name)) {
            getSchoolDistrict();
        } else {
            refreshData();
        }

    }

    /**
     * 刷新数据
     */
    public void refreshData() {

        // The checks are separate ifs rather than else-ifs, but the names are distinct, so at most
        // one assigns; e.g. "朝向" sets "3" and then getData("3") runs.
        if ("房源标签".equals(parameter_name)) {
            parameter = "1";
        }
        if ("户型".equals(parameter_name)) {
            parameter = "5";
        }
        if ("装修类型".equals(parameter_name)) {
            parameter = "8";
        }
        if ("朝向".equals(parameter_name)) {
            parameter = "3";
        }
        if ("钥匙".equals(parameter_name)) {
            parameter = "10";
        }
        if ("支付方式".equals(parameter_name)) {
            parameter = "11";
        }
        if ("门店".equals(parameter_name)) {
            parameter = "20";
        }
        if ("商铺类型".equals(parameter_name)) {
            parameter = "12";
        }
        if ("产权".equals(parameter_name)) {
            parameter = "13";
        }
        if ("证件".equals(parameter_name)) {
            parameter = "14";
        }
        if ("行业".equals(parameter_name)) {
            parameter = "15";
        }
        if ("写字楼类型".equals(parameter_name)) {
            parameter = "21";
        }
        if ("写字楼配套".equals(parameter_name)) {
            parameter = "22";
        }
        if ("位置".equals(parameter_name)) {
            parameter = "29";
        }
        if ("家具".equals(parameter_name)) {
            parameter = "27";
        }
        if ("地段".equals(parameter_name)) {
            parameter = "30";
        }
        if ("空调".equals(parameter_name)) {
            parameter = "28";
        }
        if ("请假类型".equals(parameter_name)) {
            parameter = "33";
        }
        if ("民族".equals(parameter_name)) {
            parameter = "35";
        }
        if ("学历".equals(parameter_name)) {
            parameter = "34";
        }
        if ("录入途径".equals(parameter_name)) {
            parameter = "36";
        }
        getData(parameter);
    }

    private void getArea() {
        // The city code is stored as an int and turned into a String by concatenation before being
        // sent as the province argument.
        String province = PreUtils.getInt(mContext, "currentCityCode") + "";

        new GetAreaHelper(mContext).get(province, new GetAreaHelper.OnGetAreaListener() {
            @Override
            public void onSuccss(AreaEntity entity) {
                DictionaryEntity.Data dic;
                // Each area is copied into a new Data carrying only Id and Name, so rows and
                // posted events have one shape whatever the source; a null or empty result, or a
                // failure, leaves the list unchanged.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    for (int i = 0; i < entity.data.size(); i++) {
                        dic = new DictionaryEntity.Data();
                        dic.Id = entity.data.get(i).Id;
                        dic.Name = entity.data.get(i).Name;
                        mRecordType.add(dic);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String msg, String code) {

            }
        });
    }

    private void getSchoolDistrict() {
        String province = PreUtils.getInt(mContext, "currentCityCode") + "";

        // The stored city code goes in as the middle argument, with "-1" passed in the other two
        // positions.
        new GetSchoolDistrictHelper(mContext).get("-1", province, "-1", new GetSchoolDistrictHelper.OnGetSchoolDistrictListener() {
            @Override
            public void onSuccss(SchoolDistrictEntity entity) {
                // As with areas, only Id and Name are copied into each Data, and the list is
                // refreshed only when at least one district came back.
                DictionaryEntity.Data dic;
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    for (int i = 0; i < entity.data.size(); i++) {
                        dic = new DictionaryEntity.Data();
                        dic.Id = entity.data.get(i).Id;
                        dic.Name = entity.data.get(i).Name;
                        mRecordType.add(dic);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String msg, String code) {

            }
        });
    }

    public void getData(String parameter) {
        new GetDictionaryHelper(mContext).get(parameter, new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity entity) {
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    // Dictionary entries are already Data objects, so they are appended without
                    // copying.
                    mRecordType.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String msg, String code) {

            }
        });
    }

    @Override
    public int getAdapterCount() {
        // The row count follows mRecordType, so new rows appear once a loader calls
        // notifyDataSetChanged.
        return mRecordType.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.window_my_listitem_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder h) {
        DictionaryEntity.Data data = mRecordType.get(position);
        // Only the Name is shown; the Id travels with the object posted on tap.
        h.getView(TextView.class, R.id.text).setText(data.Name);
    }
}
