package com.belsavel.share.sina_weibo;

import android.os.Bundle;

import com.belsavel.share.ShareChannel;
import com.belsavel.utils.T;

/**
 * Weibo share entry. The Weibo SDK is not part of this build, so the activity only reads the
 * share info, says the share is not available and closes.
 */
public class SinaWeiboShareChannel extends ShareChannel {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super reads the share info. Then a toast is shown and the activity closes without
        // sharing.
        super.onCreate(savedInstanceState);
        T.showShort(this, "暂不支持分享到新浪微博");
        finish();
    }
}
