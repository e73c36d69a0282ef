/*
 * Lists customers fetched page by page from a customer service with the action notDeal, and lets
 * the user call a customer, edit remarks and expand them. refreshData resets pageIndex to 1 and
 * empties mDatas, then asks the presenter for a page. The presenter is built over getView: its
 * getMap reads pageIndex, the search box and the dates at request time, and its onSuccss merges
 * the reply into mDatas and moves pageIndex forward. The adapter draws each row from mDatas
 * through getAdapterItemView. After a remark is saved, a broadcast carrying NO_DEAL_CUSTOMER_CODE
 * and a row Id makes getRemarksList reload that one row's remarks in place.
 */
package com.norvetec.zhf_obj.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.AddEditRemarks;
import com.norvetec.zhf_obj.entity.NotDealCustomerListEntity;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetRemarkListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class NotDealCustomerFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * The edit button passes this code to AddEditRemarks, and receiveBroadcast checks the STATUS
     * extra against it, so only remark broadcasts tagged with it refresh this list.
     */
    public static final int NO_DEAL_CUSTOMER_CODE = 80;
    private Context mContext;
    private NZListView listView;
    private NewBasePresenter getPresenter;

    /**
     * Rows shown by the adapter. refreshData and clearData empty it, onSuccss appends to it, and
     * getAdapterCount reports its size.
     */
    private ArrayList<NotDealCustomerListEntity.Data> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * Sent as startTime and endTime with each page request.
     */
    private String startDate = "", endDate = "";

    private static final int SELECT_DATE = 1;

    private ImitationIOSEditText search;
    /**
     * pageIndex is the next page to ask for. It starts at 1, refreshData and clearData reset it to
     * 1, and only onSuccss moves it forward, so a failed request leaves it on the same page for
     * the next try.
     */
    private int pageIndex = 1, pageSize = 10;

    public NotDealCustomerFragment() {
    }

    /**
     * Keeps the search box whose text becomes the keyword of each request. With the no-argument
     * constructor search stays null and the keyword is sent empty.
     */
    public NotDealCustomerFragment(ImitationIOSEditText search) {
        this.search = search;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating views, building the adapter and supplying the request context in
        // getView.
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        child = LayoutInflater.from(mContext).inflate(
                R.layout.not_deal_customer, null);
        listView = (NZListView) child.findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Pull to refresh restarts from page 1, while load more asks for the page held in
        // pageIndex without clearing the rows.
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

        // getView is a field initialised with the fragment, so it already exists here; the
        // presenter takes the request from its callbacks and hands the reply back to them.
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // Does nothing until onCreateView has built the list, and unlike refreshData it sends no
        // request.
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void search() {
        refreshData();
    }

    /**
     * Order matters: pageIndex and mDatas are reset before doRequest, so getMap asks for page 1
     * and onSuccss merges into an empty list. Load more stays off until a reply shows that more
     * rows remain.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * No reset here: the request uses pageIndex where onSuccss last left it.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    private INewBaseView<NotDealCustomerListEntity> getView = new INewBaseView<NotDealCustomerListEntity>() {

        @Override
        public String getUrl() {
            return "http://service.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "notDeal");
            // Read at request time, so each refresh or load more uses the box's current text.
            map.put("keyword", search != null ? search.getText().toString() : "");
            map.put("startTime", startDate);
            map.put("endTime", endDate);
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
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
        public Class<NotDealCustomerListEntity> getTClass() {
            return NotDealCustomerListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Loading and both pull indicators are stopped on every reply, success or failure, so
            // the list can be pulled again.
            dismissLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            // pageIndex is 1 only for a first page or a refresh, so that failure gets the
            // page-wide status error, while a failed load more keeps the rows and shows a short
            // message.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(NotDealCustomerListEntity entity) {
            dismissLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // A row whose Id is already in mDatas is skipped, so a page that repeats
                    // earlier rows adds only the new ones. The nested scan compares every new row
                    // with every listed row.
                    for (NotDealCustomerListEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (NotDealCustomerListEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // With totalCount 25 and pageSize 10: after page 1 the list holds 10, so
                    // pageIndex becomes 2 and load more is enabled; after page 3 it holds 25 and
                    // load more is turned off. Skipped duplicates keep the count lower, which can
                    // allow one more request.
                    if (mDatas.size() < entity.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {
                // A null entity is reported through the status view, whatever the page.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Only the remark-saved action added in registerReceiver is handled, and only when STATUS
        // equals NO_DEAL_CUSTOMER_CODE. A missing STATUS reads as 0 and is ignored.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK")) {
            int targetId = intent.getIntExtra("STATUS", 0);
            if(targetId == NO_DEAL_CUSTOMER_CODE){
                // REPORT_ID is matched against row Ids in mDatas, the same kind of value the edit
                // button passes as data.Id.
                String id = intent.getStringExtra("REPORT_ID");
                getRemarksList(id);
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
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
        return R.layout.not_deal_customer_listitem;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        // Runs for each row the adapter draws. Text, visibility and colours are all set here from
        // data, so the row matches its entity.
        final NotDealCustomerListEntity.Data data = mDatas.get(position);

        holder.getView(TextView.class, R.id.name).setText(data.Name);
        holder.getView(TextView.class, R.id.mobile).setText(data.Mobile);
        holder.getView(TextView.class, R.id.district).setText("购房区域：" + data.District);
        holder.getView(TextView.class, R.id.house_name).setText("楼        盘：" + data.HouseName);
        holder.getView(TextView.class, R.id.report_time).setText("报备时间：" + data.ReportTime);
        holder.getView(TextView.class, R.id.look_with_time).setText("带看时间：" + data.LookWithTime);
        holder.getView(TextView.class, R.id.reservation_no).setText("预  约  号：" + data.ReservationNo);
        holder.getView(TextView.class, R.id.reservation_time).setText("预约时间：" + data.ReservationTime);
        // The more link shows only with over two remarks, since a collapsed row shows at most two.
        // INVISIBLE keeps its space in the layout.
        holder.getView(TextView.class, R.id.more).setVisibility(data.Remarks.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        String rcontent = "";

        // Each remark becomes its text followed by its time in small print, with a <br> between
        // remarks but none after the last. Collapsed, only indices 0 and 1 are used, and i != 1
        // drops the break after the second. With three remarks this yields r0, t0, r1, t1 with no
        // trailing break.
        if (data.isOpenRemarks) {
            for (int i = 0; i < data.Remarks.size(); i++) {
                rcontent = rcontent + data.Remarks.get(i).Remark + "<br><small>" + data.Remarks.get(i).AddTime + "</small>";
                if (data.Remarks.size() != (i + 1)) {
                    rcontent += "<br>";
                }

            }
        } else {
            for (int i = 0; i < data.Remarks.size(); i++) {
                if (i < 2) {
                    rcontent = rcontent + data.Remarks.get(i).Remark + "<br><small>" + data.Remarks.get(i).AddTime + "</small>";
                    if (data.Remarks.size() != (i + 1) && i != 1) {
                        rcontent += "<br>";
                    }
                }
            }
        }

        // Html.fromHtml turns the <br> and <small> tags built above into line breaks and smaller
        // text.
        holder.getView(TextView.class, R.id.remarks).setText(Html.fromHtml(rcontent));
        // Status 0 to 3 fill the three progress steps in order: 0 greys all three, 1 colours the
        // first green, 2 the first two and 3 all three. Each case shows only the time rows for its
        // stage. Any other status leaves these views as they were.
        switch (data.Status) {
            case 0:
                //未报备
                holder.getView(TextView.class, R.id.status).setText("状        态：未报备");
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(android.view.View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#999999"));
                holder.getView(android.view.View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#999999"));
                holder.getView(android.view.View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                //已报备
                holder.getView(TextView.class, R.id.status).setText("状        态：已报备");
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(android.view.View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#999999"));
                holder.getView(android.view.View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                //已带看
                holder.getView(TextView.class, R.id.status).setText("状        态：已带看");
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.GONE);
                holder.getView(android.view.View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#bbbbbb"));
                holder.getView(android.view.View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_999_bg);
                holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                //已预约
                holder.getView(TextView.class, R.id.status).setText("状        态：已预约");
                holder.getView(TextView.class, R.id.report_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.look_with_time).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.reservation_no).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.reservation_time).setVisibility(View.VISIBLE);
                holder.getView(android.view.View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(android.view.View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#2f9f55"));
                break;
            default:
                break;
        }

        holder.getView(TextView.class, R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tel: action is started only when the row has a number.
                if (!StringUtils.isEmpty(data.Mobile)) {
                    AppUtils.doAction(mContext, "tel:", data.Mobile);
                }
            }
        });
        holder.getView(ImageView.class, R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this list's code and the row Id, the same code that receiveBroadcast
                // checks for.
                AddEditRemarks.start(mContext, NO_DEAL_CUSTOMER_CODE, data.Id);
            }
        });
        holder.getView(TextView.class, R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the entity, so the row stays expanded whenever it is redrawn.
                data.isOpenRemarks = true;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fetches remarks for one report and swaps them into the first row whose Id matches, without
     * reloading the pages. A null or empty reply leaves the row's remarks unchanged.
     */
    private void getRemarksList(final String reportId) {
        GetRemarkListHelper.getHelper(mContext).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                if(entity != null && entity.data.size() != 0){
                    for(int i = 0; i < mDatas.size(); i++){
                        NotDealCustomerListEntity.Data originalData = mDatas.get(i);
                        if(originalData.Id.equals(reportId)){
                            originalData.Remarks.clear();
                            originalData.Remarks.addAll(entity.data);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                // A failure here is shown through the page-wide status error, not a short message.
                showStatusError(R.drawable.tip, tip);
            }

            @Override
            public void onLoading() {
                showLoading("刷新数据中");
            }
        });
    }

}
