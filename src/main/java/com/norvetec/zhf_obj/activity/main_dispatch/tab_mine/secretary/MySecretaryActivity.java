/*
 * Shows the user's secretary binding and, once bound, its publish and view totals. Each display
 * starts with checkBind, which runs from onResume and from refresh and toggles between the bound
 * panel and the bind button. getTotalCount is called from checkBind only after a bound result.
 * bind fetches a URL and opens it in WebActivity; because onResume re-runs checkBind, the state is
 * checked again on return. onClick sends the two buttons to bind or to the detail page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryTotalCountBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的秘书（菜单 secretary）：先查是否已绑定（v2/Secretary/checkBind，1 为已绑定）。
 * 已绑定显示发布和浏览总数（v2/Secretary/totalCount），「查看详情」进 MySecretaryDetailActivity；
 * 未绑定时「去绑定」取绑定地址（v2/Secretary/bind）并在网页里打开。
 */
public class MySecretaryActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    /**
     * Container of the bound-state views; visible only when the last checkBind reported bound.
     */
    private View mLlBound;
    /**
     * Bind button; always shown in the opposite state to mLlBound.
     */
    private TextView mTvBind;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MySecretaryActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_secretary);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的秘书");
        mLlBound = findViewById(R.id.ll_bound);
        mTvBind = (TextView) findViewById(R.id.tv_bind);
        mTvBind.setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从绑定网页回来时重新查绑定状态
        checkBind();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Pull-to-refresh reuses the same bind check, which also reloads the totals when bound.
        checkBind();
    }

    /**
     * Shows the loading indicator and clears any status error on success, so a retry after a
     * failure restores the normal view. A non-200 code shows the server message, or the generic
     * failure text when the entity is null.
     */
    private void checkBind() {
        showLoading();
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().secretaryCheckBind();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> entity) {
                        dismissLoading();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200) {
                            // A null data value counts as unbound. Any value other than 1, such as
                            // 0 or 2, is also treated as unbound.
                            boolean bound = entity.getData() != null && entity.getData() == 1;
                            mLlBound.setVisibility(bound ? View.VISIBLE : View.GONE);
                            mTvBind.setVisibility(bound ? View.GONE : View.VISIBLE);
                            // The totals request is chained here so it is never sent for an
                            // unbound account.
                            if (bound) getTotalCount();
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    /**
     * Runs without a loading indicator because checkBind has already dismissed its own. A non-200
     * or empty response leaves the previous counts on screen, and only a transport failure shows a
     * toast.
     */
    private void getTotalCount() {
        Flowable<ApiBaseEntity<SecretaryTotalCountBean>> flowable = ApiManager.getApiManager().getApiService().secretaryTotalCount();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SecretaryTotalCountBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SecretaryTotalCountBean> entity) {
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            ((TextView) findViewById(R.id.tv_publish_count)).setText(entity.getData().getPublishCount());
                            ((TextView) findViewById(R.id.tv_view_count)).setText(entity.getData().getViewCount());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.requestFailure);
                    }
                });
    }

    /**
     * The success branch relies on data holding the bind page URL. Any non-200 code shows the
     * server message instead of opening a page.
     */
    private void bind() {
        showLoading();
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().secretaryBind();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // The web page's title is fixed here; the result is picked up by
                            // onResume's checkBind when the user comes back.
                            WebActivity.start(mContext, entity.getData(), "绑定我的秘书");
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
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view are ignored.
        if (v.getId() == R.id.tv_bind) {
            bind();
        } else if (v.getId() == R.id.tv_detail) {
            MySecretaryDetailActivity.start(mContext);
        }
    }
}
