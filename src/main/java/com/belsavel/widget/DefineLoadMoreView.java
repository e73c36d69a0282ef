/*
 * SwipeMenuRecyclerView drives this footer through the LoadMoreView callbacks. Each callback sets
 * the footer's visibility, the spinner and the message text. mWaitingForTap records whether the
 * latest callback was onWaitToLoadMore. onClick forwards a tap to the stored listener only in that
 * state, so taps while loading, after the end or after an error do nothing.
 */
package com.belsavel.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Load-more footer of a SwipeMenuRecyclerView: a spinner while loading, "点击加载更多" when the
 * next page waits (tapping it loads), "没有更多数据了" at the end, the error message on failure;
 * hidden when the list is empty.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {

    private ProgressBar mProgressBar;
    private TextView mTvMessage;
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener;
    private boolean mWaitingForTap = false;

    public DefineLoadMoreView(Context context) {
        super(context);
        // The padding is 12dp in pixels, so density 2 gives 24. The message gets half of that,
        // 12px, as its gap from the spinner.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        // The footer starts GONE, so nothing shows until the recycler view reports a load state.
        setVisibility(GONE);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mTvMessage = new TextView(context);
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvMessage.setTextColor(0xff999999);
        mTvMessage.setPadding(padding / 2, 0, 0, 0);
        addView(mProgressBar);
        addView(mTvMessage);
        // The listener sits on the whole footer, so the full row is the tap target, not just the
        // text.
        setOnClickListener(this);
    }

    @Override
    public void onLoading() {
        mWaitingForTap = false;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mTvMessage.setText("正在加载...");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        mWaitingForTap = false;
        if (!hasMore) {
            setVisibility(dataEmpty ? GONE : VISIBLE);
            mProgressBar.setVisibility(GONE);
            mTvMessage.setText("没有更多数据了");
        } else {
            // INVISIBLE keeps the footer's height while more pages remain.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        mWaitingForTap = true;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText("点击加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        mWaitingForTap = false;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText(errorMessage);
    }

    @Override
    public void onClick(View v) {
        if (mWaitingForTap && mLoadMoreListener != null) {
            // The flag is cleared before onLoadMore, so a second quick tap cannot start another
            // load.
            mWaitingForTap = false;
            mLoadMoreListener.onLoadMore();
        }
    }
}
