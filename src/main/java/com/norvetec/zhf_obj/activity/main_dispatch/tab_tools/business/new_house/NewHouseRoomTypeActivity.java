/*
 * Shows a new-house project's floor-plan categories as a row of text tabs, with a two-column grid
 * of the selected category's plan images below. onCreate reads the project id and calls getTypes,
 * whose response addTabs turns into tabs. addTabs then selects the first tab, and every selection
 * goes through selectTab, which recolours the tabs and calls getImages to replace the grid's
 * adapter. mNewHouseId is shared by both requests, and mTabs holds the current tabs so selectTab
 * can recolour all of them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.NewHouseRoomTypeBean;
import com.norvetec.zhf_obj.bean.NewHouseRoomTypeImageBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 全部户型：上方户型分类，下方该分类的户型图（点击看大图）
 */
public class NewHouseRoomTypeActivity extends ZHFBaseActivityV2 {

    /**
     * Stores the project id under "newHouseId", the key onCreate reads back.
     */
    public static void start(Context context, int newHouseId) {
        Intent intent = new Intent(context, NewHouseRoomTypeActivity.class);
        intent.putExtra("newHouseId", newHouseId);
        context.startActivity(intent);
    }

    private int mNewHouseId;
    private LinearLayout mLlType;
    private RecyclerView mRecyclerView;
    /**
     * Holds the tabs in the same order as the category list last given to addTabs, and is rebuilt
     * on each call.
     */
    private ArrayList<TextView> mTabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which is then sent as new_house_id.
        mNewHouseId = getIntent().getIntExtra("newHouseId", 0);
        setContentView(R.layout.activity_new_house_room_type);
        // Both callbacks write into mLlType and mRecyclerView, so initView must have looked them
        // up before a response arrives.
        getTypes();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("全部户型");
        mLlType = (LinearLayout) findViewById(R.id.ll_type);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void getTypes() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("new_house_id", mNewHouseId);
        Flowable<ApiBaseEntity<ArrayList<NewHouseRoomTypeBean>>> flowable = ApiManager.getApiManager().getApiService().getNewHouseType(map);
        // The request runs on a new thread, and its callbacks are delivered on the main thread,
        // where the views are touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<NewHouseRoomTypeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<NewHouseRoomTypeBean>> entity) {
                        dismissLoading();
                        // A null body, a code other than 200 or a null data list all count as
                        // failure. The message is the requestFailure string for a null body and
                        // the server's msg otherwise, and no tabs are built.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        addTabs(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // onFailure leaves any existing tabs and images as they were.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void addTabs(ArrayList<NewHouseRoomTypeBean> types) {
        // Clearing both the layout and mTabs first keeps them in step, so a repeated call leaves
        // no old tabs behind and never recolours tabs that are no longer shown.
        mLlType.removeAllViews();
        mTabs.clear();
        for (final NewHouseRoomTypeBean type : types) {
            // tab and type are final, so each click listener keeps its own tab and category id.
            final TextView tab = new TextView(mContext);
            tab.setText(type.getName());
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab, type.getId());
                }
            });
            mTabs.add(tab);
            mLlType.addView(tab);
        }
        // The first category is selected automatically, which also loads its images. An empty list
        // builds no tabs, leaves the grid as it was and only shows the no-plans message.
        if (types.size() > 0) {
            selectTab(mTabs.get(0), types.get(0).getId());
        } else {
            T.showShort(mContext, "暂无户型");
        }
    }

    private void selectTab(TextView selected, int typeId) {
        // Example: with three tabs and the second clicked, the second turns green_1dce67 and the
        // first and third turn gray_666666. Then getImages runs with the second category's id.
        for (TextView tab : mTabs) {
            tab.setTextColor(getResources().getColor(tab == selected ? R.color.green_1dce67 : R.color.gray_666666));
        }
        getImages(typeId);
    }

    private void getImages(int typeId) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("new_house_id", mNewHouseId);
        map.put("type", typeId);
        Flowable<ApiBaseEntity<ArrayList<NewHouseRoomTypeImageBean>>> flowable = ApiManager.getApiManager().getApiService().getNewHouseTypeImages(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<NewHouseRoomTypeImageBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<NewHouseRoomTypeImageBean>> entity) {
                        dismissLoading();
                        // Starts empty, so on an error the grid is still replaced, now with no
                        // images, instead of keeping the previous category's pictures.
                        ArrayList<String> images = new ArrayList<>();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            for (NewHouseRoomTypeImageBean bean : entity.getData()) {
                                images.add(bean.getImageSrc());
                            }
                        } else {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                        mRecyclerView.setAdapter(new ImageListAdapter(R.layout.house_detail_room_type_item_layout, images));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Unlike an error body, onFailure keeps the previous adapter and its
                        // images in place.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
