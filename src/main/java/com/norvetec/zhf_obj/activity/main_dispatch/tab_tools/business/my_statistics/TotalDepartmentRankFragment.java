/*
 * Shows a commission ranking for a date and a range, as a list plus a row with the user's own
 * rank. onCreateView binds the views and sets up the list adapter. onViewCreated, setStatus and
 * setDate each start getTotalDepartmentRanking, which cancels the pending request and shows a
 * loading dialog. It then fetches on a new thread and handles the answer on the main thread. A
 * code-200 answer goes through setData into the adapter, the own-rank row and the host activity's
 * title, so the host must be TotalDepartmentRankActivity. onDestroyView cancels the pending
 * request before it releases the views.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgentCommissionRankBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TotalDepartmentRankFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /***
     * 部门
     */
    public static final String TYPE_DEPARTMENT = "1";
    /***
     * 公司
     */
    public static final String TYPE_COMPANY = "2";

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Captured in onAttach; the adapter, the empty view and the toasts use it.
     */
    private Context mContext;

    @BindView(R.id.empty)
    TextView mEmpty;
    @BindView(R.id.header_icon)
    CircleImageView mHeaderIcon;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.rank)
    TextView mRank;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.myRank_ll)
    RelativeLayout mMyRankLl;
    @BindView(R.id.listview)
    RecyclerView mListview;
    private LinearLayoutManager mLayoutManager;
    private AgentCommissionRankAdapter mAdapter;
    /**
     * Chooses the request's "type": 0 sends 1, 1 sends 3, 2 sends 2, and any other value sends no
     * type.
     */
    private int mStatus = 0;

    /**
     * Sent as "range"; the constructor receives it, typically TYPE_DEPARTMENT or TYPE_COMPANY, and
     * no setter changes it later.
     */
    private String mType;
    private String mDate;
    private AgentCommissionRankBean mRankBean;
    /**
     * Handle of the latest request, stored in doOnSubscribe so the next request or onDestroyView
     * can cancel it.
     */
    private Subscription mRankSubscription;

    public TotalDepartmentRankFragment() {
    }

    /**
     * Date and type live only in fields, not in fragment arguments, so a fragment rebuilt through
     * the no-argument constructor sends null range and date.
     */
    @SuppressLint("ValidFragment")
    public TotalDepartmentRankFragment(String date, String type) {
        mDate = date;
        mType = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_total_department_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts with no data; setNewData replaces the list when an answer arrives.
        mAdapter = new AgentCommissionRankAdapter(mContext, R.layout.item_commission_person_rank_layout, null);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view, null));
        mLayoutManager = new LinearLayoutManager(mContext);
        mListview.setAdapter(mAdapter);
        mListview.setLayoutManager(mLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fetch waits until the views are bound, because the answer writes into them.
        getTotalDepartmentRanking();
    }

    /**
     * Each setter starts a fresh request at once, and its answer writes bound views, so call them
     * only while the view exists.
     */
    public void setStatus(int status) {
        mStatus = status;
        getTotalDepartmentRanking();
    }

    public void setDate(String date) {
        mDate = date;
        getTotalDepartmentRanking();
    }

    private void setMyRank(AgentCommissionRankBean.SelfDataBean bean) {
        mRank.setText(bean.getRankName());
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), mHeaderIcon, R.drawable.home_head_portrait);
        mName.setText(bean.getUsrRealname());
        mMoney.setText(bean.getCommMoney());
        // Ranks 1 to 3 show the money in orange and all others in title_bg, as in the list rows;
        // rank 4, for example, gets title_bg.
        if (bean.getRank() == 1 || bean.getRank() == 2 || bean.getRank() == 3) {
            mMoney.setTextColor(getResources().getColor(R.color.color_orange));
        } else {
            mMoney.setTextColor(getResources().getColor(R.color.title_bg));
        }
    }

    private void getTotalDepartmentRanking() {
        // Cancelling first stops an older, slower answer from overwriting a newer one, for example
        // when setDate is called twice in quick succession.
        if (mRankSubscription != null) {
            mRankSubscription.cancel();
        }
        showLoading(getResources().getString(R.string.loading));
        Map<String, Object> params = new HashMap<>();
        params.put("range", mType);
        // For example, status 1 puts type 3 into the request.
        switch (mStatus) {
            case 0:
                params.put("type", 1);
                break;
            case 1:
                params.put("type", 3);
                break;
            case 2:
                params.put("type", 2);
                break;
        }
        params.put("date", mDate);
        Flowable<ApiBaseEntity<AgentCommissionRankBean>> flowable = ApiManager.getApiManager().getApiService()
                .getAgentCommissionRank(params);
        // The network call runs on a new thread, and the callbacks run on the main thread because
        // they touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mRankSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgentCommissionRankBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgentCommissionRankBean> entity) {
                        // Only code 200 replaces the data; any other code shows the server's
                        // message and keeps what is already on screen.
                        if (entity != null && entity.getCode() == 200) {
                            mRankBean = entity.getData();
                            setData();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // The loading dialog is dismissed on every path, including a null entity,
                        // so each call to getTotalDepartmentRanking must end in onSuccess or
                        // onFailure, or be cancelled by the next call, whose answer dismisses it.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the dialog is dismissed, a generic toast is shown and the
                        // message is logged; the old data stays.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("test", String.valueOf(t.getMessage()));
                    }
                });
    }

    private void setData() {
        // Expects a non-null selfData, because setMyRank reads it directly, and casts the host
        // activity to set the title.
        mAdapter.setNewData(mRankBean.getList());
        setMyRank(mRankBean.getSelfData());
        ((TotalDepartmentRankActivity) getActivity()).setRankTitle(mRankBean.getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views become null after this, so the request still running is cancelled first and
        // its answer never reaches the cleared fields.
        if (mRankSubscription != null) {
            mRankSubscription.cancel();
            mRankSubscription = null;
        }
        unbinder.unbind();
    }

    /**
     * Binds one ranking row: ranks 1 to 3 get a medal image and orange money, and the rest show
     * their number in title_bg.
     */
    class AgentCommissionRankAdapter extends BaseQuickAdapter<AgentCommissionRankBean.ListBean, BaseViewHolder> {

        private Context mContext;

        public AgentCommissionRankAdapter(Context context, int layoutResId, @Nullable ArrayList<AgentCommissionRankBean.ListBean> data) {
            super(layoutResId, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AgentCommissionRankBean.ListBean item) {
            // Rows are recycled, so every branch sets both visibilities and the money colour;
            // otherwise a reused rank-1 row would keep its medal.
            TextView rank = helper.getView(R.id.rank);
            ImageView header = helper.getView(R.id.no_icon);
            if (item.getRank() == 1) {
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon, R.drawable.no_1);
                helper.setTextColor(R.id.money, mContext.getResources().getColor(R.color.color_orange));
            } else if (item.getRank() == 2) {
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon, R.drawable.no_2);
                helper.setTextColor(R.id.money, mContext.getResources().getColor(R.color.color_orange));
            } else if (item.getRank() == 3) {
                header.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                helper.setImageResource(R.id.no_icon, R.drawable.no_3);
                helper.setTextColor(R.id.money, mContext.getResources().getColor(R.color.color_orange));
            } else {
                header.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.money, mContext.getResources().getColor(R.color.title_bg));
                // The rank is turned into text, so rank 7 shows as "7".
                helper.setText(R.id.rank, item.getRank() + "");
            }
            // Falls back to the default portrait while the avatar loads or when it is absent.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar()), (ImageView) helper.getView(R.id
                    .header_icon), R.drawable.home_head_portrait);
            helper.setText(R.id.name, item.getUsrRealname());
            helper.setText(R.id.company, item.getDepartmentName());
            helper.setText(R.id.money, item.getCommMoney());
        }
    }

}
