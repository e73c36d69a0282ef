/*
 * Shows a bar chart of report figures for either a personal or a department report, chosen by the
 * int extra that start passes in. onCreate picks the request path and titles from that type and
 * makes the first fetch. initView styles the chart and wires the radio group so that each tab
 * change sets mTimeType and fetches again. Each fetch runs off the main thread and returns to it.
 * It then either hides the chart or hands the list to initBarChart, which rebuilds three grouped
 * data sets and fixes the x range from mTimeType and the bean titles.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.barChart.MyMarkerView;
import com.norvetec.zhf_obj.bean.ReportFormBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class PersonalReportFormActivity extends ZHFBaseActivity{
    @BindView(R.id.tab1)
    RadioButton mTab1;
    @BindView(R.id.tab2)
    RadioButton mTab2;
    @BindView(R.id.tab3)
    RadioButton mTab3;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.chart)
    BarChart mChart;
    @BindView(R.id.swtichTitle)
    TextView mSwtichTitle;
    /**
     * Values of the "type" extra read in onCreate.
     */
    public static final int TYPE_PERSONE = 9;
    public static final int TYPE_DEPARTMENT = 10;
    private int mReportType;
    protected Typeface mTfLight;
    /**
     * These lists are reused across fetches; initBarChart clears and refills them each time.
     */
    ArrayList<BarEntry> yVals1 = new ArrayList<>();
    ArrayList<BarEntry> yVals2 = new ArrayList<>();
    ArrayList<BarEntry> yVals3 = new ArrayList<>();
    private String mRequestUrl;
    /**
     * Starts at 2, the case with the fixed 0 to 4 x range. The radio listener only ever sets 3, 2
     * or 1, so these are the only values that occur.
     */
    private int mTimeType = 2;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PersonalReportFormActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_report_form);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        // A missing extra falls back to the personal report. Any value other than 9 or 10 sets
        // neither the request path nor a title.
        mReportType = getIntent().getIntExtra("type", TYPE_PERSONE);
        if (mReportType == TYPE_PERSONE){
            mRequestUrl = "v2/Statistics/personalCommissionReport";
            setTitle("个人业绩报表");
        } else if (mReportType == TYPE_DEPARTMENT){
            mRequestUrl = "v2/NewHouseOperatingReport/departmentReport";
            // Only the department report changes this text; the personal report keeps the layout's
            // text.
            mSwtichTitle.setText("所有部门业绩报表");
            setTitle("门店业绩报表");
        }
        getReportForm();
    }

    @Override
    public void initView() {
        super.initView();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tab1, tab2 and tab3 map to 3, 2 and 1. The fetch below runs for every checked
                // change, and any other id keeps the previous mTimeType.
                switch (checkedId){
                    case R.id.tab1:
                        mTimeType = 3;
                        break;
                    case R.id.tab2:
                        mTimeType = 2;
                        break;
                    case R.id.tab3:
                        mTimeType = 1;
                        break;
                }
                getReportForm();
            }
        });
        mTfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        mChart = (BarChart) findViewById(R.id.chart);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);

        mChart.animateX(1500);
        mChart.setDrawBarShadow(false);
        mChart.setFitBars(true);
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleYEnabled(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setTypeface(mTfLight);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTypeface(mTfLight);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels are the x value cut to an int, so 3.0 shows as "3". Granularity 1 keeps
                // the labels on whole steps.
                return String.valueOf((int)value);
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(mTfLight);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(35f);
        // Bars start from zero, and setSpaceTop(35f) leaves 35 percent headroom above the tallest
        // bar.
        leftAxis.setAxisMinimum(0f);

        mChart.getAxisRight().setEnabled(false);

        // With three data sets, each group is 3 × (0.25 + 0.05) + 0.1 = 1.0 x unit wide. Each
        // group therefore fills exactly one whole step of the x axis.
        groupSpace = 0.1f;
        barSpace = 0.05f;
        barWidth = 0.25f;
    }

    float groupSpace;
    float barSpace;
    float barWidth;

    /**
     * Only onSuccess calls this, and only with a non-empty list, so beans.get(0) and the last
     * index below are valid.
     */
    private void initBarChart(ArrayList<ReportFormBean> beans) {
        yVals1.clear();
        yVals2.clear();
        yVals3.clear();
        // Each bean adds one entry to each of the three lists at x = i; groupBars later moves
        // these x values by list position.
        for (int i = 0; i < beans.size(); i++){
            ReportFormBean bean = beans.get(i);
            yVals1.add(new BarEntry(i, bean.getNewHouse()));
            yVals2.add(new BarEntry(i, bean.getOldHouse()));
            yVals3.add(new BarEntry(i, bean.getTotal()));
        }
        // Reversing the lists puts the last bean of the response first, because groupBars places
        // entries by their index. If the titles run 12 down to 1, the bars then read 1 to 12 from
        // left to right.
        if (mTimeType == 3) {
            Collections.reverse(yVals1);
            Collections.reverse(yVals2);
            Collections.reverse(yVals3);
        }
        BarDataSet set1, set2, set3;
        set1 = new BarDataSet(yVals1, "新房");
        set1.setColor(Color.parseColor("#FFD07F"));
        set2 = new BarDataSet(yVals2, "二手房");
        set2.setColor(Color.parseColor("#FFA05A"));
        set3 = new BarDataSet(yVals3, "总业绩");
        set3.setColor(Color.parseColor("#EE6860"));

        BarData data = new BarData(set1, set2, set3);
        data.setValueFormatter(new LargeValueFormatter());
        data.setValueTypeface(mTfLight);
        mChart.setData(data);
        // The bar width must be set before groupBars, which uses it to lay out the groups.
        mChart.getBarData().setBarWidth(barWidth);

        int min = 0;
        int max = 0;
        switch (mTimeType) {
            // If the titles run 1 to 12 in response order, min is 0 and max is 12. The twelve
            // one-unit groups then fill the axis exactly.
            case 1:
                min = beans.get(0).getTitle() - 1;
                max = beans.get(beans.size() - 1).getTitle();
                break;
            case 2:
                // A fixed range of 0 to 4 that holds four one-unit groups; the titles are not read
                // here.
                min = 0;
                max = 4;
                break;
            case 3:
                // The mirror of case 1 for the reversed lists. Titles 12 down to 1 give min 0 (the
                // last title, 1, minus 1) and max 12.
                min = beans.get(beans.size() - 1).getTitle() - 1;
                max = beans.get(0).getTitle();
                break;
        }

        // restrict the x-axis range
        mChart.getXAxis().setAxisMinimum(min);
        mChart.getXAxis().setAxisMaximum(max);
        // Groups are laid out from min, one unit each, so they line up with the axis bounds set
        // just above. invalidate then redraws with the new data.
        mChart.groupBars(min, groupSpace, barSpace);
        mChart.invalidate();
    }

    private void getReportForm() {
        // Both callbacks below dismiss this loading state.
        showLoading();

        // The request sends the path chosen in onCreate together with the current mTimeType.
        Flowable<ApiBaseEntity<ArrayList<ReportFormBean>>> flowable = ApiManager.getApiManager().getApiService().getReportForm(mRequestUrl, mTimeType);
        // The network call runs on a new thread, and the callbacks run on the main thread, where
        // they update the chart views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<ReportFormBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<ReportFormBean>> entity) {
                        // The null check does not protect the next line, where getMsg() is still
                        // called on a null entity. The code is checked before getData() is read.
                        if(entity == null || entity.getCode() != 200 || entity.getData().size() == 0){
                            // The chart is hidden here and made visible again when a later
                            // request succeeds.
                            mChart.setVisibility(View.GONE);
                            T.showShort(mContext, entity.getMsg());
                        } else {
                            // Visibility is restored here because an earlier empty or failed
                            // response may have hidden the chart.
                            mChart.setVisibility(View.VISIBLE);
                            initBarChart(entity.getData());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Failure uses INVISIBLE, which keeps the chart's layout space, while an
                        // empty or non-200 result uses GONE.
                        mChart.setVisibility(View.INVISIBLE);
                        T.showShort(mContext, "您当前没有门店管理");
                    }
                });
    }
}
