/*
 * Shows a screen for recording a house listing for sale or for rent, with each option visible only
 * if the shared menu tree grants it. initView filters Tab_ToolsMainFragment.mBeans for entries
 * aliased "addHouse". It shows the second-hand and rental rows whose aliases occur among those
 * entries' children, and registers the activity as click listener for both rows. onClick then
 * builds an AddHouseData with the chosen trade type and passes it to AddHouseActivity.start.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class ReportHouseMainActivity extends ZHFBaseActivity implements View.OnClickListener {

    @BindView(R.id.old_house_img)
    ImageView mOldHouseImg;
    @BindView(R.id.old_house_tv)
    TextView mOldHouseTv;
    @BindView(R.id.ll_secondhand_house)
    LinearLayout mLlSecondhandHouse;
    /**
     * Holds the children of every "addHouse" menu entry, appended in list order.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans6 =new ArrayList<>();
    @BindView(R.id.rent_house_img)
    ImageView mRentHouseImg;
    @BindView(R.id.rent_house_tv)
    TextView mRentHouseTv;
    @BindView(R.id.ll_rental_house)
    LinearLayout mLlRentalHouse;


    /**
     * Starts this screen from any Context, with no extras on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReportHouseMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("上录房源");
        for (HomeMenuBean.ChildBean mBean: Tab_ToolsMainFragment.mBeans){
            if(mBean.getAlias().equals("addHouse")){
                mBeans6.addAll(mBean.getChild());
            }
        }
        //动态显示UI
        for (HomeMenuBean.ChildBean bean : mBeans6){
            // Only "addOldHouse" and "addRent" change the UI; for a list holding just "addRent",
            // the rental row is shown with that child's icon and name and the second-hand row
            // keeps the visibility it had in the layout.
            switch (bean.getAlias()){
                case "addOldHouse":
                    mLlSecondhandHouse.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mOldHouseImg);
                    mOldHouseTv.setText(bean.getName());
                    break;
                case "addRent":
                    mLlRentalHouse.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mRentHouseImg);
                    mRentHouseTv.setText(bean.getName());
                    break;
                default:
                    break;
            }
        }
        // Both rows share this activity's onClick, which tells them apart by view id.
        mLlSecondhandHouse.setOnClickListener(this);
        mLlRentalHouse.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporthouse_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        // A fresh AddHouseData is built on each click, so no trade type carries over between taps;
        // a view id other than the two rows starts nothing.
        AddHouseData addHouseData = new AddHouseData();
        switch (v.getId()) {
            case R.id.ll_secondhand_house:
                addHouseData.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL;
                AddHouseActivity.start(mContext, addHouseData);
                break;
            case R.id.ll_rental_house:
                addHouseData.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT;
                AddHouseActivity.start(mContext, addHouseData);
                break;
        }
    }
}
