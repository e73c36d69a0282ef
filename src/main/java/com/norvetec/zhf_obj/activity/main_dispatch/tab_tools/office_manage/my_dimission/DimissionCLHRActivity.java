/*
 * Shows a checklist section with three fixed entries, each of which can be ticked to reveal a
 * first date, a second date and a charge, and returns the filled-in section to the calling screen
 * as an activity result. Initial tick states, dates, charges and a remark arrive as intent extras
 * read in onCreate, and initView copies them into the views and wires the tick toggles. Tapping
 * any date field opens a year-month-day picker seeded from that field's text, or from the server
 * time fetched by getCurrentTime when the field is empty. The submit button reads ticked entries
 * back from their views, packs all three entries plus the remark into a Sections bean and finishes
 * with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.TimeUtils;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.DimissionCheckListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each of the three entries is driven by the same group of views: a tick image, two date
 * TextViews, a charge EditText and two rows that are visible only while the entry is ticked.
 */
public class DimissionCLHRActivity extends ZHFBaseActivity {
    /**
     * Tick images for the three entries. Clicking one flips its status flag and the visibility of
     * its two rows together.
     */
    @BindView(R.id.iv_nocheck1) ImageView mIvNocheck1;
    @BindView(R.id.iv_nocheck2) ImageView mIvNocheck2;
    @BindView(R.id.iv_nocheck3) ImageView mIvNocheck3;
    /**
     * First entry's date pair and charge. The view whose id ends in 0 holds the first date of the
     * range and the other holds the second, matching the order used when the range string is built
     * at submit. The other two entries repeat this pattern below.
     */
    @BindView(R.id.tv_set_meal_time) TextView mTvSetMealTime;
    @BindView(R.id.tv_set_meal_time0) TextView mTvSetMealTime0;
    @BindView(R.id.et_set_meal_charge) EditText mEtSetMealCharge;
    @BindView(R.id.ll_meal_time) LinearLayout mLlMealTime;
    @BindView(R.id.ll_meal_charge) LinearLayout mLlMealCharge;
    @BindView(R.id.tv_set_sfb_time0) TextView mTvSetSFBTime0;
    @BindView(R.id.tv_set_sfb_time) TextView mTvSetSFBTime;
    @BindView(R.id.et_set_sfb_charge) EditText mEtSetSFBCharge;
    @BindView(R.id.ll_sfb_time) LinearLayout mLlSFBtime;
    @BindView(R.id.ll_sfb_charge) LinearLayout mLlSFBCharge;
    @BindView(R.id.tv_set_ajk_time0) TextView mTvSetAJKTime0;
    @BindView(R.id.tv_set_ajk_time) TextView mTvSetAJKTime;
    @BindView(R.id.et_set_ajk_charge) EditText mEtSetAJKCharge;
    @BindView(R.id.ll_ajk_time) LinearLayout mLlAJKTime;
    @BindView(R.id.ll_ajk_charge) LinearLayout mLlAJKCharge;
    @BindView(R.id.et_explain) EditText mEtExplain;
    @BindView(R.id.submit_hr) TextView mSubmithr;

    /**
     * Starts as an empty instance so it is never null, and is replaced by the response data once
     * getCurrentTime succeeds.
     */
    private CurrentTimeBean mCurrentTimeBean = new CurrentTimeBean();
    /**
     * Live tick state of the three entries, kept in step with the tick images and read at submit
     * to decide which entries are refreshed and how each is flagged.
     */
    private boolean status1 = false;
    private boolean status2;
    private boolean status3;
    private boolean status4;
    private boolean status5;
    private boolean status6;

    public static final int TYPE_MY = 1;
    public static final String TYPE = "TYPE";

    /**
     * Incoming tick flags. Only the value 1 counts as ticked, so a missing extra (default 0) or
     * any other number leaves the entry unticked.
     */
    private int mStatus1 = 0;
    private int mStatus2 = 0;
    private int mStatus3 = 0;
    /**
     * Values received from the caller. For ticked entries they are overwritten with the views'
     * text at submit. The ItemTime fields are assigned only at submit and only for ticked entries.
     */
    private String mSetMealTime0;
    private String mSetMealTime;
    private String mSetMealCharge;
    private String mSetMealItemTime;
    private String mSetSFBTime0;
    private String mSetSFBTime;
    private String mSetSFBCharge;
    private String mSetSFBItemTime;
    private String mSetAJKTime0;
    private String mSetAJKTime;
    private String mSetAJKCharge;
    private String mSetAJKItemTime;
    private String mExplain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are numbered: 1 to 3 are the int tick flags; 4 to 6, 7 to 9 and 10 to 12 are
        // first date, second date and charge for the three entries in order; 13 is the remark. A
        // missing string extra yields null.
        mStatus1 = getIntent().getIntExtra("status_flagCLHR1", 0);
        mStatus2 = getIntent().getIntExtra("status_flagCLHR2", 0);
        mStatus3 = getIntent().getIntExtra("status_flagCLHR3", 0);
        mSetMealTime0 = getIntent().getStringExtra("status_flagCLHR4");
        mSetMealTime = getIntent().getStringExtra("status_flagCLHR5");
        mSetMealCharge = getIntent().getStringExtra("status_flagCLHR6");
        mSetSFBTime0 = getIntent().getStringExtra("status_flagCLHR7");
        mSetSFBTime = getIntent().getStringExtra("status_flagCLHR8");
        mSetSFBCharge = getIntent().getStringExtra("status_flagCLHR9");
        mSetAJKTime0 = getIntent().getStringExtra("status_flagCLHR10");
        mSetAJKTime = getIntent().getStringExtra("status_flagCLHR11");
        mSetAJKCharge = getIntent().getStringExtra("status_flagCLHR12");
        mExplain = getIntent().getStringExtra("status_flagCLHR13");
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        // Binding earlier would not find the views.
        setContentView(R.layout.activity_dimission_checklist_hr);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("人力资源");
        // Fetches the server time up front so that an empty date field has a fallback when its
        // picker opens. The request is asynchronous, so that value is present only after the
        // response has arrived.
        getCurrentTime();
        // Restores a ticked entry: highlights the tick, sets status1 so the toggle below starts
        // from the right state, fills in the saved values and shows both rows. An unticked entry
        // keeps the layout's default visibility and its views are not filled.
        if (mStatus1 == 1) {
            mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status1 = true;
            mTvSetMealTime0.setText(mSetMealTime0);
            mTvSetMealTime.setText(mSetMealTime);
            mEtSetMealCharge.setText(mSetMealCharge);
            mLlMealTime.setVisibility(View.VISIBLE);
            mLlMealCharge.setVisibility(View.VISIBLE);
        }
        if (mStatus2 == 1) {
            mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status2 = true;
            mTvSetSFBTime0.setText(mSetSFBTime0);
            mTvSetSFBTime.setText(mSetSFBTime);
            mEtSetSFBCharge.setText(mSetSFBCharge);
            mLlSFBtime.setVisibility(View.VISIBLE);
            mLlSFBCharge.setVisibility(View.VISIBLE);
        }
        if (mStatus3 == 1) {
            mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            status3 = true;
            mTvSetAJKTime0.setText(mSetAJKTime0);
            mTvSetAJKTime.setText(mSetAJKTime);
            mEtSetAJKCharge.setText(mSetAJKCharge);
            mLlAJKTime.setVisibility(View.VISIBLE);
            mLlAJKCharge.setVisibility(View.VISIBLE);
        }
        // The remark is restored whatever the tick states are. A null remark leaves the field
        // empty.
        mEtExplain.setText(mExplain);
        // Each toggle flips its flag and both rows in one step, so the flag always matches what is
        // shown. Hiding rows does not clear their text, so ticking again shows the earlier values.
        mIvNocheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status1) {
                    mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    mLlMealTime.setVisibility(View.GONE);
                    mLlMealCharge.setVisibility(View.GONE);
                    status1 = false;
                } else {
                    mIvNocheck1.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    mLlMealTime.setVisibility(View.VISIBLE);
                    mLlMealCharge.setVisibility(View.VISIBLE);
                    status1 = true;
                }
            }
        });
        mIvNocheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status2) {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    mLlSFBtime.setVisibility(View.GONE);
                    mLlSFBCharge.setVisibility(View.GONE);
                    status2 = false;
                } else {
                    mIvNocheck2.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    mLlSFBtime.setVisibility(View.VISIBLE);
                    mLlSFBCharge.setVisibility(View.VISIBLE);
                    status2 = true;
                }
            }
        });
        mIvNocheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status3) {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.no_check));
                    mLlAJKTime.setVisibility(View.GONE);
                    mLlAJKCharge.setVisibility(View.GONE);
                    status3 = false;
                } else {
                    mIvNocheck3.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                    mLlAJKTime.setVisibility(View.VISIBLE);
                    mLlAJKCharge.setVisibility(View.VISIBLE);
                    status3 = true;
                }
            }
        });
    }

    @OnClick({R.id.tv_set_meal_time0, R.id.tv_set_meal_time,R.id.tv_set_sfb_time0, R.id.tv_set_sfb_time,
            R.id.tv_set_ajk_time0, R.id.tv_set_ajk_time,R.id.submit_hr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All six date cases follow one pattern. Each reads the field's text and turns it into
            // a starting Date through changeDate. It then opens a year-month-day picker on that
            // date and, on confirm, writes the picked date back formatted with DATE_FORMAT_DATE.
            // The field's text is the only state touched until submit.
            case R.id.tv_set_meal_time0:
                String mealTime0 = mTvSetMealTime0.getText().toString();
                Date date0 = changeDate(mealTime0);
                DatePickDialog dialog0 = DialogUtil.getDatePickDialog(this, date0, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetMealTime0.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                dialog0.show();
                break;
            case R.id.tv_set_meal_time:
                String mealTime = mTvSetMealTime.getText().toString();
                Date date = changeDate(mealTime);
                DatePickDialog dialog = DialogUtil.getDatePickDialog(this, date, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetMealTime.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_set_sfb_time0:
                String sfbTime0 = mTvSetSFBTime0.getText().toString();
                Date sfbdate0 = changeDate(sfbTime0);
                DatePickDialog sfbdialog0 = DialogUtil.getDatePickDialog(this, sfbdate0, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetSFBTime0.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                sfbdialog0.show();
                break;
            case R.id.tv_set_sfb_time:
                String sfbTime = mTvSetSFBTime.getText().toString();
                Date sfbdate = changeDate(sfbTime);
                DatePickDialog sfbdialog = DialogUtil.getDatePickDialog(this, sfbdate, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetSFBTime.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                sfbdialog.show();
                break;
            case R.id.tv_set_ajk_time0:
                String ajkTime0 = mTvSetAJKTime0.getText().toString();
                Date ajkdate0 = changeDate(ajkTime0);
                DatePickDialog ajkdialog0 = DialogUtil.getDatePickDialog(this, ajkdate0, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetAJKTime0.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                ajkdialog0.show();
                break;
            case R.id.tv_set_ajk_time:
                String ajkTime = mTvSetAJKTime.getText().toString();
                Date ajkdate = changeDate(ajkTime);
                DatePickDialog ajkdialog = DialogUtil.getDatePickDialog(this, ajkdate, TimeUtils.DATE_FORMAT_DATE, 5,
                        "选择时间", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvSetAJKTime.setText(TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE));
                            }
                        });
                ajkdialog.show();
                break;
            // Only ticked entries are refreshed from their views. Their text is copied as shown.
            case R.id.submit_hr:
                if(status1) {
                    mSetMealTime0 = mTvSetMealTime0.getText().toString();
                    mSetMealTime = mTvSetMealTime.getText().toString();
                    mSetMealCharge = mEtSetMealCharge.getText().toString();
                    // Joins the first and second date with a full-width tilde. First text A and
                    // second text B give A～B. An empty first date gives ～B.
                    mSetMealItemTime = mSetMealTime0 + "～" + mSetMealTime;
                }
                if(status2) {
                    mSetSFBTime0 = mTvSetSFBTime0.getText().toString();
                    mSetSFBTime = mTvSetSFBTime.getText().toString();
                    mSetSFBCharge = mEtSetSFBCharge.getText().toString();
                    mSetSFBItemTime = mSetSFBTime0 + "～" + mSetSFBTime;
                }
                if(status3) {
                    mSetAJKTime0 = mTvSetAJKTime0.getText().toString();
                    mSetAJKTime = mTvSetAJKTime.getText().toString();
                    mSetAJKCharge = mEtSetAJKCharge.getText().toString();
                    mSetAJKItemTime = mSetAJKTime0 + "～" + mSetAJKTime;
                }
                mExplain = mEtExplain.getText().toString();
                // All three entries are added in this fixed order, ticked or not. The tick flag
                // travels inside each SectionData so the receiver can tell them apart. An unticked
                // entry carries the strings received from the intent and a null combined range.
                DimissionCheckListBean.Sections checklistbean = new DimissionCheckListBean.Sections();
                ArrayList<DimissionCheckListBean.Sections.SectionData> mSections =
                        new ArrayList<DimissionCheckListBean.Sections.SectionData> ();
                checklistbean.setSectionTitle("人力资源");
                // Title, type 4 and remark describe the section as a whole; the per-entry data is
                // attached below through setSectionData.
                checklistbean.setSectionType(4);
                checklistbean.setSectionRemark(mExplain);
                mSections.add(new DimissionCheckListBean.Sections.SectionData("58同城", status1, 0,
                        mSetMealTime0, mSetMealTime, mSetMealCharge, mSetMealItemTime));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("全网通", status2, 0,
                        mSetSFBTime0, mSetSFBTime, mSetSFBCharge, mSetSFBItemTime));
                mSections.add(new DimissionCheckListBean.Sections.SectionData("安居客", status3, 0,
                        mSetAJKTime0, mSetAJKTime, mSetAJKCharge, mSetAJKItemTime));
                checklistbean.setSectionData(mSections);
                Intent intent = new Intent();
                // The bean goes back under the key checklist3 with RESULT_OK. For this putExtra
                // overload to compile it must be Serializable or Parcelable.
                intent.putExtra("checklist3", checklistbean);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            default:
                break;
        }
    }

    // Falls back to the server's current time when no date has been entered yet
    private Date changeDate(String d) {
        // When the field has text, it is parsed with DATE_FORMAT_DATE, the same format the pickers
        // write, so a picked date round-trips. Otherwise the server time string from
        // mCurrentTimeBean is parsed with the yyyy-MM-dd pattern instead.
        String date = d;
        SimpleDateFormat simpleDateFormat = TimeUtils.DATE_FORMAT_DATE;
        if (StringUtil.isNullOrEmpty(date)) {
            date = mCurrentTimeBean.getHTime();
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return TimeUtils.getDateFromFormatString(date, simpleDateFormat);
    }

    private void getCurrentTime() {
        // Loading is shown here and dismissed in both onSuccess and onFailure, so either outcome
        // ends it.
        showLoading();
        // The request sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        Flowable<ApiBaseEntity<CurrentTimeBean>> flowable = ApiManager.getApiManager().getApiService().getCurrentTime(params);
        // The request runs on an IO thread and its callbacks on the main thread. This lets them
        // update views and mCurrentTimeBean, which changeDate also reads on the main thread.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CurrentTimeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CurrentTimeBean> entity) {
                        dismissLoading();
                        // The response data is stored when there is any. On failure or an answer
                        // without data the empty bean stays in place and the screen remains usable.
                        if (entity != null && entity.getData() != null) {
                            mCurrentTimeBean = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Shows the generic request-failure message from resources. The screen
                        // stays open and the pickers still work on any field that already has
                        // text.
                        showError(getResources().getString(R.string.requestFailure));
                    }
                });
    }
}
