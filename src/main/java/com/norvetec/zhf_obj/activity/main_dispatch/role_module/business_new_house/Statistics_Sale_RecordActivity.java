/*
 * Shows a paged, pull-to-refresh list of sale detail records with no date filter. getPresenter
 * fetches each page through getView, whose getMap sends the shared page and rows fields. onSuccss
 * appends each page to entity.data and advances page while totalCount is not yet reached. The
 * CommonListAdapter callbacks read rows from entity.data to build each labelled cell.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.MyStatisticsListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 销售明细
 */
public class Statistics_Sale_RecordActivity extends ZHFBaseActivity implements OnClickListener, CommonListAdapter.CommonListAdapterImplement {

	private CommonListAdapter adapter;

	/**
	 * Only entity.data is used here, as the growing list of rows behind the adapter.
	 */
	private MyStatisticsListEntity entity = new MyStatisticsListEntity();
	private NewBasePresenter<MyStatisticsListEntity> getPresenter;

	private NZListView listview;

	/**
	 * rows is the page size sent as pageSize; page is the 1-based index of the next page to
	 * request.
	 */
	private int rows = 10;
	private int page = 1;


	public static void start(Context context) {
		Intent it = new Intent(context, Statistics_Sale_RecordActivity.class);
		context.startActivity(it);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_sale_record);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		isHiddenToolbar(false);
		setTitle("销售明细");
		listview = (NZListView) findViewById(R.id.listview);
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

		adapter = new CommonListAdapter(this);
		listview.setAdapter(adapter);

		// The first load runs after the list and adapter are wired, since refreshData uses both.
		refreshData();

	}

	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<MyStatisticsListEntity>(getView);
	}

	private INewBaseView<MyStatisticsListEntity> getView = new INewBaseView<MyStatisticsListEntity>() {

		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			condition.put("action","salesDetails");
			condition.put("pageIndex", page + "");
			condition.put("pageSize", rows + "" );

			return condition;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			// This returns the base class's mContext rather than the activity reference itself.
			return Statistics_Sale_RecordActivity.this.mContext;
		}

		@Override
		public Class<MyStatisticsListEntity> getTClass() {
			return MyStatisticsListEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {

			listview.stopRefresh();
			listview.stopLoadMore();
			// An error on page one covers the screen with a status view; later pages only show a
			// toast, so loaded rows remain.
			if (page == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}

		}

		@Override
		public void onSuccss(MyStatisticsListEntity t) {

			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (t != null) {
				// A null or empty data list brings up the status view on any page, while rows
				// already in entity.data are left in place.
				if (t.data != null  && t.data.size() > 0) {
					entity.data.addAll(t.data);
					adapter.notifyDataSetChanged();
					// For example, with rows 10 and totalCount 12, page one leaves 10 rows, which
					// is under 12, so page becomes 2. Page two brings 2 more to reach 12, and
					// load-more turns off.
					if (entity.data.size() < t.totalCount) {
						page++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else {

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

	/**
	 * Load-more is disabled and the list cleared before page one is requested, so a reload never
	 * mixes in rows from earlier pages.
	 */
	public void refreshData() {
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		page = 1;
		entity.data.clear();
		adapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	private void loadMoreData() {
		getPresenter.doRequest();
	}

	/**
	 * The base class refresh runs first, then the list reloads from page one.
	 */
	public void refresh() {
		super.refresh();
		refreshData();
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
		return R.layout.statistics_sale_record_cell;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		// The position indexes entity.data, which refreshData clears and onSuccss fills, so the
		// count and the items stay in step.
		MyStatisticsListEntity.Data ob = entity.data.get(position);

		holder.getView(TextView.class, R.id.name).setText("客户："+ ob.Name);
		holder.getView(TextView.class, R.id.time).setText("成交时间："+ ob.DealTime);
		holder.getView(TextView.class, R.id.area).setText("购房区域："+ ob.District);
		holder.getView(TextView.class, R.id.roomname).setText("楼盘名称："+ ob.HouseName);
		holder.getView(TextView.class, R.id.roomnum).setText("房        号："+ ob.RoomNo);
		holder.getView(TextView.class, R.id.roomsize).setText("面        积："+ ob.Acreage);
		holder.getView(TextView.class, R.id.roomstyle).setText("户        型："+ ob.HouseType);
		holder.getView(TextView.class, R.id.fristpay).setText("首  付  款："+ ob.FirstAmount);
		holder.getView(TextView.class, R.id.remark).setText("备        注："+ ob.Remarks);
		// The payment type goes through Html.fromHtml so that the value inside the font tag is
		// drawn in that color after the plain label.
		holder.getView(TextView.class, R.id.paytype).setText(Html.fromHtml("付款类型：<font color='#2f9f55'>"+ ob.PaymentType + "</font>"));
	}
}
