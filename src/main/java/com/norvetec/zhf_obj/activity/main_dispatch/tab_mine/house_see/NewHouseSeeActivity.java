/*
 * Shows a paged list of new-house viewing records, filtered by a date range and a search keyword.
 * initView sets a default range covering the last six months, builds the date-range dialog and
 * starts the first load. Date selection, a returned search keyword, pull-to-refresh, load more and
 * the base refresh all lead into getList. getList sends page, limit, dates and keyword, then on
 * the main thread replaces or extends mDatas depending on isLoadMore. Pull-to-load-more is turned
 * on only after a page comes back full.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NewHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own adapter source: CommonListAdapter calls back into getAdapterCount,
 * getAdapterContentView and getAdapterItemView, all of which read mDatas.
 */
public class NewHouseSeeActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.line)
    View mLine;
    private String mKeyword = "";
    /**
     * Page numbers start at 1. refreshData resets the page to 1, loadMoreData increments it, and
     * onFailure rolls it back when a later page fails.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * Both dates use TimeUtils.DATE_FORMAT_DATE. initView sets a default range, and the picker
     * dialog's listener overwrites them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Rows backing the adapter. A refresh replaces the list and a load more appends to it. Adapter
     * positions index directly into it.
     */
    private ArrayList<NewHouseSeeBean.ItemsBean> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private Dialog mDataPickerDialog;


    public static void start(Context context) {
        Intent intent = new Intent(context, NewHouseSeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_see);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("新房带看");
        setRightMenuIcon(R.drawable.list_search_black);
        mIvBackTop.setVisibility(View.GONE);
        mListview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_10));
        // Load more stays off until getList receives a page at least as long as the server's
        // limit.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this);
        mListview.setAdapter(mAdapter);
        // setOverScrollMode exists only from API level 9, which is why the version guard is here.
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
                // position includes the list header row
                final NewHouseSeeBean.ItemsBean data = mDatas.get(position - 1);
                NewHouseSeeDetailActivity.start(mContext, data.getId());
            }
        });

        // The range ends today and starts on the same day six months earlier. Calendar clamps the
        // day when the earlier month is shorter, so a 31st becomes that month's last day.
        Calendar c = Calendar.getInstance();
        mEndDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());
        c.add(Calendar.MONTH, -6);
        mStartDate = TimeUtils.DATE_FORMAT_DATE.format(c.getTime());
        mTvSelectDate.setText(mStartDate + " 至 " + mEndDate);
        // The dialog is built once, starting from the default range. Its listener updates both
        // dates and the label, then reloads from page 1.
        mDataPickerDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvSelectDate.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        });
        refreshData();
    }

    @Override
    public void onRight2Click(View view) {
        super.onRight2Click(view);
        // Request code 102 links this search screen to the branch in onActivityResult that reads
        // back the keyword.
        GeneralSearchV2Activity.start(mContext, 102, getRunningActivityName(), mKeyword, "请输入客户名/楼盘名称搜索");
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_report_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Here position is relative to the adapter, unlike in the item click listener, so no
        // header offset is subtracted.
        final NewHouseSeeBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.name).setText(data.getName());
        holder.getView(TextView.class, R.id.sex).setText("(" + data.getSexString() + ")");
        holder.getView(TextView.class, R.id.call).setText(data.getTel());

        // The call icon shows only when getCanCall is 1. Holders are reused, so the listener is
        // set again on each bind to capture the current row's data.
        if (data.getCanCall() == 1) {
            holder.getView(ImageView.class, R.id.mobile).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.mobile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(mContext, "tel:", data.getTel());
                }
            });
        } else {
            holder.getView(ImageView.class, R.id.mobile).setVisibility(View.GONE);
        }
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getImageSrc()), holder.getView(ImageView.class, R.id.image), R.drawable.placeholder);
        holder.getView(TextView.class, R.id.report_time).setText("报备时间：" + data.getConfirmTimeStr());
        holder.getView(TextView.class, R.id.house_name).setText("楼盘名称：" + data.getBuildingName());
        holder.getView(TextView.class, R.id.report_status).setText(data.getStatusString());
        // Status 1 gets orange and any other value gets green. The status string must parse as an
        // integer.
        if (Integer.parseInt(data.getStatus()) == 1) {
            holder.getView(TextView.class, R.id.report_status).setTextColor(ResUtil.getColor(this, R.color.orange_eaa108));
        } else {
            holder.getView(TextView.class, R.id.report_status).setTextColor(ResUtil.getColor(this, R.color.green_1dce67));
        }
    }

    @Override
    public void refresh() {
        // Lets the base class trigger a full reload from page 1.
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadMore makes getList's success path replace mDatas instead of appending to
        // it.
        isLoadMore = false;
        mPageIndex = 1;
        getList();

    }

    /**
     * Advances mPageIndex so that each load-more request asks for the next page.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPageIndex++;
        getList();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Parameters sent to myNewHouseSeeList. The keyword is empty until a search returns one.
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);
        map.put("start_time", mStartDate);
        map.put("end_time", mEndDate);
        map.put("keyword", mKeyword);
        Flowable<ApiBaseEntity<NewHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().myNewHouseSeeList(map);
        // The request runs on a new thread and the callbacks come back on the main thread, where
        // the list view and adapter are updated.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseSeeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseSeeBean> entity) {
                        dismissLoading();
                        // Both the refresh and load-more indicators are stopped, whichever action
                        // started the request.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        NewHouseSeeBean data = entity.getData();
                        ArrayList<NewHouseSeeBean.ItemsBean> items = data != null ? data.getItems() : null;
                        if (entity != null && items != null) {
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                // On refresh, the server's list becomes mDatas itself, so later
                                // load-more results are appended to that same list.
                                mDatas = items;
                            }
                            mAdapter.notifyDataSetChanged();
                            // An empty result shows the no-data state anchored at mLine.
                            // Otherwise, a page shorter than the server's limit counts as the last
                            // page. For example, 7 items with a limit of 10 turns load more off,
                            // while 10 of 10 keeps it on.
                            if (mDatas.size() <= 0) {
                                showStatusError(mLine, R.drawable.tip, R.string.noDataClick);
                            } else if (items.size() < data.getLimit()) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }
                        } else {
                            // When no items come back, the server's message is shown as the error
                            // state.
                            showStatusError(mLine, R.drawable.tip, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        hideStatusError();
                        // A failed first page shows the full error state. A failed later page
                        // undoes the increment so the next load more asks for the same page again.
                        // For example, if page 3 fails, mPageIndex goes back to 2.
                        if (mPageIndex == 1) {
                            showStatusError(mLine, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_select_date)
    public void onViewClicked() {
        // Prevents a repeated tap from showing the dialog again while it is already visible.
        if (!mDataPickerDialog.isShowing()) {
            mDataPickerDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 102 matches the search started in onRight2Click. The returned "data" extra
            // becomes the keyword, and the list restarts at page 1.
            if (requestCode == 102) {
                mKeyword = data.getStringExtra("data");
                refreshData();
            }
        }
    }
}
