/*
 * Fixed bank-card unbind confirmation; confirm dismisses and then calls the listener.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;

/**
 * 解绑银行卡确认："解绑"关闭并回调
 */
public class UnBindBankCardDialog extends MessageConfirmDialog {

    public UnBindBankCardDialog(Context context) {
        super(context, "解绑银行卡", "确定要解绑当前的银行卡吗？", "解绑");
    }
}
