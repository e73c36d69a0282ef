/*
 * Lets the user search a paged list of buildings from the server and build a selection of them,
 * then returns that selection to the caller. start passes in any existing selection under
 * "lables". refreshData and loadMoreDate set mPage and call getBuildingList, whose callbacks
 * append results to mBeans, the list the adapter shows. Tapping a row adds the building to mLables
 * unless its id is already there. The confirm click returns the list together with joined id and
 * name strings as RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.adatper.my.UnitDataAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChooseUnitActivity extends ZHFBaseActivity {

    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    private UnitDataAdapter mAdapter;
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Holds the current selection, which the flow layout shows and the confirm click returns. Taps
     * stop adding to it once it holds five items.
     */
    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> mLables;
    private String mKeyword = "";
    /**
     * This list belongs to the adapter. Refresh clears it and each successful page is appended to
     * it, so it must keep the same instance.
     */
    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * A scratch flag for the duplicate check in the item click handler, reset after every tap.
     */
    private boolean isContains = false;

    /**
     * context must be an Activity, because of the cast. The selection goes in as a Serializable
     * extra, and the result comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Context context, ArrayList<OldHouseSelectBuildingBean.ItemsBean> lables, int requestCode) {
        Intent intent = new Intent(context, ChooseUnitActivity.class);
        intent.putExtra("lables", lables);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_unit);
        ButterKnife.bind(this);
        // Starts the page-1 request straight after binding. refreshData copes with mAdapter still
        // being null.
        refreshData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择小区");
        mLables = (ArrayList<OldHouseSelectBuildingBean.ItemsBean>) getIntent().getSerializableExtra("lables");
        mAdapter = new UnitDataAdapter(mContext, mBeans);
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mFlowLayout.setData(mLables);

        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The limit is checked before the duplicate check, so with five items selected,
                // tapping one that is already chosen still shows the toast.
                if (mLables.size() < 5) {
                    // position is offset by the list header
                    OldHouseSelectBuildingBean.ItemsBean bean = mBeans.get(i - 1);
                    // Duplicates are matched by id through equals, not by object identity.
                    for (OldHouseSelectBuildingBean.ItemsBean lable : mLables) {
                        if (lable.getId().equals(bean.getId())) {
                            isContains = true;
                        }
                    }

                    if (!isContains) {
                        mLables.add(bean);
                    }
                    // The flag is reset so the next tap starts its duplicate check from false.
                    isContains = false;
                } else {
                    T.showShort(mContext, "最多可选择五个");
                }
                // The flow layout is redrawn on every tap, including taps that were rejected.
                mFlowLayout.setData(mLables);
            }
        });

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isExecuteDown = false;
                // 3 is the IME search action
                if (i == 3) {
                    // A new search keeps the trimmed text as the keyword and restarts from page 1.
                    mKeyword = textView.getText().toString().trim();
                    refreshData();
                    isExecuteDown = true;
                }
                return isExecuteDown;
            }
        });
    }

    private void refreshData() {
        // Old rows are cleared and shown as gone before the request is made. Pull-to-load stays
        // off until a response shows more pages remain.
        mPage = 1;
        mBeans.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mListView.setPullLoadEnable(false);
        getBuildingList();
        showLoading();
    }

    private void loadMoreDate() {
        // The page is advanced before the request. Both callbacks step it back if the request
        // fails.
        mPage++;
        getBuildingList();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        String ids = "";
        String values = "";
        // The ids and names are joined with a trailing separator each time. For example, ids 3 and
        // 7 with names A and B give "3,7," and "A/B/".
        for (OldHouseSelectBuildingBean.ItemsBean lable : mLables) {
            ids += lable.getId() + ",";
            values += lable.getName() + "/";
        }
        Intent intent = new Intent();
        intent.putExtra("data", mLables);
        // The last character is cut off, so the example above gives "3,7" and "A/B". With an empty
        // selection, the isEmpty check returns "" and avoids calling substring(0, -1).
        intent.putExtra("ids", StringUtils.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1));
        intent.putExtra("values", StringUtils.isEmpty(values) ? "" : values.substring(0, values.length() - 1));
        setResult(RESULT_OK, intent);

        finishActivity();
    }

    private void getBuildingList() {
        Map<String, String> map = new HashMap<>();
        // The request sends the current user's city id, the keyword, the page and the page size,
        // all as strings.
        map.put("ownedCity", UserInfo.getInstance().getUserInfo(mContext).getCityId());
        map.put("keyword", mKeyword);
        map.put("page", "" + mPage);
        map.put("limit", "" + mPageSize);
        Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> flowable = ApiManager.getApiManager().getApiService().getBuildingListData(map);
        // The request runs on a new thread, and results are handled on the main thread because the
        // callbacks update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectBuildingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSelectBuildingBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            OldHouseSelectBuildingBean data = entity.getData();
                            // Pull-to-load is turned on only while pages remain. For example, with
                            // 3 total pages it is on at page 2 and off at page 3, and it is also
                            // off when there are 0 pages.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                            mBeans.addAll(data.getItems());
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // A failed page after the first is rolled back, so the next load-more asks
                        // for the same page again. Page 1 is never decremented.
                        if ((entity == null || entity.getCode() != 200) && mPage > 1) {
                            mPage--;
                        }
                        // Both stop calls run because the callback cannot tell whether a refresh
                        // or a load-more started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A network failure rolls back the page in the same way as a non-200
                        // response.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

}
