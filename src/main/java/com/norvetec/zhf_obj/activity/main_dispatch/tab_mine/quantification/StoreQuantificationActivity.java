/*
 * Shows a store assessment screen with up to two tabs, score assessment and quantification
 * assessment, each backed by a StoreQuantificationFragment that is told the department, date type,
 * search keyword and group to load. Startup runs as a chain of callbacks: the score permission
 * check, then the quantification permission check, then configTabFrament builds tabs and pages for
 * whichever permissions were granted. After that, one request per day, week and month
 * sub-permission is sent, and a shared countdown triggers the first data load once all of them
 * have answered. Later, the search box, date pickers, group chips and tab clicks all funnel into
 * fragmentRequest, which pushes the current filters to the visible fragment.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NoScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsGroupListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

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

/**
 * 门店考核（考核分析）
 */

public class StoreQuantificationActivity extends ZHFBaseActivityV2 {

    /**
     * All views below are bound by ButterKnife.bind in onCreate, so no code may touch them before
     * that call.
     */
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.ll_week)
    LinearLayout mLlWeek;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.ll_month)
    LinearLayout mLlMonth;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;

    //标记组ID
    private int mGroupID = 0;
    /**
     * When false, the score tab, its page and its three date sub-permission requests are never
     * created; mScroeFragment then stays null.
     */
    private boolean isHasScore = false;//是否有积分考核权限 true=有，false=没有
    /**
     * configTabFrament runs only after both request flags are true, because the two permission
     * callbacks each call into it.
     */
    private boolean isRequestScoreAuthorization = false;//积分考核权限是否已请求
    /**
     * The six day/week/month flags are filled in by checkDateAuthorization; a tab with none of its
     * three set shows an empty, non-refreshable fragment.
     */
    private boolean isHasScoreDay = false;//是否有按日考核
    private boolean isHasScoreWeek = false;//是否有按周考核
    private boolean isHasScoreMonth = false;
    private boolean isHasQuantification = false;//是否有量化考核权限 true=有，false=没有
    private boolean isRequestQuantificationAuthorization = false;//量化考核权限是否已请求
    private boolean isHasTaskDay = false;//是否有按日考核
    private boolean isHasTaskWeek = false;//是否有按周考核
    private boolean isHasTaskMonth = false;
    private int mDepID = 0;// 部门
    /**
     * Only handed to the date picker and set by click handlers; the filter actually sent to
     * fragments is mDateType.
     */
    private int mDateViewType = 1;//日期选择 1=按天，2=按周，3=按月
    /**
     * setDateStyle groups these in pairs: 1-2 day, 3-4 week, 5-6 month.
     */
    private int mDateType = 1;//日期类型:1本日,2昨日,3本周,4上周,5本月,6上月
    /**
     * Changed only when the search action fires, and then kept for later tab, date and group
     * requests.
     */
    private String mKeyword = "";

    /**
     * Stays null until configFragment runs with at least one permission; getCurrentFragment checks
     * for null here before using it.
     */
    private ReloadEveryTimePagerAdapter mAdapter;
    /**
     * Each of these two fields stays null unless its permission was granted, which is why callers
     * compare against getCurrentFragment instead of calling them directly.
     */
    private StoreQuantificationFragment mScroeFragment;//积分考核
    private StoreQuantificationFragment mQuantificationFragment;//量化考核

    //自定义查询类型导航
    private CommonNavigator mCommonNavigator;
    /**
     * Has an effect only when both tabs exist: false opens the second page, in both configTab and
     * configFragment.
     */
    private boolean mCurrentScore = true;
    /**
     * Stays empty when no title extra is given, even though the heading then shows the default
     * text.
     */
    private String mTitle = "";

    //获取组数据
    private ArrayList<QuantitativeStatisticsGroupListBean> mGroupListBean = new ArrayList<>();
    /**
     * Created in initGroup only after the group list arrives, so it exists only when a department
     * ID was supplied.
     */
    private StoreQuantificationGroupAdapter mStoreQuantificationGroupAdapter;

    /**
     * Every extra read in onCreate is put here, so screens opened through this method never hit
     * the getIntent defaults.
     */
    public static void start(
            Context context,
            int depID,
            String title,
            int dateType,
            boolean currentScore
    ) {
        Intent intent = new Intent(context, StoreQuantificationActivity.class);
        intent.putExtra("depID", depID);
        intent.putExtra("title", title);
        intent.putExtra("dateType", dateType);
        //true=默认显示积分考核，false=默认显示量化考核
        intent.putExtra("currentScore", currentScore);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_quantification);
        ButterKnife.bind(this);

        mDepID = getIntent().getIntExtra("depID", 0);
        String title = getIntent().getStringExtra("title");
        // The fallback of 0 matches none of setDateStyle's cases, which leaves the date chips in
        // their layout styling.
        mDateType = getIntent().getIntExtra("dateType", 0);
        mCurrentScore = getIntent().getBooleanExtra("currentScore", true);
        if (!StringUtil.isNullOrEmpty(title)) {
            setTitle(title);
            mTitle = title;
        } else {
            setTitle("门店考核");
        }
        // With no department (0), a search box is shown and the default date type is later chosen
        // from permissions; with a department, group chips are loaded instead, and the date type
        // passed in is kept.
        if (mDepID == 0) {
            mLlSearch.setVisibility(View.VISIBLE);
        } else {
            mLlSearch.setVisibility(View.GONE);
            //组列表获取请求
            requestGroupList();
        }
        // Starts the permission chain that ends in building the tabs; nothing else is loaded until
        // it completes.
        checkMyScoreAuthorization();
        // Styles the chips from the incoming date type right away; checkIsRequestDateOk may change
        // the choice after permissions arrive.
        setDateStyle();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);

        // Searching only stores the keyword and reloads the current page; returning false leaves
        // the IME action's default handling in place.
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    fragmentRequest();
                }
                return false;
            }
        });

        // Each chip handler highlights its own chip before the picker opens; onDismiss in
        // selectDate restores the highlight to match mDateType if nothing is picked.
        mLlDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvStyle(mLlDay, mTvDay, true);
                setTvStyle(mLlWeek, mTvWeek, false);
                setTvStyle(mLlMonth, mTvMonth, false);
                mDateViewType = 1;
                selectDate(mDateViewType, mTvDay);
            }
        });
        mLlWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvStyle(mLlDay, mTvDay, false);
                setTvStyle(mLlWeek, mTvWeek, true);
                setTvStyle(mLlMonth, mTvMonth, false);
                mDateViewType = 2;
                selectDate(mDateViewType, mTvWeek);
            }
        });
        mLlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvStyle(mLlDay, mTvDay, false);
                setTvStyle(mLlWeek, mTvWeek, false);
                setTvStyle(mLlMonth, mTvMonth, true);
                mDateViewType = 3;
                selectDate(mDateViewType, mTvMonth);
            }
        });
    }

    private void initGroup() {
        // Runs only after requestGroupList has filled mGroupListBean, so the adapter receives the
        // list that includes the leading "全部" entry.
        mRvGroup.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvGroup.setLayoutManager(layoutManager);
        mStoreQuantificationGroupAdapter = new StoreQuantificationGroupAdapter(R.layout.item_quantification_group, mGroupListBean);
        mRvGroup.setAdapter(mStoreQuantificationGroupAdapter);
        mStoreQuantificationGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position 0 is the synthetic "全部" entry with ID 0, which is also the initial
                // mGroupID, so choosing it clears the group filter.
                QuantitativeStatisticsGroupListBean bean = mGroupListBean.get(i);
                mGroupID = bean.getId();
                mStoreQuantificationGroupAdapter.setSelectKeys(mGroupID);
                fragmentRequest();
            }
        });
    }

    /**
     * 设置日期选择的样式
     */
    private void setDateStyle() {
        // For example, mDateType 4 highlights the week chip and sets its text to "按周-上周"; a value
        // outside 1 to 6 changes nothing.
        if (mDateType == 1 || mDateType == 2) {//日
            setTvStyle(mLlDay, mTvDay, true);
            setTvStyle(mLlWeek, mTvWeek, false);
            setTvStyle(mLlMonth, mTvMonth, false);
            if (mDateType == 1) {
                mTvDay.setText("按日-本日");
            } else {
                mTvDay.setText("按日-昨日");
            }
        } else if (mDateType == 3 || mDateType == 4) {//周
            setTvStyle(mLlDay, mTvDay, false);
            setTvStyle(mLlWeek, mTvWeek, true);
            setTvStyle(mLlMonth, mTvMonth, false);
            if (mDateType == 3) {
                mTvWeek.setText("按周-本周");
            } else {
                mTvWeek.setText("按周-上周");
            }
        } else if (mDateType == 5 || mDateType == 6) {//月
            setTvStyle(mLlDay, mTvDay, false);
            setTvStyle(mLlWeek, mTvWeek, false);
            setTvStyle(mLlMonth, mTvMonth, true);
            if (mDateType == 5) {
                mTvMonth.setText("按月-本月");
            } else {
                mTvMonth.setText("按月-上月");
            }
        }
    }

    /**
     * 设置日期选择的样式
     *
     * @param linearLayout 容器view
     * @param textView     文字view
     */
    private void setTvStyle(LinearLayout linearLayout, TextView textView, boolean isSelect) {
        // Selected chips get green text, a green bordered background and a highlighted arrow drawn
        // to the right of the text; unselected chips get gray versions of the same three.
        if (isSelect) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            linearLayout.setBackgroundResource(R.drawable.green_e5fff0_bg_border_1dce67_15);
            Drawable drawable = getResources().getDrawable(R.drawable.quantification_down_highlight);
            //四个参数依次是左上右下
            textView.setCompoundDrawablePadding(3);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            linearLayout.setBackgroundResource(R.drawable.gray_999999_border_30);
            Drawable drawable = getResources().getDrawable(R.drawable.quantification_down);
            //四个参数依次是左上右下
            textView.setCompoundDrawablePadding(3);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * 日期选择
     *
     * @param dateViewType 日期选择 1=按日，2=按周，3=按月
     * @param textView     改变的文字view
     */
    private void selectDate(
            int dateViewType,
            final TextView textView
    ) {
        // 日期选择
        UIHelper.selectStoreQuantificationDate(
                mContext,
                dateViewType,
                3,
                mDateType,//当前日期类型
                mLlDate,
                new UIHelper.OnSelectQuantificationDateListener() {
                    @Override
                    public void onSuccss(int dateType, String text) {
                        // The picker reports a concrete date type (1 to 6), which becomes the
                        // filter for the reload; setDateStyle then moves the highlight to the
                        // matching chip group.
                        mDateType = dateType;
                        textView.setText(text);
                        fragmentRequest();
                        setDateStyle();
                    }

                    @Override
                    public void onDismiss() {
                        // Without this, a chip that was tapped but then dismissed would stay
                        // highlighted even though mDateType still points at another group.
                        setDateStyle();
                    }
                }
        );
    }

    /**
     * 请求积分考核权限
     */
    private void checkMyScoreAuthorization() {
        // The loading indicator opened here stays up through both permission checks and is closed
        // in configTabFrament.
        showLoading();
        UIHelper.CheckAuthorization(
                mContext,
                "storeScoreAssess",
                new UIHelper.OnCheckAuthorizationListener() {
                    @Override
                    public void onSuccss(boolean isAuth) {
                        // A failed check is treated the same as a refusal; both paths set the
                        // request flag so the chain always reaches configTabFrament.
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
                }
        );
    }

    /**
     * 请求量化考核权限
     */
    private void checkMyQuantificationAuthorization() {
        // Called only from the score check's callbacks, so the two checks run one after the other
        // rather than in parallel.
        UIHelper.CheckAuthorization(
                mContext,
                "storeQuantitativeAssess",
                new UIHelper.OnCheckAuthorizationListener() {
                    @Override
                    public void onSuccss(boolean isAuth) {
                        // Once this flag is set, configTabFrament sees both request flags as true
                        // and builds the screen.
                        isHasQuantification = isAuth;
                        isRequestQuantificationAuthorization = true;
                        configTabFrament();
                    }

                    @Override
                    public void onFailed() {
                        isHasQuantification = false;
                        isRequestQuantificationAuthorization = true;
                        configTabFrament();
                    }
                }
        );
    }

    /**
     * 根据权限设置日期选择view
     */
    private void setDataToDateView() {
        // Everything is hidden first, and each granted period turns its chip and the date row back
        // on; the row stays hidden if the current tab has no period permission.
        mLlDate.setVisibility(View.GONE);
        mLlDay.setVisibility(View.GONE);
        mLlWeek.setVisibility(View.GONE);
        mLlMonth.setVisibility(View.GONE);
        // When getCurrentFragment returns a fresh instance, meaning no pages exist, neither branch
        // matches and everything stays hidden.
        if (getCurrentFragment() == mScroeFragment) {
            if (isHasScoreDay) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlDay.setVisibility(View.VISIBLE);
            }
            if (isHasScoreWeek) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlWeek.setVisibility(View.VISIBLE);
            }
            if (isHasScoreMonth) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlMonth.setVisibility(View.VISIBLE);
            }
        } else if (getCurrentFragment() == mQuantificationFragment) {
            if (isHasTaskDay) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlDay.setVisibility(View.VISIBLE);
            }
            if (isHasTaskWeek) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlWeek.setVisibility(View.VISIBLE);
            }
            if (isHasTaskMonth) {
                mLlDate.setVisibility(View.VISIBLE);
                mLlMonth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Countdown of outstanding date sub-permission requests; reuquestDate sets it to 3 or 6, and
     * each response or failure subtracts exactly one.
     */
    private int mRequestTime = 0;

    /**
     * 请求按日，按周，按月选择权限
     *
     * @param name 权限名称
     */
    private void checkDateAuthorization(final String name) {
        // The name is sent as the permission to check and is also the switch key that chooses
        // which flag the answer is stored in.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        Flowable<ApiBaseEntity<CheckAuthorizationBean>> flowable = ApiManager.getApiManager().getApiService().checkAuthorization(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckAuthorizationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckAuthorizationBean> entity) {
                        // Only a response with code 200 is read as an answer; every other
                        // response, and every failure below, stores false for that period.
                        if (entity != null && entity.getCode() == 200) {
                            switch (name) {
                                case "storeScoreAssessByDay":
                                    isHasScoreDay = entity.getData().isAuthorization();
                                    break;
                                case "storeScoreAssessByWeek":
                                    isHasScoreWeek = entity.getData().isAuthorization();
                                    break;
                                case "storeScoreAssessByMonth":
                                    isHasScoreMonth = entity.getData().isAuthorization();
                                    break;
                                case "storeQuantitativeAssessByDay":
                                    isHasTaskDay = entity.getData().isAuthorization();
                                    break;
                                case "storeQuantitativeAssessByWeek":
                                    isHasTaskWeek = entity.getData().isAuthorization();
                                    break;
                                case "storeQuantitativeAssessByMonth":
                                    isHasTaskMonth = entity.getData().isAuthorization();
                                    break;
                            }
                            // Each of the three outcome paths decrements once and then checks the
                            // count, so the last response to arrive triggers the follow-up
                            // whatever order they come in.
                            mRequestTime--;
                            checkIsRequestDateOk();
                        } else {
                            switch (name) {
                                case "storeScoreAssessByDay":
                                    isHasScoreDay = false;
                                    break;
                                case "storeScoreAssessByWeek":
                                    isHasScoreWeek = false;
                                    break;
                                case "storeScoreAssessByMonth":
                                    isHasScoreMonth = false;
                                    break;
                                case "storeQuantitativeAssessByDay":
                                    isHasTaskDay = false;
                                    break;
                                case "storeQuantitativeAssessByWeek":
                                    isHasTaskWeek = false;
                                    break;
                                case "storeQuantitativeAssessByMonth":
                                    isHasTaskMonth = false;
                                    break;
                            }
                            mRequestTime--;
                            checkIsRequestDateOk();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network errors count as a refusal and still decrement, so one failed
                        // request cannot stop the screen from loading.
                        switch (name) {
                            case "storeScoreAssessByDay":
                                isHasScoreDay = false;
                                break;
                            case "storeScoreAssessByWeek":
                                isHasScoreWeek = false;
                                break;
                            case "storeScoreAssessByMonth":
                                isHasScoreMonth = false;
                                break;
                            case "storeQuantitativeAssessByDay":
                                isHasTaskDay = false;
                                break;
                            case "storeQuantitativeAssessByWeek":
                                isHasTaskWeek = false;
                                break;
                            case "storeQuantitativeAssessByMonth":
                                isHasTaskMonth = false;
                                break;
                        }
                        mRequestTime--;
                        checkIsRequestDateOk();
                    }
                });
    }

    /**
     * 权限设置完毕后，才能进行后续的数据请求
     */
    private void checkIsRequestDateOk() {
        // Only the response that brings the count to zero gets past this check; earlier ones
        // return without doing anything.
        if (mRequestTime == 0) {
            setDataToDateView();
            // Only the no-department screen resets the date type from permissions; a department
            // screen keeps the type passed to start.
            if (mDepID == 0) {
                setDateTypeByData();
            }
            // Loads data only for the tab that is showing; the other tab loads when its title is
            // clicked.
            if (getCurrentFragment() == mScroeFragment) {
                if (isHasScoreDay || isHasScoreWeek || isHasScoreMonth) {
                    fragmentRequest();
                    mScroeFragment.setForbidRefresh(false);
                } else {
                    mScroeFragment.setForbidRefresh(true);
                    mScroeFragment.setEmpty();
                }
            } else if (getCurrentFragment() == mQuantificationFragment) {
                if (isHasTaskDay || isHasTaskWeek || isHasTaskMonth) {
                    fragmentRequest();
                    mQuantificationFragment.setForbidRefresh(false);
                } else {
                    mQuantificationFragment.setForbidRefresh(true);
                    mQuantificationFragment.setEmpty();
                }
            }
        }
    }

    /**
     * 不同权限按天，按周，按月默认显示
     */
    private void setDateTypeByData() {
        // Picks the shortest granted period: day maps to type 1, week to 3 and month to 5. For
        // example, with only week and month granted, the result is view 2 and type 3; with none
        // granted, both values stay unchanged.
        if (getCurrentFragment() == mScroeFragment) {
            if (isHasScoreDay) {
                mDateViewType = 1;
                mDateType = 1;
            } else if (isHasScoreWeek) {
                mDateViewType = 2;
                mDateType = 3;
            } else if (isHasScoreMonth) {
                mDateViewType = 3;
                mDateType = 5;
            }
        } else if (getCurrentFragment() == mQuantificationFragment) {
            if (isHasTaskDay) {
                mDateViewType = 1;
                mDateType = 1;
            } else if (isHasTaskWeek) {
                mDateViewType = 2;
                mDateType = 3;
            } else if (isHasTaskMonth) {
                mDateViewType = 3;
                mDateType = 5;
            }
        }
        // Restyles the chips so their highlight matches whatever type was chosen above.
        setDateStyle();
    }

    /**
     * 请求组列表
     */
    private void requestGroupList() {
        // Runs next to the permission chain, and both show a loading indicator; whichever finishes
        // first closes it.
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<QuantitativeStatisticsGroupListBean>>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsGroupList(mDepID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<QuantitativeStatisticsGroupListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<QuantitativeStatisticsGroupListBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // The server list replaces the field's empty list, and a "全部" entry
                            // with ID 0 is put at the front so it matches the default mGroupID.
                            mGroupListBean = entity.getData();
                            QuantitativeStatisticsGroupListBean allBean = new QuantitativeStatisticsGroupListBean();
                            allBean.setId(0);
                            allBean.setTitle("全部");
                            mGroupListBean.add(0, allBean);
                            initGroup();
                        } else {
                            // A non-200 response shows the server's message, and the group row
                            // then stays hidden because initGroup is never called.
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    /**
     * 配置Tab和Fragment
     */
    private void configTabFrament() {
        // Both flags must be true, and the two permission callbacks each call this method, so only
        // the later call builds the tabs.
        if (isRequestQuantificationAuthorization && isRequestScoreAuthorization) {
            configTab();
            configFragment();
            dismissLoading();
            // With neither permission granted, no date requests are sent, and the screen is left
            // with no tabs, no pages and a hidden date row.
            if (isHasScore || isHasQuantification) {
                reuquestDate();
            }
        }
    }

    private void reuquestDate() {
        // The full count is set before any request goes out. For example, with both permissions
        // granted the count is 6, and it reaches 0 only after the sixth response.
        mRequestTime = 0;
        if (isHasScore) {
            mRequestTime += 3;
        }
        if (isHasQuantification) {
            mRequestTime += 3;
        }

        // Score requests are listed first, but responses may come back in any order, since only
        // the countdown matters.
        if (isHasScore) {
            checkDateAuthorization("storeScoreAssessByDay");
            checkDateAuthorization("storeScoreAssessByWeek");
            checkDateAuthorization("storeScoreAssessByMonth");
        }

        if (isHasQuantification) {
            checkDateAuthorization("storeQuantitativeAssessByDay");
            checkDateAuthorization("storeQuantitativeAssessByWeek");
            checkDateAuthorization("storeQuantitativeAssessByMonth");
        }
    }

    /**
     * 设置Tab
     */
    private void configTab() {
        // Titles are added in the same order configFragment adds pages (score, then
        // quantification), so a title's index is also its page index.
        final ArrayList<String> sTitle = new ArrayList<>();
        if (isHasScore) {
            sTitle.add("积分考核");
        }
        if (isHasQuantification) {
            sTitle.add("量化考核");
        }

        // Hides the date row when there are no tabs; setDataToDateView later narrows it again for
        // the tab that is showing.
        if (sTitle.size() <= 0) {
            mLlDate.setVisibility(View.GONE);
        } else {
            mLlDate.setVisibility(View.VISIBLE);
        }
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // 定义去nomal状态的颜色
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                // 定义去select状态的颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator, redraws the titles and reapplies the divider
                        // settings, then switches the non-swipeable pager to the matching page.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);

                        // Shows the chips for the new tab's permissions and resets the date type
                        // to that tab's shortest granted period, whether or not a department was
                        // given.
                        setDataToDateView();
                        setDateTypeByData();

                        // The fragment is given the current filters before requestData; a tab with
                        // no period permission is cleared and has refresh turned off instead.
                        if (getCurrentFragment() == mScroeFragment) {
                            if (isHasScoreDay || isHasScoreWeek || isHasScoreMonth) {
                                mScroeFragment.setKeyAndDateType(mDateType, mKeyword, mGroupID);
                                mScroeFragment.requestData();
                                mScroeFragment.setForbidRefresh(false);
                            } else {
                                mScroeFragment.setForbidRefresh(true);
                                mScroeFragment.setEmpty();
                            }
                        } else if (getCurrentFragment() == mQuantificationFragment) {
                            if (isHasTaskDay || isHasTaskWeek || isHasTaskMonth) {
                                mQuantificationFragment.setKeyAndDateType(mDateType, mKeyword, mGroupID);
                                mQuantificationFragment.requestData();
                                mQuantificationFragment.setForbidRefresh(false);
                            } else {
                                mQuantificationFragment.setForbidRefresh(true);
                                mQuantificationFragment.setEmpty();
                            }
                        }
                    }
                });
                return colorTransitionPagerTitleView;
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
        // Matches configFragment opening the second page when the caller asked for quantification
        // first.
        if (sTitle.size() == 2 && !mCurrentScore) {
            mCommonNavigator.onPageSelected(1);
        }
        getTitleContainer();
    }

    private void getTitleContainer() {
        // Sets a 90 dp transparent divider between title views to space the tabs apart.
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(StoreQuantificationActivity.this, 90.0);
            }
        });
    }

    /**
     * 设置Fragment
     */
    private void configFragment() {
        // Pages are added only for granted permissions, so with one permission the adapter has a
        // single page and getCurrentFragment chooses it by permission.
        if (isHasScore || isHasQuantification) {
            mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
            if (isHasScore) {
                mScroeFragment = StoreQuantificationFragment.newInstance(mDepID, mTitle, true);
                // Fragments start with an empty keyword, because nothing can be typed into the
                // search box before they exist.
                mScroeFragment.setKeyAndDateType(mDateType, "", mGroupID);
                mAdapter.addFragment(mScroeFragment, "");
            }
            if (isHasQuantification) {
                mQuantificationFragment = StoreQuantificationFragment.newInstance(mDepID, mTitle, false);
                mQuantificationFragment.setKeyAndDateType(mDateType, "", mGroupID);
                mAdapter.addFragment(mQuantificationFragment, "");
            }
            // Swiping is turned off, so only tab title clicks, which also refresh date chips and
            // data, can change the page.
            mViewPager.setNoScroll(true);
            mViewPager.setAdapter(mAdapter);
            if (mAdapter.getCount() == 2 && !mCurrentScore) {
                mViewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * 发送数据请求
     */
    private void fragmentRequest() {
        // The filters are always pushed, but data is requested only if the visible tab has at
        // least one period permission. Before any pages exist, neither branch matches, so an early
        // search or date pick does nothing.
        if (getCurrentFragment() == mScroeFragment) {
            mScroeFragment.setKeyAndDateType(mDateType, mKeyword, mGroupID);
            if (isHasScoreDay || isHasScoreWeek || isHasScoreMonth) {
                mScroeFragment.requestData();
            }
        } else if (getCurrentFragment() == mQuantificationFragment) {
            mQuantificationFragment.setKeyAndDateType(mDateType, mKeyword, mGroupID);
            if (isHasTaskDay || isHasTaskWeek || isHasTaskMonth) {
                mQuantificationFragment.requestData();
            }
        }
    }

    //获取当前Fragment
    private StoreQuantificationFragment getCurrentFragment() {
        // Two pages: chosen by pager position. One page: whichever permission created it. No
        // adapter or no pages: a new, unattached fragment that never equals either field, so
        // callers' comparisons all fail.
        return mAdapter != null && mAdapter.getCount() == 2
                ? (mViewPager.getCurrentItem() == 0 ? mScroeFragment : mQuantificationFragment)
                : (mAdapter != null && mAdapter.getCount() == 1 ? (isHasScore ? mScroeFragment : mQuantificationFragment) : new StoreQuantificationFragment());
    }
}
