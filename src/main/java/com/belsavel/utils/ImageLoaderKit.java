/*
 * Wraps the shared Universal Image Loader singleton to show placeholders, load images
 * asynchronously into views and read cached bitmaps synchronously. The constructor stores the
 * context and default drawable in static fields and initializes the singleton with the given
 * configuration or one built by getDefaultConfig. Every static helper reads those fields, so an
 * instance must be constructed before any helper is called. The async loaders show the placeholder
 * at once, load through a NonViewAware, and in the listener apply the bitmap only if the view's
 * tag still equals the requested URL.
 */
package com.belsavel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImageLoaderKit {
	private static final String TAG = ImageLoaderKit.class.getSimpleName();
	/**
	 * Bytes in one megabyte (1024 * 1024), used only to log the memory cache size in MB.
	 */
	private static final int BYTES_PER_MB = 1048576;

	/**
	 * Drawable resource id used as placeholder and fallback; it stays 0 until the constructor
	 * assigns it.
	 */
	private static int defaultRes;
	private static List<String> uriSchemes;
	/**
	 * Holds the callback from the most recent callback-taking loadImage call;
	 * loadImageImageScaleTypeNone notifies it on completion.
	 */
	private static Callback mCallback;

	private static Context context;

	private static Context getContext() {
		return context;
	};

	public ImageLoaderKit(Context context, ImageLoaderConfiguration config,
			int defaultRes, String cachepath) {
		// The static context must be set before getDefaultConfig runs, because that method reads
		// it to find the cache directory.
		this.context = context;
		this.defaultRes = defaultRes;
		// If building the default configuration throws, init is skipped and only the error is
		// logged; the completion message below is still logged.
		try {
			ImageLoader.getInstance().init(
					config != null ? config : getDefaultConfig(cachepath));
		} catch (IOException e) {
			L.e(TAG, "init ImageLoaderKit error" + ", e=" + e.getMessage().toString());
		}
		L.i(TAG, "init ImageLoaderKit" + " completed");
	}

	/**
	 * Clears only the memory cache; files in the disk cache remain.
	 */
	public void clear() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	public static ImageLoaderConfiguration getDefaultConfig(String cachePath)
			throws IOException {
		// One eighth of the maximum heap, in bytes; a 256 MB heap gives 33554432 bytes, logged as
		// 32M after integer division.
		int MAX_CACHE_MEMORY_SIZE = (int) (Runtime.getRuntime().maxMemory() / 8);// always in
																				// bytes
		File cacheDir = StorageUtils
				.getOwnCacheDirectory(context, cachePath);
		L.i(TAG, "ImageLoader memory cache size = " + MAX_CACHE_MEMORY_SIZE
				/ BYTES_PER_MB + "M");
		L.i(TAG, "ImageLoader disk cache directory = "
				+ cacheDir.getAbsolutePath());
		// Three download threads at priority 3, a weak-reference memory cache holding one size per
		// URI, a disk cache naming files by MD5 of the URI, and 5 s connect and 30 s read
		// timeouts.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPoolSize(3).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.diskCache(
						new LruDiscCache(cacheDir, new Md5FileNameGenerator(),
								0))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(
						new BaseImageDownloader(context, 5 * 1000,
								30 * 1000)).writeDebugLogs().build();

		return config;
	}

	/**
	 * 
	 * @Title: getBitmapFromCache
	 * @Description: 根据uri从缓存中读取对应的bitmap
	 * @param uri
	 * @param width
	 * @param height
	 * @return Bitmap
	 */
	public static Bitmap getBitmapFromCache(String uri, int width, int height) {
		Bitmap bitmap = null;
		// An empty or null URI returns null here, whereas the Resources overload returns the
		// default drawable.
		if (TextUtils.isEmpty(uri)) {
			bitmap = null;
		} else {
			// Starts true so schemes other than http, https or unknown (local files, content,
			// assets, drawables) are always loaded; a network URI is loaded only when a memory or
			// disk copy already exists, so nothing is downloaded here.
			boolean findOnCache = true;
			Scheme scheme = Scheme.ofUri(uri);
			if (scheme == Scheme.HTTP || scheme == Scheme.HTTPS
					|| scheme == Scheme.UNKNOWN) {
				int count = MemoryCacheUtils.findCachedBitmapsForImageUri(uri,
						ImageLoader.getInstance().getMemoryCache()).size();

				File cacheFile = DiskCacheUtils.findInCache(uri,
						ImageLoader.getInstance().getDiskCache());
				if (count > 0 || null != cacheFile) {
					findOnCache = true;
				} else {
					findOnCache = false;
				}

			}
			if (findOnCache) {
				ImageSize imageSize = new ImageSize(width, height);
				// loadImageSync blocks the calling thread and decodes to the requested size; a
				// null result falls back to the default drawable.
				bitmap = ImageLoader.getInstance().loadImageSync(uri, imageSize);
				if (null == bitmap) {
					Resources res = getContext().getResources();
					bitmap = BitmapFactory.decodeResource(res, defaultRes);
				}
			} else {
				Resources res = getContext().getResources();
				bitmap = BitmapFactory.decodeResource(res, defaultRes);
			}
		}

		return bitmap;
	}

	public static Bitmap getBitmapFromCache(Resources res, String uri,
			int width, int height) {
		Bitmap bitmap = null;
		// Differs from the overload above only here: an empty URI decodes the default from the
		// passed Resources, while the later fallbacks use the stored context's resources.
		if (TextUtils.isEmpty(uri)) {
			bitmap = BitmapFactory.decodeResource(res, defaultRes);
		} else {
			boolean findOnCache = true;
			Scheme scheme = Scheme.ofUri(uri);
			if (scheme == Scheme.HTTP || scheme == Scheme.HTTPS
					|| scheme == Scheme.UNKNOWN) {
				int count = MemoryCacheUtils.findCachedBitmapsForImageUri(uri,
						ImageLoader.getInstance().getMemoryCache()).size();

				File cacheFile = DiskCacheUtils.findInCache(uri,
						ImageLoader.getInstance().getDiskCache());
				if (count > 0 || null != cacheFile) {
					findOnCache = true;
				} else {
					findOnCache = false;
				}

			}
			if (findOnCache) {
				ImageSize imageSize = new ImageSize(width, height);
				bitmap = ImageLoader.getInstance().loadImageSync(uri, imageSize);
				if (null == bitmap) {
					Resources resLocal = getContext().getResources();
					bitmap = BitmapFactory.decodeResource(resLocal, defaultRes);
				}
			} else {
				Resources resLocal = getContext().getResources();
				bitmap = BitmapFactory.decodeResource(resLocal, defaultRes);
			}
		}

		return bitmap;
	}

	/**
	 * A value of 0 selects defaultRes; the same id serves for loading, failure and empty URI,
	 * bitmaps use RGB_565 (2 bytes per pixel) and EXIF orientation is applied.
	 */
	private static final DisplayImageOptions createImageOptions(int defualt) {
		int resid = defualt;
		if (0 == defualt) {
			resid = defaultRes;
		}
		return new DisplayImageOptions.Builder().showImageOnLoading(resid)
				.showImageOnFail(resid).cacheInMemory(true).cacheOnDisk(true)
				.showImageForEmptyUri(resid).bitmapConfig(Bitmap.Config.RGB_565)
				.considerExifParams(true).build();
	}

	/**
	 * Unlike createImageOptions, no loading placeholder is set, only the empty-URI and failure
	 * images.
	 */
	private static final DisplayImageOptions createTeamImageOption() {
		return new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes)
				.build();
	}

	/**
	 * Built once when the class initializes, before any constructor call can assign defaultRes.
	 */
	private static DisplayImageOptions teamImageOption = createTeamImageOption();

	/**
	 * 
	 * @Title: createImageOptionsImageScaleTypeNone
	 * @Description: 保持图片的原样，不做缩放
	 * @param defualt
	 * @return DisplayImageOptions
	 */
	private static final DisplayImageOptions createImageOptionsImageScaleTypeNone(
			int defualt) {
		// Same as createImageOptions except ImageScaleType.NONE, which decodes the image at full
		// size without subsampling.
		int resid = defualt;
		if (0 == defualt) {
			resid = defaultRes;
		}
		return new DisplayImageOptions.Builder().showImageOnLoading(resid)
				.showImageOnFail(resid).cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.NONE)
				.showImageForEmptyUri(resid)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.build();
	}

	/**
	 * 
	 * @Title: loadImageImageScaleTypeNone
	 * @Description: 加载网络图片并保持图片的原样
	 * @param url
	 * @param imageView
	 */
	public static void loadImageImageScaleTypeNone(final String url,
			final ImageView imageView) {
		// The tag records the latest URL for this view. When an older request finishes after a
		// newer one, the tag no longer matches and the stale bitmap is dropped.
		imageView.setTag(url);
		Object backTag = imageView.getTag();
		// The placeholder is shown immediately, even when the URL is empty and no load starts.
		imageView.setImageResource(defaultRes);
		if (!StringUtils.isEmpty(url)) {
			// The NonViewAware keeps the loader from touching the ImageView, so the listener below
			// is the only place the result is applied.
			ImageLoader.getInstance().displayImage(
					url,
					new NonViewAware(new ImageSize(0, 0), ViewScaleType.CROP),
					createImageOptionsImageScaleTypeNone(defaultRes),
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Object backTag2 = imageView.getTag();
							if (null != backTag2
									&& imageView.getTag().equals(url)) {
								if (null == loadedImage) {
									if (defaultRes != 0)
										imageView.setImageResource(defaultRes);
								} else {
									imageView.setImageBitmap(loadedImage);
								}
							} else {
								// A newer request owns this view, so its image stays.
							}
							// Runs after every completed load, including ones whose bitmap was
							// dropped as stale; failures and cancellations do not reach
							// onLoadingComplete, so the callback is not invoked for them.
							if (null != mCallback) {
								mCallback.succeed(url);
							}
						}
					});
		}
	}

	/**
	 * 
	 * @Title: loadLocalImage
	 * @Description: 加载本地图片
	 * @param path
	 * @param imageView
	 */
	public static void loadLocalImage(String path, ImageView imageView) {
		// Binds the view directly, so placeholders and caching follow the configuration's default
		// display options rather than createImageOptions.
		ImageLoader.getInstance().displayImage("file:///" + path, imageView);
	}

	public static void loadImage(String url, ImageView imageLayout) {
		// Uses the default drawable set by the constructor as placeholder and fallback.
		loadImage(url, imageLayout, defaultRes);
	}

	/**
	 * 
	 * @Title: loadImage
	 * @Description: 加载网络图片，可指定默认图片
	 * @param url
	 * @param imageLayout
	 * @param defualt
	 */
	public static void loadImage(String url, ImageView imageLayout, int defualt) {
		loadImage(url, imageLayout, defualt, null);
	}
	
	public static void loadImage(String url, ViewGroup viewGroup, int defualt){
		loadImage(url, viewGroup, defualt, null);
	}

	/**
	 * 
	 * @Description: 回调获取图片
	 * @param url
	 * @param imageLayout
	 * @param defualt
	 * @param callback
	 */
	public static void loadImage(final String url, final ImageView imageLayout,
			final int defualt, final Callback callback) {
		// Also stored as the shared callback read by loadImageImageScaleTypeNone.
		mCallback = callback;
		imageLayout.setTag(url);
		Object backTag = imageLayout.getTag();
		imageLayout.setImageResource(defualt);
		if (!StringUtils.isEmpty(url)) {
			ImageLoader.getInstance().displayImage(
					url,
					new NonViewAware(new ImageSize(0, 0), ViewScaleType.CROP),
					createImageOptions(defualt),
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Object backTag2 = imageLayout.getTag();
							if (null != backTag2
									&& imageLayout.getTag().equals(url)) {
								if (null == loadedImage) {
									if (defualt != 0)
										imageLayout.setImageResource(defualt);
								} else {
									imageLayout.setImageBitmap(loadedImage);
								}
							} else {
								// A newer request owns this view, so its image stays.
							}
							// Notifies the callback passed to this call, not the shared mCallback;
							// a null callback is skipped.
							if (null != callback) {
								callback.succeed(url);
							}
						}
					});
		}
	}
	
	/**
	 * 
	 * @Description: 回调获取图片，作为ViewGroup的背景
	 * @param url
	 * @param viewGroup
	 * @param defualt
	 * @param callback
	 */
	public static void loadImage(final String url, final ViewGroup viewGroup,
			final int defualt, final Callback callback) {
		// Sets the shared callback the same way as the ImageView overload.
		mCallback = callback;
		viewGroup.setTag(url);
		Object backTag = viewGroup.getTag();
		// The placeholder goes into the background, so any image content the ViewGroup's children
		// show is unaffected.
		viewGroup.setBackgroundResource(defualt);
		if (!StringUtils.isEmpty(url)) {
			ImageLoader.getInstance().displayImage(
					url,
					new NonViewAware(new ImageSize(0, 0), ViewScaleType.CROP),
					createImageOptions(defualt),
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Object backTag2 = viewGroup.getTag();
							if (null != backTag2
									&& viewGroup.getTag().equals(url)) {
								if (null == loadedImage) {
									if (defualt != 0)
										viewGroup.setBackgroundResource(defualt);
								} else {
									// The loaded bitmap is wrapped in a BitmapDrawable so it can
									// serve as the background.
									viewGroup.setBackgroundDrawable(new BitmapDrawable(loadedImage));
								}
							} else {
								// A newer request owns this view, so its background stays.
							}
							if (null != callback) {
								callback.succeed(url);
							}
						}
					});
		}
	}

	/**
	 * 
	 * @Title: clearDiscCache
	 * @Description: 从硬盘中清除缓存
	 */
	public static void clearDiscCache() {
		// Deletes files from the disk cache; the memory cache is left as is.
		ImageLoader.getInstance().clearDiscCache();
	}

	/**
	 * 
	 * @Title: clearMemoryCache
	 * @Description: 从内存中清除缓存
	 */
	public static void clearMemoryCache() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	/**
	 * succeed receives the URL the caller requested, not the URI the loader reports.
	 */
	public interface Callback {
		public void succeed(String url);
	}

}
