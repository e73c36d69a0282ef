/*
 * Shows how many earnest-money records there are, with a house tab and a customer tab, filtered by
 * a date range and a department. onCreate copies the launch extras into the department state,
 * binds the views and asks for the totals through getSinNum. initView sets the default range and
 * brings back or creates the two tab fragments. A change of date or department goes through
 * refreshData to the fragments that have been added. The update broadcast loads the totals again.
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
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSinNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouse_SincerityNumActivity extends ZHFBaseActivityV2 {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
     */
    @BindView(R.id.deal_num)
    TextView             mDealNum;
    @BindView(R.id.select_time)
    TextView             mSelectTime;
    @BindView(R.id.radio_group)
    RadioGroup           mRadioGroup;
    @BindView(R.id.deal_house)
    RadioButton          mDealHouse;
    @BindView(R.id.deal_customer)
    RadioButton          mDealCustomer;
    @BindView(R.id.rv_department)
    RecyclerView         mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout       mRlDepartment;

    /**
     * The public range dates are the query range here and are also read from outside this class.
     * They stay "" until initView sets them.
     */
    public  String mStartDate = "";
    public  String mEndDate   = "";
    private FragmentTransaction             mTransaction;
    /**
     * This is the fragment being shown now. It is null until changeFragment runs, unless a
     * fragment was restored.
     */
    private Fragment                        mCurrentFragment;
    private OldHouseStatisticsSincerityHouseFragment    mHouseNumFragment;
    private OldHouseStatisticsSincerityCustomerFragment mCustomerNumFragment;

    private FragmentManager                     mFragmentManager         = getSupportFragmentManager();
    /**
     * This is static, so every instance shares it. Each onCreate overwrites it from the extras,
     * with 0 as the default.
     */
    public  static int                          mDepartmentId            = 0;
    private int                                 mDepartmentPosition      = 0;
    private ArrayList<DepartmentPopupBean>      mDepartmentPopupBeans    = new ArrayList<>();
    /**
     * This is static and shared. It picks the query type in getSinNum: 2 when true, 1 when false.
     */
    public  static boolean                      mIsOperation             = false;
    /**
     * onCreate overwrites both department dates, so they become null after a launch through
     * start(Context), because getStringExtra returns null for a missing key.
     */
    private String                              mDepartmentStartDate     = "";
    private String                              mDepartmentEndDate       = "";

    /**
     * With no extras, onCreate reads isOperation as false, departmentId as 0 and both department
     * dates as null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldHouse_SincerityNumActivity.class);
        context.startActivity(intent);
    }

    /**
     * These keys must match the ones onCreate reads.
     */
    public static void start(Context context,boolean isOperation, int departmentId ,String departmentStartDate,String departmentEndDate) {
        Intent intent = new Intent(context, OldHouse_SincerityNumActivity.class);
        intent.putExtra("isOperation",isOperation);
        intent.putExtra("departmentId",departmentId);
        intent.putExtra("departmentStartDate",departmentStartDate);
        intent.putExtra("departmentEndDate",departmentEndDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOperation = getIntent().getBooleanExtra("isOperation",false);
        mDepartmentId = getIntent().getIntExtra("departmentId",0);
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.activity_old_house_sincerity_num);
        // The views must be bound before getSinNum, because its success callback writes to
        // mDealNum, mDealHouse and mDealCustomer.
        ButterKnife.bind(this);
        getSinNum();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("诚意金数量");

        // The default range runs from the first day of the current month to today, and the same
        // text is used for the label and the query.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        mSelectTime.setText(mStartDate+" 至 "+mEndDate);
        // changeFragment adds each fragment with its class name as the tag, so after the activity
        // is recreated the manager returns the existing fragments and no duplicates are made.
        Fragment restoredHouse = mFragmentManager.findFragmentByTag(OldHouseStatisticsSincerityHouseFragment.class.getName());
        Fragment restoredCustomer = mFragmentManager.findFragmentByTag(OldHouseStatisticsSincerityCustomerFragment.class.getName());
        mHouseNumFragment = restoredHouse != null ? (OldHouseStatisticsSincerityHouseFragment) restoredHouse : OldHouseStatisticsSincerityHouseFragment.newInstance();
        mCustomerNumFragment = restoredCustomer != null ? (OldHouseStatisticsSincerityCustomerFragment) restoredCustomer : OldHouseStatisticsSincerityCustomerFragment.newInstance();
        // A restored fragment becomes the current one so that changeFragment hides the right
        // fragment.
        if (mCustomerNumFragment.isAdded()) {
            mCurrentFragment = mCustomerNumFragment;
        } else if (mHouseNumFragment.isAdded()) {
            mCurrentFragment = mHouseNumFragment;
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.deal_house:
                        changeFragment(mHouseNumFragment);
                        break;
                    case R.id.deal_customer:
                        changeFragment(mCustomerNumFragment);
                        break;
                    default:break;
                }
            }
        });

        // The house tab is always shown first, whatever the radio group had checked.
        changeFragment(mHouseNumFragment);
        // UIHelper gives the department list through init, which the popup later uses, and reports
        // taps through itemClick, which changes the department and refreshes the fragments.
        UIHelper.initDepartment(this,mDepartmentId,mDepartmentStartDate,mDepartmentEndDate, mIsOperation,mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
                    @Override
                    public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                        mDepartmentPopupBeans = departmentPopupBeans;
                    }
                }, new UIHelper.IDepartmentItemListener() {
                    @Override
                    public void itemClick(int departmentPosition, int departmentId) {
                        mDepartmentId = departmentId;
                        mDepartmentPosition = departmentPosition;
                        refreshData();
                    }
                }
        );

    }

    /**
     * A fragment that has never been added is skipped. The totals at the top are loaded only by
     * getSinNum.
     */
    public void refreshData(){
        if(mHouseNumFragment.isAdded()){
            mHouseNumFragment.refreshData();
        }

        if(mCustomerNumFragment.isAdded()){
            mCustomerNumFragment.refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // super runs first so the base class's actions stay in the filter, and this screen's
        // update action is added to them.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_STATISTICS_SINCERITY_NUM");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // The update action reloads the totals with the current department and date range.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_STATISTICS_SINCERITY_NUM")){
            getSinNum();
        }
    }

    /**
     * 获取诚意金数量
     */
    private void getSinNum() {
        // The query type is 2 when mIsOperation is true and 1 otherwise, and it goes with the
        // department id and the current range.
        Flowable<ApiBaseEntity<OldHouseStatisticsSinNumBean>>
                flowable =  ApiManager.getApiManager().getApiService()
                .getOldHouseStatisticsSinNum(mIsOperation?2:1, mDepartmentId, mStartDate, mEndDate);
        // The request runs on a new thread and the result comes back on the main thread, so the
        // callback can write to the views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsSinNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsSinNumBean> entity) {
                        // Only code 200 counts as success, and any other code shows the server's
                        // message.
                        if(entity!=null &&entity.getCode()==200){
                            OldHouseStatisticsSinNumBean data = entity.getData();
                            // Java evaluates this left to right, so numeric counts are added
                            // before the empty string turns them into text. For example, 3 and 5
                            // show as 8.
                            mDealNum.setText(data.getHouseCou()+data.getCustomerCou()+"");
                            mDealHouse.setText("诚意金房("+data.getHouseCou()+")");
                            mDealCustomer.setText("诚意金客("+data.getCustomerCou()+")");
                        }else{
                            T.showShort(mContext,entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request shows a general failure message and leaves the old
                        // totals in place.
                        T.showShort(mContext,R.string.sendFailure);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SELECT_TIME matches the one passed to SelectTwoTimeActivity.start in onViewClicked;
        // a null data, as on a cancelled picker, leaves the dates unchanged.
        if(data!=null && requestCode==SELECT_TIME){
            // Both dates from the picker replace the range, and the label and the added fragments
            // are updated to match.
            mStartDate = data.getStringExtra("START_DATE");
            mEndDate = data.getStringExtra("END_DATE");
            mSelectTime.setText(mStartDate+" 至 "+mEndDate);
            refreshData();
        }
        // super runs after this screen's handling, so the base class still gets every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the current fragment and shows the target in one transaction, and adds the target
     * first if needed. When the target is already added, mCurrentFragment must not be null,
     * because it is hidden without a check.
     */
    private void changeFragment(Fragment fragment){
        mTransaction = mFragmentManager.beginTransaction();
        if(fragment.isAdded()){
            mTransaction.hide(mCurrentFragment);
            mTransaction.show(fragment);
        }else{
            if(mCurrentFragment!= null){
                mTransaction.hide(mCurrentFragment);
            }
            // The class-name tag is what initView looks up to find restored fragments.
            mTransaction.add(R.id.content_ll,fragment,fragment.getClass().getName());
            mTransaction.show(fragment);
        }
        // This is recorded before commit, so the next change hides this fragment.
        mCurrentFragment = fragment;
        mTransaction.commit();
    }

    @OnClick({R.id.select_time, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                // SELECT_TIME comes back as the requestCode checked in onActivityResult, and the
                // picker starts with the current range.
                SelectTwoTimeActivity.start(this,SELECT_TIME,mStartDate,mEndDate);
                break;
            case R.id.iv_more:
                // The popup is placed 2 pixels below the window y of the department bar and takes
                // up the rest of the screen. For example, y 300 gives 302 on a display 1920 tall,
                // so the height is 1618.
                int y = UIHelper.getWindowYView(mRlDepartment)+2;
                DepartmentPopupWindow.show(mContext,R.id.layout,y,mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext)-y,mDepartmentPopupBeans,new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A choice in the popup moves the department list to that position. The
                        // same itemClick path as in initView then updates the id and position and
                        // refreshes the fragments.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                mDepartmentId = departmentId;
                                mDepartmentPosition = departmentPosition;
                                refreshData();
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }
}
