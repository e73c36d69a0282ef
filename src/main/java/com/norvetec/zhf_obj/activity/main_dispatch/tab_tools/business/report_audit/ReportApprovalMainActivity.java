/*
 * Shows the report approval entry screen, with up to three tiles: reporter approval, on-site staff
 * approval and second-hand house sign group report. initView gathers the child menu items of every
 * entry with alias "reportApprove" from the static Tab_ToolsMainFragment.mBeans. It then turns on
 * the tile whose alias matches each child, filling in that tile's icon and name. Tapping a tile
 * opens the matching list screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveListActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.entity.MenuEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * @Desc 报备审批主界面
 */
public class ReportApprovalMainActivity extends ZHFBaseActivity {
    @BindView(R.id.new_report_img)
    ImageView mNewReportImg;
    @BindView(R.id.new_report_tv)
    TextView mNewReportTv;
    @BindView(R.id.new_house_report)
    LinearLayout mNewHouseReport;
    @BindView(R.id.old_report_img)
    ImageView mOldReportImg;
    @BindView(R.id.old_report_tv)
    TextView mOldReportTv;
    @BindView(R.id.old_house_report)
    LinearLayout mOldHouseReport;
    @BindView(R.id.iv_old_house_sign_group_report)
    ImageView mIvOldHouseSignGroupReport;
    @BindView(R.id.tv_old_house_sign_group_report)
    TextView mTvOldHouseSignGroupReport;
    @BindView(R.id.ll_old_house_sign_group_report)
    LinearLayout mLLOldHouseSignGroupReport;
    // 报备审批菜单
    private ArrayList<MenuEntity.Data> mReportApprovalMenuDatas = new ArrayList<>();
    /**
     * Child menu items gathered from the "reportApprove" entries. Their aliases decide which tiles
     * are turned on.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans3 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_approval_main);
        // Must come after setContentView, so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("报备审批");

        // 旧菜单表（父菜单 48 下的菜单项）已不存在，报备审批的子菜单取自 Tab_ToolsMainFragment.mBeans
        for (HomeMenuBean.ChildBean bean : Tab_ToolsMainFragment.mBeans) {
            // Every matching entry adds its children. If two parents share the alias, their
            // children are both added and are visited twice below.
            if (bean.getAlias().equals("reportApprove")) {
                mBeans3.addAll(bean.getChild());
            }
        }
        // Aliases not listed here are ignored. A tile whose alias is not among the children is
        // never made visible here, and keeps the visibility set in the layout.
        for (HomeMenuBean.ChildBean bean : mBeans3) {
            switch (bean.getAlias()) {
                case "reporterApprove":
                    mNewHouseReport.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mNewReportImg);
                    mNewReportTv.setText(bean.getName());
                    break;
                case "stationedPersonApprove":
                    mOldHouseReport.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mOldReportImg);
                    mOldReportTv.setText(bean.getName());
                    break;
                case "oldHouseSignGroupReport":
                    mLLOldHouseSignGroupReport.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mIvOldHouseSignGroupReport);
                    mTvOldHouseSignGroupReport.setText(bean.getName());
                    break;

            }
        }

        // Click listeners are set on all three tiles, whether or not they were made visible above.
        mNewHouseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //报备人审批列表
                Intent intent = new Intent(ReportApprovalMainActivity.this, ReporterApproveListActivity.class);
                startActivity(intent);
            }
        });
        mOldHouseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //驻场审批列表
                Intent intent = new Intent(ReportApprovalMainActivity.this, ResidentApproveListActivity.class);
                startActivity(intent);
            }
        });
        mLLOldHouseSignGroupReport.setOnClickListener(view -> {
            // TYPE_SIGN_GROUP selects the sign group mode of the report screen.
            OldHouse_ReportActivity.start(mContext, OldHouse_ReportActivity.TYPE_SIGN_GROUP);
        });
    }

}
