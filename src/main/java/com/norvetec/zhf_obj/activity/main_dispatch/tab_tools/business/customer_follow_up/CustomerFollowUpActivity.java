/*
 * Shows a customer's follow-up screen as three pager pages kept in step with three radio tabs, all
 * built from one customer detail bean. The bean either comes in the launching intent or is fetched
 * by id in getDetail, and both paths end in setData, which rebuilds the pages from mBean.
 * Broadcasts and refresh() go back into getDetail, so mBean and the pages are replaced on each
 * successful fetch while mId stays fixed. initView must run after onCreate has set mBean and mId,
 * because it checks mBean to decide whether to fetch.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * activity:客源跟进。三页：信息跟进（CustomerInfosFragment）、带看（CustomerLookFragment）、
 * 延期（CustomerExtendFragment）。只带客源 id 进来时先取客源详情（v2/oldcustomer/sec_detail）。
 * 跟进提交后选「继续写跟进」（REFRESH_CUSTOMER_INFO / ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS）重新取详情回到第一页，
 * 选「完成」（ADD_CUSTOMER_FOLLOW_SUCCESS）关闭本页。
 */
public class CustomerFollowUpActivity extends ZHFBaseActivityV2 {
    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;
    /**
     * Customer id used for the detail request and handed to the third page; it is 0 when neither
     * extra supplies one.
     */
    private int mId;
    /**
     * Current customer detail. It is null until the intent or a successful fetch provides it, and
     * every later successful fetch overwrites it.
     */
    private OldHouseCustomerDeatilBean mBean;
    /**
     * Pages of the current adapter, kept so that setData can remove them from the fragment manager
     * before it builds new ones.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Launch with an id only; the activity then fetches the detail itself.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CustomerFollowUpActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Launch with a detail bean, which skips the first fetch; the bean travels as a Serializable
     * extra.
     */
    public static void start(Context context, OldHouseCustomerDeatilBean bean) {
        Intent intent = new Intent(context, CustomerFollowUpActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBean = (OldHouseCustomerDeatilBean) getIntent().getSerializableExtra("data");
        // When a bean is given, its id wins over any "id" extra, and 0 is passed to ConvertUtil as
        // the fallback for an id string it cannot convert.
        mId = mBean != null ? ConvertUtil.convertToInt(mBean.getId(), 0) : getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_customer_follow_up);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("客源跟进");
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps tab buttons to pages: tab2 goes to page 1, tab3 to page 2, and any other id
                // to page 0.
                mViewPager.setCurrentItem(checkedId == R.id.tab2 ? 1 : checkedId == R.id.tab3 ? 2 : 0);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reverse mapping, so that swiping the pager checks the matching tab; page 0 or
                // any other position checks tab1.
                int id = position == 1 ? R.id.tab2 : position == 2 ? R.id.tab3 : R.id.tab1;
                ((RadioButton) findViewById(id)).setChecked(true);
            }
        });
        // A bean from the intent is shown at once; otherwise mId is used to fetch it.
        if (mBean != null) {
            setData();
        } else {
            getDetail();
        }
    }

    private void getDetail() {
        showLoading();
        Flowable<ApiBaseEntity<OldHouseCustomerDeatilBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseCustomerDetail(mId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerDeatilBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerDeatilBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        // Only a 200 code with non-null data replaces mBean. Anything else leaves
                        // the current pages in place and shows the error state with the server
                        // message, or a generic failure text when the entity itself is null.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mBean = entity.getData();
                            setData();
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /**
     * 每次重新取详情都新建三页；旧的页先从 FragmentManager 移走，免得按相同的 tag 复用旧实例。
     */
    private void setData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.remove(fragment);
        }
        // The commit runs now rather than being queued, so the old pages are gone from the manager
        // before the new adapter adds its pages; state loss is allowed so the removal still runs
        // if the callback arrives after state has been saved.
        transaction.commitNowAllowingStateLoss();
        mFragments.clear();
        mFragments.add(new CustomerInfosFragment(mBean));
        mFragments.add(new CustomerLookFragment(mBean, false));
        // The third page gets only the id as a string, not the bean; for example, mId 57 becomes
        // "57".
        mFragments.add(new CustomerExtendFragment(String.valueOf(mId)));
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        for (Fragment fragment : mFragments) {
            adapter.addFragment(fragment, "");
        }
        // Checking tab1 fires the radio listener, which moves the pager to page 0, so every
        // rebuild lands on the first page.
        mViewPager.setAdapter(adapter);
        ((RadioButton) findViewById(R.id.tab1)).setChecked(true);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CUSTOMER_INFO");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        String action = intent.getAction();
        // The completion broadcast closes the screen; the other two actions refetch and rebuild
        // the pages.
        if ("com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS".equals(action)) {
            finishActivity();
        } else if ("com.norvetec.zhf_obj.REFRESH_CUSTOMER_INFO".equals(action)
                || "com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS".equals(action)) {
            getDetail();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // The retry path fetches by mId even when the activity was launched with a bean.
        getDetail();
    }
}
