// Stand-in for the Umeng share SDK's UMWeb (com.umeng.socialize.media), written from the app's call
// sites: a web page card to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        mUrl = url;
    }
}
