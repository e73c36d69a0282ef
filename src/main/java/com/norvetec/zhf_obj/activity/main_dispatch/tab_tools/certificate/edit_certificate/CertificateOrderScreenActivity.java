/*
 * Filter screen for certificate orders: a date range and a single progress status. Values come in
 * through start and go back to the caller through setResult only when the user confirms. The
 * status options are loaded asynchronously into mStatusList. The adapter was built on that same
 * list, so a notify is enough to show them. Reset and item taps change only local state until
 * confirm.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.CertificateOrderSingleScreenAdapter;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 办证订单筛选：起止日期与办证进度。结果以 start_time、end_time、progress_status 交回给 CertificateOrderActivity
 * （请求码 3），空串表示不限。
 */
public class CertificateOrderScreenActivity extends ZHFBaseActivityV2 {
    /**
     * The caller matches this code in its onActivityResult to read start_time, end_time and
     * progress_status.
     */
    public static final int REQUEST_CODE = 3;

    private String mStartTime;
    private String mEndTime;
    private String mProgressStatus;
    private TextView mTvDate;
    private CertificateOrderSingleScreenAdapter mAdapter;
    private List<DictTypeBean> mStatusList = new ArrayList<>();

    /**
     * The context is cast to Activity for startActivityForResult, so it must be one.
     */
    public static void start(Context context, String startTime, String endTime, String progressStatus) {
        Intent intent = new Intent(context, CertificateOrderScreenActivity.class);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("progress_status", progressStatus);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras may be absent; NullToNone is applied before the values are shown or compared.
        mStartTime = StringUtil.NullToNone(getIntent().getStringExtra("start_time"));
        mEndTime = StringUtil.NullToNone(getIntent().getStringExtra("end_time"));
        mProgressStatus = StringUtil.NullToNone(getIntent().getStringExtra("progress_status"));
        setContentView(R.layout.activity_certificate_order_screen);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选");
        mTvDate = vId(R.id.tv_date);
        showDate();
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current range, and its callback replaces both ends
                // together before the label is refreshed.
                Dialog dialog = DialogUtil.getTwoDataPicker(mContext, mStartTime, mEndTime, new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mStartTime = startDate;
                        mEndTime = endDate;
                        showDate();
                    }
                });
                dialog.show();
            }
        });
        RecyclerView rvStatus = vId(R.id.rv_status);
        rvStatus.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new CertificateOrderSingleScreenAdapter(R.layout.item_certificate_order_screen, mStatusList);
        // setKey marks which status item is highlighted; every change to mProgressStatus is passed
        // to it.
        mAdapter.setKey(mProgressStatus);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 再点一次已选的进度即取消
                String value = mStatusList.get(position).getDictValue();
                // If "2" is selected, tapping "2" gives "" (no limit) and tapping "3" gives "3".
                mProgressStatus = value.equals(mProgressStatus) ? "" : value;
                mAdapter.setKey(mProgressStatus);
            }
        });
        rvStatus.setAdapter(mAdapter);
        // Resetting changes nothing for the caller until confirm is pressed. Back still leaves the
        // previous filter in place.
        vId(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartTime = "";
                mEndTime = "";
                mProgressStatus = "";
                showDate();
                mAdapter.setKey(mProgressStatus);
            }
        });
        vId(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are returned, with "" meaning no limit for that field.
                Intent data = new Intent();
                data.putExtra("start_time", mStartTime);
                data.putExtra("end_time", mEndTime);
                data.putExtra("progress_status", mProgressStatus);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The status dictionary loads asynchronously. On failure the grid stays empty, but dates
        // can still be filtered and confirmed.
        EnumHelper.getCertificateEnumList(mContext, "sys_order_progress_status", new EnumHelper.onGetCertificateListListener() {
            @Override
            public void onSuccess(List<DictTypeBean> beans) {
                mStatusList.clear();
                mStatusList.addAll(beans);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void showDate() {
        // With both ends empty the label is "不限". Otherwise it reads "start~end", and one end may
        // be blank if only the other is set.
        if (StringUtil.isNullOrEmpty(mStartTime) && StringUtil.isNullOrEmpty(mEndTime)) {
            mTvDate.setText("不限");
        } else {
            mTvDate.setText(mStartTime + "~" + mEndTime);
        }
    }
}
