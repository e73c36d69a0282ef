/*
 * Shows a paged ranking of salespeople: a list whose header card features the first three entries,
 * fed by a POST request sent through a NewBasePresenter. The presenter calls back into the getView
 * object, which supplies the URL, method and paging parameters, then merges each successful page
 * into the shared entity. pageIndex is both the page requested next and the flag that picks
 * full-screen errors over toasts. Pull-to-refresh resets paging and clears the list, and pull-up
 * loading asks for the next page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.PHAdapter;
import com.norvetec.zhf_obj.entity.PHEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class LatestSalesActivity extends ZHFBaseActivity implements View.OnClickListener {
    private NZListView listview;
    /**
     * Single data holder shared by the adapter, setData and onSuccss; pages are appended to its
     * data list rather than replacing it.
     */
    private PHEntity entity = new PHEntity();
    private PHAdapter adapter_list;

    private RoundImageView head1;
    private RoundImageView head2;
    private RoundImageView head3;
    private TextView name1;
    private TextView name2;
    private TextView name3;
    private TextView info1;
    private TextView info2;
    private TextView info3;
    private TextView com1;
    private TextView com2;
    private TextView com3;
    private FrameLayout layout1;
    private FrameLayout layout2;
    private FrameLayout layout3;

    private NewBasePresenter<PHEntity> getPresenter;
    /**
     * Starts at 1 and only advances in onSuccss while fewer entries are held than totalCount;
     * refreshData puts it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Launches the screen with no extras, since everything it shows comes from the request.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LatestSalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("最新销售榜");
        // The header is inflated separately and added before setAdapter, so it scrolls with the
        // list above the adapter rows.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.ph_head, null);
        listview = (NZListView) vId(R.id.listview);
        listview.addHeaderView(headView);
        adapter_list = new PHAdapter(mContext, entity);
        listview.setAdapter(adapter_list);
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

        head1 = (RoundImageView) headView.findViewById(R.id.head1);
        head2 = (RoundImageView) headView.findViewById(R.id.head2);
        head3 = (RoundImageView) headView.findViewById(R.id.head3);
        name1 = (TextView) headView.findViewById(R.id.name1);
        name2 = (TextView) headView.findViewById(R.id.name2);
        name3 = (TextView) headView.findViewById(R.id.name3);
        info1 = (TextView) headView.findViewById(R.id.info1);
        info2 = (TextView) headView.findViewById(R.id.info2);
        info3 = (TextView) headView.findViewById(R.id.info3);
        com1 = (TextView) headView.findViewById(R.id.com1);
        com2 = (TextView) headView.findViewById(R.id.com2);
        com3 = (TextView) headView.findViewById(R.id.com3);
        layout1 = (FrameLayout) headView.findViewById(R.id.layout1);
        layout2 = (FrameLayout) headView.findViewById(R.id.layout2);
        layout3 = (FrameLayout) headView.findViewById(R.id.layout3);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);

        // Relies on initPresenter having already set getPresenter; if it were still null this
        // would throw NullPointerException.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Reissues the request with the current pageIndex, so after earlier pages it fetches the
        // next page rather than restarting from page 1.
        getPresenter.doRequest();
    }

    public void refreshData() {
        // Load-more stays off until a response shows more entries remain, so a pull-up cannot race
        // the reload of page 1.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        // Clearing before the request means the Id de-duplication in onSuccss starts from an empty
        // list.
        entity.data.clear();
        adapter_list.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        getPresenter.doRequest();
    }

    /**
     * Fills the three header slots from the first three held entries; with fewer entries the
     * unused slots keep whatever they last showed.
     */
    public void setData() {
        if (entity.data.size() >= 1) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(0).Avatar), head1, R.drawable.user_head);
            name1.setText(entity.data.get(0).Name);
            info1.setText("共销售" + entity.data.get(0).Sales + "套");
            com1.setText(entity.data.get(0).CompanyName);
        }
        if (entity.data.size() >= 2) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(1).Avatar), head2, R.drawable.user_head);
            name2.setText(entity.data.get(1).Name);
            info2.setText("共销售" + entity.data.get(1).Sales + "套");
            com2.setText(entity.data.get(1).CompanyName);
        }
        if (entity.data.size() >= 3) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.get(2).Avatar), head3, R.drawable.user_head);
            name3.setText(entity.data.get(2).Name);
            info3.setText("共销售" + entity.data.get(2).Sales + "套");
            com3.setText(entity.data.get(2).CompanyName);
        }
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }


    private INewBaseView<PHEntity> getView = new INewBaseView<PHEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built fresh on each call, so a request always carries the pageIndex current at the
            // moment it is sent.
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "latestSales");
            condition.put("pageIndex", "" + pageIndex);
            condition.put("pageSize", "" + pageSize);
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
        public Class<PHEntity> getTClass() {
            return PHEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both indicators are stopped because the same callback serves pull-to-refresh and
            // load-more.
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failure on the first page leaves nothing useful on screen, so it gets the full
            // status view; later pages only toast and keep the rows already shown.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }


        @Override
        public void onSuccss(PHEntity en) {
            hideStatusError();
            if (en != null) {
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                if (en != null) {
                    // Later pages can repeat entries already held, so each new item is compared by
                    // Id against everything already listed before it is added.
                    if (en.data != null && en.data.size() > 0) {
                        // append only entries whose Id is not already listed
                        for (PHEntity.Data mNewData : en.data) {
                            boolean b = false;
                            for (PHEntity.Data mCurrentData : entity.data) {
                                if (mNewData.Id == mCurrentData.Id) {
                                    b = true;
                                    break;
                                }
                            }
                            if (!b) {
                                entity.data.add(mNewData);
                            }
                        }
                        // The header is redrawn after every merge because its top three entries
                        // come from the same list.
                        setData();
                        adapter_list.notifyDataSetChanged();
                        // With totalCount 45 and pageSize 20: after page 1 there are 20 < 45
                        // entries, so pageIndex becomes 2; after page 2 there are 40 < 45, so it
                        // becomes 3; after page 3 there are 45, and load-more is switched off.
                        if (entity.data.size() < en.totalCount) {
                            pageIndex++;
                            listview.setPullLoadEnable(true);
                        } else {
                            listview.setPullLoadEnable(false);
                        }
                    } else if (pageIndex == 1) {
                        showStatusError(R.drawable.tip, "没有信息");
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                }
            } else {
                // A null response only toasts, so the refresh and load-more indicators are not
                // stopped on this path.
                T.show(mContext, "没有任何数据");
            }
        }

        @Override
        public void onLoading() {
            // Forwards the presenter's loading signal to the list's own indicator.
            listview.loading();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                return;
        }
    }
}
