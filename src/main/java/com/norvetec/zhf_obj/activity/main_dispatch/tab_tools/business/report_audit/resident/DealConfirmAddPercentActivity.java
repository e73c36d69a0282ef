/*
 * Collects one performance-split row and hands it back to the caller. Tapping the broker name
 * opens SelectBrokerListActivity and passes on the caller's "selectIds" list unchanged.
 * onActivityResult stores the chosen broker and shows its name and department. confirmData then
 * checks the typed percent against the remaining share read from "lave", which is 100 when the
 * caller passes none. A broker must be chosen before any row can be returned.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * 新增业绩分成（新房成交、驻场成交确认用）：选一位经纪人、填分成比例（不超过剩余的 "lave"），
 * 把这一行作为 NewHouseOrderDetailBean.PercentageListBean 放在 "data" 里以 RESULT_OK 返回。
 */
public class DealConfirmAddPercentActivity extends ZHFBaseActivity {

    private static final int SELECT_BROKER_REQUEST_CODE = 101;

    private TextView mName;
    private TextView mDepartment;
    private EditText mPercent;
    /**
     * Upper limit for the typed percent. For example, with lave 30 a value of 35 is rejected and
     * 30 is accepted.
     */
    private float mLavePercent;
    private ArrayList<String> mSelectIds;
    /**
     * Stays null until the picker returns a broker, and confirmData builds no row while it is
     * null.
     */
    private BrokerListBean.ItemsBean mBroker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLavePercent = getIntent().getFloatExtra("lave", 100f);
        mSelectIds = (ArrayList<String>) getIntent().getSerializableExtra("selectIds");
        setContentView(R.layout.activity_deal_confirm_add_percent);
        addToolBar(R.drawable.lib_back);
        setTitle("业绩分配");

        mName = vId(R.id.select_broker);
        mDepartment = vId(R.id.tv_department);
        mPercent = vId(R.id.percent);
        TextView lave = vId(R.id.tv_lave);
        lave.setText("剩余可分配比例：" + mLavePercent + "%");
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectBrokerListActivity.class);
                intent.putExtra("selectIds", mSelectIds);
                startActivityForResult(intent, SELECT_BROKER_REQUEST_CODE);
            }
        });
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the previous broker and its labels as they
        // were.
        if (resultCode == RESULT_OK && data != null && requestCode == SELECT_BROKER_REQUEST_CODE) {
            mBroker = (BrokerListBean.ItemsBean) data.getSerializableExtra("data");
            mName.setText(mBroker.getName());
            mDepartment.setText(mBroker.getDepName());
        }
    }

    private void confirmData() {
        if (mBroker == null) {
            T.showShortGravityCenter(this, "请选择分成比例人员");
            return;
        }
        String strPercent = mPercent.getText().toString().trim();
        // Only text that is non-empty and non-numeric is rejected here. Empty text falls through,
        // converts to 0 and is caught by the zero check below.
        if (!StringUtil.isNullOrEmpty(strPercent) && !StringUtil.isNumeric(strPercent)) {
            T.showShortGravityCenter(this, "请填写正确的分成比例");
            return;
        }
        // Text that cannot be converted becomes 0, which the next check rejects.
        float percent = ConvertUtil.convertToFloat(strPercent, 0F);
        if (percent <= 0) {
            T.showShortGravityCenter(this, "分成比例不能为零");
            return;
        }
        // The comparison is between floats, so with lave 33.5 the value 33.5 passes and 34 fails.
        if (percent > mLavePercent) {
            T.showShortGravityCenter(this, "至多分配" + mLavePercent + "%分成比例");
            return;
        }
        NewHouseOrderDetailBean.PercentageListBean bean = new NewHouseOrderDetailBean.PercentageListBean();
        // id 0：尚未保存到服务器的新行
        bean.setId(0);
        bean.setAdminId(mBroker.getId());
        bean.setAdminName(mBroker.getName());
        bean.setUserWorknum(mBroker.getUsrWorknumber());
        bean.setTeamId(mBroker.getDepId());
        bean.setTeamName(mBroker.getDepName());
        // Stores the trimmed text the user typed, not the parsed float.
        bean.setPercent(strPercent);
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(RESULT_OK, intent);
        finishActivity();
    }
}
