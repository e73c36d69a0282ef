/*
 * Shows an approval menu screen with titles "我的审批". initView collects the children of every entry
 * aliased "performanceApprove" in Tab_ToolsMainFragment.mBeans. For each child whose alias it
 * knows, it makes the matching row visible, loads that row's icon and sets its label.
 * onViewClicked then opens the screen that belongs to the tapped row. initView reads the bound
 * view fields, so it relies on onCreate having set the layout and bound the views first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report.InviteeReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveListActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.entity.MenuEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 我的审批
 */

public class MyAchievementActivity extends ZHFBaseActivity {
    /**
     * Each LinearLayout field is a clickable row, and its paired ImageView and TextView hold that
     * row's icon and label.
     */
    @BindView(R.id.new_house_statistics)
    LinearLayout newHouseStatistics;
    @BindView(R.id.old_house_statistics)
    LinearLayout oldHouseStatistics;
    @BindView(R.id.new_house_img)
    ImageView mNewHouseImg;
    @BindView(R.id.new_house_tv)
    TextView mNewHouseTv;
    @BindView(R.id.old_house_img)
    ImageView mOldHouseImg;
    @BindView(R.id.old_house_tv)
    TextView mOldHouseTv;
    @BindView(R.id.old_house_confirm_img)
    ImageView mOldHouseConfirmImg;
    @BindView(R.id.old_house_confirm_tv)
    TextView mOldHouseConfirmTv;
    @BindView(R.id.old_house_confirm)
    LinearLayout mOldHouseConfirm;
    @BindView(R.id.initiate_img)
    ImageView mInitiateImg;
    @BindView(R.id.initiate_tv)
    TextView mInitiateTv;
    @BindView(R.id.initiate)
    LinearLayout mInitiate;
    @BindView(R.id.invitee_img)
    ImageView mInviteeImg;
    @BindView(R.id.invitee_tv)
    TextView mInviteeTv;
    @BindView(R.id.executive_invitee_img)
    ImageView mExecutiveInviteeImg;
    @BindView(R.id.executive_invitee_tv)
    TextView mExecutiveInviteeTv;
    @BindView(R.id.attendanceLeaveApprove_img)
    ImageView mAttendanceLeaveApproveImg;
    @BindView(R.id.attendanceLeaveApprove_tv)
    TextView mAttendanceLeaveApproveTv;
    @BindView(R.id.invitee_approve)
    LinearLayout mInviteeApprove;
    @BindView(R.id.executive_invitee_approve)
    LinearLayout mExecutiveInviteeApprove;
    @BindView(R.id.attendanceLeaveApprove)
    LinearLayout mAttendanceLeaveApprove;
    private ArrayList<MenuEntity.Data> datas9 = new ArrayList<>();
    /**
     * Holds the merged children of the matching menu entries, and initView appends to it without
     * clearing it first.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans9 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_achievement_approve);
        // Binding comes after setContentView because the lookups need the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的审批");

        // equals is called on each entry's alias, so every alias must be non-null; if several
        // entries match, their children are all merged.
        for (HomeMenuBean.ChildBean childBean : Tab_ToolsMainFragment.mBeans) {
            if (childBean.getAlias().equals("performanceApprove")) {
                mBeans9.addAll(childBean.getChild());
            }
        }
        for (HomeMenuBean.ChildBean childBean:mBeans9) {
            // A String switch throws on a null alias, and an alias with no case leaves its row as
            // the layout defines it. If two children share an alias, the later one's icon and name
            // replace the earlier one's.
            switch (childBean.getAlias()) {
                case "newHousePerformanceApprove"://新房业绩审批
                    newHouseStatistics.setVisibility(View.VISIBLE);
                    // The icon path is passed through UrlUtils.integrity before ImageLoaderKit
                    // loads it into the row's image.
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mNewHouseImg);
                    mNewHouseTv.setText(childBean.getName());
                    break;
                case "oldHousePerformanceApprove"://二手房业绩审批
                    oldHouseStatistics.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mOldHouseImg);
                    mOldHouseTv.setText(childBean.getName());
                    break;
                case "oldHouseConfirm"://二手房确权
                    mOldHouseConfirm.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mOldHouseConfirmImg);
                    mOldHouseConfirmTv.setText(childBean.getName());
                    break;
                case "initiate":
                    mInitiate.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mInitiateImg);
                    mInitiateTv.setText(childBean.getName());
                    break;
                case "inviteeApprove":
                    mInviteeApprove.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mInviteeImg);
                    mInviteeTv.setText(childBean.getName());
                    break;
                case "executiveInviteeApprove":
                    mExecutiveInviteeApprove.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mExecutiveInviteeImg);
                    mExecutiveInviteeTv.setText(childBean.getName());
                    break;
                case "attendanceLeaveApprove":
                    mAttendanceLeaveApprove.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(childBean.getIcon()),mAttendanceLeaveApproveImg);
                    mAttendanceLeaveApproveTv.setText(childBean.getName());
                    break;
            }
        }
    }

    /**
     * The ids listed here are the same seven that receive listeners in the view binder, and each
     * maps to one case below.
     */
    @OnClick({R.id.new_house_statistics, R.id.old_house_statistics,R.id.old_house_confirm, R.id.initiate, R.id.invitee_approve,R.id.executive_invitee_approve,R.id.attendanceLeaveApprove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_house_statistics:
                // Both house screens receive their house type as a text extra under the key
                // "HOUSE_TYPE".
                startActivity(new Intent(MyAchievementActivity.this, NewHouseAchievementControllerActivity.class).putExtra("HOUSE_TYPE", "新房"));
                break;
            case R.id.old_house_statistics:
                startActivity(new Intent(MyAchievementActivity.this, OldHouseAchievementControllerActivity.class).putExtra("HOUSE_TYPE", "二手房"));
                break;
            case R.id.old_house_confirm://二手房确权
                startActivity(new Intent(MyAchievementActivity.this, OldHouseConfirmActivity.class));
                break;
            case R.id.initiate://我的发起
                startActivity(new Intent(MyAchievementActivity.this, MyInitiateActivity.class));
                break;
            case R.id.invitee_approve://我的邀约审批
                // Both invitee rows open the same screen and differ only in the int argument,
                // which is 3 here and 2 in the executive case.
                InviteeReportActivity.start(mContext,3);
                break;
            case R.id.executive_invitee_approve://管理者邀约审批
                InviteeReportActivity.start(mContext,2);
                break;
            case R.id.attendanceLeaveApprove://考勤请假审批
                // The label is read at click time, so the leave list receives whatever text
                // initView set from the menu item's name.
                LeaveListActivity.start(mContext, mAttendanceLeaveApproveTv.getText().toString(), 2);
                break;
        }
    }
}
