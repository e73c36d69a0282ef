/*
 * A bottom-anchored, full-screen-width dialog with three buttons: camera, album and cancel. Custom
 * labels for the first two buttons are stored by the setButton methods and applied when the
 * content view is built in onCreate. Each click reports to the optional OnChoose listener and then
 * closes the dialog.
 */
package com.belsavel.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.belsavel.R;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;

public class ChoosePhotoDialog extends Dialog implements View.OnClickListener {

    /**
     * Callback for the dialog's choice; exactly one method is called per button click, before the
     * dialog closes.
     */
    public interface OnChoose {
        void onChooseCamera();

        void onChooseAlbum();

        void onChooseCancel();
    }

    private Button bt_camera;
    private Button bt_album;
    private Button bt_cancel;
    private OnChoose mChoose;

    /**
     * Labels kept as fields because the buttons do not exist until onCreate; setting them after
     * the dialog has first been shown has no effect on the visible buttons.
     */
    private String bt1Text, bt2Text;

    public ChoosePhotoDialog(final Context context) {
        super(context, R.style.MyDialog);
        // Window attributes are set in the constructor so the bottom gravity, width and animation
        // are in place before the first show.
        final Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Width is the full screen width in pixels, so the dialog spans the screen edge to edge at
        // the bottom.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.uploadAvatar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_photo);
        bt_camera = (Button) findViewById(R.id.bt_camera);
        bt_album = (Button) findViewById(R.id.bt_album);
        bt_cancel = (Button) findViewById(R.id.bt_cancel);
        bt_camera.setOnClickListener(this);
        bt_album.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        // Null or blank labels keep the default text from the layout.
        if (!StringUtils.isBlank(bt1Text)) bt_camera.setText(bt1Text);
        if (!StringUtils.isBlank(bt2Text)) bt_album.setText(bt2Text);
    }

    public void setButton1(int text1) {
        // The int overloads treat the argument as a string resource id and resolve it at once.
        this.bt1Text = getContext().getString(text1);
    }

    public void setButton1(String text1) {
        this.bt1Text = text1;
    }

    public void setButton2(int text2) {
        this.bt2Text = getContext().getString(text2);
    }

    public void setButton2(String text2) {
        this.bt2Text = text2;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click still closes the dialog without reporting anything.
        if (v.getId() == R.id.bt_camera) {
            if (mChoose != null) mChoose.onChooseCamera();
        } else if (v.getId() == R.id.bt_album) {
            if (mChoose != null) mChoose.onChooseAlbum();
        } else if (v.getId() == R.id.bt_cancel) {
            if (mChoose != null) mChoose.onChooseCancel();
        }
        // Runs for every click handled here, after the listener call, so the listener sees the
        // dialog still open.
        dismiss();
    }

    public OnChoose getmChoose() {
        return mChoose;
    }

    /**
     * May be set or replaced at any time; it is read at click time.
     */
    public void setmChoose(OnChoose mChoose) {
        this.mChoose = mChoose;
    }

}
