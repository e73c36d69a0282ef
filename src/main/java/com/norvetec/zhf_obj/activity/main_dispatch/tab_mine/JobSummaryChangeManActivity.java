/*
 * Shows a paged, searchable list of people and lets the user toggle which of them are selected,
 * then returns the selection to the caller. The caller's selection arrives as a serialized extra,
 * is changed in place as rows are tapped, and is sent back under the same key when submit is
 * pressed. Fetched pages pile up in mAllEntity, and mPage holds the next page to request. Every
 * refresh path (pull-to-refresh, the search key and the base refresh hook) goes through
 * refreshData, which resets mPage to 1; load-more reuses the current search text and mPage.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.JobSummarySelectManAdapter;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobSummaryChangeManActivity extends ZHFBaseActivity implements
		View.OnClickListener, TextView.OnEditorActionListener {

	/**
	 * The selection being edited; initView replaces it with the one passed to start.
	 */
	private PersonListBean mListEntity = new PersonListBean();
	/**
	 * Every person fetched so far for the current search, page after page; emptied on each
	 * refresh.
	 */
	private PersonListBean mAllEntity = new PersonListBean();
	private JobSummarySelectManAdapter mAdapter;
	private NZListView mListView;
	private ImitationIOSEditText search;
	private int rows = 10;
	/**
	 * Next page to request, starting at 1; raised only after a successful page that leaves more
	 * items on the server.
	 */
	private int mPage = 1;
	private TextView mSubmit;
	/**
	 * Serves as the request code in start and as the result code on submit, so the caller sees 200
	 * for both.
	 */
	public static final int resultCode = 200;

	/**
	 * The context is cast to Activity to start this screen for a result; the entity goes under the
	 * same key that initView reads and onClick writes back.
	 */
	public static void start(Context context, PersonListBean entity) {
		Intent intent = new Intent(context, JobSummaryChangeManActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mListEntity", entity);
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, resultCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.job_summary_chuangeman);
	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("选择");
		mListEntity = (PersonListBean) (getIntent()
				.getSerializableExtra("mListEntity"));
		mListView = (NZListView) findViewById(R.id.listview);
		// The adapter gets both lists; the click handler below changes the selection and then
		// notifies the adapter.
		mAdapter = new JobSummarySelectManAdapter(this, mAllEntity, mListEntity);
		mListView.setAdapter(mAdapter);
		mListView.setPullRefreshEnable(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(new NZListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				refreshData();
			}

			@Override
			public void onLoadMore() {
				loadMoreData();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The click position runs one ahead of the data index, so position 1 maps to
				// mAllEntity.items[0].
				PersonListBean.PersonInfoBean ob = mAllEntity.items.get(position - 1);
				PersonListBean.PersonInfoBean tmp;
				boolean ischeck = false;
				int index = -1;
				// Looks for the tapped person in the selection by id: if found they are removed,
				// otherwise added, so each tap toggles.
				for (int i = 0; i < mListEntity.items.size(); i++) {
					tmp = mListEntity.items.get(i);
					if (tmp.getId().equals(ob.getId())) {
						ischeck = true;
						index = i;
					}
				}
				if (!ischeck) {
					mListEntity.items.add(ob);
				} else {
					mListEntity.items.remove(index);
				}
				mAdapter.notifyDataSetChanged();
			}
		});
		mSubmit = (TextView) findViewById(R.id.submit);
		mSubmit.setOnClickListener(this);
		search = (ImitationIOSEditText) findViewById(R.id.search1);
		search.setOnEditorActionListener(this);
		refreshData();
	}

	public void refreshData() {
		// Starting over from page 1 with an empty list keeps new results from being appended to
		// those of an earlier search.
		mPage = 1;
		mAllEntity.items.clear();
		mAdapter.notifyDataSetChanged();
		getPersonList(search.getText().toString().trim());
	}

	/**
	 * Uses mPage as the last successful response left it.
	 */
	private void loadMoreData() {
		getPersonList(search.getText().toString().trim());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			// The result rides on this screen's own intent, with the edited selection overwriting
			// the extra it arrived with.
			Intent intent = getIntent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("mListEntity", mListEntity);
			intent.putExtras(bundle);
			setResult(resultCode, intent);
			finish();
			break;
		}
	}

	public void getPersonList(final String queryString) {
		showLoading("加载数据中...");
		Flowable<ApiBaseEntity<PersonListBean>> flowable = ApiManager
				.getApiManager().getApiService()
				.getPersonList(queryString, mPage);
		// The request runs on a new thread and the callbacks run on the main thread, where the
		// list and views are touched.
		flowable.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PersonListBean>>() {
					@Override
					public void onSuccess(ApiBaseEntity<PersonListBean> entity) {
						dismissLoading();
						mListView.stopRefresh();
						mListView.stopLoadMore();
						hideStatusError();
						// An empty page shows the no-data status; if the items list itself is
						// missing, load-more is also turned off and nothing is appended.
						if (entity == null || entity.getData().getItems() == null
								|| entity.getData().getItems().size() <= 0) {
							showStatusError(search, R.drawable.tip,
									R.string.noDataClick);
							if (entity == null || entity.getData().getItems() == null) {
								mListView.setPullLoadEnable(false);
								return;
							}
						}
						mAllEntity.items.addAll(entity.getData().getItems());
						mAdapter.notifyDataSetChanged();
						// Paging goes on while fewer items are held than the server total: with a
						// total of 25 and 10 per page, pages 1 and 2 leave 10 and 20 held and
						// raise mPage, and page 3 brings 25 and turns load-more off.
						if (mAllEntity.items.size() < entity.getData().getTotalItems()) {
							mPage++;
							mListView.setPullLoadEnable(true);
						} else {
							mListView.setPullLoadEnable(false);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						dismissLoading();
						hideStatusError();
						mListView.stopRefresh();
						mListView.stopLoadMore();
						// mPage still being 1 means no page has loaded yet, so the full error view
						// is shown; later failures keep the list and only show a toast.
						if (mPage == 1) {
							showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
						} else {
							T.show(mContext, "获取数据失败,点击刷新");
						}
					}
				});
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action starts a new search; returning true consumes it, and
		// other actions pass on.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			refreshData();
			return true;
		}
		return false;
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}

}
