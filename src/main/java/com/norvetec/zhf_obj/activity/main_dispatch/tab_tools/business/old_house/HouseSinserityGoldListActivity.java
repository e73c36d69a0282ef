package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.HouseSincerityBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 诚意金记录：一套房源收到的诚意金，分页
 */
public class HouseSinserityGoldListActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private int mHouseId;
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<HouseSincerityBean.ItemsBean> mDatas = new ArrayList<>();

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, HouseSinserityGoldListActivity.class);
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHouseId = getIntent().getIntExtra("house_id", 0);
        setContentView(R.layout.activity_house_record_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("诚意金记录");
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                mPageIndex++;
                getList();
            }
        });
        showLoading();
        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void refreshData() {
        mPageIndex = 1;
        getList();
    }

    private void getList() {
        Flowable<ApiBaseEntity<HouseSincerityBean>> flowable = ApiManager.getApiManager().getApiService()
                .getHouseSincerityList(mHouseId, "", mPageIndex, mPageSize);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HouseSincerityBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<HouseSincerityBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            if (mPageIndex == 1) {
                                mDatas.clear();
                            }
                            if (entity.getData().getItems() != null) {
                                mDatas.addAll(entity.getData().getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                            if (mDatas.size() == 0) {
                                showStatusError(R.drawable.tip, R.string.noDataClick);
                            }
                        } else {
                            showStatusError(R.drawable.tip, entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPageIndex--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_record;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        HouseSincerityBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(StringUtil.NullToEmpty(data.getAsConsignor())
                + "  " + StringUtil.NullToEmpty(data.getAsConsignorTel()));
        holder.getView(TextView.class, R.id.tv_time).setText(StringUtil.NullToEmpty(data.getAsTradeDate()));
        String content = "诚意金：" + StringUtil.NullToZeroYuan(data.getAsDeposit())
                + "\n经纪人：" + StringUtil.NullToNone(data.getUsrRealname()) + "  " + StringUtil.NullToEmpty(data.getUsrMobile());
        holder.getView(TextView.class, R.id.tv_content).setText(content);
    }
}
