/*
 * Shows a centered notice dialog with a type label, an HTML title and a detail link that opens
 * NoticeDetailActivity for that notice. The constructor creates the listeners first, then the
 * views. Callers then use show(type, message, id, noticeId), which stores the ids that the detail
 * click reads later.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeDetailActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.StringUtil;

public class NoticeMessageDialog extends Dialog {

    private TextView mTvNoticeType;
    private TextView mTvTitle;
    private TextView mTvDetail;
    private ImageView mIvCancel;
    private View.OnClickListener mLsnCommit;
    private View.OnClickListener mLsnClose;
    private Activity mActivity;
    public int index = 3;

    public NoticeMessageDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // The listeners must exist before initView attaches them. Reversing these two calls would
        // attach null and leave both clicks doing nothing.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_notice_message);
        mTvNoticeType = (TextView) findViewById(R.id.tv_notice_type);
        mTvTitle = ((TextView) findViewById(R.id.tv_title));
        mTvDetail = (TextView) findViewById(R.id.tv_detail);
        mTvDetail.setOnClickListener(mLsnCommit);
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);
        mIvCancel.setOnClickListener(mLsnClose);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // The width is 80% of the screen width, for example (int)(1080 * 0.8) = 864 px.
        lp.width = (int) ((float) ScreenUtils.getScreenWidth(App.getApp()) * 0.8);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }


    private void initLsn() {
        mLsnCommit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are read when the link is clicked, not when the listener is created, so
                // it uses whatever the latest show call stored. The dialog stays open after the
                // activity starts.
                NoticeDetailActivity.start(mActivity,mNoticeType,mId,mNoticeId);
            }
        };
        mLsnClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    private String mId;
    private String mNoticeType;
    private String mNoticeId;

    public void show(String type, String message, String id, String noticeId) {
        this.mNoticeType = type;
        mTvNoticeType.setText(mNoticeType);
        // The replaced message is parsed as HTML, so markup in it is rendered rather than shown as
        // text.
        mTvTitle.setText(Html.fromHtml(StringUtil.NoticeTitleReplace(message)));
        this.mId = id;
        this.mNoticeId = noticeId;
        // Calling the inherited show() directly skips this setup and leaves the ids null or from
        // an earlier notice.
        show();
    }
    
}
