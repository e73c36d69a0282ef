/*
 * Shows a paged, searchable list of second-hand house viewing records fetched from the API, with
 * three tabs for transaction type, a keyword box and a date and status filter. Every change of
 * tab, keyword, filter or relevant broadcast goes through refreshData, which resets to page 1 and
 * calls getList, while pull-up paging goes through loadMoreData. Opened rows are recorded in a
 * local greenDAO table, and querySeeHistory uses those records to highlight rows opened on the
 * current day. CommonListAdapter pulls the row count, row layout and row binding back from this
 * activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.MyOldHouseSeeListBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeFilterData;
import com.norvetec.zhf_obj.bean.OldHouseSeeHistory;
import com.norvetec.zhf_obj.greendao.OldHouseSeeHistoryDao;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.greendao.query.Query;

/**
 * 二手看房
 */

public class OldHouseSeeActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
	@BindView(R.id.search_view)
	ImitationIOSEditText  mSearchView;
	private CommonNavigator mCommonNavigator;
	@BindView(R.id.tabs)
	MagicIndicator mTabs;
	@BindView(R.id.listview)
	NZListView mListview;
	@BindView(R.id.iv_back_top)
	ImageView mIvBackTop;
	@BindView(R.id.line)
	View mLine;

	/**
	 * Trimmed text from the search box, or the keyword returned for request 102; it is sent as
	 * keyword on every request.
	 */
	private String mKeyword = "";
	/**
	 * Server code for the selected tab: 0 for the first tab, 2 for the second and 1 for the third,
	 * so tab index and code differ for the last two.
	 */
	private int                                 mTransactionType = 0;
	private CommonListAdapter                   mAdapter;
	/**
	 * Rows behind the adapter; replaced by the response list on a refresh and appended to on a
	 * load-more, so the list object itself changes after each refresh.
	 */
	private ArrayList<MyOldHouseSeeListBean.ItemsBean> mDatas           = new ArrayList<>();
	/**
	 * Page number sent to the server, starting at 1; moved back by one when a load-more request
	 * fails.
	 */
	private int                                 mPageIndex       = 1;
	/**
	 * Date and status filters; the viewing dates are filled in initView, and the whole object is
	 * replaced when the filter broadcast arrives.
	 */
	private OldHouseSeeFilterData               mFilterData      = new OldHouseSeeFilterData();
	private OldHouseSeeHistoryDao               mOldSeeHistoryDao;
	/**
	 * Snapshot of every stored history record, reloaded on each insertSearchRecord call.
	 */
	private ArrayList<OldHouseSeeHistory> mSeeHistories;

	public static void start(Context context) {
		Intent intent = new Intent(context, OldHouseSeeActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_old_house_see);
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		super.initView();
		addToolBar(R.drawable.nav_return_black);
		setTitle("二手带看");
		setRightTextAction("筛选", "", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				skipToFilter();
			}
		});
		initTab();

		// Load-more stays off until a response shows a full page; see the limit check in getList.
		mIvBackTop.setVisibility(View.GONE);
		mListview.setPullLoadEnable(false);
		mAdapter = new CommonListAdapter(this);
		mListview.setAdapter(mAdapter);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}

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
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The click position is one ahead of the data index, so row i maps to mDatas[i -
				// 1]. The detail screen opens on every click, but a history record is written and
				// the row highlighted only while it is not yet coloured.
				final MyOldHouseSeeListBean.ItemsBean data = mDatas.get(i - 1);
				OldHouseSeeDetailActivity.start(mContext,data.getId());
				if(!data.isColor()){
					insertSearchRecord(data.getId(), new Date().getTime());
					mDatas.get(i - 1).setColor(true);
					mAdapter.notifyDataSetChanged();
				}
			}
		});

		// Default viewing window: today's date is formatted as the end, then the calendar moves
		// back six months for the start, so the first request covers about half a year.
		Calendar c = Calendar.getInstance();
		mFilterData.endSeeDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());
		c.add(Calendar.MONTH, -6);
		mFilterData.startSeeDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());

		mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				boolean flag = false;
				// Only the search action triggers a query; returning false for other actions
				// leaves them unconsumed.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					mKeyword = textView.getText().toString().trim();
					refreshData();
					flag = true;
				}

				return flag;
			}
		});

		// The DAO must be ready before the first response arrives, since the success handler calls
		// querySeeHistory, and item clicks call insertSearchRecord.
		mOldSeeHistoryDao = mApp.mGreenDaoManager.getSession().getOldHouseSeeHistoryDao();
		refreshData();
	}

	private void initTab() {
		// Tab titles in display order; their index, not the title text, picks the transaction code
		// below.
		final String[] sTitle = {"全部", "求租", "求购"};
		mCommonNavigator = new CommonNavigator(this);

		mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return sTitle.length;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
				colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
				colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
				colorTransitionPagerTitleView.setText(sTitle[index]);
				colorTransitionPagerTitleView.setTextSize(16);
				colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Selection is set by hand on the navigator because no ViewPager drives it
						// here.
						mCommonNavigator.onPageSelected(index);
						mCommonNavigator.notifyDataSetChanged();

						// The divider spacing is applied again after the navigator is notified, so
						// the 80 dp gaps between titles are kept.
						getTitleContainer();
						// Maps tab index to server code as 0 to 0, 1 to 2 and 2 to 1, then reloads
						// from page 1 with the new code.
						switch (index){
							case 0:
								mTransactionType = 0;
								break;
							case 1:
								mTransactionType = 2;
								break;
							case 2:
								mTransactionType = 1;
								break;
						}
						refreshData();
					}
				});
				return colorTransitionPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setColors(getResources().getColor(R.color.green_1dce67));
				// The indicator line is a fixed 25 dp wide under each title, since MODE_EXACTLY
				// uses the set width instead of the title width.
				indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
				return indicator;
			}
		});

		mTabs.setNavigator(mCommonNavigator);
		// Sets the initial divider spacing once the navigator is attached to the indicator.
		getTitleContainer();
	}

	private void getTitleContainer() {
		LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
		titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		// A transparent ColorDrawable whose intrinsic width is 80 dp works as empty space between
		// titles.
		titleContainer.setDividerDrawable(new ColorDrawable() {
			@Override
			public int getIntrinsicWidth() {
				return UIUtil.dip2px(OldHouseSeeActivity.this, 80);
			}
		});
	}

	/**
	 * For each loaded row, looks up its history record by SeeID: a record dated today colours the
	 * row, a record from another day clears the colour, and a row with no record keeps its flag as
	 * it is. It runs one query per row, so after several load-mores it queries every earlier page
	 * again too.
	 */
	private void querySeeHistory() {
		for (MyOldHouseSeeListBean.ItemsBean item : mDatas) {
			Query query = mOldSeeHistoryDao.queryBuilder().
					where(OldHouseSeeHistoryDao.Properties.SeeID.eq(item.getId())).build();
			ArrayList<OldHouseSeeHistory> list = (ArrayList<OldHouseSeeHistory>) query.list();
			if (list.size() > 0) {
				OldHouseSeeHistory history = list.get(0);
				if (!TimeUtils.isSameDay(history.getDate(), new Date().getTime())) {
					item.setColor(false);
				} else {
					item.setColor(true);
				}
			}
		}
	}

	/**
	 * Loads every record and deletes only the first one whose SeeID matches, then inserts a new
	 * record with a null key and the given timestamp. For example, a row opened yesterday loses
	 * its old record and gets one dated now, which querySeeHistory then counts as today.
	 */
	private void insertSearchRecord(String seeID, long date) {
//要插入新数据就得把原来相同ID的数据删掉
		Query queryAll = mOldSeeHistoryDao.queryBuilder().build();
		mSeeHistories = (ArrayList<OldHouseSeeHistory>) queryAll.list();
		for (int i = 0; i < mSeeHistories.size(); i++)
			if (mSeeHistories.get(i).getSeeID().equals(seeID)) {
				mOldSeeHistoryDao.delete(mSeeHistories.get(i));
				break;
			}
		OldHouseSeeHistory history = new OldHouseSeeHistory(null, seeID, date);
		mOldSeeHistoryDao.insert(history);
	}

	@Override
	public int getAdapterCount() {
		// Row count for CommonListAdapter; it follows mDatas even after the list is replaced, once
		// getList notifies the adapter.
		return mDatas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.item_old_house_see;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		final MyOldHouseSeeListBean.ItemsBean data = mDatas.get(position);

		// The highlight comes from the colour flag set by querySeeHistory or by an item click.
		if (data.isColor()) {
			holder.getView(LinearLayout.class, R.id.ll_bg).setBackgroundResource(R.color.green_f3fdf7);
		} else {
			holder.getView(LinearLayout.class, R.id.ll_bg).setBackgroundResource(R.color.white);
		}
		holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
		holder.getView(TextView.class, R.id.tv_sex).setText("(" + data.getSexString() + ")");
		holder.getView(TextView.class, R.id.tv_tel).setText(data.getTel());
		// The call icon and its tap handler appear only when canCall is 1; tapping hands the
		// number to AppUtils.doAction with the tel: scheme.
		if (data.getCanCall() == 1) {
			holder.getView(ImageView.class, R.id.iv_tel).setVisibility(View.VISIBLE);
			holder.getView(ImageView.class, R.id.iv_tel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					AppUtils.doAction(mContext, "tel:", data.getTel());
				}
			});
		} else {
			holder.getView(ImageView.class, R.id.iv_tel).setVisibility(View.GONE);
		}
		// Transaction code "1" gets the orange purchase label; any other value, including 2, gets
		// the green rental label.
		if (data.getTransactionType().equals("1")) {
			holder.getView(TextView.class, R.id.tv_transaction_type).setText("求购");
			holder.getView(TextView.class, R.id.tv_transaction_type).setBackground(getResources().getDrawable(R.drawable.orange_input_bg));
			holder.getView(TextView.class, R.id.tv_transaction_type).setTextColor(getResources().getColor(R.color.orange_ff8400));
		} else {
			holder.getView(TextView.class, R.id.tv_transaction_type).setText("求租");
			holder.getView(TextView.class, R.id.tv_transaction_type).setBackground(getResources().getDrawable(R.drawable.green_1dce67_border_text));
			holder.getView(TextView.class, R.id.tv_transaction_type).setTextColor(getResources().getColor(R.color.green_1dce67));
		}
		holder.getView(TextView.class, R.id.tv_house).setText(data.getSeeHouseData());
		holder.getView(TextView.class, R.id.tv_serial_number).setText(data.getSerialNumber());
		// States 0 and 2 show the reserved time; any other state shows the actual viewing time.
		if (data.getIsCompleted() == 0 || data.getIsCompleted() == 2) {
			holder.getView(TextView.class, R.id.tv_time_title).setText("预约时间：");
			holder.getView(TextView.class, R.id.tv_time).setText(data.getReserveTimeStr());
		} else {
			holder.getView(TextView.class, R.id.tv_time_title).setText("带看时间：");
			holder.getView(TextView.class, R.id.tv_time).setText(data.getActualSeeTime());
		}
		TextView tvTips = holder.getView(TextView.class, R.id.tv_tips);
		ImageView ivAvatar = holder.getView(ImageView.class, R.id.civ_avatar);
		TextView tvAgent = holder.getView(TextView.class, R.id.tv_agent);

		// The status text stays empty for states other than 0, 1 and 2, so the tip shows only the
		// accompany text; for example, agent id 7 with state 1 shows the accompany-present text
		// followed by the viewed text.
		String isCompleted = "";
		if(data.getIsCompleted() == 0){
			isCompleted = "已预约";
		}else if (data.getIsCompleted() == 1){
			isCompleted = "已带看";
		}else if (data.getIsCompleted() == 2){
			isCompleted = "取消预约";
		}

		String isHadCompany;
		// A positive accompanying agent id means an agent went along on the viewing.
		if(data.getAccompanyAgentId() > 0){
			isHadCompany = "有陪看";
		}else{
			isHadCompany = "无陪看";
		}

		tvTips.setText(isHadCompany+" "+isCompleted);
		// The tip colour changes only for states 0, 1 and 2; other states leave the text colour
		// unchanged.
		if(data.getIsCompleted() == 2){
			tvTips.setTextColor(getResources().getColor(R.color.red_fa5741));
		}else if (data.getIsCompleted() == 1){
			tvTips.setTextColor(getResources().getColor(R.color.green_1dce67));
		}else if (data.getIsCompleted() == 0){
			tvTips.setTextColor(getResources().getColor(R.color.orange_ffbb33));
		}
		// A null avatar is passed to UrlUtils.integrity as an empty string, with default_avatar as
		// the placeholder image.
		ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()), ivAvatar, R.drawable.default_avatar);
		tvAgent.setText(data.getUsrRealname() + " " + data.getDepartmentName());
	}

	@Override
	public void refresh() {
		super.refresh();
		// A refresh from the base class also reloads the list from page 1.
		refreshData();
	}

	/**
	 * 刷新数据
	 */
	public void refreshData() {
		// isLoadMore tells the response handler whether to replace the list or append to it.
		isLoadMore = false;
		mPageIndex = 1;
		getList();
	}

	/**
	 * 加载更多数据
	 */
	private void loadMoreData() {
		isLoadMore = true;
		// The page is advanced before the request; on failure it is rolled back.
		mPageIndex++;
		getList();
	}

	/**
	 *  预约记录
	 */
	private void getList() {
		// Builds the request from the current page, tab code, filter dates, statuses and keyword,
		// so each must be set before calling. The request runs on a new thread and its callbacks
		// run on the main thread.
		showLoading();
		Map<String, Object> map = new HashMap();

		map.put("page", mPageIndex);
		map.put("transaction_type", mTransactionType);
		map.put("start_time", mFilterData.startSeeDate);
		map.put("end_time", mFilterData.endSeeDate);
		map.put("reserve_start_time", mFilterData.startAppointmentDate);
		map.put("reserve_end_time", mFilterData.endAppointmentDate);
		map.put("see_status", mFilterData.seeStatus);
		map.put("see_type", mFilterData.seeType);
		map.put("keyword", mKeyword);

		Flowable<ApiBaseEntity<MyOldHouseSeeListBean>> flowable = ApiManager.getApiManager().getApiService().myOldHouseSeeList(map);
		flowable.subscribeOn(Schedulers.newThread()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyOldHouseSeeListBean>>() {
					@Override
					public void onSuccess(ApiBaseEntity<MyOldHouseSeeListBean> entity) {
						dismissLoading();
						mListview.stopRefresh();
						mListview.stopLoadMore();
						hideStatusError();
						MyOldHouseSeeListBean data = entity.getData();
						ArrayList<MyOldHouseSeeListBean.ItemsBean> items = data != null ? data.getItems() : null;

						// When items are present, a refresh swaps in the new list and a load-more
						// appends to it; history highlighting is then applied again to the whole
						// list before the adapter is notified.
						if (entity != null && items != null) {
							if (isLoadMore) {
								mDatas.addAll(items);
							} else {
								mDatas = items;
							}
							querySeeHistory();
							mAdapter.notifyDataSetChanged();

							if (mDatas.size() <= 0) {
								showStatusError(mLine, R.drawable.tip, R.string.noDataClick);
							} else {
								// A page shorter than the server's limit is taken as the last one:
								// with a limit of 10, seven items turn load-more off, while ten
								// keep it on.
								if (items.size() < data.getLimit()) {
									mListview.setPullLoadEnable(false);
								} else {
									mListview.setPullLoadEnable(true);
								}
							}
						} else {
							// A missing item list shows the server message in the error view.
							showStatusError(mLine, R.drawable.tip, entity.getMsg());
						}

					}

					@Override
					public void onFailure(Throwable t) {
						dismissLoading();
						mListview.stopRefresh();
						mListview.stopLoadMore();
						hideStatusError();
						// mPageIndex is checked before the rollback below, so a failing first page
						// shows the full error view, while a failing load-more on page 3 only
						// shows a toast and then goes back to page 2.
						if (mPageIndex == 1) {
							showStatusError(mLine, R.drawable.tip, "获取数据失败,点击刷新");
						} else {
							T.show(mContext, "获取数据失败,点击刷新");
						}
						// Rolling back makes the next load-more ask for the same page again.
						if (isLoadMore) {
							mPageIndex--;
						}
					}
				});
	}

	private void skipToFilter() {
		// Passes the current filter along; a new filter object is picked up here only through the
		// filter broadcast handled in receiveBroadcast.
		OldHouseSeeFilterActivity.start(mContext, mFilterData);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 102 is used; its data extra becomes the keyword and the
		// list reloads from page 1.
		if (resultCode == RESULT_OK) {
			if (requestCode == 102) {
				mKeyword = data.getStringExtra("data");
				refreshData();
			}
		}
	}

	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
		super.registerReceiver(mIntentFilter);
		// These three actions are added on top of the base filter, and receiveBroadcast handles
		// exactly these three.
		mIntentFilter.addAction("com.norvetec.zhf_obj.CANCEL_OLDHOUSE_APPOINTMENT");
		mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
		mIntentFilter.addAction("com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE");
	}

	@Override
	public void receiveBroadcast(Context context, Intent intent) {
		super.receiveBroadcast(context, intent);
		// The cancel and add actions just reload page 1. The filter action first replaces
		// mFilterData with the serialized data extra, so the next request uses its dates and
		// statuses.
		if (intent.getAction().equals("com.norvetec.zhf_obj.CANCEL_OLDHOUSE_APPOINTMENT")) {
			refreshData();
		} else if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT")) {
			refreshData();
		}else if (intent.getAction().equals("com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE")) {
			mFilterData = (OldHouseSeeFilterData) intent.getSerializableExtra("data");
			refreshData();
		}
	}
}
