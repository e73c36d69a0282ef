package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseBelongBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 归属：房源各项归属(角色、人员、部门、时间)，一次取完
 */
public class BelongActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private int mHouseId;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseBelongBean> mDatas = new ArrayList<>();

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, BelongActivity.class);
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
        setTitle("归属");
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        showLoading();
        getData();
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    private void getData() {
        Flowable<ApiBaseEntity<ArrayList<OldHouseBelongBean>>> flowable = ApiManager.getApiManager().getApiService().getOldHouseBelong(mHouseId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseBelongBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseBelongBean>> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200) {
                            mDatas.clear();
                            if (entity.getData() != null) {
                                mDatas.addAll(entity.getData());
                            }
                            mAdapter.notifyDataSetChanged();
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
                        showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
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
        OldHouseBelongBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(StringUtil.NullToEmpty(data.getTitle()) + "：" + StringUtil.NullToNone(data.getName()));
        holder.getView(TextView.class, R.id.tv_time).setText(StringUtil.NullToEmpty(data.getTime()));
        holder.getView(TextView.class, R.id.tv_content).setText(StringUtil.NullToEmpty(data.getDepartmentName()));
    }
}
