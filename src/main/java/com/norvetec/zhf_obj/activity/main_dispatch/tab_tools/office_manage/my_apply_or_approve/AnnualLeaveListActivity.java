/*
 * Fetches the leave summary when the view is built and again on each refresh, then rebuilds the
 * info layout from the reply as five text rows. The request runs on a new thread and the reply is
 * handled on the main thread, where the base class's loading and error states are shown or hidden.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AttendanceAnnualBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 年假情况（v2/attendance/annual）：本年已休、剩余年假及事假、旷工天数；请假时假期不足由 LeaveActivity 打开。
 */
public class AnnualLeaveListActivity extends ZHFBaseActivityV2 {

    /**
     * Needs no extras, so any Context can open it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AnnualLeaveListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_process);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的假期");
        // First load. Later loads go through the same refresh method.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        Flowable<ApiBaseEntity<AttendanceAnnualBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceAnnual();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceAnnualBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceAnnualBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        // No reply, a non-200 code or empty data each show the error page, with
                        // the server message when a reply exists.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        AttendanceAnnualBean bean = entity.getData();
                        LinearLayout info = vId(R.id.ll_info);
                        // Old rows are removed first, so repeated refreshes do not append
                        // duplicate rows.
                        info.removeAllViews();
                        // Values are joined as strings, so a getter that returns null shows the
                        // text "null" in its row.
                        String[] rows = {"年度：" + bean.getYear(), "已休年假：" + bean.getAnnaulDone() + "天",
                                "剩余年假：" + bean.getAnnaulRemind() + "天", "已休事假：" + bean.getAffairDone() + "天",
                                "旷工：" + bean.getAbsenteeismDone() + "天"};
                        for (String row : rows) {
                            TextView tv = new TextView(mContext);
                            // Padding is in pixels: 12 above and 12 below each row.
                            tv.setPadding(0, 12, 0, 12);
                            tv.setText(row);
                            info.addView(tv);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Network and parse errors show the generic failure text.
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }
}
