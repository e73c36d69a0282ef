/*
 * Drives a screen for entering, viewing and resubmitting survey photos of a house. The screen has
 * three modes: a first survey, a second survey, and an image-replacement mode. The flags status1,
 * status2 and status3 select which set of grids, path strings and location label the commit step
 * reads. Each of the six image grids keeps three things in step: a LocalMedia list the adapter
 * shows, a comma-joined string of uploaded paths, and the matching list inside the
 * OldHouseSurveyBean. Picker results come back through onActivityResult and are uploaded by
 * Upload. runAddOldHouseSurvey later posts the path strings, remark and address. When the bean's
 * image priority is 1, a two-tab strip switches between the two image categories and rebuilds the
 * flags for the chosen tab.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.BaiduMapActivity;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSurveyBean;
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
import com.norvetec.zhf_obj.windows.CommitSettingDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The lint suppression is needed because the fragment is given its data through a constructor with
 * arguments, which the ValidFragment check rejects.
 */
@SuppressLint("ValidFragment")
public class HouseCheckChangeFollowUpFragment extends ReloadEveryTimeFragment {

    /**
     * Captured in onAttach and used for dialogs, location setup, size dp conversion and starting
     * activities; it stays null until the fragment is attached.
     */
    private Context mContext;

    /**
     * This is the image size handed to each picker grid when the grid is built. It starts at 1024
     * and is replaced by the GetImgUploadSizeHelper callback, so a grid built before that callback
     * fires keeps whatever value the field held at build time.
     */
    private int mImgSize = 1024;
    /**
     * There are six selection lists, one per grid: the three without S belong to the first-survey
     * grids and the three with S to the second-survey grids. Each list object is handed to its
     * adapter with setList, so clearing or appending to the list changes what the grid shows after
     * the next notifyDataSetChanged.
     */
    private List<LocalMedia> selectGroupPhotoImageList = new ArrayList<>();
    private List<LocalMedia> selectDrawingRoomImageList = new ArrayList<>();
    private List<LocalMedia> selectHouseTypeImageList = new ArrayList<>();
    private List<LocalMedia> selectGroupPhotoSImageList = new ArrayList<>();
    private List<LocalMedia> selectDrawingRoomSImageList = new ArrayList<>();
    private List<LocalMedia> selectHouseTypeSImageList = new ArrayList<>();
    /**
     * This is the per-grid image cap. It is passed to the picker as the selection limit and
     * checked in Upload before each image is appended. With 18 images already in a grid, picking 4
     * adds only 2.
     */
    private int mImageSelectMax = 20;
    private GridImageAdapter mGroupPhotoImageAdapter;
    private GridImageAdapter mDrawingRoomImageAdapter;
    private GridImageAdapter mHouseTypeImageAdapter;
    private GridImageAdapter mGroupPhotoSImageAdapter;
    private GridImageAdapter mDrawingRoomSImageAdapter;
    private GridImageAdapter mHouseTypeSImageAdapter;
    /**
     * These request codes, 187 to 192, tie a picker result back to its grid. The same code is
     * given to initPictureSelector, used as the key in getSelectImageList, and switched on in
     * Upload's success callback, so the three places must stay in agreement.
     */
    public static final int CHOOSE_GROUP_PHOTO_IMAGE_REQUEST = 187;
    public static final int CHOOSE_DRAWING_ROOM_IMAGE_REQUEST = 188;
    public static final int CHOOSE_HOUSE_TYPE_IMAGE_REQUEST = 189;
    public static final int CHOOSE_GROUP_PHOTO_IMAGE_REQUEST2 = 190;
    public static final int CHOOSE_DRAWING_ROOM_IMAGE_REQUEST2 = 191;
    public static final int CHOOSE_HOUSE_TYPE_IMAGE_REQUEST2 = 192;
    private ItemTouchHelper mItemTouchHelperGroupPhoto;
    private ItemTouchHelper mItemTouchHelperGroupPhotoS;
    @BindView(R.id.rv_group_photo_image)
    RecyclerView mRvGroupPhoto;
    @BindView(R.id.rv_drawing_room_image)
    RecyclerView mRvDrawingRoom;
    @BindView(R.id.rv_house_type_image)
    RecyclerView mRvHouseType;
    @BindView(R.id.rv_group_photo_image2)
    RecyclerView mRvGroup2Photo;
    @BindView(R.id.rv_drawing_room_image2)
    RecyclerView mRvDrawing2Room;
    @BindView(R.id.rv_house_type_image2)
    RecyclerView mRvHouse2Type;
    /**
     * Each non-Old path field holds the comma-joined server paths currently attached to one grid.
     * It is what runAddOldHouseSurvey sends, and each drag, delete or successful upload rewrites
     * it together with the matching bean list.
     */
    private String mGroupPhotoImagePaths = "";
    /**
     * The Old path fields are snapshots taken from the bean when setFirstsurveyImgData or
     * setSecondsurveyImgData loads a grid. setThirdSurveyImgData resets the first-survey snapshots
     * to empty.
     */
    private String mOldGroupPhotoImagePaths = "";
    private String mDrawingRoomImagePaths = "";
    private String mOldDrawingRoomImagePaths = "";
    private String mHouseTypeImagePaths = "";
    private String mOldHouseTypeImagePaths = "";
    private String mGroupPhotoSImagePaths = "";
    private String mDrawingRoomSImagePaths = "";
    private String mHouseTypeSImagePaths = "";
    private String mOldGroupPhotoSImagePaths = "";
    private String mOldDrawingRoomSImagePaths = "";
    private String mOldHouseTypeSImagePaths = "";
    /**
     * This bean supplies every show, edit, message, remark, button-type and image-list value the
     * screen reads. The image lists inside it are edited in place by drag, delete and upload, so
     * it also carries the user's unsaved changes.
     */
    private OldHouseSurveyBean mOldHouseSurveyBean = new OldHouseSurveyBean();
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.ll_show_remark)
    LinearLayout mLlShowRemark;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.show_remark)
    EditText mShowRemark;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.ll_group_photo_image)
    LinearLayout mLlGroupPhotoImage;
    @BindView(R.id.ll_drawing_room_image)
    LinearLayout mLlDrawingRoomImage;
    @BindView(R.id.ll_house_type_image)
    LinearLayout mLlvHouseType;
    @BindView(R.id.ll_group_photo_image2)
    LinearLayout mLlGroup2PhotoImage;
    @BindView(R.id.ll_drawing_room_image2)
    LinearLayout mLlDrawing2RoomImage;
    @BindView(R.id.ll_house_type_image2)
    LinearLayout mLlvHouse2Type;
    @BindView(R.id.ll_commit)
    LinearLayout mLlCommit;
    @BindView(R.id.tv_drawing_room_tip)
    TextView mTvDrawingRoomTip;
    @BindView(R.id.tv_drawing_room_tip2)
    TextView mTvDrawing2RoomTip;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    /**
     * The four show and edit flags, plus mIsThirdEdit, are copied from the bean in
     * configNotImagePriority or configImagePriority. In priority mode they are recopied on every
     * tab switch from the getters for the chosen tab.
     */
    private boolean mIsFirstShow = false;
    private boolean mIsSecondShow = false;
    private boolean mIsFirstEdit = false;
    private boolean mIsSecondEdit = false;
    private boolean mIsThirdEdit = false;
    /**
     * At most one of the three mode flags is set at a time by the code that chooses a mode.
     * Validation, the location callback and the request body all branch on them, and status3 is
     * set only by the image-replacement choice in the operate dialog.
     */
    private boolean status1 = false;
    private boolean status2 = false;
    private boolean status3 = false;
    /**
     * Holds the selected tab in priority mode: 0 for the first title and 1 for the second. It also
     * becomes survey_image_type as mTabsIndex + 1, so tab 0 sends 1 and tab 1 sends 2.
     */
    private int mTabsIndex = 0;
    /**
     * Assigned by configNotImagePriority or configImagePriority during onCreateView. onStart
     * therefore relies on onCreateView having run first, and each priority reconfiguration
     * replaces this field with a new client.
     */
    public LocationClient mLocationClient = null;
    /**
     * The latest fix from the location listener. It is passed to BaiduMapActivity when a location
     * label is tapped and stays at 0.0 until the first callback arrives.
     */
    private double mLat = 0.0;
    private double mLng = 0.0;
    private String mAddress = "";
    private String mId;
    private String mAdree;
    /**
     * Sent as is_first_img. It is set to 0 only when the cover-confirmation dialog is declined;
     * otherwise it is 1.
     */
    private int mIsFirstImg = 1;
    /**
     * Reset at the start of every Upload and set once the target grid reaches mImageSelectMax. The
     * success callback then shows the cap message for that grid.
     */
    private boolean mIsMax = false;
    private CommonNavigator mCommonNavigator;
    private SimpleDialog mSelectDialog;

    @BindView(R.id.ll_no_data)
    LinearLayout mLlNodata;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_location2)
    TextView mTvLocation2;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.tv_group_photo_tip)
    TextView mTvGroupPhotoTip;
    @BindView(R.id.tv_group_photo_tip2)
    TextView mTvGroup2PhotoTip;
    @BindView(R.id.tv_house_type_tip)
    TextView mTvHouseTpyeTip;
    @BindView(R.id.tv_remind_msg)
    TextView mTvRemindMsg;
    @BindView(R.id.tv_drawing_room_drag)
    TextView mTvDrawingRoomDrag;
    @BindView(R.id.tv_drawing_room_drag2)
    TextView mTvDrawingRoomDrag2;
    @BindView(R.id.tv_house_type_drag)
    TextView mTvHouseTypeDrag;
    @BindView(R.id.tv_house_type_drag2)
    TextView mTvHouseTypeDrag2;
    @BindView(R.id.commit)
    TextView mTvCommit;


    /**
     * The bean, the house id and the stored address are kept only in fields. mId must parse as a
     * decimal integer, because every branch of runAddOldHouseSurvey calls Integer.parseInt on it.
     * mAdree is the text shown in the location label whenever a survey is read-only.
     */
    public HouseCheckChangeFollowUpFragment(OldHouseSurveyBean oldHouseSurveyBean, String id, String adree) {
        mOldHouseSurveyBean = oldHouseSurveyBean;
        mId = id;
        mAdree = adree;
    }

    public HouseCheckChangeFollowUpFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cached here because onCreateView and the configuration methods it calls
        // use mContext before any other lifecycle callback.
        mContext = context;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any configuration method runs, since all of them write to
        // bound views. Image priority 1 builds the tab strip and then configures tab 0; any other
        // value uses the single-page layout with no tabs.
        View view = inflater.inflate(R.layout.fragment_house_checkchange_followup, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (1 == mOldHouseSurveyBean.getImagePriority()) {
            configTabs();
            mLlTabs.setVisibility(View.VISIBLE);
            configImagePriority();

        } else {
            mLlTabs.setVisibility(View.GONE);
            configNotImagePriority();
        }
        return view;
    }

    /**
     * Sets up the single-page layout. It copies the flags, starts the size lookup and the location
     * listener, and picks the first survey if it is shown, otherwise the second. It then either
     * shows the no-data panel or builds the operate selector, and finally loads the chosen set's
     * images. The grids must be built before initLayout and the image loaders run, because both
     * call methods on the adapters.
     */
    private void configNotImagePriority() {
        mIsFirstShow = mOldHouseSurveyBean.getFirstsurveyshow();
        mIsSecondShow = mOldHouseSurveyBean.getSecondsurveyshow();
        mIsFirstEdit = mOldHouseSurveyBean.getFirstsurveyedit();
        mIsSecondEdit = mOldHouseSurveyBean.getSecondsurveyedit();
        mIsThirdEdit = mOldHouseSurveyBean.getCanchangeimg();
        mTvHouseTpyeTip.setVisibility(View.GONE);

        // The size arrives through a callback, so mImgSize may still be 1024 when the picker grids
        // are created a few lines below.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // The listener only fills in the label of an editable mode. Read-only modes keep mAdree,
        // which initFirstLayout or initSecondLayout put in the label. status3 writes to the same
        // label as status1 because image replacement reuses the first-survey widgets.
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                mAddress = bdLocation.getAddrStr();
                if (status1 && mIsFirstEdit) {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation2.setVisibility(View.GONE);
                    mTvLocation.setText(mAddress);
                }
                if (status2 && mIsSecondEdit) {
                    mTvLocation.setVisibility(View.GONE);
                    mTvLocation2.setVisibility(View.VISIBLE);
                    mTvLocation2.setText(mAddress);
                }
                if (status3 && mIsThirdEdit) {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation2.setVisibility(View.GONE);
                    mTvLocation.setText(mAddress);
                }
            }
        });
        // When both surveys are shown, this branch wins and the second-survey branch below is
        // skipped by its !mIsFirstShow test. The second survey can still be reached through the
        // operate dialog that initLayout builds.
        if (mIsFirstShow) {
            //原来的
            mLlGroupPhotoImage.setVisibility(View.VISIBLE);
            mLlDrawingRoomImage.setVisibility(View.VISIBLE);
            mLlvHouseType.setVisibility(View.VISIBLE);
            //第二次
            mLlGroup2PhotoImage.setVisibility(View.GONE);
            mLlDrawing2RoomImage.setVisibility(View.GONE);
            mLlvHouse2Type.setVisibility(View.GONE);

            status1 = true;
            status2 = false;
            FirstSelectPhotoImage();
            if (mIsFirstEdit) {
                mLlRemark.setVisibility(View.VISIBLE);
                mLlShowRemark.setVisibility(View.GONE);
                mLlCommit.setVisibility(View.VISIBLE);
                mTvCommit.setText("提交");
            } else {
                mLlRemark.setVisibility(View.GONE);
                mLlShowRemark.setVisibility(View.VISIBLE);
                mShowRemark.setText(mOldHouseSurveyBean.getRemarkOld());
                mLlCommit.setVisibility(View.GONE);
                if (!mOldHouseSurveyBean.getFirstsurveymsg().isEmpty()) {
                    mTvMsg.setVisibility(View.VISIBLE);
                    mTvMsg.setText(mOldHouseSurveyBean.getFirstsurveymsg());
                }
            }
        }

        // This branch is reached only when the first survey is hidden. Here the second-survey
        // grids are built and status2 is set, so commit sends the S path fields and the second
        // location label.
        if (!mIsFirstShow && mIsSecondShow) {
            //原来的
            mLlGroupPhotoImage.setVisibility(View.GONE);
            mLlDrawingRoomImage.setVisibility(View.GONE);
            mLlvHouseType.setVisibility(View.GONE);
            //第二次
            mLlGroup2PhotoImage.setVisibility(View.VISIBLE);
            mLlDrawing2RoomImage.setVisibility(View.VISIBLE);
            mLlvHouse2Type.setVisibility(View.VISIBLE);

            status1 = false;
            status2 = true;

            SecondSelectPhotoImage();
            if (mIsSecondEdit) {
                mLlRemark.setVisibility(View.VISIBLE);
                mLlShowRemark.setVisibility(View.GONE);
                mLlCommit.setVisibility(View.VISIBLE);
                mTvCommit.setText("提交");
            } else {
                mLlRemark.setVisibility(View.GONE);
                mLlShowRemark.setVisibility(View.VISIBLE);
                mShowRemark.setText(mOldHouseSurveyBean.getRemark());
                mLlCommit.setVisibility(View.GONE);
                if (!mOldHouseSurveyBean.getSecondsurveymsg().isEmpty()) {
                    mTvMsg.setVisibility(View.VISIBLE);
                    mTvMsg.setText(mOldHouseSurveyBean.getSecondsurveymsg());
                }
            }
        }
        // If neither survey is shown, the check panel is hidden, initLayout never runs, and the
        // reminder shows the first-survey message. Otherwise initLayout builds the operate
        // selector and applies the edit or read-only layout for the chosen survey.
        if (!mOldHouseSurveyBean.getFirstsurveyshow() &&
                !mOldHouseSurveyBean.getSecondsurveyshow()) {
            mLlNodata.setVisibility(View.VISIBLE);
            mTvRemindMsg.setText(mOldHouseSurveyBean.getFirstsurveymsg());
            mLlCheck.setVisibility(View.GONE);
        } else {
            mLlNodata.setVisibility(View.GONE);
            mLlCheck.setVisibility(View.VISIBLE);
            initLayout();
        }
        // Images are loaded last, after initLayout. The load clears all six selection lists and
        // refills only the chosen set.
        if (mIsFirstShow) {
            setFirstsurveyImgData();
        }
        if (!mIsFirstShow && mIsSecondShow) {
            setSecondsurveyImgData();
        }
    }

    /**
     * Sets up one tab in priority mode and runs again on every tab switch. The first-show flag
     * comes from the same getter for both tabs, while the second-show and edit flags and the
     * messages come from the house getters on tab 0 and the layout getters on tab 1. mTvMsg and
     * status3 are reset first so that a previous tab's message or image-replacement mode does not
     * carry over.
     */
    private void configImagePriority() {
        mTvMsg.setVisibility(View.GONE);
        status3 = false;
        if (mTabsIndex == 0) {
            mIsFirstShow = mOldHouseSurveyBean.getFirstsurveyshow();
            mIsSecondShow = mOldHouseSurveyBean.isSecondhouseSurveyShow();
            mIsFirstEdit = mOldHouseSurveyBean.isFirstHouseSurveyEdit();
            mIsSecondEdit = mOldHouseSurveyBean.isSecondHouseSurveyEdit();
            mIsThirdEdit = mOldHouseSurveyBean.getCanchangeimg();
        } else {
            mIsFirstShow = mOldHouseSurveyBean.getFirstsurveyshow();
            mIsSecondShow = mOldHouseSurveyBean.isSecondLayoutSurveyShow();
            mIsFirstEdit = mOldHouseSurveyBean.isFirstLayoutSurveyEdit();
            mIsSecondEdit = mOldHouseSurveyBean.isSecondLayoutSurveyEdit();
            mIsThirdEdit = mOldHouseSurveyBean.getCanchangeimg();
        }

        // Each call repeats the size lookup and creates a new location client, assigning it to
        // mLocationClient in place of the previous one.
        mTvHouseTpyeTip.setVisibility(View.VISIBLE);

        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                mAddress = bdLocation.getAddrStr();
                if (status1 && mIsFirstEdit) {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation2.setVisibility(View.GONE);
                    mTvLocation.setText(mAddress);
                }
                if (status2 && mIsSecondEdit) {
                    mTvLocation.setVisibility(View.GONE);
                    mTvLocation2.setVisibility(View.VISIBLE);
                    mTvLocation2.setText(mAddress);
                }
                if (status3 && mIsThirdEdit) {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation2.setVisibility(View.GONE);
                    mTvLocation.setText(mAddress);
                }
            }
        });
        // The mode is picked the same way as in the single-page layout, but the read-only remark
        // and messages come from the getters for the current tab.
        if (mIsFirstShow) {
            //原来的
            mLlGroupPhotoImage.setVisibility(View.VISIBLE);
            mLlDrawingRoomImage.setVisibility(View.VISIBLE);
            mLlvHouseType.setVisibility(View.VISIBLE);
            //第二次
            mLlGroup2PhotoImage.setVisibility(View.GONE);
            mLlDrawing2RoomImage.setVisibility(View.GONE);
            mLlvHouse2Type.setVisibility(View.GONE);

            status1 = true;
            status2 = false;
            FirstSelectPhotoImage();
            if (mIsFirstEdit) {
                mLlRemark.setVisibility(View.VISIBLE);
                mLlShowRemark.setVisibility(View.GONE);
                mLlCommit.setVisibility(View.VISIBLE);
                mTvCommit.setText("提交");
            } else {
                mLlRemark.setVisibility(View.GONE);
                mLlShowRemark.setVisibility(View.VISIBLE);
                // In the read-only first survey, the remark shown depends on the tab: the house
                // remark on tab 0 and the layout remark on tab 1.
                if (mTabsIndex == 0) {
                    mShowRemark.setText(mOldHouseSurveyBean.getHouseRemarkOld());
                } else {
                    mShowRemark.setText(mOldHouseSurveyBean.getLayoutRemarkOld());
                }
                mLlCommit.setVisibility(View.GONE);
                if (mTabsIndex == 0) {
                    if (!mOldHouseSurveyBean.getFirstHouseSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getFirstHouseSurveyMsg());
                    }
                } else {
                    if (!mOldHouseSurveyBean.getFirstLayoutSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getFirstLayoutSurveyMsg());
                    }
                }
            }
        }

        if (!mIsFirstShow && mIsSecondShow) {
            //原来的
            mLlGroupPhotoImage.setVisibility(View.GONE);
            mLlDrawingRoomImage.setVisibility(View.GONE);
            mLlvHouseType.setVisibility(View.GONE);
            //第二次
            mLlGroup2PhotoImage.setVisibility(View.VISIBLE);
            mLlDrawing2RoomImage.setVisibility(View.VISIBLE);
            mLlvHouse2Type.setVisibility(View.VISIBLE);

            status1 = false;
            status2 = true;

            SecondSelectPhotoImage();
            if (mIsSecondEdit) {
                mLlRemark.setVisibility(View.VISIBLE);
                mLlShowRemark.setVisibility(View.GONE);
                mLlCommit.setVisibility(View.VISIBLE);
                mTvCommit.setText("提交");
            } else {
                mLlRemark.setVisibility(View.GONE);
                mLlShowRemark.setVisibility(View.VISIBLE);
                mShowRemark.setText(mOldHouseSurveyBean.getRemarkOld());
                mLlCommit.setVisibility(View.GONE);
                if (mTabsIndex == 0) {
                    if (!mOldHouseSurveyBean.getSecondHouseSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getSecondHouseSurveyMsg());
                    }
                } else {
                    if (!mOldHouseSurveyBean.getSecondLayoutSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getSecondLayoutSurveyMsg());
                    }
                }
            }
        }

        // The no-data check uses the second-show getter of the current tab. A tab with nothing to
        // show displays its own first-survey message as the reminder.
        if (mTabsIndex == 0) {
            if (!mOldHouseSurveyBean.getFirstsurveyshow() &&
                    !mOldHouseSurveyBean.isSecondhouseSurveyShow()) {
                mLlNodata.setVisibility(View.VISIBLE);
                mTvRemindMsg.setText(mOldHouseSurveyBean.getFirstHouseSurveyMsg());
                mLlCheck.setVisibility(View.GONE);
            } else {
                mLlNodata.setVisibility(View.GONE);
                mLlCheck.setVisibility(View.VISIBLE);
                initLayout();
            }
        } else {
            if (!mOldHouseSurveyBean.getFirstsurveyshow() &&
                    !mOldHouseSurveyBean.isSecondLayoutSurveyShow()) {
                mLlNodata.setVisibility(View.VISIBLE);
                mTvRemindMsg.setText(mOldHouseSurveyBean.getFirstLayoutSurveyMsg());
                mLlCheck.setVisibility(View.GONE);
            } else {
                mLlNodata.setVisibility(View.GONE);
                mLlCheck.setVisibility(View.VISIBLE);
                initLayout();
            }
        }

        if (mIsFirstShow) {
            setFirstsurveyImgData();
        }
        if (!mIsFirstShow && mIsSecondShow) {
            setSecondsurveyImgData();
        }
        // This runs after the load and layout steps, which set the grid panels visible. The tab
        // then hides the category it does not cover: tab 0 hides both house-type panels and tab 1
        // hides both drawing-room panels.
        if (mTabsIndex == 0) {
            //不是户型图
            mLlvHouseType.setVisibility(View.GONE);
            //不是户型图
            mLlvHouse2Type.setVisibility(View.GONE);
        } else {
            //不是房源图
            mLlDrawingRoomImage.setVisibility(View.GONE);
            //不是房源图
            mLlDrawing2RoomImage.setVisibility(View.GONE);
        }
    }

    /**
     * 原来拍照
     */
    public void FirstSelectPhotoImage() {
        // Builds the three first-survey grids on the shared selection lists, each with its request
        // code and cap. Tapping an image opens ImagesActivity on a copy of the bean's list for
        // that grid, at the tapped position. A drag swaps the same two positions in the path
        // string and the bean list, so both positions must be valid in both. That holds while the
        // grid, the path string and the bean list have equal lengths.
        mGroupPhotoImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectGroupPhotoImageList,
                CHOOSE_GROUP_PHOTO_IMAGE_REQUEST,
                mRvGroupPhoto, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        // Drag order is applied to both the path string and the bean list.
                        List<String> img = ConvertUtil.StringToList(mGroupPhotoImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg(), fromPosition, toPosition);
                        mGroupPhotoImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mGroupPhotoImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A delete removes the entry at the tapped position from the bean list and
                // rebuilds the path string from it. When the bean list is already empty, nothing
                // changes.
                if (mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg().size() > 0) {
                    mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg().remove(position);
                    mGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg(), ",");
                }
            }
        });
        // Same wiring as the grid above, for the first-survey hall images, with request code 188.
        mDrawingRoomImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectDrawingRoomImageList,
                CHOOSE_DRAWING_ROOM_IMAGE_REQUEST,
                mRvDrawingRoom, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getFirstsurveyimg().getHallimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        List<String> img = ConvertUtil.StringToList(mDrawingRoomImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getFirstsurveyimg().getHallimg(), fromPosition, toPosition);
                        mDrawingRoomImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mDrawingRoomImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseSurveyBean.getFirstsurveyimg().getHallimg().size() > 0) {
                    mOldHouseSurveyBean.getFirstsurveyimg().getHallimg().remove(position);
                    mDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHallimg(), ",");
                }
            }
        });
        // Same wiring for the first-survey house-type images, with request code 189.
        // initFirstLayout enables a cover flag on this grid only in priority mode.
        mHouseTypeImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectHouseTypeImageList,
                CHOOSE_HOUSE_TYPE_IMAGE_REQUEST,
                mRvHouseType, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        List<String> img = ConvertUtil.StringToList(mHouseTypeImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg(), fromPosition, toPosition);
                        mHouseTypeImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mHouseTypeImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg().size() > 0) {
                    mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg().remove(position);
                    mHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg(), ",");
                }
            }
        });
    }

    /**
     * 拍照
     */
    public void SecondSelectPhotoImage() {
        // Builds the three second-survey grids, which mirror the first-survey ones but use the S
        // selection lists, the request codes 190 to 192 and the bean's second-survey image lists.
        // The operate dialog calls this method again each time the second survey is chosen, so the
        // adapters are replaced by new ones before setSecondsurveyImgData fills them.
        mGroupPhotoSImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectGroupPhotoSImageList,
                CHOOSE_GROUP_PHOTO_IMAGE_REQUEST2,
                mRvGroup2Photo, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        List<String> img = ConvertUtil.StringToList(mGroupPhotoSImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg(), fromPosition, toPosition);
                        mGroupPhotoSImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mGroupPhotoSImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg().size() > 0) {
                    mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg().remove(position);
                    mGroupPhotoSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg(), ",");
                }
            }
        });

        // Second-survey hall grid, with request code 191. The drag and delete handlers edit
        // mDrawingRoomSImagePaths and the second-survey hall list.
        mDrawingRoomSImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectDrawingRoomSImageList,
                CHOOSE_DRAWING_ROOM_IMAGE_REQUEST2,
                mRvDrawing2Room, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getSecondsurveyimg().getHallimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        List<String> img = ConvertUtil.StringToList(mDrawingRoomSImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getSecondsurveyimg().getHallimg(), fromPosition, toPosition);
                        mDrawingRoomSImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mDrawingRoomSImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseSurveyBean.getSecondsurveyimg().getHallimg().size() > 0) {
                    mOldHouseSurveyBean.getSecondsurveyimg().getHallimg().remove(position);
                    mDrawingRoomSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHallimg(), ",");
                }
            }
        });
        mHouseTypeSImageAdapter = UIHelper.initPictureSelector(this, mImgSize, new ArrayList(), selectHouseTypeSImageList,
                CHOOSE_HOUSE_TYPE_IMAGE_REQUEST2,
                mRvHouse2Type, PictureMimeType.ofImage(), mImageSelectMax, 1, 2, mImageSelectMax, new UIHelper.OnGridImageItemClickListener() {
                    @Override
                    public void onSuccss(int position) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg());
                        ImagesActivity.start(mContext, urls, position);
                    }
                }, new UIHelper.OnGridImageItemMoveListener() {
                    @Override
                    public void onSuccss(int fromPosition, int toPosition) {
                        List<String> img = ConvertUtil.StringToList(mHouseTypeSImagePaths, ",");
                        Collections.swap(img, fromPosition, toPosition);
                        Collections.swap(mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg(), fromPosition, toPosition);
                        mHouseTypeSImagePaths = ConvertUtil.listToString(img, ",");
                    }
                });
        mHouseTypeSImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg().size() > 0) {
                    mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg().remove(position);
                    mHouseTypeSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg(), ",");
                }
            }
        });
    }

    /**
     * Loads the stored first-survey images into the grids. All six selection lists are cleared
     * first, including the second-survey ones, and then each first-survey category that has at
     * least one path is refilled. A category with an empty bean list keeps its earlier adapter
     * contents and path fields.
     */
    public void setFirstsurveyImgData() {
        selectGroupPhotoImageList.clear();
        selectDrawingRoomImageList.clear();
        selectHouseTypeImageList.clear();
        selectGroupPhotoSImageList.clear();
        selectDrawingRoomSImageList.clear();
        selectHouseTypeSImageList.clear();
        if (mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg().size() > 0) {
            mOldGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg(), ",");
            mGroupPhotoImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getFirstsurveyimg().getWithHouseimg()) {
                // Each stored path becomes a LocalMedia built from UrlUtils.integrity(item), with
                // 0 and 1 and the MIME type image/jpeg. The adapter needs LocalMedia entries to
                // display the images.
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectGroupPhotoImageList.add(media);
            }
            // The adapter receives the selection list object itself, so Upload's later appends to
            // that list show up after notifyDataSetChanged without another setList.
            mGroupPhotoImageAdapter.setList(selectGroupPhotoImageList);
            mGroupPhotoImageAdapter.notifyDataSetChanged();
        }
        if (mOldHouseSurveyBean.getFirstsurveyimg().getHallimg().size() > 0) {
            mOldDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHallimg(), ",");
            mDrawingRoomImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHallimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getFirstsurveyimg().getHallimg()) {
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectDrawingRoomImageList.add(media);
            }
            mDrawingRoomImageAdapter.setList(selectDrawingRoomImageList);
            mDrawingRoomImageAdapter.notifyDataSetChanged();
        }
        if (mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg().size() > 0) {
            mOldHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg(), ",");
            mHouseTypeImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getFirstsurveyimg().getHousetypeimg()) {
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectHouseTypeImageList.add(media);
            }
            mHouseTypeImageAdapter.setList(selectHouseTypeImageList);
            mHouseTypeImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The second-survey counterpart of setFirstsurveyImgData. It also clears all six lists but
     * refills only the S lists and the S path fields, from the bean's second-survey images.
     */
    public void setSecondsurveyImgData() {
        selectGroupPhotoImageList.clear();
        selectDrawingRoomImageList.clear();
        selectHouseTypeImageList.clear();
        selectGroupPhotoSImageList.clear();
        selectDrawingRoomSImageList.clear();
        selectHouseTypeSImageList.clear();
        if (mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg().size() > 0) {
            mOldGroupPhotoSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg(), ",");
            mGroupPhotoSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getSecondsurveyimg().getWithHouseimg()) {
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectGroupPhotoSImageList.add(media);
            }
            mGroupPhotoSImageAdapter.setList(selectGroupPhotoSImageList);
            mGroupPhotoSImageAdapter.notifyDataSetChanged();
        }
        if (mOldHouseSurveyBean.getSecondsurveyimg().getHallimg().size() > 0) {
            mOldDrawingRoomSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHallimg(), ",");
            mDrawingRoomSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHallimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getSecondsurveyimg().getHallimg()) {
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectDrawingRoomSImageList.add(media);
            }
            mDrawingRoomSImageAdapter.setList(selectDrawingRoomSImageList);
            mDrawingRoomSImageAdapter.notifyDataSetChanged();
        }
        if (mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg().size() > 0) {
            mOldHouseTypeSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg(), ",");
            mHouseTypeSImagePaths = ConvertUtil.listToString(mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg(), ",");
            LocalMedia media;
            for (String item : mOldHouseSurveyBean.getSecondsurveyimg().getHousetypeimg()) {
                media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                selectHouseTypeSImageList.add(media);
            }
            mHouseTypeSImageAdapter.setList(selectHouseTypeSImageList);
            mHouseTypeSImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the first-survey grids and their path fields, both current and Old, for the
     * image-replacement mode. That mode reuses the first-survey grids and starts with no images,
     * so commit validation in status3 fails until a new hall or house-type image is uploaded.
     */
    public void setThirdSurveyImgData() {
        selectGroupPhotoImageList.clear();
        selectDrawingRoomImageList.clear();
        selectHouseTypeImageList.clear();
        selectGroupPhotoSImageList.clear();
        selectDrawingRoomSImageList.clear();
        selectHouseTypeSImageList.clear();
        mOldGroupPhotoImagePaths = "";
        mGroupPhotoImagePaths = "";
        mOldDrawingRoomImagePaths = "";
        mDrawingRoomImagePaths = "";
        mOldHouseTypeImagePaths = "";
        mHouseTypeImagePaths = "";
        // The emptied lists are passed back to the adapters so that the grids redraw with no
        // images.
        mGroupPhotoImageAdapter.setList(selectGroupPhotoImageList);
        mGroupPhotoImageAdapter.notifyDataSetChanged();
        mDrawingRoomImageAdapter.setList(selectDrawingRoomImageList);
        mDrawingRoomImageAdapter.notifyDataSetChanged();
        mHouseTypeImageAdapter.setList(selectHouseTypeImageList);
        mHouseTypeImageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the two-title tab strip. Tapping a title while the commit bar is visible first asks
     * the user to confirm leaving. Either path then marks the title selected, refreshes the
     * navigator, reapplies the divider spacing, stores the index and reruns configImagePriority.
     */
    private void configTabs() {
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("房源图约勘");
        sTitle.add("户型图约勘");
        //配置MagicIndicator
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // checkIsInEdit reports whether the commit bar is showing, so a read-only
                        // tab switches without asking.
                        if(checkIsInEdit()) {
                            new SimpleDialog(mContext, false)
                                    .setTitle("房源信息还未提交，\n 是否离开当前页~")
                                    .setMessage("")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("离开", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // The tab index must be set before configImagePriority runs,
                                    // because configImagePriority reads mTabsIndex to choose its
                                    // getters. The divider is reapplied here because the navigator
                                    // has just been refreshed.
                                    mCommonNavigator.onPageSelected(index);
                                    mCommonNavigator.notifyDataSetChanged();
                                    getTitleContainer();
                                    mTabsIndex = index;
                                    configImagePriority();
                                }
                            }).show();
                        }else {
                            mCommonNavigator.onPageSelected(index);
                            mCommonNavigator.notifyDataSetChanged();
                            getTitleContainer();
                            mTabsIndex = index;
                            configImagePriority();
                        }

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        // The divider can only be applied once setNavigator has given the navigator its title
        // container.
        getTitleContainer();
    }

    /**
     * Places a 75dp transparent divider between the titles. The ColorDrawable reports that width
     * as its intrinsic width, and SHOW_DIVIDER_MIDDLE puts it only between adjacent titles.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable has no intrinsic size of its own, so getIntrinsicWidth is overridden;
        // the LinearLayout uses that width as the divider width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 75);
            }
        });
    }

    /**
     * Returns true exactly when mLlCommit is VISIBLE. Every editable layout shows the commit bar
     * and every read-only layout hides it, so this test stands for unsaved editing.
     */
    public boolean checkIsInEdit() {
        boolean isEdit = false;
        if(mLlCommit.getVisibility() == View.VISIBLE) {
            isEdit = true;
        }
        return isEdit;
    }

    /**
     * Left empty: all content comes from the bean given to the constructor rather than from a load
     * step.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * On commit, a category check runs for the active mode, then the optional cover-confirmation
     * dialog, then the request. Tapping a location label opens the map at the last fix, but only
     * when that label's mode is editable.
     */
    @OnClick({R.id.commit, R.id.tv_location, R.id.tv_location2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // In first-survey mode with priority, tab 0 requires hall images and tab 1
                // requires house-type images. An empty or null path string stops the commit with a
                // message. Without priority, the first and second surveys are not checked here.
                if (status1 && 1 == mOldHouseSurveyBean.getImagePriority()) {
                    if (mTabsIndex == 0) {
                        if (mIsFirstShow && StringUtil.isNullOrEmpty(mDrawingRoomImagePaths)) {
                            showError("请上传房源图");
                            return;
                        }
                    } else if (mTabsIndex == 1) {
                        if (mIsFirstShow && StringUtil.isNullOrEmpty(mHouseTypeImagePaths)) {
                            showError("请上传户型图");
                            return;
                        }
                    }
                }
                // In second-survey mode the same per-tab rule applies to the S path fields, with
                // no show-flag condition.
                if (status2 && 1 == mOldHouseSurveyBean.getImagePriority()) {
                    if (mTabsIndex == 0) {
                        if (StringUtil.isNullOrEmpty(mDrawingRoomSImagePaths)) {
                            showError("请上传房源图");
                            return;
                        }
                    } else if (mTabsIndex == 1) {
                        if (StringUtil.isNullOrEmpty(mHouseTypeSImagePaths)) {
                            showError("请上传户型图");
                            return;
                        }
                    }
                }

                // Image replacement always requires at least one image. With priority the required
                // category follows the tab; without priority it is always the hall images.
                if (status3) {
                    if (1 == mOldHouseSurveyBean.getImagePriority()) {
                        if (mTabsIndex == 1) {
                            if (StringUtil.isNullOrEmpty(mHouseTypeImagePaths)) {
                                showError("请上传户型图");
                                return;
                            }
                        } else if (mTabsIndex == 0) {
                            if (StringUtil.isNullOrEmpty(mDrawingRoomImagePaths)) {
                                showError("请上传房源图");
                                return;
                            }
                        }
                    } else {
                        if (StringUtil.isNullOrEmpty(mDrawingRoomImagePaths)) {
                            showError("请上传房源图");
                            return;
                        }
                    }
                }
                // When the bean asks for a warning, the request is sent only from a dialog button.
                // "Decline" sends is_first_img 0 and "confirm" sends 1; the dialog cannot be
                // cancelled, so one of the two must be chosen.
                if (mOldHouseSurveyBean.getIsWarnFirstImg() == 1) {
                    CommitSettingDialog commitSettingDialog = new CommitSettingDialog(getActivity());
                    commitSettingDialog.setCanceledOnTouchOutside(false);
                    commitSettingDialog.setCancelable(false);
                    commitSettingDialog.show("第一张图将作为房源封面是否确认设置？", "暂不设置", "确认设置");
                    commitSettingDialog.showSize(16);
                    commitSettingDialog.setOnLeftListener(new CommitSettingDialog.OnLeftListener() {
                        @Override
                        public void onLeft() {
                            mIsFirstImg = 0;
                            runAddOldHouseSurvey();
                        }
                    });
                    commitSettingDialog.setOnCommitListener(new CommitSettingDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            mIsFirstImg = 1;
                            runAddOldHouseSurvey();
                        }
                    });
                } else {
                    mIsFirstImg = 1;
                    runAddOldHouseSurvey();
                }
                break;
            // The first label also serves image replacement, so either the first-survey edit flag
            // or the image-replacement flag allows it to open the map.
            case R.id.tv_location:
                if (mIsFirstEdit) {
                    BaiduMapActivity.start(mContext, mLat, mLng);
                } else {
                    if (mIsThirdEdit) {
                        BaiduMapActivity.start(mContext, mLat, mLng);
                    }
                }
                break;
            case R.id.tv_location2:
                if (mIsSecondEdit) {
                    BaiduMapActivity.start(mContext, mLat, mLng);
                }
                break;
        }
    }

    /**
     * Only a result with RESULT_OK and non-null data is processed. The request code goes on to
     * Upload, which uses it to find the grid the picker was opened for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Upload(selectList, requestCode);
        }
    }

    /**
     * Builds the request body from the active mode's fields, posts it on a new thread and handles
     * the reply on the main thread. The loading indicator is dismissed in both outcomes, and a
     * reply whose code is not 200 or a transport failure shows a retry dialog.
     */
    private void runAddOldHouseSurvey() {
        showLoading();
        Log.e("survey", "=== status2= " + status2);
        Map<String, Object> map = new HashMap<>();
        // In first-survey mode the body uses the first label and the first-survey path fields. The
        // survey_type put first is always replaced below, by the tab's first button type under
        // priority or by the first button type otherwise.
        if (status1) {
            map.put("house_id", Integer.parseInt(mId));
            map.put("survey_type", mOldHouseSurveyBean.getSurveytype());
            map.put("check_adree", mTvLocation.getText().toString());
            map.put("withHouse_img", mGroupPhotoImagePaths);
            map.put("hall_img", mDrawingRoomImagePaths);
            map.put("house_type_img", mHouseTypeImagePaths);
            map.put("remark", mRemark.getText().toString());
            map.put("is_first_img", mIsFirstImg);
            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                map.put("survey_image_type", mTabsIndex + 1);
                if (mTabsIndex == 0) {
                    map.put("survey_type", mOldHouseSurveyBean.getFirsthouseBtnType());
                } else {
                    map.put("survey_type", mOldHouseSurveyBean.getFirstLayoutBtnType());
                }
            } else {
                map.put("survey_type", mOldHouseSurveyBean.getFirstBtnType());
            }
        }
        // In second-survey mode the body uses the second label and the S path fields. The remark
        // always comes from mRemark, which is the only editable remark field.
        if (status2) {
            map.put("house_id", Integer.parseInt(mId));
            map.put("check_adree", mTvLocation2.getText().toString());
            map.put("withHouse_img", mGroupPhotoSImagePaths);
            map.put("hall_img", mDrawingRoomSImagePaths);
            map.put("house_type_img", mHouseTypeSImagePaths);
            map.put("remark", mRemark.getText().toString());
            map.put("is_first_img", mIsFirstImg);
            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                map.put("survey_image_type", mTabsIndex + 1);
                if (mTabsIndex == 0) {
                    map.put("survey_type", mOldHouseSurveyBean.getSecondHouseBtnType());
                } else {
                    map.put("survey_type", mOldHouseSurveyBean.getSecondLayoutBtnType());
                }
            } else {
                map.put("survey_type", mOldHouseSurveyBean.getSecondSurveyType());
            }
        }
        // In image-replacement mode survey_type comes from getChangeimgttype, and the first-survey
        // path fields are sent because that mode edits the first-survey grids. survey_image_type
        // is added only under priority.
        if (status3) {
            map.put("house_id", Integer.parseInt(mId));
            map.put("survey_type", mOldHouseSurveyBean.getChangeimgttype());
            map.put("check_adree", mTvLocation.getText().toString());
            map.put("withHouse_img", mGroupPhotoImagePaths);
            map.put("hall_img", mDrawingRoomImagePaths);
            map.put("house_type_img", mHouseTypeImagePaths);
            map.put("remark", mRemark.getText().toString());
            map.put("is_first_img", mIsFirstImg);
            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                map.put("survey_image_type", mTabsIndex + 1);
            }
        }
        // Schedulers.newThread starts a thread for each call. observeOn moves the callbacks to the
        // main thread, because they show dialogs and change views.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().runAddOldHouseSurvey(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // Only a non-null entity with code 200 counts as success. The success
                        // dialog shows the server's message and cannot be dismissed except through
                        // its buttons.
                        if (entity != null && entity.getCode() == 200) {
                            final CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(getActivity());
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.showSize(16);
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    // The "continue" button and the "done" button each send a
                                    // different broadcast action, so any screen that hosts this
                                    // fragment must register for those actions to react.
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    getContext().sendBroadcast(data);
                                }
                            });
                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    getContext().sendBroadcast(data);
                                }
                            });
                        } else {
                            CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                            commitFailDialog.show(entity.getMsg(), "重试");
                        }
                    }

                    // A transport failure shows the string resource sendFailure in the retry
                    // dialog. The server's message is shown only for a reply that arrived but did
                    // not have code 200.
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

    /**
     * Builds the operate selector from the flags: first survey if shown, second survey if shown,
     * image replacement if mIsThirdEdit, in that order. With all three, the dialog indexes 0, 1
     * and 2 map to those titles. The list is final because the dialog's click handler looks the
     * title up again to choose the mode.
     */
    private void initLayout() {

        final ArrayList<String> list = new ArrayList<>();
        if (mIsFirstShow) {
            list.add("首勘");
        }
        if (mIsSecondShow) {
            list.add("更勘");
        }
        if (mIsThirdEdit) {
            list.add("更换图片");
        }

        String[] sTitle = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            sTitle[i] = list.get(i);
        }

        mSelectDialog = new SimpleDialog(mContext).setTitle("请选择操作")
                .setItems(sTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String title = list.get(which);
                        mTvOperate.setText(title);
                        // The choice is made by comparing the title text, so the strings added to
                        // the list above and the strings tested here must match exactly.
                        if (title.equals("首勘")) {
                            status1 = true;
                            status2 = false;
                            status3 = false;
                            //原来的
                            mLlGroupPhotoImage.setVisibility(View.VISIBLE);
                            mLlDrawingRoomImage.setVisibility(View.VISIBLE);
                            mLlvHouseType.setVisibility(View.VISIBLE);

                            //第二次
                            mLlGroup2PhotoImage.setVisibility(View.GONE);
                            mLlDrawing2RoomImage.setVisibility(View.GONE);
                            mLlvHouse2Type.setVisibility(View.GONE);
                            setFirstsurveyImgData();
                            initFirstLayout();
                            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                                mTvHouseTpyeTip.setVisibility(View.VISIBLE);
                            }else{
                                mTvHouseTpyeTip.setVisibility(View.GONE);
                            }
                        } else if (title.equals("更勘")) {
                            // Unlike the first-survey choice, this branch rebuilds the
                            // second-survey grids before loading them. It must do so because the
                            // second-survey adapters may not exist yet when configuration started
                            // on the first survey.
                            status1 = false;
                            status2 = true;
                            status3 = false;
                            //原来的
                            mLlGroupPhotoImage.setVisibility(View.GONE);
                            mLlDrawingRoomImage.setVisibility(View.GONE);
                            mLlvHouseType.setVisibility(View.GONE);
                            //第二次
                            mLlGroup2PhotoImage.setVisibility(View.VISIBLE);
                            mLlDrawing2RoomImage.setVisibility(View.VISIBLE);
                            mLlvHouse2Type.setVisibility(View.VISIBLE);
                            SecondSelectPhotoImage();
                            setSecondsurveyImgData();
                            initSecondLayout();
                            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                                mTvHouseTpyeTip.setVisibility(View.VISIBLE);
                            }else{
                                mTvHouseTpyeTip.setVisibility(View.GONE);
                            }
                        } else if (title.equals("更换图片")) {
                            // Image replacement is always editable. It reuses the first-survey
                            // panels, then in priority mode hides the category not covered by the
                            // current tab.
                            mTvMsg.setVisibility(View.GONE);
                            //原来的
                            mLlRemark.setVisibility(View.VISIBLE);
                            mLlShowRemark.setVisibility(View.GONE);
                            mLlCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("提交");
                            mLlGroupPhotoImage.setVisibility(View.VISIBLE);
                            mLlDrawingRoomImage.setVisibility(View.VISIBLE);
                            mLlvHouseType.setVisibility(View.VISIBLE);
                            //第二次
                            mLlGroup2PhotoImage.setVisibility(View.GONE);
                            mLlDrawing2RoomImage.setVisibility(View.GONE);
                            mLlvHouse2Type.setVisibility(View.GONE);
                            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                                if (mTabsIndex == 0) {
                                    mLlvHouseType.setVisibility(View.GONE);
                                } else {
                                    mLlDrawingRoomImage.setVisibility(View.GONE);
                                }
                            }
                            status1 = false;
                            status2 = false;
                            status3 = true;
                            mTvHouseTpyeTip.setVisibility(View.GONE);
                            // The first-survey grids are built only when the first survey is shown.
                            if (mGroupPhotoImageAdapter == null) {
                                FirstSelectPhotoImage();
                            }
                            // The grids must exist before setThirdSurveyImgData and
                            // initThirdLayout, because both call methods on the first-survey
                            // adapters.
                            setThirdSurveyImgData();
                            initThirdLayout();
                        }
                    }
                });
        // The initial layout follows the same order of precedence as the list: first survey, then
        // second survey. An image-only list leaves the layout as the configure step set it.
        if (mIsFirstShow) {
            initFirstLayout();
        } else if (mIsSecondShow) {
            initSecondLayout();
        }
        // The operate label starts as the first title in the list, which matches the mode the
        // configure step selected when a survey is shown.
        if (list.size() > 0) {
            mTvOperate.setText(list.get(0));
        }
        mTvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectDialog.show();
            }
        });
    }

    /**
     * Applies the edit or read-only state to the first-survey widgets, whose adapters must already
     * exist. Edit mode shows the live address with an arrow and enables adding, the remark input
     * and commit. Read-only mode shows mAdree and the stored remark and message, and hides adding
     * and commit.
     */
    private void initFirstLayout() {
        if (mIsFirstEdit) {
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocation2.setVisibility(View.GONE);
            mTvLocation.setText(mAddress);
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rightingray), null);
            mTvLocation.setCompoundDrawablePadding(22);
            mTvGroupPhotoTip.setVisibility(View.GONE);
            mTvDrawingRoomTip.setVisibility(View.VISIBLE);
            mGroupPhotoImageAdapter.setIsHideAdd(false);
            mDrawingRoomImageAdapter.setIsHideAdd(false);
            mHouseTypeImageAdapter.setIsHideAdd(false);
            mLlRemark.setVisibility(View.VISIBLE);
            mLlShowRemark.setVisibility(View.GONE);
            mLlCommit.setVisibility(View.VISIBLE);
            mTvCommit.setText("提交");
            // The drag hint and the cover flag are turned on for the hall grid in both cases, and
            // for the house-type grid only under priority.
            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                mTvDrawingRoomDrag.setVisibility(View.VISIBLE);
                mTvHouseTypeDrag.setVisibility(View.VISIBLE);
                mDrawingRoomImageAdapter.setIsCover(true);
                mHouseTypeImageAdapter.setIsCover(true);
            } else {
                mTvDrawingRoomDrag.setVisibility(View.VISIBLE);
                mDrawingRoomImageAdapter.setIsCover(true);
            }
        } else {
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocation2.setVisibility(View.GONE);
            mTvLocation.setText(mAdree);
            mTvLocation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvLocation.setCompoundDrawablePadding(0);
            mTvGroupPhotoTip.setVisibility(View.GONE);
            mTvDrawingRoomTip.setVisibility(View.GONE);
            mGroupPhotoImageAdapter.setIsHideAdd(true);
            mDrawingRoomImageAdapter.setIsHideAdd(true);
            mHouseTypeImageAdapter.setIsHideAdd(true);
            mLlRemark.setVisibility(View.GONE);
            mLlShowRemark.setVisibility(View.VISIBLE);
            // An image priority of 0 reads the plain remark and message. Any other value reads the
            // getters for the current tab, so the remark and message follow the tab.
            if (0 == mOldHouseSurveyBean.getImagePriority()) {
                mShowRemark.setText(mOldHouseSurveyBean.getRemarkOld());
            } else {
                if (mTabsIndex == 0) {
                    mShowRemark.setText(mOldHouseSurveyBean.getHouseRemarkOld());
                } else {
                    mShowRemark.setText(mOldHouseSurveyBean.getLayoutRemarkOld());
                }
            }
            mLlCommit.setVisibility(View.GONE);
            mTvDrawingRoomDrag.setVisibility(View.GONE);
            mTvHouseTypeDrag.setVisibility(View.GONE);
            if (0 == mOldHouseSurveyBean.getImagePriority()) {
                if (!mOldHouseSurveyBean.getFirstsurveymsg().isEmpty()) {
                    mTvMsg.setVisibility(View.VISIBLE);
                    mTvMsg.setText(mOldHouseSurveyBean.getFirstsurveymsg());
                }
            } else {
                if (mTabsIndex == 0) {
                    if (!mOldHouseSurveyBean.getFirstHouseSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getFirstHouseSurveyMsg());
                    }
                } else {
                    if (!mOldHouseSurveyBean.getFirstLayoutSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getFirstLayoutSurveyMsg());
                    }
                }
            }
        }

        // The tab strip is reshown, and the category not covered by the tab is hidden again,
        // because the caller may have just made both panels visible.
        if (1 == mOldHouseSurveyBean.getImagePriority()) {
            mLlTabs.setVisibility(View.VISIBLE);
            if (mTabsIndex == 0) {
                //不是户型图
                mLlvHouseType.setVisibility(View.GONE);
                //不是户型图
                mLlvHouse2Type.setVisibility(View.GONE);
            } else {
                //不是房源图
                mLlDrawingRoomImage.setVisibility(View.GONE);
                //不是房源图
                mLlDrawing2RoomImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The second-survey counterpart of initFirstLayout. It uses the second label, the S adapters
     * and the second-drag hints, and reads the second-survey remark and messages, so it requires
     * SecondSelectPhotoImage to have run first.
     */
    private void initSecondLayout() {
        if (mIsSecondEdit) {
            mTvLocation.setVisibility(View.GONE);
            mTvLocation2.setVisibility(View.VISIBLE);
            mTvLocation2.setText(mAddress);
            mTvLocation2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rightingray), null);
            mTvLocation2.setCompoundDrawablePadding(22);
            mTvGroup2PhotoTip.setVisibility(View.GONE);
            mTvDrawing2RoomTip.setVisibility(View.VISIBLE);
            mGroupPhotoSImageAdapter.setIsHideAdd(false);
            mDrawingRoomSImageAdapter.setIsHideAdd(false);
            mHouseTypeSImageAdapter.setIsHideAdd(false);
            mLlRemark.setVisibility(View.VISIBLE);
            mLlShowRemark.setVisibility(View.GONE);
            mLlCommit.setVisibility(View.VISIBLE);
            mTvCommit.setText("提交");
            if (1 == mOldHouseSurveyBean.getImagePriority()) {
                mTvDrawingRoomDrag2.setVisibility(View.VISIBLE);
                mTvHouseTypeDrag2.setVisibility(View.VISIBLE);
                mDrawingRoomSImageAdapter.setIsCover(true);
                mHouseTypeSImageAdapter.setIsCover(true);
            } else {
                mTvDrawingRoomDrag2.setVisibility(View.VISIBLE);
                mDrawingRoomSImageAdapter.setIsCover(true);
            }
        } else {
            // In the read-only second survey the remark shown is always getRemark, for any image
            // priority or tab, while the message below still follows the priority and the tab.
            mTvLocation.setVisibility(View.GONE);
            mTvLocation2.setVisibility(View.VISIBLE);
            mTvLocation2.setText(mAdree);
            mTvLocation2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvLocation2.setCompoundDrawablePadding(0);
            mTvGroup2PhotoTip.setVisibility(View.GONE);
            mTvDrawing2RoomTip.setVisibility(View.GONE);
            mGroupPhotoSImageAdapter.setIsHideAdd(true);
            mDrawingRoomSImageAdapter.setIsHideAdd(true);
            mHouseTypeSImageAdapter.setIsHideAdd(true);
            mLlRemark.setVisibility(View.GONE);
            mLlShowRemark.setVisibility(View.VISIBLE);
            mShowRemark.setText(mOldHouseSurveyBean.getRemark());
            mLlCommit.setVisibility(View.GONE);
            mTvDrawingRoomDrag2.setVisibility(View.GONE);
            mTvHouseTypeDrag2.setVisibility(View.GONE);
            if (0 == mOldHouseSurveyBean.getImagePriority()) {
                if (!mOldHouseSurveyBean.getSecondsurveymsg().isEmpty()) {
                    mTvMsg.setVisibility(View.VISIBLE);
                    mTvMsg.setText(mOldHouseSurveyBean.getSecondsurveymsg());
                }
            } else {
                if (mTabsIndex == 0) {
                    if (!mOldHouseSurveyBean.getSecondHouseSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getSecondHouseSurveyMsg());
                    }
                } else {
                    if (!mOldHouseSurveyBean.getSecondLayoutSurveyMsg().isEmpty()) {
                        mTvMsg.setVisibility(View.VISIBLE);
                        mTvMsg.setText(mOldHouseSurveyBean.getSecondLayoutSurveyMsg());
                    }
                }
            }
        }

        if (1 == mOldHouseSurveyBean.getImagePriority()) {
            mLlTabs.setVisibility(View.VISIBLE);
            if (mTabsIndex == 0) {
                //不是户型图
                mLlvHouseType.setVisibility(View.GONE);
                //不是户型图
                mLlvHouse2Type.setVisibility(View.GONE);
            } else {
                //不是房源图
                mLlDrawingRoomImage.setVisibility(View.GONE);
                //不是房源图
                mLlDrawing2RoomImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the first-survey widgets in their editable state unconditionally, for image
     * replacement. It sets the first label to the live address and shows the arrow so that tapping
     * it opens the map.
     */
    private void initThirdLayout() {
        mTvLocation.setVisibility(View.VISIBLE);
        mTvLocation2.setVisibility(View.GONE);
        mTvLocation.setText(mAddress);
        mTvLocation.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rightingray), null);
        mTvLocation.setCompoundDrawablePadding(22);
        mTvGroupPhotoTip.setVisibility(View.GONE);
        mTvDrawingRoomTip.setVisibility(View.VISIBLE);
        mGroupPhotoImageAdapter.setIsHideAdd(false);
        mDrawingRoomImageAdapter.setIsHideAdd(false);
        mHouseTypeImageAdapter.setIsHideAdd(false);
        mLlRemark.setVisibility(View.VISIBLE);
        mLlShowRemark.setVisibility(View.GONE);
        mLlCommit.setVisibility(View.VISIBLE);
        mTvCommit.setText("提交");
        if (1 == mOldHouseSurveyBean.getImagePriority()) {
            mTvDrawingRoomDrag.setVisibility(View.VISIBLE);
            mTvHouseTypeDrag.setVisibility(View.VISIBLE);
            mDrawingRoomImageAdapter.setIsCover(true);
            mHouseTypeImageAdapter.setIsCover(true);
        } else {
            mTvDrawingRoomDrag.setVisibility(View.VISIBLE);
            mDrawingRoomImageAdapter.setIsCover(true);
        }
    }


    /**
     * Location updates start when the fragment becomes visible, unless the client is already
     * running. This depends on onCreateView having assigned mLocationClient.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }


    /**
     * The null check guards onDestroy for the case where no client was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Maps a request code to its selection list. Any other code returns null, and Upload then
     * treats the grid as empty and skips the rollback on failure.
     */
    private List<LocalMedia> getSelectImageList(int type) {
        switch (type) {
            case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST:
                return selectGroupPhotoImageList;
            case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST:
                return selectDrawingRoomImageList;
            case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST:
                return selectHouseTypeImageList;
            case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST2:
                return selectGroupPhotoSImageList;
            case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST2:
                return selectDrawingRoomSImageList;
            case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST2:
                return selectHouseTypeSImageList;
            default:
                return null;
        }
    }

    /**
     * Appends the picked media to the target selection list until the cap is reached, then uploads
     * only the files that were appended. On success it extends the path string and the bean list.
     * On any failure it trims the selection list back to the size it had before the call.
     */
    private void Upload(List<LocalMedia> selectImageList, final int type) {
        mIsMax = false;
        showLoading();
        final List<LocalMedia> targetList = getSelectImageList(type);
        // The size is recorded before any append, so a failed upload can remove exactly the new
        // entries. If 5 images exist and 3 are appended, the rollback clears indexes 5 to 7.
        final int oldSize = targetList == null ? 0 : targetList.size();
        //图片上传
        List<String> filePathsImage = new ArrayList<>();
        if (selectImageList.size() > 0) {
            for (LocalMedia media : selectImageList) {
                if (type == CHOOSE_GROUP_PHOTO_IMAGE_REQUEST) {
                    // The cap check runs before each add, so the loop stops at the first media
                    // that would exceed mImageSelectMax. Earlier media in the same batch have
                    // already been appended and will be uploaded.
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
                if (type == CHOOSE_HOUSE_TYPE_IMAGE_REQUEST) {
                    if (selectHouseTypeImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectHouseTypeImageList.add(media);
                }
                if (type == CHOOSE_GROUP_PHOTO_IMAGE_REQUEST2) {
                    if (selectGroupPhotoSImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectGroupPhotoSImageList.add(media);
                }
                if (type == CHOOSE_DRAWING_ROOM_IMAGE_REQUEST2) {
                    if (selectDrawingRoomSImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectDrawingRoomSImageList.add(media);
                }
                if (type == CHOOSE_HOUSE_TYPE_IMAGE_REQUEST2) {
                    if (selectHouseTypeSImageList.size() >= mImageSelectMax) {
                        mIsMax = true;
                        break;
                    }
                    selectHouseTypeSImageList.add(media);
                }
                // The compressed file is uploaded when the picker produced one; otherwise the
                // original path is used.
                if (media.isCompressed()) {
                    filePathsImage.add(media.getCompressPath());
                } else {
                    filePathsImage.add(media.getPath());
                }
            }
        }
        // The helper is called even when filePathsImage is empty, for example when the grid was
        // already full before the batch.
        UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                dismissLoading();
                String errorStr = "";
                switch (type) {
                    case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST:
                        errorStr = "跟房合影图最大数量已达" + mImageSelectMax + "张";
                        mGroupPhotoImageAdapter.setList(selectGroupPhotoImageList);
                        mGroupPhotoImageAdapter.notifyDataSetChanged();
                        // The returned entity is appended after a comma, or used alone if the path
                        // string was empty: "a,b" plus "c" gives "a,b,c". The bean list is then
                        // rebuilt from the whole string, so drag and delete see the new images.
                        if (!StringUtil.isNullOrEmpty(mGroupPhotoImagePaths)) {
                            mGroupPhotoImagePaths = mGroupPhotoImagePaths + "," + entity;
                        } else {
                            mGroupPhotoImagePaths = entity;
                        }
                        List<String> withHouseImg = ConvertUtil.StringToList(mGroupPhotoImagePaths, ",");
                        mOldHouseSurveyBean.getFirstsurveyimg().setWithHouseimg(withHouseImg);
                        break;
                    case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST:
                        errorStr = "房源图最大数量已达" + mImageSelectMax + "张";
                        mDrawingRoomImageAdapter.setList(selectDrawingRoomImageList);
                        mDrawingRoomImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mDrawingRoomImagePaths)) {
                            mDrawingRoomImagePaths = mDrawingRoomImagePaths + "," + entity;
                        } else {
                            mDrawingRoomImagePaths = entity;
                        }
                        List<String> hallImg = ConvertUtil.StringToList(mDrawingRoomImagePaths, ",");
                        mOldHouseSurveyBean.getFirstsurveyimg().setHallimg(hallImg);
                        break;
                    case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST:
                        errorStr = "户型图最大数量已达" + mImageSelectMax + "张";
                        mHouseTypeImageAdapter.setList(selectHouseTypeImageList);
                        mHouseTypeImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mHouseTypeImagePaths)) {
                            mHouseTypeImagePaths = mHouseTypeImagePaths + "," + entity;
                        } else {
                            mHouseTypeImagePaths = entity;
                        }
                        List<String> houseTypeImg = ConvertUtil.StringToList(mHouseTypeImagePaths, ",");
                        mOldHouseSurveyBean.getFirstsurveyimg().setHousetypeimg(houseTypeImg);
                        break;
                    case CHOOSE_GROUP_PHOTO_IMAGE_REQUEST2:
                        errorStr = "跟房合影图最大数量已达" + mImageSelectMax + "张";
                        mGroupPhotoSImageAdapter.setList(selectGroupPhotoSImageList);
                        mGroupPhotoSImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mGroupPhotoSImagePaths)) {
                            mGroupPhotoSImagePaths = mGroupPhotoSImagePaths + "," + entity;
                        } else {
                            mGroupPhotoSImagePaths = entity;
                        }
                        List<String> withHouseImg2 = ConvertUtil.StringToList(mGroupPhotoSImagePaths, ",");
                        mOldHouseSurveyBean.getSecondsurveyimg().setWithHouseimg(withHouseImg2);
                        break;
                    case CHOOSE_DRAWING_ROOM_IMAGE_REQUEST2:
                        errorStr = "房源图最大数量已达" + mImageSelectMax + "张";
                        mDrawingRoomSImageAdapter.setList(selectDrawingRoomSImageList);
                        mDrawingRoomSImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mDrawingRoomSImagePaths)) {
                            mDrawingRoomSImagePaths = mDrawingRoomSImagePaths + "," + entity;
                        } else {
                            mDrawingRoomSImagePaths = entity;
                        }
                        List<String> hallImg2 = ConvertUtil.StringToList(mDrawingRoomSImagePaths, ",");
                        mOldHouseSurveyBean.getSecondsurveyimg().setHallimg(hallImg2);
                        break;
                    case CHOOSE_HOUSE_TYPE_IMAGE_REQUEST2:
                        errorStr = "户型图最大数量已达" + mImageSelectMax + "张";
                        mHouseTypeSImageAdapter.setList(selectHouseTypeSImageList);
                        mHouseTypeSImageAdapter.notifyDataSetChanged();
                        if (!StringUtil.isNullOrEmpty(mHouseTypeSImagePaths)) {
                            mHouseTypeSImagePaths = mHouseTypeSImagePaths + "," + entity;
                        } else {
                            mHouseTypeSImagePaths = entity;
                        }
                        List<String> houseTypeImg2 = ConvertUtil.StringToList(mHouseTypeSImagePaths, ",");
                        mOldHouseSurveyBean.getSecondsurveyimg().setHousetypeimg(houseTypeImg2);
                        break;
                    default:
                        break;
                }
                // The cap message is shown only after the accepted images have been applied, so a
                // partly accepted batch still updates its grid.
                if (mIsMax) {
                    showError(errorStr);
                }
            }

            // A server error drops the media appended by this call from the selection list and
            // shows the server's message. The path string and the bean list are left as they were,
            // since they change only on success.
            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                if (targetList != null) {
                    targetList.subList(oldSize, targetList.size()).clear();
                }
                T.showLong(mContext, entity.getMsg());
            }

            // A transport failure gets the same rollback as a server error; the toast shows the
            // upload_fail string followed by the exception message.
            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                if (targetList != null) {
                    targetList.subList(oldSize, targetList.size()).clear();
                }
                T.showLong(mContext, getString(R.string.upload_fail) + t.getMessage());
            }
        });
    }
}
