/*
 * Shows a paged, pull-to-refresh list of customer records for one status code taken from the
 * fragment arguments, and opens a detail screen when a row is tapped. Requests go through a
 * presenter built on the anonymous getView object, which picks the URL and action from the user's
 * group id and sends the status, page, page size, keyword and optional date range. Each reload
 * path (loadData, clearData, refresh, search, pull-down) goes through refreshData, which resets
 * the page and clears the shared entity list before requesting. A successful response appends its
 * rows and advances the page while more remain, and the adapter callbacks render rows from that
 * same list.
 */
package com.norvetec.zhf_obj.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs.FieldInfoActivity;
import com.norvetec.zhf_obj.entity.ResidentListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class ZC_OR_KFS_ForRecordChild extends ReloadEveryTimeFragment implements
		View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
	private Context mContext;
	/**
	 * Status code read from the "type" argument; it is sent as "status" and also chooses which
	 * time field each row shows.
	 */
	private int type = 0;
	private NZListView listview;
	/**
	 * Page size, sent as "pageSize".
	 */
	private int rows = 15;
	/**
	 * Index of the next page to request: set back to 1 by refreshData and incremented only after a
	 * successful page leaves rows still to load.
	 */
	private int page = 1;
	/**
	 * Holds every row loaded so far across pages; the adapter count, item rendering and click
	 * handling all read its data list.
	 */
	private ResidentListEntity entity = new ResidentListEntity();
	private CommonListAdapter adapter;
	/**
	 * Bar handed to showStatusError; it is only set through setLayout.
	 */
	private RelativeLayout f_title_bar;

	public void setLayout(RelativeLayout f_title_bar) {
		this.f_title_bar = f_title_bar;
	}

	/**
	 * Stores type in the arguments bundle, where onCreateView reads it back.
	 */
	public static ZC_OR_KFS_ForRecordChild newInstance(int type) {
		ZC_OR_KFS_ForRecordChild newFragment = new ZC_OR_KFS_ForRecordChild();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		newFragment.setArguments(bundle);
		return newFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view goes into the inherited child field, and the method returns whatever
		// the superclass onCreateView builds.
		child = LayoutInflater.from(mContext).inflate(R.layout.remind_main,
				null);
		Bundle args = getArguments();
		if (args != null) {
			type = args.getInt("type");
		}
		listview = (NZListView) child.findViewById(R.id.listview);
		adapter = new CommonListAdapter(mContext, this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 列表带有下拉刷新头部，位置需减一
				FieldInfoActivity.start(mContext,
						entity.data.get(position - 1).Id);
			}
		});
		// Pull-down restarts from page 1; pull-up requests the current page value, which onSuccss
		// has already advanced.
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
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void loadData() {
		refreshData();
	}

	@Override
	public void clearData() {
		refreshData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 请求网络
		getPresenter = new NewBasePresenter<ResidentListEntity>(getView);
		refreshData();
	}

	private NewBasePresenter<ResidentListEntity> getPresenter;

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

	/**
	 * 刷新数据
	 */
	public void refreshData() {
		// Load-more stays off until a response shows that more rows exist, so it cannot fire
		// during a fresh reload.
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		page = 1;
		// Clearing before the request makes the first page's rows the start of the list, and the
		// notify empties the visible list at once.
		entity.data.clear();
		adapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	/**
	 * 加载更多
	 */
	private void loadMoreData() {
		// The page is not changed here because the previous successful response already
		// incremented it.
		getPresenter.doRequest();
	}

	private INewBaseView<ResidentListEntity> getView = new INewBaseView<ResidentListEntity>() {

		@Override
		public String getUrl() {
			// Groups 3 and 6 share one endpoint and group 4 uses another; any other group gets an
			// empty URL.
			int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
			String url = "";
			switch (GroupId) {
			case 3:
			case 6:
				url = "http://api.example/api/v3/resident.ashx";
				break;
			case 4:
				url = "http://api.example/api/v3/base.ashx";
				break;
			}
			return url;
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<String, String>();
			int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
			// The action follows the same grouping as getUrl; other groups send no action.
			switch (GroupId) {
			case 3:
			case 6:
				condition.put("action", "list");
				break;
			case 4:
				condition.put("action", "deveReport");
				break;
			}
			condition.put("status", "" + type);
			condition.put("pageIndex", "" + page);
			condition.put("pageSize", "" + rows);
			// The keyword is always sent, as an empty string when no search has been made.
			condition.put("keyword", sreach == null ? "" : sreach);
			// Date bounds are sent only when search supplied a non-empty value.
			if (!StringUtils.isEmpty(startday))
				condition.put("startTime", "" + startday);
			if (!StringUtils.isEmpty(endday))
				condition.put("endTime", "" + endday);
			return condition;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<ResidentListEntity> getTClass() {
			return ResidentListEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// A failure on the first page replaces the list with an error state; on later pages a
			// toast keeps the rows already loaded.
			if (page == 1) {
				showStatusError(f_title_bar, R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(ResidentListEntity entity) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (entity != null) {
				if (entity.data != null && entity.data.size() > 0) {
					ZC_OR_KFS_ForRecordChild.this.entity.data
							.addAll(entity.data);
					adapter.notifyDataSetChanged();
					// For example, with totalCount 40 and 15 rows a page, the first page leaves 15
					// < 40 so page becomes 2; after page 3 the list holds 40 rows, load-more turns
					// off and page stays 3.
					if (ZC_OR_KFS_ForRecordChild.this.entity.data.size() < entity.totalCount) {
						page++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else {
					// An empty or missing data list shows the no-data state on any page.
					showStatusError(f_title_bar, R.drawable.tip, "没有数据");
				}
			} else {
				showStatusError(f_title_bar, R.drawable.tip,
						"获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};
	private String startday;
	private String endday;
	private String sreach;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public int getAdapterCount() {
		return entity.data.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.zc_or_kfs_for_record_child_list_item;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		// Position indexes entity.data directly, while the click listener subtracts one for the
		// refresh header.
		ResidentListEntity.Data item = entity.data.get(position);
		holder.getView(TextView.class, R.id.name).setText("客        户：" + item.Name);
		int GroupId = UserInfo.getInstance().getUserInfo(mContext).GroupId;
		// 不同用户分组的状态编号对应不同的时间字段
		switch (GroupId) {
		case 3:
		case 6:
			// For groups 3 and 6, statuses 1 to 6 show the report, report, look-with, reservation,
			// deal and signed times; only status 1 colours the type label, red when ReportStatus
			// is 2 and grey otherwise.
			switch (type) {
			case 1:
				holder.getView(TextView.class, R.id.time).setText(
						"报备时间：" + item.ReportTime);
				if (item.ReportStatus == 2) {
					holder.getView(TextView.class, R.id.type).setTextColor(
							Color.parseColor("#ff0000"));
				} else {
					holder.getView(TextView.class, R.id.type).setTextColor(
							Color.parseColor("#999999"));
				}
				break;
			case 2:
				holder.getView(TextView.class, R.id.time).setText(
						"报备时间：" + item.ReportTime);
				break;
			case 3:
				holder.getView(TextView.class, R.id.time).setText(
						"带看时间：" + item.LookWithTime);
				break;
			case 4:
				holder.getView(TextView.class, R.id.time).setText(
						"预约时间：" + item.ReservationTime);
				break;
			case 5:
				holder.getView(TextView.class, R.id.time).setText(
						"成交时间：" + item.DealTime);
				break;
			case 6:
				holder.getView(TextView.class, R.id.time).setText(
						"签约时间：" + item.SignedTime);
				break;
			}
			break;
		case 4:
			// Group 4 numbers statuses differently: 2 is look-with, 3 reservation, 4 deal and 5
			// signed. Status 1 also uses the theme colour when ReportStatus is 1.
			switch (type) {
			case 1:
				holder.getView(TextView.class, R.id.time).setText(
						"报备时间：" + item.ReportTime);
				if (item.ReportStatus == 2) {
					holder.getView(TextView.class, R.id.type).setTextColor(
							Color.parseColor("#ff0000"));
				} else if (item.ReportStatus == 1) {
					holder.getView(TextView.class, R.id.type).setTextColor(
							ResUtil.getColor(mContext, R.color.title_bg));
				} else {
					holder.getView(TextView.class, R.id.type).setTextColor(
							Color.parseColor("#999999"));
				}
				break;
			case 2:
				holder.getView(TextView.class, R.id.time).setText(
						"带看时间：" + item.LookWithTime);
				break;
			case 3:
				holder.getView(TextView.class, R.id.time).setText(
						"预约时间：" + item.ReservationTime);
				break;
			case 4:
				holder.getView(TextView.class, R.id.time).setText(
						"成交时间：" + item.DealTime);
				break;
			case 5:
				holder.getView(TextView.class, R.id.time).setText(
						"签约时间：" + item.SignedTime);
				break;
			}
			break;
		}
		holder.getView(TextView.class, R.id.title).setText(
				"楼盘名称：" + item.HouseName);
		ImageLoaderKit.loadImage(UrlUtils.integrity(item.ImgUrl),
				holder.getView(ImageView.class, R.id.img));
		holder.getView(TextView.class, R.id.com).setText(
				"经纪人：" + item.UserName + "    " + item.CompanyName);
		// The type label's text is set for every row, but its colour only for status 1.
		holder.getView(TextView.class, R.id.type).setText(item.ReportStatusTxt);
		ImageLoaderKit.loadImage(UrlUtils.integrity(item.Avatar),
				holder.getView(ImageView.class, R.id.head),
				R.drawable.user_head);
	}

	/**
	 * 搜索
	 */
	public void search(String startday, String endday, String search) {
		// Stores the filters that getMap reads, then reloads from page 1 so the results replace
		// the current list.
		this.startday = startday;
		this.endday = endday;
		sreach = search;
		refreshData();
	}

	private static final int SELECT_DATE = 1;
}
