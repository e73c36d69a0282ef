/*
 * Shows one old-house customer's base details, plus a list of houses recommended for that
 * customer. newInstance stores the detail bean in the arguments under "data". onCreateView binds
 * the views and wires the list to a CommonListAdapter that calls back into this fragment for the
 * row count, the row layout and the rendering of each row. onViewCreated reads the bean, fills the
 * text fields and requests the recommendations. The response replaces mRecommendHouseData, the one
 * list behind both the rows and the item clicks. The change view repeats the request behind a
 * loading indicator, and the more view opens a detail screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouseCustomerBaseInfoFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.budget)
    TextView mBudget;//意向价格
    /**
     * Holds the result of ButterKnife.bind from onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.remark)
    TextView mRemark;//备注
    @BindView(R.id.acreage)
    TextView mAcreage;//面积
    @BindView(R.id.lv_list)
    ScrollViewWithListView mLvList;
    @BindView(R.id.ll_recommendHouse)
    LinearLayout mLlRecommendHouse;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.tv_room_type)
    TextView mTvRoomType;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.tv_customer_num)
    TextView mTvCustomerNum;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_matching_content)
    TextView mTvMatchingContent;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.tv_class)
    TextView mTvClass;

    /**
     * Captured in onAttach, which runs before onCreateView needs it for the adapter, the divider
     * dimension and navigation.
     */
    private Context mContext;
    /**
     * Set only when arguments exist; setData and RecommendHouse read it.
     */
    private OldHouseCustomerDeatilBean mBean;
    /**
     * The single source for the adapter count, row rendering and item clicks; it is cleared and
     * refilled but never reassigned, so notifyDataSetChanged is enough to show new contents.
     */
    private ArrayList<OldHouseBean> mRecommendHouseData = new ArrayList<>();
    private CommonListAdapter mAdapter;

    public OldHouseCustomerBaseInfoFragment() {
    }

    /**
     * The key "data" must match the one read in onViewCreated.
     */
    public static OldHouseCustomerBaseInfoFragment newInstance( OldHouseCustomerDeatilBean info) {
        OldHouseCustomerBaseInfoFragment fragment = new OldHouseCustomerBaseInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldhouse_customer_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Restyles the empty view: the text stays blank until a server message arrives, the tips
        // icon sits to its left, and there are 48-pixel top and bottom margins (setMargins takes
        // pixels).
        mEmptyView.setBackgroundColor(getResources().getColor(R.color.white));
        mTvEmptyView.setText("");
        mTvEmptyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.house_icon_tips, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,48,0,48);
        mTvEmptyView.setLayoutParams(layoutParams);
        mLvList.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        // The list shows mEmptyView whenever the adapter reports a count of zero.
        mLvList.setEmptyView(mEmptyView);
        mLvList.setAdapter(mAdapter);
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mRecommendHouseData directly, the same mapping
                // getAdapterItemView uses.
                OldHouseBean data= mRecommendHouseData.get(position);
                UIHelper.OpenOldHouse(mContext,data);
            }
        });
        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mBean= (OldHouseCustomerDeatilBean) getArguments().getSerializable("data");
            // The text fields are filled before the request starts, so the details appear while
            // the recommendations are still loading.
            setData();
            RecommendHouse();
        }
    }

    private void setData() {
        // Every field except the remark passes through StringUtil.NullToNone before it is shown;
        // the remark is set directly.
        mTvCustomerNum.setText(StringUtil.NullToNone(mBean.getSerialNumber()));
        mTvStatus.setText(StringUtil.NullToNone(mBean.getStatusTxt()));
        mTvArea.setText(StringUtil.NullToNone(mBean.getIntentionRegionName()));
        mBudget.setText(StringUtil.NullToNone(mBean.getPrice()));
        mAcreage.setText(StringUtil.NullToNone(mBean.getAcreage()));
        mTvRoomType.setText(StringUtil.NullToNone(mBean.getRoomType()));
        mTvDecorate.setText(StringUtil.NullToNone(mBean.getDecorate()));
        mTvMatchingContent.setText(StringUtil.NullToNone(mBean.getAssort()));
        mTvUse.setText(StringUtil.NullToNone(mBean.getIntentionUsage()));
        mTvClass.setText(StringUtil.NullToNone(mBean.getWorkerType()));
        mRemark.setText(mBean.getRemark());

    }


    /**
     * Left empty; loading happens in onViewCreated and on the change click instead.
     */
    @Override
    public void loadData() {


    }

    @Override
    public void clearData() {

    }
    private void RecommendHouse()
    {
        // The customer id is a String parsed to int, so a non-numeric id throws
        // NumberFormatException before any request is made.
        Flowable<ApiBaseEntity<ArrayList<OldHouseBean>>> flowable=ApiManager.getApiManager().getApiService().getOldcustomerRecommendHouse(Integer.parseInt(mBean.getId()));
        // The request runs on a new thread, and results come back on the main thread because the
        // callbacks touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseBean>> entity) {
                        // Both callbacks dismiss the loading indicator that the change click
                        // shows; the first load shows none but still dismisses.
                        dismissLoading();
                        // Clearing first makes every success replace the old results rather than
                        // add to them; for example, 5 earlier houses followed by a code other than
                        // 200 leave the list empty, so the empty view appears.
                        mRecommendHouseData.clear();
                        if (entity != null && entity.getData() != null && entity.getCode() == 200)
                        {
                            mRecommendHouseData.addAll(entity.getData());
                        }
                        // An empty result with a non-null entity puts the server's message in the
                        // empty view; a null entity leaves the earlier text.
                        if(mRecommendHouseData.size()<=0 && entity != null)
                        {
                            mTvEmptyView.setText(entity.getMsg());
                        }
                        // Notified on every success, even when the contents did not change.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the list and the empty-view text keep their previous state.
                        dismissLoading();
                    }
                });
    }


    @Override
    public int getAdapterCount()
    {
        return mRecommendHouseData.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    /**
     * Rendering each row is delegated to OldHouseUtil with the item at the same position the click
     * handler uses.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseBean data= mRecommendHouseData.get(position);
        OldHouseUtil.HouseListItemV2(mContext,holder,data,null);
    }

    /**
     * Handles clicks on both views routed by the binder.
     */
    @OnClick({R.id.tv_change, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                MoreDetailActivity.start(mContext,mBean);
                break;
            case R.id.tv_change:
                // Loading is shown before the request and dismissed in either callback.
                showLoading();
                RecommendHouse();

                break;
        }
    }
}
