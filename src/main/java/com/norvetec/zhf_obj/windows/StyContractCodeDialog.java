/*
 * A centred dialog that shows a code as text, together with a one-dimensional barcode drawn from
 * it. The constructor wires the close listener before building the view, and show(String) fills
 * the text and image before displaying the dialog. Touches outside the dialog do not cancel it,
 * and the close icon dismisses it.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class StyContractCodeDialog extends Dialog {

    private TextView   mTvCode;
    private ImageView  mIvCancle;
    private ImageView  mIvCode;
    public  String     mCode = "";
    private View.OnClickListener mLsnClose;

    public StyContractCodeDialog(Context context) {
        super(context, R.style.Theme_dialog);
        // initLsn has to run first, because initView attaches mLsnClose to the close icon and
        // would otherwise attach null.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_contract_code);
        mIvCancle = (ImageView)findViewById(R.id.iv_cancel);
        mIvCancle.setOnClickListener(mLsnClose);
        mIvCode   = (ImageView)findViewById(R.id.iv_code);
        mTvCode   = (TextView)findViewById(R.id.tv_code);
        //设置属性
        Window window = getWindow();
        WindowManager.LayoutParams lp   = window.getAttributes();
        lp.alpha      = 1f;
        lp.dimAmount  = 0.5f;
        lp.gravity    = Gravity.CENTER;
        //指定宽度
        lp.width      = (int)(ScreenUtils.getScreenWidth(App.getApp()) * 0.9);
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
     * 生成条形码
     * @param content           编码内容
     */
    private void createQRcode(String content) {
        // Empty content changes nothing, so the text and image keep whatever an earlier call set.
        // An encoding failure likewise leaves the previous image in place, though the text is
        // already updated.
        if (!StringUtils.isEmpty(content)) {
            mTvCode.setText(content);
            Bitmap bt = null;
            try {
                bt = QrCodeHelper.createOneDCode(content);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            if (bt != null) {
                mIvCode.setImageBitmap(bt);
            }
        }
    }

    /**
     * 根据Code展示条形码
     * @param code      编码内容
     */
    public void show(String code) {
        createQRcode(code);
        show();
    }
}
