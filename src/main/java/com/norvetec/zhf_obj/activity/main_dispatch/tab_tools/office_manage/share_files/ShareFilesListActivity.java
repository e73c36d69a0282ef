package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.share_files;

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
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PDFOnlineViewActivity;
import com.norvetec.zhf_obj.bean.DocumentShareDetailBean;
import com.norvetec.zhf_obj.bean.DocumentShareListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文档分享（v2/document_share/list，分页、可搜索）：点一行取详情（同时记一次浏览）后打开文件，
 * PDF 用 PDFOnlineViewActivity，其余用网页打开。
 */
public class ShareFilesListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private int mPage = 1;
    private EditText mEtSearch;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<DocumentShareDetailBean> mDatas = new ArrayList<>();

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ShareFilesListActivity.class);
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
                open(mDatas.get(position - 1).getId());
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
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 20);
        map.put("keyword", mEtSearch.getText().toString().trim());
        ApiManager.getApiManager().getApiService().getDocumentShareList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DocumentShareListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DocumentShareListBean> entity) {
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

    private void open(String id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiManager.getApiManager().getApiService().getDocumentShareDetail(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DocumentShareDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DocumentShareDetailBean> entity) {
                        dismissLoading();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        DocumentShareDetailBean bean = entity.getData();
                        if ("pdf".equalsIgnoreCase(bean.getFileSuffix())) {
                            PDFOnlineViewActivity.start(mContext, bean.getFilePath());
                        } else {
                            WebActivity.start(mContext, UrlUtils.integrity(bean.getFilePath()), bean.getFileName());
                        }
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
        DocumentShareDetailBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getFileName());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getFileTypeStr() + "  " + bean.getUserName() + "  " + bean.getDepartmentName());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
    }
}
