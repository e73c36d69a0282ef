/*
 * Shows one tab's paged list of report records for the signed-in user's group, fetching pages over
 * POST through a NewBasePresenter that reads request details from getView. refreshData resets to
 * page 1 and empties the shared entity.data list. Each successful reply is appended to that list
 * and advances page, and loadMoreData then requests the next page. The adapter renders rows from
 * the same list, and which time field it shows depends on the group id and the tab's type. search
 * stores a date range and keyword, then restarts the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs;

import android.content.Context;
import android.graphics.Color;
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
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.entity.ZC_OR_KFS_NewHouseReportListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 报备列表
 */
public class ZC_OR_BBZY_OR_KFS_ForRecordChildFragment extends ReloadEveryTimeFragment implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

	private Context mContext;
	private int type = 0;//列表状态，作为 status 参数提交
	/**
	 * Holds every row loaded so far across pages; onSuccss appends to it, refreshData empties it,
	 * and the adapter reads it.
	 */
	private ZC_OR_KFS_NewHouseReportListEntity entity = new ZC_OR_KFS_NewHouseReportListEntity();
	private NZListView listview;
	private CommonListAdapter adapter;
	/**
	 * Page size sent as pageSize.
	 */
	private int rows = 15;
	/**
	 * Number of the next page to request; only onSuccss advances it, so a failed load-more retries
	 * the same page.
	 */
	private int page = 1;
	/**
	 * Keyword set by search; null is sent as an empty keyword.
	 */
	private String sreach;


	/**
	 * The type goes into the arguments bundle; onCreateView reads it back, and type stays 0 when
	 * there are no arguments.
	 */
	public static ZC_OR_BBZY_OR_KFS_ForRecordChildFragment newInstance(int type) {
		ZC_OR_BBZY_OR_KFS_ForRecordChildFragment newFragment = new ZC_OR_BBZY_OR_KFS_ForRecordChildFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		newFragment.setArguments(bundle);
		return newFragment;
	}

	private NewBasePresenter<ZC_OR_KFS_NewHouseReportListEntity> getPresenter;
	/**
	 * Request description for the presenter; its getters run on each doRequest, so every call
	 * carries the current page, type and filters.
	 */
	private INewBaseView<ZC_OR_KFS_NewHouseReportListEntity> getView = new INewBaseView<ZC_OR_KFS_NewHouseReportListEntity>() {

		@Override
		public String getUrl() {
			// The endpoint follows the user's group id: 3 and 6 share one, 4 uses another, and any
			// other id leaves the url empty.
			int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
			String url = "";
			switch (GroupId) {
				case 3:
				case 6:
					url = "http://app-host.example:8093/api/v4/resident.ashx";
					break;
				case 4:
					url = "http://app-host.example:8093/api/v4/base.ashx";
					break;
			}
			return url;
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
			// The action name follows the same group split as getUrl; other group ids send no
			// action key.
			switch (GroupId) {
				case 3:
				case 6:
					(condition).put("action", "list");
					break;
				case 4:
					(condition).put("action", "deveReport");
					break;
			}
			(condition).put("status", "" + type);
			condition.put("pageIndex", "" + page);
			condition.put("pageSize", "" + rows);
			condition.put("keyword", sreach == null ? "" : sreach);
			// Date bounds are sent only when set, so without a picked range no time filter is
			// sent.
			if (!StringUtils.isEmpty(startday))
				condition.put("StartTime", "" + startday);
			if (!StringUtils.isEmpty(endday))
				condition.put("EndTime", "" + endday);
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
		public Class<ZC_OR_KFS_NewHouseReportListEntity> getTClass() {
			return ZC_OR_KFS_NewHouseReportListEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// Only a failed first page replaces the list with the status view; a failed later page
			// keeps the loaded rows and shows a toast.
			if (page == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(ZC_OR_KFS_NewHouseReportListEntity entity) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (entity != null) {
				if (entity.data != null && entity.data.size() > 0) {
					// The parameter shadows the field, so the accumulated list is reached through
					// the outer instance.
					ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.this.entity.data.addAll(entity.data);
					adapter.notifyDataSetChanged();
					// Load-more stays on only while fewer rows are held than totalCount: with 15
					// per page and totalCount 40, page goes 1, 2, 3, and once the third reply
					// brings the count to 40 it is turned off.
					if (ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.this.entity.data.size() < entity.totalCount) {
						page++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else {
					// An empty reply shows the no-data status whichever page it answers.
					showStatusError(R.drawable.tip, "没有数据");
				}
			} else {
				showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
			}

		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated into the inherited child field, and super.onCreateView is
		// returned instead of this view.
		child = LayoutInflater.from(mContext).inflate(R.layout.zc_or_kfs_for_record_child_list, null);
		Bundle args = getArguments();
		if (args != null) {
			type = args.getInt("type");
		}
		listview = (NZListView) (child.findViewById(R.id.listview));
		adapter = new CommonListAdapter(mContext, this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The click position is one higher than the row index, so position 1 opens the
				// first row.
				FieldInfoActivity.start(mContext, entity.data.get(position - 1).Id);
			}
		});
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
		// 初始化逻辑
		getPresenter = new NewBasePresenter<>(getView);
		refreshData();
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

	/**
	 * Resets paging, clears the rows and requests the first page; later pages are fetched
	 * through loadMoreData.
	 */
	public void refreshData() {
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		page = 1;
		// Rows are cleared and the adapter notified before the request, so the list shows nothing
		// until the first page arrives.
		entity.data.clear();
		adapter.notifyDataSetChanged();
		if (getPresenter != null) {
			getPresenter.doRequest();
		}
	}

	private void loadMoreData() {
		// Uses the page onSuccss already advanced, so this fetches the page after the last one
		// loaded.
		getPresenter.doRequest();
	}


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
		ZC_OR_KFS_NewHouseReportListEntity.Data ob = entity.data.get(position);
		holder.getView(TextView.class, R.id.name).setText("客        户：" + ob.Name);
		int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
		// The time label depends on group and type together: for group 4 each field sits one type
		// earlier than for groups 3 and 6, so type 2 shows ReportTime for 3 and 6 but LookWithTime
		// for 4.
		switch (GroupId) {

			case 3:
			case 6:
				switch (type) {
					case 1:
						holder.getView(TextView.class, R.id.time).setText("报备时间：" + ob.ReportTime);
						// Only type 1 recolors the status label: ReportStatus 2 is red, anything
						// else grey.
						if (ob.ReportStatus == 2) {
							holder.getView(TextView.class, R.id.type).setTextColor(Color.parseColor("#ff0000"));
						} else {
							holder.getView(TextView.class, R.id.type).setTextColor(Color.parseColor("#999999"));
						}
						break;
					case 2:
						holder.getView(TextView.class, R.id.time).setText("报备时间：" + ob.ReportTime);
						break;
					case 3:
						holder.getView(TextView.class, R.id.time).setText("带看时间：" + ob.LookWithTime);
						break;
					case 4:
						holder.getView(TextView.class, R.id.time).setText("预约时间：" + ob.ReservationTime);
						break;
					case 5:
						holder.getView(TextView.class, R.id.time).setText("成交时间：" + ob.DealTime);
						break;
					case 6:
						holder.getView(TextView.class, R.id.time).setText("签约时间：" + ob.SignedTime);
						break;
				}
				break;
			case 4:
				switch (type) {
					case 1:
						holder.getView(TextView.class, R.id.time).setText("报备时间：" + ob.ReportTime);
						// Group 4 adds a third color, title_bg, for ReportStatus 1.
						if (ob.ReportStatus == 2) {
							holder.getView(TextView.class, R.id.type).setTextColor(Color.parseColor("#ff0000"));
						} else if (ob.ReportStatus == 1) {
							holder.getView(TextView.class, R.id.type).setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
						} else {
							holder.getView(TextView.class, R.id.type).setTextColor(Color.parseColor("#999999"));
						}
						break;
					case 2:
						holder.getView(TextView.class, R.id.time).setText("带看时间：" + ob.LookWithTime);
						break;
					case 3:
						holder.getView(TextView.class, R.id.time).setText("预约时间：" + ob.ReservationTime);
						break;
					case 4:
						holder.getView(TextView.class, R.id.time).setText("成交时间：" + ob.DealTime);
						break;
					case 5:
						holder.getView(TextView.class, R.id.time).setText("签约时间：" + ob.SignedTime);
						break;
				}
				break;
		}
		holder.getView(TextView.class, R.id.title).setText("楼盘名称：" + ob.HouseName);
		ImageLoaderKit.loadImage(UrlUtils.integrity(ob.ImgUrl), holder.getView(ImageView.class, R.id.img));
		holder.getView(TextView.class, R.id.com).setText("经纪人：" + ob.UserName + "    " + ob.CompanyName);
		holder.getView(TextView.class, R.id.type).setText(ob.ReportStatusTxt);
		ImageLoaderKit.loadImage(UrlUtils.integrity(ob.Avatar), holder.getView(ImageView.class, R.id.head), R.drawable.user_head);

	}

	private String startday;
	private String endday;

	/**
	 * Stores the filters that getMap reads, then restarts from page 1, dropping rows loaded under
	 * the old filters.
	 */
	public void search(String startday, String endday, String search) {
		this.startday = startday;
		this.endday = endday;
		this.sreach = search;
		refreshData();
	}

}
