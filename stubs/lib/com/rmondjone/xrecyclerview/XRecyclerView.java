// Stand-in for LockTableView 1.1.x (com.rmondjone), written from the app's call sites.
package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/** The table's row list. Pull-to-refresh and load-more are switches the table keeps; it has no headers for them. */
public class XRecyclerView extends RecyclerView {

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }
}
