/*
 * Attached XPopup menu with two items, tv_look_certificate and tv_upload_file, which forwards each
 * tap to a callback set by the caller. onCreate builds the internal click listeners before binding
 * them to the layout, and each listener does nothing while its callback is unset. isShowUpload
 * hides or shows the upload item.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.norvetec.zhf_obj.R;

public class CertificateOrderPopup extends AttachPopupView {

    private View.OnClickListener mLsnLookCertificate;
    private OnLookCertificateListener mLsnOnLookCertificate;

    private View.OnClickListener mLsnUploadFile;
    private OnUploadFileListener mLsnOnUploadFile;

    public CertificateOrderPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that XPopup inflates into the popup before onCreate runs.
        return R.layout.popup_menu_certificate_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // initLsn must run first so initView attaches non-null listeners.
        initLsn();
        initView();
    }

    private void initView() {

        findViewById(R.id.tv_look_certificate).setOnClickListener(mLsnLookCertificate);

        findViewById(R.id.tv_upload_file).setOnClickListener(mLsnUploadFile);

    }

    private void initLsn() {
        mLsnLookCertificate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so it may be set before or after the popup is
                // shown.
                if (mLsnOnLookCertificate != null) {
                    mLsnOnLookCertificate.onClick();
                }
            }
        };

        mLsnUploadFile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnUploadFile != null) {
                    mLsnOnUploadFile.onClick();
                }
            }
        };
    }

    /**
     * true sets VISIBLE, and false sets GONE, so the hidden item takes no space in the menu.
     */
    public void isShowUpload(boolean isShow) {
        TextView textView = findViewById(R.id.tv_upload_file);
        if (isShow) {
            textView.setVisibility(VISIBLE);
        }
        else {
            textView.setVisibility(GONE);
        }
    }


    @Override
    protected Drawable getPopupBackground() {
        // Replaces the popup's default background with handling_of_evidence_bg.
        return getResources().getDrawable(R.drawable.handling_of_evidence_bg);
    }

    public void setOnLookCertificateListener(OnLookCertificateListener lsn) {
        mLsnOnLookCertificate = lsn;
    }

    public interface OnLookCertificateListener {
        void onClick();
    }


    public void setOnUploadFileListener(OnUploadFileListener lsn) {
        mLsnOnUploadFile = lsn;
    }

    public interface OnUploadFileListener {
        void onClick();
    }



}
