/*
 * Shows the extra fields of a second-hand house listing: a two-column grid of detail fields
 * fetched from the server, the facility list and the remarks. start packs the listing and its edit
 * data into the intent, and onCreate unpacks them, binds the views and requests the fields.
 * initView fills the toolbar, facilities and remarks from the listing. The edit icon appears at
 * once for listings whose belong value is 1, and otherwise only after the server grants edit
 * permission. The edit screen's result or an update broadcast then refreshes what is shown, with
 * mBean, mAddHouseData and mBeans shared across these callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseOtherInfoActivity;
import com.norvetec.zhf_obj.adatper.OldHouseMoreAdapter;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.OldHouseMoreHouseDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 房源详情---更多详情
 */
public class MoreDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.house_info_field_list)
    RecyclerView mHouseInfoFieldList;
    @BindView(R.id.tv_facility_title)
    TextView mTvFacilityTitle;
    @BindView(R.id.tv_facility)
    TextView mTvFacility;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.ll_facility)
    LinearLayout mLlFacility;
    //存放房源字段的列表
    private ArrayList<OldHouseMoreHouseDetailBean> mBeans = new ArrayList<>();

    /**
     * Holds an empty bean until onCreate replaces it with the intent extra; its house id keys both
     * server requests.
     */
    private OldHouseDetailNewBean mBean = new OldHouseDetailNewBean();

    /**
     * Edit data handed to the edit screen; it is replaced when request code 1 returns and when an
     * update broadcast arrives.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * 跳转本业
     *
     * @param context
     * @param data    data
     */
    public static void start(Context context, OldHouseDetailNewBean data, AddHouseData AddHouseData) {
        // The extra keys "data" and "addHouseData" must match the keys onCreate reads, and both
        // objects travel as Serializable extras.
        Intent intent = new Intent(context, MoreDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("addHouseData", AddHouseData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBean = (OldHouseDetailNewBean) getIntent().getSerializableExtra("data");
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra("addHouseData");
        setContentView(R.layout.activity_old_house_detail_more);
        ButterKnife.bind(this);
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("更多详情");
        // A belong value of 1 shows the edit icon without asking the server; any other value sends
        // a permission request that may add the icon later.
        if (mBean.getBelong() == 1) {
            setRightMenuIcon(R.drawable.list_editor);
        } else {
            checkHouseEdit();
        }
        ArrayList<String> option = new ArrayList<>();
        ArrayList<String> optionId = new ArrayList<>();
        // Only the facility names reach the text view; the facilities come from the listing passed
        // in the intent.
        for (OldHouseDetailNewBean.HouseFacilityBean item : mBean.getHouseFacility()) {
            option.add(item.getName());
            optionId.add(item.getId() + "");
        }
        mTvFacility.setText(StringUtil.NullToNone(ConvertUtil.listToString(option,"/")));
        // The facility row is visible only for trade types 2 and 3; any other value, such as 1,
        // hides it.
        if (mBean.getTradeType() == 2 || mBean.getTradeType() == 3) {
            mLlFacility.setVisibility(View.VISIBLE);
        } else {
            mLlFacility.setVisibility(View.GONE);
        }
        mTvRemarks.setText(mBean.getRemark());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored even for known request codes; code 3 is what
        // the edit button passes, so returning from the edit screen reloads the field grid.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
                    break;
                case 3:
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_HOUSE_DETAIL");
    }

    @Override
    public void receiveBroadcast(Context mContext, Intent intent) {
        super.receiveBroadcast(mContext, intent);
        // The filter set up above adds this action, so an update broadcast replaces the edit data
        // and rewrites the remarks and facility text straight from it, without a new request.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_HOUSE_DETAIL")) {
            mAddHouseData = (AddHouseData) intent.getSerializableExtra(AddHouseData.ADDHOUSEDATA);
            mTvRemarks.setText(mAddHouseData.remark);
            mTvFacility.setText(mAddHouseData.facilityName);
        }
    }

    /**
     * 获取是否可以编辑
     */
    private void checkHouseEdit() {
        // The loading indicator shown here is dismissed in both the success and the failure
        // callback.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", mBean.getHouseId());
        Flowable<ApiBaseEntity<HousePermissionBean>> flowable = ApiManager.getApiManager().getApiService().getHousePermission(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HousePermissionBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<HousePermissionBean> result) {
                dismissLoading();
                // A non-200 code shows the server message; otherwise the edit icon is added only
                // when the returned permission allows editing, and refreshOptionsMenu redraws the
                // toolbar menu.
                if (result != null && result.getCode() != 200) {
                    showError(result.getMsg());
                } else if (result.getData().getEdit()) {
                    setRightMenuIcon(R.drawable.list_editor);
                    refreshOptionsMenu();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * 编辑
     */
    @Override
    public void onRight2Click(View view) {
        super.onRight2Click(view);
        // Passes 3, the request code onActivityResult handles by calling getData again.
        EditOldHouseOtherInfoActivity.start(mContext, 3, mAddHouseData);
    }

    /**
     * 获取详情字段数据
     */
    private void getData() {
        Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> flowable = ApiManager.getApiManager().getApiService().getOldHouseMoreHouseDetail(mBean.getHouseId());
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>> entity) {
                dismissLoading();
                // On a non-200 code the previous field list stays in place; on success mBeans is
                // replaced and the grid is rebuilt.
                if (entity != null && entity.getCode() != 200) {
                    showError(entity.getMsg());
                    return;
                }
                mBeans = entity.getData();
                getHouseInfoList();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * 设置详情字段列表
     */
    private void getHouseInfoList() {
        // 初始化数据
        ArrayList<String> listHouseInfo = new ArrayList<>();
        // Each field bean turns itself into one display string through setData, so the adapter
        // receives plain strings.
        for (OldHouseMoreHouseDetailBean bean : mBeans) {
            listHouseInfo.add(bean.setData());
        }

        // 适配
        GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 2);
        mHouseInfoFieldList.setLayoutManager(managerTaxeType);
        // A new adapter is set on every load, so a reload after editing replaces the grid contents
        // rather than appending to them.
        OldHouseMoreAdapter adapter = new OldHouseMoreAdapter(R.layout.old_house_detail_more_field_listitem, listHouseInfo);
        mHouseInfoFieldList.setAdapter(adapter);
    }
}
