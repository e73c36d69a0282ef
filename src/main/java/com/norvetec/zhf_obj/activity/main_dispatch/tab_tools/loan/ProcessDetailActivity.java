/*
 * Shows one loan contract's progress and, in update mode, lets the user submit a new progress
 * entry. start passes the update flag and contract id as extras; onCreate reads them, binds views
 * and requests the detail. initView chooses between the update form and the read-only detail with
 * its history list, seeds the time field and loads the progress dictionary. Progress options live
 * in mEnumBeans and are picked by index into mValueCodePosition and mValueCodeNextPosition, which
 * setAmount and AddProgress read back. onViewClicked routes every tap; the confirm button either
 * submits through AddProgress or dials the customer.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.loan.AnXinProgressDetailBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安心贷 进度详情
 */

public class ProcessDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tv_contract_number)          TextView          mTvContractNumber;
    @BindView(R.id.tv_customer_name)            TextView          mTvCustomerName;
    @BindView(R.id.tv_amount)                   TextView          mTvAmount;
    @BindView(R.id.tv_corpore)                  TextView          mTvCorpore;
    @BindView(R.id.tv_new_process)              TextView          mTvNewProcess;
    @BindView(R.id.tv_newest_time)              TextView          mTvNewestTime;
    @BindView(R.id.tv_next_progress)            TextView          mTvNextProgress;
    @BindView(R.id.et_duration)                 EditText          mEtDuration;
    @BindView(R.id.et_amount)                   DotReservedTwoEditText mEtAmount;
    @BindView(R.id.et_remark)                   EditText          mEtRemark;
    @BindView(R.id.ll_update)                   LinearLayout      mLlUpdate;
    @BindView(R.id.tv_newest_progress)          TextView          mTvNewestProgress;
    @BindView(R.id.tv_next_progress_text)       TextView          mTvNextProgressText;
    @BindView(R.id.tv_update_time)              TextView          mTvUpdateTime;
    @BindView(R.id.tv_duration)                 TextView          mTvDuration;
    @BindView(R.id.ll_detail)                   LinearLayout      mLlDetail;
    @BindView(R.id.rv_record)                   RecyclerView      mRvRecord;
    @BindView(R.id.tv_confirm)                  TextView          mTvConfirm;
    @BindView(R.id.ll_amount)                   LinearLayout      mLlAmount;
    /**
     * Contract id from the "argID" extra, 0 if absent; sent with both the detail read and the save
     * request, and passed on to ContractDetailActivity.
     */
    private int                                 mAgrId                  = 0;
    /**
     * Read once from the extra; it decides the visible section in initView and the confirm action
     * in onViewClicked.
     */
    private boolean                             mIsUpdate               = false;
    /**
     * Progress options in the order the dictionary returned them; both picker indexes below point
     * into this list.
     */
    private ArrayList<DictTypeBean>             mEnumBeans              = new ArrayList<>();
    /**
     * -1 means no latest progress is chosen yet; AddProgress refuses to submit in that state and
     * setAmount treats it as value 0.
     */
    private int                                 mValueCodePosition      = -1;
    /**
     * -1 leaves next_progress as an empty string in the submitted map, which AddProgress allows.
     */
    private int                                 mValueCodeNextPosition  = -1;
    /**
     * Starts as an empty bean so the dial action has an object before the detail arrives; replaced
     * by the server data in getDetail.
     */
    private AnXinProgressDetailBean             mDetailBean             = new AnXinProgressDetailBean();
    private Adapter                             mAdapter;
    /**
     * Defaults to the moment the activity object is created; the date picker opens on this value
     * and replaces it.
     */
    private Date                                mUpDateDate             = Calendar.getInstance().getTime();
    private String                              mUpDateDateStr          = "";
    /**
     * Extra key shared by start and onCreate.
     */
    public static String                        VALUE_IS_UPDATE         = "IS_UPDATE";
    public static void start(Context context, boolean isUpdate, int argID){
        Intent intent = new Intent(context,ProcessDetailActivity.class);
        intent.putExtra(VALUE_IS_UPDATE, isUpdate);
        // The key "argID" must match the read in onCreate.
        intent.putExtra("argID", argID);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsUpdate = getIntent().getBooleanExtra(VALUE_IS_UPDATE, false);
        mAgrId = getIntent().getIntExtra("argID", 0);
        // The layout must be set before ButterKnife.bind, which looks up the bound ids in it.
        setContentView(R.layout.activity_loan_process_detail);
        ButterKnife.bind(this);
        getDetail();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
       // Update mode shows the editable form and makes the button submit; detail mode shows the
       // latest progress and history and makes the button call the customer.
       if(mIsUpdate){
           setTitle("更新进度");
           mLlUpdate.setVisibility(View.VISIBLE);
           mLlDetail.setVisibility(View.GONE);
           mTvConfirm.setText("提交");
       }else{
           setTitle("售后详情");
           mLlUpdate.setVisibility(View.GONE);
           mLlDetail.setVisibility(View.VISIBLE);
           mTvConfirm.setText("打电话联系客户");
       }
       LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
       mRvRecord.setLayoutManager(manager);
       // The adapter starts empty; setData fills it when the detail response arrives.
       mAdapter = new Adapter(R.layout.item_loan_progress_detail_record,new ArrayList<>());
       mRvRecord.setAdapter(mAdapter);
       // Seeds the time label from mUpDateDate, so AddProgress submits the creation time unless
       // the user picks a date.
       mTvNewestTime.setText(TimeUtils.DATE_FORMAT_DATE2.format(mUpDateDate));
       getDetail();
       getDictType();
    }
    /**
     * Each id here also gets a listener in the ViewBinder, and all of them end in this switch.
     */
    @OnClick({R.id.ll_contract, R.id.tv_new_process, R.id.tv_next_progress, R.id.tv_confirm,R.id.tv_newest_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if(mIsUpdate){
                  AddProgress();
                }else{
                    //拨打电话
                    AppUtils.doAction(mContext, "tel:",mDetailBean.getCustomerTel());
                }
                break;
            case R.id.ll_contract:
                //跳转到安心贷详情
                ContractDetailActivity.start(mContext,mAgrId);
                break;
            case R.id.tv_new_process:
                //选择过程
                DialogUtil.getEnumDialog2(mContext, mEnumBeans, mValueCodePosition, new DialogUtil.onSelectEnum2Listener() {
                    @Override
                    public void onSelectEnum(int postion) {
                        // -1 means nothing was picked, so the previous choice and label stay.
                        if(postion != -1) {
                            mValueCodePosition = postion;
                            mTvNewProcess.setText(mEnumBeans.get(mValueCodePosition).getDictLabel());
                            // Changing the latest progress can show or hide the amount row.
                            setAmount();
                        }
                    }
                }, new DialogUtil.onCancelSelectListener() {
                    @Override
                    public void cancelSelect() {

                    }
                }).show();
                break;
            case R.id.tv_newest_time:
                //选取时间
                selectUpdateDate();
                break;
            case R.id.tv_next_progress:
            //选择下一步过程
                DialogUtil.getEnumDialog2(mContext, mEnumBeans, mValueCodeNextPosition, new DialogUtil.onSelectEnum2Listener() {
                    @Override
                    public void onSelectEnum(int postion) {
                        if(postion != -1) {
                            mValueCodeNextPosition = postion;
                            mTvNextProgress.setText(mEnumBeans.get(mValueCodeNextPosition).getDictLabel());
                        }
                    }
                }, new DialogUtil.onCancelSelectListener() {
                    @Override
                    public void cancelSelect() {

                    }
                }).show();

                break;
        }
    }

    /**
     * Shows the loan amount row only when the chosen progress has dictionary value 12. For
     * example, a choice whose dictValue is "12" converts to 12 and shows the row, while with no
     * choice value stays 0 and the row is hidden.
     */
    private void setAmount(){
        int value = 0;
        if(mValueCodePosition >= 0){
            value = ConvertUtil.convertToInt(mEnumBeans.get(mValueCodePosition).getDictValue(), 0);
        }
        if(value == 12){
            mLlAmount.setVisibility(View.VISIBLE);
        }else{
            mLlAmount.setVisibility(View.GONE);
        }
    }

    /**
     * pick到的时间
     */
    private void selectUpdateDate() {
        // The picker opens at the stored date; on confirm it updates the date, its formatted
        // string and the label, and AddProgress later submits the label text.
        DialogUtil.getDatePickDialog(mContext, mUpDateDate, TimeUtils.DATE_FORMAT_DATE2, 5, "", DateType.TYPE_YMDHM, new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                mUpDateDate = date;
                mUpDateDateStr = TimeUtils.DATE_FORMAT_DATE2.format(date);
                mTvNewestTime.setText(mUpDateDateStr);
            }
        }).show();
    }

    /**
     * 获取进度详情
     */
    public void getDetail(){
        // Loading is dismissed on both the success and the failure path.
        showLoading();
        Flowable<ApiBaseEntity<AnXinProgressDetailBean>> flowable = ApiManager.getApiManager().getApiService().anxinProgressRead(mAgrId);
        // The request runs on a new thread and the callback runs on the main thread, where views
        // may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinProgressDetailBean>>(){

                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinProgressDetailBean> entity) {
                        dismissLoading();
                        // Only code 200 replaces mDetailBean and refreshes the views; any other
                        // code keeps the previous bean and shows the server message.
                        if(entity != null && entity.getCode() == 200){
                            mDetailBean = entity.getData();
                            setData();
                        }else{
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    /**
     * 设置数据到view
     */
    private void setData(){
        mTvContractNumber.setText("合同编号："+mDetailBean.getAgrNum());
        mTvCustomerName.setText("客户："+mDetailBean.getCustomerName());
        mTvAmount.setText("贷款金额："+mDetailBean.getAmount());
        mTvCorpore.setText("标的物："+mDetailBean.getCorpore());
        mTvNewestProgress.setText(mDetailBean.getNewestProgress().getTitle());
        mTvNextProgressText.setText(mDetailBean.getNewestProgress().getNextProgressText());
        mTvUpdateTime.setText(mDetailBean.getNewestProgress().getNewestTime());
        // The duration is joined with an empty string to turn it into text.
        mTvDuration.setText(mDetailBean.getNewestProgress().getDuration()+"");
        // setNewData swaps the list that convert reads as mData, which decides which rows count as
        // first and last.
        mAdapter.setNewData(mDetailBean.getProgressList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取过程的字典
     */
    public void getDictType(){
        EnumHelper.getEnumList(mContext, "ANXIN_AGR_PROGRESS", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // Cleared first so a repeated load does not duplicate options; the stored picker
                // indexes are not reset.
                mEnumBeans.clear();
                for(EnumBean bean : beans){
                    DictTypeBean dictTypeBean = new DictTypeBean();
                    // Each EnumBean's value becomes the label shown in the picker and its key
                    // becomes the value sent to the server.
                    dictTypeBean.setDictLabel(bean.getValue());
                    dictTypeBean.setDictValue(bean.getKey());
                    mEnumBeans.add(dictTypeBean);
                }
            }
        });
    }
    /**
     * 提交
     */
    private void AddProgress(){
        // The only check is that a latest progress is chosen with a non-empty value; duration,
        // amount, remark and next step are sent as typed, even when empty.
        String process = "";
        if (mValueCodePosition >= 0) {
            process = mEnumBeans.get(mValueCodePosition).getDictValue();
        }
        if(StringUtil.isNullOrEmpty(process)){
            showError("请选择最新进度");
        }else{
            // The time comes from the label text in DATE_FORMAT_DATE2 format, not from
            // mUpDateDate.
            String upTime = mTvNewestTime.getText().toString();
            String nextPro = "";
            if (mValueCodeNextPosition >= 0) {
                nextPro = mEnumBeans.get(mValueCodeNextPosition).getDictValue();
            }
            String duration = mEtDuration.getText().toString();
            // The amount is sent even when its row is hidden.
            String amount = mEtAmount.getText().toString();
            // Only the remark is trimmed.
            String remark = mEtRemark.getText().toString().trim();
            showLoading();
            Map<String,Object> map = new HashMap<>();
            map.put("agr_id",mAgrId);//合同id
            map.put("progress",process);//最新进度
            map.put("newest_time",upTime);//最新时间
            map.put("duration",duration);//用时
            map.put("next_progress",nextPro);//下一步
            map.put("amount",amount);//放款金额
            map.put("remark",remark);//备注
            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().anxinProgressSave(map);
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>(){

                        @Override
                        public void onSuccess(ApiBaseEntity<Object> entity) {
                            dismissLoading();
                            // Code 500 shows the server message, or the generic send-failure
                            // string when that message is empty; 200 confirms, broadcasts and
                            // closes; any other code shows the message.
                            if(entity.getCode() == 500){
                                dismissLoading();
                                if(!StringUtil.isNullOrEmpty(entity.getMsg())){
                                    showError(entity.getMsg());
                                }else{
                                    showError(getString(R.string.sendFailure));
                                }
                            }else if(entity.getCode() == 200){
                                showSuccess("提交成功");
                                // The broadcast uses a fixed action string and is sent before the
                                // screen finishes, so receivers registered for that action can
                                // react to the new entry.
                                Intent data = new Intent("com.norvetec.zhf_obj.ANXIN_ADD_PROCESS_SUCCESS");
                                sendBroadcast(data);
                                finishActivity();
                            }else{
                                showError(entity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A request failure shows the generic send-failure string rather than
                            // the throwable text that getDetail shows.
                            showError(getString(R.string.sendFailure));
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Renders the progress history as a vertical timeline in which each row has an upper and a
     * lower connector line and the outer ends are hidden. With three records, row 0 hides its
     * upper line, row 2 hides its lower line and row 1 shows both; a single record hides both.
     */
    class Adapter extends BaseQuickAdapter<AnXinProgressDetailBean.ProgressDetailBean, BaseViewHolder>{

        public Adapter(int layoutResId, @Nullable List<AnXinProgressDetailBean.ProgressDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnXinProgressDetailBean.ProgressDetailBean item) {
            View v_line_up = helper.getView(R.id.v_line_up);
            View v_line_down = helper.getView(R.id.v_line_down);
            if(helper.getLayoutPosition() == 0){
                v_line_up.setVisibility(View.INVISIBLE);
            }else{
                v_line_up.setVisibility(View.VISIBLE);
            }
            if(helper.getLayoutPosition() == mData.size()-1){
                v_line_down.setVisibility(View.INVISIBLE);
            }else{
                v_line_down.setVisibility(View.VISIBLE);
            }
            // The title joins the creator name and the progress title with a space.
            helper.setText(R.id.tv_title,item.getCreateName()+" "+item.getTitle());
            helper.setText(R.id.tv_time,item.getNewestTime());
        }
    }
}
