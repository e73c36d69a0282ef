/*
 * Lets the user pick a community, building, unit and room in that order and hands the picks back
 * to the caller. Every pick lives in one AddHouseData taken from the starting intent. Choosing a
 * community in the search screen clears the lower levels and requests that community's buildings.
 * Picking a building requests its units, and picking a unit requests its rooms; each successful
 * unit or room response clears the picks below it. Each dialog reads the list filled by the level
 * above, so levels are chosen top down, and confirm returns the AddHouseData with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘搜索界面
 */
public class BuildingSearchActivity extends ZHFBaseActivity {
    /**
     * 点击选中楼盘时返回的Activity Code
     */
    private final int SELECT_COMMUNITY_REQUEST_CODE = 100;

    /**
     * Package-private so the binder can assign them. Each TextView shows the current pick for its
     * level, and the LinearLayout around it is the row that opens that level's chooser.
     */
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.ll_building)
    LinearLayout mLlBuilding;
    @BindView(R.id.tv_building_build)
    TextView mTvBuildingBuild;
    @BindView(R.id.ll_building_build)
    LinearLayout mLlBuildingBuild;
    @BindView(R.id.tv_building_unit)
    TextView mTvBuildingUnit;
    @BindView(R.id.ll_building_unit)
    LinearLayout mLlBuildingUnit;
    @BindView(R.id.tv_building_room)
    TextView mTvBuildingRoom;
    @BindView(R.id.ll_building_room)
    LinearLayout mLlBuildingRoom;


    /**
     * The last keyword returned by the community search, passed back to it each time the search is
     * opened again.
     */
    private String mKeyword = "";
    /**
     * Replaced in onCreate by the instance from the intent. It holds every pick and every fetched
     * list, and it is the object returned on confirm.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * The context is cast to Activity, so the caller must be an Activity. The result arrives in
     * that caller's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, AddHouseData addHouseData) {
        Intent starter = new Intent(context, BuildingSearchActivity.class);
        starter.putExtra(AddHouseData.ADDHOUSEDATA, addHouseData);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because initView reads its fields directly; start() always
        // puts it.
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_building_search);
        // Binding has to follow setContentView, since the views must already be inflated to be
        // found.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择");
        addToolBar(R.drawable.lib_back);

        // Shows whatever picks the passed data already holds, so a reopened screen starts from the
        // earlier choices.
        mTvBuilding.setText(mAddHouseData.communityName);
        mTvBuildingBuild.setText(mAddHouseData.buildName);
        mTvBuildingUnit.setText(mAddHouseData.unitName);
        mTvBuildingRoom.setText(mAddHouseData.roomNumber);

    }

    @OnClick({R.id.ll_building, R.id.ll_building_build, R.id.ll_building_unit, R.id.ll_building_room, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // These locals are shared by the three list cases; each case fills them from its own list.
        final int length;
        String[] lists;
        switch (view.getId()) {
            // The same AddHouseData object goes back under the "data" key, together with any lists
            // it has collected.
            case R.id.tv_confirm:
                //返回选择的数据
                Intent intent = new Intent();
                intent.putExtra("data", mAddHouseData);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.ll_building:
                // The search result comes back through onActivityResult under
                // SELECT_COMMUNITY_REQUEST_CODE.
                BuildingSearchCommunityActivity.start(mContext, SELECT_COMMUNITY_REQUEST_CODE, mKeyword);
                break;
            case R.id.ll_building_build:
                // buildArr is filled only by a successful GetBuildingInfo, and it is emptied
                // whenever the community changes, so an empty list shows the no-data message.
                length = mAddHouseData.buildArr.size();
                if (length <= 0) {
                    showError("该小区无栋座信息");
                    return;
                }

                // The dialog takes a String[], so the list is copied in order; index i of the
                // array matches index i of buildArr.
                lists = new String[length];
                for (int i = 0; i < lists.length; i++) {
                    lists[i] = mAddHouseData.buildArr.get(i);
                }
                new SimpleDialog(this).setTitle("选择栋座").setItems(lists, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the row index in that copy, so it maps back to the same list
                        // entry; tapping the third row, for example, gives which 2 and
                        // buildArr.get(2).
                        mAddHouseData.buildName = mAddHouseData.buildArr.get(which);
                        mTvBuildingBuild.setText(mAddHouseData.buildName);
                        //获取单元
                        GetUnitInfo(mAddHouseData.buildName);
                    }
                }).show();
                break;
            case R.id.ll_building_unit:
                length = mAddHouseData.unitArr.size();
                if (length <= 0) {
                    showError("该栋座无单元信息");
                    return;
                }
                lists = new String[length];
                for (int i = 0; i < lists.length; i++) {
                    // The unit names are listed, while the id and name of the tapped entry are
                    // both stored below.
                    lists[i] = mAddHouseData.unitArr.get(i).getUnitName();
                }
                new SimpleDialog(this).setTitle("选择单元").setItems(lists, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mAddHouseData.unitId = mAddHouseData.unitArr.get(which).getUnitId();
                        mAddHouseData.unitName = mAddHouseData.unitArr.get(which).getUnitName();
                        mTvBuildingUnit.setText(mAddHouseData.unitName);
                        // unitId is kept as a string, but the room request takes an int, so it
                        // goes through ConvertUtil.convertToInt with 0 as the second argument.
                        GetRoomInfo(ConvertUtil.convertToInt(mAddHouseData.unitArr.get(which).getUnitId(), 0));
                    }
                }).show();
                break;
            case R.id.ll_building_room:
                // roomInfoBeans is emptied by a successful unit fetch and refilled by GetRoomInfo,
                // so it only has entries once a unit has been picked.
                length = mAddHouseData.roomInfoBeans.size();
                if (length <= 0) {
                    showError("该单元无房号信息");
                    return;
                }

                lists = new String[length];
                for (int i = 0; i < lists.length; i++) {
                    lists[i] = mAddHouseData.roomInfoBeans.get(i).getRoomNumber();
                }

                new SimpleDialog(this).setTitle("选择房号").setItems(lists, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // roomId is stored as an int, unlike unitId, so the string id from the
                        // bean is converted here.
                        mAddHouseData.roomId = ConvertUtil.convertToInt(mAddHouseData.roomInfoBeans.get(which).getRoomId(), 0);
                        mAddHouseData.roomNumber = mAddHouseData.roomInfoBeans.get(which).getRoomNumber();
                        mTvBuildingRoom.setText(mAddHouseData.roomNumber);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the community request is handled; if the search is cancelled,
        // every pick stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_COMMUNITY_REQUEST_CODE:
                    // The community search returns its id as a string extra, which is converted to
                    // the int field.
                    mAddHouseData.communityId = ConvertUtil.convertToInt(data.getStringExtra("SELECTED_DATA_ID"), 0);
                    mAddHouseData.communityName = data.getStringExtra("SELECTED_DATA_NAME");
                    mKeyword = data.getStringExtra("SELECTED_DATA_KEYWORD");
                    mTvBuilding.setText(mAddHouseData.communityName);
                    // A new community invalidates the building, unit and room choices, so they
                    // are cleared in the data and the views, and its buildings are fetched. Empty
                    // lists rather than null, so the size checks in onViewClicked show the
                    // "no data" message instead of throwing; if the fetch fails, no building, unit
                    // or room of the old community is returned on confirm.
                    mAddHouseData.buildArr = new ArrayList<>();
                    mAddHouseData.buildName = "";
                    mTvBuildingBuild.setText(mAddHouseData.buildName);
                    mAddHouseData.unitArr = new ArrayList<>();
                    mAddHouseData.unitId = "";
                    mAddHouseData.unitName = "";
                    mTvBuildingUnit.setText(mAddHouseData.unitName);
                    mAddHouseData.roomInfoBeans = new ArrayList<>();
                    mAddHouseData.roomNumber = "";
                    mAddHouseData.roomId = 0;
                    mTvBuildingRoom.setText(mAddHouseData.roomNumber);
                    GetBuildingInfo();
                    break;
            }
        }
    }

    /**
     * 请求楼盘的栋座信息，并获取到返回的数据
     */
    private void GetBuildingInfo() {
        // The loading indicator shown here is dismissed by both callbacks below.
        showLoading();
        //读取接口数据
        Flowable<ApiBaseEntity<BuildingInfoBean>> flowable = ApiManager.getApiManager().getApiService()
                .getBuildingInfo(mAddHouseData.communityId, "");
        // The request runs on a new thread, and the callbacks run on the main thread, so they can
        // update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<BuildingInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<BuildingInfoBean> entity) {
                        dismissLoading();
                        //处理数据
                        if (entity != null && entity.getCode() == 200) {
                            // Both the community id and the building list are taken from the
                            // response. The views need no update here, because onActivityResult
                            // has already cleared them.
                            mAddHouseData.communityId = ConvertUtil.convertToInt(entity.getData().getCommunityId(), 0);
                            mAddHouseData.buildArr = entity.getData().getBuildArr();
                        } else {
                            // On a non-200 code the server's message is shown, and buildArr stays
                            // empty from the reset.
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A transport failure shows the generic request-failure string.
                        showError(getString(R.string.requestFailure));
                    }
                });
    }

    /**
     * Units are looked up by the current community id together with the building name, not by a
     * building id.
     */
    private void GetUnitInfo(String buildName) {
        showLoading();
        Flowable<ApiBaseEntity<List<UnitInfoBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getUnitInfo(mAddHouseData.communityId, buildName, "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<UnitInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<UnitInfoBean>> entity) {
                        dismissLoading();
                        //处理数据
                        if (entity != null && entity.getCode() == 200) {
                            // The unit list is replaced first, so the unit dialog offers this
                            // building's units.
                            mAddHouseData.unitArr = entity.getData();
                            // A new building clears the unit and room choice, unitId included.
                            mAddHouseData.unitId = "";
                            mAddHouseData.unitName = "";
                            mTvBuildingUnit.setText(mAddHouseData.unitName);
                            // Emptying the room list makes the room row show the no-data message
                            // until a unit is picked.
                            mAddHouseData.roomInfoBeans = new ArrayList<>();
                            mAddHouseData.roomId = 0;
                            mAddHouseData.roomNumber = "";
                            mTvBuildingRoom.setText(mAddHouseData.roomNumber);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Rooms are looked up by the numeric unit id alone.
     */
    private void GetRoomInfo(int unitId) {
        showLoading();
        Flowable<ApiBaseEntity<List<RoomInfoBean>>> flowable = ApiManager.getApiManager().getApiService()
                .getRoomInfo(unitId, "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<RoomInfoBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<RoomInfoBean>> entity) {
                        dismissLoading();
                        //处理数据
                        if (entity != null && entity.getCode() == 200) {
                            // The new room list replaces the old one, and the room pick is
                            // cleared, because it belonged to the previous unit.
                            mAddHouseData.roomInfoBeans = entity.getData();
                            mAddHouseData.roomId = 0;
                            mAddHouseData.roomNumber = "";
                            mTvBuildingRoom.setText(mAddHouseData.roomNumber);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure only hides the indicator, so the lists and picks keep their
                        // previous values.
                        dismissLoading();

                    }
                });
    }
}
