/*
 * Shows one performance-appraisal record fetched by id: a header, a two-page pager, and an action
 * bar chosen by the viewer's permission (oneself, first approver, second approver, or none of
 * these). requestDetail is the hub. Each successful response replaces mDetailBean and then, in
 * order, refills the header, rebuilds the pager fragments, rewires the action buttons and
 * refreshes the previous/next bar. The confirm, approve and reject requests post to the server and
 * broadcast an edit-success action on success. After that they either reload the record or close
 * the screen. mID, mDetailBean and mApproveList are shared state that the navigation and submit
 * handlers read, so each detail response must set them before those handlers fire.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NoScrollViewPager;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PDFOnlineViewActivity;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.bean.ShowPostSpecificationBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAchievementDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvater;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_first_content)
    TextView mTvFirstContent;

    @BindView(R.id.tv_second_content)
    TextView mTvSecondContent;

    @BindView(R.id.tv_third_content)
    TextView mTvThirdContent;

    /**
     * Opens the achievement level screen when tapped; the listener is set in initView.
     */
    @BindView(R.id.tv_detail)
    TextView mTvDetail;

    @BindView(R.id.tabs)
    MagicIndicator mTabs;

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    //left
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    /**
     * Tapping this fetches the assessment-method text and opens it in its own screen.
     */
    @BindView(R.id.tv_assessment_methods)
    TextView mTvAssessmentMethods;

    @BindView(R.id.tv_instructions)
    TextView mTvInstructions;

    /**
     * Agreement checkbox for self-confirmation. Tapping it or mTvTips flips mIsAgree, which
     * enables or disables mTvMySelfSure.
     */
    @BindView(R.id.iv_select_round)
    ImageView mIvSelectRound;

    /**
     * Self-confirm button. setMyselfConfirmStyle enables it only while mIsAgree is true.
     */
    @BindView(R.id.tv_myself_sure)
    TextView mTvMySelfSure;

    //middle
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    //right
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Action bar for the oneself permission. setOperate hides all three bars first, then shows at
     * most one of them.
     */
    @BindView(R.id.ll_myself_confirm)
    LinearLayout mLlMyselfConfirm;

    /**
     * Action bar for the first approver, holding a single confirm button.
     */
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;

    /**
     * Action bar for the second approver, holding both the refuse and the submit buttons.
     */
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;

    private CommonNavigator mCommonNavigator;

    /**
     * Created once in initView. configPagerView empties and refills it on every detail response.
     */
    private ReloadEveryTimePagerAdapter mAdapter;

    private MyAchievementDetailKpiFragment mMyAchievementDetailKpiFragment;

    private MyAchievementDetailBaseInfoFragment mMyAchievementDetailBaseInfoFragment;

    /**
     * Built only for the first- and second-approver layouts. requestToRefuseOrConfirm reads its
     * edit data and evaluation, so those submits depend on this field.
     */
    private AchievementEditFragment mAchievementEditFragment;

    /**
     * Id of the record on screen. It is sent as "id" by both submit requests and is replaced when
     * a later response carries a different id.
     */
    private int mID;
    /**
     * Latest detail response. It is null until the first successful load, and every view-setup
     * method reads from it.
     */
    private PerformanceDetailBean mDetailBean;
    /**
     * Reassigned on each button click. The dialog's own button listeners dismiss it through this
     * field.
     */
    private SimpleDialog mConfirmDialog;
    //驳回
    private Dialog mRejectDialog;

    //操作
    private String rejectRemark = "";
    /**
     * Whether the self-confirm agreement is ticked. It is reset to false each time setOperate runs
     * for the oneself permission.
     */
    private boolean mIsAgree = false;

    //下一个
    @BindView(R.id.ll_next_previous)
    LinearLayout mLlNextPrevious;

    @BindView(R.id.tv_next)
    TextView mTvNext;

    @BindView(R.id.tv_previous)
    TextView mTvPrevious;

    /**
     * True until setDataToNextPrevious has run once. requestDetail also reads it to decide how
     * mApproveList is updated.
     */
    private boolean isFirstRequestDetail = true;
    /**
     * Ids of the records pending approval, held as strings. Navigation finds the current record by
     * comparing them with the detail's id.
     */
    private List<String> mApproveList = new ArrayList<>();

    @BindView(R.id.tv_approve_number)
    TextView mTvApproveNumber;


    /**
     * Taken from the launch intent; it only decides, on the first load, whether the previous/next
     * bar is shown.
     */
    private boolean mIsNeetNext = false;


    /**
     * Launches the screen with a record id and a flag for the previous/next bar. onCreate reads
     * both extras, defaulting to 0 and false.
     */
    public static void start(Context context, int id,boolean isNeetNext) {
        Intent intent = new Intent(context, MyAchievementDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isNeetNext", isNeetNext);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement_detail);
        mID = getIntent().getIntExtra("id", 0);
        mIsNeetNext = getIntent().getBooleanExtra("isNeetNext",false);
        // The detail request is asynchronous. Its result comes back on the main thread through the
        // callback, which is where the views are filled.
        requestDetail(mID);
        // Injects every @BindView field declared above.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("绩效表");
        // The adapter starts empty. Tab clicks before the first response therefore do not move the
        // pager, because of the page-count check in configTabs.
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());

        //View and Listener
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AchievementLevelActivity.start(mContext);
            }
        });

        //configUI
        configTabs();
    }

    /**
     * Rebuilds both pages from the current mDetailBean. Old fragments are cleared from the adapter
     * and removed from the fragment manager before new instances are built from the fresh bean, so
     * stale pages never sit next to the new ones. The first page is the base-info fragment for
     * oneself and for viewers with no approver flag, and the edit fragment for either approver.
     * The second page is always the KPI fragment. For example, a first approver gets
     * [AchievementEditFragment, KPI].
     */
    private void configPagerView() {
        mAdapter.remove();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mAchievementEditFragment != null) {
            fragmentTransaction.remove(mAchievementEditFragment);
        }
        if (mMyAchievementDetailKpiFragment != null) {
            fragmentTransaction.remove(mMyAchievementDetailKpiFragment);
        }
        if (mMyAchievementDetailBaseInfoFragment != null) {
            fragmentTransaction.remove(mMyAchievementDetailBaseInfoFragment);
        }
        //立即删除
        fragmentTransaction.commitNowAllowingStateLoss();

        // The flags are checked in a fixed order, so a bean that is both oneself and an approver
        // gets the oneself layout. The tab titles stay fixed whatever the first page holds.
        if (mDetailBean.getPermission().isOneself()) {
            mMyAchievementDetailBaseInfoFragment = MyAchievementDetailBaseInfoFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailBaseInfoFragment, "");
            mMyAchievementDetailKpiFragment = MyAchievementDetailKpiFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailKpiFragment, "");
            // Assigning the adapter again makes the pager re-read the pages that were just
            // refilled.
            mViewPager.setAdapter(mAdapter);
        } else if (mDetailBean.getPermission().isFirstAppr()) {
            mAchievementEditFragment = new AchievementEditFragment(mDetailBean);
            mAdapter.addFragment(mAchievementEditFragment, "");
            mMyAchievementDetailKpiFragment = MyAchievementDetailKpiFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailKpiFragment, "");
            mViewPager.setAdapter(mAdapter);
        } else if (mDetailBean.getPermission().isSecAppr()) {
            mAchievementEditFragment = new AchievementEditFragment(mDetailBean);
            mAdapter.addFragment(mAchievementEditFragment, "");
            mMyAchievementDetailKpiFragment = MyAchievementDetailKpiFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailKpiFragment, "");
            mViewPager.setAdapter(mAdapter);
        } else {
            mMyAchievementDetailBaseInfoFragment = MyAchievementDetailBaseInfoFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailBaseInfoFragment, "");
            mMyAchievementDetailKpiFragment = MyAchievementDetailKpiFragment.newInstance(mDetailBean);
            mAdapter.addFragment(mMyAchievementDetailKpiFragment, "");
            mViewPager.setAdapter(mAdapter);
        }
    }

    /**
     * On the first load the bar's visibility is decided once from mIsNeetNext. Later loads never
     * change that visibility; they only refresh the arrows and count. When isNeetNext is false the
     * bar stays GONE, yet its contents are still refreshed on each reload.
     */
    private void setDataToNextPrevious() {
        if (isFirstRequestDetail) {
            mLlNextPrevious.setVisibility(View.GONE);
            if (mIsNeetNext) {
                mLlNextPrevious.setVisibility(View.VISIBLE);
                setNextPreviousStyle();
            }
        } else {
            setNextPreviousStyle();
        }
        // Cleared only after the branch above has run. requestDetail checks it earlier in the same
        // callback to decide whether to adopt the approve list.
        isFirstRequestDetail = false;
    }

    /**
     * Finds the current record's position by a linear search comparing the id strings. Then it
     * wires the arrows to load the neighbouring ids and shows only the arrows that fit that
     * position. If the id is not in the list, index ends up equal to the list size.
     */
    private void setNextPreviousStyle() {
        // The count comes from the bean's approve list, not from mApproveList, so it always
        // reflects the latest response.
        mTvApproveNumber.setText(mDetailBean.getApproveList().size() + "个待审批");
        // With zero or one pending record there is nowhere to move, so both arrows are hidden in
        // the else branch.
        if (mApproveList.size() > 1) {
            int index = 0;
            for (String item : mApproveList) {
                if (item.equals(mDetailBean.getId())) {
                    break;
                }
                index++;
            }
            // A final copy, so the click listeners below can capture the position.
            final int current = index;
            //index下标
            //选中index
            mTvPrevious.setVisibility(View.GONE);
            mTvNext.setVisibility(View.GONE);
            mTvPrevious.setClickable(true);
            mTvNext.setClickable(true);

            mTvPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((mApproveList.size() - 1) >= (current - 1)) {
                        // Loads the record just before the current one. The list entry is parsed
                        // by ConvertUtil, which falls back to 0.
                        requestDetail(ConvertUtil.convertToInt(mApproveList.get(current - 1), 0));
                    }
                }
            });

            mTvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the last entry current + 1 exceeds size - 1, so the click does nothing.
                    if ((mApproveList.size() - 1) >= (current + 1)) {
                        requestDetail(ConvertUtil.convertToInt(mApproveList.get(current + 1), 0));
                    }
                }
            });

            // Example with list [a, b, c]: on a only next is shown, on c only previous is shown,
            // and on b both are shown.
            if (index == 0) {
                mTvNext.setVisibility(View.VISIBLE);
            } else if (index == mApproveList.size() - 1) {
                mTvPrevious.setVisibility(View.VISIBLE);
            } else {
                mTvNext.setVisibility(View.VISIBLE);
                mTvPrevious.setVisibility(View.VISIBLE);
            }
        } else {
            mTvNext.setVisibility(View.GONE);
            mTvPrevious.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all three action bars, then shows and wires the bar for the first permission flag that
     * is true: oneself, then first approver, then second approver. If none is true, no bar
     * appears. The listeners are attached again on each load, so they act on the latest
     * mDetailBean.
     */
    private void setOperate() {
        //重置
        mLlApprove.setVisibility(View.GONE);
        mLlConfirm.setVisibility(View.GONE);
        mLlMyselfConfirm.setVisibility(View.GONE);

        if (mDetailBean.getPermission().isOneself()) {
            // The agreement is unticked on every load, so the self-confirm button starts disabled.
            mIsAgree = false;
            setMyselfConfirmStyle(mIsAgree);

            mLlMyselfConfirm.setVisibility(View.VISIBLE);
            mTvMySelfSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this dialog the positive button, labelled cancel, only dismisses. The
                    // negative button, labelled confirm, is the one that submits.
                    mConfirmDialog = new SimpleDialog(mContext, false).setTitle("确认提交么?")
                            .setMessage("")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                }
                            })
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                    // Self-confirmation sends only the record id. On success it
                                    // closes the screen instead of reloading.
                                    requestToConfirmMySelf();
                                }
                            });
                    mConfirmDialog.show();
                }
            });

            mIvSelectRound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIsAgree = !mIsAgree;
                    setMyselfConfirmStyle(mIsAgree);
                }
            });

            // The tips text toggles the agreement the same way the checkbox does.
            mTvTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIsAgree = !mIsAgree;
                    setMyselfConfirmStyle(mIsAgree);
                }
            });

            mTvAssessmentMethods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fetches the assessment-method text from the server and opens it once the
                    // response arrives.
                    requestAssessmentMethods();
                }
            });

            mTvInstructions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fetches the post-specification file and picks a viewer by its type.
                    requestPerformanceShowPostSpecification();
                }
            });
        } else if (mDetailBean.getPermission().isFirstAppr()) {
            mLlConfirm.setVisibility(View.VISIBLE);
            mTvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mConfirmDialog = new SimpleDialog(mContext, false).setTitle("确认提交么?")
                            .setMessage("")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                }
                            })
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                    // First-approver approval: approve_res "yes" with submit_type
                                    // 1.
                                    requestToRefuseOrConfirm(true);
                                }
                            });
                    mConfirmDialog.show();
                }
            });
        } else if (mDetailBean.getPermission().isSecAppr()) {
            mLlApprove.setVisibility(View.VISIBLE);
            mTvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears any earlier reason, so a reason typed in a cancelled attempt is not
                    // reused.
                    rejectRemark = "";
                    mRejectDialog = DialogUtil.getEditDialog(mContext,
                            "驳回审批", "原因",
                            "请输入原因", new DialogUtil.onPositiveClickListener() {
                                @Override
                                public void onPositive(String content) {
                                    // An empty reason shows a toast and leaves the dialog open for
                                    // another try.
                                    if (StringUtils.isEmpty(content)) {
                                        T.showShort(MyAchievementDetailActivity.this, "原因不能为空");
                                    } else {
                                        // Stored before the request because
                                        // requestToRefuseOrConfirm reads the field, not a
                                        // parameter.
                                        rejectRemark = content;
                                        requestToRefuseOrConfirm(false);
                                        mRejectDialog.dismiss();
                                    }
                                }
                            });
                    mRejectDialog.show();
                }
            });
            mTvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mConfirmDialog = new SimpleDialog(mContext, false).setTitle("确认提交么?")
                            .setMessage("")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                }
                            })
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConfirmDialog.dismiss();
                                    // Second-approver approval: approve_res "yes" with submit_type
                                    // 2.
                                    requestToRefuseOrConfirm(true);
                                }
                            });
                    mConfirmDialog.show();
                }
            });
        }
    }

    /**
     * A ticked agreement shows the highlighted check and an enabled green button. Unticked shows
     * the round check and a disabled grey button.
     */
    private void setMyselfConfirmStyle(boolean isAgree) {
        if (isAgree) {
            mIvSelectRound.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight1));
            mTvMySelfSure.setEnabled(true);
            mTvMySelfSure.setBackgroundResource(R.drawable.green_1dce67_bg_2);
        } else {
            mIvSelectRound.setImageDrawable(getResources().getDrawable(R.drawable.check_round));
            mTvMySelfSure.setEnabled(false);
            mTvMySelfSure.setBackgroundResource(R.drawable.gray_ccccc_corner2_bg);
        }
    }


    /**
     * Sets up two fixed titles, each with colour-transition text and a 25dp underline. A tap on a
     * title selects the tab in the navigator and moves the pager only if the adapter holds that
     * many pages.
     */
    private void configTabs() {
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("基本信息");
        sTitle.add("KPI指标");

        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonNavigator.onPageSelected(index);
                        // notifyDataSetChanged rebuilds the navigator's views, so the title
                        // container's dividers have to be applied again on the next line.
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        if (mAdapter.getCount() > index) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed width given below rather than matching
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // The title container exists only after the navigator is attached, so the dividers are set
        // after setNavigator.
        getTitleContainer();
    }

    /**
     * Puts a 90dp-wide divider between the titles, which spaces the two tabs apart. A
     * ColorDrawable made with no color is transparent, so only the width shows.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyAchievementDetailActivity.this, 90);
            }
        });
    }

    /**
     * Posts an approval or a rejection. submit_type is 1 for the first approver, 2 for the second
     * and 0 otherwise. Both the first-level and second-level fields are read from the edit
     * fragment's data and sent together. The KPI table is serialised as a JSON string. On success
     * it broadcasts the edit action and reloads the same record, so the header, pages and action
     * bar match the new state.
     */
    private void requestToRefuseOrConfirm(boolean isConfirm) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        int submit_type = 0;
        if (mDetailBean.getPermission().isFirstAppr()) {
            submit_type = 1;
        } else if (mDetailBean.getPermission().isSecAppr()) {
            submit_type = 2;
        }
        map.put("submit_type", submit_type);
        map.put("first_meeting_point", mAchievementEditFragment.mEditAchievementData.firstMeetingPoint);
        map.put("first_performance_rating", mAchievementEditFragment.mEditAchievementData.firstPerformanceRating);
        map.put("first_performance_coefficient", mAchievementEditFragment.mEditAchievementData.firstPerformanceCoefficient);
        map.put("approve_res", isConfirm ? "yes" : "no");
        map.put("evaluation_result", mAchievementEditFragment.mEditAchievementData.evaluationResultKey);
        map.put("sec_performance_rating", mAchievementEditFragment.mEditAchievementData.secPerformanceRating);
        map.put("sec_performance_coefficient", mAchievementEditFragment.mEditAchievementData.secPerformanceCoefficient);
        map.put("reject_remark", rejectRemark);

        // Three parallel arrays, each holding one entry per KPI item, in the bean's order.
        final JSONArray kipList = new JSONArray();
        final JSONArray targetList = new JSONArray();
        final JSONArray standardList = new JSONArray();

        for (int i = 0; i < mDetailBean.getKpi().size(); i++) {
            PerformanceDetailBean.KpiBean kipBean = mDetailBean.getKpi().get(i);
            kipList.put(kipBean.getKpi());
            targetList.put(kipBean.getTarget());
            standardList.put(kipBean.getStandard());
        }
        if (mDetailBean.getSpeTarget().size() > 0) {
            // With special targets present, the first target entry is dropped. Example: 3 KPI
            // items and one special target send kpi and standard with 3 entries each, but target
            // with 2.
            targetList.remove(0);
        }

        JSONObject kpi = null;
        try {
            kpi = new JSONObject();
            kpi.put("kpi", kipList);
            kpi.put("target", targetList);
            kpi.put("standard", standardList);

            try {
                // target1 and target2 from the edit fragment are added only when special targets
                // exist. An exception here skips only the evaluation and keeps the three arrays
                // already set.
                if (mDetailBean.getSpeTarget().size() > 0) {
                    JSONObject evaluation = new JSONObject();
                    evaluation.put("target1", mAchievementEditFragment.getEvaluation().target1);
                    evaluation.put("target2", mAchievementEditFragment.getEvaluation().target2);
                    kpi.put("evaluation", evaluation);
                }
            } catch (Exception e) {

            }

        } catch (Exception e) {

        }

        // The server receives the KPI object as one JSON-encoded string field, not as nested form
        // fields.
        map.put("kpi", kpi.toString());
        Flowable<ApiBaseEntity> flowable =
                ApiManager.getApiManager().getApiService().performanceApproveRun(map);
        // The request runs on a new thread, and the callback runs on the main thread so it can
        // touch the views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        // Code 200 means success. The broadcast action lets other screens
                        // listening for it refresh their lists.
                        if (result.getCode() == 200) {
                            showSuccess(result.getMsg());
                            Intent data = new Intent("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC");
                            sendBroadcast(data);
                            requestDetail(mID);
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Sends only the record id for self-confirmation. On success it broadcasts the same edit
     * action as the approval path and then closes the screen.
     */
    private void requestToConfirmMySelf() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity> flowable =
                ApiManager.getApiManager().getApiService().performanceOneselfConfirm(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) {
                            showSuccess(result.getMsg());
                            Intent data = new Intent("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC");
                            sendBroadcast(data);
                            finishActivity();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Loads a record by id. mID is not changed here, only in the callback once the returned id is
     * known. On the first load the approve list is adopted as-is. Later, mID and the list are
     * replaced only when the returned id differs from mID. Example: mID 5 and tapping next loads
     * 7, so "7" differs from "5" and mID becomes 7 with a fresh list. A reload of 5 after approval
     * leaves both unchanged.
     */
    private void requestDetail(int id) {
        showLoading();
        Flowable<ApiBaseEntity<PerformanceDetailBean>> flowable =
                ApiManager.getApiManager().getApiService().performanceDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PerformanceDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PerformanceDetailBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            //绩效处理
                            mDetailBean = entity.getData();
                            if (isFirstRequestDetail) {//第一次才有
                                mApproveList = mDetailBean.getApproveList();
                            } else {
                                //切换到另一条记录时，更新ID和待审批列表
                                if (!String.valueOf(mID).equals(mDetailBean.getId())) {
                                    mID = ConvertUtil.convertToInt(mDetailBean.getId(), 0);
                                    mApproveList = mDetailBean.getApproveList();
                                }
                            }


                            // Order matters. configPagerView creates the edit fragment that the
                            // submit buttons from setOperate rely on, and setDataToNextPrevious
                            // runs last because it clears isFirstRequestDetail, which the branch
                            // above reads.
                            setDataToHeader();
                            configPagerView();
                            setOperate();
                            setDataToNextPrevious();
                        } else {
                            // A null or failed response keeps the record already on screen and
                            // only shows a toast.
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Fetches the assessment-method text and hands it to AssessmentMethodsActivity only when the
     * response code is 200.
     */
    private void requestAssessmentMethods() {
        showLoading();
        Flowable<ApiBaseEntity<String>> flowable =
                ApiManager.getApiManager().getApiService().performanceReadPerformanceMethod();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            AssessmentMethodsActivity.start(mContext, entity.getData());
                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Chooses a viewer by the file type string. The checks are case-sensitive: jpg, JPG, jpeg and
     * png open the image viewer, txt and TXT open a web page with the completed URL, and pdf opens
     * the PDF viewer. Any other type, including PNG or PDF, goes to the online document viewer,
     * with the raw file URL appended to its prefix.
     */
    private void requestPerformanceShowPostSpecification() {
        showLoading();
        Flowable<ApiBaseEntity<ShowPostSpecificationBean>> flowable =
                ApiManager.getApiManager().getApiService().performanceShowPostSpecification();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShowPostSpecificationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShowPostSpecificationBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            String fileType = entity.getData().getFileType();
                            String fileUrl = entity.getData().getFileUrl();
                            // Prefix of an online office-document viewer. The file URL is appended
                            // directly, without encoding.
                            String officeUrl = "https://view.officeapps.live.com/op/embed.aspx?src=";
                            if (fileType.equals("jpg") || fileType.equals("JPG") || fileType.equals("jpeg")
                                    || fileType.equals("png")) {
                                ImagesActivity.start(mContext, fileUrl, 1);
                            } else if (fileType.equals("txt") || fileType.equals("TXT")) {
                                WebActivity.start(mContext, UrlUtils.integrity(fileUrl), "岗位说明书");
                            } else if (fileType.equals("pdf")) {
                                PDFOnlineViewActivity.start(mContext, fileUrl);
                            } else {
                                WebActivity.start(mContext, officeUrl + fileUrl, "岗位说明书");
                            }
                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void setDataToHeader() {
        // Name, department and position are joined with single spaces in one title line.
        mTvTitle.setText(mDetailBean.getUserName() + " " + mDetailBean.getDepartmentName() + " " + mDetailBean.getPosition());
        // The avatar path is completed into a full URL before loading. The default head portrait
        // is used as the placeholder.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mDetailBean.getAvatar()), mIvAvater, R.drawable.home_head_portrait);
        mTvFirstContent.setText("考核周期：" + mDetailBean.getPeriod());
        // The second and third lines show the first approver (direct superior) and the second
        // approver (final reviewer).
        mTvSecondContent.setText("直属上级：" + mDetailBean.getFirstApproveUserName());
        mTvThirdContent.setText("审定人：" + mDetailBean.getSecApproveUserName());
    }


}
