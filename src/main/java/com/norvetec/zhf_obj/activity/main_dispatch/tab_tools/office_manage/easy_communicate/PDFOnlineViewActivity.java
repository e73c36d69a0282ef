/*
 * Downloads a PDF from the given address and shows each page as a full-width image, added in order
 * to the ll_pages LinearLayout. On Android 5.0 and later, initView starts an OkHttp request on the
 * shared App.client. Its callback writes the body to one cache file on a background thread, then
 * posts render to the UI thread. Every download error goes through fail, which also posts to the
 * UI thread before touching views. render reports its own errors directly.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在线查看 PDF（extra "url"）：下载到缓存后用 PdfRenderer 逐页画出；系统低于 5.0 时交给浏览器打开。
 */
public class PDFOnlineViewActivity extends ZHFBaseActivity {
    private String mUrl;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PDFOnlineViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The raw extra is passed through UrlUtils.integrity once here, and the result is used
        // both for the download and for the older-system fallback.
        mUrl = UrlUtils.integrity(getIntent().getStringExtra("url"));
        setContentView(R.layout.activity_pdf_online_view);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("文件预览");
        // PdfRenderer needs API 21, so older systems skip the download and the activity finishes
        // right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
            finish();
            return;
        }
        // The loading dialog is dismissed either by the success runnable or by fail.
        showLoading();
        App.client.newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-successful HTTP status goes to fail without creating the file.
                if (!response.isSuccessful()) {
                    fail();
                    return;
                }
                // Uses a fixed name in the cache directory, so each preview overwrites the
                // previous download.
                final File file = new File(getCacheDir(), "preview.pdf");
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies the body in 8 KB chunks until read reports the end of the stream.
                    // Try-with-resources closes both streams.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    fail();
                    return;
                }
                // Views may only be changed on the main thread, so rendering is posted there once
                // the file is fully written.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        render(file);
                    }
                });
            }
        });
    }

    private void fail() {
        // Called from OkHttp's background thread, so dismissing the dialog and showing the toast
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                T.show(mContext, "文件加载失败");
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void render(File file) {
        LinearLayout pages = vId(R.id.ll_pages);
        // Every page is scaled to the screen width, and its height follows from the page's aspect
        // ratio.
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Example: with a width of 1080 and a 595 by 842 page, the height is 1080*842/595
                // = 1528 after integer division.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // New bitmaps start transparent, so filling them white first gives each page an
                // opaque paper background.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage call.
                page.close();
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
        } catch (Exception e) {
            // Any error while opening or drawing shows the same message. Pages already added stay
            // on screen.
            T.show(mContext, "文件加载失败");
        }
    }
}
