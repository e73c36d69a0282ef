/*
 * Screen for reassigning an order. It inflates the reassign layout, binds its text fields, list
 * and confirm button, and sets the back toolbar and the title. Clicks on the group, estate, bank
 * and tax rows and on the confirm button all reach onViewClicked through the view binding, which
 * passes the clicked view so the method can branch on its id.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class ReassignActivity extends ZHFBaseActivity {

  /**
   * Text views for order details and for the group, estate, bank and tax entries. ButterKnife.bind
   * in onCreate fills them, so they are null before that call.
   */
  @BindView(R.id.tv_order_no) TextView mTvOrderNo;
  @BindView(R.id.tv_order_create_time) TextView mTvOrderCreateTime;
  @BindView(R.id.tv_order_status_desc) TextView mTvOrderStatusDesc;
  @BindView(R.id.tv_order_status_time) TextView mTvOrderStatusTime;
  @BindView(R.id.tv_order_status) TextView mTvOrderStatus;
  @BindView(R.id.tv_sale_man) TextView mTvSaleMan;
  @BindView(R.id.tv_buy_man) TextView mTvBuyMan;
  @BindView(R.id.tv_address) TextView mTvAddress;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.tv_group) TextView mTvGroup;
  @BindView(R.id.tv_estate) TextView mTvEstate;
  @BindView(R.id.tv_estate_tel) TextView mTvEstateTel;
  @BindView(R.id.tv_bank) TextView mTvBank;
  @BindView(R.id.tv_bank_tel) TextView mTvBankTel;
  @BindView(R.id.tv_tax) TextView mTvTax;
  @BindView(R.id.tv_tax_tel) TextView mTvTaxTel;
  @BindView(R.id.confirm) Button mConfirm;
  
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reassign);
    ButterKnife.bind(this);
    addToolBar(R.drawable.lib_back);
    setTitle("重新指派");
  }

  /**
   * Each id listed here must exist in the layout, because the binding looks each one up as
   * required.
   */
  @OnClick({R.id.ll_group, R.id.ll_estate, R.id.ll_bank, R.id.ll_tax, R.id.confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_group:
        break;
      case R.id.ll_estate:
        break;
      case R.id.ll_bank:
        break;
      case R.id.ll_tax:
        break;
      case R.id.confirm:
        break;
    }
  }
}
