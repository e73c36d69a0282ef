/*
 * Shows a paged, pull-to-refresh list of popular activity entries and opens a tapped entry's
 * LinkUrl in PopularActivityDetailsActivity. The NZListView drives refreshData and loadMoreData,
 * which both fire the presenter. The presenter takes the URL, parameters and method from the
 * getView callback and reports back through onSuccss or onFaild. datas and pageIndex are the
 * shared state: refresh resets them, getMap sends pageIndex, and onSuccss merges new rows and
 * advances pageIndex only while the server's totalCount is not yet reached. CommonListAdapter
 * draws rows by calling back into getAdapterCount and getAdapterItemView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.popular_activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.PopularActivityEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PopularActivityActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

	private NZListView listview;
	private CommonListAdapter mAdapter;
	
	private ArrayList<PopularActivityEntity.Data> datas = new ArrayList<PopularActivityEntity.Data>();
	
	private NewBasePresenter getPresenter;
	
	private int pageIndex = 1;
	private int pageSize = 10;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popular_activity);
	}

	@Override
	public void initPresenter() {
		// The presenter is given getView, from which it takes every request detail and to which it
		// delivers each result.
		getPresenter = new NewBasePresenter<PopularActivityEntity>(getView);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("成交宝典");
		
		listview = (NZListView) vId(R.id.listview);
		mAdapter = new CommonListAdapter(this);
		listview.setAdapter(mAdapter);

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
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The click position is one ahead of the datas index, so list position 1 opens
				// datas index 0.
				PopularActivityEntity.Data data = datas.get(position-1);
				PopularActivityDetailsActivity.start(PopularActivityActivity.this,data.LinkUrl);
			}
			
		});

		refreshData();
	}

	/**
	 * Resets to page 1 and empties the list before requesting. Load-more stays off until a
	 * response shows that more rows exist.
	 */
	public void refreshData() {
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		pageIndex = 1;
		datas.clear();
		mAdapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}
	
	/**
	 * Requests whatever pageIndex onSuccss left, which has already been advanced to the next page.
	 */
	private void loadMoreData() {
		getPresenter.doRequest();
	}
	
	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

	@Override
	public int getAdapterCount() {
		return datas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.activity_popular_activity_listitem;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		PopularActivityEntity.Data data = datas.get(position);
		ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class, R.id.image));
		holder.getView(TextView.class, R.id.title).setText(data.Title);
		holder.getView(TextView.class, R.id.add_time).setText(data.AddTime);
	}
	
	
	private INewBaseView<PopularActivityEntity> getView = new INewBaseView<PopularActivityEntity>() {

		@Override
		public String getUrl() {
			return "http://app-api.example:8093/api/v4/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("action", "getActivity");
			// The city id comes from preferences under "currentCityId" and is sent as a string.
			map.put("ownedCity", PreUtils.getInt(mContext, "currentCityId")+"");
			map.put("keyword", "");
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
			return mContext;
		}

		@Override
		public Class<PopularActivityEntity> getTClass() {
			return PopularActivityEntity.class;
		}

		@Override
		public void onFaild(String code, String msg) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// While pageIndex is 1 the failure replaces the screen with an error. Once paging has
			// advanced it is only a toast, and the rows already shown stay.
			if(pageIndex == 1){
				showStatusError(R.drawable.tip, msg);
			}else{
				com.belsavel.utils.T.show(mContext, msg);
			}
		}

		@Override
		public void onSuccss(PopularActivityEntity t) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if(t != null){
				if(t.data != null && t.data.size()>0){

					// skip entries already in the list
					for (PopularActivityEntity.Data mNewData : t.data) {

						boolean b = false;
						for (PopularActivityEntity.Data mCurrentData : datas) {
							if(mNewData.Id.equals(mCurrentData.Id)) {
								b = true;
								break;
							}
						}
						if (!b) datas.add(mNewData);
					}

					mAdapter.notifyDataSetChanged();
					// With totalCount 25 and pageSize 10, after two pages datas holds 20, so
					// pageIndex becomes 3 and load-more stays on. After page three it holds 25 and
					// load-more is turned off.
					if(datas.size()<t.totalCount){
						pageIndex = pageIndex+1;
						listview.setPullLoadEnable(true);
					}else{
						listview.setPullLoadEnable(false);
					}
				}else{
					// An empty data list shows this message on any page, not just the first.
					showStatusError(R.drawable.tip, "没有成交宝典信息");
				}
			}else{
				showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
		
	};

}
