package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 查看业主电话前显示房号和业主，"拨打电话"关闭并回调
 */
public class HouseRoomDialog extends Dialog {

    public String mRoom, mOwner;

    private TextView mTvMsg;
    private OnConfirmListener mLsnOnConfirm;

    public HouseRoomDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        ((TextView) findViewById(R.id.dw_title)).setText("房源信息");
        mTvMsg = (TextView) findViewById(R.id.dw_msg);
        mTvMsg.setVisibility(View.VISIBLE);
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = (TextView) findViewById(R.id.dw_confirm);
        confirm.setText("拨打电话");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm();
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        mTvMsg.setText("房号：" + StringUtil.NullToYyphen2(mRoom) + "\n业主：" + StringUtil.NullToYyphen2(mOwner));
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
