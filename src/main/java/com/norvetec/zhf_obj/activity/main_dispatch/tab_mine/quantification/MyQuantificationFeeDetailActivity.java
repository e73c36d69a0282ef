/*
 * Shows one deduction-statistics record picked by the "id" extra, in one of two modes picked by
 * the "type" extra: type 0 is a quantification summary with a target/finished table, and any other
 * value is a daily deduction. onCreate reads both extras and calls requestDetail. That method
 * fires two separate requests: the detail response fills the header, tables and total through
 * setData, and the log response fills the timeline. The confirm and objection dialogs call agree
 * or refuse endpoints chosen by the same type, broadcast a change action, then reload both
 * requests. mDetailBean is shared state that AdapterQuantification also reads while binding rows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DeductStatisticsDetailLogBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmRemarkWordCountDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQuantificationFeeDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView         mTvName;
    @BindView(R.id.tv_dep)
    TextView         mTvDep;
    @BindView(R.id.tv_date)
    TextView         mTvDate;
    @BindView(R.id.rv_quantification)
    RecyclerView     mRvQuantification;
    @BindView(R.id.rv_fee)
    RecyclerView     mRvFee;
    @BindView(R.id.rv_record)
    RecyclerView     mRvRecord;
    @BindView(R.id.tv_total_fee)
    TextView         mTvTotalFee;
    private AdapterQuantification       mAdapterQuantification;
    private AdapterFee                  mAdapterFee;
    /**
     * Null until the first successful detail response arrives; setData and
     * AdapterQuantification.convert both dereference it.
     */
    private QuantitativeDeductStatisticsDetailBean mDetailBean;
    private SimpleDialog                mConfirmDialog;
    private ConfirmRemarkWordCountDialog mRefuseDialog;
    /**
     * Falls back to 0 when the extra is missing, and is sent as "id" in every request this screen
     * makes.
     */
    private int              mID = 0;
    private LogAdapter            mLogAdapter;
    /**
     * Replaced as a whole by each log response rather than appended to, so a reload never
     * duplicates entries.
     */
    private ArrayList<DeductStatisticsDetailLogBean> mLogBeans = new ArrayList<>();
    @BindView(R.id.tv_total_fee_title)
    TextView                            mTvTotalFeeTitle;
    @BindView(R.id.ll_quantification)
    LinearLayout                        mLlQuantification;
    @BindView(R.id.ll_operate)
    LinearLayout                        mLlOperate;
    /**
     * 0 selects the quantification endpoints and layout; any nonzero value selects the
     * daily-deduction ones.
     */
    private int                         mType          = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myquantification_fee_detail);
        ButterKnife.bind(this);
        // The keys "id" and "type" must match the ones written by start.
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
        // Only the quantification mode sets its title here; the daily-mode title depends on
        // isHaveBtn, so setData sets it once the detail is loaded.
        if (mType == 0) {
            setTitle("量化结果汇总确认");
        }
        requestDetail();
    }

    /**
     * Builds the launch intent with the two extras that onCreate reads back.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, MyQuantificationFeeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        configRv();
        configDialog();
    }

    /**
     * All three adapters start with empty lists, so each list shows nothing until setNewData is
     * called from a response handler.
     */
    private void configRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvQuantification.setLayoutManager(layoutManager);
        mRvQuantification.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 0));
        mAdapterQuantification = new AdapterQuantification(R.layout.item_quantification_list, new ArrayList<>());
        mRvQuantification.setAdapter(mAdapterQuantification);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mRvFee.setLayoutManager(layoutManager1);
        mRvFee.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 0));
        mAdapterFee = new AdapterFee(R.layout.item_quantification_deduct, new ArrayList<>());
        mRvFee.setAdapter(mAdapterFee);

        // The record list gets no spacing decoration; its timeline connector lines are drawn by
        // LogAdapter instead.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvRecord.setLayoutManager(layoutManager2);
        mLogAdapter = new LogAdapter(R.layout.item_deduct_log, new ArrayList<>());
        mRvRecord.setAdapter(mLogAdapter);
    }

    /**
     * Builds both dialogs once so the button handler only has to show them; the network calls
     * start only from the dialog buttons.
     */
    private void configDialog() {
        mConfirmDialog = new SimpleDialog(this);
        mConfirmDialog.setTitle("确认考核无误么？")
                .setNegativeButton("再检查一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mConfirmDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The request runs asynchronously, so dismissing right after it does not
                        // wait for the server.
                        requestToAgree();
                        mConfirmDialog.dismiss();
                    }
                })
                .setMessage("操作后不可返回");

        // The objection dialog is set up through public fields for title, hint and button text,
        // plus a confirm listener.
        mRefuseDialog = new ConfirmRemarkWordCountDialog(this);
        mRefuseDialog.Title = "反馈异议";
        mRefuseDialog.placeholder = "对考核有异议，请填写原因";
        mRefuseDialog.confirmStr = "提交";
        mRefuseDialog.setOnConfirmListener(new ConfirmRemarkWordCountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // Empty input shows an error and returns without dismissing, so the user can still
                // type a reason.
                if (StringUtil.isNullOrEmpty(content)) {
                    showError("请填写原因");
                    return;
                }
                requestToRefuse(content);
                mRefuseDialog.dismiss();
            }
        });
    }

    /**
     * The detail and log requests run independently and may finish in either order; each one shows
     * and dismisses the loading indicator by itself.
     */
    private void requestDetail() {
        if (mType == 0) {
            requestQuantificationDetail();
        } else {
            requestDailyDetail();
        }
        requestDetailLog();
    }

    /**
     * Same handling as requestQuantificationDetail, but calls the daily endpoint; both store the
     * result in mDetailBean and redraw through setData.
     */
    private void requestDailyDetail() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> flowable = ApiManager.
                getApiManager().getApiService().getDailyDeductStatisticsDetail(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeDeductStatisticsDetailBean> detailApiBaseEntity) {
                        dismissLoading();
                        // Code 200 is treated as success; only then is the bean replaced and the
                        // views redrawn.
                        if (detailApiBaseEntity != null && detailApiBaseEntity.getCode() == 200) {
                            mDetailBean = detailApiBaseEntity.getData();
                            setData();
                        } else {
                            showError(detailApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // A network or parse failure leaves the previous data on screen and only
                        // shows a toast.
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Used when mType is 0; sends just the record id.
     */
    private void requestQuantificationDetail() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> flowable = ApiManager.
                getApiManager().getApiService().getQuantitativeDeductStatisticsDetail(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeDeductStatisticsDetailBean> detailApiBaseEntity) {
                        dismissLoading();
                        if (detailApiBaseEntity != null && detailApiBaseEntity.getCode() == 200) {
                            mDetailBean = detailApiBaseEntity.getData();
                            setData();
                        } else {
                            showError(detailApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Picks the quantification or daily log endpoint with the same mType test used by the detail
     * and action requests.
     */
    private void requestDetailLog() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>>> flowable;
        if (mType == 0) {
            flowable = ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsDetailLog(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().getDailyDeductStatisticsDetailLog(map);
        }
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>> detailApiBaseEntity) {
                        dismissLoading();
                        if (detailApiBaseEntity != null && detailApiBaseEntity.getCode() == 200) {
                            // The response list becomes the field's new list and is handed
                            // straight to the adapter.
                            mLogBeans = detailApiBaseEntity.getData();
                            setLogData();
                        } else {
                            showError(detailApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * setNewData replaces the adapter's list with mLogBeans and redraws the timeline.
     */
    private void setLogData() {

        mLogAdapter.setNewData(mLogBeans);
    }

    /**
     * Sends the id together with the objection text as "remark"; the endpoint depends on mType.
     */
    private void requestToRefuse(String content) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        map.put("remark", content);
        Flowable<ApiBaseEntity> flowable;
        if (mType == 0) {
            flowable = ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsObjection(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().getDailyDeductStatisticsObjection(map);
        }
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity apiBaseEntity) {
                        dismissLoading();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            // The broadcast action lets other screens that listen for it refresh;
                            // requestDetail then reloads this screen so the buttons and timeline
                            // show the new state.
                            Intent intent = new Intent("com.norvetec.zhf_obj.DEDUCTSTATISTICSCHANGE");
                            sendBroadcast(intent);
                            showSuccess(apiBaseEntity.getMsg());
                            requestDetail();
                        } else {
                            showError(apiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Same flow as requestToRefuse without a remark; here the reload is started before the success
     * message, which has no effect on the result since both run on the main thread.
     */
    private void requestToAgree() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        Flowable<ApiBaseEntity> flowable;
        if (mType == 0) {
            flowable = ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsConfirm(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().getDailyDeductStatisticsConfirm(map);
        }
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity apiBaseEntity) {
                        dismissLoading();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            Intent intent = new Intent("com.norvetec.zhf_obj.DEDUCTSTATISTICSCHANGE");
                            sendBroadcast(intent);
                            requestDetail();
                            showSuccess(apiBaseEntity.getMsg());
                        } else {
                            showError(apiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Runs only after a successful detail response, so mDetailBean is non-null here.
     */
    private void setData() {
        // A null avatar is replaced with an empty string before being passed to
        // UrlUtils.integrity; default_avatar is the placeholder image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mDetailBean.getAvatar() == null ? "" : mDetailBean.getAvatar()), mIvAvatar, R.drawable.default_avatar);
        mTvName.setText(mDetailBean.getUserName());
        mTvDep.setText(mDetailBean.getDepartmentName());
        mTvDate.setText(mDetailBean.getTimeText());
        // The server's haveBtn flag decides whether the confirm and objection buttons appear.
        if (mDetailBean.isHaveBtn()) {
            mLlOperate.setVisibility(View.VISIBLE);
        } else {
            mLlOperate.setVisibility(View.GONE);
        }
        if (mType == 0) {
            mLlQuantification.setVisibility(View.VISIBLE);
            // Rows are one header, one row per quantitative item, then one summary row, so the
            // list size is always getQuantitative().size() + 2; AdapterQuantification depends on
            // this to find the last row.
            ArrayList<QuantificationBeans> list = new ArrayList<>();
            QuantificationBeans head = new QuantificationBeans();
            head.title = "考核项";
            head.content = "目标/完成";
            list.add(head);
            for (QuantitativeDeductStatisticsDetailBean.QuantitativeBean quantitativeBean : mDetailBean.getQuantitative()) {
                QuantificationBeans item = new QuantificationBeans();
                item.title = quantitativeBean.getName();
                // Content is HTML with only the finished count in green, e.g. target 5 and finish
                // 3 give "5个/<font color='#1DCE67'>3个</font>".
                item.content = quantitativeBean.getTarget() + "个/<font color='#1DCE67'>" + quantitativeBean.getFinish() + "个</font>";
                list.add(item);
            }
            QuantificationBeans end = new QuantificationBeans();
            end.title = mDetailBean.getQuantitativeAll().getName();
            // The whole summary value is wrapped in green, unlike the item rows, where only the
            // finished part is green.
            end.content = "<font color='#1DCE67'>" + mDetailBean.getQuantitativeAll().getTarget() + "个/" + mDetailBean.getQuantitativeAll().getFinish()
                    + "个</font>";
            list.add(end);

            mAdapterQuantification.setNewData(list);
        } else {
            // In daily mode the title changes between the confirm wording and the detail wording,
            // depending on whether action buttons are shown.
            if (mDetailBean.isHaveBtn()) {
                setTitle("日常扣款确认");
            } else {
                setTitle("日常扣款详情");
            }

            mLlQuantification.setVisibility(View.GONE);
        }
        // The fee rows and the total are filled in both modes from getDeduct and getDeductall.
        mAdapterFee.setNewData(mDetailBean.getDeduct());
        mTvTotalFeeTitle.setText(mDetailBean.getDeductall().getName());
        mTvTotalFee.setText(mDetailBean.getDeductall().getDeduct());
    }

    /**
     * Each button only opens its dialog; the server call happens when the dialog is confirmed.
     */
    @OnClick({R.id.tv_sure, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                mConfirmDialog.show();
                break;
            case R.id.tv_refuse:
                mRefuseDialog.show();
                break;
        }
    }

    /**
     * Row model for the quantification table; both strings may hold HTML font tags and default to
     * empty.
     */
    class QuantificationBeans {

        public String title   = "";
        public String content = "";
    }

    class AdapterQuantification extends BaseQuickAdapter<QuantificationBeans, BaseViewHolder> {

        public AdapterQuantification(int layoutResId, @Nullable List<QuantificationBeans> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantificationBeans item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvContent = helper.getView(R.id.tv_content);
            // Html.fromHtml turns the font tags built in setData into colored spans.
            tvTitle.setText(Html.fromHtml(item.title));
            tvContent.setText(Html.fromHtml(item.content));
            // Each branch sets both paints because row views are reused; without the else branch,
            // a recycled header or summary view would stay bold. Example: with 3 items the rows
            // are 0 to 4, and row 4 equals 3 + 1, so it is bolded as the summary.
            if (helper.getAdapterPosition() == 0) {
                tvTitle.getPaint().setFakeBoldText(true);
                tvContent.getPaint().setFakeBoldText(false);
            } else if (helper.getAdapterPosition() == mDetailBean.getQuantitative().size() + 1) {
                tvTitle.getPaint().setFakeBoldText(true);
                tvContent.getPaint().setFakeBoldText(true);
            } else {
                tvTitle.getPaint().setFakeBoldText(false);
                tvContent.getPaint().setFakeBoldText(false);
            }

        }
    }

    /**
     * Shows each deduction's name and amount text exactly as the server sends them.
     */
    class AdapterFee extends BaseQuickAdapter<QuantitativeDeductStatisticsDetailBean.DeductBean, BaseViewHolder> {

        public AdapterFee(int layoutResId, @Nullable List<QuantitativeDeductStatisticsDetailBean.DeductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeDeductStatisticsDetailBean.DeductBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvContent = helper.getView(R.id.tv_content);
            tvTitle.setText(item.getName());
            tvContent.setText(item.getDeduct());
        }
    }

    /**
     * Draws the log as a vertical timeline; connector lines above and below each dot are hidden at
     * the ends.
     */
    class LogAdapter extends BaseQuickAdapter<DeductStatisticsDetailLogBean, BaseViewHolder> {

        public LogAdapter(int layoutResId, @Nullable List<DeductStatisticsDetailLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeductStatisticsDetailLogBean item) {
            View upLine = helper.getView(R.id.v_line_up);
            View downLine = helper.getView(R.id.v_line_down);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            // Only the first row gets a status color and icon; every other row is black with the
            // progress-circle icon.
            if (helper.getLayoutPosition() == 0) {
                upLine.setVisibility(View.INVISIBLE);
                // Type 1 without the "异议" option is green, type 1 with "异议" is red with a red
                // tint, type 0 whose append equals the waiting text is orange with the waiting
                // icon, and anything else is black.
                if (item.getType() == 1 && !item.getOption().equals("异议")) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.green_1dce67));
                    ivCheck.setImageResource(R.drawable.confirm_dot);
                } else if ((item.getType() == 1 && item.getOption().equals("异议"))) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.red_fa5741));
                    ivCheck.setImageResource(R.drawable.confirm_dot);
                    ivCheck.setColorFilter(getResources().getColor(R.color.red_fa5741));
                } else if (item.getType() == 0 && item.getAppend().equals("等待被考核人确认")) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.orange_eaa108));
                    ivCheck.setImageResource(R.drawable.deduction_waiting);
                } else {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                    ivCheck.setImageResource(R.drawable.radio_select_pressed);
                }
            } else {
                upLine.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                ivCheck.setImageResource(R.drawable.speed_of_progress_circular);
            }
            // The last row hides its lower line; a single-entry log hides both lines because it is
            // both first and last.
            if (helper.getLayoutPosition() == mData.size() - 1) {
                downLine.setVisibility(View.INVISIBLE);
            } else {
                downLine.setVisibility(View.VISIBLE);
            }
            TextView tvContent = helper.getView(R.id.tv_content);
            // Content is hidden on every bind and shown again only for type 1 entries that have
            // append text, so reused rows do not keep old text.
            tvContent.setVisibility(View.GONE);
            // Type 1 entries use the creator name plus the option as the title; other entries use
            // the append text as the title.
            if (item.getType() == 1) {
                helper.setText(R.id.tv_title, item.getCreateName() + " " + item.getOption());
                if (!StringUtil.isNullOrEmpty(item.getAppend())) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(item.getAppend());
                }
            } else {
                helper.setText(R.id.tv_title, item.getAppend());
            }


            helper.setText(R.id.tv_time, item.getCreateTime());
            TextView tvReason = helper.getView(R.id.tv_remark);
            // The remark row appears only when a remark is present, and is hidden again on reuse
            // otherwise.
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(item.getRemark());
            }
        }
    }
}
