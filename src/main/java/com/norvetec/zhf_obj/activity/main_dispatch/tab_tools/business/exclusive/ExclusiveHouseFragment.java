/*
 * Shows one page-by-page list of exclusive houses, filtered by a house type and a
 * HouseScreeningData object. The type and the filter travel through fragment arguments and are
 * read back in onAttach. Pull-to-refresh, the loader callbacks, refresh and events all go through
 * refreshData, which resets to page 1. Load-more reuses the current page. getList sends every
 * filter field to the exclusive API and updates datas, the adapter and the load-more switch on the
 * main thread. The adapter draws its rows from datas through the getAdapter callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lint is suppressed because this fragment has a constructor with arguments; it keeps them in its
 * arguments, so a fragment the system recreates through the no-arg constructor keeps its house
 * type and screening data.
 */
@SuppressLint("ValidFragment")
public class ExclusiveHouseFragment extends ReloadEveryTimeFragment implements
		CommonListAdapter.CommonListAdapterImplement {
	private ArrayList<OldHouseBean> datas = new ArrayList<>();// 列表数据
	private Context mContext;
	private HouseScreeningData mScreeningData = new HouseScreeningData();
	private CommonListAdapter mAdapter;
	private NZListView listview;
	/**
	 * pageIndex is the next page to request; it only moves forward after a successful response
	 * that still leaves items on the server.
	 */
	private int pageIndex = 1;
	private int pageSize = 10;
	private ImageView mIvBackTop;
	private int mScrollSize = 0;// 第一个可见项的位置
	public static final int TYPE_COMPANY_HOUSE = 1;
	public static final int TYPE_PERSONAL_HOUSE = 2;
	/**
	 * Sent to the server as "owned"; the no-arg constructor stores -1 here when no type is given.
	 */
	private int mHouseType = 0;// 1:公司的;2:个人的

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		mHouseType = getArguments().getInt("houseType");
		// A null screening object leaves the default empty HouseScreeningData in place, so getList
		// always has a non-null filter to read.
		HouseScreeningData screeningData = (HouseScreeningData) getArguments().getSerializable("screeningData");
		if (screeningData != null){
			mScreeningData = screeningData;
		}
	}

	/**
	 * Stores the values in the arguments instead of fields, so onAttach restores them even when
	 * the fragment is rebuilt through the no-arg constructor.
	 */
	public ExclusiveHouseFragment(int houseType, HouseScreeningData screeningData) {
		Bundle args = new Bundle();
		args.putInt("houseType", houseType);
		args.putSerializable("screeningData", screeningData);
		setArguments(args);
	}

	public ExclusiveHouseFragment() {
		this(-1, null);
	}

	/**
	 * 设置筛选的数据
	 */
	public void setScreeningData(HouseScreeningData houseScreeningData) {
		this.mScreeningData = houseScreeningData;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated tree goes into the inherited child field; the view actually returned comes
		// from the superclass call at the end.
		child = LayoutInflater.from(mContext).inflate(
				R.layout.exclusive_house_list, null);
		mIvBackTop = (ImageView) child.findViewById(R.id.iv_back_top);
		mIvBackTop.setVisibility(View.GONE);
		listview = (NZListView) child.findViewById(R.id.listview);
		listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
		mAdapter = new CommonListAdapter(mContext, this);
		listview.setAdapter(mAdapter);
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
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Subtracts one from the clicked position, so position 1 opens datas index 0.
				OldHouseBean data = datas.get(position - 1);
				UIHelper.OpenOldHouse(mContext, data);
			}
		});
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				mScrollSize = firstVisibleItem;
				// The back-to-top button appears once the first visible row index reaches 2 and
				// hides again at 0 or 1.
				if (mScrollSize >= 2) {
					mIvBackTop.setVisibility(View.VISIBLE);
				} else {
					mIvBackTop.setVisibility(View.GONE);
				}

			}
		});
		mIvBackTop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listview.smoothScrollToPositionFromTop(0, 0);
				mIvBackTop.setVisibility(View.GONE);
			}
		});
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void loadData() {
		refreshData();
	}

	@Override
	public void clearData() {
		// Does nothing before onCreateView has created the list. After that it drops all rows and
		// disables load-more until a response shows more pages exist.
		if (listview != null) {
			listview.setPullRefreshEnable(true);
			listview.setPullLoadEnable(false);

			pageIndex = 1;
			datas.clear();
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 按当前筛选条件重新加载
	 */
	public void screening() {
		refreshData();
	}

	public void refreshData() {
		// Resetting pageIndex before getList makes the request ask for page 1 and makes onSuccess
		// replace datas instead of appending.
		isLoadMore = false;
		pageIndex = 1;
		showListLoading();
		getList();
	}

	private void loadMoreData() {
		// pageIndex is left as the last success advanced it, so this requests the following page.
		isLoadMore = true;
		getList();
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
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
		OldHouseBean data = datas.get(position);
		OldHouseUtil.ExclusiveHouseListItem(mContext, holder, data, mHouseType);
	}

	private void getList() {
		Map<String, String> map = new HashMap<>();
		map.put("usage_id", mScreeningData.usageId + "");
		map.put("owned", mHouseType + "");
		map.put("area_id", mScreeningData.areaId + "");
		map.put("street_id", mScreeningData.streetId + "");
		map.put("start_price", mScreeningData.priceStart + "");
		map.put("end_price", mScreeningData.priceEnd + "");
		// A house-type id of zero or less is sent as an empty string, so 0 gives "" and 3 gives
		// "3".
		map.put("room",
				 (mScreeningData.hTypeId <=0 ? "" : mScreeningData.hTypeId)+"");
		map.put("start_time", mScreeningData.startDate);
		map.put("end_time", mScreeningData.endDate);
		map.put("keyword", mScreeningData.keyword);
		map.put("trade_type", mScreeningData.transactionId + "");
		map.put("page", pageIndex + "");
		map.put("limit", pageSize + "");
		map.put("acreage",mScreeningData.acreageId + "" );
		map.put("floor", mScreeningData.floorId + "" );
		map.put("has_chiave", mScreeningData.has_chiave + "" );
		map.put("public", mScreeningData.is_public+"");
		map.put("is_exclusive", mScreeningData.is_exclusive + "");
		map.put("is_sincerity", mScreeningData.is_sincerity +"");
		map.put("build_name", mScreeningData.buildName+"");
		map.put("unit_name", mScreeningData.unitName+"");
		map.put("floor_num", mScreeningData.floorNum+"");
		map.put("room_number", mScreeningData.roomNumber+"");
		map.put("on_shelves", mScreeningData.on_shelves+"");
		map.put("off_shelves", mScreeningData.off_shelves+"");
		map.put("housing_types_id",mScreeningData.housingTypesId+"");
		map.put("first_pay_start",mScreeningData.firstPayStart+"");
		map.put("first_pay_end",mScreeningData.firstPayEnd+"");
		map.put("square_start",mScreeningData.acreageStart+"");
		map.put("square_end",mScreeningData.acreageEnd+"");
		map.put("toward_id", mScreeningData.towardId+"");
		map.put("label_id", mScreeningData.labelId+"");
		map.put("stairs", mScreeningData.stairsId+"");
		map.put("decorate_id", mScreeningData.decorateId+"");
		map.put("floor_start", mScreeningData.floorStart+"");
		map.put("floor_end", mScreeningData.floorEnd+"");
		map.put("trade_status", mScreeningData.tradeStatusId+"");
		map.put("exclusive_type", mScreeningData.exclusiveId+"");
		map.put("rent_time_start", mScreeningData.rentStartDate+"");
		map.put("rent_time_end", mScreeningData.rentEndDate+"");
		map.put("level", mScreeningData.levelId+"");
		Flowable<ApiBaseEntity<OldHouseListBean>> block = ApiManager
				.getApiManager().getApiService().exclusive(map);
		// The request runs on a new thread and both callbacks run on the main thread, because they
		// touch the list view and adapter.
		block.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
							@Override
							public void onSuccess(
									ApiBaseEntity<OldHouseListBean> gson) {
								dismissLoading();
								listview.stopRefresh();
								listview.stopLoadMore();
								hideStatusError();
								ArrayList<OldHouseBean> items = gson == null
										|| gson.getData() == null ? null
										: gson.getData().getItems();
								// An empty or missing page shows the empty-state message and
								// continues with an empty list. On a refresh this clears datas; on
								// load-more nothing is appended.
								if (items == null || items.size() <= 0) {
									showStatusError(R.drawable.tip, "没有独家数据,点击刷新");
									items = new ArrayList<>();
								}
								if (isLoadMore) {
									datas.addAll(items);
								} else {
									// datas now refers to the list from the response, so later
									// appends modify that list.
									datas = items;
								}
								mAdapter.notifyDataSetChanged();

								// Example with 25 total items and 10 per page: after page 1, 10 <
								// 25 moves pageIndex to 2. After page 3 datas holds 25, so
								// load-more is switched off.
								if (gson != null && gson.getData() != null
										&& datas.size() < gson.getData()
										.getTotalItems()) {
									pageIndex++;
									listview.setPullLoadEnable(true);
								} else {
									listview.setPullLoadEnable(false);
								}
							}

							@Override
							public void onFailure(Throwable t) {
								dismissLoading();
								listview.stopRefresh();
								listview.stopLoadMore();
								// Only a failure while pageIndex is 1 replaces the list with the
								// error view; a later failure passes the message to T.show and
								// keeps the rows already shown.
								if(pageIndex == 1){
									showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
								}else{
									com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
								}
							}
						});
	}

	@Override
	public void onEvent(Object data) {
		super.onEvent(data);
		// Any event, whatever its payload, triggers a full reload from page 1.
		refresh();
	}
}
