/*
 * Shows a paged list of clients at one stage of a new-house sales pipeline, picked by the status
 * code 0–5 passed in by the caller. A presenter sends each page request through the getView
 * callback object, which reads this activity's date range, status, hId and pageIndex at request
 * time. refreshData resets paging and clears the rows before it asks for page 1. onSuccss merges
 * rows by Id, moves pageIndex forward while fewer rows are held than totalCount, and turns
 * load-more on or off. Picking a date range restarts from page 1, and a remark broadcast reloads
 * only the remarks of one row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.AddEditRemarks;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.entity.Statistics_NoActionEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetRemarkListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：报备已带看预约成交
 */
public class Statistics_NoActionActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
    private RelativeLayout f_title_bar;
    private ImageView back;
    private NZListView listView;
    private TextView changeDate;
    private TextView allnum, allnum_txt;
    private View view;

    /**
     * Passes the stage code and the id as the extras "STATUS" and "HID". initView reads them back
     * under the same keys, so the keys here and there must match.
     */
    public static void start(Context context, int status, String hId) {
        Intent intent = new Intent(context, Statistics_NoActionActivity.class);
        intent.putExtra("STATUS", status);
        intent.putExtra("HID", hId);
        context.startActivity(intent);
    }

    private CommonListAdapter adapter;
    /**
     * Stage code read from the intent. It picks the header label, the "status" request parameter
     * and which row fields are hidden. A value outside 0–5 leaves the label unset and hides no
     * fields.
     */
    private int status = 0;
    private String hId;
    private ArrayList<Statistics_NoActionEntity.Data> mDatas = new ArrayList<>();
    /**
     * Empty until a range comes back from the date picker. Both are sent as startTime and endTime
     * on every request.
     */
    private String startDate = "", endDate = "";
    /**
     * pageIndex is the next page to request and starts at 1. onSuccss increments it only when more
     * rows remain, and refreshData resets it.
     */
    private int pageIndex = 1, pageSize = 10;
    private NewBasePresenter getPresenter;
    /**
     * Request code sent to the date picker and matched in onActivityResult.
     */
    private static final int SELECT_DATE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_noaction);
        setTitle("");
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(true);
        // Falls back to the field's initial 0 when the extra is missing.
        status = getIntent().getIntExtra("STATUS", status);
        hId = getIntent().getStringExtra("HID");
        f_title_bar = (RelativeLayout) findViewById(R.id.f_title_bar);

        back = (ImageView) findViewById(R.id.back);
        changeDate = (TextView) findViewById(R.id.changeDate);
        back.setOnClickListener(this);
        changeDate.setOnClickListener(this);
        listView = (NZListView) findViewById(R.id.listview);
        // The count header is added as a list header view, so it scrolls with the rows and is not
        // counted in getAdapterCount.
        view = LayoutInflater.from(mContext).inflate(R.layout.statistics_noaction_head, null);
        allnum = (TextView) view.findViewById(R.id.allnum);
        allnum_txt = (TextView) view.findViewById(R.id.allnum_txt);
        listView.addHeaderView(view);
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // The adapter calls back into getAdapterCount, getAdapterContentView and
        // getAdapterItemView on this activity, which all read mDatas.
        adapter = new CommonListAdapter(this);
        listView.setAdapter(adapter);
        // Labels the total shown in the header for the current stage, using the same 0–5 codes as
        // the row switch in getAdapterItemView.
        switch (status) {
            case 0:
                allnum_txt.setText("未报备数量");
                break;
            case 1:
                allnum_txt.setText("已报备数量");
                break;
            case 2:
                allnum_txt.setText("已带看客户数");
                break;
            case 3:
                allnum_txt.setText("已预约客户数量");
                break;
            case 4:
                allnum_txt.setText("已成交客户数量");
                break;
            case 5:
                allnum_txt.setText("已签约客户数量");
                break;
        }
        // Starts the first page load once the list, header and adapter are set up.
        refreshData();
    }

    @Override
    public void initPresenter() {
        // The presenter takes the getView callback, which supplies the URL, the parameters, the
        // result class and the result handlers.
        getPresenter = new NewBasePresenter<>(getView);
    }

    /**
     * Turns load-more off until a page reports that more rows remain. It sets page 1 and empties
     * the list before requesting, so rows from an earlier date range never mix with new ones.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Requests the page in pageIndex, which the last successful page already moved forward.
     * Nothing is reset here.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Rather than reloading the whole list, fetches remarks only for the report whose id arrives
     * in "REPORT_ID".
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK")) {
            String id = intent.getStringExtra("REPORT_ID");
            getRemarksList(id);
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Subscribes to the remark broadcast so that receiveBroadcast receives it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
    }


    private INewBaseView<Statistics_NoActionEntity> getView = new INewBaseView<Statistics_NoActionEntity>() {

        @Override
        public String getUrl() {
            return "http://api-server.example/api/v3/base.ashx";
        }

        // Builds a new map on every request, so it carries the values current at call time. For
        // example, the second page of stage 2 sends status "2", pageIndex "2" and pageSize "10".
        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getMonthReport");
            map.put("startTime", startDate);
            map.put("endTime", endDate);
            map.put("status", status + "");
            map.put("hId", hId);
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return Statistics_NoActionActivity.this;
        }

        @Override
        public Class<Statistics_NoActionEntity> getTClass() {
            return Statistics_NoActionEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(f_title_bar, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(Statistics_NoActionEntity entity) {
            // Both indicators are stopped first, whatever the result branch below.
            listView.stopRefresh();
            listView.stopLoadMore();

            hideStatusError();
            if (entity != null) {
                // The header shows the server's totalCount, not how many rows are held.
                allnum.setText(entity.totalCount + "");
                // An empty first page shows the "没有信息" panel. pageIndex is not advanced here.
                if (entity.data.size() > 0) {

                    // Skips any incoming row whose Id is already in mDatas, so a page that repeats
                    // earlier rows adds no duplicates. Each new row is checked against every held
                    // row.
                    for (Statistics_NoActionEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (Statistics_NoActionEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            mDatas.add(mNewData);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Example with totalCount 23 and pageSize 10: after page 1, 10 < 23, so
                    // pageIndex becomes 2 and load-more turns on. After page 2, 20 < 23, so it
                    // becomes 3. After page 3, 23 is not less than 23, so load-more turns off.
                    // Skipped duplicates keep the count lower and cause one more request.
                    if (mDatas.size() < entity.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(f_title_bar, R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }

            } else {
                // A null entity shows the error panel on any page.
                showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            // Lets the list show its own loading state while the request runs.
            listView.loading();
        }
    };

    /**
     * Acts only when a result intent is present; resultCode is not checked. New dates restart the
     * list from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.changeDate:
                // Passes the current range along with the request code, so the returned dates land
                // in onActivityResult.
                SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
                break;
        }
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_noaction_cell;
    }

    /**
     * Sets every text field on each bind, then hides fields by status. Rows are rendered from
     * mDatas by position, and the header is not included.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final Statistics_NoActionEntity.Data data = mDatas.get(position);
        holder.getView(TextView.class, R.id.name_sex).setText(data.Name);
        holder.getView(TextView.class, R.id.phone).setText(data.Mobile);
        holder.getView(TextView.class, R.id.area).setText("购房区域：" + data.District);
        holder.getView(TextView.class, R.id.roomname).setText("楼盘名称：" + data.HouseName);
        holder.getView(TextView.class, R.id.report_time).setText("报备时间：" + data.ReportTime);
        holder.getView(TextView.class, R.id.look_with_time).setText("带看时间：" + data.LookWithTime);
        holder.getView(TextView.class, R.id.reservation_no).setText("预  约  号：" + data.ReservationNo);
        holder.getView(TextView.class, R.id.reservation_time).setText("预约时间：" + data.ReservationTime);
        holder.getView(TextView.class, R.id.roomnum).setText("房        号：" + data.RoomNo);
        holder.getView(TextView.class, R.id.roomsize).setText("面        积：" + data.Acreage);
        holder.getView(TextView.class, R.id.roomstyle).setText("户        型：" + data.HouseType);
        holder.getView(TextView.class, R.id.amount).setText("金        额：" + data.Amount);
        holder.getView(TextView.class, R.id.paytype).setText(Html.fromHtml("付款类型：<font color=#37ac68>" + data.PaymentType + "</font>"));
        holder.getView(TextView.class, R.id.fristpay).setText("首  付  款：" + data.FirstAmount);
        holder.getView(TextView.class, R.id.deal_time).setText("成交时间：" + data.DealTime);
        holder.getView(TextView.class, R.id.signed_time).setText("签约时间：" + data.SignedTime);
        // With no structured remarks, shows the plain Remarks text and removes the expand control.
        if (data.Remarks2 == null) {
            holder.getView(TextView.class, R.id.remarks).setText(data.Remarks);
            holder.getView(TextView.class, R.id.more).setVisibility(View.GONE);
        } else {
            // With two or fewer remarks, the control is INVISIBLE, which keeps its space. With
            // more, it is shown.
            holder.getView(TextView.class, R.id.more).setVisibility(data.Remarks2.size() <= 2 ? View.INVISIBLE : View.VISIBLE);
            String rcontent = "";
            // Expanded view: every remark followed by its time in small text, with a <br> between
            // entries but none after the last.
            if (data.isOpenRemarks) {
                for (int i = 0; i < data.Remarks2.size(); i++) {
                    rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                    if (data.Remarks2.size() != i + 1) {
                        rcontent += "<br>";
                    }
                }
            } else {
                // Collapsed view: only the first two remarks. The i != 1 check stops a trailing
                // break after the second. For example, 5 remarks give remark 0, a break, then
                // remark 1.
                for (int i = 0; i < data.Remarks2.size(); i++) {
                    if (i < 2) {
                        rcontent += data.Remarks2.get(i).Remark + "<br><small>" + data.Remarks2.get(i).AddTime + "</small>";
                        if (data.Remarks2.size() != i + 1 && i != 1) {
                            rcontent += "<br>";
                        }
                    }
                }
            }
            // Renders the built HTML. Even when Remarks2 exists but is empty, the result is an
            // empty string.
            holder.getView(TextView.class, R.id.remarks).setText(Html.fromHtml(rcontent));
            holder.getView(TextView.class, R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the data item, not the view, so the expansion survives
                    // view recycling. There is no path that collapses it again.
                    data.isOpenRemarks = true;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        holder.getView(TextView.class, R.id.saleman).setText("经纪人：" + data.UserName);
        //0未报备1已报备2已带看3已预约4已成交5已签约
        switch (status) {
            case 0:
                //未报备
                holder.getView(TextView.class, R.id.roomname).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomnum).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomsize).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomstyle).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.amount).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.paytype).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.fristpay).setVisibility(View.GONE);
                holder.getView(ImageView.class, R.id.editbutton).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.deal_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.signed_time).setVisibility(View.GONE);

                break;
            case 1:
                //已报备
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomnum).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomsize).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomstyle).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.amount).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.paytype).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.fristpay).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.deal_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.signed_time).setVisibility(View.GONE);
                break;
            case 2:
                //已带看
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomnum).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomsize).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomstyle).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.amount).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.paytype).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.fristpay).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.deal_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.signed_time).setVisibility(View.GONE);
                break;
            case 3:
                //已预约
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomnum).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomsize).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.roomstyle).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.amount).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.paytype).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.fristpay).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.deal_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.signed_time).setVisibility(View.GONE);
                break;
            case 4:
                //已成交
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.paytype).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.fristpay).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.signed_time).setVisibility(View.GONE);
                break;
            case 5:
                //已签约
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.amount).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.deal_time).setVisibility(View.GONE);
                break;
        }
        // Dials the number only when Mobile is non-empty.
        holder.getView(TextView.class, R.id.phone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(data.Mobile)) {
                    AppUtils.doAction(Statistics_NoActionActivity.this, "tel:", data.Mobile);
                }

            }
        });
        // Opens the remark editor for this row's Id. receiveBroadcast reloads a row's remarks when
        // a remark broadcast names that id.
        holder.getView(ImageView.class, R.id.editbutton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AddEditRemarks.start(Statistics_NoActionActivity.this, data.Id);
            }
        });

    }

    /**
     * 获取备注
     */
    private void getRemarksList(final String reportId) {
        // Handles the result of one remark fetch, started by receiveBroadcast.
        GetRemarkListHelper.OnGetRemarkListListener mListener = new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                // A null or empty result leaves the row's remarks as they were.
                if (entity == null || entity.data.size() == 0) {
                    return;
                }
                // Finds the row by Id and replaces its Remarks2 contents, creating the list if
                // needed. If no row matches, for example because the list was reloaded, only the
                // redraw happens.
                for (int i = 0; i < mDatas.size(); i++) {
                    Statistics_NoActionEntity.Data originalData = mDatas.get(i);
                    if (originalData.Id.equals(reportId)) {
                        if (originalData.Remarks2 == null) {
                            originalData.Remarks2 = new ArrayList<>();
                        }
                        originalData.Remarks2.clear();
                        originalData.Remarks2.addAll(entity.data);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                // Uses the showStatusError overload without an anchor view, unlike the list's own
                // failures.
                showStatusError(R.drawable.tip, tip);

            }

            @Override
            public void onLoading() {
                showLoading("刷新数据中");
            }
        };
        // Starts the fetch for one report id; the listener above receives the outcome.
        GetRemarkListHelper.getHelper(mContext).get(reportId, mListener);
    }

}
