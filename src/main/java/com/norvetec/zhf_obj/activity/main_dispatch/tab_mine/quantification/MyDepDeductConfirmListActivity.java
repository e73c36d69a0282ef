/*
 * Shows the per-agent deduction list of one department record and lets the user confirm it. start
 * passes the record id and the type (0 for store quantification, anything else for daily
 * deduction) as extras. onCreate reads them and loads the list through getList, whose reply fills
 * mDatas, the date header, the title and the confirm bar. The list adapter reads rows back through
 * the getAdapter callbacks. Confirming goes through a dialog to requestToConfirm, which on success
 * sends a broadcast and reloads the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 经纪人列表
 */
public class MyDepDeductConfirmListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private CommonListAdapter mAdapter;
    @BindView(R.id.listview)
    NZListView mListView;
    /**
     * Rows shown by the adapter. A refresh replaces this reference with the reply's list, so it
     * can end up as that list object rather than this initial one.
     */
    private ArrayList<DeductDeptStatisticsDetailBean.ItemsBean> mDatas = new ArrayList<>();
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    /**
     * Created in configDialog during initView; the sure button shows it.
     */
    private SimpleDialog mConfirmDialog;
    //扣款类型0：门店量化；其他：日常扣款
    private int mType = 0;
    /**
     * Record id read from the intent and sent as the "id" parameter for both loading and
     * confirming; it is 0 when the extra is missing.
     */
    private int mID = 0;

    /**
     * The type must follow this screen's scheme (0 or other), not the 0 to 3 scheme of
     * MyDeductConfirmWindowsService.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, MyDepDeductConfirmListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydep_deduct_confirm_list);
        // Binding after setContentView lets the view fields resolve against the inflated layout.
        ButterKnife.bind(this);
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
        // The load starts here, and its reply uses mAdapter and mListView, so initView must have
        // set them up before the reply arrives.
        refreshData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.show();
            }
        });
        configDialog();
        initList();
    }

    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Paging is off: pull to refresh reloads the whole list, and onLoadMore does nothing.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one from mDatas, so clicking position 1 opens
                // mDatas index 0. The fee detail gets the item's own id, not the department record
                // id, together with this screen's type.
                DeductDeptStatisticsDetailBean.ItemsBean itemsBean = mDatas.get(position - 1);
                MyQuantificationFeeDetailActivity.start(mContext, itemsBean.getId(), mType);
            }
        });
    }

    /**
     * 配置确认弹窗
     */
    private void configDialog() {
        mConfirmDialog = new SimpleDialog(this);
        mConfirmDialog.setTitle("确认考核无误么？")
                .setNegativeButton("再检查一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mConfirmDialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirmation request is sent and the dialog closes right away; the dismissal
                // does not wait for the reply.
                requestToConfirm();
                mConfirmDialog.dismiss();
            }
        }).setMessage("操作后不可返回");
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_mydep_deduct_confirm_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        CircleImageView mIvAvatar = holder.getView(CircleImageView.class, R.id.iv_avatar);
        TextView mTvTitle = holder.getView(TextView.class, R.id.tv_title);
        TextView mTvContent = holder.getView(TextView.class, R.id.tv_content);
        TextView mTvDep = holder.getView(TextView.class, R.id.tv_dep);
        DeductDeptStatisticsDetailBean.ItemsBean itemsBean = mDatas.get(position);
        // A null avatar becomes an empty string before UrlUtils.integrity, and default_avatar is
        // passed as the placeholder.
        ImageLoaderKit.loadImage(UrlUtils.integrity(itemsBean.getAgentAvatar() == null ? "" : itemsBean.getAgentAvatar()), mIvAvatar, R.drawable.default_avatar);
        mTvTitle.setText(itemsBean.getAgentName());
        mTvDep.setText(itemsBean.getAgentPosition());
        // Store quantification shows the finished count and the amount, e.g. "3个/50元"; daily
        // deduction shows only the amount, e.g. "50元".
        if (mType == 0) {
            mTvContent.setText(itemsBean.getFinish() + "个/" + itemsBean.getDeduct() + "元");
        } else {
            mTvContent.setText(itemsBean.getDeduct() + "元");
        }
        // An amount that converts to 0 (which is also the fallback passed in) is shown in gray;
        // any other value, such as 50, is shown in red.
        if (ConvertUtil.convertToFloat(itemsBean.getDeduct(), 0f) == 0f) {
            mTvContent.setTextColor(getResources().getColor(R.color.gray_666666));
        } else {
            mTvContent.setTextColor(getResources().getColor(R.color.red_ff0000));
        }
    }

    public void refreshData() {
        // Clearing isLoadMore makes getList replace mDatas instead of appending to it.
        isLoadMore = false;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * 获取列表
     */
    private void getList() {
        showLoading();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mID);
        Flowable<ApiBaseEntity<DeductDeptStatisticsDetailBean>> mApi;
        // Type 0 reads the quantitative department detail; every other type reads the daily one.
        if (mType == 0) {
            mApi = ApiManager.getApiManager().getApiService().getQuantitativeDeductDeptStatisticsDetail(stringObjectMap);
        } else {
            mApi = ApiManager.getApiManager().getApiService().getDailyDeductDeptStatisticsDetail(stringObjectMap);
        }
        mApi.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DeductDeptStatisticsDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DeductDeptStatisticsDetailBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        mListView.stopRefresh();
                        // The date header, title and confirm bar are set whenever data is present,
                        // even if the code is not 200.
                        if (entity != null && entity.getData() != null) {
                            mTvDate.setText("考核周期：" + entity.getData().getTitle());
                            // Status 1 shows the confirm bar and a confirmation title; any other
                            // status hides the bar and uses a detail title.
                            if (entity.getData().getStatus() == 1) {
                                mLlConfirm.setVisibility(View.VISIBLE);
                                if (mType == 0) {
                                    setTitle("门店量化确认");
                                } else {
                                    setTitle("日常扣款确认");
                                }
                            } else {
                                mLlConfirm.setVisibility(View.GONE);
                                if (mType == 0) {
                                    setTitle("门店量化详情");
                                } else {
                                    setTitle("日常扣款详情");
                                }
                            }
                        }
                        if (entity != null && entity.getCode() == 200) {
                            if (isLoadMore) {
                                mDatas.addAll(entity.getData().getItems());
                            } else {
                                // Replacing the reference is enough for the adapter, because
                                // getAdapterCount and getAdapterItemView read mDatas on every
                                // call.
                                mDatas = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // An empty list shows the empty view with a tap-to-reload hint;
                            // tapping that text calls refreshData.
                            if (mDatas.size() == 0) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        } else {
                            // A reply without code 200 puts the failure text on the empty view and
                            // shows it, while mDatas keeps its previous rows.
                            T.showShort(mContext, R.string.sendFailure);
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A network failure stops both list indicators and shows the empty view
                        // with the reload text; mDatas is left unchanged.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 提交确认
     */
    private void requestToConfirm() {
        showLoading();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mID);
        Flowable<ApiBaseEntity> mApi;
        if (mType == 0) {
            // The confirm endpoint follows the same type split as getList.
            mApi = ApiManager.getApiManager().getApiService().postQuantitativeDeductDeptStatisticsConfirm(stringObjectMap);
        } else {
            mApi = ApiManager.getApiManager().getApiService().postDailyDeductDeptStatisticsConfirm(stringObjectMap);
        }
        mApi.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Other components can react to this broadcast action. The list is
                            // then reloaded so that the status and the confirm bar reflect the new
                            // state.
                            Intent mIntent = new Intent("com.norvetec.zhf_obj.DEPARTMENTDEDUCTSTATISTICSCHANGE");
                            sendBroadcast(mIntent);
                            refreshData();
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // A failed confirm leaves the list as it was and does not reload it.
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }
}
