package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.UrlUtils;

/**
 * 图片放大
 */
public class ImageMaximizeActivity extends ZHFBaseActivity{
	private String title = "";
	private String url;
	private ImageView image;
	
	public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, ImageMaximizeActivity.class);
        starter.putExtra("TITLE", title);
        starter.putExtra("URL", url);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras may be null when the activity is opened without start(); title then replaces
        // the "" default.
        title = intent.getStringExtra("TITLE");
        url = intent.getStringExtra("URL");
        setContentView(R.layout.activity_image_maximize);
    }

    @Override
    public void initView() {
    	addToolBar(R.drawable.lib_back);
    	setTitle(title);
        image = (ImageView) vId(R.id.image);
        // Paths containing "/norvetec" are treated as files on the device and loaded directly;
        // anything else is completed by UrlUtils.integrity and fetched remotely. A missing "URL"
        // extra makes url null and this line throws.
        if (url.indexOf("/norvetec")>=0) {
        	ImageLoaderKit.loadLocalImage(url, image);
        } else {
        	ImageLoaderKit.loadImage(UrlUtils.integrity(url), image);
        }
    }
}
