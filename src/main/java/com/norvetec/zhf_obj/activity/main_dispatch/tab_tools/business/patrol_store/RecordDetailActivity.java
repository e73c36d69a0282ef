/*
 * Loads one patrol-store record by its string id and lays it out as text rows plus one photo.
 * initView calls refresh, which requests the detail. On the main thread the result either shows an
 * error state or goes to show. show clears mLlInfo first, so a later refresh replaces the rows
 * instead of adding to them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡店记录详情（v2/patrolstore/recordDetail，extra "id" 为字符串）：门店、巡店人、时间、地点、
 * 工作汇报和现场照片（点照片看大图）。巡店统计、提醒和推送 38 由此进入。
 */
public class RecordDetailActivity extends ZHFBaseActivity {
    private String mId;
    private LinearLayout mLlInfo;

    /**
     * Converts an int id to the string form the detail request uses; for example, 15 becomes "15".
     */
    public static void start(Context context, int id) {
        start(context, String.valueOf(id));
    }

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, RecordDetailActivity.class).putExtra("id", id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. If the extra is missing, mId is null and is still sent as the id
        // parameter.
        mId = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_apply_process);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("巡店详情");
        mLlInfo = vId(R.id.ll_info);
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        ApiManager.getApiManager().getApiService().getPatrolStoreRecordDetail(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PatrolStoreRecordDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PatrolStoreRecordDetailBean> entity) {
                        dismissLoading();
                        // Any earlier error state is hidden before the new result is judged.
                        hideStatusError();
                        // A null entity, a code other than 200, or null data all end here. The
                        // message is the server's msg, except for a null entity, which uses
                        // requestFailure.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        show(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    private void show(PatrolStoreRecordDetailBean bean) {
        mLlInfo.removeAllViews();
        // Five rows in a fixed order. A null bean field appears as the text "null" through string
        // concatenation.
        String[] rows = {"门店：" + bean.getStoreName(), "巡店人：" + bean.getUsrRealname() + "（" + bean.getUsrDepartmentName() + "）",
                "巡店时间：" + bean.getPatrolTime(), "巡店地点：" + bean.getPsrAddress(), "工作汇报：" + bean.getWorkReport()};
        for (String row : rows) {
            TextView tv = new TextView(this);
            // These padding values are raw pixels, not dp.
            tv.setPadding(0, 12, 0, 12);
            tv.setText(row);
            mLlInfo.addView(tv);
        }
        // img is final so the click listener can use it. Tapping the photo opens it in
        // ImagesActivity at index 0.
        final String img = UrlUtils.integrity(bean.getStoreImg());
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagesActivity.start(mContext, img, 0);
            }
        });
        // Full width together with adjustViewBounds lets the height follow the image's aspect
        // ratio.
        mLlInfo.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageLoaderKit.loadImage(img, image);
    }
}
