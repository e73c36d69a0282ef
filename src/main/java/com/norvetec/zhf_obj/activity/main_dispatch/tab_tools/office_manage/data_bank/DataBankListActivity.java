package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.data_bank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DataBankListBean;
import com.norvetec.zhf_obj.bean.DataBankTelIsShowBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 资料库（二手房业主资料，v2/oldHouseDatabases/list，分页、可搜索）：点一行取业主电话
 * （checkTelIsShow，服务端记一次查看）并打开拨号。
 */
public class DataBankListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private int mPage = 1;
    private EditText mEtSearch;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<DataBankListBean.ItemsBean> mDatas = new ArrayList<>();

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, DataBankListActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
        mEtSearch = vId(R.id.et_search);
        mEtSearch.setVisibility(View.VISIBLE);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    return true;
                }
                return false;
            }
        });
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1 || position > mDatas.size()) return;
                showTel(mDatas.get(position - 1).getId());
            }
        });
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("limit", 20);
        params.put("keyword", mEtSearch.getText().toString().trim());
        ApiManager.getApiManager().getApiService().getDataBankList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DataBankListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DataBankListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(mEtSearch, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        if (mPage == 1) mDatas.clear();
                        if (entity.getData().getItems() != null) mDatas.addAll(entity.getData().getItems());
                        mAdapter.notifyDataSetChanged();
                        mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                        if (mDatas.isEmpty()) showStatusError(mEtSearch, R.drawable.tip, R.string.noDataClick);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showStatusError(mEtSearch, R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    private void showTel(int id) {
        showLoading();
        ApiManager.getApiManager().getApiService().getCheckTelIsShow(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DataBankTelIsShowBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DataBankTelIsShowBean> entity) {
                        dismissLoading();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null
                                || StringUtils.isEmpty(entity.getData().getOwnerstel())) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure)
                                    : entity.getData() != null && entity.getData().getMessage() != null ? entity.getData().getMessage() : entity.getMsg());
                            return;
                        }
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getData().getOwnerstel())));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        DataBankListBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getCommunityName());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getAddress());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getOwnersName());
    }
}
