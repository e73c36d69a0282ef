/*
 * Shows the follow-up notes for one prospective customer and lets the user add a note. The
 * customer id comes from the arguments Bundle in onCreateView. getList fetches the whole list,
 * with no paging, on first view, on pull-to-refresh and on refresh. submit posts the text box
 * content with the same id and, on success, clears the box and calls getList again. mDatas is the
 * only data source the CommonListAdapter callbacks read, so every list change goes through it
 * followed by notifyDataSetChanged.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerDetailFollowBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 潜在客户的跟进记录（v2/myshare/shareCustomerDetailFollow），底部可写一条跟进
 * （v2/myshare/runShareCustomerFollow），成功后重新取列表。参数 id 为潜在客户 id。
 */
public class ShareCustomerFollowFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Stored in onAttach and used for inflation, toasts and the adapter, so onCreateView must run
     * after attach.
     */
    private Context mContext;
    private int mId;
    private NZListView mListView;
    private EditText mEtContent;
    private CommonListAdapter mAdapter;
    /**
     * Backing rows for the adapter; getAdapterCount and getAdapterItemView read it directly.
     */
    private ArrayList<ShareCustomerDetailFollowBean.ItemsBean> mDatas = new ArrayList<>();

    /**
     * The only way to supply the customer id. A fragment built without these arguments fails in
     * onCreateView because getArguments() returns null.
     */
    public static ShareCustomerFollowFragment newInstance(int id) {
        ShareCustomerFollowFragment fragment = new ShareCustomerFollowFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mId = getArguments().getInt("id");
        // The inflated layout goes into the inherited field child rather than being returned here;
        // the value returned is whatever the base class produces.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_share_customer_follow, null);
        mEtContent = (EditText) child.findViewById(R.id.et_content);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Load-more is off because the request sends only the customer id, and the server returns
        // the whole list in one response.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        child.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs once the view exists, so mListView and mAdapter are already set.
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        getList();
    }

    /**
     * On success the list is cleared before new rows are added, so a refresh replaces rather than
     * appends. A non-200 or empty response leaves an empty list with no message. On failure the
     * old rows stay and only a toast is shown. Both paths stop the pull-to-refresh spinner.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        Flowable<ApiBaseEntity<ShareCustomerDetailFollowBean>> flowable = ApiManager.getApiManager().getApiService().getShareCustomerDetailFollow(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareCustomerDetailFollowBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareCustomerDetailFollowBean> entity) {
                        mListView.stopRefresh();
                        mDatas.clear();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            mDatas.addAll(entity.getData().getItems());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mListView.stopRefresh();
                        T.showShort(mContext, R.string.requestFailure);
                    }
                });
    }

    private void submit() {
        // Input is trimmed first, so text of only spaces counts as empty and no request is sent.
        String content = mEtContent.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(content)) {
            T.showShort(mContext, "请填写跟进内容");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("content", content);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postShareCustomerFollow(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // The box is cleared only after the server accepts the note. A failed post
                        // keeps the text for another try.
                        if (entity != null && entity.getCode() == 200) {
                            mEtContent.setText("");
                            getList();
                        } else {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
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
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The title line shows the note text, the content line shows the author's name and the
        // time line shows the creation time.
        ShareCustomerDetailFollowBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getContent());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getUserName());
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
    }
}
