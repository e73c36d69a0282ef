/*
 * Shows one exclusive contract as three swipeable tabs. start() packs the title and a numeric id.
 * onCreate stores the id in the static mId before the pages are created, then builds the pager and
 * ties it to the tab strip.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.ConvertUtil;

/**
 * 独家合同详情：基本信息、费用详情、收据详情三页，各页按静态 mId 自己取数据。
 */
public class ExclusiveContractDetailActivity extends ZHFBaseActivity {

    /**
     * 静态：各页 Fragment 直接读取；再打开一个详情会覆盖它。
     */
    public static int mId;

    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, ExclusiveContractDetailActivity.class);
        intent.putExtra("title", title);
        // 非数字的 id 按 0 发送
        intent.putExtra("id", ConvertUtil.convertToInt(id, 0));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragments are added, so the pages read this contract's id.
        mId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_exclusive_contract_detail);
        addToolBar(R.drawable.lib_back);
        String title = getIntent().getStringExtra("title");
        // Falls back to the default title when none is passed or it is empty.
        setTitle(StringUtils.isEmpty(title) ? "独家合同详情" : title);

        TabLayout tabLayout = vId(R.id.tabLayout);
        ViewPager viewPager = vId(R.id.viewPager);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ExclusiveContractBaseInfoFragment(), "基本信息");
        adapter.addFragment(new ExclusiveContractCostInfoFragment(), "费用详情");
        adapter.addFragment(new ExclusiveContractReceiptInfoFragment(), "收据详情");
        // With three pages, a limit of 2 keeps every page alive once built, so switching tabs does
        // not recreate a page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
