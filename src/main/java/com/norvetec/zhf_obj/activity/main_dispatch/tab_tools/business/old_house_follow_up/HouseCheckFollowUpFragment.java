/*
 * Shows and edits a house survey follow-up record: six photo grids (photo with the house, living
 * room, bedroom, kitchen, floor plan, other), a location line and one action button, all seeded
 * from the OldHouseFollowUpBean given to the constructor. In view mode the grids hide their add
 * tiles and the saved survey address is shown. Pressing the button, or a successful survey
 * application through bt_start, turns mIsEdit on, and initLayout redraws the screen for editing.
 * Photos picked in the picture selector return through onActivityResult and are uploaded by
 * Upload. Each category's state lives in three places that must stay aligned: the LocalMedia list
 * shown by its grid, the comma-joined path string sent on submit, and the bean list that delete
 * clicks index by position.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.BaiduMapActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.LocalAddrUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.CommitFailDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @content 房勘跟进
 **/

@SuppressLint("ValidFragment")
public class HouseCheckFollowUpFragment extends ReloadEveryTimeFragment {

    /**
     * Request codes for the picture selector, one per photo category; onActivityResult passes the
     * code on to Upload as the category key, so each value must stay distinct and match a case in
     * Upload and getSelectImageList.
     */
    public static final int CHOOSE_GROUP_PHOTO_IMAGE_REQUEST = 187;    //房子合影图
    public static final int CHOOSE_DRAWING_ROOM_IMAGE_REQUEST = 188;   //客厅图
    public static final int CHOOSE_BED_ROOM_IMAGE_REQUEST = 189;       //卧室图
    public static final int CHOOSE_KITCHEN_IMAGE_REQUEST = 190;        //厨房图
    public static final int CHOOSE_HOUSE_TYPE_IMAGE_REQUEST = 191;     //户型图
    public static final int CHOOSE_OTHER_IMAGE_REQUEST = 192;          //其他图
    @BindView(R.id.rv_group_photo_image)
    RecyclerView mRvGroupPhoto;
    @BindView(R.id.rv_drawing_room_image)
    RecyclerView mRvDrawingRoom;
    @BindView(R.id.rv_bed_room_image)
    RecyclerView mRvBedRoom;
    @BindView(R.id.rv_kitchen_image)
    RecyclerView mRvKitchen;
    @BindView(R.id.rv_house_type_image)
    RecyclerView mRvHouseType;
    @BindView(R.id.rv_other_image)
    RecyclerView mRvOther;
    @BindView(R.id.commit)
    Button mBtCommit;
    @BindView(R.id.tv_group_photo_tip)
    TextView mTvGroupPhotoTip;
    @BindView(R.id.tv_drawing_room_tip)
    TextView mTvDrawingRoomTip;
    @BindView(R.id.tv_bed_room_tip)
    TextView mTvBedRoomTip;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNodata;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    Unbinder unbinder;
    /**
     * One grid adapter per category, built in onCreateView by UIHelper.initPictureSelector over
     * the matching select...ImageList; changing that list and calling notifyDataSetChanged is how
     * a grid is redrawn.
     */
    private GridImageAdapter mGroupPhotoImageAdapter;
    private GridImageAdapter mDrawingRoomImageAdapter;
    private GridImageAdapter mBedRoomImageAdapter;
    private GridImageAdapter mKitchenImageAdapter;
    private GridImageAdapter mHouseTypeImageAdapter;
    private GridImageAdapter mOtherImageAdapter;
    /**
     * Upload size value handed to initPictureSelector; it starts at 5 * 1024 and is replaced by
     * whatever GetImgUploadSizeHelper reports, but the adapters receive the value held at the
     * moment they are built.
     */
    private int mImgSize = 5 * 1024;
    /**
     * Items shown in each grid: saved images from the bean as LocalMedia with a full URL, followed
     * by newly picked local files; Upload appends here and removes its own additions again when an
     * upload fails.
     */
    private List<LocalMedia> selectGroupPhotoImageList = new ArrayList<>();
    private List<LocalMedia> selectDrawingRoomImageList = new ArrayList<>();
    private List<LocalMedia> selectBedRoomImageList = new ArrayList<>();
    private List<LocalMedia> selectKitchenImageList = new ArrayList<>();
    private List<LocalMedia> selectHouseTypeImageList = new ArrayList<>();
    private List<LocalMedia> selectOtherImageList = new ArrayList<>();
    /**
     * Per-category limit on grid items; Upload stops adding once a list reaches 20 and sets mIsMax
     * so that a warning follows the upload.
     */
    private int mImageSelectMax = 20;
    private Context mContext;
    /**
     * Comma-joined server paths per category, sent as they are by addOldHouseFollow; they start
     * from the bean's lists, grow after successful uploads and shrink on delete clicks.
     */
    private String mGroupPhotoImagePaths = "";
    /**
     * Path strings as loaded from the bean, kept only for the required categories so the commit
     * check can compare the current value with the loaded one; nothing changes them after
     * onCreateView.
     */
    private String mOldGroupPhotoImagePaths = "";
    private String mDrawingRoomImagePaths = "";
    private String mOldDrawingRoomImagePaths = "";
    private String mBedRoomImagePaths = "";
    private String mOldBedRoomImagePaths = "";
    private String mKitchenImagePaths = "";
    private String mHouseTypeImagePaths = "";
    private String mOldHouseTypeImagePaths = "";
    private String mOtherImagePaths = "";
    /**
     * Record being shown; delete clicks edit its image lists in place and uploads replace them, so
     * they track the grids item for item.
     */
    private OldHouseFollowUpBean mOldHouseFollowUpBean = new OldHouseFollowUpBean();
    /**
     * False shows the saved record read-only; the first commit press or a successful survey
     * application sets it to true, and nothing in this class sets it back.
     */
    private boolean mIsEdit = false;
    /**
     * Created in onCreateView by LocalAddrUtil with the listener there, started in onStart and
     * stopped in onDestroy.
     */
    public LocationClient mLocationClient = null;
    /**
     * Latest fix from the location listener; both stay 0.0 until the first callback arrives, and
     * those values are what the map screen opens with.
     */
    private double mLat = 0.0;
    private double mLng = 0.0;
    private String mAddress = "";
    /**
     * Set by Upload when a category reached mImageSelectMax while picks were being added; cleared
     * at the start of every Upload call.
     */
    private boolean mIsMax = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public HouseCheckFollowUpFragment() {
    }

    /**
     * Takes the record to display; the no-argument constructor keeps the empty bean created at
     * field initialization.
     */
    public HouseCheckFollowUpFragment(OldHouseFollowUpBean oldHouseFollowUpBean) {
        mOldHouseFollowUpBean = oldHouseFollowUpBean;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen first because the adapters, listeners and layout setup below all
        // use the bound views.
        View view = inflater.inflate(R.layout.fragment_house_check_followup, container, false);
        unbinder = ButterKnife.bind(this, view);
        //获取图片上传大小的值
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                // Stored for later use; the adapters built below receive mImgSize as it stands
                // when initPictureSelector runs.
                mImgSize = size;
            }
        });
        //定位
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Each location callback overwrites the coordinates and address; the text view
                // follows it only in edit mode, so a read-only record keeps showing its saved
                // survey address.
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                mAddress = bdLocation.getAddrStr();
                if (mIsEdit) {
                    mTvLocation.setText(mAddress);
                }
            }
        });

        // All six grids share the same settings apart from the list, request code and view, with
        // mImageSelectMax passed as the selection limit; the trailing numeric arguments go to
        // UIHelper unchanged.
        mGroupPhotoImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectGroupPhotoImageList,
                CHOOSE_GROUP_PHOTO_IMAGE_REQUEST, mRvGroupPhoto, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mDrawingRoomImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectDrawingRoomImageList,
                CHOOSE_DRAWING_ROOM_IMAGE_REQUEST, mRvDrawingRoom, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mBedRoomImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectBedRoomImageList,
                CHOOSE_BED_ROOM_IMAGE_REQUEST, mRvBedRoom, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mKitchenImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectKitchenImageList,
                CHOOSE_KITCHEN_IMAGE_REQUEST, mRvKitchen, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mHouseTypeImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectHouseTypeImageList,
                CHOOSE_HOUSE_TYPE_IMAGE_REQUEST, mRvHouseType, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mOtherImageAdapter = UIHelper.initPictureSelector(this, mImgSize, selectOtherImageList,
                CHOOSE_OTHER_IMAGE_REQUEST, mRvOther, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax);
        mGroupPhotoImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The delete position is applied to the bean list and the path string is rebuilt
                // from it, so both must hold the same items in the same order as the grid; for
                // example bean list [a, b, c] with position 1 leaves "a,c". The size check skips
                // the removal when the bean list is empty.
                if (mOldHouseFollowUpBean.getWithHouseImg().size() > 0) {
                    mOldHouseFollowUpBean.getWithHouseImg().remove(position);
                    mGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getWithHouseImg(), ",");
                }
            }
        });

        mDrawingRoomImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseFollowUpBean.getHallImg().size() > 0) {
                    mOldHouseFollowUpBean.getHallImg().remove(position);
                    mDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHallImg(), ",");
                }
            }
        });

        mBedRoomImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseFollowUpBean.getBedroomImg().size() > 0) {
                    mOldHouseFollowUpBean.getBedroomImg().remove(position);
                    mBedRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getBedroomImg(), ",");
                }
            }
        });
        mKitchenImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseFollowUpBean.getKitchenImg().size() > 0) {
                    mOldHouseFollowUpBean.getKitchenImg().remove(position);
                    mKitchenImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getKitchenImg(), ",");
                }
            }
        });

        mHouseTypeImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseFollowUpBean.getHouseTypeImg().size() > 0) {
                    mOldHouseFollowUpBean.getHouseTypeImg().remove(position);
                    mHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHouseTypeImg(), ",");
                }
            }
        });

        mOtherImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseFollowUpBean.getOtherImg().size() > 0) {
                    mOldHouseFollowUpBean.getOtherImg().remove(position);
                    mOtherImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getOtherImg(), ",");
                }
            }
        });

        // A hasCheck of 1 shows the survey area and renders it through initLayout; any other value
        // shows the empty panel with the bt_start button until applyHouseCheck succeeds.
        if (mOldHouseFollowUpBean.getHasCheck() == 1) {
            mLlNodata.setVisibility(View.GONE);
            mLlCheck.setVisibility(View.VISIBLE);
            initLayout();
        } else {
            mLlNodata.setVisibility(View.VISIBLE);
            mLlCheck.setVisibility(View.GONE);
        }


        // The lists are cleared before reseeding so that recreating the view does not add the
        // saved images a second time.
        selectGroupPhotoImageList.clear();
        selectDrawingRoomImageList.clear();
        selectBedRoomImageList.clear();
        selectKitchenImageList.clear();
        selectHouseTypeImageList.clear();
        selectOtherImageList.clear();

        // For each category with saved images the old and current path strings start out equal;
        // each stored path is wrapped by UrlUtils.integrity for display, while the path strings
        // keep the raw values from the bean.
        if (mOldHouseFollowUpBean.getWithHouseImg().size() > 0) {
            mOldGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getWithHouseImg(), ",");
            mGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getWithHouseImg(), ",");
            for (String item : mOldHouseFollowUpBean.getWithHouseImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectGroupPhotoImageList.add(media);
            }
            mGroupPhotoImageAdapter.setList(selectGroupPhotoImageList);
            mGroupPhotoImageAdapter.notifyDataSetChanged();
        }

        if (mOldHouseFollowUpBean.getHallImg().size() > 0) {
            mOldDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHallImg(), ",");
            mDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHallImg(), ",");
            for (String item : mOldHouseFollowUpBean.getHallImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectDrawingRoomImageList.add(media);
            }
            mDrawingRoomImageAdapter.setList(selectDrawingRoomImageList);
            mDrawingRoomImageAdapter.notifyDataSetChanged();
        }

        if (mOldHouseFollowUpBean.getBedroomImg().size() > 0) {
            mOldBedRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getBedroomImg(), ",");
            mBedRoomImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getBedroomImg(), ",");
            for (String item : mOldHouseFollowUpBean.getBedroomImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectBedRoomImageList.add(media);
            }
            mBedRoomImageAdapter.setList(selectBedRoomImageList);
            mBedRoomImageAdapter.notifyDataSetChanged();
        }

        // Kitchen and other images seed only the current path string, since these two categories
        // have no loaded copy and take no part in the commit check.
        if (mOldHouseFollowUpBean.getKitchenImg().size() > 0) {
            mKitchenImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getKitchenImg(), ",");
            for (String item : mOldHouseFollowUpBean.getKitchenImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectKitchenImageList.add(media);
            }
            mKitchenImageAdapter.setList(selectKitchenImageList);
            mKitchenImageAdapter.notifyDataSetChanged();
        }

        if (mOldHouseFollowUpBean.getHouseTypeImg().size() > 0) {
            mOldHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHouseTypeImg(), ",");
            mHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getHouseTypeImg(), ",");
            for (String item : mOldHouseFollowUpBean.getHouseTypeImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectHouseTypeImageList.add(media);
            }
            mHouseTypeImageAdapter.setList(selectHouseTypeImageList);
            mHouseTypeImageAdapter.notifyDataSetChanged();
        }
        if (mOldHouseFollowUpBean.getOtherImg().size() > 0) {
            mOtherImagePaths = ConvertUtil.listToString(mOldHouseFollowUpBean.getOtherImg(), ",");
            for (String item : mOldHouseFollowUpBean.getOtherImg()) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectOtherImageList.add(media);
            }
            mOtherImageAdapter.setList(selectOtherImageList);
            mOtherImageAdapter.notifyDataSetChanged();
        }
        return view;
    }

    @OnClick({R.id.commit, R.id.bt_start, R.id.tv_location})
    public void onViewClicked(View view) {
        // The commit button serves two purposes: outside edit mode it only switches into edit
        // mode, and inside edit mode it validates and submits.
        switch (view.getId()) {
            case R.id.commit:
                if (!mIsEdit) {
                    mIsEdit = true;
                    initLayout();
                } else {
                    // A category fails when its path string is empty and equal to the loaded
                    // string, so loaded "" and still "" brings up the prompt. Any value that
                    // differs from the loaded string passes. The checks run in order and only the
                    // first failure is shown.
                    if (mGroupPhotoImagePaths.equals(mOldGroupPhotoImagePaths) && StringUtil.isNullOrEmpty(mGroupPhotoImagePaths)) {
                        showError("请上传房子合影图");
                    } else if (mDrawingRoomImagePaths.equals(mOldDrawingRoomImagePaths) && StringUtil.isNullOrEmpty(mDrawingRoomImagePaths)) {
                        showError("请上传客厅图");
                    } else if (mBedRoomImagePaths.equals(mOldBedRoomImagePaths) && StringUtil.isNullOrEmpty(mBedRoomImagePaths)) {
                        showError("请上传卧室图");
                    } else if (mHouseTypeImagePaths.equals(mOldHouseTypeImagePaths) && selectHouseTypeImageList.size() <= 0) {
                        showError("请上传户型图");
                    } else {
                        addOldHouseFollow();
                    }
                }
                break;
            // Asks the server to open a survey for this house; on success the survey area appears
            // directly in edit mode.
            case R.id.bt_start:
                applyHouseCheck();
                break;
            case R.id.tv_location:
                // The map opens only while editing, using the last coordinates from the location
                // listener.
                if (mIsEdit) {
                    BaiduMapActivity.start(mContext, mLat, mLng);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and empty results are ignored; the request code is passed on unchanged
        // as the category for Upload.
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //多图上传使用
            Upload(selectList, requestCode);
        }
    }

    /**
     * 申请房勘
     */
    public void applyHouseCheck() {
        showLoading();
        // A record id that cannot be converted becomes 0 and is still sent.
        int id = ConvertUtil.convertToInt(mOldHouseFollowUpBean.getId(), 0);
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().applyHouseCheck(id);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; any other reply shows the server's
                        // message.
                        if (entity != null && entity.getCode() == 200) {
                            mLlNodata.setVisibility(View.GONE);
                            mLlCheck.setVisibility(View.VISIBLE);
                            mIsEdit = true;
                            initLayout();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(R.string.sendFailure);
                    }
                });
    }

    /**
     * 添加房勘跟进
     */
    private void addOldHouseFollow() {
        // Fields are posted as a map. The image fields carry the comma-joined path strings, which
        // Upload and the delete listeners must have kept in step before this runs. The type value
        // 23 is sent as a fixed constant.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", mOldHouseFollowUpBean.getId());
        map.put("type", 23);
        // The address comes from the text view, which in edit mode shows the latest address from
        // the location listener.
        map.put("check_adree", mTvLocation.getText().toString());
        map.put("withHouse_img", mGroupPhotoImagePaths);
        map.put("hall_img", mDrawingRoomImagePaths);
        map.put("bedroom_img", mBedRoomImagePaths);
        map.put("kitchen_img", mKitchenImagePaths);
        map.put("house_type_img", mHouseTypeImagePaths);
        map.put("other_img", mOtherImagePaths);
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addOldHouseFollow(map);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // The success dialog cannot be closed by touching outside it or by
                            // going back, so one of its two buttons has to be pressed; each button
                            // sends its own broadcast action.
                            CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(getActivity());
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    //广播继续写跟进
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    getContext().sendBroadcast(data);
                                }
                            });
                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    //广播跟进完成
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    getContext().sendBroadcast(data);
                                }
                            });
                        } else {
                            // A non-200 reply and a transport failure both end in the same fail
                            // dialog and differ only in the message text.
                            CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                            commitFailDialog.show(entity.getMsg(), "重试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                        commitFailDialog.show(getString(R.string.sendFailure), "重试");
                    }
                });
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    private void initLayout() {
        // Edit mode shows the live address with a trailing arrow icon and turns on the add tiles
        // of all six grids; view mode shows the saved survey address without the icon and hides
        // the add tiles.
        if (mIsEdit) {
            mTvLocation.setText(mAddress);
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rightingray), null);
            mTvLocation.setCompoundDrawablePadding(22);
            mTvGroupPhotoTip.setVisibility(View.GONE);
            mTvDrawingRoomTip.setVisibility(View.GONE);
            mTvBedRoomTip.setVisibility(View.GONE);
            mGroupPhotoImageAdapter.setIsHideAdd(false);
            mDrawingRoomImageAdapter.setIsHideAdd(false);
            mBedRoomImageAdapter.setIsHideAdd(false);
            mKitchenImageAdapter.setIsHideAdd(false);
            mHouseTypeImageAdapter.setIsHideAdd(false);
            mOtherImageAdapter.setIsHideAdd(false);
            mBtCommit.setText("提交");
        } else {
            mTvLocation.setText(mOldHouseFollowUpBean.getCheckAdree());
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvLocation.setCompoundDrawablePadding(0);
            mTvGroupPhotoTip.setVisibility(View.GONE);
            mTvDrawingRoomTip.setVisibility(View.GONE);
            mTvBedRoomTip.setVisibility(View.GONE);
            mGroupPhotoImageAdapter.setIsHideAdd(true);
            mDrawingRoomImageAdapter.setIsHideAdd(true);
            mBedRoomImageAdapter.setIsHideAdd(true);
            mKitchenImageAdapter.setIsHideAdd(true);
            mHouseTypeImageAdapter.setIsHideAdd(true);
            mOtherImageAdapter.setIsHideAdd(true);
            // In view mode the label depends on hasCheck: 0 gives the submit label and any other
            // value gives the request-change label.
            if (mOldHouseFollowUpBean.getHasCheck() == 0)
                mBtCommit.setText("提交");
            else
                mBtCommit.setText("申请修改");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is built in onCreateView, which runs before onStart; the check keeps it from
        // being started twice when the fragment starts again.
        if (mLocationClient.isStarted())
            return;
        mLocationClient.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the client here ends location callbacks, so they no longer update mTvLocation
        // once the fragment is destroyed.
        if (mLocationClient != null)
            mLocationClient.stop();
    }

    /**
     * 图片上传
     */
    private void Upload(List<LocalMedia> selectImageList, int type) {
        // The limit flag is cleared and the loading indicator shown before any work starts; every
        // upload callback dismisses the indicator.
        mIsMax = false;
        showLoading();
        // The target list and its size before this batch are captured so the failure callbacks can
        // remove exactly the items this call adds.
        final List<LocalMedia> targetList = getSelectImageList(type);
        final int oldSize = targetList == null ? 0 : targetList.size();
        List<String> filePathsImage = new ArrayList<>();
        if (selectImageList.size() > 0) {
            for (LocalMedia media : selectImageList) {
                if (type == CHOOSE_GROUP_PHOTO_IMAGE_REQUEST) {
                    // Each pick is added to its category's list before its file path is queued,
                    // and the limit is checked first. With 18 items and 4 picks, two are added,
                    // the loop stops at 20 with mIsMax set, and only those two files are queued.
                    if (selectGroupPhotoImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectGroupPhotoImageList.add(media);
                }
                if (type == CHOOSE_DRAWING_ROOM_IMAGE_REQUEST) {
                    if (selectDrawingRoomImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectDrawingRoomImageList.add(media);
                }
                if (type == CHOOSE_BED_ROOM_IMAGE_REQUEST) {
                    if (selectBedRoomImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectBedRoomImageList.add(media);
                }
                if (type == CHOOSE_KITCHEN_IMAGE_REQUEST) {
                    if (selectKitchenImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectKitchenImageList.add(media);
                }
                if (type == CHOOSE_HOUSE_TYPE_IMAGE_REQUEST) {
                    if (selectHouseTypeImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectHouseTypeImageList.add(media);
                }
                if (type == CHOOSE_OTHER_IMAGE_REQUEST) {
                    if (selectOtherImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectOtherImageList.add(media);
                }
                // The compressed file is queued when the selector produced one; otherwise the
                // original path is used.
                if (media.isCompressed()) {
                    filePathsImage.add(media.getCompressPath());
                } else {
                    filePathsImage.add(media.getPath());
                }
            }
        }
        // Upload runs on the queued paths even when the limit stopped the loop early; every item
        // added to a grid above has its file in this queue.
        UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                dismissLoading();
                String errorStr = "";
                switch (type) {
                    case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST:   //房子合影图
                        errorStr = "房子合影图最大数量已达" + mImageSelectMax + "张";
                        mGroupPhotoImageAdapter.setList(selectGroupPhotoImageList);
                        mGroupPhotoImageAdapter.notifyDataSetChanged();
                        // The returned string is appended after a comma, or becomes the whole
                        // value when the field is empty; for example "p1" plus a result "p2" gives
                        // "p1,p2".
                        if (!StringUtil.isNullOrEmpty(mGroupPhotoImagePaths))
                            mGroupPhotoImagePaths += "," + entity;
                        else {
                            mGroupPhotoImagePaths = entity;
                        }
                        // Rebuilding the bean list from the whole string keeps it equal to the
                        // path string, which this grid's delete listener indexes by position.
                        List<String> withHouseImg = ConvertUtil.StringToList(mGroupPhotoImagePaths, ",");
                        mOldHouseFollowUpBean.setWithHouseImg(withHouseImg);
                        break;
                    case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST:  //客厅图
                        errorStr = "客厅图最大数量已达" + mImageSelectMax + "张";
                        mDrawingRoomImageAdapter.setList(selectDrawingRoomImageList);
                        mDrawingRoomImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mDrawingRoomImagePaths))
                            mDrawingRoomImagePaths += "," + entity;
                        else {
                            mDrawingRoomImagePaths = entity;
                        }
                        List<String> hallImg = ConvertUtil.StringToList(mDrawingRoomImagePaths, ",");
                        mOldHouseFollowUpBean.setHallImg(hallImg);
                        break;
                    case CHOOSE_BED_ROOM_IMAGE_REQUEST:      //卧室图
                        errorStr = "卧室图最大数量已达" + mImageSelectMax + "张";
                        mBedRoomImageAdapter.setList(selectBedRoomImageList);
                        mBedRoomImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mBedRoomImagePaths))
                            mBedRoomImagePaths += "," + entity;
                        else {
                            mBedRoomImagePaths = entity;
                        }
                        List<String> bedroomImg = ConvertUtil.StringToList(mBedRoomImagePaths, ",");
                        mOldHouseFollowUpBean.setBedroomImg(bedroomImg);
                        break;
                    case CHOOSE_KITCHEN_IMAGE_REQUEST:       //厨房图
                        errorStr = "厨房图最大数量已达" + mImageSelectMax + "张";
                        mKitchenImageAdapter.setList(selectKitchenImageList);
                        mKitchenImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mKitchenImagePaths))
                            mKitchenImagePaths += "," + entity;
                        else {
                            mKitchenImagePaths = entity;
                        }
                        List<String> kitchenImg = ConvertUtil.StringToList(mKitchenImagePaths, ",");
                        mOldHouseFollowUpBean.setKitchenImg(kitchenImg);
                        break;
                    case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST:    //户型图
                        errorStr = "户型图最大数量已达" + mImageSelectMax + "张";
                        mHouseTypeImageAdapter.setList(selectHouseTypeImageList);
                        mHouseTypeImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mHouseTypeImagePaths))
                            mHouseTypeImagePaths += "," + entity;
                        else {
                            mHouseTypeImagePaths = entity;
                        }
                        List<String> houseTypeImg = ConvertUtil.StringToList(mHouseTypeImagePaths, ",");
                        mOldHouseFollowUpBean.setHouseTypeImg(houseTypeImg);
                        break;
                    case CHOOSE_OTHER_IMAGE_REQUEST:          //其他图
                        errorStr = "其他图最大数量已达" + mImageSelectMax + "张";
                        mOtherImageAdapter.setList(selectOtherImageList);
                        mOtherImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mOtherImagePaths))
                            mOtherImagePaths += "," + entity;
                        else {
                            mOtherImagePaths = entity;
                        }
                        List<String> otherImg = ConvertUtil.StringToList(mOtherImagePaths, ",");
                        mOldHouseFollowUpBean.setOtherImg(otherImg);
                        break;
                }
                // The cap warning is raised only after a successful upload. On the error paths
                // below, items added to the grid lists are removed again, and no path is appended.
                if (mIsMax) {
                    // errorStr was set in the matching case above and names the category and the
                    // limit of mImageSelectMax.
                    showError(errorStr);
                }
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                if (targetList != null) {
                    // Removes only this batch: with oldSize 3 and two items added, subList(3, 5)
                    // is cleared and the list goes back to 3 items.
                    targetList.subList(oldSize, targetList.size()).clear();
                }
                // The server's message is shown; the path strings and the bean stay as they were,
                // because appends happen only in onSuccess.
                T.showLong(mContext, entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                if (targetList != null) {
                    targetList.subList(oldSize, targetList.size()).clear();
                }
                // A transport failure gets the same removal as a server error, followed by a
                // generic upload-failure message.
                T.showLong(mContext, getString(R.string.upload_fail));
            }
        });
    }

    /**
     * Maps a request code to the category list that Upload fills; an unknown code returns null,
     * and Upload then records an old size of 0 and removes nothing on failure.
     */
    private List<LocalMedia> getSelectImageList(int type) {
        switch (type) {
            case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST:
                return selectGroupPhotoImageList;
            case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST:
                return selectDrawingRoomImageList;
            case CHOOSE_BED_ROOM_IMAGE_REQUEST:
                return selectBedRoomImageList;
            case CHOOSE_KITCHEN_IMAGE_REQUEST:
                return selectKitchenImageList;
            case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST:
                return selectHouseTypeImageList;
            case CHOOSE_OTHER_IMAGE_REQUEST:
                return selectOtherImageList;
            default:
                return null;
        }
    }

}
