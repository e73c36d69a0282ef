/*
 * Shared base for the house record screens. It owns a pull-to-refresh list, the page counter and
 * the loaded rows, and asks the subclass only for a title, a request for the current page, how to
 * unpack rows, and each row's three texts. A refresh resets to page 1 and replaces the rows, while
 * a load-more raises the page and appends. After each success hasMore decides whether load-more is
 * offered, so a subclass that keeps the default gets one unpaged list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情下的记录列表（activity_house_record_list，行为 item_house_record 的名称、时间、内容）：
 * 下拉从第一页重取，hasMore 为真时上拉取下一页（mPageIndex）。子类给出标题、请求、取出的行和每行的文字。
 * D 是接口返回的 data，T 是一行。
 */
public abstract class HouseRecordListActivity<D, T> extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    protected static final int PAGE_SIZE = 10;
    /**
     * Subclasses read this inside request() to pick the page. refreshData and onLoadMore both set
     * it before getList runs.
     */
    protected int mPageIndex = 1;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private final ArrayList<T> mDatas = new ArrayList<>();

    protected abstract String listTitle();

    protected abstract Flowable<ApiBaseEntity<D>> request();

    protected abstract List<T> items(D data);

    /** 一行的名称、时间、内容 */
    protected abstract String[] row(T bean);

    /** 取到这一页后是否还有下一页；默认不分页 */
    protected boolean hasMore(D data, int loaded) {
        return false;
    }

    protected void onRowClick(T bean) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_record_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(listTitle());
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response shows that another page exists.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onFailure lowers it again so that a
                // retry asks for the same page.
                mPageIndex++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新的头
                if (position >= 1 && position <= mDatas.size()) {
                    // Rows come after the header, so the tapped row is at position minus one.
                    // Positions past the last row are ignored.
                    onRowClick(mDatas.get(position - 1));
                }
            }
        });
        showLoading();
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void refreshData() {
        mPageIndex = 1;
        getList();
    }

    private void getList() {
        request().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<D> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200) {
                            // Old rows are cleared only once the new first page has arrived, so
                            // the list stays filled while it reloads.
                            if (mPageIndex == 1) {
                                mDatas.clear();
                            }
                            D data = entity.getData();
                            // A null data object or a null items list adds nothing but is still
                            // handled as a success.
                            List<T> items = data == null ? null : items(data);
                            if (items != null) {
                                mDatas.addAll(items);
                            }
                            mAdapter.notifyDataSetChanged();
                            // hasMore receives the total number of rows held after appending, not
                            // the size of this page.
                            mListView.setPullLoadEnable(data != null && hasMore(data, mDatas.size()));
                            if (mDatas.size() == 0) {
                                // The empty status is shown only when no rows are held at all, so
                                // an empty later page keeps the earlier rows on screen.
                                showStatusError(R.drawable.tip, R.string.noDataClick);
                            }
                        } else {
                            showStatusError(R.drawable.tip, entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failed first page replaces the screen with an error. A failed later
                        // page keeps its rows and steps the page counter back.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_record;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // row must return at least three strings: name, time and content, in that order.
        String[] texts = row(mDatas.get(position));
        holder.getView(TextView.class, R.id.tv_name).setText(texts[0]);
        holder.getView(TextView.class, R.id.tv_time).setText(texts[1]);
        holder.getView(TextView.class, R.id.tv_content).setText(texts[2]);
    }
}
