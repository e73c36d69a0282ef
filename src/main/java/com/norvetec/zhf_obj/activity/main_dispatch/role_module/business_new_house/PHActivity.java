/*
 * Shows a paged sales ranking: each page is fetched by POST, merged into the shared entity.data
 * list, and the first three entries also fill a header card above the list. The presenter takes
 * its URL, parameters, method and result class from getView, and reports back through onSuccss or
 * onFaild. pageIndex is the shared paging state. getMap reads it for each request, onSuccss moves
 * it forward only while entries remain, and refreshData sets it back to 1 and empties the list.
 * The adapter is given the same entity object, so notifyDataSetChanged is how it shows each
 * change.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.PHAdapter;
import com.norvetec.zhf_obj.entity.PHEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class PHActivity extends ZHFBaseActivity implements View.OnClickListener {
	private PHAdapter adapter_list;
	/**
	 * listview
	 */
	private NZListView listview;
	/**
	 * 头像1
	 */
	private RoundImageView head1;
	/**
	 * 头像2
	 */
	private RoundImageView head2;
	/**
	 * 头像3
	 */
	private RoundImageView head3;
	/**
	 * 姓名1
	 */
	private TextView name1;
	/**
	 * 姓名2
	 */
	private TextView name2;
	/**
	 * 姓名3
	 */
	private TextView name3;
	/**
	 * 信息1
	 */
	private TextView info1;
	/**
	 * 信息2
	 */
	private TextView info2;
	/**
	 * 信息3
	 */
	private TextView info3;
	/**
	 * 公司1
	 */
	private TextView com1;
	/**
	 * 公司2
	 */
	private TextView com2;
	/**
	 * 公司3
	 */
	private TextView com3;
	/**
	 * 布局1
	 */
	private FrameLayout layout1;
	/**
	 * 布局2
	 */
	private FrameLayout layout2;
	/**
	 * 布局3
	 */
	private FrameLayout layout3;
	/**
	 * entity
	 */
	private PHEntity entity = new PHEntity();
	/**
	 * pageIndex
	 */
	private int pageIndex = 1;
	/**
	 * pageSize
	 */
	private int pageSize = 20;
	/**
	 * 获取最新销售榜接口
	 */
	private NewBasePresenter<PHEntity> getPresenter;
	/**
	 * Callbacks the presenter drives for every request. Refresh, load-more and refresh() all use
	 * this one set, so the page asked for always comes from the current pageIndex.
	 */
	private INewBaseView<PHEntity> getView = new INewBaseView<PHEntity>() {
		@Override
		public String getUrl() {
			return "http://app.realty.example/api/v3/house.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			condition.put("action", "latestSales");
			// The value is read when the request is built. After page 1 grows the list to 20 of 45
			// entries, pageIndex is already 2 here.
			condition.put("pageIndex", pageIndex + "");        //第几页
			condition.put("pageSize", pageSize + "");        //每页多少条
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
		public Class<PHEntity> getTClass() {
			return PHEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			// Both stops run because the failed request may have come from either a pull-down
			// refresh or a load-more.
			listview.stopRefresh();
			listview.stopLoadMore();
			// A failure on the first page replaces the screen with the error state. A failure on a
			// later page only shows a toast and keeps the rows already listed.
			if (pageIndex == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(PHEntity en) {
			hideStatusError();
			if (en != null) {
				listview.stopRefresh();
				listview.stopLoadMore();
				hideStatusError();
				if (en != null) {
					if (en.data != null && en.data.size() > 0) {
						// An incoming entry is added only if no listed entry has the same Id, so
						// requesting the same page again adds no duplicate rows.
						for (PHEntity.Data mNewData : en.data) {
							boolean b = false;
							for (PHEntity.Data mCurrentData : entity.data) {
								if (mNewData.Id == mCurrentData.Id) {
									b = true;
									break;
								}
							}

							if (!b) {
								entity.data.add(mNewData);
							}
						}

						// The header is redrawn from the merged list, so its three slots always
						// show the first three listed entries.
						setData();
						adapter_list.notifyDataSetChanged();
						// With pageSize 20 and totalCount 45, the list reaches 20, then 40, and
						// pageIndex goes to 2, then 3, with load-more on. At 45 the check fails,
						// load-more is switched off and pageIndex stays at 3.
						if (entity.data.size() < en.totalCount) {
							pageIndex++;
							listview.setPullLoadEnable(true);
						}else {
							listview.setPullLoadEnable(false);
						}
					} else if (pageIndex == 1) {
						showStatusError(R.drawable.tip, "没有信息");
					} else {
						// An empty later page keeps the rows already listed and ends load-more.
						listview.setPullLoadEnable(false);
					}
				} else {
					showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
				}
			} else {
				T.show(mContext, "没有任何数据");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};


	/**
	 * Opens the ranking screen; it takes no extras.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, PHActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ph);

	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("最新销售榜");

		// The header is inflated with no parent and attached to the list, so it scrolls with the
		// rows.
		View headView = LayoutInflater.from(mContext).inflate(R.layout.ph_head, null);

		listview = vId(R.id.listview);
		listview.addHeaderView(headView);
		adapter_list = new PHAdapter(mContext,entity);
		listview.setAdapter(adapter_list);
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

		head1 = (RoundImageView) headView.findViewById(R.id.head1);
		head2 = (RoundImageView) headView.findViewById(R.id.head2);
		head3 = (RoundImageView) headView.findViewById(R.id.head3);
		name1 = (TextView) headView.findViewById(R.id.name1);
		name2 = (TextView) headView.findViewById(R.id.name2);
		name3 = (TextView) headView.findViewById(R.id.name3);
		info1 = (TextView) headView.findViewById(R.id.info1);
		info2 = (TextView) headView.findViewById(R.id.info2);
		info3 = (TextView) headView.findViewById(R.id.info3);
		com1 = (TextView) headView.findViewById(R.id.com1);
		com2 = (TextView) headView.findViewById(R.id.com2);
		com3 = (TextView) headView.findViewById(R.id.com3);
		layout1 = (FrameLayout) headView.findViewById(R.id.layout1);
		layout2 = (FrameLayout) headView.findViewById(R.id.layout2);
		layout3 = (FrameLayout) headView.findViewById(R.id.layout3);

		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);

		// Requests the first page. initPresenter must already have run, or getPresenter is still
		// null here.
		getPresenter.doRequest();
	}

	@Override
	public void refresh() {
		// Re-requests with the current pageIndex and does not clear the list. Any overlap with
		// rows already held is dropped by the Id check in onSuccss.
		getPresenter.doRequest();
	}

	/**
	 * 刷新
	 */
	public void refreshData() {
		// Load-more stays off until the first response decides, in onSuccss, whether more entries
		// remain.
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		pageIndex = 1;
		// The list is emptied before the request, so the Id check starts from nothing and page 1
		// fills it again.
		entity.data.clear();
		adapter_list.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	/**
	 * 加载更多
	 */
	private void loadMoreData() {
		// Relies on the last successful page having already moved pageIndex forward.
		getPresenter.doRequest();
	}

	/**
	 * 设置数据
	 */
	public void setData() {
		// Each slot is filled only if the list reaches that position. With two entries, the third
		// slot keeps whatever it showed before.
		if(entity.data.size()>=1) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(0).Avatar), head1, R.drawable.user_head);
			name1.setText(entity.data.get(0).Name);
			info1.setText("共销售"+entity.data.get(0).Sales+"套");
			com1.setText(entity.data.get(0).CompanyName);
		}
		if(entity.data.size()>=2) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(1).Avatar), head2, R.drawable.user_head);
			name2.setText(entity.data.get(1).Name);
			info2.setText("共销售"+entity.data.get(1).Sales+"套");
			com2.setText(entity.data.get(1).CompanyName);
		}
		if(entity.data.size()>=3) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(2).Avatar), head3, R.drawable.user_head);
			name3.setText(entity.data.get(2).Name);
			info3.setText("共销售"+entity.data.get(2).Sales+"套");
			com3.setText(entity.data.get(2).CompanyName);
		}
	}

	@Override
	public void initPresenter() {
		// Ties the presenter to getView; every doRequest call in this class goes through it.
		getPresenter = new NewBasePresenter<PHEntity>(getView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}
}
