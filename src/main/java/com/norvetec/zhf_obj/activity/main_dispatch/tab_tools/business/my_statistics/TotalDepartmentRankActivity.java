/*
 * Shows a performance ranking on two swipeable pages, department and company, each a
 * TotalDepartmentRankFragment built with the month and its list type. The month label opens a
 * year-month picker and the radio group picks the kind of performance. Both push their new value
 * into every page whose view exists. mDate holds the current month as "yyyy-MM" and is the text
 * shown in tv_date, and the pages report their heading back through setRankTitle.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 业绩排行：部门榜和公司榜两页(TotalDepartmentRankFragment)，按月份和业绩种类(总、新房、二手房)切换。
 * 月份为 "yyyy-MM"，未传时取当月。
 */
public class TotalDepartmentRankActivity extends ZHFBaseActivityV2 {

    private TextView mTvDate;
    private TextView mTvRankTitle;
    private ArrayList<TotalDepartmentRankFragment> mFragments = new ArrayList<>();
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Month currently shown, in "yyyy-MM" form.
     */
    private String mDate;

    /**
     * date should be in "yyyy-MM" form; a null or empty value is replaced by the current month in
     * onCreate.
     */
    public static void start(Context context, String date) {
        Intent intent = new Intent(context, TotalDepartmentRankActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old pages are not restored; initView makes both pages again.
        super.onCreate(null);
        mDate = getIntent().getStringExtra("date");
        Calendar calendar = Calendar.getInstance();
        if (StringUtil.isNullOrEmpty(mDate)) {
            // Calendar.MONTH is zero-based, so adding 1 and formatting with %02d turns index 2
            // into "03".
            mDate = String.format(Locale.CHINA, "%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }
        setContentView(R.layout.activity_total_department_rank);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("业绩排行");
        mTvDate = vId(R.id.tv_date);
        mTvRankTitle = vId(R.id.tv_rank_title);
        mTvDate.setText(mDate);

        // Both pages start from the same month; the list order sets page order, matching the
        // titles 部门 then 公司.
        mFragments.add(new TotalDepartmentRankFragment(mDate, TotalDepartmentRankFragment.TYPE_DEPARTMENT));
        mFragments.add(new TotalDepartmentRankFragment(mDate, TotalDepartmentRankFragment.TYPE_COMPANY));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("部门");
        titles.add("公司");
        ViewPager viewPager = vId(R.id.viewpager);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(mFragments), titles));
        // 两页都保持创建，切换月份或种类时都能刷新
        viewPager.setOffscreenPageLimit(1);
        ((TabLayout) vId(R.id.tablayout)).setupWithViewPager(viewPager);

        ((RadioGroup) vId(R.id.rg_status)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_new_house maps to 1, rb_old_house to 2, and any other checked button to 0.
                int status = checkedId == R.id.rb_new_house ? 1 : checkedId == R.id.rb_old_house ? 2 : 0;
                for (TotalDepartmentRankFragment fragment : mFragments) {
                    // Pages whose view does not exist are skipped.
                    if (fragment.getView() != null) {
                        fragment.setStatus(status);
                    }
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current year and month with day fixed at 1, not at the mDate
        // passed in.
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Uses the same "yyyy-MM" form as onCreate, so the label and the pages always get
                // one format.
                mDate = String.format(Locale.CHINA, "%d-%02d", year, month + 1);
                mTvDate.setText(mDate);
                for (TotalDepartmentRankFragment fragment : mFragments) {
                    if (fragment.getView() != null) {
                        fragment.setDate(mDate);
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePicker.show();
            }
        });
    }

    /**
     * 排行标题，由列表页加载后回传
     */
    public void setRankTitle(String title) {
        // Both pages share this one title view, so whichever call comes last decides the text.
        mTvRankTitle.setText(title);
    }
}
