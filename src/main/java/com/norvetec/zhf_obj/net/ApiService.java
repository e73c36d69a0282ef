package com.norvetec.zhf_obj.net;

import com.norvetec.zhf_obj.bean.AddOldHouseStatusBean;
import com.norvetec.zhf_obj.bean.AddressBookAddressListBean;
import com.norvetec.zhf_obj.bean.AddressBookListBean;
import com.norvetec.zhf_obj.bean.AdvertisementBean;
import com.norvetec.zhf_obj.bean.AgentSelectListBean;
import com.norvetec.zhf_obj.bean.AgreementFileRequiredBean;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.bean.AloneContractBean;
import com.norvetec.zhf_obj.bean.BankCardRecognitionBean;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.bean.CheckCustomerPhoneBean;
import com.norvetec.zhf_obj.bean.CheckListBean;
import com.norvetec.zhf_obj.bean.CheckUserAvatarStandardBean;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.bean.ExclusiveContractApprovalListBean;
import com.norvetec.zhf_obj.bean.ExclusiveRewardApprovalListBean;
import com.norvetec.zhf_obj.bean.FaceDetectionRecognitionBean;
import com.norvetec.zhf_obj.bean.FindHouseBean;
import com.norvetec.zhf_obj.bean.FindHouseBuildingBean;
import com.norvetec.zhf_obj.bean.NewHousePerformanceBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgentCommissionRankBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgrCommissionBean;
import com.norvetec.zhf_obj.bean.OldCustomerSinverityListBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportRemindListBean;
import com.norvetec.zhf_obj.bean.UpdateApkBean;
import com.norvetec.zhf_obj.bean.loan.AnXinAgrFeeDetailBean;
import com.norvetec.zhf_obj.bean.loan.AnXinAgrProgressBean;
import com.norvetec.zhf_obj.bean.loan.AnXinAgrReceiptListBean;
import com.norvetec.zhf_obj.bean.loan.AnXinCommissionPersonBean;
import com.norvetec.zhf_obj.bean.loan.AnXinContractDetailBaseInfoBean;
import com.norvetec.zhf_obj.bean.loan.AnXinContractListBean;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerDetailBean;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerListBean;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnXinProgressDetailBean;
import com.norvetec.zhf_obj.bean.loan.AnXinProgressListBean;
import com.norvetec.zhf_obj.bean.loan.AnxinAgrPrepareBean;
import com.norvetec.zhf_obj.bean.loan.AnxinApproveListBeans;
import com.norvetec.zhf_obj.bean.loan.AnxinApproveRecordBean;
import com.norvetec.zhf_obj.bean.loan.AnxinMyPerformanceAgrListBean;
import com.norvetec.zhf_obj.bean.loan.SelectCustomerBean;
import com.norvetec.zhf_obj.entity.EditImageFeeSettlementEntity;
import com.norvetec.zhf_obj.entity.FeeSettlementSetUnReportEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    
    
    /**
     * Sends the follow-up as form fields built from the map. Retrofit turns each value into a
     * string with toString(). A null key or null value makes the request fail before it is sent,
     * so callers should leave out empty entries rather than put nulls in the map. The response has
     * no data beyond the status wrapper.
     */
    @FormUrlEncoded
    @POST("v2/OldHouseFollow/runAddOldHouseFollow")
    Flowable<ApiBaseEntity<Object>> addOldHouseFollow(@FieldMap Map<String, Object> params);
    
    /**
     * 添加新客源——房源信息页
     */
    @FormUrlEncoded
    @POST("v2/newHouseCustomer/addCustomer")
    Flowable<ApiBaseEntity<Object>> addNewCustomer(@FieldMap Map<String, Object> params);
    
    /**
     * 意向客户的跟进人加入客户
     */
    @FormUrlEncoded
    @POST("v2/HorseReport/addHorse")
    Flowable<ApiBaseEntity<Object>> addInvitee(@FieldMap Map<String, Object> params);
    
    
    // 编辑二手房 - 基本信息
    @FormUrlEncoded
    @POST("v2/oldHouse/runEditPart1")
    Flowable<ApiBaseEntity> OldHouseEditBaseInfo(@FieldMap Map<String, Object> params);
    
    // 编辑二手房 - 房源信息
    @FormUrlEncoded
    @POST("v2/oldHouse/runEditPart2")
    Flowable<ApiBaseEntity> OldHouseEditHouseInfo(@FieldMap Map<String, Object> params);
    
    // 编辑二手房 - 房源简介
    @FormUrlEncoded
    @POST("v2/oldHouse/runEditHouseIntro")
    Flowable<ApiBaseEntity> OldHouseEditHouseIntro(@FieldMap Map<String, Object> params);
    
    // 编辑二手房 - 其它信息
    @FormUrlEncoded
    @POST("v2/oldHouse/runEditPart3")
    Flowable<ApiBaseEntity> OldHouseEditOtherInfo(@FieldMap Map<String, Object> params);
    
    
    /**
     * 二手房独家合同文件上传
     *
     * @param data 传JSON数据
     */
    @FormUrlEncoded
    @POST("v3/OldHouseAgr/runAddAloneAgrFile")
    Observable<ApiBaseEntity> addOldHouseContractExclusiveFile(@Field("data") String data);
    
    /**
     * Overload of the String variant above that posts to the same endpoint. Here the map entries
     * go out as separate form fields, while the other variant puts one JSON string into the single
     * "data" field. Java chooses between them by argument type, so passing a Map or a String
     * decides the body shape. Both must keep the same path, or the two uploads will reach
     * different handlers.
     */
    @FormUrlEncoded
    @POST("v3/OldHouseAgr/runAddAloneAgrFile")
    Observable<ApiBaseEntity> addOldHouseContractExclusiveFile(@FieldMap Map<String, Object> data);
    
    
    /**
     * 二手房独家合同
     */
    @GET("v2/alone/list")
    Flowable<ApiBaseEntity<AloneContractBean>> aloneContract(@QueryMap Map<String, String> params);
    
    
    //新增独家合同
    @FormUrlEncoded
    @POST("v3/alone/runAdd")
    Flowable<ApiBaseEntity<Object>> alone(
            @Field("agr_old_num") String agr_old_num
            , @Field("ae_type") int ae_type
            , @Field("form") int form
            , @Field("ae_agr_type") int ae_agr_type
            , @Field("ae_deposit") float ae_deposit
            , @Field("ae_trade_date") String ae_trade_date
            , @Field("ae_agent_time_start") String ae_agent_time_start
            , @Field("ae_agent_time_end") String ae_agent_time_end
            , @Field("ae_addr") String ae_addr
            , @Field("house_id") String house_id
            , @Field("customer_name") String customer_name
            , @Field("customer_tel") String customer_tel
            , @Field("department_id") int department_id
            , @Field("agr_files_path") String agr_files_path
            , @Field("id_card_files_path") String id_card_files_path
            , @Field("other_files_path") String other_files_path
            , @Field("another_files_path") String another_files_path
    );
    
    /**
     * 独家合同审批列表
     */
    @GET("v2/alone/agreementApproval")
    Flowable<ApiBaseEntity> getAgreementApproval(@QueryMap Map<String, Object> params);
    
    /**
     * 独家合同列表
     */
    @GET("v2/Alone/agreementList")
    Flowable<ApiBaseEntity<ExclusiveContractApprovalListBean>> getAloneAgreementContractList(@QueryMap Map<String, Object> params);
    
    /**
     * 获取独家合同文件设置
     */
    @GET("v2/config/getAgreementFileRequired")
    Flowable<ApiBaseEntity<ArrayList<AgreementFileRequiredBean>>> getAgreementFileRequired(@Query("type") int type);
    
    /**
     *  查看是否显示带看和跟进信息
     * @param agrId 原独家合同编号
     */
    @GET("v2/Agreement/oldCostShowConfig")
    Flowable<ApiBaseEntity<AgreementOldCostShowConfigBean>> agreementOldCostShowConfig(@Query("agr_id") int agrId);
    
    /**
     * 独家合同酬金审核列表
     */
    @GET("v2/Alone/agreementReward")
    Flowable<ApiBaseEntity<ExclusiveRewardApprovalListBean>> getAloneAgreementRewardList(@QueryMap Map<String, Object> params);
    
    /**
     * 申请钥匙权限
     */
    @FormUrlEncoded
    @POST("v2/OldHouseFollow/runApplyHouseCheck")
    Flowable<ApiBaseEntity<Object>> applyHouseCheck(@Field("house_id") int house_id);
    
    
    /**
     * 获取广告
     */
    @GET("v2/Advertisement/ad")
    Flowable<ApiBaseEntity<ArrayList<AdvertisementBean>>> getAdAdvertisement(@Query("position") String position);
    
    /**
     * 获取签到信息
     */
    @GET("v2/user/checkInfos")
    Flowable<ApiBaseEntity<String>> checkInfos();
    
    /**
     * 通讯录列表
     */
    @GET("/v2/addressbook/list")
    Flowable<ApiBaseEntity<AddressBookListBean>> getAddressBookList(@QueryMap Map<String, String> params);
    
    
    /**
     * 通讯录部门列表
     */
    @GET("v2/addressbook/addresslist")
    Flowable<ApiBaseEntity<AddressBookAddressListBean>> getAddressBookAddressList(@QueryMap Map<String, String> params);
    
    
    /**
     * 获取添加二手房页状态配置
     */
    @GET("v2/config/getAddOldHouseStatus")
    Flowable<ApiBaseEntity<AddOldHouseStatusBean>> getAddOldHouseStatus();
    
    /**
     * 意向二手房
     */
    @GET("v2/oldhouse/exclusive")
    Flowable<ApiBaseEntity<OldHouseListBean>> exclusive(@QueryMap Map<String, String> params);
    
    
    /**
     * 为客户查找房源
     */
    @GET("v2/oldcustomer/findhouse")
    Flowable<ApiBaseEntity<OldHouseListBean>> findhouse(@QueryMap Map<String, String> params);
    
    /**
     * 为房源查找客户
     */
    @GET("v2/oldhouse/findcustomer")
    Flowable<ApiBaseEntity<OldHouseCustomerListBean>> findcustomer(@QueryMap Map<String, String> params);
    
    
    /**
     * 检测版本更新
     */
    @GET("v2/AndroidVersion/getApkData")
    Flowable<ApiBaseEntity<UpdateApkBean>> checkUpDateApk();
    
    /**
     * 检测用户
     */
    @GET("v2/user/CheckUser")
    Flowable<ApiBaseEntity> checkUser();
    
    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("v2/ResetPassword/checkCode")
    Flowable<ApiBaseEntity<Object>> checkCode(@Field("phone") String phone, @Field("code") String code);
    
    /**
     * 试用申请
     */
    @FormUrlEncoded
    @POST("v2/apply")
    Flowable<ApiBaseEntity> apply(@Field("username") String username, @Field("phone") String phone, @Field("id_card") String id_card);
    
    /**
     * 判断用户是否登录
     */
    @GET("v2/user/checkAuthorization")
    Flowable<ApiBaseEntity<CheckAuthorizationBean>> checkAuthorization(@QueryMap Map<String, Object> params);
    
    /*
     * 获取权限列表
     */
    @GET("v2/menu/authList")
    Flowable<ApiBaseEntity<ArrayList<String>>> authList();
    
    /*
     * 获取经纪人列表
     */
    @GET("v2/user/selectagentlist")
    Flowable<ApiBaseEntity<AgentSelectListBean>> agentSelect(@QueryMap Map<String, String> params);
    
    /*
     * 修改密码
     */
    @POST("v2/user/updatePassword")
    Flowable<ApiBaseEntity<Object>> changePassWord(@QueryMap Map<String, String> params);
    
    /*
     * 客户列表
     */
    @GET("v2/oldcustomer/customerlist")
    Flowable<ApiBaseEntity<CustomerListBean>> customerList(@QueryMap Map<String, Object> params);
    
    /*
     * 新客户收藏列表
     */
    @GET("v2/collection/customer")
    Flowable<ApiBaseEntity<OldHouseCustomerListBean>> collectionOldHouseCustomer(@QueryMap Map<String, String> params);
    
    /*
     * 收藏客户
     */
    @FormUrlEncoded
    @POST("v2/Collection/runWriteCustomer")
    Flowable<ApiBaseEntity<Integer>> collectionCustomer(@Field("id") String id);
    
    /*
     * 收藏房屋
     */
    @FormUrlEncoded
    @POST("v2/Collection/runWrite")
    Flowable<ApiBaseEntity<Integer>> collection(@Field("id") int id, @Field("new_house_id") int new_house_id, @Field("type") int type);
    
    /*
     * 客户详情页客户信息和老客户业务员列表
     */
    @GET("v2/oldcustomer/view")
    Flowable<ApiBaseEntity<CheckCustomerPhoneBean>> checkCustomerPhoneNum(@Query("id") int id);
    
    /*
     * 改变跟进
     */
    @FormUrlEncoded
    @POST("v2/OldCustomerFollow/addRunBasicFollow")
    Flowable<ApiBaseEntity<String>> changeCustomerFollow(@FieldMap Map<String, Object> params);
    
    /*
     * 老客户敏感词
     */
    @GET("v2/OldCustomer/sinverity")
    Flowable<ApiBaseEntity<OldCustomerSinverityListBean>> OldCustomerSinverity(@QueryMap Map<String, String> params);
    
    /*
     * 获取社区信息
     */
    @GET("v2/oldhouse/findHouseWithStreet")
    Flowable<ApiBaseEntity<ArrayList<FindHouseBean>>> findHouseWithStreet(@QueryMap Map<String, Object> params);
    
    /*
     * 获取楼栋信息
     */
    @GET("v2/oldhouse/findHouseWithBuilding")
    Flowable<ApiBaseEntity<ArrayList<FindHouseBean>>> findHouseWithBuilding(@QueryMap Map<String, Object> params);
    
    /*
     * 获取房屋信息
     */
    @GET("v2/oldhouse/findHouseWithArea")
    Flowable<ApiBaseEntity<ArrayList<FindHouseBean>>> findHouseWithArea(@QueryMap Map<String, Object> params);
    
    /*
     * 获取楼盘信息
     */
    @GET("v2/oldhouse/buildingHouseDetail")
    Flowable<ApiBaseEntity<FindHouseBuildingBean>> findHouseBuildingHouseDetail(@QueryMap Map<String, Object> params);
    
    
    /*
     * 生成带经纪人信息的二维码
     */
    @GET("v2/OldCustomerFollow/qrCode")
    Flowable<ApiBaseEntity<String>> OldHouseSeeQrCode(@QueryMap Map<String, Object> params);
    
    /*
     * 获取签署列表
     */
    @GET("v2/user/signGroupList")
    Flowable<ApiBaseEntity<OldHouseSignReportRemindListBean>> OldHouseSignReportRemind(@QueryMap Map<String, String> params);
    
    /*
     * 删除工作总结
     */
    @FormUrlEncoded
    @POST("v2/workSummary/delete")
    Flowable<ApiBaseEntity<Object>> delJobSummary(@Field("id") int id);
    
    /*
     * 签到记录列表
     */
    @GET("v2/user/checkList")
    Flowable<ApiBaseEntity<CheckListBean>> checkList(@Query("page") int page);
    
    /*
     * 员工坐班
     */
    @FormUrlEncoded
    @POST("v2/user/checkIn")
    Flowable<ApiBaseEntity> checkIn(@Field("lng") String lng, @Field("lat") String lat, @Field("address") String address,
                                    @Field("check_register_type") String check_register_type, @Field("image") String image,
                                    @Field("remarks") String remark);
    
    /**
     * 获取头像标准
     */
    @GET("v2/user/checkUserAvatarStandard")
    Flowable<ApiBaseEntity<CheckUserAvatarStandardBean>> checkUserAvatarStandard();
    
    
    /**
     * 人脸识别
     */
    @GET("v2/Tool/faceDetectionRecognition")
    Flowable<ApiBaseEntity<FaceDetectionRecognitionBean>> faceDetectionRecognition(@Query("image") String image);
    
    /**
     * 银行卡识别
     */
    @GET("v2/Tool/bankCardRecognition")
    Flowable<ApiBaseEntity<BankCardRecognitionBean>> bankCardRecognition(@Query("image") String image);
    
    /**
     * 银行卡号部分识别
     */
    @GET("v2/Tool/bankCardNumberPartRecognition")
    Flowable<ApiBaseEntity<BankCardRecognitionBean>> bankCardNumberPartRecognition(@Query("bank_card_number") String bank_card_number);
    
    /**
     * 新房合同-按比例计算金额
     */
    @GET("v3/newHouseAgr/calculatePercentMoney")
    Observable<ApiBaseEntity<String>> calculatePercentMoney(@Query("deal_id") int deal_id, @Query("percent") float percent);
    
    /**
     * 智信贷填单-合同信息
     */
    @FormUrlEncoded
    @POST("v3/anxin_agr/save")
    Flowable<ApiBaseEntity> anxinAgrSave(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷填单-合同信息初始化
     */
    @GET("v3/anxin_agr/prepare")
    Flowable<ApiBaseEntity<AnxinAgrPrepareBean>> anxinAgrPrepare();
    
    /**
     * 智信贷快捷填单-合同信息
     */
    
    @FormUrlEncoded
    @POST("v3/anxin_agr/runAddWithFileType")
    Flowable<ApiBaseEntity> anxinAgrRunAddWithFileType(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷-客户-编辑
     */
    @FormUrlEncoded
    @POST("v2/LoanCustomer/edit")
    Flowable<ApiBaseEntity> anxinCustomerEdit(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷-客户-添加
     */
    @FormUrlEncoded
    @POST("v2/LoanCustomer/add")
    Flowable<ApiBaseEntity> anxinCustomerAdd(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷-客户-搜索更多条件
     */
    @GET("v2/LoanCustomer/searchOption")
    Flowable<ApiBaseEntity<ConditionFilterBean>> anxinCustomerSearchOption(@QueryMap Map<String, Object> params);
    
    /**
     * 智信贷客户验证重复手机
     */
    @GET("v2/LoanCustomer/telRepeatCheck")
    Flowable<ApiBaseEntity> anxinCustomerTelRepeatCheck(@QueryMap Map<String, Object> params);
    
    /**
     * Takes no parameters. The String in the wrapper's data is the serial returned by the server.
     * Because this is a GET with no arguments, any HTTP cache placed in front of it could return
     * an earlier reply.
     */
    @GET("v2/LoanCustomer/createSerial")
    Flowable<ApiBaseEntity<String>> anxinCustomerCreateSerial();
    
    /**
     * 获取智信贷客户列表
     */
    @GET("v2/LoanCustomer/list")
    Flowable<ApiBaseEntity<AnXinCustomerListBean>> anxinCustomerList(@QueryMap Map<String, Object> params);
    
    /**
     * 选择客户列表，主要用于添加已存在的客户
     */
    @GET("v2/LoanCustomer/selectCustomerList")
    Flowable<ApiBaseEntity<SelectCustomerBean>> anxinSelectCustomerList(@QueryMap Map<String, Object> params);
    
    /**
     * 获取智信贷客户详情
     */
    @GET("v2/LoanCustomer/detail")
    Flowable<ApiBaseEntity<AnXinCustomerDetailBean>> anxinCustomerDetail(@Query("id") int id);
    
    /**
     * 智信贷用户编辑状态
     */
    @FormUrlEncoded
    @POST("v2/LoanCustomer/editStatus")
    Flowable<ApiBaseEntity> anxinCustomerEditStatus(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷客户-提交跟进
     */
    @FormUrlEncoded
    @POST("v2/LoanCustomer/submitFollow")
    Flowable<ApiBaseEntity<Object>> anxinCustomerSubmitFollow(@FieldMap Map<String, Object> params);
    
    /**
     * 获取合同列表
     */
    @GET("v3/anxin_agr/index")
    Flowable<ApiBaseEntity<AnXinContractListBean>> anxinAgr(@QueryMap Map<String, Object> params);
    
    /**
     * 智信贷合同-查看基本信息
     */
    @GET("v3/anxin_agr/read")
    Flowable<ApiBaseEntity<AnXinContractDetailBaseInfoBean>> anxinAgrRead(@Query("agr_id") int agrId);
    
    /**
     * 智信贷合同-查看回款情况
     */
    @GET("v3/anxin_agr/getReceiptList")
    Flowable<ApiBaseEntity<ArrayList<AnXinAgrReceiptListBean>>> anxinAgrReceiptList(@Query("agr_id") int agrId);
    
    /**
     * 智信贷合同-查看合同进度
     */
    @GET("v3/anxin_agr/getProgress")
    Flowable<ApiBaseEntity<AnXinAgrProgressBean>> anxinAgrProgress(@Query("agr_id") int agrId);
    
    /**
     * 智信贷合同-查看收费明细
     */
    @GET("v3/anxin_agr/getFeeDetail")
    Flowable<ApiBaseEntity<ArrayList<AnXinAgrFeeDetailBean>>> anxinAgrFeeDetail(@Query("agr_id") int agrId);
    
    /**
     * 智信贷业绩-保存填单信息
     */
    @FormUrlEncoded
    @POST("v3/anxin_form/save")
    Flowable<ApiBaseEntity<Object>> anxinFormSave(@Field("contract_id") int contract_id
            , @Field("feedback_money") Float feedback_money
            , @Field("form_other_fee") Float form_other_fee
            , @Field("form_material_fee") Float form_material_fee
            , @Field("form_charge_fee") Float form_charge_fee
            , @Field("percentage") String percentage);
    
    /**
     * 智信贷业绩-提前填单-保存填单信息
     */
    @FormUrlEncoded
    @POST("v3/anxin_form/advanceEdit")
    Flowable<ApiBaseEntity<Object>> anxinAdvanceEdit(@Field("contract_id") int contract_id
            , @Field("feedback_money") Float feedback_money
            , @Field("form_other_fee") Float form_other_fee
            , @Field("form_material_fee") Float form_material_fee
            , @Field("form_charge_fee") Float form_charge_fee
            , @Field("percentage") String percentage);
    
    /**
     * 智信贷业绩-详情
     */
    @GET("v3/anxin_form/read")
    Flowable<ApiBaseEntity<AnXinPerformanceBean>> anxinFormRead(@Query("agr_id") int agrId);
    
    /**
     * 智信贷-我的业绩
     */
    @GET("v3/anxin_commission/getMy")
    Flowable<ApiBaseEntity<AnXinMyPerformanceBean>> anxinMyPerformance(@QueryMap Map<String, Object> params);
    
    /**
     * 智信贷-我的业绩 - 合同列表
     */
    @GET("v3/anxin_commission/agrList")
    Flowable<ApiBaseEntity<AnxinMyPerformanceAgrListBean>> anxinMyPerformanceAgrList(@QueryMap Map<String, Object> params);
    
    /**
     * 获取智信贷业绩审核列表
     */
    @GET("v3/anxin_form/index")
    Flowable<ApiBaseEntity<AnxinApproveListBeans>> anxinApproveList(@QueryMap Map<String, Object> params);
    
    /**
     * 获取智信贷业绩审核记录
     */
    @GET("v3/anxin_form/auditRecord")
    Flowable<ApiBaseEntity<ArrayList<AnxinApproveRecordBean>>> anxinAuditRecordList(@QueryMap Map<String, Object> params);
    
    /**
     * 智信贷业绩审核
     */
    
    @FormUrlEncoded
    @POST("v3/anxin_form/confirm")
    Flowable<ApiBaseEntity<Object>> anxinAuditApprove(@FieldMap Map<String, Object> params);
    
    
    /**
     * 查看业绩信息时，获取业绩信息接口
     */
    @FormUrlEncoded
    @POST("v3/anxin_form/perCount")
    Observable<ApiBaseEntity<AnXinCommissionPersonBean>> anxinFormPerCount(@FieldMap Map<String, Object> params);
    
    /**
     * 智信贷-进件列表
     */
    @GET("v3/anxin_progress/index")
    Flowable<ApiBaseEntity<AnXinProgressListBean>> anxinProgress(@QueryMap Map<String, Object> params);
    
    /**
     * 查询进件
     */
    @GET("v3/anxin_progress/read")
    Flowable<ApiBaseEntity<AnXinProgressDetailBean>> anxinProgressRead(@Query("agr_id") int agrId);
    
    /**
     * 进件信息填写
     */
    @FormUrlEncoded
    @POST("v3/anxin_progress/save")
    Flowable<ApiBaseEntity<Object>> anxinProgressSave(@FieldMap Map<String, Object> params);

    /**
     * 校验通讯录密码
     */
    @FormUrlEncoded
    @POST("/v2/wage_management/checkPassword")
    Flowable<ApiBaseEntity> checkPassword(@FieldMap Map<String, Object> params);

    /**
     * 经纪人添加成交
     */
    @FormUrlEncoded
    @POST("v3/stationedPerson/confirmTransaction")
    Flowable<ApiBaseEntity<Object>> dealConfirm(@FieldMap Map<String, Object> params);
    
    /**
     * 上传小票图片新增未报单
     */
    @POST("prod-api/api/app/feeSettlement/editImage")
    Flowable<ApiBaseEntity> editImageFeeSettlement(@Body EditImageFeeSettlementEntity params);
    
    /**
     * 小票未报单列表
     */
    @POST("prod-api/api/app/feeSettlement/setUnReport")
    Flowable<ApiBaseEntity> feeSettlementSetUnReport(@Body FeeSettlementSetUnReportEntity params);

    /**
     * 新房业绩
     */
    @GET("v3/Statistics/agrCommissionList")
    Flowable<ApiBaseEntity<NewHousePerformanceBean>> getAgrCommissionListNewHouse(@QueryMap Map<String, Object> params);

    /**
     * 新报表-绩效
     */
    @GET("v3/Statistics/agrCommissionList")
    Flowable<ApiBaseEntity<AgrCommissionBean>> getAgrCommissionList(@QueryMap Map<String, Object> params);

    /**
     * 新报表-团队人员排名
     */
    @GET("v3/Statistics/agentCommissionRank")
    Flowable<ApiBaseEntity<AgentCommissionRankBean>> getAgentCommissionRank(@QueryMap Map<String, Object> params);
    
    
    
}
