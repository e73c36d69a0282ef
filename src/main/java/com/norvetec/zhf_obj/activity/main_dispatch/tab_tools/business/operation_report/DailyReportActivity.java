/*
 * Shows a daily sales report with two house tabs (position 0 second-hand, 1 new house), a scope
 * navigator (all, team, store), a date picker and a department strip mirrored by a popup. Every
 * selection handler updates the shared fields mPosition, mType, mDepartmentId or the date text and
 * then calls initData. initData requests the report that matches mPosition. On success, setData
 * refills the department lists and text views and reloads two WebView charts, handing them JS
 * array literals once the page has loaded. The request reads the date from mTvDate's text, so that
 * text must be set before any initData call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.FormatUtils;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.bean.DailyReportNewHouseBean;
import com.norvetec.zhf_obj.bean.DailyReportOldHouseBean;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
 * 日报
 */
public class DailyReportActivity extends ZHFBaseActivityNoToolBar {
    /**
     * Its text, not mDate, is what initData sends as "time", so both are updated together when a
     * date is picked.
     */
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    /**
     * Chart of the AgrNum figures, fed by initSheetAgrNumWebView with chart style 2.
     */
    @BindView(R.id.wv_agr_num)
    WebView mWvAgrNum;
    /**
     * Chart of the actual commission figures, fed by initActualCommissionWebView with chart style
     * 1.
     */
    @BindView(R.id.wv_actual_commission)
    WebView mWvActualCommission;
    /**
     * initOldNewHouseView makes exactly one of this block and mLlOldHouse visible, depending on
     * mPosition.
     */
    @BindView(R.id.ll_new_house)
    LinearLayout mLlNewHouse;
    @BindView(R.id.ll_old_house)
    LinearLayout mLlOldHouse;
    @BindView(R.id.tv_old_house_agr_num_total)
    TextView mTvOldHouseAgrNumTotal;
    @BindView(R.id.tv_old_house_agr_num_rent)
    TextView mTvOldHouseAgrNumRent;
    @BindView(R.id.tv_old_house_agr_num_sale)
    TextView mTvOldHouseAgrNumSale;
    @BindView(R.id.tv_old_house_agr_num_agent)
    TextView mTvOldHouseAgrNumAgent;
    @BindView(R.id.tv_old_house_actual_commission_total)
    TextView mTvOldHouseActualCommissionTotal;
    @BindView(R.id.tv_old_house_actual_commission_rent)
    TextView mTvOldHouseActualCommissionRent;
    @BindView(R.id.tv_old_house_actual_commission_sale)
    TextView mTvOldHouseActualCommissionSale;
    @BindView(R.id.tv_old_house_actual_commission_agent)
    TextView mTvOldHouseActualCommissionAgent;
    @BindView(R.id.tv_old_house_contract_commission_total)
    TextView mTvOldHouseContractCommissionTotal;
    @BindView(R.id.tv_old_house_contract_commission_rent)
    TextView mTvOldHouseContractCommissionRent;
    @BindView(R.id.tv_old_house_contract_commission_sale)
    TextView mTvOldHouseContractCommissionSale;
    @BindView(R.id.tv_old_house_contract_commission_agent)
    TextView mTvOldHouseContractCommissionAgent;
    @BindView(R.id.tv_new_house_agr_num)
    TextView mTvNewHouseAgrNum;
    @BindView(R.id.tv_new_house_actual_commission)
    TextView mTvNewHouseActualCommission;
    @BindView(R.id.tv_new_house_contract_commission)
    TextView mTvNewHouseContractCommission;
    /**
     * These two subtitles are hidden on the new-house tab and shown on the second-hand tab.
     */
    @BindView(R.id.tv_agr_num_subtitle)
    TextView mTvAgrNumSubtitle;
    @BindView(R.id.tv_actual_commission_subtitle)
    TextView mTvActualCommissionSubtitle;
    /**
     * Hidden when the scope is 1 (all) and shown for 2 and 3; its window Y position also anchors
     * the department popup.
     */
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;

    private List<StoreBean> mStoreList = new ArrayList<>();

    /**
     * Data list of the department strip adapter; setData clears and refills this same object, so
     * the adapter keeps seeing the current names.
     */
    private ArrayList<String> mStoreTitles = new ArrayList<>();

    /**
     * Kept parallel to mStoreTitles in the same order; mSelectId indexes both, and each entry's id
     * is what is sent as department_id.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();

    private Adapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Index of the highlighted department in the strip and popup; it is reset to 0 whenever the
     * scope changes.
     */
    private int mSelectId = 0;
    /**
     * Selected house tab: 1 means new house, any other value means second-hand; initData, setData
     * and both reply callbacks branch on it.
     */
    private int mPosition = 0;
    /**
     * Both beans are replaced with empty ones at the start of every request and hold server data
     * only after a successful reply.
     */
    private DailyReportNewHouseBean mDailyReportNewHouseBean = new DailyReportNewHouseBean();
    private DailyReportOldHouseBean mDailyReportOldHouseBean = new DailyReportOldHouseBean();

    private int mType = 1;//1=全部 2=团队 3=门店
    /**
     * 0 until a department is picked; it is reset to 0 on each scope change and sent as
     * department_id.
     */
    private int mDepartmentId = 0;
    /**
     * Starting value for the date picker dialog; only the picker's confirm handler changes it.
     */
    private Date mDate = Calendar.getInstance().getTime();

    /**
     * Passes no extras, so every filter starts from the field defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DailyReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        // Binding must follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Passing false lets the content draw under the transparent status bar.
        StatusBarUtils.transparencyBar(this);
        //开启Activity的全屏适配
        setFitSystemWindow(false);

        //init title
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTitle.setLayoutManager(layoutManager);
        mRvTitle.addItemDecoration(new SpaceItemDecoration(100, 0));

        ArrayList<String> titles = new ArrayList<>();
        titles.add("二手房");
        titles.add("新房");

        // Title order fixes mPosition: index 0 is second-hand and index 1 is new house.
        UIHelper.OperationReportTitleAdapter titleAdapter = new UIHelper.OperationReportTitleAdapter(R.layout.item_operation_titile, titles);
        titleAdapter.setSelect(0);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the house tab changes here; scope and department are kept, and the layout
                // is switched before the request so both use the new tab.
                titleAdapter.setSelect(position);
                mPosition = position;
                initOldNewHouseView();
                initData();
            }
        });
        mRvTitle.setAdapter(titleAdapter);
        // Title index plus one gives mType, so 全部 maps to 1, 团队 to 2 and 门店 to 3.
        final String[] sTitle = {"全部", "团队", "门店"};

        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rebuilding the navigator recreates the title container, so
                        // getTitleContainer has to re-add the dividers afterwards.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer(); // must after navigator.notifyDataSetChanged();
                        // For example, tapping 门店 (index 2) sets mType to 3 and shows the
                        // department row.
                        mType = index + 1;
                        if (mType == 1) {
                            mRlDepartment.setVisibility(View.GONE);
                        } else {
                            mRlDepartment.setVisibility(View.VISIBLE);
                        }
                        // The department filter and highlight return to the first slot, because
                        // the new scope's department list only arrives with the reply.
                        mDepartmentId = 0;
                        mSelectId = 0;
                        initData();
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
        // Applies the dividers once after setNavigator; the click handler repeats this after each
        // rebuild.
        getTitleContainer();

        //init department
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDepartment.setLayoutManager(linearLayoutManager);
        mRvDepartment.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        // The adapter wraps mStoreTitles itself rather than a copy of it.
        mAdapter = new Adapter(R.layout.item_daily_report_team, mStoreTitles);
        mRvDepartment.setAdapter(mAdapter);
        mRvDepartment.setFocusable(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Index i selects both the highlight and the id from the parallel
                // mDepartmentPopupBeans; for example, i = 2 sends the id of the third department.
                mSelectId = i;
                mAdapter.notifyDataSetChanged();
                mDepartmentId = mDepartmentPopupBeans.get(mSelectId).getId();
                initData();
            }
        });
        // Sets the initial date text that the first initData call reads.
        mTvDate.setText(TimeUtils.getDate());
        // The layout is switched to match the tab before the first request is made.
        initOldNewHouseView();
        initData();
    }

    private void initOldNewHouseView() {
        if (mPosition == 1) {
            mTvAgrNumSubtitle.setVisibility(View.GONE);
            mTvActualCommissionSubtitle.setVisibility(View.GONE);
            mLlNewHouse.setVisibility(View.VISIBLE);
            mLlOldHouse.setVisibility(View.GONE);
        } else {
            mTvAgrNumSubtitle.setVisibility(View.VISIBLE);
            mTvActualCommissionSubtitle.setVisibility(View.VISIBLE);
            mLlNewHouse.setVisibility(View.GONE);
            mLlOldHouse.setVisibility(View.VISIBLE);
        }
    }


    //点击触发此方法
    @OnClick({R.id.iv_more, R.id.tv_date, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The picker opens at mDate; on confirm the text is formatted with
                // DATE_FORMAT_DATE, because that text, not mDate, goes into the request.
                DialogUtil.getDatePickDialog(mContext, mDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mDate = date;
                        mTvDate.setText(TimeUtils.DATE_FORMAT_DATE.format(mDate));
                        initData();
                    }
                }).show();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                // y is the department row's window Y plus 2 px, and the popup is given the rest of
                // the screen as height; for example, a row at 300 on a 1920 px display gives y 302
                // and height 1618.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mSelectId, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, 20, 20, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // Scrolls the strip to the chosen index and highlights it, then looks up
                        // the id from the parallel list before reloading.
                        mSelectId = position;
                        mRvDepartment.smoothScrollToPosition(mSelectId);
                        mAdapter.notifyDataSetChanged();
                        mDepartmentId = mDepartmentPopupBeans.get(mSelectId).getId();
                        initData();
                    }
                });
                break;
        }
    }

    /**
     * Inserts a spacer between the scope titles; overriding getIntrinsicWidth gives the otherwise
     * sizeless ColorDrawable a width of 80 dp.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(DailyReportActivity.this, 80);
            }
        });
    }

    /**
     * Renders each department name; the row whose layout position equals mSelectId gets green text
     * on radio_select_normal and the others get gray, so callers must notify the adapter after
     * changing mSelectId.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String items) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(items);
            if (helper.getLayoutPosition() == mSelectId) {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_normal));
                tvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            } else {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_pressed));
                tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            }
        }
    }

    // 获取数据
    private void initData() {
        // Clears the previous reply's data; if this request fails, setData is not called and the
        // views keep their old values.
        mDailyReportNewHouseBean = new DailyReportNewHouseBean();
        mDailyReportOldHouseBean = new DailyReportOldHouseBean();
        // Each reply path, success or failure, ends with dismissLoading.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The date is taken from the displayed text and trimmed.
        map.put("time", mTvDate.getText().toString().trim());
        map.put("type", mType);//1=全部 2=团队 3=门店
        map.put("department_id", mDepartmentId);

        // mPosition picks both the endpoint and the bean type that is parsed.
        if (mPosition == 1) {
            Flowable<ApiBaseEntity<DailyReportNewHouseBean>> flowable = ApiManager.getApiManager().getApiService().getDailyReportNewHouse(map);
            // The request runs on a new thread and the callbacks on the main thread, because they
            // update views.
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DailyReportNewHouseBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<DailyReportNewHouseBean> entity) {
                            if (mPosition != 1) {
                                // The house tab has changed since this request, so its reply is dropped.
                            } else if (entity != null && entity.getCode() == 200) {
                                // A code of 200 replaces the bean and redraws; any other code
                                // shows the server message instead.
                                mDailyReportNewHouseBean = entity.getData();
                                setData();
                            } else {
                                T.showShort(mContext, entity.getMsg());
                            }
                            // Runs for dropped replies too, so the loading indicator also closes
                            // for stale requests.
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Throwable ex) {
                            dismissLoading();
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        } else {
            Flowable<ApiBaseEntity<DailyReportOldHouseBean>> flowable = ApiManager.getApiManager().getApiService().getDailyReportOldHouse(map);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DailyReportOldHouseBean>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<DailyReportOldHouseBean> entity) {
                            if (mPosition == 1) {
                                // The house tab has changed since this request, so its reply is dropped.
                            } else if (entity != null && entity.getCode() == 200) {
                                // A code of 200 replaces the bean and redraws; any other code
                                // shows the server message instead.
                                mDailyReportOldHouseBean = entity.getData();
                                setData();
                            } else {
                                T.showShort(mContext, entity.getMsg());
                            }
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Throwable ex) {
                            dismissLoading();
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        }
    }

    /**
     * Reads the bean selected by mPosition, so it must only run when mPosition still matches the
     * reply just stored, which the callback checks ensure.
     */
    private void setData() {
        mStoreTitles.clear();
        mDepartmentPopupBeans.clear();
        // i becomes each popup entry's key, equal to its list position; the third department, for
        // example, gets key 2 and keeps the server key as its id.
        int i = 0;
        DepartmentPopupBean departmentPopupBean = new DepartmentPopupBean();

        // 传给图表页面的 JS 数组字面量
        String agrNumXAxisData;
        String agrNumLegendData;
        String agrNumData;
        String actualCommissionXAxisData;
        String actualCommissionLegendData;
        String actualCommissionData;

        if (mPosition == 1) {
            for (DailyReportNewHouseBean.DepartmentListBean departmentListBean : mDailyReportNewHouseBean.getDepartmentList()) {
                mStoreTitles.add(departmentListBean.getValue());
                departmentPopupBean = new DepartmentPopupBean();
                departmentPopupBean.setKey(i);
                departmentPopupBean.setValue(departmentListBean.getValue());
                departmentPopupBean.setId(departmentListBean.getKey());
                mDepartmentPopupBeans.add(departmentPopupBean);
                i++;
            }

            agrNumXAxisData = ListToStr(mDailyReportNewHouseBean.getSheetAgrNum().getXAxisData());
            // New-house charts get an empty legend, and the data's string form is wrapped in one
            // more pair of brackets, so a string form like [3, 5] becomes [[3, 5]].
            agrNumLegendData = "[]";
            agrNumData = "[" + mDailyReportNewHouseBean.getSheetAgrNum().getData().toString() + "]";

            actualCommissionXAxisData = ListToStr(mDailyReportNewHouseBean.getSheetActualCommission().getXAxisData());
            actualCommissionLegendData = "[]";
            actualCommissionData = "[" + mDailyReportNewHouseBean.getSheetActualCommission().getData().toString() + "]";

            // Counts get the 套 suffix and commissions the ¥ prefix, and these values are
            // concatenated as they come from the bean.
            mTvNewHouseAgrNum.setText(FormatUtils.subZeroAndDot("" + mDailyReportNewHouseBean.getAgrNum()) + "套");
            mTvNewHouseActualCommission.setText("¥" + mDailyReportNewHouseBean.getActualCommission());
            mTvNewHouseContractCommission.setText("¥" + mDailyReportNewHouseBean.getContractCommission());
        } else {
            for (DailyReportOldHouseBean.DepartmentListBean departmentListBean : mDailyReportOldHouseBean.getDepartmentList()) {
                mStoreTitles.add(departmentListBean.getValue());
                departmentPopupBean = new DepartmentPopupBean();
                departmentPopupBean.setKey(i);
                departmentPopupBean.setValue(departmentListBean.getValue());
                departmentPopupBean.setId(departmentListBean.getKey());
                mDepartmentPopupBeans.add(departmentPopupBean);
                i++;
            }

            agrNumXAxisData = ListToStr(mDailyReportOldHouseBean.getSheetAgrNum().getXAxisData());
            agrNumLegendData = ListToStr(mDailyReportOldHouseBean.getSheetAgrNum().getLegendDate());
            // Second-hand data is passed in its plain string form without extra brackets, and the
            // legend comes from getLegendDate.
            agrNumData = mDailyReportOldHouseBean.getSheetAgrNum().getData().toString();

            actualCommissionXAxisData = ListToStr(mDailyReportOldHouseBean.getSheetActualCommission().getXAxisData());
            actualCommissionLegendData = ListToStr(mDailyReportOldHouseBean.getSheetActualCommission().getLegendDate());
            actualCommissionData = mDailyReportOldHouseBean.getSheetActualCommission().getData().toString();

            mTvOldHouseAgrNumTotal.setText(FormatUtils.subZeroAndDot("" + mDailyReportOldHouseBean.getAgrNum().getTotal()) + "套");
            mTvOldHouseAgrNumRent.setText(FormatUtils.subZeroAndDot("" + mDailyReportOldHouseBean.getAgrNum().getRent()));
            mTvOldHouseAgrNumSale.setText(FormatUtils.subZeroAndDot("" + mDailyReportOldHouseBean.getAgrNum().getSales()));
            mTvOldHouseAgrNumAgent.setText(FormatUtils.subZeroAndDot("" + mDailyReportOldHouseBean.getAgrNum().getAgent()));

            mTvOldHouseActualCommissionTotal.setText("¥" + mDailyReportOldHouseBean.getActualCommission().getTotal());
            mTvOldHouseActualCommissionRent.setText("¥" + mDailyReportOldHouseBean.getActualCommission().getRent());
            mTvOldHouseActualCommissionSale.setText("¥" + mDailyReportOldHouseBean.getActualCommission().getSales());
            mTvOldHouseActualCommissionAgent.setText("¥" + mDailyReportOldHouseBean.getActualCommission().getAgent());

            mTvOldHouseContractCommissionTotal.setText("¥" + mDailyReportOldHouseBean.getContractCommission().getTotal());
            mTvOldHouseContractCommissionRent.setText("¥" + mDailyReportOldHouseBean.getContractCommission().getRent());
            mTvOldHouseContractCommissionSale.setText("¥" + mDailyReportOldHouseBean.getContractCommission().getSales());
            mTvOldHouseContractCommissionAgent.setText("¥" + mDailyReportOldHouseBean.getContractCommission().getAgent());
        }

        // Refreshes the strip after its list was refilled; mSelectId is left unchanged, so the
        // same index stays highlighted.
        mAdapter.notifyDataSetChanged();


        // Both charts reload their page on every successful reply.
        initSheetAgrNumWebView(agrNumXAxisData, agrNumLegendData, agrNumData);
        initActualCommissionWebView(actualCommissionXAxisData, actualCommissionLegendData, actualCommissionData);
    }

    /**
     * Builds a JS array literal of single-quoted strings; for example, A and B's become
     * ['A','B\'s'], and an empty list gives [].
     */
    private String ListToStr(List<String> lst) {
        String data = "[";
        for (String str : lst) {
            // 转义后作为 JS 字符串字面量
            data += "'" + String.valueOf(str).replace("\\", "\\\\").replace("'", "\\'") + "',";
        }
        if (!StringUtil.isNullOrEmpty(data) && data.endsWith(",")) {
            // Drops the comma left after the last element; an empty list leaves just "[" here.
            data = data.substring(0, data.length() - 1);
        }
        return data + "]";
    }

    /**
     * 带有X轴的统计图
     *
     * @param data       例如：[20,30,40,50]
     * @param xAxisData  例如：["张三","李四","王五"]
     * @param legendDate 例如： ["私客","新房","二手房","内线"]
     */
    private void initSheetAgrNumWebView(String xAxisData, String legendDate, final String data) {
        // JavaScript must be enabled for the javascript: URL that calls load_data.
        WebSettings webSettings = mWvAgrNum.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The client is set before loadUrl so that the first onPageFinished of the asset page is
        // caught.
        mWvAgrNum.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Style 2 is used by this chart and style 1 by the commission chart, and both pass
                // dataNum 6.
                int showStyle = 2;
                int dataNum = 6;
                // For example, data [[1, 2]], x-axis ['A','B'] and legend [] produce
                // javascript:load_data([[1, 2]],['A','B'],6,[],2);.
                String strCall = "javascript:load_data(" + data + "," + xAxisData + "," + dataNum + "," + legendDate + "," + showStyle + ");";
                // Runs only after the page has finished loading, so load_data is defined by then.
                view.loadUrl(strCall);
            }

        });
        // 加载网页
        mWvAgrNum.loadUrl("file:///android_asset/html/Daily-report.html");
    }

    /**
     * 带有X轴的统计图
     *
     * @param data       例如：[20,30,40,50]
     * @param xAxisData  例如：["张三","李四","王五"]
     * @param legendDate 例如： ["私客","新房","二手房","内线"]
     */
    private void initActualCommissionWebView(String xAxisData, String legendDate, final String data) {
        // Same flow as initSheetAgrNumWebView, but it targets mWvActualCommission with showStyle
        // 1.
        WebSettings webSettings = mWvActualCommission.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWvActualCommission.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int showStyle = 1;
                int dataNum = 6;
                // For example, data [[1, 2]], x-axis ['A','B'] and legend [] produce
                // javascript:load_data([[1, 2]],['A','B'],6,[],1);.
                String strCall = "javascript:load_data(" + data + "," + xAxisData + "," + dataNum + "," + legendDate + "," + showStyle + ");";
                view.loadUrl(strCall);
            }

        });
        // 加载网页
        mWvActualCommission.loadUrl("file:///android_asset/html/Daily-report.html");
    }


    //全屏适配
    private View contentViewGroup;

    /**
     * Must run after setContentView, because the cached view is looked up under
     * android.R.id.content.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }
}
