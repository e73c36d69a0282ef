package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * ListView with pull-down refresh and load-more.
 * <p>
 * The refresh header is the list's first header view, so adapter row i sits at list position
 * i + 1 (plus any headers the caller adds). Pulling the header past its own height and letting go
 * calls {@link IXListViewListener#onRefresh()}; reaching the footer (by scrolling to the end or by
 * tapping it) calls {@link IXListViewListener#onLoadMore()} while load-more is enabled. Callers
 * end each with stopRefresh() / stopLoadMore().
 */
public class NZListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * NORMAL means below full height. READY means pulled past full height, so release refreshes.
     * LOADING means refreshing.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /** 下拉距离的阻尼系数 */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int SCROLL_DURATION = 400;

    /**
     * -1 means no gesture is being tracked. onTouchEvent reseeds it from the next event.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;

    // header
    private LinearLayout mHeaderView;
    /**
     * The header's height is this view's layout height: 0 when closed, mHeaderContentHeight when
     * full. Pulling changes it directly.
     */
    private LinearLayout mHeaderContent;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderText;
    private int mHeaderContentHeight;
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mForbadeTopPull = false;
    private boolean mPullRefreshing = false;

    // footer: mFooterContent inside mFooterView, so hiding the content leaves a zero-height row
    private LinearLayout mFooterView;
    private LinearLayout mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mNoMore = false;
    private boolean mIsFooterReady = false;

    public NZListView(Context context) {
        super(context);
        init(context);
    }

    public NZListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NZListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
        // super is used because the override below only stores the caller's listener. This view
        // must stay the registered listener to see scroll stops.
        super.setOnScrollListener(this);
        int padding = dp(12);

        mHeaderContentHeight = dp(56);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderText = newText(context);
        mHeaderContent.addView(mHeaderProgress);
        mHeaderContent.addView(mHeaderText);
        mHeaderView = new LinearLayout(context);
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added in init, before any header from the caller, so it is always list position 0. It is
        // not selectable.
        addHeaderView(mHeaderView, null, false);
        setHeaderState(STATE_NORMAL);

        mFooterContent = new LinearLayout(context);
        mFooterContent.setGravity(Gravity.CENTER);
        mFooterContent.setPadding(0, padding, 0, padding);
        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterText = newText(context);
        mFooterContent.addView(mFooterProgress);
        mFooterContent.addView(mFooterText);
        mFooterView = new LinearLayout(context);
        mFooterView.addView(mFooterContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mFooterContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Load-more starts disabled, so the footer content begins hidden.
        updateFooter();
    }

    private TextView newText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xff999999);
        tv.setPadding(dp(8), 0, 0, 0);
        return tv;
    }

    private int dp(int value) {
        // Rounded to the nearest pixel. For example, 12dp at density 1.5 gives 18 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, as the last footer view.
        if (!mIsFooterReady) {
            // Added before super.setAdapter, which older Android versions require for footers. The
            // flag keeps a second setAdapter from adding it twice.
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**************************** 下拉刷新 ****************************/

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE keeps the content's layout height, so a header that is already open stays
        // open, only blank.
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * true: the list can no longer be pulled down at the top at all, whatever setPullRefreshEnable
     * says.
     */
    public void setForbadeTopPullEnable(boolean forbade) {
        // Only checked on ACTION_MOVE. A header that is already open still springs back on
        // release.
        mForbadeTopPull = forbade;
    }

    /**
     * Shows the header in its refreshing state without calling onRefresh, for a load the caller
     * started itself (the header stays closed while pull-refresh is disabled); stopRefresh() hides
     * it again.
     */
    public void loading() {
        if (!mPullRefreshing) {
            mPullRefreshing = true;
            setHeaderState(STATE_LOADING);
            if (mEnablePullRefresh) {
                // With pull-refresh off, the state changes but the header stays closed.
                setHeaderHeight(mHeaderContentHeight);
            }
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            // The flag is cleared first so resetHeaderHeight closes the header to 0 instead of
            // holding it at full height.
            resetHeaderHeight();
        }
    }

    private void setHeaderState(int state) {
        mHeaderState = state;
        mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            mHeaderText.setText("正在刷新...");
        } else if (state == STATE_READY) {
            mHeaderText.setText("松开刷新数据");
        } else {
            mHeaderText.setText("下拉刷新");
        }
    }

    private int getHeaderHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
        // Negative heights clamp to 0, so pushing upward cannot shrink the header below closed.
        lp.height = Math.max(height, 0);
        mHeaderContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        setHeaderHeight((int) delta + getHeaderHeight());
        // The state follows the pull only when not refreshing. During a refresh the header keeps
        // LOADING.
        if (mEnablePullRefresh && !mPullRefreshing) {
            setHeaderState(getHeaderHeight() > mHeaderContentHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list at its top so the growing header stays in view.
        setSelection(0);
    }

    /**
     * Springs the header back: to its full height while refreshing, otherwise closed.
     */
    private void resetHeaderHeight() {
        int height = getHeaderHeight();
        if (!mPullRefreshing) {
            setHeaderState(STATE_NORMAL);
        } else if (height <= mHeaderContentHeight) {
            // Refreshing and not pulled past full height: leave it as it is.
            return;
        }
        // For example, at height 150 with a full height of 112, refreshing scrolls by -38. When
        // not refreshing it scrolls by -150 to close.
        int finalHeight = mPullRefreshing ? mHeaderContentHeight : 0;
        // Scroller only computes values. computeScroll applies them as header heights, triggered
        // by the invalidate below.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame sets the height and posts another redraw until the scroller finishes.
            setHeaderHeight(mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    /**************************** 加载更多 ****************************/

    /**
     * true shows the footer and allows onLoadMore; false hides the footer.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // Enabling load-more also clears the no-more state.
            mNoMore = false;
        }
        updateFooter();
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            updateFooter();
        }
    }

    /**
     * true: the footer stays as a "no more data" line and onLoadMore is not called; false goes back
     * to the normal footer.
     */
    public void noLongerLoadMore(boolean noMore) {
        mNoMore = noMore;
        if (noMore) {
            mPullLoading = false;
        }
        updateFooter();
    }

    /**
     * Shows the footer with this text, e.g. "暂无信息哦~" after noLongerLoadMore(true).
     */
    public void setUpdatemFooterViewText(String text) {
        // Flags are untouched, so the next updateFooter call overwrites this text.
        mFooterContent.setVisibility(View.VISIBLE);
        mFooterProgress.setVisibility(View.GONE);
        mFooterText.setText(text);
    }

    private void updateFooter() {
        // Priority order: no more data, then disabled (hidden), then normal or loading.
        if (mNoMore) {
            mFooterContent.setVisibility(View.VISIBLE);
            mFooterProgress.setVisibility(View.GONE);
            mFooterText.setText("没有更多数据了");
        } else if (!mEnablePullLoad) {
            mFooterContent.setVisibility(View.GONE);
        } else {
            mFooterContent.setVisibility(View.VISIBLE);
            mFooterProgress.setVisibility(mPullLoading ? View.VISIBLE : View.GONE);
            mFooterText.setText(mPullLoading ? "正在加载..." : "查看更多");
        }
    }

    private void startLoadMore() {
        // Only one load runs at a time, and never during a refresh.
        if (!mEnablePullLoad || mNoMore || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        updateFooter();
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    /**************************** 触摸与滚动 ****************************/

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If ACTION_DOWN never arrived here, this seeds mLastY so the first delta is 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y keeps the delta unaffected by the list itself moving.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pulls start only at the top. Once the header is open, upward moves shrink it
                // too.
                if (!mForbadeTopPull && mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // Damped by 1.8. For example, 90 px of finger travel gives 50 px of header.
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                    // Consumed here so the list does not also scroll.
                    return true;
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderHeight() > 0) {
                    // A refresh starts only when released in READY. Otherwise the header just
                    // closes.
                    if (mEnablePullRefresh && !mPullRefreshing && mHeaderState == STATE_READY) {
                        mPullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        // Other events reach ListView for normal scrolling and clicks.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Keeps the caller's listener; both callbacks below forward to it.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Reaching the last row (the footer) when the scroll stops loads the next page.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * 刷新与加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
