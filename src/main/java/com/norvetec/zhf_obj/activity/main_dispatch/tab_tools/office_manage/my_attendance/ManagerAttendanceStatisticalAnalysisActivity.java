/*
 * Shows an attendance summary screen whose six collapsible sections each have a clickable header,
 * an arrow image, an inner text and an ExpandableLinearLayout. Views are bound in onCreate.
 * initExpandableLayout collapses each section and attaches a listener that turns its arrow through
 * createRotateAnimator. onViewClicked toggles the section whose header was tapped. The arrow
 * animation is driven by the layout's open and close callbacks, not by the click itself, so
 * anything else that opens or closes a section also turns its arrow.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class ManagerAttendanceStatisticalAnalysisActivity extends ZHFBaseActivity {

    /**
     * Starts the screen with no extras; nothing in this class reads the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ManagerAttendanceStatisticalAnalysisActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.avater)
    ImageView avater;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.date_inverted_triangle_green)
    ImageView dateInvertedTriangleGreen;
    @BindView(R.id.tv_attendance_days)
    TextView tvAttendanceDays;
    @BindView(R.id.attendance_days_inverted_triangle_green)
    ImageView attendanceDaysInvertedTriangleGreen;
    @BindView(R.id.attendance_days_inner)
    TextView attendanceDaysInner;
    @BindView(R.id.attendance_days_expandable_layout)
    ExpandableLinearLayout attendanceDaysExpandableLayout;
    @BindView(R.id.tv_late_days)
    TextView tvLateDays;
    @BindView(R.id.late_days_inverted_triangle_green)
    ImageView lateDaysInvertedTriangleGreen;
    @BindView(R.id.late_inner)
    TextView lateInner;
    @BindView(R.id.late_expandable_layout)
    ExpandableLinearLayout lateExpandableLayout;
    @BindView(R.id.tv_early_leaving_days)
    TextView tvEarlyLeavingDays;
    @BindView(R.id.early_leaving_days_inverted_triangle_green)
    ImageView earlyLeavingDaysInvertedTriangleGreen;
    @BindView(R.id.early_leave_inner)
    TextView earlyLeaveInner;
    @BindView(R.id.early_leave_expandable_layout)
    ExpandableLinearLayout earlyLeaveExpandableLayout;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.leave_days_inverted_triangle_green)
    ImageView leaveDaysInvertedTriangleGreen;
    @BindView(R.id.leave_inner)
    TextView leaveInner;
    @BindView(R.id.leave_expandable_layout)
    ExpandableLinearLayout leaveExpandableLayout;
    @BindView(R.id.tv_no_recoed_days)
    TextView tvNoRecoedDays;
    @BindView(R.id.no_recoed_days_inverted_triangle_green)
    ImageView noRecoedDaysInvertedTriangleGreen;
    @BindView(R.id.no_recoed_inner)
    TextView noRecoedInner;
    @BindView(R.id.no_recoed_expandable_layout)
    ExpandableLinearLayout noRecoedExpandableLayout;
    @BindView(R.id.tv_vation_days)
    TextView tvVationDays;
    @BindView(R.id.vation_days_inverted_triangle_green)
    ImageView vationDaysInvertedTriangleGreen;
    @BindView(R.id.vation_inner)
    TextView vationInner;
    @BindView(R.id.vation_expandable_layout)
    ExpandableLinearLayout vationExpandableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, since binding looks up these ids
        // in the inflated layout and fails if any is absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_attendance_statistical_analysis);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("考勤");
    }

    @Override
    public void initPresenter() {
        // initExpandableLayout reads the bound fields, so it only works once binding in onCreate
        // has completed.
        initExpandableLayout();
    }

    // Collapses every section and rotates its arrow when the section opens or closes
    void initExpandableLayout() {
        // Each section gets the same three steps: an interpolator, a forced collapsed start, and a
        // listener that turns the matching arrow from 0 to 180 degrees on open and from 180 back
        // to 0 on close, so a closed section shows its arrow unrotated.
        attendanceDaysExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        attendanceDaysExpandableLayout.setExpanded(false);
        attendanceDaysExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(attendanceDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(attendanceDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
        // Same wiring as above; adding a section needs these three calls, a case in onViewClicked
        // and matching entries in the binder.
        lateExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        lateExpandableLayout.setExpanded(false);
        lateExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(lateDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(lateDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
        earlyLeaveExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        earlyLeaveExpandableLayout.setExpanded(false);
        earlyLeaveExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(earlyLeavingDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(earlyLeavingDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
        leaveExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        leaveExpandableLayout.setExpanded(false);
        leaveExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(leaveDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(leaveDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
        noRecoedExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        noRecoedExpandableLayout.setExpanded(false);
        noRecoedExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(noRecoedDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(noRecoedDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
        vationExpandableLayout.setInterpolator(Utils.createInterpolator(0));
        vationExpandableLayout.setExpanded(false);
        vationExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(vationDaysInvertedTriangleGreen, 0f, 180f).start();
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(vationDaysInvertedTriangleGreen, 180f, 0f).start();
            }
        });
    }

    /**
     * Animates View rotation in degrees over 300 ms, with a fresh animator on each callback.
     * Because from is explicit, starting it first jumps the view to from. For example, closing
     * during an opening turn snaps the arrow to 180 and then turns it back to 0.
     */
    ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @OnClick({R.id.check_other, R.id.tv_date, R.id.tv_attendance_days, R.id.tv_late_days, R.id.tv_early_leaving_days, R.id.tv_leave_days, R.id.tv_no_recoed_days, R.id.tv_vation_days})
    public void onViewClicked(View view) {
        // The clicked view's id selects the section; tv_date and check_other are routed here too
        // but reach the default branch, so tapping them changes nothing.
        switch (view.getId()) {
            case R.id.tv_attendance_days:
                // toggle opens a closed section or closes an open one, which fires onPreOpen or
                // onPreClose and so turns the arrow.
                attendanceDaysExpandableLayout.toggle();
                break;
            case R.id.tv_late_days:
                lateExpandableLayout.toggle();
                break;
            case R.id.tv_early_leaving_days:
                earlyLeaveExpandableLayout.toggle();
                break;
            case R.id.tv_leave_days:
                leaveExpandableLayout.toggle();
                break;
            case R.id.tv_no_recoed_days:
                noRecoedExpandableLayout.toggle();
                break;
            case R.id.tv_vation_days:
                vationExpandableLayout.toggle();
                break;
            default:
                break;
        }
    }
}
