// Stand-in for ExpandableLayout's ExpandableLayoutListenerAdapter (com.github.aakira.expandablelayout),
// written from the app's call sites: override the callbacks you need.
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter {

    /** Called when the layout starts to open. */
    public void onPreOpen() {
    }

    /** Called when the layout starts to close. */
    public void onPreClose() {
    }
}
