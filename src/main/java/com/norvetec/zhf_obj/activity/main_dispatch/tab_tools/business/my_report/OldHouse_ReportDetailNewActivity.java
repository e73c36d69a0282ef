/*
 * Shows a signing report fetched by id, in a layout that adds the sign type, property address,
 * contract manager and a grid of reporters. start passes only the id. onCreate reads it, sets the
 * layout and binds the views, and initView sets up the toolbar and starts the request. A 200
 * response fills the views in setData, which also builds the reporter adapter and its four-column
 * grid; other responses and failures show an error state instead.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridShowAttendanceStaffAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSignReportBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OldHouse_ReportDetailNewActivity extends ZHFBaseActivityV2 {
    /**
     * Key used by both start and onCreate; keep the two in step.
     */
    private static final String ID = "ID";


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sign_type)
    TextView mTvSignType;
    @BindView(R.id.tv_property_address)
    TextView mTvPropertyAddress;
    @BindView(R.id.tv_house_agent)
    TextView mTvHouseAgent;
    @BindView(R.id.tv_customer_agent)
    TextView mTvCustomerAgent;
    @BindView(R.id.tv_contract_manager)
    TextView mTvContractManager;
    @BindView(R.id.tv_transaction_price)
    TextView mTvTransactionPrice;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.tv_sign_address)
    TextView mTvSignAddress;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.rv_reporter)
    RecyclerView mRvReporter;


    private int mId;
    /**
     * Created anew on each setData call from the bean's reporter list.
     */
    private GridShowAttendanceStaffAdapter mReporterAdapter;


    public static void start(Context context, int id) {
        Intent it = new Intent(context, OldHouse_ReportDetailNewActivity.class);
        it.putExtra(ID, id);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to 0 when the extra is missing, and that 0 is then the id the detail request sends.
        mId = getIntent().getIntExtra(ID, 0);
        setContentView(R.layout.activity_old_house_report_detail2);
        // Binding must follow setContentView, because the lookups search the layout just set;
        // until then every bound field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("二手房签约报备详情");
        // Asynchronous; setData runs later on the main thread, after initView has returned.
        getDetail();

    }

    private void setData(OldHouseSignReportBean bean) {
        mTvName.setText(bean.getTitle());
        mTvPropertyAddress.setText(bean.getPropertyAddress());
        mTvSignType.setText(bean.getSignType());
        // Only sign type id 2 swaps the badge background; any other id keeps the layout's
        // drawable.
        if (bean.getSignTypeId() == 2) {
            mTvSignType.setBackground(getResources().getDrawable(R.drawable.orange_ff9e2e_bg_3));
        }
        // Name and department are joined with one space; for example "A" and "Sales" give "A
        // Sales".
        mTvHouseAgent.setText(bean.getHouseAgent() + " " + bean.getHouseAgentDepartment());
        mTvCustomerAgent.setText(bean.getCustomerAgent() + " " + bean.getCustomerAgentDepartment());
        mTvContractManager.setText(bean.getContractManager());
        mTvTransactionPrice.setText(bean.getPrice());
        mTvSignTime.setText(bean.getSignTime());
        mTvSignAddress.setText(bean.getSignAddress());
        mTvRemarks.setText(bean.getRemark());
        mReporterAdapter = new GridShowAttendanceStaffAdapter(mContext);
        mReporterAdapter.setList(bean.getReporter());
        mReporterAdapter.setIsArrow(false);
        // The decoration's span count of 4 matches the four columns of the layout manager on the
        // next line; if one changes, the other must change with it.
        mRvReporter.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvReporter.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvReporter.setAdapter(mReporterAdapter);
    }

    /**
     * 获取二手房签约报备详情
     */
    private void getDetail() {
        showLoading();
        Flowable<ApiBaseEntity<OldHouseSignReportBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSignReportDetail(mId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSignReportBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseSignReportBean> oldHouseSignReportBeanApiBaseEntity) {
                dismissLoading();
                hideStatusError();
                // Only code 200 shows data; anything else shows the server's message in the error
                // state.
                if (oldHouseSignReportBeanApiBaseEntity != null && oldHouseSignReportBeanApiBaseEntity.getCode() == 200) {
                    setData(oldHouseSignReportBeanApiBaseEntity.getData());
                } else {
                    showStatusError(R.drawable.tip, oldHouseSignReportBeanApiBaseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                // When the request fails, the screen shows a fixed message instead of a message
                // from the server.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        });
    }
}
