/*
 * String helpers for display. They cover blank checks with placeholder text, number and
 * mobile-number checks, newline and HTML entity conversion, and a TextView whose two ranges open
 * the service agreement and privacy policy in WebActivity.
 */
package com.norvetec.zhf_obj.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * null、空串或只有空白时为true
     */
    public static boolean isNullOrEmpty(String str) {
        // trim makes a string of spaces count as empty, so the placeholder helpers below also
        // replace "  ".
        return str == null || str.trim().length() == 0;
    }

    /**
     * 空值显示为"--"
     */
    public static String NullToYyphen2(String str) {
        return isNullOrEmpty(str) ? "--" : str;
    }

    /**
     * 空值显示为"暂无"
     */
    public static String NullToNone(String str) {
        return isNullOrEmpty(str) ? "暂无" : str;
    }

    /**
     * 空值显示为"0元"
     */
    public static String NullToZeroYuan(String str) {
        return isNullOrEmpty(str) ? "0元" : str;
    }

    /**
     * 空值显示为""
     */
    public static String NullToEmpty(String str) {
        // Unlike the helpers above, only null is replaced here, and blank strings come back
        // unchanged.
        return str == null ? "" : str;
    }

    /**
     * 整数或小数（金额），如"12"、"12.50"
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading minus, then digits, optionally followed by a dot and more
        // digits. "12" and "-3.5" pass, while ".5", "12.", "1e3" and "+1" fail.
        return str != null && str.matches("-?[0-9]+(\\.[0-9]+)?");
    }

    /**
     * 11位手机号码，1开头第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // Exactly 11 digits, the first 1 and the second 3 to 9. Numbers with a country prefix,
        // spaces or dashes fail.
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 公告标题交给Html.fromHtml显示：换行转成<br>，否则会被合并成空格
     */
    public static String NoticeTitleReplace(String title) {
        if (title == null) {
            return "";
        }
        // "\r\n" must be replaced first. Doing "\n" first would leave a stray "\r" in front of
        // each <br>.
        return title.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * 服务端保存的文字做过HTML实体转义（&amp;amp; &amp;quot; &amp;#39; …），这里还原成原字符
     */
    public static String decode(String str) {
        // Null, or text without '&', is returned as is, which skips the regex work.
        if (str == null || str.indexOf('&') < 0) {
            return str;
        }
        // Only decimal and hex character references and the six named entities in the pattern are
        // decoded. Any other &name; is copied unchanged.
        Matcher m = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String r;
            if (e.startsWith("#x") || e.startsWith("#X")) {
                // A numeric reference becomes a single char, so &#39; gives ' and &#x41; gives A.
                r = String.valueOf((char) Integer.parseInt(e.substring(2), 16));
            } else if (e.startsWith("#")) {
                r = String.valueOf((char) Integer.parseInt(e.substring(1)));
            } else if (e.equals("amp")) {
                r = "&";
            } else if (e.equals("lt")) {
                r = "<";
            } else if (e.equals("gt")) {
                r = ">";
            } else if (e.equals("quot")) {
                r = "\"";
            } else if (e.equals("apos")) {
                r = "'";
            } else {
                // The only name left at this point is nbsp, and it becomes an ordinary space.
                r = " ";
            }
            // quoteReplacement stops a decoded "$" or "\" from being read as a group reference by
            // appendReplacement.
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 把msg中[start1,end1)、[start2,end2)两段（《服务协议》《隐私政策》）设成可点击的链接
     */
    public static void setPrivacyPolicyTv(final Activity activity, String msg, int start1, int end1,
                                          int start2, int end2, TextView tv) {
        // Each start/end pair is a character index range into msg with the end excluded, and it
        // must lie inside msg or setSpan throws.
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new LinkSpan(activity, activity.getString(R.string.url_service_agreement), "服务协议"),
                start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(activity, activity.getString(R.string.url_privacy_policy), "隐私政策"),
                start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight removes the colored box drawn while a link is pressed.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
    }

    /**
     * A clickable span that opens its URL in WebActivity with the given title, drawn in the app's
     * blue without an underline.
     */
    private static class LinkSpan extends ClickableSpan {
        private final Activity mActivity;
        private final String mUrl;
        private final String mTitle;

        LinkSpan(Activity activity, String url, String title) {
            mActivity = activity;
            mUrl = url;
            mTitle = title;
        }

        @Override
        public void onClick(View widget) {
            WebActivity.start(mActivity, mUrl, mTitle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mActivity, R.color.blue_0188fd));
            ds.setUnderlineText(false);
        }
    }
}
