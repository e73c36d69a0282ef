/*
 * Wraps a subclass layout inside a shared coordinator screen with a collapsing toolbar, tabs, an
 * optional status panel and a bottom button bar. A subclass calls setContentView with its own
 * layout. The base then inflates the shell and nests that layout in the content area. Next it
 * binds views, calls the initPresenter and initView hooks, and registers a receiver for whatever
 * actions the registerReceiver hook adds. Menu taps, app-bar collapse changes, bottom buttons and
 * status-panel taps are forwarded to empty methods for subclasses to override. Loading, messages
 * and status changes go through shared helpers, with status updates posted to a main-looper
 * handler.
 */
package com.norvetec.zhf_obj.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsavel.activity.SuperActivity;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.Loading;
import com.belsavel.widget.MaterialButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class BaseCoordinatorRefreshActivity extends SuperActivity {
    protected Toolbar mToolbar;
    /**
     * Set from the toolbar's laid-out height inside addToolBar's layout listener and used as the
     * height of the back-text bitmap; it stays zero until that listener runs.
     */
    protected int mToolbarHeight;
    /**
     * Applied as top padding to the content area in baseInit, so a subclass must set it before
     * calling setContentView; later changes are not reapplied.
     */
    protected int viewContentPaddingTop;
    /**
     * Read only in onCreateOptionsMenu, so changing these after the menu is built has no effect
     * until the menu is created again.
     */
    private boolean right1Visiabled = false;
    private boolean right2Visiabled = false;
    private TextView actionText;
    private Loading loading;
    protected Context mContext;
    /**
     * These status views come from the subclass layout, not the shell, so they stay null when that
     * layout lacks the llStatus, ivStatus or tvStatus ids.
     */
    private LinearLayout llStatus;
    private ImageView ivStatus;
    private TextView tvStatus;
    private Handler mHandler;
    private LinearLayout llBottom;
    private MaterialButton bottomBt1, bottomBt2;
    /**
     * Natural height of the bottom bar, measured with unspecified specs before the bar is attached
     * to a window.
     */
    protected int bottomMargin;
    public App mApp;
    protected int topMargin = 0;
    protected boolean isMarginBottom = false;


    private IntentFilter mIntentFilter;
    private BaseBroadcastReceiver mReceiver;
    /**
     * Icon resource ids for the right menu items; zero keeps the icon defined in the menu
     * resource.
     */
    private int resRight1;
    private int resRight2;

    protected TabLayout tabLayout;
    private CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 限制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must be set before initLoadingDialog, which builds the dialog from this context.
        this.mContext = this;
        mApp = App.getApp();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        loading = new Loading(mContext);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // baseInit calls the View overload of setContentView, so this method does not recurse. It
        // must run before ButterKnife.bind so the bound ids exist in the final hierarchy.
        baseInit(layoutResID);
        ButterKnife.bind(this);
        initPresenter();
        initView();
        // Runs last so the subclass setup has finished before its registerReceiver hook fills the
        // filter.
        startReceiver();
    }

    public Handler getHandler() {
        if (mHandler == null) {
            // Created lazily on the main looper, so posted status updates run on the UI thread
            // whichever thread calls them.
            mHandler = new Handler(getMainLooper());
        }
        return mHandler;
    }

    private void baseInit(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View inflaterView = inflater.inflate(R.layout.base_coordinator_refresh, null);

        mToolbar = (Toolbar) inflaterView.findViewById(R.id.toolbar);
        actionText = (TextView) inflaterView.findViewById(R.id.title);
        LinearLayout viewContent = (LinearLayout) inflaterView.findViewById(R.id.llContent);

        tabLayout = (TabLayout) inflaterView.findViewById(R.id.tabs);
        llBottom = (LinearLayout) inflaterView.findViewById(R.id.llBottom);
        bottomBt1 = (MaterialButton) inflaterView.findViewById(R.id.next_step_submit);
        bottomBt2 = (MaterialButton) inflaterView.findViewById(R.id.next_step_submit2);
        collapsingToolbar = (CollapsingToolbarLayout) inflaterView.findViewById(R.id.collapsing_toolbar);
        AppBarLayout abl = (AppBarLayout) inflaterView.findViewById(R.id.appbar);

        // Inflated without a parent, so the root's XML layout params are dropped and replaced by
        // the MATCH_PARENT params added below.
        View child = inflater.inflate(layoutResID, null);
        llStatus = (LinearLayout) child.findViewById(R.id.llStatus);
        ivStatus = (ImageView) child.findViewById(R.id.ivStatus);
        tvStatus = (TextView) child.findViewById(R.id.tvStatus);

        // Unspecified specs let the bar and toolbar report their natural sizes before attachment;
        // bottomMargin and setCollapsingToolbarTitle rely on these measured heights.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        llBottom.measure(w, h);
        mToolbar.measure(w, h);
        bottomMargin = llBottom.getMeasuredHeight();
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        viewContent.setPadding(0, viewContentPaddingTop, 0, 0);

        viewContent.addView(child, params);

        // Replaces the layout set by super.setContentView with the shell, which now holds that
        // layout inside the content area.
        setContentView(inflaterView);
        setListener(abl);

    }

    private void setListener(AppBarLayout abl) {
        bottomBt1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomButton1();
            }

        });
        bottomBt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomButton2();
            }
        });

        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private BaseCoordinatorRefreshActivity.State state;

            @SuppressLint("NewApi")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero when fully expanded and reaches minus the total scroll range
                // when collapsed; with a range of 200, -200 counts as collapsed and -80 as idle.
                // The state field makes the callbacks fire once per state change rather than on
                // every scroll step.
                if (verticalOffset == 0) {
                    if (state != BaseCoordinatorRefreshActivity.State.EXPANDED) {

                        onTitleExpanded();

                    }
                    state = BaseCoordinatorRefreshActivity.State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != BaseCoordinatorRefreshActivity.State.COLLAPSED) {

                        onTitleCollapsed();
                    }
                    state = BaseCoordinatorRefreshActivity.State.COLLAPSED;
                } else {
                    if (state != BaseCoordinatorRefreshActivity.State.IDLE) {

                        // A partly scrolled bar counts as expanded for the title callbacks, so
                        // moving from COLLAPSED or EXPANDED into IDLE calls onTitleExpanded again.
                        onTitleExpanded();

                    }
                    state = BaseCoordinatorRefreshActivity.State.IDLE;
                }
            }
        });

        // The listener is attached only when the subclass layout has a status panel; tapping the
        // panel calls refresh.
        if (llStatus != null) {
            llStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
    }


    protected void onBottomButton2() {

    }

    protected void onBottomButton1() {

    }

    /**
     * The base version only hides the status panel, so an override that skips super leaves the
     * panel showing.
     */
    public void refresh() {
        if (llStatus != null)
            llStatus.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem mRight1View = menu.findItem(R.id.ac_search);
        MenuItem mRight2View = menu.findItem(R.id.ac_share);
        mRight1View.setVisible(right1Visiabled);
        mRight2View.setVisible(right2Visiabled);
        // With one icon from setRightMenuIcon, the icon goes on the share item, which is the only
        // item made visible. With two icons, the first goes on share and the second on search.
        if (resRight1 > 0)
            mRight2View.setIcon(resRight1);
        if (resRight2 > 0)
            mRight1View.setIcon(resRight2);

        return super.onCreateOptionsMenu(menu);
    }

    public void initView() {

    }

    public void initPresenter() {

    }

    @Override
    public void setTitle(CharSequence title) {
        // actionText is assigned only in baseInit, so both setters need setContentView to have run
        // first; a null title throws here.
        actionText.setText(title.toString());
    }

    @Override
    public void setTitle(int titleId) {
        actionText.setText(titleId);
    }

    /**
     * Accepts a String, or an Integer used as a string resource id; any other type leaves the text
     * unchanged. The toolbar's own title is blanked so only the custom title view shows, and then
     * the navigation button is set up.
     */
    public void setTitleText(Object title, String backText) {
        if (title instanceof String)
            actionText.setText(title.toString());
        else if (title instanceof Integer)
            actionText.setText(Integer.parseInt(title.toString()));
        mToolbar.setTitle("");
        addToolBar(backText);
    }

    public void setTitleText(String title) {
        setTitleText(title, null);
    }


    public void setCollapsingToolbarTitle(String title) {
        // Turning off the collapsing layout's own title leaves the toolbar's title view as the
        // only title shown.
        collapsingToolbar.setTitleEnabled(false);
        setTitle(title);

    }

    public void setCollapsingToolbarTitle(View child) {
        // The top padding clears the toolbar's measured height plus the status bar. Index 0 makes
        // the view the first child, so later children of the collapsing layout draw over it.
        int top = mToolbar.getMeasuredHeight() + ScreenUtils.getStatusBarHeight(mContext);
        child.setPadding(0, top, 0, 20);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        collapsingToolbar.addView(child, 0, params);
    }


    protected void addToolBar(String backText) {
        // 左侧添加一个默认的返回图标

        if (!StringUtils.isBlank(backText)) {
            // The text drawable needs the toolbar's real height, so it is built on the first
            // global layout. The listener then removes itself so later layout passes do not
            // rebuild it.
            ViewTreeObserver vto2 = mToolbar.getViewTreeObserver();
            vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    mToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    mToolbarHeight = mToolbar.getHeight();
                    mToolbar.setNavigationIcon(createDrawable("返回"));
                }
            });

        } else
            mToolbar.setNavigationIcon(R.drawable.lib_back);
        // Must come before getSupportActionBar below, which returns null until a bar has been set.
        setSupportActionBar(mToolbar);
        // 返回目录按钮的监听
        mToolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each known item calls its hook with the view looked up by that item's id.
                switch (item.getItemId()) {
                    case R.id.ac_search:
                        onRight1Click(vId(R.id.ac_search));
                        break;
                    case R.id.ac_share:
                        onRight2Click(vId(R.id.ac_share));
                        break;
                    default:
                        break;
                }
                // Returns true for every item, including unknown ids, so each click counts as
                // handled.
                return true;
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onRight1Click(View right1View) {

    }

    public void onRight2Click(View right2View) {

    }

    public void setRight1Menu(boolean visiabled) {
        right1Visiabled = visiabled;
    }

    public void setRight2Menu(boolean visiabled) {
        right2Visiabled = visiabled;
    }

    public void setRightTextAction(String textAction) {
        setRightTextAction(textAction, null);
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(String textAction, OnClickListener listener) {
        // Blank text adds nothing. Otherwise each call appends another white text view to the
        // toolbar, so repeated calls stack several views.
        if (!StringUtils.isBlank(textAction)) {
            TextView actionText = new TextView(mContext);
            actionText.setText(textAction);
            actionText.setGravity(Gravity.CENTER);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            actionText.setPadding(12, 12, 12, 12);
            actionText.setLayoutParams(params);
            actionText.setTextColor(Color.WHITE);
            if (listener != null)
                actionText.setOnClickListener(listener);
            mToolbar.addView(actionText);
        }
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(View view, OnClickListener listener) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        if (listener != null)
            view.setOnClickListener(listener);
        // The view is added right-aligned and vertically centred through ActionBar layout params.
        mToolbar.addView(view, new android.support.v7.app.ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void showStatusError(final int resId, final String tip) {
        // Posted to the main handler so background threads can call it; the subclass layout must
        // contain the status panel views.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(tip);
            }
        });
    }

    public void showStatusError(final int resId, final int resStr) {
        showStatusError(resId, getString(resStr));
    }

    public void hideStatusError() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.GONE);
            }
        });
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * The tip is updated even while the dialog is already showing, and show is skipped then, so
     * only one dialog opens.
     */
    public void showLoading(String tip) {
        loading.setShowTip(tip);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading.isShowing())
            loading.dismiss();
    }

    /**
     * Hides any loading dialog first, then passes the message to T.showLong.
     */
    public void showSnackbar(String message) {
        dismissLoading();
        T.showLong(this, message.toString());
    }

    public void showSnackbar(int resId) {
        showSnackbar(getString(resId));
    }

    /**
     * One id shows only the share item with that icon, two ids show both items, and any other
     * count changes nothing. The call must come before the options menu is created.
     */
    public void setRightMenuIcon(int... res) {
        if (res.length == 1) {
            resRight1 = res[0];
            setRight2Menu(true);
        } else if (res.length == 2) {
            resRight1 = res[0];
            resRight2 = res[1];
            setRight1Menu(true);
            setRight2Menu(true);
        }
    }

    public View vId(int id) {
        return findViewById(id);
    }

    public void isHiddenToolbar(boolean isHidden) {
        if (isHidden) {
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private Drawable createDrawable(String letter) {

        // Draws the back icon inset by the spacing dimension, followed by the text, on a bitmap as
        // tall as the toolbar. The width is icon width plus spacing plus text width plus 10; a 48
        // px icon, 16 px spacing and 60 px of text give 134 px.
        Bitmap imgMarker = BitmapFactory.decodeResource(getResources(), R.drawable.lib_back);
        int l = (int) getResources().getDimension(R.dimen.spacing);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        textPaint.setTextSize(getResources().getDimension(R.dimen.back_text_size));
        textPaint.setColor(Color.WHITE);
        Rect rect = new Rect();
        textPaint.getTextBounds(letter, 0, letter.length(), rect);
        int width = imgMarker.getWidth() + l + rect.width() + 10;
        int height = mToolbarHeight;
        Bitmap imgTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imgTemp);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Centres the icon vertically; a 112 px toolbar and a 48 px icon give a top of 32.
        int t = height / 2 - imgMarker.getHeight() / 2;
        canvas.drawBitmap(imgMarker, l, t, paint);// 画入图标

        // 画入文字
        int y = height / 2 - rect.height() / 2 + rect.height();
        // The baseline sits at the vertical centre plus half the text height, then is lifted by
        // back_text_size_h. A 112 px height and 30 px text give 56 - 15 + 30 = 71 before the lift.
        y -= getResources().getDimension(
                R.dimen.back_text_size_h);
        canvas.drawText(letter, imgMarker.getWidth() + l, y,
                textPaint);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return new BitmapDrawable(getResources(), imgTemp);
    }

    private void startReceiver() {
        // A fresh filter goes to the registerReceiver hook, and the receiver is registered only if
        // the hook added at least one action. onDestroy therefore unregisters only when a receiver
        // exists.
        mIntentFilter = new IntentFilter();
        registerReceiver(mIntentFilter);
        if (mIntentFilter.countActions() > 0) {
            mReceiver = new BaseBroadcastReceiver();
            registerReceiver(mReceiver, mIntentFilter);
        }
    }

    public void receiveBroadcast(Context context, Intent intent) {

    }

    public void registerReceiver(IntentFilter mIntentFilter) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * An inner class so onReceive can forward to the activity's receiveBroadcast hook.
     */
    private class BaseBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            receiveBroadcast(context, intent);
        }
    }

    public View inflater(int layoutid) {
        // Inflates without a parent, so the root's XML layout params are not applied.
        return LayoutInflater.from(mContext).inflate(layoutid, null);

    }

    /**
     * title 展开
     */
    protected void onTitleExpanded() {

    }

    /**
     * title 收缩
     */
    protected void onTitleCollapsed() {

    }

    protected void showBottomButton(boolean visible) {
        llBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the bar and only the buttons with non-blank labels; a button with a blank label keeps
     * its current visibility. bg1 and bg2 are colour resource ids and are ignored when zero.
     */
    protected void showBottomButton(String button1, String button2, int bg1, int bg2) {
        llBottom.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(button1)) {
            bottomBt1.setVisibility(View.VISIBLE);
            bottomBt1.setText(button1);
            if (bg1 > 0) {
                bottomBt1.setBackgroundColor(getResources().getColor(bg1));
            }
        }
        if (!StringUtils.isBlank(button2)) {
            bottomBt2.setVisibility(View.VISIBLE);
            bottomBt2.setText(button2);
            if (bg2 > 0) {
                bottomBt2.setBackgroundColor(getResources().getColor(bg2));
            }
        }
    }
}
