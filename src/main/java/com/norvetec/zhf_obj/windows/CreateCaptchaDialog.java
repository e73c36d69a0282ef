/*
 * Asks the user to type the code shown in a captcha image fetched through CreateCaptchaHelper, and
 * passes the typed code with the helper's key to a callback. open() builds a fresh instance and
 * stores the context and callback. showDialog() then inflates the input view, shows it in a
 * SimpleDialog and immediately requests the first image; tapping the image requests a new one. The
 * callback receives the instance so the caller can call dismiss() once the code is accepted.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.helper.CreateCaptchaHelper;

public class CreateCaptchaDialog {

    private Context context;
    private SimpleDialog dialog;
    private EditText mCodeInputEdit;
    private ImageView mImageCodeImage;
    private ProgressBar progressbar;
    private CaptchaCallback mCaptchaCallback;
    private CreateCaptchaHelper mCreateCaptchaHelper;

    public static void open(Context context, CaptchaCallback mCaptchaCallback) {
        CreateCaptchaDialog mDialog = new CreateCaptchaDialog();
        mDialog.context = context;
        mDialog.mCaptchaCallback = mCaptchaCallback;
        mDialog.showDialog();
    }

    private void showDialog() {
        // The helper must exist before the first request, because both getImageCode and the submit
        // handler read it.
        mCreateCaptchaHelper = new CreateCaptchaHelper(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_create_captcha, null);
        progressbar = view.findViewById(R.id.progressbar);
        mImageCodeImage = view.findViewById(R.id.image_code);
        mCodeInputEdit = view.findViewById(R.id.code_input);
        dialog = new SimpleDialog(context);
        dialog.setTitle("系统提示");
        dialog.setView(view);
        dialog.setNegativeButton("提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String code = mCodeInputEdit.getText().toString();
                // When the input is empty, the code shows a toast and moves focus back to the
                // field instead of calling back.
                if (StringUtils.isEmpty(code)) {
                    T.showShort(context, "请输入右图验证码");
                    mCodeInputEdit.requestFocus();
                } else {
                    if (mCaptchaCallback != null) {
                        // The key is the helper's mUUID as it stands at the moment the button is
                        // tapped.
                        mCaptchaCallback.result(CreateCaptchaDialog.this, mCreateCaptchaHelper.mUUID, code);
                    }
                }
            }
        });
        dialog.show();
        // The image is fetched after show(), so the progress bar is visible inside the displayed
        // dialog.
        getImageCode();
        mImageCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageCode();
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void getImageCode() {
        // Every request shows the spinner, and the result callback hides it again.
        progressbar.setVisibility(View.VISIBLE);
        mCreateCaptchaHelper.request(new CreateCaptchaHelper.ResultCallback() {
            @Override
            public void result(String url) {
                progressbar.setVisibility(View.GONE);
                // relative paths are resolved against the image server
                if (!StringUtils.isBlank(url) && url.indexOf("http://") < 0 && url.indexOf("https://") < 0) {
                    url = "http://app.example:8093" + url;
                }
                ImageLoaderKit.loadImage(url, mImageCodeImage);
            }
        });
    }

    public interface CaptchaCallback {
        /**
         * key is the helper's mUUID, and code is the typed text, which is never empty.
         */
        void result(CreateCaptchaDialog dialog, String key, String code);
    }

}
