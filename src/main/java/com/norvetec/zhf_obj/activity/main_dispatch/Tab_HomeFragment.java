/*
 * Home tab fragment that, once its view exists, fires four independent background requests and
 * shows their results in two three-column grids and two text views. The requests fetch new-house
 * counts, old-house counts, personal commission and department rank. The same four requests run
 * again on swipe-to-refresh, and each switches back to the main thread before touching views. The
 * two list-backed requests clear their list, refill it and notify the adapter that wraps that same
 * list. Taps on grid tiles and on the two clickable header views open detail activities through
 * the context saved in onAttach.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseMonthStatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseStatisticsDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_CustomerNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_DealNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ExclusiveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_GoSeeNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_HouseNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_KeyNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReconnaissanceNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReserveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_SincerityNumActivity;
import com.norvetec.zhf_obj.adatper.my.HomeAdapter;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Subscription;

public class Tab_HomeFragment extends BaseFragment
{



    @BindView(R.id.recyclerView_new)
    RecyclerView mRecyclerViewNew;
    Unbinder unbinder;
    @BindView(R.id.recyclerView_old)
    RecyclerView mRecyclerViewOld;
    @BindView(R.id.commission_ll)
    TextView mCommission;
    @BindView(R.id.commission_txt)
    TextView mCommissionTxt;
    @BindView(R.id.rank)
    TextView mRank;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.total_statistics)
    LinearLayout mTotalStatistics;

    /**
     * Saved in onAttach and used for toasts and for starting activities from listeners.
     */
    private Context mContext;
    /**
     * Only the new-house request is kept here, so it is the only one onDestroyView can cancel.
     */
    private Subscription mNewHouseSubscription;
    private GridLayoutManager mGridLayoutManager, mGridLayoutManager2;
    private HomeAdapter mNewHouseAdapter, mOldHouseAdapter;
    /**
     * The same instance is passed to mNewHouseAdapter, so refills must mutate this list rather
     * than replace it; the same holds for the old-house list below.
     */
    private ArrayList<HomeStatisticsBean> mNewHouseStatisticsList = new ArrayList<>();
    private ArrayList<HomeStatisticsBean> mOldHouseStatisticsList = new ArrayList<>();
    /**
     * Tile labels by index: the i-th number returned by the new-house request gets mNewTitles[i],
     * so that response may hold at most six values.
     */
    private String[] mNewTitles = {"未报备", "已报备", "已带看", "已预约", "已成交", "已签约"};
    /**
     * Labels for the old-house grid, indexed like the response's array; with eleven entries, at
     * most eleven values fit.
     */
    private String[] mOldTitles = {"房源数", "客源数", "带看", "独家", "成交", "钥匙", "预约带看", "诚意金", "勘察", "房跟", "客跟"};

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Writes nothing to outState and does not call the superclass method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the fragment system attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        ButterKnife.bind(this, view);
        // The Unbinder from this call is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, since it reads the bound RecyclerView fields.
        initRecyclerView(view);
        initRefreshLayout();

        return view;
    }

    private void initRefreshLayout()
    {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull repeats the same four requests as the first load; only the new-house callbacks
        // turn the spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                getNewHouseStatistics();
                getOldHouseStatistics();
                getPersonTotalCommission();
                getTotalDepartmentRanking();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The four requests are not chained, so their results may arrive in any order.
        getNewHouseStatistics();
        getOldHouseStatistics();
        getPersonTotalCommission();
        getTotalDepartmentRanking();
    }

    private void initRecyclerView(View v)
    {
        // Two managers are created because a layout manager can be attached to only one
        // RecyclerView at a time.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        mNewHouseAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mNewHouseStatisticsList);
        mOldHouseAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mOldHouseStatisticsList);
        mRecyclerViewNew.setLayoutManager(mGridLayoutManager);
        mRecyclerViewNew.setAdapter(mNewHouseAdapter);
        mRecyclerViewOld.setLayoutManager(mGridLayoutManager2);
        mRecyclerViewOld.setAdapter(mOldHouseAdapter);

        mNewHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The detail screen receives the position plus two: the first tile, position 0,
                // passes 2, and the sixth, position 5, passes 7.
                NewHouseStatisticsDetailActivity.start(mContext, position + 2);

            }
        });
        mOldHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Cases cover positions 0 to 8; taps on positions 9 and 10, the last two labels,
                // match no case and do nothing.
                switch (position)
                {
                    case 0:
                        OldHouse_HouseNumActivity.start(mContext);
                        break;
                    case 1:
                        OldHouse_CustomerNumActivity.start(mContext);
                        break;
                    case 2:
                        OldHouse_GoSeeNumActivity.start(mContext);
                        break;
                    case 3:
                        OldHouse_ExclusiveNumActivity.start(mContext);
                        break;
                    case 4:
                        OldHouse_DealNumActivity.start(mContext);
                        break;
                    case 5:
                        OldHouse_KeyNumActivity.start(mContext);
                        break;
                    case 6:
                        OldHouse_ReserveNumActivity.start(mContext);
                        break;
                    case 7:
                        OldHouse_SincerityNumActivity.start(mContext);
                        break;
                    case 8:
                        OldHouse_ReconnaissanceNumActivity.start(mContext);
                        break;
                }
            }
        });
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancelling stops a pending new-house response from being delivered after the view is
        // torn down.
        if (mNewHouseSubscription != null)
        {
            mNewHouseSubscription.cancel();
            mNewHouseSubscription = null;
        }
        // Nulls the bound view fields and detaches the two click listeners set by the binder.
        unbinder.unbind();
    }

    /**
     * 新房数据统计
     */
    private void getNewHouseStatistics()
    {
        // The blocking loading dialog is skipped during a pull-to-refresh, where the spinner
        // already shows progress; only this request shows and dismisses the dialog.
        if (!mSwipeRefreshLayout.isRefreshing())
        {
            showLoading(getResources().getString(R.string.loading));
        }
        // Cleared before sending; the adapter is told about the change only on success.
        mNewHouseStatisticsList.clear();
        Flowable<ApiBaseEntity<ArrayList<Integer>>> flowable = ApiManager.getApiManager().getApiService().getNewHouseStatistics(1, "", "");
        // Network work runs on a new thread and results come back on the main thread, so the
        // callbacks can touch views.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>()
                {
                    @Override
                    public void accept(Subscription s) throws Exception
                    {
                        // Captured so onDestroyView can cancel this request.
                        mNewHouseSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<Integer>>>()
                {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<Integer>> entity)
                    {
                        if (entity != null && entity.getCode() == 200)
                        {
                            ArrayList<Integer> data = entity.getData();
                            // Each value becomes one tile, e.g. data [3, 5] gives tile "3" under
                            // mNewTitles[0] and tile "5" under mNewTitles[1].
                            for (int i = 0; i < data.size(); i++)
                            {
                                HomeStatisticsBean bean = new HomeStatisticsBean(data.get(i).toString(), mNewTitles[i]);
                                mNewHouseStatisticsList.add(bean);
                            }
                            mNewHouseAdapter.notifyDataSetChanged();

                        }
                        else
                        {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Both callbacks end the refresh spinner and dismiss the loading dialog,
                        // so neither stays visible after a success, an error code or a failure.
                        if (mSwipeRefreshLayout.isRefreshing())
                        {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        if (mSwipeRefreshLayout.isRefreshing())
                        {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 老房数据统计
     */
    private void getOldHouseStatistics()
    {
        // Cleared up front; this request shows no loading dialog and leaves the refresh spinner
        // alone.
        mOldHouseStatisticsList.clear();
        Flowable<ApiBaseEntity<OldHouseStatisticsBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseStatistics(1, 0);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsBean>>()
                {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsBean> entity)
                    {

                        if (entity != null && entity.getCode() == 200)
                        {
                            ArrayList<String> array = entity.getData().getArray2();
                            ArrayList<String> arrayTask = entity.getData().getArrayTask();
                            // array drives the tile count; arrayTask, when non-empty, is read at
                            // the same index and so must be at least as long as array.
                            for (int i = 0; i < array.size(); i++)
                            {
                                HomeStatisticsBean bean = new HomeStatisticsBean();
                                bean.setNum(array.get(i));
                                bean.setTitle(mOldTitles[i]);
                                // Task numbers are optional per tile: a null or empty arrayTask,
                                // or an empty entry at this index, leaves the tile without one.
                                if(arrayTask != null && arrayTask.size()>0 && !StringUtil.isNullOrEmpty(arrayTask.get(i))){
                                    bean.setTaskNum(arrayTask.get(i));
                                }
                                mOldHouseStatisticsList.add(bean);
                            }
                            mOldHouseAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            T.showShort(mContext, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 获取部门排名
     */
    private void getTotalDepartmentRanking()
    {
        Flowable<ApiBaseEntity<CommissionPersonRankBean>> flowable = ApiManager.getApiManager().getApiService().getTotalDepartmentCommissionRanking("", "");
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CommissionPersonRankBean>>()
                {
                    @Override
                    public void onSuccess(ApiBaseEntity<CommissionPersonRankBean> entity)
                    {
                        if (entity != null && entity.getCode() == 200)
                        {

                            mRank.setText(entity.getData().getRank());

                        }
                        else
                        {
                            T.showShort(mContext, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        T.showShort(mContext, R.string.sendFailure);
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        Log.i("Test",String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 获取个人业绩
     */
    private void getPersonTotalCommission()
    {
        Flowable<ApiBaseEntity<PersonTotalCommissionBean>> flowable = UIHelper.GetPersonTotalCommissionBeanSimpleFlowble("", 1, 0);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PersonTotalCommissionBean>>()
                {
                    @Override
                    public void onSuccess(ApiBaseEntity<PersonTotalCommissionBean> entity)
                    {
                        if (entity != null && entity.getCode() == 200)
                        {
                            // Appending "" turns the total into a string whatever its type.
                            String tmp = entity.getData().getTotalCommission() + "";
                            // With a task target, the text becomes the total followed by a grey
                            // "/target", e.g. 1500 and 3000 give 1500/3000 with "/3000" in grey.
                            // The label gains a matching grey suffix, and the font is set to 24sp.
                            if (!StringUtil.isNullOrEmpty(entity.getData().getTaskTotalCommission()))
                            {
                                tmp += "<font color=\"#cccccc\">/" + entity.getData().getTaskTotalCommission() + "</font>";
                                mCommissionTxt.setText(Html.fromHtml("个人本月业绩(元)<font color=\"#cccccc\">/任务</font>"));
                                mCommission.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                            }
                            // Rendered as HTML so the font tag takes effect; without a target,
                            // only the plain total is shown.
                            mCommission.setText(Html.fromHtml(tmp));

                        }
                        else
                        {
                            T.showShort(mContext, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @OnClick({R.id.tv_more, R.id.total_statistics})
    public void onViewClicked(View view)
    {
        // Routes by view id: tv_more opens the monthly new-house statistics, and total_statistics
        // opens the department ranking.
        switch (view.getId())
        {
            case R.id.tv_more:
                startActivity(new Intent(mContext, NewHouseMonthStatisticsActivity.class));
                break;
            case R.id.total_statistics:
                startActivity(new Intent(mContext, TotalDepartmentRankActivity.class));
                break;
        }
    }
}
