package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.belsavel.widget.datepick.WheelTime;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.area)
    IconButton mIbArea;
    @BindView(R.id.ib_province)
    IconButton mIbProvince;
    @BindView(R.id.city)
    IconButton mIbCity;
    @BindView(R.id.team)
    IconButton mIbTeam;
    @BindView(R.id.store)
    IconButton mIbStore;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.ll_province)
    LinearLayout mLlProvince;
    private String mStartTime;
    private String mEndTime;
    private Dialog mTimePickerDialog;
    private String mDefaultCity = "城市";
    private String mDefaultArea = "区域";
    private String mDefaultTeam = "团队";
    private String mDefaultStore = "门店";
    /**
     * An id of 0 means no choice at that level, and the matching name then holds the default
     * label.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mAreaId = 0;
    private int mTeamId = 0;
    private int mStoreId = 0;
    private String mProvinceName = mDefaultProvince;
    private String mCityName = mDefaultCity;
    private String mAreaName = mDefaultArea;
    private String mTeamName = mDefaultTeam;
    private String mStoreName = mDefaultStore;
    private String mCurrId;
    private int mCurrType = 0;
    private View.OnClickListener mOnClickProvinceListener;
    private ArrayList<HashMap<String, Object>> mProvinceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mTeamMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mStoreMap = new ArrayList<>();
    private int mPageIndex = 1;

    /**
     * A refresh starts again from page 1 and shows the loading view, unlike loadMoreData, which
     * keeps the current page.
     */
    public void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        initList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        initList();
    }

    private void initListener() {
        mOnClickProvinceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a province clears every lower level: city, area, team and store go back
                // to their default labels and id 0, and their lists are emptied, so no child from
                // the old province stays selected.
                select(mIbProvince, mLlProvince, mProvinceId, mProvinceMap, false, new OnSelectListener() { //点击省份
                    @Override
                    public void onSuccss(int id, String text) {
                        mProvinceId = id;
                        // Type 0 with the province id marks the province as the current filter
                        // level.
                        mCurrType = 0;
                        mCurrId = id +"";
                        mIbProvince.setText(text);
                        mProvinceName=text;

                        mCityMap.clear();
                        mIbCity.setText(mDefaultCity);
                        mCityId = 0;
                        mCityName = mDefaultCity;

                        mAreaMap.clear();
                        mIbArea.setText(mDefaultArea);
                        mAreaId = 0;
                        mAreaName = mDefaultArea;

                        mTeamMap.clear();
                        mIbTeam.setText(mDefaultTeam);
                        mTeamId = 0;
                        mTeamName = mDefaultTeam;

                        mStoreMap.clear();
                        mIbStore.setText(mDefaultStore);
                        mStoreId = 0;
                        mStoreName = mDefaultStore;
                        // The city list for the new province is fetched before the report reloads,
                        // so the next city pick uses that province.
                        getDepartmentCityList(mProvinceId);
                        refreshData();
                    }
                });
            }
        };
    }

private void initDialog() {
    mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
    LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_time_picker_multi_type, null);
    final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
    // The picker starts in year mode to match the first tab, which is added without firing the
    // selection listener.
    final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR);
    mDate.setText(mStartTime);

    //各选择方式下的起止文字
    final String[] yearArr = {"开始日期", "结束日期"};
    final String[] monthArr = {"开始日期", "结束日期"};
    final String[] dateArr = {"开始日期", "结束日期"};
    final String[] quarterArr = {"开始日期", "结束日期"};
    // Week mode has only a start label, because its end is taken from the start on submit.
    final String[] weekArr = {"本周"};
    // Held in a one-element array so the anonymous listeners can change it; true means wheel
    // changes go to the start field, false to the end field.
    final boolean[] isBegin = {true};

    final TextView beginTime = (TextView) view.findViewById(R.id.begin_time);
    final TextView tvTime = (TextView) view.findViewById(R.id.tv_zhi);
    final View beginTimeUnderLine = view.findViewById(R.id.begin_time_under_line);
    final View endTimeLl = view.findViewById(R.id.end_time_ll);
    final TextView endTime = (TextView) view.findViewById(R.id.end_time);
    final View endTimeUnderLine = view.findViewById(R.id.end_time_under_line);
    view.findViewById(R.id.begin_time_ll).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBegin[0] = true;
            beginTime.setTextColor(getResources().getColor(R.color.title_bg));
            beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
            endTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
            endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
        }
    });
    view.findViewById(R.id.end_time_ll).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBegin[0] = false;
            beginTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
            beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            endTime.setTextColor(getResources().getColor(R.color.title_bg));
            endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
        }
    });

    picker.setBackgroundColor(getResources().getColor(R.color.white));
    int padding = ScreenUtils.dp2px(this, 10.0F);
    picker.setPadding(0, padding, 0, padding);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for the picker below the tabs.
    view.addView(picker, -1, -2);
    /*初始化tab*/
    tabLayout.addTab(tabLayout.newTab().setText("按年选择"));
    tabLayout.addTab(tabLayout.newTab().setText("按季选择"));
    tabLayout.addTab(tabLayout.newTab().setText("按月选择"));
    tabLayout.addTab(tabLayout.newTab().setText("按周选择"));
    // Switching tabs changes the picker type and restores that mode's saved labels, so a choice
    // made in one mode is still shown on return to it.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    //按年
                    picker.setType(TimePickerType.Type.YEAR);
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(yearArr[0]);
                    endTime.setText(yearArr[1]);
                    break;
                case 1:
                    //按季
                    picker.setType(TimePickerType.Type.QUARTER);
                    // Quarter and week wheels are set to non-cyclic so scrolling stops at the
                    // first and last item instead of wrapping.
                    picker.setCyclic(false);
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(quarterArr[0]);
                    endTime.setText(quarterArr[1]);
                    break;
                case 2:
                    //按月
                    picker.setType(TimePickerType.Type.YEAR_MONTH);
                    tvTime.setVisibility(View.VISIBLE);
                    endTimeLl.setVisibility(View.VISIBLE);
                    beginTime.setText(monthArr[0]);
                    endTime.setText(monthArr[1]);
                    break;
                case 3:
                    //按周
                    picker.setType(TimePickerType.Type.WEEK);
                    picker.setCyclic(false);
                    beginTime.setText(weekArr[0]);
                    tvTime.setVisibility(View.GONE);
                    endTimeLl.setVisibility(View.GONE);
                    break;
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    });
    picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
        @Override
        public void onSelectChanged() {
            // In week mode only the start field is updated; the end field is hidden there, so
            // end-side changes are ignored.
            if(isBegin[0]){
                switch (picker.getType()) {
                    case WEEK:
                        beginTime.setText(picker.getStrDate());
                        break;
                    case YEAR:
                        yearArr[0] = picker.getDate();
                        beginTime.setText(picker.getDate());
                        break;
                    case YEAR_MONTH:
                        monthArr[0] = picker.getDate();
                        beginTime.setText(picker.getDate());
                        break;
                    case QUARTER:
                        quarterArr[0] = picker.getStrDate();
                        beginTime.setText(picker.getStrDate());
                        break;
                }
            }else{
                switch (picker.getType()) {
                    case YEAR:
                        yearArr[1] = picker.getDate();
                        endTime.setText(picker.getDate());
                        break;
                    case YEAR_MONTH:
                        monthArr[1] = picker.getDate();
                        endTime.setText(picker.getDate());
                        break;
                    case QUARTER:
                        quarterArr[1] = picker.getStrDate();
                        endTime.setText(picker.getStrDate());
                        break;
                }
            }
        }
    }
    );
    //确定按钮
    view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String bTime = beginTime.getText().toString();
            String eTime = endTime.getText().toString();
            // Week mode hides the end field, so the end is copied from the start and both the
            // empty check and the range checks see one week.
            if(picker.getType().equals(TimePickerType.Type.WEEK)){
                eTime = bTime;
            }
            // The placeholder text doubles as the "nothing chosen" marker; if the placeholder
            // strings change, these checks must change with them or an unset field will pass as a
            // date.
            if(bTime.equals("开始日期")){
                T.show(NewChairManCountActivity.this, "请选择开始日期");
            }else if(eTime.equals("结束日期")){
                T.show(NewChairManCountActivity.this, "请选择结束日期");
            }else{
                switch (picker.getType()){
                    case YEAR:
                        if(TimeUtils.yearAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        // The year end is widened to December of the chosen year, so a single-year
                        // range still spans the whole year.
                        mEndTime = eTime+"-12";
                        break;
                    case YEAR_MONTH:
                        if(TimeUtils.monthAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime;
                        break;
                    // The tabs never switch the picker to day mode, so this branch is only reached
                    // if the picker type is set elsewhere.
                    case YEAR_MONTH_DAY:
                        if(TimeUtils.dateAfter(bTime, eTime)){
                            T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime;
                        break;
                    case QUARTER:
                        // Quarters are compared by their label text: a start quarter later than
                        // the end quarter is refused. A start of the first quarter, or any label
                        // not listed here, is accepted without a check.
                        if("第四季度".equals(bTime)){
                            if("第三季度".equals(eTime) || "第二季度".equals(eTime) || "第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }else if("第三季度".equals(bTime)){
                            if("第二季度".equals(eTime) || "第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }else if("第二季度".equals(bTime)){
                            if("第一季度".equals(eTime)){
                                T.show(NewChairManCountActivity.this, "开始日期不能大于结束日期");
                                return;
                            }
                        }
                        mEndTime = eTime;
                        break;
                    // Week mode sets no mEndTime, so the previous end value is kept and only
                    // mStartTime changes below.
                    case WEEK:
                        break;
                }

                // In year mode the start is sent as year plus "-1" and the end as year plus "-12",
                // so picking 2020 to 2021 gives "2020-1" and "2021-12", covering January of the
                // first year through December of the last.
                if(picker.getType()==TimePickerType.Type.YEAR){
                    mDate.setText(beginTime.getText().toString());
                    mStartTime = bTime+"-1";
                }else{
                    mStartTime = bTime;
                    mDate.setText(mStartTime);
                }
                // The list is reloaded with the new range before the dialog closes; validation
                // failures return earlier and leave the dialog open.
                refreshData();
                mTimePickerDialog.dismiss();
            }
        }
    });
    //重置按钮
    view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reset only clears the field being edited. The quarter labels are not listed, so a
            // reset quarter value comes back when the quarter tab is chosen again.
            if(isBegin[0]){
                switch (picker.getType()){
                    case YEAR:
                        yearArr[0] = "开始日期";
                        break;
                    case YEAR_MONTH_DAY:
                        dateArr[0] = "开始日期";
                        break;
                    case YEAR_MONTH:
                        monthArr[0] = "开始日期";
                        break;
                }
                beginTime.setText("开始日期");
            }else{
                switch (picker.getType()){
                    case YEAR:
                        yearArr[1] = "结束日期";
                        break;
                    case YEAR_MONTH_DAY:
                        dateArr[1] = "结束日期";
                        break;
                    case YEAR_MONTH:
                        monthArr[1] = "结束日期";
                        break;
                }
                endTime.setText("结束日期");
            }
        }
    });
    mTimePickerDialog.setContentView(view);
    //设置点击外部隐藏
    mTimePickerDialog.setCanceledOnTouchOutside(true);
    //宽度铺满屏幕
    WindowManager.LayoutParams params = mTimePickerDialog.getWindow().getAttributes();
    params.width = ScreenUtils.getScreenWidth(this);
    mTimePickerDialog.getWindow().setAttributes(params);
    //将dialog放在底部
    mTimePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
}

/**
 * Called with the id and label of the chosen item; the receiver updates its own level and resets
 * the levels below it.
 */
public interface OnSelectListener {
    void onSuccss(int id, String name);
}
}
