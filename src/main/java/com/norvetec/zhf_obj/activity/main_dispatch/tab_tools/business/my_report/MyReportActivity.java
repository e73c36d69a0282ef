/*
 * Shows the report menu by copying the children of the shared tool-menu entry whose alias is
 * myReport, then revealing and filling one row per known child alias. Tapping a row opens the
 * matching report screen. onCreate sets the layout and binds the views, and initView depends on
 * those bound fields: it builds the menu from the static Tab_ToolsMainFragment.mBeans list and
 * attaches the click listeners. Three of the rows start the same OldHouse_ReportActivity and
 * differ only in the HOUSE_TYPE extra.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report.InviteeReportActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class MyReportActivity extends ZHFBaseActivity {

    @BindView(R.id.new_report_img)     ImageView     mNewReportImg;
    @BindView(R.id.new_report_tv)      TextView      mNewReportTv;
    @BindView(R.id.new_house_report)   LinearLayout  mNewHouseReport;
    @BindView(R.id.old_report_img)     ImageView     mOldReportImg;
    @BindView(R.id.old_report_tv)      TextView      mOldReportTv;
    @BindView(R.id.old_house_report)   LinearLayout  mOldHouseReport;
    @BindView(R.id.shop_report_img)    ImageView     mShopReportImg;
    @BindView(R.id.shop_report_tv)     TextView      mShopReportTv;
    @BindView(R.id.ll_shops_house)     LinearLayout  mLlShopsHouse;
    @BindView(R.id.building_report_img) ImageView    mBuildingReportImg;
    @BindView(R.id.building_report_tv)  TextView     mBuildingReportTv;
    @BindView(R.id.ll_office_hourse)    LinearLayout mLlOfficeHourse;
    @BindView(R.id.ll_invitee_report)    LinearLayout mLlInviteeReport;
    @BindView(R.id.invitee_report_img)  ImageView    mInviteeReportImg;
    @BindView(R.id.invitee_report_tv)   TextView     mInviteeReportTv;

    /**
     * Holds the myReport children and is filled and read only in initView. It is appended to,
     * never cleared, so it collects every child of every entry with that alias.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans7 = new ArrayList<>();

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_report);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter () {
    }

    @Override
    public void initView () {
        addToolBar(R.drawable.lib_back);
        setTitle("我的报备");

        for (HomeMenuBean.ChildBean bean : Tab_ToolsMainFragment.mBeans) {
            // A null alias in the shared list would throw here. More than one myReport entry is
            // allowed, and their children are merged in list order.
            if (bean.getAlias().equals("myReport")) {
                mBeans7.addAll(bean.getChild());
            }
        }

        for (HomeMenuBean.ChildBean bean : mBeans7) {
            // Unknown aliases match no case and leave every row as the layout set it. If two
            // children share an alias, the later one's icon and name overwrite the earlier.
            switch (bean.getAlias()) {
                case "newHouseReport":
                    mNewHouseReport.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mNewReportImg);
                    mNewReportTv.setText(bean.getName());
                    break;
                case "oldHouseReport":
                    mOldHouseReport.setVisibility(View.VISIBLE);
                    // The name is kept on the row as its tag so the click handler below can pass
                    // it on as the next screen's title.
                    mOldHouseReport.setTag(bean.getName());
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mOldReportImg);
                    mOldReportTv.setText(bean.getName());
                    break;
                case "shopReport":
                    mLlShopsHouse.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mShopReportImg);
                    mShopReportTv.setText(bean.getName());
                    break;
                case "officeReport":
                    mLlOfficeHourse.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mBuildingReportImg);
                    mBuildingReportTv.setText(bean.getName());
                    break;
                case "inviteeReport":
                    mLlInviteeReport.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mInviteeReportImg);
                    mInviteeReportTv.setText(bean.getName());
                    break;
            }
        }

        // Listeners are attached to all five rows whatever the menu held, so a row's click
        // handling does not depend on its alias having been found.
        mNewHouseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                startActivity(new Intent(MyReportActivity.this, NewHouse_ReportActivity.class));
            }
        });


        mOldHouseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Only this row passes a title, taken from the tag set above. With no tag set, the
                // string concatenation yields the text null.
                startActivity(new Intent(MyReportActivity.this, OldHouse_ReportActivity.class).putExtra("HOUSE_TYPE", "1")
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", mOldHouseReport.getTag() + ""));
            }
        });

        mLlShopsHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Starts the same screen as the old-house row, told apart only by the HOUSE_TYPE
                // value: 1 there, 3 here, 4 for the office row.
                startActivity(new Intent(MyReportActivity.this, OldHouse_ReportActivity.class).putExtra("HOUSE_TYPE", "3"));
            }
        });
        mLlOfficeHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                startActivity(new Intent(MyReportActivity.this, OldHouse_ReportActivity.class).putExtra("HOUSE_TYPE", "4"));
            }
        });

        mLlInviteeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Goes through the invitee screen's own start helper with mContext and 1, rather
                // than an Intent built here.
                InviteeReportActivity.start(mContext, 1);
            }
        });
    }
}
