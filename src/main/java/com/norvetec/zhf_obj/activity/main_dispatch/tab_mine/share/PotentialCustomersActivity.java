/*
 * Shows one shared potential customer's profile, fetched by the id passed to start, above two
 * pages of records switched by a tab strip. onCreate reads the id, builds the tab navigator, then
 * the pager with its two fragments, and then requests the detail. A successful reply is stored in
 * mDetailBean and written into the header views and their click handlers. Tab clicks move the
 * ViewPager, and pager callbacks are forwarded to the indicator, which keeps the two in step.
 * Either of two broadcast actions triggers a fresh detail request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.CommonCustomerBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class PotentialCustomersActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    @BindView(R.id.tv_import_customer)
    TextView mTvImportCustomer;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private ReloadEveryTimePagerAdapter mAdapter;
    /**
     * Stays 0 when the "id" extra is absent. It is the key for the detail request and for both
     * fragments.
     */
    private int mID = 0;
    private CommonNavigator mCommonNavigator;
    private SimpleDialog mDialog;
    /**
     * Null until the first successful reply. The click handlers read it when clicked, so they
     * always use the latest reply.
     */
    private ShareCustomerDetailBean mDetailBean;
    private VisitRecordFragment mVisitFragment;
    private ShareCustomerFollowFragment mFollowFragment;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, PotentialCustomersActivity.class);
        // The int extra "id" is what onCreate reads back into mID.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potential_customer);
        // Binding must follow setContentView and come before configTab and configFragment, which
        // use mTabs and mViewPager.
        ButterKnife.bind(this);
        mID = getIntent().getIntExtra("id", 0);
        configTab();
        configFragment();
        // The request is sent last, once the views it fills and the pager below exist.
        requestDetail();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("潜在客户");
        // The copy handler calls setTitle and show on mDialog, so the dialog must be built before
        // that button is clicked.
        initDialog();
    }

    private void requestDetail() {
        // Both callbacks dismiss this loading state.
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity<ShareCustomerDetailBean>> flowable = ApiManager.getApiManager().getApiService().getShareCustomerDetail(map);
        // The network call runs on a new thread, and the callbacks run on the main thread because
        // they update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareCustomerDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareCustomerDetailBean> entity) {
                        // Only code 200 counts as success. A null entity or any other code shows
                        // the error state, and the earlier mDetailBean and views stay as they
                        // were.
                        if (entity != null && entity.getCode() == 200) {
                            mDetailBean = entity.getData();
                            setDataToDetail();
                        } else
                            showStatusError(R.drawable.tip, "没有数据,点击刷新");
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Failure only shows a toast, so the header keeps whatever it showed
                        // before.
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    private void setDataToDetail() {
        // The URL from UrlUtils.integrity is loaded, with the default avatar as the fallback
        // drawable.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mDetailBean.getAvatar()), mIvAvatar, R.drawable.default_avatar);
        mTvName.setText(mDetailBean.getNickname());
        // A null or empty phone clears the tel text and hides the call button, and the call
        // listener is only installed when a phone exists. For example, phone "" gives empty text
        // and tv_call GONE.
        if (StringUtil.isNullOrEmpty(mDetailBean.getPhone())) {
            mTvTel.setText("");
            mTvCall.setVisibility(View.GONE);
        } else {
            mTvTel.setText(mDetailBean.getPhone());
            mTvCall.setVisibility(View.VISIBLE);
            mTvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(mContext, "tel:", mDetailBean.getPhone());
                }
            });
        }
        // When is_add has a value, it is shown as the status text; otherwise the status view is
        // hidden.
        if (StringUtil.isNullOrEmpty(mDetailBean.getIs_add()))
            mTvStatus.setVisibility(View.GONE);
        else {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(mDetailBean.getIs_add());
        }
        mTvContent.setText(mDetailBean.getVisit());
        mTvNum.setText(mDetailBean.getViews());
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the nickname, then titles the shared dialog with it and shows it. The
                // buttons come from initDialog.
                UIHelper.copyToClipboard(mContext, mDetailBean.getNickname());
                mDialog.setTitle("成功复制微信：" + mDetailBean.getNickname());
                mDialog.show();
            }
        });
        mTvImportCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills a customer from the phone, nickname and the numeric id converted to a
                // string, then opens CustomerAddActivity with it.
                CommonCustomerBean bean = new CommonCustomerBean();
                bean.tel = mDetailBean.getPhone();
                bean.name = mDetailBean.getNickname();
                bean.shareID = String.valueOf(mDetailBean.getId());
                CustomerAddActivity.start(mContext, "上录客源", "addCustomer", bean);
            }
        });
    }

    private void initDialog() {
        // Built once and reused on every copy click; only its title changes between uses.
        mDialog = new SimpleDialog(mContext, false);
        mDialog.setMessage("是否打开微信添加好友").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts a fixed package's launcher activity explicitly in a new task. Any
                // exception, such as the package not being installed, becomes a toast instead of a
                // crash.
                try {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    T.show(mContext, "无法跳转到微信，请检查您是否安装了微信！");
                }
                // Dismisses whether or not the launch succeeded.
                mDialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
    }

    private void configTab() {
        // List order maps the tabs to the pages: index 0 is the visit fragment and index 1 is the
        // follow fragment, matching the order of addFragment in configFragment.
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("访问记录");
        sTitle.add("跟进记录");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the tab as selected and refreshes the navigator. The divider
                        // styling is then reapplied before the pager moves, so the title container
                        // keeps its spacing after the refresh.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 25dp line, converted to pixels, instead of spanning
                // the whole tab width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Styles the title container once at startup; each tab click styles it again.
        getTitleContainer();
    }

    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between the titles. The ColorDrawable is given no color, so it acts as
        // a transparent gap 90dp wide, for example 180px at density 2.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(PotentialCustomersActivity.this, 90);
            }
        });
    }

    private void configFragment() {
        // Both fragments are keyed by the same mID. Their titles are empty because the tab labels
        // come from sTitle.
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        mVisitFragment = VisitRecordFragment.newInstance(mID);
        mFollowFragment = ShareCustomerFollowFragment.newInstance(mID);
        mAdapter.addFragment(mVisitFragment, "");
        mAdapter.addFragment(mFollowFragment, "");
        mViewPager.setAdapter(mAdapter);
        // All three pager callbacks are forwarded so swipes move the indicator as well as taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabs.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabs.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // These two actions are the ones receiveBroadcast checks below.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Both actions lead to the same re-fetch of the header. The fragments are not refreshed
        // here.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER"))
            requestDetail();
        else if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER"))
            requestDetail();
    }
}
