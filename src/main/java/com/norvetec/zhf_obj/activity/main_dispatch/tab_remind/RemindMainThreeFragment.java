/*
 * Shows a pull-to-refresh, paged list of reminder records fetched by POST through a
 * NewBasePresenter. Each page is appended to one shared RemindListEntity, which also supplies the
 * adapter's row count. refreshData resets to page one and clears the list, while loadMoreData
 * requests whatever page the counter now holds; the getView callback builds its parameters from
 * that counter at request time. On success the counter advances only while fewer rows are held
 * than the server's totalCount, which also decides whether load-more stays enabled. Failures show
 * a status error for the first page and a toast for later pages.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.RemindListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class RemindMainThreeFragment extends BaseFragment implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
    private RelativeLayout f_title_bar;
    private Context mContext;
    private NZListView listview;
    private CommonListAdapter adapter;
    private NewBasePresenter<RemindListEntity> getPresenter;
    private RemindListEntity entity = new RemindListEntity();
    /**
     * rows is the page size sent to the server; page is the next page index to request, starting
     * at 1.
     */
    private int rows = 15, page = 1;

    /**
     * The title bar given here is the view the status error is shown against, so it should be set
     * before a request can fail or return empty.
     */
    public void setLayout(RelativeLayout f_title_bar) {
        this.f_title_bar = f_title_bar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list and its adapter hang off the inflated child view; the list's refresh and
        // load-more gestures route into refreshData and loadMoreData.
        child = LayoutInflater.from(mContext).inflate(R.layout.remind_main, null);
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
        // The presenter is created here, after the views exist, because refreshData immediately
        // uses both listview and the presenter.
        getPresenter = new NewBasePresenter<>(getView);
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();

        refreshData();
    }

    public void refreshData() {
        listview.setPullRefreshEnable(true);
        // Load-more stays off until a successful response shows more rows remain.
        listview.setPullLoadEnable(false);
        page = 1;
        // Clearing the shared data first keeps a refresh from appending page one onto old rows.
        entity.data.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // No counter change here: page was already advanced by the previous successful response.
        getPresenter.doRequest();
    }

    private INewBaseView<RemindListEntity> getView = new INewBaseView<RemindListEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "getRemind");
            condition.put("status", "2");
            // page is read when the request is built, so it reflects the latest reset or
            // increment.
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
        public void onLoading() {
            listview.loading();
        }

        @Override
        public void onFaild(String code, String message) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // page is still 1 only if no response with remaining rows has arrived yet, so such a
            // failure gets the status error rather than a toast.
            if (page == 1) {
                showStatusError(f_title_bar, R.drawable.tip, message);
            } else {
                T.show(mContext, message);
            }
        }

        @Override
        public void onSuccss(RemindListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();

            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // Appends to the fragment's own entity, not the response parameter that
                    // shadows its name.
                    RemindMainThreeFragment.this.entity.data.addAll(entity.data);
                    adapter.notifyDataSetChanged();
                    // For example, with totalCount 40 and 15 rows per page, page advances to 2 and
                    // then 3 after 15 and 30 rows are held; after page 3 brings the total to 40,
                    // load-more is switched off.
                    if (RemindMainThreeFragment.this.entity.data.size() < entity.totalCount) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page shows the no-data status even when earlier pages are already
                    // listed.
                    showStatusError(f_title_bar, R.drawable.tip, "没有数据");
                }
            } else {
                showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }
    };

    @Override
    public int getAdapterCount() {
        // The row count is the accumulated data, so it grows as pages are appended and drops to
        // zero on refresh.
        return entity.data.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.remind_main_three_cell;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
