/*
 * Shows one second-hand house viewing record, loaded by id, and lets the current user confirm
 * accompanying it with an optional remark. start puts the id in the Intent, and onCreate reads it
 * back and calls getData. getData fetches the record on a new thread, handles the reply on the
 * main thread, stores it in mBean and calls setData to fill the views and the house list. A
 * TextWatcher set up in initView keeps mRemark in step with the remark box. The confirm click
 * posts the id and remark, and on success sends a broadcast and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.MaxRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldHouseStoreSeeDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_transaction_type)
    TextView mTvTransactionType;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.iv_tel)
    ImageView mIvTel;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_house)
    MaxRecyclerView mRvHouse;
    @BindView(R.id.tv_second_user)
    TextView mTvSecondUser;
    @BindView(R.id.tv_first_see)
    TextView mTvFirstSee;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_accompany)
    TextView mTvAccompany;
    @BindView(R.id.tv_reserve_time)
    TextView mTvReserveTime;

    /**
     * If the Intent carries no "id" extra, getIntExtra returns this same 0, and 0 is what both
     * requests send.
     */
    private int mID = 0;
    /**
     * Starts as an empty bean so the field is never null before the detail reply arrives; getData
     * replaces it on success.
     */
    private OldHouseSeeDetailBean mBean = new OldHouseSeeDetailBean();
    private HouseAdapter mHouseAdapter;
    /**
     * Starts empty, so confirming without typing submits an empty remark.
     */
    private String mRemark = "";

    /**
     * The "id" key must match the one read in onCreate, or the screen loads record 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, OldHouseStoreSeeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldhouse_store_see_detail);
        // Binding must follow setContentView, because the view lookups need the inflated layout.
        ButterKnife.bind(this);
        mID = getIntent().getIntExtra("id", 0);
        // getData runs after mID is set, since the request body is built from it.
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("二手房带看详情");

        // Mirrors the remark text into mRemark on every edit, so requestToSubmit reads the field
        // instead of the EditText.
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mRemark = editable.toString();
            }
        });
    }

    @OnClick(R.id.tv_confirm_accompany)
    public void onViewClicked(View view) {
        // Only the confirm button is handled; clicks from any other id fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_confirm_accompany:
                requestToSubmit();
                break;
        }
    }

    private void requestToSubmit() {
        // The loading indicator shown here is dismissed in both the success and the failure
        // callback.
        showListLoading();
        Map<String, Object> map = new HashMap<>();
        // The server expects the keys see_id and remark; the detail request uses "id" instead.
        map.put("see_id", mID);
        map.put("remark", mRemark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReserveSeeAccompany(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                // Only a reply whose code is 200 counts as success; any other code shows the
                // server's message and keeps the screen open.
                if (entity != null && entity.getCode() == 200) {
                    showSuccess(entity.getMsg());
                    // The broadcast carries no extras and only signals that an accompany was
                    // submitted, so that any receiver registered for this action can react.
                    Intent intent = new Intent("com.norvetec.zhf_obj.SUBMIT_STORE_ACCOMPANY");
                    sendBroadcast(intent);
                    // Loading is still dismissed after finishActivity, so the indicator does not
                    // outlive the closing screen.
                    finishActivity();
                } else {
                    showError(entity.getMsg());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                // Network or parsing failures show the generic request-failure string rather than
                // a server message.
                showError(getString(R.string.requestFailure));
            }
        });
    }

    private void getData() {
        showListLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity<OldHouseSeeDetailBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSeeDetail(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSeeDetailBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseSeeDetailBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    // setData reads only mBean, so the bean must be stored before it is called.
                    mBean = entity.getData();
                    setData();
                } else {
                    showError(entity.getMsg());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                showError(getString(R.string.requestFailure));
            }
        });
    }

    /**
     * Relies on mBean already holding the reply; the fields are copied into the views as-is, with
     * no null checks.
     */
    private void setData() {
        mTvName.setText(mBean.getName());
        // The sex string is wrapped in parentheses; for example, "X" is shown as "(X)".
        mTvSex.setText("(" + mBean.getSexString() + ")");
        mTvTel.setText(mBean.getTel());
        // The phone icon is shown and made clickable only when canCall is exactly 1; any other
        // value hides it, and the number stays visible as text.
        if (mBean.getCanCall() == 1) {
            mIvTel.setVisibility(View.VISIBLE);
            mIvTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the "tel:" scheme and the number to AppUtils.doAction, reading the
                    // number from mBean at click time.
                    AppUtils.doAction(mContext, "tel:", mBean.getTel());
                }
            });
        } else {
            mIvTel.setVisibility(View.GONE);
        }
        // A transaction type of "1" gets the "求购" label in orange, and any other value gets "求租"
        // in green.
        if (mBean.getTransactionType().equals("1")) {
            mTvTransactionType.setText("求购");
            mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.orange_input_bg));
            mTvTransactionType.setTextColor(getResources().getColor(R.color.orange_ff8400));
        } else {
            mTvTransactionType.setText("求租");
            mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.green_1dce67_border_text));
            mTvTransactionType.setTextColor(getResources().getColor(R.color.green_1dce67));
        }

        // Joins the second user's name and department with a single space.
        mTvSecondUser.setText(mBean.getSecondUserName() + " " + mBean.getSecondUserDepartmentName());
        mTvSerialNumber.setText(mBean.getSerialNumber());
        mTvTime.setText(mBean.getActualSeeTime());
        mTvReserveTime.setText(mBean.getReserveTime());

        LinearLayoutManager houseLayoutManager = new LinearLayoutManager(mContext);
        mRvHouse.setLayoutManager(houseLayoutManager);
        // Every call to setData adds another decoration, so this method is meant to run once per
        // loaded record.
        mRvHouse.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 3));
        // The adapter is given the bean's own list, so click positions index the same list that
        // the click handler reads.
        mHouseAdapter = new HouseAdapter(R.layout.item_old_house_see_detail_house, mBean.getSeeHouseDataArray());
        mRvHouse.setAdapter(mHouseAdapter);
        mHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position comes from the adapter over this same list, so it picks the row that
                // was tapped and opens that house's detail screen by its id.
                OldHouseSeeDetailBean.SeeHouseDataArrayBean bean = mBean.getSeeHouseDataArray().get(position);
                OldHouseDetailActivity.start(mContext, bean.getHouseId());
            }
        });

        // The accompanying person shown is the logged-in user from UserInfo, not a field of the
        // record.
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        mTvAccompany.setText(user.getName() + " " + user.getDepartmentName());
    }

    /**
     * Each row shows only the building name in tv_house; the rest of each house entry is used only
     * by the click handler above.
     */
    class HouseAdapter extends BaseQuickAdapter<OldHouseSeeDetailBean.SeeHouseDataArrayBean, BaseViewHolder> {

        public HouseAdapter(int layoutResId, List<OldHouseSeeDetailBean.SeeHouseDataArrayBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldHouseSeeDetailBean.SeeHouseDataArrayBean item) {

            TextView tvName = helper.getView(R.id.tv_house);
            tvName.setText(item.getBuildingName());

        }

    }
}
