/*
 * Shows a paged ranking of brokers' sales for one new-house project, whose id arrives as the "HID"
 * extra. The presenter built in initPresenter asks getView for the request URL, parameters and
 * method, then reports back through onSuccss or onFaild. The first request fires at the end of
 * initView. Pull-to-refresh goes through refreshData, which resets to page 1 and clears the list,
 * while load-more repeats the request with the current pageIndex. Rows build up in mDatas, which
 * the CommonListAdapter reads back through the getAdapter* callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.NewHouseBrokerSalesRankEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewHouseBrokerSalesRankActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

	/**
	 * Starts the screen for project hId, passed under the same extra key that onCreate reads back.
	 */
	public static void start(Context context, String hId) {
		Intent intent = new Intent(context, NewHouseBrokerSalesRankActivity.class);
		intent.putExtra("HID", hId);
		context.startActivity(intent);
	}

	private ArrayList<NewHouseBrokerSalesRankEntity.Data> mDatas = new ArrayList<>();

	private CommonListAdapter mAdaapter;
	/**
	 * The page number starts at 1 and is sent with each request. onSuccss advances it only when
	 * rows remain, so a failed load-more retries the same page.
	 */
	private int pageIndex = 1;
	private NZListView sale_rank_list;
	private int pageSize = 20;
	private String hId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getStringExtra returns null when the extra is absent, so hId can be null here; getMap
		// sends it as the houseId parameter.
		hId = getIntent().getStringExtra("HID");
		setContentView(R.layout.new_house_broker_sales_rank);
	}
	
	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<>(getView);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("一手房经纪人销售榜");
		
		sale_rank_list = (NZListView) vId(R.id.sale_rank_list);
		mAdaapter = new CommonListAdapter(this);
		sale_rank_list.setAdapter(mAdaapter);
		sale_rank_list.setXListViewListener(new NZListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
			@Override
			public void onLoadMore() {
				loadMoreData();
			}
		});
		sale_rank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// only the logged-in broker's own entry opens the sales details
				UserEntity.User mUser = UserInfo.getInstance().getUserInfo(NewHouseBrokerSalesRankActivity.this);
				// Rows are read from mDatas at position - 1, so list position 1 maps to mDatas[0].
				// The detail screen receives that row's Id together with hId.
				if (mDatas.get(position - 1).Id.equals(mUser.Id)) {
					NewHouseSalesDetailsListActivity.start(mContext, mDatas.get(position - 1).Id,hId);
				}
			}
		});
		
		getPresenter.doRequest();
	}
	
	public void refreshData() {
		// Pull-to-load stays off until onSuccss finds that more rows exist, so no load-more runs
		// against the emptied list.
		sale_rank_list.setPullRefreshEnable(true);
		sale_rank_list.setPullLoadEnable(false);
		pageIndex = 1;
		// Clearing before the request keeps the duplicate check in onSuccss from dropping rows
		// that come back on page 1.
		mDatas.clear();
		mAdaapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}
	
	private void loadMoreData() {
		// Sends the pageIndex left by the last successful page: after a 20-row page 1 with
		// totalCount 45, pageIndex is already 2.
		getPresenter.doRequest();
	}

	private NewBasePresenter getPresenter;
	private INewBaseView<NewHouseBrokerSalesRankEntity> getView = new INewBaseView<NewHouseBrokerSalesRankEntity>() {

		@Override
		public String getUrl() {
			return "http://app.house-agency.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<>();
			map.put("action", "oneUserSales");
			map.put("houseId", hId);
			map.put("pageIndex", pageIndex+"");
			map.put("pageSize", pageSize+"");
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return NewHouseBrokerSalesRankActivity.this;
		}

		@Override
		public Class<NewHouseBrokerSalesRankEntity> getTClass() {
			return NewHouseBrokerSalesRankEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			sale_rank_list.stopRefresh();
			sale_rank_list.stopLoadMore();
			// A first-page failure replaces the screen with an error status. On later pages the
			// loaded rows stay and only a toast appears.
			if (pageIndex == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(NewHouseBrokerSalesRankEntity entity) {
			sale_rank_list.stopRefresh();
			sale_rank_list.stopLoadMore();
			hideStatusError();
			if (entity != null) {
				if (entity.data.size() > 0) {
					// append only entries not already in the list
					for (NewHouseBrokerSalesRankEntity.Data mNewData : entity.data) {
						boolean exists = false;
						// Each new row is checked against every stored row by Id, so a row that
						// shifts between pages while paging is not listed twice.
						for (NewHouseBrokerSalesRankEntity.Data mCurrentData : mDatas) {
							if (mNewData.Id.equals(mCurrentData.Id)) {
								exists = true;
								break;
							}
						}
						if (!exists) {
							mDatas.add(mNewData);
						}
					}

					mAdaapter.notifyDataSetChanged();

					// With totalCount 45 and pageSize 20, the list grows 20, 40, 45 and pageIndex
					// goes 2, 3, then load-more is switched off. Skipped duplicates keep the size
					// below totalCount, so load-more stays on.
					if (mDatas.size() < entity.totalCount) {
						pageIndex++;
						sale_rank_list.setPullLoadEnable(true);
					} else {
						sale_rank_list.setPullLoadEnable(false);
					}
				} else if (pageIndex == 1) {
					showStatusError(R.drawable.tip, "没有信息");
				} else {
					// An empty later page keeps the rows already listed and ends load-more.
					sale_rank_list.setPullLoadEnable(false);
				}
			} else {
				// A null entity counts as a failed load whatever the page.
				showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			sale_rank_list.loading();
		}
	};

	@Override
	public void refresh() {
		super.refresh();
		
		// Restarts paging from page 1 through the same reset as pull-to-refresh.
		refreshData();
	}

	@Override
	public int getAdapterCount() {
		return mDatas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.new_house_broker_sales_rank_listitem;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		// Here position is already an mDatas index, unlike in the click listener. Avatar falls
		// back to user_head while loading or on failure.
		NewHouseBrokerSalesRankEntity.Data data = mDatas.get(position);
		ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.getView(RoundImageView.class, R.id.avatar), R.drawable.user_head);
		holder.getView(TextView.class, R.id.number).setText("NO."+data.RowNumber);
		holder.getView(TextView.class, R.id.name).setText(data.Name);
		holder.getView(TextView.class, R.id.sales).setText(data.Sales+"套");
	}
}
