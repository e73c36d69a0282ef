package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 金额/面积输入框：只能输入数字和一个小数点，小数点后最多两位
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
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new DotFilter()});
    }

    private static class DotFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.length() == 0) {
                return null;
            }
            // ".5"自动补成"0.5"
            if (result.equals(".")) {
                return "0.";
            }
            if (result.matches("[0-9]*(\\.[0-9]{0,2})?")) {
                return null;
            }
            return dest.subSequence(dstart, dend);
        }
    }
}
