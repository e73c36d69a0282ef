// Stand-in for codbking PickTime 1.0.x (com.codbking.widget), written from the app's call sites.
package com.codbking.widget.bean;

/** Which wheels the date dialog shows. */
public enum DateType {
    /** Year, month, day, hour and minute. */
    TYPE_ALL,
    /** Year, month, day, hour and minute. */
    TYPE_YMDHM,
    /** Year, month and day. */
    TYPE_YMD
}
