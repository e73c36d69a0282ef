/*
 * Shows up to four property-focus entries taken from the shared menu data in
 * Tab_ToolsMainFragment.mBeans, opens the matching listing screen when one is tapped, and closes
 * on a focus-success broadcast. start passes a title through the intent. onCreate inflates the
 * layout and binds the views. initView then gathers the children of the "houseFocusing" menu entry
 * and shows only the rows whose alias matches one of them. initView reads the bound fields, so
 * ButterKnife.bind must already have run.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building.OfficeBuildingActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rent_house.RentHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops.ShopsActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 房源关注
 */

public class FocusMainActivity extends ZHFBaseActivity {

    /**
     * These fields are filled by the binder from the layout and set back to null on unbind.
     */
    @BindView(R.id.houseFocusingSecondHandHouse_img)
    ImageView mHouseFocusingSecondHandHouseImg;
    @BindView(R.id.houseFocusingSecondHandHouse_tv)
    TextView mHouseFocusingSecondHandHouseTv;
    @BindView(R.id.ll_houseFocusingSecondHandHouse)
    LinearLayout mLlHouseFocusingSecondHandHouse;
    @BindView(R.id.houseFocusingOldHouseRent_img)
    ImageView mHouseFocusingOldHouseRentImg;
    @BindView(R.id.houseFocusingOldHouseRent_tv)
    TextView mHouseFocusingOldHouseRentTv;
    @BindView(R.id.ll_houseFocusingOldHouseRent)
    LinearLayout mLlHouseFocusingOldHouseRent;
    @BindView(R.id.houseFocusingShop_img)
    ImageView mHouseFocusingShopImg;
    @BindView(R.id.houseFocusingShop_tv)
    TextView mHouseFocusingShopTv;
    @BindView(R.id.ll_houseFocusingShop)
    LinearLayout mLlHouseFocusingShop;
    @BindView(R.id.houseFocusingOffice_img)
    ImageView mHouseFocusingOfficeImg;
    @BindView(R.id.houseFocusingOffice_tv)
    TextView mHouseFocusingOfficeTv;
    @BindView(R.id.ll_houseFocusingOffice)
    LinearLayout mLlHouseFocusingOffice;
    /**
     * This list is only ever appended to, so a second initView call would add the same children
     * again.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeansChild = new ArrayList<>();

    /**
     * The title is sent under this extra key. initView shows mBaseTitle as the screen title.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, FocusMainActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(mBaseTitle);
        // Every menu entry with the alias "houseFocusing" adds its children, so if several entries
        // share that alias, all their children are collected. An empty mBeans leaves every row
        // untouched.
        for (HomeMenuBean.ChildBean homeMenuBean : Tab_ToolsMainFragment.mBeans) {
            if (homeMenuBean.getAlias().equals("houseFocusing"))
                mBeansChild.addAll(homeMenuBean.getChild());
        }
        for (HomeMenuBean.ChildBean homeMenuBean : mBeansChild) {
            // Aliases that match no case are ignored. If an alias repeats, the later entry's icon
            // and name replace the earlier ones on the same row. For example, children
            // [houseFocusingShop, houseFocusingOffice] make only the shop and office rows visible.
            switch (homeMenuBean.getAlias()) {
                case "houseFocusingSecondHandHouse":
                    mLlHouseFocusingSecondHandHouse.setVisibility(View.VISIBLE);
                    // The icon path goes through UrlUtils.integrity before the image is loaded
                    // into the row's ImageView.
                    ImageLoaderKit.loadImage(UrlUtils.integrity(homeMenuBean.getIcon()), mHouseFocusingSecondHandHouseImg);
                    mHouseFocusingSecondHandHouseTv.setText(homeMenuBean.getName());
                    break;
                case "houseFocusingOldHouseRent":
                    mLlHouseFocusingOldHouseRent.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(homeMenuBean.getIcon()), mHouseFocusingOldHouseRentImg);
                    mHouseFocusingOldHouseRentTv.setText(homeMenuBean.getName());
                    break;
                case "houseFocusingShop":
                    mLlHouseFocusingShop.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(homeMenuBean.getIcon()), mHouseFocusingShopImg);
                    mHouseFocusingShopTv.setText(homeMenuBean.getName());
                    break;
                case "houseFocusingOffice":
                    mLlHouseFocusingOffice.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(homeMenuBean.getIcon()), mHouseFocusingOfficeImg);
                    mHouseFocusingOfficeTv.setText(homeMenuBean.getName());
                    break;
            }

        }
    }

    /**
     * The listeners for these ids are installed by the binder's debouncing click handlers. Every
     * row starts its screen with the same argument, 1.
     */
    @OnClick({R.id.ll_houseFocusingSecondHandHouse, R.id.ll_houseFocusingOldHouseRent, R.id.ll_houseFocusingShop, R.id.ll_houseFocusingOffice})
    public void onViewClicked(View view) {
        // Clicks from any other id fall through without action.
        switch (view.getId()) {
            case R.id.ll_houseFocusingSecondHandHouse:
                OldHouseActivity.start(mContext, 1);
                break;
            case R.id.ll_houseFocusingOldHouseRent:
                RentHouseActivity.start(mContext, 1);
                break;
            case R.id.ll_houseFocusingShop:
                ShopsActivity.start(mContext, 1);
                break;
            case R.id.ll_houseFocusingOffice:
                OfficeBuildingActivity.start(mContext, 1);
                break;
        }
    }

    /**
     * Adds the focus-success action to the filter passed in, so that receiveBroadcast receives it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Only this action closes the screen. Every broadcast is still passed to the base handler
        // first.
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS"))
            finishActivity();
    }
}
