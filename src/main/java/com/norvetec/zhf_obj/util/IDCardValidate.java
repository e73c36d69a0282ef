/*
 * Checks a Chinese resident ID number of 15 or 18 characters step by step: length, digits, region
 * prefix from a fixed list, a strictly parsed birth date from 1900 up to now, and for 18
 * characters the weighted-sum check character. The first step that fails returns its message.
 */
package com.norvetec.zhf_obj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验（15位/18位：地区码、出生日期、18位校验码）
 */
public class IDCardValidate {

    /**
     * Commas at both ends let the lookup match only whole two-digit codes.
     */
    private static final String PROVINCE_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 号码有效时原样返回，无效时返回错误提示，调用方以"返回值是否等于输入"判断
     */
    public static String validate_effective(String idcard) {
        if (idcard == null || idcard.length() == 0) {
            return "身份证号码不能为空";
        }
        String id = idcard.trim();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String digits = id.length() == 18 ? id.substring(0, 17) : id;
        if (!digits.matches("[0-9]+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        // The prefix is searched with surrounding commas. For example, "11" becomes ",11,", so it
        // cannot match digits that straddle two entries.
        if (PROVINCE_CODES.indexOf("," + id.substring(0, 2) + ",") < 0) {
            return "身份证地区编码错误";
        }
        // A 15-character number holds a two-digit year, read as 19xx; an 18-character one holds
        // yyyyMMdd starting at index 6.
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as month 13 or February 30 instead of rolling
        // them over.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证出生日期不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Each of the first 17 digits is multiplied by its weight. The sum mod 11 indexes
                // CHECK_CODES, so a remainder of 2 requires 'X', and a lowercase x is accepted
                // through toUpperCase.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        // Returns the original argument, not the trimmed copy.
        return idcard;
    }
}
