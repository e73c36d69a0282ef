/*
 * Shows the "my contracts" menu. Only the contract categories that appear in the shared home menu
 * data get their rows filled in. initView reads Tab_ToolsMainFragment.mBeans, collects the
 * children of each entry aliased "myAgreement", and for each of nine known aliases sets its row
 * visible and fills in the row's icon and label. onViewClicked opens the screen for the tapped
 * row. The new-house row goes to NewHouseOrderListActivity with the row's label as the title; the
 * other rows go to MyContractListActivity with an "mHtype" code from "2" to "9". The fields that
 * initView uses are assigned by ButterKnife.bind in onCreate, so initView must run after that.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderListActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 我的合同页面
 */
public class MyConteactActivity extends ZHFBaseActivity {


    @BindView(R.id.new_house_img)
    ImageView mNewHouseImg;
    @BindView(R.id.new_house_tv)
    TextView mNewHouseTv;
    @BindView(R.id.old_house_img)
    ImageView mOldHouseImg;
    @BindView(R.id.old_house_tv)
    TextView mOldHouseTv;
    @BindView(R.id.shop_house_img)
    ImageView mShopHouseImg;
    @BindView(R.id.shop_house_tv)
    TextView mShopHouseTv;
    @BindView(R.id.building_img)
    ImageView mBuildingImg;
    @BindView(R.id.building_tv)
    TextView mBuildingTv;
    @BindView(R.id.new_house)
    LinearLayout mNewHouse;
    @BindView(R.id.old_house)
    LinearLayout mOldHouse;
    @BindView(R.id.shop)
    LinearLayout mShop;
    @BindView(R.id.office_building)
    LinearLayout mOfficeBuilding;
    @BindView(R.id.exclusive_tv)
    TextView mExclusiveTv;
    @BindView(R.id.exclusive_img)
    ImageView mExclusiveImg;
    @BindView(R.id.exclusive)
    LinearLayout mExclusive;
    @BindView(R.id.sincerity_gold_tv)
    TextView mSincerityGoldTv;
    @BindView(R.id.sincerity_gold_img)
    ImageView mSincerityGoldImg;
    @BindView(R.id.sincerity_gold)
    LinearLayout mSincerityGold;
    @BindView(R.id.helpForAnother_img)
    ImageView mHelpForAnotherImg;
    @BindView(R.id.helpForAnother_tv)
    TextView mHelpForAnotherTv;
    @BindView(R.id.helpForAnother)
    LinearLayout mHelpForAnother;
    @BindView(R.id.moneyMat_img)
    ImageView mMoneyMatImg;
    @BindView(R.id.moneyMat_tv)
    TextView mMoneyMatTv;
    @BindView(R.id.moneyMat)
    LinearLayout mMoneyMat;
    @BindView(R.id.evaluate_img)
    ImageView mEvaluateImg;
    @BindView(R.id.evaluate_tv)
    TextView mEvaluateTv;
    @BindView(R.id.evaluate)
    LinearLayout mEvaluate;
    /**
     * Divider views that are made visible only together with the helpForAnother, moneyMat and
     * evaluate rows.
     */
    @BindView(R.id.helpForAnother_v)
    View mHelpForAnotherV;
    @BindView(R.id.moneyMat_v)
    View mMoneyMatV;
    @BindView(R.id.evaluate_v)
    View mEvaluateV;
    /**
     * Collects the child menu entries of "myAgreement". initView appends to it without clearing,
     * so a second initView call would process every entry twice.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans8 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contract);
        // Binding must follow setContentView, because the view lookups search the layout that has
        // just been inflated.
        ButterKnife.bind(this);


    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的合同");
        // Every entry aliased "myAgreement" contributes its children, which are concatenated; if
        // none matches, no row is changed. getAlias() must be non-null here, because equals is
        // called on it.
        for (HomeMenuBean.ChildBean bean : Tab_ToolsMainFragment.mBeans) {
            if (bean.getAlias().equals("myAgreement")) {
                mBeans8.addAll(bean.getChild());
            }

        }
        for (HomeMenuBean.ChildBean bean1 : mBeans8) {
            // A switch on a null alias throws NullPointerException. Aliases with no matching case
            // are skipped. If an alias appears twice, the later entry's icon and name overwrite
            // the earlier ones.
            switch (bean1.getAlias()) {
                case "newHousePerformance"://新房业绩
                    mNewHouse.setVisibility(View.VISIBLE);
                    // Only the new-house row stores its name as a tag, because onViewClicked reads
                    // that tag back as the title of the next screen.
                    mNewHouse.setTag(bean1.getName());
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mNewHouseImg);
                    mNewHouseTv.setText(bean1.getName());

                    break;
                case "oldHouseAgreement"://二手房
                    mOldHouse.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mOldHouseImg);
                    mOldHouseTv.setText(bean1.getName());

                    break;
                case "shopAgreement"://门店合同
                    mShop.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mShopHouseImg);
                    mShopHouseTv.setText(bean1.getName());

                    break;
                case "officeAgreement"://写字楼
                    mOfficeBuilding.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mBuildingImg);
                    mBuildingTv.setText(bean1.getName());
                    break;
                case "aloneAgreement"://独家委托
                    mExclusive.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mExclusiveImg);
                    mExclusiveTv.setText(bean1.getName());
                    break;
                case "sincerityAgreement"://诚意金
                    mSincerityGold.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mSincerityGoldImg);
                    mSincerityGoldTv.setText(bean1.getName());
                    break;
                case "helpForAnotherAgreement"://代办合同
                    mHelpForAnother.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mHelpForAnotherImg);
                    mHelpForAnotherTv.setText(bean1.getName());
                    // This row also reveals its divider, unlike the six rows above.
                    mHelpForAnotherV.setVisibility(View.VISIBLE);
                    break;
                case "moneyMatAgreement"://垫金
                    mMoneyMat.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mMoneyMatImg);
                    mMoneyMatTv.setText(bean1.getName());
                    mMoneyMatV.setVisibility(View.VISIBLE);
                    break;
                case "evaluateAgreement"://估价合同
                    mEvaluate.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean1.getIcon()), mEvaluateImg);
                    mEvaluateTv.setText(bean1.getName());
                    mEvaluateV.setVisibility(View.VISIBLE);
                    break;
            }

        }

    }

    /**
     * The ids here are the same nine rows the binder attaches listeners to.
     */
    @OnClick({R.id.new_house, R.id.old_house, R.id.shop, R.id.office_building, R.id.exclusive, R.id.sincerity_gold, R.id.helpForAnother, R.id.moneyMat, R.id.evaluate})
    public void onViewClicked(View view) {
        // The default destination; only the new-house case replaces this intent, and all other
        // cases add an "mHtype" extra to it.
        Intent intent = new Intent(MyConteactActivity.this, MyContractListActivity.class);

        switch (view.getId()) {
            case R.id.new_house: //新房业绩
                intent = new Intent(MyConteactActivity.this, NewHouseOrderListActivity.class);
                // Concatenating with "" turns a tag that was never set into the text "null", which
                // would then be sent as the title.
                intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "" + mNewHouse.getTag());
                break;
            case R.id.old_house://二手房合同
                // Example: tapping the shop row sends mHtype "3" and the office row sends "4", so
                // MyContractListActivity receives the category as a string code.
                intent.putExtra("mHtype", "2");
                break;
            case R.id.shop://门店合同
                intent.putExtra("mHtype", "3");
                break;
            case R.id.office_building://写字楼
                intent.putExtra("mHtype", "4");
                break;
            case R.id.exclusive://独家委托
                intent.putExtra("mHtype", "5");
                break;
            case R.id.sincerity_gold://诚意金
                intent.putExtra("mHtype", "6");
                break;
            case R.id.helpForAnother://代办
                intent.putExtra("mHtype", "7");
                break;
            case R.id.moneyMat://垫金合同
                intent.putExtra("mHtype", "8");
                break;
            case R.id.evaluate://估价合同
                intent.putExtra("mHtype", "9");
                break;
        }
        // Every case in the switch either adds an extra or replaces the intent before this call,
        // so each of the nine rows starts exactly one activity.
        startActivity(intent);
    }
}
