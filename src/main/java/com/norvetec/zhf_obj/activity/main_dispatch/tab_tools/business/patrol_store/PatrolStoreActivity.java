/*
 * Shows the patrol-store records for one chosen date in a paged pull-to-refresh list, and once the
 * device location is known lets the user take a photo that is compressed, uploaded and handed with
 * the coordinates to WorkReportActivity. initView sets up the date picker, the upload-size lookup,
 * the location client and the list, then requests page 1. onStart starts location, and the
 * location callback sets mType so that initPatrolStore can redraw the header. refreshData,
 * loadMoreData and the getList callbacks share pageIndex, isLoadMore and mDatas. A work-report
 * success broadcast reloads the list from page 1.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.BitmapCompressor;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.window.GetPhotoWindow;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordListBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.BdUtils;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.LocalAddrUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 巡店记录
 */

public class PatrolStoreActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.ll_patrol_store)
    LinearLayout mLlPatrolStore;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    private GetPhotoWindow mGetPhotoWindow;
    private TextView mTvRight;
    /**
     * Date string shown in the title view, sent to the server as date_time, and checked by
     * setPatrolStore to decide whether the report header is shown.
     */
    private String mDateTime;
    /**
     * Null until a date is picked; it is passed to the picker as its starting date.
     */
    private Date mDate;

    private int mImgSize;//压缩尺寸

    private LocationClient mLocationClient;
    private String photoPath;
    private String mBDAddress;
    /**
     * mLat and mLng stay 0.0 until a successful fix, and are still passed to the position and
     * report screens if no fix has arrived.
     */
    private double mLat = 0.0;
    private double mLng = 0.0;

    //巡店状态类型   0定位中    1定位成功   2定位失败
    private static final int TYPE_POSITIONING = 0;
    private static final int TYPE_SUCC = 1;
    private static final int TYPE_FAIL = 2;
    /**
     * Only the location callback changes this value after creation.
     */
    private int mType = TYPE_POSITIONING;
    /**
     * A refresh replaces this reference with the response's item list, while load more appends to
     * whatever list is held.
     */
    private List<PatrolStoreRecordListBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;

    /**
     * Pages are 1-based, and refreshData resets this to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    public static void start(Context context) {
        Intent intent = new Intent(context, PatrolStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_store);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("巡店");
        View rightView = LayoutInflater.from(mContext).inflate(R.layout.title_text,null);
        mTvRight = (TextView) rightView.findViewById(R.id.title_text);
        // The first date comes from TimeUtils.getDate, while dates picked later are formatted with
        // DATE_FORMAT_DATE.
        mDateTime = TimeUtils.getDate();
        mTvRight.setText(mDateTime);
        Drawable drawable = getResources().getDrawable(R.drawable.nav_blue_arrow);
        mTvRight.setCompoundDrawablePadding(6);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        setRightTextAction(rightView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getDatePickDialog(PatrolStoreActivity.this, mDate,
                        TimeUtils.DATE_FORMAT_DATE,5,"", DateType.TYPE_YMD, new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                Date nowDate = new Date(System.currentTimeMillis());
                                // Any picked date later than the current instant is rejected,
                                // which leaves mDate, the title and the list unchanged.
                                if(date.after(nowDate)){
                                    showError("不允许选择将来的日期");
                                }else {
                                    mDate = date;
                                    mDateTime = TimeUtils.DATE_FORMAT_DATE.format(mDate);
                                    mTvRight.setText(mDateTime);
                                    // Header visibility is updated before the reload, so a past
                                    // date hides the report header while its records load.
                                    setPatrolStore();
                                    refreshData();
                                }
                            }
                        }).show();
            }
        });
        mGetPhotoWindow = new GetPhotoWindow();
        //图片尺寸
        GetImgUploadSizeHelper.get(this, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });

        initLocation();//定位管理

        mListview.setPullRefreshEnable(true);
        // Load more stays off until a page comes back with at least a full limit of rows.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext,this);
        mListview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of mDatas: list position 1 opens mDatas.get(0).
                PatrolStoreRecordListBean.ItemsBean bean = mDatas.get(position-1);
                PatrolStoreDetailActivity.start(mContext,bean);
            }
        });
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through refresh(), so the base class handles its part before refreshData
                // reloads page 1.
                refresh();
            }
        });
        // The first fetch uses today's date and page 1, without the loading indicator that
        // refreshData shows.
        getList();
    }

    public void refreshData(){
        // Clearing the flag makes a successful response replace mDatas instead of appending to it.
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getList();
    }

    /**
     * pageIndex is incremented before the request and is rolled back if the request fails, so
     * the next load more asks for the same page again.
     */
    private void loadMoreData(){
        isLoadMore = true;
        pageIndex = pageIndex + 1;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Redraws the header for the current mType, and only the success state makes the image
     * tappable to take a photo.
     */
    private void initPatrolStore() {
        switch (mType) {
            case TYPE_POSITIONING:
                mTvType.setText("定位中...");
            	mIvImg.setOnClickListener(null);
                break;
            case TYPE_SUCC:
                mTvType.setText("巡店汇报");
                // The located address is shown at once, then replaced by the reverse-geocoded
                // address plus the first POI region name when the lookup succeeds with at least
                // one region; otherwise it stays as is.
                mTvRange.setText(mBDAddress);
                BdUtils.reverseGeoParse(mLng, mLat, new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result != null) {
                            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                                if (result.getPoiRegionsInfoList() != null && result.getPoiRegionsInfoList().size() > 0) {
                                    ReverseGeoCodeResult.PoiRegionsInfo regionsInfo = result.getPoiRegionsInfoList().get(0);
                                    String regionName = regionsInfo.getRegionName();
                                    mTvRange.setText(result.getAddress() + regionName);
                                }
                            }
                        }
                    }
                });
                mIvImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The photo comes back through onActivityResult with request code
                        // GetPhotoWindow.PHOTO_REQUEST_TAKEPHOTO.
                        mGetPhotoWindow.openCamera(PatrolStoreActivity.this, App.APPPATH + "norvetec/cache/image");
                    }
                });
                break;
            case TYPE_FAIL:
                mTvType.setText("定位失败");
                mIvImg.setOnClickListener(null);
                break;
        }
    }

    private void initLocation() {
        // Any location type other than the three error types counts as a fix, and every callback
        // redraws the header through initPatrolStore.
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, 0, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation.getLocType() == BDLocation.TypeServerError
                        || bdLocation.getLocType() == BDLocation.TypeCriteriaException
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    mType = TYPE_FAIL;
                } else {
                    mType = TYPE_SUCC;
                    mLat = bdLocation.getLatitude();//获取纬度信息
                    mLng = bdLocation.getLongitude();
                    mBDAddress = bdLocation.getAddrStr();//获取地址信息
                }
                initPatrolStore();
            }
        });
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        // Before a fix this passes a null address and 0.0 coordinates.
        PatrolStorePositionActivity.start(mContext,mBDAddress,mLat,mLng);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GetPhotoWindow.PHOTO_REQUEST_TAKEPHOTO:
                // Only this request code is handled; resultCode is not checked, so a non-empty
                // photo path from the window is enough to compress and upload.
                if (!StringUtils.isEmpty(mGetPhotoWindow.getPhotoPath())) {
                    // Compression must come first, because upLoadImg reads the photoPath that
                    // getIdPhotoPath writes.
                    getIdPhotoPath(mGetPhotoWindow.getPhotoPath());
                    upLoadImg();
                }
                break;
        }
    }

    /**
     * Decodes the photo sampled down to about 480 by 800, compresses it toward mImgSize, and saves
     * it to the cache folder, overwriting photoPath on each call.
     */
    private void getIdPhotoPath(String path) {
        if (mImgSize == 0){
            mImgSize = 300;
        }
        // Doing the sampled decode first keeps a full-size camera image out of memory before
        // compression.
        Bitmap bitmap = BitmapCompressor.decodeSampledBitmapFromFile(path,480, 800);
        bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
        photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "norvetec/cache/image");
    }

    /**
     * Depends on photoPath from getIdPhotoPath, and shows the loading indicator until a success or
     * failure callback dismisses it.
     */
    public void upLoadImg() {
        showLoading();
        File file = new File(photoPath);
        //将参数表达成表单格式，此处参数为键值分别为"file"和文件名
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //根据表单创建文件Part
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        Flowable<ApiBaseEntity<ImageBean>> flowable = ApiManager.getApiManager().getApiService().upLoadImg(imageBodyPart);
        // The request runs on a new thread and its callbacks come back on the main thread, where
        // the views are touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ImageBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ImageBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; on success the uploaded file path is
                        // passed on together with the current location.
                        if (entity != null && entity.getCode() == 200) {
                            //跳转到工作汇报
                            WorkReportActivity.start(mContext,entity.getData().getFilePath(),mLat,mLng,mBDAddress);
                        }else{
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A transport failure shows the generic upload-failed text, while a
                        // server-side rejection shows the server's message.
                        com.belsavel.utils.T.show(PatrolStoreActivity.this,getString(R.string.upload_fail));
                    }
                });
    }

    /**
     * The report header is visible only when mDateTime is today.
     */
    private void setPatrolStore() {
        //如果是当前时间，显示巡店
        if (TimeUtils.IsToday(mDateTime)) {
            mLlPatrolStore.setVisibility(View.VISIBLE);
        } else {
            mLlPatrolStore.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启定位
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient = null;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_patrol_store;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        PatrolStoreRecordListBean.ItemsBean data = mDatas.get(position);

        // patrolTime is parsed with DEFAULT_DATE_FORMAT and only hour and minute are shown, so a
        // patrol at 14:05 shows "14:05".
        Date date = TimeUtils.getDateFromFormatString(data.getPatrolTime(),TimeUtils.DEFAULT_DATE_FORMAT);
        String time = TimeUtils.getDateStr(date,new SimpleDateFormat("HH:mm"));
        holder.getView(TextView.class, R.id.tv_time).setText(time);
    	// Both branches set both the line and the check icon, because row views are reused and
    	// must not keep the previous row's state.
    	if (position == 0){
            holder.getView(View.class,R.id.v_line).setVisibility(View.INVISIBLE);
            holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
        }else{
            holder.getView(View.class,R.id.v_line).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.no_check));
        }

        holder.getView(TextView.class, R.id.tv_name).setText(data.getStoreName());
        holder.getView(TextView.class, R.id.tv_address).setText(data.getPsrAddress());
        holder.getView(TextView.class, R.id.tv_content).setText(data.getWorkReport());
        ArrayList<String> imgs = new ArrayList<>();
        // storeImg is a comma-separated string that is split into one entry per image for the
        // horizontal image list.
        imgs.addAll(ConvertUtil.StringToList(data.getStoreImg(), ","));
        // Each bind builds a new layout manager and adapter for the row's image list.
        LinearLayoutManager imgLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.getView(RecyclerView.class, R.id.rv_imgs).setLayoutManager(imgLayoutManager);
        ImageListAdapter mImageAdapter = new ImageListAdapter(R.layout.item_image_layout, imgs, 80, 58);
        holder.getView(RecyclerView.class, R.id.rv_imgs).setAdapter(mImageAdapter);
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as strings, and date_time is omitted when mDateTime is empty.
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        if (!StringUtil.isNullOrEmpty(mDateTime)) {
            map.put("date_time", mDateTime);
        }
        Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> flowable = ApiManager.getApiManager().getApiService().patrolstoreRecordList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PatrolStoreRecordListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PatrolStoreRecordListBean> entity) {
                        dismissLoading();
                        // Both indicators are stopped on every outcome, because the request may
                        // come from either a refresh or a load more.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A null entity or null data leaves items null.
                        PatrolStoreRecordListBean data = entity != null ? entity.getData() : null;
                        List<PatrolStoreRecordListBean.ItemsBean> items = data != null ? data.getItems() : null;
                        // An empty page during load more turns load more off and keeps the rows
                        // already loaded; otherwise it shows the empty view.
                        if (entity != null && items != null && items.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                            mListview.setVisibility(View.VISIBLE);
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                mDatas = items;
                            }
                            mAdapter.notifyDataSetChanged();
                            // With a limit of 10, a page of 7 rows turns load more off and a page
                            // of 10 leaves it on.
                            if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                        } else if (isLoadMore) {
                            mListview.setPullLoadEnable(false);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mListview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failed first page shows the tappable empty view, while a failed later
                        // page keeps the rows already shown and shows a toast.
                        if (pageIndex == 1) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mListview.setVisibility(View.GONE);
                        } else {
                            pageIndex = pageIndex - 1;
                            com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Reacts only to the work-report success action that registerReceiver adds.
        if(intent.getAction().equals("com.norvetec.zhf_obj.PATROL_STORE_WORK_REPORT_SUCC")){
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds this screen's action to the filter the base class registers, so receiveBroadcast
        // gets the work-report success broadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.PATROL_STORE_WORK_REPORT_SUCC");
    }
}
