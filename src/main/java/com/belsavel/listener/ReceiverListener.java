/*
 * Callback that receives an Intent delivered through a registered broadcast receiver.
 */
package com.belsavel.listener;

import android.content.Intent;

/**
 *
 * 广播监听
 */
public interface ReceiverListener {

    void onReceiverRegister(Intent intent);

}
