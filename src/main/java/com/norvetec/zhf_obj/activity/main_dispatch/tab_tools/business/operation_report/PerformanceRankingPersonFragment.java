/*
 * Shows one department's person commission ranking for a date, loads it from the server and
 * reloads it when broadcasts change the date or the ranking type. onCreateView binds the views and
 * attaches an adapter that starts empty, then onViewCreated runs the first request through
 * getData. getPRankList sends range, type, date and department, and on code 200 setData hands the
 * list to the adapter and the title to the host PerformanceRankingActivity. The loading indicator
 * is shared with the team ranking through static flags on that activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.CircleImageView;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewOperatingReport.TeamCommissionRankBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/****
 * 绩效排名个人界面
 */
public class PerformanceRankingPersonFragment extends BaseFragment {

    /**各方法中全局的Context*/
    private Context mContext;

    /**内部类适配器*/
    private CommissionRankAdapter mAdapter;

    /**布局管理器*/
    private LinearLayoutManager mLayoutManager;

    /**员工绩效排名实体类*/
    private TeamCommissionRankBean mRankBean;

    /**顶部默认*/
    @BindView(R.id.empty)
    TextView mEmpty;
    /**顶部头像*/
    @BindView(R.id.header_icon)
    CircleImageView mHeaderIcon;
    /**顶部姓名*/
    @BindView(R.id.name)
    TextView mName;
    /**顶部排名*/
    @BindView(R.id.rank)
    TextView mRank;
    /**顶部钱*/
    @BindView(R.id.money)
    TextView mMoney;
    /**数据列表RecyclerView控件*/
    @BindView(R.id.listview)
    RecyclerView mListview;
    /**顶部RelativeLayout*/
    @BindView(R.id.myRank_ll)
    RelativeLayout mMyRankLl;
    /**动态注入*/
    Unbinder unbinder;

    /**
     * mDepartmentId, mStatus and mDate are the query state. Every request reads their current
     * values, and broadcasts change mDate and mStatus between requests.
     */
    private int mDepartmentId = 0;
    private int mStatus = 0;
    private String mDate = "";
    /**
     * 0 means the last response had code 200 and 1 means it did not. setData pushes data only
     * while this is 0.
     */
    private int mRankBeanFlag = 0;

    /**
     * The date and department are kept only in fields. An instance built through the no-argument
     * constructor starts with the field defaults instead.
     */
    @SuppressLint("ValidFragment")
    public PerformanceRankingPersonFragment(String date,int departmentId){
        mDate = date;
        mDepartmentId = departmentId;
    }

    public PerformanceRankingPersonFragment() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach for the adapter, its empty view and the toasts in the request
        // callbacks.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.performance_ranking_layout, container, false);
        // The binding must come before the uses of mListview and mMyRankLl below, which are null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this,view);
        // The adapter starts with null data, so the inflated empty view shows until setNewData
        // supplies a list.
        mAdapter = new CommissionRankAdapter(mContext,R.layout.item_commission_person_rank_layout,null);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view,null));
        mLayoutManager = new LinearLayoutManager(mContext);
        mListview.setAdapter(mAdapter);
        mListview.setLayoutManager(mLayoutManager);
        mMyRankLl.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request runs only after the view exists, so the adapter is ready when the
        // response arrives.
        getData();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Both actions are added to the base class filter, and receiveBroadcast tells them apart.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_DEPARTMENT_RANK_LIST");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SWITCH_DEPARTMENT_RANK_LIST");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // An UPDATE broadcast replaces only the date and a SWITCH broadcast replaces only the
        // status, and both then refetch. A SWITCH without a status extra falls back to 0, which
        // requests type 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_DEPARTMENT_RANK_LIST")){
            mDate = intent.getStringExtra("date");
            getData();
        }else if (intent.getAction().equals("com.norvetec.zhf_obj.SWITCH_DEPARTMENT_RANK_LIST")){
            mStatus = intent.getIntExtra("status",0);
            getData();
        }
    }

    private void getData(){
        getPRankList();
    }

    private void getPRankList(){
        // The loader shows on every request. It is hidden either on failure or on a response that
        // arrives once both shared flags are set.
        showLoading();
        Map<String,Object> params = new HashMap<>();
        params.put("range",1);
        // mStatus maps to the type parameter: 0 sends 1, 1 sends 3 and 2 sends 2. Any other status
        // sends no type key at all.
        switch (mStatus){
            case 0:
                params.put("type",1);
                break;
            case 1:
                params.put("type",3);
                break;
            case 2:
                params.put("type",2);
                break;
            default:
                break;
        }
        params.put("date",mDate);
        params.put("department",mDepartmentId);
        Flowable<ApiBaseEntity<TeamCommissionRankBean>> f = ApiManager.getApiManager().getApiService().getTeamCommissionRank(params);
        // The call runs on a new thread, and its results are delivered on the main thread, so the
        // adapter and toasts are touched only from the UI thread.
        f.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((new ApiSubscribeCallBack<ApiBaseEntity<TeamCommissionRankBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<TeamCommissionRankBean> ret) {
                // Only code 200 counts as success. Any other code shows the server message and
                // sets the flag to 1, so the earlier list stays on screen.
                if(ret != null && ret.getCode() == 200){
                    mRankBean = ret.getData();
                    mRankBeanFlag = 0;
                    setData();
                }else {
                    com.belsavel.utils.T.showShort(mContext,ret.getMsg());
                    mRankBeanFlag = 1;
                }
                // The person side is marked loaded whatever the code was. Because the flags are
                // static, the loader stays up until PerformanceRankingActivity.mIsLoadTeam is true
                // as well.
                PerformanceRankingActivity.mIsLoadPerson = true;
                if (PerformanceRankingActivity.mIsLoadTeam && PerformanceRankingActivity.mIsLoadPerson){
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure hides the loader directly and leaves mIsLoadPerson unchanged.
                dismissLoading();
                com.belsavel.utils.T.showShort(mContext,R.string.sendFailure);
            }
        }));
    }

    private void setData(){
        // getActivity is null if the response arrives after the fragment has detached, and then
        // nothing is updated. The cast below needs the host to be a PerformanceRankingActivity.
        if (mRankBeanFlag == 0 && getActivity() != null){
            mAdapter.setNewData(mRankBean.getList());
            ((PerformanceRankingActivity)getActivity()).setRankTitle(mRankBean.getTitle());
        }
    }

    class CommissionRankAdapter extends BaseQuickAdapter<TeamCommissionRankBean.ListBean,BaseViewHolder> {
        private Context mContext;
        public CommissionRankAdapter(Context context,int layoutResId, @Nullable ArrayList<TeamCommissionRankBean.ListBean> data) {
            super(layoutResId, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamCommissionRankBean.ListBean item) {
            TextView rank = helper.getView(R.id.rank);
            ImageView header = helper.getView(R.id.no_icon);
            if (item.getRank() == 1){
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_1);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
            }else if (item.getRank() == 2){
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_2);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
            }else if (item.getRank() == 3){
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon,R.drawable.no_3);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.color_orange));
            }else {
                header.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.money,mContext.getResources().getColor(R.color.title_bg));
                // Concatenating with an empty string passes the rank as text, which avoids the
                // setText overload that takes an int.
                helper.setText(R.id.rank,""+ item.getRank());
            }

            // The avatar address first goes through UrlUtils.integrity, and home_head_portrait is
            // the fallback image.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar()),(ImageView)helper.getView(R.id.header_icon),R.drawable.home_head_portrait);
            helper.setText(R.id.company,item.getDepartmentName());
            helper.setText(R.id.name,item.getUsrRealname());
            helper.setText(R.id.money,item.getCommMoney());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views. It relies on unbinder having been set in onCreateView.
        unbinder.unbind();
    }
}
