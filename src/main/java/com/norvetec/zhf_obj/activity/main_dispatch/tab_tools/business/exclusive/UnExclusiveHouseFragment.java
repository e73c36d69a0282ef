/*
 * Shows a paged, pull-to-refresh list of non-exclusive house listings. Each page is fetched from
 * the exclusive endpoint with un_exclusive set to 1 and is filtered by the house type and
 * screening data held in the fragment's arguments. onAttach reads those arguments and onCreateView
 * builds the list and requests the first page. Every refresh path resets pageIndex and the shared
 * datas list before calling getList. getList merges each new page by house id and only moves
 * pageIndex forward while fewer rows are held than the server total. A broadcast marks a listed
 * house's exclusive state in place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building.OfficeBuildingDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ApplyForExclusiveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops.ShopHouseDetailActivity;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Both constructor values travel in the arguments bundle rather than in fields, and onAttach is
 * where they are read back.
 */
@SuppressLint("ValidFragment")
public class UnExclusiveHouseFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    public static final int TYPE_COMPANY_HOUSE = 1;
    public static final int TYPE_PERSONAL_HOUSE = 2;

    private NZListView listview;
    /**
     * Backing list for mAdapter. The click handler and the broadcast handler read and change it,
     * and getList appends to it.
     */
    private ArrayList<OldHouseBean> datas = new ArrayList<>();
    private NewBasePresenter getPresenter;
    private Context mContext;
    private CommonListAdapter mAdapter;


    private HouseScreeningData mScreeningData = new HouseScreeningData();
    /**
     * Next page to request. It starts at 1, goes up only after a successful page that leaves more
     * rows on the server, and is reset to 1 by refreshData and clearData.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Sent to the server as the "owned" parameter.
     */
    private int mHouseType = 0;

    public UnExclusiveHouseFragment(int houseType, HouseScreeningData data) {
        Bundle args = new Bundle();
        args.putInt("houseType", houseType);
        args.putSerializable("screeningData", data);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Both constructors call setArguments, so getArguments is not null here.
        mHouseType = getArguments().getInt("houseType");
        HouseScreeningData data = (HouseScreeningData) getArguments().getSerializable("screeningData");
        // A null screening object keeps the default instance, so getList can still read its
        // fields.
        if (data != null) {
            mScreeningData = data;
        }

    }

    /**
     * No-argument constructor uses house type -1 and the default screening data; a fragment the
     * system recreates through it gets its saved arguments instead.
     */
    public UnExclusiveHouseFragment() {
        this(-1, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field, while the view returned is whatever
        // super.onCreateView builds.
        child = LayoutInflater.from(mContext).inflate(R.layout.exclusive_house_list, null);

        listview = (NZListView) child.findViewById(R.id.listview);
        listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        mAdapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(mAdapter);
        listview.setPullRefreshEnable(true);
        // Load-more stays off until a successful page shows that the server holds more rows than
        // are listed.
        listview.setPullLoadEnable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are shifted down by one, so position 1 maps to datas index 0 and the
                // list's first position is not a data row.
                OldHouseBean data = datas.get(position - 1);
                Intent intent = new Intent(mContext, OldHouseDetailActivity.class);
                // Usage id 2 opens the office detail screen, 3 opens the shop detail screen, and
                // any other id opens the old-house detail screen.
                if (data.getUsageId() == 2) {
                    intent = new Intent(mContext, OfficeBuildingDetailActivity.class);
                } else if (data.getUsageId() == 3) {
                    intent = new Intent(mContext, ShopHouseDetailActivity.class);
                }
                // The string house id is parsed to an int, so a non-numeric id throws
                // NumberFormatException.
                intent.putExtra("id", Integer.parseInt(data.getHouseId()));
                startActivity(intent);
            }
        });
        // The first page is requested as soon as the view is built.
        getList();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // Before onCreateView has run, there is no list and nothing to reset.
        if (listview != null) {
            listview.setPullRefreshEnable(true);
            listview.setPullLoadEnable(false);
            pageIndex = 1;
            datas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void screening() {
        refreshData();
    }

    /**
     * The old rows are cleared and the adapter notified before the request, so they vanish at
     * once. Setting pageIndex to 1 makes a failure show the full-page error. Unlike clearData this
     * has no null check, so it needs the view to exist.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }


    private void loadMoreData() {
        // Uses the pageIndex that the last successful page already advanced.
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {

        // Only the first row whose house id matches is marked with exclusive state 2 and the
        // broadcast type. The adapter is notified even when no row matches.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {

            String id = intent.getStringExtra("ID");
            String type = intent.getStringExtra("TYPE");

            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getHouseId().equals(id)) {
                    datas.get(i).setExclusive(2);
                    datas.get(i).setExclusiveType(type);
                    break;
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds the same action that receiveBroadcast checks for.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {

        // Final so the apply-button listener below can capture this row's bean.
        final OldHouseBean data = datas.get(position);

        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getCoverImg()), holder.getView(ImageView.class, R.id.image));

        holder.getView(TextView.class, R.id.name).setText(data.getBuildingName());

        // Joins the non-empty parts with " | ". For example, room type "2室", area "89" and an
        // empty floor give "2室 | 89 | ".
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(data.getRoomType())) {
            builder.append(data.getRoomType() + " | ");
        }
        if (!StringUtils.isEmpty(data.getUsingSquare())) {
            builder.append(data.getUsingSquare() + " | ");
        }
        if (!StringUtils.isEmpty(data.getFloor())) {
            builder.append(data.getFloor());
        }
        holder.getView(TextView.class, R.id.base_info).setText(builder.toString());
        holder.getView(TextView.class, R.id.address).setText(data.getAddress());

        if (!StringUtil.isNullOrEmpty(data.getDistance())) {
            // The distance is prefixed with "< " and written only when present.
            holder.getView(TextView.class, R.id.distance).setText("< " + data.getDistance());
        }

        holder.getView(TextView.class, R.id.price).setText(data.getPrice());
        holder.getView(TextView.class, R.id.time).setText(data.getCreateTime());
        // The city area text is always cleared for this list.
        holder.getView(TextView.class, R.id.city_area).setText("");

        UIHelper.OldExclusive(mContext, holder, data);

        //门锁,学区
        holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(data.getChiave() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(ImageView.class, R.id.is_school).setVisibility(data.getSchool() == 0 ? View.GONE : View.VISIBLE);

        holder.getView(TextView.class, R.id.apply_for_exclusive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Application type codes: usage id 2 gives 4, usage id 3 gives 3, and anything
                // else gives 1. The string is parsed back to an int for the call.
                String type = "1";
                if (data.getUsageId() == 2) {
                    type = "4";//写字楼
                } else if (data.getUsageId() == 3) {
                    type = "3";//商铺
                }
                ApplyForExclusiveActivity.start(UnExclusiveHouseFragment.this.mContext, data.getHouseId(), Integer.parseInt(type));
            }
        });
    }


    private void getList() {
        Map<String, String> map = new HashMap<>();

        // Numbers are turned into strings by joining them with "". The start date, end date and
        // keyword go in as they stand.
        map.put("owned", mHouseType + "");
        map.put("area_id", mScreeningData.areaId + "");
        map.put("seach_price", mScreeningData.priceId + "");
        map.put("start_time", mScreeningData.startDate);
        map.put("end_time", mScreeningData.endDate);
        map.put("keyword", mScreeningData.keyword);
        map.put("gh", mScreeningData.gonghaiHuobanId + "");
        /**
         * 0、独家
         * 1、非独家
         */
        map.put("un_exclusive", "1");

        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");

        // The request asks for page pageIndex with pageSize rows and the filters in map.
        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().exclusive(map);

        // The request runs on a new thread, and the results come back on the main thread, where
        // the list view and adapter are changed.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> t) {

                        hideProgressBarLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();

                        // A null or empty item list shows the full-page empty message on any page,
                        // and pageIndex is left unchanged.
                        if (t != null && t.getData() != null && t.getData().getItems() != null && t.getData().getItems().size() > 0) {

                            // Skips any incoming row whose house id is already listed, so a row
                            // that shows up on two pages is added once.
                            for (OldHouseBean mNewData : t.getData().getItems()) {

                                boolean b = false;
                                for (OldHouseBean mCurrentData : datas) {

                                    if (mNewData.getHouseId().equals(mCurrentData.getHouseId())) {
                                        b = true;
                                        break;
                                    }
                                }
                                if (!b) {
                                    datas.add(mNewData);
                                }
                            }

                            mAdapter.notifyDataSetChanged();

                            // With a total of 25 and a page size of 10, page 1 leaves 10 rows, so
                            // pageIndex becomes 2 and load-more turns on. Page 3 brings the count
                            // to 25 and turns load-more off. When duplicates are dropped, the
                            // count stays below the total and paging goes on.
                            if (datas.size() < t.getData().getTotalItems()) {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(R.drawable.tip, "没有独家数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        hideProgressBarLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();

                        // On the first page a failure replaces the list with the error state. On
                        // later pages it shows a toast and keeps the rows. pageIndex is not
                        // advanced, so the next load-more asks for the same page again.
                        if (pageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        // Any event passed in ends in a full reload through refresh, which also calls refreshData.
        refresh();
    }
}
