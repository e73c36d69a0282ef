// Stand-in for codbking PickTime 1.0.x (com.codbking.widget), written from the app's call sites.
package com.codbking.widget;

import java.util.Date;

/** Receives the date chosen when the dialog's confirm button is pressed. */
public interface OnSureLisener {
    void onSure(Date date);
}
