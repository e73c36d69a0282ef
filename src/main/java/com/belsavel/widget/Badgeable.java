package com.belsavel.widget;

/**
 * A view that shows a badge (a small count or dot over an icon), such as BadgeView.
 */
public interface Badgeable {
}
