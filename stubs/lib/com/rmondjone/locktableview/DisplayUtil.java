// Stand-in for LockTableView 1.1.x (com.rmondjone), written from the app's call sites.
package com.rmondjone.locktableview;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
