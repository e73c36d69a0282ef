/*
 * Shows three filter groups (usage, status, decoration) whose options are fetched by EnumHelper,
 * and keeps the user's picks in this screen's own NewHouseMoreScreenData. It starts from the
 * caller's three IDs; clear swaps in a fresh object, and confirm broadcasts the object and closes.
 * Options arrive asynchronously into mMap under each group title, and the adapter is built from
 * the title list, that map and the selection object.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.NewHouseFilterMoreAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseMoreScreenData;
import com.norvetec.zhf_obj.helper.EnumHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新房 更多筛选（用途/状态/装修）
 * Confirm sends NEWHOUSE_FILTER_SUCC with the choice under "screenData"; the caller's object is
 * not changed until then.
 */
public class NewHouseListFilterActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    /**
     * screenData may be null; initView then keeps the default empty selection.
     */
    public static void start(Context context, NewHouseMoreScreenData screenData) {
        Intent intent = new Intent(context, NewHouseListFilterActivity.class);
        intent.putExtra("screenData", screenData);
        context.startActivity(intent);
    }

    private static final String[] TITLES = {"用途", "状态", "装修"};
    /**
     * ENUMS[i] is the enum key whose options fill the group TITLES[i].
     */
    private static final String[] ENUMS = {EnumHelper.NEWHOUSE_HOUSE_TYPE, EnumHelper.NEWHOUSE_BUILDING_STATUS,
            EnumHelper.NEWHOUSE_DECORATION};

    /**
     * Non-null from the start, so the adapter and confirm always have an object even with no
     * extra.
     */
    private NewHouseMoreScreenData mScreenData = new NewHouseMoreScreenData();
    private NewHouseFilterMoreAdapter mAdapter;
    private ArrayList<String> mTitles = new ArrayList<>();
    private HashMap<String, ArrayList<EnumBean>> mMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_list_filter);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("更多筛选");

        // Only the three ID fields are copied into this screen's own instance, so edits touch
        // mScreenData and not the object read from the intent.
        NewHouseMoreScreenData given = (NewHouseMoreScreenData) getIntent().getSerializableExtra("screenData");
        if (given != null) {
            mScreenData.usageID = given.usageID;
            mScreenData.statusID = given.statusID;
            mScreenData.decorateID = given.decorateID;
        }
        for (String title : TITLES) {
            mTitles.add(title);
        }
        // Built with the same title list, map and selection object that the callbacks and clear
        // later fill or replace.
        mAdapter = new NewHouseFilterMoreAdapter(mContext, mTitles, mMap, mScreenData);
        ((ListView) findViewById(R.id.lv_list)).setAdapter(mAdapter);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        for (int i = 0; i < TITLES.length; i++) {
            // The title is captured per iteration so each callback stores under its own group.
            final String title = TITLES[i];
            EnumHelper.getEnumList(mContext, ENUMS[i], new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> beans) {
                    // Callbacks may return in any order; keying by title puts each list in its own
                    // group, and a group whose call has not returned has no entry yet.
                    mMap.put(title, beans);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // The field is replaced with a new object; the adapter was built with the old one,
                // so setSelect passes the new one to it.
                mScreenData = new NewHouseMoreScreenData();
                mAdapter.setSelect(mScreenData);
                break;
            case R.id.confirm:
                // Receivers must register for this exact action string to get the result.
                Intent intent = new Intent("com.norvetec.zhf_obj.NEWHOUSE_FILTER_SUCC");
                intent.putExtra("screenData", mScreenData);
                sendBroadcast(intent);
                finishActivity();
                break;
        }
    }
}
