/*
 * Full-width centered dialog that shows the dialog_map_find_house_draw layout and closes when its
 * root RelativeLayout is tapped. The listener is built before initView attaches it to that layout.
 * Touches outside the window do not dismiss the dialog.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class MapFindHouseDrawDialog extends Dialog{

    private View.OnClickListener mLsnBack;
    private RelativeLayout rlLayout;

    public MapFindHouseDrawDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        // initLsn must run before initView; otherwise the layout would be given a null listener
        // and taps would do nothing.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_map_find_house_draw);
        rlLayout = (RelativeLayout)findViewById(R.id.layout);
        rlLayout.setOnClickListener(mLsnBack);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = .5f;
        lp.gravity = Gravity.CENTER;
        // Width equals the full screen width reported by ScreenUtils.
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    private void initLsn() {
        mLsnBack = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }


    @Override
    public void show() {
        // Only delegates to Dialog.show, with no extra setup.
        super.show();
    }
}
