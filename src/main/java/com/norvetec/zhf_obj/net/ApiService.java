/*
 * Declares the app's back-end calls as a Retrofit interface: Retrofit generates the
 * implementation, turns each method call into an HTTP request and hands back an RxJava Flowable or
 * Observable that delivers the decoded ApiBaseEntity envelope. Arguments travel as query strings
 * (@Query, @QueryMap) on GETs, as form bodies (@Field, @FieldMap) on most POSTs, as
 * converter-serialized objects (@Body), or as multipart parts for uploads. The interface holds no
 * state of its own; the base URL, converters and call adapter all come from the Retrofit instance
 * that creates it. Some paths are declared by more than one method with different result types,
 * and the method chosen decides which bean the same response data is read into.
 */
package com.norvetec.zhf_obj.net;

import com.norvetec.zhf_obj.bean.AddOldHouseStatusBean;
import com.norvetec.zhf_obj.bean.AddressBookAddressListBean;
import com.norvetec.zhf_obj.bean.AddressBookListBean;
import com.norvetec.zhf_obj.bean.AdvertisementBean;
import com.norvetec.zhf_obj.bean.AgentOrderListBean;
import com.norvetec.zhf_obj.bean.AgentSelectListBean;
import com.norvetec.zhf_obj.bean.AgreementFileRequiredBean;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.bean.AloneContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.AloneContractBean;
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
import com.norvetec.zhf_obj.bean.AttendanceDurationBean;
import com.norvetec.zhf_obj.bean.AttendanceMonthReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentDayReportDetailBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.DepartmentMonthReportBean;
import com.norvetec.zhf_obj.bean.AttendanceStatistics.PermissionDepartmentBean;
import com.norvetec.zhf_obj.bean.BankCardRecognitionBean;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.BuildingInfoBean;
import com.norvetec.zhf_obj.bean.CalendarRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.bean.Certificate.AddProgressData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateSelectArgBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateUploadImgBean;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAgrDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAuditData;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderProgressBean;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.bean.ChairManCommissionBean;
import com.norvetec.zhf_obj.bean.ChairManExclusiveCountBean;
import com.norvetec.zhf_obj.bean.ChairManPerformanceBean;
import com.norvetec.zhf_obj.bean.ChairManRecruitmentBean;
import com.norvetec.zhf_obj.bean.ChairManSaleAmountBean;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.bean.CheckCustomerPhoneBean;
import com.norvetec.zhf_obj.bean.CheckDealRepeatBean;
import com.norvetec.zhf_obj.bean.CheckExclusiveRewardBean;
import com.norvetec.zhf_obj.bean.CheckListBean;
import com.norvetec.zhf_obj.bean.CheckMyFocusNoticeBean;
import com.norvetec.zhf_obj.bean.CheckUserAvatarStandardBean;
import com.norvetec.zhf_obj.bean.CityBean;
import com.norvetec.zhf_obj.bean.CityIndicatorsBean;
import com.norvetec.zhf_obj.bean.CityStoreBean;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.bean.CommissionTeamRankBean;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.CustomerFollowListBean;
import com.norvetec.zhf_obj.bean.CustomerListBean;
import com.norvetec.zhf_obj.bean.DailyDeductDeptStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DailyDeductStatisticsMyListBean;
import com.norvetec.zhf_obj.bean.DailyReportNewHouseBean;
import com.norvetec.zhf_obj.bean.DailyReportOldHouseBean;
import com.norvetec.zhf_obj.bean.DataBankActiveHouseBean;
import com.norvetec.zhf_obj.bean.DataBankListBean;
import com.norvetec.zhf_obj.bean.DataBankRecordBean;
import com.norvetec.zhf_obj.bean.DataBankTelIsShowBean;
import com.norvetec.zhf_obj.bean.DealApproveStoreManagerBean;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.bean.DealDetailBean;
import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.DeductStatisticsDetailLogBean;
import com.norvetec.zhf_obj.bean.DepartmentCommissionBean;
import com.norvetec.zhf_obj.bean.DepartmentListBean;
import com.norvetec.zhf_obj.bean.DepartmentNewPerformanceBean;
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
import com.norvetec.zhf_obj.bean.ExamRankBean;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.bean.ExclusiveApprovalLogListBean;
import com.norvetec.zhf_obj.bean.ExclusiveContractApprovalListBean;
import com.norvetec.zhf_obj.bean.ExclusiveRewardApprovalListBean;
import com.norvetec.zhf_obj.bean.FaceDetectionRecognitionBean;
import com.norvetec.zhf_obj.bean.FindHouseBean;
import com.norvetec.zhf_obj.bean.FindHouseBuildingBean;
import com.norvetec.zhf_obj.bean.FollowTypeBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.HouseListBean;
import com.norvetec.zhf_obj.bean.HouseLookRecordBean;
import com.norvetec.zhf_obj.bean.HousePermissionBean;
import com.norvetec.zhf_obj.bean.HouseShareDetailBean;
import com.norvetec.zhf_obj.bean.HouseSincerityBean;
import com.norvetec.zhf_obj.bean.HouseSixFollowBean;
import com.norvetec.zhf_obj.bean.HouseTipoffDetail;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.bean.IndexNoticeBean;
import com.norvetec.zhf_obj.bean.InviteeDetailBean;
import com.norvetec.zhf_obj.bean.InviteeListBean;
import com.norvetec.zhf_obj.bean.JobSummaryDeatilBean;
import com.norvetec.zhf_obj.bean.LoginBean;
import com.norvetec.zhf_obj.bean.MonthlyAccountCommissionConfirmListBean;
import com.norvetec.zhf_obj.bean.MyAttendanceConfirmDetailBean;
import com.norvetec.zhf_obj.bean.MyAttendanceConfirmListBean;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;
import com.norvetec.zhf_obj.bean.MyInitiateBean;
import com.norvetec.zhf_obj.bean.MyJobSummaryListBean;
import com.norvetec.zhf_obj.bean.MyOldHouseSeeListBean;
import com.norvetec.zhf_obj.bean.MyPerformanceListBean;
import com.norvetec.zhf_obj.bean.MyQuantificationScore;
import com.norvetec.zhf_obj.bean.MyQuantifictionMyTaskBean;
import com.norvetec.zhf_obj.bean.MySaleRankBean;
import com.norvetec.zhf_obj.bean.MyScoreDateConfigBean;
import com.norvetec.zhf_obj.bean.MySecretaryStatsListBean;
import com.norvetec.zhf_obj.bean.MyShareListBean;
import com.norvetec.zhf_obj.bean.NewHouseAgrApproveBean;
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
import com.norvetec.zhf_obj.bean.NewHouseSeeBean;
import com.norvetec.zhf_obj.bean.NewHouseSeeDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseVerbalTrickBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgentCommissionRankBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgrCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.NewHouseStatsListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.StationedPersonApproverBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.TeamCommissionRankBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportAchievementBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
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
import com.norvetec.zhf_obj.bean.NewhouseOrderSelectCustomerBean;
import com.norvetec.zhf_obj.bean.NoApprovalDiscountNumBean;
import com.norvetec.zhf_obj.bean.NoticeBean;
import com.norvetec.zhf_obj.bean.NoticeDetailBean;
import com.norvetec.zhf_obj.bean.NoticeFilterBean;
import com.norvetec.zhf_obj.bean.NoticeTipNumBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideChildClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideDetailBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideListBean;
import com.norvetec.zhf_obj.bean.OldCustomerSinverityListBean;
import com.norvetec.zhf_obj.bean.OldFollowListBean;
import com.norvetec.zhf_obj.bean.OldHouseApprovaListBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseBelongBean;
import com.norvetec.zhf_obj.bean.OldHouseBuildCompleteTimeBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmMakeSureBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmSureListBean;
import com.norvetec.zhf_obj.bean.OldHouseContactBaseInfoBean;
import com.norvetec.zhf_obj.bean.OldHouseContractBean;
import com.norvetec.zhf_obj.bean.OldHouseContractCostBean;
import com.norvetec.zhf_obj.bean.OldHouseContractExclusiveBean;
import com.norvetec.zhf_obj.bean.OldHouseContractPerformanceBean;
import com.norvetec.zhf_obj.bean.OldHouseContractReceiptBean;
import com.norvetec.zhf_obj.bean.OldHouseContractSincerityBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.OldHouseExamEditBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowListBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.bean.OldHouseLikeHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.bean.OldHouseMoreHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHousePerformanceBean;
import com.norvetec.zhf_obj.bean.OldHousePriceChangeBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.bean.OldHouseSelectListBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportListBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportRemindListBean;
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
import com.norvetec.zhf_obj.bean.OldHouseSurveyBean;
import com.norvetec.zhf_obj.bean.OldHouseSwitchPlsBean;
import com.norvetec.zhf_obj.bean.OldcustomerAreaListBean;
import com.norvetec.zhf_obj.bean.OldcustomerBirthdayRemindBean;
import com.norvetec.zhf_obj.bean.OldcustomerDealDetailBean;
import com.norvetec.zhf_obj.bean.OldcustomerDealListBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailDealListBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailHouseSeeBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailMaintainListBean;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordDetailBean;
import com.norvetec.zhf_obj.bean.PatrolStoreRecordListBean;
import com.norvetec.zhf_obj.bean.PerformanceCoefficientRatingBean;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.bean.PositionBean;
import com.norvetec.zhf_obj.bean.PostSignInRunBean;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.bean.PosterHouseListBean;
import com.norvetec.zhf_obj.bean.PropertyRequiredFieldBean;
import com.norvetec.zhf_obj.bean.PushAndConfirmInfoBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentScoreBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentTaskBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAllStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsGroupListBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsPopupInfoBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreScoreBean;
import com.norvetec.zhf_obj.bean.QunatitativeStatisticsAllStoreBean;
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
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryTotalCountBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerDetailFollowBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerListBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailNewHouseBean;
import com.norvetec.zhf_obj.bean.ShareCustomerDetailOldHouseBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.bean.ShowPostSpecificationBean;
import com.norvetec.zhf_obj.bean.SimpleUserInfoBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillDetailCallBean;
import com.norvetec.zhf_obj.bean.SimulationPhoneBillDetailInfoBean;
import com.norvetec.zhf_obj.bean.SincerityAgreementRefundRecordMyListBean;
import com.norvetec.zhf_obj.bean.SincerityContractBaseDetailBean;
import com.norvetec.zhf_obj.bean.SincerityContractBean;
import com.norvetec.zhf_obj.bean.SincerityContractMoneyDetailBean;
import com.norvetec.zhf_obj.bean.SincerityContractRptDetailBean;
import com.norvetec.zhf_obj.bean.SincerityReceiptBean;
import com.norvetec.zhf_obj.bean.StarIndexBean;
import com.norvetec.zhf_obj.bean.StarListBean;
import com.norvetec.zhf_obj.bean.StarMenuBean;
import com.norvetec.zhf_obj.bean.StationedPersonSchemeBean;
import com.norvetec.zhf_obj.bean.Statistics.CommissionReportFormsNewStatisticsBean;
import com.norvetec.zhf_obj.bean.Statistics.CostProportionByQuantityBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionNewStatisticsDetailByCommissionListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsNewStatisticsDetailByCountBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsStarUserBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsTaskProgressBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCommissionBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCountListByNewBean;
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
import com.norvetec.zhf_obj.bean.StatisticsAgentQualifiedDetailBean;
import com.norvetec.zhf_obj.bean.StatisticsDepartmentQualifiedDetailBean;
import com.norvetec.zhf_obj.bean.StatisticsPermissionBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.bean.TabRemindBean;
import com.norvetec.zhf_obj.bean.TelBean;
import com.norvetec.zhf_obj.bean.TodaySignInInfoBean;
import com.norvetec.zhf_obj.bean.TransactionDiscountListBean;
import com.norvetec.zhf_obj.bean.TransferApplyBean;
import com.norvetec.zhf_obj.bean.TransferApplyDepartmentBean;
import com.norvetec.zhf_obj.bean.TransferApplyDetailBean;
import com.norvetec.zhf_obj.bean.TransferApplyGroupBean;
import com.norvetec.zhf_obj.bean.TransferApplyListBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;
import com.norvetec.zhf_obj.bean.UpdateApkBean;
import com.norvetec.zhf_obj.bean.UserStoreByUserBean;
import com.norvetec.zhf_obj.bean.WageDetailBean;
import com.norvetec.zhf_obj.bean.WageManagementListBean;
import com.norvetec.zhf_obj.bean.WorkRestArrangeDepartmentListBean;
import com.norvetec.zhf_obj.bean.WorkRestArrangeListBean;
import com.norvetec.zhf_obj.bean.WorkScheduleBean;
import com.norvetec.zhf_obj.bean.WorkSummaryDetailBean;
import com.norvetec.zhf_obj.bean.WorkSummaryListBean;
import com.norvetec.zhf_obj.bean.WorkSummaryModelBean;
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
import com.norvetec.zhf_obj.bean.oldHouseContractCertificationProgressBean;
import com.norvetec.zhf_obj.bean.sty.ContractListBean;
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.bean.sty.CustomerAndReceiptTypeBean;
import com.norvetec.zhf_obj.bean.sty.MyFundBean;
import com.norvetec.zhf_obj.bean.sty.MyFundDetailBean;
import com.norvetec.zhf_obj.bean.sty.ReceiptPefundProgressBean;
import com.norvetec.zhf_obj.bean.sty.StyBankcardListBean;
import com.norvetec.zhf_obj.bean.sty.StyGetStoreListBean;
import com.norvetec.zhf_obj.bean.sty.StyWithdrawBean;
import com.norvetec.zhf_obj.bean.sty.TotalPayBean;
import com.norvetec.zhf_obj.bean.sty.WithdrawRecordListBean;
import com.norvetec.zhf_obj.entity.EditCertificateSubmitEntity;
import com.norvetec.zhf_obj.entity.EditImageFeeSettlementEntity;
import com.norvetec.zhf_obj.entity.FeeSettlementAddEntity;
import com.norvetec.zhf_obj.entity.FeeSettlementSetUnReportEntity;
import com.norvetec.zhf_obj.entity.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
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
import retrofit2.http.Url;

/**
 * 简述：Net抽取接口，返回统一的ApiBaseEntity格式
 * <p>
 * 说明: 请求api接口
 * <p>
 * Retrofit endpoint declarations for the app's back end. Paths that start with "/" resolve against
 * the host root and drop any path segment in the base URL, while paths without it are appended to
 * the base URL's path. Keep each path's leading-slash style unless the base URL changes with it.
 * Each call returns a cold stream, so nothing is sent until it is subscribed, and every new
 * subscription sends the request again.
 * <p>
 * 服务器接口请求
 * <p>
 * Retrofit interface: each method maps to one HTTP call and is run only when the returned Flowable
 * or Observable is subscribed to. Paths that begin with "/" resolve against the host root and drop
 * any path in the base URL, while paths without it are appended to that base path. Keep the
 * leading slash as it is on each method, since adding or removing it changes the target URL.
 */
public interface ApiService {
    
    
    /**
     * Posts a house follow-up as a form body built from the map: each key becomes a field name and
     * each value is sent as its toString text, so an Integer 12 arrives as "12". A null key or
     * null value makes Retrofit throw IllegalArgumentException while building the request, so
     * leave absent entries out of the map instead of storing nulls. The data part is declared as
     * Object, so it is read without a bean type.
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
     * Overload of the String version above that targets the same path but builds the form from a
     * map, so the JSON string can be sent with extra fields beside it. Java picks this one when
     * the argument is a Map and the other when it is a String. An empty map still produces a POST,
     * just with an empty form body.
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
     * Fetches a newly created serial string for a loan customer; the method takes no parameters.
     * Each subscription sends a fresh request, so subscribe once per form and keep the returned
     * string if the screen needs a single stable value.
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
     * Lists departments with filters in a String-to-String map, so numbers must already be text,
     * for example page 1 goes in as "1". Entries are appended in the map's iteration order, and a
     * null key or value makes Retrofit throw IllegalArgumentException when the request is built.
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

    /**
     * Reads the building list from a path beginning with "api/v2/" rather than "v2/", so it lands
     * under a different prefix of the base URL than its neighbours. The map is typed Map<String,
     * Integer>, which limits every filter to whole numbers; each is written as its decimal text,
     * so 20 becomes "20".
     */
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
     * Root-relative path, so any path segment in the base URL is dropped. Returns metro options
     * for one city in the same AreaFilterBean type that getAreaFilterList returns; city_id is a
     * primitive int, so it is always in the query, even when it is 0.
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
     * Lists the current user's house reports from a root-relative path and decodes them into
     * OldHouseListBean, the same list bean the general house searches use. Map values are Objects
     * turned into text with toString, so a Boolean true is sent as "true", and a null value stops
     * the request from being built.
     */
    @GET("/v2/OldHouseReport/myList")
    Flowable<ApiBaseEntity<OldHouseListBean>> getOldHouseReportMyList(@QueryMap Map<String, Object> map);

    /**
     * Loads one house report by numeric id into HouseTipoffDetail. The id is a primitive, so it
     * always appears in the query, for example ?id=42; there is no way to leave it out.
     */
    @GET("/v2/OldHouseReport/detail")
    Flowable<ApiBaseEntity<HouseTipoffDetail>> getOldHouseReportDetail(@Query("id") int id);

    /**
     * Returns the price-change history of one house as a list, so several changes arrive as
     * several items and an empty history can be represented by an empty array rather than a
     * wrapper object.
     */
    @GET("/v2/oldhouse/getHousePriceChange")
    Flowable<ApiBaseEntity<ArrayList<OldHousePriceChangeBean>>> getOldHousePriceChange(@Query("id") int id);

    /**
     * Asks for houses similar to the given one: the id names the reference house, and the answer
     * comes back in a single OldHouseLikeHouseBean wrapper rather than as a bare list.
     */
    @GET("/v2/oldhouse/findLikeHouse")
    Flowable<ApiBaseEntity<OldHouseLikeHouseBean>> getOldHouseFindLikeHouse(@Query("id") int id);

    /**
     * Decodes into the same list of OldHouseMoreHouseDetailBean as getOldHouseDetailInfo below;
     * only the path differs, so fields that one response lacks keep their default values in the
     * shared bean.
     */
    @GET("/v2/oldhouse/moreHouseDetail")
    Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> getOldHouseMoreHouseDetail(@Query("id") int id);

    /**
     * Second endpoint that shares the OldHouseMoreHouseDetailBean list type with the method above.
     * Both take the house id as a primitive query value from a root-relative path.
     */
    @GET("/v2/oldhouse/houseDetailInfo")
    Flowable<ApiBaseEntity<ArrayList<OldHouseMoreHouseDetailBean>>> getOldHouseDetailInfo(@Query("id") int id);


    /**
     * Returns department rows as a bare list of DepartmentListBean.ItemsBean, the nested item type
     * of the paged department list, so callers get the rows without the paging wrapper that
     * getDepartmentList produces.
     */
    @GET("/v3/oldhouse/getDepartmentList")
    Flowable<ApiBaseEntity<ArrayList<DepartmentListBean.ItemsBean>>> getOldHouseDepartmentList(@QueryMap Map<String, Object> map);

    /**
     * Fetches an edit-field configuration as a plain list of strings. The method adds no
     * parameters of its own, so any comparison the caller makes against it is a plain string
     * match.
     */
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
     * Gets the house statistics header for a type and a department. Both are ints and are always
     * sent, so a caller that wants no department filter must still pass some value rather than
     * omit it.
     */
    @GET("v2/oldhouse/statistical")
    Flowable<ApiBaseEntity<OldHouseStatisticsBean>> getOldHouseStatistics(@Query("type") int type, @Query("department") int department);

    /**
     * Pages reserve counts for a period. The Java parameter authType goes out under the annotation
     * name auth_type, and the query keeps parameter order, so page 1 of 20 with is_show_all 0
     * yields ?auth_type=…&department=…&page=1&limit=20&start_time=…&end_time=…&is_show_all=0. A
     * null start or end string is left out entirely.
     */
    @GET("v2/oldHouseSee/weeklyConfirmList")
    Flowable<ApiBaseEntity<OldHouseStatisticsReserveNumBean>> getOldHouseStatisticsReserveNumList(@Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("is_show_all") int is_show_all);

    /**
     * Pages see-record counts with eight filters. transaction_type and usage lead the list here,
     * unlike the reserve list above, so check argument order when copying a call between the two
     * methods; null time strings are omitted rather than sent empty.
     */
    @GET("v2/oldHouseSee/weeklyList")
    Flowable<ApiBaseEntity<OldHouseStatisticsSeeNumBean>> getOldHouseStatisticsSeeNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Pages customers with sincerity records. Here page and limit come before auth_type, while the
     * house version below puts them after, so two calls that look alike still need each method's
     * own argument order.
     */
    @GET("v2/Sincerity/sinCountOfCustomer")
    Flowable<ApiBaseEntity<OldHouseStatisticsSincerityCustomerNumBean>> getOldHouseStatisticsSinCustomerList(@Query("page") int page, @Query("limit") int limit, @Query("auth_type") int authType, @Query("department") int department, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * House-side counterpart of the customer sincerity list: the filters are the same, but
     * auth_type and department lead, and rows decode into OldHouseStatisticsSincerityHouseNumBean.
     */
    @GET("v2/Sincerity/sinCountOfHouse")
    Flowable<ApiBaseEntity<OldHouseStatisticsSincerityHouseNumBean>> getOldHouseStatisticsSinHouseList(@Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Fetches the header totals for sincerity statistics with the same filters but no paging. An
     * empty start_time string is sent as "start_time=" with no value, whereas null drops the key
     * entirely.
     */
    @GET("v2/Sincerity/sinCountHead")
    Flowable<ApiBaseEntity<OldHouseStatisticsSinNumBean>> getOldHouseStatisticsSinNum(@Query("auth_type") int authType, @Query("department") int department, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Lists ownership entries for one house by id. The result is a bare list, so callers read the
     * items directly without a paging wrapper.
     */
    @GET("v2/oldHouse/houseBelong")
    Flowable<ApiBaseEntity<ArrayList<OldHouseBelongBean>>> getOldHouseBelong(@Query("id") int id);

    /**
     * Pages the house count list. The Java parameter is named transaction_type but goes out as
     * trade_type; the annotation value, not the variable name, decides the key on the wire.
     */
    @GET("v2/oldHouse/houseList")
    Flowable<ApiBaseEntity<OldHouseListBean>> getOldHouseStatisticsHouseNumList(@Query("trade_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Returns the house search filter definitions as ConditionFilterBean, the same type that the
     * customer and loan-customer search-option calls return. The free-form map lets the caller add
     * any context keys; null values are rejected.
     */
    @GET("v2/oldhouse/searchOption")
    Flowable<ApiBaseEntity<ConditionFilterBean>> getOldHouseSearchOption(@QueryMap Map<String, Object> map);

    /**
     * First of a family of contract detail calls that all take agr_id plus aoh_type. This one hits
     * a v3 path, while the certificate, cost, performance, receipt, sincerity and exclusive tabs
     * below use v2, so changing this path's version does not move the others.
     */
    @GET("v3/OldHouseAgr/oldArgBaseDetail")
    Flowable<ApiBaseEntity<OldHouseContactBaseInfoBean>> getOldHouseContractBaseInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Loads certificate progress for the same agr_id and aoh_type pair as the base-info call. Both
     * are ints and always sent, so the pair must be known before this tab can be requested.
     */
    @GET("v2/OldHouseAgr/oldArgCertificateInfoDetail")
    Flowable<ApiBaseEntity<oldHouseContractCertificationProgressBean>> getOldHouseContractCertificationProgress(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Money details for a contract, keyed the same way as the base info. Pass the pair used for
     * that call when the tabs should describe the same contract record.
     */
    @GET("v2/OldHouseAgr/oldArgMoneyDetail")
    Flowable<ApiBaseEntity<OldHouseContractCostBean>> getOldHouseContractCostInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Performance (form) details for the contract pair, decoded into
     * OldHouseContractPerformanceBean; like its siblings it is a GET, so both keys travel in the
     * query string.
     */
    @GET("v2/OldHouseAgr/oldArgFormDetail")
    Flowable<ApiBaseEntity<OldHouseContractPerformanceBean>> getOldHouseContractPerformanceInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Receipt details for the contract pair. The call only reads data, so repeating it, for
     * example on a pull-to-refresh, sends the same query again.
     */
    @GET("v2/OldHouseAgr/oldArgRptDetail")
    Flowable<ApiBaseEntity<OldHouseContractReceiptBean>> getOldHouseContractReceiptInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Sincerity-agreement details for the contract pair, decoded into
     * OldHouseContractSincerityBean and fetched from the same OldHouseAgr group as the other tabs.
     */
    @GET("v2/OldHouseAgr/oldArgSinDetail")
    Flowable<ApiBaseEntity<OldHouseContractSincerityBean>> getOldHouseContractSincerityInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Exclusive-agreement details for the contract pair; last of the per-tab detail calls, each of
     * which needs the same two int keys.
     */
    @GET("v2/OldHouseAgr/oldArgAloneDetail")
    Flowable<ApiBaseEntity<OldHouseContractExclusiveBean>> getOldHouseContractExclusiveInfo(@Query("agr_id") int agr_id, @Query("aoh_type") int aoh_type);

    /**
     * Pages residence contracts with nine filters, including has_certificate_order, which the
     * office, shop and other contract list calls do not send. startTime and endTime go out as
     * start_time and end_time, and a null value for either leaves that key out.
     */
    @GET("v2/OldHouseAgr/residenceList")
    Flowable<ApiBaseEntity<OldHouseContractBean>> getOldHouseContractList(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("select_type") int select_type, @Query("confirm_type") int confirm_type, @Query("has_certificate_order") int has_certificate_order, @Query("keyword") String keyword, @Query("start_time") String startTime, @Query("end_time") String endTime);

    /**
     * Fetches the editable confirmation data for a contract. agr_id is a String here, although
     * most contract calls take an int, so the caller converts with String.valueOf, and a null
     * agr_id drops the key entirely.
     */
    @GET("v3/oldHouseConfirm/edit")
    Flowable<ApiBaseEntity<OldHouseConfirmBean>> getOldHouseConfirm(@Query("agr_id") String agr_id);

    /**
     * Pages customer counts for the statistics screens from v2/oldCustomer/oldCustomerList; the
     * result type differs from the customer management list at v2/OldCustomer, so the two cannot
     * be swapped despite the similar paths.
     */
    @GET("v2/oldCustomer/oldCustomerList")
    Flowable<ApiBaseEntity<OldHouseStatisticsCustomerNumBean>> getOldHouseStatisticsCustomerNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Pages houses that have keys for the period. Here trade_type is both the Java name and the
     * wire key, and rows decode into OldHouseStatisticsHouseNumBean.
     */
    @GET("v2/oldHouse/weeklyKeyList")
    Flowable<ApiBaseEntity<OldHouseStatisticsHouseNumBean>> getOldHouseStatisticsKeyNumList(@Query("trade_type") int trade_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * Customer side of the weekly deal counts. It uses the same eight filters, in the same order,
     * as the house-side call below.
     */
    @GET("v2/oldHouseAgr/weeklyDealListCustomer")
    Flowable<ApiBaseEntity<OldHouseStatisticsDealCustomerNumBean>> getOldHouseStatisticsDealCustomerNumList(@Query("transaction_type") int transaction_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The Java parameter is named trade_type but the key sent is transaction_type, the reverse of
     * getOldHouseStatisticsHouseNumList. When reading requests in logs, rely on the annotation
     * value, not the variable name.
     */
    @GET("v2/oldHouseAgr/weeklyDealListHouse")
    Flowable<ApiBaseEntity<OldHouseStatisticsDealHouseNumBean>> getOldHouseStatisticsDealHouseNumList(@Query("transaction_type") int trade_type, @Query("usage") int usage, @Query("auth_type") int authType, @Query("department") int department, @Query("page") int page, @Query("limit") int limit, @Query("start_time") String start_time, @Query("end_time") String end_time);

    // </editor-fold>
    @GET("v2/oldHouseFollow/weeklyReconnaissanceList")
    Flowable<ApiBaseEntity<OldHouseStatisticsReconnaissanceNumBean>> getOldHouseReconnaissanceListNumList(@QueryMap Map<String, Object> map);

    /**
     * Pages exclusive-agreement counts. The Java parameter truetype is sent as agr_type, and type,
     * agr_type and status are primitives, so each is always present in the query, even as 0.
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
     * Pages notices by type and keyword. A null keyword is left out, but type is an int and always
     * sent, so a caller that wants every type still has to choose a value to pass.
     */
    @GET("v2/UserNotice/index")
    Flowable<ApiBaseEntity<NoticeBean>> getNoticeList(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("keyword") String keyword);

    /**
     * Marks notices read through a GET that carries id and notice_id strings. Each string goes out
     * as one query value as given, and null for either drops that key.
     */
    @GET("v2/UserNotice/runBatchMarkRead")
    Flowable<ApiBaseEntity<Object>> getNoticeMarkRead(@Query("id") String id, @Query("notice_id") String notice_id);

    /**
     * Marks every notice read in a single GET with no parameters. The raw ApiBaseEntity result
     * carries no typed payload.
     */
    @GET("v2/UserNotice/runAllBatchMarkRead")
    Flowable<ApiBaseEntity> getNoticeAllMarkRead();

    /**
     * Loads one notice using the same id and notice_id pair as the mark-read call, so passing the
     * pair from a list row makes the detail and mark-read calls address the same notice.
     */
    @GET("v2/UserNotice/get")
    Flowable<ApiBaseEntity<NoticeDetailBean>> getNoticeDetail(@Query("id") String id, @Query("notice_id") String notice_id);

    /**
     * Fetches the unread notice count bean. Each subscription re-sends the request, so subscribe
     * again to refresh the count rather than reusing an old emission.
     */
    @GET("v2/UserNotice/not_read_num")
    Flowable<ApiBaseEntity<NoticeTipNumBean>> getNoticeTipNum();

    /**
     * Returns the latest notices as a bare list of NewestNoticeBean; the method adds no
     * parameters, so paging or filtering is not available through it.
     */
    @GET("v2/UserNotice/newest_notice")
    Flowable<ApiBaseEntity<ArrayList<NewestNoticeBean>>> getNewestNotice();

    // 检查房间是否重复
    @GET("v2/oldHouse/checkRepeatRoom")
    Flowable<ApiBaseEntity> getOldHouseCheckRepeatRoom(@Query("room_id") int room_id);


    /**
     * Lists paper files the user sent, from a root-relative path. Rows decode into the same
     * EasyCommunicatePaperFileSendMeListBean as the received list from getMyPaprefileList, so one
     * item type covers both directions.
     */
    @GET("/v2/fts/getmylist")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileSendMeListBean>> getPaprefileMySendList(@QueryMap Map<String, Object> map);

    /**
     * Fetches one sent paper-file detail by posting a form rather than a query, unlike the list
     * call above. It shares EasyCommunicatePaperFileDetailBean with the received-file detail call.
     */
    @FormUrlEncoded
    @POST("/v2/fts/getmydetail")
    Flowable<ApiBaseEntity<EasyCommunicatePaperFileDetailBean>> getPaprefileMySendDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取简况
     */
    @GET("v2/user/index")
    Flowable<ApiBaseEntity<SimpleUserInfoBean>> getSimpleUserInfo();


    /**
     * Root-relative star list with a free-form query map. Values are turned into text with
     * toString, and a null value stops the request from being built.
     */
    @GET("/v2/star/list")
    Flowable<ApiBaseEntity<StarListBean>> getStarList(@QueryMap Map<String, Object> params);

    /**
     * 考核 菜单、统计
     */
    @GET("/v2/user/getStarMenu")
    Flowable<ApiBaseEntity<StarMenuBean>> getStarMenu();

    /**
     * Fetches the star index bean from a root-relative path with no parameters; it pairs with the
     * star menu call above, which reads from the user group.
     */
    @GET("/v2/star/index")
    Flowable<ApiBaseEntity<StarIndexBean>> getStarIndex();


    /**
     * Lists payments from /v2/receipt/payList using the same ContractReceiptListBean rows as
     * getContractReceiptList, so items from both lists share one type.
     */
    @GET("/v2/receipt/payList")
    Flowable<ApiBaseEntity<ArrayList<ContractReceiptListBean>>> getPayList(@QueryMap Map<String, Object> map);

    /**
     * Reads refund progress for a receipt into ReceiptPefundProgressBean. The keys that select the
     * receipt come entirely from the caller's map.
     */
    @GET("/v2/receipt/refundProgress")
    Flowable<ApiBaseEntity<ReceiptPefundProgressBean>> getReceiptPefundProgress(@QueryMap Map<String, Object> map);


    /**
     * Hits the same /v2/Position/select path as positionSelect further down but decodes into
     * TransferApplyGroupBean instead of PositionBean. The method chosen decides which bean the
     * same response is read into.
     */
    @GET("/v2/Position/select")
    Flowable<ApiBaseEntity<TransferApplyGroupBean>> getPositionSelect(@QueryMap Map<String, Object> map);


    /**
     * Pages reminders with optional time bounds. Null strings are omitted while ints are always
     * sent, so getRemindList(1, 20, null, null, 0) produces v2/remind/list?page=1&limit=20&read=0.
     */
    @GET("v2/remind/list")
    Flowable<ApiBaseEntity<RemindListBean>> getRemindList(@Query("page") int page,
                                                          @Query("limit") int limit,
                                                          @Query("start_time") String startTime,
                                                          @Query("end_time") String endTime,
                                                          @Query("read") int read);

    /**
     * Returns reminder groups as a list of TabRemindBean. The map carries the filters, and its
     * entries are added to the query in iteration order.
     */
    @GET("v2/remind/groupList")
    Flowable<ApiBaseEntity<ArrayList<TabRemindBean>>> getRemindGroupList(@QueryMap Map<String, Object> map);

    /**
     * Pages reminders inside one group, decoding into the same RemindListBean as getRemindList, so
     * one row type serves both the flat and the grouped view.
     */
    @GET("v2/remind/subGroupList")
    Flowable<ApiBaseEntity<RemindListBean>> getRemindSubGroupList(@QueryMap Map<String, Object> map);

    /**
     * Returns the unread count as a String, so parse it before doing arithmetic:
     * Integer.parseInt("7") gives 7, and a non-numeric value throws NumberFormatException.
     */
    @GET("v2/remind/unreadNum")
    Flowable<ApiBaseEntity<String>> getRemindUnReadNum(@QueryMap Map<String, Object> map);


    /**
     * Single ranking list from a root-relative path. The three ranking calls here all decode into
     * RankListBean, and only the path selects which ranking is returned.
     */
    @GET("/v2/rankList/singleRank")
    Flowable<ApiBaseEntity<RankListBean>> getRankListSingleRank(@QueryMap Map<String, Object> map);

    /**
     * New-house sales ranking; same RankListBean type and root-relative style as the single
     * ranking above.
     */
    @GET("/v2/rankList/newHouseSell")
    Flowable<ApiBaseEntity<RankListBean>> getRankListNewHouseSell(@QueryMap Map<String, Object> map);

    /**
     * Actual-commission ranking. Unlike its two neighbours this path has no leading slash, so it
     * is appended to the base URL's path rather than to the host root.
     */
    @GET("v2/rankList/actualCommission")
    Flowable<ApiBaseEntity<RankListBean>> getRankListActualCommission(@QueryMap Map<String, Object> map);

    /**
     * Fetches the ranking summary bean from a root-relative path with no parameters.
     */
    @GET("/v2/rankList/getForIndex")
    Flowable<ApiBaseEntity<RankListGetForIndexBean>> getRankListGetForIndex();


    /**
     * Pages sincerity receipts. A null keyword is omitted, while an empty string is sent as
     * "keyword=" with no value; page and limit are ints and always present.
     */
    @GET("v2/receipt/sincerityrptlist")
    Flowable<ApiBaseEntity<SincerityReceiptBean>> getSincerityReceiptList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("keyword") String keyword);


    /**
     * Base details of a sincerity contract from a v3 path; the money and report detail calls below
     * use v2, mirroring the exclusive-contract detail calls.
     */
    @GET("v3/Sincerity/baseDetail")
    Flowable<ApiBaseEntity<SincerityContractBaseDetailBean>> getSincerityContractBaseDetail(@Query("agr_id") int agr_id);

    /**
     * Money details of a sincerity contract; it takes the same agr_id as the base-detail call, as
     * a primitive that is always sent.
     */
    @GET("v2/Sincerity/moneyDetail")
    Flowable<ApiBaseEntity<SincerityContractMoneyDetailBean>> getSincerityContractMoneyDetail(@Query("agr_id") int agr_id);

    /**
     * Report details of a sincerity contract, completing the trio keyed by one agr_id.
     */
    @GET("v2/Sincerity/rptDetail")
    Flowable<ApiBaseEntity<SincerityContractRptDetailBean>> getSincerityContractRptDetail(@Query("agr_id") int agr_id);


    /**
     * Lists the user's sincerity refund records. Filters come from the map, and null values are
     * rejected when the request is built.
     */
    @GET("v2/SincerityAgreementRefundRecord/myList")
    Flowable<ApiBaseEntity<SincerityAgreementRefundRecordMyListBean>> getSincerityAgreementRefundRecordMyList(@QueryMap Map<String, Object> map);


    /**
     * Takes exactly the filters of getBuildingContractList in the same order; only the path
     * differs, so one helper that gathers these eight values can feed either list.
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
     * Uses the fully qualified bean name because the short name SelectCustomerBean is bound by the
     * import from the loan package; without the qualification this call would decode into that
     * other class.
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
     * Returns one resident approval item typed as the nested ResidentApproveBean.ItemsBean, so a
     * detail response shares its fields with one row of getResidentApproveList.
     */
    @GET("v2/stationedPerson/detail")
    Flowable<ApiBaseEntity<ResidentApproveBean.ItemsBean>> getResidentApproveDetail(@Query("id") int id);

    /**
     * Pages resident approvals with a String-only map, so numeric filters must be added as text; a
     * null value makes the request fail to build.
     */
    @GET("v2/stationedPerson/list")
    Flowable<ApiBaseEntity<ResidentApproveBean>> getResidentApproveList(@QueryMap Map<String, String> params);


    /**
     * Pages people by keyword; page is always sent, and a null keyword drops that key so the list
     * is unfiltered by name.
     */
    @GET("v2/user/getList")
    Flowable<ApiBaseEntity<PersonListBean>> getPersonList(@Query("keyword") String keyword,
                                                          @Query("page") int page);


    /**
     * Lists rooms of one unit, optionally narrowed by keyword. The result is declared as List
     * rather than ArrayList, so callers get only the List interface.
     */
    @GET("v2/house/getRoomInfo")
    Flowable<ApiBaseEntity<List<RoomInfoBean>>> getRoomInfo(@Query("unit_id") int unit_id, @Query("keyword") String keyword);


    /**
     * Fetches poster data for one new-house item by id into PosterBean.
     */
    @GET("v3/newHouse/getPoster")
    Flowable<ApiBaseEntity<PosterBean>> getPosterInfo(@Query("id") int id);

    /**
     * Pages houses available for posters; page and limit are always sent, and a null keyword is
     * omitted.
     */
    @GET("v3/newHouse/getPosterHouse")
    Flowable<ApiBaseEntity<PosterHouseListBean>> getPosterHouseList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("keyword") String keyword);


    /**
     * Lists maintenance records for a customer. The customer and paging keys come from the map and
     * are added to the query in iteration order.
     */
    @GET("v2/oldcustomer/detailMaintainList")
    Flowable<ApiBaseEntity<OldcustomerDetailMaintainListBean>> getOldcustomerDetailMaintainList(@QueryMap Map<String, Object> params);

    /**
     * Returns recommended houses for one customer id as a bare list of OldHouseBean, without a
     * paging wrapper.
     */
    @GET("v2/oldcustomer/RecommendHouse")
    Flowable<ApiBaseEntity<ArrayList<OldHouseBean>>> getOldcustomerRecommendHouse(@Query("id") int id);


    /**
     * Despite the get prefix, this sends a form POST. It carries agrId under the camelCase key
     * used by the prod-api paths, unlike the agr_id keys of the v2 and v3 paths.
     */
    @FormUrlEncoded
    @POST("prod-api/api/app/order/verify")
    Flowable<ApiBaseEntity> getOrderVerify(@Field("agrId") int agrId);

    /**
     * Reads one patrol-store record detail; the record is identified by whatever keys the caller
     * puts in the map.
     */
    @GET("v2/patrolstore/recordDetail")
    Flowable<ApiBaseEntity<PatrolStoreRecordDetailBean>> getPatrolStoreRecordDetail(@QueryMap Map<String, Object> params);

    /**
     * Seven query parameters in fixed order. date and the start/end pair are Strings, so pass null
     * for whichever range style is unused and that key is dropped; type, department and aoh_type
     * are ints and always sent.
     */
    @GET("v2/Statistics/personalCommission")
    Flowable<ApiBaseEntity<PersonTotalCommissionBean>> getPersonTotalCommission(@Query("date") String date,
                                                                                @Query("start_time") String startTime,
                                                                                @Query("end_time") String endTime,
                                                                                @Query("keyword") String keyword,
                                                                                @Query("type") int type,
                                                                                @Query("department") int department,
                                                                                @Query("aoh_type") int aohType);

    /**
     * Declares the same GET, with the same parameters and result type, as getPersonTotalCommission
     * above, so for equal arguments both produce the same URL.
     */
    @GET("v2/Statistics/personalCommission")
    Flowable<ApiBaseEntity<PersonTotalCommissionBean>> getPersonTotalCommissionSimple(@Query("date") String date,
                                                                                      @Query("start_time") String startTime,
                                                                                      @Query("end_time") String endTime,
                                                                                      @Query("keyword") String keyword,
                                                                                      @Query("type") int type,
                                                                                      @Query("department") int department,
                                                                                      @Query("aoh_type") int aohType);

    /**
     * Fetches the required-field configuration for property forms with no parameters, decoded into
     * PropertyRequiredFieldBean.
     */
    @GET("v2/config/getPropertyRequiredField")
    Flowable<ApiBaseEntity<PropertyRequiredFieldBean>> getPropertyRequiredField();

    /**
     * Reads the push and confirmation info for monthly commission confirmation; this GET takes no
     * parameters.
     */
    @GET("v2/monthlyAccountCommissionConfirm/getPushAndConfirmInfo")
    Flowable<ApiBaseEntity<PushAndConfirmInfoBean>> getPushAndConfirmInfo();

    /**
     * Quantitative counterpart of getDailyDeductDeptStatisticsDetail; it decodes into the same
     * DeductDeptStatisticsDetailBean, so the daily and quantitative department details share one
     * bean.
     */
    @GET("v2/Statistics/quantitativeDeductDeptStatisticsDetail")
    Flowable<ApiBaseEntity<DeductDeptStatisticsDetailBean>> getQuantitativeDeductDeptStatisticsDetail(@QueryMap Map<String, Object> params);

    /**
     * Quantitative department list, sharing DailyDeductDeptStatisticsMyListBean with the daily
     * department list call.
     */
    @GET("v2/Statistics/quantitativeDeductDeptStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductDeptStatisticsMyListBean>> getQuantitativeDeductDeptStatisticsMyList(@QueryMap Map<String, Object> params);

    /**
     * Confirms a quantitative deduction by posting the map as a form. The raw result carries no
     * typed payload.
     */
    @FormUrlEncoded
    @POST("v2/Statistics/quantitativeDeductStatisticsConfirm")
    Flowable<ApiBaseEntity> getQuantitativeDeductStatisticsConfirm(@FieldMap Map<String, Object> params);

    /**
     * Quantitative deduction detail. The daily detail call decodes into this same
     * QuantitativeDeductStatisticsDetailBean, so both kinds share one detail bean.
     */
    @GET("v2/Statistics/quantitativeDeductStatisticsDetail")
    Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> getQuantitativeDeductStatisticsDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns the change log of a quantitative deduction as a list of
     * DeductStatisticsDetailLogBean, the same item type as the daily log.
     */
    @GET("v2/Statistics/quantitativeDeductStatisticsDetailLog")
    Flowable<ApiBaseEntity<ArrayList<DeductStatisticsDetailLogBean>>> getQuantitativeDeductStatisticsDetailLog(@QueryMap Map<String, Object> params);

    /**
     * Lists the user's quantitative deduction items with the DailyDeductStatisticsMyListBean
     * shared with the daily list.
     */
    @GET("v2/Statistics/quantitativeDeductStatisticsMyList")
    Flowable<ApiBaseEntity<DailyDeductStatisticsMyListBean>> getQuantitativeDeductStatisticsMyList(@QueryMap Map<String, Object> params);

    /**
     * Files an objection to a quantitative deduction as a form POST; it pairs with the confirm
     * call above.
     */
    @FormUrlEncoded
    @POST("v2/Statistics/quantitativeDeductStatisticsObjection")
    Flowable<ApiBaseEntity> getQuantitativeDeductStatisticsObjection(@FieldMap Map<String, Object> params);

    /**
     * Fetches the popup information for quantitative statistics with no parameters.
     */
    @GET("v2/quantitativeStatistics/popupInfo")
    Flowable<ApiBaseEntity<QuantitativeStatisticsPopupInfoBean>> getQuantitativeStatisticsPopupInfo();

    /**
     * A GET that reads a receipt rotary record's audit detail; the decision itself is sent through
     * postReceiptRotaryRecordRunAudit.
     */
    @GET("v2/receipt_rotary_record/audit")
    Flowable<ApiBaseEntity<ReceiptRotaryApproveDetailBean>> getReceiptRotaryRecordAudit(@QueryMap Map<String, Object> params);

    /**
     * Pages receipt rotary records. Keys and values come from the map, and null values are
     * rejected.
     */
    @GET("v2/receipt_rotary_record/list")
    Flowable<ApiBaseEntity<ReceiptRotaryApproveListBean>> getReceiptRotaryRecordList(@QueryMap Map<String, Object> params);

    /**
     * Fetches one registration team by department id, sent under the camelCase key deptId used by
     * the prod-api paths.
     */
    @GET("prod-api/api/app/dept/getRegistrationTeamById")
    Flowable<ApiBaseEntity<RegistrationTeamListBean>> getRegistrationTeamById(@Query("deptId") int deptId);

    /**
     * Lists registration teams filtered by keyword; a null keyword is omitted from the query.
     */
    @GET("prod-api/api/app/dept/registrationTeamList")
    Flowable<ApiBaseEntity<ArrayList<RegistrationTeamListBean>>> getRegistrationTeamList(@Query("keyword") String keyword);

    /**
     * Lists registration users matching the keyword as a bare list of SelectCertificatePersonBean.
     */
    @GET("prod-api/api/app/user/getRegistrationUserList")
    Flowable<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>> getRegistrationUserList(@Query("keyword") String keyword);

    /**
     * Lists selectable users with the same item type as the registration user list, from the
     * prod-api user group.
     */
    @GET("prod-api/api/app/user/selectUser")
    Flowable<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>> getSelectUserList(@Query("keyword") String keyword);

    @GET
    Flowable<ApiBaseEntity<ArrayList<ReportFormBean>>> getReportForm(@Url String url, @Query("time_type") int timeType);

    /**
     * Reads the report rule for one house by posting house_id as a form field, although the path
     * sits in the config group that other calls read with GET.
     */
    @FormUrlEncoded
    @POST("v2/config/getReportRule")
    Flowable<ApiBaseEntity<ReportRuleBean>> getReportRule(@Field("house_id") int houseId);

    /**
     * Loads one new-house reporting approval by id into ReportingApproveDetailBean.
     */
    @GET("v2/newHouseReportingApprove/detail")
    Flowable<ApiBaseEntity<ReportingApproveDetailBean>> getReportingApproveDetail(@Query("id") int id);

    /**
     * Pages reporting approvals by status and time range. status, page and limit are always sent,
     * while null keyword or time strings are left out.
     */
    @GET("v2/newHouseReportingApprove/list")
    Flowable<ApiBaseEntity<ReportingApproveBean>> getReportingApproveList(@Query("status") int status,
                                                                          @Query("keyword") String keyword,
                                                                          @Query("start_time") String startTime,
                                                                          @Query("end_time") String endTime,
                                                                          @Query("page") int page,
                                                                          @Query("limit") int limit);

    /**
     * Reads the reward approval list as a raw ApiBaseEntity, so no typed payload is bound for the
     * caller.
     */
    @GET("v2/alone/rewardApproval")
    Flowable<ApiBaseEntity> getRewardApproval(@QueryMap Map<String, Object> params);

    /**
     * Pages second-level shares under one share id; startTime and endTime go out as start_time and
     * end_time and are omitted when null.
     */
    @GET("v2/myshare/secondShareDetailList")
    Flowable<ApiBaseEntity<SecondShareBean>> getSecondShareList(@Query("id") int id,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit,
                                                                @Query("start_time") String startTime,
                                                                @Query("end_time") String endTime);

    /**
     * Lists customers reached through shares, decoded into ShareCustomerListBean from the Share
     * package.
     */
    @GET("v2/myshare/shareCustomer")
    Flowable<ApiBaseEntity<ShareCustomerListBean>> getShareCustomer(@QueryMap Map<String, Object> params);

    /**
     * Detail of a shared customer; the customer key comes from the map, which is also what the
     * follow, new-house and old-house calls below take.
     */
    @GET("v2/myshare/shareCustomerDetail")
    Flowable<ApiBaseEntity<ShareCustomerDetailBean>> getShareCustomerDetail(@QueryMap Map<String, Object> params);

    /**
     * Follow-up records of a shared customer, decoded into the Share package's follow bean.
     */
    @GET("v2/myshare/shareCustomerDetailFollow")
    Flowable<ApiBaseEntity<ShareCustomerDetailFollowBean>> getShareCustomerDetailFollow(@QueryMap Map<String, Object> params);

    /**
     * New-house records of a shared customer; same map-driven query as its siblings.
     */
    @GET("v2/myshare/shareCustomerDetailNewHouse")
    Flowable<ApiBaseEntity<ShareCustomerDetailNewHouseBean>> getShareCustomerDetailNewHouse(@QueryMap Map<String, Object> params);

    /**
     * Old-house records of a shared customer, the last of the four shared-customer detail calls.
     */
    @GET("v2/myshare/shareCustomerDetailOldHouse")
    Flowable<ApiBaseEntity<ShareCustomerDetailOldHouseBean>> getShareCustomerDetailOldHouse(@QueryMap Map<String, Object> params);

    /**
     * Lists simulated phone-bill call entries. The path keeps its trailing slash, so the request
     * goes to detailList/ exactly as written.
     */
    @GET("v2/SimulationPhoneBill/detailList/")
    Flowable<ApiBaseEntity<SimulationPhoneBillDetailCallBean>> getSimulationPhoneBillCall(@QueryMap Map<String, Object> params);

    /**
     * Detail of one simulated phone bill; the path also ends in a slash, and the slash is sent as
     * written.
     */
    @GET("v2/SimulationPhoneBill/detail/")
    Flowable<ApiBaseEntity<SimulationPhoneBillDetailInfoBean>> getSimulationPhoneBillDetailInfo(@QueryMap Map<String, Object> params);

    /**
     * Lists simulated phone bills with a String-only map, unlike its two siblings that accept
     * Object values, so numbers must be put in as text.
     */
    @GET("v2/SimulationPhoneBill/list/")
    Flowable<ApiBaseEntity<SimulationPhoneBillBean>> getSimulationPhoneBillList(@QueryMap Map<String, String> params);

    /**
     * Agent qualification detail from the statistics group, whose paths start with "statistics/"
     * and carry no version prefix.
     */
    @GET("statistics/CommissionReportForms/agentQualifiedDetail")
    Flowable<ApiBaseEntity<StatisticsAgentQualifiedDetailBean>> getStatisticsAgentQualifiedDetail(@QueryMap Map<String, Object> params);

    /**
     * Commission-based statistics detail; the filters come from the caller's map and are encoded
     * as query values.
     */
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCommission")
    Flowable<ApiBaseEntity<StatisticsDetailByCommissionBean>> getStatisticsCommissionNewStatisticsDetailByCommission(@QueryMap Map<String, Object> params);

    /**
     * Commission list detail. The old-house count list below decodes into this same
     * StatisticsCommissionNewStatisticsDetailByCommissionListBean.
     */
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCommissionList")
    Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> getStatisticsCommissionNewStatisticsDetailByCommissionList(@QueryMap Map<String, Object> params);

    /**
     * New-house count list detail, decoded into StatisticsDetailByCountListByNewBean.
     */
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCountListByNew")
    Flowable<ApiBaseEntity<StatisticsDetailByCountListByNewBean>> getStatisticsCommissionNewStatisticsDetailByCountListByNew(@QueryMap Map<String, Object> params);

    /**
     * Old-house count list detail. It reuses the commission-list bean from the call two above
     * instead of a bean of its own.
     */
    @GET("statistics/CommissionReportForms/newStatisticsDetailByCountListByOld")
    Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> getStatisticsCommissionNewStatisticsDetailByCountListByOld(@QueryMap Map<String, Object> params);

    /**
     * Cost proportion by actual commission. All three cost-proportion calls decode into
     * CostProportionByQuantityBean, so one chart model can take any of them.
     */
    @GET("statistics/CommissionReportForms/costProportionByActualCommission")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsCommissionReportFormsCostProportionByActualCommission(@QueryMap Map<String, Object> params);

    /**
     * Cost proportion by contract commission; same bean as the actual-commission and quantity
     * variants.
     */
    @GET("statistics/CommissionReportForms/costProportionByContractCommission")
    Flowable<ApiBaseEntity<CostProportionByQuantityBean>> getStatisticsCommissionReportFormsCostProportionByContractCommission(@QueryMap Map<String, Object> params);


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

    /**
     * A no-argument overload of getStoreList: Java picks this one when no map is passed, and it
     * reads a different path (v2/Statistics/storeList) into a different item type than the map
     * version below.
     */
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

    /**
     * Lists units of one building, identified by the same community_id and build_name pair that
     * getBuildCompleteTime takes, optionally narrowed by keyword.
     */
    @GET("v2/house/getUnitInfo")
    Flowable<ApiBaseEntity<List<UnitInfoBean>>> getUnitInfo(@Query("community_id") int community_id, @Query("build_name") String build_name, @Query("keyword") String keyword);

    /**
     * Returns the upload size limit as a boxed Integer, so check for null before using it as an
     * int; auto-unboxing a null payload throws NullPointerException.
     */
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

    /**
     * Looks up the store manager for a user id sent as the String uid from a root-relative path; a
     * null uid drops the key.
     */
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


    /**
     * 用户登录验证
     * @param map 登录需验证的参数
     * @return
     */
    @FormUrlEncoded
    @POST("v2/login")
    Flowable<ApiBaseEntity<UserEntity>> login(@FieldMap Map<String, Object> map);

    /**
     * Logs out with a bare GET to a v3 path; the request carries no parameters of its own, and the
     * raw result has no typed payload.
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

    /**
     * Sends the invitee handling decision as a form POST built from the map; the data part comes
     * back as a String.
     */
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
    /**
     * Counterpart of newHouseCustomerReport for one house and several customers: new_customer is a
     * single string the caller must serialize beforehand, and new_house_id is an int that is
     * always sent. The time key is reporting_time here but report_time in the multi-house version.
     */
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
     * Decodes into the same OldHouseSwitchPlsBean as oldHouseOwnerTel, but it is a form POST with
     * house_id in the body rather than a GET query; house_id is an int and always included.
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
     * Fetches exam results as the same list of OldHouseExamEditBean that oldHouseExamEdit returns,
     * so the edit and result screens share one item type.
     */
    @GET("v2/OldHouseExam/getResult")
    Flowable<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>> oldHouseExamGetResult(@Query("id") int id);

    /**
     * Pages exam records from a map of filters into ExamRecordBean.
     */
    @GET("v2/OldHouseExam/list")
    Flowable<ApiBaseEntity<ExamRecordBean>> oldHouseExamList(@QueryMap Map<String,Object> map);

    /**
     * Submits answers for one exam. answer is a single string, so several answers must be joined
     * by the caller; a null answer drops that field, but id is always sent, so the form is never
     * empty.
     */
    @FormUrlEncoded
    @POST("v2/OldHouseExam/runEdit")
    Flowable<ApiBaseEntity> oldHouseExamRunEdit(@Field("id") int id, @Field("answer") String answer);

    /**
     * Fetches exam ranking statistics into ExamRankBean using the caller's map as the query.
     */
    @GET("v2/OldHouseExam/statistics")
    Flowable<ApiBaseEntity<ExamRankBean>> oldHouseExamStatistics(@QueryMap Map<String,Object> map);

    /*============================签约报备============================*/

    @GET("v3/oldHouseSignReport/signGroupList")
    Flowable<ApiBaseEntity<OldHouseSignReportListBean>> oldHouseSignGroup(@QueryMap Map<String,String> map);

    /**
     * Lists sign reports into the same OldHouseSignReportListBean as the group list above, so both
     * lists share one row type.
     */
    @GET("v3/oldHouseSignReport/list")
    Flowable<ApiBaseEntity<OldHouseSignReportListBean>> oldHouseSignReport(@QueryMap Map<String,String> map);

    /**
     * Adds a sign report by posting the map as a form; a null value in the map makes the request
     * fail to build.
     */
    @FormUrlEncoded
    @POST("v3/oldHouseSignReport/add")
    Flowable<ApiBaseEntity<Object>> oldHouseSignReportAdd(@FieldMap Map<String,Object> map);

    /**
     * Confirms a sign report. id is always sent, while reply is dropped from the form if it is
     * null.
     */
    @FormUrlEncoded
    @POST("v3/oldHouseSignReport/confirm")
    Flowable<ApiBaseEntity> oldHouseSignReportConfirm(@Field("id") int id, @Field("reply") String reply);

    /**
     * Loads one sign report by id into OldHouseSignReportBean.
     */
    @GET("v3/oldHouseSignReport/detail")
    Flowable<ApiBaseEntity<OldHouseSignReportBean>> oldHouseSignReportDetail(@Query("id") int id);

    /*============================巡店============================*/

    @GET("v2/patrolstore/recordList")
    Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> patrolstoreRecordList(@QueryMap Map<String,Object> map);

    /**
     * Adds a patrol-store record by posting the map as a form; the raw result carries no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("v2/patrolstore/runadd")
    Flowable<ApiBaseEntity> patrolstoreRunAdd(@FieldMap Map<String,Object> map);

    /**
     * Patrol-store statistics, decoded into the same PatrolStoreRecordListBean as the record list
     * above.
     */
    @GET("v2/patrolstore/statistical")
    Flowable<ApiBaseEntity<PatrolStoreRecordListBean>> patrolstoreStatistical(@QueryMap Map<String,Object> map);

    /*============================绩效考核============================*/

    @GET("v2/Performance/list")
    Flowable<ApiBaseEntity<MyPerformanceListBean>> performanceApprovalList(@Query("page") int page,
                                                                           @Query("status") int status,
                                                                           @Query("month") String month);

    /**
     * Submits a performance approval decision as a form built from the map.
     */
    @FormUrlEncoded
    @POST("v2/Performance/approveRun")
    Flowable<ApiBaseEntity> performanceApproveRun(@FieldMap Map<String,Object> map);

    /**
     * Fetches the performance coefficient and rating configuration with no parameters.
     */
    @GET("v2/Performance/baseConfig")
    Flowable<ApiBaseEntity<PerformanceCoefficientRatingBean>> performanceBaseConfig();

    /**
     * Loads one performance record by id into PerformanceDetailBean.
     */
    @GET("v2/Performance/detail")
    Flowable<ApiBaseEntity<PerformanceDetailBean>> performanceDetail(@Query("id") int id);

    /**
     * Pages the user's own performance records by month, sharing MyPerformanceListBean with the
     * approval list above; a null month is omitted.
     */
    @GET("v2/Performance/myList")
    Flowable<ApiBaseEntity<MyPerformanceListBean>> performanceMyList(@Query("page") int page, @Query("month") String month);

    /**
     * Sends the user's own confirmation of a performance record as a form POST.
     */
    @FormUrlEncoded
    @POST("v2/Performance/oneselfConfirm")
    Flowable<ApiBaseEntity> performanceOneselfConfirm(@FieldMap Map<String,Object> map);

    /**
     * Reads the performance method as a String; readPerformanceMethod further down hits the same
     * path but decodes into PerformanceDetailBean, so pick the method whose type matches how the
     * data will be used.
     */
    @GET("v2/Performance/readPerformanceMethod")
    Flowable<ApiBaseEntity<String>> performanceReadPerformanceMethod();

    /**
     * Fetches the post specification into ShowPostSpecificationBean with no parameters.
     */
    @GET("v2/Performance/showPostSpecification")
    Flowable<ApiBaseEntity<ShowPostSpecificationBean>> performanceShowPostSpecification();

    /**
     * Returns the performance units as a plain List of strings.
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

    /**
     * Marks a reserved viewing as accompanied. This and the three calls below all post form maps
     * to the OldHouseReserveSee group and return the raw envelope.
     */
    @POST("v2/OldHouseReserveSee/accompany")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeAccompany(@FieldMap Map<String, Object> params);

    /**
     * Cancels a reserved viewing; the reservation key comes from the caller's map.
     */
    @POST("v2/OldHouseReserveSee/cancelSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeCancelSee(@FieldMap Map<String, Object> params);

    /**
     * Confirms that a reserved viewing took place, via a form POST.
     */
    @POST("v2/OldHouseReserveSee/confirmSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeConfirmSee(@FieldMap Map<String, Object> params);

    @POST("v2/OldHouseReserveSee/reserveSee")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postOldHouseReserveSeeReserveSee(@FieldMap Map<String, Object> params);

    /**
     * Confirms a quantitative department deduction; it is the counterpart of
     * postDailyDeductDeptStatisticsConfirm for the quantitative kind.
     */
    @POST("v2/Statistics/quantitativeDeductDeptStatisticsConfirm")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postQuantitativeDeductDeptStatisticsConfirm(@FieldMap Map<String, Object> params);

    /**
     * Requests a receipt refund from a root-relative path; progress is then read with
     * getReceiptPefundProgress.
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
     * Posts a follow-up for a shared customer; the records it adds are listed by
     * getShareCustomerDetailFollow.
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
     * Submits a transfer application. The GET /v2/personnelChangeApply/add call reads the form
     * data, and this one posts to runAdd.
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
     * Requests a withdrawal as a form POST; the records appear in getWithdrawRecord.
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
     * Approves several work-rest arrangements at once, where postWorkRestArrangePass handles a
     * single one.
     */
    @POST("/v2/attendance/workRestArrangePassMore")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postWorkRestArrangePassMore(@FieldMap Map<String, Object> params);

    /**
     * Rejects a work-rest arrangement via a form built from the map.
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
     * Root-relative delete; delJobSummary posts to v2/workSummary/delete without the leading
     * slash, so the two reach the same URL only when the base URL's path is "/".
     */
    @POST("/v2/workSummary/delete")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postworkSummaryDelete(@FieldMap Map<String, Object> params);
    
    /**
     * Deletes a work summary through the user_delete path from the host root.
     */
    @POST("/v2/workSummary/user_delete")
    @FormUrlEncoded
    Flowable<ApiBaseEntity> postworkSummaryUserDelete(@FieldMap Map<String, Object> params);

    /**
     * Agent score for a date type. The user key is spelled usr_id as declared, and both ints are
     * always sent.
     */
    @GET("v2/quantitativeStatistics/agentScore")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAgentScoreBean>> quantitativeStatisticsAgentScore(@Query("date_type") int date_type, @Query("usr_id") int usr_id);

    /**
     * Agent task progress, using the same date_type and usr_id pair as the agent score call.
     */
    @GET("v2/quantitativeStatistics/agentTask")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAgentTaskBean>> quantitativeStatisticsAgentTask(@Query("date_type") int date_type, @Query("usr_id") int usr_id);

    /**
     * Assessment across all stores for a date type; a null keyword is omitted.
     */
    @GET("v2/quantitativeStatistics/allStoreAssess")
    Flowable<ApiBaseEntity<QuantitativeStatisticsAllStoreAssessBean>> quantitativeStatisticsAllStoreAssess(@Query("date_type") int date_type, @Query("keyword") String keyword);

    /**
     * Scores across all stores, taking the same two parameters as the assessment call above.
     */
    @GET("v2/quantitativeStatistics/allStoreScore")
    Flowable<ApiBaseEntity<QunatitativeStatisticsAllStoreBean>> quantitativeStatisticsAllStoreScore(@Query("date_type") int date_type, @Query("keyword") String keyword);

    /**
     * Lists groups for one department as a bare list, for use with the group_id parameter of the
     * store calls below.
     */
    @GET("v2/quantitativeStatistics/groupList")
    Flowable<ApiBaseEntity<ArrayList<QuantitativeStatisticsGroupListBean>>> quantitativeStatisticsGroupList(@Query("department_id") int department_id);

    /**
     * The user's own score for a date type; no user key is sent.
     */
    @GET("v2/quantitativeStatistics/myScore")
    Flowable<ApiBaseEntity<MyQuantificationScore>> quantitativeStatisticsMyScore(@Query("date_type") int date_type);

    /**
     * Date configuration for scores of the given usr_id, decoded into MyScoreDateConfigBean.
     */
    @GET("v2/quantitativeStatistics/myScoreDateConfig")
    Flowable<ApiBaseEntity<MyScoreDateConfigBean>> quantitativeStatisticsMyScoreDateConfig(@Query("usr_id") int usr_id);

    /**
     * The user's own task progress for a date type.
     */
    @GET("v2/quantitativeStatistics/myTask")
    Flowable<ApiBaseEntity<MyQuantifictionMyTaskBean>> quantitativeStatisticsMyTask(@Query("date_type") int date_type);

    /**
     * Date configuration for tasks; it shares MyScoreDateConfigBean with the score configuration
     * call.
     */
    @GET("v2/quantitativeStatistics/myTaskDateConfig")
    Flowable<ApiBaseEntity<MyScoreDateConfigBean>> quantitativeStatisticsMyTaskDateConfig(@Query("usr_id") int usr_id);

    /**
     * Store assessment narrowed by department and group; all three ints are always sent, so a
     * group must be chosen or a placeholder value passed.
     */
    @GET("v2/quantitativeStatistics/storeAssess")
    Flowable<ApiBaseEntity<QuantitativeStatisticsStoreAssessBean>> quantitativeStatisticsStoreAssess(@Query("date_type") int date_type, @Query("department_id") int department_id, @Query("group_id") int group_id);

    /**
     * Store score, using the same three filters as the store assessment.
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
     * Approves or rejects a report. id and status are always sent, while reject_reason and
     * additional_info are dropped from the form when null.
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
     * Resubmits a discount for a new-house deal as a form POST built from the map.
     */
    @FormUrlEncoded
    @POST("v2/newHouseDeal/resubmitDiscount")
    Flowable<ApiBaseEntity> resubmitDiscount(@FieldMap Map<String, Object> params);

    /**
     * Sends the certificate order object as the request body, serialized by the converter on the
     * Retrofit instance; runEditCertificateOrder takes the same entity type.
     */
    @POST("prod-api/api/app/order/runAdd")
    Flowable<ApiBaseEntity> runAddCertificateOrder(@Body EditCertificateSubmitEntity entity);

    /**
     * Adds a fee settlement by serializing the entity as the request body rather than as form
     * fields.
     */
    @POST("prod-api/api/app/feeSettlement/runAdd")
    Flowable<ApiBaseEntity> runAddFeeSettlement(@Body FeeSettlementAddEntity entity);

    /**
     * Adds a house survey by posting the map to a root-relative path; oldHouseSurvey reads survey
     * data for a house.
     */
    @FormUrlEncoded
    @POST("/v2/OldHouseFollow/runAddOldHouseSurvey")
    Flowable<ApiBaseEntity<Object>> runAddOldHouseSurvey(@FieldMap Map<String, Object> params);

    /**
     * Edits a certificate order with the same entity type used to add one; only the path tells the
     * server which action is meant.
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
     * Saves percentage splits for a deal. list and del_list are strings the caller must serialize,
     * and the deal id and both auditor ids are ints that are always sent.
     */
    @FormUrlEncoded
    @POST("v3/newHouseAgr/savePercentageList")
    Flowable<ApiBaseEntity<Object>> savePercentageList(@Field("list") String list, @Field("deal_id") int deal_id, @Field("del_list") String del_list, @Field("storemanager_auditor") int storemanager_auditor, @Field("seniormanager_auditor") int seniormanager_auditor);

    /**
     * Binds the secretary service and returns a String payload.
     */
    @GET("v2/Secretary/bind")
    Flowable<ApiBaseEntity<String>> secretaryBind();

    /**
     * Returns the bind state as a boxed Integer; check it for null before unboxing to avoid a
     * NullPointerException.
     */
    @GET("v2/Secretary/checkBind")
    Flowable<ApiBaseEntity<Integer>> secretaryCheckBind();

    /**
     * Publishes one item by id and returns SecretaryPublishUrlBean.
     */
    @GET("v2/Secretary/publish")
    Flowable<ApiBaseEntity<SecretaryPublishUrlBean>> secretaryPublish(@Query("id") int id);

    /**
     * Pages secretary statistics with a map of filters.
     */
    @GET("v2/Secretary/statsList")
    Flowable<ApiBaseEntity<MySecretaryStatsListBean>> secretaryStatsList(@QueryMap Map<String, Object> params);

    /**
     * Fetches secretary totals with no parameters.
     */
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
     * Sets who settles an order, posting both id and settlementBy as always-present int fields
     * with the camelCase keys used by the prod-api paths.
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
     * Sends feedback. type is always included, and a null content drops that field from the form.
     */
    @FormUrlEncoded
    @POST("v2/user/feedback")
    Flowable<ApiBaseEntity<Object>> submitSuggest(@Field("type") int type, @Field("content") String content);

    /**
     * Submits a work schedule as a form; getWorkSchedule reads schedules from the same attendance
     * group.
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
     * Positional form with 43 fields: the 17 int fields are always sent, even as 0, while any of
     * the 26 String fields passed as null is left out of the body. Ranges such as square_start and
     * square_stop are strings, so the caller formats the numbers; swapping two adjacent Strings
     * still compiles, so the map overload below is easier to extend.
     */
    @FormUrlEncoded
    @POST("v2/oldCustomer/runForm")
    Flowable<ApiBaseEntity<Object>> upLoadCustomer2(@Field("id") String id, @Field("customer_id") String customer_id, @Field("serial_number") String serial_number, @Field("name") String name, @Field("sex") int sex, @Field("tel") String tel, @Field("transaction_type") int transaction_type, @Field("intentions_degree") int intentions_degree, @Field("type") int type, @Field("status") int status, @Field("room_count") int room_count, @Field("hall_count") int hall_count, @Field("toilet_count") int toilet_count, @Field("balcony_count") int balcony_count, @Field("square_start") String square_start, @Field("square_stop") String square_stop, @Field("budget_start") String budget_start, @Field("budget_stop") String budget_stop, @Field("intentions_area_id") String intentions_area_id, @Field("building_id") String building_id, @Field("intention_usage_id") int intention_usage_id, @Field("decorate_id") int decorate_id, @Field("toward_id") int toward_id, @Field("assort_id") String assort_id, @Field("floor_start") String floor_start, @Field("floor_end") String floor_end, @Field("pay_id") int pay_id, @Field("down_payment") String down_payment, @Field("pay_commission_id") int pay_commission_id, @Field("customer_source") int customer_source, @Field("worker_type_id") int worker_type_id, @Field("situation_id") int situation_id, @Field("intention_id") String intention_id, @Field("pay_cost") String pay_cost, @Field("remark") String remark, @Field("sec_tel") String sec_tel, @Field("th_tel") String th_tel, @Field("address") String address, @Field("deadline") String deadline, @Field("contact") String contact, @Field("contact_tel") String contact_tel, @Field("identity_card") String identity_card, @Field("share_customer_id") String share_customer_id);

    /**
     * Map overload of the method above; it and upLoadCustomer all post to v2/oldCustomer/runForm,
     * and Java picks this one when a Map is passed.
     */
    @FormUrlEncoded
    @POST("v2/oldCustomer/runForm")
    Flowable<ApiBaseEntity<Object>> upLoadCustomer2(@FieldMap Map<String, Object> params);

    /**
     * Uploads one multipart part. The annotation has no name, so the caller must build the part
     * with its own form-data name and file name, for example with
     * MultipartBody.Part.createFormData.
     */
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
     * Updates the bank card with a form built from the map; unbindBankCard removes it with a
     * body-less POST.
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
     * Updates the progress of a new-house deal through a form POST.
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
     * Each map key becomes a part name and each RequestBody its content. uploadImgsObject below
     * posts to the same path and differs only in decoding the payload as Object instead of String.
     */
    @Multipart
    @POST("v2/upload/multi")
    Observable<ApiBaseEntity<String>> uploadImgs(@PartMap Map<String, RequestBody> params);

    /**
     * Same multi-file upload as uploadImgs, but the payload is declared as Object, so it is read
     * without a fixed bean type.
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
