/*
 * Shows a paged, pull-to-refresh list of agreement commission records loaded from
 * ApiService.getAgrCommissionList, filtered by HouseScreeningData, commission type, department and
 * rent or sale type. The radio group switches bTypeId between 12 and 11 and reloads from page 1.
 * Each response fills the list, writes rent and sale totals into the radio labels and passes
 * totals to the host activity. refreshData and loadMoreDate set mPage and isLoadMore before
 * calling getOldHouseCommission, whose callbacks read both to replace or append rows and to roll
 * back the page. mScreeningData is written in onCreateView, so it must be supplied through the
 * three-argument constructor.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalPerformanceActivity;
import com.norvetec.zhf_obj.adatper.my.OldHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgrCommissionBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHousePerformancFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.rent_num)
    RadioButton mRentNum;
    @BindView(R.id.sale_num)
    RadioButton mSaleNum;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private Context mContext;
    private OldHousePerformanceAdapter mAdapter;
    /**
     * Rows shown by the adapter; a refresh replaces the list and a load-more appends to it.
     */
    private ArrayList<AgrCommissionBean.ItemsBean> mBeans = new ArrayList<>();
    private HouseScreeningData mScreeningData;
    private int mCommType;
    /**
     * One-based page number sent as "page"; raised by loadMoreDate and lowered again when that
     * load fails.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private int mDepartmentId;

    public final static int TYPE_SALE = 101;
    public final static int TYPE_RENT = 102;

    public OldHousePerformancFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public OldHousePerformancFragment(HouseScreeningData data, int commType, int departmentId) {
        mScreeningData = data;
        mCommType = commType;
        mDepartmentId = departmentId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Only stores the id; the list changes on the next request, for example through refreshData.
     */
    public void setDepartmentId(int departmentId) {
        mDepartmentId = departmentId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_old_hosue_performanc, container, false);
        // Must run before the list setup below, since the bound fields are null until then.
        unbinder = ButterKnife.bind(this, view);

        mListview.setEmptyView(mEmptyView);
        mListview.setPullRefreshEnable(true);

        mAdapter = new OldHousePerformanceAdapter(mContext, mBeans);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of mBeans indexes: position 1 opens mBeans.get(0).
                // The agreement id is turned into a string by concatenation.
                OldHousePerformanceDetailActivity.start(mContext, mBeans.get(position - 1).getAgrId() + "");
            }
        });

        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });

        // 12 = rent, 11 = sale
        mScreeningData.bTypeId = 12;
        // The listener fires only on a change, so the first request uses the type 12 set above.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rent_num:
                        mScreeningData.bTypeId = 12;
                        break;
                    case R.id.sale_num:
                        mScreeningData.bTypeId = 11;
                        break;
                }
                // A type switch restarts at page 1 and replaces the rows, so paging of the
                // previous type is not carried over.
                refreshData();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts once the view exists, because the callbacks write to the bound
        // views.
        getOldHouseCommission();
    }


    public void refreshData() {
        mPage = 1;
        isLoadMore = false;
        getOldHouseCommission();
    }

    private void loadMoreDate() {
        mPage++;
        isLoadMore = true;
        getOldHouseCommission();
    }

    /**
     * Reads mPage, mCommType, mDepartmentId and the screening fields at call time, so callers set
     * the page and isLoadMore first.
     */
    private void getOldHouseCommission() {
        showLoading(getResources().getString(R.string.loading));
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("auth_type", mScreeningData.type);
        params.put("comm_type", mCommType);
        params.put("department", mDepartmentId);//部门id
        params.put("type", mScreeningData.bTypeId);
        params.put("keyword", mScreeningData.keyword);
        params.put("start_time", mScreeningData.startDate);
        params.put("end_time", mScreeningData.endDate);
        params.put("page", mPage);

        Flowable<ApiBaseEntity<AgrCommissionBean>> flowable = ApiManager.getApiManager().
                getApiService().getAgrCommissionList(params);

        // The request runs on a new thread, and the callbacks run on the main thread so they can
        // touch views.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgrCommissionBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgrCommissionBean> entity) {
                        // After onDestroyView the bound fields are null, so a late response stops
                        // here without touching views.
                        if (mListview == null) {
                            return;
                        }
                        if (entity != null && entity.getCode() == 200) {
                            AgrCommissionBean data = entity.getData();
                            // Load-more is turned off on the last page or when nothing matched.
                            // For example, totalPages 3 and mPage 3 disables it, while mPage 2
                            // keeps it on.
                            if (data.getTotalPages() == mPage || data.getTotalItems() == 0) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }

                            mRentNum.setText("租单(" + data.getTotalRentCommission() + ")");
                            mSaleNum.setText("售单(" + data.getTotalSellCommission() + ")");
                            // The host activity's type decides which totals it receives: three
                            // commission sums or the whole response.
                            if (getActivity() instanceof TotalPerformanceActivity) {
                                ((TotalPerformanceActivity) getActivity()).setData(data.getTotalCommission(), data.getTotalNewCommission(), data.getTotalOldCommission());
                            }else if (getActivity() instanceof OldHousePerformanceActivity) {
                                ((OldHousePerformanceActivity)getActivity()).setData(data);
                            }

                            // On a refresh the response's list becomes mBeans, so the adapter is
                            // handed the current reference below.
                            if (isLoadMore) {
                                mBeans.addAll(data.getItems());
                            } else {
                                mBeans = data.getItems();
                            }

                            mAdapter.setData(mBeans);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Lowering the page makes the next load-more ask for the same page
                            // again. For example, a failed page 3 sets mPage back to 2, and the
                            // next load-more requests 3 again.
                            if (isLoadMore) {
                                mPage--;
                            }
                            showError(entity.getMsg());
                        }
                        // The loading dialog and both pull indicators are stopped on success and
                        // on error codes alike.
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The page is rolled back before the view check, so the counter stays
                        // right even when the view is gone.
                        if (isLoadMore) {
                            mPage--;
                        }
                        if (mListview == null) {
                            return;
                        }
                        showError(getResources().getString(R.string.sendFailure));
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the request callbacks check mListview for this.
        unbinder.unbind();
    }
}
