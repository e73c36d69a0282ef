/*
 * Shows a certificate form screen whose rows each open a related screen, except the upload row,
 * which opens a wheel picker popup. onCreate binds the annotated views, fills the picker with ten
 * sample strings and builds the popup once, storing it in pop for later clicks. onViewClicked is
 * the single click target for every row. Opening the popup dims the window, and the popup's
 * dismiss listener restores it, so the two must stay paired.
 */
package com.norvetec.zhf_obj.warrants;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.PopWindowUtils;
import com.norvetec.zhf_obj.util.onSelectPopWindowListener;

import java.util.ArrayList;

public class CertificateFormActivity extends ZHFBaseActivity {
    @BindView(R.id.tv_process_status)
    TextView mTvProcessStatus;
    @BindView(R.id.tv_group_status)
    TextView mTvGroupStatus;
    @BindView(R.id.img_info)
    ImageView mImgInfo;
    @BindView(R.id.tv_info_status)
    TextView mTvInfoStatus;
    @BindView(R.id.img_payment)
    ImageView mImgPayment;
    @BindView(R.id.tv_payment_status)
    TextView mTvPaymentStatus;
    @BindView(R.id.img_taxs)
    ImageView mImgTaxs;
    @BindView(R.id.tv_taxs_status)
    TextView mTvTaxsStatus;
    @BindView(R.id.img_upload)
    ImageView mImgUpload;
    @BindView(R.id.tv_upload_status)
    TextView mTvUploadStatus;
    @BindView(R.id.ll_contract_info)
    LinearLayout mLlContractInfo;
    @BindView(R.id.ll_certificate_process)
    LinearLayout mLlCertificateProcess;
    @BindView(R.id.ll_send_group)
    LinearLayout mLlSendGroup;
    @BindView(R.id.ll_certificate_info)
    LinearLayout mLlCertificateInfo;
    @BindView(R.id.ll_payment_type)
    LinearLayout mLlPaymentType;
    @BindView(R.id.ll_reserve_tax)
    LinearLayout mLlReserveTax;
    @BindView(R.id.ll_document_upload)
    LinearLayout mLlDocumentUpload;
    @BindView(R.id.confirm)
    Button mConfirm;

    /**
     * Built once in onCreate and reused on every upload click, so onViewClicked relies on onCreate
     * having run first.
     */
    PopupWindow pop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_form);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set; the setVisibility call below would fail on an unbound field.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("办证表");
        mImgInfo.setVisibility(View.VISIBLE);
        ArrayList<String>date=new ArrayList<>();
        // Picker entries are "00000000" followed by the index, so i = 3 gives "000000003" and the
        // list ends at "000000009".
        for (int i=0;i<10;i++){
            date.add("00000000"+i);
        }
         // The listener reads the field pop only when an item is chosen, by which time the
         // assignment on this line has finished.
         pop = PopWindowUtils.getWheelPopwindow(this, date, new onSelectPopWindowListener() {
            @Override
            public void onSelectItem(String mItem) {
                Toast.makeText(CertificateFormActivity.this, mItem, Toast.LENGTH_SHORT).show();
                pop.dismiss();
            }
        });
        // Restores full opacity whenever the popup closes, undoing the 0.6 alpha set when it was
        // shown; without this the screen would stay dimmed.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The confirm button is bound to this method too, but it matches no case below.
     */
    @OnClick({R.id.ll_contract_info, R.id.ll_certificate_process, R.id.ll_send_group, R.id.ll_certificate_info, R.id.ll_payment_type,
            R.id.ll_reserve_tax, R.id.ll_document_upload,R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contract_info://查看合同
                startActivity(new Intent(CertificateFormActivity.this,OrderDetailActivity.class));
                break;
            case R.id.ll_certificate_process://办证进度
                startActivity(new Intent(CertificateFormActivity.this,CertificateProcessActivity.class));
                break;
            case R.id.ll_send_group://寄件组
                startActivity(new Intent(CertificateFormActivity.this,SendGroupActivity.class));
                break;
            case R.id.ll_certificate_info://办证表
                startActivity(new Intent(CertificateFormActivity.this,CertificateFormInfoActivity.class));
                break;
            case R.id.ll_payment_type://付款方式
                startActivity(new Intent(CertificateFormActivity.this,PaymentTypeActivity.class));
                break;
            case R.id.ll_reserve_tax://预提税
                startActivity(new Intent(CertificateFormActivity.this,TaxAndFeesActivity.class));
                break;
            case R.id.ll_document_upload://上传文件
                // The popup is anchored to the bottom of layout_main, and the window is then
                // dimmed to 60% opacity behind it.
                pop.showAtLocation((View) findViewById(R.id.layout_main), Gravity.BOTTOM, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.6f;
                getWindow().setAttributes(lp);
                break;

        }
    }
}
