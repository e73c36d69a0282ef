/*
 * Lets the user search buildings by keyword, page through the results, and pick one to hand back
 * to the calling screen. start passes an initial keyword, and initView puts it into the search
 * field and triggers the first load. refreshData, loadMoreData and getList share pageIndex,
 * mKeyword, datas and the isLoadMore flag with the asynchronous network callback. A refresh
 * replaces datas and a load-more appends to it. Tapping a row returns its id and name plus the
 * current keyword through setResult.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingSearchCommunityActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {

    public static final String SELECTED_DATA_ID = "SELECTED_DATA_ID";
    public static final String SELECTED_DATA_NAME = "SELECTED_DATA_NAME";
    public static final String SELECTED_DATA_KEYWORD = "SELECTED_DATA_KEYWORD";

    private List<OldHouseSelectBuildingBean.ItemsBean> datas = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private String mKeyword = "";
    private CommonListAdapter mAdapter;

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.iet_search)
    ImitationIOSEditText mIetSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.listview)
    NZListView mListview;

    /**
     * The context is cast to Activity, so a non-activity context throws ClassCastException, and
     * the result arrives in the caller's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, String keyWord) {
        Intent intent = new Intent(context, BuildingSearchCommunityActivity.class);
        intent.putExtra(SELECTED_DATA_KEYWORD, keyWord);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKeyword = getIntent().getStringExtra(SELECTED_DATA_KEYWORD);

        setContentView(R.layout.activity_building_search_community);
        // Binding follows setContentView so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        isHiddenToolbar(true);;

        mListview.setPullRefreshEnable(true);
        // Paging starts disabled and is switched on only after a response reports more items than
        // are held.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is shifted down by one, so position 1 maps to datas index 0 and
                // position 0 is not treated as a data row.
                OldHouseSelectBuildingBean.ItemsBean data = datas.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra(SELECTED_DATA_ID, data.getId());
                intent.putExtra(SELECTED_DATA_NAME, data.getName());
                intent.putExtra(SELECTED_DATA_KEYWORD, mKeyword);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });

        mIetSearch.setText(mKeyword);

        mIetSearch.setOnEditorActionListener(this);

        // Runs the first search with the keyword that start passed in.
        refreshData();
    }

    /**
     * Restarts at page 1 with the trimmed field text as the keyword. An empty keyword hides the
     * list and clears the data without sending any request.
     */
    public void refreshData() {
        isLoadMore = false;
        pageIndex = 1;
        mKeyword = mIetSearch.getText().trim();
        if (!StringUtil.isNullOrEmpty(mKeyword)) {
            mListview.setVisibility(View.VISIBLE);
            showLoading();
            getList();
        } else {
            mListview.setVisibility(View.GONE);
            datas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The page is advanced before the request, and onFailure steps it back if the request fails.
     */
    private void loadMoreData() {
        isLoadMore = true;
        pageIndex++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both ids are wired by the binder, so back closes the screen and the search text view
        // reruns the search.
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                refreshData();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed, and returning false for other actions
        // leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            handled = true;
        }
        return handled;
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_building_search_community;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The adapter indexes datas directly, without the one-row offset used by the click
        // handler.
        OldHouseSelectBuildingBean.ItemsBean data = datas.get(position);

        holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
    }

    /**
     * Sends the keyword, page number and page size as string query values to the building list
     * API.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        // 关键字
        map.put("keyword", mKeyword);
        // 分页页码
        map.put("page", "" + pageIndex);
        // 每页条数
        map.put("limit", "" + pageSize);

        Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> flowable = ApiManager.getApiManager().getApiService()
                .getBuildingListData(map);

        // The request runs on a new thread while results are delivered on the main thread, so the
        // callbacks can update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectBuildingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSelectBuildingBean> entity) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        OldHouseSelectBuildingBean data = entity.getData();
                        List<OldHouseSelectBuildingBean.ItemsBean> items = data != null ? data.getItems() : null;
                        // When items are present, a load-more appends them, while a refresh
                        // replaces datas with the returned list itself.
                        if (entity != null && items != null) {
                            if (isLoadMore)
                                datas.addAll(items);
                            else
                                datas = items;

                            mAdapter.notifyDataSetChanged();

                            // An empty result shows the no-data tip over the search bar instead of
                            // an empty list.
                            if (datas.size() <= 0) {
                                showStatusError(mLlSearch, R.drawable.tip, R.string.noDataClick);
                            } else {
                                // With 25 total items and a page size of 10, pages 1 and 2 leave
                                // 10 and then 20 items held, so paging stays on. Page 3 brings the
                                // count to 25 and turns paging off.
                                if (datas.size() < data.getTotalItems())
                                    mListview.setPullLoadEnable(true);
                                else
                                    mListview.setPullLoadEnable(false);
                            }
                        } else {
                            // Without items, the server's message is shown as the error text.
                            showStatusError(mLlSearch, R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failure on the first page shows the full error overlay, while a
                        // failure on a later page only shows a toast so the loaded rows stay
                        // visible.
                        if (pageIndex == 1)
                            showStatusError(mLlSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        else
                            T.show(mContext, "获取数据失败,点击刷新");
                        // Rolling the page back makes the next pull retry the page that failed
                        // rather than skip it.
                        if (isLoadMore)
                            pageIndex--;
                    }
                });
    }
}
