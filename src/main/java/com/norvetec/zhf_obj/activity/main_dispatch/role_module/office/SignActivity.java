/*
 * Runs a check-in screen: tapping the sign button asks Location for a fix, then shows a reusable
 * dialog with the current time, the address and an optional camera photo, and its submit button
 * uploads these with a remark. The fields mapLocation, photoPath, mImgSize and the remarks box are
 * shared between the dialog, the camera result and the upload callbacks. initView calls doRequest
 * on presenters that initPresenter creates, so initPresenter must have run first. Those first two
 * requests load a notice for msg_txt and the server's image size, and a Handler loop refreshes the
 * on-screen clock every ten seconds.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.belsavel.utils.BitmapCompressor;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.window.GetPhotoWindow;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ImgSizeEntity;
import com.norvetec.zhf_obj.entity.SignEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.presenter.NewUploadPresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.frame.view.INewUploadFileView;
import com.norvetec.zhf_obj.util.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class SignActivity extends ZHFBaseActivity implements View.OnClickListener{
	private FrameLayout sign_button;
	private SimpleDialog dialog;
	private View dialogview;
	private ImageView show_img;
	private TextView time_week;
	private TextView address;
	private EditText remarks;
	private String photoPath;
	private TextView time_txt;
	private TextView msg_txt;
	private GetPhotoWindow mGetPhotoWindow;
	/**
	 * Used only by the clock loop, in the device's default time zone, while StringData forces
	 * GMT+8.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
	private Date curDate;
	private String str;
	private NewBasePresenter<SignEntity> getPresenter;
	private NewUploadPresenter mUploadPresenter;
	private NewBasePresenter imgSizePresenter;
	/**
	 * Target passed to compressBitmap; stays 0 until getImgSize succeeds, and getIdPhotoPath then
	 * substitutes 300.
	 */
	private int mImgSize;
	/**
	 * -1 means no fix yet; the address click handler checks both coordinates before launching the
	 * map.
	 */
	private double lat = -1;
	private double lon = -1;
	private String addr = "";
	/**
	 * Set only by a non-null location result; the upload map reads it, which works because the
	 * dialog is only shown after such a result.
	 */
	private AMapLocation mapLocation;


	public static void start(Context context) {
		Intent intent = new Intent(context, SignActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign);
		setRight2Menu(true);
		setRightMenuIcon(R.drawable.record);
		mGetPhotoWindow = new GetPhotoWindow();
	}

	@Override
	public void onRight2Click(View view)
	{
		Sign_RecordActivity.start(mContext);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("签到");
		sign_button = (FrameLayout) findViewById(R.id.sign_button);
		sign_button.setOnClickListener(this);
		// Inflated once and reused for every check-in; getLocation and the sign button reset the
		// remark and photo before each show.
		dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_data, null);
		dialog = new SimpleDialog(mContext).setView(dialogview);
		show_img = (ImageView) dialogview.findViewById(R.id.show_img);
		time_week = (TextView) dialogview.findViewById(R.id.time_week);
		address = (TextView) dialogview.findViewById(R.id.address);
		remarks = (EditText) dialogview.findViewById(R.id.remarks);
		LinearLayout makephoto = (LinearLayout) dialogview.findViewById(R.id.makephoto);
		TextView submit = (TextView) dialogview.findViewById(R.id.button);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The upload reads mapLocation, the remark and photoPath at this moment; the
				// dialog closes right away rather than waiting for the upload result.
				mUploadPresenter.doUploadRequest();
				dialog.dismiss();

			}
		});
		makephoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectPhoto();
			}
		});
		time_txt = (TextView) findViewById(R.id.time_txt);
		msg_txt = (TextView) findViewById(R.id.msg_txt);
		// The first tick runs at once; mGetCode then reschedules itself.
		mHandler.post(mGetCode);
		address.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
                // Only launches the map after a location fix has replaced the -1 defaults.
                if (lat != -1 && lon != -1){
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("androidamap://viewMap?");
                        sb.append("sourceApplication=").append(getString(R.string.app_name));
                        // poiname 地址名
                        sb.append("&poiname=").append(addr);
                        // lat 纬度
                        sb.append("&lat=").append(lat);
                        // lon 经度
                        sb.append("&lon=").append(lon);
                        sb.append("&dev=").append(0);

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // With the package set, startActivity throws ActivityNotFoundException if
                        // that app is absent; the catch below turns this into an install prompt.
                        intent.setPackage("com.autonavi.minimap");
                        intent.setData(Uri.parse(sb.toString()));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(getApplication(), "请安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

		// getCheckInfos fills msg_txt and getImgSize sets mImgSize; they are independent and may
		// finish in either order.
		getPresenter.doRequest();
		imgSizePresenter.doRequest();
	}

	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<>(getView);
		mUploadPresenter = new NewUploadPresenter<>(uploadFile);
		imgSizePresenter = new NewBasePresenter<>(getImgSizeView);
	}

	public void setData(String str) {
		msg_txt.setText(str);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.sign_button:
				// Clearing the path stops a photo from an earlier check-in being sent again.
				photoPath = null;
				showLoading("定位中，请稍候...");
				getLocation();
				break;
		}
	}

	private void getLocation() {
		remarks.setText("");
		Location.startLocation(new Location.LocationCallback() {
			@Override
			public void result(AMapLocation aMapLocation) {
				// Loading is dismissed in both branches; on a null result the dialog is not shown
				// and the old location is kept.
				if (aMapLocation != null) {
					dismissLoading();
					mapLocation = aMapLocation;
					lat = mapLocation.getLatitude();
					lon = mapLocation.getLongitude();
					addr = mapLocation.getAddress();
					time_week.setText(StringData());
					address.setText(mapLocation.getAddress());
					show_img.setImageResource(R.drawable.upload_pictures);
					dialog.show();
				} else {
					dismissLoading();
					T.show(mContext, "定位失败，请重新定位");
				}
			}
		});
	}

	private void selectPhoto()
	{
		// The photo comes back through onActivityResult with PHOTO_REQUEST_TAKEPHOTO.
		mGetPhotoWindow.openCamera(this, App.APPPATH + "cache/image");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Whether a photo exists is decided from the path the window recorded, not from
		// resultCode.
		switch (requestCode)
		{
			case GetPhotoWindow.PHOTO_REQUEST_TAKEPHOTO:
				if (!StringUtils.isEmpty(mGetPhotoWindow.getPhotoPath()))
				{
					getIdPhotoPath(mGetPhotoWindow.getPhotoPath());
				}
				break;
		}
	}

	private void getIdPhotoPath(String path)
	{
		// Fallback when the size request has not succeeded.
		if (mImgSize == 0)
		{
			mImgSize = 300;
		}

		// Decodes a sampled copy bounded by 480 by 800, compresses it to mImgSize, saves it, and
		// keeps the saved path for getFilePaths; the preview shows the compressed bitmap.
		Bitmap bitmap = BitmapCompressor.decodeSampledBitmapFromFile(path, 480, 800);
		bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
		photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "cache/image");
		show_img.setImageBitmap(bitmap);
	}


	// 定时刷新显示的当前时间
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only message 10000 updates the clock text, as HH:mm.
			switch (msg.what) {
				case 10000:
					curDate = new Date(System.currentTimeMillis());
					str = formatter.format(curDate);
					time_txt.setText(str);
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Each run sends one tick and re-posts itself 10000 ms later, so the clock can lag up to ten
	 * seconds: a tick at 9:15:58 shows 09:15 until the next one at 9:16:08.
	 */
	private Runnable mGetCode = new Runnable() {
		public void run() {
			mHandler.sendEmptyMessage(10000);
			mHandler.postDelayed(this, 10000L);
		}
	};

	@Override
	public void onDestroy() {
		// Removing both the runnable and any queued message stops the loop from touching views
		// after destroy.
		mHandler.removeCallbacks(mGetCode);
		mHandler.removeMessages(10000);
		super.onDestroy();
	}


	/**
	 * Fetches getCheckInfos; a non-null data block puts its Description in msg_txt, otherwise a
	 * toast explains.
	 */
	private INewBaseView<SignEntity> getView = new INewBaseView<SignEntity>() {
		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			condition.put("action", "getCheckInfos");

			return condition;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<SignEntity> getTClass() {
			return SignEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			T.show(mContext, tip);
		}

		@Override
		public void onSuccss(SignEntity entity) {
			hideStatusError();
			if (entity != null) {
				if (entity.data != null) {
					setData(entity.data.Description);

				} else {
					T.show(mContext, "没有数据");
				}
			} else {
				T.show(mContext, "获取数据失败");

			}
		}

		@Override
		public void onLoading() {

		}
	};

	/**
	 * Builds the checkIn request from the last location fix, the remark text and the compressed
	 * photo.
	 */
	private INewUploadFileView<BaseEntity> uploadFile = new INewUploadFileView<BaseEntity>() {
		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<>();
			map.put("action", "checkIn");
			map.put("lng", mapLocation.getLongitude() + "");
			map.put("lat", mapLocation.getLatitude() + "");
			map.put("addr", mapLocation.getAddress());
			map.put("remarks",remarks.getText().toString());
			return map;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<BaseEntity> getTClass() {
			return BaseEntity.class;
		}

		@Override
		public void onFaild(String tip, String msg) {
			dismissLoading();
			showSnackbar(msg);
		}

		@Override
		public void onSuccss(BaseEntity entity) {
			dismissLoading();
			if (entity != null) {
				if (entity.result)
				{
					T.showShort(mContext, "签到成功");
					// Opens the record screen after a successful check-in.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Sign_RecordActivity.start(mContext);

						}
					});

				} else {
					T.showShort(mContext, entity.msg);
				}

			}
		}

		@Override
		public void onLoading() {
			showLoading("正在上传");
		}

		@Override
		public List<String> getFilePaths() {
			// With no photo taken this returns null, not an empty list.
			List<String> filepath = null;
			if (photoPath != null) {
				filepath = new ArrayList<>();
				filepath.add(photoPath);
				return filepath;
			} else {
				return filepath;
			}

		}
	};
	/**
	 * Fetches getImgSize; failures are ignored, leaving mImgSize at 0 so the 300 fallback applies.
	 */
	INewBaseView<ImgSizeEntity> getImgSizeView = new INewBaseView<ImgSizeEntity>() {

		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<>();
			map.put("action", "getImgSize");
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<ImgSizeEntity> getTClass() {
			return ImgSizeEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {

		}

		@Override
		public void onSuccss(ImgSizeEntity entity) {
			if (entity != null) {
				mImgSize = entity.data.ImgSize;
			}

		}

		@Override
		public void onLoading() {

		}
	};

	/**
	 * Builds the dialog timestamp in GMT+8 as year/month/day h:m:s plus 星期 and a weekday; numbers
	 * are not zero-padded, so 9:05:07 prints as 9:5:7.
	 */
	public String StringData() {
		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		String mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
		// Calendar.MONTH starts at 0, hence the +1.
		String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
		String mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
		String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
		String s = String.valueOf(c.get(Calendar.HOUR_OF_DAY));//时
		String f = String.valueOf(c.get(Calendar.MINUTE));//分
		String m = String.valueOf(c.get(Calendar.SECOND));//秒
		// DAY_OF_WEEK 1 is Sunday, shown as 天; 2 to 7 map to 一 through 六.
		if ("1".equals(mWay)) {
			mWay = "天";
		} else if ("2".equals(mWay)) {
			mWay = "一";
		} else if ("3".equals(mWay)) {
			mWay = "二";
		} else if ("4".equals(mWay)) {
			mWay = "三";
		} else if ("5".equals(mWay)) {
			mWay = "四";
		} else if ("6".equals(mWay)) {
			mWay = "五";
		} else if ("7".equals(mWay)) {
			mWay = "六";
		}
		return mYear + "/" + mMonth + "/" + mDay + " " + s + ":" + f + ":" + m + " " + "星期" + mWay;
	}

}
