package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 成交喜报列表（v3/DealNews/roll，分页、可搜索）；点一行打开 DealNoticeCardDetailActivity，
 * 从该条开始翻看已加载的喜报（extra "data"、"positionTag"）。
 */
public class DealNoticeActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int LIMIT = 20;
    private int mPage = 1;
    private EditText mEtSearch;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<DealBulletinBean> mDatas = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DealNoticeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("成交喜报");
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
                Intent intent = new Intent(mContext, DealNoticeCardDetailActivity.class);
                intent.putExtra("data", mDatas);
                intent.putExtra("positionTag", position - 1);
                startActivity(intent);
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
        ApiManager.getApiManager().getApiService().getDealBulletin(mPage, LIMIT, mEtSearch.getText().toString().trim())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<DealBulletinBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<DealBulletinBean>> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(mEtSearch, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        if (mPage == 1) mDatas.clear();
                        mDatas.addAll(entity.getData());
                        mAdapter.notifyDataSetChanged();
                        // 一页满了才可能还有下一页
                        mListView.setPullLoadEnable(entity.getData().size() >= LIMIT);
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
        DealBulletinBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getContent());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getContentPrice());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getTradeDate());
    }
}
