/*
 * Screen for choosing a payment type. One radio button shows the one-time payment section and the
 * other shows the installment section, hiding the other one. onCreate inflates the layout, binds
 * the views and sets the toolbar, the title and a right-side text action. Clicks routed to
 * onViewClicked then choose which section is visible.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class PaymentTypeActivity extends ZHFBaseActivity {

  @BindView(R.id.rb_one_time) RadioButton mRbOneTime;
  @BindView(R.id.ll_one_time_payment) LinearLayout mLlOneTimePayment;
  @BindView(R.id.ll_pay_bank) LinearLayout mLlPayBank;
  @BindView(R.id.rb_installment) RadioButton mRbInstallment;
  @BindView(R.id.ll_installment_payment) LinearLayout mLlInstallmentPayment;
  @BindView(R.id.ll_additional_info) LinearLayout mLlAdditionalInfo;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_type);
    ButterKnife.bind(this);
    addToolBar(R.drawable.lib_back);
    setTitle("办证表");
    setRightTextAction("保存", new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });
  }

  @OnClick({2131624196, 2131624197, 2131624198, 2131624200, 2131624201})
  public void onViewClicked(View view) {
    // Only the two radio button ids change anything; a click from any other listed view matches no
    // case.
    switch (view.getId()) {
      case R.id.rb_one_time:
        changeVisibleLL(false);
        break;
      case R.id.rb_installment:
        changeVisibleLL(true);
        break;
    }
  }

  /**
   * true shows the installment section and hides the one-time section, and false does the reverse,
   * so after each call one of the two is visible.
   */
  private void changeVisibleLL(boolean isVisibleLL) {
    if (isVisibleLL) {
      // 选择分期
      mLlInstallmentPayment.setVisibility(View.VISIBLE); // 分期模块显示
      mLlOneTimePayment.setVisibility(View.GONE);    // 一次性付款模块隐藏
    } else {
      // 选择一次性付清
      mLlInstallmentPayment.setVisibility(View.GONE);
      mLlOneTimePayment.setVisibility(View.VISIBLE);

    }
  }
}
