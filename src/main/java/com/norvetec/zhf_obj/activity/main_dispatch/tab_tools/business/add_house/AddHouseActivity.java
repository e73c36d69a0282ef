/*
 * Collects the first page of a second-hand house listing into one AddHouseData record and, once
 * every check passes, hands that record to AddHouseSecondActivity. The user picks a usage tab and
 * a community, then drills down through building, unit and room. Each pick asks the server for the
 * next level and wipes every choice below it. All three pickers use one search dialog class, and a
 * keyword field per level decides whether a tapped position indexes the full list in the record or
 * the last search result. Picking a room starts a repeat check whose outcome gates the Next
 * button, and a broadcast closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.SelectBuildUnitRoomWithSearchDialog;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditHouseTitleIntroActivity;
import com.norvetec.zhf_obj.bean.AddOldHouseStatusBean;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.DataBankActiveHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseAddCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseBuildCompleteTimeBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extra owner rows, form validation and every server lookup live here. The record in mAddHouseData
 * is replaced as a whole when an AddHouseData extra arrives in onCreate or onNewIntent.
 */
public class AddHouseActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    /**
     * Request code for the building search screen; onActivityResult matches it to read back the
     * selected community.
     */
    public static final int SELECT_BUILDING = 1;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.cet_name)
    ClearEditText mCetName;
    @BindView(R.id.cet_tel)
    ClearEditText mCetTel;
    @BindView(R.id.cet_tel_2)
    ClearEditText mCetTel2;
    @BindView(R.id.tv_build)
    TextView mTvBuild;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_house_number)
    TextView mTvHouseNumber;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_add_customer)
    TextView mTvAddCustomer;
    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_intro)
    TextView mTvHouseIntro;
    @BindView(R.id.tv_title_required)
    TextView mTvTitleRequired;
    @BindView(R.id.tv_intro_required)
    TextView mTvIntroRequired;
    /**
     * Built in initView and shown by the toolbar's back arrow. Confirming finishes the screen
     * without keeping any edits.
     */
    private SimpleDialog mQuitDialog;

    /**
     * Results of the last keyword search in each picker dialog. They are kept apart from the full
     * lists in mAddHouseData so a search never overwrites those lists, and each is reset to empty
     * when its dialog opens.
     */
    private List<String> mSearchBuildArr = new ArrayList<>();
    private List<UnitInfoBean> mSearchUnitArr = new ArrayList<>();
    private List<RoomInfoBean> mSearchRoomInfoBeans = new ArrayList<>();
    private SelectBuildUnitRoomWithSearchDialog mBuildDialog, mUnitDialog, mRoomDialog;

    /**
     * Keyword that produced the list each dialog now shows. When it is empty the dialog shows the
     * full list and a tapped position indexes mAddHouseData; otherwise the position indexes the
     * matching search list.
     */
    private String mBuildDialogKeyword, mUnitDialogKeyword, mRoomDialogKeyword;
    /**
     * Communities chosen on the search screen, each stored as a map with ID and NAME keys. The
     * list is sent back to that screen so it can show the current choice, and it is emptied when
     * the usage tab changes.
     */
    private ArrayList<HashMap<String, Object>> mSelectedBuildingDatas = new ArrayList<>();
    /**
     * Community id parsed from the search screen's result. It is only used to request building
     * info and is reset to 0 on a tab change.
     */
    private int mBuildingId;

    private AddHouseData mAddHouseData = new AddHouseData();//房源版本二的数据
    private String mDealTypeData = "租售";//交易方式 租 售 租售
    private boolean mPositionId = false;
    /**
     * Set by the room repeat check and read by the Next button. While it is true the user cannot
     * move on, and mIsRepeatStr holds the server message that is shown instead.
     */
    private boolean mIsRepeat = false;//是否重复
    private String mIsRepeatStr;
    /**
     * Intent extra keys. DATABANKID names a pending record whose details PostActivehouse loads,
     * and TRADE_TYPE carries the trade type into mAddHouseData.
     */
    public static final String DATABANKID = "DATABANKID";
    public static final String TRADE_TYPE = "TRADE_TYPE";
    private Dialog mDealType;


    /**
     * Opens an empty form with the given toolbar title and trade type. No AddHouseData extra is
     * sent, so onCreate keeps the fresh record it built.
     */
    public static void start(Context ctx, String title, int tradeType) {
        Intent intent = new Intent(ctx, AddHouseActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra(TRADE_TYPE, tradeType);
        ctx.startActivity(intent);
    }

    /**
     * Opens the form prefilled from an existing record under a fixed title. No TRADE_TYPE extra is
     * sent, so the trade type comes from the record itself.
     */
    public static void start(Context ctx, AddHouseData mAddHouseData) {
        Intent intent = new Intent(ctx, AddHouseActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "上录二手房");
        intent.putExtra(AddHouseData.ADDHOUSEDATA, mAddHouseData);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two reads fill the default record. If a serialized record was passed, the check
        // below replaces the whole object, so that record's own tradeType and dataBankId take
        // effect instead.
        mAddHouseData.tradeType = getIntent().getIntExtra(TRADE_TYPE, 0);
        mAddHouseData.dataBankId = getIntent().getStringExtra(DATABANKID);
        if (getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA) != null) {
            mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        }
        // ButterKnife binding must follow setContentView, because it looks up the annotated views
        // in the inflated layout.
        setContentView(R.layout.activity_add_house);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        // The back arrow never finishes the screen directly. It shows the quit confirmation built
        // next: the negative button only dismisses it, and the positive button calls
        // finishActivity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuitDialog != null) mQuitDialog.show();
            }
        });
        mQuitDialog = new SimpleDialog(mContext,false)
                .setTitle("编辑尚未完成，是否退出？")
                .setMessage("退出后编辑内容不保存")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mQuitDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActivity();

                    }
                });

        // The title is derived from the record by UIHelper. Usage starts as the house constant,
        // which matches the first tab added; TabLayout selects that tab when it is added.
        mBaseTitle = UIHelper.AddHouseTitle(mAddHouseData, false);
        setTitle(mBaseTitle);
        mAddHouseData.usage = AddHouseData.ADD_HOUSE_USAGE_HOUSE;
        // Each tab's tag holds its usage constant. The selection listener unboxes that tag and
        // stores it as mAddHouseData.usage.
        mTabLayout.addTab(mTabLayout.newTab().setText("住宅").setTag(AddHouseData.ADD_HOUSE_USAGE_HOUSE));
        mTabLayout.addTab(mTabLayout.newTab().setText("商铺").setTag(AddHouseData.ADD_HOUSE_USAGE_SHOP));
        mTabLayout.addTab(mTabLayout.newTab().setText("写字楼").setTag(AddHouseData.ADD_HOUSE_USAGE_OFFICE));
        mTabLayout.addTab(mTabLayout.newTab().setText("别墅").setTag(AddHouseData.ADD_HOUSE_USAGE_VILLA));
        mTabLayout.addTab(mTabLayout.newTab().setText("车库车位").setTag(AddHouseData.ADD_HOUSE_USAGE_GARAGE));
        mTabLayout.addTab(mTabLayout.newTab().setText("杂物房").setTag(AddHouseData.ADD_HOUSE_USAGE_SUNDRY));
        // This runs after every tab exists, because it walks the tab views that addTab created.
        setTabPadding();
        // With a data-bank id, the community and owner name come from the server through
        // PostActivehouse. Otherwise the record's own community name is shown.
        if (!StringUtil.isNullOrEmpty(mAddHouseData.dataBankId)) {
            PostActivehouse();
        } else {
            mTvBuilding.setText(mAddHouseData.communityName);
        }
        mTvBuild.setText(mAddHouseData.buildName);
        mTvUnit.setText(mAddHouseData.unitName);
        mTvRoom.setText(mAddHouseData.roomNumber);
        mTvHouseNumber.setText(mAddHouseData.serialNumber);
        mTvType.setText(mAddHouseData.communityType);
        mCetName.setText(mAddHouseData.ownersName);
        mCetTel.setText(mAddHouseData.ownersTel);
        mCetTel2.setText(mAddHouseData.ownersTel2);
        // Rebuilds an owner row for each saved extra owner. addCustomer stops at two rows, so a
        // record with more extra owners shows only the first two.
        for (OldHouseAddCustomerBean.ItemsBean item : mAddHouseData.otherOwnersInfo.getItems()) {
            addCustomer(true, item.getName(), item.getTel(), item.getTel2());
        }
        // Seeds the search screen's selection with the current community, using the same ID/NAME
        // map shape that onActivityResult reads back.
        if (mAddHouseData.communityId > 0) {
            HashMap<String, Object> mapData = new HashMap<>();
            mapData.put("ID", mAddHouseData.communityId);
            mapData.put("NAME", mAddHouseData.communityName);
            mSelectedBuildingDatas.add(mapData);
        }
        // The house number and the title and intro required flags are fetched only when the record
        // has no serial number yet. A prefilled record that already has a number keeps the flags
        // it carried.
        if (StringUtil.isNullOrEmpty(mAddHouseData.serialNumber))
            GetHouseNumber();
        // This listener is attached after the tabs are added and the fields filled, so the
        // selection made while adding tabs does not trigger the reset below. Switching usage
        // clears everything tied to the old usage: house type, address and location, building,
        // unit and room, layout counts, house-type images, price and loan fields, and the
        // enumerated extras. The community name text stays, but mSelectedBuildingDatas is emptied,
        // so the search screen then opens with nothing selected.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unboxes the Integer usage constant stored as this tab's tag.
                mAddHouseData.usage = (int) tab.getTag();
                mBuildingId = 0;
                mTvBuilding.setText(mAddHouseData.communityName);
                mAddHouseData.communityType = "";
                mAddHouseData.houseType = 0;
                mAddHouseData.houseTypeName = "";
                mTvType.setText(mAddHouseData.houseTypeName);
                mAddHouseData.address = "";
                mAddHouseData.lat = 0;
                mAddHouseData.lng = 0;
                mAddHouseData.buildYear = "";
                mAddHouseData.buildName = "";
                mAddHouseData.unitArr = new ArrayList<>();
                mAddHouseData.unitName = "";
                mAddHouseData.roomInfoBeans = new ArrayList<>();
                mAddHouseData.roomNumber = "";
                mAddHouseData.roomId = 0;
                mTvBuild.setText("");
                mTvUnit.setText("");
                mTvRoom.setText("");
                mAddHouseData.floor = 0;
                mAddHouseData.totalFloor = 0;
                mAddHouseData.roomCount = 0;
                mAddHouseData.hallCount = 0;
                mAddHouseData.toiletCount = 0;
                mAddHouseData.balconyCount = 0;
                mAddHouseData.hasToilet = 0;
                mAddHouseData.isHideAddHouseTypeImage = true;
                mAddHouseData.filePathsHouseTypeImage = new ArrayList<>();
                mAddHouseData.filePathsHouseTypeImageMedia = new ArrayList<>();
                mAddHouseData.firstPrice = 0f;
                mAddHouseData.hasLoan = 2;
                mAddHouseData.loanPrice = 0f;
                mAddHouseData.towardId = 0;
                mAddHouseData.towardName = "";
                mAddHouseData.decorateId = 0;
                mAddHouseData.decorateName = "";
                mAddHouseData.occupyId = 0;
                mAddHouseData.occupyName = "";
                mAddHouseData.taxName = "";
                mAddHouseData.taxeType = "";
                mAddHouseData.propertyId = 0;
                mAddHouseData.propertyName = "";
                mAddHouseData.certificateId = 0;
                mAddHouseData.certificateName = "";
                mAddHouseData.facilityIds = "";
                mAddHouseData.facilityName = "";
                mAddHouseData.transferType = 0;
                mAddHouseData.transferTypeName = "";
                mAddHouseData.transferMoney = 0f;
                mAddHouseData.rentFreePeriod = "";
                mSelectedBuildingDatas = new ArrayList<>();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTvType.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvBuilding.setOnClickListener(this);
        mTvAddCustomer.setOnClickListener(this);
        mTvBuild.setOnClickListener(this);
        mTvUnit.setOnClickListener(this);
        mTvRoom.setOnClickListener(this);
        mTvHouseTitle.setOnClickListener(this);
        mTvHouseIntro.setOnClickListener(this);
    }

    /**
     * Uses reflection to reach TabLayout's private mTabStrip container. It gives each tab view
     * zero padding, zero width and a layout weight of 1, so the six tabs share the row evenly. If
     * the field is missing or not accessible, the exception is printed and the tabs keep their
     * default layout.
     */
    public void setTabPadding() {//设置tab间隔
        Class tablayout = mTabLayout.getClass();
        try {
            Field tabStrip = tablayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(mTabLayout);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches taps on the form views registered in initView. Each picker case opens its dialog
     * only when that level's list is non-empty, and shows an error otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_building:
                // The chosen community comes back in onActivityResult under SELECT_BUILDING, which
                // then loads that community's buildings.
                SelectBuildingSearchActivity.start(mContext, SELECT_BUILDING, mSelectedBuildingDatas);
                break;
            case R.id.tv_house_title:
                // Saves the current text into the record before handing it over, so the editor
                // opens with what is on screen. Request code 101 is matched in onActivityResult;
                // the intro case does the same with 102.
                mAddHouseData.houseTitle = mTvHouseTitle.getText().toString().trim();
                EditHouseTitleIntroActivity.start(mContext, 101, EditHouseTitleIntroActivity.TYPE_TITLE, mAddHouseData.houseTitleRequired,
                        mAddHouseData);
                break;
            case R.id.tv_house_intro:
                mAddHouseData.houseIntro = mTvHouseIntro.getText().toString().trim();
                EditHouseTitleIntroActivity.start(mContext, 102, EditHouseTitleIntroActivity.TYPE_INTRO, mAddHouseData.houseIntroRequired,
                        mAddHouseData);
                break;
            case R.id.tv_build:
                // buildArr is filled by GetBuildingInfo after a community is chosen. It is copied
                // into a fresh list so the dialog holds a list of its own.
                if (mAddHouseData.buildArr.size() > 0) {
                    ArrayList<String> buildArr = new ArrayList<>();
                    for (String s : mAddHouseData.buildArr) {
                        buildArr.add(s);
                    }
                    // Clearing the keyword and the search list makes positions index the full
                    // buildArr until a search succeeds.
                    mBuildDialogKeyword = "";
                    mSearchBuildArr = new ArrayList<>();
                    mBuildDialog = new SelectBuildUnitRoomWithSearchDialog(AddHouseActivity.this, mContext);
                    mBuildDialog.setSearchHint("请输入栋座查询");
                    mBuildDialog.setList(buildArr);
                    mBuildDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mBuildDialog.dismiss();
                            String s;
                            // Example: buildArr is [A, B, C] and a search for B returns [B].
                            // GetBuildingInfo then sets mBuildDialogKeyword to B, so tapping
                            // position 0 picks mSearchBuildArr.get(0), which is B and not A.
                            if (StringUtil.isNullOrEmpty(mBuildDialogKeyword)) {
                                s = mAddHouseData.buildArr.get(position);
                            } else {
                                s = mSearchBuildArr.get(position);
                            }
                            mAddHouseData.buildName = s;
                            mTvBuild.setText(s);
                            // The chosen building name is passed as GetUnitInfo's first argument.
                            // That call loads the building's units and clears any unit and room
                            // chosen earlier.
                            GetUnitInfo(s, "");
                        }
                    });
                    mBuildDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                        @Override
                        public void onSearch(String s) {
                            // The keyword is not stored here. GetBuildingInfo stores it on success
                            // together with the new list, and that same success also resets the
                            // building, unit and room selections.
                            GetBuildingInfo(mAddHouseData.communityId, s);
                        }
                    });
                    mBuildDialog.show();
                } else {
                    showError("该小区无栋座信息");
                }
                break;
            case R.id.tv_unit:
                // unitArr holds the UnitInfoBean items loaded by GetUnitInfo, and only their names
                // are shown in the dialog.
                int countUnit = mAddHouseData.unitArr.size();
                if (countUnit > 0) {
                    String[] unitArr2 = new String[countUnit];
                    for (int i = 0; i < unitArr2.length; i++) {
                        unitArr2[i] = mAddHouseData.unitArr.get(i).getUnitName();
                    }
                    mUnitDialogKeyword = "";
                    mSearchUnitArr = new ArrayList<>();
                    ArrayList<String> unitArr = new ArrayList<>();
                    for (UnitInfoBean unitItem : mAddHouseData.unitArr) {
                        unitArr.add(unitItem.getUnitName());
                    }
                    mUnitDialog = new SelectBuildUnitRoomWithSearchDialog(AddHouseActivity.this, mContext);
                    mUnitDialog.setList(unitArr);
                    mUnitDialog.setSearchHint("请输入单元查询");
                    mUnitDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mUnitDialog.dismiss();
                            UnitInfoBean infoBean;
                            // Uses the same index rule as the building dialog: an empty keyword
                            // indexes unitArr, and any other keyword indexes mSearchUnitArr.
                            if (StringUtil.isNullOrEmpty(mUnitDialogKeyword)) {
                                infoBean = mAddHouseData.unitArr.get(position);
                            } else {
                                infoBean = mSearchUnitArr.get(position);
                            }
                            mAddHouseData.unitName = infoBean.getUnitName();
                            mAddHouseData.unitId = infoBean.getUnitId();
                            mTvUnit.setText(mAddHouseData.unitName);
                            // totalFloor comes from the chosen unit, parsed with 0 as the
                            // fallback. GetRoomInfo then loads that unit's rooms, with unitId
                            // parsed the same way.
                            mAddHouseData.totalFloor = ConvertUtil.convertToInt(infoBean.getTotalFloor(), 0);
                            GetRoomInfo(ConvertUtil.convertToInt(infoBean.getUnitId(), 0), "");
                        }
                    });
                    mUnitDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                        @Override
                        public void onSearch(String s) {
                            // The keyword is stored as soon as the search starts. GetUnitInfo then
                            // fills mSearchUnitArr and replaces the dialog's list.
                            mUnitDialogKeyword = s;
                            GetUnitInfo(mAddHouseData.buildName, s);
                        }
                    });
                    mUnitDialog.show();
                } else {
                    showError("该栋座无单元信息");
                }
                break;
            case R.id.tv_room:
                int countRoom = mAddHouseData.roomInfoBeans.size();
                if (countRoom > 0) {
                    String[] roomArr2 = new String[countRoom];
                    for (int i = 0; i < roomArr2.length; i++) {
                        roomArr2[i] = mAddHouseData.roomInfoBeans.get(i).getRoomNumber();
                    }
                    mRoomDialogKeyword = "";
                    mSearchRoomInfoBeans = new ArrayList<>();
                    ArrayList<String> roomArr = new ArrayList<>();
                    for (RoomInfoBean roomItem : mAddHouseData.roomInfoBeans) {
                        roomArr.add(roomItem.getRoomNumber());
                    }
                    mRoomDialog = new SelectBuildUnitRoomWithSearchDialog(AddHouseActivity.this, mContext);
                    mRoomDialog.setList(roomArr);
                    mRoomDialog.setSearchHint("请输入房号查询");
                    mRoomDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mRoomDialog.dismiss();
                            // Both branches fill the same fields, from the full list when no
                            // keyword is set and from mSearchRoomInfoBeans otherwise. The repeat
                            // check starts first but answers asynchronously, so mIsRepeat keeps
                            // its previous value until the reply arrives.
                            if (StringUtil.isNullOrEmpty(mRoomDialogKeyword)) {
                                mAddHouseData.roomId = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getRoomId(), 0);
                                getOldHouseCheckRepeatRoom();
                                mAddHouseData.buildingSquare = ConvertUtil.convertToFloat(mAddHouseData.roomInfoBeans.get(position).getBuildingSquare(), 0);
                                mAddHouseData.usingSquare = ConvertUtil.convertToFloat(mAddHouseData.roomInfoBeans.get(position).getUsingSquare(), 0);
                                mAddHouseData.roomNumber = mAddHouseData.roomInfoBeans.get(position).getRoomNumber();
                                mTvRoom.setText(mAddHouseData.roomNumber);
                                mAddHouseData.floor = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getFloor(), 0);
                                mAddHouseData.roomCount = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getRoomCount(), 0);
                                mAddHouseData.hallCount = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getHallCount(), 0);
                                mAddHouseData.toiletCount = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getToiletCount(), 0);
                                mAddHouseData.balconyCount = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getBalconyCount(), 0);
                                // hasToilet is derived from the toilet count: a toiletCount of 2
                                // gives 1, and a toiletCount of 0 gives 0.
                                mAddHouseData.hasToilet = mAddHouseData.toiletCount > 0 ? 1 : 0;
                            } else {
                                mAddHouseData.roomId = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getRoomId(), 0);
                                getOldHouseCheckRepeatRoom();
                                mAddHouseData.buildingSquare = ConvertUtil.convertToFloat(mSearchRoomInfoBeans.get(position).getBuildingSquare(), 0);
                                mAddHouseData.usingSquare = ConvertUtil.convertToFloat(mSearchRoomInfoBeans.get(position).getUsingSquare(), 0);
                                mAddHouseData.roomNumber = mSearchRoomInfoBeans.get(position).getRoomNumber();
                                mTvRoom.setText(mAddHouseData.roomNumber);
                                mAddHouseData.floor = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getFloor(), 0);
                                mAddHouseData.roomCount = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getRoomCount(), 0);
                                mAddHouseData.hallCount = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getHallCount(), 0);
                                mAddHouseData.toiletCount = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getToiletCount(), 0);
                                mAddHouseData.balconyCount = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getBalconyCount(), 0);
                                mAddHouseData.hasToilet = mAddHouseData.toiletCount > 0 ? 1 : 0;
                            }
                        }
                    });
                    mRoomDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                        @Override
                        public void onSearch(String s) {
                            mRoomDialogKeyword = s;
                            // Searches within the currently chosen unit; unitId is parsed with 0
                            // as the fallback.
                            GetRoomInfo(ConvertUtil.convertToInt(mAddHouseData.unitId, 0), s);
                        }
                    });
                    mRoomDialog.show();
                } else {
                    showError("该单元无房号信息");
                }
                break;
            case R.id.tv_type:
                // Fetches the house-type enum for the current usage under the housing_types_id
                // key. The chosen key and name go into houseType and houseTypeName.
                UIHelper.HouseUsageGetEnumWithV2(this, "类型", mAddHouseData.usage,
                        "housing_types_id", new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int key, String value) {
                                mAddHouseData.houseType = key;
                                mAddHouseData.houseTypeName = value;
                                mTvType.setText(mAddHouseData.houseTypeName);
                            }
                        });
                break;
            case R.id.tv_add_customer:
                // Adds an empty, deletable owner row; addCustomer ignores the tap once two rows
                // exist.
                addCustomer(true, "", "", "");
                break;
            case R.id.tv_next:
                // Checks run in order and stop at the first failure. The order is: serial number,
                // community, title and intro (only when flagged required with value 1), room,
                // repeat result, then owner name, phone present, and phone format. Only the owner
                // fields are read from the views here; every other field was written as each
                // picker was used.
                if (StringUtil.isNullOrEmpty(mAddHouseData.serialNumber)) {
                    showError("房源编号不能为空");
                } else if (mAddHouseData.communityId <= 0) {
                    showError("请选择小区");
                } else if (StringUtil.isNullOrEmpty(mTvHouseTitle.getText().toString()) && mAddHouseData.houseTitleRequired == 1) {
                    showError("请输入房源标题");
                } else if (StringUtil.isNullOrEmpty(mTvHouseIntro.getText().toString()) && mAddHouseData.houseIntroRequired == 1) {
                    showError("请输入房源介绍");
                } else if (mAddHouseData.roomId <= 0) {
                    showError("请选择房号");
                } else if (mIsRepeat) {
                    showError(mIsRepeatStr);
                } else {
                    // The main owner's name and phones are stored untrimmed, while the extra owner
                    // rows below are trimmed.
                    mAddHouseData.ownersName = mCetName.getText().toString();
                    if (StringUtil.isNullOrEmpty(mAddHouseData.ownersName)) {
                        showError("请填写姓名");
                        return;
                    }
                    mAddHouseData.ownersTel = mCetTel.getText().toString();
                    if (StringUtil.isNullOrEmpty(mAddHouseData.ownersTel)) {
                        showError("请填写电话");
                        return;
                    }
                    if (!StringUtil.isMobileNO(mAddHouseData.ownersTel)) {
                        showError("请填写正确的电话");
                        return;
                    }
                    mAddHouseData.ownersTel2 = mCetTel2.getText().toString();
                    // otherOwnersInfo is rebuilt from the rows on screen each time. The new list
                    // is attached before the loop and filled in place.
                    List<OldHouseAddCustomerBean.ItemsBean> addCustomerList = new ArrayList<>();
                    mAddHouseData.otherOwnersInfo.setItems(addCustomerList);
                    // Rows come from the conditions map, and HashMap order need not match the
                    // order on screen. A row needs both a name and a phone; the second phone is
                    // optional, and any incomplete row stops the whole step with a toast.
                    Iterator<Map.Entry<Integer, View>> iter = conditions.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<Integer, View> entry = iter.next();
                        View val = entry.getValue();
                        EditText etName = (EditText) val.findViewById(R.id.cet_name);
                        EditText etTel = (EditText) val.findViewById(R.id.cet_tel);
                        EditText etTel2 = (EditText) val.findViewById(R.id.cet_tel_2);
                        String name = etName.getText().toString().trim();
                        String tel = etTel.getText().toString().trim();
                        String tel2 = etTel2.getText().toString().trim();
                        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(tel)) {
                            OldHouseAddCustomerBean.ItemsBean oldHouseAddCustomerBean = new OldHouseAddCustomerBean.ItemsBean();
                            oldHouseAddCustomerBean.setName(name);
                            oldHouseAddCustomerBean.setTel(tel);
                            oldHouseAddCustomerBean.setTel2(tel2);
                            addCustomerList.add(oldHouseAddCustomerBean);
                        } else {
                            T.showShort(this, "业主信息填写不完整！");
                            return;
                        }
                    }
                    mAddHouseData.otherOwnersInfo.setItems(addCustomerList);
                    // This screen is not finished here. receiveBroadcast finishes it when the
                    // add-succeeded action arrives.
                    AddHouseSecondActivity.start(mContext, mAddHouseData);
                }
                break;
        }
    }

    /**
     * Requests the next house number and the add-status settings as one concatenated stream;
     * concat subscribes to the status request only after the number request completes. The
     * callback tells the two results apart by the type of their data. A String becomes the serial
     * number, and an AddOldHouseStatusBean sets tradeStatus and the title and intro required
     * flags, showing each required mark whose flag equals 1. Replies with any code other than 200
     * are ignored.
     */
    private void GetHouseNumber() {
        showLoading();
        Flowable<ApiBaseEntity<String>> flowable0 = ApiManager.getApiManager().getApiService().getHouseNumber();
        Flowable<ApiBaseEntity<AddOldHouseStatusBean>> flowable1 = ApiManager.getApiManager().getApiService().getAddOldHouseStatus();
        Flowable.concat(flowable0, flowable1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        // The loading indicator is dismissed on the first result, before the
                        // status result arrives.
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (entity.getData() instanceof AddOldHouseStatusBean) {
                                mAddHouseData.tradeStatus = ((AddOldHouseStatusBean) entity.getData()).getStatus();
                                mAddHouseData.houseTitleRequired = ((AddOldHouseStatusBean) entity.getData()).getOldHouseTitleRequired();
                                mAddHouseData.houseIntroRequired = ((AddOldHouseStatusBean) entity.getData()).getOldHouseIntroRequired();
                                if (mAddHouseData.houseTitleRequired == 1) {
                                    mTvTitleRequired.setVisibility(View.VISIBLE);
                                } else {
                                    mTvTitleRequired.setVisibility(View.GONE);
                                }
                                if (mAddHouseData.houseIntroRequired == 1) {
                                    mTvIntroRequired.setVisibility(View.VISIBLE);
                                } else {
                                    mTvIntroRequired.setVisibility(View.GONE);
                                }
                            } else {
                                mTvHouseNumber.setText((String) entity.getData());
                                mAddHouseData.serialNumber = (String) entity.getData();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });

    }

    /**
     * Loads the units of a building in the current community; callers pass the building name as
     * unitName. An empty keyword replaces the full unitArr, and any other keyword changes only
     * mSearchUnitArr.
     */
    private void GetUnitInfo(String unitName, final String keyword) {
        showLoading();
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable = ApiManager.getApiManager().getApiService().getUnitInfo(mAddHouseData.communityId, unitName, keyword);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(keyword))
                                mAddHouseData.unitArr = entity.getData();
                            else
                                mSearchUnitArr = entity.getData();
                            // In both cases the unit and room choices and their derived counts are
                            // cleared, because they belonged to the previous list.
                            mAddHouseData.unitName = "";
                            mTvUnit.setText(mAddHouseData.unitName);
                            mAddHouseData.totalFloor = 0;
                            mAddHouseData.roomInfoBeans = new ArrayList<>();
                            mAddHouseData.roomId = 0;
                            mAddHouseData.roomNumber = "";
                            mTvRoom.setText(mAddHouseData.roomNumber);
                            mAddHouseData.floor = 0;
                            mAddHouseData.roomCount = 0;
                            mAddHouseData.hallCount = 0;
                            mAddHouseData.toiletCount = 0;
                            mAddHouseData.balconyCount = 0;
                            mAddHouseData.hasToilet = 0;
                            // mUnitDialog may be a dialog from an earlier tap. Its list is swapped
                            // for the new names so that positions line up with the stored list.
                            if (mUnitDialog != null) {
                                ArrayList<String> unitArr = new ArrayList<>();
                                for (UnitInfoBean unitItem : entity.getData()) {
                                    unitArr.add(unitItem.getUnitName());
                                }
                                mUnitDialog.setList(unitArr);
                            }
                            // Chained here so that buildYear follows the building just loaded,
                            // keyed by communityId and buildName.
                            GetBuildCompleteTime();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取锚点房号信息
     */
    private void GetRoomInfo(int unitId, final String keyword) {
        // Loads the rooms of a unit and splits the results the same way: an empty keyword replaces
        // roomInfoBeans, and any other keyword replaces mSearchRoomInfoBeans. On success the room
        // choice and its layout counts are cleared, and an existing room dialog gets the new room
        // numbers.
        showLoading();
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable = ApiManager.getApiManager().getApiService().getRoomInfo(unitId, keyword);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(keyword))
                                mAddHouseData.roomInfoBeans = entity.getData();
                            else
                                mSearchRoomInfoBeans = entity.getData();
                            mAddHouseData.roomId = 0;
                            mAddHouseData.roomNumber = "";
                            mTvRoom.setText(mAddHouseData.roomNumber);
                            mAddHouseData.floor = 0;
                            mAddHouseData.roomCount = 0;
                            mAddHouseData.hallCount = 0;
                            mAddHouseData.toiletCount = 0;
                            mAddHouseData.balconyCount = 0;
                            mAddHouseData.hasToilet = 0;
                            if (mRoomDialog != null) {
                                ArrayList<String> roomArr = new ArrayList<>();
                                for (RoomInfoBean roomItem : entity.getData()) {
                                    roomArr.add(roomItem.getRoomNumber());
                                }
                                mRoomDialog.setList(roomArr);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 检查锚点房号是否重复
     */
    private void getOldHouseCheckRepeatRoom() {
        // Asks the server whether roomId is already listed. Any code other than 200 marks the room
        // as a repeat and shows the server message, while a 200 reply or a null entity clears the
        // flag. A request failure also clears it, so a network error does not block the Next
        // button.
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getOldHouseCheckRepeatRoom(mAddHouseData.roomId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity baseEntity) {
                        dismissLoading();
                        if (baseEntity != null && baseEntity.getCode() != 200) {//不能添加,并告知重复信息
                            mIsRepeat = true;
                            mIsRepeatStr = baseEntity.getMsg();
                            showError(mIsRepeatStr);
                        } else {
                            mIsRepeatStr = "";
                            mIsRepeat = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mIsRepeatStr = "";
                        mIsRepeat = false;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only data is checked, not resultCode, so any result that carries an Intent is applied.
        if (data != null) {
            String ids, names;
            switch (requestCode) {
                case SELECT_BUILDING:
                    ids = "";
                    names = "";
                    // The search screen returns its full selection as a list of ID/NAME maps,
                    // which replaces the local list.
                    mSelectedBuildingDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedBuildingDatas != null) {
                        // IDs and names are joined with trailing commas, and the last comma is
                        // then cut. Example: one map {ID: 12, NAME: Park} gives ids "12," then
                        // "12", which parses to mBuildingId 12, and names "Park". With two maps
                        // the ids become "12,15", which convertToInt is asked to parse with 0 as
                        // the fallback.
                        for (HashMap<String, Object> mHouseData : mSelectedBuildingDatas) {
                            ids += mHouseData.get("ID") + ",";
                            names += mHouseData.get("NAME") + ",";
                        }
                        if (names.length() > 0) {
                            names = names.substring(0, names.length() - 1);
                            mAddHouseData.communityName = names;
                            mTvBuilding.setText(names);
                        }
                        if (ids.length() > 0) {
                            mBuildingId = ConvertUtil.convertToInt(ids.substring(0, ids.length() - 1), 0);
                        }
                        // Loads the buildings of the chosen community. On success, communityId is
                        // taken from the server's reply rather than from mBuildingId.
                        GetBuildingInfo(mBuildingId, "");
                    }
                    break;
                // Codes 101 and 102 match the title and intro editors opened from onClick. The
                // returned content is shown in the view and saved trimmed.
                case 101:
                    mTvHouseTitle.setText(data.getStringExtra("content"));
                    mAddHouseData.houseTitle = mTvHouseTitle.getText().toString().trim();
                    break;
                case 102:
                    mTvHouseIntro.setText(data.getStringExtra("content"));
                    mAddHouseData.houseIntro = mTvHouseIntro.getText().toString().trim();
                    break;
            }
        }
    }

    /**
     * 获取锚点栋座信息
     */
    private void GetBuildingInfo(int buildingId, final String keyword) {
        // Loads a community's building names together with its type, address, coordinates, id and
        // completion time. An empty keyword replaces buildArr and any other keyword replaces
        // mSearchBuildArr; the keyword is saved so that dialog taps index the right list. Every
        // success, searches included, clears the building, unit and room selections, the layout
        // counts and the house-type images.
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable = ApiManager.getApiManager().getApiService().getBuildingInfo(buildingId, keyword);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(keyword))
                                mAddHouseData.buildArr = entity.getData().getBuildArr();
                            else
                                mSearchBuildArr = entity.getData().getBuildArr();
                            mBuildDialogKeyword = keyword;
                            mAddHouseData.communityType = entity.getData().getType();
                            mAddHouseData.address = entity.getData().getAddress();
                            mAddHouseData.lat = ConvertUtil.convertToDouble(entity.getData().getLat(), 0);
                            mAddHouseData.lng = ConvertUtil.convertToDouble(entity.getData().getLng(), 0);
                            mAddHouseData.communityId = ConvertUtil.convertToInt(entity.getData().getCommunityId(), 0);
                            // buildYear is overwritten only when the server sends a completion
                            // time, so an empty value keeps the earlier year.
                            if(!StringUtil.isNullOrEmpty(entity.getData().getCompleteTime()))
                                mAddHouseData.buildYear = entity.getData().getCompleteTime();
                            mAddHouseData.buildName = "";
                            mAddHouseData.unitArr = new ArrayList<>();
                            mAddHouseData.unitName = "";
                            mAddHouseData.roomInfoBeans = new ArrayList<>();
                            mAddHouseData.roomNumber = "";
                            mAddHouseData.roomId = 0;
                            mTvBuild.setText("");
                            mTvUnit.setText("");
                            mTvRoom.setText("");
                            mAddHouseData.floor = 0;
                            mAddHouseData.totalFloor = 0;
                            mAddHouseData.roomCount = 0;
                            mAddHouseData.hallCount = 0;
                            mAddHouseData.toiletCount = 0;
                            mAddHouseData.balconyCount = 0;
                            mAddHouseData.hasToilet = 0;
                            mAddHouseData.isHideAddHouseTypeImage = true;
                            mAddHouseData.filePathsHouseTypeImage = new ArrayList<>();
                            mAddHouseData.filePathsHouseTypeImageMedia = new ArrayList<>();
                            // Refreshes an existing build dialog with the new names. The dialog
                            // stays null until the build field is first tapped.
                            if (mBuildDialog != null) {
                                ArrayList<String> buildArr = new ArrayList<>();
                                for (String s : entity.getData().getBuildArr()) {
                                    buildArr.add(s);
                                }
                                mBuildDialog.setList(buildArr);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取栋座建成年代
     */
    private void GetBuildCompleteTime() {
        // Fetches the completion year of the chosen building. A 200 reply sets buildYear, or
        // clears it when the reply has no year; any other code leaves it unchanged. No loading
        // indicator is shown for this call.
        Flowable<ApiBaseEntity<OldHouseBuildCompleteTimeBean>> flowable = ApiManager.getApiManager().getApiService().getBuildCompleteTime(mAddHouseData.communityId, mAddHouseData.buildName);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseBuildCompleteTimeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseBuildCompleteTimeBean> baseEntity) {
                        if (baseEntity != null && baseEntity.getCode() == 200) {
                            if (!StringUtil.isNullOrEmpty(baseEntity.getData().getCompletetime()))
                                mAddHouseData.buildYear = baseEntity.getData().getCompletetime();
                            else
                                mAddHouseData.buildYear = "";
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new record in the intent replaces mAddHouseData. Only the data object changes here;
        // the views are not rewritten.
        if (intent.getSerializableExtra(AddHouseData.ADDHOUSEDATA) != null) {
            mAddHouseData = (AddHouseData) intent.getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the add-succeeded action to the filter the base class registers, so
        // receiveBroadcast below receives it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Finishes this screen when the add-succeeded action arrives, so the form closes once a
        // later step broadcasts it.
        if(intent.getAction().equals("com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED")){
            finish();
        }
    }

    /**
     * mLlCustomer 中其他业主视图的集合
     */
    private HashMap<Integer, View> conditions = new HashMap<>();
    int mItemId = 0;
    private int mNextItemKey = 0;

    /**
     * Inflates one owner row, fills its name and two phones, stores it in conditions under a fresh
     * key and appends it to mLlCustomer. Every caller passes isDel as true, so each row shows its
     * delete control.
     */
    private void addCustomer(boolean isDel, String name, String tel1, String tel2) {
        // At most two extra owner rows exist at once. mItemId is the row count, and deleting a
        // row decrements it.
        if (mItemId < 2) {
            // Inflated without a parent; addView below attaches it using mLlCustomer's default
            // layout params.
            final View cView = LayoutInflater.from(this).inflate(R.layout.edit_old_house_customer_layout, null);
            EditText cetName = (EditText) cView.findViewById(R.id.cet_name);
            cetName.setText(name);
            LinearLayout llDelete = (LinearLayout) cView.findViewById(R.id.ll_delete);
            if (isDel) {
                llDelete.setVisibility(View.VISIBLE);
            } else {
                llDelete.setVisibility(View.GONE);
            }
            ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
            EditText cetTel = (EditText) cView.findViewById(R.id.cet_tel);
            cetTel.setText(tel1);
            EditText cetTel2 = (EditText) cView.findViewById(R.id.cet_tel_2);
            cetTel2.setText(tel2);
            cetName.setTag(0);
            // The delete button remembers the key its row was stored under. Keys come from a
            // separate counter that never decrements, so a key is never reused.
            final int itemKey = mNextItemKey++;
            ivDelete.setTag(itemKey);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes both the view and its map entry, so the Next button no longer reads
                    // that row.
                    int id = (int) v.getTag();
                    mLlCustomer.removeView(conditions.get(id));
                    conditions.remove(id);
                    mItemId--;
                }
            });
            conditions.put(itemKey, cView);
            mLlCustomer.addView(cView);
            mItemId++;
            // Posted so that the scroll runs after the new row is laid out, letting fullScroll
            // reach the real bottom.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * 待录入
     */
    private void PostActivehouse() {
        // Loads a pending data-bank record by id and fills the community id, community name and
        // owner name from it, then requests that community's buildings. Only a 200 reply is
        // applied.
        Map<String, Object> params = new HashMap<>();
        params.put("databases_id", mAddHouseData.dataBankId);
        Flowable<ApiBaseEntity<DataBankActiveHouseBean>> flowable = ApiManager.getApiManager().getApiService().postActivehouse(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DataBankActiveHouseBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DataBankActiveHouseBean> baseEntity) {
                        if (baseEntity != null && baseEntity.getCode() == 200) {
                            DataBankActiveHouseBean bean = baseEntity.getData();
                            mAddHouseData.dataBankId = bean.getDatabasesid();
                            mAddHouseData.communityId = ConvertUtil.convertToInt(bean.getCommunityid(), 0);
                            mAddHouseData.communityName = bean.getBuildingname();
                            mAddHouseData.ownersName = bean.getOwnername();
                            mTvBuilding.setText(mAddHouseData.communityName);
                            mCetName.setText(mAddHouseData.ownersName);
                            GetBuildingInfo(mAddHouseData.communityId, "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

}
