// Stand-in for the Umeng share SDK's media base (com.umeng.socialize.media), written from the app's
// call sites: what every shared item has, a link or path, a title, a description and a thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
