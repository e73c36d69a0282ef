/*
 * Shows the user's own performance figures for a chosen period and opens the matching contracts
 * from them. initView builds a horizontal row of five period tabs and the result list, then loads
 * once; a tap on a tab stores the matching dateType in mFilterData and reloads. Each successful
 * response builds a new AXMyPerformanceAdapter whose item clicks carry a string tag, which
 * openContractList turns into two numeric codes. mFilterData is handed to the contract list
 * activity along with those codes, so that screen uses the same period.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AXMyPerformanceAdapter;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceFilterData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 安鑫-我的业绩：按时间段看签约、实收、可结业绩与签单量（各分贷款、垫资）；点某一项看对应的成交合同。
 */
public class AXMyPerformanceActivity extends ZHFBaseActivityV2 {
    /** 时间页签的下标对应的 dateType：今日、本周、本月、上周、上月 */
    private static final int[] DATE_TYPES = {AnXinPerformanceFilterData.DATE_TODAY, AnXinPerformanceFilterData.DATE_THIS_WEEK,
            AnXinPerformanceFilterData.DATE_THIS_MONTH, AnXinPerformanceFilterData.DATE_LAST_WEEK, AnXinPerformanceFilterData.DATE_LAST_MONTH};

    /**
     * Holds the current period; it is sent with every request and passed to the contract list, so
     * both always use the same range.
     */
    private AnXinPerformanceFilterData mFilterData = new AnXinPerformanceFilterData();
    private RecyclerView mRvCommission;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AXMyPerformanceActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax_my_performance);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的业绩");
        // The labels are added in the same order as DATE_TYPES, so a tab position indexes that
        // array directly.
        RecyclerView rvDate = vId(R.id.rv_date);
        rvDate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The arguments 20 and 0 are passed to HouseFollowUpSpaceItemDecoration to space the
        // period tabs.
        rvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        ArrayList<String> listDate = new ArrayList<>();
        listDate.add("今日");
        listDate.add("本周");
        listDate.add("本月");
        listDate.add("上周");
        listDate.add("上月");
        final AttendanceStatisticsTabAdapter dateAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, listDate);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both arrays have five entries, so positions 0 to 4 map one to one; for example,
                // position 3 gives DATE_LAST_WEEK.
                mFilterData.dateType = DATE_TYPES[position];
                dateAdapter.setSelect(position, true);
                getData();
            }
        });
        rvDate.setAdapter(dateAdapter);
        mRvCommission = vId(R.id.recyclerview);
        mRvCommission.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load uses whatever dateType AnXinPerformanceFilterData starts with, and no tab
        // is marked selected here.
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The period is sent under the key "range".
        map.put("range", mFilterData.dateType);
        Flowable<ApiBaseEntity<AnXinMyPerformanceBean>> flowable = ApiManager.getApiManager().getApiService().anxinMyPerformance(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinMyPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinMyPerformanceBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // 变化率的说明（较昨日/上周/上月）随时间段而变，所以每次按当前时间段重建列表
                            AXMyPerformanceAdapter adapter = new AXMyPerformanceAdapter(mContext, mFilterData.dateType,
                                    new AXMyPerformanceAdapter.OnClickListener() {
                                        @Override
                                        public void onItemClick(String tag) {
                                            openContractList(tag);
                                        }
                                    });
                            // The adapter receives the whole response bean, and the list is
                            // swapped to the new adapter.
                            adapter.setCommissionData(entity.getData());
                            mRvCommission.setAdapter(adapter);
                        } else {
                            // A null entity shows the generic failure string; otherwise the
                            // server's message is shown.
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 项的标记前半是业绩类别（签约 0、实收 1、可结 2、签单量 3），后半是贷款（1）或垫资（2）
     */
    private void openContractList(String tag) {
        // The category is picked by prefix in order, and any tag matching none of sign, real or
        // account falls to 3; for example "realload" gives performanceType 1 and type 1, while
        // "accountX" gives 2 and 2.
        int performanceType;
        if (tag.startsWith("sign")) {
            performanceType = 0;
        } else if (tag.startsWith("real")) {
            performanceType = 1;
        } else if (tag.startsWith("account")) {
            performanceType = 2;
        } else {
            performanceType = 3;
        }
        // Only a tag ending in "load" gets 1; every other ending gets 2.
        int type = tag.endsWith("load") ? 1 : 2;
        AXMyPerformanceContractListActivity.start(mContext, performanceType, type, mFilterData);
    }
}
