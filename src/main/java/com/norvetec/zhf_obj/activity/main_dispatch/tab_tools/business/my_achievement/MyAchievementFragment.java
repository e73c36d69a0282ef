/*
 * Shows one sales-performance tab: a header with the user's total and monthly sales, and a paged
 * ranking list for a date range. Both are loaded by POST from the same endpoint through two
 * presenters. The tab kind ("1", "2" or "3") comes from the fragment arguments; it picks the
 * header labels and becomes the 0/1/2 value sent with each request. The ranking list's paging
 * state (page, rows and the accumulated entity.data) is shared by refreshData, the list's pull
 * listeners, the response callbacks and the adapter callbacks that draw each row. The range starts
 * as the last 30 days, and a picker result replaces it and reloads the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.entity.RankEntity;
import com.norvetec.zhf_obj.entity.SalesTotalEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MyAchievementFragment extends BaseFragment implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

    private CommonListAdapter adapter;
    private NZListView listview;
    private TextView tv_month_sales;
    private TextView tv_total_sales;
    private LinearLayout ll_data;
    private TextView tv_mouth_total;
    /**
     * Stay empty until onCreateView fills them, and stay empty if date parsing fails, in which
     * case empty strings are sent as StartTime and EndTime.
     */
    private String startDate = "";
    private String endDate = "";
    private static final int SELECT_DATE = 1;
    private ImageView iv_select_date;
    private String title;
    /**
     * Created only in onViewCreated, so refreshData and loadMoreData must not run before that.
     */
    private NewBasePresenter<RankEntity> getPresenter;
    /**
     * Holds every row loaded so far for the current range and backs the adapter; each response
     * carries its own separate RankEntity, whose rows are appended here.
     */
    private RankEntity entity = new RankEntity();
    private int rows = 10;
    /**
     * Next page to request: reset to 1 by refreshData and advanced only after a successful page
     * when more rows remain.
     */
    private int page = 1;
    private Context mContext;
    private String type;
    private TextView tv_ranking_des;
    private RelativeLayout f_title_bar;
    private TextView tv_total;

    public MyAchievementFragment() {
    }

    /**
     * The type is kept in the arguments and the context is taken again in onAttach, so a fragment
     * the system rebuilds through the no-argument constructor has both.
     */
    @SuppressLint("ValidFragment")
    public MyAchievementFragment(Context mContext,String type) {
        this.mContext = mContext;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public void setLayout(RelativeLayout f_title_bar) {
        this.f_title_bar = f_title_bar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getString("type");
        // Inflates into the inherited child field with no parent, and the views below are looked
        // up in it.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_myachievement, null);
        listview = (NZListView) child.findViewById(R.id.listview);
        adapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1, while load-more requests the current page, which
        // onSuccss has already moved forward.
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        tv_mouth_total = (TextView) child.findViewById(R.id.tv_mouth_total);
        tv_ranking_des = (TextView) child.findViewById(R.id.tv_ranking_des);
        
        tv_total_sales = (TextView) child.findViewById(R.id.tv_total_sales);
        tv_month_sales = (TextView) child.findViewById(R.id.tv_month_sales);
        ll_data = (LinearLayout) child.findViewById(R.id.ll_data);
        tv_total = (TextView) child.findViewById(R.id.tv_total);
        // End is today and start is 30 days earlier; both fall back to empty if parsing throws,
        // and the header then shows only the joining text.
        try {
            endDate = TimeUtils.getDate();
            startDate = TimeUtils.addDay(-30, endDate);
        } catch (ParseException e) {
            startDate = "";
            endDate = "";
        }
        // Any type other than "1" or "2" gets the third set of labels, but the request maps only
        // "3" to a value.
        if (type.equals("1")) {
            title = "总业绩";
            tv_mouth_total.setText("本月销售额");
            tv_ranking_des.setText(startDate + "至" + endDate + "业绩排行榜");
            tv_total.setText("总销售额");
        } else if (type.equals("2")) {
            tv_mouth_total.setText("新房本月销售额");
            title = "新房总业绩";
            tv_ranking_des.setText(startDate + "至" + endDate + "新房业绩排行榜");
            tv_total.setText("新房总销售额");
        } else {
            tv_mouth_total.setText("二手房本月销售额");
            title = "二手房总业绩";
            tv_ranking_des.setText(startDate + "至" + endDate + "二手房业绩排行榜");
            tv_total.setText("二手房总销售额");
        }
        // The header totals are requested once each time the view is created, separately from the
        // ranking list.
        getSSalesTotalPresenter = new NewBasePresenter<>(getSSalesTotalView);
        getSSalesTotalPresenter.doRequest();
        iv_select_date = (ImageView) child.findViewById(R.id.iv_select_date);
        iv_select_date.setOnClickListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list presenter is built after onCreateView, and the first page is then loaded at
        // once.
        getPresenter = new NewBasePresenter<>(getView);
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result for SELECT_DATE replaces the range, rewrites the header with the
        // per-type title and reloads from page 1.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    tv_ranking_des.setText(startDate + "至" + endDate + title + "排行榜");
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // Load-more stays off until a response shows that more rows remain.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        page = 1;
        // Clearing the rows and redrawing first keeps rows from the old range off screen while the
        // new request runs.
        entity.data.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // No page change here, because onSuccss already advanced page after the previous page
        // arrived.
        getPresenter.doRequest();
    }

    private INewBaseView<RankEntity> getView = new INewBaseView<RankEntity>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<String, String>();
            condition.put("action", "getRankingList");
            condition.put("StartTime", startDate);
            condition.put("EndTime", endDate);
            condition.put("pageIndex", page+"");
            condition.put("pageSize", rows+"");
            // tab types 1/2/3 are sent as 0/1/2
            if (type.equals("1")) {
                condition.put("type", "0");
            } else if (type.equals("2")) {
                condition.put("type", "1");
            } else if (type.equals("3")){
                condition.put("type", "2");
            }
            return condition;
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
        public Class<RankEntity> getTClass() {
            return RankEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both indicators are stopped whichever pull started the request, and page is left
            // unchanged, so the next load-more asks for the same page again.
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            adapter.notifyDataSetChanged();
            // On the first page the error covers ll_data; on later pages only a toast is shown, so
            // rows already loaded stay visible.
            if (page == 1) {
                showStatusError(ll_data, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(RankEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    MyAchievementFragment.this.entity.data.addAll(entity.data);
                    adapter.notifyDataSetChanged();
                    // Compares the accumulated count with the server's totalCount. For example,
                    // with totalCount 25 and rows 10: after page 1, 10 < 25 so page becomes 2;
                    // after page 2, 20 < 25 so page becomes 3; after page 3, 25 is not less than
                    // 25, so load-more is turned off.
                    if (MyAchievementFragment.this.entity.data.size() < entity.totalCount) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page shows the no-data status even when earlier pages are still in
                    // the list.
                    showStatusError(ll_data, R.drawable.tip, "没有数据");
                }
            } else {
                showStatusError(ll_data, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    /**
     * Raw-typed presenter for the header totals, built in onCreateView.
     */
    private NewBasePresenter getSSalesTotalPresenter;

    private INewBaseView<SalesTotalEntity> getSSalesTotalView = new INewBaseView<SalesTotalEntity>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Only the action and the category are sent, so the header totals do not change with
            // the chosen date range.
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getMySalesTotal");
            if (type.equals("1")) {
                map.put("category", "0");
            } else if (type.equals("2")) {
                map.put("category", "1");
            } else if (type.equals("3")){
                map.put("category", "2");
            }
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
        public Class<SalesTotalEntity> getTClass() {
            return SalesTotalEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Dismisses the loading dialog opened in onLoading, on success as well as on failure.
            dismissLoading();
            T.showLong(mContext, tip);
        }

        @Override
        public void onSuccss(SalesTotalEntity entity) {
            dismissLoading();
            // The header labels change only when a response object arrives; otherwise they keep
            // their previous text.
            if (entity != null) {
                tv_total_sales.setText(String.valueOf(entity.data.TotalSales));
                tv_month_sales.setText(String.valueOf(entity.data.MonthSales));
            }
        }

        @Override
        public void onLoading() {
            showLoading("获取信息中");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_date:
                // The picker opens with the current range, and its answer returns through
                // onActivityResult under SELECT_DATE.
                SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
                break;
        }
    }

    @Override
    public int getAdapterCount() {
        // The row count is the accumulated list size, so clearing it in refreshData empties the
        // list on the next redraw.
        return entity.data.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.myachievement_items;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        RankEntity.Data ob = entity.data.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(ob.getName());
        // The rank comes from the list position, so position 0 shows No.1, and it depends on rows
        // being appended in server order across pages.
        holder.getView(TextView.class, R.id.tv_ranking).setText("No." + (position + 1));
        holder.getView(TextView.class, R.id.tv_dept).setText(ob.getCompanyName());
        // The deal amount is shown as a string followed by a unit suffix.
        holder.getView(TextView.class, R.id.tv_count).setText(String.valueOf(ob.getToalDealAmont()) + "万");
       
    }
}
