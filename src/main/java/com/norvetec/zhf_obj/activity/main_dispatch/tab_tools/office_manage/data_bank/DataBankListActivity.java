/*
 * Fills a searchable, paged list built on SimpleTextListActivity, which calls request, items,
 * hasMore and row to fetch and draw each page. mPage, mDatas and keyword() come from that base
 * class. Each row shows the community, address and owner name. Tapping a row calls showTel with
 * the row's id, and the dialer opens only if a phone number comes back.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.data_bank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.DataBankListBean;
import com.norvetec.zhf_obj.bean.DataBankTelIsShowBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料库（二手房业主资料，v2/oldHouseDatabases/list，分页、可搜索）：点一行取业主电话
 * （checkTelIsShow，服务端记一次查看）并打开拨号。
 */
public class DataBankListActivity extends SimpleTextListActivity<DataBankListBean, DataBankListBean.ItemsBean> {

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, DataBankListActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasSearch() {
        // Turns on the base class's search box. Its text reaches the request through keyword().
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<DataBankListBean>> request() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        // Asks for 20 rows of page mPage, filtered by the current search text.
        params.put("limit", 20);
        params.put("keyword", keyword());
        return ApiManager.getApiManager().getApiService().getDataBankList(params);
    }

    @Override
    protected List<DataBankListBean.ItemsBean> items(DataBankListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(DataBankListBean data, List<? extends DataBankListBean.ItemsBean> items) {
        // More pages exist while fewer rows are held than totalItems. For example, 40 held out of
        // 45 means one more page is requested.
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(DataBankListBean.ItemsBean bean, int index) {
        showTel(bean.getId());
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
                        // ACTION_DIAL only fills the number into the dialer, and the user still
                        // places the call.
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
    protected String[] row(DataBankListBean.ItemsBean bean, int position) {
        return new String[]{bean.getCommunityName(), bean.getAddress(), bean.getOwnersName()};
    }
}
