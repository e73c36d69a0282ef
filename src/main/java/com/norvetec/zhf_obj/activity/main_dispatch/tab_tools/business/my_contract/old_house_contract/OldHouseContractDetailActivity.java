/*
 * Shows one second-hand house contract as a set of swipeable tab pages, plus a barcode of its
 * contract number. onCreate copies the contract id and type from the intent into static fields
 * that the page fragments read. It then builds the tabs in a fixed order: four fixed pages, an
 * optional exclusive page, and one progress page that is always last. The barcode is not known at
 * start. It arrives later in a broadcast carrying the number, and receiveBroadcast turns that into
 * text and a one-dimensional code image.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

/**
 * 二手房合同详情（住宅、商铺、写字楼、代办、垫资、评估等）：基本信息、费用、收据、业绩，
 * 有独家时加独家详情，最后是过户进度。各页从这里的静态 mAgrId、mAohType 取合同。
 */
public class OldHouseContractDetailActivity extends ZHFBaseActivity {

    /**
     * 静态：各页 Fragment 直接读取；再打开一个详情会覆盖它们。
     */
    public static int mAgrId;
    public static int mAohType;

    /**
     * Set only from receiveBroadcast once the contract number arrives.
     */
    private ImageView mIvCode;
    private TextView mTvCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // 须在建 Fragment 之前赋值
        mAgrId = intent.getIntExtra("agrId", 0);
        mAohType = intent.getIntExtra("aohType", 0);
        setContentView(R.layout.activity_old_house_contract_detail);
        addToolBar(R.drawable.lib_back);
        // A missing or empty title extra falls back to the default title.
        String title = intent.getStringExtra("title");
        setTitle(StringUtils.isEmpty(title) ? "合同详情" : title);

        mIvCode = vId(R.id.iv_code);
        mTvCode = vId(R.id.tv_code);
        TabLayout tabLayout = vId(R.id.tabLayout);
        ViewPager viewPager = vId(R.id.viewPager);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(OldHouseContractBaseInfoFragment.newInstance(mAohType), "基本信息");
        adapter.addFragment(OldHouseContractCostInfoFragment.newInstance(mAohType), "费用详情");
        adapter.addFragment(OldHouseContractReceiptInfoFragment.newInstance(mAohType), "收据详情");
        adapter.addFragment(new OldHouseContractPerformanceInfoFragment(), "业绩详情");
        // The exclusive page is added only when the extra equals exactly 1; a missing extra reads
        // as 0.
        if (intent.getIntExtra("hasAlong", 0) == 1) {
            adapter.addFragment(new OldHouseContractExclusiveInfoFragment(), "独家详情");
        }
        // 有过户单（或推送要求跳到进度）时看过户进度，否则看合同认证进度
        boolean skipToProgress = intent.getBooleanExtra("IsSkipToProgress", false);
        // Example: CertificateOrderId 0 with no skip flag gives the certification page;
        // CertificateOrderId 5, or the skip flag alone, gives the transfer page.
        if (intent.getIntExtra("CertificateOrderId", 0) > 0 || skipToProgress) {
            adapter.addFragment(new OldHouseContractCertificationProgressFragment2(), "过户进度");
        } else {
            adapter.addFragment(new OldHouseContractCertificationProgressFragment(), "认证进度");
        }
        // Keeping as many off-screen pages as there are pages means every fragment stays alive
        // once created, so swiping back never rebuilds a page.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        if (skipToProgress) {
            // The progress page is always added last, so count minus one selects it: with the
            // exclusive page there are six pages and index 5 is chosen.
            viewPager.setCurrentItem(adapter.getCount() - 1);
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // 基本信息页取到合同编号后发来，用于显示条码
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE".equals(intent.getAction())) {
            String code = intent.getStringExtra("qrcode");
            // An empty or missing number is ignored, leaving whatever code is already shown.
            if (!StringUtils.isEmpty(code)) {
                mTvCode.setText(code);
                try {
                    // If encoding throws, the text is already set but the image keeps its previous
                    // content; a null bitmap is skipped the same way.
                    Bitmap bmp = QrCodeHelper.createOneDCode(code);
                    if (bmp != null) {
                        mIvCode.setImageBitmap(bmp);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
