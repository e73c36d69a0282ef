/*
 * Shows a paged sales ranking whose first three entries also fill a header card. NewBasePresenter
 * drives each request through the getView callbacks, which supply URL, parameters and method and
 * receive the result. Every page is merged by Id into the one shared entity, which the list
 * adapter displays. pageIndex is the shared cursor: refreshData resets it to 1 and clears the
 * rows, and onSuccss advances it while rows remain.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.PHAdapter;
import com.norvetec.zhf_obj.entity.PHEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行榜
 */
public class FX_OR_PT_RankingMain extends BaseFragment implements View.OnClickListener {
	private Context mContext;
	private RoundImageView head1,head2,head3;
	private TextView name1,name2,name3,info1,info2,info3,com1,com2,com3;
	private FrameLayout layout1,layout2,layout3;
	
	private NZListView listview;
	private PHAdapter adapter_list;
	/**
	 * The adapter keeps this same instance, so appending to entity.data and calling
	 * notifyDataSetChanged is enough to update the list.
	 */
	private PHEntity entity = new PHEntity();
	/**
	 * One-based page number, read by getMap at request time rather than copied.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;
	
	private NewBasePresenter<PHEntity> getPresenter;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		child = LayoutInflater.from(mContext).inflate(R.layout.fx_or_pt_ranking_main, null);
		View headView = LayoutInflater.from(mContext).inflate(R.layout.ph_head, null);
		listview = (NZListView) child.findViewById(R.id.listview);
		// The header holds the top-three card, so it scrolls with the rows.
		listview.addHeaderView(headView);
		adapter_list = new PHAdapter(mContext, entity);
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
		
		// getView is a field initialized at construction, so it is set by now; the first request
		// goes out with pageIndex 1.
		getPresenter = new NewBasePresenter<>(getView);
		getPresenter.doRequest();
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void refresh() {
		getPresenter.doRequest();
	}
	
	public void refreshData() {
		// Load-more stays off until a page arrives and onSuccss decides whether more remain.
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		pageIndex = 1;
		entity.data.clear();
		adapter_list.notifyDataSetChanged();
		getPresenter.doRequest();
	}
	
	private void loadMoreData() {
		// Uses pageIndex as already advanced by the previous success, so no increment happens
		// here.
		getPresenter.doRequest();
	}
	
	
	private INewBaseView<PHEntity> getView = new INewBaseView<PHEntity>() {
		
		@Override
		public String getUrl() {
			return "http://app.example/api/v3/base.ashx";
		}
		
		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<String, String>();
			condition.put("action", "cmyRanking");
			condition.put("pageIndex", pageIndex+"");
			condition.put("pageSize", pageSize+"");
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
			listview.stopRefresh();
			listview.stopLoadMore();
			// A failed first page replaces the screen with an error state; a failed later page
			// only toasts, keeping the rows already listed.
			if (pageIndex == 1) {
				showStatusError(R.drawable.tip, tip);
			} else {
				com.belsavel.utils.T.show(mContext, tip);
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
					if (en.data != null && en.data.size()>0) {
						// Appends only rows whose Id is not yet listed: with Ids 1 and 2 shown and
						// a page of 2 and 3, only 3 is added.
						for (PHEntity.Data mNewData : en.data) {
							boolean b = false;
							for (PHEntity.Data mCurrentData : entity.data) {
								if (mNewData.Id == mCurrentData.Id) {
									b = true;
									break;
								}
							}
							
							if (b == false) {
								entity.data.add(mNewData);
							}
						}
						
						setData();
						adapter_list.notifyDataSetChanged();
						
						// With totalCount 45 and pageSize 20: after page 1 20 < 45 so pageIndex
						// becomes 2, after page 2 40 < 45 gives 3, after page 3 45 stops
						// load-more.
						if (entity.data.size() < en.totalCount) {
							pageIndex ++;
							listview.setPullLoadEnable(true);
						} else {
							listview.setPullLoadEnable(false);
						}
					} else if (entity.data.size() > 0) {
						// An empty later page keeps the rows already listed and ends load-more.
						listview.setPullLoadEnable(false);
					} else {
						// Reached only when nothing was received and nothing is listed.
						showStatusError(R.drawable.tip, "没有信息");
					}
				} else {
					showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
				}
			} else {
				com.belsavel.utils.T.show(mContext, "没有任何数据");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};
	
	/**
	 * Fills the header from the first three merged rows; with only two rows, slot three keeps
	 * whatever it showed before.
	 */
	public void setData() {
		if (entity.data.size()>=1) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(0).Avatar), head1,R.drawable.user_head);
			name1.setText(entity.data.get(0).Name);
			// Sales is embedded in the label as a unit count, for example "共销售12套".
			info1.setText("共销售" + entity.data.get(0).Sales + "套");
			com1.setText(entity.data.get(0).CompanyName);
		}
		if (entity.data.size()>=2) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(1).Avatar), head2,R.drawable.user_head);
			name2.setText(entity.data.get(1).Name);
			info2.setText("共销售" + entity.data.get(1).Sales + "套");
			com2.setText(entity.data.get(1).CompanyName);
		}
		if (entity.data.size()>=3) {
			ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(2).Avatar), head3,R.drawable.user_head);
			name3.setText(entity.data.get(2).Name);
			info3.setText("共销售" + entity.data.get(2).Sales + "套");
			com3.setText(entity.data.get(2).CompanyName);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout1:
			
			break;
		case R.id.layout2:
			
			break;
		case R.id.layout3:
			
			break;
			

		}
	}
}
