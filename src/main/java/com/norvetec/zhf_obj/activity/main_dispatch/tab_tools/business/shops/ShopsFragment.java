/*
 * Shows a paged, pull-to-refresh list of houses filtered by a screening object, fetched from a
 * remote API and drawn through a generic list adapter that calls back into this fragment. A
 * refresh resets the page to 1 and replaces the rows, while load-more appends rows and moves to
 * the next page only after a full page arrives. A row click either toggles the house id in a
 * static selection list (when selection is on) or opens the house. A broadcast updates the
 * exclusive fields of one loaded house in place, and events and refresh calls reload the first
 * page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppresses the lint check because the fragment has only constructors that take arguments.
 */
@SuppressLint("ValidFragment")
public class ShopsFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
	private NewBasePresenter getPresenter;
	
	private Context mContext;
	
	/**
	 * Rows bound by the adapter: replaced by the response list on a first-page load and appended
	 * to on load-more.
	 */
	private ArrayList<OldHouseBean> datas = new ArrayList<OldHouseBean>();
	
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    /**
     * Set only by the single-argument constructor; it switches the request to the collection
     * endpoint and is passed to row rendering.
     */
    private boolean isCollect = false;
    
	private CommonListAdapter mAdapter;
	
    /**
     * One-based page to request next; it is raised only after a full page has arrived.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private NZListView listview;
    
    private ImageView mIvBackTop;
    private int mScrollSize = 0;
    
    public static final int TYPE_COMPANY_HOUSE = 1; // 公司钥匙
    public static final int TYPE_PERSONAL_HOUSE = 2; // 个人钥匙
    /**
     * Sent as the "owned" request parameter; the collection constructor sets it to -1.
     */
    private int mHouseType = 0;
    
    /** 是否是选择模式 */
    private boolean mIsSelectType = false;
    
    /** 是否选择房源 */
    private boolean mIsSelect = false;
	
    /**
     * Static, so the selected ids are shared by every instance and outlive any single fragment.
     */
    public static List<Integer> mSelectIds = new ArrayList<Integer>();
    
    /**
     * A null screening object keeps the default empty HouseScreeningData, so getList never reads
     * fields from null here.
     */
    public ShopsFragment(int houseType, HouseScreeningData screeningData) {
    	mHouseType = houseType;
    	if (screeningData != null) {
    		mScreeningData = screeningData;
		}
	}
    
    /**
     * With isSelectType true, each request also carries mana_type=1.
     */
    public ShopsFragment(int houseType, HouseScreeningData screeningData, boolean isSelectType) {
    	mHouseType = houseType;
    	if (screeningData != null) {
    		mScreeningData = screeningData;
		}
    	mIsSelectType = isSelectType;
	}
    
    @Override
    public void onAttach(Context context) {
    	super.onAttach(context);
    	mContext = context;
    }
    
	/**
	 * Collection mode: delegates with house type -1 and then turns on the collection endpoint.
	 */
	public ShopsFragment(HouseScreeningData screeningData){
		this(-1, screeningData);
		isCollect = true;
	}
    
	/**
	 * Must be called after onCreateView, because mAdapter is created there.
	 */
	public void setSelect(boolean isSelect) {
		mIsSelect = isSelect;
		mAdapter.notifyDataSetChanged();
	}
    
    /**
     * Does not reload; the new filters apply from the next getList call.
     */
    public void setScreeningData(HouseScreeningData screeningData){
    	mScreeningData = screeningData;
    }
    
    /**
     * 刷新
     */
    @Override
    public void loadData(){
    	refreshData();
    }
    
    /**
     * 清空
     */
    @Override
    public void clearData(){
    	// Skipped until the view exists, since listview and mAdapter are created in onCreateView.
    	if(listview != null){
	        listview.setPullRefreshEnable(true);
	        listview.setPullLoadEnable(false);
	        pageIndex = 1;
	        datas.clear();
	        mAdapter.notifyDataSetChanged();
    	}
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	// child is inherited from the base fragment; the layout is inflated with no parent.
    	child = LayoutInflater.from(mContext).inflate(R.layout.shops_list, null);
    	mIvBackTop = (ImageView) child.findViewById(R.id.iv_back_top);
    	mIvBackTop.setVisibility(View.GONE);
    	listview = (NZListView) child.findViewById(R.id.listview);
    	// Spacing between rows comes from the dp_10 dimension.
    	listview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
    	mAdapter = new CommonListAdapter(mContext, this);
    	listview.setAdapter(mAdapter);
    	listview.setPullRefreshEnable(true);
    	// Load-more stays off until a first page fills completely.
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
    		public void onItemClick(AdapterView<?> parent, View view, int position,
    				long id) {
    			// List positions are one higher than indexes in datas, so position 1 maps to
    			// datas.get(0).
    			OldHouseBean data = datas.get(position - 1);
    			if (mIsSelect) {
    				// The house id is converted to int with 0 as the fallback, and the returned
    				// list replaces the shared selection.
    				mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(data.getHouseId(), 0), true);
    				mAdapter.notifyDataSetChanged();
    			}else {
    				UIHelper.OpenOldHouse(mContext, data);
    			}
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
    			// The back-to-top button shows once the first visible position is 2 or more; at
    			// positions 0 and 1 it is hidden.
    			if (mScrollSize >= 2) {
    				mIvBackTop.setVisibility(View.VISIBLE);
    			}else {
    				mIvBackTop.setVisibility(View.GONE);
    			}
    		}
    	});
    	mIvBackTop.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// Scrolls smoothly back to the first row and hides the button at once rather than
    			// waiting for the next scroll callback.
    			listview.smoothScrollToPositionFromTop(0, 0);
    			mIvBackTop.setVisibility(View.GONE);
    		}
    	});
    	return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    /**
     *  刷新单个房源
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
		// Only the action added in registerReceiver is handled; any other action is ignored.
		if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {
			String id = intent.getStringExtra("ID");
    		String type = intent.getStringExtra("TYPE");
    		for (int i = 0; i < datas.size(); i++) {
    			if (datas.get(i).getHouseId().equals(id)) {
    				// TYPE "2" clears the exclusive flag to 0, and any other value sets it to 2;
    				// the type string is stored in both cases.
    				if (type.equals("2")) {
    					datas.get(i).setExclusive(0);
    					datas.get(i).setExclusiveType(type);
    				}else {
    					datas.get(i).setExclusive(2);
    					datas.get(i).setExclusiveType(type);
    				}
					// Only the first row with a matching id is updated.
					break;
				}
			}
    		mAdapter.notifyDataSetChanged();
        }
	}
	
	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
		// Adds the item-update action so that receiveBroadcast is called for it.
		mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
	}
    
	@Override
	public void onEvent(Object event) {
		super.onEvent(event);
		refreshData();
	}
	
    @Override
    public void refresh() {
    	super.refresh();
    	refreshData();
    }
    
    public void refreshData(){
        // isLoadMore is inherited; it tells onSuccess whether to replace or append the rows.
        isLoadMore = false;
        pageIndex = 1;
        showListLoading();
        getList();
    }
    
    
    /**
     * Requests pageIndex as it stands, because the last full page already advanced it.
     */
    private void loadMoreData(){
        isLoadMore = true;
        getList();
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
        // The shared selection and collection flag are passed so that each row can be drawn for
        // its mode.
        OldHouseUtil.HouseListItem(mContext, holder, data, mHouseType, mSelectIds, isCollect);
    }
    
    /**
     * 二手房
     */
    private void getList() {
    	// Builds the query from the screening fields; numbers become strings by concatenation.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("usage_id", "3");
    	if (mIsSelectType) {
    		map.put("mana_type", "1");
		}
    	map.put("owned", mHouseType+""); // 钥匙
        map.put("area_id", mScreeningData.areaId + "");
        map.put("street_id", mScreeningData.streetId + "");
        map.put("start_price", mScreeningData.priceStart + "");
        map.put("end_price", mScreeningData.priceEnd + "");
        // A house type of zero or less is sent as an empty string: for example, 0 gives "" and 3
        // gives "3".
        map.put("room", mScreeningData.hTypeId <= 0 ? "" : mScreeningData.hTypeId + "");
        map.put("start_time", mScreeningData.startDate);
        map.put("end_time", mScreeningData.endDate);
        map.put("keyword", mScreeningData.keyword);
        map.put("trade_type", mScreeningData.transactionId + "");
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        map.put("acreage", mScreeningData.acreageId + "");
        map.put("floor", mScreeningData.floorId + "");
        
        map.put("has_chiave", mScreeningData.has_chiave+"");
        map.put("public", mScreeningData.is_public+"");
        map.put("is_exclusive", mScreeningData.is_exclusive+"");
        map.put("is_sincerity", mScreeningData.is_sincerity+"");
        map.put("build_name", mScreeningData.buildName+"");
        map.put("unit_name", mScreeningData.unitName+"");
        map.put("floor_num", mScreeningData.floorNum+"");
        map.put("room_number", mScreeningData.roomNumber+"");
        map.put("on_shelves", mScreeningData.on_shelves+"");
        map.put("off_shelves", mScreeningData.off_shelves+"");
        map.put("metro_id", mScreeningData.metroId+"");
        map.put("housing_types_id", mScreeningData.housingTypesId+"");
        map.put("first_pay_start", mScreeningData.firstPayStart+"");
        map.put("first_pay_end", mScreeningData.firstPayEnd+"");
        map.put("square_start", mScreeningData.acreageStart+"");
        map.put("square_end", mScreeningData.acreageEnd+"");
        map.put("toward_id", mScreeningData.towardId+"");
        map.put("label_id", mScreeningData.labelId+"");
        map.put("stairs", mScreeningData.stairsId+"");
        map.put("decorate_id", mScreeningData.decorateId+"");
        map.put("floor_start", mScreeningData.floorStart+"");
        map.put("floor_end", mScreeningData.floorEnd+"");
        map.put("trade_status", mScreeningData.tradeStatusId+"");
        map.put("exclusive_type", mScreeningData.exclusiveId+"");
        Flowable<ApiBaseEntity<OldHouseListBean>> flowable;
        // Collection mode calls a separate endpoint and adds house_type=4 to the same parameters.
        if (!isCollect) {
        	flowable = ApiManager.getApiManager().getApiService().oldHouse(map);
		}else {
			map.put("house_type", "4");
			flowable = ApiManager.getApiManager().getApiService().oldHouseCollectionList(map);
		}
        // The request runs on a new thread, and both callbacks run on the main thread, where the
        // views are touched.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                // On the first page a failure replaces the list with a tappable error state; on
                // later pages a toast appears and the loaded rows stay.
                if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }

            @Override
            public void onSuccess(ApiBaseEntity<OldHouseListBean> t) {
                 dismissLoading();
                 listview.stopRefresh();
                 listview.stopLoadMore();
                 hideStatusError();
                 OldHouseListBean list = t.getData();
                 ArrayList<OldHouseBean> item = list == null ? null : list.getItems();
                 // A response without an item list shows the server message as the error state and
                 // leaves datas as it was.
                 if (t == null || item == null) {
                     showStatusError(R.drawable.tip,t.getMsg());
                     return;
                 }
                 if (isLoadMore) {
                     datas.addAll(item);
                 } else {
                     // On refresh, datas becomes the response's own list object instead of a copy.
                     datas = item;
                 }
                 mAdapter.notifyDataSetChanged();
                 // An empty result shows the no-data state and leaves load-more as it was.
                 if (datas.size() <= 0) {
                     showStatusError(R.drawable.tip,
                             R.string.noDataClick);
                     return;
                 }
                 // A short page marks the end: with a limit of 10 and 7 items, load-more is turned
                 // off and pageIndex stays the same.
                 if (item.size() < list.getLimit()) {
                     listview.setPullLoadEnable(false);
                     return;
                 }
                 // A full page moves to the next page and turns on load-more for it.
                 pageIndex++;
                 listview.setPullLoadEnable(true);
            }

		});
    }
    
}
