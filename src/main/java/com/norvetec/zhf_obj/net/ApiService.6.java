package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.AdvertisementBean;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.bean.DealApproveStoreManagerBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.TeamCommissionRankBean;
import com.norvetec.zhf_obj.bean.Statistics.CostProportionByQuantityBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsNewStatisticsDetailByCountBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsStarUserBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsTaskProgressBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsIndexStockData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionCityBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionStoreBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelJurisdictionTeamBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeAgentBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeIncrementBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeNewHouseReportBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeOldCustomerListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeOldHouseListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeoldHouseSeeBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityServiceHallBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitySurveyBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityTeamBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityTitleBean;
import com.norvetec.zhf_obj.bean.Statistics.UncollectedCommAgentStatsBean;
import com.norvetec.zhf_obj.bean.Statistics.UncollectedCommBean;
import com.norvetec.zhf_obj.bean.Statistics.UncollectedCommDepartmentStatsBean;
import com.norvetec.zhf_obj.bean.StatisticsDepartmentQualifiedDetailBean;
import com.norvetec.zhf_obj.bean.StatisticsPermissionBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.bean.TodaySignInInfoBean;
import com.norvetec.zhf_obj.bean.TransactionDiscountListBean;
import com.norvetec.zhf_obj.bean.TransferApplyBean;
import com.norvetec.zhf_obj.bean.TransferApplyDepartmentBean;
import com.norvetec.zhf_obj.bean.TransferApplyDetailBean;
import com.norvetec.zhf_obj.bean.TransferApplyGroupBean;
import com.norvetec.zhf_obj.bean.TransferApplyListBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.bean.UserStoreByUserBean;
import com.norvetec.zhf_obj.bean.WorkRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.bean.WorkRestArrangeListBean;
import com.norvetec.zhf_obj.bean.WorkScheduleBean;
import com.norvetec.zhf_obj.bean.WorkSummaryDetailBean;
import com.norvetec.zhf_obj.bean.WorkSummaryListBean;
import com.norvetec.zhf_obj.bean.WorkSummaryModelBean;
import com.norvetec.zhf_obj.bean.sty.StyBankcardListBean;
import com.norvetec.zhf_obj.bean.sty.StyGetStoreListBean;
import com.norvetec.zhf_obj.bean.sty.StyWithdrawBean;
import com.norvetec.zhf_obj.bean.sty.WithdrawRecordListBean;
import com.norvetec.zhf_obj.entity.UserEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**业绩成本占比*/
    @GET("statistics/CommissionReportForms/costProportionByQuantity")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsCommissionReportFormsCostProportionByQuantity(@QueryMap Map<String, Object> map);

    /**业绩统计明细*/
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCount")
    Flowable<ApiBaseEntity<StatisticsCommissionReportFormsNewStatisticsDetailByCountBean>> getStatisticsCommissionReportFormsNewStatisticsDetailByCount(@QueryMap Map<String, Object> map);

    /**明星经纪人*/
    @GET("statistics/StarUser/starUserCount")
    Flowable<ApiBaseEntity<ArrayList<StatisticsCommissionReportFormsStarUserBean>>> getStatisticsCommissionReportFormsStarUserCount(@QueryMap Map<String, Object> map);

    /**任务进度*/
    @GET("statistics/CommissionReportForms/taskProgress")
    Flowable<ApiBaseEntity<StatisticsCommissionReportFormsTaskProgressBean>> getStatisticsCommissionReportFormsTaskProgress(@QueryMap Map<String, Object> map);

    /**部门达标详情*/
    @GET("statistics/CommissionReportForms/departmentQualifiedDetail")
    Flowable<ApiBaseEntity<StatisticsDepartmentQualifiedDetailBean>> getStatisticsDepartmentQualifiedDetail(@QueryMap Map<String, Object> map);

    /**房源数据统计*/
    @GET("statistics/Index/StockData")
    Flowable<ApiBaseEntity<StatisticsIndexStockData>> getStatisticsIndexStockData(@QueryMap Map<String, Object> map);

    /**权限*/
    @GET("statistics/Index/getPermission")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPermissionBean>>> getStatisticsPermission();

    /**管辖城市列表*/
    @GET("statistics/Personnel/getJurisdictionCity")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionCityBean>>> getStatisticsPersonnelJurisdictionCity(@QueryMap Map<String, Object> map);

    /**管辖部门列表*/
    @GET("statistics/Personnel/getJurisdictionDepartment")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionStoreBean>>> getStatisticsPersonnelJurisdictionDepartment(@QueryMap Map<String, Object> map);

    /**管辖团队列表*/
    @GET("statistics/Personnel/getJurisdictionTeam")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelJurisdictionTeamBean>>> getStatisticsPersonnelJurisdictionTeam(@QueryMap Map<String, Object> map);

    /**经纪人定量数据*/
    @GET("statistics/Personnel/getQuantityAgentData")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeAgentBean>> getStatisticsPersonnelQuantitativeAgentData(@QueryMap Map<String, Object> map);

    /**独家列表*/
    @GET("statistics/quantitative/exclusiveList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> getStatisticsPersonnelQuantitativeExclusiveList(@QueryMap Map<String, Object> map);

    /**定量增量统计*/
    @GET("statistics/quantitative/quantitativeIncrement")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeIncrementBean>> getStatisticsPersonnelQuantitativeIncrement(@QueryMap Map<String, Object> map);

    /**钥匙列表*/
    @GET("statistics/quantitative/keyList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> getStatisticsPersonnelQuantitativeKeyList(@QueryMap Map<String, Object> map);

    /**新房报备列表*/
    @GET("statistics/quantitative/newHouseReportList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>> getStatisticsPersonnelQuantitativeNewHouseReportList(@QueryMap Map<String, Object> map);

    /**新房带看*/
    @GET("statistics/quantitative/newHouseSeeList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>> getStatisticsPersonnelQuantitativeNewHouseSeeList(@QueryMap Map<String, Object> map);

    /**老客户列表*/
    @GET("statistics/quantitative/oldCustomerList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldCustomerListBean>> getStatisticsPersonnelQuantitativeOldCustomerList(@QueryMap Map<String, Object> map);

    /**二手房列表*/
    @GET("statistics/quantitative/oldHouseList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> getStatisticsPersonnelQuantitativeOldHouseList(@QueryMap Map<String, Object> map);

    /**踩盘列表*/
    @GET("statistics/quantitative/reconnaissanceList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> getStatisticsPersonnelQuantitativeReconnaissanceList(@QueryMap Map<String, Object> map);

    /**二手房带看列表*/
    @GET("statistics/quantitative/oldHouseSeeList")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeoldHouseSeeBean>> getStatisticsPersonnelQuantitativeoldHouseSeeList(@QueryMap Map<String, Object> map);

    /**人员定量数据:城市*/
    @GET("statistics/Personnel/getQuantityCityData")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> getStatisticsPersonnelQuantityCityData(@QueryMap Map<String, Object> map);

    /**人员定量数据:部门*/
    @GET("statistics/Personnel/getQuantityDepartmentData")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> getStatisticsPersonnelQuantityDepartmentData(@QueryMap Map<String, Object> map);

    /**新增人员数据:经纪人*/
    @GET("statistics/Personnel/getQuantityNewlyAgentData")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>> getStatisticsPersonnelQuantityNewlyAgentData(@QueryMap Map<String, Object> map);

    /**新增人员数据:部门*/
    @GET("statistics/Personnel/getQuantityNewlyDepartmentData")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>> getStatisticsPersonnelQuantityNewlyDepartmentData(@QueryMap Map<String, Object> map);

    /**人员概况数据*/
    @GET("statistics/Personnel/getQuantityPersonnelSurveyData")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantitySurveyBean>>> getStatisticsPersonnelQuantityPersonnelSurveyData(@QueryMap Map<String, Object> map);

    /**服务大厅数据*/
    @GET("statistics/Personnel/getQuantityServiceHallData")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityServiceHallBean>>> getStatisticsPersonnelQuantityServiceHallData(@QueryMap Map<String, Object> map);

    /**人员定量数据:团队*/
    @GET("statistics/Personnel/getQuantityTeamData")
    Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> getStatisticsPersonnelQuantityTeamData(@QueryMap Map<String, Object> map);

    /**职称数据*/
    @GET("statistics/Personnel/getQuantityTitleData")
    Flowable<ApiBaseEntity<ArrayList<StatisticsPersonnelQuantityTitleBean>>> getStatisticsPersonnelQuantityTitleData(@QueryMap Map<String, Object> map);

    /**人员趋势数据:经纪人*/
    @GET("statistics/Personnel/getQuantityTrendAgentData")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsPersonnelQuantityTrendAgentData(@QueryMap Map<String, Object> map);

    /**人员趋势数据:部门*/
    @GET("statistics/Personnel/getQuantityTrendDepartmentData")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsPersonnelQuantityTrendDepartmentData(@QueryMap Map<String, Object> map);

    /**客源趋势*/
    @GET("statistics/quantitative/customerTendency")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsQuantitativeCustomerTendency(@QueryMap Map<String, Object> map);

    /**房源带看趋势*/
    @GET("statistics/quantitative/houseSeeTendency")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsQuantitativeHouseSeeTendency(@QueryMap Map<String, Object> map);

    /**房源趋势*/
    @GET("statistics/quantitative/houseTendency")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsQuantitativeHouseTendency(@QueryMap Map<String, Object> map);

    /**获取用户管理门店列表*/
    @GET("v2/user/getStoreByUser")
    Flowable<ApiBaseEntity<StoreByUserBean>> getStoreByUser(@QueryMap Map<String, String> map);

    /**门店分布图*/
    @GET("/v2/department/getStoreDistributionMap")
    Flowable<ApiBaseEntity<StoreDistributionMapBeans>> getStoreDistributionMap(@QueryMap Map<String, Object> map);

    /**门店中的员工列表*/
    @GET("v2/store/get_store_employees")
    Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.UserBean>>> getStoreEmployees(@QueryMap Map<String, Object> map);

    @GET("v2/Statistics/storeList")
    Flowable<ApiBaseEntity<ArrayList<StoreBean>>> getStoreList();

    /**门店列表*/
    @GET("v2/store/list")
    Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>> getStoreList(@QueryMap Map<String, Object> map);

    /**门店列表（含无效门店）及业绩*/
    @GET("v2/Statistics/storeListIncludeInvalidStoreWithCommission")
    Flowable<ApiBaseEntity<ArrayList<StoreBean>>> getStoreListIncludeInvalidStore(@Query("date") String date, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**门店经理*/
    @GET("v2/store/get_store_manager")
    Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.UserBean>>> getStoreManager(@QueryMap Map<String, Object> map);

    /**门店经理列表*/
    @GET("v2/user/storeManagerList")
    Flowable<ApiBaseEntity<ApproverListBean>> getStoreManagerList(@QueryMap Map<String, String> map);

    /**分页查询门店人员*/
    @GET("/v2/user/getStoreOver")
    Flowable<ApiBaseEntity<AttendanceApprovePersonBean>> getStoreOver(@Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword, @Query("department_id") String department_id);

    /**绑定的银行卡列表*/
    @GET("v2/sty/bankcardList")
    Flowable<ApiBaseEntity<ArrayList<StyBankcardListBean>>> getStyBankcardList(@Query("id") String id);

    /**门店列表*/
    @GET("v2/sty/getStoreList")
    Flowable<ApiBaseEntity<ArrayList<StyGetStoreListBean>>> getStyGetStoreList();

    /**提现列表*/
    @GET("v2/sty/withdrawList")
    Flowable<ApiBaseEntity<StyWithdrawBean>> getStyWithdrawList(@Query("account_id") String account_id);

    /**团队业绩排行*/
    @GET("v3/Statistics/teamCommissionRank")
    Flowable<ApiBaseEntity<TeamCommissionRankBean>> getTeamCommissionRank(@QueryMap Map<String, Object> map);

    /**今日签到信息*/
    @FormUrlEncoded
    @POST("/v2/Attendance/todaySignInInfo/")
    Flowable<ApiBaseEntity<List<TodaySignInInfoBean>>> getTodaySignInInfo(@FieldMap Map<String, Object> map);

    /** 工具页面广告位*/
    @GET("v2/Advertisement/index")
    Flowable<ApiBaseEntity<ArrayList<AdvertisementBean>>> getToolsAdvertisement();

    /** 部门业绩总榜*/
    @GET("v2/Statistics/departmentCommissionRank")
    Flowable<ApiBaseEntity<CommissionPersonRankBean>> getTotalDepartmentCommissionRanking(@Query("date") String date, @Query("type") String type);

    /**新房折扣审批列表*/
    @GET("/v2/NewHouseDiscountApprove/list")
    Flowable<ApiBaseEntity<TransactionDiscountListBean>> getTransactionDiscountList(@QueryMap Map<String, Object> map);

    /**申请调动*/
    @GET("/v2/personnelChangeApply/add")
    Flowable<ApiBaseEntity<TransferApplyBean>> getTransferApply(@QueryMap Map<String, Object> map);

    /**申请调动:选择部门*/
    @GET("/v2/personnelChangeApply/selectDepartment")
    Flowable<ApiBaseEntity<TransferApplyDepartmentBean>> getTransferApplyDepartment(@QueryMap Map<String, Object> map);

    /**人员调动申请详情*/
    @GET("/v2/personnelChangeApply/detail")
    Flowable<ApiBaseEntity<TransferApplyDetailBean>> getTransferApplyDetail(@QueryMap Map<String, Object> map);

    /**申请调动:选择团队*/
    @GET("/v2/personnelChangeApply/selectGroup")
    Flowable<ApiBaseEntity<TransferApplyGroupBean>> getTransferApplyGroup(@QueryMap Map<String, Object> map);

    /**人员调动申请列表*/
    @GET("/v2/personnelChangeApply/list")
    Flowable<ApiBaseEntity<TransferApplyListBean>> getTransferApplyList(@QueryMap Map<String, Object> map);

    /**申请调动:选择人员*/
    @GET("/v2/personnelChangeApply/selectUser")
    Flowable<ApiBaseEntity<AttendanceApprovePersonBean>> getTransferApplySelectUser(@Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword, @Query("department_id") String department_id);

    /**未收佣金列表*/
    @GET("v2/UncollectedComm/index")
    Flowable<ApiBaseEntity<ArrayList<UncollectedCommBean>>> getUncollectedComm(@QueryMap Map<String, Object> map);

    /**未收佣金:经纪人统计*/
    @GET("v2/UncollectedComm/agentStats")
    Flowable<ApiBaseEntity<ArrayList<UncollectedCommAgentStatsBean>>> getUncollectedCommAgentStats(@QueryMap Map<String, Object> map);

    /**未收佣金:部门统计*/
    @GET("v2/UncollectedComm/departmentStats")
    Flowable<ApiBaseEntity<ArrayList<UncollectedCommDepartmentStatsBean>>> getUncollectedCommDepartmentStats(@QueryMap Map<String, Object> map);

    @GET("v2/house/getUnitInfo")
    Flowable<ApiBaseEntity<List<UnitInfoBean>>> getUnitInfo(@Query("community_id") int community_id, @Query("build_name") String build_name, @Query("keyword") String keyword);

    @GET("v2/config/getUploadSize")
    Flowable<ApiBaseEntity<Integer>> getUploadSize();

    /**获取枚举类型的列表*/
    @GET("v2/OldHouseFollow/getUsageEnum")
    Flowable<ApiBaseEntity<ArrayList<EnumBean>>> getUsageEnum(@Query("usage_id") int usage_id, @Query("field") String field);

    /**
     * 获取用户信息
     */
    @GET("v2/user/userInfo")
    Flowable<ApiBaseEntity<UserEntity>> getUserInfo(@QueryMap Map<String, Object> map);

    /**获取用户管理门店列表*/
    @GET("v2/user/getStoreByUser")
    Flowable<ApiBaseEntity<UserStoreByUserBean>> getUserStoreByUser(@QueryMap Map<String, Object> map);

    @GET("/v2/user/getStoreManager")
    Flowable<ApiBaseEntity<DealApproveStoreManagerBean>> getUserStoreManager(@Query("uid") String uid);

    /**---------------------------------提现记录-------------------------------------*/
    @GET("/v2/sty/withdrawRecord")
    Flowable<ApiBaseEntity<WithdrawRecordListBean>> getWithdrawRecord(@QueryMap Map<String, Object> map);

    /**排休部门列表*/
    @GET("/v2/attendance/workRestArrangeDepartmentList")
    Flowable<ApiBaseEntity<ArrayList<WorkRestArrangeDepartmentListBean>>> getWorkRestArrangeDepartmentList();

    /**排休列表*/
    @GET("/v2/attendance/workRestArrangeList")
    Flowable<ApiBaseEntity<WorkRestArrangeListBean>> getWorkRestArrangeList(@QueryMap Map<String, Object> map);

    /**---------------------------------排班表-------------------------------------*/
    @GET("v2/attendance/getAttendanceWorkRestArrange")
    Flowable<ApiBaseEntity<WorkScheduleBean>> getWorkSchedule(@QueryMap Map<String, Object> map);

    /**---------------------------------新增总结-------------------------------------*/
    @GET("/v2/workSummary/add")
    Flowable<ApiBaseEntity<WorkSummaryModelBean>> getWorkSummaryAdd();

    /**获取总结详情*/
    @GET("/v2/workSummary/getDetail")
    Flowable<ApiBaseEntity<WorkSummaryDetailBean>> getWorkSummaryDetail(@Query("uuid") String uuid);

    /**---------------------------------总结列表-------------------------------------*/
    @GET("/v2/workSummary")
    Flowable<ApiBaseEntity<WorkSummaryListBean>> getWorkSummaryList(@QueryMap Map<String, Object> map);

    /* ==================================
    * 房源模块API
    * ===================================
    */

    /**58房产模块:取消58发布*/
    @FormUrlEncoded
    @POST("/v3/oldhouse/house58CancelHouse")
    Flowable<ApiBaseEntity> house58CancelHouse(@FieldMap Map<String, Object> map);

    /**58房产模块:推送房源*/
    @FormUrlEncoded
    @POST("/v3/oldhouse/house58Push")
    Flowable<ApiBaseEntity> house58Push(@FieldMap Map<String, Object> map);

    /**房源维护*/
    @FormUrlEncoded
    @POST("v3/oldhouse/houseMaintenance")
    Flowable<ApiBaseEntity> houseMaintenance(@Field("house_id") int house_id);

    /**新增房源*/
    @FormUrlEncoded
    @POST("v2/house/runAdd")
    Flowable<ApiBaseEntity> houseRunAdd(@FieldMap Map<String, Object> map);

    /**房源模块:分享记录*/
    @FormUrlEncoded
    @POST("v2/ShareRecord/shareLog")
    Flowable<ApiBaseEntity> houseShareLog(@Field("share_id") int share_id, @Field("share_from") int share_from, @Field("share_to") int share_to);
}
