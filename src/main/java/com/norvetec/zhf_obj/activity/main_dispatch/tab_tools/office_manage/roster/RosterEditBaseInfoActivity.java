/*
 * Basic-info editor for the roster. initView adds one EditText per FIELDS label to the container,
 * and submit reads them back by child index into a map keyed by label. A name is required before
 * the map is returned.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.HashMap;

/**
 * 花名册-编辑基本信息：员工编号、姓名、性别、民族、出生日期、身份证号（RosterNewInputActivity 的
 * 基本信息栏）。姓名必填；保存时以 extra "data"（HashMap，键为字段名）返回 RESULT_OK。
 */
public class RosterEditBaseInfoActivity extends ZHFBaseActivity {
    /**
     * The order matters: child i of mLlFields is the editor for FIELDS[i].
     */
    private static final String[] FIELDS = {"员工编号", "姓名", "性别", "民族", "出生日期", "身份证号"};
    private LinearLayout mLlFields;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("编辑基本信息");
        mLlFields = vId(R.id.ll_fields);
        // The editors are created here with hints only. The index mapping holds only if the
        // container starts with no children.
        for (String field : FIELDS) {
            EditText editText = new EditText(this);
            editText.setHint(field);
            mLlFields.addView(editText);
        }
        vId(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> data = new HashMap<>();
                // Values are trimmed; blank fields are stored as empty strings, not left out.
                for (int i = 0; i < FIELDS.length; i++) {
                    data.put(FIELDS[i], ((EditText) mLlFields.getChildAt(i)).getText().toString().trim());
                }
                // Only the name is checked, and a name of spaces alone counts as empty after
                // trimming.
                if (StringUtils.isEmpty(data.get("姓名"))) {
                    T.showShort(mContext, "请输入姓名");
                    return;
                }
                // HashMap is Serializable, so the whole map fits in one extra.
                setResult(RESULT_OK, new Intent().putExtra("data", data));
                finishActivity();
            }
        });
    }
}
