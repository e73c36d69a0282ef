/*
 * Base for the app's fragments: it wraps a subclass's content view in a shared layout that also
 * holds a loading overlay and a status panel, and offers helpers for dialogs, toasts, the keyboard
 * and posting work to a shared Handler. onCreate registers the fragment with EventBus, optionally
 * registers a broadcast receiver whose actions subclasses choose, and picks up a
 * BackHandledInterface host; onDestroy undoes both registrations. Subclasses set child, topMargin
 * and llStatusTopMargin before onCreateView runs, and override hooks such as refresh,
 * registerReceiver and receiveBroadcast.
 */
package com.belsavel.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.ToastUtil;
import com.belsavel.widget.DeleteEditText;
import com.belsavel.widget.Loading;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MStatusDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
    /**
     * One Handler for all instances, tied to the Looper of the thread that first initialises this
     * class; the view updates posted through it rely on that being the main thread.
     */
    private static final Handler handler = new Handler();
    private Loading loading;
    /**
     * False from onActivityCreated until onDestroy sets it true; read through isDestroyed.
     */
    private boolean destroyed;
    /**
     * Top margin given to child when it is placed in the content area.
     */
    protected int topMargin = 0;
    /**
     * Applied to the status panel only when greater than zero.
     */
    protected int llStatusTopMargin;
    public boolean isLoadMore = false;
    private IntentFilter mIntentFilter;
    private BaseBroadcastReceiver mReceiver;
    public BackHandledInterface mBackHandledInterface;
    protected DeleteEditText deleteEditText1;

    private int containerId;
    /**
     * Content supplied by the subclass; it must be set before onCreateView, and must not already
     * have a parent, since addView refuses a view that has one.
     */
    protected View child;
    private LinearLayout llFragmentContent;

    /**
     * 加载中视图
     */
    private LinearLayout llLoading;
    private LinearLayout llStatus;
    private ImageView ivStatus;
    private TextView tvStatus;
    private Snackbar mSnackbar;

    /**
     * 如需在Activity中处理按返回建时返回true即可.
     */
    public boolean onBackPressed() {
        // False means the fragment does not consume the back press.
        return false;
    }

    protected final boolean isDestroyed() {
        return destroyed;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        destroyed = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses getActivity, so this relies on the fragment already being attached when onCreate
        // runs.
        startReceiver();
        if (getActivity() instanceof BackHandledInterface) {
            this.mBackHandledInterface = (BackHandledInterface) getActivity();
        }
        initLoadingDialog();

        // EventBus refuses to register an object without a @Subscribe method; the onEvent(Object)
        // method below gives every subclass one, and its Object type matches every posted event.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //告诉Activity，我被选中了
        if (this.mBackHandledInterface != null) {
            // Runs on every start, so the host always knows the fragment started most recently.
            this.mBackHandledInterface.setSelectedFragment(this);
        }
    }

    /**
     * 加载框的初始化
     */
    private void initLoadingDialog() {
        loading = new Loading(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_base is the shell; the subclass's child is inserted into llFragmentContent
        // below.
        View inflaterView = inflater.inflate(R.layout.fragment_base, container, false);
        llLoading = (LinearLayout) inflaterView.findViewById(R.id.llLoading);
        llStatus = (LinearLayout) inflaterView.findViewById(R.id.llStatus);
        deleteEditText1 = (DeleteEditText) inflaterView.findViewById(R.id.deleteEditText1);
        llFragmentContent = (LinearLayout) inflaterView.findViewById(R.id.llFragmentContent);
        ivStatus = (ImageView) inflaterView.findViewById(R.id.ivStatus);
        tvStatus = (TextView) inflaterView.findViewById(R.id.tvStatus);
        if (child != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = topMargin;
            llFragmentContent.addView(child, params);
        }
        if (llStatusTopMargin > 0) {
            // Replaces the panel's layout parameters with full-size ones pushed down by
            // llStatusTopMargin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = llStatusTopMargin;
            llStatus.setLayoutParams(params);
        }
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status panel calls refresh, whose base version only hides the panel.
                refresh();
            }
        });
        return inflaterView;
    }

    public void refresh() {
        // Overrides can reload their data; the base version only hides the status panel.
        llStatus.setVisibility(View.GONE);
    }

    /**
     * 显示进度条加载中
     */
    public void showProgressBarLoading() {
        llLoading.setVisibility(View.VISIBLE);
        llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //覆盖下层页面点击事件
            }
        });
    }

    /**
     * 隐藏进度条加载中
     */
    public void hideProgressBarLoading() {
        llLoading.setVisibility(View.GONE);
    }

    /**
     * 显示网络加载错误
     */
    public void showStatusError(final int resId, final String tip) {
        // Posting lets callers use this from any thread; the update runs later, so the views must
        // still exist then.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(tip);
            }
        });
    }

    /**
     * 在别的子View下面显示网络加载错误
     */
    public void showStatusError(final View below, final int resId, final String tip) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (below != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    int height = below.getHeight();
                    // Places the panel just under below, e.g. y 100.4 and height 48 give
                    // (int)101.4 = 101, so topMargin becomes 149.
                    int y = (int) (below.getY() + 1);
                    params.topMargin = y + height;
                    llStatus.setLayoutParams(params);
                }
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(resId);
                tvStatus.setText(tip);
            }
        });
    }

    /**
     * 显示网络加载错误
     */
    public void showStatusError(int resId, int resStr) {
        // The string is resolved at once, which needs the fragment to be attached.
        showStatusError(resId, getString(resStr));
    }

    /**
     * 隐藏网络加载错误
     */
    public void hideStatusError() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                llStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 取消加载中弹框
     */
    // 停止加载动画
    public void dismissLoading() {
        // Same as hideLoading: it closes the MProgressDialog.
        hideLoading();
    }

    /**
     * 显示Snackbar
     */
    public void showSnackbar(CharSequence charSequence) {
        showSnackbar(charSequence, null);
    }

    /**
     * 以Toast方式显示提示
     */
    public void showSnackbar(CharSequence charSequence, String textAction) {
        // textAction is ignored; the text is shown as a long toast, not a Snackbar.
        T.showLong(getActivity(), charSequence.toString());
    }

    /**
     * 显示Snackbar
     */
    public void showSnackbar(int charSequence, String textAction) {
        showSnackbar(getString(charSequence), textAction);
    }

    /**
     * 取消Snackbar
     */
    public void dimissSnackbar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * 操作Snackbar的回调
     */
    protected void onSnackbarClick() {
        dimissSnackbar();
    }

    @Override
    public void onPause() {
        super.onPause();
        dimissSnackbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in onCreate, so the bus holds no reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
        dimissSnackbar();
        destroyed = true;
        if (mReceiver != null) {
            // The receiver was registered on the activity, so it is unregistered there; clearing
            // the field makes a second pass skip this.
            getActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    protected final Handler getHandler() {
        return handler;
    }

    protected final void postRunnable(final Runnable runnable) {
        // The check runs when the task executes, not when it is posted, so work queued before the
        // fragment was removed is dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    runnable.run();
                }
            }
        });
    }

    protected final void postDelayed(final Runnable runnable, long delay) {
        // Same as postRunnable, after delay milliseconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    runnable.run();
                }
            }
        }, delay);
    }

    /**
     * 显示软键盘
     */
    protected void showKeyboard(boolean isShow) {
        final Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager methodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (methodManager != null) {
                if (isShow) {
                    //若EditText已经获取过焦点，则显示软键盘
                    if (activity.getCurrentFocus() == null) {
                        // With no focused view there is no target for showSoftInput, so the
                        // keyboard is toggled for the window with SHOW_FORCED.
                        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    } else {
                        methodManager.showSoftInput(activity.getCurrentFocus(), 0);
                    }
                } else {
                    // Hiding needs the focused view's window token; with nothing focused nothing
                    // happens.
                    if (activity.getCurrentFocus() != null) {
                        methodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
    }

    protected void hideKeyboard(View view) {
        final Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected <T extends View> T findView(int resid) {
        // Works only while the fragment has a view, between onCreateView and onDestroyView; the
        // cast is unchecked, so the caller's type must match the view.
        return (T) getView().findViewById(resid);
    }

    public View inflater(int layoutid) {
        // Inflated without a parent, so the layout's root parameters are not applied until it is
        // added somewhere.
        return LayoutInflater.from(getContext()).inflate(layoutid, null);
    }

    private void startReceiver() {
        mIntentFilter = new IntentFilter();
        // Subclasses add actions in their registerReceiver override; a receiver is only registered
        // when at least one action was added.
        registerReceiver(mIntentFilter);
        if (mIntentFilter.countActions() > 0) {
            mReceiver = new BaseBroadcastReceiver();
            getActivity().registerReceiver(mReceiver, mIntentFilter);
        }
    }

    /**
     * 调度广播
     */
    public void registerReceiver(IntentFilter mIntentFilter) {
    }

    /**
     * Called from the receiver for every broadcast matching the filter; the base version does
     * nothing.
     */
    public void receiveBroadcast(Context context, Intent intent) {
    }

    /**
     * 广播接收器
     */
    private class BaseBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            receiveBroadcast(context, intent);
        }
    }

    /**
     * 接收Bus信息
     */
    @Subscribe
    public void onEvent(Object object) {

    }

    /**
     * 显示错误弹框
     */
    public void showError(String message) {
        // Needs an attached fragment, since getActivity supplies the dialog's context and
        // resources.
        new MStatusDialog(getActivity()).show(message, getActivity().getResources().getDrawable(R.drawable.mn_icon_dialog_error));
    }

    /**
     * 显示警告弹框
     */
    public void showWarn(String message) {
        new MStatusDialog(getActivity()).show(message, getActivity().getResources().getDrawable(R.drawable.mn_icon_dialog_warning));
    }

    /**
     * 显示错误弹框
     */
    public void showError(int resId) {
        // Shows the message twice: once as a toast and once in an error dialog.
        ToastUtil.show(resId);
        new MStatusDialog(getActivity()).show(getActivity().getResources().getString(resId), getActivity().getResources().getDrawable(R.drawable.mn_icon_dialog_error));
    }

    /**
     * 显示成功弹框
     */
    public void showSuccess(String message) {
        new MStatusDialog(getActivity()).show(message, getActivity().getResources().getDrawable(R.drawable.mn_icon_dialog_ok));
    }

    /**
     * 显示列表加载中
     */
    public void showListLoading() {
        showLoading("加载数据中...");
    }

    /**
     * 新加载中框的加载
     */
    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String content) {
        // A null, empty or blank text is replaced with the default processing message.
        if (StringUtils.isBlank(content)) {
            content = "处理中...";
        }
        // The progress dialog is shown and dismissed through static calls, so hideLoading closes
        // whichever one is showing, whichever fragment opened it.
        MProgressDialog.showProgress(getContext(), content);
    }

    // 停止加载动画
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }
}
