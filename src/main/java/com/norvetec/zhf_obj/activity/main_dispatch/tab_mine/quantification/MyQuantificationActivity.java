/*
 * Shows the user's own assessment results on up to two pages, a score page and a quantification
 * page, each backed by a MyQuantificationFragment, with a current/previous period switcher above
 * them. In normal mode two permission checks run one after the other. Tabs and pages are then
 * built from whichever permissions were granted, and each granted page's date config is fetched.
 * The dateType in that config chooses the switcher labels and the request code handed to the
 * fragment. In monthly-score mode the checks are skipped, only the score page exists and the
 * period is fixed to months, while tab clicks and a broadcast decide between showing the content
 * and the incomplete animation.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.MyQuantificationScore;
import com.norvetec.zhf_obj.bean.MyQuantifictionMyTaskBean;
import com.norvetec.zhf_obj.bean.MyScoreDateConfigBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyQuantificationActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tabs)
    MagicIndicator mTabs; //tab
    @BindView(R.id.tv_second_date)
    TextView mTvSecondDate;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tv_first_date)
    TextView mTvFirstDate;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.lav_incomplete)
    LottieAnimationView mLavIncomplete;
    @BindView(R.id.ll_month_scroe)
    LinearLayout mLlMonthScore; //月度积分
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.ll_date_select)
    LinearLayout mLlDateSelect;

    /**
     * The two request flags together gate configTabFrament: tabs and pages are built only once
     * both are true, whether each check succeeded or failed.
     */
    private boolean isHasScore = false;//是否有积分考核权限
    private boolean isRequestScoreAuthorization = false;//是否请求有积分考核权限
    /**
     * Stays false in monthly-score mode, so that mode never gets a quantification page.
     */
    private boolean isHasQuantification = false;//是否有量化考核权限
    private boolean isRequestQuantificationAuthorization = false;//是否请求有量化考核权限

    /**
     * Created in configFragment only when score permission is granted, otherwise null; callers
     * identify the visible page by comparing getCurrentFragment() against these two fields with
     * ==.
     */
    private MyQuantificationFragment mScroeFragment; //我的积分考核fragment
    private MyQuantificationFragment mQuantificationFragment;//我的量化考核
    /**
     * Null until configFragment runs with at least one permission; getCurrentFragment reads its
     * page count.
     */
    private ReloadEveryTimePagerAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Stays null until the score config request returns code 200; the click handlers,
     * skipToExplain and the tab handler check for null before reading dateType, title or content.
     */
    private MyScoreDateConfigBean mMyScoreDateConfigBean;
    /**
     * Holds the quantification page's config, typed like the score config because both endpoints
     * return the same bean.
     */
    private MyScoreDateConfigBean mMyTaskDateConfigBean;
    /**
     * Read from the launch intent in initView; true switches the screen to the single fixed
     * monthly score page.
     */
    private boolean mIsMyMonthScore = false;
    private int mIsExplain = 0;//0从详情中点击说明,1直接跳转到说明页面


    /**
     * Only puts isMyMonthScore, so a screen opened through this helper always reads isExplain as 0
     * and never auto-opens the explanation.
     */
    public static void start(Context context, boolean isMyMonthScore) {
        Intent intent = new Intent(context, MyQuantificationActivity.class);
        intent.putExtra("isMyMonthScore", isMyMonthScore);//是否是月度积分
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Value 1 makes requestMyScoreConfig open the explanation page as soon as the score config
        // arrives.
        mIsExplain = getIntent().getIntExtra("isExplain", 0);
        setContentView(R.layout.activity_my_quantification);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        // The pager is set to not scroll; pages are changed by the tab click handler in configTab,
        // which also refreshes the date selector and content visibility.
        mViewPager.setNoScroll(true);

        mIsMyMonthScore = getIntent().getBooleanExtra("isMyMonthScore", false);
        if (mIsMyMonthScore) {
            setTitle("月度积分");
        } else {
            setTitle("我的考核");
        }

        //判断是否有权限
        if (!mIsMyMonthScore) {
            // The loading indicator stays up through both permission checks; configTabFrament
            // dismisses it once both have answered.
            showLoading();
            //判断权限
            checkMyScoreAuthorization();
            // Shown here; configFragment hides it again when score permission is denied, and the
            // tab handler hides it while the quantification page is active.
            mLlMonthScore.setVisibility(View.VISIBLE);
            mLlMonthScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到月度积分
                    skipToMyMonthScore();
                }
            });
        } else {
            // Monthly mode grants score access without a check and marks both checks as done so
            // configTabFrament passes its guard; isHasQuantification stays false, so only the
            // score page is built.
            isHasScore = true;
            isRequestScoreAuthorization = true;
            isRequestQuantificationAuthorization = true;
            //配置日期控件
            configDateSelect(3);
            //配置fragment
            configTabFrament();
        }

        // The first label selects the current period (isNew true), the second the previous one.
        // Example: with a weekly config (dateType 2) the first label requests code 3 and the
        // second code 4.
        mTvFirstDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTvStyle(mTvFirstDate, true);
                setTvStyle(mTvSecondDate, false);
                //重新请求当前fragment数据
                if (getCurrentFragment() == mScroeFragment) {

                    // Monthly mode never fetches a score config, so dateType 3 (by month) is used
                    // directly, giving code 5 here and 6 from the second label.
                    if (mIsMyMonthScore) {
                        configFragmentRequest(mScroeFragment, 3, true);

                    } else if (mMyScoreDateConfigBean != null) {
                        // Skipped until the score config has arrived: a tap before
                        // requestMyScoreConfig succeeds, or after it failed, finds the bean still
                        // null.
                        configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), true);
                    }
                } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
                    // Without a task config yet, the tap only restyles the labels and loads
                    // nothing.
                    configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), true);
                }
            }
        });

        mTvSecondDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTvStyle(mTvFirstDate, false);
                setTvStyle(mTvSecondDate, true);

                //重新请求当前fragment数据
                if (getCurrentFragment() == mScroeFragment) {
                    if (mIsMyMonthScore) {
                        configFragmentRequest(mScroeFragment, 3, false);

                    } else if (mMyScoreDateConfigBean != null) {
                        configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), false);
                    }
                } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
                    configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), false);
                }
            }
        });


    }

    /**
     * type is passed through unchanged: 0 from the title-bar button, 1 from the automatic jump in
     * requestMyScoreConfig. Title and content come from the config of the visible page; if that
     * config is still null nothing opens.
     */
    private void skipToExplain(int type) {
        if (getCurrentFragment() == mScroeFragment && mMyScoreDateConfigBean != null) {
            QuantificationExplainActivity.start(mContext, mMyScoreDateConfigBean.getTitle(), mMyScoreDateConfigBean.getContent(), type);
        } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
            QuantificationExplainActivity.start(mContext, mMyTaskDateConfigBean.getTitle(), mMyTaskDateConfigBean.getContent(), type);
        }
    }

    /**
     * 判断是否有我的积分权限
     */
    private void checkMyScoreAuthorization() {
        // A failed check counts as no permission, and both outcomes chain to the quantification
        // check, so the two checks run one after the other rather than in parallel.
        UIHelper.CheckAuthorization(mContext, "myScoreAssess", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                isHasScore = isAuth;
                isRequestScoreAuthorization = true;
                checkMyQuantificationAuthorization();
            }

            @Override
            public void onFailed() {
                isHasScore = false;
                isRequestScoreAuthorization = true;
                checkMyQuantificationAuthorization();
            }
        });
    }

    /**
     * 判断是否有我的量化考核权限
     */
    private void checkMyQuantificationAuthorization() {
        // In both outcomes configTabFrament runs first, so the adapter and fragments exist before
        // the config requests, whose callbacks call getCurrentFragment and configFragmentRequest
        // on those fragments.
        UIHelper.CheckAuthorization(mContext, "myQuantitativeAssess", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                isHasQuantification = isAuth;
                isRequestQuantificationAuthorization = true;

                //配置fragment
                configTabFrament();

                //请求我的积分考核
                if (isHasScore) {
                    // With both permissions granted, the score and task config requests are issued
                    // back to back and can be in flight together, each with its own showLoading
                    // and dismissLoading.
                    requestMyScoreConfig();
                }
                if (isAuth) { //如果有我的量化考核请求
                    requestMyTaskConfig();
                }
            }

            @Override
            public void onFailed() {
                // A failed check means no quantification page and no task config request.
                isHasQuantification = false;
                isRequestQuantificationAuthorization = true;

                //配置fragment
                configTabFrament();
                //请求我的积分考核
                if (isHasScore) {
                    requestMyScoreConfig();
                }
            }
        });
    }

    /**
     * 请求我的积分设置
     */
    private void requestMyScoreConfig() {
        // configTabFrament has just dismissed the loading indicator, so it is shown again for this
        // request.
        showLoading();

        // The request runs on a new thread and its result is delivered on the main thread, where
        // all the view updates below happen.
        Flowable<ApiBaseEntity<MyScoreDateConfigBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyScoreDateConfig(0);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyScoreDateConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyScoreDateConfigBean> response) {
                        dismissLoading();
                        //请求成功
                        if (response != null && response.getCode() == 200) {
                            mMyScoreDateConfigBean = response.getData();
                            // Selector and content visibility change only when the score page is
                            // visible; otherwise the tab click handler applies them when the user
                            // switches to it.
                            if (getCurrentFragment() == mScroeFragment) {
                                //配置日期控件
                                configDateSelect(mMyScoreDateConfigBean.getDateType());
                                // A dateType of 0 or less means no period is configured, so the
                                // content area gives way to the incomplete animation.
                                if (mMyScoreDateConfigBean.getDateType() <= 0) {
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }
                            //配置fragment请求
                            configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), true);
                            //判断是否需要直接跳转到说明页面
                            if (mIsExplain == 1) {
                                skipToExplain(1);
                            }

                        } else {//请求失败
                            showError(response.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(e.toString());
                    }
                });


    }

    /**
     * 配置fragment请求
     */
    private void configFragmentRequest(MyQuantificationFragment fragment, int dateType, boolean isNew) {
        // Maps dateType and period to a request code: the current period gives 2*dateType-1 and
        // the previous gives 2*dateType, so day is 1/2, week 3/4 and month 5/6. Any other dateType
        // sends nothing to the fragment.
        if (isNew) {
            if (dateType == 1) {
                fragment.configRequest(1);
            } else if (dateType == 2) {
                fragment.configRequest(3);
            } else if (dateType == 3) {
                fragment.configRequest(5);
            }
        } else {
            if (dateType == 1) {
                fragment.configRequest(2);
            } else if (dateType == 2) {
                fragment.configRequest(4);
            } else if (dateType == 3) {
                fragment.configRequest(6);
            }
        }
    }

    /**
     * 请求我的量化考核设置
     */
    private void requestMyTaskConfig() {
        // Same flow as requestMyScoreConfig, applied to the quantification page and its config,
        // without the explanation jump.
        showLoading();
        Flowable<ApiBaseEntity<MyScoreDateConfigBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyTaskDateConfig(0);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyScoreDateConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyScoreDateConfigBean> response) {
                        dismissLoading();

                        //请求成功
                        if (response != null && response.getCode() == 200) {
                            mMyTaskDateConfigBean = response.getData();

                            if (getCurrentFragment() == mQuantificationFragment) {
                                //配置日期控件
                                configDateSelect(mMyTaskDateConfigBean.getDateType());

                                if (mMyTaskDateConfigBean.getDateType() <= 0) {
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }

                            //配置fragment请求
                            configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), true);


                        } else {//请求失败
                            showError(response.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(e.toString());
                    }
                });
    }

    /**
     * 判断是否需要显示是否已分配阴影
     */
    private void showOrHiddenUnassigned() {
        // Uses the checkStatus of the data the visible fragment has already loaded: 0 hides the
        // content and shows the incomplete animation, any other value shows the content. If the
        // fragment has no data yet, visibility is left as it is. In the tab handler this runs
        // after the dateType-based visibility, so its result wins whenever data exists.
        if (getCurrentFragment() == mQuantificationFragment) {
            MyQuantifictionMyTaskBean bean = mQuantificationFragment.getTaskBean();
            if (bean != null) {
                if (bean.getCheckStatus() == 0) {
                    mLlContent.setVisibility(View.GONE);
                    mLavIncomplete.setVisibility(View.VISIBLE);
                } else {
                    mLlContent.setVisibility(View.VISIBLE);
                    mLavIncomplete.setVisibility(View.GONE);
                }
            }
        } else if (getCurrentFragment() == mScroeFragment) {
            MyQuantificationScore bean = mScroeFragment.getScoreBean();
            if (bean != null) {
                if (bean.getCheckStatus() == 0) {
                    mLlContent.setVisibility(View.GONE);
                    mLavIncomplete.setVisibility(View.VISIBLE);
                } else {
                    mLlContent.setVisibility(View.VISIBLE);
                    mLavIncomplete.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 配置日期选择器
     *
     * @param dateType 1按日，2按周，3按月，小于等于0不显示
     */
    private void configDateSelect(int dateType) {
        // Hiding first means any dateType other than 1, 2 or 3 leaves the selector hidden. Each
        // valid type also resets the selection to the first (current) label, which matches the
        // isNew true request that callers send along with it.
        mLlDateSelect.setVisibility(View.GONE);
        if (dateType <= 0) {
            mLlDateSelect.setVisibility(View.GONE);
        } else if (dateType == 1) {
            mLlDateSelect.setVisibility(View.VISIBLE);
            mTvFirstDate.setText("按日-本日");
            mTvSecondDate.setText("按日-昨日");

            setTvStyle(mTvFirstDate, true);
            setTvStyle(mTvSecondDate, false);

        } else if (dateType == 2) {
            mLlDateSelect.setVisibility(View.VISIBLE);

            mTvFirstDate.setText("按周-本周");
            mTvSecondDate.setText("按周-上周");

            setTvStyle(mTvFirstDate, true);
            setTvStyle(mTvSecondDate, false);

        } else if (dateType == 3) {
            mLlDateSelect.setVisibility(View.VISIBLE);
            mTvFirstDate.setText("按月-本月");
            mTvSecondDate.setText("按月-上月");

            setTvStyle(mTvFirstDate, true);
            setTvStyle(mTvSecondDate, false);
        }
    }

    /**
     * 配置日期选择器样式
     */
    private void setTvStyle(TextView textView, boolean isSelect) {
        // The selected label is green on a green-bordered background; the other is gray with a
        // gray border.
        if (isSelect) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            textView.setBackgroundResource(R.drawable.green_e5fff0_bg_border_1dce67_15);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            textView.setBackgroundResource(R.drawable.gray_999999_border_30);
        }
    }


    /**
     * 配置fragment数据
     */
    private void configTabFrament() {
        // Proceeds only once both permission checks have answered. Normal mode reaches it once,
        // from the quantification check's callback, and monthly mode once, from initView, so tabs
        // and pages are built once per screen.
        if (isRequestQuantificationAuthorization && isRequestScoreAuthorization) {
            dismissLoading();
            if (mIsMyMonthScore) {
                // Monthly mode has a single fixed page, so the tab bar is hidden.
                mLlTab.setVisibility(View.GONE);
            }
            configTab();  //配置tab
            configFragment();
        }
    }

    private void configTab() {
        // Titles are added score first, then quantification, the same order in which
        // configFragment adds the pages, so a title's index is also its page index.
        final ArrayList<String> sTitle = new ArrayList<>();
        if (isHasScore) {
            sTitle.add("积分考核");
        }
        if (isHasQuantification) {
            sTitle.add("量化考核");
        }

        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                simplePagerTitleView.setText(sTitle.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigator's selection is set here before the pager moves, and the
                        // divider setup is applied again after notifyDataSetChanged.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);

                        //判断是否需要请求数据
                        if (getCurrentFragment() == mScroeFragment) {
                            //配置日期控件
                            if (mMyScoreDateConfigBean != null) {
                                // Re-applies the score config on every switch: labels reset to the
                                // current period and the page reloads that period.
                                configDateSelect(mMyScoreDateConfigBean.getDateType());
                                configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), true);

                                if (mMyScoreDateConfigBean.getDateType() <= 0) {
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }

                            // The monthly score entry appears only on the score page of the normal
                            // screen.
                            if (!mIsMyMonthScore) {
                                mLlMonthScore.setVisibility(View.VISIBLE);
                            } else {
                                mLlMonthScore.setVisibility(View.GONE);
                            }

                        } else if (getCurrentFragment() == mQuantificationFragment) {
                            //配置日期控件
                            if (mMyTaskDateConfigBean != null) {
                                configDateSelect(mMyTaskDateConfigBean.getDateType());

                                configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), true);

                                if (mMyTaskDateConfigBean.getDateType() <= 0) {
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }

                            // The monthly score entry belongs to the score page, so it is hidden
                            // on the quantification page.
                            mLlMonthScore.setVisibility(View.GONE);
                        }

                        //判断是否需要显示阴影
                        showOrHiddenUnassigned();

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 25dp line in the selected green marks the active title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });

        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * 设置tab分割线
     */
    private void getTitleContainer() {
        //设置分割线
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers between titles act as 90dp gaps; the ColorDrawable is used only for its
        // intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyQuantificationActivity.this, 90);
            }
        });
    }

    /**
     * 配置fragment
     */
    private void configFragment() {
        // With neither permission nothing is built: no title button, no adapter and no pages.
        if (isHasScore || isHasQuantification) {
            //标题头
            if (!mIsMyMonthScore) {
                View rightView = LayoutInflater.from(mContext).inflate(R.layout.title_text, null);
                TextView tvRight = (TextView) rightView.findViewById(R.id.title_text);
                tvRight.setText("考核说明");
                tvRight.setTextColor(getResources().getColor(R.color.orange_ff7200));
                // The explanation button exists only outside monthly mode and opens the
                // explanation for the visible page with type 0.
                setRightTextAction(rightView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipToExplain(0);
                    }
                });
            }
            mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());

            //判断是否有积分权限
            if (isHasScore) {
                if (mIsMyMonthScore) { //如果是月度积分
                    // Only in monthly mode is the score fragment created with the extra argument
                    // 5.
                    mScroeFragment = MyQuantificationFragment.newInstance(true, 5);
                } else {
                    mScroeFragment = MyQuantificationFragment.newInstance(true);
                }
                mAdapter.addFragment(mScroeFragment, "");
            } else {
                // Without score permission there is no score page, so the monthly score entry is
                // hidden.
                mLlMonthScore.setVisibility(View.GONE);
            }
            if (isHasQuantification) {
                mQuantificationFragment = MyQuantificationFragment.newInstance(false);
                mAdapter.addFragment(mQuantificationFragment, "");
            }

            mViewPager.setAdapter(mAdapter);
        }
    }

    /**
     * 获取当前fragment
     */
    private MyQuantificationFragment getCurrentFragment() {
        // When both pages exist, page 0 is the score page, by the order used in configFragment.
        // With one page, the permission flag tells which fragment it is.
        if (mAdapter.getCount() == 2) {
            if (mViewPager.getCurrentItem() == 0) { //我的积分
                return mScroeFragment;
            } else {//我的量化
                return mQuantificationFragment;
            }

        } else if (mAdapter.getCount() == 1) {
            if (isHasScore) {
                return mScroeFragment;
            } else {
                return mQuantificationFragment;
            }
        }

        // With no pages a new fragment is returned that equals neither field, so every caller's ==
        // checks fail and they do nothing.
        return new MyQuantificationFragment();
    }


    /**
     * 跳转到月度积分
     */
    private void skipToMyMonthScore() {
        // Opens another instance of this screen in monthly mode on top of the current one.
        MyQuantificationActivity.start(mContext, true);
    }


    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the task/score success action to the filter passed in, after the base class has
        // handled it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REQUEST_TASK_SCORE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // On this action the checkStatus of the visible page decides between the content and the
        // incomplete animation.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REQUEST_TASK_SCORE_SUCC")) {
            showOrHiddenUnassigned();
        }
    }
}
