/*
 * Shows a grid of selectable conditions loaded through a dictionary lookup and returns the user's
 * picks to the calling activity. initView reads the type and title extras, starts the lookup, then
 * builds the toolbar, the grid and a CheckBoxStringAdapter over the conditions list, which the
 * lookup callback fills in place. On submit, at least one item must be checked; the chosen names
 * and ids go into the result intent and the activity finishes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
    /**
     * Shared by the lookup callback and the adapter: the adapter receives this same list, so items
     * the callback appends show up after a notify.
     */
    private List<ConditionEntity> conditions = new ArrayList<>();

    private MyGridView gridview;
    private TextView bt_submit;
    private CheckBoxStringAdapter checkBoxAdapter;

    static final int TYPE_HOURSE_LABLE = 1;
    static final int TYPE_HOURSE = 2;
    static final int TYPE_HOURSE_CONFIGURE = 3;
    static final int TYPE_OFFICE_HOURESE = 4;

    private int type;
    private String title;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", TYPE_HOURSE_LABLE);
        title = getIntent().getStringExtra("title");
        // On failure the callback does nothing, leaving the grid empty.
        new GetDictionaryHelper(mContext).get("9", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity dictionaryEntity) {
                if (dictionaryEntity != null && dictionaryEntity.data != null && dictionaryEntity.data.size() > 0) {
                    // Starting at 1 skips the dictionary's first entry, so a one-entry reply adds
                    // nothing.
                    for (int i = 1; i < dictionaryEntity.data.size(); i++) {
                        ConditionEntity conditionEntity = new ConditionEntity();
                        conditionEntity.setName(dictionaryEntity.data.get(i).Name);
                        conditionEntity.setId(dictionaryEntity.data.get(i).Id + "");
                        conditions.add(conditionEntity);
                    }
                    checkBoxAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String errorCode, String msg) {

            }
        });
        addToolBar(R.drawable.lib_back);
        setTitle(title);
        gridview = (MyGridView) vId(R.id.gridview);
        checkBoxAdapter = new CheckBoxStringAdapter(this, conditions);
        gridview.setAdapter(checkBoxAdapter);
        bt_submit = (TextView) vId(R.id.bt_submit);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check also guarantees the id buffer ends with a comma, so the trim
                // below never works on an empty string.
                if (checkBoxAdapter.getResult().size() == 0) {
                    T.show(SelectConditionActivity.this, "请选择条件");
                } else {
                    String result = "";
                    StringBuffer buffer = new StringBuffer();
                    for (ConditionEntity entity : checkBoxAdapter.getResult()) {
                        // Each name gets a leading space, so picks A and B give " A B"; ids 3 and
                        // 7 build "3,7," before trimming.
                        result += " " + entity.getName();
                        buffer.append(entity.getId() + ",");
                    }
                    // Drops the trailing comma, turning "3,7," into "3,7", which is returned under
                    // the key type, the same key the incoming extra used.
                    String s = buffer.toString().substring(0, buffer.toString().length() - 1);
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    intent.putExtra("type", s);
                    // This is the only setResult call, so leaving the screen any other way sets no
                    // result here.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_condition);
    }
}
