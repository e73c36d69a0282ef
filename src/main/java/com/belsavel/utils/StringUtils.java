package com.belsavel.utils;

import java.math.BigDecimal;

/**
 * String checks and number-to-text helpers for form fields.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "" only; "  " is not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" and strings of only whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * Float for an input field: null gives "", otherwise plain notation without trailing zeros,
     * e.g. 120.0f gives "120", 85.5f gives "85.5" and 1.2E7f gives "12000000".
     */
    public static String getFloatToString(Float value) {
        if (value == null) {
            return "";
        }
        // Going through value.toString() keeps the float's short decimal form, so 85.5f stays
        // 85.5. toPlainString avoids the "1.2E+7" that stripTrailingZeros would otherwise print.
        return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
    }

    /**
     * int for an input field: 0 (the unset value) gives defaultValue, anything else its digits.
     */
    public static String getIntToString(int value, String defaultValue) {
        // A real 0 can't be told apart from unset, so it shows as defaultValue.
        return value == 0 ? defaultValue : String.valueOf(value);
    }

    /**
     * "12.50" gives "12.5", "12.0" gives "12"; text without a dot is returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        return FormatUtils.subZeroAndDot(s);
    }
}
