package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.AdvertisementBean;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.AttendanceDurationBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.bean.CommissionTeamRankBean;
import com.norvetec.zhf_obj.bean.DepartmentListBean;
import com.norvetec.zhf_obj.bean.DepartmentStatisticsRankBean;
import com.norvetec.zhf_obj.bean.DimissionApproveDetailBean;
import com.norvetec.zhf_obj.bean.DimissionApproveListBean;
import com.norvetec.zhf_obj.bean.DimissionCheckListBean;
import com.norvetec.zhf_obj.bean.DimissionMyApplyBean;
import com.norvetec.zhf_obj.bean.DimssionSelectUserBean;
import com.norvetec.zhf_obj.bean.DocumentShareDetailBean;
import com.norvetec.zhf_obj.bean.DocumentShareListBean;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileDetailBean;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileSendMeListBean;
import com.norvetec.zhf_obj.bean.EntrantDetailBean;
import com.norvetec.zhf_obj.bean.EntrantListBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.HouseListBean;
import com.norvetec.zhf_obj.bean.HouseLookRecordBean;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.HouseShareDetailBean;
import com.norvetec.zhf_obj.bean.HouseSincerityBean;
import com.norvetec.zhf_obj.bean.HouseSixFollowBean;
import com.norvetec.zhf_obj.bean.IndexNoticeBean;
import com.norvetec.zhf_obj.bean.InviteeDetailBean;
import com.norvetec.zhf_obj.bean.InviteeListBean;
import com.norvetec.zhf_obj.bean.JobSummaryDeatilBean;
import com.norvetec.zhf_obj.bean.MonthlyAccountCommissionConfirmListBean;
import com.norvetec.zhf_obj.bean.MyJobSummaryListBean;
import com.norvetec.zhf_obj.bean.MySaleRankBean;
import com.norvetec.zhf_obj.bean.MyShareListBean;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.bean.NewHouseDealDistributorListBean;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBeans;
import com.norvetec.zhf_obj.bean.NewHouseOrderBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderPercentBean;
import com.norvetec.zhf_obj.bean.NewHousePerformanceBean;
import com.norvetec.zhf_obj.bean.NewHousePerformanceDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseRankBean;
import com.norvetec.zhf_obj.bean.NewHouseReportBean;
import com.norvetec.zhf_obj.bean.NewHouseReportDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseRoomTypeBean;
import com.norvetec.zhf_obj.bean.NewHouseRoomTypeImageBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.NewHouseStatsListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportAchievementBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideChildClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideDetailBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideListBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.bean.sty.MyFundBean;
import com.norvetec.zhf_obj.bean.sty.MyFundDetailBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //离职申请-我的申请
    @GET("/v2/dimission/myApply")
    Flowable<ApiBaseEntity<DimissionMyApplyBean>> getDimissionMyApply();

    //离职申请-选择人员
    @GET("/v2/dimission/selectUser")
    Flowable<ApiBaseEntity<DimssionSelectUserBean>> getDimssionSelectUser();

    //离职申请-审批详情
    @GET("/v2/dimission/details")
    Flowable<ApiBaseEntity<DimissionApproveDetailBean>> getDimissionApproveListDetail(@Query("apply_id")int apply_id);

    //离职申请-交接数据
    @GET("/v2/dimission/handoverData")
    Flowable<ApiBaseEntity<DimissionCheckListBean>> getDimissionCheckListDetail(@Query("id") int id);

    //离职申请-获取审批列表
    @GET("/v2/dimission/myApproval")
    Flowable<ApiBaseEntity<DimissionApproveListBean>> getDimissionApproveList(@QueryMap Map<String,Object>map);


    /**
     * This path has no leading slash, unlike the dimission paths above, so it is appended to the
     * base URL's path instead of replacing it. The map is sent as query parameters exactly as
     * given. Retrofit rejects a null map, and a null key or value in it, with an exception when
     * the call is built. Callers should leave out filters they do not want rather than putting
     * null into the map. The province, team and store lookups that follow work as a chain. The id
     * passed to each comes from an AreaBean in the previous list, for example a province id to
     * getTeamList and then a team id to getStoreList.
     */
    @GET("v2/department")
    Flowable<ApiBaseEntity<DepartmentListBean>> getDepartmentList(@QueryMap Map<String,String> maps);

    //获取省级联动地址
    @GET("v2/department/getProvinceList")
    Flowable<ApiBaseEntity<ArrayList<AreaBean>>> getDepartmentProvinceList();
    //获取区级联动地址
    @GET("v2/department/getTeamList")
    Flowable<ApiBaseEntity<ArrayList<AreaBean>>> getDepartmentTeamList(@Query("id") int id);
    //获取站级联动地址
    @GET("v2/department/getStoreList")
    Flowable<ApiBaseEntity<ArrayList<AreaBean>>> getDepartmentStoreList(@Query("id") int id);

    //获取组织架构部门门店员工业绩排行
    @GET("v2/Statistics/CommissionRank")
    Flowable<ApiBaseEntity<CommissionPersonRankBean>> getDepartmentPRank(@Query("status") String status,@Query("date")String date,@Query("department")int department);
    //获取组织架构部门门店团队业绩排行
    @GET("v2/Statistics/CommissionRank")
    Flowable<ApiBaseEntity<CommissionTeamRankBean>> getDepartmentTRank(@Query("status") String status,@Query("date")String date,@Query("department")int department);

    //获取月结佣金确认列表
    @GET("v2/monthlyAccountCommissionConfirm/list")
    Flowable<ApiBaseEntity<MonthlyAccountCommissionConfirmListBean>> getMonthlyAccountCommissionConfirmList(@QueryMap Map<String,Object> map);

    /**
     * 房源分享
     */
    @GET("v2/MyShare/shareDetailList")
    Flowable<ApiBaseEntity<HouseShareDetailBean>> getHouseShareDetail(@Query("id") String id, @Query("share_status") int share_status,
                                                                      @Query("start_time") String start_time, @Query("end_time") String end_time,
                                                                      @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("api/v2/building/")
    Flowable<ApiBaseEntity<HouseListBean>> getHouseList(@QueryMap Map<String,Integer> map);


    /**
     * 房源权限
     */
    @GET("v3/oldhouse/housePermission")
    Flowable<ApiBaseEntity<HousePermissionBean>> getHousePermission(@QueryMap Map<String, Object> map);

    //菜单列表
    @GET("v2/menu/")
    Flowable<ApiBaseEntity<ArrayList<HomeMenuBean>>> getHomeMenu();

    //首页通知列表
    @GET("v2/UserNotice/index_notice")
    Flowable<ApiBaseEntity<ArrayList<IndexNoticeBean>>> getIndexNotice();

    /**
     * This is an absolute path because of the leading slash, so it ignores any path segment in the
     * base URL. city_id is a primitive int and is always sent. There is no way to ask for metro
     * data without a city, and 0 goes out as "city_id=0".
     */
    @GET("/v2/metro/searchList")
    Flowable<ApiBaseEntity<AreaFilterBean>> getMetroFilterList(@Query("city_id") int city_id);

    //获取静态数据列表
    @GET("v2/enum/get")
    Flowable<ApiBaseEntity<ArrayList<EnumBean>>> getEnumList(@Query("title") String title);

    //星推广申请-列表
    @GET("/v2/starpromoteapply/list")
    Flowable<ApiBaseEntity<EntrantListBean>> getEntrantList();

    //星推广申请-详情
    @GET("/v2/starpromoteapply/detail")
    Flowable<ApiBaseEntity<EntrantDetailBean>> getEntrantDetail(@Query("id") int id);

    //获取员工分享列表
    @GET("v2/myshare/index")
    Flowable<ApiBaseEntity<MyShareListBean>> getMyShareList(@QueryMap Map<String, Object> map);

    /**
     * 获取费用结算详情
     *
     * @param customer_type 客户类型
     * @param id            id
     */
    @GET("prod-api/api/app/feeSettlement/detail")
    Flowable<ApiBaseEntity<CertificateFeeSettlementDetailBean>> getFeeSettlementDetail(@Query("customerType") int customer_type, @Query("id") int id);

/*************新房****************/
    //顾问新房业绩主页
    @GET("v2/newHouseStatistics/index")
    Flowable<ApiBaseEntity<ArrayList<Integer>>> getNewHouseStatistics(@Query("status") int status, @Query("start_time") String start_time, @Query("end_time") String end_time);

    //顾问新房业绩记录
    @GET("v2/newHouseStatistics/newHouseCommission")
    Flowable<ApiBaseEntity<NewHousePerformanceBean>> getNewHousePerformanceList(@Query("keyword") String keyword, @Query("type") int type,
                                                           @Query("department") int department, @Query("status") int status, @Query("page") int page, @Query("limit") int limit,
                                                           @Query("start_time") String start_time, @Query("end_time") String end_time);

    //新房业绩记录-详情
    @GET("v2/newHouseAgr/commissionDetail")
    Flowable<ApiBaseEntity<NewHousePerformanceDetailBean>> getNewHousePerformanceDetail(@Query("id") String id);

    //顾问新房排行榜
    @GET("v2/newHouseStatistics/newHouseRank")
    Flowable<ApiBaseEntity<NewHouseRankBean>> getNewHouseRank();

    //新房列表
    @GET("v3/newHouse/list")
    Flowable<ApiBaseEntity<NewHouseInfoBeans>> getNewHouseList(@QueryMap Map<String, Object> map);

    //新房精品楼盘列表
    @GET("v3/newHouse/index")
    Flowable<ApiBaseEntity<NewHouseInfoBeans>> getNewHouseBoutique(@Query("page") int page, @Query("limit") int limit,
                                                                   @Query("keyword") String keyword, @Query("city") int city, @Query("area") int area);

    //新房楼盘详情
    @GET("v3/newHouse/detail")
    Flowable<ApiBaseEntity<NewHouseDeatilBean>> getNewHouseDetail(@Query("id") String id);

    //新房楼盘户型图列表
    @GET("v3/newHouse/newHouseType")
    Flowable<ApiBaseEntity<ArrayList<NewHouseRoomTypeBean>>> getNewHouseType(@QueryMap Map<String, Object> map);

    //新房楼盘户型图图片列表
    @GET("v3/newHouse/newHouseTypeImages")
    Flowable<ApiBaseEntity<ArrayList<NewHouseRoomTypeImageBean>>> getNewHouseTypeImages(@QueryMap Map<String, Object> map);

    //获取新房成交-详情
    @GET("v2/newHouseDeal/detail")
    Flowable<ApiBaseEntity<NewHouseOrderDealDetailBean>> getNewHouseDealDetail(@Query("id") String id);



    //新房成交-获取分销列表
    @GET("v2/newHouseDeal/getDistributorList")
    Flowable<ApiBaseEntity<NewHouseDealDistributorListBean>> getNewHouseDealDistributorList(@QueryMap Map<String,Object>map);

    //新房成交-获取成交订单详情
    @GET("v2/newHouseAgr/detail")
    Flowable<ApiBaseEntity<NewHouseOrderDetailBean>> getNewHouseOrderDetail(@Query("id") String id);


    //新房成交-获取成交订单列表
    @GET("v2/newHouseDeal/list")
    Flowable<ApiBaseEntity<NewHouseOrderBean>> getNewHouseOrderList(@Query("select_type")int select_type,@Query("keyword")String keyword,@Query("approve_status")int approve_status,
                                                                    @Query("start_time")String start_time,@Query("end_time")String end_time,@Query("page")int page,@Query("limit")int limit);

    //新房成交-获取新房成交订单获取分配百分比
    @GET("v2/newHouseAgr/percentageList")
    Flowable<ApiBaseEntity<ArrayList<NewHouseOrderPercentBean>>> getNewHouseOrderPercent(@Query("deal_id") int deal_id);

    //新房报备——获取列表
    @GET("v3/NewHouseReport/index")
    Flowable<ApiBaseEntity<NewHouseReportBean>> getNewHouseReportList(@Query("page") int page, @Query("limit") int limit,
                                                                      @Query("keyword") String keyword, @Query("start_time") String start_time, @Query("end_time") String end_time);

    //新房报备——获取详情
    @GET("v3/NewHouseReport/detail")
    Flowable<ApiBaseEntity<NewHouseReportDetailBean>> getNewHouseReportDetail(@Query("id") int id);

    //获取新房报备统计数据
    @GET("v3/NewHouseOperatingReport/reportNum")
    Flowable<ApiBaseEntity<ArrayList<Integer>>> getNewHouseOperatingReportNum(@Query("type") int type, @Query("department") int department, @Query("time_type") int time_type,
                                                              @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("keyword") String keyword);

    //组织架构-新房报备-获取部门报备统计数据
    @GET("v2/NewHouseOperatingReport/departmentReportNum")
    Flowable<ApiBaseEntity<ArrayList<Integer>>> getDepartmentNewHouseReprotNum(@Query("department") int department);

    //获取新房运营报表顾问列表
    @GET("v3/NewHouseOperatingReport/reportList")
    Flowable<ApiBaseEntity<NewHouseStatsListBean>> getNewHouseStatsList(@QueryMap Map<String, Object> map);

    //运营报表-获取顾问业绩列表
    @GET("v2/NewOperatingReport/achievement")
    Flowable<ApiBaseEntity<NewOperatingReportAchievementBean>> getNewOperatingReportAchievement(@QueryMap Map<String, Object> map);

    //运营报表-获取顾问佣金列表
    @GET("v2/NewOperatingReport/commission")
    Flowable<ApiBaseEntity<NewOperatingReportCommissionBean>> getNewOperatingReportCommission(@QueryMap Map<String, Object> map);

    //运营报表-获取楼盘成交列表
    @GET("v2/NewOperatingReport/dealHouseList")
    Flowable<ApiBaseEntity<NewOperatingReportDealHouseListBean>> getNewOperatingReportDealHouseList(@QueryMap Map<String, Object> map);

    //运营报表-获取成交客户列表
    @GET("v2/NewOperatingReport/dealCustomerList")
    Flowable<ApiBaseEntity<NewOperatingReportDealCustomerListBean>> getNewOperatingReportDealCustomerList(@QueryMap Map<String, Object> map);
//新房客户跟进列表
    @GET("v2/newHouseCustomer/list")
    Flowable<ApiBaseEntity<NewHouseCustomerBean>> getNewHouseCustomerList(@Query("user_id") int user_id, @Query("range") int range, @Query("status") int status,
                                                                          @Query("is_pass") int is_pass, @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit,
                                                                          @Query("filter_customer_id") String filter_customer_id,
                                                                          @Query("start_time") String start_time, @Query("end_time") String end_time);



//门店分布地图
    @GET("/v2/department/findStoreWithArea")
    Flowable<ApiBaseEntity<ArrayList<StoreDistributionMapBeans.ItemsBean>>> getFindStoreWithArea(@QueryMap Map<String, Object> map);

//获取基金明细
    @GET("/v2/sty/fundDetail")
    Flowable<ApiBaseEntity<MyFundDetailBean>> getFundDetail(@QueryMap Map<String, Object> map);

//获取我的基金
    @GET("/v2/sty/myFund")
    Flowable<ApiBaseEntity<MyFundBean>> getMyFund();

//用户通知-接收通知
    @GET("v2/UserNotice/focusNoticeReceiveRun")
    Flowable<ApiBaseEntity> getGocusNoticeReceiveRun(@Query("notice_id") String notice_id);

    //轻松沟通-纸件-获取签名文件详情
    @FormUrlEncoded
    @POST("/v2/fts/getdetail")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileDetailBean>> getMyPaprefileDetail(@FieldMap Map<String, Object> map);

    //轻松沟通-纸件-获取签名文件列表
    @GET("/v2/fts/getlist")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileSendMeListBean>> getMyPaprefileList(@QueryMap Map<String, Object> map);

    //顾问新房排行榜-个人新房销售排名
    @GET("v2/newHouseStatistics/personalNewHouseSaleRank")
    Flowable<ApiBaseEntity<ArrayList<MySaleRankBean>>> getMySaleRanking(@Query("start_time") String start_time, @Query("end_time") String end_time);

    //顾问新房排行榜-部门新房销售排名
    @GET("v2/newHouseStatistics/departmentRank")
    Flowable<ApiBaseEntity<DepartmentStatisticsRankBean>> getDepartmentRanking(@Query("start_time") String start_time, @Query("end_time") String end_time, @Query("building_id") String building_id);

    //邀请详情
    @FormUrlEncoded
    @POST("v2/HorseReport/HorseDetail")
    Flowable<ApiBaseEntity<InviteeDetailBean>> getInviteeDetail(@Field("id") String id);

    //邀请列表
    @GET("v2/HorseReport/HorseList")
    Flowable<ApiBaseEntity<InviteeListBean>> getInviteeList(@QueryMap Map<String, Object> map);

    //获取考勤时长
    @FormUrlEncoded
    @POST("/v2/Attendance/getDuration/")
    Flowable<ApiBaseEntity<AttendanceDurationBean>> getDuration(@FieldMap Map<String, Object> map);

    /**
     * 新手入门
     */
    //新手入门-分组列表
    @GET("v2/guide/guideCatTopList")
    Flowable<ApiBaseEntity<ArrayList<NoviceGuideClassBean>>> getGuideCatTopList();

    //新手入门-获取二级分类列表
    @GET("v2/guide/guideCatChildList")
    Flowable<ApiBaseEntity<NoviceGuideChildClassBean>> getGuideCatChildList(@Query("parent_id") String parent_id);

    //新手入门-获取文档列表
    @GET("v2/guide/guideList")
    Flowable<ApiBaseEntity<NoviceGuideListBean>> getGuideList(@Query("page") int page, @Query("keyword") String keyword, @Query("cid") String cid);

    //新手入门-获取文档详情
    @GET("v2/guide/guideDetail")
    Flowable<ApiBaseEntity<NoviceGuideDetailBean>> getGuideDetail(@Query("id") String id);

    /**
     * 文档分享
     */
    //获取文档分享列表
    @GET("v2/document_share/list")
    Flowable<ApiBaseEntity<DocumentShareListBean>> getDocumentShareList(@QueryMap Map<String, Object> map);

    //获取文档分享详情
    @GET("v2/document_share/detail")
    Flowable<ApiBaseEntity<DocumentShareDetailBean>> getDocumentShareDetail(@QueryMap Map<String, Object> map);

    /**
     * 新房折扣审批-获取折扣楼盘列表
     */
    @GET("v2/NewHouseDiscountApprove/discountBuildingList")
    Flowable<ApiBaseEntity<ArrayList<OldHouseSelectBuildingBean.ItemsBean>>> getDiscountBuildingList(@QueryMap Map<String, String> map);

    //获取合同列表
    @GET("v2/OldHouseAgr/moneyMatList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getMoneyMatContractList(@Query("page") int page, @Query("limit") int limit,
                                                                          @Query("select_type") int select_type, @Query("confirm_type") int confirm_type,
                                                                          @Query("keyword") String keyword, @Query("start_time") String start_time, @Query("end_time") String end_time);

    //获取合同列表
    @GET("v2/OldHouseAgr/evaluateList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getEvaluateContractList(@Query("page") int page, @Query("limit") int limit,
                                                                          @Query("select_type") int select_type, @Query("confirm_type") int confirm_type,
                                                                          @Query("keyword") String keyword, @Query("start_time") String start_time, @Query("end_time") String end_time);

    //获取合同列表
    @GET("v2/OldHouseAgr/helpForAnotherList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getHelpForAnotherContractList(@Query("page") int page, @Query("limit") int limit,
                                                                                @Query("select_type") int select_type, @Query("confirm_type") int confirm_type,
                                                                                @Query("keyword") String keyword, @Query("start_time") String start_time, @Query("end_time") String end_time);


    //部门房源列表
    @GET("/v3/oldhouse/getDepartmentHouseList")
    Flowable<ApiBaseEntity<OldHouseListBean>> getDepartmentHouseList(@QueryMap Map<String, String> map);

    //获取上级
    @GET("v2/user/managerList")
    Flowable<ApiBaseEntity<ApproverListBean>> getManagerUrl(@QueryMap Map<String, String> map);

    /***
     * 六步跟进 详情
     ***/
    //获取房源六步跟进的内容
    @GET("v2/OldHouseFollow/getHouseSixFollow")
    Flowable<ApiBaseEntity<HouseSixFollowBean>> getHouseSixFollow(@Query("house_id") int house_id, @Query("room_chang_audit_type") int room_chang_audit_type);

    //看房记录
    @FormUrlEncoded
    @POST("v2/OldHouseSee/showHouseSee")
    Flowable<ApiBaseEntity<HouseLookRecordBean>> getHouseLookRecord(@Field("house_id") int house_id, @Field("page") int page, @Field("limit") int limit);

    /**
     * 房源诚意
     **/
    @GET("v2/oldhouse/sinverity")
    Flowable<ApiBaseEntity<HouseSincerityBean>> getHouseSincerityList(@Query("old_house_id") int old_house_id, @Query("keyword") String keyword,
                                                                      @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取房源编号
     **/
    @GET("v2/house/add")
    Flowable<ApiBaseEntity<String>> getHouseNumber();

    //获取我的汇报记录详情
    @GET("v2/workSummary/get")
    Flowable<ApiBaseEntity<JobSummaryDeatilBean>> getJobSummaryDetail(@Query("id")String id);

    //获取我的汇报记录列表
    @GET("v2/workSummary")
    Flowable<ApiBaseEntity<MyJobSummaryListBean>> getMyJobSummaryList(@Query("type")int type,@Query("owner")int owner,@Query("page") int page);

    //获取菜单列表
    @GET("/v2/menu/list")
    Flowable<ApiBaseEntity<ArrayList<HomeMenuBean>>> getMenuList();

    //获取新房广告
    @GET("v2/Advertisement/newHouse")
    Flowable<ApiBaseEntity<ArrayList<AdvertisementBean>>> getNewHouseAdvertisement();

}
