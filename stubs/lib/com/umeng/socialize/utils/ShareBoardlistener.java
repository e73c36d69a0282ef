// Stand-in for the Umeng share SDK's ShareBoardlistener (com.umeng.socialize.utils), written from
// the app's call sites: told which board entry was tapped; the platform is null for custom entries.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
