package com.norvetec.zhf_obj.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * 图片放大管理类
 *
 */
public class ImageMaximizeActivity extends ZHFBaseActivity {

    private String title = "";
    private String url;
    private ImageView image;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, ImageMaximizeActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("URL");
        setContentView(R.layout.activity_image_maximize);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        this.setTitle(title);
        image = (ImageView) vId(R.id.image);
        // A url containing "/norvetec" is loaded as a local file; any other is made complete by
        // UrlUtils and loaded as a remote image. A null url throws here.
        if (url.indexOf("/norvetec") >= 0) {
            ImageLoaderKit.loadLocalImage(url, image);
        } else {
            ImageLoaderKit.loadImage(UrlUtils.integrity(url), image);
        }
    }
}
