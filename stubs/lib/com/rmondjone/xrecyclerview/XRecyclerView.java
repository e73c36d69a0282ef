// Stand-in for LockTableView 1.1.x (com.rmondjone), written from the app's call sites.
package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/** The table's row list. It has no pull-to-refresh or load-more rows, so their switches change nothing. */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
    }
}
