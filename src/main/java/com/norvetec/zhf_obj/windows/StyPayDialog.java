/*
 * A centred payment dialog that shows an amount and a 300 by 300 QR code built from a string. The
 * constructor wires the close listener before building the view, and show(float, String) fills
 * both before displaying the dialog. Touches outside the dialog do not cancel it, and the close
 * icon dismisses it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.QRCodeUtil;

public class StyPayDialog extends Dialog {

    private Activity mActivity;
    private TextView mTvMoney;
    private ImageView mIvCancle;
    private ImageView  mIvQrCode;
    public  String     mUrl   = "";
    public  float      mMoney;
    private View.OnClickListener mLsnClose;

    public StyPayDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // initLsn has to run first, because initView attaches mLsnClose to the close icon and
        // would otherwise attach null.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_sty_pay);
        mIvCancle = (ImageView)findViewById(R.id.iv_cancel);
        mIvCancle.setOnClickListener(mLsnClose);
        mIvQrCode = (ImageView)findViewById(R.id.iv_qrcode);
        mTvMoney  = (TextView)findViewById(R.id.tv_money);
        //设置属性
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha      = 1f;
        lp.dimAmount  = 0.5f;
        lp.gravity    = Gravity.CENTER;
        //指定宽度
        lp.width      = (int)(ScreenUtils.getScreenWidth(App.getApp()) * 0.8);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    private void initLsn() {
        mLsnClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    /**
     * 生成二维码
     * @param content           二维码
     */
    private void createQRcode(String content) {
        // Any exception during encoding is caught, and the image view is then left empty.
        mIvQrCode.setImageDrawable(null);
        try {
            Bitmap bt = QRCodeUtil.createQRCodeBitmap(content, 300, 300);
            if (bt != null) {
                mIvQrCode.setImageBitmap(bt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据Money和Code展示二维码
     * @param money     金钱
     * @param code      二维码
     */
    public void show(float money, String code) {
        // The float is concatenated the way Java prints it, so 12.5 shows as "12.5" and 10 shows
        // as "10.0".
        mTvMoney.setText(money+"");
        createQRcode(code);
        show();
    }

}
