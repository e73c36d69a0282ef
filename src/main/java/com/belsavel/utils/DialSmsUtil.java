package com.belsavel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer or the SMS app with a number filled in; the user still has to press call/send.
 */
public class DialSmsUtil {

    private DialSmsUtil() {
    }

    public static void openPlayWindow(Context context, String phoneNum) {
        // ACTION_DIAL only fills in the number. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
        // start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void sendSms(Context context, String phoneNum) {
        // SENDTO with smsto: opens messaging apps only.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
