package com.belsavel.utils;

/**
 * Number text formatting.
 */
public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Drops trailing zeros after a decimal point, then a trailing dot: "3.00" gives "3",
     * "2.50" gives "2.5". Text without a dot (e.g. "100") and null are returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') >= 0) {
            // Runs only when there is a dot, so "100" keeps its zeros. "0.0" becomes "0." and then
            // "0".
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }
}
