/*
 * Shows four totals from the statistics endpoint: house, customer, report and deal counts. Some
 * user groups can also narrow the totals by date range and stores. initView sets up the toolbar,
 * shows the filter row only for certain groups, and sends the request through a presenter built on
 * saveView. saveView reads the shared startDate, endDate and storeId fields each time it builds
 * the request map, and onSuccss writes the first returned entry into the count labels. A new
 * filter picked in ScreeningTimeAndStoresActivity comes back through onActivityResult, which
 * updates those fields and repeats the request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.StatisticsTotalEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class OldHouse_StatisticsActivity extends ZHFBaseActivity {

    /**
     * Request code that ties the screening activity's result back to its case in onActivityResult.
     */
    private static final int MANAGER_AGENT_SELECT_DATE = 2;

    /**
     * Launches with no extras; the default date range is computed in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouse_StatisticsActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.house_num)
    RelativeLayout houseNum;
    @BindView(R.id.customer_num)
    RelativeLayout customerNum;
    @BindView(R.id.go_see_num)
    RelativeLayout goSeeNum;
    @BindView(R.id.deal_num)
    RelativeLayout dealNum;
    @BindView(R.id.screening_txt)
    TextView screeningTxt;
    @BindView(R.id.screening)
    ImageView screening;
    @BindView(R.id.house_num_txt)
    TextView houseNumTxt;
    @BindView(R.id.customer_num_txt)
    TextView customerNumTxt;
    @BindView(R.id.go_see_num_txt)
    TextView goSeeNumTxt;
    @BindView(R.id.deal_num_txt)
    TextView dealNumTxt;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_old_house);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("二手房统计");
        String userId = UserInfo.getInstance().getUserInfo(this).groupId+"";
        // Only group ids 7 to 10 get the filter row. For everyone else the dates stay empty, so
        // the first request sends no time range and sends cmyIds as an empty string.
        if ("7".equals(userId) || "8".equals(userId) || "9".equals(userId) || "10".equals(userId)) {
            ll_condition.setVisibility(View.VISIBLE);
            screeningTxt = (TextView) vId(R.id.screening_txt);
            // The initial range is the current month, and the label names all stores because
            // storeId is still empty.
            startDate =TimeUtils.getMonthFirstDay();
            endDate = TimeUtils.getMonthLastDay();
            screeningTxt.setText("筛选条件：" +startDate + " 至 " + endDate+"  我的全部门店");
            screening = (ImageView) vId(R.id.screening);
            screening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current range so the screening page opens with it preselected.
                    ScreeningTimeAndStoresActivity.start(OldHouse_StatisticsActivity.this,MANAGER_AGENT_SELECT_DATE,startDate,endDate);
                }
            });
        }
        // The request runs for every user. It is created after the dates are set, so the first
        // getMap call already sees the month range.
        savePresenter = new NewBasePresenter(saveView);
        savePresenter.doRequest();
    }

    private NewBasePresenter savePresenter;

    /**
     * These fields are shared by the request map, the filter label and onActivityResult. They
     * start empty so that an unfiltered request omits the time range.
     */
    private String storeId ="";
    private String startDate="";
    private String endDate ="";
    private String storeName;

    private INewBaseView<StatisticsTotalEntity> saveView = new INewBaseView<StatisticsTotalEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/statistics.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The map is built fresh on every doRequest, so values changed in onActivityResult
            // reach the next request without rebuilding the presenter.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSecondTotal");
            // StartTime and EndTime are added together only when a start date is set; otherwise
            // the server receives just the action and cmyIds.
            if(!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(startDate)){
                map.put("StartTime",startDate);
                map.put("EndTime",endDate);
            }
            // Holds comma-separated store ids from the screening page. It is empty before any
            // filter is applied, and null after a result with no store ticked.
            map.put("cmyIds",storeId);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return OldHouse_StatisticsActivity.this;
        }

        @Override
        public Class<StatisticsTotalEntity> getTClass() {
            return StatisticsTotalEntity.class;
        }

        @Override
        public void onFaild(String errorCode, String errMsg) {

        }

        @Override
        public void onSuccss(StatisticsTotalEntity result) {
            // dismissLoading runs before the null checks, so the loading indicator closes even
            // when the result carries no data.
            dismissLoading();
            if (result != null && result.data != null && !result.data.isEmpty()) {
                // Only the first data entry is shown; a null or empty data list leaves the figures as they are.
                houseNumTxt.setText(result.data.get(0).getHouseCount() + "");
                customerNumTxt.setText(result.data.get(0).getCustomerCount() + "");// 客户数目
                goSeeNumTxt.setText(result.data.get(0).getReportCount() + "");
                dealNumTxt.setText(result.data.get(0).getDealCount() + "");// 成交数目
            }
        }

        @Override
        public void onLoading() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent, such as leaving the screening page with back, changes
        // nothing; the result code itself is not checked.
        if (data != null) {
            switch (requestCode) {
                case MANAGER_AGENT_SELECT_DATE:
                    startDate = data.getStringExtra(ScreeningTimeAndStoresActivity.START_DATE);
                    endDate = data.getStringExtra(ScreeningTimeAndStoresActivity.END_DATE);
                    storeId = data.getStringExtra(ScreeningTimeAndStoresActivity.STORE_ID);
                    storeName = data.getStringExtra(ScreeningTimeAndStoresActivity.STORE_NAME);
                    if (storeName == null) {
                        // no store picked means all stores
                        storeName = "我的全部门店";
                    }
                    // Both the label and the request are refreshed from the new values, so the
                    // displayed filter matches the figures requested next.
                    screeningTxt.setText("筛选条件：" +startDate + " 至 " + endDate+"  "+storeName);
                    savePresenter.doRequest();
                    break;
            }
        }
    }
}
