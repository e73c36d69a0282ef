/*
 * Shows a company's new-house sales ranking over a chosen date range, with summary fields (time,
 * ranking, sales) above a paged list. Requests go through a NewBasePresenter; its anonymous
 * getView supplies a POST with the action, StartTime, EndTime and page parameters. onSuccss fills
 * the summary texts and appends each page's List to mDatas, which the CommonListAdapter renders
 * through the getAdapter* callbacks. Tapping changeDate opens SelectTwoTimeActivity, and
 * onActivityResult takes the new dates and reloads from page 1. Unlike the broker ranking, rows
 * are appended with no Id check, so a row repeated across pages shows twice.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.entity.NewHouseCompanySalesEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 公司销售榜
 */
public class NewHouse_CompanySalesActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
    private ImageView back;

    private TextView changeDate;

    private TextView s_title;

    private TextView time;

    private TextView ranking;

    private TextView sales;

    private CommonListAdapter adapter;

    private NZListView listview;

    private NewBasePresenter getPresenter;

    private LinearLayout f_title_bar;

    private ArrayList<NewHouseCompanySalesEntity.Sale_ComList> mDatas = new ArrayList<>();

    /**
     * Empty until a range is picked, and put into the request as-is, so the first request carries
     * empty StartTime and EndTime.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Next page to request. It advances only after a non-empty page leaves mDatas below
     * totalCount, so a failed load-more repeats the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    //常量控制
    private static final int SELECT_DATE = 1;

    /**
     * 启动页面入口
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewHouse_CompanySalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_new_house_company_sales);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        // The toolbar is added and then hidden. The layout's back and changeDate views act as the
        // title controls and are handled in onClick.
        isHiddenToolbar(true);
        UserEntity mUser = UserInfo.getInstance().getUserInfo(this);

        f_title_bar = (LinearLayout) findViewById(R.id.f_title_bar);

        back = (ImageView) findViewById(R.id.back);
        changeDate = (TextView) findViewById(R.id.changeDate);
        s_title = (TextView) findViewById(R.id.s_title);
        // The title is built from the signed-in user's companyName.
        s_title.setText(mUser.companyName + "销售榜");
        time = (TextView) findViewById(R.id.time);
        ranking = (TextView) findViewById(R.id.ranking);
        sales = (TextView) findViewById(R.id.sales);

        back.setOnClickListener(this);
        changeDate.setOnClickListener(this);

        listview = (NZListView) findViewById(R.id.listview);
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
        adapter = new CommonListAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            }
        });

        // refreshData both resets paging and issues the first request, so getPresenter must
        // already exist, which means initPresenter has to run before initView.
        refreshData();
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);
    }

    /**
     * 刷新获取数据
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        // Notifying after the clear empties the list on screen before the new page arrives. With
        // pageIndex back at 1, onFaild and the empty case treat the next response as a first page
        // and show the full-screen status.
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * 获取更多
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent leaves the dates and the list unchanged. resultCode is not checked, so any
        // returned Intent with this request code triggers a reload.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE://获取新的开始时间和结束时间，刷新数据
                    // A missing extra makes getStringExtra return null, and that null then goes
                    // into the request map in place of the date.
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.changeDate:
                SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
                break;
            default:
                break;
        }
    }

    private INewBaseView<NewHouseCompanySalesEntity> getView = new INewBaseView<NewHouseCompanySalesEntity>() {
        @Override
        public String getUrl() {
            return "http://app-server.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "companySales");
            map.put("StartTime", startDate);
            map.put("EndTime", endDate);
            map.put("mPage", "" + pageIndex);
            map.put("mPageSize", "" + pageSize);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouse_CompanySalesActivity.this;
        }

        @Override
        public Class<NewHouseCompanySalesEntity> getTClass() {
            return NewHouseCompanySalesEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failed first page covers the screen with the status error; a failed later page
            // keeps the rows and only passes the tip to T.show.
            if (pageIndex == 1) {
                showStatusError(f_title_bar, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(NewHouseCompanySalesEntity result) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (result != null) {
                // The summary texts are set from every non-null result before its List is checked,
                // so an empty page still updates them.
                time.setText(result.data.Time);
                ranking.setText(result.data.Ranking);
                sales.setText(result.data.Sales);
                // An empty List shows the "no data" error only on the first page, and pageIndex is
                // not advanced.
                if (result.data.List.size() > 0) {
                    mDatas.addAll(result.data.List);
                    adapter.notifyDataSetChanged();
                    // Example with totalCount 25 and pageSize 10: holding 10 and then 20 rows
                    // keeps load-more on and moves pageIndex to 2 and then 3. The third page
                    // brings the count to 25 and turns load-more off.
                    if (mDatas.size() < result.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(f_title_bar, R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listview.setPullLoadEnable(false);
                }
            } else {
                // A null result shows the tap-to-refresh error whatever the page, and the summary
                // texts keep their last values.
                showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statisics_new_house_company_sales_listitem;
    }

    @Override
    public void getAdapterItemView(int postion, CommonListAdapter.Holder holder) {
        NewHouseCompanySalesEntity.Sale_ComList data = mDatas.get(postion);
        // Avatar goes through UrlUtils.integrity before loading, with user_head as the fallback
        // image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.getView(RoundImageView.class, R.id.avatar), R.drawable.user_head);
        holder.getView(TextView.class, R.id.number).setText("NO." + data.RowNumber);
        holder.getView(TextView.class, R.id.name).setText(data.Name);
        // SalesTxt is shown exactly as delivered, while the broker list appends a unit to its
        // numeric Sales.
        holder.getView(TextView.class, R.id.sales_txt).setText(data.SalesTxt);
    }
}
