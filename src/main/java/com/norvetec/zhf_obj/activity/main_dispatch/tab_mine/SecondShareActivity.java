/*
 * Shows a paged list of second-share entries for one share id, with new and total view counts,
 * fetched from the API and appended into a list adapter. The id arrives as an intent extra set by
 * start. onCreate fetches page 1, refresh resets to page 1 and clears the list, and load-more
 * advances the page; all three go through getSecondShareList. mPage, mBeans and the adapter are
 * shared state: each successful response appends its items to mBeans and tells the adapter to
 * redraw. Copying an entry's account name from the adapter opens a dialog that offers to launch an
 * external app.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.my.ShareTotalDetalTwoAdapter;
import com.norvetec.zhf_obj.bean.SecondShareBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SecondShareActivity extends ZHFBaseActivity {

    /**
     * Backing list shared with the adapter, which is notified after each append; refresh empties
     * it before reloading.
     */
    private ArrayList<SecondShareBean.ItemsBean> mBeans = new ArrayList<>();
    private ShareTotalDetalTwoAdapter mAdapter;

    /**
     * 1-based page number sent with each request; load-more increments it and a failed load-more
     * steps it back.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private int mId;
    /**
     * Neither date bound is assigned in this class, so both are passed as null to the list
     * request.
     */
    private String mStartData;
    private String mEndData;
    private SimpleDialog mDialog;
    @BindView(R.id.share_second_new_add)
    TextView mNewLookCount;
    @BindView(R.id.share_second_total)
    TextView mTotalLookCount;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Does nothing for a null or empty id. Otherwise the id is parsed to int, so a non-numeric
     * string throws NumberFormatException here instead of starting the screen.
     */
    public static void start(Context context, String transmitId) {
        if (!StringUtil.isNullOrEmpty(transmitId)) {
            Intent intent = new Intent(context, SecondShareActivity.class);
            intent.putExtra("ID", Integer.parseInt(transmitId));
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_second_time);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra("ID", 0);
        getSecondShareList();
    }

    /**
     * 初始化
     *
     */
    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("二次分享统计");
        initDialog();
        //配置Adapter
        mAdapter = new ShareTotalDetalTwoAdapter(mContext, mBeans, new ShareTotalDetalTwoAdapter.OnCopyWechatNumListener() {
            @Override
            public void onCopy(String wechatName) {
                UIHelper.copyToClipboard(SecondShareActivity.this, wechatName);
                mDialog.setTitle("成功复制微信：" + wechatName);
                mDialog.show();
            }
        });
        //配置ListView
        mListview.setEmptyView(mEmptyView);
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });
        //设置Adapter
        mListview.setAdapter(mAdapter);
    }

    /**
     * 设置Dialog
     */
    private void initDialog() {
        mDialog = new SimpleDialog(this, false);
        mDialog.setMessage("是否打开微信添加好友")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // startActivity throws when no activity matches the explicit component,
                        // for example when the app is not installed. The catch turns that into a
                        // toast, and the dialog is dismissed either way.
                        try {
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (Exception e) {
                            T.show(mContext, "无法跳转到微信，请检查您是否安装了微信！");
                        }
                        mDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Clearing mBeans before the request keeps the refreshed page from being appended after
        // stale rows.
        mPage = 1;
        mBeans.clear();
        getSecondShareList();
    }

    /**
     * 加载更多
     */
    private void loadMoreDate() {
        // Incremented before the request so getSecondShareList fetches the next page; onFailure
        // undoes it.
        mPage++;
        getSecondShareList();
    }


    private void getSecondShareList() {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<SecondShareBean>> flowable = ApiManager.getApiManager().getApiService().getSecondShareList(mId, mPage, mPageSize, mStartData, mEndData);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SecondShareBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<SecondShareBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    SecondShareBean data = entity.getData();
                    // Load-more stays enabled only while pages remain: page 2 of 3 enables it,
                    // page 3 of 3 disables it.
                    if (data.getPage() < data.getTotalPages()) {
                        mListview.setPullLoadEnable(true);
                    } else {
                        mListview.setPullLoadEnable(false);
                    }
                    mNewLookCount.setText("" + data.getNewViewCount());
                    mTotalLookCount.setText("" + data.getTotalUserCount());
                    // Items are appended, not replaced, which is why refresh clears mBeans first.
                    mBeans.addAll(data.getItems());
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext,entity.getMsg());
                }
                // The loading view and both list indicators are stopped for success and for error
                // codes alike, so neither pull gesture stays spinning.
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                // Rolls back the increment from loadMoreDate so the next load-more asks for the
                // same page again. For example, if page 3 fails, mPage returns to 2 and the next
                // load-more requests 3. A failure on page 1 leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                }
                dismissLoading();
                mListview.stopRefresh();
                mListview.stopLoadMore();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }
}
