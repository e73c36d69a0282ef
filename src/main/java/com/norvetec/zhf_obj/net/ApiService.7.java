package com.norvetec.zhf_obj.net;

import com.norvetec.zhf_obj.bean.Certificate.AddProgressData;
import com.norvetec.zhf_obj.bean.Certificate.OrderAuditData;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.CustomerFollowListBean;
import com.norvetec.zhf_obj.bean.DataBankActiveHouseBean;
import com.norvetec.zhf_obj.bean.ExamRankBean;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.bean.ExclusiveApprovalLogListBean;
import com.norvetec.zhf_obj.bean.FollowTypeBean;
import com.norvetec.zhf_obj.bean.LoginBean;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;
import com.norvetec.zhf_obj.bean.MyInitiateBean;
import com.norvetec.zhf_obj.bean.MyOldHouseSeeListBean;
import com.norvetec.zhf_obj.bean.MyPerformanceListBean;
import com.norvetec.zhf_obj.bean.NewHouseAgrApproveBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBeans;
import com.norvetec.zhf_obj.bean.NewHouseSeeBean;
import com.norvetec.zhf_obj.bean.NewHouseSeeDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseVerbalTrickBean;
import com.norvetec.zhf_obj.bean.NewhouseOrderSelectCustomerBean;
import com.norvetec.zhf_obj.bean.OldFollowListBean;
import com.norvetec.zhf_obj.bean.OldHouseApprovaListBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmMakeSureBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmSureListBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.OldHouseExamEditBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowListBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectListBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportListBean;
import com.norvetec.zhf_obj.bean.OldHouseSurveyBean;
import com.norvetec.zhf_obj.bean.OldHouseSwitchPlsBean;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordListBean;
import com.norvetec.zhf_obj.bean.PerformanceCoefficientRatingBean;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.bean.PositionBean;
import com.norvetec.zhf_obj.bean.ShowPostSpecificationBean;
import com.norvetec.zhf_obj.bean.TelBean;
import com.norvetec.zhf_obj.entity.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 服务器接口请求
 */
public interface ApiService {

    /**
     * 用户登录验证
     * @param map 登录需验证的参数
     * @return
     */
    @FormUrlEncoded
    @POST("v2/login")
    Flowable<ApiBaseEntity<UserEntity>> login(@FieldMap Map<String, Object> map);

    /**
     * Logout takes no parameters and posts nothing. It sits on the v3 path even though login uses
     * v2. The response is the raw ApiBaseEntity, so the caller can read only the common envelope
     * and gets no typed payload.
     */
    @GET("v3/user/logout")
    Flowable<ApiBaseEntity> logout();


    /**
     * 客户管理列表
     * @param map 参数
     * @return
     */
    @GET("v2/OldCustomer")
    Flowable<ApiBaseEntity<OldHouseCustomerListBean>> oldHouseCustomer(@QueryMap Map<String,Object> map);

    /**
     * 二手房信息接口
     * @param map 参数
     * @return
     */
    @GET("v3/OldHouse")
    Flowable<ApiBaseEntity<OldHouseListBean>> oldHouse(@QueryMap Map<String,String> map);

    /**
     * 客户详情
     * @param map 参数
     * @return
     */
    @GET("v2/OldCustomer/detail")
    Flowable<ApiBaseEntity<OldHouseCustomerBean>> oldHouseCustomerDetail(@QueryMap Map<String,String> map);

    /**
     * 二手房跟进
     * @param map 参数
     * @return
     */
    @GET("v2/oldhousefollow")
    Flowable<ApiBaseEntity<OldFollowListBean>> oldHouseFollow(@QueryMap Map<String,String> map);

    /**
     * 二手房跟进类型
     * @param map 参数
     * @return
     */
    @GET("v2/oldhousefollow/getFollowTypeList")
    Flowable<ApiBaseEntity<ArrayList<FollowTypeBean>>> oldHouseFollowType(@QueryMap Map<String,String> map);

    /**
     * 客户跟进类型
     * @param map 参数
     * @return
     */
    @GET("v2/oldcustomerfollow/getFollowTypeList")
    Flowable<ApiBaseEntity<ArrayList<FollowTypeBean>>> oldHouseCustomerFollowType(@QueryMap Map<String,String> map);


    /**
     * 客户跟进
     * @param map 参数
     * @return
     */
    @GET("v3/oldCustomerFollow/index")
    Flowable<ApiBaseEntity<CustomerFollowListBean>> oldHouseCustomerFollow(@QueryMap Map<String,String> map);

    /**
     * 更新客户状态
     * @param map 参数
     * @return
     */
    @FormUrlEncoded
    @POST("v2/oldcustomer/updateStatus")
    Flowable<ApiBaseEntity> oldCustomerUpdateStatus(@FieldMap Map<String,Object> map);


    /**
     * 我的新房报备
     * @param map 参数
     * @return
     */
    @GET("v2/HouseSee/myNewHouseSeeList")
    Flowable<ApiBaseEntity<NewHouseSeeBean>> myNewHouseSeeList(@QueryMap Map<String,Object> map);

    /**
     * 新房详情
     * @param map 参数
     * @return
     */
    @GET("v2/HouseSee/newHouseSeeDetail")
    Flowable<ApiBaseEntity<NewHouseSeeDetailBean>> newHouseSeeDetail(@QueryMap Map<String,Object> map);

    /**
     * 我的二手房报备
     * @param map 参数
     * @return
     */
    @GET("v2/HouseSee/myOldHouseSeeList")
    Flowable<ApiBaseEntity<MyOldHouseSeeListBean>> myOldHouseSeeList(@QueryMap Map<String,Object> map);

    /**
     * 二手房详情
     * @param map 参数
     * @return
     */
    @GET("v2/HouseSee/oldHouseSeeDetail")
    Flowable<ApiBaseEntity<OldHouseSeeDetailBean>> oldHouseSeeDetail(@QueryMap Map<String,Object> map);


    /**
     * 我推荐的房源
     * @param map 参数
     * @return
     */
    @GET("v3/oldhouse/myResourceList")
    Flowable<ApiBaseEntity<OldHouseListBean>> myResourceList(@QueryMap Map<String,Object> map);

    /**
     * 预约看房
     * @return
     */
    @FormUrlEncoded
    @POST("v2/OldHouseSee/reserve")
    Flowable<ApiBaseEntity<Object>> oldHouseReserve(
            @Field("customer_id") int customer_id, @Field("customer_name") String customer_name,
            @Field("customer_tel") String customer_tel, @Field("reserve_real_customer_tel") String reserve_real_customer_tel,
            @Field("old_house_id") String old_house_id, @Field("reserve_time") String reserve_time,
            @Field("remark") String remark);

    /**
     * 新房成交选择客户
     * @param customer_name 搜索关键字
     * @return
     */
    @GET("/v2/newHouseDeal/selectCustomerList")
    Flowable<ApiBaseEntity<ArrayList<NewhouseOrderSelectCustomerBean>>> newhouseOrderSelectCustomerList(@Query("keyword") String customer_name);

    /**
     * 菜单浏览记录
    */
    @FormUrlEncoded
    @POST("v2/menu/runViews")
    Flowable<ApiBaseEntity> menuRunViews(@Field("id") int id);

    /**
     * 激活房源
    */
    @FormUrlEncoded
    @POST("/v2/house/activehouse")
    Flowable<ApiBaseEntity<DataBankActiveHouseBean>> postActivehouse(@FieldMap Map<String,Object> map);

    /**
     * 我的二手房挂靠合同列表
    */
    @GET("v2/oldHouseConfirm/myConfirmList")
    Flowable<ApiBaseEntity<MyInitiateBean>> myConfirmList(@QueryMap Map<String,String> map);

    /**
     * 带看确认列表
    */
    @GET("v2/OldHouseSee/confirmList")
    Flowable<ApiBaseEntity<OldHouseSeeBean>> oldHouseSeeConfirmList(@QueryMap Map<String,String> map);

    /**
     * 带看确认
    */
    @FormUrlEncoded
    @POST("v2/OldHouseSee/confirm")
    Flowable<ApiBaseEntity> oldHouseSeeConfirm(
            @Field("type") int type, @Field("id") int id,
            @Field("code") String code, @Field("old_house_id") String old_house_id,
            @Field("customer_id") int customer_id, @Field("customer_tel") String customer_tel,
            @Field("real_customer_name") String real_customer_name, @Field("real_customer_tel") String real_customer_tel,
            @Field("real_customer_address") String real_customer_address, @Field("real_customer_id_card_num") String real_customer_id_card_num,
            @Field("second_agent_id") int second_agent_id, @Field("lng") String lng,
            @Field("lat") String lat, @Field("see_book_img") String see_book_img,
            @Field("see_customer_img") String see_customer_img, @Field("customer_feedback") int customer_feedback,
            @Field("customer_feedback_remark") String customer_feedback_remark);

    /**
     * 审批记录
    */
    @FormUrlEncoded
    @POST("v2/alone/ApprovalLog")
    Flowable<ApiBaseEntity<ArrayList<ExclusiveApprovalLogListBean>>> postAloneLogList(@Field("agr_id") int agr_id);

    /**
     * 二手房跟进列表
     * @param map 参数
     * @return
     */
    @GET("v2/oldhousefollow/oldHouseFollowList")
    Flowable<ApiBaseEntity<OldHouseFollowListBean>> oldHouseFollowList(@QueryMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("v2/HorseReport/DisposeHorse")
    Flowable<ApiBaseEntity<String>> inviteeApporeve(@FieldMap Map<String, Object> map);

    /**
     * 跳转新房详情微信转发
    */
    @GET("v2/webchatshare/")
    Flowable<ApiBaseEntity> houseWeiXinShare(@QueryMap Map<String,Object> map);

    /**
     * 登陆
    */
    @FormUrlEncoded
    @POST("prod-api/api/app/login/login")
    Flowable<ApiBaseEntity<LoginBean>> loginCertificate(@FieldMap Map<String, Object> param);

    /**
     * 订单审核
    */
    @POST("prod-api/api/app/order/runAudit")
    Flowable<ApiBaseEntity>postCertificateOrderAudit(@Body OrderAuditData auditData);

    /**
     * 进度
     */
    @POST("prod-api/api/app/progress/runAdd")
    Flowable<ApiBaseEntity>postCertificateOrderProgress(@Body AddProgressData addProgressData);

    /**
     * 手动添加成交
     * @param map 参数
     * @return
     */
    @FormUrlEncoded
    @POST("v2/newHouseDeal/manualAddDeal")
    Flowable<ApiBaseEntity> manualAddDeal(@FieldMap Map<String, Object> map);

    /**
     * 新房客户报备
     * @param newHouseIds
     * @param newCustomerId
     * @param newCustomerName
     * @param newCustomerSex
     * @param newCustomerTel
     * @param seeTime
     * @param reportTime
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("v3/NewHouseReport/runAddMultiBul")
    Flowable<ApiBaseEntity<Object>> newHouseCustomerReport(@Field("new_house_ids") String newHouseIds,
                                                           @Field("new_customer_id") int newCustomerId,
                                                           @Field("new_customer_name") String newCustomerName,
                                                           @Field("new_customer_sex") int newCustomerSex,
                                                           @Field("new_customer_tel") String newCustomerTel,
                                                           @Field("see_time") String seeTime,
                                                           @Field("report_time") String reportTime,
                                                           @Field("remark") String remark);
    @FormUrlEncoded
    @POST("v3/NewHouseReport/runAddMultiCus")
    Flowable<ApiBaseEntity<Object>> newHouseCustomerReport2(@Field("new_house_id") int newHouseId,
                                                            @Field("new_customer") String newCustomer,
                                                            @Field("reporting_time") String reportingTime,
                                                            @Field("see_time") String seeTime,
                                                            @Field("remark") String remark);


    /*============================新房业绩报备============================*/
    /**
     * 新房 - 话术复制列表
     */
    @GET("v3/newHouse/verbalTrick")
    Flowable<ApiBaseEntity<NewHouseVerbalTrickBean>> newHouseVerbalTrick(@Query("new_house_id") int new_house_id);

    /**
     * 新房合同审批列表
     * @param map
     * @return
     */
    @GET("v2/newHouseAgr/myApprove")
    Flowable<ApiBaseEntity<NewHouseAgrApproveBean>> newHouseAgrApprove(@QueryMap Map<String,String> map);

    /**
     * 新房合同确认
     * @param deal_id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("v3/newHouseAgr/confirm")
    Flowable<ApiBaseEntity<TelBean>> newHouseAgrConfirm(@Field("deal_id") int deal_id, @Field("status") int status);

    /**
     * 新房收藏列表
     * @param map
     * @return
     */
    @GET("v2/collection")
    Flowable<ApiBaseEntity<NewHouseInfoBeans>> newHouseCollectionList(@QueryMap Map<String,String> map);

    /*============================二手房============================*/

    /**
     * 我的房源
     * @param map
     * @return
     */
    @GET("v2/house/myhouse")
    Flowable<ApiBaseEntity<OldHouseListBean>> myHouseList(@QueryMap Map<String,String> map);

    /**
     * 写字楼列表
     * @param map
     * @return
     */
    @GET("v3/oldhouse/office")
    Flowable<ApiBaseEntity<OldHouseListBean>> office(@QueryMap Map<String,String> map);

    /**
     * 写字楼详情
     * @param id
     * @return
     */
    @GET("v2/oldhouse/officedetail")
    Flowable<ApiBaseEntity<OldHouseDetailBean>> officeDetail(@Query("id") int id);

    /**
     * 二手房收藏列表
     * @param map
     * @return
     */
    @GET("v2/collection")
    Flowable<ApiBaseEntity<OldHouseListBean>> oldHouseCollectionList(@QueryMap Map<String,String> map);

    /**
     * 二手房详情
     * @param id
     * @return
     */
    @GET("v2/OldHouse/detail")
    Flowable<ApiBaseEntity<OldHouseDetailBean>> oldHouseDetail(@Query("id") int id);

    /**
     * 二手房详情(v3)
     * @param id
     * @return
     */
    @GET("v3/OldHouse/detail")
    Flowable<ApiBaseEntity<OldHouseDetailNewBean>> oldHouseDetailNew(@Query("id") int id);

    /**
     * 业主电话
     * @param house_id
     * @return
     */
    @GET("v3/oldhouse/ownersTel")
    Flowable<ApiBaseEntity<OldHouseSwitchPlsBean>> oldHouseOwnerTel(@Query("house_id") int house_id);

    /**
     * 带看列表
     * @param map
     * @return
     */
    @GET("v2/OldHouseSee/list")
    Flowable<ApiBaseEntity<OldHouseSeeBean>> oldHouseSeeList(@QueryMap Map<String,String> map);

    /**
     * 选择二手房
     * @param map
     * @return
     */
    @GET("v2/oldhouse/selectlist")
    Flowable<ApiBaseEntity<OldHouseSelectListBean>> oldHouseSelect(@QueryMap Map<String,String> map);

    /**
     * 房源勘察
     * @param house_id
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/OldHouseFollow/oldHouseSurvey")
    Flowable<ApiBaseEntity<OldHouseSurveyBean>> oldHouseSurvey(@Field("house_id") int house_id);

    /**
     * Uses the same OldHouseSwitchPlsBean as ownersTel above, so any change to that bean's fields
     * affects both calls. This endpoint is a form POST keyed by house_id, and the id is always
     * sent because it is a primitive int.
     */
    @FormUrlEncoded
    @POST("v3/oldhouse/switchPls")
    Flowable<ApiBaseEntity<OldHouseSwitchPlsBean>> oldHouseSwitchPls(@Field("house_id") int house_id);

    /*============================二手房挂靠合同============================*/

    /**
     * 挂靠合同审批列表
     * @param map
     * @return
     */
    @GET("v2/OldHouseConfirm/myConfirmApprovaList")
    Flowable<ApiBaseEntity<OldHouseApprovaListBean>> myConfirmApprovaList(@QueryMap Map<String,String> map);

    /**
     * 挂靠合同详情
     * @param agr_id
     * @param type
     * @return
     */
    @GET("v2/OldHouseConfirm/myConfirmDetail")
    Flowable<ApiBaseEntity<MyConfirmDetailBean>> myConfirmDetail(@Query("agr_id") String agr_id, @Query("type") int type);

    /**
     * 挂靠合同确认
     * @param id
     * @param agreeStatus
     * @return
     */
    @FormUrlEncoded
    @POST("v2/oldHouseConfirm/makeSure")
    Flowable<ApiBaseEntity<OldHouseConfirmMakeSureBean>> oldHouseConfirmMakeSure(@Field("id") int id,
                                                                                 @Field("agreeStatus") int agreeStatus);

    /**
     * 计算个人分成
     */
    @FormUrlEncoded
    @POST("v3/oldHouseConfirm/perCount")
    Observable<ApiBaseEntity<String>> oldHouseConfirmPerCount(@Field("agr_id") int agr_id,
                                                              @Field("per") Float per,
                                                              @Field("admin_id") int admin_id,
                                                              @Field("form_other_fee") Float form_other_fee,
                                                              @Field("form_dis_fee") Float form_dis_fee,
                                                              @Field("form_shimmer_fee") Float form_shimmer_fee,
                                                              @Field("now_limit") Float now_limit,
                                                              @Field("now_this") Float now_this,
                                                              @Field("data") String data);

    /**
     * 计算分成合计
     */
    @FormUrlEncoded
    @POST("v2/oldHouseConfirm/perTotalCount")
    Observable<ApiBaseEntity<ArrayList<Float>>> oldHouseConfirmPerTotalCount(@Field("agr_id") int agr_id,
                                                                             @Field("form_other_fee") Float form_other_fee,
                                                                             @Field("form_dis_fee") Float form_dis_fee,
                                                                             @Field("form_shimmer_fee") Float form_shimmer_fee,
                                                                             @Field("data") String data);

    /**
     * 计算个人分成
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v3/oldHouseConfirm/perCount")
    Observable<ApiBaseEntity<CommissionPersonBean>> oldHouseConfirmPersonCount(@FieldMap Map<String,Object> map);

    /**
     * 待确认挂靠合同列表
     * @param map
     * @return
     */
    @GET("v2/OldHouseConfirm/myConfirmSureList")
    Flowable<ApiBaseEntity<OldHouseConfirmSureListBean>> oldHouseConfirmSureList(@QueryMap Map<String,String> map);

    /*============================二手房考试============================*/

    @GET("v2/OldHouseExam/edit")
    Flowable<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>> oldHouseExamEdit(@Query("id") int id);

    /**
     * Returns the same list type as the edit call above and takes the same exam id, so one adapter
     * can render either the questions or the graded result. Changing OldHouseExamEditBean affects
     * both screens.
     */
    @GET("v2/OldHouseExam/getResult")
    Flowable<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>> oldHouseExamGetResult(@Query("id") int id);

    @GET("v2/OldHouseExam/list")
    Flowable<ApiBaseEntity<ExamRecordBean>> oldHouseExamList(@QueryMap Map<String,Object> map);

    /**
     * Sends the answers as one form string, so its format must match what the server parses. The
     * id is a primitive int and is always sent. A null answer is left out of the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("v2/OldHouseExam/runEdit")
    Flowable<ApiBaseEntity> oldHouseExamRunEdit(@Field("id") int id, @Field("answer") String answer);

    @GET("v2/OldHouseExam/statistics")
    Flowable<ApiBaseEntity<ExamRankBean>> oldHouseExamStatistics(@QueryMap Map<String,Object> map);

    /*============================签约报备============================*/

    @GET("v3/oldHouseSignReport/signGroupList")
    Flowable<ApiBaseEntity<OldHouseSignReportListBean>> oldHouseSignGroup(@QueryMap Map<String,String> map);

    /**
     * Shares OldHouseSignReportListBean with signGroupList, so both lists must keep the same
     * response shape.
     */
    @GET("v3/oldHouseSignReport/list")
    Flowable<ApiBaseEntity<OldHouseSignReportListBean>> oldHouseSignReport(@QueryMap Map<String,String> map);

    /**
     * Adds a sign report from a free-form field map. The Object payload is not typed, so callers
     * should rely only on the envelope status. Any null value in the map makes Retrofit throw
     * before the request is sent.
     */
    @FormUrlEncoded
    @POST("v3/oldHouseSignReport/add")
    Flowable<ApiBaseEntity<Object>> oldHouseSignReportAdd(@FieldMap Map<String,Object> map);

    /**
     * Confirms a sign report with a reply text. A null reply is omitted from the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("v3/oldHouseSignReport/confirm")
    Flowable<ApiBaseEntity> oldHouseSignReportConfirm(@Field("id") int id, @Field("reply") String reply);

    /**
     * Detail of a single sign report by id.
     */
    @GET("v3/oldHouseSignReport/detail")
    Flowable<ApiBaseEntity<OldHouseSignReportBean>> oldHouseSignReportDetail(@Query("id") int id);

    /*============================巡店============================*/

    @GET("v2/patrolstore/recordList")
    Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> patrolstoreRecordList(@QueryMap Map<String,Object> map);

    /**
     * Adds a patrol store record. Every value in the map must be non-null, or Retrofit throws.
     */
    @FormUrlEncoded
    @POST("v2/patrolstore/runadd")
    Flowable<ApiBaseEntity> patrolstoreRunAdd(@FieldMap Map<String,Object> map);

    /**
     * Statistics come back in the same bean as recordList, so the two calls must stay in step with
     * each other.
     */
    @GET("v2/patrolstore/statistical")
    Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> patrolstoreStatistical(@QueryMap Map<String,Object> map);

    /*============================绩效考核============================*/

    @GET("v2/Performance/list")
    Flowable<ApiBaseEntity<MyPerformanceListBean>> performanceApprovalList(@Query("page") int page,
                                                                           @Query("status") int status,
                                                                           @Query("month") String month);

    /**
     * Approves a performance entry. The map must not contain null keys or values.
     */
    @FormUrlEncoded
    @POST("v2/Performance/approveRun")
    Flowable<ApiBaseEntity> performanceApproveRun(@FieldMap Map<String,Object> map);

    /**
     * Loads the coefficient and rating configuration. It takes no parameters, so the response can
     * be reused until the config changes.
     */
    @GET("v2/Performance/baseConfig")
    Flowable<ApiBaseEntity<PerformanceCoefficientRatingBean>> performanceBaseConfig();

    /**
     * Performance detail by id.
     */
    @GET("v2/Performance/detail")
    Flowable<ApiBaseEntity<PerformanceDetailBean>> performanceDetail(@Query("id") int id);

    /**
     * page is a primitive int and is always sent. A null month is dropped from the query by
     * Retrofit, so the server applies its own default in that case.
     */
    @GET("v2/Performance/myList")
    Flowable<ApiBaseEntity<MyPerformanceListBean>> performanceMyList(@Query("page") int page, @Query("month") String month);

    @FormUrlEncoded
    @POST("v2/Performance/oneselfConfirm")
    Flowable<ApiBaseEntity> performanceOneselfConfirm(@FieldMap Map<String,Object> map);

    /**
     * Returns the performance method as a plain string body.
     */
    @GET("v2/Performance/readPerformanceMethod")
    Flowable<ApiBaseEntity<String>> performanceReadPerformanceMethod();

    /**
     * Post specification for the performance module.
     */
    @GET("v2/Performance/showPostSpecification")
    Flowable<ApiBaseEntity<ShowPostSpecificationBean>> performanceShowPostSpecification();

    /**
     * Returns a List instead of the ArrayList used by other calls, so callers that need an
     * ArrayList must copy the result.
     */
    @GET("v2/Performance/unit")
    Flowable<ApiBaseEntity<List<String>>> performanceUnit();

    /**
     * 选择岗位
     * @param map
     * @return
     */
    @GET("/v2/Position/select")
    Flowable<ApiBaseEntity<PositionBean>> positionSelect(@QueryMap Map<String,Object> map);

    /**
     * 部门扣款统计确认
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v2/Statistics/dailyDeductDeptStatisticsConfirm")
    Flowable<ApiBaseEntity> postDailyDeductDeptStatisticsConfirm(@FieldMap Map<String,Object> map);

    /*============================个人中心-考勤============================*/

    /**
     * 签到
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Attendance/actionRun/")
    Flowable<ApiBaseEntity> postAttendanceActionRun(@FieldMap Map<String,Object> map);
    /**
     * 撤销打卡
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/attendance/withdraw/")
    Flowable<ApiBaseEntity> postAttendanceWithdraw (@FieldMap Map<String,Object> map);
    /**
     * 提交异议
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/attendance/chargeObjection")
    Flowable<ApiBaseEntity> postChargeObjection(@FieldMap Map<String,Object> map);

    /**
     * 认可结果
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/attendance/chargePass")
    Flowable<ApiBaseEntity> postChargePass(@FieldMap Map<String,Object> map);


    /*============================个人中心-星级判定============================*/

    /**
     * 检查当前是否达到星级标准
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/StarApply/checkReachStarStandard")
    Flowable<ApiBaseEntity<Integer>> postCheckReachStarStandard(@FieldMap Map<String,Object> map);

    /**
     * 发起申请
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/StarApply/applyStar")
    Flowable<ApiBaseEntity<Object>> postApplyStar (@FieldMap Map<String,Object> map);

    /*============================个人中心-离职申请============================*/

    /**
     * 个人申请离职
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/dimission/add")
    Flowable<ApiBaseEntity> postDimissionSubmit (@FieldMap Map<String,Object> map);

    /**
     * 离职审批
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/dimission/approval")
    Flowable<ApiBaseEntity> postDimissionApprove (@FieldMap Map<String,Object> map);


    /*============================个人中心-合同申请============================*/

    /**
     * 快速合同录入
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Agreement/quickAdd")
    Flowable<ApiBaseEntity<Object>> postAgreementAdd(@FieldMap Map<String,Object> map);

    /**
     * 添加收据
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Receipt/addReceipt")
    Flowable<ApiBaseEntity<Object>> postAddReceipt(@FieldMap Map<String,Object> map);

}
