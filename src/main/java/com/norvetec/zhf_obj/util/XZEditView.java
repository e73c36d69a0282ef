/*
 * A ClearEditText under another name that adds no behavior and only forwards the three standard
 * view constructors.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 表单中的输入框（手机号等），带清除按钮
 */
public class XZEditView extends ClearEditText {

    public XZEditView(Context context) {
        super(context);
    }

    public XZEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XZEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
