/*
 * Hosts four tabbed pages for one contract, each built with the contract id and fetching its own
 * data. onCreate reads the id and the starting page from the intent before setContentView, and
 * initView then builds the pager, links the tabs to it and moves to the requested page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;

/**
 * 安鑫金服合同详情：基本信息、费用详情、回款情况、业绩单四页，各页按合同 id 自己取数据。
 */
public class ContractDetailActivity extends ZHFBaseActivityV2 {
    /**
     * Defaults to 0 when the intent has no agrId.
     */
    private int mAgrId;
    private int mIndex;

    public static void start(Context context, int agrId) {
        // Opens on the first page.
        start(context, agrId, 0);
    }

    /**
     * @param index 打开时所在的页（0 基本信息，1 费用详情，2 回款情况，3 业绩单）
     */
    public static void start(Context context, int agrId, int index) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("agrId", agrId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面在 initView 里按合同 id 建，须先取到 id
        mAgrId = getIntent().getIntExtra("agrId", 0);
        mIndex = getIntent().getIntExtra("index", 0);
        setContentView(R.layout.activity_loan_contract_detail);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("合同详情");
        ViewPager viewPager = vId(R.id.viewpager);
        TabLayout tabLayout = vId(R.id.tabLayout);
        // Pages are added in tab order, so a page index from start maps to the fragment in that
        // position.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ContractDetailBaseInfoFragment(mAgrId), "基本信息");
        adapter.addFragment(new ContractDetailFeeDetailFragment(mAgrId), "费用详情");
        adapter.addFragment(new ContractDetailReceiptDetailFragment(mAgrId), "回款情况");
        adapter.addFragment(new ContractDetailPerformanceFragment(mAgrId), "业绩单");
        // A limit of 3 with four pages keeps every page alive while the user switches between
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Index 0 is already the pager's first page; an out-of-range index such as 4 or -1 is
        // ignored and the first page stays.
        if (mIndex > 0 && mIndex < adapter.getCount()) {
            viewPager.setCurrentItem(mIndex);
        }
    }
}
