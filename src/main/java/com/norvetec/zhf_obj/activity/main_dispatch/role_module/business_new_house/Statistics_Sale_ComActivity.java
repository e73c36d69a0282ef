/*
 * Shows a company's sales ranking for a chosen date range as a paged, pull-to-refresh list, with
 * summary time, ranking and sales fields above it. Each page is fetched through getPresenter,
 * which reads its URL, method and parameters from getView. getMap reads the shared startDate,
 * endDate and pageIndex fields, so those must be set before doRequest runs. onSuccss appends each
 * page to mDatas and advances pageIndex while rows remain. The CommonListAdapter callbacks at the
 * end draw rows straight from mDatas, and a date picked in SelectTwoTimeActivity comes back
 * through onActivityResult and reloads from page one.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.adapter.CommonListAdapter.CommonListAdapterImplement;
import com.belsavel.adapter.CommonListAdapter.Holder;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.NZListView.IXListViewListener;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.Statistics_Sale_ComEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 公司销售榜
 */
public class Statistics_Sale_ComActivity extends ZHFBaseActivity implements
		OnClickListener, CommonListAdapterImplement {

	private LinearLayout f_title_bar;
	private ImageView back;
	private TextView s_title, changeDate, time, ranking, sales;
	private NZListView listview;
	private CommonListAdapter adapter;
	private ArrayList<Statistics_Sale_ComEntity.Sale_ComList> mDatas = new ArrayList<Statistics_Sale_ComEntity.Sale_ComList>();
	private NewBasePresenter<Statistics_Sale_ComEntity> getPresenter;
	private final static int SELECT_DATE = 1;
	/**
	 * These are sent as they are in every request; they change only when the picker returns a
	 * range.
	 */
	private String startDate = "", endDate = "";

	/**
	 * pageIndex is 1-based and names the next page to request; pageSize fixes the rows asked for
	 * per page.
	 */
	private int pageIndex = 1, pageSize = 10;

	public static void start(Context context) {
		Intent it = new Intent(context, Statistics_Sale_ComActivity.class);
		context.startActivity(it);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_sale_com);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		isHiddenToolbar(true);

		UserEntity.User mUser = UserInfo.getInstance().getUserInfo(this);

		f_title_bar = (LinearLayout) findViewById(R.id.f_title_bar);

		back = (ImageView) findViewById(R.id.back);
		changeDate = (TextView) findViewById(R.id.changeDate);
		s_title = (TextView) findViewById(R.id.s_title);

		// The title is built from the company name of the user stored in UserInfo.
		s_title.setText(mUser.CompanyName + "销售榜");

		time = (TextView) findViewById(R.id.time);
		ranking = (TextView) findViewById(R.id.ranking);
		sales = (TextView) findViewById(R.id.sales);

		back.setOnClickListener(this);
		changeDate.setOnClickListener(this);

		listview = (NZListView) findViewById(R.id.listview);
		listview.setXListViewListener(new IXListViewListener() {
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
		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

			}
		});

		// The first load runs once the views exist, because refreshData touches listview and
		// adapter.
		refreshData();
	}

	@Override
	public void initPresenter() {
		getPresenter = new NewBasePresenter<Statistics_Sale_ComEntity>(
				getView);
	}

	/**
	 * This resets to page one and requests it; getPresenter must already be set by initPresenter,
	 * or doRequest hits a null reference.
	 */
	public void refreshData() {
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		pageIndex = 1;
		// Old rows are dropped before the request, so page one of a new range is not appended
		// after stale rows.
		mDatas.clear();
		adapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	private void loadMoreData() {
		getPresenter.doRequest();
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A returned range is applied only when the result carries an Intent; it replaces both
		// dates and reloads from page one.
		if (data != null) {
			switch (requestCode) {
			case SELECT_DATE:
				startDate = data.getStringExtra("START_DATE");
				endDate = data.getStringExtra("END_DATE");
				refreshData();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back:
			finish();
			break;
		case R.id.changeDate:
			// The current range and SELECT_DATE go to the picker, and its answer comes back to
			// onActivityResult under that code.
			SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
			break;
		}
	}

	private INewBaseView<Statistics_Sale_ComEntity> getView = new INewBaseView<Statistics_Sale_ComEntity>() {
		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "companySales");
			map.put("startTime", startDate);
			map.put("endTime", endDate);
			map.put("pageIndex", pageIndex + "");
			map.put("pageSize", pageSize + "");
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return Statistics_Sale_ComActivity.this;
		}

		@Override
		public Class<Statistics_Sale_ComEntity> getTClass() {
			return Statistics_Sale_ComEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// A failure on page one replaces the screen with a status view; on a later page it
			// only shows a toast, so listed rows stay visible.
			if (pageIndex == 1) {
				showStatusError(f_title_bar, R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(Statistics_Sale_ComEntity entity) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (entity != null) {
				// The header fields are overwritten by every page's response, so they show the
				// most recently loaded values.
				time.setText(entity.data.Time);
				ranking.setText(entity.data.Ranking);
				sales.setText(entity.data.Sales);
				// An empty List shows "没有信息" only on the first page.
				if (entity.data.List.size() > 0) {
					mDatas.addAll(entity.data.List);
					adapter.notifyDataSetChanged();
					// More pages remain while the collected rows are fewer than totalCount. For
					// example, with pageSize 10 and totalCount 25, the pages bring 10, 20 and then
					// 25 rows; pageIndex becomes 2 and then 3, and load-more switches off after
					// the third page.
					if (mDatas.size() < entity.totalCount) {
						pageIndex++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else if (pageIndex == 1) {
					showStatusError(f_title_bar, R.drawable.tip, "没有信息");
				} else {
					// An empty later page keeps the rows already listed and ends load-more.
					listview.setPullLoadEnable(false);
				}
			} else {
				// A null entity is treated as a failed fetch, even though onSuccss was called.
				showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};

	@Override
	public int getAdapterCount() {
		return mDatas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.statisics_sale_com_cell;
	}

	@Override
	public void getAdapterItemView(int position, Holder holder) {
		// The position indexes mDatas directly, so the adapter count and this list must change
		// together.
		Statistics_Sale_ComEntity.Sale_ComList data = mDatas.get(position);
		
		// The avatar path goes through UrlUtils.integrity before loading, with
		// R.drawable.user_head passed as the image loader's drawable argument.
		ImageLoaderKit.loadImage(UrlUtils.integrity(
				data.Avatar), holder.getView(RoundImageView.class, R.id.avatar), R.drawable.user_head);
		holder.getView(TextView.class, R.id.number).setText("NO." + data.RowNumber);
		holder.getView(TextView.class, R.id.name).setText(data.Name);
		holder.getView(TextView.class, R.id.sales_txt).setText(data.SalesTxt);
	}
}
