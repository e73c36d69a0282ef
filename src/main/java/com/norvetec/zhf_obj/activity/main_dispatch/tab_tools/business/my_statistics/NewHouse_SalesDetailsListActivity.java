/*
 * Shows one user's sales records for one new-house property as a paged, pull-to-refresh list, with
 * a total-count header and a date range chosen in a separate picker screen. The userId and hId
 * passed to start() and the current dates and page are read by getView.getMap() on every request
 * the presenter sends. getView's onSuccss appends each page to mDatas, skipping rows whose Id is
 * already listed, and the adapter callbacks bind those rows. Each row shows a remark block that
 * can expand in place, and the block is reloaded for just that row when a remark-saved broadcast
 * arrives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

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
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditRemarks;
import com.norvetec.zhf_obj.entity.NewHouseMonthReportEntity;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetRemarkListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewHouse_SalesDetailsListActivity extends ZHFBaseActivity implements View.OnClickListener,CommonListAdapter.CommonListAdapterImplement {
    private RelativeLayout f_title_bar;
    private ImageView back;
    private TextView changeDate;
    private NZListView listView;
    private View view;
    private TextView allnum;
    private TextView allnum_txt;
    private CommonListAdapter adapter;
    /**
     * Rows backing the adapter; Ids stay unique because onSuccss skips duplicates, and refreshData
     * empties the list before the first page is fetched again.
     */
    private ArrayList<NewHouseMonthReportEntity.Data> mDatas = new ArrayList<>();
    private String userId,hId;
    /**
     * Sent as StartTime and EndTime; they start as empty strings and are replaced only by the date
     * picker result in onActivityResult.
     */
    private String startDate = "",endDate = "";
    /**
     * pageIndex is the page the next request asks for: refreshData resets it to 1, and only a
     * successful page that leaves the list short of totalCount advances it.
     */
    private int pageIndex = 1,pageSize = 10;

    private NewBasePresenter getPresenter;
    /**
     * Request code handed to the date picker and matched again in onActivityResult.
     */
    private final static int SELECT_DATE = 1;
    /**
     * The extra keys used here are the ones initView reads back into userId and hId.
     */
    public static void start(Context context,String userId,String hid){
        Intent intent = new Intent(context,NewHouse_SalesDetailsListActivity.class);
        intent.putExtra("USER_ID",userId);
        intent.putExtra("HID",hid);
        context.startActivity(intent);
    }
    private INewBaseView<NewHouseMonthReportEntity> getView = new INewBaseView<NewHouseMonthReportEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built fresh for every request from the current fields, so whatever refreshData or
            // onActivityResult set just before doRequest goes into that request.
            Map<String,String> map = new HashMap<>();
            map.put("action","oneHouseSalesInfo");
            map.put("StartTime",startDate);
            map.put("EndTime",endDate);
            map.put("userId",userId);
            map.put("houseId",hId);
            map.put("mPage",pageIndex+"");
            map.put("mPageSize",pageSize+"");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouse_SalesDetailsListActivity.this;
        }

        @Override
        public Class<NewHouseMonthReportEntity> getTClass() {
            return NewHouseMonthReportEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both indicators are stopped because either a pull-to-refresh or a load-more may have
            // started this request.
            listView.stopRefresh();
            listView.stopLoadMore();
            // If the first page fails, the screen below the title bar shows the error; a failed
            // later page keeps the listed rows and only shows the tip.
            if(pageIndex==1) {
                showStatusError(f_title_bar,R.drawable.tip, tip);
            }else {
                T.show(mContext,tip);
            }
        }

        @Override
        public void onSuccss(NewHouseMonthReportEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if(entity!=null){
                allnum.setText(entity.totalCount+"");
                if(entity.data.size()>0){
                    // skip items that are already in the list
                    for(NewHouseMonthReportEntity.Data mNewData:entity.data){
                        // Nested scan by Id: with rows A and B listed and a page holding B and C,
                        // only C is appended.
                        boolean b = false;
                        for(NewHouseMonthReportEntity.Data mCurrentData:mDatas){
                            if(mNewData.Id.equals(mCurrentData.Id)){
                                b =true;break;
                            }
                        }
                        if(!b){
                            mDatas.add(mNewData);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // With totalCount 23 and pageSize 10, pages one and two leave 10 and 20 rows,
                    // so load-more stays on; page three brings 23 and turns it off.
                    if(mDatas.size()<entity.totalCount){
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    }else{
                        listView.setPullLoadEnable(false);
                    }
                }else if (pageIndex == 1) {
                    showStatusError(f_title_bar,R.drawable.tip,"没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            }else{
                // A null entity also means the page's rows are not shown, so an error state
                // replaces them.
                showStatusError(f_title_bar,R.drawable.tip,"获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_new_house_sales_details_list);
        setTitle("");
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(true);
        userId = getIntent().getStringExtra("USER_ID");
        hId = getIntent().getStringExtra("HID");
        f_title_bar = (RelativeLayout) findViewById(R.id.f_title_bar);
        back = (ImageView) findViewById(R.id.back);
        changeDate = (TextView) findViewById(R.id.changeDate);
        back.setOnClickListener(this);
        changeDate.setOnClickListener(this);
        listView = (NZListView) findViewById(R.id.listview);
        view = LayoutInflater.from(mContext).inflate(R.layout.statistics_new_house_month_report_head,null);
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
        adapter = new CommonListAdapter(this);
        listView.setAdapter(adapter);
        allnum_txt.setText("总计");
        refreshData();
    }

    @Override
    public void initPresenter() {
        // Binds the presenter to getView; it must exist before initView runs, because refreshData
        // there calls doRequest on it.
        getPresenter = new NewBasePresenter<NewHouseMonthReportEntity>(getView);
    }
    /**
     * Load-more is turned off and the list is cleared and redrawn before the request, so old rows
     * and the old page number cannot mix with the new first page.
     */
    public void refreshData(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }
    private void loadMoreData(){
        // Asks for pageIndex as already advanced by the previous successful page.
        getPresenter.doRequest();
    }
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Sent after a remark is added or edited; only that report's remarks are fetched again
        // instead of reloading the whole list.
        if(intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK")){
            String id = intent.getStringExtra("REPORT_ID");
            getRemarksList(id);
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any returned data for SELECT_DATE replaces both dates and
        // reloads from page one.
        if(data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    refreshData();
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finishActivity();
                break;
            case R.id.changeDate:
                SelectTwoTimeActivity.start(this,SELECT_DATE,startDate,endDate);
                break;
            default:break;
        }
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_sales_details_list_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final NewHouseMonthReportEntity.Data data = mDatas.get(position);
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
        holder.getView(TextView.class,R.id.paytype).setText(Html.fromHtml("付款类型："+"<font color=#37ac68>"+data.PaymentType+"</font>"));
        holder.getView(TextView.class,R.id.fristpay).setText("首  付  款："+data.FirstAmount);
        holder.getView(TextView.class,R.id.deal_time).setText("成交时间："+data.DealTime);
        holder.getView(TextView.class,R.id.signed_time).setText("签约时间："+data.SignedTime);
        // These labels are filled and then hidden, so they never show in this list.
        holder.getView(TextView.class,R.id.report_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.look_with_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.reservation_no).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.reservation_time).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.amount).setVisibility(View.GONE);
        holder.getView(TextView.class,R.id.deal_time).setVisibility(View.GONE);
        // A row with no Remarks2 list shows its plain Remarks text and has no expand control.
        if(data.Remarks2==null){
            holder.getView(TextView.class,R.id.remarks).setText(data.Remarks);
            holder.getView(TextView.class,R.id.more).setVisibility(View.GONE);
        }else{
            // INVISIBLE rather than GONE keeps the control's space when there are two or fewer
            // remarks to expand.
            holder.getView(TextView.class,R.id.more).setVisibility(data.Remarks2.size()>2?View.VISIBLE:View.INVISIBLE);
            String rcontent = "";
            if(data.isOpenRemarks){
                for(int i = 0;i<data.Remarks2.size();i++){
                    // Each remark is followed by its time in small text, and a break separates
                    // remarks, with none after the last.
                    rcontent+=data.Remarks2.get(i).Remark+"<br><small>"+data.Remarks2.get(i).AddTime+"</small>";
                    if(data.Remarks2.size()!=i+1){
                        rcontent+="<br>";
                    }
                }
            }else{
                // collapsed: only the first two remarks are shown
                for(int i = 0;i<data.Remarks2.size();i++){
                    if(i<2) {
                        rcontent +=  data.Remarks2.get(i).Remark+"<br><small>"+data.Remarks2.get(i).AddTime+"</small>";
                        // With three remarks, the first gets a break, the second (i == 1) gets
                        // none and the third is skipped; with one remark, no break is added.
                        if(data.Remarks2.size()!=i+1&&i!=1){
                            rcontent+="<br>";
                        }
                    }
                }
            }
            holder.getView(TextView.class,R.id.remarks).setText(Html.fromHtml(rcontent));
            holder.getView(TextView.class,R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag stays on this row object, so the row stays expanded until
                    // refreshData replaces the rows.
                    data.isOpenRemarks = true;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        holder.getView(TextView.class,R.id.saleman).setText("经纪人："+data.UserName);
        holder.getView(TextView.class,R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the phone number acts only when the row has a mobile number.
                if(!StringUtils.isEmpty(data.Mobile)){
                    AppUtils.doAction(NewHouse_SalesDetailsListActivity.this,"tel:",data.Mobile);
                }
            }
        });
        holder.getView(ImageView.class,R.id.editbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved remark comes back through the broadcast handled in receiveBroadcast,
                // not through onActivityResult.
                NewHouse_AddEditRemarks.start(NewHouse_SalesDetailsListActivity.this,data.Id);
            }
        });
    }

    private void getRemarksList(final String reportId){
        GetRemarkListHelper.getHelper(mContext).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                // An empty or null result leaves the row's current remarks as they are.
                if(entity!=null&&entity.data.size()!=0){
                    for(int i = 0;i<mDatas.size();i++){
                        NewHouseMonthReportEntity.Data originalData = mDatas.get(i);
                        if(originalData.Id.equals(reportId)){
                            // A row that had no Remarks2 gets a new list here, which moves it from
                            // plain Remarks text to the expandable remark block.
                            if(originalData.Remarks2==null){
                                originalData.Remarks2 = new ArrayList<>();
                            }
                            originalData.Remarks2.clear();
                            originalData.Remarks2.addAll(entity.data);
                            break;
                        }
                    }
                    // Only one row changes, but the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                showStatusError(R.drawable.tip,tip);
            }

            @Override
            public void onLoading() {
                showLoading("刷新数据中");
            }
        });
    }
}
