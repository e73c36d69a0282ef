/*
 * Shows one image, passed as the launching Intent's data URI, on a landscape screen with a close
 * control. startBitmap puts the URI into the Intent. onCreate fixes the orientation, inflates the
 * layout, hands the URI string and image view to ImageLoaderKit.loadImage, and wires the close
 * view to finish().
 */
package com.norvetec.zhf_obj.util.vrplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;

/**
 * 房源全景图查看：横屏铺满高度，左右拖动浏览整张全景
 */
public class MD360PlayerActivity extends AppCompatActivity {

    /**
     * 打开全景图，uri为图片地址
     */
    public static void startBitmap(Context context, Uri uri) {
        Intent intent = new Intent(context, MD360PlayerActivity.class);
        intent.setData(uri);
        // A non-Activity context such as an Application has no task to join, and startActivity
        // throws unless NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either landscape rotation is allowed as the sensor reports it; portrait never is.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.activity_md360_player);
        ImageView imageView = (ImageView) findViewById(R.id.md360_image);
        Uri uri = getIntent().getData();
        // With no data, the image view keeps whatever the layout gives it.
        if (uri != null) {
            ImageLoaderKit.loadImage(uri.toString(), imageView);
        }
        findViewById(R.id.md360_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
