/*
 * Full-screen image viewer for a list of image URLs passed in the launching Intent. The static
 * start overloads put the list, a starting index and a save flag into extras, and initView reads
 * them back. A ViewPager then shows one ImageView per URL, and the title tracks the current page.
 * When the save flag is set, a toolbar action downloads the image on the page currently shown.
 */
package com.norvetec.zhf_obj.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.ImageDownLoadUtils;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 看大图：左右翻看一组图片（相对路径由 UrlUtils 补全），标题显示"第几张/共几张"；
 * 查看附件时标题栏右边可"保存"当前这张图片。
 */
public class ImagesActivity extends ZHFBaseActivity {
    /**
     * Never null after initView: a missing extra becomes an empty list, so the adapter, the title
     * and the save action can read it without checks.
     */
    private ArrayList<String> mUrls;
    private ViewPager mViewPager;

    public static void start(Context context, ArrayList<String> urls, int position) {
        // Leaves saving off, so the toolbar shows no save action.
        start(context, urls, position, false);
    }

    /**
     * 只有一张图片
     */
    public static void start(Context context, String url, int position) {
        // Wraps the single URL in a one-element list; a position other than 0 is later clamped to
        // 0 in initView.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, urls, position);
    }

    /**
     * 查看附件：从第一张开始
     *
     * @param canSave 可保存图片
     */
    public static void start(Context context, ArrayList<String> urls, boolean canSave) {
        // Always opens at the first image.
        start(context, urls, 0, canSave);
    }

    private static void start(Context context, ArrayList<String> urls, int position, boolean canSave) {
        // The extra keys "urls", "position" and "canSave" must match the ones initView reads.
        Intent intent = new Intent(context, ImagesActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        intent.putExtra("canSave", canSave);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        mUrls = getIntent().getStringArrayListExtra("urls");
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        // Pages are created on demand from mUrls, so the list must be filled before the adapter is
        // set.
        mViewPager = vId(R.id.vp_images);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With an empty list the pager shows no pages.
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is built for each page each time it is instantiated, and
                // destroyItem discards it. Views are not reused.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Relative paths are completed by UrlUtils.integrity before loading.
                ImageLoaderKit.loadImage(UrlUtils.integrity(mUrls.get(position)), image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page index to a one-based label, so index 2 of 5 shows
                // "3/5".
                setTitle((position + 1) + "/" + mUrls.size());
            }
        });
        // 越界的位置（如只有一张时传 1）按最近的一张
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mUrls.size() - 1));
        // Clamped example: one URL with position 1 gives min(1, 0) = 0, then max(0, 0) = 0. An
        // empty list gives min(p, -1) = -1, and max lifts it to 0.
        mViewPager.setCurrentItem(position);
        // The title is set here directly because onPageSelected is not relied on for the starting
        // page. For an empty list the label becomes "0/0" instead of "1/0".
        setTitle((mUrls.isEmpty() ? 0 : position + 1) + "/" + mUrls.size());
        if (getIntent().getBooleanExtra("canSave", false)) {
            setRightTextAction("保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards the empty list, where getCurrentItem is 0 but there is no element 0.
                    if (!mUrls.isEmpty()) {
                        // Passes the raw URL from the list for the page now shown.
                        ImageDownLoadUtils.downLoadImg(mContext, mUrls.get(mViewPager.getCurrentItem()));
                    }
                }
            });
        }
    }
}
