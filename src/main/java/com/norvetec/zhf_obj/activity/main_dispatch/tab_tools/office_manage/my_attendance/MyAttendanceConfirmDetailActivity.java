/*
 * Hosts a MyAttendanceStatisticalAnalysisFragment for one record. start passes an int id as the
 * "id" extra, onCreate reads it and hands it to the fragment's newInstance, and the fragment lives
 * in the root_view container.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;

public class MyAttendanceConfirmDetailActivity extends ZHFBaseActivityV2 {
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, MyAttendanceConfirmDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Stays 0 when the intent has no "id" extra, and that 0 is then passed to the fragment.
     */
    private int mID = 0;
    private MyAttendanceStatisticalAnalysisFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attendance_confirm_detail);
        ButterKnife.bind(this);
        mID = getIntent().getIntExtra("id", 0);

        // The fragment is added only on a fresh start; after a restore the one brought back
        // by the fragment manager is reused.
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null) {
            mFragment = MyAttendanceStatisticalAnalysisFragment.newInstance(mID);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.root_view, mFragment);
            ft.commit();
        } else {
            // After a restore, the fragment manager has already brought back the fragment created
            // with the earlier id, and this only re-links mFragment to it.
            mFragment = (MyAttendanceStatisticalAnalysisFragment) fm.findFragmentById(R.id.root_view);
        }
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("考勤确认");
    }
}
