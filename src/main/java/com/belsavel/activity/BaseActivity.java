/*
 * Wraps each screen's layout in a shared frame with a toolbar, a centred title, a bottom line and
 * a tappable status panel, and adds right-side menu items, loading dialogs and an optional
 * broadcast receiver. Subclasses must call setContentView after super.onCreate, because mContext
 * is set there and the view fields are filled only by setContentView. Toolbar and status methods
 * used before that find null fields. Menu visibility and icons are kept in fields and pushed to
 * the menu whenever it exists, so they can be set before or after onCreateOptionsMenu. The
 * receiver is set up inside setContentView and released in onDestroy.
 */
package com.belsavel.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.maning.mndialoglibrary.MProgressDialog;


import static android.util.TypedValue.COMPLEX_UNIT_PX;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 为activity提供通用功能：标题栏、右侧菜单、状态提示、加载框、广播与EventBus事件。
 * 与 BaseActivityV2 同一布局（R.layout.base），vId 按接收类型返回。
 */
public abstract class BaseActivity extends SuperActivity {
    protected Context mContext;
    public Toolbar mToolbar;//Toolbar导航栏
    private View mViewLine;//Toolbar底部线
    private TextView actionText;//标题（中间）
    private LinearLayout llStatus;
    private ImageView ivStatus;
    private TextView tvStatus;

    private Menu mMenu;
    /**
     * Saved visibility of ac_search (right1) and ac_share (right2), applied by refreshOptionsMenu,
     * including when the menu is created later.
     */
    private boolean right1Visiabled = false;
    private boolean right2Visiabled = false;
    /**
     * Icon resource ids. At 0, refreshOptionsMenu leaves the menu's own icon in place.
     */
    private int resRight1;
    private int resRight2;

    private Handler mHandler;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
    }

    /**
     * 功能：主页面内容填充到带标题栏的基础布局中
     **/
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so layout attributes on the base layout's root that need a
        // parent are dropped.
        View baseView = inflater.inflate(R.layout.base, null);
        LinearLayout contentLayout = (LinearLayout) baseView.findViewById(R.id.llContent);
        actionText = (TextView) baseView.findViewById(R.id.title);
        mToolbar = (Toolbar) baseView.findViewById(R.id.toolbar);
        mViewLine = baseView.findViewById(R.id.v_line);
        llStatus = (LinearLayout) baseView.findViewById(R.id.llStatus);
        ivStatus = (ImageView) baseView.findViewById(R.id.ivStatus);
        tvStatus = (TextView) baseView.findViewById(R.id.tvStatus);

        // The screen's own layout fills llContent. It is also inflated without a parent, so its
        // root's layout attributes are replaced by these MATCH_PARENT params.
        contentLayout.addView(inflater.inflate(layoutResID, null), new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // This is the superclass View overload, not a recursive call to this method.
        setContentView(baseView);

        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Runs once per setContentView call, after the views exist, so subclass registerReceiver
        // overrides can already use them.
        startReceiver();
    }

    /**
     * 点击状态提示时调用；子类重写以重新加载
     */
    public void refresh() {
        // Subclass overrides that do not call super leave the panel showing.
        llStatus.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T vId(int id) {
        // The cast is unchecked: asking for the wrong view type throws ClassCastException where
        // the result is assigned, not here.
        return (T) findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title is ignored and the current text stays.
        if (title != null) {
            actionText.setText(title.toString());
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        actionText.setText(titleId);
    }

    /**
     * 用自定义 view 代替居中的标题文字
     */
    public void setTitle(View view) {
        // After this, both setTitle text overloads still change actionText, which is no longer in
        // the toolbar, so their text does not show.
        mToolbar.removeView(actionText);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mToolbar.addView(view, params);
    }

    public void addToolBar(@DrawableRes int resBack) {
        mToolbar.setNavigationIcon(resBack);
        setSupportActionBar();
    }

    public void addToolBar(@DrawableRes int resBack, @ColorInt int backgroundColor) {
        mToolbar.setNavigationIcon(resBack);
        mToolbar.setBackgroundColor(backgroundColor);
        setSupportActionBar();
    }

    /**
     * Makes the toolbar the action bar, maps its navigation icon to onBackPressed and hides the
     * action bar's own title so only the centred actionText shows.
     */
    private void setSupportActionBar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void isHiddenToolbar(boolean isHidden) {
        mToolbar.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        // Hiding also hides the bottom line, but showing the toolbar again leaves the line as it
        // is.
        if (isHidden) {
            mViewLine.setVisibility(View.GONE);
        }
    }

    /********************************右侧菜单****************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        // Applies visibility or icons that were set before the menu existed.
        refreshOptionsMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ac_share goes to onRight2Click and ac_search to onRight1Click, matching the
        // right1/right2 fields in refreshOptionsMenu.
        if (item.getItemId() == R.id.ac_share) {
            onRight2Click(vId(R.id.ac_share));
            return true;
        } else if (item.getItemId() == R.id.ac_search) {
            onRight1Click(vId(R.id.ac_search));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 把保存的显示状态与图标用到菜单上；菜单还没建立时什么也不做
     */
    public void refreshOptionsMenu() {
        // Before onCreateOptionsMenu, mMenu is null; the saved state is applied when the menu is
        // created.
        if (mMenu != null) {
            MenuItem right1 = mMenu.findItem(R.id.ac_search);
            MenuItem right2 = mMenu.findItem(R.id.ac_share);
            right1.setVisible(right1Visiabled);
            right2.setVisible(right2Visiabled);
            // 与 BaseActivityV2 相同：一个图标时显示在 ac_share 上
            if (resRight1 > 0) {
                right2.setIcon(resRight1);
            }
            if (resRight2 > 0) {
                right1.setIcon(resRight2);
            }
        }
    }

    public void setRight1Menu(boolean visiabled) {
        right1Visiabled = visiabled;
        refreshOptionsMenu();
    }

    public void setRight2Menu(boolean visiabled) {
        right2Visiabled = visiabled;
        refreshOptionsMenu();
    }

    /**
     * With one id x, resRight1 becomes x and ac_share shows x, and a tap calls onRight2Click. With
     * ids a and b, ac_share gets a and ac_search gets b, and both show. Any other count changes
     * nothing. A one-id call leaves resRight2 and the right1 visibility from an earlier call as
     * they were.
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

    public void onRight1Click(View view) {
    }

    public void onRight2Click(View view) {
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(String textAction, View.OnClickListener listener) {
        // Blank text adds nothing, and the listener is ignored.
        if (!StringUtils.isBlank(textAction)) {
            TextView action = new TextView(mContext);
            action.setText(textAction);
            action.setGravity(Gravity.CENTER);
            action.setTextSize(COMPLEX_UNIT_PX, ResUtil.getDimension(this, R.dimen.text_size_16));
            // Padding is in raw pixels, not dp, so it looks different on screens of different
            // density.
            action.setPadding(12, 12, 48, 12);
            action.setTextColor(mContext.getResources().getColor(R.color.black));
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            action.setLayoutParams(params);
            if (listener != null) {
                action.setOnClickListener(listener);
            }
            // Appended after the existing children, and earlier actions are not removed, so each
            // call adds one more view.
            mToolbar.addView(action, mToolbar.getChildCount());
        }
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(View view, View.OnClickListener listener) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        // Unlike the text overload, there is no blank check: the view is added on every call.
        mToolbar.addView(view, params);
    }

    /********************************状态提示****************************/

    public Handler getHandler() {
        // Created lazily on the main looper, so posts from any thread run on the UI thread.
        if (mHandler == null) {
            mHandler = new Handler(getMainLooper());
        }
        return mHandler;
    }

    /**
     * 显示状态提示；aboveView 不为空时提示放在它下方
     */
    public void showStatusError(final View aboveView, @DrawableRes final int resId, final String text) {
        // Posted rather than run directly, so worker threads can call it; the panel changes on a
        // later main-loop pass.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (aboveView != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    // Places the panel just under aboveView: y 100 and height 48 give topMargin
                    // 149. It is set only when aboveView is given; otherwise params from an
                    // earlier call stay.
                    params.topMargin = aboveView.getHeight() + (int) (aboveView.getY() + 1);
                    llStatus.setLayoutParams(params);
                }
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(text);
            }
        });
    }

    public void showStatusError(View aboveView, @DrawableRes int resId, @StringRes int resStr) {
        showStatusError(aboveView, resId, getString(resStr));
    }

    public void showStatusError(@DrawableRes int resId, String text) {
        showStatusError(null, resId, text);
    }

    public void showStatusError(@DrawableRes int resId, @StringRes int resStr) {
        showStatusError(null, resId, getString(resStr));
    }

    public void hideStatusError() {
        // Posted to the same handler as showStatusError, so a show and a hide issued in order are
        // applied in that order.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.GONE);
            }
        });
    }

    public void setStatusBackgroundColor(@ColorInt int color) {
        llStatus.setBackgroundColor(color);
    }

    /********************************加载框与提示****************************/

    public void showListLoading() {
        showLoading("加载数据中...");
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String msg) {
        MProgressDialog.showProgress(this, msg);
    }

    public void dismissLoading() {
        MProgressDialog.dismissProgress();
    }

    public void showSnackbar(String message) {
        // Closes any loading dialog before the message goes to T.showLong.
        dismissLoading();
        T.showLong(this, message);
    }

    /**
     * 当前任务栈顶activity的名称（相对包名的短类名）
     */
    public String getRunningActivityName() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // With getRunningTasks(1), the first entry is the top task.
        return am.getRunningTasks(1).get(0).topActivity.getShortClassName();
    }

    /********************************广播与事件****************************/

    private void startReceiver() {
        // Subclasses add actions in registerReceiver(IntentFilter). If they add none, no receiver
        // is created and mReceiver stays null.
        IntentFilter intentFilter = new IntentFilter();
        registerReceiver(intentFilter);
        if (intentFilter.countActions() > 0) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    receiveBroadcast(context, intent);
                }
            };
            // This is Context.registerReceiver(BroadcastReceiver, IntentFilter); the one-argument
            // registerReceiver is this class's hook.
            registerReceiver(mReceiver, intentFilter);
        }
    }

    // 子类向intentFilter中添加需要监听的广播
    public void registerReceiver(IntentFilter intentFilter) {
    }

    public void receiveBroadcast(Context context, Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no action was added, so nothing is unregistered then. Clearing it keeps a
        // second call from unregistering twice.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public abstract void initPresenter();

    public abstract void initView();
}
