package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.Certificate.CertificateUploadImgBean;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.bean.MyQuantificationScore;
import com.norvetec.zhf_obj.bean.MyQuantifictionMyTaskBean;
import com.norvetec.zhf_obj.bean.MyScoreDateConfigBean;
import com.norvetec.zhf_obj.bean.MySecretaryStatsListBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmMakeSureBean;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.bean.PostSignInRunBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentScoreBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentTaskBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAllStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsGroupListBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreScoreBean;
import com.norvetec.zhf_obj.bean.QunatitativeStatisticsAllStoreBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryTotalCountBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.bean.SincerityContractBean;
import com.norvetec.zhf_obj.bean.WageDetailBean;
import com.norvetec.zhf_obj.bean.WageManagementListBean;
import com.norvetec.zhf_obj.bean.sty.TotalPayBean;
import com.norvetec.zhf_obj.entity.EditCertificateSubmitEntity;
import com.norvetec.zhf_obj.entity.FeeSettlementAddEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface: each method maps to one HTTP call and is run only when the returned Flowable
 * or Observable is subscribed to. Paths that begin with "/" resolve against the host root and drop
 * any path in the base URL, while paths without it are appended to that base path. Keep the
 * leading slash as it is on each method, since adding or removing it changes the target URL.
 */
public interface ApiService {

    /*
     *  晋升申请审核
     *
     * */
    @POST("/v2/starpromoteapply/runAudit")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postEntrantRunAudit(@FieldMap Map<String, Object> params);

    /*
     *  月结佣金金额确认(全部)
     *
     * */
    @POST("v2/monthlyAccountCommissionConfirm/batchConfirm")
    Flowable<ApiBaseEntity> postMonthlyAccountCommissionBatchConfirm();

    /*
     *  月结佣金金额确认
     *
     * */
    @POST("v2/monthlyAccountCommissionConfirm/confirm")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postMonthlyAccountCommissionConfirm(@Field("id") int id);

    /*老房业绩确认*/
    @FormUrlEncoded
    @POST("v3/oldHouseConfirm/runEdit")
    Flowable<ApiBaseEntity<Object>> postOldHouseConfirm(@Field("agr_id") int agr_id, @Field("aoh_type") int aoh_type, @Field("form_other_fee") Float form_other_fee, @Field("form_dis_fee") Float form_dis_fee, @Field("form_shimmer_fee") Float form_shimmer_fee, @Field("per_data") String per_data);

    /*
     *  老房报备撤回
     *
     * */
    @POST("/v2/OldHouseReport/cancel")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReportCancel(@FieldMap Map<String, Object> params);

    /*
     *  老房报备新增修改
     *
     * */
    @POST("/v2/OldHouseReport/runAdd")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReportRunAdd(@FieldMap Map<String, Object> params);

    @POST("v2/OldHouseReserveSee/accompany")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeAccompany(@FieldMap Map<String, Object> params);

    /**
     * Same rules as the other OldHouseReserveSee calls.
     */
    @POST("v2/OldHouseReserveSee/cancelSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeCancelSee(@FieldMap Map<String, Object> params);

    /**
     * The form fields come from the map only.
     */
    @POST("v2/OldHouseReserveSee/confirmSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeConfirmSee(@FieldMap Map<String, Object> params);

    /**
     * The map must hold at least one field.
     */
    @POST("v2/OldHouseReserveSee/reserveSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeReserveSee(@FieldMap Map<String, Object> params);

    /**
     * The map of form fields cannot be empty.
     */
    @POST("v2/Statistics/quantitativeDeductDeptStatisticsConfirm")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postQuantitativeDeductDeptStatisticsConfirm(@FieldMap Map<String, Object> params);

    /**
     * The absolute path ignores any path on the base URL.
     */
    @POST("/v2/receipt/refund")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postReceiptRefund(@FieldMap Map<String, Object> params);

    /*
     *  收据流转记录审核
     *
     * */
    @POST("v2/receipt_rotary_record/runAudit")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postReceiptRotaryRecordRunAudit(@FieldMap Map<String, Object> params);

    /**
     * The form fields come entirely from the caller's map.
     */
    @POST("v2/myshare/runShareCustomerFollow")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postShareCustomerFollow(@FieldMap Map<String, Object> params);

    /*
     *  签到
     *
     * */
    @POST("/v2/Attendance/signInRun/")
    @FormUrlEncoded
    Flowable<ApiBaseEntity<PostSignInRunBean>> postSignInRun(@FieldMap Map<String, Object> params);

    /*
     *  诚意金退款
     *
     * */
    @POST("v2/Sincerity/refund")
    @FormUrlEncoded
    Flowable<ApiBaseEntity<Object>> postSincerityRefund(@FieldMap Map<String, Object> params);

    /*
     *  总回款
     *
     * */
    @POST("/v2/receipt/totalPay")
    @FormUrlEncoded
    Flowable<ApiBaseEntity<TotalPayBean>> postTotalPay(@FieldMap Map<String, Object> params);

    /*
     *  交易中减免费审批
     *
     * */
    @POST("/v2/NewHouseDiscountApprove/approve")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postTransactionDiscountApprove(@FieldMap Map<String, Object> params);

    /**
     * Same rules as postTransferApprove: absolute path, and the form map must be non-empty.
     */
    @POST("/v2/personnelChangeApply/runAdd")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postTransferApplyAdd(@FieldMap Map<String, Object> params);

    /*
     *  调岗调离审核
     *
     * */
    @POST("/v2/personnelChangeApply/approve")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postTransferApprove(@FieldMap Map<String, Object> params);

    /*
     *  修改签到
     *
     * */
    @POST("/v2/attendance/updateSignInRun/")
    @FormUrlEncoded
    Flowable<ApiBaseEntity<PostSignInRunBean>> postUpdateSignInRun(@FieldMap Map<String, Object> params);

    /**
     * Absolute path under /v2/sty. The form fields come from the map.
     */
    @FormUrlEncoded
    @POST("/v2/sty/withdrawApply")
    Flowable<ApiBaseEntity> postWithdrawApply(@FieldMap Map<String, Object> params);

    /*
     *  排班
     *
     * */
    @POST("/v2/attendance/workRestArrangePass")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkRestArrangePass(@FieldMap Map<String, Object> params);

    /**
     * Batch variant of postWorkRestArrangePass. The caller supplies the batch fields in the map.
     */
    @POST("/v2/attendance/workRestArrangePassMore")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkRestArrangePassMore(@FieldMap Map<String, Object> params);

    /**
     * Same path style and rules as the other attendance calls.
     */
    @POST("/v2/attendance/workRestArrangeReject")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkRestArrangeReject(@FieldMap Map<String, Object> params);

    /*
     *  工作总结新增
     *
     * */
    @POST("/v2/workSummary/runAdd")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkSummaryAdd(@FieldMap Map<String, Object> params);

    /*
     *  工作总结点赞
     *
     * */
    @POST("/v2/workSummary/easyLike")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkSummaryEasyLike(@FieldMap Map<String, Object> params);

    /*
     *  工作总结修改
     *
     * */
    @POST("/v2/workSummary/update")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkSummaryUpdate(@FieldMap Map<String, Object> params);
    
    /**
     * The method name uses a lowercase "work" while its siblings do not. Calls resolve by the Java
     * name, so use it as written.
     */
    @POST("/v2/workSummary/delete")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postworkSummaryDelete(@FieldMap Map<String, Object> params);
    
    /**
     * A separate endpoint from delete, with the same map rules.
     */
    @POST("/v2/workSummary/user_delete")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postworkSummaryUserDelete(@FieldMap Map<String, Object> params);

    /**
     * date_type and usr_id are always appended as query parameters. Being ints, they cannot be
     * omitted and go out as 0 when unset.
     */
    @GET("v2/quantitativeStatistics/agentScore")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAgentScoreBean>> quantitativeStatisticsAgentScore(@Query("date_type") int date_type, @Query("usr_id") int usr_id);

    /**
     * Both query values are always present in the request.
     */
    @GET("v2/quantitativeStatistics/agentTask")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAgentTaskBean>> quantitativeStatisticsAgentTask(@Query("date_type") int date_type, @Query("usr_id") int usr_id);

    /**
     * A null keyword is dropped from the query string by Retrofit instead of being sent as an
     * empty value.
     */
    @GET("v2/quantitativeStatistics/allStoreAssess")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAllStoreAssessBean>> quantitativeStatisticsAllStoreAssess(@Query("date_type") int date_type, @Query("keyword") String keyword);

    /**
     * The response type name is spelled "Qunatitative" and must be referenced as spelled.
     */
    @GET("v2/quantitativeStatistics/allStoreScore")
    Flowable<ApiBaseEntity<QunatitativeStatisticsAllStoreBean>> quantitativeStatisticsAllStoreScore(@Query("date_type") int date_type, @Query("keyword") String keyword);

    /**
     * The data payload is expected to be a JSON array, deserialized into an ArrayList.
     */
    @GET("v2/quantitativeStatistics/groupList")
    Flowable<ApiBaseEntity<ArrayList<QuantitativeStatisticsGroupListBean>>> quantitativeStatisticsGroupList(@Query("department_id") int department_id);

    /**
     * The only query parameter is date_type.
     */
    @GET("v2/quantitativeStatistics/myScore")
    Flowable<ApiBaseEntity<MyQuantificationScore>> quantitativeStatisticsMyScore(@Query("date_type") int date_type);

    /**
     * Both date-config calls decode the same MyScoreDateConfigBean type.
     */
    @GET("v2/quantitativeStatistics/myScoreDateConfig")
    Flowable<ApiBaseEntity<MyScoreDateConfigBean>> quantitativeStatisticsMyScoreDateConfig(@Query("usr_id") int usr_id);

    /**
     * date_type is always sent.
     */
    @GET("v2/quantitativeStatistics/myTask")
    Flowable<ApiBaseEntity<MyQuantifictionMyTaskBean>> quantitativeStatisticsMyTask(@Query("date_type") int date_type);

    /**
     * The same bean type as myScoreDateConfig.
     */
    @GET("v2/quantitativeStatistics/myTaskDateConfig")
    Flowable<ApiBaseEntity<MyScoreDateConfigBean>> quantitativeStatisticsMyTaskDateConfig(@Query("usr_id") int usr_id);

    /**
     * All three ids are always sent, with 0 when unset.
     */
    @GET("v2/quantitativeStatistics/storeAssess")
    Flowable<ApiBaseEntity<QuantitativeStatisticsStoreAssessBean>> quantitativeStatisticsStoreAssess(@Query("date_type") int date_type, @Query("department_id") int department_id, @Query("group_id") int group_id);

    /**
     * The same parameter set as storeAssess.
     */
    @GET("v2/quantitativeStatistics/storeScore")
    Flowable<ApiBaseEntity<QuantitativeStatisticsStoreScoreBean>> quantitativeStatisticsStoreScore(@Query("date_type") int date_type, @Query("department_id") int department_id, @Query("group_id") int group_id);

    /*
     *  读取绩效考核表
     *
     * */
    @GET("v2/Performance/readPerformanceMethod")
    Flowable<ApiBaseEntity<PerformanceDetailBean>> readPerformanceMethod();

    /**
     * reject_reason and additional_info may be null, in which case they are omitted from the form.
     */
    @FormUrlEncoded
    @POST("v2/newHouseReportingApprove/approve")
    Flowable<ApiBaseEntity<Object>> reportApprove(@Field("id") int id, @Field("status") int status, @Field("reject_reason") String reject_reason, @Field("additional_info") String additional_info);

    /*
     *  重置密码
     *
     * */
    @FormUrlEncoded
    @POST("v2/ResetPassword/resetPassword")
    Flowable<ApiBaseEntity<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("repeat_password") String repeat_password);

    /*
     *  驻场人员确认
     *
     * */
    @FormUrlEncoded
    @POST("v2/stationedPerson/confirm")
    Flowable<ApiBaseEntity<Object>> residentConfirm(@Field("id") int id, @Field("reservation_number") String reservation_number, @Field("time") String time);

    /**
     * The form fields come from the caller's map.
     */
    @FormUrlEncoded
    @POST("v2/newHouseDeal/resubmitDiscount")
    Flowable<ApiBaseEntity> resubmitDiscount(@FieldMap Map<String, Object> params);

    @POST("prod-api/api/app/order/runAdd")
    Flowable<ApiBaseEntity> runAddCertificateOrder(@Body EditCertificateSubmitEntity entity);

    @POST("prod-api/api/app/feeSettlement/runAdd")
    Flowable<ApiBaseEntity> runAddFeeSettlement(@Body FeeSettlementAddEntity entity);

    /**
     * The absolute path bypasses any base URL path.
     */
    @FormUrlEncoded
    @POST("/v2/OldHouseFollow/runAddOldHouseSurvey")
    Flowable<ApiBaseEntity<Object>> runAddOldHouseSurvey(@FieldMap Map<String, Object> params);

    /**
     * Same body entity type as runAddCertificateOrder. Any field change in
     * EditCertificateSubmitEntity affects both add and edit requests.
     */
    @POST("prod-api/api/app/order/runEdit")
    Flowable<ApiBaseEntity> runEditCertificateOrder(@Body EditCertificateSubmitEntity entity);

    /*
     *  老房审核
     *
     * */
    @FormUrlEncoded
    @POST("v2/OldHouseExam/runExam")
    Flowable<ApiBaseEntity> runExam(@FieldMap Map<String, Object> params);

    /*
     *  老房盯房
     *
     * */
    @FormUrlEncoded
    @POST("v2/oldHouse/runFocusing")
    Flowable<ApiBaseEntity> runFocusing(@FieldMap Map<String, Object> params);

    /**
     * "list" and "del_list" are passed as pre-serialized strings, so callers must encode them
     * before the call. Both auditor ids are always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("v3/newHouseAgr/savePercentageList")
    Flowable<ApiBaseEntity<Object>> savePercentageList(@Field("list") String list, @Field("deal_id") int deal_id, @Field("del_list") String del_list, @Field("storemanager_auditor") int storemanager_auditor, @Field("seniormanager_auditor") int seniormanager_auditor);

    /**
     * The data payload is a plain string.
     */
    @GET("v2/Secretary/bind")
    Flowable<ApiBaseEntity<String>> secretaryBind();

    /**
     * The data payload is decoded as an Integer. A null or absent value unboxed into an int would
     * throw.
     */
    @GET("v2/Secretary/checkBind")
    Flowable<ApiBaseEntity<Integer>> secretaryCheckBind();

    @GET("v2/Secretary/publish")
    Flowable<ApiBaseEntity<SecretaryPublishUrlBean>> secretaryPublish(@Query("id") int id);

    /**
     * Every map entry becomes a query parameter. Keys must not be null, and entries with null
     * values make the call fail.
     */
    @GET("v2/Secretary/statsList")
    Flowable<ApiBaseEntity<MySecretaryStatsListBean>> secretaryStatsList(@QueryMap Map<String, Object> params);

    @GET("v2/Secretary/totalCount")
    Flowable<ApiBaseEntity<SecretaryTotalCountBean>> secretaryTotalCount();

    /*
     *  发送动态码(注册/忘记密码获取动态码)
     *
     * */
    @FormUrlEncoded
    @POST("v2/ResetPassword/sendCode")
    Flowable<ApiBaseEntity<Object>> sendCode(@Field("phone") String phone);

    /*
     *  一键清空未读
     *
     * */
    @POST("v2/remind/checkAllRead")
    Flowable<ApiBaseEntity<Object>> setRemindCheckAllRead();

    /*
     *  选中清空未读
     *
     * */
    @FormUrlEncoded
    @POST("v2/remind/checkRead")
    Flowable<ApiBaseEntity<Object>> setRemindCheckRead(@Field("ids") String ids);

    /*
     *  已读
     *
     * */
    @FormUrlEncoded
    @POST("v2/remind/read")
    Flowable<ApiBaseEntity<Object>> setRemindReadStatus(@Field("id") int id);

    /**
     * The form field is named "settlementBy" in camel case, unlike the snake_case names used
     * elsewhere. Keep the exact spelling because the field names are sent as written.
     */
    @POST("prod-api/api/app/order/setSettlementBy")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> setSettlementBy(@Field("id") int id, @Field("settlementBy") int settlementBy);

    /*
     *  分享记录
     *
     * */
    @FormUrlEncoded
    @POST("v3/sharerecord/share")
    Flowable<ApiBaseEntity<ShareModel>> shareRecord(@Field("share_type") int share_type, @Field("share_id") int share_id, @Field("new_house_id") int new_house_id, @Field("share_title") String share_title, @Field("share_desc") String share_desc, @Field("share_image") String share_image);

    /*
     *  诚意金协议上传
     *
     * */
    @FormUrlEncoded
    @POST("v3/Sincerity/runAddWithFileType")
    Flowable<ApiBaseEntity<Object>> sincerity(@Field("agr_old_num") String agr_old_num, @Field("as_type") int as_type, @Field("form") int form, @Field("as_deposit") float as_deposit, @Field("as_trade_date") String as_trade_date, @Field("as_trade_date_end") String as_trade_date_end, @Field("as_transfer_time") String as_transfer_time, @Field("as_addr") String as_addr, @Field("house_id") String house_id, @Field("customer_id") int customer_id, @Field("as_consignor") String as_consignor, @Field("department_id") int department_id, @Field("agr_remark") String agr_remark, @Field("files_path") String files_path, @Field("files_path_card") String files_path_card, @Field("files_path_other") String files_path_other, @Field("files_path_another") String files_path_another);

    /*
     *  诚意金协议列表
     *
     * */
    @GET("v2/sincerity/list")
    Flowable<ApiBaseEntity<SincerityContractBean>> sincerityContract(@QueryMap Map<String, String> params);

    /*
     *  确认带看
     *
     * */
    @FormUrlEncoded
    @POST("v2/stationedPerson/confirmSee")
    Flowable<ApiBaseEntity> stationedPersonConfirmSee(@FieldMap Map<String, Object> params);

    /*
     *  驻场交易审批
     *
     * */
    @POST("/v2/stationedPerson/dealApprove")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> stationedPersonDealApprove(@FieldMap Map<String, Object> params);

    /*
     *  店长审核 老房业绩确认
     *
     * */
    @FormUrlEncoded
    @POST("v2/oldHouseConfirm/runApproval")
    Flowable<ApiBaseEntity<OldHouseConfirmMakeSureBean>> storeManagerApprova(@Field("form_id") int form_id, @Field("agreeStatus") int agreeStatus);

    /*
     *  工作总结新增
     *
     * */
    @FormUrlEncoded
    @POST("v2/workSummary/post")
    Flowable<ApiBaseEntity<Object>> submitJobSummary(@Field("type") int type, @Field("summary") String summary, @Field("plans") String plans, @Field("receiver_ids") String receiver_ids);

    /**
     * Both fields are required. type is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("v2/user/feedback")
    Flowable<ApiBaseEntity<Object>> submitSuggest(@Field("type") int type, @Field("content") String content);

    /**
     * The schedule data travels in the map, which must not be empty.
     */
    @FormUrlEncoded
    @POST("v2/attendance/submitAttendanceWorkRestArrange")
    Flowable<ApiBaseEntity> submitWorkSchedule(@FieldMap Map<String, Object> params);

    /*
     *  解绑银行卡
     *
     * */
    @POST("v2/user/unbindBankCard")
    Flowable<ApiBaseEntity> unbindBankCard();

    /*
     *  客户入库
     *
     * */
    @POST("v2/oldCustomer/runForm")
    @FormUrlEncoded
    Flowable<ApiBaseEntity<Object>> upLoadCustomer(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same "v2/oldCustomer/runForm" path as upLoadCustomer and the map overload
     * below. Every listed field is always sent. A null String argument is left out of the form by
     * Retrofit, while int arguments are always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("v2/oldCustomer/runForm")
    Flowable<ApiBaseEntity<Object>> upLoadCustomer2(@Field("id") String id, @Field("customer_id") String customer_id, @Field("serial_number") String serial_number, @Field("name") String name, @Field("sex") int sex, @Field("tel") String tel, @Field("transaction_type") int transaction_type, @Field("intentions_degree") int intentions_degree, @Field("type") int type, @Field("status") int status, @Field("room_count") int room_count, @Field("hall_count") int hall_count, @Field("toilet_count") int toilet_count, @Field("balcony_count") int balcony_count, @Field("square_start") String square_start, @Field("square_stop") String square_stop, @Field("budget_start") String budget_start, @Field("budget_stop") String budget_stop, @Field("intentions_area_id") String intentions_area_id, @Field("building_id") String building_id, @Field("intention_usage_id") int intention_usage_id, @Field("decorate_id") int decorate_id, @Field("toward_id") int toward_id, @Field("assort_id") String assort_id, @Field("floor_start") String floor_start, @Field("floor_end") String floor_end, @Field("pay_id") int pay_id, @Field("down_payment") String down_payment, @Field("pay_commission_id") int pay_commission_id, @Field("customer_source") int customer_source, @Field("worker_type_id") int worker_type_id, @Field("situation_id") int situation_id, @Field("intention_id") String intention_id, @Field("pay_cost") String pay_cost, @Field("remark") String remark, @Field("sec_tel") String sec_tel, @Field("th_tel") String th_tel, @Field("address") String address, @Field("deadline") String deadline, @Field("contact") String contact, @Field("contact_tel") String contact_tel, @Field("identity_card") String identity_card, @Field("share_customer_id") String share_customer_id);

    @FormUrlEncoded
    @POST("v2/oldCustomer/runForm")
    Flowable<ApiBaseEntity<Object>> upLoadCustomer2(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("v2/upload/")
    Flowable<ApiBaseEntity<ImageBean>> upLoadImg(@Part MultipartBody.Part part);

    /*
     *  更新用户头像链接(APP头像组件上传成功返回链接的时候调用)
     *
     * */
    @FormUrlEncoded
    @POST("v2/user/updateAvatar")
    Flowable<ApiBaseEntity<Object>> upLoadImgLink(@Field("avatar") String avatar);

    /**
     * The form map must be non-empty.
     */
    @FormUrlEncoded
    @POST("v2/user/updateBankCard")
    Flowable<ApiBaseEntity> updateBankCard(@FieldMap Map<String, Object> params);

    /*
     *  工作总结修改
     *
     * */
    @FormUrlEncoded
    @POST("v2/workSummary/update")
    Flowable<ApiBaseEntity<Object>> updateJobSummary(@Field("id") int id, @Field("type") int type, @Field("summary") String summary, @Field("plans") String plans, @Field("receiver_ids") String receiver_ids);

    /*
     *  更新用户信息(单一提交，使用该方法修改某项数据)
     *
     * */
    @FormUrlEncoded
    @POST("v2/user/update")
    Flowable<ApiBaseEntity<Object>> updateMyInfo(@Field("field") String field, @Field("value") String value);

    /**
     * The form fields come from the caller's map.
     */
    @FormUrlEncoded
    @POST("v2/newHouseDeal/updateProgress")
    Flowable<ApiBaseEntity> updateProgress(@FieldMap Map<String, Object> params);

    /*
     *  证书订单资料上传
     *
     * */
    @Multipart
    @POST("prod-api/api/app/common/upload")
    Observable<ApiBaseEntity<CertificateUploadImgBean>> uploadCertificateImgsObject(@Part MultipartBody.Part file);

    /**
     * The part names come from the map keys. Each RequestBody supplies its own content type, so
     * files and text parts can be mixed. The result is decoded as a String here.
     */
    @Multipart
    @POST("v2/upload/multi")
    Observable<ApiBaseEntity<String>> uploadImgs(@PartMap Map<String, RequestBody> params);

    /**
     * Same endpoint as uploadImgs, but the result is decoded as Object so callers can read a
     * non-string payload. Both methods return Observable rather than Flowable.
     */
    @Multipart
    @POST("v2/upload/multi")
    Observable<ApiBaseEntity<Object>> uploadImgsObject(@PartMap Map<String, RequestBody> params);

    /*
     *  工资单详情
     *
     * */
    @GET("/v2/wage_management/detail")
    Flowable<ApiBaseEntity<WageDetailBean>> wageManagementDetail(@QueryMap Map<String, Object> params);

    /*
     *  工资单列表
     *
     * */
    @GET("/v2/wage_management/list")
    Flowable<ApiBaseEntity<ArrayList<WageManagementListBean>>> wageManagementList();
}
