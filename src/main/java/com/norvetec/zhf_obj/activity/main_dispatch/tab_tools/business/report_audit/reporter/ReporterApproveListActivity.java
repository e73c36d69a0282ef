/*
 * Shows a paged, filterable list of report-approval records. initView wires up the search box, the
 * pull-to-refresh list, the status radio group and a default date range. Every trigger leads into
 * refreshData or loadMoreData: a search, a radio change, a picked date range, a broadcast or a
 * pull gesture. Those two methods set the page and isLoadMore and then call
 * getRportingApproveList. The request runs off the main thread, and its callback replaces or
 * extends mBeans, updates the four status counts and switches load-more on or off. The adapter
 * reads mBeans through the CommonListAdapterImplement callbacks and the click handler indexes into
 * it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.DialSmsUtil;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidget2;
import com.norvetec.zhf_obj.bean.ReportingApproveBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;

public class ReporterApproveListActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.search1)
    ImitationIOSEditText mSearch;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.total)
    RadioButton mTotal;
    @BindView(R.id.approve)
    RadioButton mApprove;
    @BindView(R.id.passed)
    RadioButton mPassed;
    @BindView(R.id.no_pass)
    RadioButton mNoPass;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private TitleWidget2 widgets;
    /**
     * Backing list for the adapter and the item click handler; a refresh replaces it and a load
     * more appends to it.
     */
    private ArrayList<ReportingApproveBean.ItemsBean> mBeans = new ArrayList<>();
    private CommonListAdapter mAdapter;

    private String mStartDate = "";//开始时间
    private String mEndDate = "";//结束时间
    /**
     * Status filter sent with every request: 0 means all, and 1, 2 and 3 follow the other radio
     * buttons in order, as set in the radio group listener.
     */
    private int mStatus = 0;
    /**
     * Stays null until the first search action, so earlier requests pass a null keyword.
     */
    private String mKeyWord;
    /**
     * One-based page number: a refresh resets it to 1, a load more raises it, and a failed load
     * more lowers it again.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zc_or_kfs_for_record_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("新房报备审批");
        setRightMenuIcon(R.drawable.ic_select_date_white);

        // The default range ends at the TimeUtils.getDate value and starts 30 days before it; if
        // either call throws ParseException, both dates fall back to empty strings.
        try {
            mEndDate = TimeUtils.getDate();
            mStartDate = TimeUtils.addDay(-30, mEndDate);
        } catch (ParseException e1) {
            mStartDate = "";
            mEndDate = "";
        }

        mSearch.setOnEditorActionListener(this);

        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(true);

        mListview.setEmptyView(mEmptyView);
        mAdapter = new CommonListAdapter(this, this);
        mListview.setAdapter(mAdapter);

        // Pulling down restarts at page 1; pulling up fetches the next page.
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
                Intent intent = new Intent(ReporterApproveListActivity.this, ReportApproveDetailActivity.class);
                // List positions are offset by one from mBeans, so position 1 reads index 0; the
                // id string is parsed with Integer.parseInt and throws if it is not numeric.
                intent.putExtra("id", Integer.parseInt(mBeans.get(position - 1).getId()));
                intent.putExtra("statusId", mBeans.get(position - 1).getReportingStatusId());
                startActivity(intent);
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking the passed button sets mStatus to 2 and reloads from page 1;
                // an id not listed keeps the previous status but still refreshes.
                switch (checkedId) {
                    case R.id.total:
                        mStatus = 0;
                        break;
                    case R.id.approve:
                        mStatus = 1;
                        break;
                    case R.id.passed:
                        mStatus = 2;
                        break;
                    case R.id.no_pass:
                        mStatus = 3;
                        break;
                }

                refreshData();
            }
        });

        refreshData();
    }

    private void refreshData() {
        // Clearing isLoadMore makes the success callback replace mBeans instead of appending to
        // it.
        isLoadMore = false;
        mPage = 1;
        getRportingApproveList(mStatus, mKeyWord, mStartDate, mEndDate, mPage, mPageSize);
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page goes up before the request; onFailure lowers it again, so the next load more
        // asks for the same page.
        mPage++;
        getRportingApproveList(mStatus, mKeyWord, mStartDate, mEndDate, mPage, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the one onRight2Click passes to SelectTwoTimeActivity; a result
        // without data changes nothing.
        if (data != null && requestCode == 100) {
            mStartDate = data.getStringExtra("START_DATE");
            mEndDate = data.getStringExtra("END_DATE");
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void getRportingApproveList(int status, String keyword, String startTime, String endTime, int page, int pagesize) {
        // The loading indicator shown here is dismissed in both onSuccess and onFailure.
        showLoading();
        Flowable<ApiBaseEntity<ReportingApproveBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getReportingApproveList(status, keyword, startTime, endTime, page, pagesize);

        // The call runs on a new thread, and its callbacks come back on the main thread, where the
        // list and radio buttons are updated.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReportingApproveBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ReportingApproveBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            ReportingApproveBean data = entity.getData();


                            // Load-more is switched off on the last page or when there are no
                            // pages. With 3 total pages it stays on after pages 1 and 2 and goes
                            // off at page 3.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }

                            // Appending keeps the rows already loaded; a refresh makes the
                            // returned list the new backing list.
                            if (isLoadMore) {
                                mBeans.addAll(data.getItems());
                            } else {
                                mBeans = data.getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // The all count is the sum of the three status counts; for example 4
                            // pending, 7 passed and 1 failed show 12.
                            mTotal.setText("全部(" + (data.getPendingNum() + data.getPassNum() + data.getFailNum()) + ")");
                            mApprove.setText("待审批(" + data.getPendingNum() + ")");
                            mPassed.setText("已通过(" + data.getPassNum() + ")");
                            mNoPass.setText("未通过(" + data.getFailNum() + ")");

                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }

                        // Both list indicators are stopped, whichever gesture started the request.
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only a failed load more rolls the page back; a failed refresh leaves the
                        // page at 1 and keeps the current rows.
                        if (isLoadMore) {
                            mPage--;
                        }
                        dismissLoading();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });

    }


    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Any broadcast with this action reloads the list from page 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATA_REPORT_APPROVE_LIST")) {
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the action to the filter the base class passes in, which lets receiveBroadcast
        // receive it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATA_REPORT_APPROVE_LIST");
    }

    @Override
    public void onRight2Click(View v) {
        // Opens the range picker with the current dates; its result returns through
        // onActivityResult with code 100.
        SelectTwoTimeActivity.start(mContext, 100, mStartDate, mEndDate);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isOK = false;
        // Only the search action is handled, returning true after storing the trimmed keyword; any
        // other action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = mSearch.getText().toString().trim();
            refreshData();
            isOK = true;
        }
        return isOK;
    }


    @Override
    public int getAdapterCount() {
        // The row count follows mBeans, so the adapter must be notified after each replace or
        // append.
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_reportint_approve;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final ReportingApproveBean.ItemsBean bean = mBeans.get(position);

        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverSrc()), holder.getView(ImageView.class, R.id.house_img));
        holder.getView(TextView.class, R.id.house_name).setText(bean.getName());
        holder.getView(TextView.class, R.id.customer_name).setText("客户：" + bean.getCustomerName());
        // The reason line is hidden first for every item and shown again only for status 3, so
        // only rejected items show a reason, whatever the row displayed before.
        holder.getView(TextView.class, R.id.reason).setVisibility(View.GONE);

        RoundTextView roundTv = holder.getView(RoundTextView.class, R.id.status);
        // Status 1 shows the creation time, and statuses 2 and 3 show the approval time; any other
        // value leaves the badge and the time text as they were.
        switch (bean.getReportingStatusId()) {
            case 1:
                roundTv.setText("待审批");
                roundTv.setTextColor(getResources().getColor(R.color.gray_text));
                roundTv.setCornerSize(getResources().getColor(R.color.bg_gray_color), 5);
                holder.getView(TextView.class, R.id.time).setText("报备时间：" + bean.getCreateTime());
                break;
            case 2:
                roundTv.setText("已通过");
                roundTv.setTextColor(getResources().getColor(R.color.white));
                roundTv.setCornerSize(Color.parseColor("#41CC7B"), 5);
                holder.getView(TextView.class, R.id.time).setText("审批时间：" + bean.getReportingTime());
                break;
            case 3:
                roundTv.setText("未通过");
                roundTv.setTextColor(getResources().getColor(R.color.white));
                roundTv.setCornerSize(getResources().getColor(R.color.red), 5);
                holder.getView(TextView.class, R.id.time).setText("审批时间：" + bean.getReportingTime());

                holder.getView(TextView.class, R.id.reason).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.reason).setText("未通过原因：" + bean.getRejectReason());
                break;
        }


        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), holder.getView(RoundImageView.class, R.id.broker_img));
        // The broker line joins real name, department and mobile number, separated by vertical
        // bars.
        holder.getView(TextView.class, R.id.broker_info).setText(bean.getUsrRealname() + " | " + bean.getDepartmentName() + " | " + bean.getUsrMobile());
        // The captured final bean ties each phone icon to its own item's mobile number, which is
        // passed to DialSmsUtil.openPlayWindow.
        holder.getView(ImageView.class, R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialSmsUtil.openPlayWindow(mContext, bean.getUsrMobile());
            }
        });

    }
}
