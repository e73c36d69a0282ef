// Stand-in for Banner 1.4.x (com.youth.banner), written from the app's call sites.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of images that turn by themselves every delay time once start() is called. The image
 * loader fills each page; a click reports the page index. Style 2 shows "n/total" in a corner
 * (gravity 5 left, 6 centre, 7 right); other styles show no indicator.
 */
public class Banner extends FrameLayout {

    private static final int NUM_INDICATOR = 2;

    private final PagingViewPager mPager;
    private final TextView mNumIndicator;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private int mBannerStyle = 1;
    private int mIndicatorGravity = 6;
    private boolean mPlaying;

    /**
     * Pages keep turning while a finger is on the pager, whereas the library stops the timer on
     * touch down and restarts it on release.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPlaying && mImages.size() > 1) {
                // After the last page this scrolls back to page 0 across every page, whereas the
                // library adds a page at each end so it keeps turning forward.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new PagingViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(0xFFFFFFFF);
        mNumIndicator.setBackgroundColor(0x66000000);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mNumIndicator.setPadding(padding, 0, padding, 0);
        mNumIndicator.setVisibility(GONE);
        addView(mNumIndicator);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    /** Whether the user can swipe between pages. */
    public Banner setViewPagerIsScroll(boolean scrollable) {
        mPager.scrollable = scrollable;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Shows the images from the first one and starts turning the pages. */
    public Banner start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = mImageLoader.createImageView(container.getContext());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mImageLoader.displayImage(container.getContext(), mImages.get(position), image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnBannerClick(position);
                        }
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int horizontal = mIndicatorGravity == 5 ? Gravity.LEFT : mIndicatorGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        mNumIndicator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal));
        showNumber(0);
        removeCallbacks(mTurn);
        mPlaying = true;
        postDelayed(mTurn, mDelayTime);
        return this;
    }

    private void showNumber(int position) {
        // Style 1 is the default here as in the library, where it draws a row of dots; this stub
        // shows nothing for it.
        boolean shown = mBannerStyle == NUM_INDICATOR && !mImages.isEmpty();
        mNumIndicator.setVisibility(shown ? VISIBLE : GONE);
        mNumIndicator.setText((position + 1) + "/" + mImages.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        mPlaying = false;
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    /** A ViewPager whose swiping can be switched off. */
    private static class PagingViewPager extends ViewPager {

        boolean scrollable = true;

        PagingViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
