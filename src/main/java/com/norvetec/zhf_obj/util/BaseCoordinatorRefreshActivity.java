/*
 * Wraps each subclass layout inside a shared collapsing-toolbar shell with a title, optional tabs,
 * a two-button bottom bar and an optional error/status area. A subclass calls setContentView(int),
 * which builds the shell and then runs the hooks initView, initPresenter and registerReceiver in
 * that order. Menu items, toolbar navigation, bottom buttons, app-bar collapse changes and
 * received broadcasts are turned into overridable no-op hooks. Status updates are posted to a
 * lazily created main-looper Handler, and a loading dialog exists from onCreate onward.
 */
package com.norvetec.zhf_obj.util;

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
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.activity.SuperActivity;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.Loading;
import com.belsavel.widget.MaterialButton;
import com.norvetec.zhf_obj.R;

public class BaseCoordinatorRefreshActivity extends SuperActivity {
	/**
	 * Set to this activity in onCreate and used as the context for every inflation and view built
	 * here.
	 */
	protected Context mContext;
	protected Toolbar mToolbar;
	private CollapsingToolbarLayout collapsingToolbar;
	protected TabLayout tabLayout;
	private TextView actionText;
	private IntentFilter mIntentFilter;
	private BaseBroadcastReceiver mReceiver;
	/**
	 * Read only in onCreateOptionsMenu, so changes take effect when the options menu is next
	 * created.
	 */
	private boolean right1Visiabled = false;
	private boolean right2Visiabled = false;
	/**
	 * Icon resource ids for the two menu items; 0 means keep the menu XML icon.
	 */
	private int resRight1;
	private int resRight2;
	private Loading loading;
	protected int topMargin = 0;
	private LinearLayout llStatus;
	private ImageView ivStatus;
	private TextView tvStatus;
	/**
	 * Measured height of the bottom button bar, filled in baseInit.
	 */
	protected int bottomMargin;
	protected boolean isMarginBottom = false;
	private LinearLayout llBottom;
	private MaterialButton bottomBt1;
	private MaterialButton bottomBt2;
	/**
	 * Read once in baseInit as the content container's top padding, so a subclass must set it
	 * before calling setContentView.
	 */
	protected int viewContentPaddingTop;
	/**
	 * Toolbar height in pixels, captured on the first global layout only when a back text is
	 * given; createDrawable uses it as the bitmap height.
	 */
	protected int mToolbarHeight;
	private Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the activity to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mContext = this;
		// Built here so showLoading and dismissLoading work before any layout is set.
		initLoadingDialog();
	}

	private void initLoadingDialog() {
		loading = new Loading(mContext);
	}

	/**
	 * Replaces the layout-id overload so every subclass layout goes through the shell; the hooks
	 * run only after baseInit has wired all views.
	 */
	public void setContentView(int layoutResID) {
		baseInit(layoutResID);
		initView();
		initPresenter();
		startReceiver();
	}

	/**
	 * Created on first use with the main looper, so runnables posted through it run on the UI
	 * thread whatever thread calls showStatusError or hideStatusError.
	 */
	public Handler getHandler() {
		if (mHandler == null) {
			mHandler = new Handler(getMainLooper());
		}
		return mHandler;
	}

	private void baseInit(int layoutResID) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated without a parent, so the shell's root layout params are not applied until it is
		// set as the content view.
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

		View view = inflater.inflate(layoutResID, null);
		// These ids are looked up in the subclass layout, not the shell, so each is null when that
		// layout lacks it.
		llStatus = (LinearLayout) view.findViewById(R.id.llStatus);
		ivStatus = (ImageView) view.findViewById(R.id.ivStatus);
		tvStatus = (TextView) view.findViewById(R.id.tvStatus);
		// UNSPECIFIED specs with size 0 let each view report its natural height before any real
		// layout pass.
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		llBottom.measure(w, h);
		mToolbar.measure(w, h);
		// Bottom bar height, derived from the measure above.
		bottomMargin = llBottom.getMeasuredHeight();
		Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
		viewContent.setPadding(0, viewContentPaddingTop, 0, 0);
		viewContent.addView(view, lp);
		// Calls the View overload of setContentView, not the int overload above, so this does not
		// recurse.
		setContentView(inflaterView);
		setListener(abl);
	}

	/**
	 * Last app-bar position seen by the offset listener, used so collapse and expand hooks fire
	 * only on a change.
	 */
	private enum State {
		EXPANDED,
		COLLAPSED,
		IDLE
	}

	private void setListener(AppBarLayout abl) {
		bottomBt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBottomButton1();
			}
		});

		bottomBt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBottomButton2();
			}
		});
		abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			// Starts null, so the first offset callback always fires one of the title hooks.
			private BaseCoordinatorRefreshActivity.State state;

			@Override
			@SuppressLint("NewApi")
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (verticalOffset == 0) {
					if (state != State.EXPANDED) {
						onTitleExpanded();
					}
					state = State.EXPANDED;
				} else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
					if (state != State.COLLAPSED) {
						onTitleCollapsed();
					}
					state = State.COLLAPSED;
				} else {
					// The in-between state also calls onTitleExpanded, so scrolling partly back
					// from collapsed restores the expanded title.
					if (state != State.IDLE) {
						onTitleExpanded();
					}
					state = State.IDLE;
				}
			}
		});

		if (llStatus != null) {
			// Tapping the status area retries through refresh.
			llStatus.setOnClickListener(new View.OnClickListener() {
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
	 * Base behaviour only hides the status area; subclasses override it to reload and should keep
	 * this call.
	 */
	public void refresh() {
		if (llStatus != null) {
			llStatus.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		MenuItem mRight1View = menu.findItem(R.id.ac_search);
		MenuItem mRight2View = menu.findItem(R.id.ac_share);
		// The visibility flags are applied only when the menu is created, so setRight1Menu and
		// setRight2Menu must run before that.
		mRight1View.setVisible(right1Visiabled);
		mRight2View.setVisible(right2Visiabled);
		if (resRight1 > 0) {
			// resRight1 is applied to the ac_share item and resRight2 to ac_search, matching
			// setRightMenuIcon, where a single icon shows only the second item.
			mRight2View.setIcon(resRight1);
		}
		if (resRight2 > 0) {
			mRight1View.setIcon(resRight2);
		}
		return super.onCreateOptionsMenu(menu);
	}

	public void initView() {

	}

	public void initPresenter() {

	}

	@Override
	public void setTitle(CharSequence title) {
		// Writes to the centred title TextView from the shell, which exists only after
		// setContentView.
		actionText.setText(title.toString());
	}

	@Override
	public void setTitle(int titleId) {
		actionText.setText(titleId);
	}


	/**
	 * 为ToolBar设置title和返回按钮的文本和图标
	 *
	 * @param title
	 * @param backText 如没有可传null，默认返回图标
	 */
	public void setTitleText(Object title, String backText) {
		// A String is shown as given; an Integer is used as a string resource id. Other types
		// leave the title unchanged.
		if (title instanceof String) {
			actionText.setText(title.toString());
		} else if (title instanceof Integer) {
			actionText.setText(Integer.parseInt(title.toString()));
		}
		// Clears the toolbar's own title so only the centred TextView shows text.
		mToolbar.setTitle("");
		addToolBar(backText);
	}

	public void setTitleText(String title) {
		setTitleText(title, null);
	}

	public void setCollapsingToolbarTitle(String title) {
		// Disables the collapsing layout's own title so the centred TextView is the only title.
		collapsingToolbar.setTitleEnabled(false);
		setTitle(title);
	}

	public void setCollapsingToolbarTitle(View child) {
		// Uses the toolbar height measured in baseInit plus the status bar height, so the child
		// starts below both; the bottom padding is 20 px.
		int top = mToolbar.getMeasuredHeight() + ScreenUtils.getStatusBarHeight(mContext);
		child.setPadding(0, top, 0, 20);
		CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
		// Index 0 makes the child the first one drawn in the collapsing layout, beneath the
		// toolbar.
		collapsingToolbar.addView(child, 0, params);
	}

	protected void addToolBar(String backText) {
		// backText only chooses this branch; the drawable always shows the fixed label passed to
		// createDrawable.
		if (!StringUtils.isBlank(backText)) {
			ViewTreeObserver vto2 = mToolbar.getViewTreeObserver();
			vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				public void onGlobalLayout() {
					// Removed on the first call so the icon is built once, after the toolbar has a
					// real height; before layout the height is 0 and a bitmap of that height
					// cannot be created.
					mToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					mToolbarHeight = mToolbar.getHeight();
					mToolbar.setNavigationIcon(createDrawable("返回"));
				}
			});
		} else {
			mToolbar.setNavigationIcon(R.drawable.lib_back);
		}
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Maps the two menu ids to the right-click hooks, passing the view found by the same id,
		// and returns true so every item click is treated as handled.
		mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.ac_search:
						onRight1Click(vId(R.id.ac_search));
						break;

					case R.id.ac_share:
						onRight2Click(vId(R.id.ac_share));
				}
				return true;
			}
		});
		// Non-null here because setSupportActionBar ran just above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void onRight1Click(View view) {

	}

	public void onRight2Click(View view) {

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
	public void setRightTextAction(String textAction, View.OnClickListener listener) {
		// A blank label adds nothing. Each other call adds one more TextView to the toolbar,
		// aligned right, with 12 px padding.
		if (StringUtils.isBlank(textAction))
			return;
		TextView actionText = new TextView(mContext);
		actionText.setText(textAction);
		actionText.setGravity(Gravity.CENTER);
		Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.RIGHT;
		actionText.setPadding(12, 12, 12, 12);
		actionText.setLayoutParams(params);
		actionText.setTextColor(Color.WHITE);
		if (listener != null) {
			actionText.setOnClickListener(listener);
		}
		mToolbar.addView(actionText);
	}

	@SuppressLint("RtlHardcoded")
	public void setRightTextAction(View view, View.OnClickListener listener) {
		Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.RIGHT;
		if (listener != null) {
			view.setOnClickListener(listener);
		}
		// Added with its own ActionBar layout params, centred vertically and aligned right.
		mToolbar.addView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
	}

	public Toolbar getToolbar() {
		return mToolbar;
	}

	public void showStatusError(final int resId, final String tip) {
		getHandler().post(new Runnable() {
			@Override
			public void run() {
				// Assumes the content layout has the llStatus, ivStatus and tvStatus ids.
				llStatus.setVisibility(View.VISIBLE);
				ivStatus.setImageResource(resId);
				tvStatus.setText(tip);
			}
		});
	}

	public void showStatusError(int resId, int resStr) {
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

	public void showLoading(String tip) {
		// The tip is updated on every call; show is called only when hidden, so repeated calls
		// just change the text.
		loading.setShowTip(tip);
		if (!loading.isShowing())
			loading.show();
	}

	public void dismissLoading() {
		if (loading.isShowing())
			loading.dismiss();
	}

	public void showSnackbar(String message) {
		// Closes any loading dialog before the long toast is shown.
		dismissLoading();
		T.showLong(this, message.toString());
	}

	public void showSnackbar(int resId) {
		showSnackbar(getString(resId));
	}

	/**
	 * One id sets the ac_share icon and shows that item only; two ids set the ac_share and
	 * ac_search icons and show both; any other count changes nothing.
	 */
	public void setRightMenuIcon(int... res) {
		if (res.length == 1) {
			this.resRight1 = res[0];
			setRight2Menu(true);
		} else if (res.length == 2) {
			this.resRight1 = res[0];
			this.resRight2 = res[1];
			setRight1Menu(true);
			setRight2Menu(true);
		}

	}

	/**
	 * Looks up the id in the activity's view tree.
	 */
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

	private Drawable createDrawable(String letter) {
		Bitmap imgMarker = BitmapFactory.decodeResource(getResources(), R.drawable.lib_back);
		// Gap in pixels, used both as the icon's left offset and as the space between icon and
		// text.
		final int l = (int) getResources().getDimension(R.dimen.spacing);
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
		textPaint.setTextSize(getResources().getDimension(R.dimen.back_text_size));
		textPaint.setColor(Color.WHITE); //画笔颜色就是绘制的字的颜色
		Rect rect = new Rect();
		textPaint.getTextBounds(letter, 0, letter.length(), rect);
		// Bitmap width: icon width plus gap, text width and 10 px. Example: icon 48, gap 16 and
		// text 40 give 114 px.
		int width = imgMarker.getWidth() + l + rect.width() + 10;
		int height = mToolbarHeight;
		Bitmap imgTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(imgTemp);
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
		// Centres the icon vertically in the toolbar-high bitmap.
		int top = height / 2 - imgMarker.getHeight() / 2;
		canvas.drawBitmap(imgMarker, l, top, paint);
		// Baseline puts the text's bounds centred vertically, then raises it by the
		// back_text_size_h dimension. Example: height 112 and text height 30 give 56 - 15 + 30 =
		// 71 before that shift.
		int y = height / 2 - rect.height() / 2 + rect.height();
		y = (int) (y - getResources().getDimension(R.dimen.back_text_size_h));
		canvas.drawText(letter, imgMarker.getWidth() + l, y, textPaint);

		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();

		return new BitmapDrawable(getResources(), imgTemp);
	}

	private void startReceiver() {
		mIntentFilter = new IntentFilter();
		// Subclasses add actions to the filter in this hook; with no actions the receiver is not
		// created or registered.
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


	private class BaseBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Passes every received intent to the overridable receiveBroadcast hook.
			receiveBroadcast(context, intent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters only when startReceiver registered something, then clears the field so a
		// second call does nothing.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	/**
	 * Inflated without a parent, so the layout's root layout params are not applied until the
	 * caller adds the view.
	 */
	public View inflater(int layoutid) {
		return LayoutInflater.from(mContext).inflate(layoutid, null);
	}

	protected void onTitleExpanded() {

	}

	protected void onTitleCollapsed() {

	}

	/**
	 * 设置底部状态
	 *
	 * @param visible
	 */
	protected void showBottomButton(boolean visible) {
		llBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 显示底部按钮
	 *
	 * @param button1
	 */
	protected void showBottomButton(String button1, String button2, int bg1, int bg2) {
		// Shows the bar; each button becomes visible only when its label is non-blank, and the
		// other button keeps its current visibility.
		llBottom.setVisibility(View.VISIBLE);
		if (!StringUtils.isBlank(button1)) {
			bottomBt1.setVisibility(View.VISIBLE);
			bottomBt1.setText(button1);
			// A positive value is treated as a colour resource id; 0 keeps the current background.
			if (bg1 > 0)
				bottomBt1.setBackgroundColor(getResources().getColor(bg1));
		}
		if (!StringUtils.isBlank(button2)) {
			bottomBt2.setVisibility(View.VISIBLE);
			bottomBt2.setText(button2);
			if (bg2 > 0)
				bottomBt2.setBackgroundColor(getResources().getColor(bg2));
		}
	}
}
