/*
 * Lets the user set search criteria for old-house listings: a free-text community search with
 * delayed suggestions, optional building, unit and room pickers, and a search history stored
 * through SPUtils. A HouseScreeningData object arrives through the intent. Typing or picking edits
 * it in place, and search() hands it back with setResult. Each edit goes through the TextWatcher,
 * which clears all earlier selections and posts a delayed message; mHandler turns that message
 * into getBuildingList once the text has stopped changing. Picking a community calls
 * GetBuildingInfo, and the build, unit and room dialogs then chain GetUnitInfo and GetRoomInfo,
 * each step resetting the ones below it, so the pickers have to be used in that order. mEndFlag,
 * mSelectFlag and mIsSelect coordinate these paths.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.SelectBuildUnitRoomWithSearchDialog;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.adatper.my.UnitDataAdapter;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;
import com.norvetec.zhf_obj.util.SPUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.ViewCalclateUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带搜索弹框的高级查询
 */

public class AdvancedSearchActivity extends ZHFBaseActivityV2 implements TextView
        .OnEditorActionListener {
    /**
     * Text field for the community keyword; its watcher drives the suggestion list and wipes
     * earlier selections on every change.
     */
    @BindView(R.id.iet_search)
    ImitationIOSEditTextV2 mIEtSearch;
    /**
     * Search button; in map mode it only closes the screen, otherwise it returns the result once
     * mEndFlag allows it.
     */
    @BindView(R.id.tv_search)
    TextView       mTvSearch;
    @BindView(R.id.fl_history)
    FlowLayout     mFlowLayout;
    /**
     * Community suggestions from getBuildingList, shown in place of mLlRecord while there are
     * results.
     */
    @BindView(R.id.listview)
    NZListView     mListView;
    @BindView(R.id.pb_loading)
    ProgressBar    mPbLoading;
    @BindView(R.id.ll_back)
    LinearLayout   mLlBack;
    /**
     * History area, shown whenever the suggestion list is hidden by an empty field or a pick.
     */
    @BindView(R.id.ll_record)
    LinearLayout   mLlRecord;
    /**
     * Row holding the build, unit and room pickers, visible only when mShowBuildingSearch is 1.
     */
    @BindView(R.id.ll_inquire)
    LinearLayout   mLlInquire;
    @BindView(R.id.tv_build_name)
    TextView       mTvBuildName;
    @BindView(R.id.tv_unit_name)
    TextView       mTvUnitName;
    @BindView(R.id.tv_room_number)
    TextView       mTvRoomNumber;
    /**
     * Shown only when a building-list request succeeds with no items.
     */
    @BindView(R.id.ll_empty_view)
    LinearLayout   mLlEmptyView;
    @BindView(R.id.ll_top)
    LinearLayout   mLlTop;

    /**
     * Message code for the delayed search; mHandler ignores any other code.
     */
    private final int       searchWhat                     = 1;
    //以地图找房来判断
    private final int        mBuildingSearchType_MapFindHouse = 2;
    private UnitDataAdapter mAdapter;
    /**
     * Delayed search: each keystroke posts its own text, and only a message whose text still
     * equals the field's text starts a request. Example: typing "a", then "ab" 100 ms later, posts
     * two messages; at 500 ms "a" no longer matches and is dropped, and at 600 ms "ab" matches and
     * calls getBuildingList.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == searchWhat) {
                //比较输入的对象是否和获取到的对象一致再请求接口（防止未输入的时候查询不未定义或者先于输入几个字母的时候的请求结束）
                if (msg.obj.toString().equals(mIEtSearch.getText().toString())) {
                    mPbLoading.setVisibility(View.VISIBLE);
                    getBuildingList();
                }
            }
        }
    };
    ArrayList<String> buildTypes                             = new ArrayList<>();
    ArrayList<String> unitTypes                              = new ArrayList<>();
    ArrayList<String> roomTypes                              = new ArrayList<>();
    /**
     * The picker dialogs are built anew each time one opens; the Get*Info callbacks push fresh
     * name lists into whichever dialog exists.
     */
    private SelectBuildUnitRoomWithSearchDialog mBuildDialog;
    private SelectBuildUnitRoomWithSearchDialog mUnitDialog;
    private SelectBuildUnitRoomWithSearchDialog mRoomDialog;
    /**
     * Filtered results from a dialog search. A dialog click reads these instead of the full lists
     * in mAddHouseData when the matching dialog keyword is non-empty.
     */
    private List<String>                 mSearchBuildArr        = new ArrayList<>();
    private List<UnitInfoBean>           mSearchUnitArr         = new ArrayList<>();
    private List<RoomInfoBean>           mSearchRoomInfoBeans   = new ArrayList<>();
    /**
     * Keyword last typed into each dialog's search box; reset to empty each time the dialog opens,
     * so clicks first map to the full lists.
     */
    private String                       mBuildDialogKeyword;
    private String                       mUnitDialogKeyword;
    private String                       mRoomDialogKeyword;

    private ArrayList<String> mHistoryList = new ArrayList<>();
    /**
     * Criteria received from the caller and returned in the result; every selection is written
     * into this object in place.
     */
    private HouseScreeningData mScreeningData;
    /**
     * mPage stays 1 because paging is switched off on the list, so one request with limit
     * mPageSize is the whole result.
     */
    private int                mPage         = 1;
    private int                mPageSize     = 9999;
    /**
     * Latest text seen by the watcher; getBuildingList sends this value rather than reading the
     * field.
     */
    private String             mKeyword      = "";
    /**
     * Set to 1 just before a list click writes the picked name into the field, so the resulting
     * watcher call skips the search and sets it back to 0.
     */
    private int                mSelectFlag   = 0;      //在TextWatcher点击listView时走出发抖动预期
    private int                mBuildId      = 0;
    /**
     * Holds the picker chain's state: the community id, build names, unit beans and room beans
     * loaded by the Get*Info calls, plus the current picks.
     */
    private AddHouseData mAddHouseData = new AddHouseData();
    /**
     * Screen mode from the intent: 1 shows the picker row, 2 (mBuildingSearchType_MapFindHouse)
     * switches to map mode, and any other value hides the row.
     */
    private int mShowBuildingSearch = 0;
    /**
     * Becomes true on the first list pick and is never cleared here; after that, typing no longer
     * sets mEndFlag to false.
     */
    private boolean mIsSelect = false;
    private static final String SHOW_BUILDING_SEARCH = "SHOW_BUILDING_SEARCH";
    /**
     * False while typed text has no finished building-list request; tv_search then refuses to
     * return. Both getBuildingList callbacks set it back to true.
     */
    private boolean mEndFlag = true;

    /**
     * 高级搜索条件
     */
    public static final String SEARCH_BUILD_NAME     = "SEARCH_BUILD_NAME";
    public static final String SEARCH_FLOOR_NUM      = "SEARCH_FLOOR_NUM";
    public static final String SEARCH_ROOM_NUMBER    = "SEARCH_ROOM_NUMBER";
    public static final String SEARCH_UNIT_NAME      = "SEARCH_UNIT_NAME";
    public static final String SEARCH_KEYWORD        = "SEARCH_KEYWORD";
    /**
     * Preference key for the history, stored newest first with a comma after each entry.
     */
    private static final String SEARCH_HISTORY        = "SEARCH_HISTORY";

    /**
     * The context is cast to Activity, so it must be one; the caller's onActivityResult receives
     * requestCode and the edited criteria under the extra "data".
     */
    public static void start(Context context, int showBuildingSearch, HouseScreeningData 
            houseScreeningData, int requestCode) {
        Intent intent = new Intent(context, AdvancedSearchActivity.class);
        intent.putExtra("data",houseScreeningData);
        intent.putExtra(SHOW_BUILDING_SEARCH,showBuildingSearch);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences mScreeningData without a null check, so start must always receive
        // a criteria object.
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra("data");
        mShowBuildingSearch = getIntent().getIntExtra(SHOW_BUILDING_SEARCH,0);
        setContentView(R.layout.activity_advanced_search1);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        initBuildingSearchShow();
        initMapFindHouseView();
        // A saved community id means the field shows the community name; otherwise it shows the
        // free keyword. search() stores the text back under the same rule.
        if (!StringUtil.isNullOrEmpty(mScreeningData.buildId)){
            mAddHouseData.communityId = ConvertUtil.convertToInt(mScreeningData.buildId,0);
            // These setText calls run before the watcher is added at the end of this method, so
            // they do not wipe the restored ids.
            mIEtSearch.setText(mScreeningData.buildingName);
        }else {
            mIEtSearch.setText(mScreeningData.keyword);
        }
        mBuildId = ConvertUtil.convertToInt(mScreeningData.buildId,0);
        if (mBuildId != 0){
            // Fills mAddHouseData.buildArr for the saved community; the empty callback keeps the
            // restored build, unit and room.
            GetBuildingInfo(mBuildId, new OnGetBuildingInfoListener() {
                @Override
                public void onGet() {
                }
            }, "");
        }
        mTvBuildName.setText(mScreeningData.buildName);
        mAddHouseData.buildName = mScreeningData.buildName;
        if (!StringUtil.isNullOrEmpty(mScreeningData.buildName)){
            // Uses the mAddHouseData.communityId set above, so restoring units needs a non-empty
            // saved buildId.
            GetUnitInfo(mScreeningData.buildName, new OnGetUnitInfoListener() {
                @Override
                public void onGet() {

                }
            }, "");
        }
        mTvUnitName.setText(mScreeningData.unitName);
        if (!StringUtil.isNullOrEmpty(mScreeningData.unitId)){
            // Loads the rooms of the saved unit so the room picker works without choosing the unit
            // again.
            GetRoomInfo(ConvertUtil.convertToInt(mScreeningData.unitId,0), new
                    OnGetRoomInfoListener() {
                @Override
                public void onGet() {

                }
            }, "");
        }
        mTvRoomNumber.setText(mScreeningData.roomNumber);
        mAdapter = new UnitDataAdapter(mContext);
        mListView.setAdapter(mAdapter);
        // Paging and pull-refresh are off, so each query loads a single page.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setTvSearchColor();
                // The bean is read at position - 1, so a click at position 1 selects mBeans index
                // 0.
                OldHouseSelectBuildingBean.ItemsBean bean = mAdapter.mBeans.get(position -1);
                // Map mode returns at once with the picked community's coordinates and, if
                // present, its id and name.
                if (mShowBuildingSearch == mBuildingSearchType_MapFindHouse){
                    mScreeningData.lat = bean.getLat();
                    mScreeningData.lng = bean.getLng();
                    if (!StringUtil.isNullOrEmpty(bean.getId())) {
                        mScreeningData.buildId = bean.getId();
                        mScreeningData.buildingName = bean.getName();
                    }
                    search();
                }else {
                    // mSelectFlag makes the setText below bypass the delayed search; mEndFlag lets
                    // tv_search return right away.
                    mSelectFlag = 1;
                    mEndFlag = true;
                    if (!StringUtil.isNullOrEmpty(bean.getId())) {
                        mIsSelect = true;
                        // setText runs the watcher, which clears buildId and buildingName, so both
                        // must be assigned after this call, not before it.
                        mIEtSearch.setText(bean.getName());
                        mListView.setVisibility(View.GONE);
                        mLlRecord.setVisibility(View.VISIBLE);
                        mScreeningData.buildId = bean.getId();
                        mScreeningData.buildingName = bean.getName();
                        initBuildingSearchShow();
                        int communityId = ConvertUtil.convertToInt(bean.getId(),0);
                        // Once the build list for the new community arrives, the build, unit and
                        // room picks from any earlier community are dropped.
                        GetBuildingInfo(communityId, new OnGetBuildingInfoListener() {
                            @Override
                            public void onGet() {
                                mAddHouseData.buildName = "";
                                mAddHouseData.unitArr = new ArrayList<>();
                                mAddHouseData.unitName = "";
                                mAddHouseData.roomInfoBeans = new ArrayList<>();
                                mAddHouseData.roomNumber = "";
                                mAddHouseData.roomId = 0;
                                mScreeningData.buildName = "";
                                mScreeningData.unitId = "";
                                mScreeningData.roomId = "";
                            }
                        }, "");
                    }
                }
            }
        });
        mIEtSearch.setOnEditorActionListener(this);
        // Loads the stored history into the flow layout before the watcher is attached.
        initHistory();
        mIEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mEndFlag goes false only before the first pick; tv_search then waits for the
                // next building list.
                if (!mIsSelect){
                    mEndFlag = false;
                    setTvSearchColor();
                }
                mKeyword = s.toString();
                // Any edit cancels every earlier selection: the community, build, unit and room
                // ids and names are cleared along with the picker lists. The pickers refill only
                // after a community is chosen again.
                mScreeningData.houseId = 0;
                mScreeningData.buildId = "";
                mScreeningData.buildingName = "";
                mTvBuildName.setText("");
                mScreeningData.unitId = "";
                mTvUnitName.setText("");
                mScreeningData.roomId = "";
                mTvRoomNumber.setText("");
                mAddHouseData.communityId = 0;
                mAddHouseData.buildArr = new ArrayList<>();
                mAddHouseData.buildName = "";
                mAddHouseData.unitArr = new ArrayList<>();
                mAddHouseData.unitName = "";
                mAddHouseData.roomInfoBeans = new ArrayList<>();
                mAddHouseData.roomNumber = "";
                mAddHouseData.roomId = 0;
                // Non-empty typed text schedules a search 500 ms later. An empty field, or text
                // written by a list pick, instead hides the suggestions, shows the history and
                // re-enables tv_search.
                if (!mKeyword.isEmpty() && mSelectFlag == 0) {
                    Message msg = Message.obtain();
                    msg.what = searchWhat;
                    msg.obj = s.toString();
                    mHandler.sendMessageDelayed(msg, 500);  //防止过快的输入
                }else {
                    mLlEmptyView.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                    mLlRecord.setVisibility(View.VISIBLE);
                    mSelectFlag = 0;
                    mEndFlag = true;
                    setTvSearchColor();
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_search, R.id.iv_clear_history, R.id.iv_advanced_query,R.id
            .tv_build_name, R.id.tv_unit_name, R.id.tv_room_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.tv_search:
                // In map mode the button closes the screen without setting a result.
                if (mShowBuildingSearch == mBuildingSearchType_MapFindHouse){
                    finishActivity();
                }else {
                    // Refuses to return while a typed query is still waiting for its building
                    // list.
                    if (mEndFlag){
                        search();
                    }else {
                        T.showShort(mContext,"数据加载，请稍等！");
                    }
                }
                break;

            case R.id.iv_clear_history:
                // Clears both the in-memory list and the stored preference, then rebuilds the now
                // empty flow layout.
                mHistoryList.clear();
                SPUtils.remove(mContext, SEARCH_HISTORY);
                initHistory();
                break;

            case R.id.iv_advanced_query:
                //重置
                mTvBuildName.setText("");
                mTvUnitName.setText("");
                mTvRoomNumber.setText("");
                // Only the unit and room ids are cleared here; search() copies the label texts
                // into the names, so the cleared labels also clear those names.
                mScreeningData.unitId = "";
                mScreeningData.roomId = "";

                break;

            case R.id.tv_build_name:
                //选择楼栋
                int count = mAddHouseData.buildArr.size();
                // buildArr is filled by GetBuildingInfo and stays empty until a community is
                // picked or restored.
                if (count <= 0){
                    showError("该小区无栋座信息");
                }else {
                    ArrayList<String> items = new ArrayList<>();
                    for (String build : mAddHouseData.buildArr) {
                        items.add(build);
                    }
                    // The keyword is reset so that a click first indexes the full buildArr.
                    mBuildDialogKeyword = "";
                    mSearchBuildArr = new ArrayList<>();
                    mBuildDialog = new SelectBuildUnitRoomWithSearchDialog(this,
                            mContext);
                    mBuildDialog.setSearchHint("请输入栋座查询");
                    mBuildDialog.setList(items);
                    mBuildDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mBuildDialog.dismiss();
                            String buildName;
                                // The dialog shows either the full list or the last search result,
                                // so the position is resolved against the list that matches
                                // mBuildDialogKeyword.
                                if (StringUtil.isNullOrEmpty(mBuildDialogKeyword)){
                                    buildName = mAddHouseData.buildArr.get(position);
                                }else {
                                    buildName = mSearchBuildArr.get(position);
                                }
                                mTvBuildName.setText(buildName);
                                mAddHouseData.buildName = buildName;
                                // Loads the units of the chosen build, then clears the unit and
                                // room picks, which belonged to the previous build.
                                GetUnitInfo(mAddHouseData.buildName, new OnGetUnitInfoListener() {
                                    @Override
                                    public void onGet() {
                                        mAddHouseData.unitName="";
                                        mTvUnitName.setText(mAddHouseData.unitName);
                                        mAddHouseData.roomInfoBeans = new ArrayList<>();
                                        mAddHouseData.roomId = 0;
                                        mAddHouseData.roomNumber = "";
                                        mTvRoomNumber.setText(mAddHouseData.roomNumber);
                                        mScreeningData.unitId = "";
                                        mScreeningData.roomId = "";
                                    }
                                }, "");
                        }
                    });
                    mBuildDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog
                            .OnDialogSearchListener() {
                        @Override
                        public void onSearch(String keyword) {
                            // Searching reloads the builds with the keyword; GetBuildingInfo
                            // stores the result in mSearchBuildArr and refreshes this dialog's
                            // list.
                            mBuildDialogKeyword = keyword;
                            GetBuildingInfo(ConvertUtil.convertToInt(mScreeningData.buildId,0),
                                    new OnGetBuildingInfoListener() {
                                        @Override
                                        public void onGet() {

                                        }
                                    }, keyword);
                        }
                    });
                    mBuildDialog.show();
                    String[] buildItems = new String[count];
                    for (int i = 0; i < buildItems.length; i++) {
                        buildItems[i] = mAddHouseData.buildArr.get(i);
                    }
                    buildTypes.clear();
                    buildTypes.addAll(Arrays.asList(buildItems));
                    if (!mBuildDialog.isShowing()){
                        mBuildDialog.show();
                    }
                }
                break;

            case R.id.tv_unit_name:
                //选择单元
                int unitCount = mAddHouseData.unitArr.size();
                // unitArr is filled by GetUnitInfo after a build is chosen or restored.
                if (unitCount <= 0){
                    showError("该栋座无单元信息");
                }else {
                    String[] unitItems = new String[unitCount];
                    for (int i = 0; i < unitItems.length; i++) {
                        unitItems[i] = mAddHouseData.unitArr.get(i).getUnitName();
                    }
                    unitTypes.clear();
                    unitTypes.addAll(Arrays.asList(unitItems));
                    mUnitDialogKeyword = "";
                    mSearchUnitArr = new ArrayList<>();
                    ArrayList<String> arr = new ArrayList<>();
                    for (UnitInfoBean unitBean : mAddHouseData.unitArr){
                        arr.add(unitBean.getUnitName());
                    }
                    mUnitDialog = new SelectBuildUnitRoomWithSearchDialog(
                            this,
                            mContext);
                    mUnitDialog.setList(arr);
                    mUnitDialog.setSearchHint("请输入单元查询");
                    mUnitDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mUnitDialog.dismiss();
                            UnitInfoBean unitInfoBean;
                            // The same rule as the build dialog: a non-empty keyword means the
                            // positions refer to mSearchUnitArr.
                            if (StringUtil.isNullOrEmpty(mUnitDialogKeyword)){
                                unitInfoBean = mAddHouseData.unitArr.get(position);
                            }else {
                                unitInfoBean = mSearchUnitArr.get(position);
                            }
                            // The unit id goes into mScreeningData, where the room search and the
                            // returned result read it.
                            mScreeningData.unitId = unitInfoBean.getUnitId();
                            mTvUnitName.setText(unitInfoBean.getUnitName());
                            mAddHouseData.totalFloor = ConvertUtil.convertToInt(unitInfoBean.getTotalFloor(),0);
                            // Loads the rooms of the chosen unit and clears the previous room
                            // pick.
                            GetRoomInfo(ConvertUtil.convertToInt(unitInfoBean.getUnitId(),0), new
                                    OnGetRoomInfoListener() {
                                        @Override
                                        public void onGet() {
                                            mAddHouseData.roomId = 0;
                                            mAddHouseData.roomNumber = "";
                                            mTvRoomNumber.setText(mAddHouseData.roomNumber);
                                            mScreeningData.roomId = "";
                                        }
                                    }, "");
                        }
                    });
                    mUnitDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                        @Override
                        public void onSearch(String keyword) {
                            // Unit search reuses the current buildName with the keyword; the
                            // results land in mSearchUnitArr.
                            mUnitDialogKeyword = keyword;
                            GetUnitInfo(mAddHouseData.buildName, new OnGetUnitInfoListener() {
                                @Override
                                public void onGet() {

                                }
                            }, keyword);
                        }
                    });
                    mUnitDialog.show();
                }
                break;

            case R.id.tv_room_number:
                //选择房号
                int roomC = mAddHouseData.roomInfoBeans.size();
                // roomInfoBeans is filled by GetRoomInfo after a unit is chosen or restored.
                if (roomC <= 0){
                    showError("该单元无房号信息");
                }else {
                    String[] roomItems = new String[roomC];
                    for (int i = 0; i < roomItems.length; i++) {
                        roomItems[i] = mAddHouseData.roomInfoBeans.get(i).getRoomNumber();
                    }
                    roomTypes.clear();
                    roomTypes.addAll(Arrays.asList(roomItems));
                    mRoomDialogKeyword = "";
                    mSearchRoomInfoBeans = new ArrayList<>();
                    ArrayList<String> arrRoom = new ArrayList<>();
                    for (RoomInfoBean roomBean : mAddHouseData.roomInfoBeans){
                        arrRoom.add(roomBean.getRoomNumber());
                    }
                    mRoomDialog = new SelectBuildUnitRoomWithSearchDialog(
                            this,
                            mContext);
                    mRoomDialog.setList(arrRoom);
                    mRoomDialog.setSearchHint("请输入房号查询");
                    mRoomDialog.setOnDialogItemListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogItemListener() {
                        @Override
                        public void onClick(int position) {
                            mRoomDialog.dismiss();
                            // A room pick writes the id as a string into mScreeningData and as an
                            // int into mAddHouseData. The id comes from the full or the filtered
                            // list, depending on mRoomDialogKeyword.
                            if (StringUtil.isNullOrEmpty(mRoomDialogKeyword)){
                                mScreeningData.roomId = mAddHouseData.roomInfoBeans.get(position).getRoomId();
                                mAddHouseData.roomId = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(position).getRoomId(),0);
                                mAddHouseData.roomNumber = mAddHouseData.roomInfoBeans.get(position).getRoomNumber();
                                mTvRoomNumber.setText(mAddHouseData.roomNumber);
                            }else {
                                mScreeningData.roomId = mSearchRoomInfoBeans.get(position).getRoomId();
                                mAddHouseData.roomId = ConvertUtil.convertToInt(mSearchRoomInfoBeans.get(position).getRoomId(),0);
                                mAddHouseData.roomNumber = mSearchRoomInfoBeans.get(position).getRoomNumber();
                                mTvRoomNumber.setText(mAddHouseData.roomNumber);
                            }
                        }
                    });
                    mRoomDialog.setOnDialogSearchListener(new SelectBuildUnitRoomWithSearchDialog.OnDialogSearchListener() {
                        @Override
                        public void onSearch(String keyword) {
                            mRoomDialogKeyword = keyword;
                            // Room search queries by the unit id in mScreeningData, which the unit
                            // pick set.
                            GetRoomInfo(ConvertUtil.convertToInt(mScreeningData.unitId,0), new
                                    OnGetRoomInfoListener() {
                                @Override
                                public void onGet() {

                                }
                            }, keyword);
                        }
                    });
                    mRoomDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard search action and returns true to consume it. Map mode queries
        // suggestions at once without the delay; other modes return the result directly without
        // checking mEndFlag.
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (mShowBuildingSearch == mBuildingSearchType_MapFindHouse){
                getBuildingList();
            }else {
                search();
            }
            flag = true;
        }
        return flag;
    }


    /**
     * 初始化历史搜索
     */
    private void initHistory() {
        // Entries are stored with a comma after each. split drops the trailing empty piece, so
        // "a,b," yields [a, b], while an empty preference yields one empty string, which the next
        // check turns into an empty list.
        String[] tmpHistory = ((String)SPUtils.get(mContext, SEARCH_HISTORY, "")).split(",");
        mHistoryList = new ArrayList<>(Arrays.asList(tmpHistory));
        if (mHistoryList.size() == 1 && mHistoryList.get(0).equals("")){
            mHistoryList.clear();
        }
        mFlowLayout.removeAllViews();
        // Tapping a history entry puts it in the field, which passes through the watcher and its
        // delayed search.
        mFlowLayout.setAdvancedSearchHistory(mHistoryList, new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String content) {
                mIEtSearch.setText(content);
            }
        });
    }

    /**
     * 发起搜索
     */
    private void search() {
        // In map mode the returned keyword is the picked community name, not the field text.
        String keyWord = mIEtSearch.getText();
        if (mShowBuildingSearch == mBuildingSearchType_MapFindHouse){
            keyWord = mScreeningData.buildingName;
        }
        // Only non-empty keywords enter the history; the result is returned either way.
        if (!StringUtil.isNullOrEmpty(keyWord)) {
            //保存搜索记录
            saveSearchHistory(keyWord);
            initHistory();
        }
        Intent intent = new Intent();
        // With a community id the text is that community's name, otherwise it is a free keyword;
        // initView reads it back by the same rule.
        if (!StringUtil.isNullOrEmpty(mScreeningData.buildId)){
            mScreeningData.buildingName = keyWord;
        }else {
            mScreeningData.keyword = keyWord;
        }
        // The picker labels, not mAddHouseData, supply the returned build, unit and room names.
        mScreeningData.buildName = mTvBuildName.getText().toString();
        mScreeningData.unitName = mTvUnitName.getText().toString();
        mScreeningData.roomNumber = mTvRoomNumber.getText().toString();

        intent.putExtra("data",mScreeningData);
        // The caller receives the same HouseScreeningData under "data", the key start uses.
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    /**
     * 保存历史搜索记录
     */
    private void saveSearchHistory(String inputText) {
        // Moves inputText to the front: an equal entry is removed first, and the list is cut by
        // one when it grows past 10. Example: stored "b,a," with input "a" gives [b], then [a, b],
        // saved as "a,b,".
        if (!TextUtils.isEmpty(inputText)) {
            String[] tmpHistory = ((String)SPUtils.get(mContext, SEARCH_HISTORY, "")).split(",");
            mHistoryList = new ArrayList<>(Arrays.asList(tmpHistory));
            if (mHistoryList.size() > 0) {
                for (int i = 0; i < mHistoryList.size(); i++) {
                    if (inputText.equals(mHistoryList.get(i))) {
                        mHistoryList.remove(i);
                        break;
                    }
                }
                mHistoryList.add(0, inputText);
                if (mHistoryList.size() > 10) {     //只保存前10条
                    mHistoryList.remove(mHistoryList.size() - 1);
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHistoryList.size(); i++) {
                    sb.append(mHistoryList.get(i) + ",");
                }
                SPUtils.put(mContext, SEARCH_HISTORY, sb.toString());
            } else {
                SPUtils.put(mContext, SEARCH_HISTORY, inputText + ",");
            }
        }
    }

    /**
     * 请求楼盘数据
     */
    private void getBuildingList() {
        // Asks for communities in the user's city that match mKeyword.
        Map<String, String> map = new HashMap<>();
        map.put("ownedCity", UserInfo.getInstance().getUserInfo(mContext).getCityId());
        map.put("keyword",mKeyword);
        map.put("page", "" + mPage);
        map.put("limit", "" + mPageSize);
        Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> flowable =
                ApiManager.getApiManager().getApiService().getBuildingListData(map);
        // The request runs on a new thread and the callbacks run on the main thread, so they may
        // touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectBuildingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSelectBuildingBean> entity) {
                        mLlEmptyView.setVisibility(View.GONE);
                        if (entity != null && entity.getCode() == 200) {
                            OldHouseSelectBuildingBean data = entity.getData();
                            // An empty result shows the empty view and hides both the list and the
                            // history; otherwise the list takes the history's place.
                            if (data.getItems().size() <= 0) {
                                mListView.setVisibility(View.GONE);
                                mLlRecord.setVisibility(View.GONE);
                                mLlEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mListView.setVisibility(View.VISIBLE);
                                mLlRecord.setVisibility(View.GONE);
                            }
                            // The adapter's list is replaced, not appended, since each query is
                            // one full page.
                            mAdapter.mBeans = data.getItems();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Both callbacks hide the progress bar and set mEndFlag, so tv_search
                        // works again even after a failure.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                        mPbLoading.setVisibility(View.GONE);
                        mEndFlag = true;
                        setTvSearchColor();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideStatusError();
                        dismissLoading();
                        mPbLoading.setVisibility(View.GONE);
                        T.showShort(mContext, R.string.sendFailure);
                        mEndFlag = true;
                        setTvSearchColor();
                    }
                });
    }

    //获取楼栋信息
    private void GetBuildingInfo(int buildingId, final OnGetBuildingInfoListener
            onGetBuildingInfoListener, final String keyword) {
        // An empty keyword stores the full build list in mAddHouseData.buildArr; a non-empty one
        // stores it in mSearchBuildArr, so dialog positions keep mapping to the right list. Either
        // way an open build dialog gets the new names. The listener runs only on code 200, never
        // on failure.
        showLoading();
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable =
                ApiManager.getApiManager().getApiService().getBuildingInfo(buildingId,keyword);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // communityId is refreshed from the response, and GetUnitInfo sends it
                            // with every unit lookup.
                            mAddHouseData.communityId = ConvertUtil.convertToInt(entity.getData().getCommunityId(),0);
                            if(StringUtil.isNullOrEmpty(keyword)) {
                                mAddHouseData.buildArr = entity.getData().getBuildArr();
                            }else {
                                mSearchBuildArr = entity.getData().getBuildArr();
                            }
                            if (mBuildDialog != null){
                                ArrayList<String> items = new ArrayList<>();
                                for (String build : entity.getData().getBuildArr()) {
                                    items.add(build);
                                }
                                mBuildDialog.setList(items);
                            }
                            onGetBuildingInfoListener.onGet();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    //获取单元信息
    private void GetUnitInfo(String buildingName, final OnGetUnitInfoListener onGetUnitInfoListener,
                             final String keyword){
        // Sends mAddHouseData.communityId, so it needs the community to be known first, from
        // initView or GetBuildingInfo.
        showLoading();
          Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable =
                  ApiManager.getApiManager().getApiService().getUnitInfo(
                          mAddHouseData.communityId,buildingName,keyword);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // As with builds, a keyword sends the result to mSearchUnitArr and
                            // leaves the full unitArr untouched.
                            if(StringUtil.isNullOrEmpty(keyword)) {
                                mAddHouseData.unitArr = entity.getData();
                            }else {
                                mSearchUnitArr = entity.getData();
                            }
                            if (mUnitDialog != null){
                                ArrayList<String> items = new ArrayList<>();
                                for (UnitInfoBean unit : entity.getData()) {
                                    items.add(unit.getUnitName());
                                }
                                mUnitDialog.setList(items);
                            }
                            onGetUnitInfoListener.onGet();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    //获取房号信息
    private void GetRoomInfo(int unitId, final OnGetRoomInfoListener onGetRoomInfoListener,
                             final String keyword){
        // Rooms are queried only by unit id and keyword; no community or build is sent.
        showLoading();
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable =
                ApiManager.getApiManager().getApiService().getRoomInfo(
                        unitId,keyword);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // A keyword sends the result to mSearchRoomInfoBeans and keeps the
                            // full roomInfoBeans for unfiltered clicks.
                            if (StringUtil.isNullOrEmpty(keyword)){
                                mAddHouseData.roomInfoBeans = entity.getData();
                            }else {
                                mSearchRoomInfoBeans = entity.getData();
                            }
                            if(mRoomDialog != null) {
                                ArrayList<String> items = new ArrayList<>();
                                for (RoomInfoBean room : entity.getData()) {
                                    items.add(room.getRoomNumber());
                                }
                                mRoomDialog.setList(items);
                            }
                            onGetRoomInfoListener.onGet();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    //初始化楼盘搜索
    private void initBuildingSearchShow() {
        // Only mode 1 shows the picker row; map mode and any other value hide it.
        if (mShowBuildingSearch == 1){
            mLlInquire.setVisibility(View.VISIBLE);
        }else {
            mLlInquire.setVisibility(View.GONE);
        }
    }

    //初始化以地图找房界面
    private void initMapFindHouseView() {
        // Map mode hides the back control and relabels tv_search as a cancel action, matching its
        // behaviour in onViewClicked.
        if (mShowBuildingSearch == mBuildingSearchType_MapFindHouse) {
            mViewLine.setVisibility(View.GONE);
            mIEtSearch.setTextHint("请输入小区");
            mLlBack.setVisibility(View.GONE);
            mTvSearch.setText("取消");
            setTvSearchColor();
            ViewCalclateUtil.setViewLinearLayoutParam(mIEtSearch,0,-2,0,0,20,0);
        }
    }

    private void setTvSearchColor() {
        // Always applies the same green color; callers invoke it after each change to mEndFlag.
        mTvSearch.setTextColor(getResources().getColor(R.color.green_1dce67));
    }

    //刷新
    @Override
    public void refresh() {
        // Refreshing reruns the building query with the last mKeyword.
        super.refresh();
        getBuildingList();
    }

    /**
     * Called after a successful building lookup, so callers can reset the picks below it; not
     * called on failure or a non-200 response.
     */
    public interface OnGetBuildingInfoListener{
        void onGet();
    }

    /**
     * Called only after a successful unit lookup; the build dialog uses it to clear the unit and
     * room picks.
     */
    public interface OnGetUnitInfoListener{
        void onGet();
    }

    /**
     * Called only after a successful room lookup; the unit dialog uses it to clear the room pick.
     */
    public interface OnGetRoomInfoListener{
        void onGet();
    }

}
