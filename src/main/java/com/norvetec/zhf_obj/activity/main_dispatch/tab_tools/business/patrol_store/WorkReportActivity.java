/*
 * Submits a patrol record built from a photo path, a location and a typed report. The extras are
 * read once in onCreate. initView shows the photo and address and wires the submit button. submit
 * checks the report, sends all values in one request, and on code 200 shows the message,
 * broadcasts and closes the page. Any other result leaves the page open so the user can submit
 * again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡店工作汇报：显示刚上传的现场照片（extra "filePath"）和定位地址，填汇报后提交巡店记录
 * （v2/patrolstore/runadd）；成功后发 PATROL_STORE_WORK_REPORT_SUCC 让巡店列表刷新。
 */
public class WorkReportActivity extends ZHFBaseActivity {
    private String mFilePath, mAddress;
    private double mLat, mLng;
    private EditText mEtReport;

    public static void start(Context context, String filePath, double lat, double lng, String address) {
        Intent intent = new Intent(context, WorkReportActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilePath = getIntent().getStringExtra("filePath");
        mAddress = getIntent().getStringExtra("address");
        // Missing coordinates default to 0 and are sent as they are.
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLng = getIntent().getDoubleExtra("lng", 0);
        setContentView(R.layout.activity_work_report);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("工作汇报");
        // The path goes through UrlUtils.integrity for display, but submit sends the unmodified
        // mFilePath as store_img.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mFilePath), (ImageView) vId(R.id.iv_img));
        ((TextView) vId(R.id.tv_address)).setText(mAddress);
        mEtReport = vId(R.id.et_report);
        vId(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The text is trimmed, so a report of only spaces counts as empty and is rejected before
        // any request.
        String report = mEtReport.getText().toString().trim();
        if (StringUtils.isEmpty(report)) {
            T.showShort(mContext, "请填写工作汇报");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("store_img", mFilePath);
        map.put("lat", mLat);
        map.put("lng", mLng);
        // A null address is sent as an empty string. lat and lng are always sent as numbers.
        map.put("psr_address", mAddress == null ? "" : mAddress);
        map.put("work_report", report);
        ApiManager.getApiManager().getApiService().patrolstoreRunAdd(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // The broadcast goes out only after a 200 code, and before the page
                        // finishes.
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.PATROL_STORE_WORK_REPORT_SUCC"));
                            finishActivity();
                        } else {
                            // A null entity shows requestFailure, and any other code shows the
                            // server's message. The loading dialog has already been closed in both
                            // cases.
                            showError(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }
}
