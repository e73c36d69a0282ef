/*
 * Shows one exclusive-agreement review as three tabbed pages built from four detail requests run
 * one after another. The base detail is shared through the static mDetailBean, while the money
 * detail, receipt detail and review log are passed into the page constructors. initData runs from
 * onCreate and again on each REFRESH_EXCLUSIVE_DETAIL broadcast, replacing all four values and the
 * adapter. mType is passed through unchanged to every page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AloneContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;
import com.norvetec.zhf_obj.bean.ExclusiveApprovalLogListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 独家审核详情（合同审核 type 1、酬金审核 type 2）：取基本信息、费用、收据和审核记录后建三页；
 * 审核按钮在基本信息页里。
 */
public class ExclusiveApprovalContractDetailActivity extends ZHFBaseActivity {

    /**
     * Intent key for the review type.
     */
    public static final String TYPE = "TYPE";
    /**
     * 静态：三页 Fragment 直接读取，每次加载都会替换。
     */
    public static AloneContractBaseDetailBean mDetailBean = new AloneContractBaseDetailBean();

    private int mId;
    private int mType;
    /**
     * The money detail, receipt detail and log list below start as empty objects and are replaced
     * by each load that delivers them.
     */
    private AloneContractMoneyDetailBean mMoneyDetailBean = new AloneContractMoneyDetailBean();
    private AloneContractRptDetailBean mRptDetailBean = new AloneContractRptDetailBean();
    private ArrayList<ExclusiveApprovalLogListBean> mLogs = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void start(Context context, String title, String id, int type) {
        Intent intent = new Intent(context, ExclusiveApprovalContractDetailActivity.class);
        intent.putExtra("title", title);
        // The id is converted to an int here, with 0 passed as the fallback for text that
        // ConvertUtil cannot convert.
        intent.putExtra("id", ConvertUtil.convertToInt(id, 0));
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", 0);
        // A missing type defaults to 1.
        mType = getIntent().getIntExtra(TYPE, 1);
        setContentView(R.layout.activity_exclusive_approval_contract_detail);
        addToolBar(R.drawable.lib_back);
        String title = getIntent().getStringExtra("title");
        // Falls back to a fixed title when no title, or an empty one, is given.
        setTitle(StringUtils.isEmpty(title) ? "独家合同详情" : title);
        mTabLayout = vId(R.id.tabLayout);
        mViewPager = vId(R.id.viewPager);
        initData();
    }

    /**
     * 四个请求依次执行，审核记录最后到达时三种数据都已就绪，再建各页。
     */
    private void initData() {
        showLoading();
        // concat subscribes to each request only after the previous one completes, so onSuccess
        // sees the responses in the order base, money, receipt, log, and its branches rely on that
        // order.
        Flowable.concat(ApiManager.getApiManager().getApiService().getAloneContractBaseDetail(mId),
                ApiManager.getApiManager().getApiService().getAloneContractMoneyDetail(mId),
                ApiManager.getApiManager().getApiService().getAloneContractRptDetail(mId),
                ApiManager.getApiManager().getApiService().postAloneLogList(mId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    // Counts the responses of this one load; each initData call creates a new
                    // subscriber, so the count restarts at 0.
                    private int mCount;

                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        Object data = entity.getData();
                        // The first response is taken as the base detail by its position, not its
                        // type; if its data is null or of another type, an empty base detail is
                        // used instead.
                        if (mCount++ == 0) {
                            mDetailBean = data instanceof AloneContractBaseDetailBean
                                    ? (AloneContractBaseDetailBean) data : new AloneContractBaseDetailBean();
                        } else if (data instanceof AloneContractMoneyDetailBean) {
                            mMoneyDetailBean = (AloneContractMoneyDetailBean) data;
                        } else if (data instanceof AloneContractRptDetailBean) {
                            mRptDetailBean = (AloneContractRptDetailBean) data;
                        } else {
                            mLogs = new ArrayList<>();
                            if (data != null) {
                                mLogs.addAll((ArrayList<ExclusiveApprovalLogListBean>) data);
                            }
                            initFragments();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // An error ends the concat chain, so this load builds no pages and any
                        // pages already shown stay as they were.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void initFragments() {
        // 每次加载都建新页：此适配器按实例区分页卡，不会取回上一次的旧页
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ExclusiveApprovalContractBaseInfoFragment(mType, mLogs), "基本信息");
        adapter.addFragment(new ExclusiveApprovalContractCostInfoFragment(mType, mMoneyDetailBean), "费用详情");
        adapter.addFragment(new ExclusiveApprovalContractReceiptInfoFragment(mType, mRptDetailBean), "收据详情");
        // A limit of two off-screen pages keeps all three pages alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Loading is dismissed only here or on failure, so the indicator stays up across all four
        // requests.
        dismissLoading();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // 基本信息页补录附件后发来，重新加载
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL".equals(intent.getAction())) {
            // Runs all four requests again and rebuilds every page.
            initData();
        }
    }
}
