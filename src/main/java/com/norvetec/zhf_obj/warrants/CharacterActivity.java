/*
 * Shows a home screen for one of five roles, revealing that role's layout section and setting a
 * matching title in initView. mCharacter picks the role, and nothing in this class reassigns it
 * from MANAGER. onClick opens order, reminder, score, progress or approved-list screens by the
 * clicked view's id. start launches this activity from any Context.
 */
package com.norvetec.zhf_obj.warrants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class CharacterActivity extends ZHFBaseActivity {

    /**
     * Each layout field is looked up only inside its own case in initView, so the four unused role
     * fields stay null.
     */
    private View mManagerLayout;
    private View mCertificateManagerLayout;
    private View mBrokerLayout;
    private View mCustomServiceLayout;
    private View mCertificateCommissionerLayout;

    private final int MANAGER = 0;
    private final int CERTIFICATEMANAGER = 1;
    private final int BROKER = 2;
    private final int CUSTOMSERVICE = 3;
    private final int CERTIFICATECOMMISSIONER = 4;

    /**
     * Because this stays MANAGER, initView only ever shows manager_layout and sets the manager
     * title.
     */
    private int mCharacter = MANAGER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character);
        addToolBar(R.drawable.lib_back);
    }

    /**
     * Calls super first, then picks one branch by role, finds that layout and makes it visible; a
     * value outside 0 to 4 shows no section and sets no title.
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);

        switch (mCharacter) {
            case MANAGER://店长
                mManagerLayout = findViewById(R.id.manager_layout);
                mManagerLayout.setVisibility(View.VISIBLE);
                setTitle("店长");
                break;
            case CERTIFICATEMANAGER://办证经理
                mCertificateManagerLayout = findViewById(R.id.certificate_manager_layout);
                mCertificateManagerLayout.setVisibility(View.VISIBLE);
                setTitle("办证经理");
                break;
            case BROKER://经纪人
                mBrokerLayout = findViewById(R.id.broker_layout);
                mBrokerLayout.setVisibility(View.VISIBLE);
                setTitle("经纪人");
                break;
            case CUSTOMSERVICE://客服
                mCustomServiceLayout = findViewById(R.id.custome_service_layout);
                mCustomServiceLayout.setVisibility(View.VISIBLE);
                setTitle("客服");
                break;
            case CERTIFICATECOMMISSIONER://办证专员
                mCertificateCommissionerLayout = findViewById(R.id.certificate_commissioner_layout);
                mCertificateCommissionerLayout.setVisibility(View.VISIBLE);
                setTitle("办证专员");
                break;
        }
    }

    /**
     * Ids not listed below are ignored, and each listed id starts a new activity without extras.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_oder://我的订单
                startActivity(new Intent(CharacterActivity.this, MyOrderActivity.class));
                break;
            case R.id.my_reminder://我的提醒
                startActivity(new Intent(CharacterActivity.this, MyRemindActivity.class));
                break;
            case R.id.order_score://订单评分
                startActivity(new Intent(CharacterActivity.this, MyScoreActivity.class));
                break;
            case R.id.schedule://办证进度
                startActivity(new Intent(CharacterActivity.this, CeritificateLinkActivity.class));
                break;
            case R.id.approved://已办证
                startActivity(new Intent(CharacterActivity.this, MyApprovedActivity.class));
                break;
        }
    }

    /**
     * A plain Intent with no extras, so the screen always opens with the default role.
     */
    public static void start(Context mContext) {
        Intent mIntent = new Intent(mContext, CharacterActivity.class);
        mContext.startActivity(mIntent);
    }
}
