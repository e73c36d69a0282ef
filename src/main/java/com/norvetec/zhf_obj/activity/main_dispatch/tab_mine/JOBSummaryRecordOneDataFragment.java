/*
 * Fragment that lists job summary records of a given type and owner, page by page. Pull-down calls
 * refreshData, which resets to page 1 and empties the list; pull-up advances the page. Both go
 * through getMyJobSummaryList, which appends results to mBeans, the same list the adapter
 * displays. The adapter is given this fragment and calls back into edit and delete. A successful
 * delete or the ADD_EDIT_SUCCEED_WORK broadcast triggers a full refresh. setType must be called
 * before the view is created, because the adapter captures mType at that point.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.JobSummaryRecordAdapter;
import com.norvetec.zhf_obj.bean.MyJobSummaryListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class JOBSummaryRecordOneDataFragment extends BaseFragment {
    private Context mContext;
    private NZListView mListView;
    private MyJobSummaryListBean mListBean = new MyJobSummaryListBean();
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, and it is never replaced.
     */
    private ArrayList<MyJobSummaryListBean.ItemsBean> mBeans = new ArrayList<>();
    private JobSummaryRecordAdapter mAdapter;
    /**
     * Id of the record last chosen for edit or delete; the delete dialog reads it when the user
     * confirms.
     */
    private String mId;
    private int mType;
    private int rows = 10;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int mPage = 1;
    private int mOwner;
    private FrameLayout f_title_bar ;

    public void setType(int type) {
        mType = type;
    }

    /**
     * Before the view exists the value is only stored; the adapter is built without it, so only
     * calls made after the adapter exists reach it.
     */
    public void setOwner(int owner) {
        mOwner = owner;
        if (mListView != null && mAdapter != null) {
            mAdapter.setOwner(owner);
        }
    }

    public void setLayout(FrameLayout frameTitleBar) {
        f_title_bar = frameTitleBar;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the inherited child field, and the method returns the base
        // class's view rather than this one.
        child = LayoutInflater.from(mContext).inflate(R.layout.job_summary_record_one_data, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        // The adapter captures mType here, so setType must already have been called.
        mAdapter = new JobSummaryRecordAdapter(mContext, this, mBeans, mType);
        mListView.setAdapter(mAdapter);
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
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts once the view exists, so the list and the adapter are set before
        // the callbacks use them.
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // An add-or-edit success broadcast reloads the list from page 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_WORK")) {
            //通知刷新
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_WORK");
    }

    /**
     * Resets to the first page and empties the list before fetching, so the reply replaces what
     * was shown instead of extending it. The null check covers calls that arrive before the view
     * exists. Load-more is re-enabled because reaching the last page or getting an empty result
     * turns it off.
     */
    public void refreshData() {
        mPage = 1;
        mBeans.clear();
        if (mListView != null && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mListView.setPullLoadEnable(true);
        }
        getMyJobSummaryList(mType, mOwner, mPage);
    }

    private void loadMoreData() {
        // The page counter goes up before the request and is rolled back if the request fails.
        mPage++;
        getMyJobSummaryList(mType, mOwner, mPage);
    }

    /**
     * edit
     *
     * @param position position
     */
    public void edit(int position) {
        // Opens the editor with the current type and the selected record's id.
        mId = mBeans.get(position).getId();
        JobSummaryCreateActivity.start(mContext, mType, mId);
    }

    /**
     * 删除列表对应条目
     *
     * @param position position
     */
    public void delete(int position) {
        mId = mBeans.get(position).getId();
        // Type 1 is labelled as a daily report here and any other value as monthly, so the prompt
        // reads 确认要删除, then the record's time, then 提交的日报吗？ or 提交的月报吗？.
        String txt = (mType == 1) ? "日报" : "月报";
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("确认要删除");
        mBuilder.append(mBeans.get(position).getTime());
        mBuilder.append("提交的");
        mBuilder.append(txt);
        mBuilder.append("吗？");
        final String mMsg = mBuilder.toString();
        new SimpleDialog(mContext).setMessage(mMsg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The stored id is parsed to an int only when the user confirms.
                delJobSummary(Integer.parseInt(mId));
            }
        }).show();
    }


    /**
     * 我的工作报表列表
     *
     * @param type    类型
     * @param owner   所属
     * @param pageNum 页码号
     */
    public void getMyJobSummaryList(int type, int owner, final int pageNum) {
        Flowable<ApiBaseEntity<MyJobSummaryListBean>> flowable = ApiManager.getApiManager().getApiService()
                .getMyJobSummaryList(type, owner, pageNum);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyJobSummaryListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyJobSummaryListBean> myJobSummaryListBeanApiBaseEntity) {
                        hideStatusError();
                        if (myJobSummaryListBeanApiBaseEntity != null && myJobSummaryListBeanApiBaseEntity.getCode() == 200) {
                            // A non-empty page is appended. Load-more turns off once totalPages
                            // equals mPage; with 3 total pages, for example, the third successful
                            // load disables it.
                            if (myJobSummaryListBeanApiBaseEntity.getData().getItems().size() != 0) {
                                mBeans.addAll(myJobSummaryListBeanApiBaseEntity.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                if (myJobSummaryListBeanApiBaseEntity.getData().getTotalPages() == mPage) {
                                    mListView.setPullLoadEnable(false);
                                }
                            } else {
                                // An empty page clears the whole list, even if earlier pages were
                                // shown, and shows the empty-state tip below the title bar passed
                                // to setLayout.
                                String txt = (mType == 1) ? "没有日报" : "没有月报";
                                mBeans.clear();
                                mAdapter.notifyDataSetChanged();
                                showStatusError(f_title_bar, R.drawable.tip, txt);
                                mListView.setPullLoadEnable(false);
                            }
                        } else {
                            // A non-200 reply keeps the current rows and shows a retry tip.
                            showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击重新尝试");
                        }
                        // Both indicators are stopped because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.i("Test", String.valueOf(throwable.getMessage()));
                        // Only a failed load-more whose page is still current is undone. If mPage
                        // went from 2 to 3 and page 3 fails, mPage returns to 2, so the next
                        // pull-up asks for page 3 again. A failed page 1 is never decremented.
                        if (pageNum > 1 && pageNum == mPage) {
                            mPage--;
                        }
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }
                });
    }

    /**
     * 删除工作报表
     *
     * @param id 报表id
     */
    public void delJobSummary(int id) {
        showLoading("删除中...");
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                .delJobSummary(id);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> DataApiBaseEntity) {
                        if (DataApiBaseEntity != null && DataApiBaseEntity.getCode() == 200) {
                            T.showShort(mContext, "删除成功");
                            // After a successful delete the list is rebuilt from page 1 rather
                            // than the row being removed locally.
                            refreshData();
                        } else {
                            T.showShort(mContext, "删除失败，请稍后重新尝试");
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure only hides the loading text and logs the message;
                        // nothing is shown to the user.
                        dismissLoading();
                        Log.i("Test", String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
