/*
 * Shows dictionary entries as a grid of checkboxes and ticks in advance those whose ids appear in
 * the comma-separated "supporting" extra. On submit it returns the chosen names and ids. The
 * dictionary arrives through a callback that fills conditions and the adapter's result list, and
 * the submit handler reads that result list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.CheckBoxStringAdapter;
import com.norvetec.zhf_obj.entity.ConditionEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectConditionActivity extends ZHFBaseActivity {

    //搜索条件1：标签, 搜索条件2：配套，搜索条件3：自身情况，搜索条件4：办公楼配套
    static final int TYPE_HOURSE_LABLE = 1;
    static final int TYPE_HOURSE = 2;
    static final int TYPE_HOURSE_CONFIGURE = 3;
    static final int TYPE_OFFICE_HOURESE = 4;
    private MyGridView gridview;
    private CheckBoxStringAdapter checkBoxAdapter;
    private List<ConditionEntity> conditions = new ArrayList<>();//初始数据
    private int type;
    private String title;
    private String supporting;
    private TextView bt_submit;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The "type" extra defaults to 1 when absent; "supporting" may be null or empty, in which
        // case nothing is ticked in advance.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        supporting = getIntent().getStringExtra("supporting");

        String TYPE_CONFIGURER = "9";

        new GetDictionaryHelper(mContext).get(TYPE_CONFIGURER, new GetDictionaryHelper.OnGetDictionaryListener() {

            @Override
            public void onSuccss(DictionaryEntity dictionaryEntity) {
                if (dictionaryEntity != null && dictionaryEntity.data != null && dictionaryEntity.data.size() > 0) {
                    // Starts at index 1, so the first dictionary entry is never offered.
                    for (int i = 1; i < dictionaryEntity.data.size(); i++) {
                        ConditionEntity conditionEntity = new ConditionEntity();
                        conditionEntity.setName(dictionaryEntity.data.get(i).Name);
                        conditionEntity.setId(dictionaryEntity.data.get(i).Id + "");
                        if (!StringUtils.isEmpty(supporting)) {
                            String[] ids = supporting.split(",");
                            for (int j = 0; j < ids.length; j++) {
                                // Ids are compared as strings. With supporting "3,5", the entry
                                // with Id 5 matches ids[1] and starts ticked; a repeated id in
                                // supporting adds the entity to the result once per repeat.
                                if ((dictionaryEntity.data.get(i).Id + "").equals(ids[j])) {
                                    conditionEntity.setStatus(1);
                                    checkBoxAdapter.getResult().add(conditionEntity);
                                }
                            }
                        }

                        conditions.add(conditionEntity);
                    }
                    checkBoxAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String code, String msg) {

            }
        });

        addToolBar(R.drawable.lib_back);
        setTitle(title);
        gridview = (MyGridView) vId(R.id.gridview);
        checkBoxAdapter = new CheckBoxStringAdapter(this, conditions);
        gridview.setAdapter(checkBoxAdapter);

        bt_submit = (TextView)vId(R.id.bt_submit);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with nothing ticked only shows a toast and keeps the screen open.
                if(checkBoxAdapter.getResult().size()==0){
                    T.show(SelectConditionActivity.this,"请选择条件");
                }else {
                    // result gets each name with a leading space, as in " A B", and Type collects
                    // "3,5,"; cutting the last character below gives "3,5".
                    String result = "";
                    StringBuffer Type = new StringBuffer();
                    for (ConditionEntity conditionEntity:checkBoxAdapter.getResult()){
                        result += " "+conditionEntity.getName();
                        Type.append(conditionEntity.getId()).append(",");
                    }
                    String id = Type.toString().substring(0,Type.toString().length()-1);
                    Intent intent = new Intent();
                    intent.putExtra("result",result);
                    intent.putExtra("type",id);
                    setResult(RESULT_OK,intent);
                    finishActivity();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that holds gridview and bt_submit, which initView looks up by id.
        setContentView(R.layout.activity_select_condition);
    }
}
