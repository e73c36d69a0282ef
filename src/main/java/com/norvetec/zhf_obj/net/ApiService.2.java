package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.AgentOrderListBean;
import com.norvetec.zhf_obj.bean.AloneContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractMoneyDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractRptDetailBean;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.bean.AttendanceActionDetailBean;
import com.norvetec.zhf_obj.bean.AttendanceActionListBean;
import com.norvetec.zhf_obj.bean.AttendanceAnnualBean;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.AttendanceClockConfigBean;
import com.norvetec.zhf_obj.bean.AttendanceCurrentBean;
import com.norvetec.zhf_obj.bean.AttendanceMonthReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportDetailBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentMonthReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.PermissionDepartmentBean;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.CalendarRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateSelectArgBean;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAgrDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderProgressBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.bean.ChairManCommissionBean;
import com.norvetec.zhf_obj.bean.ChairManExclusiveCountBean;
import com.norvetec.zhf_obj.bean.ChairManPerformanceBean;
import com.norvetec.zhf_obj.bean.ChairManRecruitmentBean;
import com.norvetec.zhf_obj.bean.ChairManSaleAmountBean;
import com.norvetec.zhf_obj.bean.CheckDealRepeatBean;
import com.norvetec.zhf_obj.bean.CheckExclusiveRewardBean;
import com.norvetec.zhf_obj.bean.CheckMyFocusNoticeBean;
import com.norvetec.zhf_obj.bean.CityBean;
import com.norvetec.zhf_obj.bean.CityIndicatorsBean;
import com.norvetec.zhf_obj.bean.CityStoreBean;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.DailyDeductDeptStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DailyDeductStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DailyReportNewHouseBean;
import com.norvetec.zhf_obj.bean.DailyReportOldHouseBean;
import com.norvetec.zhf_obj.bean.DataBankListBean;
import com.norvetec.zhf_obj.bean.DataBankRecordBean;
import com.norvetec.zhf_obj.bean.DataBankTelIsShowBean;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.bean.DealDetailBean;
import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.DeductStatisticsDetailLogBean;
import com.norvetec.zhf_obj.bean.DepartmentCommissionBean;
import com.norvetec.zhf_obj.bean.DepartmentNewPerformanceBean;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.MyAttendanceConfirmDetailBean;
import com.norvetec.zhf_obj.bean.MyAttendanceConfirmListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.bean.OldHouseBuildCompleteTimeBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.Statistics.CommissionReportFormsNewStatisticsBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.bean.sty.ContractListBean;
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.bean.sty.CustomerAndReceiptTypeBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 简述：Net抽取接口，返回统一的ApiBaseEntity格式
 */

public interface ApiService {

    /**
     * 获取行动列表
     * @return
     */
    @GET("/v2/Attendance/actionList/")
    Flowable<ApiBaseEntity<AttendanceActionListBean>> getAttendanceActionList(@QueryMap Map<String, Object> params);

    /**
     * 根据id，获取行动详情
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Attendance/actionDetail/")
    Flowable<ApiBaseEntity<AttendanceActionDetailBean>> getAttendanceActionDetail(@FieldMap Map<String, Object> params);


    /**
     * 获取当前的打卡配置
     * @return
     */
    @FormUrlEncoded
    @POST("v2/Attendance/currentConfig/")
    Flowable<ApiBaseEntity<AttendanceClockConfigBean>> getAttendanceClockConfig(@FieldMap Map<String, Object> params);


    /**
     * 获取服务器当前时间
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Attendance/getCurrentTime/")
    Flowable<ApiBaseEntity<CurrentTimeBean>> getCurrentTime(@FieldMap Map<String, Object> params);


    /**
     * 提交考勤审批
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/Attendance/approveRun/")
    Flowable<ApiBaseEntity> getAttendanceApproveRun(@FieldMap Map<String, Object> params);


    /**
     * 获取考勤审批人
     * @return
     */
    @GET("/v2/attendance/getApprovePerson/")
    Flowable<ApiBaseEntity<AttendanceApprovePersonBean>> getAttendanceApprovePerson(@Query("page") int page,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("keyword") String keyword,
                                                                                    @Query("department_id") String department_id,
                                                                                    @Query("type") int type);


    /**
     * 获取用户当月全勤信息
     * @return
     */
    @GET("/v2/attendance/current")
    Flowable<ApiBaseEntity<AttendanceCurrentBean>> getAttendanceCurrent(@QueryMap Map<String, Object> params);


    /**
     * 获取年假信息
     * @return
     */
    @GET("/v2/attendance/annual")
    Flowable<ApiBaseEntity<AttendanceAnnualBean>> getAttendanceAnnual();


    /**
     * 年假校验
     * @return
     */
    @GET("/v2/attendance/checkRun")
    Flowable<ApiBaseEntity> getAttendanceAnnualCheckRun(@QueryMap Map<String, Object> params);


    /**
     * 获取配置了考勤审批的部门列表
     * @return
     */
    @GET("/v2/attendance/getConfigDepartment/")
    Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>> getAttendanceConfigDepartment();

    /**
     * 获取城市或区域列表
     * @return
     */
    @GET("v2/area/")
    Flowable<ApiBaseEntity<CityBean>> getCityOrAreaList(@Query("pid") int pid,
                                                        @Query("page") int page,
                                                        @Query("limit") int limit);



    /**
     * 获取员工本月的考勤情况
     * @return
     */
    @FormUrlEncoded
    @POST("/v2/attendance/getMonthReport/")
    Flowable<ApiBaseEntity<AttendanceMonthReportBean>> getAttendanceMonthReport(@FieldMap Map<String, Object> params);


    /**
     * 获取区域级别
     * @return
     */
    @GET("v2/area")
    Flowable<ApiBaseEntity<AreaListBean>> getAreaList(@Query("pid") int pid);


    /**
     * 获取审批人列表
     * @return
     */
    @GET("v2/newHouseAgr/approverList")
    Flowable<ApiBaseEntity<ApproverListBean>> getApproverList(@Query("deal_id") int deal_id,
                                                              @Query("keyword") String keyword,
                                                              @Query("page") int page, @Query("limit") int limit,
                                                              @Query("status") int status);


    /**
     * 默认获取经纪人列表
     * @return
     */
    @GET("v2/user/selectagentlist")
    Flowable<ApiBaseEntity<BrokerListBean>> getBrokerList(@Query("page") int page, @Query("limit") int limit,
                                                          @Query("keyword") String keyword, @Query("department_id") int department_id);




    /**
     * 获取楼栋详情
     * @return
     */
    @GET("v2/house/getBuildingInfo")
    Flowable<ApiBaseEntity<BuildingInfoBean>> getBuildingInfo(@Query("id") int id,@Query("keyword") String keyword);



    /**
     * 获取二手楼栋录单时选择的楼栋信息
     * @return
     */
    @GET("v2/building/selectOldHouse")
    Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> getBuildingListData(@QueryMap Map<String, String> params);



    /**
     * 获取楼栋完工时间
     * @return
     */
    @GET("v2/house/getBuildCompleteTime")
    Flowable<ApiBaseEntity<OldHouseBuildCompleteTimeBean>> getBuildCompleteTime(@Query("community_id") int community_id, @Query("build_name") String build_name);



    /**
     * 获取二手合同列表
     * @return
     */

    @GET("v2/OldHouseAgr/officeList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getBuildingContractList(@Query("page") int page, @Query("limit") int limit,
                                                                          @Query("type") int type, @Query("select_type") int select_type,
                                                                          @Query("confirm_type") int confirm_type, @Query("keyword") String keyword,
                                                                          @Query("start_time") String start_time, @Query("end_time") String end_time);


    /**
     * 查看日常扣款详情，获取记录
     * @return
     */
    @GET("v2/Statistics/dailyDeductStatisticsDetailLog")
    Flowable<ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>>> getDailyDeductStatisticsDetailLog(@QueryMap Map<String, Object> params);



    /**
     * 对定量扣款进行确认
     * @return
     */
    @FormUrlEncoded
    @POST("v2/Statistics/dailyDeductStatisticsConfirm")
    Flowable<ApiBaseEntity> getDailyDeductStatisticsConfirm(@FieldMap Map<String, Object> params);

    /**
     * 对定量扣款进行异议
     * @return
     */
    @FormUrlEncoded
    @POST("v2/Statistics/dailyDeductStatisticsObjection")
    Flowable<ApiBaseEntity> getDailyDeductStatisticsObjection(@FieldMap Map<String, Object> params);

    /**
     * 我的定量扣款项目
     * @return
     */
    @GET("v2/Statistics/dailyDeductStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductStatisticsMyListBean>> getDailyDeductStatisticsMyList(@QueryMap Map<String, Object> params);


    /**
     * 部门每日扣款指标统计
     * @return
     */
    @GET("v2/Statistics/dailyDeductDeptStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductDeptStatisticsMyListBean>> getDailyDeductDeptStatisticsMyList(@QueryMap Map<String, Object> params);


    /**
     * 查看日常扣款详情
     * @return
     */
    @GET("v2/Statistics/dailyDeductStatisticsDetail")
    Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> getDailyDeductStatisticsDetail(@QueryMap Map<String, Object> params);


    /**
     * 查看部门日常扣款详情
     * @return
     */
    @GET("v2/Statistics/dailyDeductDeptStatisticsDetail")
    Flowable<ApiBaseEntity<DeductDeptStatisticsDetailBean>> getDailyDeductDeptStatisticsDetail(@QueryMap Map<String, Object> params);


    /**
     * 查询业绩数据，日常数据
     * @return
     */
    @GET("v2/CommissionStatistics/reportFormOfNewHouse")
    Flowable<ApiBaseEntity<DailyReportNewHouseBean>> getDailyReportNewHouse(@QueryMap Map<String, Object> params);



    /**
     * 查询业绩数据，二手日常数据
     * @return
     */
    @GET("v2/CommissionStatistics/reportFormOfOldHouse")
    Flowable<ApiBaseEntity<DailyReportOldHouseBean>> getDailyReportOldHouse(@QueryMap Map<String, Object> params);


    /**
     * 获取部门新房成交列表
     * @return
     */
    @GET("v2/NewHouseOperatingReport/departmentDealList")
    Flowable<ApiBaseEntity<DepartmentNewPerformanceBean>> getDepartmentDealList(@Query("keyword") String keyword,
                                                                                @Query("start_time") String start_time,
                                                                                @Query("end_time") String end_time,
                                                                                @Query("department") int department,
                                                                                @Query("page") int page,
                                                                                @Query("limit") int limit);


    /**
     * 门店层级提成数据
     * @return
     */
    @GET("v2/Statistics/departmentCommission")
    Flowable<ApiBaseEntity<DepartmentCommissionBean>> getDepartmentCommission(@Query("status") int status,
                                                                              @Query("date") String date,
                                                                              @Query("department") int department);


    /**
     * 检查独家奖励
     * @return
     */
    @GET("/v3/OldHouseConfirm/checkExclusiveReward")
    Flowable<ApiBaseEntity<CheckExclusiveRewardBean>> getCheckExclusiveReward(@Query("agr_id") int agr_id);


    /**
     * 获取独立合同基础详情
     * @return
     */
    @GET("v3/alone/baseDetail")
    Flowable<ApiBaseEntity<AloneContractBaseDetailBean>> getAloneContractBaseDetail(@Query("agr_id") int agr_id);


    /**
     * 获取独立合同款项详情
     * @return
     */
    @GET("v2/alone/moneyDetail")
    Flowable<ApiBaseEntity<AloneContractMoneyDetailBean>> getAloneContractMoneyDetail(@Query("agr_id") int agr_id);


    /**
     * 获取独立合同报备详情
     * @return
     */
    @GET("v2/alone/rptDetail")
    Flowable<ApiBaseEntity<AloneContractRptDetailBean>> getAloneContractRptDetail(@Query("agr_id") int agr_id);


    /**
     * 获取当前用户的注册信息
     * @return
     */
    @GET("prod-api/api/app/user/currentUserIsRegistration")
    Flowable<ApiBaseEntity<SelectCertificatePersonBean>> getCurrentRegistrationUserList();


    /**
     * 根据合同id获取订单详情
     * @return
     */
    @GET("prod-api/api/app/order/getAgrDetail")
    Flowable<ApiBaseEntity<OrderAgrDetailBean>> getCertificateAgrDetail(@Query("agrId") int agrId);



    /**
     * 获取学院地址
     * @return
     */
    @GET("prod-api/api/college/url")
    Flowable<ApiBaseEntity> getCollegeURL();


    /**
     * 根据项目查询当前证书字典
     * @return
     */
    @GET("prod-api/api/app/dict/type")
    Flowable<ApiBaseEntity<List<DictTypeBean>>> getCertificateDictType(@QueryMap Map<String, Object> params);

    /**
     * 获取查询列表
     * @return
     */
    @GET("/v2/certificate/getListOnAgent")
    Flowable<ApiBaseEntity<AgentOrderListBean>> getCertificateListOnAgent(@QueryMap Map<String, Object> params);

    /**
     * 根据查询条件获取订单信息
     * @return
     */
    @GET("prod-api/api/app/order/list")
    Flowable<ApiBaseEntity<OrderListBean>> getCertificateOrderList(@QueryMap Map<String, Object> params);

    /**
     * 根据查询条件获取订单信息
     * @return
     */
    @GET("v2/certificate/list")
    Flowable<ApiBaseEntity<OrderListBean>> getCertificateOrderListErp(@QueryMap Map<String, Object> params);



    /**
     * 订单审核
     * @return
     */
    @GET("prod-api/api/app/order/audit")
    Flowable<ApiBaseEntity<CertificateOrderAuditBean>> getCertificateOrderAudit(@Query("agrId") int agrId);




    /**
     * 获取订单流程信息
     * @return
     */
    @GET("prod-api/api/app/progress/add")
    Flowable<ApiBaseEntity<OrderProgressBean>> getCertificateOrderProgress(@QueryMap Map<String, Object> params);



    /**
     * 根据订单号获取订单信息
     * @return
     */
    @GET("prod-api/api/app/order/selectAgrList")
    Flowable<ApiBaseEntity<CertificateSelectArgBean>> getCertificateSelectAgrList(@Query("pageNum") int pageNum,
                                                                                  @Query("pageSize") int pageSize,
                                                                                  @Query("keyword") String keyword);



    /**
     * 查询新展示系统的经营报表数据
     * @return
     */
    @GET("v2/Statistics/contractCommission")
    Flowable<ApiBaseEntity<ContractCommissionBean>> getContractCommission(@QueryMap Map<String, Object> params);


    /**
     * 查询新的经营报表数据
     * @return
     */
    @GET("statistics/CommissionReportForms/NewStatistics")
    Flowable<ApiBaseEntity<CommissionReportFormsNewStatisticsBean>> getCommissionReportFormsNewStatistics(@QueryMap Map<String, Object> params);


    /**
     *   根据身份获取合同列表
     * @return
     */
    @GET("/v2/Agreement/listBySty")
    Flowable<ApiBaseEntity<ContractListBean>> getContractListBySty(@QueryMap Map<String, Object> params);



    /**
     *   获取合同收款列表
     * @return
     */
    @GET("/v2/receipt/list")
    Flowable<ApiBaseEntity<ArrayList<ContractReceiptListBean>>> getContractReceiptList(@QueryMap Map<String, Object> params);



    /**
     * 中介管理集团总裁查询指标
     * @return
     */
    @GET("v2/OperatingReport/chairmanComplete")
    Flowable<ApiBaseEntity<ChairManPerformanceBean>> getChairManPerformance(@QueryMap Map<String, Object> params);



    /**
     * 中介管理集团总裁查询指标
     * @return
     */
    @GET("v2/OperatingReport/chairmanCommission")
    Flowable<ApiBaseEntity<ChairManCommissionBean>> getChairManCommission(@QueryMap Map<String, Object> params);


    /**
     * 中介管理集团总裁查询指标
     * @return
     */
    @GET("v2/OperatingReport/chairmanRecruitment")
    Flowable<ApiBaseEntity<ChairManRecruitmentBean>> getChairManRecruitment(@QueryMap Map<String, Object> params);



    /**
     * 中介管理集团总裁查询指标
     * @return
     */
    @GET("v2/OperatingReport/chairmanSaleroom")
    Flowable<ApiBaseEntity<ChairManSaleAmountBean>> getChairManSaleAmount(@QueryMap Map<String, Object> params);


    /**
     * 中介管理集团总裁查询指标
     * @return
     */
    @GET("v2/OperatingReport/chairmanExclusiveCount")
    Flowable<ApiBaseEntity<ChairManExclusiveCountBean>> getChairManExclusiveCount(@QueryMap Map<String, Object> params);


    /**
     * 查询报表门店列表
     * @return
     */
    @GET("v2/HorseReport/getDepartmentForReportList")
    Flowable<ApiBaseEntity<CityStoreBean>> getDepartmentForReportList(@Query("city_id") int city_id,
                                                          @Query("keyword") String keyword,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);


    /**
     * 查询门店列表
     * @return
     */
    @GET("v2/HorseReport/getDepartmentList")
    Flowable<ApiBaseEntity<CityStoreBean>> getCityStoreList(@Query("city_id") int city_id,
                                                            @Query("keyword") String keyword,
                                                            @Query("page") int page,
                                                            @Query("limit") int limit);




    /**
     * 获取部门日历休息安排列表
     * @return
     */
    @GET("v2/attendance/calendarRestArrangeDepartmentList")
    Flowable<ApiBaseEntity<CalendarRestArrangeDepartmentListBean>> getCalendarRestArrangeDepartmentList(@QueryMap Map<String, Object> params);



    /**
     * 获取区域级别(在二级的基础上增加全部)
     * @return
     */
    @GET("v2/area/grandson")
    Flowable<ApiBaseEntity<AreaFilterBean>> getAreaFilterList(@Query("id") int cityId,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);


    /**
     * 查询门店区域城市
     * @return
     */
    @GET("v2/department/getCityList")
    Flowable<ApiBaseEntity<ArrayList<AreaBean>>> getDepartmentCityList(@Query("id") int cityId);


    /**
     * 查询门店区域具体区域
     * @return
     */
    @GET("v2/department/getAreaList")
    Flowable<ApiBaseEntity<ArrayList<AreaBean>>> getDepartmentAreaList(@Query("id") int areaId);


    /**
     * 当月考勤统计（部门）
     * @return
     */
    @GET("v2/attendance/getDepartmentMonthReport")
    Flowable<ApiBaseEntity<DepartmentMonthReportBean>> getAttendanceDepartmentMonthReport(@QueryMap Map<String, Object> params);



    /**
     * 获取当前登录人允许查看考勤数据的部门
     * @return
     */
    @GET("v2/attendance/getPermissionDepartment")
    Flowable<ApiBaseEntity<PermissionDepartmentBean>> getAttendancePermissionDepartment(@QueryMap Map<String, Object> params);



    /**
     * 部门考勤日报
     * @return
     */
    @GET("v2/attendance/getDepartmentDayReport")
    Flowable<ApiBaseEntity<DepartmentDayReportBean>> getAttendanceDepartmentDayReport(@QueryMap Map<String, Object> params);


    /**
     * 部门考勤日报详情
     * @return
     */
    @GET("v2/attendance/getDepartmentDayReportDetail")
    Flowable<ApiBaseEntity<DepartmentDayReportDetailBean>> getAttendanceDepartmentDayReportDetail(@QueryMap Map<String, Object> params);

    /**
     * 我的考勤申诉确认列表
     * @return
     */
    @GET("/v2/attendance/getChargeList")
    Flowable<ApiBaseEntity<MyAttendanceConfirmListBean>> getChargeList(@QueryMap Map<String, Object> params);

    /**
     * 我的考勤申诉确认详情
     * @return
     */
    @GET("/v2/attendance/getChargeDetail")
    Flowable<ApiBaseEntity<MyAttendanceConfirmDetailBean>> getChargeDetail(@QueryMap Map<String, Object> params);



    /**
     * 获取成交详情
     * @return
     */
    @GET("v3/NewHouseReport/orderDetail")
    Flowable<ApiBaseEntity<DealDetailBean>> getDealDetail(@Query("id") int id);



    /**
     * 获取成交快报列表(新)
     * @return
     */
    @GET("v3/DealNews/index")
    Flowable<ApiBaseEntity<ArrayList<DealBulletinBean>>> getDealNews(@Query("limit") int limit);


    /**
     * 新房成交日报刷新和加载
     * @return
     */
    @GET("v3/DealNews/roll")
    Flowable<ApiBaseEntity<ArrayList<DealBulletinBean>>> getDealBulletin(@Query("page") int page,
                                                                         @Query("limit") int limit,
                                                                         @Query("keyword") String keyword);




    /**
     * 新房成交快报信息加载(获取快报内容)
     * @return
     */
    @FormUrlEncoded
    @POST("v3/DealNews/newsSlide")
    Flowable<ApiBaseEntity<DealBulletinBean>> getDealNewsSlide(@FieldMap Map<String, Object> params);


    /**
     * 新房成交日报检测重复
     * @return
     */
    @GET("/v2/newHouseDeal/checkDealRepeat")
    Flowable<ApiBaseEntity<CheckDealRepeatBean>> getCheckDealRepeat(@QueryMap Map<String, Object> params);

    /**
     * 获取城市指标
     * @return
     */
    @GET("/v2/houseIndicators/getCityIndicators")
    Flowable<ApiBaseEntity<CityIndicatorsBean>> getCityIndicators();




    /**
     * 简述：更新动态是否可读
     */
    @GET("v2/UserNotice/checkMyFocusNotice")
    Flowable<ApiBaseEntity<CheckMyFocusNoticeBean>> getCheckMyFocusNotice(@Query("notice_id") String notice_id);



    /**
     * 简述：二手房源权限(需要做对比，如果statup=0，需要根据status断定有无权限，其它情况或statup=1，需要根据startup断定有无权限)
     */
    @GET("v2/oldcustomer/customerPermission")
    Flowable<ApiBaseEntity<HousePermissionBean>> getCustomerPermission(@QueryMap Map<String, Object> params);


    /**
     * 获取客源号
     * @return
     */
    @POST("v2/oldCustomer/add")
    Flowable<ApiBaseEntity<String>> getCustomerNumber();


    /**
     * 获取客户类型，合同类型，收款方式分类
     * @return
     */
    @GET("v2/sty/getCustomerAndReceiptType")
    Flowable<ApiBaseEntity<CustomerAndReceiptTypeBean>> getCustomerAndReceiptType();


    /**
     * 获取数据库列表数据
     * @return
     */
    @GET("/v2/oldHouseDatabases/list")
    Flowable<ApiBaseEntity<DataBankListBean>> getDataBankList(@QueryMap Map<String, Object> params);


    /**
     * 直接获取电话，返回带*电话，记录获取信息
     * @return
     */
    @GET("/v2/oldHouseDatabases/checkTelIsShow")
    Flowable<ApiBaseEntity<DataBankTelIsShowBean>> getCheckTelIsShow(@Query("id") int id);

    /**
     * 获取电话获取记录
     * @return
     */
    @GET("v2/oldHouseDatabases/showTelRecord")
    Flowable<ApiBaseEntity<DataBankRecordBean>> getDataBankShowTelRecord(@Query("id") int id);

}
