/*
 * Lets the user pick one deposit receipt from a searchable, paged list and returns it to the
 * calling fragment. The base list activity drives paging through request, items and hasMore, and
 * draws each row from the three strings that row returns; onRowClick ends the screen with the
 * chosen receipt.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.SincerityReceiptBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 选择诚意金收据（客源延期用）：v2/receipt/sincerityrptlist 分页列表，可按关键字搜索；
 * 点一行把该收据以 Serializable extra "data" 返回（RESULT_OK）。
 */
public class SelectReceiptActivity extends SimpleTextListActivity<SincerityReceiptBean, SincerityReceiptBean.ItemsBean> {

    /**
     * Started from a fragment, so the result goes to that fragment's onActivityResult with the
     * given request code.
     */
    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), SelectReceiptActivity.class), requestCode);
    }

    @Override
    protected String listTitle() {
        return "选择诚意金收据";
    }

    @Override
    protected boolean hasSearch() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<SincerityReceiptBean>> request() {
        // Requests 10 receipts per page at the base class's current page mPage, filtered by the
        // search keyword.
        return ApiManager.getApiManager().getApiService().getSincerityReceiptList(mPage, 10, keyword());
    }

    @Override
    protected List<SincerityReceiptBean.ItemsBean> items(SincerityReceiptBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(SincerityReceiptBean data, List<? extends SincerityReceiptBean.ItemsBean> items) {
        // More pages remain while the current page is below the server's page count; with 3 pages,
        // page 2 allows loading more and page 3 stops.
        return mPage < data.getTotalPages();
    }

    @Override
    protected void onRowClick(SincerityReceiptBean.ItemsBean bean, int index) {
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    protected String[] row(SincerityReceiptBean.ItemsBean bean, int position) {
        // Returns three display strings: the receipt number; the payer and amount, with the object
        // name on a second line; and the creation time.
        return new String[]{"收据编号：" + bean.getAgrNum(),
                "付款人：" + bean.getRptPayer() + "    金额：" + bean.getRptMoney() + "\n" + bean.getRptObjName(), bean.getRptCreateTime()};
    }
}
