/*
 * Callback for a tap on a list row, giving the tapped view and the row's adapter position.
 */
package com.norvetec.zhf_obj.activity.holder;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onClick(View view, int position);
}
