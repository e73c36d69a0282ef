/*
 * Shows every progress step of one transfer order as a vertical timeline. start() passes the order
 * id. onCreate attaches an empty adapter and requests the steps from the certificate API. The
 * success callback swaps the returned list into the adapter, which draws each row with connecting
 * lines and styles the first step differently.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.Certificate.OrderProgressBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 过户单的全部进度（过户进度页只列前三条）。
 */
public class OldHouseContractCertificateProgressAll extends ZHFBaseActivity {

    /**
     * Created empty in onCreate; setNewData later replaces its list with the server's steps.
     */
    private ProgressAdapter mAdapter;

    /**
     * The id is sent as the "id" field of the progress request; a missing extra is read as 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, OldHouseContractCertificateProgressAll.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_progress_all);
        addToolBar(R.drawable.lib_back);
        setTitle("全部进度");
        RecyclerView rvProgress = vId(R.id.rv_progress);
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the view can be attached before the data arrives.
        mAdapter = new ProgressAdapter(R.layout.item_certificate_progress, new ArrayList<OrderProgressBean.ProgressListBean>());
        rvProgress.setAdapter(mAdapter);
        getProgressData(getIntent().getIntExtra("id", 0));
    }

    private void getProgressData(int id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Flowable<ApiBaseEntity<OrderProgressBean>> flowable = ApiManagerCertificate.getApiManager()
                .getApiService().getCertificateOrderProgress(map);
        // The request runs on a new thread and its callbacks on the main thread, so the adapter
        // can be updated directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OrderProgressBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OrderProgressBean> entity) {
                        dismissLoading();
                        // The list is replaced only for a 200 code with data. A non-200 code shows
                        // the server message, and a null entity only ends the loading state.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mAdapter.setNewData(entity.getData().getProgressList());
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 与过户进度页相同的时间轴：第一条高亮，首条无上线、末条无下线。
     */
    class ProgressAdapter extends BaseQuickAdapter<OrderProgressBean.ProgressListBean, BaseViewHolder> {

        ProgressAdapter(int layoutResId, @Nullable List<OrderProgressBean.ProgressListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderProgressBean.ProgressListBean item) {
            // Styling depends on the row's position, so it is read on every bind.
            int position = helper.getLayoutPosition();
            helper.getView(R.id.v_line_up).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // With a single step both lines are hidden; with three steps, the middle row shows
            // both lines.
            helper.getView(R.id.v_line_down).setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            if (position == 0) {
                // The inner class uses the activity's resources to resolve the colours.
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.green_1dce67));
                helper.setImageResource(R.id.iv_check, R.drawable.check_highlight1);
            } else {
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                helper.setImageResource(R.id.iv_check, R.drawable.speed_of_progress_circular);
            }
            helper.setText(R.id.tv_title, item.getValueName());
            helper.setText(R.id.tv_time, item.getCreateTime());
            helper.setText(R.id.tv_operate, "操作人：" + item.getOpName());
            // A null or empty remark hides the row and blanks its text, so a recycled row does not
            // show an earlier remark.
            boolean noRemark = StringUtil.isNullOrEmpty(item.getProgressRemark());
            helper.getView(R.id.tv_remark).setVisibility(noRemark ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_remark, noRemark ? "" : item.getProgressRemark());
        }
    }
}
