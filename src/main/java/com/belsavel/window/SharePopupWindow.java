/*
 * Presents a bottom sheet of share targets and passes the chosen one to a share activity or the
 * clipboard. initData stores platform keys and a default icon in static fields, which each open
 * form checks before building a map of title, summary, link and image. open reuses the static
 * instance or creates one, then init inflates the layout, fills a four-column grid from the
 * share_icon and share_name arrays, shows it at the bottom of the given view and tints the
 * backdrop 300 ms later. A grid click dismisses the sheet and starts the channel for that
 * position; dismiss clears the tint and closes 100 ms later, clearing the static instance.
 */
package com.belsavel.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belsavel.R;
import com.belsavel.adapter.ShareAdapter;
import com.belsavel.share.ShareChannel;
import com.belsavel.share.sina_weibo.SinaConstants;
import com.belsavel.share.sina_weibo.SinaWeiboShareChannel;
import com.belsavel.share.tencent_qq.QQConstants;
import com.belsavel.share.tencent_qq.QQShareChannel;
import com.belsavel.share.tencent_weixin.WeiXinConstants;
import com.belsavel.share.tencent_weixin.WeiXinShareChannel;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyGridLayoutManager;

import java.util.HashMap;

/**
 * Bottom share sheet. One static instance is reused while the sheet is open, re-inflated each
 * time with the new activity, and released when the sheet closes.
 */
public class SharePopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    /**
     * Static, so it holds the context passed to the constructor until the sheet is closed.
     */
    private static SharePopupWindow mSharePopupWindow;
    /**
     * Share content of the latest open; init overwrites it, and onItemClick puts it into every
     * channel intent.
     */
    private static HashMap<String, Object> mShareInfo;
    /**
     * Default image for the first open form, set by initData; while it is empty that form shows
     * the warning toast instead of opening.
     */
    private static String iconUrl = "";     //分享图片参数

    /**
     * The same array object is handed to both ShareAdapter and MyGridLayoutManager.
     */
    public int[] itemSize = new int[2];

    private View mMenuView, mTouchCloseView;
    private RecyclerView mRecyclerView;
    private Button btnCancel;
    private TypedArray mShareIcon;
    private String[] mShareName;
    private Context context;

    private RecyclerView.LayoutManager mLayoutManager;
    private ShareAdapter mAdapter;
    private Resources mRes;
    private LinearLayout rlLayoutBg;
    /**
     * Created with the instance, so the delayed tint and close tasks run on the thread that built
     * the sheet.
     */
    private Handler mHandler = new Handler();

    private SharePopupWindow(Context context) {
        super(context);
    }

    /**
     * 初始化分享平台的key
     */
    public static void initData(String key_qq, String key_wx, String key_xl, String icon) {
        // Written into the platform constants that both open forms check before opening.
        QQConstants.APP_KEY = key_qq;
        WeiXinConstants.APP_KEY = key_wx;
        SinaConstants.APP_KEY = key_xl;
        iconUrl = icon;
    }

    /**
     * 打开弹窗
     *
     * @param activity   弹出分享窗口的activty
     * @param windowId   弹出窗口所依附的View的id
     * @param title      分享标题
     * @param zhaiYao    分享内容描述
     * @param shareToUrl 分享链接
     */
    public static void open(Context activity, int windowId, String title, String zhaiYao, String shareToUrl) {
        // An empty icon url also blocks opening here.
        if (StringUtils.isEmpty(QQConstants.APP_KEY)
                || StringUtils.isEmpty(WeiXinConstants.APP_KEY)
                || StringUtils.isEmpty(SinaConstants.APP_KEY)
                || StringUtils.isEmpty(iconUrl)
                ) {
            //检测未给分享平台设置APP_KEY参数
            T.showLong(activity, "未设置分享平台APP_KEY，请先调用SharePopupWindow.initData()函数初始化APP_KEY");
        } else {
            // Title and summary longer than 40 chars are cut to the first 40 plus "...": a 50-char
            // title becomes 43 chars, while exactly 40 chars stays as is.
            title = title.length() > 40 ? title.substring(0, 40) + "..." : title;
            zhaiYao = zhaiYao.length() > 40 ? zhaiYao.substring(0, 40) + "..." : zhaiYao;
            // A new map on each call; init stores it into the static field again.
            mShareInfo = new HashMap<String, Object>();
            mShareInfo.put(ShareChannel.SHARE_TITLE, title);
            mShareInfo.put(ShareChannel.SHARE_CONTEXT, zhaiYao);
            mShareInfo.put(ShareChannel.SHARE_URL, shareToUrl);
            mShareInfo.put(ShareChannel.SHARE_IMAGE_URL, iconUrl);
            // The constructor receives the caller's context; calls while the sheet is open reuse that instance.
            if (mSharePopupWindow == null)
                mSharePopupWindow = new SharePopupWindow(activity);
            // The cast needs an Activity here, and init also uses it to find the anchor view
            // windowId.
            mSharePopupWindow.init((Activity) activity, windowId, mShareInfo);
        }
    }

    /**
     * 打开弹窗
     *
     * @param activity  弹出分享窗口的activty
     * @param windowId  弹出窗口所依附的View的id
     * @param title     分享标题
     * @param zhaiYao   分享内容描述
     * @param iconUrl   分享图标路径
     * @param shareToUrl 分享链接
     */
    public static void open(Context activity, int windowId, String title, String zhaiYao, String shareToUrl, String iconUrl) {
        // Key check only; iconUrl here is the parameter, shadowing the static field.
        if (StringUtils.isEmpty(QQConstants.APP_KEY)
                || StringUtils.isEmpty(WeiXinConstants.APP_KEY)
                || StringUtils.isEmpty(SinaConstants.APP_KEY)
                ) {
            //检测未给分享平台设置APP_KEY参数
            T.showLong(activity, "未设置分享平台APP_KEY，请先调用SharePopupWindow.initData()函数初始化APP_KEY");
        } else {
            title = title.length() > 40 ? title.substring(0, 40) + "..." : title;
            zhaiYao = zhaiYao.length() > 40 ? zhaiYao.substring(0, 40) + "..." : zhaiYao;
            // This local map shadows the static field; init stores it there, which is what
            // onItemClick later reads.
            HashMap<String, Object> mShareInfo = new HashMap<String, Object>();
            mShareInfo.put(ShareChannel.SHARE_TITLE, title);
            mShareInfo.put(ShareChannel.SHARE_CONTEXT, zhaiYao);
            mShareInfo.put(ShareChannel.SHARE_URL, shareToUrl);
            // Fallback to the default icon when no iconUrl is given.
            if (!StringUtils.isEmpty(iconUrl)) {
                mShareInfo.put(ShareChannel.SHARE_IMAGE_URL, iconUrl);
            } else {
                String path = "file:///android_asset/ic_launcher.png";
                mShareInfo.put(ShareChannel.SHARE_IMAGE_URL, path);
            }
            if (mSharePopupWindow == null)
                mSharePopupWindow = new SharePopupWindow(activity);
            mSharePopupWindow.init((Activity) activity, windowId, mShareInfo);
        }
    }

    /**
     * 初始化分享窗口
     *
     * @param context    弹出分享窗口的activity
     * @param windowId   弹出窗口所依附的View的id
     * @param shareInfo 分享内容
     */
    public void init(Activity context, int windowId, HashMap<String, Object> shareInfo) {
        // Every call rebuilds all views, the adapter and the layout manager, so reopening shows
        // the new activity's resources and the new share map.
        this.context = context;
        mShareInfo = shareInfo;
        //初始化数据
        mRes = context.getResources();
        // Icons and names come from parallel resource arrays, and onItemClick maps grid positions
        // 0 to 5 to fixed targets, so the array order must match that switch.
        mShareIcon = context.getResources().obtainTypedArray(R.array.share_icon);
        mShareName = context.getResources().getStringArray(R.array.share_name);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.share_dialog, null);
        rlLayoutBg = (LinearLayout) mMenuView.findViewById(R.id.layout_bg);
        mTouchCloseView = mMenuView.findViewById(R.id.touch_close);
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.share_list);
        mRecyclerView.setHasFixedSize(true);
        btnCancel = (Button) mMenuView.findViewById(R.id.cancel);
        mAdapter = new ShareAdapter(mShareIcon, mShareName, itemSize, this);
        mRecyclerView.setAdapter(mAdapter);
        // Four columns per grid row.
        mLayoutManager = new MyGridLayoutManager(context, 4, mAdapter, itemSize);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 设置弹出框的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.anim_bottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击弹出框外的区域则关闭弹出框
        mTouchCloseView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // The backdrop tint is applied 300 ms after the call, so it appears after the window is
        // already on screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowBgColor(mRes.getColor(R.color.half_transparent));
            }
        }, 300);
        // Anchored at the bottom centre over the view windowId in this activity, full width with
        // height from content.
        showAtLocation((View) context.findViewById(windowId), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置窗口背景色
     *
     * @param bgColor
     */
    private void setWindowBgColor(int bgColor) {
        rlLayoutBg.setBackgroundColor(bgColor);
    }

    /**
     * 重写关闭弹窗的方法
     */
    @Override
    public void dismiss() {
        // Clears the tint first and closes 100 ms later; touch-close, cancel and grid clicks all
        // go through this delay.
        setWindowBgColor(mRes.getColor(android.R.color.transparent));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeWindow();
            }
        }, 100);
    }

    private void closeWindow() {
        // super.dismiss does the real close; the override above only schedules it.
        super.dismiss();
        // Clears the static instance only if it is still this one, so a sheet created since then
        // stays referenced.
        if (mSharePopupWindow == this)
            mSharePopupWindow = null;
    }


    /**
     * 这是每个分享选项点击响应
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The close is only scheduled, so the channel below starts while the sheet is still fading
        // out.
        dismiss();
        Intent intent = null;
        // Positions 0 and 1 use the WeiXin channel, 2 and 3 the QQ channel, 4 the Sina channel
        // with an empty type, and 5 copies the link; any other position does nothing.
        switch (position) {
            case 0://微信-好友
                intent = new Intent(context, WeiXinShareChannel.class);
                intent.putExtra("SHARE_INFO", mShareInfo);
                intent.putExtra("SHARE_TYPE", "type_friend");
                context.startActivity(intent);
                break;
            case 1://微信-朋友圈
                intent = new Intent(context, WeiXinShareChannel.class);
                intent.putExtra("SHARE_INFO", mShareInfo);
                intent.putExtra("SHARE_TYPE", "type_friends_circle");
                context.startActivity(intent);
                break;
            case 2://QQ-好友
                intent = new Intent(context, QQShareChannel.class);
                intent.putExtra("SHARE_INFO", mShareInfo);
                intent.putExtra("SHARE_TYPE", "type_qq");
                context.startActivity(intent);
                break;
            case 3://QQ-空间
                intent = new Intent(context, QQShareChannel.class);
                intent.putExtra("SHARE_INFO", mShareInfo);
                intent.putExtra("SHARE_TYPE", "type_qzone");
                context.startActivity(intent);
                break;
            case 4://新浪微博
                intent = new Intent(context, SinaWeiboShareChannel.class);
                intent.putExtra("SHARE_INFO", mShareInfo);
                intent.putExtra("SHARE_TYPE", "");
                context.startActivity(intent);
                break;
            case 5://复制链接
                T.showLong(context, "分享链接已经复制到剪切板");
                String url = (String) mShareInfo.get(ShareChannel.SHARE_URL);
                ClipboardManager cm = (ClipboardManager) context
                        .getSystemService(context.CLIPBOARD_SERVICE);
                // The link from the share map is placed on the clipboard through the android.text
                // ClipboardManager, after the toast is already shown.
                cm.setText(url);
                break;
        }
    }
}
