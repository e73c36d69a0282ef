/*
 * Colors the first case-insensitive occurrence of a keyword inside a text green and puts the
 * result on a TextView.
 */
package com.norvetec.zhf_obj.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextUtils {

    /**
     * 关键字高亮.
     *
     * @param textView    显示到界面的TextView
     * @param heightLight 高亮的关键字
     * @param text        加入高亮的文本
     */
    public static void textHeightLight(TextView textView, String heightLight, String text) {
        // Both strings are lowercased only for searching, while the span is applied to the
        // original text. Example: text "AB2031" and keyword "b20" give index 1, so characters 1 to
        // 4 ("B20") turn green; later matches are not colored.
        SpannableString sp = new SpannableString(text);
        String lowerCaseText = text.toLowerCase();
        heightLight = heightLight.toLowerCase();
        if (lowerCaseText.contains(heightLight)) {
            int fIndex = lowerCaseText.indexOf(heightLight);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2f9f55"));
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the color, while
            // text inserted at its end does not.
            sp.setSpan(colorSpan, fIndex, fIndex + heightLight.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sp);
    }

}
