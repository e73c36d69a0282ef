/*
 * Shows a paged ranking list whose header highlights the first three entries. The presenter reads
 * the request URL, the POST method and the paging parameters from the getView callbacks, which
 * take those parameters from pageIndex and pageSize. Each successful response is merged into the
 * shared entity list while skipping rows whose Id is already held. The header is then redrawn from
 * the first three rows, and pageIndex advances only while fewer rows are held than the server's
 * totalCount. Pull-to-refresh resets paging and clears the list before asking for page 1 again,
 * while load-more repeats the request with the current pageIndex.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._fx_pt;

import android.content.Context;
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

public class FX_OR_PT_RankingMainActivity extends ZHFBaseActivity implements View.OnClickListener{
    private NZListView listview;
    private RoundImageView head1, head2, head3;
    private TextView com1, com2, com3, name1, name2, name3, info1, info2, info3;
    private FrameLayout layout1, layout2, layout3;
    /**
     * Single backing store shared with the adapter, which is built on this same instance, so
     * changing entity.data and then calling notifyDataSetChanged is how the list updates.
     */
    private PHEntity entity = new PHEntity();
    private PHAdapter adapter_list;
    private NewBasePresenter<PHEntity> getPresenter;
    /**
     * pageIndex is 1-based and is advanced only in onSuccss after a page has been merged; pageSize
     * is sent unchanged with every request.
     */
    private int pageIndex = 1, pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fx_or_pt_ranking_main);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("排行榜");

        // Inflated with a null parent so it can be attached as a list header; it holds the three
        // top-rank slots that setData fills.
        View headView = LayoutInflater.from(this).inflate(R.layout.ph_head, null);
        listview = (NZListView) vId(R.id.listview);
        listview.addHeaderView(headView);

        adapter_list = new PHAdapter(this, entity);
        listview.setAdapter(adapter_list);
        // Pull-down reloads from page 1; pull-up fetches the next page using the pageIndex left by
        // the last successful response.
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
        // Initial request for page 1; the outcome arrives in getView.onSuccss or onFaild.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        getPresenter.doRequest();
    }

    /**
     * Order matters: pageIndex and the list are reset before doRequest, because getMap reads
     * pageIndex when the request is built and onSuccss appends to whatever entity.data already
     * holds. Load-more stays off until a response shows that more rows remain.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);

        pageIndex = 1;
        entity.data.clear();
        adapter_list.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * No increment here, because onSuccss already advanced pageIndex after the previous page
     * arrived.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }


    private INewBaseView<PHEntity> getView = new INewBaseView<PHEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built fresh on each call, so every request carries the pageIndex current at that
            // moment; for example, on page 3 it sends pageIndex=3 and pageSize=20.
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "cmyRanking");
            condition.put("pageIndex", pageIndex + "");
            condition.put("pageSize", pageSize + "");
            return condition;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return FX_OR_PT_RankingMainActivity.this;
        }

        @Override
        public Class<PHEntity> getTClass() {
            return PHEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failure on page 1 replaces the screen with an error state, since there are no rows
            // to show; on later pages the loaded rows stay visible and the tip goes to T.show
            // instead.
            if (pageIndex == 1)
                showStatusError(R.drawable.tip, tip);
            else T.show(FX_OR_PT_RankingMainActivity.this, tip);
        }

        @Override
        public void onSuccss(PHEntity en) {
            hideStatusError();
            if (en != null) {
                listview.stopRefresh();
                listview.stopLoadMore();

                hideStatusError();
                if (en != null) {
                    if (en.data != null && en.data.size() > 0) {
                        // Merge by Id: each incoming row is appended only if no held row has the
                        // same Id, so overlapping pages do not add the same entry twice. The check
                        // scans the whole held list once for every incoming row.
                        for (PHEntity.Data mNewData : en.data) {
                            boolean b = false;
                            for (PHEntity.Data mCurrentData : entity.data) {
                                if (mNewData.Id == mCurrentData.Id) {
                                    b = true;
                                    break;
                                }
                            }
                            if (!b) entity.data.add(mNewData);
                        }

                        // Header is redrawn from the first three held rows after every merge that
                        // added data.
                        setData();

                        adapter_list.notifyDataSetChanged();
                        // Paging uses the merged count. With totalCount 45 and pageSize 20, page 1
                        // leaves 20 rows and pageIndex becomes 2. Page 2 leaves 40 rows and
                        // pageIndex becomes 3, with load-more still on. Page 3 leaves 45 rows, so
                        // load-more is turned off.
                        if (entity.data.size() < en.totalCount) {
                            pageIndex++;
                            listview.setPullLoadEnable(true);
                        } else {
                            listview.setPullLoadEnable(false);
                        }
                    } else if (entity.data.size() > 0) {
                        listview.setPullLoadEnable(false);
                    } else showStatusError(R.drawable.tip, "没有信息");
                } else showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            } else T.show(FX_OR_PT_RankingMainActivity.this, "没有任何数据");
        }

        @Override
        public void onLoading() {listview.loading();
        }
    };



    /**
     * Each slot is written only if that rank exists, so with two rows the third slot keeps
     * whatever it showed before.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout1:
                break;
            case R.id.layout2:
                break;
            case R.id.layout3:
                break;
        }
    }
}
