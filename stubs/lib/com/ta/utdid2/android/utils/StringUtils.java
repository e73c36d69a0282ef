// Stand-in for UTDID's StringUtils (com.ta.utdid2.android.utils), written from the app's call sites.
package com.ta.utdid2.android.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
