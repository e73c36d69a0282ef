package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.bean.DailyDeductDeptStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DailyDeductStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.DeductStatisticsDetailLogBean;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileDetailBean;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileSendMeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.StationedPersonApproverBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailMaintainListBean;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordDetailBean;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.bean.PosterHouseListBean;
import com.norvetec.zhf_obj.bean.PropertyRequiredFieldBean;
import com.norvetec.zhf_obj.bean.PushAndConfirmInfoBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsPopupInfoBean;
import com.norvetec.zhf_obj.bean.RankListBean;
import com.norvetec.zhf_obj.bean.RankListGetForIndexBean;
import com.norvetec.zhf_obj.bean.ReceiptRotaryApproveDetailBean;
import com.norvetec.zhf_obj.bean.ReceiptRotaryApproveListBean;
import com.norvetec.zhf_obj.bean.RemindListBean;
import com.norvetec.zhf_obj.bean.ReportFormBean;
import com.norvetec.zhf_obj.bean.ReportRuleBean;
import com.norvetec.zhf_obj.bean.ReportingApproveBean;
import com.norvetec.zhf_obj.bean.ReportingApproveDetailBean;
import com.norvetec.zhf_obj.bean.ResidentApproveBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.SecondShareBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerDetailFollowBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerListBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailNewHouseBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailOldHouseBean;
import com.norvetec.zhf_obj.bean.SimpleUserInfoBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillDetailCallBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillDetailInfoBean;
import com.norvetec.zhf_obj.bean.SincerityAgreementRefundRecordMyListBean;
import com.norvetec.zhf_obj.bean.SincerityContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.SincerityContractMoneyDetailBean;
import com.norvetec.zhf_obj.bean.SincerityContractRptDetailBean;
import com.norvetec.zhf_obj.bean.SincerityReceiptBean;
import com.norvetec.zhf_obj.bean.StarIndexBean;
import com.norvetec.zhf_obj.bean.StarListBean;
import com.norvetec.zhf_obj.bean.StarMenuBean;
import com.norvetec.zhf_obj.bean.StationedPersonSchemeBean;
import com.norvetec.zhf_obj.bean.Statistics.CostProportionByQuantityBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionNewStatisticsDetailByCommissionListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCommissionBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCountListByNewBean;
import com.norvetec.zhf_obj.bean.StatisticsAgentQualifiedDetailBean;
import com.norvetec.zhf_obj.bean.TabRemindBean;
import com.norvetec.zhf_obj.bean.TransferApplyGroupBean;
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.bean.sty.ReceiptPefundProgressBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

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
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations for the app's back end. Paths that start with "/" resolve against
 * the host root and drop any path segment in the base URL, while paths without it are appended to
 * the base URL's path. Keep each path's leading-slash style unless the base URL changes with it.
 * Each call returns a cold stream, so nothing is sent until it is subscribed, and every new
 * subscription sends the request again.
 */
public interface ApiService {

    @GET("/v2/fts/getmylist")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileSendMeListBean>> getPaprefileMySendList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v2/fts/getmydetail")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileDetailBean>> getPaprefileMySendDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取简况
     */
    @GET("v2/user/index")
    Flowable<ApiBaseEntity<SimpleUserInfoBean>> getSimpleUserInfo();


    @GET("/v2/star/list")
    Flowable<ApiBaseEntity<StarListBean>> getStarList(@QueryMap Map<String, Object> params);

    /**
     * 考核 菜单、统计
     */
    @GET("/v2/user/getStarMenu")
    Flowable<ApiBaseEntity<StarMenuBean>> getStarMenu();

    @GET("/v2/star/index")
    Flowable<ApiBaseEntity<StarIndexBean>> getStarIndex();


    @GET("/v2/receipt/payList")
    Flowable<ApiBaseEntity<ArrayList<ContractReceiptListBean>>> getPayList(@QueryMap Map<String, Object> map);

    @GET("/v2/receipt/refundProgress")
    Flowable<ApiBaseEntity<ReceiptPefundProgressBean>> getReceiptPefundProgress(@QueryMap Map<String, Object> map);


    @GET("/v2/Position/select")
    Flowable<ApiBaseEntity<TransferApplyGroupBean>> getPositionSelect(@QueryMap Map<String, Object> map);


    /**
     * Primitive int parameters are always sent, so 0 reaches the server as "read=0" and cannot
     * mean "no filter". A null String parameter is left out of the query entirely, so pass null to
     * skip start_time or end_time.
     */
    @GET("v2/remind/list")
    Flowable<ApiBaseEntity<RemindListBean>> getRemindList(@Query("page") int page,
                                                          @Query("limit") int limit,
                                                          @Query("start_time") String startTime,
                                                          @Query("end_time") String endTime,
                                                          @Query("read") int read);

    @GET("v2/remind/groupList")
    Flowable<ApiBaseEntity<ArrayList<TabRemindBean>>> getRemindGroupList(@QueryMap Map<String, Object> map);

    @GET("v2/remind/subGroupList")
    Flowable<ApiBaseEntity<RemindListBean>> getRemindSubGroupList(@QueryMap Map<String, Object> map);

    /**
     * The unread count comes back as a String inside the wrapper, so callers must parse it before
     * doing any arithmetic.
     */
    @GET("v2/remind/unreadNum")
    Flowable<ApiBaseEntity<String>> getRemindUnReadNum(@QueryMap Map<String, Object> map);


    @GET("/v2/rankList/singleRank")
    Flowable<ApiBaseEntity<RankListBean>> getRankListSingleRank(@QueryMap Map<String, Object> map);

    @GET("/v2/rankList/newHouseSell")
    Flowable<ApiBaseEntity<RankListBean>> getRankListNewHouseSell(@QueryMap Map<String, Object> map);

    @GET("v2/rankList/actualCommission")
    Flowable<ApiBaseEntity<RankListBean>> getRankListActualCommission(@QueryMap Map<String, Object> map);

    @GET("/v2/rankList/getForIndex")
    Flowable<ApiBaseEntity<RankListGetForIndexBean>> getRankListGetForIndex();


    /**
     * The page and limit pair drives paging here. A blank keyword is still sent as an empty
     * parameter, but a null keyword leaves it out.
     */
    @GET("v2/receipt/sincerityrptlist")
    Flowable<ApiBaseEntity<SincerityReceiptBean>> getSincerityReceiptList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("keyword") String keyword);


    /**
     * This detail call uses the v3 path, while the money and receipt details for the same agr_id
     * stay on v2.
     */
    @GET("v3/Sincerity/baseDetail")
    Flowable<ApiBaseEntity<SincerityContractBaseDetailBean>> getSincerityContractBaseDetail(@Query("agr_id") int agr_id);

    @GET("v2/Sincerity/moneyDetail")
    Flowable<ApiBaseEntity<SincerityContractMoneyDetailBean>> getSincerityContractMoneyDetail(@Query("agr_id") int agr_id);

    @GET("v2/Sincerity/rptDetail")
    Flowable<ApiBaseEntity<SincerityContractRptDetailBean>> getSincerityContractRptDetail(@Query("agr_id") int agr_id);


    @GET("v2/SincerityAgreementRefundRecord/myList")
    Flowable<ApiBaseEntity<SincerityAgreementRefundRecordMyListBean>> getSincerityAgreementRefundRecordMyList(@QueryMap Map<String, Object> map);


    /**
     * All five int filters are always sent, including any that are 0. Only the three String
     * parameters can be left out, by passing null.
     */
    @GET("v2/OldHouseAgr/shopList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getShopContractList(@Query("page") int page,
                                                                      @Query("limit") int limit,
                                                                      @Query("type") int type,
                                                                      @Query("select_type") int select_type,
                                                                      @Query("confirm_type") int confirm_type,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("start_time") String startTime,
                                                                      @Query("end_time") String endTime);

    /**
     * The bean is written with its full package name because no import exists for it.
     */
    @GET("v2/newHouseCustomer/selectCustomerList")
    Flowable<ApiBaseEntity<com.norvetec.zhf_obj.bean.SelectCustomerBean>> getSelectCustomerList(@Query("keyword") String keyword,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    /**
     * 常规驻场/运营报告-获取审批人
     */
    @GET("v3/stationedPerson/getApprover")
    Flowable<ApiBaseEntity<StationedPersonApproverBean>> getStationedPersonApprover(@QueryMap Map<String, Object> params);

    /**
     * 历史驻场/运营报告/查询绑定楼盘列表
     */
    @GET("v2/stationedPerson/buildingList")
    Flowable<ApiBaseEntity<ArrayList<OldHouseSelectBuildingBean.ItemsBean>>> getStationedPersonBuildingList(@QueryMap Map<String, String> params);

    /**
     * 驻场/运营报告方案
     */
    @GET("v2/stationedPerson/getScheme")
    Observable<ApiBaseEntity<StationedPersonSchemeBean>> getStationedPersonScheme(@QueryMap Map<String, String> params);

    /**
     * The detail reuses the list's nested ItemsBean type, so the list rows and the detail payload
     * share one shape.
     */
    @GET("v2/stationedPerson/detail")
    Flowable<ApiBaseEntity<ResidentApproveBean.ItemsBean>> getResidentApproveDetail(@Query("id") int id);

    @GET("v2/stationedPerson/list")
    Flowable<ApiBaseEntity<ResidentApproveBean>> getResidentApproveList(@QueryMap Map<String, String> params);


    @GET("v2/user/getList")
    Flowable<ApiBaseEntity<PersonListBean>> getPersonList(@Query("keyword") String keyword,
                                                          @Query("page") int page);


    @GET("v2/house/getRoomInfo")
    Flowable<ApiBaseEntity<List<RoomInfoBean>>> getRoomInfo(@Query("unit_id") int unit_id, @Query("keyword") String keyword);


    @GET("v3/newHouse/getPoster")
    Flowable<ApiBaseEntity<PosterBean>> getPosterInfo(@Query("id") int id);

    @GET("v3/newHouse/getPosterHouse")
    Flowable<ApiBaseEntity<PosterHouseListBean>> getPosterHouseList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("keyword") String keyword);


    @GET("v2/oldcustomer/detailMaintainList")
    Flowable<ApiBaseEntity<OldcustomerDetailMaintainListBean>> getOldcustomerDetailMaintainList(@QueryMap Map<String, Object> params);

    @GET("v2/oldcustomer/RecommendHouse")
    Flowable<ApiBaseEntity<ArrayList<OldHouseBean>>> getOldcustomerRecommendHouse(@Query("id") int id);


    @FormUrlEncoded
    @POST("prod-api/api/app/order/verify")
    Flowable<ApiBaseEntity> getOrderVerify(@Field("agrId") int agrId);

    @GET("v2/patrolstore/recordDetail")
    Flowable<ApiBaseEntity<PatrolStoreRecordDetailBean>> getPatrolStoreRecordDetail(@QueryMap Map<String, Object> params);

    /**
     * This method and the next one call the same endpoint with the same parameters. They differ
     * only in name. Changing one signature does not change the other.
     */
    @GET("v2/Statistics/personalCommission")
    Flowable<ApiBaseEntity<PersonTotalCommissionBean>> getPersonTotalCommission(@Query("date") String date,
                                                                                @Query("start_time") String startTime,
                                                                                @Query("end_time") String endTime,
                                                                                @Query("keyword") String keyword,
                                                                                @Query("type") int type,
                                                                                @Query("department") int department,
                                                                                @Query("aoh_type") int aohType);

    @GET("v2/Statistics/personalCommission")
    Flowable<ApiBaseEntity<PersonTotalCommissionBean>> getPersonTotalCommissionSimple(@Query("date") String date,
                                                                                      @Query("start_time") String startTime,
                                                                                      @Query("end_time") String endTime,
                                                                                      @Query("keyword") String keyword,
                                                                                      @Query("type") int type,
                                                                                      @Query("department") int department,
                                                                                      @Query("aoh_type") int aohType);

    @GET("v2/config/getPropertyRequiredField")
    Flowable<ApiBaseEntity<PropertyRequiredFieldBean>> getPropertyRequiredField();

    @GET("v2/monthlyAccountCommissionConfirm/getPushAndConfirmInfo")
    Flowable<ApiBaseEntity<PushAndConfirmInfoBean>> getPushAndConfirmInfo();

    @GET("v2/Statistics/quantitativeDeductDeptStatisticsDetail")
    Flowable<ApiBaseEntity<DeductDeptStatisticsDetailBean>> getQuantitativeDeductDeptStatisticsDetail(@QueryMap Map<String, Object> params);

    @GET("v2/Statistics/quantitativeDeductDeptStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductDeptStatisticsMyListBean>> getQuantitativeDeductDeptStatisticsMyList(@QueryMap Map<String, Object> params);

    /**
     * This confirm call and the objection call further down are POSTs with form bodies, while the
     * matching detail and list reads are GETs.
     */
    @FormUrlEncoded
    @POST("v2/Statistics/quantitativeDeductStatisticsConfirm")
    Flowable<ApiBaseEntity> getQuantitativeDeductStatisticsConfirm(@FieldMap Map<String, Object> params);

    @GET("v2/Statistics/quantitativeDeductStatisticsDetail")
    Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> getQuantitativeDeductStatisticsDetail(@QueryMap Map<String, Object> params);

    @GET("v2/Statistics/quantitativeDeductStatisticsDetailLog")
    Flowable<ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>>> getQuantitativeDeductStatisticsDetailLog(@QueryMap Map<String, Object> params);

    @GET("v2/Statistics/quantitativeDeductStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductStatisticsMyListBean>> getQuantitativeDeductStatisticsMyList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v2/Statistics/quantitativeDeductStatisticsObjection")
    Flowable<ApiBaseEntity> getQuantitativeDeductStatisticsObjection(@FieldMap Map<String, Object> params);

    @GET("v2/quantitativeStatistics/popupInfo")
    Flowable<ApiBaseEntity<QuantitativeStatisticsPopupInfoBean>> getQuantitativeStatisticsPopupInfo();

    @GET("v2/receipt_rotary_record/audit")
    Flowable<ApiBaseEntity<ReceiptRotaryApproveDetailBean>> getReceiptRotaryRecordAudit(@QueryMap Map<String, Object> params);

    @GET("v2/receipt_rotary_record/list")
    Flowable<ApiBaseEntity<ReceiptRotaryApproveListBean>> getReceiptRotaryRecordList(@QueryMap Map<String, Object> params);

    @GET("prod-api/api/app/dept/getRegistrationTeamById")
    Flowable<ApiBaseEntity<RegistrationTeamListBean>> getRegistrationTeamById(@Query("deptId") int deptId);

    @GET("prod-api/api/app/dept/registrationTeamList")
    Flowable<ApiBaseEntity<ArrayList<RegistrationTeamListBean>>> getRegistrationTeamList(@Query("keyword") String keyword);

    @GET("prod-api/api/app/user/getRegistrationUserList")
    Flowable<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>> getRegistrationUserList(@Query("keyword") String keyword);

    @GET("prod-api/api/app/user/selectUser")
    Flowable<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>> getSelectUserList(@Query("keyword") String keyword);

    @GET
    Flowable<ApiBaseEntity<ArrayList<ReportFormBean>>> getReportForm(@Url String url, @Query("time_type") int timeType);

    /**
     * This call only reads a rule, but the house_id is sent in a form body because the method is
     * declared as a POST.
     */
    @FormUrlEncoded
    @POST("v2/config/getReportRule")
    Flowable<ApiBaseEntity<ReportRuleBean>> getReportRule(@Field("house_id") int houseId);

    @GET("v2/newHouseReportingApprove/detail")
    Flowable<ApiBaseEntity<ReportingApproveDetailBean>> getReportingApproveDetail(@Query("id") int id);

    /**
     * The status value is always sent, so there is no way to ask for "all statuses" except by
     * whatever value the server treats that way.
     */
    @GET("v2/newHouseReportingApprove/list")
    Flowable<ApiBaseEntity<ReportingApproveBean>> getReportingApproveList(@Query("status") int status,
                                                                          @Query("keyword") String keyword,
                                                                          @Query("start_time") String startTime,
                                                                          @Query("end_time") String endTime,
                                                                          @Query("page") int page,
                                                                          @Query("limit") int limit);

    /**
     * The response is declared raw, so any payload beyond the wrapper is dropped when it is read.
     */
    @GET("v2/alone/rewardApproval")
    Flowable<ApiBaseEntity> getRewardApproval(@QueryMap Map<String, Object> params);

    @GET("v2/myshare/secondShareDetailList")
    Flowable<ApiBaseEntity<SecondShareBean>> getSecondShareList(@Query("id") int id,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit,
                                                                @Query("start_time") String startTime,
                                                                @Query("end_time") String endTime);

    @GET("v2/myshare/shareCustomer")
    Flowable<ApiBaseEntity<ShareCustomerListBean>> getShareCustomer(@QueryMap Map<String, Object> params);

    @GET("v2/myshare/shareCustomerDetail")
    Flowable<ApiBaseEntity<ShareCustomerDetailBean>> getShareCustomerDetail(@QueryMap Map<String, Object> params);

    @GET("v2/myshare/shareCustomerDetailFollow")
    Flowable<ApiBaseEntity<ShareCustomerDetailFollowBean>> getShareCustomerDetailFollow(@QueryMap Map<String, Object> params);

    @GET("v2/myshare/shareCustomerDetailNewHouse")
    Flowable<ApiBaseEntity<ShareCustomerDetailNewHouseBean>> getShareCustomerDetailNewHouse(@QueryMap Map<String, Object> params);

    @GET("v2/myshare/shareCustomerDetailOldHouse")
    Flowable<ApiBaseEntity<ShareCustomerDetailOldHouseBean>> getShareCustomerDetailOldHouse(@QueryMap Map<String, Object> params);

    /**
     * The trailing "/" is part of the relative path and is kept in the request URL. Removing it
     * changes the path the server sees.
     */
    @GET("v2/SimulationPhoneBill/detailList/")
    Flowable<ApiBaseEntity<SimulationPhoneBillDetailCallBean>> getSimulationPhoneBillCall(@QueryMap Map<String, Object> params);

    @GET("v2/SimulationPhoneBill/detail/")
    Flowable<ApiBaseEntity<SimulationPhoneBillDetailInfoBean>> getSimulationPhoneBillDetailInfo(@QueryMap Map<String, Object> params);

    @GET("v2/SimulationPhoneBill/list/")
    Flowable<ApiBaseEntity<SimulationPhoneBillBean>> getSimulationPhoneBillList(@QueryMap Map<String, String> params);

    /**
     * The "statistics/" paths have no version segment and no leading slash, so they also sit under
     * the base URL's path.
     */
    @GET("statistics/CommissionReportForms/agentQualifiedDetail")
    Flowable<ApiBaseEntity<StatisticsAgentQualifiedDetailBean>> getStatisticsAgentQualifiedDetail(@QueryMap Map<String, Object> params);

    @GET("statistics/CommissionReportForms/newStatisticsDetailByCommission")
    Flowable<ApiBaseEntity<StatisticsDetailByCommissionBean>> getStatisticsCommissionNewStatisticsDetailByCommission(@QueryMap Map<String, Object> params);

    @GET("statistics/CommissionReportForms/newStatisticsDetailByCommissionList")
    Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> getStatisticsCommissionNewStatisticsDetailByCommissionList(@QueryMap Map<String, Object> params);

    @GET("statistics/CommissionReportForms/newStatisticsDetailByCountListByNew")
    Flowable<ApiBaseEntity<StatisticsDetailByCountListByNewBean>> getStatisticsCommissionNewStatisticsDetailByCountListByNew(@QueryMap Map<String, Object> params);

    /**
     * This count endpoint for old houses reuses the commission list bean, while the count endpoint
     * for new houses has its own bean. Changes to that shared bean affect both screens.
     */
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCountListByOld")
    Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> getStatisticsCommissionNewStatisticsDetailByCountListByOld(@QueryMap Map<String, Object> params);

    /**
     * The actual-commission and contract-commission cost endpoints both parse into
     * CostProportionByQuantityBean, so the two responses must keep the same field names.
     */
    @GET("statistics/CommissionReportForms/costProportionByActualCommission")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsCommissionReportFormsCostProportionByActualCommission(@QueryMap Map<String, Object> params);

    @GET("statistics/CommissionReportForms/costProportionByContractCommission")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsCommissionReportFormsCostProportionByContractCommission(@QueryMap Map<String, Object> params);

}
