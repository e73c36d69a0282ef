/*
 * Shows the user's check-in records as a paged list with pull-to-refresh and load-more.
 * refreshData resets to page 1, clears the shared entity.data and requests; loadMoreData just
 * requests again, because onSuccss already advanced page. The request sends page and rows, and
 * each success appends rows and enables load-more while fewer than totalCount are loaded. The
 * adapter draws entity.data through the getAdapter callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.SignRecordEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class Sign_RecordActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter
		.CommonListAdapterImplement {
	private NZListView listview;
	private  NewBasePresenter<SignRecordEntity> getPresenter;
	/**
	 * Holds all loaded rows; refreshData calls clear on its data, so it relies on a new
	 * SignRecordEntity having a list.
	 */
	private SignRecordEntity entity = new SignRecordEntity();
	private CommonListAdapter adapter;
	/**
	 * Page size sent as pageSize; page is the next page index to request.
	 */
	private int rows = 10;
	private int page = 1;
	public static void
	start(Context context) {
		Intent intent = new Intent(context, Sign_RecordActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_record);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		isHiddenToolbar(false);
		setTitle("签到记录");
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
		refreshData();
	}

	@Override
	public void initPresenter() {
	getPresenter = new NewBasePresenter<>(getView);
	}

	public void refreshData() {
		listview.setPullRefreshEnable(true);
		// Load-more stays off until a page reports more rows remain.
		listview.setPullLoadEnable(false);
		page = 1;
		entity.data.clear();
		adapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	private void loadMoreData()
	{
		// page was already incremented by the last success, so this fetches the following page.
		getPresenter.doRequest();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void refresh()
	{
		super.refresh();
		refreshData();
	}

	private INewBaseView<SignRecordEntity> getView = new INewBaseView<SignRecordEntity>() {
		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<>();
			condition.put("action", "getCheckList");
			condition.put("pageIndex", page + "");
			condition.put("pageSize", rows + "");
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
		public Class<SignRecordEntity> getTClass() {
			return SignRecordEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// While page is still 1 nothing has loaded, so the error fills the screen; later
			// failures only toast.
			if (page == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(SignRecordEntity e) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (e != null) {
				if (e.data != null && e.data.size() > 0) {

					entity.data.addAll(e.data);
					adapter.notifyDataSetChanged();
					// With totalCount 25 and rows 10: 10 loaded gives page 2, 20 gives page 3, and
					// at 25 load-more turns off.
					if (entity.data.size() < e.totalCount) {
						page++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else {
					// An empty page shows this status even when earlier rows are already listed.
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
	public int getAdapterCount() {
		return entity.data.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.sign_record_cell;
	}
	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		SignRecordEntity.Data ob = entity.data.get(position);
		holder.getView(TextView.class, R.id.address).setText(ob.Addr);
		holder.getView(TextView.class, R.id.time).setText(ob.Time + " " + ob.Week);
		// An empty remark shows 暂无; the image path goes through UrlUtils.integrity before loading.
		holder.getView(TextView.class, R.id.remarks).setText(StringUtils.isEmpty(ob.Remarks)?"暂无":ob.Remarks);
		ImageLoaderKit.loadImage(UrlUtils.integrity(ob.Image), holder.getView(ImageView.class, R.id.img));
	}
}
