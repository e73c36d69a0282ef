/*
 * Shows closed-deal counts for old houses in two tabs, house deals and customer deals, each backed
 * by a fragment swapped by a radio group and filtered by a date range and a department. Launch
 * extras give an operation flag, a department id and a department date range, and onCreate reads
 * them before the layout is bound. initView sets the default range from the first day of the month
 * to today, reuses or creates the two fragments, and opens the house tab. A new range from
 * SelectTwoTimeActivity, or a department picked from the list or the popup, leads to refreshData,
 * which asks each added fragment to reload. The totals come back as a broadcast whose house and
 * customer counts fill the header and both tab labels.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import java.util.ArrayList;

public class OldHouse_DealNumActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.deal_num)
    TextView mDealNum;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.deal_house)
    RadioButton mDealHouse;
    @BindView(R.id.deal_customer)
    RadioButton mDealCustomer;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;

    private OldHouseStatisticsDealHouseNumFragment mHouseNumFragment;
    private OldHouseStatisticsDealCustomerNumFragment mCustomerNumFragment;
    private FragmentTransaction mTransaction;
    private Fragment mCurrentFragment;
    /**
     * Taken once when the field is set, then used for every transaction in changeFragment.
     */
    private FragmentManager mFragmentManager = getSupportFragmentManager();

    /**
     * Neither mTradeTypeId nor mUsageId is changed within this class; both are passed unchanged to
     * each fragment's getData.
     */
    public int mTradeTypeId = 0;
    public int mUsageId = 0;
    /**
     * Static, so the value is shared across instances and overwritten by each onCreate from its
     * launch extras.
     */
    public static boolean mIsOperation = false;
    private int mDepartmentPosition = 0;
    /**
     * Static like mIsOperation; both the department list and the popup write it when a department
     * is picked.
     */
    public static int mDepartmentId = 0;
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    /**
     * These stay null when launched through start(Context), since getStringExtra returns null for
     * a missing key.
     */
    private String mDepartmentStartDate = "";
    private String mDepartmentEndDate = "";

    public String mStartDate = "";             //开始日期
    public String mEndDate = "";               //结束日期

    /**
     * Passes no extras, so onCreate falls back to false, department 0 and null department dates.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouse_DealNumActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isOperation, int departmentId,String departmentStartDate, String departmentEndDate) {
        Intent intent = new Intent(context, OldHouse_DealNumActivity.class);
        intent.putExtra("isOperation", isOperation);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentStartDate", departmentStartDate);
        intent.putExtra("departmentEndDate", departmentEndDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setContentView and bind, so they are already set when the
        // views are first set up.
        mIsOperation = getIntent().getBooleanExtra("isOperation",false);
        mDepartmentId =  getIntent().getIntExtra("departmentId", 0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.statistics_old_house_deal_num);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("成交数量");

        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        // The label shows the two dates joined by " 至 ", the same format onActivityResult uses.
        mSelectTime.setText(mStartDate+" 至 "+mEndDate);
        // changeFragment tags each fragment with its class name, so after recreation the manager
        // may still hold them; reusing them avoids adding a second copy.
        Fragment restoredHouse = mFragmentManager.findFragmentByTag(OldHouseStatisticsDealHouseNumFragment.class.getName());
        Fragment restoredCustomer = mFragmentManager.findFragmentByTag(OldHouseStatisticsDealCustomerNumFragment.class.getName());
        mHouseNumFragment = restoredHouse != null ? (OldHouseStatisticsDealHouseNumFragment) restoredHouse : OldHouseStatisticsDealHouseNumFragment.newInstance();
        mCustomerNumFragment = restoredCustomer != null ? (OldHouseStatisticsDealCustomerNumFragment) restoredCustomer : OldHouseStatisticsDealCustomerNumFragment.newInstance();
        // The customer fragment is checked first, so if both were restored, it becomes current.
        if (mCustomerNumFragment.isAdded()) {
            mCurrentFragment = mCustomerNumFragment;
        } else if (mHouseNumFragment.isAdded()) {
            mCurrentFragment = mHouseNumFragment;
        }

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deal_house:
                        changeFragment(mHouseNumFragment);
                        break;
                    case R.id.deal_customer:
                        changeFragment(mCustomerNumFragment);
                        break;
                }
            }
        });
        // Opens the house tab at start; after a restore this hides the current fragment and shows
        // the house one.
        changeFragment(mHouseNumFragment);

        // The first callback stores the list the iv_more popup shows; the second records the
        // chosen department and reloads.
        UIHelper.initDepartment(this, mDepartmentId,mDepartmentStartDate, mDepartmentEndDate, mIsOperation, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                OldHouse_DealNumActivity.this.mDepartmentPopupBeans = departmentPopupBeans;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int departmentPosition, int departmentId) {
                OldHouse_DealNumActivity.mDepartmentId = departmentId;
                OldHouse_DealNumActivity.this.mDepartmentPosition = departmentPosition;
                refreshData();
            }
        });
    }

    /**
     * For an added fragment, hides the current one and shows it; otherwise hides the current one
     * if any, then adds it to content_ll under its class-name tag. Either way it records the new
     * current fragment and commits.
     */
    private void changeFragment(Fragment fragment) {
        mTransaction = mFragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            mTransaction.hide(mCurrentFragment);
            mTransaction.show(fragment);
        } else {
            if (mCurrentFragment != null) {
                mTransaction.hide(mCurrentFragment);
            }
            mTransaction.add(R.id.content_ll, fragment, fragment.getClass().getName());
            mTransaction.show(fragment);
        }

        mCurrentFragment = fragment;
        mTransaction.commit();
    }

    @OnClick({R.id.iv_more, R.id.select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more: {
                // The popup starts 2 pixels below the department bar and fills the rest of the
                // screen: with the bar at y 300 and a display height of 1920, y is 302 and the
                // height 1618.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A popup pick is routed through setDepartmentPosition, so it ends in the
                        // same department update and refresh as a click in the list.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                OldHouse_DealNumActivity.mDepartmentId = departmentId;
                                OldHouse_DealNumActivity.this.mDepartmentPosition = departmentPosition;
                                refreshData();
                            }
                        });
                    }
                });
                break;
            }
            case R.id.select_time:
                // SELECT_TIME must match the check in onActivityResult.
                SelectTwoTimeActivity.start(this,SELECT_TIME, mStartDate, mEndDate);
                break;
        }
    }

    /**
     * Only added fragments reload; both receive the same trade type, usage and date range.
     */
    public void refreshData() {
        if(mHouseNumFragment.isAdded()){
            mHouseNumFragment.getData(mTradeTypeId, mUsageId,mStartDate,mEndDate);
        }
        if(mCustomerNumFragment.isAdded()){
            mCustomerNumFragment.getData(mTradeTypeId, mUsageId, mStartDate,mEndDate);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored and the range is left unchanged.
        if(data != null) {
            if (requestCode == SELECT_TIME) {
                mStartDate = data.getStringExtra("START_DATE");
                mEndDate = data.getStringExtra("END_DATE");
                // Keeps the label in step with the range just returned, before the fragments
                // reload with it.
                mSelectTime.setText(mStartDate+" 至 "+mEndDate);
                refreshData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // The base filter is set up first, then this screen's action is added, so the receiver
        // also gets the deal-count broadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_STATISTICS_DEAL");
    }

    @Override
    public void receiveBroadcast(Context mContext, Intent intent) {
        super.receiveBroadcast(mContext, intent);
        if(intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_STATISTICS_DEAL")){
            int house = intent.getIntExtra("house",0);
            int customer = intent.getIntExtra("customer",0);
            // The total is the sum of both extras, for example house 3 and customer 5 give 8; a
            // missing extra counts as 0.
            mDealNum.setText(""+(house+customer));
            mDealHouse.setText("成交房源("+house+")");
            mDealCustomer.setText("成交客源("+customer+")");
        }
    }
}
