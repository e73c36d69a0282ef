/*
 * Shows the user's pay slip, but only after a password check. initView builds the empty lists and
 * opens a blocking password dialog. A confirmed password goes to checkPwd. On success it loads the
 * department list and builds the two tabs. The first department's id goes into mDepartmentId, and
 * getDetailData fetches that department's slip, which initDetail writes into the header texts and
 * three lists. Tapping a department chip changes mDepartmentId and fetches again. Any failed or
 * empty response switches to the no-data layout. mIsFirstData makes the toolbar's right-side month
 * text be set only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.MD5;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.WageDetailBean;
import com.norvetec.zhf_obj.bean.WageManagementListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.MaxRecyclerView;
import com.norvetec.zhf_obj.windows.CheckPwdDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

/**
 * 我的工资条
 */

public class WageActivity extends ZHFBaseActivityV2 {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_take_home_pay)
    TextView mTvTakeHomePay;
    @BindView(R.id.ll_salary)
    LinearLayout mLlSalary;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_total_deductions)
    TextView mTvTotalDeductions;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rv_base_info)
    MaxRecyclerView mRvBaseInfo;
    @BindView(R.id.rv_royalty_info)
    MaxRecyclerView mRvRoyaltyInfo;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.rv_withhold_info)
    MaxRecyclerView mRvWithholdInfo;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    /**
     * Created and shown in checkPwdDialog, and dismissed by checkPwd only after the server answers
     * with code 200.
     */
    private CheckPwdDialog mCheckPwdDialog;
    private CommonNavigator mCommonNavigator;
    private departmentAdapter mDepartmentAdapter;
    /**
     * The three detail lists share one adapter class and row layout; each instance has its own
     * backing list.
     */
    private detailAdapter mBaseInfoAdapter;
    private detailAdapter mRoyaltyInfoAdapter;
    private detailAdapter mWithholdInfoAdapter;

    /**
     * Replaced by the server's list in initDetartment-free form: initDepartment swaps it and hands
     * the same list to the adapter with setNewData, so the chip click handler's get(i) indexes the
     * rows that are shown.
     */
    private ArrayList<WageManagementListBean> mDepartments = new ArrayList<>();
    /**
     * Id of the selected department. It starts empty and is set to the first department when the
     * list arrives. getDetailData sends it as "id", and departmentAdapter compares each row's id
     * with it to pick the highlighted chip.
     */
    private String mDepartmentId = "";
    /**
     * Replaced by each successful detail response; the phone handlers read the consult tel from it
     * when dialing.
     */
    private WageDetailBean mDetailBean = new WageDetailBean();
    /**
     * These three lists are replaced by the bean's own lists in initDetail, so the initial empty
     * lists only serve the first, empty render.
     */
    private ArrayList<WageDetailBean.ItemBean> mBaseInfos = new ArrayList<>();
    private ArrayList<WageDetailBean.ItemBean> mRoyaltyInfos = new ArrayList<>();
    private ArrayList<WageDetailBean.ItemBean> mWithholdInfos = new ArrayList<>();
    /**
     * Stays true until the first initDetail finishes. Both initDetail and setNoData check it, so
     * the toolbar month text is written on first load only.
     */
    private boolean mIsFirstData = true;//是否第一次进入页面

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WageActivity.class);
        context.startActivity(intent);
    }

    /**
     * The layout has to be set before ButterKnife.bind can find the annotated views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wage);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the toolbar, shows the password dialog, then wires the department row, the three
     * detail lists and a placeholder phone listener. Every list starts empty and is filled later
     * by setNewData.
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的工资条");

        //初始化查询密码弹框
        checkPwdDialog();

        // 初始化部门
        LinearLayoutManager layoutManagerDepartment = new LinearLayoutManager(mContext);
        // The department chips scroll horizontally, with a 10dp spacing value passed to the item
        // decoration.
        layoutManagerDepartment.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDepartment.addItemDecoration(new HouseFollowUpSpaceItemDecoration(ScreenUtils.dp2px(mContext, 10F),0));
        mRvDepartment.setLayoutManager(layoutManagerDepartment);
        mDepartmentAdapter = new departmentAdapter(R.layout.item_wage_department, mDepartments);
        mRvDepartment.setAdapter(mDepartmentAdapter);
        mDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // After the chip is scrolled into view, notifyDataSetChanged redraws every chip so
                // the old highlight clears and the new one shows. It then shows the loading
                // indicator and fetches that department's slip, and getDetailData dismisses the
                // indicator on every outcome.
                mRvDepartment.scrollToPosition(i);
                WageManagementListBean bean = mDepartments.get(i);
                if (bean != null) {
                    mDepartmentId = bean.getId();
                    mDepartmentAdapter.notifyDataSetChanged();
                    showLoading();
                    getDetailData();
                }
            }
        });

        //初始化明细
        LinearLayoutManager layoutManagerInfo = new LinearLayoutManager(mContext);
        layoutManagerInfo.setOrientation(LinearLayoutManager.VERTICAL);
        // Each detail list gets its own LinearLayoutManager, because RecyclerView does not allow
        // one layout manager on two views.
        mRvBaseInfo.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, ScreenUtils.dp2px(mContext, 16F)));
        mRvBaseInfo.setLayoutManager(layoutManagerInfo);
        mBaseInfoAdapter = new detailAdapter(R.layout.item_wage_detail, mBaseInfos);
        mRvBaseInfo.setAdapter(mBaseInfoAdapter);

        LinearLayoutManager layoutManagerInfo1 = new LinearLayoutManager(mContext);
        layoutManagerInfo1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRoyaltyInfo.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, ScreenUtils.dp2px(mContext, 16F)));
        mRvRoyaltyInfo.setLayoutManager(layoutManagerInfo1);
        mRoyaltyInfoAdapter = new detailAdapter(R.layout.item_wage_detail, mRoyaltyInfos);
        mRvRoyaltyInfo.setAdapter(mRoyaltyInfoAdapter);

        LinearLayoutManager layoutManagerInfo2 = new LinearLayoutManager(mContext);
        layoutManagerInfo2.setOrientation(LinearLayoutManager.VERTICAL);
        mRvWithholdInfo.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, ScreenUtils.dp2px(mContext, 16F)));
        mRvWithholdInfo.setLayoutManager(layoutManagerInfo2);
        mWithholdInfoAdapter = new detailAdapter(R.layout.item_wage_detail, mWithholdInfos);
        mRvWithholdInfo.setAdapter(mWithholdInfoAdapter);

        // Placeholder listener that only shows a contact hint; initDetail replaces it once slip
        // data arrives.
        mTvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleDialog(mContext, false).setTitle("提示").
                        setMessage("联系相关人员").
                        setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).
                        show();
            }
        });
    }

    /**
     * Handles the CALL_PHONE request that initDetail issues with request code 1. When it is
     * granted, the call goes to the consult tel in the current mDetailBean; when denied, an error
     * message is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        switch (requestCode) {
            case 1:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    call(mDetailBean.getSalaryConsult().getTel());
                } else {
                    showError("你拒绝了这个权限");
                }
                break;
        }
    }

    /**
     * Dials directly with ACTION_CALL and a "tel:" URI. A SecurityException from a permission that
     * is missing at that moment is caught and only printed.
     */
    private void call(String call) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + call));
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it or by pressing back, so the slip stays
     * hidden until a password is confirmed. The dialog's own cancel action closes the whole
     * activity.
     */
    private void checkPwdDialog() {
        mCheckPwdDialog = new CheckPwdDialog(this);
        mCheckPwdDialog.setCanceledOnTouchOutside(false);
        mCheckPwdDialog.setCancelable(false);
        mCheckPwdDialog.show();
        mCheckPwdDialog.setOnConfirmListener(new CheckPwdDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String pwd) {
                checkPwd(pwd);
            }
        });
        mCheckPwdDialog.setOnCancelListener(new CheckPwdDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                finishActivity();
            }
        });
    }

    /**
     * 获取部门
     */
    private void initDepartment() {
        // Fetches on a new thread and delivers on the main thread. Success needs code 200 and a
        // non-empty list; the first department then becomes selected and getDetailData takes over
        // hiding the loading indicator that checkPwd showed. Any other outcome hides the indicator
        // and shows the no-data layout.
        Flowable<ApiBaseEntity<ArrayList<WageManagementListBean>>> flowable =
                ApiManager.getApiManager().getApiService().wageManagementList();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<WageManagementListBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<WageManagementListBean>> entity) {
                if (entity != null && entity.getCode() == 200
                        && entity.getData() != null && !entity.getData().isEmpty()) {
                    mDepartments = entity.getData();
                    mDepartmentId = mDepartments.get(0).getId();
                    mDepartmentAdapter.setNewData(mDepartments);
                    mDepartmentAdapter.notifyDataSetChanged();
                    getDetailData();
                } else {
                    dismissLoading();
                    setNoData();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                setNoData();
            }
        });
    }

    /**
     * Builds two tabs, payable details and deductions. No ViewPager is attached, so each title
     * click selects its index on the navigator by hand. Index 1 hides the salary block and shows
     * the withhold list; index 0 does the reverse.
     */
    private void initTab() {
        final String[] sTitle = {"应发明细", "扣款明细"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getTitleContainer runs again after notifyDataSetChanged so the container
                        // the navigator now holds also gets the spacing divider.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        if (index == 1) {
                            mLlSalary.setVisibility(View.GONE);
                            mRvWithholdInfo.setVisibility(View.VISIBLE);
                        } else {
                            mLlSalary.setVisibility(View.VISIBLE);
                            mRvWithholdInfo.setVisibility(View.GONE);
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
                // The underline has a fixed 25dp width because MODE_EXACTLY uses the set line
                // width rather than the title's width.
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25F));

                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * Places a divider only between the titles. A plain ColorDrawable is transparent, so the
     * divider adds empty space, and its overridden intrinsic width of 90dp sets how far apart the
     * two titles sit.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(WageActivity.this, 90);
            }
        });
    }

    /**
     * Requests the slip for mDepartmentId and hides the loading indicator on every path. Only a
     * code-200 response is stored and rendered through initDetail; anything else, or a failure,
     * shows the no-data layout.
     */
    private void getDetailData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDepartmentId);
        Flowable<ApiBaseEntity<WageDetailBean>> flowable = ApiManager.getApiManager().getApiService().wageManagementDetail(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WageDetailBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<WageDetailBean> entity) {
                dismissLoading();
                if (entity != null && entity.getCode() == 200) {
                    mDetailBean = entity.getData();
                    initDetail();
                }else {
                    setNoData();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                setNoData();
            }
        });
    }

    /**
     * 设置详情
     */
    private void initDetail() {
        // On first load the toolbar's right text shows the month returned with the slip.
        if (mIsFirstData) {
            setRightTextAction(mDetailBean.getMonth());
        }
        mTvUserName.setText(mDetailBean.getUserName() + "，工作辛苦啦！");
        mTvTakeHomePay.setText(mDetailBean.getTakeHomePay());
        mTvSalary.setText(mDetailBean.getSalary());
        mTvTotalDeductions.setText(mDetailBean.getTotalDeductions());

        // The adapters get the bean's own lists, so the added remark rows below change the bean's
        // lists in place.
        mBaseInfos = mDetailBean.getBaseInfo();
        mBaseInfoAdapter.setNewData(mBaseInfos);
        mBaseInfoAdapter.notifyDataSetChanged();

        // The remark is appended as a final "备注信息" row to both the royalty list and the withhold
        // list, so it appears whichever tab is visible. For example, three royalty items show as
        // four rows, with the remark last.
        mRoyaltyInfos = mDetailBean.getRoyaltyInfo();
        WageDetailBean.ItemBean bean = new WageDetailBean.ItemBean();
        bean.setName("备注信息");
        bean.setValue(mDetailBean.getRemark());
        mRoyaltyInfos.add(bean);
        mRoyaltyInfoAdapter.setNewData(mRoyaltyInfos);
        mRoyaltyInfoAdapter.notifyDataSetChanged();

        mWithholdInfos = mDetailBean.getWithholdInfo();
        WageDetailBean.ItemBean bean1 = new WageDetailBean.ItemBean();
        bean1.setName("备注信息");
        bean1.setValue(mDetailBean.getRemark());
        mWithholdInfos.add(bean1);
        mWithholdInfoAdapter.setNewData(mWithholdInfos);
        mWithholdInfoAdapter.notifyDataSetChanged();

        // Cleared here, so switching departments later leaves the toolbar month as first set.
        mIsFirstData = false;
        // Status 1 means a named consultant: the tel view shows their name, and a tap dials their
        // number, first requesting CALL_PHONE with code 1 if it is not granted. Any other status
        // keeps the generic contact-hint dialog.
        if (mDetailBean.getSalaryConsult().getStatus() == 1) {
            mTvTel.setText(mDetailBean.getSalaryConsult().getName());
            mTvTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WageActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        call(mDetailBean.getSalaryConsult().getTel());
                    }
                }
            });
        } else {
            mTvTel.setText("联系相关人员");
            mTvTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SimpleDialog(mContext, false).setTitle("提示").
                            setMessage("联系相关人员").
                            setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).
                            show();
                }
            });
        }
    }

    /**
     * Sends the MD5 hash of the entered password under "password". On code 200 it closes the
     * dialog, loads the departments and builds the tabs. Otherwise it shows the server message and
     * leaves the dialog open for another try. A network failure only hides the loading indicator,
     * so the dialog also stays open.
     */
    private void checkPwd(String pwd) {

        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("password", MD5.getMD5(pwd));
        Flowable<ApiBaseEntity> flowable =
                ApiManager.getApiManager().getApiService().checkPassword(map);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mCheckPwdDialog.dismiss();
                            initDepartment();
                            initTab();
                        } else {
                            showError(entity.getMsg());
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Hides the data block and shows the empty layout, and also shows mViewLine, which this class
     * inherits. If no slip has loaded yet, the toolbar month falls back to the previous calendar
     * month.
     */
    private void setNoData(){
        mViewLine.setVisibility(View.VISIBLE);
        mLlData.setVisibility(View.GONE);
        mLlNoData.setVisibility(View.VISIBLE);
        if (mIsFirstData){
            setRightTextAction(lastMonth());
        }
    }
    /**
     * Sets the day to 1 before going back a month, so days 29–31 cannot roll into the next month.
     * On the 31st, month-minus-one with the same day could land on a short month and roll forward.
     * In January, MONTH-1 is -1, which the lenient Calendar turns into December of the previous
     * year. The pattern prints the month without padding.
     */
    private String lastMonth(){
        Calendar calendar =Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)-1, 1);
        Date date=calendar.getTime();
        SimpleDateFormat YEAR_MONTH_FORMAT_DATE = new SimpleDateFormat("yyyy年M月");
        return TimeUtils.getDateStr(date,YEAR_MONTH_FORMAT_DATE);
    }

    /**
     * Inner class so convert can read mDepartmentId and the activity's resources. The chip whose
     * id equals the selected id gets the selected background and green text; every other chip gets
     * the normal background and black text.
     */
    class departmentAdapter extends BaseQuickAdapter<WageManagementListBean, BaseViewHolder> {

        public departmentAdapter(int layoutResId, @Nullable List<WageManagementListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WageManagementListBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getDepartmentName());
            if (mDepartmentId.equals(item.getId())) {
                tvName.setBackgroundResource(R.drawable.radio_select_normal);
                tvName.setTextColor(getResources().getColor(R.color.green_1dce67));
            } else {
                tvName.setBackgroundResource(R.drawable.radio_select_bg);
                tvName.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Shows one row as the name with a full-width colon added, followed by the value. The appended
     * remark row uses the same layout.
     */
    class detailAdapter extends BaseQuickAdapter<WageDetailBean.ItemBean, BaseViewHolder> {

        public detailAdapter(int layoutResId, List<WageDetailBean.ItemBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, WageDetailBean.ItemBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvValue = helper.getView(R.id.tv_value);
            tvName.setText(item.getName() + "：");
            tvValue.setText(item.getValue());
        }
    }
}
