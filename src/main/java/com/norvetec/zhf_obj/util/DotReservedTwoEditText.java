/*
 * Edit text for decimal amounts that rejects any edit leaving more than two digits after the
 * decimal point or a second point. The constructor sets a decimal number keyboard only when the
 * layout gives no inputType. It then installs the filter, which rebuilds the text as it would read
 * after the edit and either accepts, rewrites or rejects the change.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 金额/面积输入框：小数点后最多两位。键盘默认数字，布局写了 android:inputType 的照布局（成交单的
 * 渠道商经纪人姓名、电话也用这个控件）
 */
public class DotReservedTwoEditText extends AppCompatEditText {

    public DotReservedTwoEditText(Context context) {
        this(context, null);
    }

    public DotReservedTwoEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DotReservedTwoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // setFilters replaces any filters already set on the view with this single one.
        setFilters(new InputFilter[]{new DotFilter()});
    }

    private static class DotFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The resulting text is the part of dest before the replaced range, then the new
            // characters, then the part of dest after the range.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.length() == 0) {
                return null;
            }
            // ".5"自动补成"0.5"
            if (result.equals(".")) {
                // The returned text replaces what was inserted, so typing "." into an empty field
                // leaves "0." in the field.
                return "0.";
            }
            // 数字的小数点后超过两位、或出现第二个小数点时不收这次输入
            if (result.matches("[0-9]*\\.[0-9]*[^0-9].*") || result.matches("[0-9]*\\.[0-9]{3,}")) {
                // Returning the replaced span of dest keeps the old text as it was. For example,
                // "1.23" plus "4" gives "1.234", which matches the three-decimals pattern, so the
                // keystroke is dropped.
                return dest.subSequence(dstart, dend);
            }
            // Null accepts the edit as typed.
            return null;
        }
    }
}
