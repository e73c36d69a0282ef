/*
 * Shows one paper file's detail: its title, creation time, optional remark and attached file list,
 * plus a live countdown that closes the screen at expiry when the file has a failure time.
 * onCreate reads the id, remark and type extras and requests the detail. The main-thread callback
 * fills the views through setPaperFileDetailData, which may start the countdown task. That task
 * reposts itself every second on mHandler01; onStop and onDestroy remove it, and onResume reposts
 * it while mThread is set.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.my.PaperFileDetailAdapter;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaperFileDetailActivity extends ZHFBaseActivity{
    @BindView(R.id.fileTitle)
    TextView mFileTitle;
    @BindView(R.id.countdown)
    TextView mCountdown;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    private PaperFileDetailAdapter mAdapter;
    /**
     * Shared by reference with the adapter built in initView, so adding to it and then calling
     * notifyDataSetChanged updates the list.
     */
    private List<EasyCommunicatePaperFileDetailBean.ItemsBean> mDataBeans = new ArrayList<>();
    private int mPage = 1;
    private int mPageSize = 10;
    private String mKeyword;

    private String mId;
    private String mRemark;


    public static final String ID = "ID";
    public static final String REMARK = "REMARK";
    private EasyCommunicatePaperFileDetailBean mDatas;

    public static final String TYPE = "TYPE";




    /**
     * Sends no TYPE extra, so onCreate reads the default 0 and no easypwd is posted.
     */
    public static void start(Context context,String id,String remark) {
        Intent intent = new Intent(context, PaperFileDetailActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(REMARK,remark);
        context.startActivity(intent);

    }

    public static void start(Context context,int type,String id,String remark) {
        Intent intent = new Intent(context, PaperFileDetailActivity.class);
        intent.putExtra(TYPE,type);
        intent.putExtra(ID,id);
        intent.putExtra(REMARK,remark);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paperfile_detail);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra(TYPE,0);
        mId = getIntent().getStringExtra(ID);
        mRemark = getIntent().getStringExtra(REMARK);
        // The request is asynchronous, so its result arrives after onCreate returns and after the
        // next line clears mThread; only a successful response with a failure time sets it true.
        refreshData();
        mThread = false;
    }



    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("文件名");
        mListView.setEmptyView(mEmptyView);
        mAdapter = new PaperFileDetailAdapter(mContext, mDataBeans);
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
    }

    /**
     * Resets paging to the first page and shows the loading indicator that the request callbacks
     * dismiss.
     */
    private void refreshData() {
        mPage = 1;
        showLoading();
        getPaperFileDetail();
    }

    private void loadMoreDate() {
        mPage++;
        getPaperFileDetail();
    }

    private int mType = 0;

    /**
     * 获取纸质文件详情，type 为 1 时额外提交 easypwd
     */
    private void getPaperFileDetail() {
        try {

            Map<String, Object> params = new HashMap<>();
            // A non-numeric id throws here, is caught below and logged, and no request is sent.
            params.put("id", Integer.parseInt(mId));
            params.put("password", mRemark);
            // With type 1 the remark extra is posted twice, as password and as easypwd.
            if (mType == 1){
                params.put("easypwd", mRemark);
            }
            Flowable<ApiBaseEntity<EasyCommunicatePaperFileDetailBean>> flowable = ApiManager.getApiManager()
                    .getApiService().getMyPaprefileDetail(params);
            // The call runs on a new thread, while both callbacks run on the main thread, where
            // the views can be changed.
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<EasyCommunicatePaperFileDetailBean>>() {

                        @Override
                        public void onSuccess(ApiBaseEntity<EasyCommunicatePaperFileDetailBean> entity) {
                            // Any code other than 200 shows the server message and closes the
                            // screen.
                            if (entity != null && entity.getCode() == 200) {
                                setPaperFileDetailData(entity.getData());
                            } else {
                                T.show(mContext, entity.getMsg());
                                finishActivity();
                            }
                            // Refresh, load-more and the loading indicator are stopped on both the
                            // success and failure paths.
                            mListView.stopRefresh();
                            mListView.stopLoadMore();
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            mListView.stopRefresh();
                            mListView.stopLoadMore();
                            dismissLoading();
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        } catch (Exception e) {
            Log.e("tools_error", e.toString());
        }
    }

    /**
     * The countdown label and remark start hidden and are shown only when their strings are
     * non-empty.
     */
    private void setPaperFileDetailData(EasyCommunicatePaperFileDetailBean bean) {
        mDatas = bean;
        mFileTitle.setText(bean.getTitle());
        mDate.setText(bean.getCreateTime());
        mTvCountdown.setText("倒计时");
        mTvMsg.setVisibility(View.GONE);
        mTvCountdown.setVisibility(View.GONE);

        if (!bean.getRemark().isEmpty()){
            mTvMsg.setVisibility(View.VISIBLE);
            mTvMsg.setText(bean.getRemark());
        }

        // Appends to the items already in the shared list rather than replacing them.
        mDataBeans.addAll(bean.getFilelist());
        mAdapter.notifyDataSetChanged();

        //有无限时间展示
        if (!bean.getFailuretime().isEmpty()){
            mTvCountdown.setVisibility(View.VISIBLE);
            // postAtTime takes an uptime in milliseconds, and 1000 is already past, so the task
            // runs when the main queue reaches it; that happens after this method returns, so
            // mGetTime below is parsed first.
            mHandler01.postAtTime(mTask01,intervalScreenSaver);
            mThread = true;
            String format = "yyyy-MM-dd HH:mm:ss";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // Parsed from the original failure time; the task later overwrites that bean field
                // with display text, so this Date is what each tick compares against.
                mGetTime = sdf.parse(mDatas.getFailuretime());
            } catch (Exception e) {
            }
        }
    }



    /**
     * True once a countdown has started; onResume uses it to restart the task after onStop removed
     * it.
     */
    private boolean mThread = false;
    private Handler mHandler01 = new Handler();
    private long intervalScreenSaver = 1000;
    private Date mGetTime;
    private Date mLastTime;

    // 每秒刷新倒计时，到期后通知列表刷新并关闭页面
    private Runnable mTask01 = new Runnable() {
        @Override
        public void run() {
            Intent intent;
            mLastTime = new Date(System.currentTimeMillis());
            // Remaining milliseconds until the failure time; this is negative once that time has
            // passed.
            long times = mGetTime.getTime() - mLastTime.getTime();
            // Each unit subtracts the larger ones: for times 90061000 this gives day 1, hour
            // 25-24=1, min 1501-1440-60=1 and s 90061-86400-3600-60=1, shown as 1天1小时1分1秒.
            long day = times / (24 * 60 * 60 * 1000);
            long hour = (times / (60 * 60 * 1000) - day * 24);
            long min = ((times / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (times / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            String finaltime = day + "天" + hour + "小时" + min + "分" + s + "秒";
            // Expiry is reached once less than one second remains, which also covers a failure
            // time that is already past.
            if (times < 1000) {
                // Announces expiry with this broadcast action before closing the screen.
                intent = new Intent("com.norvetec.zhf_obj.REFRESH_PAPERFILE_LIST");
                PaperFileDetailActivity.this.sendBroadcast(intent);
                finishActivity();
                // Not reposted, so a later tick cannot broadcast or finish the screen below.
                return;
            }

            mDatas.setFailuretime(finaltime);
            mCountdown.setText(mDatas.getFailuretime());
            // The task reposts itself until expiry; removeCallbacks in onStop or onDestroy also
            // ends the loop.
            mHandler01.postDelayed(mTask01, intervalScreenSaver);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticking while the screen is stopped; mThread stays true, so onResume restarts
        // it.
        mHandler01.removeCallbacks(mTask01);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler01.removeCallbacks(mTask01);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts immediately, using the same past uptime as the first post, because mThread
        // shows a countdown was running.
        if (mThread)
            mHandler01.postAtTime(mTask01, intervalScreenSaver);
    }

}
