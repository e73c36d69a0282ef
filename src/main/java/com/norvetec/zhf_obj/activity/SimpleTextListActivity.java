/*
 * Base list screen over an NZListView and a CommonListAdapter, with this activity as the adapter's
 * source: getAdapterCount, getAdapterContentView and getAdapterItemView read mDatas and row.
 * refresh sets mPage to 1 and calls getList. Load-more increments mPage and calls getList without
 * resetting it, and getList clears mDatas only when mPage is 1. Every reply first runs
 * stopLoading, which also hides any earlier tip, and then either shows a new tip anchored to
 * mStatusAnchor or fills the list. onCreate picks the layout by whether tabs() is null, and
 * initView reads tabs() again, so the two calls have to agree.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字列表页：activity_simple_list（tabs() 给出两个页签时为 activity_two_tab_list），每行是 item_simple_text 的
 * 标题、内容、时间。下拉刷新；hasMore 为真时上拉取下一页（mPage）；hasSearch 时显示搜索框，按搜索键重取。
 * 请求失败或无数据时显示提示（在搜索框或页签下面），点提示重取。
 * 子类给出请求、取出的行、每行的文字和点一行做什么。D 是接口返回的 data，T 是一行。
 */
public abstract class SimpleTextListActivity<D, T> extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    protected NZListView mListView;
    protected CommonListAdapter mAdapter;
    protected EditText mEtSearch;
    protected final ArrayList<T> mDatas = new ArrayList<>();
    protected int mPage = 1;
    /** 两个页签时选中的页：0 第一页，1 第二页 */
    protected int mTab = 0;
    /**
     * The view the status tip is placed against: the tab radio group, the search box, or null when
     * neither is set up.
     */
    private View mStatusAnchor;

    /** 本页的请求，按 mPage（分页时）、mTab、keyword() 取 */
    protected abstract Flowable<? extends ApiBaseEntity<? extends D>> request();

    /** data 里的行 */
    protected abstract List<? extends T> items(D data);

    /** 一行的标题、内容、时间 */
    protected abstract String[] row(T bean, int position);

    /** 取到这一页后是否还有下一页；默认不分页 */
    protected boolean hasMore(D data, List<? extends T> items) {
        // With this default, pull-to-load is switched off after every reply, so only page 1 is
        // ever fetched.
        return false;
    }

    /** 点一行 */
    protected void onRowClick(T bean, int index) {
    }

    /** 标题，默认为 extra 传来的标题 */
    protected String listTitle() {
        return mBaseTitle;
    }

    /** 两个页签的文字；null 为不分页签 */
    protected String[] tabs() {
        return null;
    }

    protected boolean hasSearch() {
        return false;
    }

    /** 为真时每次回到本页（onResume）重取，否则只在打开时取 */
    protected boolean refreshOnResume() {
        return false;
    }

    /**
     * 选择页：返回选中行的 extra 名（SELECT_DATA_ID 或 SELECT_DATA_NUM，名称总在 SELECT_DATA_NAME），
     * 这时右上角有「不限」，返回空值以清除筛选。null 为不是选择页。
     */
    protected String selectIdKey() {
        return null;
    }

    /** 选择页返回选中的一行 */
    protected void select(String id, String name) {
        Intent intent = new Intent();
        intent.putExtra(selectIdKey(), id);
        intent.putExtra("SELECT_DATA_NAME", name);
        // The result is set before finishing so the calling screen receives it.
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    protected String keyword() {
        // With no search box this is always empty. Otherwise it is the box's current text, trimmed
        // and read each time a request is built, so a load-more after editing the box without
        // pressing search uses the new text.
        return mEtSearch == null ? "" : mEtSearch.getText().toString().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This choice must match initView, which looks up tab views only when tabs() is non-null.
        setContentView(tabs() == null ? R.layout.activity_simple_list : R.layout.activity_two_tab_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(listTitle());
        // Only selection screens get the 不限 action.
        if (selectIdKey() != null) {
            setRightTextAction("不限", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select("", "");
                }
            });
        }
        String[] tabs = tabs();
        // Tabs take precedence: when tabs() is non-null the search box is never set up even if
        // hasSearch() is true, mEtSearch stays null, and keyword() returns empty.
        if (tabs != null) {
            ((TextView) findViewById(R.id.tab1)).setText(tabs[0]);
            ((TextView) findViewById(R.id.tab2)).setText(tabs[1]);
            mStatusAnchor = findViewById(R.id.radio_group);
            ((RadioGroup) mStatusAnchor).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any checked id other than tab2 maps to the first tab. Rows are cleared and
                    // redrawn before the fetch so the old tab's rows are not shown meanwhile.
                    mTab = checkedId == R.id.tab2 ? 1 : 0;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    refresh();
                }
            });
        } else if (hasSearch()) {
            mEtSearch = vId(R.id.et_search);
            mEtSearch.setVisibility(View.VISIBLE);
            mStatusAnchor = mEtSearch;
            mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Consumes the search action; the new text reaches the server through
                        // keyword() when request() is built.
                        refresh();
                        return true;
                    }
                    return false;
                }
            });
        }
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Load-more starts off and is turned on only by hasMore after a successful reply.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // getList steps mPage back if this page fails, and it appends rather than clears
                // because mPage is now above 1.
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 是下拉刷新的表头
                if (position >= 1 && position <= mDatas.size()) onRowClick(mDatas.get(position - 1), position - 1);
            }
        });
        // Exactly one initial fetch path runs: here when refreshOnResume is false, otherwise in
        // onResume, which also runs right after the screen is created.
        if (!refreshOnResume()) refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情页回来时状态可能已变
        if (refreshOnResume()) refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resetting the page makes getList replace the rows rather than append.
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        request().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<? extends D>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<? extends D> entity) {
                        stopLoading();
                        // A reply with a non-200 code, with null data, or a null entity all take
                        // this failure path.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            // Only a load-more page is stepped back, and mDatas is left unchanged.
                            // For example, if loading page 3 fails, mPage returns to 2.
                            if (mPage > 1) mPage--;
                            showStatusError(mStatusAnchor, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        // Page 1 is cleared only after a successful reply, so a failed refresh
                        // keeps the old rows.
                        if (mPage == 1) mDatas.clear();
                        List<? extends T> items = items(entity.getData());
                        if (items != null) mDatas.addAll(items);
                        mAdapter.notifyDataSetChanged();
                        // hasMore is evaluated on every successful reply, so a last or short page
                        // switches pull-to-load off.
                        mListView.setPullLoadEnable(hasMore(entity.getData(), items));
                        // A successful reply that leaves no rows shows the no-data tip.
                        if (mDatas.isEmpty()) showStatusError(mStatusAnchor, R.drawable.tip, R.string.noDataClick);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        stopLoading();
                        // Same page rollback as the error branch in onSuccess; page 1 stays at 1.
                        if (mPage > 1) mPage--;
                        showStatusError(mStatusAnchor, R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /**
     * Called first in both callbacks so the spinner, both list indicators and any earlier tip are
     * cleared before the new state is shown.
     */
    private void stopLoading() {
        dismissLoading();
        mListView.stopRefresh();
        mListView.stopLoadMore();
        hideStatusError();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // row must return at least three strings, in the order title, content, time; a shorter
        // array throws ArrayIndexOutOfBoundsException while binding.
        String[] texts = row(mDatas.get(position), position);
        holder.getView(TextView.class, R.id.tv_title).setText(texts[0]);
        holder.getView(TextView.class, R.id.tv_content).setText(texts[1]);
        holder.getView(TextView.class, R.id.tv_time).setText(texts[2]);
    }
}
