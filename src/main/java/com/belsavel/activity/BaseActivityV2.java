/*
 * Wraps each subclass layout inside a shared base layout holding a Toolbar with a centered title,
 * a bottom line, a search box and a tappable status panel, and adds toolbar, menu,
 * progress-dialog, keyboard and broadcast helpers around it. setContentView(int) is the entry
 * point: it inflates the base layout, caches its views, nests the subclass content, installs the
 * result, then asks the subclass for broadcast actions. It registers a receiver only when the
 * subclass added some. The two optional right menu items are driven by flag fields that
 * onCreateOptionsMenu and refreshOptionsMenu copy onto the menu, so the setters work before or
 * after the menu exists. Status-panel changes are posted to a lazily created main-thread Handler,
 * and the receiver is unregistered in onDestroy.
 */
package com.belsavel.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.DeleteEditText;
import com.belsavel.widget.Loading;
import com.maning.mndialoglibrary.MProgressDialog;

import static android.graphics.Paint.ANTI_ALIAS_FLAG;
import static android.graphics.Paint.DEV_KERN_TEXT_FLAG;
import static android.util.TypedValue.COMPLEX_UNIT_PX;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 为activity提供通用功能，例如：标题栏、状态提示、加载框等
 */

public abstract class BaseActivityV2 extends SuperActivity{
    /**
     * Assigned to this activity in onCreate; inflation and TextView creation below go through it,
     * so those helpers must not run before onCreate.
     */
    protected Context mContext;
    public Toolbar mToolbar;//Toolbar导航栏
    public View mViewLine;//Toolbar底部线
    private LinearLayout mContentLayout;//主页面布局
    private LinearLayout mBaseLayout;//最外面布局
    private TextView actionText;//标题（中间）
    protected DeleteEditText deleteEditText1;//搜索框

    /**
     * Kept from onCreateOptionsMenu so refreshOptionsMenu can reapply the flags; it stays null
     * until the menu is first created, and refreshOptionsMenu does nothing until then.
     */
    private Menu mMenu;
    /**
     * Looked up by id when the menu is built; null before that, which is why the right-menu
     * setters then only store their flag.
     */
    private MenuItem mRight1MenuView;
    private MenuItem mRight2MenuView;
    /**
     * Desired item state, held apart from the menu so values set before onCreateOptionsMenu are
     * applied when it runs; both items start hidden and enabled.
     */
    private boolean right1Visiabled = false;
    private boolean right2Visiabled = false;
    private boolean right1Enabled = true; // 右侧菜单是否可用
    private boolean right2Enabled = true;

    /**
     * Icon resource ids from setRightMenuIcon; 0 means unset, because only positive values are
     * applied to the menu.
     */
    private int resRight1;
    private int resRight2;

    private Handler mHandler;

    private LinearLayout llStatus;
    private ImageView ivStatus;
    private TextView tvStatus;
    private Loading loading;

    /**
     * Created only when the subclass added at least one action; otherwise it stays null, which
     * onDestroy checks before unregistering.
     */
    private BaseBroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        // mContext must be set before setContentView(int), which inflates through it, so
        // subclasses call setContentView after super.onCreate.
        super.onCreate(savedInstanceState);
        this.mContext = this;
        initLoadingDialog();

    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    //当按返回键
    @Override
    public void onBackPressed(){
        // The default back handling runs first; the progress dialog is dismissed after it.
        super.onBackPressed();
        if(MProgressDialog.isShowing()){
            MProgressDialog.dismissProgress();
        }
    }

    /**
     * 功能：进度条初始化
     **/
    private void initLoadingDialog(){
        loading = new Loading(mContext);
    }


    /**
     * 功能：主页面内容填充
     **/
    @Override
    public void setContentView(int layoutResID){
        //获取填充器
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //动态填充内容
        View inflaterView = inflater.inflate(R.layout.base,null);

        // Every view cached here is used by most helpers in this class, so none of them may be
        // called before this method has run.
        mBaseLayout = (LinearLayout)inflaterView.findViewById(R.id.base_layout);
        mContentLayout = (LinearLayout)inflaterView.findViewById(R.id.llContent);
        actionText = (TextView)inflaterView.findViewById(R.id.title);
        // Title text is forced to black and the toolbar to white; addToolBar(int, int) can replace
        // the background later.
        actionText.setTextColor(getResources().getColor(R.color.black));

        mToolbar = (Toolbar)inflaterView.findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mViewLine = inflaterView.findViewById(R.id.v_line);

        llStatus = (LinearLayout)inflaterView.findViewById(R.id.llStatus);
        ivStatus = (ImageView)inflaterView.findViewById(R.id.ivStatus);
        tvStatus = (TextView)inflaterView.findViewById(R.id.tvStatus);

        deleteEditText1 = (DeleteEditText)inflaterView.findViewById(R.id.deleteEditText1);

        // The subclass layout is placed in llContent with topMargin as its top margin, so a
        // subclass must set topMargin before calling this method for it to take effect; the
        // default 0 leaves the content flush under the toolbar.
        View child = inflater.inflate(layoutResID,null);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(MATCH_PARENT,MATCH_PARENT);
        params.topMargin = topMargin;
        mContentLayout.addView(child,params);

        // Installs the base root as the activity view; this calls the View overload, so it does
        // not re-enter this method.
        setContentView(mBaseLayout);

        // Tapping the status panel calls refresh(), which by default only hides the panel;
        // subclasses override refresh to reload.
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Registration happens here rather than in onCreate, so an activity that never calls
        // setContentView(int) gets no receiver.
        startReceiver();
    }

    /**
     * 获取当前任务栈顶activity的名称
     */
    public String getRunningActivityName(){
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // Asks the system for the single most recent task and returns its top activity's class
        // name, shortened relative to the package (for example ".MainActivity"); get(0) expects
        // the list to be non-empty.
        return am.getRunningTasks(1).get(0).topActivity.getShortClassName();
    }

    public void refresh(){
        llStatus.setVisibility(View.GONE);
    }

    /**
     * 功能 获取主线程handler
     **/
    public Handler getHandler(){
        // Created on first use and bound to the main looper, so work posted through it runs on the
        // UI thread whatever thread posts it.
        if(mHandler == null){
            mHandler = new Handler(getMainLooper());
        }
        return mHandler;
    }

    /**
     * 功能：菜单加载
     **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Stores the menu and items, then applies the flags saved by the setters, so calls made
        // before the menu existed take effect now.
        mMenu = menu;
        getMenuInflater().inflate(R.menu.main,menu);
        mRight1MenuView = menu.findItem(R.id.ac_search);
        mRight2MenuView = menu.findItem(R.id.ac_share);
        mRight1MenuView.setVisible(right1Visiabled);
        mRight2MenuView.setVisible(right2Visiabled);
        if(resRight1 > 0){
            mRight2MenuView.setIcon(resRight1);

        }
        if(resRight2 > 0){
            mRight1MenuView.setIcon(resRight2);
        }
        mRight1MenuView.setEnabled(right1Enabled);
        mRight2MenuView.setEnabled(right2Enabled);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Re-reads both items and reapplies visibility, icons and enabled state; it does nothing
     * before the first onCreateOptionsMenu.
     */
    public void refreshOptionsMenu(){
        if(mMenu != null){
            mRight1MenuView = mMenu.findItem(R.id.ac_search);
            mRight2MenuView = mMenu.findItem(R.id.ac_share);
            mRight1MenuView.setVisible(right1Visiabled);
            mRight2MenuView.setVisible(right2Visiabled);
            if(resRight1 > 0){
                mRight2MenuView.setIcon(resRight1);

            }
            if(resRight2 > 0){
                mRight1MenuView.setIcon(resRight2);
            }
            mRight1MenuView.setEnabled(right1Enabled);
            mRight2MenuView.setEnabled(right2Enabled);
        }
    }

    @Override
    public void setTitle(CharSequence title){
        // A null title is ignored and the previous text stays; actionText exists only after
        // setContentView(int).
        if(title != null){
            actionText.setText(title.toString());
        }
    }

    @Override
    public void setTitle(@StringRes int titleId){
        actionText.setText(titleId);
    }

    public void setTitle(View view){
        setTitle(view,Gravity.CENTER);
    }

    public void setTitle(View view,int gravity){
        // Takes the title TextView out of the toolbar and adds the given view at wrap-content size
        // with the given gravity.
        mToolbar.removeView(actionText);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
        params.gravity = gravity;
        mToolbar.addView(view,params);
    }

    public void addToolBar(@DrawableRes final int resBack) {
        // Every addToolBar variant ends in setSupportActionBar(), which installs the toolbar as
        // action bar together with its navigation and menu listeners.
        mToolbar.setNavigationIcon(resBack);
        setSupportActionBar();
    }

    public void addToolBar(@DrawableRes final int resBack, @ColorInt int backgroundColor){
        mToolbar.setNavigationIcon(resBack);
        mToolbar.setBackgroundColor(backgroundColor);
        setSupportActionBar();
    }

    public void addToolBar(final String backText) {
        // The text back icon is drawn at the toolbar's height, which is 0 before layout, so
        // drawing waits for the first global layout; the listener removes itself first so it runs
        // once. The action bar is installed right away, before the icon exists.
        ViewTreeObserver vto = mToolbar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mToolbarHeight = mToolbar.getHeight();
                mToolbar.setNavigationIcon(createDrawable(backText));
            }
        });

        setSupportActionBar();
    }

    public void addToolBar(@DrawableRes final int resBack, final String backText) {

        // Same deferred drawing as the text-only variant, with the image drawn left of the text.
        ViewTreeObserver vto = mToolbar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mToolbarHeight = mToolbar.getHeight();
                mToolbar.setNavigationIcon(createDrawable(resBack, backText));
            }
        });
        setSupportActionBar();
    }

    @SuppressLint("RestrictedApi")
    private void setSupportActionBar() {
        // Navigation taps call onBackPressed; the two right item ids are routed to onRight1Click
        // and onRight2Click with the view found by that id, and returning true marks every item
        // click as handled.
        setSupportActionBar(mToolbar);//将Toolbar设置为标题栏
        //设置导航监听
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 右边菜单Menu点击
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if(itemId == R.id.ac_share){
                    onRight2Click(vId(R.id.ac_share));
                }
                else if(itemId == R.id.ac_search){
                    onRight1Click(vId(R.id.ac_search));
                }
                return true;
            }
        });

        // Home-as-up is enabled so the navigation icon shows, while the built-in title, home icon
        // and logo are switched off because actionText carries the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //  显示返回按钮
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        // 不显示Home图标
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // 隐藏默认标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // 去除APP左上角图标
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }

    /**
     * Empty hooks for subclasses, reached only through the menu listener set up by addToolBar.
     */
    public void onRight1Click(View view){
    }

    public void onRight2Click(View view){
    }

    public void setRight1Menu(boolean visiabled){
        // Stores the flag for later menu builds and, when the item already exists, applies it
        // immediately; the other three setters follow the same pattern.
        this.right1Visiabled = visiabled;
        if(mRight1MenuView != null){
            mRight1MenuView.setVisible(visiabled);
        }
    }

    public void setRight2Menu(boolean visiabled){
        this.right2Visiabled = visiabled;
        if(mRight2MenuView != null){
            mRight2MenuView.setVisible(visiabled);
        }
    }

    public void setRight1Enabled(boolean enabled){
        this.right1Enabled = enabled;
        if(mRight1MenuView != null){
            mRight1MenuView.setEnabled(enabled);
        }
    }

    public void setRight2Enabled(boolean enabled){
        this.right2Enabled = enabled;
        if(mRight2MenuView != null){
            mRight2MenuView.setEnabled(enabled);
        }
    }

    public void setRightTextAction(String textAction){
        setRightTextAction(textAction,null);
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(String textAction,View.OnClickListener listener){
        // Blank text adds nothing. Each call appends a new right-aligned TextView at the end of
        // the toolbar children, so calling again adds another one rather than replacing it.
        if(!StringUtils.isBlank(textAction)){
            TextView actionText = new TextView(mContext);
            actionText.setText(textAction);
            actionText.setGravity(Gravity.CENTER);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT,MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            actionText.setTextSize(COMPLEX_UNIT_PX,ResUtil.getDimension(this,R.dimen.text_size_16));
            // Padding values are raw pixels: 12 on three sides and 48 on the right.
            actionText.setPadding(12,12,48,12);
            actionText.setLayoutParams(params);
            actionText.setTextColor(mContext.getResources().getColor(R.color.black));
            if(listener != null){
                actionText.setOnClickListener(listener);
            }
            mToolbar.addView(actionText,mToolbar.getChildCount());
        }
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(String textAction,String icon,View.OnClickListener listener){
        if(!StringUtils.isBlank(textAction)){
            TextView actionText = new TextView(mContext);
            actionText.setText(textAction);
            actionText.setGravity(Gravity.CENTER);
            Drawable drawable1 = getResources().getDrawable(R.drawable.time_selection);
            // setCompoundDrawables draws nothing without bounds, so the drawable is given its
            // minimum width and height first.
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
            actionText.setCompoundDrawables(null,null,drawable1,null);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT,MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            actionText.setTextSize(COMPLEX_UNIT_PX,ResUtil.getDimension(this,R.dimen.text_size_16));
            actionText.setPadding(12,12,12,12);
            actionText.setLayoutParams(params);
            actionText.setTextColor(mContext.getResources().getColor(R.color.black));
            if(listener != null){
                actionText.setOnClickListener(listener);
            }
            mToolbar.addView(actionText,mToolbar.getChildCount());
        }
    }

    @SuppressLint("RtlHardcoded")
    public void setRightTextAction(View view,View.OnClickListener listener){
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(WRAP_CONTENT,MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        if(listener != null){
            view.setOnClickListener(listener);
        }
        // Added vertically centered at the right edge through ActionBar layout params.
        mToolbar.addView(view,new ActionBar.LayoutParams(WRAP_CONTENT,MATCH_PARENT,Gravity.CENTER_VERTICAL | Gravity.RIGHT));
    }

    public Toolbar getToolbar(){
        return mToolbar;
    }

    private void showStatusError1(@Nullable View aboveView,@DrawableRes final int resId,final String text){
        // Posted to the main handler, so it may be called from any thread and the panel changes
        // later, after messages already queued. With aboveView, the top margin is its bottom plus
        // one pixel: height 120 at y 56 gives 120 + (int)57.0 = 177. Without it the panel keeps
        // its current layout params.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if(aboveView != null){
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH_PARENT,MATCH_PARENT);
                    params.topMargin = aboveView.getHeight() + (int)(aboveView.getY() + 1);
                    llStatus.setLayoutParams(params);
                }
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(text);
            }
        });
    }

    // 设置错误顶部距离
    private void showStatusError2(final float topMargin,@DrawableRes final int resId,final String text){
        // The margin is truncated toward zero, so 48.9 becomes 48; this variant always replaces
        // the panel's layout params.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH_PARENT,MATCH_PARENT);
                params.topMargin = (int)topMargin;
                llStatus.setLayoutParams(params);
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(text);
            }
        });
    }

    public void showStatusError(@DrawableRes int resId,String text){
        showStatusError1(null,resId,text);
    }

    public void showStatusError(@DrawableRes int resId,@StringRes int resStr){
        // String-resource overloads resolve the text on the calling thread; only the view changes
        // are posted.
        showStatusError1(null,resId,getString(resStr));
    }

    public void showStatusError(View aboveView,@DrawableRes int resId,String text){
        showStatusError1(aboveView,resId,text);
    }

    public void showStatusError(View aboveView,@DrawableRes int resId,@StringRes int resStr){
        showStatusError1(aboveView,resId,getString(resStr));
    }

    public void showStatusError(float topMargin,@DrawableRes int resId,String text){
        showStatusError2(topMargin,resId,text);
    }

    public void showStatusError(float topMargin,@DrawableRes int resId,@StringRes int resStr){
        showStatusError2(topMargin,resId,getString(resStr));
    }

    public void hideStatusError(){
        // Posted on the same handler as the show calls, so a hide issued after a show runs after
        // it.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示加载数据进度条
     */
    public void showListLoading(){
        showLoading("加载数据中...");
    }

    public void showLoading(){
        showLoading("");
    }

    /**
     * 显示等待进度条
     */
    public void showLoading(String msg){
        // Shown and dismissed through static MProgressDialog calls, so hideLoading, dismissLoading
        // and onBackPressed all act on the dialog shown here.
        MProgressDialog.showProgress(this,msg);
    }

    /**
     * 功能：隐藏进度弹出框
     **/
    public void hideLoading(){
        MProgressDialog.dismissProgress();
    }

    public void dismissLoading(){
        hideLoading();
    }

    /**
     * 功能：提示
     **/
    public void showSnackbar(String message){
        // The progress dialog is closed before the message appears; message must not be null,
        // since toString is called on it.
        hideLoading();
        T.showLong(this,message.toString());
    }

    /********************************菜单右边图标设置菜单****************************/

    /**
     * 功能：设置菜单右边图标
     **/
    public void setRightMenuIcon(int... res){
        // One id sets resRight1 and shows the second item; two ids set both icons and show both
        // items; any other count changes nothing. Visibility applies at once if the items exist,
        // while icons reach the menu only on the next onCreateOptionsMenu or refreshOptionsMenu.
        if(res.length == 1){
            resRight1 = res[0];
            setRight2Menu(true);
        }
        else if(res.length == 2){
            resRight1 = res[0];
            resRight2 = res[1];
            setRight1Menu(true);
            setRight2Menu(true);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T vId(int id){
        // This is shorthand for findViewById, typed by the receiving variable as in BaseActivity,
        // and returns null when the id is not in the current layout.
        return (T) findViewById(id);
    }

    /**
     * 功能：是否隐藏工具栏
     **/
    public void isHiddenToolbar(boolean isHidden){
        if(isHidden){
            mToolbar.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        else{
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filled with the toolbar's laid-out height by the text addToolBar variants; both
     * createDrawable methods use it as the bitmap height, so they run only after layout.
     */
    private int mToolbarHeight;

    // 创建背景和返回文字
    private Drawable createDrawable(@DrawableRes int resBack,String text){
        // Builds one bitmap holding the icon and then the white text. Width is icon width +
        // spacing + text width + 10, e.g. 48 + 16 + 60 + 10 = 134 px.
        Bitmap imgMarker = BitmapFactory.decodeResource(getResources(),resBack);//图片
        int spacing = (int)getResources().getDimension(R.dimen.spacing);//边距
        Paint textPaint = new Paint(ANTI_ALIAS_FLAG | DEV_KERN_TEXT_FLAG);//抗锯齿
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp_18));//文字大小
        textPaint.setColor(Color.WHITE);//字体颜色
        Rect rect = new Rect();
        textPaint.getTextBounds(text,0,text.length(),rect);//文字
        //图片宽度 + 边距 + 文字宽度
        int width = imgMarker.getWidth() + spacing + rect.width() + 10;
        //工具条高度
        int height = mToolbarHeight;
        //创建一个位图，用于创建画布
        Bitmap imgTemp = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        //画布
        Canvas canvas = new Canvas(imgTemp);
        Paint paint = new Paint();
        //防抖动
        paint.setDither(true);
        //位图过滤
        paint.setFilterBitmap(true);

        // Integer halves center the icon vertically: toolbar 112 and icon 48 give top 56 - 24 =
        // 32.
        int top = height / 2 - imgMarker.getHeight() / 2;
        //图片 距离左边边距 ，距离顶部边距，画笔
        canvas.drawBitmap(imgMarker,spacing,top,paint);
        //文字基线 = 工具条高度/2(居中) - 文字高度/2 + 文字高度
        int y = height / 2 - rect.height() / 2 + rect.height();
        // With height 112 and a text bound height of 40, the baseline is 56 - 20 + 40 = 76 before
        // the back_text_size_h dimension is subtracted to move it up.
        y = (int)(y - getResources().getDimension(R.dimen.back_text_size_h));
        //文字，图片宽度 + 边距，基线 - 调整参数，画笔
        canvas.drawText(text,imgMarker.getWidth() + spacing,y,textPaint);
        // 保存前面的画图状态
        canvas.save(Canvas.ALL_SAVE_FLAG);
        // 恢复图层
        canvas.restore();
        // 创建出BitmapDrawable对象
        return new BitmapDrawable(getResources(),imgTemp);
    }

    /**
     * Text-only version: width is text width + spacing + 10, and the text starts at x = spacing.
     */
    private Drawable createDrawable(String text){
        int spacing = (int)getResources().getDimension(R.dimen.spacing);//边距
        Paint textPaint = new Paint(ANTI_ALIAS_FLAG | DEV_KERN_TEXT_FLAG);//抗锯齿
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp_18));//文字大小
        textPaint.setColor(Color.WHITE);//字体颜色
        Rect rect = new Rect();
        textPaint.getTextBounds(text,0,text.length(),rect);//文字
        //边距 + 文字宽度
        int width = rect.width() + spacing + 10;
        //工具条高度
        int height = mToolbarHeight;
        //创建一个位图，用于创建画布
        Bitmap imgTemp = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        //画布
        Canvas canvas = new Canvas(imgTemp);
        Paint paint = new Paint();
        //防抖动
        paint.setDither(true);
        //位图过滤
        paint.setFilterBitmap(true);

        //文字基线 = 工具条高度/2(居中) - 文字高度/2 + 文字高度
        int y = height / 2 - rect.height() / 2 + rect.height();
        y = (int)(y - getResources().getDimension(R.dimen.back_text_size_h));
        //文字，边距，基线 - 调整参数，画笔
        canvas.drawText(text,spacing,y,textPaint);
        // 保存前面的画图状态
        canvas.save(Canvas.ALL_SAVE_FLAG);
        // 恢复图层
        canvas.restore();
        // 创建出BitmapDrawable对象
        return new BitmapDrawable(getResources(),imgTemp);
    }

    /**
     * 功能：设置背景
     **/
    public void setBackground(@DrawableRes int resId){
        // The base layout wraps the toolbar, content and status panel, so this background shows
        // behind all of them where they are transparent.
        mBaseLayout.setBackgroundResource(resId);
    }

    public void setBackgroundColor(@ColorInt int colorId){
        mBaseLayout.setBackgroundColor(colorId);
    }

    public void setStatusBackground(@DrawableRes int resId){
        // Styles only the status panel shown by showStatusError.
        llStatus.setBackgroundResource(resId);
    }

    public void setStatusBackgroundColor(@ColorInt int colorId){
        llStatus.setBackgroundColor(colorId);
    }

    private void startReceiver(){
        // A fresh filter goes to the subclass hook; if the hook adds no action, no receiver is
        // created or registered.
        mIntentFilter = new IntentFilter();
        registerReceiver(mIntentFilter);
        if(mIntentFilter.countActions() > 0){
            mReceiver = new BaseBroadcastReceiver();
            registerReceiver(mReceiver,mIntentFilter);
        }
    }

    /**
     * Forwards every broadcast to receiveBroadcast; a receiver registered without a handler gets
     * onReceive on the main thread.
     */
    private class BaseBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context,Intent intent){
            receiveBroadcast(context,intent);
        }
    }

    /**
     * Subclass hooks: add actions to the filter in registerReceiver and handle them in
     * receiveBroadcast.
     */
    public void receiveBroadcast(Context context,Intent intent){
    }

    // 子类向intentFilter中添加需要监听的广播
    public void registerReceiver(IntentFilter intentFilter){
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregisters only a registered receiver and clears the field, so a second call does
        // nothing; destroyed feeds isDestroyedCompatible on older platforms.
        if(mReceiver != null){
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        destroyed = true;
    }


    /**
     * Each concrete subclass must supply these; nothing in this class calls them.
     */
    public abstract void initPresenter();

    public abstract void initView();

    /**
     * 功能：显示键盘
     **/
    protected void showKeyboard(boolean isShow){
        // With no focused view the keyboard is toggled for the window; otherwise it is shown for
        // the focused view. Hiding needs a focused view's window token, so it does nothing when
        // nothing has focus.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if(isShow){
            if(getCurrentFocus() == null){
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
            }
            else{
                imm.showSoftInput(getCurrentFocus(),0);
            }
        }
        else{
            if(getCurrentFocus() != null){
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void showKeyboardDelayed(final View focus){
        // Focus is requested now and the keyboard shown 200 ms later only if that view still has
        // focus, so a focus change in between cancels it; a null view shows it without a check.
        View viewToFocus = focus;
        if(focus != null){
            focus.requestFocus();
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if((viewToFocus == null) || viewToFocus.isFocused()){
                    showKeyboard(true);
                }
            }
        },200);
    }

    /**
     * 版本兼容
     */
    public boolean isCompatible(int apiLevel){
        // isCompatible(21) is true on API 21 and above.
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    private boolean destroyed = false;
        public boolean isDestroyedCompatible() {
        // From API 17 the platform isDestroyed answers; before that it returns true once onDestroy
        // has run or while the activity is finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    /**
     * Kept in its own method marked for API 17 so the isDestroyed call sits behind the version
     * check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    /**
     * 距离顶部高度
     */
    protected int topMargin = 0;

}
