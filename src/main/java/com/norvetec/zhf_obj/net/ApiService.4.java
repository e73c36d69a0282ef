package com.norvetec.zhf_obj.net;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.bean.DepartmentListBean;
import com.norvetec.zhf_obj.bean.HouseTipoffDetail;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclAndSinceBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseStatsBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportReserveSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSellStatsBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
import com.norvetec.zhf_obj.bean.NewestNoticeBean;
import com.norvetec.zhf_obj.bean.NoApprovalDiscountNumBean;
import com.norvetec.zhf_obj.bean.NoticeBean;
import com.norvetec.zhf_obj.bean.NoticeDetailBean;
import com.norvetec.zhf_obj.bean.NoticeFilterBean;
import com.norvetec.zhf_obj.bean.NoticeTipNumBean;
import com.norvetec.zhf_obj.bean.OldHouseBelongBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmBean;
import com.norvetec.zhf_obj.bean.OldHouseContactBaseInfoBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.OldHouseContractCostBean;
import com.norvetec.zhf_obj.bean.OldHouseContractExclusiveBean;
import com.norvetec.zhf_obj.bean.OldHouseContractPerformanceBean;
import com.norvetec.zhf_obj.bean.OldHouseContractReceiptBean;
import com.norvetec.zhf_obj.bean.OldHouseContractSincerityBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.bean.OldHouseLikeHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.bean.OldHouseMoreHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHousePerformanceBean;
import com.norvetec.zhf_obj.bean.OldHousePriceChangeBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsCustomerNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsDealCustomerNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsDealHouseNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsExclusiveNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsHouseNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsReconnaissanceNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsReserveNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSeeNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSinNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSincerityCustomerNumBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsSincerityHouseNumBean;
import com.norvetec.zhf_obj.bean.OldcustomerAreaListBean;
import com.norvetec.zhf_obj.bean.OldcustomerBirthdayRemindBean;
import com.norvetec.zhf_obj.bean.OldcustomerDealDetailBean;
import com.norvetec.zhf_obj.bean.OldcustomerDealListBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailDealListBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailHouseSeeBean;
import com.norvetec.zhf_obj.bean.oldHouseContractCertificationProgressBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 说明: 请求api接口
 *
 */
public interface ApiService {

    // <editor-fold defaultstate="collapsed" desc="新经营报表请求接口">
    // 获取协议统计数据
    @GET("v2/NewOperatingReport/exclusiveAndSincerityStats")
    Flowable<ApiBaseEntity<NewOperatingReportExclAndSinceBean>> getNewOperatingReportExclAndSince(
            @QueryMap Map<String, Object> map);

    // 获取协议列表-独家
    @GET("v2/newOperatingReport/exclusiveList")
    Flowable<ApiBaseEntity<NewOperatingReportExclusiveListBean>> getNewOperatingReportExclusiveList(
            @QueryMap Map<String, Object> map);

    // 获取钥匙列表
    @GET("v2/NewOperatingReport/KeyList")
    Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> getNewOperatingReportKeyList(
            @QueryMap Map<String, Object> map);

    // 获取新房成交列表
    @GET("v2/NewOperatingReport/newHouseList")
    Flowable<ApiBaseEntity<NewOperatingReportNewHouseListBean>> getNewOperatingReportNewHouseList(
            @QueryMap Map<String, Object> map);

    // 获取新房成交统计
    @GET("v2/NewOperatingReport/newHouseStats")
    Flowable<ApiBaseEntity<ArrayList<Integer>>> getNewOperatingReportNewHouseStats(
            @QueryMap Map<String, Object> map);

    // 获取旧房-客户列表
    @GET("v2/newOperatingReport/oldCustomerList")
    Flowable<ApiBaseEntity<NewOperatingReportOldCustomerListBean>> getNewOperatingReportOldCustomerList(
            @QueryMap Map<String, Object> map);

    // 获取旧房房源列表
    @GET("v2/newOperatingReport/oldHouseList")
    Flowable<ApiBaseEntity<NewOperatingReportOldHouseListBean>> getNewOperatingReportOldHouseList(
            @QueryMap Map<String, Object> map);

    // 获取旧房统计
    @GET("v2/NewOperatingReport/oldHouseStats")
    Flowable<ApiBaseEntity<NewOperatingReportOldHouseStatsBean>> getNewOperatingReportOldHouseStats(
            @QueryMap Map<String, Object> map);

    // 获取预约看房记录列表
    @GET("v2/NewOperatingReport/ReserveSeeList")
    Flowable<ApiBaseEntity<NewOperatingReportReserveSeeListBean>> getNewOperatingReportReserveSeeList(
            @QueryMap Map<String, Object> map);

    // 获取看房记录列表
    @GET("v2/newOperatingReport/seeList")
    Flowable<ApiBaseEntity<NewOperatingReportSeeListBean>> getNewOperatingReportSeeList(
            @QueryMap Map<String, Object> map);

    // 获取挂卖情况，成交价与挂卖价比
    @GET("v2/NewOperatingReport/sellAndTransactionPriceStats")
    Flowable<ApiBaseEntity<NewOperatingReportSellStatsBean>> getNewOperatingReportSellStats(
            @QueryMap Map<String, Object> map);

    // 获取诚意书记录列表
    @GET("v2/NewOperatingReport/sincerityList")
    Flowable<ApiBaseEntity<NewOperatingReportSincerityListBean>> getNewOperatingReportSincerityList(
            @QueryMap Map<String, Object> map);

    // 获得待结算佣金列表共用接口(all)
    @GET("v2/NewOperatingReport/waitSettleCommissionList")
    Flowable<ApiBaseEntity<WaitSettleCommissionListAll>> getNewOperatingReportWaitSetComAllList(
            @QueryMap Map<String, Object> map);

    // 获得待结算佣金列表共用接口(new)
    @GET("v2/NewOperatingReport/waitSettleCommissionList")
    Flowable<ApiBaseEntity<WaitSettleCommissionListNewHouse>> getNewOperatingReportWaitSetComNewList(
            @QueryMap Map<String, Object> map);

    // 获得待结算佣金列表共用接口(old)
    @GET("v2/NewOperatingReport/waitSettleCommissionList")
    Flowable<ApiBaseEntity<WaitSettleCommissionListOldHouse>> getNewOperatingReportWaitSetComOldList(
            @QueryMap Map<String, Object> map);

    // </editor-fold>
    @GET("v2/newHouseDeal/noApprovalDiscountNum")
    Flowable<ApiBaseEntity<NoApprovalDiscountNumBean>> getNoApprovalDiscountNum();

    /**
     * This path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment in the base URL. The paths without a leading slash are resolved relative to the
     * base URL; the two forms reach the same endpoint only when the base URL has no path.
     */
    @GET("/v2/OldHouseReport/myList")
    Flowable<ApiBaseEntity<OldHouseListBean>> getOldHouseReportMyList(@QueryMap Map<String, Object> map);

    /**
     * Leading slash, resolved from the host root. Every int query parameter, like this id, is
     * always sent, so 0 goes out as id=0 rather than being left off.
     */
    @GET("/v2/OldHouseReport/detail")
    Flowable<ApiBaseEntity<HouseTipoffDetail>> getOldHouseReportDetail(@Query("id") int id);

    /**
     * Leading slash: resolved from the host root, not relative to the base URL path. The response
     * is a bare list rather than a wrapper bean.
     */
    @GET("/v2/oldhouse/getHousePriceChange")
    Flowable<ApiBaseEntity<ArrayList<OldHousePriceChangeBean>>> getOldHousePriceChange(@Query("id") int id);

    @GET("/v2/oldhouse/findLikeHouse")
    Flowable<ApiBaseEntity<OldHouseLikeHouseBean>> getOldHouseFindLikeHouse(@Query("id") int id);

    /**
     * Leading slash, resolved from the host root. The response is a list of
     * OldHouseMoreHouseDetailBean, the same element type as houseDetailInfo.
     */
    @GET("/v2/oldhouse/moreHouseDetail")
    Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> getOldHouseMoreHouseDetail(@Query("id") int id);

    /**
     * Shares its result type with moreHouseDetail, so both responses must keep the same JSON
     * shape. Leading slash, resolved from the host root.
     */
    @GET("/v2/oldhouse/houseDetailInfo")
    Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> getOldHouseDetailInfo(@Query("id") int id);


    /**
     * Leading slash and v3 prefix. The response is parsed straight into a list of
     * DepartmentListBean.ItemsBean, with no outer DepartmentListBean.
     */
    @GET("/v3/oldhouse/getDepartmentList")
    Flowable<ApiBaseEntity<ArrayList<DepartmentListBean.ItemsBean>>> getOldHouseDepartmentList(@QueryMap Map<String, Object> map);

    @GET("v2/config/getOldHouseEditField")
    Flowable<ApiBaseEntity<ArrayList<String>>> getOldHouseEditField();

    // <editor-fold defaultstate="collapsed" desc="客源">
    // 二手房搜索选项
    @GET("v2/oldcustomer/searchOption")
    Flowable<ApiBaseEntity<ConditionFilterBean>> getOldCustomerSearchOption(@QueryMap Map<String, Object> map);

    // 旧版-页面详情
    @GET("v2/oldcustomer/sec_detail")
    Flowable<ApiBaseEntity<OldHouseCustomerDeatilBean>> getOldHouseCustomerDetail(@Query("id") int id);


    // 客户生日提醒
    @GET("v2/oldcustomer/birthdayRemind")
    Flowable<ApiBaseEntity<OldcustomerBirthdayRemindBean>> getOldcustomerBirthdayRemind(@QueryMap Map<String, Object> map);

    // 客户关联的成交房源
    @GET("v2/oldcustomer/detailDealList")
    Flowable<ApiBaseEntity<OldcustomerDetailDealListBean>> getOldcustomerDetailDealList(@QueryMap Map<String, Object> map);

    // 客户关联的看房记录
    @GET("v2/oldcustomer/detailHouseSee")
    Flowable<ApiBaseEntity<OldcustomerDetailHouseSeeBean>> getOldcustomerDetailHouseSee(@QueryMap Map<String, Object> map);

    // 成交房源详情
    @GET("v2/oldcustomer/dealDetail")
    Flowable<ApiBaseEntity<OldcustomerDealDetailBean>> getOldcustomerDealDetail(@Query("id") int id);

    // 点击成交房源跳转的成交房源列表
    @GET("v2/oldcustomer/dealList")
    Flowable<ApiBaseEntity<OldcustomerDealListBean>> getOldcustomerDealList(@QueryMap Map<String, Object> map);

    // 获取参与人区域列表
    @GET("v2/oldcustomer/areaList")
    Flowable<ApiBaseEntity<ArrayList<OldcustomerAreaListBean>>> getOldcustomerAreaList(@QueryMap Map<String, Object> map);

    // 检查客户电话是否重复
    @GET("v2/oldcustomer/telRepeatCheck")
    Flowable<ApiBaseEntity> getOldCustomerTelRepeatCheck(@QueryMap Map<String, Object> map);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="房源报备 跟进">
    // 添加跟进
    @GET("v2/OldHouseFollow/addOldHouseFollow")
    Flowable<ApiBaseEntity<OldHouseFollowUpBean>> getOldHouseFollowUp(@Query("house_id") int house_id);

    /**
     * Both type and department are always sent, including 0.
     */
    @GET("v2/oldhouse/statistical")
    Flowable<ApiBaseEntity<OldHouseStatisticsBean>> getOldHouseStatistics(@Query("type") int type, @Query("department") int department);

    /**
     * Every int parameter is always sent, so 0 values appear as explicit filters. A null
     * start_time or end_time String is left out of the URL by Retrofit.
     */
    @GET("v2/oldHouseSee/weeklyConfirmList")
    Flowable<ApiBaseEntity<OldHouseStatisticsReserveNumBean>> getOldHouseStatisticsReserveNumList(@Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("is_show_all") int is_show_all);

    /**
     * Query keys use snake_case and are sent in declaration order; authType is sent as auth_type.
     */
    @GET("v2/oldHouseSee/weeklyList")
    Flowable<ApiBaseEntity<OldHouseStatisticsSeeNumBean>> getOldHouseStatisticsSeeNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Unlike the other weekly lists, page and limit come first here. Callers must match this
     * positional order because all four int parameters share one type and a swap still compiles.
     */
    @GET("v2/Sincerity/sinCountOfCustomer")
    Flowable<ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean>> getOldHouseStatisticsSinCustomerList(@Query("page") int page, @Query("limit") int limit, @Query("auth_type") int authType, @Query("department") int department, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Positional ints: auth_type, department, page, limit. A swapped argument compiles without
     * error and sends the wrong filter.
     */
    @GET("v2/Sincerity/sinCountOfHouse")
    Flowable<ApiBaseEntity<OldHouseStatisticsSincerityHouseNumBean>> getOldHouseStatisticsSinHouseList(@Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Header counts for the sincerity statistics. No paging, only the auth/department/time
     * filters.
     */
    @GET("v2/Sincerity/sinCountHead")
    Flowable<ApiBaseEntity<OldHouseStatisticsSinNumBean>> getOldHouseStatisticsSinNum(@Query("auth_type") int authType, @Query("department") int department, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The response is a bare list of OldHouseBelongBean.
     */
    @GET("v2/oldHouse/houseBelong")
    Flowable<ApiBaseEntity<ArrayList<OldHouseBelongBean>>> getOldHouseBelong(@Query("id") int id);

    /**
     * The transaction_type parameter is sent under the trade_type key here, while the sibling
     * weekly lists send transaction_type. Keep the key as annotated; the Java name does not decide
     * what the server receives.
     */
    @GET("v2/oldHouse/houseList")
    Flowable<ApiBaseEntity<OldHouseListBean>> getOldHouseStatisticsHouseNumList(@Query("trade_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * This reuses ConditionFilterBean, the same type as the customer search options, so both
     * endpoints must return a compatible shape.
     */
    @GET("v2/oldhouse/searchOption")
    Flowable<ApiBaseEntity<ConditionFilterBean>> getOldHouseSearchOption(@QueryMap Map<String, Object> map);

    /**
     * v3 endpoint, while the other agreement detail calls use v2. All agreement detail calls take
     * the same agr_id/aoh_type pair.
     */
    @GET("v3/OldHouseAgr/oldArgBaseDetail")
    Flowable<ApiBaseEntity<OldHouseContactBaseInfoBean>> getOldHouseContractBaseInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * The bean type name starts lowercase and is used as declared.
     */
    @GET("v2/OldHouseAgr/oldArgCertificateInfoDetail")
    Flowable<ApiBaseEntity<oldHouseContractCertificationProgressBean>> getOldHouseContractCertificationProgress(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Same agr_id/aoh_type pair as the other agreement detail calls.
     */
    @GET("v2/OldHouseAgr/oldArgMoneyDetail")
    Flowable<ApiBaseEntity<OldHouseContractCostBean>> getOldHouseContractCostInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Same agr_id/aoh_type pair as the other agreement detail calls.
     */
    @GET("v2/OldHouseAgr/oldArgFormDetail")
    Flowable<ApiBaseEntity<OldHouseContractPerformanceBean>> getOldHouseContractPerformanceInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Same agr_id/aoh_type pair as the other agreement detail calls.
     */
    @GET("v2/OldHouseAgr/oldArgRptDetail")
    Flowable<ApiBaseEntity<OldHouseContractReceiptBean>> getOldHouseContractReceiptInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Same agr_id/aoh_type pair as the other agreement detail calls.
     */
    @GET("v2/OldHouseAgr/oldArgSinDetail")
    Flowable<ApiBaseEntity<OldHouseContractSincerityBean>> getOldHouseContractSincerityInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Same agr_id/aoh_type pair as the other agreement detail calls.
     */
    @GET("v2/OldHouseAgr/oldArgAloneDetail")
    Flowable<ApiBaseEntity<OldHouseContractExclusiveBean>> getOldHouseContractExclusiveInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Nine positional parameters, six of them int. Argument order must match exactly. A null
     * keyword or time String leaves that key out of the URL.
     */
    @GET("v2/OldHouseAgr/residenceList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getOldHouseContractList(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("select_type") int select_type, @Query("confirm_type") int confirm_type, @Query("has_certificate_order") int has_certificate_order, @Query("keyword") String keyword, @Query("start_time") String startTime, @Query("end_time") String endTime);

    /**
     * Unlike the other agreement calls, agr_id is a String here, so a null value drops the key
     * entirely.
     */
    @GET("v3/oldHouseConfirm/edit")
    Flowable<ApiBaseEntity<OldHouseConfirmBean>> getOldHouseConfirm(@Query("agr_id") String agr_id);

    /**
     * Path segment oldCustomer is cased differently from v2/oldcustomer above; the paths are kept
     * as written because the server may treat case differently.
     */
    @GET("v2/oldCustomer/oldCustomerList")
    Flowable<ApiBaseEntity<OldHouseStatisticsCustomerNumBean>> getOldHouseStatisticsCustomerNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The key is trade_type here, not transaction_type.
     */
    @GET("v2/oldHouse/weeklyKeyList")
    Flowable<ApiBaseEntity<OldHouseStatisticsHouseNumBean>> getOldHouseStatisticsKeyNumList(@Query("trade_type") int trade_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The key is transaction_type, and the response is grouped by customer.
     */
    @GET("v2/oldHouseAgr/weeklyDealListCustomer")
    Flowable<ApiBaseEntity<OldHouseStatisticsDealCustomerNumBean>> getOldHouseStatisticsDealCustomerNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The Java name trade_type is sent as transaction_type. The annotation value, not the
     * parameter name, is the query key.
     */
    @GET("v2/oldHouseAgr/weeklyDealListHouse")
    Flowable<ApiBaseEntity<OldHouseStatisticsDealHouseNumBean>> getOldHouseStatisticsDealHouseNumList(@Query("transaction_type") int trade_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    // </editor-fold>
    @GET("v2/oldHouseFollow/weeklyReconnaissanceList")
    Flowable<ApiBaseEntity<OldHouseStatisticsReconnaissanceNumBean>> getOldHouseReconnaissanceListNumList(@QueryMap Map<String, Object> map);

    /**
     * The Java parameter truetype is sent as the agr_type query key, not type; the type parameter
     * goes out separately as type. Rename either side without the other and the server sees
     * different filters.
     */
    @GET("v2/oldHouseAgr/weeklyAloneList")
    Flowable<ApiBaseEntity<OldHouseStatisticsExclusiveNumBean>> getOldHouseStatisticsExclusiveNumList(@Query("type") int type, @Query("agr_type") int truetype, @Query("status") int status, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    //二手房业绩
    @GET("v2/oldhouse/agrCommissionList")
    Flowable<ApiBaseEntity<OldHousePerformanceBean>> getOldHousePerformanceList(@Query("auth_type") int authType, @Query("type") int type, @Query("department") int department, @Query("keyword") String keyword, @Query("status") int status, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);


    //消息通知
    @GET("v2/UserNotice/type")
    Flowable<ApiBaseEntity<NoticeFilterBean>> getNoticeFilterType();

    /**
     * A null keyword is omitted from the request. The type filter is always sent.
     */
    @GET("v2/UserNotice/index")
    Flowable<ApiBaseEntity<NoticeBean>> getNoticeList(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("keyword") String keyword);

    /**
     * Marks read by both id and notice_id. The result payload is left untyped as Object, so
     * callers should rely only on the envelope.
     */
    @GET("v2/UserNotice/runBatchMarkRead")
    Flowable<ApiBaseEntity<Object>> getNoticeMarkRead(@Query("id") String id, @Query("notice_id") String notice_id);

    /**
     * Raw ApiBaseEntity with no type argument, so the data payload is not converted into a typed
     * bean.
     */
    @GET("v2/UserNotice/runAllBatchMarkRead")
    Flowable<ApiBaseEntity> getNoticeAllMarkRead();

    /**
     * Takes the same id/notice_id pair as runBatchMarkRead.
     */
    @GET("v2/UserNotice/get")
    Flowable<ApiBaseEntity<NoticeDetailBean>> getNoticeDetail(@Query("id") String id, @Query("notice_id") String notice_id);

    /**
     * Count of unread notices, used for badge display.
     */
    @GET("v2/UserNotice/not_read_num")
    Flowable<ApiBaseEntity<NoticeTipNumBean>> getNoticeTipNum();

    /**
     * The response is a bare list and may be empty.
     */
    @GET("v2/UserNotice/newest_notice")
    Flowable<ApiBaseEntity<ArrayList<NewestNoticeBean>>> getNewestNotice();

    // 检查房间是否重复
    @GET("v2/oldHouse/checkRepeatRoom")
    Flowable<ApiBaseEntity> getOldHouseCheckRepeatRoom(@Query("room_id") int room_id);

}
