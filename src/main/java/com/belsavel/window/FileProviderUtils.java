package com.belsavel.window;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Uri for handing a file to another app (e.g. the camera). From Android 7 on it is a content uri
 * of the FileProvider with authority "<package>.fileprovider", declared in the manifest; before
 * that a file:// uri.
 */
public class FileProviderUtils {

    private FileProviderUtils() {
    }

    public static Uri uriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
