/*
 * Single-method callback that receives the Badgeable passed to onDismiss.
 */
package com.belsavel.widget;

public interface DragDismissDelegate {
    void onDismiss(Badgeable image);
}
