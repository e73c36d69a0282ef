/*
 * Shows a modal tip about editing the avatar. The close button just dismisses it, while the second
 * button dismisses it and opens MyInfoActivity from the owning activity.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.MyInfoActivity;
import com.norvetec.zhf_obj.application.App;

public class EditAvatarTipsDialog extends Dialog {
    private Activity mActivity;
    private TextView mTvCancel,mTvSkip;

    public EditAvatarTipsDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        initView();
    }

    private void initView(){
        setContentView(R.layout.dialog_edit_avatar_tips);
        mTvCancel = (TextView)findViewById(R.id.tv_close);
        mTvSkip = (TextView)findViewById(R.id.tv_skip_edit);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is dismissed first, so it is already gone when the new screen opens.
                MyInfoActivity.start(mActivity);
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.alpha = 1.0f;
        attr.dimAmount = 0.5f;
        // The window takes the full screen width and height from the application context, dims the
        // content behind it by half, and ignores outside taps.
        attr.width = ScreenUtils.getScreenWidth(App.getApp());
        attr.height = ScreenUtils.getScreenHeight(App.getApp());
        window.setAttributes(attr);
        setCanceledOnTouchOutside(false);

    }


}
