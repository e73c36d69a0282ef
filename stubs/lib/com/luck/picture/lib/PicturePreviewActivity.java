// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's call sites.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Shows a list of images to swipe through, or plays one video or audio file. */
public class PicturePreviewActivity extends Activity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mediaPath = getIntent().getStringExtra(PictureConfig.EXTRA_MEDIA_PATH);
        if (mediaPath != null) {
            // Video and audio both play in a plain VideoView in this stub; the library plays video
            // in its own player screen and audio in a dialog.
            VideoView video = new VideoView(this);
            video.setMediaController(new MediaController(this));
            video.setVideoPath(mediaPath);
            setContentView(video);
            video.start();
            return;
        }
        final List<LocalMedia> medias = (List<LocalMedia>) getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias == null ? 0 : medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LocalMedia media = medias.get(position);
                ImageView image = new ImageView(container.getContext());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(image).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0));
    }
}
