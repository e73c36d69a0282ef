/*
 * Shows a paged list of new-house sales records for one user and one house, filtered by an
 * optional date range and annotated with editable remarks. initView reads the user and house
 * extras, wires the pull-to-refresh list and calls refreshData. getView gives the presenter the
 * request URL, parameters, method and result class, and its callbacks merge each returned page
 * into mDatas and decide whether another page exists. pageIndex, startDate and endDate are shared
 * by the request builder and the callbacks, so every reload must reset pageIndex before
 * requesting. A remark-saved broadcast fetches that report's remarks and swaps them into the
 * matching row in place.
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
 *
 * 一手房销售明细列表
 */
public class NewHouseSalesDetailsListActivity extends ZHFBaseActivity implements View.OnClickListener,CommonListAdapter.CommonListAdapterImplement{
    private TextView changeDate;
    /**
     * Request code passed to SelectTwoTimeActivity.start and matched again in onActivityResult.
     */
    private static final int SELECT_DATE=1;
    private NZListView listView;
    /**
     * Rows backing the adapter; cleared only by refreshData and grown only by the merge in
     * onSuccss.
     */
    private ArrayList<Statistics_NoActionEntity.Data> mDatas=new ArrayList<>();
    private CommonListAdapter adapter;
    private RelativeLayout f_title_bar;
    /**
     * Sent as startTime and endTime on every request; they change only when the date picker
     * returns a range.
     */
    private String startDate="",endDate="";
    /**
     * Page number to request next, starting at 1; onSuccss advances it only while more rows remain
     * on the server.
     */
    private int pageIndex=1;
    private int pageSize=10;
    private TextView allnum;
    private TextView allnum_txt;
    private String userId;
    private String hId;
    private View view;
    private ImageView back;
    /**
     * Launches the list for one user and house; the two extras are read back in initView.
     */
    public static void start(Context context, String userId, String hId){
        Intent intent=new Intent(context, NewHouseSalesDetailsListActivity.class);
        intent.putExtra("USER_ID",userId);
        intent.putExtra("HID",hId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics__new_house_ph_lp_info_list);
        setTitle("");
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(true);
        // getStringExtra returns null when an extra is missing, and that null is then put into the
        // request map.
        userId=getIntent().getStringExtra("USER_ID");
        hId=getIntent().getStringExtra("HID");
        f_title_bar=(RelativeLayout)findViewById(R.id.f_title_bar);
        back=(ImageView)findViewById(R.id.back);
        changeDate=(TextView)findViewById(R.id.changeDate);
        back.setOnClickListener(this);
        changeDate.setOnClickListener(this);
        listView=(NZListView)findViewById(R.id.listview);
        // Header row holding the total count; it is filled in by onSuccss.
        view= LayoutInflater.from(mContext).inflate(R.layout.statistics_noaction_head,null);
        allnum=(TextView)view.findViewById(R.id.allnum);
        allnum_txt=(TextView)view.findViewById(R.id.allnum_txt);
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
        adapter=new CommonListAdapter(NewHouseSalesDetailsListActivity.this);
        listView.setAdapter(adapter);
        allnum_txt.setText("总计");
        refreshData();
    }


    @Override
    public void initPresenter() {
        // refreshData and loadMoreData both call this presenter, so it must exist before
        // initView's first refreshData.
        getPresenter=new NewBasePresenter(getView);
    }
    /**
     * Load-more stays off until a page shows more rows exist; clearing the rows lets the id merge
     * start from nothing.
     */
    public void refreshData(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex=1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }
    /**
     * Does not touch pageIndex; it relies on onSuccss having already advanced it after the
     * previous page.
     */
    private void loadMoreData(){
        getPresenter.doRequest();
    }

    private NewBasePresenter getPresenter;

    /**
     * Describes the request to the presenter and receives its results.
     */
    private INewBaseView<Statistics_NoActionEntity> getView=new INewBaseView<Statistics_NoActionEntity>() {
        @Override
        public String getUrl() {
            return "http://app.estate.example/api/v3/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // For example, the second page sends pageIndex "2" and pageSize "10", together with
            // the current date range, user and house.
            Map<String,String> map = new HashMap<>();
            map.put("action","oneHouseSalesInfo");
            map.put("startTime",startDate);
            map.put("endTime",endDate);
            map.put("userId",userId);
            map.put("houseId",hId);

            map.put("pageIndex",pageIndex+"");
            map.put("pageSize",pageSize+"");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouseSalesDetailsListActivity.this;
        }

        @Override
        public Class<Statistics_NoActionEntity> getTClass() {
            return Statistics_NoActionEntity.class;
        }

        // A failure on the first page replaces the list with a status error below the title bar; a
        // later page only shows a toast, so the rows already loaded stay visible.
        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            if(pageIndex==1)
                showStatusError(f_title_bar, R.drawable.tip,tip);
            else
                T.show(mContext,tip);
        }

        @Override
        public void onSuccss(Statistics_NoActionEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if(entity!=null){
                // The header shows the server's totalCount, not the number of rows loaded so far.
                allnum.setText(entity.totalCount+"");
                if(entity.data.size()>0){
                    // Rows whose Id is already listed are skipped, so a page that overlaps an
                    // earlier one adds no duplicates.
                    for (Statistics_NoActionEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (Statistics_NoActionEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) mDatas.add(mNewData);
                    }
                    adapter.notifyDataSetChanged();

                    // Example: totalCount 25 and 10 rows per page. After page 1, 10 < 25, so
                    // pageIndex becomes 2 and load-more turns on. After page 3 the list holds 25
                    // rows, so load-more turns off.
                    if(mDatas.size()<entity.totalCount){
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    }
                    else{
                        listView.setPullLoadEnable(false);
                    }
                }
                else if (pageIndex == 1) {
                    // An empty first page shows the no-information status instead of an empty
                    // list.
                    showStatusError(f_title_bar, R.drawable.tip,"没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            }
            else{
                // A null entity shows a failure status that asks the user to tap to refresh.
                showStatusError(f_title_bar,R.drawable.tip,"获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };
    @Override
    public void refresh(){
        super.refresh();
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Only the remark-saved action registered below is handled; REPORT_ID names the row whose
        // remarks changed.
        if(intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK")){
            //编辑备注后，要刷新列表
            String id = intent.getStringExtra("REPORT_ID");
            //刷新
            getRemarksList(id);
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds the same action that receiveBroadcast checks to the filter it is given.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned Intent is handled. resultCode is not checked, so any SELECT_DATE result
        // that carries data updates the range.
        if(data!=null){
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    // A new range starts again from page 1, because the rows loaded so far belong
                    // to the old range.
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.changeDate:
                // Passes the current range so the picker can start from it.
                SelectTwoTimeActivity.start(this,SELECT_DATE,startDate,endDate);
                break;
        }
    }

    @Override
    public int getAdapterCount() {
        // Counts data rows only; the header view is not part of mDatas.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_ph_lp_info_list_item;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        final Statistics_NoActionEntity.Data data=mDatas.get(position);
        holder.getView(TextView.class,R.id.name_sex).setText(data.Name);
        holder.getView(TextView.class,R.id.phone).setText(data.Mobile);
        holder.getView(TextView.class,R.id.area).setText("购房区域："+data.District);
        holder.getView(TextView.class,R.id.roomname).setText("楼盘名称："+data.HouseName);
        holder.getView(TextView.class,R.id.report_time).setText("报备时间："+data.ReportTime);
        holder.getView(TextView.class,R.id.look_with_time).setText("带看时间："+data.LookWithTime);
        holder.getView(TextView.class,R.id.reservation_no).setText("预  约  号："+data.ReservationNo);
        holder.getView(TextView.class,R.id.reservation_time).setText("预约时间："+data.ReservationTime);
        holder.getView(TextView.class,R.id.roomnum).setText("房        号："+data.RoomNo);
        holder.getView(TextView.class,R.id.roomsize).setText("面        积："+data.Acreage);
        holder.getView(TextView.class,R.id.roomstyle).setText("户        型："+data.HouseType);
        holder.getView(TextView.class,R.id.amount).setText("金        额："+data.Amount);
        holder.getView(TextView.class,R.id.paytype).setText(Html.fromHtml("付款类型：<font color=#37ac68>"+data.PaymentType+"</font>"));
        holder.getView(TextView.class,R.id.fristpay).setText("首  付  款："+data.FirstAmount);
        holder.getView(TextView.class,R.id.deal_time).setText("成交时间："+data.DealTime);
        holder.getView(TextView.class,R.id.signed_time).setText("签约时间："+data.SignedTime);
        // These six rows are hidden in this list even though their text is set above.
        holder.getView(TextView.class,R.id.report_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.look_with_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.reservation_no).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.reservation_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.amount).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.deal_time).setVisibility(View.GONE);

        // Without a Remarks2 list the row shows the plain Remarks text and no expand control.
        if (data.Remarks2==null) {
            holder.getView(TextView.class,R.id.remarks).setText(data.Remarks);
            holder.getView(TextView.class,R.id.more).setVisibility(View.GONE);
        } else {
            // The expand control appears only when there are more than two remarks; INVISIBLE
            // keeps its space when there are two or fewer.
            holder.getView(TextView.class,R.id.more).setVisibility(data.Remarks2.size() > 2 ? View.VISIBLE : View.INVISIBLE);
            String rcontent = "";
            // Expanded: every remark, each followed by its time in small text, with a break
            // between entries.
            if (data.isOpenRemarks) {
                for (int i=0; i < data.Remarks2.size(); i++) {
                    rcontent = rcontent+data.Remarks2.get(i).Remark+"<br><small>"+data.Remarks2.get(i).AddTime+"</small>";
                    if (data.Remarks2.size()!=i+1) rcontent = rcontent+"<br>";
                }
            } else {
                // Collapsed: at most the first two remarks. With 3 remarks, i=0 adds a trailing
                // break, i=1 adds none because i is 1, and i=2 is skipped; with 1 remark, no break
                // is added.
                for (int i=0; i < data.Remarks2.size(); i++) {
                    if (i < 2) {
                        rcontent = rcontent+data.Remarks2.get(i).Remark+"<br><small>"+data.Remarks2.get(i).AddTime+"</small>";
                        if (data.Remarks2.size()!=i+1 && i!=1) rcontent = rcontent+"<br>";
                    }
                }
            }
            holder.getView(TextView.class,R.id.remarks).setText(Html.fromHtml(rcontent));
            // The flag is stored on the row object itself, so the row stays expanded until
            // refreshData clears mDatas. getRemarksList keeps the same object, so expansion
            // survives a remark refresh.
            holder.getView(TextView.class,R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data.isOpenRemarks = true;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        holder.getView(TextView.class,R.id.saleman).setText("经纪人："+data.UserName);
        // Tapping the phone number dials only when a number is present.
        holder.getView(TextView.class,R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(data.Mobile)){
                    AppUtils.doAction(NewHouseSalesDetailsListActivity.this, "tel:", data.Mobile);
                }
            }
        });
        holder.getView(ImageView.class,R.id.editbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the remark editor for this row's Id; a later remark-saved broadcast with
                // that Id refreshes the row through getRemarksList.
                AddEditRemarks.start(NewHouseSalesDetailsListActivity.this,data.Id);
            }
        });
    }
    /**
     * Fetches the remarks for one report and replaces that row's Remarks2 list in place, without
     * reloading the page.
     */
    private void getRemarksList(final String reportId){
        GetRemarkListHelper.getHelper(mContext).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                // A null or empty result leaves the row's current remarks unchanged.
                if (entity == null || entity.data.size() == 0) return;
                for (int i=0; i < mDatas.size(); i++) {
                    Statistics_NoActionEntity.Data originalData = mDatas.get(i);
                    if (originalData.Id.equals(reportId)) {
                        // Creates the Remarks2 list when the row has none; only the first row
                        // with that Id is updated, and ids are kept unique by the merge in
                        // onSuccss.
                        if (originalData.Remarks2 == null) originalData.Remarks2 = new ArrayList<>();
                        // Clearing before addAll replaces the remarks instead of appending them to
                        // the old ones.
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
                // Uses the status-error overload without an anchor view, unlike the list-load
                // failures.
                showStatusError(R.drawable.tip,tip);
            }
            @Override
            public void onLoading() {
                showLoading("刷新数据中");
            }
        });
    }
}
