/*
 * Shows a single record looked up by an id that arrives in the launching intent. One request
 * fetches the record off the main thread, and the result is handled on the main thread. setData
 * fills the header, customer lines, remark and attachment link from the stored bean, then passes
 * the numeric status to change, which paints a five-step progress bar. The mBean field is shared
 * by the response callback, setData and the attachment click handler, so a tap opens the files of
 * the most recently loaded record.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.bean.NewHouseSeeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NewHouseSeeDetailActivity extends ZHFBaseActivityV2 {

    /**
     * These views are filled by the generated binder in onCreate; they are null before binding and
     * after unbinding.
     */
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.mobile)
    TextView mMobile;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.look_time)
    TextView mLookTime;
    @BindView(R.id.look_appendix)
    TextView mLookAppendix;
    @BindView(R.id.ll_takelook)
    LinearLayout mLlTakelook;
    @BindView(R.id.report_status)
    TextView mReportStatus;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.line6)
    View mLine6;
    @BindView(R.id.image4)
    ImageView mImage4;
    @BindView(R.id.line7)
    View mLine7;
    @BindView(R.id.line8)
    View mLine8;
    @BindView(R.id.image5)
    ImageView mImage5;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.text5)
    TextView mText5;
    /**
     * Holds the id taken from the intent. It becomes null if the extra is absent and is sent
     * unchanged in the request.
     */
    private String mId = "";
    private NewHouseSeeDetailBean mBean = new NewHouseSeeDetailBean();

    /**
     * The extra key must match the one read in onCreate; the id is passed through as given.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NewHouseSeeDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        // The layout must be set before binding, since ButterKnife looks the views up in the
        // activity's content.
        setContentView(R.layout.activity_new_house_see_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        getData();
    }

    private void getData() {
        showListLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        Flowable<ApiBaseEntity<NewHouseSeeDetailBean>> flowable = ApiManager.getApiManager().getApiService().newHouseSeeDetail(map);
        // Network work runs on a new thread and results come back on the main thread, because
        // setData and the loading indicator touch views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseSeeDetailBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<NewHouseSeeDetailBean> entity) {
                // Only a non-null entity with code 200 counts as success; any other code shows the
                // server's message instead of rendering.
                if (entity != null && entity.getCode() == 200) {
                    mBean = entity.getData();
                    setData();
                } else {
                    showError(entity.getMsg());
                }
                // Dismissed after either branch, so the indicator also closes when the server
                // reports an error.
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures show a fixed message and no detail from the throwable.
                dismissLoading();
                showError(getString(R.string.requestFailure));
            }
        });
    }

    private void setData() {
        // The status string is parsed to an int, with 0 passed as the fallback argument. That one
        // int drives both the title and the progress bar.
        int status = ConvertUtil.convertToInt(mBean.getStatus(), 0);
        switch (status) {
            case 2:
                setTitle("已报备详情");
                break;
            case 4:
                setTitle("已预约详情");
                break;
            case 5:
                setTitle("已成交详情");
                break;
            case 6:
                setTitle("已签约详情");
                break;
            // Statuses without their own case, such as 0, 1 and 3, share this default title.
            default:
                setTitle("已带看详情");
        }
        ImageLoaderKit.loadImage(UrlUtils.integrity(mBean.getCoverImage()), mImg, R.drawable.placeholder_big);
        mHouseName.setText(mBean.getBuildingName());
        // Values are concatenated into HTML, so the label keeps the view's own colour while the
        // value is drawn in #333333.
        mName.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + mBean.getName() + "(" + mBean.getSexString() + ")</font>"));
        mMobile.setText(Html.fromHtml("客户电话：<font color='#333333'>" + mBean.getTel() + "</font>"));
        mReportTime.setText(Html.fromHtml("报备时间：<font color='#333333'>" + mBean.getReportingTimeStr() + "</font>"));
        mLookTime.setText(Html.fromHtml("带看时间：<font color='#333333'>" + mBean.getConfirmTimeStr() + "</font>"));
        // The non-breaking spaces widen this two-character label toward the width of the
        // four-character labels above it.
        mReportStatus.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态：<font color='#333333'>" + mBean.getStatusString() + "</font>"));
        mRemarks.setText(mBean.getRemark());
        // Visibility is decided from the text the view actually holds, so a null remark and an
        // empty remark both hide the whole remark row.
        if (StringUtil.isNullOrEmpty(mRemarks.getText().toString())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
        }
        // The attachment link shows only when the flag is exactly 1. The listener reads mBean when
        // tapped, not when it is set.
        if (mBean.getHasFile() == 1) {//有附件
            mLookAppendix.setVisibility(View.VISIBLE);
            mLookAppendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagesActivity.start(mContext, mBean.getFilesPath(), true);
                }
            });
        } else {
            mLookAppendix.setVisibility(View.GONE);
        }
        // Called last with the already parsed status, so the progress bar matches the title chosen
        // above.
        change(status);
    }

    /**
     * Highlights the progress steps; each higher status also marks every earlier step.
     */
    public void change(int state) {
        mImage1.setImageDrawable(getResources().getDrawable(R.drawable.report_fail));
        mText1.setTextColor(Color.parseColor("#FF5354"));
        // Only the steps that are reached get repainted, and later steps keep whatever they
        // already show. A second call with a lower state therefore leaves those later steps
        // coloured.
        if (state != 0) {
            mImage1.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle2));
            mText1.setTextColor(Color.parseColor("#CCCCCC"));
            if (state != 1) {
                mImage1.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                mText1.setTextColor(Color.parseColor("#1DCE67"));
                if (state != 2) {
                    mImage1.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                    mLine1.setBackgroundColor(Color.parseColor("#1DCE67"));
                    mLine2.setBackgroundColor(Color.parseColor("#1DCE67"));
                    mImage2.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                    mText2.setTextColor(Color.parseColor("#1DCE67"));
                    if (state != 3) {
                        mImage2.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                        mLine3.setBackgroundColor(Color.parseColor("#1DCE67"));
                        mLine4.setBackgroundColor(Color.parseColor("#1DCE67"));
                        mImage3.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                        mText3.setTextColor(Color.parseColor("#1DCE67"));
                        if (state != 4) {
                            mImage3.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                            mLine5.setBackgroundColor(Color.parseColor("#1DCE67"));
                            mLine6.setBackgroundColor(Color.parseColor("#1DCE67"));
                            mImage4.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                            mText4.setTextColor(Color.parseColor("#1DCE67"));
                            // The fifth step has no further check, so it stays the green current
                            // marker rather than becoming the completed circle.
                            if (state != 5) {
                                mImage4.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                                mLine7.setBackgroundColor(Color.parseColor("#1DCE67"));
                                mLine8.setBackgroundColor(Color.parseColor("#1DCE67"));
                                mImage5.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                                mText5.setTextColor(Color.parseColor("#1DCE67"));
                            }
                        }
                    }
                }
            }
        }
    }
}
