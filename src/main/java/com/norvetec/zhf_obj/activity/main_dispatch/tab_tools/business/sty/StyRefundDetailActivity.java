/*
 * Shows the refund progress of one receipt. start passes a receipt id, and onCreate reads it and
 * calls requestDetail. requestDetail fetches the detail from the API off the main thread and, on a
 * 200 code, stores it in mData and fills the screen through setData. setData writes the header
 * fields, picks a status stamp, shows an image strip only when there are images, and hands the log
 * entries to the inner Adapter, which draws them as a vertical timeline. setData expects mAdapter
 * to exist already, which initView provides.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.sty.ReceiptPefundProgressBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyRefundDetailActivity extends ZHFBaseActivityV2 {
    /*
   退款进度
    */
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_receive_money)
    TextView mTvReceiveMoney;
    @BindView(R.id.tv_actual)
    TextView mTvActual;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_image_list)
    LinearLayout mLlImageList;

    /**
     * Receipt id sent to the server as rpt_id; stays 0 when the intent carries no "id" extra.
     */
    private int mID = 0;
    private ReceiptPefundProgressBean mData;

    private ImageListAdapter mPicAdapter;
    private Adapter mAdapter;


    /**
     * The extra key "id" must match the one read in onCreate, and any int is accepted, including
     * 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, StyRefundDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sty_refund_detail);
        ButterKnife.bind(this);

        mID = getIntent().getIntExtra("id", 0);
        requestDetail();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("退款进度");

        //Log Adapter
        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(manager);
        // Starts with an empty list so the timeline exists before data arrives; setData later
        // swaps in the server log.
        mAdapter = new Adapter(R.layout.item_sty_refund_log, new ArrayList<ReceiptPefundProgressBean.LogBean>());
        mRvList.setAdapter(mAdapter);
    }

    /*
        刷新数据
         */
    private void requestDetail() {
        // Single-parameter request: the server looks the receipt up by rpt_id.
        Map<String, Object> map = new HashMap<>();
        map.put("rpt_id", mID);
        showLoading();

        Flowable<ApiBaseEntity<ReceiptPefundProgressBean>> flowable = ApiManager.getApiManager()
                .getApiService().getReceiptPefundProgress(map);

        // The request runs on a new thread while the callbacks run on the main thread, which both
        // callbacks need because they touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReceiptPefundProgressBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<ReceiptPefundProgressBean> result) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the screen unfilled.
                        if (result.getCode() == 200) {
                            mData = result.getData();
                            setData();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Transport failures show a fixed localized text rather than the
                        // exception's message.
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /*
    填充数据
     */
    private void setData() {
        mTvNum.setText("收据编号：" + mData.getRptNum());
        mTvType.setText(mData.getRptMoneyTypeName());
        mTvReceiveMoney.setText(mData.getRptMoney());
        mTvActual.setText(mData.getRptMoney());
        // Payer and customer type are joined as payer(type); a payer A with type B shows "A(B)".
        mTvName.setText(mData.getRptPayer() + "(" + mData.getRptCustomerTypeName() + ")");
        mTvDate.setText(mData.getRptReconciliationTime());

        // Status picks a stamp. 0 or 2 show the in-progress image, 3 the refused image, and 1 or 4
        // the refunded image. Any other value hides the stamp.
        if (mData.getStatus() == 0 || mData.getStatus() == 2) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.a_refund_of);
        } else if (mData.getStatus() == 3) {//已拒绝
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.has_refused_to);
        } else if (mData.getStatus() == 1 || mData.getStatus() == 4) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.have_a_refund);
        } else {
            mIvStatus.setVisibility(View.GONE);
        }


        mTvReason.setText(mData.getRemark());

        // The image block appears only for a non-empty list, and the adapter and horizontal layout
        // manager are recreated on each call.
        if (mData.getImageUrl().size() > 0) {
            mLlImageList.setVisibility(View.VISIBLE);
            //Pic Adapter
            LinearLayoutManager refundPicLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);
            mPicAdapter = new ImageListAdapter(R.layout.item_tipoff_pic, mData.getImageUrl());
            mRvImage.setLayoutManager(refundPicLayoutManager);
            mRvImage.setAdapter(mPicAdapter);
        } else {
            mLlImageList.setVisibility(View.GONE);
        }

        // setNewData replaces the whole timeline with the log from this response.
        mAdapter.setNewData(mData.getLog());
    }


    /*
    进度log的Adapter
     */
    class Adapter extends BaseQuickAdapter<ReceiptPefundProgressBean.LogBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<ReceiptPefundProgressBean.LogBean> data) {
            super(layoutResId, data);
        }

        /**
         * Draws one timeline row. Only the first row reflects its audit status: 1 gives a green
         * title with a confirm dot, 2 a red title with a red-tinted confirm dot, and anything else
         * a black title with a selected radio icon. Later rows use a black title and a progress
         * circle.
         */
        @Override
        protected void convert(BaseViewHolder helper, ReceiptPefundProgressBean.LogBean item) {
            View vLineUp = helper.getView(R.id.v_line_up);
            View vLineDown = helper.getView(R.id.v_line_down);
            
            ImageView ivStatus = (ImageView) helper.getView(R.id.iv_check);
            // The first row hides the line above it and the last row hides the line below. With
            // three entries, row 0 lacks the upper line and row 2 the lower one; a single entry
            // shows neither.
            if (helper.getLayoutPosition() == 0) {
                vLineUp.setVisibility(View.INVISIBLE);
                if (item.getAuditStatus() == 1) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.green_1dce67));
                    ivStatus.setImageResource(R.drawable.confirm_dot);
                } else if (item.getAuditStatus() == 2) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.red_fa5741));
                    ivStatus.setImageResource(R.drawable.confirm_dot);
                    ivStatus.setColorFilter(getResources().getColor(R.color.red_fa5741));
                } else {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                    ivStatus.setImageResource(R.drawable.radio_select_pressed);
                }
            } else {
                vLineUp.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                ivStatus.setImageResource(R.drawable.speed_of_progress_circular);
            }
            // mData here is the adapter's own item list
            if (helper.getLayoutPosition() == mData.size() - 1) {
                vLineDown.setVisibility(View.INVISIBLE);
            } else {
                vLineDown.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_title, item.getName() + " " + item.getBehavior());
            helper.setText(R.id.tv_time, item.getTime());
            TextView tvReason = (TextView) helper.getView(R.id.tv_remark);
            // The remark view collapses when the remark is null or empty, so rows without one take
            // no space.
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(item.getRemark());
            }
        }
    }
}
