/*
 * Shows up to two assessment sections, score and quantification, in a pager that cannot be swiped,
 * with one StoreQuantificationAgentFragment per section. Two permission checks run one after the
 * other. Once both have answered, configTabFrament builds tabs and fragments for the granted
 * sections only. Each granted section then fetches its date config. The reply labels the two date
 * buttons by dateType (1 day, 2 week, 3 month) and passes a request code from 1 to 6 to that
 * section's fragment through configRequest. The permission flags and the two config beans are
 * shared state. Click handlers and getCurrentFragment read them to decide which fragment and which
 * config to act on.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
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

/**
 * Hosts the two sections, the date bar and the "考核说明" title action, which opens the current
 * section's explanation.
 */
public class StoreQuantificationAgentActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_date_select)
    LinearLayout mLlDateSelect;
    @BindView(R.id.tv_first_date)
    TextView mTvFirstDate;
    @BindView(R.id.tv_second_date)
    TextView mTvSecondDate;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.lav_incomplete)
    LottieAnimationView mLavIncomplete;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * Assigned only in configFragment, after both permission checks have finished;
     * getCurrentFragment reads its page count.
     */
    private ReloadEveryTimePagerAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Set by the score permission check; it decides whether the score tab, fragment and config
     * request exist.
     */
    private boolean isHasScore = false;
    /**
     * Together with isRequestQuantificationAuthorization, this lets configTabFrament run its setup
     * only once both checks have reported.
     */
    private boolean isRequestScoreAuthorization = false;
    private boolean isHasQuantification = false;
    private boolean isRequestQuantificationAuthorization = false;
    /**
     * Stays null when the score section is not granted; callers find the current section by
     * comparing references with this field.
     */
    private StoreQuantificationAgentFragment mScroeFragment;
    private StoreQuantificationAgentFragment mQuantificationFragment; // 量化
    /**
     * Null until the score config reply arrives with code 200, so date clicks and tab switches do
     * nothing for that section until then.
     */
    private MyScoreDateConfigBean mMyScoreDateConfigBean;
    /**
     * Holds the quantification section's config, which uses the same bean type as the score
     * config.
     */
    private MyScoreDateConfigBean mMyTaskDateConfigBean;
    private int mDepID = 0;
    private int mUserID = 0;
    private boolean mCurrentScore = true; // 为 false 且有两个页签时，默认选中第二个页签
    /**
     * Request code preselected by the caller. A value outside the current section's button pair,
     * such as the default 0, falls back to the first-button code.
     */
    private int mStoreDateType = 0;

    /**
     * Packs the extras that initView reads back; the keys on both sides must match.
     */
    public static void start(Context context, int depID, String title, int userID,
                             int dateType, boolean currentScore) {
        Intent intent = new Intent(context, StoreQuantificationAgentActivity.class);
        intent.putExtra("depID", depID);
        intent.putExtra("title", title);
        intent.putExtra("userID", userID);
        intent.putExtra("dateType", dateType);
        intent.putExtra("currentScore", currentScore);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_quantification_agent);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        mViewPager.setNoScroll(true);
        mDepID = getIntent().getIntExtra("depID", 0);
        mUserID = getIntent().getIntExtra("userID", 0);
        mCurrentScore = getIntent().getBooleanExtra("currentScore", true);
        mStoreDateType = getIntent().getIntExtra("dateType", 0);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // The spinner stays up through both permission checks and is dismissed in
        // configTabFrament.
        showLoading();
        // Starts the chain: score check, then quantification check, then tab and fragment setup.
        checkMyScoreAuthorization();
        // The first button maps the current section's dateType to an odd code (1, 3 or 5). Nothing
        // is requested if that section's config has not loaded.
        mTvFirstDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTvStyle(mTvFirstDate, true);
                setTvStyle(mTvSecondDate, false);
                if (getCurrentFragment() == mScroeFragment && mMyScoreDateConfigBean != null) {
                    configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), true);
                } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
                    configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), true);
                }
            }
        });

        // The second button maps to the even codes 2, 4 or 6.
        mTvSecondDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTvStyle(mTvFirstDate, false);
                setTvStyle(mTvSecondDate, true);
                if (getCurrentFragment() == mScroeFragment && mMyScoreDateConfigBean != null) { // 表示是积分考核
                    configFragmentRequest(mScroeFragment, mMyScoreDateConfigBean.getDateType(), false);
                } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
                    configFragmentRequest(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(), false);
                }
            }
        });
    }

    /**
     * With two pages, the pager position picks the fragment. With one page, it is whichever
     * section was granted. Otherwise a new fragment is returned that matches neither field, so
     * every caller's identity check fails and nothing happens. Example: only quantification is
     * granted, so the count is 1 and isHasScore is false, which returns mQuantificationFragment.
     */
    private StoreQuantificationAgentFragment getCurrentFragment() {
        return mAdapter.getCount() == 2 ? (mViewPager.getCurrentItem() == 0 ?
                mScroeFragment : mQuantificationFragment)
                : mAdapter.getCount() == 1 ? (isHasScore ? mScroeFragment
                : mQuantificationFragment) : new StoreQuantificationAgentFragment();
    }

    /**
     * Opens the explanation screen with the current section's config title and content; it does
     * nothing until that config has loaded.
     */
    private void skipToExplain() {
        if (getCurrentFragment() == mScroeFragment && mMyScoreDateConfigBean != null) {
            QuantificationExplainActivity.start(mContext, mMyScoreDateConfigBean.getTitle(),
                    mMyScoreDateConfigBean.getContent());
        } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
            QuantificationExplainActivity.start(mContext, mMyTaskDateConfigBean.getTitle(),
                    mMyTaskDateConfigBean.getContent());
        }
    }

    /**
     * A failed check counts as no permission but still moves on, so the quantification check and
     * tab setup are never left waiting.
     */
    private void checkMyScoreAuthorization() {
        UIHelper.CheckAuthorization(mContext, "storeScoreAssess", new UIHelper.OnCheckAuthorizationListener() {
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
     * Runs after the score check, so both flags are final when configTabFrament runs from either
     * callback here.
     */
    private void checkMyQuantificationAuthorization() {
        UIHelper.CheckAuthorization(mContext, "storeQuantitativeAssess", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                isHasQuantification = isAuth;
                isRequestQuantificationAuthorization = true;
                // The tabs and fragments are built before the config requests are sent. Their
                // replies call getCurrentFragment and configRequest on the fragments, which must
                // exist by then.
                configTabFrament();
                if (isHasScore) { // 请求我的积分配置数据
                    requestMyScoreConfig();
                }
                if (isAuth) {
                    // The task config is requested only on a positive reply; onFailed skips it.
                    requestMyTaskConfig(); // 请求我的任务配置
                }
            }

            @Override
            public void onFailed() {
                isHasQuantification = false;
                isRequestQuantificationAuthorization = true;
                configTabFrament();
                if (isHasScore) { // 请求我的积分配置数据
                    requestMyScoreConfig();
                }
            }
        });
    }

    /**
     * Fetches the score date config on a new thread and handles the reply on the main thread.
     */
    private void requestMyScoreConfig() {
        showLoading();
        Flowable<ApiBaseEntity<MyScoreDateConfigBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyScoreDateConfig(mUserID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyScoreDateConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyScoreDateConfigBean> model) {
                        dismissLoading();
                        if (model != null && model.getCode() == 200) {
                            mMyScoreDateConfigBean = model.getData();
                            // The date bar and content visibility are shared views, so they change
                            // only if the score tab is showing. The fragment's initial request
                            // below is set either way.
                            if (getCurrentFragment() == mScroeFragment) {
                                configDateSelect(mMyScoreDateConfigBean.getDateType());
                                // A dateType of 0 or less hides the content and shows the
                                // animation in its place.
                                if (mMyScoreDateConfigBean.getDateType() <= 0) { // 不显示
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }
                            configFragmentRequestFirstRefreshAndDateSelect(mScroeFragment, mMyScoreDateConfigBean.getDateType(), mStoreDateType,true);
                        } else {
                            // A non-200 code shows the server's message.
                            showError(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        showError(throwable.toString());
                    }
                });
    }

    /**
     * The code is 2*dateType-1 for the first button and 2*dateType for the second. Example:
     * dateType 2 with the second button gives 4. A dateType outside 1–3 leaves the fragment
     * untouched. The parameter shadows the field and serves either fragment.
     */
    private void configFragmentRequest(StoreQuantificationAgentFragment mScroeFragment, int dateType, boolean isFirstDate) {
        if (isFirstDate) {
            if (dateType == 1) {
                mScroeFragment.configRequest(1);
            } else if (dateType == 2) {
                mScroeFragment.configRequest(3);
            } else if (dateType == 3) {
                mScroeFragment.configRequest(5);
            }
        } else {
            if (dateType == 1) {
                mScroeFragment.configRequest(2);
            } else if (dateType == 2) {
                mScroeFragment.configRequest(4);
            } else if (dateType == 3) {
                mScroeFragment.configRequest(6);
            }
        }
    }

    /**
     * If storeDateType matches one of the section's two preselect values, that code is requested
     * and the matching button is highlighted. Otherwise the code for the first or second button is
     * requested, by isFirstRefresh, and the button styles are not touched. Example: with dateType
     * 3 and storeDateType 6, the fragment gets 6 and the second button is highlighted; with
     * storeDateType 0 it gets 5.
     */
    private void configFragmentRequestFirstRefreshAndDateSelect(StoreQuantificationAgentFragment mScroeFragment,
                                                                int dateType, int storeDateType, boolean isFirstRefresh) {
        if (dateType == 1) {
            if (storeDateType == 1) { // 是 日 第一天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, true);
                setTvStyle(mTvSecondDate, false);
            } else if (storeDateType == 2) { // 是 日 第二天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, false);
                setTvStyle(mTvSecondDate, true);
            } else {
                // Every caller here passes true, so the fallback is always the first-button code.
                if (isFirstRefresh) {
                    mScroeFragment.configRequest(1);
                } else {
                    mScroeFragment.configRequest(2);
                }
            }
        } else if (dateType == 2) {
            if (storeDateType == 13) { // 是 周 第一天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, true);
                setTvStyle(mTvSecondDate, false);
            } else if (storeDateType == 4) { // 是 周第二天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, false);
                setTvStyle(mTvSecondDate, true);
            } else {
                if (isFirstRefresh) {
                    mScroeFragment.configRequest(3);
                } else {
                    mScroeFragment.configRequest(4);
                }
            }
        } else if (dateType == 3) {
            if (storeDateType == 5) { // 是 月 第一天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, true);
                setTvStyle(mTvSecondDate, false);
            } else if (storeDateType == 6) { // 是 月第二天
                mScroeFragment.configRequest(storeDateType);
                setTvStyle(mTvFirstDate, false);
                setTvStyle(mTvSecondDate, true);
            } else {
                if (isFirstRefresh) {
                    mScroeFragment.configRequest(5);
                } else {
                    mScroeFragment.configRequest(6);
                }
            }
        }
    }

    /**
     * Mirrors requestMyScoreConfig for the quantification section. It is called only when that
     * permission was granted.
     */
    private void requestMyTaskConfig() {
        showLoading();
        Flowable<ApiBaseEntity<MyScoreDateConfigBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyTaskDateConfig(mUserID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyScoreDateConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyScoreDateConfigBean> model) {
                        dismissLoading();
                        if (model != null && model.getCode() == 200) {
                            mMyTaskDateConfigBean = model.getData();
                            // The shared date bar changes only if the quantification tab is
                            // current.
                            if (getCurrentFragment() == mQuantificationFragment) {
                                configDateSelect(mMyTaskDateConfigBean.getDateType());
                                if (mMyTaskDateConfigBean.getDateType() <= 0) { // 不显示
                                    mLlContent.setVisibility(View.GONE);
                                    mLavIncomplete.setVisibility(View.VISIBLE);
                                } else {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLavIncomplete.setVisibility(View.GONE);
                                }
                            }
                            configFragmentRequestFirstRefreshAndDateSelect(mQuantificationFragment, mMyTaskDateConfigBean.getDateType(),
                                    mStoreDateType, true);

                        } else {
                            showError(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        showError(throwable.toString());
                    }
                });
    }

    /**
     * Hides the bar first, then shows it with day, week or month labels for dateType 1, 2 or 3.
     * Any other value leaves it hidden. The first button is always highlighted here, so a later
     * preselect may move the highlight.
     */
    private void configDateSelect(int dateType) {
        mLlDateSelect.setVisibility(View.GONE);
        if (dateType <= 0) { // 全部不显示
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
     * Selected buttons get green text and a green-bordered background. Unselected ones get dark
     * text and a gray border.
     */
    private void setTvStyle(TextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            textView.setBackgroundResource(R.drawable.green_e5fff0_bg_border_1dce67_15);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            textView.setBackgroundResource(R.drawable.gray_999999_border_30);
        }
    }

    /**
     * 积分考核和量化考核权限请求完毕后，配置 Tab 和 Fragment
     */
    private void configTabFrament() {
        // Returns while either check is still pending, so only the call made once both flags are
        // set does the setup.
        if (!isRequestQuantificationAuthorization || !isRequestScoreAuthorization) {
            return;
        } else {
            dismissLoading();
            configTab();
            configFragment();
        }
    }

    /**
     * Titles are added in the same order as the fragments in configFragment, so tab index i always
     * matches pager item i.
     */
    private void configTab() {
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
                        // Moves the indicator and refreshes the navigator, then restores the title
                        // dividers and switches the pager page.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);
                        // Switching tabs re-applies that section's saved date config. This resets
                        // the date bar and the fragment's request to the first-refresh choice. It
                        // is skipped until the section's config response has arrived, since the bean
                        // is null until then.
                        if (getCurrentFragment() == mScroeFragment && mMyScoreDateConfigBean != null) {
                            configDateSelect(mMyScoreDateConfigBean.getDateType());
                            configFragmentRequestFirstRefreshAndDateSelect(mScroeFragment,
                                    mMyScoreDateConfigBean.getDateType(), mStoreDateType,true);
                            if (mMyScoreDateConfigBean.getDateType() <= 0) { // 不显示
                                mLlContent.setVisibility(View.GONE);
                                mLavIncomplete.setVisibility(View.VISIBLE);
                            } else {
                                mLlContent.setVisibility(View.VISIBLE);
                                mLavIncomplete.setVisibility(View.GONE);
                            }
                        } else if (getCurrentFragment() == mQuantificationFragment && mMyTaskDateConfigBean != null) {
                            configDateSelect(mMyTaskDateConfigBean.getDateType());
                            configFragmentRequestFirstRefreshAndDateSelect(mQuantificationFragment,
                                    mMyTaskDateConfigBean.getDateType(), mStoreDateType,true);
                            if (mMyTaskDateConfigBean.getDateType() <= 0) { // 不显示
                                mLlContent.setVisibility(View.GONE);
                                mLavIncomplete.setVisibility(View.VISIBLE);
                            } else {
                                mLlContent.setVisibility(View.VISIBLE);
                                mLavIncomplete.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // Matches configFragment, which also opens on the second page when both sections exist and
        // mCurrentScore is false.
        if (sTitle.size() == 2 && !mCurrentScore) {
            mCommonNavigator.onPageSelected(1);
        }
        getTitleContainer();
    }

    /**
     * Puts a 90dp gap between tab titles, as a divider drawable whose only effect here is its
     * width.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(StoreQuantificationAgentActivity.this, 90);
            }
        });
    }

    /**
     * When neither section is granted it returns early, so no title action, adapter or fragments
     * are created.
     */
    private void configFragment() {
        if (!isHasScore && !isHasQuantification) {
            return;
        }
        View rightView = LayoutInflater.from(mContext).inflate(R.layout.title_text, null);
        TextView tvRight = (TextView) rightView.findViewById(R.id.title_text);
        tvRight.setText("考核说明");
        tvRight.setTextColor(getResources().getColor(R.color.orange_ff7200));
        setRightTextAction(rightView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToExplain();
            }
        });
        // Fragments are added in the same order as the tab titles; the empty strings are their
        // page titles.
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        if (isHasScore) {
            // The third argument is true for the score fragment and false for the quantification
            // one below.
            mScroeFragment = StoreQuantificationAgentFragment.newInstance(mDepID, mUserID, true);
            mAdapter.addFragment(mScroeFragment, "");
        }
        if (isHasQuantification) {
            mQuantificationFragment = StoreQuantificationAgentFragment.newInstance(mDepID, mUserID, false);
            mAdapter.addFragment(mQuantificationFragment, "");
        }
        // The pager blocks swiping, so pages change only through tab clicks or setCurrentItem.
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
        if (mAdapter.getCount() == 2 && !mCurrentScore) {
            mViewPager.setCurrentItem(1);
        }
    }
}
