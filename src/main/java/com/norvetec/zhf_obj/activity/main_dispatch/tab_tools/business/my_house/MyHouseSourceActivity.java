/*
 * Shows the signed-in user's own house listings as a paged, filterable list and opens a listing
 * when its row is tapped. Every filter control writes into one shared HouseScreeningData object
 * and then calls refreshData. These controls are the area or metro popup, room type, price, sort,
 * advanced search and the more-conditions screen. refreshData resets to page one and calls
 * getList, which turns that object into request parameters, calls myHouseList off the main thread
 * and fills mDatas on the main thread. CommonListAdapter pulls rows back through the getAdapter
 * callbacks, which read mDatas and the three push permission flags; the first load is started by
 * CheckAuth only after its chained checks finish. Broadcasts about an updated or edited listing
 * either patch one row in place or reload the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.AdvancedSearchActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ConditionFilterActivity;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own list adapter source through CommonListAdapterImplement, so row count, row layout
 * and row binding all come from the methods below.
 */
public class MyHouseSourceActivity extends ZHFBaseActivityV2 implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

	/**
	 * Intent extra key under which the two-argument start stores its int type.
	 */
	public static final String TYPE = "TYPE";

	@BindView(R.id.clear_search)
	ImageView mClearSearch;
	@BindView(R.id.query_condition_layout)
	LinearLayout mQueryConditionLayout;
	@BindView(R.id.search1)
	TextView mSearch1;
	@BindView(R.id.area)
	IconButton mArea;
	@BindView(R.id.htype)
	IconButton mHtype;
	@BindView(R.id.price)
	IconButton mPrice;
	@BindView(R.id.more)
	IconButton mMore;
	@BindView(R.id.sort)
	IconButton mSort;
	@BindView(R.id.listview)
	NZListView mListview;
	private CommonListAdapter mAdapter;
	@BindView(R.id.iv_back_top)
	ImageView mIvBackTop;
	@BindView(R.id.layout)
	LinearLayout mLayout;

	/**
	 * Created only after the area and metro lists arrive in initView; until then it is null and
	 * tapping the area button does nothing.
	 */
	private AreaFilterPopupWindow mAreaPopup; // 区域筛选对象
	/**
	 * Rows currently shown; replaced on a page-one load, appended to on load-more, and read by the
	 * adapter callbacks and the item click handler.
	 */
	private ArrayList<OldHouseBean> mDatas = new ArrayList<>();
	/**
	 * The one filter state every control edits and getList reads; onActivityResult replaces it
	 * wholesale with the object returned by a filter screen.
	 */
	private HouseScreeningData mScreeningData = new HouseScreeningData(); // 房源搜索条件集合
	/**
	 * Page number sent as "page", starting at 1 and moved by refreshData, loadMoreData and the
	 * failure callback.
	 */
	private int mPageIndex = 1;
	/**
	 * Sent as "limit"; the server's own limit in the response decides whether load-more stays
	 * enabled.
	 */
	private int mPageSize = 10;
	/**
	 * Last first-visible row index seen in onScroll; drives the back-to-top button.
	 */
	private int mScrollSize = 0; // 往下滚多少
	/**
	 * Taken from each response's getShowBuildingSearch and handed to the advanced search screen.
	 */
	private int mShowBuildingSearch = 0;

	/**
	 * Option lists for the UIHelper pickers, built in initView, getPrice and getSort and rebuilt
	 * whenever the filter object is replaced.
	 */
	private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mUnitPriceMap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mRoomMap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mSortTypeMap = new ArrayList<>();
	/**
	 * Custom price range typed by the user; cleared when a preset is picked and passed back to the
	 * picker the next time it opens.
	 */
	private String mPriceStart = "";
	private String mPriceEnd = "";
	/**
	 * Custom room range typed by the user, handled the same way as the price range.
	 */
	private String mRoomStart = "";
	private String mRoomEnd = "";
	public boolean mMoreSearchTag = false; // 更多条件搜索
	public boolean mIsRoomSelect = false; // 户型
	public boolean mIsmPriceSelect = false; // 价格

	/**
	 * CheckAuth only ever sets these three flags to true; each one is passed to the rendering of
	 * every row.
	 */
	private boolean mIsMyHouse38Push = false; // 我的房源58推送
	private boolean mIsMyHouse38PushUpdate = false; // 我的房源58推送刷新
	private boolean mIsMyHouse38PushCancle = false; // 我的房源58推送下架

	/**
	 * Request code for AdvancedSearchActivity, matched in onActivityResult.
	 */
	public static final int ADVANCED_SEARCH_REQUEST_CODE = 5; // 高级搜索

	public static void start(Context context) {
		Intent intent = new Intent(context, MyHouseSourceActivity.class);
		context.startActivity(intent);
	}

	public static void start(Context context, int type) {
		Intent intent = new Intent(context, MyHouseSourceActivity.class);
		intent.putExtra(TYPE, type);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_house_source_list);

		// Fills the @BindView fields; they are null until this call.
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.nav_return_black);
		setTitle("我的房源");

		// Area and metro lists for the user's city load asynchronously; the popup is built in the
		// success callback.
		final int city_id = UserInfo.getInstance().getCityId(mContext);
		new GetAreaList(mContext).getAreaMetroFitlerList(city_id, new GetAreaList.OnGetAreaMetroFilterListener() {
			@Override
			public void onSuccss(final AreaFilterBean areaBean, final AreaFilterBean metroBean) {
				mAreaPopup = new AreaFilterPopupWindow(mContext, areaBean.getChildren(), areaBean.getGrandson(),
						metroBean.getChildren(), metroBean.getGrandson(), new AreaFilterPopupWindow.onAreaMetroSelectListener() {
					@Override
					public void onSelect(int tag, AreaFilterBean.ItemBean areaBean, int leftpoint, int rightpoint) {
						mAreaPopup.dismiss();
						// A fresh HouseScreeningData used only to read the default ids for the
						// kind of location not picked.
						HouseScreeningData defaults = new HouseScreeningData();
						// Tag 1 is a metro pick and stores the item id as metroId. Otherwise the
						// item is a street: its pid is stored as the area and its id as the
						// street. The other kind's ids are reset to their defaults.
						if (tag == 1) {
							mScreeningData.areaId = defaults.areaId;
							mScreeningData.streetId = defaults.streetId;
							mScreeningData.metroId = Integer.parseInt(areaBean.getId());
						} else {
							mScreeningData.metroId = defaults.metroId;
							mScreeningData.areaId = Integer.parseInt(areaBean.getPid());
							mScreeningData.streetId = Integer.parseInt(areaBean.getId());
						}
						mArea.setText(areaBean.getName());
						// When both leftpoint and rightpoint are 0 the area button's selected look
						// is switched off, otherwise it is switched on.
						if (leftpoint == 0 && rightpoint == 0) {
							UIHelper.groupsSwitch(MyHouseSourceActivity.this, mArea, false);
						} else {
							UIHelper.groupsSwitch(MyHouseSourceActivity.this, mArea, true);
						}
						// Any area or metro pick reloads the list from page one.
						refreshData();
					}
				});
			}
		});

		mListview.setDividerHeight(0); // 去除分割线
		// Load-more stays off until a response returns a full page; see the limit check in
		// getList.
		mListview.setPullLoadEnable(false);
		// The adapter calls back into this activity for count, layout and row binding.
		mAdapter = new CommonListAdapter(this);
		mListview.setAdapter(mAdapter);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			mListview.setOverScrollMode(View.OVER_SCROLL_NEVER); // 拉到头的时候去掉阴影
		}
		// Pull-down reloads page one; pull-up fetches the next page.
		mListview.setXListViewListener(new NZListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}

			@Override
			public void onLoadMore() {
				loadMoreData();
			}
		});
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position - 1 maps the tapped row back into mDatas, so row 1 opens mDatas.get(0).
				OldHouseBean data = mDatas.get(position - 1);
				UIHelper.OpenOldHouse(mContext, data);
			}
		});
		mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The back-to-top button shows once the first visible index reaches 2; for example
				// index 3 at the top shows it and index 1 hides it.
				mScrollSize = firstVisibleItem;
				if (mScrollSize >= 2) {
					mIvBackTop.setVisibility(View.VISIBLE);
				} else {
					mIvBackTop.setVisibility(View.GONE);
				}
			}
		});

		mIvBackTop.setVisibility(View.GONE);
		mIvBackTop.setOnClickListener(this);
		mSearch1.setOnClickListener(this);
		mArea.setOnClickListener(this);
		mHtype.setOnClickListener(this);
		mPrice.setOnClickListener(this);
		mMore.setOnClickListener(this);
		mSort.setOnClickListener(this);
		mClearSearch.setOnClickListener(this);

		// Room, price and sort option lists are built before CheckAuth, which starts the first
		// load.
		mRoomMap = UIHelper.getRoom(mContext, mScreeningData.hTypeId, true, "户型", "房");
		getPrice();
		getSort();

		CheckAuth();
	}

	public void refreshData() {
		// Clearing isLoadMore makes getList's success callback replace mDatas instead of
		// appending.
		isLoadMore = false;
		mPageIndex = 1;
		// Shows the loading mask; both getList callbacks hide it.
		showLoading();
		getList();
	}

	private void loadMoreData() {
		// The page is advanced before the request; on failure getList steps it back so the next
		// pull retries the same page.
		isLoadMore = true;
		mPageIndex++;
		getList();
	}

	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
		super.registerReceiver(mIntentFilter);
		mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
		mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_OLD_HOUSE_SUCCESS");
	}

	@Override
	public void receiveBroadcast(Context context, Intent intent) {
		super.receiveBroadcast(context, intent);
		// Finds the first row whose house id equals the ID extra and sets its exclusive value:
		// TYPE "2" gives 0 and any other TYPE gives 2, with TYPE stored as the exclusive type. The
		// adapter is notified even when no row matches.
		if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM")) {
			String id = intent.getStringExtra("ID");
			String type = intent.getStringExtra("TYPE");
			for (int i = 0; i < mDatas.size(); i++) {
				if (!mDatas.get(i).getHouseId().equals(id)) {
					continue;
				}

				// 单个ID更新
				if (type.equals("2")) {
					mDatas.get(i).setExclusive(0);
					mDatas.get(i).setExclusiveType(type);
				} else {
					mDatas.get(i).setExclusive(2);
					mDatas.get(i).setExclusiveType(type);
				}
				break;
			}
			mAdapter.notifyDataSetChanged();
		}

		// A successful edit reloads the list from page one.
		if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_OLD_HOUSE_SUCCESS")) {
			refreshData();
		}
	}

	@Override
	public int getAdapterCount() {
		return mDatas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.house_listitem_v2;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		OldHouseBean data = mDatas.get(position);
		// Row binding is delegated, with the three push permission flags deciding what each row
		// offers.
		OldHouseUtil.MyHouseListItem(this, holder, data, 0, mIsMyHouse38Push, mIsMyHouse38PushUpdate, mIsMyHouse38PushCancle);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search1:
				// Hands over the current filter and mShowBuildingSearch; the result comes back in
				// onActivityResult under ADVANCED_SEARCH_REQUEST_CODE.
				AdvancedSearchActivity.start(mContext, mShowBuildingSearch, mScreeningData,
						ADVANCED_SEARCH_REQUEST_CODE);
				break;
			case R.id.area: // 区域、地铁
				// Null until the area and metro lists have loaded, so early taps are ignored.
				if (mAreaPopup != null) {
					// Below API 24 a plain drop-down is used. From 24 on, the popup is sized to
					// reach the screen's bottom and dropped just under the condition bar.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
						mAreaPopup.showAsDropDown(mQueryConditionLayout);
					} else {
						UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
					}
				}
				break;
			case R.id.htype: // 户型
				// The first listener handles a preset pick, the second a typed from-to range.
				UIHelper.selectRoom(mContext, mHtype, mIsRoomSelect, mRoomStart, mRoomEnd, 1, mQueryConditionLayout,
						mScreeningData.hTypeId, mRoomMap, new UIHelper.OnSelectRoomListener() {
							@Override
							public void onSuccss(int id, String text) {
								// id:-1为多选 0为不限 大于0为单选
								mScreeningData.hTypeId = id;
								mHtype.setText(text);
								// A preset replaces any typed range, so both the remembered and
								// the sent room range are cleared.
								mRoomStart = "";
								mRoomEnd = "";
								mScreeningData.roomStart = "";
								mScreeningData.roomEnd = "";
								if (id == 0) { // 不限
									UIHelper.groupsSwitch(MyHouseSourceActivity.this, mHtype, true);
									mIsRoomSelect = true;
								} else {
									UIHelper.groupsSwitch(MyHouseSourceActivity.this, mHtype, true);
									mIsRoomSelect = true;
								}
								refreshData();
							}
						}, new UIHelper.OnTvSureListener() {
							@Override
							public void onSuccss(String little, String more) {
								mScreeningData.roomStart = little;
								mScreeningData.roomEnd = more;
								// Example: little "2" and more "4" give the label "2-4房",
								// roomStart "2", roomEnd "4" and hTypeId -1.
								mScreeningData.hTypeId = -1; // 为-1的时候为多选
								mHtype.setText(little + "-" + more + "房");

								mRoomStart = little;
								mRoomEnd = more;
								UIHelper.groupsSwitch(MyHouseSourceActivity.this, mHtype, true);
								mIsRoomSelect = true;
								refreshData();
							}
						});
				break;
			case R.id.price: // 价格
				// A positive transactionId uses the picker with total and unit price tabs;
				// otherwise the plain price picker is used.
				if (mScreeningData.transactionId > 0) { // 全部总价
					UIHelper.selectTotalUnitPrice(mContext, mQueryConditionLayout, mPrice, mScreeningData.priceType,
							mPriceStart, mPriceEnd, mScreeningData.priceId, mPriceMap, mUnitPriceMap,
							new UIHelper.OnSelectToTalUnitPriceListener() {
								@Override
								public void onSuccss(int type, int id, String text, String extend) {
									mScreeningData.priceType = type; // 0、总价 1、单价
									mScreeningData.priceStart = "";
									mScreeningData.priceEnd = "";
									// extend holds a preset range such as "100-200", giving
									// priceStart "100" and priceEnd "200"; when it is empty both
									// stay "".
									String[] price = extend.split("-");
									if (!StringUtil.isNullOrEmpty(extend)) {
										mScreeningData.priceStart = price[0];
										mScreeningData.priceEnd = price[1];
									}

									// -1为单个输入框输入
									mScreeningData.priceId = id;
									mPrice.setText(text);
									// A preset replaces any typed range, so the remembered custom
									// values are cleared.
									mPriceStart = "";
									mPriceEnd = "";

									if (id == 0) { // 不限
										UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, false);
										mIsmPriceSelect = false;
									} else {
										UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, true);
										mIsmPriceSelect = true;
									}
									refreshData();
								}
							}, new UIHelper.OnTvTotalUnitPriceSureListener() {
								@Override
								public void onSuccss(int type, String little, String more) {
									mScreeningData.priceType = type; // 0、总价 1、单价
									mScreeningData.priceStart = little;
									mScreeningData.priceEnd = more;
									mPriceStart = little;
									mPriceEnd = more;

									// Label unit: transactionId 1 gets 元; otherwise 万 for total
									// price or 元/㎡ for unit price, so 50 and 80 as a total give
									// "50-80万".
									if (mScreeningData.transactionId == 1) // 租房
										mPrice.setText(little + "-" + more + "元");
									else {
										if (mScreeningData.priceType == 0) // 总价
											mPrice.setText(little + "-" + more + "万");
										else // 单价
											mPrice.setText(little + "-" + more + "元/㎡");
									}
									// priceId -1 marks a typed range; with priceType 1, getList
									// then sends unit_price_start and unit_price_end instead of
									// unit_price_type.
									mScreeningData.priceId = -1;
									UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, true);
									mIsmPriceSelect = true;
									refreshData();
								}
							});
				} else { // 租售总价
					UIHelper.selectPrice(mContext, mPrice, mIsmPriceSelect, mPriceStart, mPriceEnd,
							mScreeningData.transactionId, mQueryConditionLayout, mScreeningData.priceId, mPriceMap,
							new UIHelper.OnSelectPriceListener() {
								@Override
								public void onSuccss(int id, String text, String extend) {
									mScreeningData.priceStart = "";
									mScreeningData.priceEnd = "";
									String[] price = extend.split("-");
									if (!StringUtil.isNullOrEmpty(extend)) {
										mScreeningData.priceStart = price[0];
										mScreeningData.priceEnd = price[1];
									}

									// -1为单个输入框输入
									mScreeningData.priceId = id;
									mPrice.setText(text);
									mPriceStart = "";
									mPriceEnd = "";

									if (id == 0) { // 不限
										UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, false);
										mIsmPriceSelect = false;
									} else {
										UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, true);
										mIsmPriceSelect = true;
									}
									refreshData();
								}
							}, new UIHelper.OnTvPriceSureListener() {
								@Override
								public void onSuccss(String little, String more) {
									mScreeningData.priceStart = little;
									mScreeningData.priceEnd = more;
									mPriceStart = little;
									mPriceEnd = more;

									// transactionId 2 labels the range in 万, anything else in 元.
									if (mScreeningData.transactionId == 2) {// 售
										mPrice.setText(little + "-" + more + "万");
									} else { // 租
										mPrice.setText(little + "-" + more + "元");
									}
									mScreeningData.priceId = -1;
									UIHelper.groupsSwitch(MyHouseSourceActivity.this, mPrice, true);
									mIsmPriceSelect = true;
									refreshData();
								}
							});
				}
				break;
			case R.id.more: // 更多
				// The 3 matches the more-conditions case in onActivityResult, which reads the
				// returned filter from the "data" extra.
				ConditionFilterActivity.start(mContext, 3, mScreeningData);
				break;
			case R.id.clear_search: // 清除搜索
				// Clears the keyword and every building, unit and room field the advanced search
				// can set, then reloads.
				mClearSearch.setVisibility(View.GONE);
				mSearch1.setText("");
				mScreeningData.keyword = "";
				mScreeningData.buildingName = "";
				mScreeningData.buildId = "";
				mScreeningData.buildName = "";
				mScreeningData.unitId = "";
				mScreeningData.unitName = "";
				mScreeningData.roomId = "";
				mScreeningData.floorNum = "";
				mScreeningData.roomNumber = "";
				refreshData();
				break;
			case R.id.sort: // 排序
				UIHelper.sortType(mContext, mSort, mQueryConditionLayout, mScreeningData.sortId, mSortTypeMap,
						new UIHelper.OnSortTypeListener() {
							@Override
							public void onSuccss(int id, String text) {
								mScreeningData.sortId = id;
								if (id == 0) { // 不限
									UIHelper.groupsSwitch1(MyHouseSourceActivity.this, mSort, false);
								} else {
									UIHelper.groupsSwitch1(MyHouseSourceActivity.this, mSort, true);
								}
								refreshData();
							}
						});
				break;
			case R.id.iv_back_top:
				// Scrolls back to the first row and hides the button at once.
				mListview.smoothScrollToPositionFromTop(0, 0);
				mIvBackTop.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	/**
	 * For a positive transactionId, builds total price presets for that transaction type.
	 * Otherwise it resets the price filter to the "价格" label with priceId -1 and an empty preset
	 * list. The unit price presets are rebuilt in both cases.
	 */
	private void getPrice() {
		if (mScreeningData.transactionId > 0) {
			mPriceMap = UIHelper.getPrice(mContext, 0, mScreeningData.transactionId, true, "不限");
		} else {
			mPrice.setText("价格");
			mScreeningData.priceStart = "";
			mScreeningData.priceEnd = "";
			mScreeningData.priceId = -1;
			mPriceMap.clear();
		}
		mUnitPriceMap = UIHelper.getUnitPrice(mContext, 0, true, "不限"); // 单价
	}

	private void getSort() {
		// Sort options depend on transactionId, so they are rebuilt whenever the filter object is
		// replaced.
		mSortTypeMap = UIHelper.getSort(mContext, mScreeningData.sortId, mScreeningData.transactionId, true, "");
	}

	private void getList() {
		// Every filter field is sent as a string; "" + value turns numbers into text.
		Map<String, String> map = new HashMap<>();
		map.put("usage_id", "" + mScreeningData.usageId);
		map.put("area_id", "" + mScreeningData.areaId);
		map.put("street_id", "" + mScreeningData.streetId);
		// hTypeId 0 (any) or -1 (typed range) sends an empty room, and a typed range goes through
		// room_start and room_end instead; hTypeId 3 sends "3".
		map.put("room", "" + (mScreeningData.hTypeId <= 0 ? "" : mScreeningData.hTypeId));
		map.put("start_time", mScreeningData.startDate);
		map.put("end_time", mScreeningData.endDate);
		map.put("keyword", mScreeningData.keyword);

		map.put("page", "" + mPageIndex);
		map.put("limit", "" + mPageSize);

		map.put("acreage", "" + mScreeningData.acreageId);
		map.put("floor", "" + mScreeningData.floorId);
		map.put("has_chiave", "" + mScreeningData.has_chiave);// 有钥匙
		map.put("public", "" + mScreeningData.is_public);// 对外公开
		map.put("is_exclusive", "" + mScreeningData.exclusiveId);// 有效独家
		map.put("is_sincerity", "" + mScreeningData.is_sincerity);// 是否真诚房源(区分于虚假)
		// 高级搜索条件
		map.put("building_id", "" + mScreeningData.buildId);
		map.put("build_name", "" + mScreeningData.buildName);
		map.put("build_name_exact", "" + mScreeningData.buildName);
		map.put("unit_id", "" + mScreeningData.unitId);
		map.put("unit_name", "" + mScreeningData.unitName);
		map.put("room_id", "" + mScreeningData.roomId);
		map.put("floor_num", "" + mScreeningData.floorNum);
		map.put("room_number", "" + mScreeningData.roomNumber);
		map.put("on_shelves", "" + mScreeningData.on_shelves);
		map.put("off_shelves", "" + mScreeningData.off_shelves);
		map.put("housing_types_id", "" + mScreeningData.housingTypesId);
		map.put("first_pay_start", "" + mScreeningData.firstPayStart); // 首付搜索
		map.put("first_pay_end", "" + mScreeningData.firstPayEnd); // 首付搜索
		map.put("square_start", "" + mScreeningData.acreageStart); // 面积
		map.put("square_end", "" + mScreeningData.acreageEnd); // 面积
		// 更多条件
		map.put("toward_id", "" + mScreeningData.towardId); // 朝向
		map.put("label_id", "" + mScreeningData.labelId); // 特色标签
		map.put("stairs", "" + mScreeningData.stairsId); // 是否有电梯
		map.put("decorate_id", "" + mScreeningData.decorateId); // 装修情况
		map.put("floor_start", "" + mScreeningData.floorStart); // 楼层范围
		map.put("floor_end", "" + mScreeningData.floorEnd); // 楼层范围
		map.put("trade_status", "" + mScreeningData.tradeStatusId);
		map.put("exclusive_type", "" + mScreeningData.exclusiveId);
		// 排序
		map.put("sort_type", "" + mScreeningData.sortId);
		map.put("room_start", "" + mScreeningData.roomStart);
		map.put("room_end", "" + mScreeningData.roomEnd);
		map.put("is_vr", "" + mScreeningData.is_vr);// 是否vr
		// 租售总价
		map.put("type", "" + mScreeningData.transactionId);
		map.put("metro_id", "" + mScreeningData.metroId); // 地铁ID
		map.put("rent_time_start", "" + mScreeningData.rentStartDate); // 出租时间
		map.put("rent_time_end", "" + mScreeningData.rentEndDate); // 出租时间
		map.put("level", "" + mScreeningData.levelId); // 等级筛选
		// 总价 or 单价
		if (mScreeningData.priceType == 0) { // 总价
			map.put("start_price", "" + mScreeningData.priceStart);
			map.put("end_price", "" + mScreeningData.priceEnd);
		} else { // 单价
			if (mScreeningData.priceId > 0) {
				map.put("unit_price_type", "" + mScreeningData.priceId);
			} else {
				map.put("unit_price_start", "" + mScreeningData.priceStart);
				map.put("unit_price_end", "" + mScreeningData.priceEnd);
			}
		}

		Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().myHouseList(map);
		// The request runs on a new thread and both callbacks run on the main thread, where they
		// touch views and mDatas.
		flowable.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
					@Override
					public void onSuccess(ApiBaseEntity<OldHouseListBean> entity) {
						hideLoading();// 去除遮罩
						// Both indicators are stopped whatever kind of load ran, so whichever one
						// is spinning stops.
						mListview.stopRefresh();// 设置刷新停止
						mListview.stopLoadMore();// 设置刷新停止
						hideStatusError(); // 隐藏错误提示
						OldHouseListBean data = entity.getData();
						if (data != null) {
							mShowBuildingSearch = data.getShowBuildingSearch();
						}
						// When data is null, items is null too, and the else branch shows the
						// response message.
						ArrayList<OldHouseBean> items = data != null ? data.getItems() : null;
						if (entity != null && items != null) {
							// Load-more appends; a page-one load swaps in the new list, which the
							// adapter sees because getAdapterCount and getAdapterItemView read
							// mDatas on each call.
							if (isLoadMore) {
								mDatas.addAll(items);
							} else {
								mDatas = items;
							}
							mAdapter.notifyDataSetChanged();
							if (mDatas.size() <= 0) {
								showStatusError(mQueryConditionLayout, R.drawable.tip, R.string.noDataClick);
							} else {
								// Fewer items than the returned limit means the last page: with
								// limit 10, 7 items turn load-more off and 10 turn it on.
								if (items.size() < data.getLimit()) {
									mListview.setPullLoadEnable(false);
								} else {
									mListview.setPullLoadEnable(true);
								}
							}
						} else {
							showStatusError(mQueryConditionLayout, R.drawable.tip, entity.getMsg());
						}
					}
					@Override
					public void onFailure(Throwable t) {
						hideLoading();// 去除遮罩
						mListview.stopRefresh();// 设置刷新停止
						mListview.stopLoadMore();// 设置刷新停止
						// A page-one failure replaces the list area with the error view; a later
						// page shows a toast and keeps the rows already loaded.
						if (mPageIndex == 1) {
							showStatusError(mQueryConditionLayout, R.drawable.tip, "获取数据失败,点击刷新");
						} else {
							T.show(mContext, "获取数据失败,点击刷新");
						}
						// Undoes loadMoreData's increment so the failed page is requested again.
						if (isLoadMore) {
							mPageIndex--;
						}
					}
				});
	}


	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
		// Results without data are ignored; otherwise the request code picks how the returned
		// filter is applied.
		if (data != null) {
			switch (requestCode) {
				case 1: // 房源筛选
					mScreeningData = (HouseScreeningData) data.getSerializableExtra("SCREENING_RESULT");
					// transactionId 0 or 1 forces priceType 0, so getList sends start_price and
					// end_price.
					if (mScreeningData.transactionId <= 1) { // 非租售总价
						mScreeningData.priceType = 0;
					}
					getPrice();
					getSort();
					refreshData();
					break;
				case 3: // 更多条件
					mScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
					if (mScreeningData.transactionId <= 1) { // 非租售总价
						mScreeningData.priceType = 0;
					}
					// The more button is shown as selected after the more-conditions screen
					// returns.
					UIHelper.groupsSwitch(MyHouseSourceActivity.this, mMore, true);
					getPrice();
					getSort();
					refreshData();
					break;
				case ADVANCED_SEARCH_REQUEST_CODE: // 高级搜索
					// selectTag from the result decides whether the more button is shown as
					// selected.
					mMoreSearchTag = data.getBooleanExtra("selectTag", false);
					if (!mMoreSearchTag) {
						UIHelper.groupsSwitch(MyHouseSourceActivity.this, mMore, false);
					} else {
						UIHelper.groupsSwitch(MyHouseSourceActivity.this, mMore, true);
					}
					mScreeningData = (HouseScreeningData) data.getSerializableExtra("data");
					// Builds the search bar summary: the building name when buildId is set, else
					// the keyword, then the building, unit and room number, each followed by a
					// comma. substring drops the last character; keyword "abc" and unit "2" give
					// "搜索条件：abc,2".
					String mDemand = "搜索条件：";
					if (!StringUtil.isNullOrEmpty(mScreeningData.buildId)) { //楼盘
						mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.buildingName) ? mScreeningData.buildingName + "," : "");
					} else { //关键字
						mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.keyword) ? mScreeningData.keyword + "," : "");
					}
					mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.buildName) ? mScreeningData.buildName + "," : ""); // 楼栋搜索
					mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.unitName) ? mScreeningData.unitName + "," : ""); // 单元搜索
					mDemand = mDemand + (!StringUtil.isNullOrEmpty(mScreeningData.roomNumber) ? mScreeningData.roomNumber + "," : ""); // 房号搜索
					mDemand = mDemand.substring(0, mDemand.length() - 1);
					mSearch1.setText(mDemand);
					// Trade status filters are cleared after an advanced search, before the
					// reload.
					mScreeningData.tradeStatusKey = "";
					mScreeningData.tradeStatusId = "";
					mScreeningData.tradeStatusIds = new ArrayList<>();
					refreshData();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void refresh() {
		// Runs the base refresh first, then reloads page one.
		super.refresh();
		refreshData();
	}

	/**
	 * The three checks run strictly one after another; onSuccss moves to the next check whether
	 * isAuth is true or false. onFailed at any step skips the remaining checks. Every path ends in
	 * one getList call, so the first page loads once, after the flags are final.
	 */
	private void CheckAuth() { // 依次检查58推送相关权限，之后加载列表
		showLoading();
		UIHelper.CheckAuthorization(mContext, "my_house58Push", new UIHelper.OnCheckAuthorizationListener() {
			@Override
			public void onSuccss(boolean isAuth) {
				// A false result leaves the flag as it was.
				if (isAuth) {
					mIsMyHouse38Push = true;
				}
				UIHelper.CheckAuthorization(mContext, "my_house58Push_update", new UIHelper.OnCheckAuthorizationListener() {
					@Override
					public void onSuccss(boolean isAuth) {
						if (isAuth) {
							mIsMyHouse38PushUpdate = true;
						}
						UIHelper.CheckAuthorization(mContext, "my_house58Push_cancle", new UIHelper.OnCheckAuthorizationListener() {
							@Override
							public void onSuccss(boolean isAuth) {
								if (isAuth) {
									mIsMyHouse38PushCancle = true;
								}
								// Last check done, so the first page is requested with the loading
								// mask from above still showing.
								getList();
							}
							@Override
							public void onFailed() {
								getList();
							}
						});
					}
					@Override
					public void onFailed() {
						getList();
					}
				});
			}
			@Override
			public void onFailed() {
				getList();
			}
		});
	}

}
