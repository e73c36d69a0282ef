/*
 * Saves an image to external storage on a background thread, showing a progress dialog while it
 * works. The image either comes from a URL download or is a Bitmap already in memory. Each public
 * entry stores the context and the dialog in static fields and starts a worker thread. The worker
 * writes a file named by timestamp, asks the media scanner to index it and sets mMessage. It then
 * signals a Handler that dismisses the dialog and toasts mMessage. All state is static, so the
 * fields hold whatever the most recent call set.
 */
package com.norvetec.zhf_obj.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageDownLoadUtils {
	private static ProgressDialog mSaveDialog;
	private static Context mContext;
	/**
	 * 要下载的图片Url
	 */
	private static String mImgUrl;
	/*
	 * 用于显示提示信息
	 */
	private static String mMessage;
	/**
	 * 下载图片
	 * 
	 * @param ctx
	 *            上下文
	 * @param imgUrl
	 *            Url
	 */
	public static void downLoadImg(Context ctx, String imgUrl) {
		// An empty link is rejected before any dialog is shown, so there is nothing to dismiss.
		if (StringUtils.isEmpty(imgUrl)) {
			T.show(ctx, "图片链接不可用");
			return;
		}
		mContext = ctx;
		mImgUrl = UrlUtils.integrity(imgUrl);
		// The dialog is indeterminate. It is closed only in mHandler, which the worker signals
		// after success and after a caught exception.
		mSaveDialog = ProgressDialog.show(mContext, "", "图片保存中...", true);
		newThread();
	}

	/**
	 * 使用Thread+Handler
	 */
	private static void newThread() {
		new Thread(new Runnable() {
			@Override
			public void run() {

				// Exceptions from the download, the decode or the write all land in the catch, so
				// the handler is still signalled and the dialog closes.
				try {
					// 获取图片的输入流
					InputStream input = getImgStream(mImgUrl);

					// 将输入流解析为Bitmap
					Bitmap bitmap = BitmapFactory.decodeStream(input);
					// 保存到SDCard卡指定的文件中
					saveImg(bitmap);
					mMessage = "图片保存成功";
				} catch (Exception e) {
					e.printStackTrace();
					mMessage = "图片保存失败，请重新尝试";
				}

				// The Handler was built with the looper of the thread that initialised this class,
				// so the dismiss and the toast run there and not on the worker.
				mHandler.sendEmptyMessage(0);

			}
		}).start();
	}

	/**
	 * Handler
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mSaveDialog.dismiss();
			T.show(mContext, mMessage);
		}
	};

	/**
	 * 获取图片的InputStream
	 * 
	 * @param mImgUrlPath
	 */
	private static InputStream getImgStream(String mImgUrlPath) throws Exception {
		URL url = new URL(mImgUrlPath);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// The 5-second limit covers only connecting. Any status other than 200 makes this return
		// null instead of a stream.
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			return conn.getInputStream();
		}
		return null;
	}

	/**
	 * 保存到SDCard
	 * 
	 * @param bitmap
	 *            Bitmap
	 */
	private static void saveImg(Bitmap bitmap) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		File folder = new File(Environment.getExternalStorageDirectory() + "/zhxPic");
		// 如果文件夹不存在则创建
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// The name has second resolution, so saves made within the same second share one file
		// name.
		File imgFile = new File(folder, "/" + sdf.format(new Date()) + ".png");
		FileOutputStream fos = new FileOutputStream(imgFile);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		fos.flush();
		mContext.sendBroadcast(
				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));
		fos.close();
		// 保存后可用Intent进行通知系统刷新媒体库,这样保存的图片直接就能够从图库里访问了

	}

	/*-----------------方法二，只不过传递Bitmap对象而已-------------------*/
	/**
	 * 下载图片
	 * 
	 * @param ctx
	 *            上下文
	 * @param bitmap
	 *            要下载的Bitmap
	 */
	public static void downImg(Context ctx, Bitmap bitmap) {
		mContext = ctx;
		mSaveDialog = ProgressDialog.show(mContext, "", "图片保存中...", true);
		newThread2(bitmap);
	}

	/**
	 * 使用Thread+Handler
	 */
	private static void newThread2(final Bitmap bitmap) {
		// Same flow as newThread without the network step. It reports through mHandler2 with
		// download wording.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// 保存到SDCard卡指定的文件中
					saveImg(bitmap);
					mMessage = "图片下载成功";
				} catch (Exception e) {
					e.printStackTrace();
					mMessage = "图片下载失败，请重新尝试";
				}

				mHandler2.sendEmptyMessage(0);

			}
		}).start();
	}

	/**
	 * Handler
	 */
	private static Handler mHandler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mSaveDialog.dismiss();
			T.show(mContext, mMessage);
		}
	};
}
