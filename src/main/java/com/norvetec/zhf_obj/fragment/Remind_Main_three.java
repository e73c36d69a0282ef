/*
 * Shows a paged list of reminders fetched with action getRemind and status "2", each bound to a
 * card with its expiry time, status and a call button. onAttach stores the context, onCreateView
 * builds the list and adapter, and onViewCreated creates the presenter and triggers the first
 * load. Refresh resets page to 1 and empties entity.data before requesting, load-more requests the
 * current page, and onSuccss appends the response and turns load-more on only while fewer rows are
 * held than totalCount. Failures show a full error status on the first page and a toast
 * afterwards.
 */
package com.norvetec.zhf_obj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.RemindListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class Remind_Main_three extends BaseFragment implements View.OnClickListener,
		CommonListAdapter.CommonListAdapterImplement {
	private RelativeLayout f_title_bar;
	private NZListView listview;
	private CommonListAdapter adapter;
	private Context mContext;
	/**
	 * Holds all rows loaded since the last refresh and backs the adapter's count and items.
	 */
	private RemindListEntity entity = new RemindListEntity();
	private int rows = 15;
	/**
	 * Next page index sent as pageIndex; it only moves forward in onSuccss.
	 */
	private int page = 1;

	public void setLayout(RelativeLayout f_title_bar) {
		this.f_title_bar = f_title_bar;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses mContext from onAttach; the inflated layout is kept in the inherited child field
		// and the base class supplies the returned view.
		child = LayoutInflater.from(mContext).inflate(R.layout.remind_main,
				null);
		listview = (NZListView) child.findViewById(R.id.listview);
		adapter = new CommonListAdapter(mContext, this);
		listview.setAdapter(adapter);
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
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// refreshData needs this presenter, so it can run only after the view is created.
		getPresenter = new NewBasePresenter<RemindListEntity>(getView);
		refreshData();
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

	private NewBasePresenter<RemindListEntity> getPresenter;

	public void refreshData() {
		listview.setPullRefreshEnable(true);
		// Load-more is disabled until a response shows rows remain beyond those held.
		listview.setPullLoadEnable(false);
		page = 1;
		entity.data.clear();
		adapter.notifyDataSetChanged();
		getPresenter.doRequest();
	}

	private void loadMoreData() {
		// If this request fails, page is not advanced, so the next pull retries the same page.
		getPresenter.doRequest();
	}

	private INewBaseView<RemindListEntity> getView = new INewBaseView<RemindListEntity>() {

		@Override
		public String getUrl() {
			return "http://api.example/api/v3/customer.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			Map<String, String> condition = new HashMap<String, String>();
			condition.put("action", "getRemind");
			condition.put("status", "2");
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
		public Class<RemindListEntity> getTClass() {
			return RemindListEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			listview.stopRefresh();
			listview.stopLoadMore();
			// On the first page the error replaces the list content; later failures only toast, so
			// already loaded rows stay.
			if (page == 1) {
				showStatusError(f_title_bar, R.drawable.tip, tip);
			} else {
				T.show(mContext, tip);
			}
		}

		@Override
		public void onSuccss(RemindListEntity obj) {
			listview.stopRefresh();
			listview.stopLoadMore();
			hideStatusError();
			if (obj != null) {
				if (obj.data != null && obj.data.size() > 0) {
					entity.data.addAll(obj.data);
					adapter.notifyDataSetChanged();
					// For example, with totalCount 20 the first response of 15 rows moves page to
					// 2 and enables load-more, and the second brings the total to 20 and disables
					// it.
					if (entity.data.size() < obj.totalCount) {
						page++;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else {
					// Any response with no rows, even from load-more, shows the no-data status.
					showStatusError(f_title_bar, R.drawable.tip, "没有数据");
				}
			} else {
				showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
			}
		}

		@Override
		public void onLoading() {
			listview.loading();
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	@Override
	public int getAdapterCount() {
		return entity.data.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.remind_main_one_cell;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		// ob is final because the call button's listener captures it to use that reminder's
		// number.
		final RemindListEntity.Data ob = entity.data.get(position);
		holder.getView(TextView.class, R.id.last_time).setText(ob.ExpireTime);
		holder.getView(TextView.class, R.id.time).setText(ob.AddTime);
		holder.getView(TextView.class, R.id.name_sex).setText(ob.Name);
		holder.getView(TextView.class, R.id.mobile).setText("客户电话：" + ob.Mobile);
		holder.getView(TextView.class, R.id.title).setText("楼盘名称：" + ob.HouseName);
		holder.getView(TextView.class, R.id.status).setText("状        态：" + ob.Status);
		holder.getView(LinearLayout.class,R.id.call_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the "tel:" scheme and the client's number to AppUtils.doAction.
				AppUtils.doAction(mContext, "tel:", ob.Mobile);
			}
		});

	}
}
