/*
 * Fixed feedback prompt on MessageConfirmDialog: confirm dismisses and calls the listener, and an
 * outside tap also closes it.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;

/**
 * 首页反馈按钮的提示框："去反馈"关闭并回调
 */
public class FeedBackDialog extends MessageConfirmDialog {

    public FeedBackDialog(Context context) {
        super(context, "意见反馈", "使用中遇到问题或有好的建议？欢迎告诉我们", "去反馈");
        setCanceledOnTouchOutside(true);
    }
}
