/*
 * Shows extra details of one second-hand-house customer record that the caller passes in whole.
 * start puts the bean in the intent as a serializable "data" extra, and onCreate reads it back
 * before binding the views. initView then writes the serial number, four labelled fields in a
 * two-column grid, and the entrust time, first-by and building text. Nothing is loaded from the
 * network; every value comes from that bean.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.OldHouseMoreAdapter;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;

import java.util.ArrayList;

public class MoreDetailActivity extends ZHFBaseActivityV2{
    @BindView(R.id.rv_field_list)
    RecyclerView mRvFieldList;
    @BindView(R.id.tv_delegate_time)
    TextView mTvDelegateTime;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    private OldHouseCustomerDeatilBean mBean;

    public static void start(Context context, OldHouseCustomerDeatilBean data){
        Intent intent=new Intent(context, MoreDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences mBean, so this screen depends on being launched through start, or
        // on some other path that supplies the "data" extra.
        mBean = (OldHouseCustomerDeatilBean) getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_old_customer_detail_more);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("更多详情");
        mTvNum.setText("客源编号："+mBean.getSerialNumber());
        // Each entry is one preformatted "label: value" string; the adapter receives the list and
        // the item layout.
        ArrayList<String> listInfo = new ArrayList<>();
        listInfo.add("状态："+mBean.getStatusTxt());
        listInfo.add("付佣："+mBean.getPayCommission());
        listInfo.add("付款："+mBean.getPayWay());
        listInfo.add("意向区域："+mBean.getIntentionRegionName());

        // With a span count of 2, the four entries form two rows of two.
        GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 2);
        mRvFieldList.setLayoutManager(managerTaxeType);
        OldHouseMoreAdapter adapter = new OldHouseMoreAdapter(R.layout.oldhouse_customer_field_listitem,listInfo);
        mRvFieldList.setAdapter(adapter);

        mTvDelegateTime.setText(mBean.getEntrustTime());
        mTvFirst.setText(mBean.getFirstBy());
        mTvBuilding.setText(mBean.getBuildingName());


    }

}
