/*
 * Lets the user pick one agent from a searchable, paged server list and hands the choice back to
 * the calling fragment. initView wires up pull-to-refresh, load-more, the keyboard search action
 * and the confirm button, and all of these funnel into getList. getList posts the keyword, page
 * and limit, and its callback either replaces or appends rows in mDatas. mPageIndex is state
 * shared between the listeners and the callback: refreshData resets it to 1, load-more bumps it
 * first, and the callback uses it to decide between clearing and appending. The adapter reads
 * mDatas and mSelected through the CommonListAdapterImplement methods, so a tap only has to set
 * mSelected and notify.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AgentSelectBean;
import com.norvetec.zhf_obj.bean.AgentSelectListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 转给他人：从经纪人列表(按关键字搜索、分页)选一人作为房源新的归属人，
 * 以 SELECT_DATA_ID / SELECT_DATA_NAME 返回。
 */
public class TransAnotherActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private ImitationIOSEditText mSearch;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Rows accumulated across pages in server order; adapter positions index straight into it.
     */
    private ArrayList<AgentSelectBean> mDatas = new ArrayList<>();
    /**
     * The tapped agent; it stays null until a row is tapped, and confirm refuses to finish while
     * it is null.
     */
    private AgentSelectBean mSelected;
    /**
     * 1-based page that getList requests next.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;

    /**
     * 结果回到 fragment 的 onActivityResult(requestCode)
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TransAnotherActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择归属人");
        mSearch = vId(R.id.search1);
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more stays off until a response shows that more items exist than are loaded.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before requesting; onFailure steps it back if that page
                // fails.
                mPageIndex++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新的头
                if (position >= 1 && position <= mDatas.size()) {
                    // Subtracting 1 maps the list position past the header onto mDatas, and the
                    // upper bound keeps a tap on any trailing footer row out of range.
                    mSelected = mDatas.get(position - 1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike pull-to-refresh, the search action shows the blocking loading
                    // indicator before restarting at page 1.
                    showLoading();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelected == null) {
                    T.showShort(mContext, "请选择归属人");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("SELECT_DATA_ID", mSelected.getId());
                intent.putExtra("SELECT_DATA_NAME", mSelected.getName());
                setResult(RESULT_OK, intent);
                finish();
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
        Map<String, String> map = new HashMap<>();
        // The keyword is read from the search box on every request, so load-more pages use
        // whatever text is typed at that moment.
        map.put("keyword", mSearch.getText().trim());
        map.put("page", "" + mPageIndex);
        map.put("limit", "" + mPageSize);
        Flowable<ApiBaseEntity<AgentSelectListBean>> flowable = ApiManager.getApiManager().getApiService().agentSelect(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgentSelectListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgentSelectListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        // A missing entity, a code other than 200 or null data all fall to the
                        // error branch and leave mDatas untouched.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            // Only a page-1 response replaces the list, so a failed refresh keeps
                            // the old rows in mDatas.
                            if (mPageIndex == 1) {
                                mDatas.clear();
                            }
                            if (entity.getData().getItems() != null) {
                                mDatas.addAll(entity.getData().getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            // Example: with 23 total items, pages 1 and 2 leave 10 and 20 rows, so
                            // load-more stays on; page 3 reaches 23 and turns it off.
                            mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                            if (mDatas.size() == 0) {
                                showStatusError(mSearch, R.drawable.tip, "没有数据,点击刷新");
                            }
                        } else {
                            showStatusError(mSearch, R.drawable.tip, entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failed first page gets the tap-to-refresh status view. A failed later
                        // page rolls mPageIndex back, so the next load-more asks for the same page
                        // again.
                        if (mPageIndex == 1) {
                            showStatusError(mSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "数据加载失败，请重新尝试");
                        }
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_follow_up_trans_select_agent;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        AgentSelectBean data = mDatas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), holder.getView(RoundImageView.class, R.id.rim_headuser));
        holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
        holder.getView(TextView.class, R.id.tv_department).setText(data.getDepName());
        // Selection is compared by reference, so only the exact object stored in mSelected is
        // drawn as checked.
        holder.getView(ImageView.class, R.id.select_icon).setImageResource(data == mSelected
                ? R.drawable.check_highlight : R.drawable.no_check);
    }
}
