package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 审批意见框：输入备注后选"拒绝"或"同意"（按钮文字为TitleRefuse、TitleConfirm），两者都回调备注，
 * 由调用方关闭；点外部可取消
 */
public class ConfirmRefuseRemarkDialog extends Dialog {

    public String Title, TitleRefuse, TitleConfirm;

    private TextView mTvTitle, mTvRefuse, mTvConfirm;
    private EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;
    private OnRefuseListener mLsnOnRefuse;

    public ConfirmRefuseRemarkDialog(Context context) {
        super(context, R.style.Theme_dialog);
        TitleRefuse = "拒绝";
        TitleConfirm = "同意";
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        mTvTitle = (TextView) findViewById(R.id.dw_title);
        mEtRemark = (EditText) findViewById(R.id.dw_input);
        mEtRemark.setVisibility(View.VISIBLE);
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 80));
        mEtRemark.setHint("请输入审批意见");
        findViewById(R.id.dw_cancel).setVisibility(View.GONE);
        mTvRefuse = (TextView) findViewById(R.id.dw_refuse);
        mTvRefuse.setVisibility(View.VISIBLE);
        mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnRefuse != null) {
                    mLsnOnRefuse.onRefuse(mEtRemark.getText().toString().trim());
                }
            }
        });
        mTvConfirm = (TextView) findViewById(R.id.dw_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm(mEtRemark.getText().toString().trim());
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        mTvTitle.setText(Title);
        mTvRefuse.setText(TitleRefuse);
        mTvConfirm.setText(TitleConfirm);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public void setOnRefuseListener(OnRefuseListener lsn) {
        this.mLsnOnRefuse = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String remark);
    }

    public interface OnRefuseListener {
        void onRefuse(String remark);
    }
}
