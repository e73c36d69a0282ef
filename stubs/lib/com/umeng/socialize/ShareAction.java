// Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize), written from the app's call
// sites. The share board is a plain list of the chosen platforms and custom entries that reports the
// tapped entry; sharing itself is a plain stand-in: no platform app is reachable, so share() ends
// as cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;
    private final List<SHARE_MEDIA> mDisplay = new ArrayList<>();
    private final List<SnsPlatform> mButtons = new ArrayList<>();
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        // onStart is never called here, unlike the Umeng SDK, which calls it before sharing.
        if (mListener != null) {
            mListener.onCancel(mPlatform);
        }
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplay.clear();
        for (SHARE_MEDIA p : platforms) {
            mDisplay.add(p);
        }
        return this;
    }

    /** Adds a custom board entry; the icon names are not shown by this board. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        mButtons.add(new SnsPlatform(showWord, keyword));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    /**
     * The config is ignored here; Umeng styles its board with it.
     */
    public void open(ShareBoardConfig config) {
        final List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA p : mDisplay) {
            entries.add(new SnsPlatform(p.getShowWord(), p.getName()));
        }
        entries.addAll(mButtons);
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).mShowWord;
        }
        new AlertDialog.Builder(mActivity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBoardListener != null) {
                    SHARE_MEDIA platform = which < mDisplay.size() ? mDisplay.get(which) : null;
                    mBoardListener.onclick(entries.get(which), platform);
                }
            }
        }).show();
    }
}
