/*
 * Shows one new-house deal order: onCreate builds a two-tab pager from two fresh fragments kept in
 * fields, then getDetail requests the deal detail for the intent's "id" extra. The request runs on
 * a new thread, and its answer comes back on the main thread. There a good answer goes to both
 * fragments through setData, and anything else becomes a short toast. The fields must be set
 * before getDetail runs, because the callback writes to them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新房成交单详情：取成交详情（extra "id"，字符串）后填"基本信息""其他信息"两页。
 */
public class NewHouseOrderDetailActivity extends ZHFBaseActivity {

    private NewHouseOrderBaseInfoFragment mBaseInfoFragment;
    private NewHouseOrderOtherInfoFragment mOtherInfoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 旧页不恢复：显示的是字段里的两页，详情填到它们上
        super.onCreate(null);
        setContentView(R.layout.activity_new_house_order_detail);
        addToolBar(R.drawable.lib_back);
        setTitle("成交单详情");

        TabLayout tabLayout = vId(R.id.tabLayout);
        ViewPager viewPager = vId(R.id.viewPager);
        mBaseInfoFragment = NewHouseOrderBaseInfoFragment.newInstance("", "");
        mOtherInfoFragment = NewHouseOrderOtherInfoFragment.newInstance("", "");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(mBaseInfoFragment, "基本信息");
        adapter.addFragment(mOtherInfoFragment, "其他信息");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // A missing extra gives null, which is passed to the request unchanged.
        getDetail(getIntent().getStringExtra("id"));
    }

    private void getDetail(String id) {
        showLoading();
        Flowable<ApiBaseEntity<NewHouseOrderDealDetailBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseDealDetail(id);
        // Results are posted to the main thread so the callbacks can dismiss the loading view and
        // update the fragments.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDealDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDealDetailBean> entity) {
                        dismissLoading();
                        // A reply passes only with code 200 and non-null data. For example, code
                        // 200 with null data shows the reply's own message, and a null reply shows
                        // the generic request-failure text.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        mBaseInfoFragment.setData(entity.getData());
                        mOtherInfoFragment.setData(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A request error has no reply message, so a fixed send-failure text is
                        // shown instead.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
