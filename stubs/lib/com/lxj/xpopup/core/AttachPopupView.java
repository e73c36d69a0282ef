// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), written from the app's call sites:
// the base of a popup whose subclass names its content layout (getImplLayoutId), builds it in
// onCreate and may give a background (getPopupBackground). The app only constructs its popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends FrameLayout {

    public AttachPopupView(Context context) {
        super(context);
    }

    /** The content layout; subclasses give theirs. */
    protected abstract int getImplLayoutId();

    /** Called once the content layout is in place; subclasses look up their views here. */
    protected void onCreate() {
    }

    /** The popup's background, or null for none. */
    protected Drawable getPopupBackground() {
        return null;
    }
}
