/*
 * Filter hub for the roster with three conditions (shop, department, job), each at the same index
 * in KEYS, IDS and mMaps. Each condition map comes in through the intent and is shown as its NAME,
 * or as 不限 when null. Tapping a row opens the picker with the index as request code.
 * onActivityResult rebuilds that map from the picked list and redraws its row, and confirm returns
 * all three maps under their keys.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 花名册筛选：门店、部门、岗位三项，各由 RosterFilterConditionPickerActivity 多选。每项的结果是
 * 一个 HashMap：ID、NAME 为逗号连接的 id 和名称，LIST 为选中项原样（再次打开时带回选择器）。
 * 确定后以 SELECTED_DATA_SHOP / SELECTED_DATA_DEPARTMENT / SELECTED_DATA_JOB 返回。
 */
public class RosterFilterMainActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Index i of KEYS, IDS and mMaps refers to the same condition, and i is also the picker's
     * request code.
     */
    private static final String[] KEYS = {"SELECTED_DATA_SHOP", "SELECTED_DATA_DEPARTMENT", "SELECTED_DATA_JOB"};
    private static final int[] IDS = {R.id.tv_shop, R.id.tv_department, R.id.tv_job};
    /**
     * Holds one slot per key, filled in onCreate; a null slot means no filter on that condition.
     */
    private final ArrayList<HashMap<String, Object>> mMaps = new ArrayList<>();

    /**
     * A null map may be passed for any condition to mean no restriction.
     */
    public static void startForResult(Activity activity, int requestCode, HashMap<String, Object> shop,
                                      HashMap<String, Object> department, HashMap<String, Object> job) {
        Intent intent = new Intent(activity, RosterFilterMainActivity.class);
        intent.putExtra(KEYS[0], shop);
        intent.putExtra(KEYS[1], department);
        intent.putExtra(KEYS[2], job);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String key : KEYS) {
            // A missing extra adds null, so mMaps still ends up with three entries, one per key.
            mMaps.add((HashMap<String, Object>) getIntent().getSerializableExtra(key));
        }
        setContentView(R.layout.activity_roster_filter_main);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");
        for (int i = 0; i < IDS.length; i++) {
            vId(IDS[i]).setOnClickListener(this);
            // Each row is drawn from its map right after its listener is set.
            show(i);
        }
        vId(R.id.confirm).setOnClickListener(this);
    }

    private void show(int index) {
        // A null map shows 不限; otherwise the comma-joined NAME string is shown.
        HashMap<String, Object> map = mMaps.get(index);
        ((TextView) vId(IDS[index])).setText(map == null ? "不限" : String.valueOf(map.get(RosterFilterConditionPickerActivity.NAME)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // Matches the tapped view to a condition row. The only other view with this listener is
        // the confirm button, which falls through to return the result.
        for (int i = 0; i < IDS.length; i++) {
            if (v.getId() == IDS[i]) {
                HashMap<String, Object> map = mMaps.get(i);
                // The request code is the condition index. Earlier picks go back to the picker
                // from LIST, or an empty list when the condition has no map.
                RosterFilterConditionPickerActivity.startForResult(this, i,
                        map == null ? new ArrayList<HashMap<String, Object>>() : (ArrayList<HashMap<String, Object>>) map.get("LIST"));
                return;
            }
        }
        // Confirm passes every slot back, including null ones, as extras.
        Intent intent = new Intent();
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], mMaps.get(i));
        }
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, missing data and request codes outside the three indexes are ignored,
        // so the earlier selection stays.
        if (resultCode != RESULT_OK || data == null || requestCode < 0 || requestCode >= KEYS.length) return;
        ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra(RosterFilterConditionPickerActivity.SELECTED_DATA);
        // Example: picks with ids 3 and 7 named A and B give ID "3,7" and NAME "A,B". An empty
        // pick gives empty strings, not null, so the row then shows empty text rather than 不限.
        StringBuilder ids = new StringBuilder(), names = new StringBuilder();
        for (HashMap<String, Object> item : list) {
            ids.append(ids.length() > 0 ? "," : "").append(item.get(RosterFilterConditionPickerActivity.ID));
            names.append(names.length() > 0 ? "," : "").append(item.get(RosterFilterConditionPickerActivity.NAME));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(RosterFilterConditionPickerActivity.ID, ids.toString());
        map.put(RosterFilterConditionPickerActivity.NAME, names.toString());
        // The raw list is kept so the picker can restore the selection the next time it opens.
        map.put("LIST", list);
        // Replaces only the slot at the request code and redraws only that row.
        mMaps.set(requestCode, map);
        show(requestCode);
    }
}
