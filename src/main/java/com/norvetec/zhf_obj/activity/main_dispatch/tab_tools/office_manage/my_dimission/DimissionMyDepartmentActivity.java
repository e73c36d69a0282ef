/*
 * Shows a six-item checklist for the direct-department step of a dimission handover, two items of
 * which carry counts, and returns the result to the caller. onCreate copies eight int extras into
 * fields before setting the layout and binding views. initView turns those fields into highlighted
 * icons, restored counts and status flags, then installs a toggle listener on each checkbox icon.
 * onViewClicked keeps the key and document counts at zero or above. On submit it packs the flags
 * and counts into a DimissionCheckListBean.Sections, which is sent back with RESULT_OK under the
 * key checklist0 before the screen closes. initView reads the bound views, so it depends on the
 * bind in onCreate having already run.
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
 * 直属部门
 */
public class DimissionMyDepartmentActivity extends ZHFBaseActivity {

    public static final String TYPE = "TYPE";
    public static final int TYPE_MY = 1;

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
    @BindView(R.id.iv_nocheck6)
    ImageView mIvNocheck6;
    @BindView(R.id.iv_key_minus)
    ImageView mIvkeyminus;
    @BindView(R.id.iv_key_add)
    ImageView mIvKeyadd;
    @BindView(R.id.tv_key_count)
    TextView mTvkeycount;
    @BindView(R.id.iv_data_minus)
    ImageView mIvDataminus;
    @BindView(R.id.iv_data_add)
    ImageView mIvDataadd;
    @BindView(R.id.tv_data_count)
    TextView mTvDatacount;
    @BindView(R.id.submit_mydepart)
    TextView mSubmitMydepart;
    private int mType = TYPE_MY;
    private int mId = 1;

    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Live counts shown beside the minus and plus buttons. They start at 0 and only take the
     * passed-in numbers when the matching item arrives checked.
     */
    private int mKeyCount = 0;
    private int mDataCount = 0;
    /**
     * Current checked state of each of the six items, kept in step with the icon each listener
     * swaps.
     */
    private boolean status1 = false;
    private boolean status2;
    private boolean status3;
    private boolean status4;
    private boolean status5;
    private boolean status6;
    /**
     * Incoming state per item from the caller. Only the value 1 counts as checked; any other
     * value, or a missing extra, leaves the item unchecked.
     */
    private int mStatus1 = 0;
    private int mStatus2 = 0;
    private int mStatus3 = 0;
    private int mStatus4 = 0;
    private int mStatus5 = 0;
    private int mStatus6 = 0;
    /**
     * Incoming key and document counts, used only when items three and four respectively are
     * flagged.
     */
    private int mNumber1 = 0;
    private int mNumber2 = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before setContentView and bind, so the values are ready when initView
        // applies them. A missing extra defaults to 0.
        mStatus1 = getIntent().getIntExtra("status_flagMyDe1", 0);
        mStatus2 = getIntent().getIntExtra("status_flagMyDe2", 0);
        mStatus3 = getIntent().getIntExtra("status_flagMyDe3", 0);
        mStatus4 = getIntent().getIntExtra("status_flagMyDe4", 0);
        mStatus5 = getIntent().getIntExtra("status_flagMyDe5", 0);
        mStatus6 = getIntent().getIntExtra("status_flagMyDe6", 0);
        mNumber1 = getIntent().getIntExtra("status_flagMyDe01", 0);
        mNumber2 = getIntent().getIntExtra("status_flagMyDe02", 0);
        setContentView(R.layout.activity_dimission_checklist_mydepart);
        // Binding attaches both the view fields and the click handler for the five buttons.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("直属部门");
        // Each restore step pairs the highlighted icon with a true flag, so the first tap on a
        // restored item unchecks it.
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
            // Example: with status_flagMyDe3 = 1 and status_flagMyDe01 = 4, the key count shows 4
            // and the first minus tap lowers it to 3. If status_flagMyDe3 is 0, the 4 is ignored
            // and the count starts at 0.
            mTvkeycount.setText(String.format("%s",mNumber1));
            mKeyCount=mNumber1;
            status3 = true;
        }



        if (mStatus4 == 1) {
            mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            mTvDatacount.setText(String.format("%s",mNumber2));
            mDataCount=mNumber2;
            status4 = true;
        }


        if (mStatus5 == 1) {
            mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status5 = true;
        }

        if (mStatus6 == 1) {
            mIvNocheck6.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status6 = true;
        }

        // The six icons toggle through their own listeners rather than onViewClicked. Each flip
        // changes the drawable and the flag together, so submit reports what the user sees.
        mIvNocheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
            public void onClick(View v) {

                if (status2) {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status2 = false;
                } else {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status2 = true;
                }
            }
        });
        mIvNocheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status3) {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status3 = false;
                } else {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status3 = true;
                }
            }
        });
        mIvNocheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status4) {
                    mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status4 = false;
                } else {
                    mIvNocheck4.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status4 = true;
                }
            }
        });
        mIvNocheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status5) {
                    mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status5 = false;
                } else {
                    mIvNocheck5.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status5 = true;
                }
            }
        });
        mIvNocheck6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status6) {
                    mIvNocheck6.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    status6 = false;
                } else {
                    mIvNocheck6.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    status6 = true;
                }
            }
        });
    }

    /**
     * Handles the two counters and submit, dispatching on the id of the clicked view.
     */
    @OnClick({R.id.iv_key_minus, R.id.iv_key_add, R.id.iv_data_minus, R.id.iv_data_add, R.id.submit_mydepart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_key_minus:
                // Decrement first, then clamp. From 0 a tap gives -1, shows a toast saying the
                // count cannot go below 0 and restores 0, so the count never stays negative.
                mKeyCount--;
                if (mKeyCount < 0) {
                    Toast.makeText(getApplicationContext(), "不能少于0", Toast.LENGTH_SHORT).show();
                    mKeyCount = 0;
                    mTvkeycount.setText(String.format("%s",mKeyCount));
                }
                mTvkeycount.setText(String.format("%s",mKeyCount));
                break;
            case R.id.iv_key_add:
                // No upper limit is checked, so the count grows by one per tap.
                mKeyCount++;
                mTvkeycount.setText(String.format("%s",mKeyCount));
                break;
            case R.id.iv_data_minus:
                mDataCount--;
                if (mDataCount < 0) {
                    Toast.makeText(getApplicationContext(), "不能少于0", Toast.LENGTH_SHORT).show();
                    mDataCount = 0;
                    mTvDatacount.setText(String.format("%s",mDataCount));
                }
                mTvDatacount.setText(String.format("%s",mDataCount));
                break;
            case R.id.iv_data_add:
                mDataCount++;
                mTvDatacount.setText(String.format("%s",mDataCount));
                break;
            case R.id.submit_mydepart:

                // A new Sections object is built on each submit, titled for the direct department
                // with section type 1.
                DimissionCheckListBean.Sections checklistbean = new DimissionCheckListBean.Sections();
                ArrayList<DimissionCheckListBean.Sections.SectionData> mSections = new ArrayList<>();
                checklistbean.setSectionTitle("直属部门");
                checklistbean.setSectionType(1);
                checklistbean.setSectionRemark("备注-直属部门");
                // The six entries are added in icon order, one through six, and each carries its
                // flag. The two counted items also put the number into the label, so a key count
                // of 4 gives the label 钥匙数量4条 and a quantity of 4.
                mSections.add(new DimissionCheckListBean.Sections.SectionData("电脑密码",
                        status1, 0,"","2018","fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("保管文件",
                        status2, 0,"","2018","fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("钥匙数量"+mKeyCount+"条",
                        status3, mKeyCount,"","2018","fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("客户业主资料数量"+mDataCount+"本",
                        status4, mDataCount,"","2018","fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("无需交接",
                        status5, 0,"","2018","fee"));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("已完成交接",
                        status6, 0,"","2018","fee"));
                // The bean travels back inside the result intent, so Sections must be storable as
                // an intent extra. The caller reads it under checklist0.
                checklistbean.setSectionData(mSections);
                Intent intent = new Intent();
                intent.putExtra("checklist0", checklistbean);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }
}
