/*
 * Builds the attendance menu screen from the menu tree held in MainActivity.mBeansAll. initView
 * gathers the children of every top-level entry whose alias is workAttendance. For each known
 * child alias it reveals the matching row, loads its icon and sets its label; children with other
 * aliases are ignored. onClick opens the screen for the tapped row and passes that row's current
 * label as an argument, so the label shown in the menu is what the next screen receives. initView
 * uses the fields bound by ButterKnife in onCreate, so it has to run after that bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveListActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class AttendanceMainActivity extends ZHFBaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_attendance_clock)
    LinearLayout mLlAttendanceClock;
    @BindView(R.id.iv_attendance_clock)
    ImageView mIvAttendanceClock;
    @BindView(R.id.tv_attendance_clock)
    TextView mTvAttendanceClock;
    @BindView(R.id.ll_attendance_leave)
    LinearLayout mLlAttendanceLeave;
    @BindView(R.id.iv_attendance_leave)
    ImageView mIvAttendanceLeave;
    @BindView(R.id.tv_attendance_leave)
    TextView mTvAttendanceLeave;
    @BindView(R.id.ll_attendance_overtime)
    LinearLayout mLlAttendanceOvertime;
    @BindView(R.id.iv_attendance_overtime)
    ImageView mIvAttendanceOvertime;
    @BindView(R.id.tv_attendance_overtime)
    TextView mTvAttendanceOvertime;
    @BindView(R.id.ll_leave_list)
    LinearLayout mLlLeaveList;
    @BindView(R.id.iv_leave_list)
    ImageView mIvLeaveList;
    @BindView(R.id.tv_leave_list)
    TextView mTvLeaveList;
    @BindView(R.id.ll_overtime_list)
    LinearLayout mLlOvertimeList;
    @BindView(R.id.iv_overtime_list)
    ImageView mIvOvertimeList;
    @BindView(R.id.tv_overtime_list)
    TextView mTvOvertimeList;

    /**
     * Children collected from the workAttendance entries; filled in initView and only read there.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AttendanceMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_main);
        // Fills the @BindView fields; initView and onClick depend on them being non-null.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("考勤");
        // More than one workAttendance entry is allowed, and their child lists are appended in
        // order. A null alias in the parent list throws here.
        for (HomeMenuBean.ChildBean childBean : MainActivity.mBeansAll) {
            if (childBean.getAlias().equals("workAttendance")) {
                mBeans.addAll(childBean.getChild());
            }
        }

        // Switching on a String throws for a null alias, so every child needs one. When two
        // children share an alias, the later one's icon and name replace the earlier one's.
        for (HomeMenuBean.ChildBean childBean : mBeans) {
            switch (childBean.getAlias()) {
                case "attendanceClock":
                    mLlAttendanceClock.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()), mIvAttendanceClock);
                    mTvAttendanceClock.setText(childBean.getName());
                    break;
                case "myAttendanceLeave":
                    mLlLeaveList.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()), mIvLeaveList);
                    mTvLeaveList.setText(childBean.getName());
                    break;
                case "myAttendanceOvertime":
                    mLlOvertimeList.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()), mIvOvertimeList);
                    mTvOvertimeList.setText(childBean.getName());
                    break;
                case "attendanceLeave":
                    mLlAttendanceLeave.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()), mIvAttendanceLeave);
                    mTvAttendanceLeave.setText(childBean.getName());
                    break;
                case "attendanceOvertime":
                    mLlAttendanceOvertime.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()), mIvAttendanceOvertime);
                    mTvAttendanceOvertime.setText(childBean.getName());
                    break;
            }
        }

        // Listeners are attached to all five rows whether or not the menu revealed them.
        mLlAttendanceClock.setOnClickListener(this);
        mLlAttendanceLeave.setOnClickListener(this);
        mLlAttendanceOvertime.setOnClickListener(this);
        mLlLeaveList.setOnClickListener(this);
        mLlOvertimeList.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Rows are told apart by view id, matching the ids the listeners were attached to above.
        switch (v.getId()) {
            case R.id.ll_attendance_clock:
                AttendanceClockActivity.start(mContext,mTvAttendanceClock.getText().toString());
                break;
            case R.id.ll_attendance_leave:

                // Leave and overtime requests share LeaveActivity and are told apart by type code:
                // 1 for leave and 2 for overtime. The two list rows below pass the same codes.
                LeaveActivity.start(mContext, 1,mTvAttendanceLeave.getText().toString());
                break;

            case R.id.ll_attendance_overtime:
                LeaveActivity.start(mContext, 2,mTvAttendanceOvertime.getText().toString());
                break;
            case R.id.ll_leave_list:
                // LeaveListActivity takes the same 1 or 2 type code followed by the label; the
                // trailing 1 is passed unchanged by both list rows.
                LeaveListActivity.start(mContext, 1,mTvLeaveList.getText().toString(), 1);
                break;

            case R.id.ll_overtime_list:
                LeaveListActivity.start(mContext, 2,mTvOvertimeList.getText().toString(), 1);
                break;

        }
    }
}
