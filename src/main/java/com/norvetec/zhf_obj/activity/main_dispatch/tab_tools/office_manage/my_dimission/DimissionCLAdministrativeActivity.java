/*
 * Shows the administrative part of a resignation checklist, with five toggle items and a key
 * counter. The screen is seeded from intent extras and hands its state back to the caller as a
 * section bean. onCreate reads the extras and binds the views, and initView applies the incoming
 * flags to the check images and installs the toggle listeners. Each toggle keeps a boolean field
 * in step with its image. onViewClicked changes the key count, and on submit it packs the five
 * items into a Sections object, sets it as the RESULT_OK result and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.DimissionCheckListBean;

import java.util.ArrayList;

/**
 * @desc 离职-checklist-行政部门
 */
public class DimissionCLAdministrativeActivity extends ZHFBaseActivity {
    @BindView(R.id.iv_nocheck1)
    ImageView mIvNocheck1;
    @BindView(R.id.iv_nocheck2)
    ImageView mIvNocheck2;
    @BindView(R.id.iv_nocheck3)
    ImageView mIvNocheck3;
    @BindView(R.id.iv_nocheck4)
    ImageView mIvNocheck4;
    @BindView(R.id.iv_nocheck5)
    ImageView mIvNocheck5;
    @BindView(R.id.iv_key_minus)
    ImageView mIvkeyminus;
    @BindView(R.id.iv_key_add)
    ImageView mIvKeyadd;
    @BindView(R.id.tv_key_count)
    TextView mTvkeycount;
    @BindView(R.id.submit_administrative)
    TextView mSubmitAdministrative;

    /**
     * Count shown in mTvkeycount; the minus button clamps it at zero, and the add button has no
     * upper bound.
     */
    private int mKeyCount = 0;
    /**
     * status1 to status5 are the live checked state of each item, and submit reads these rather
     * than the images.
     */
    private boolean status1 = false;
    private boolean status2;
    private boolean status3;
    private boolean status4;
    private boolean status5;

    /**
     * Flags from the intent: only the value 1 pre-checks an item, and any other value leaves it
     * unchecked.
     */
    private int mStatus1 = 0;
    private int mStatus2 = 0;
    private int mStatus3 = 0;
    private int mStatus4 = 0;
    private int mStatus5 = 0;
    /**
     * Starting key count, applied only when item 4 arrives checked.
     */
    private int mNumber3 = 0;//钥匙数量

    public static final String TYPE = "TYPE";

    public static final int TYPE_MY = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, so an intent with no extras opens with every item
        // unchecked and a count of 0.
        mStatus1 = getIntent().getIntExtra("status_flagCLAD1", 0);
        mStatus2 = getIntent().getIntExtra("status_flagCLAD2", 0);
        mStatus3 = getIntent().getIntExtra("status_flagCLAD3", 0);
        mStatus4 = getIntent().getIntExtra("status_flagCLAD4", 0);
        mStatus5 = getIntent().getIntExtra("status_flagCLAD5", 0);
        mNumber3 = getIntent().getIntExtra("status_flagCLAD01", 0);
        // The layout must be set before ButterKnife.bind, which looks up the ids in the inflated
        // views.
        setContentView(R.layout.activity_dimission_checklist_administrative);
        ButterKnife.bind(this);
    }
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("行政部");
        if (mStatus1 == 1) {
            mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status1 = true;
        }
        if (mStatus2 == 1) {
            mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status2 = true;
        }
        if (mStatus3 == 1) {
            mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status3 = true;
        }
        // The key count is restored only together with item 4. For example, status_flagCLAD4=1 and
        // status_flagCLAD01=3 show "3" and counting starts from 3, while status_flagCLAD4=0
        // ignores the number and starts at 0.
        if (mStatus4 == 1) {
            mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            mTvkeycount.setText(String.format("%s", mNumber3));
            mKeyCount = mNumber3;
            status4 = true;
        }
        if (mStatus5 == 1) {
            mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status5 = true;
        }
        /* checkbox button*/
        mIvNocheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the image to match, so the image and status1
                // always agree after a tap.
                if (status1) {
                    mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status1 = false;
                } else {
                    mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status1 = true;
                }
            }
        });
        mIvNocheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status2) {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status2 = false;
                } else {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable
                            (R.drawable.check_highlight));
                    status2 = true;
                }
            }
        });
        mIvNocheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status3) {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status3 = false;
                } else {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable
                            .check_highlight));
                    status3 = true;
                }
            }
        });
        mIvNocheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking item 4 leaves mKeyCount unchanged, so submit still sends the current
                // count with the unchecked flag.
                if (status4) {
                    mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status4 = false;
                } else {
                    mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable
                            .check_highlight));
                    status4 = true;
                }
            }
        });
        mIvNocheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status5) {
                    mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status5 = false;
                } else {
                    mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable
                            .check_highlight));
                    status5 = true;
                }
            }
        });

    }

    /**
     * One handler serves all three ids, and the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_key_minus, R.id.iv_key_add,R.id.submit_administrative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_key_minus:
                // The count is decremented first and clamped afterwards: at 0 a tap makes it -1,
                // shows the toast, resets it to 0 and displays "0".
                --mKeyCount;
                if (mKeyCount < 0) {
                    Toast.makeText(getApplicationContext(),
                            "不能少于0", Toast.LENGTH_SHORT).show();
                    mKeyCount = 0;
                    mTvkeycount.setText(String.format("%s", mKeyCount));
                }
                mTvkeycount.setText(String.format("%s", mKeyCount));
                break;
            case R.id.iv_key_add:
                // Increments have no upper limit apart from int range.
                ++mKeyCount;
                mTvkeycount.setText(String.format("%s", mKeyCount));
                break;
            case R.id.submit_administrative:
                // Builds a section of type 1 with five entries in a fixed order, each taking its
                // checked value from the matching status field.
                DimissionCheckListBean.Sections checklistbean = new DimissionCheckListBean
                        .Sections();
                ArrayList<DimissionCheckListBean.Sections.SectionData> mSections = new ArrayList<>();
                checklistbean.setSectionTitle("行政部门");
                checklistbean.setSectionType(1);
                checklistbean.setSectionRemark("备注-行政部门");
                mSections.add(new DimissionCheckListBean.Sections.SectionData("工作牌", status1, 0, "",
                        "2018", "fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("名片", status2, 0, "",
                        "2018", "fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("搬离宿舍", status3, 0,
                        "", "2018", "fee"));
                // Only the key entry carries a count, both in its label and as the numeric
                // argument; a count of 2 puts 2 into the label and passes 2.
                mSections.add(new DimissionCheckListBean.Sections.SectionData("宿舍钥匙" + mKeyCount + "条", status4, mKeyCount, "", "2018", "fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("宿舍费用及相应扣款",
                        status5, 0, "", "2018", "fee"));
                checklistbean.setSectionData(mSections);
                Intent intent = new Intent();
                // The caller reads the section from the result intent under the key "checklist2".
                intent.putExtra("checklist2", checklistbean);
                // The result is set before finishActivity() so that it is in place when this
                // screen closes and control returns to the activity that started it.
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }
}
