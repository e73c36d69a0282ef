package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;

/**
 * 输入查看密码（加密的纸质文件）：确定时回调输入的密码，由调用方关闭；取消只关闭
 */
public class InputPWDialog extends Dialog {

    public String Title;

    private TextView mTvTitle;
    private EditText mEtPwd;
    private OnConfirmListener mLsnOnConfirm;

    public InputPWDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        mTvTitle = (TextView) findViewById(R.id.dw_title);
        mEtPwd = (EditText) findViewById(R.id.dw_input);
        mEtPwd.setVisibility(View.VISIBLE);
        mEtPwd.setHint("请输入密码");
        mEtPwd.setSingleLine(true);
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dw_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = mEtPwd.getText().toString().trim();
                if (pwd.length() == 0) {
                    T.showShort(getContext(), "请输入密码");
                    return;
                }
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm(pwd);
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        mTvTitle.setText(Title);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String remark);
    }
}
