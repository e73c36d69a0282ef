/*
 * Shows a paged list of appointment-viewing records for one customer id and, in select mode,
 * returns the tapped record to the caller. initView builds the adapter, links the list's
 * pull-to-refresh and load-more callbacks, then calls refreshData. refreshData resets to page 1
 * and clears mDatas; loadMoreData moves to the next page. Both call getList, which requests that
 * page and appends the returned items. The adapter takes its row count and row contents from
 * mDatas through the CommonListAdapterImplement callbacks, so mDatas and mPageIndex are the state
 * shared by fetching, paging and display.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

/**
 * @描述 预约带看确认列表
 */

public class OldHouse_LookAtConfirmActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Result extra key under which the tapped ItemsBean is returned with RESULT_OK.
     */
    public static final String SELECT_DATA = "SELECT_DATA";
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.ll_customer)
    LinearLayout mLLCustomer;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    private ArrayList<OldHouseSeeBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * 1-based. getList sends it as the page parameter, and onFailure winds it back when a later
     * page fails.
     */
    private int mPageIndex = 1;//页数
    private int mPageSize = 10;//取的条数
    private String mId;
    /**
     * Static, so it is shared by every instance of this activity, and each onCreate overwrites it
     * with its own intent's value.
     */
    private static boolean mIsSelect = true;

    /**
     * context is cast to Activity, so passing any other Context throws ClassCastException.
     * IsSelect is not set, so select mode defaults to true.
     */
    public static void start(Context context, String id, int requestCode) {
        Intent intent = new Intent(context, OldHouse_LookAtConfirmActivity.class);
        intent.putExtra("ID", id);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so nothing gets a result. Passing false makes taps on rows
     * do nothing.
     */
    public static void start(Context context, String id,boolean isSelect) {
        Intent intent = new Intent(context, OldHouse_LookAtConfirmActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("IsSelect", isSelect);

        context.startActivity(intent);
    }

    /**
     * The result goes to the fragment's onActivityResult. This path also leaves select mode at its
     * default of true.
     */
    public static void start(Fragment fragment, String id, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OldHouse_LookAtConfirmActivity.class);
        intent.putExtra("ID", id);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        // A missing extra gives true, so both startActivityForResult entry points open in select
        // mode.
        mIsSelect = getIntent().getBooleanExtra("IsSelect", true);
        setContentView(R.layout.activity_oldhouse_lookatconfirm);
        addToolBar(R.drawable.lib_back);
        setTitle("预约带看列表");
        // Binds the annotated fields after setContentView, because the lookups search the layout
        // that was just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The list shows mEmptyView whenever the adapter reports zero rows.
        mListView.setEmptyView(mEmptyView);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(mIsSelect) {
                    // Click positions are offset by one from mDatas: tapping the first record
                    // gives i = 1 and reads mDatas.get(0).
                    OldHouseSeeBean.ItemsBean mCustomerData = mDatas.get(i - 1);
                    Intent intent = new Intent();
                    intent.putExtra(SELECT_DATA, mCustomerData);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });

        refreshData();
    }

    private void loadMoreData() {
        // The page is advanced before the request, so if the request fails, onFailure has to step
        // it back.
        mPageIndex++;
        getList();
    }

    public void refreshData() {
        mPageIndex = 1;
        // Clearing before the request makes the first page replace the old rows, because onSuccess
        // always appends.
        mDatas.clear();
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.oldhouse_lookatconfirm_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder viewHolder) {
        // Here position indexes mDatas directly, with no offset, unlike the click handler.
        OldHouseSeeBean.ItemsBean data = mDatas.get(position);
        viewHolder.getView(TextView.class, R.id.tv_lookat_time).setText(data.getReserveTime());
        // The record's address list is joined with commas into one line.
        String address = ConvertUtil.listToString(data.getAddress(), ",");
        viewHolder.getView(TextView.class, R.id.tv_address).setText(address);
    }

    private void getList() {
        showLoading(this.getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        // mId comes from the ID extra and is sent as is, even when the caller left it out.
        map.put("customer_id", mId);
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");
        Flowable<ApiBaseEntity<OldHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSeeConfirmList(map);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch the views.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSeeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSeeBean> entity) {
                        OldHouseSeeBean data = entity.getData();
                        if (entity != null && entity.getCode() == 200) {
                            // Load-more stays on while the current page is not the last one.
                            // Example: totalPages 3 and page 1 turns it on, page 3 turns it off,
                            // and totalPages 0 turns it off at any page.
                            if (data.getTotalPages() != mPageIndex && data.getTotalPages() != 0) {
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }
                            if (data.getItems().size() <= 0) {
                                showStatusError(mLLCustomer, R.drawable.tip, "此客户还没有预约带看记录");
                            }

                            // Name and phone are taken again from every page's response, so the
                            // latest page decides what the header shows.
                            mTvName.setText(data.getName());
                            mTvTel.setText(data.getTel());
                            // New items are appended to mDatas, and notifyDataSetChanged makes the
                            // list ask the adapter for counts and rows again.
                            mDatas.addAll(data.getItems());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }

                        // The refresh and load-more indicators stop on both success and error
                        // codes.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                        hideStatusError();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failure on page 1 shows a tap-to-refresh error over the customer
                        // block. A later failure steps the page back, so a page-3 failure returns
                        // mPageIndex to 2 and the next load-more asks for page 3 again.
                        if (mPageIndex == 1) {
                            showStatusError(mLLCustomer, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "数据加载失败,请重新尝试");
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        super.onSubscribe(s);

                    }
                });
    }
}
