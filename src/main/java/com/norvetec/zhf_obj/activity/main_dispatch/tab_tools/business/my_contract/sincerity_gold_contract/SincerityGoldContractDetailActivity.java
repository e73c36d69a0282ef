/*
 * Hosts the detail screen for one sincerity-gold contract. It shows the title and id taken from
 * the launching intent, a one-dimensional barcode with its text, and three tabbed pages in a
 * ViewPager: basic info, cost details and receipts. start converts the id string to an int before
 * launching. onCreate publishes that id through the static mId, which the pages read. The barcode
 * is filled in only when the base activity delivers a broadcast whose action registerReceiver adds
 * to the filter.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;

//诚意金合同单详情
public class SincerityGoldContractDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private String mTitle;
    /**
     * Static so the tab fragments can read it without arguments. Each onCreate overwrites it, and
     * it is 0 when the intent carries no id.
     */
    public static int mId;
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> mFragments;
    private MyFragmentPagerAdapter mPagerAdapter;

    public static void start(Context mContext, String title, String id) {
        Intent starter = new Intent(mContext, SincerityGoldContractDetailActivity.class);
        starter.putExtra("title", title);
        // The id is stored as an int extra, with 0 passed as convertToInt's fallback value.
        // onCreate reads it back with getIntExtra, whose default is also 0.
        starter.putExtra("id", ConvertUtil.convertToInt(id, 0));
        mContext.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mId = intent.getIntExtra("id", 0);
        mTitle = intent.getStringExtra("title");
        setContentView(R.layout.activity_sincerit_gold_contract_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle(mTitle);

        // Titles and fragments are built in the same order, three entries each, and passed
        // together to the pager adapter. Changing one list without the other puts the tab labels
        // out of step with the pages.
        mTitles = new ArrayList<>();
        mTitles.add("基本信息");
        mTitles.add("费用详情");
        mTitles.add("收据详情");

        mFragments = new ArrayList<>();
        mFragments.add(new SincerityGoldContractBaseInfoFragment());
        mFragments.add(new SincerityGoldContractCostInfoFragment());
        mFragments.add(new SincerityGoldContractReceiptInfoFragment());

        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mPagerAdapter);
        // Builds the tab strip from the pager adapter, so the tabs follow the pages set just
        // above.
        mTabLayout.setupWithViewPager(mViewPager);
    }
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Only the barcode-update action is handled here; the base class still sees every
        // broadcast through the super call. The qrcode extra becomes the label text and the
        // barcode image, and the loading indicator is then dismissed.
        if(intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE")) {
            String qrcode = intent.getStringExtra("qrcode");
            mTvCode.setText(qrcode);

            createQRcode(qrcode);

            dismissLoading();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adding this action to the filter is what lets receiveBroadcast receive the barcode
        // updates.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE");
    }

    private void createQRcode(String s) {
        // An empty string leaves both the text and the image as they were. A WriterException is
        // only printed, and a null bitmap keeps the previous image.
        if (!StringUtils.isEmpty(s)) {
            mTvCode.setText(s);
            try {
                Bitmap bmp = QrCodeHelper.createOneDCode(s);
                if (bmp != null) {
                    mIvCode.setImageBitmap(bmp);
                }

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }
}
