package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.WebSchoolQueryActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.MainChildFunctionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.MyResourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ReportFormsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WageActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam.ExamRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide.NoviceGuideListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.NewHouseSeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDepDeductListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationFeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.StoreQuantificationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary.MySecretaryActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.MyInitiateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.NewHouseAchievementControllerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseAchievementControllerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseConfirmActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheet;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form.NewChairManReportFormActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive.ExclusiveHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.MapFindHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement.MyAchievementByMangerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement.MyAchievementMainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection.MyCollectionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyContractListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.CustomerManagementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.NewHouse_CustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house.MyHouseSourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report.InviteeReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseHomePageActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.DealNoticeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.DailyReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.OperationReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.PatrolStoreActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.PatrolStoreRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm.PerformanceConfirmActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary.ReceiptRotaryApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form.OperationOverviewActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold.SincerityRefundListActitvity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.ContractListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.MyFundActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount.TransactionDiscountApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.uncollected_commission.UnCollectedCommissionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.AgentOrderListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXMyPerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXPerformanceApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.CustomerListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditContractInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ProgressListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements.AchievementApprovalListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements.MyAchievementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.address_book.AddressSortListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics.AttendanceStatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.data_bank.DataBankListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store.StoreDistributionMapActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.go_out_to_register.SignActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntrantListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.AttendanceClockActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceStatisticalAnalysisActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkArrangementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkAttendanceApproveTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApprovalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionMyApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.share_files.ShareFilesListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferApprovalActivity;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.net.UrlConstants;

/**
 * Menu dispatch that maps a menu alias to the screen or web page it opens.
 */
public class UIHelper {
    private static String mMortgageURL = "https://m.fang.com/tools/daikuan.html";


    /**
     * Opens the screen for one menu entry, chosen only by alias; id, title, name, databankID and
     * databankFlag are read only by the cases that need them. The switch compares alias with
     * String.equals, so a null alias throws NullPointerException, the match is case-sensitive, and
     * an alias with no case opens nothing.
     */
    public static void menu(Context mContext, String id, String alias, String title, String name, String databankID, boolean databankFlag) {
        // Runs before the switch for every call, so it also runs for an alias that matches no
        // case.
        menuRunViews(id);
        switch (alias) {
            case "newHouse":
                //新房
                mContext.startActivity(new Intent(mContext, NewHouseHomePageActivity.class));
                break;
            case "oldHouse":
                //二手房
                OldHouseActivity.start(mContext, 1, 2, 0);
                break;
            case "rent":
                //出租
                OldHouseActivity.start(mContext, 1, 1, 0);
                break;
            case "shop":
                //商铺
                OldHouseActivity.start(mContext, 3, 2, 0);
                break;
            case "office":
                //写字楼
                OldHouseActivity.start(mContext, 2, 2, 0);
                break;
            case "garage":
                //车库
                OldHouseActivity.start(mContext, 4, 2, 0);
                break;
            case "sundry":
                //厂房仓库
                OldHouseActivity.start(mContext, 5, 2, 0);
                break;
            case "alone":
                //独家
                mContext.startActivity(new Intent(mContext, ExclusiveHouseActivity.class));
                break;
            case "myCustomer":
                //我的客源
                MainChildFunctionActivity.start(mContext, "我的客源", "myCustomer");
                break;
            case "myHouse":
                //我的房源
                mContext.startActivity(new Intent(mContext, MyHouseSourceActivity.class));
                break;
            case "addCustomer":
                //上录客源
                MainChildFunctionActivity.start(mContext, "上录客源", "addCustomer");
                break;
            case "addHouse":
                //上录房源
                MainChildFunctionActivity.start(mContext, "上录房源", "addHouse");
                break;
            case "myReport":
                //我的报备
                MainChildFunctionActivity.start(mContext, "我的报备", "myReport");
                break;
            case "myAgreement":
                //我的合同
                MainChildFunctionActivity.start(mContext, "我的合同", "myAgreement");
                break;
            case "myPerformance":
                //我的业绩
                String groupId = "" + UserInfo.getInstance().getUserInfo(mContext).groupId;
                // Group ids 7, 8, 9 and 10 open the manager view of performance; any other value,
                // including one that is missing or unparsable, opens the agent view.
                if ("7".equals(groupId) || "8".equals(groupId) || "9".equals(groupId) || "10".equals(groupId)) {
                    //跳转至主管我的业绩界面
                    mContext.startActivity(new Intent(mContext, MyAchievementByMangerActivity.class));
                } else {
                    //跳转至经纪人个人业绩界面
                    mContext.startActivity(new Intent(mContext, MyAchievementMainActivity.class));
                }
                break;
            case "checkIn":
                //外出签到
                mContext.startActivity(new Intent(mContext, SignActivity.class));
                break;
            case "collection":
                //我的收藏
                mContext.startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case "reportApprove":
                //报备审核
                MainChildFunctionActivity.start(mContext, "报备审批", "reportApprove");
                break;
            case "performanceApprove":
                //业绩审批
                MainChildFunctionActivity.start(mContext, "我的审批", "performanceApprove");
                break;
            case "reportChart":
                //运营报表
                mContext.startActivity(new Intent(mContext, OperationReportActivity.class));
                break;
            case "operationOverview":
                //运营概况
                OperationOverviewActivity.start(mContext);
                break;
            case "loan":
                //贷款
                String url = title;
                // Null or empty falls back to mMortgageURL, so the web view always gets a URL.
                if (StringUtil.isNullOrEmpty(url)) {
                    url = mMortgageURL;
                }
                WebActivity.start(mContext, url, name);
                break;
            case "notice":
                //公告
                NoticeActivity.start(mContext);
                break;
            case "chairmanChart":
                //总裁报表
                Intent intent = new Intent(mContext, NewChairManReportFormActivity.class);
                mContext.startActivity(intent);
                break;
            case "addressBook":
                //通讯录
                mContext.startActivity(new Intent(mContext, AddressSortListActivity.class));
                break;
            case "houseFocusing":
                //聚焦
                MainChildFunctionActivity.start(mContext, "聚焦", "houseFocusing");
                break;
            case "workAttendance":
                //考勤
                MainChildFunctionActivity.start(mContext, "考勤", "workAttendance");
                break;
            case "applyQuitJob":
                //离职申请
                DimissionApplyActivity.start(mContext);
                break;
            case "myOaApproval":
                //我的审批（OA）
                MainChildFunctionActivity.start(mContext, "我的审批", "myOaApproval");
                break;

            case "easyCommunication":
                //易沟通
                mContext.startActivity(new Intent(mContext, PaperFileActivity.class));
                break;
            case "businessExam":
                //默盘
                MainChildFunctionActivity.start(mContext, "默盘", "businessExam");
                break;
            case "exclusiveApproval":
                //独家审核
                MainChildFunctionActivity.start(mContext, "独家审核", "exclusiveApproval");
                break;
            case "patrolStore":
                //门店巡查
                PatrolStoreActivity.start(mContext);
                break;
            case "patrolStoreStatistic":
                //门店巡查统计
                PatrolStoreRecordActivity.start(mContext);
                break;
            case "houseDatabase":
                //房源资料
                DataBankListActivity.start(mContext, "资料库");
                break;
            case "easyMarket":
                //易推广
                String urlMarket = title;
                if (StringUtil.isNullOrEmpty(urlMarket)) {
                    urlMarket = "http://promo.example";
                }
                WebActivity.start(mContext, urlMarket, "易推广");
                break;
            case "personnelTransferApply":
                //人员调动申请
                TransferApplyActivity.start(mContext);
                break;
            case "attendanceWorkRestArrange":
                //加班/请假/调休申请
                WorkArrangementActivity.start(mContext);
                break;
            case "mapfindhouse":
                //随心找房（老房源地图找房）
                MapFindHouseActivity.start(mContext);
                break;

            case "dailyReport":
                //日报
                DailyReportActivity.start(mContext);
                break;
            case "guide":
                //新手报备指引
                NoviceGuideListActivity.start(mContext);
                break;
            case "addNewHouseDealOrder":
                //新建成交单(经纪人)
                AddNewHouseReportDealSheet.start(mContext);
                break;
            case "addDistributorNewHouseDealOrder":
                // 新建成交单(城市经理)
                AddNewHouseReportDealSheet.start(mContext, 2);
                break;
            case "receiptRotaryRecord":
                //收据转单
                ReceiptRotaryApproveActivity.start(mContext);
                break;
            case "certificationOrderManage":
                //证件订单管理
                CertificateOrderActivity.start(mContext);
                break;

            case "college":
                //大学堂
                requestCollegeURL(mContext);
                break;
            case "myQuantitative":
                //我的量化
                MyQuantificationActivity.start(mContext, false);
                break;
            case "reporterApprove":
                //报备审批
                mContext.startActivity(new Intent(mContext, ReporterApproveListActivity.class));
                break;
            case "stationedPersonApprove":
                //常驻人员审批
                mContext.startActivity(new Intent(mContext, ResidentApproveListActivity.class));
                break;
            case "oldHouseSignGroupReport":
                //我的签约存报
                OldHouse_ReportActivity.start(mContext, 1);
                break;
            case "stationedPersonApproveDeal":
                //成交折扣审批
                mContext.startActivity(new Intent(mContext, TransactionDiscountApproveListActivity.class));
                break;
            case "newHousePerformanceApprove":
                //新房业绩审批
                mContext.startActivity(new Intent(mContext, NewHouseAchievementControllerActivity.class)
                        .putExtra("HOUSE_TYPE", "新房"));
                // The "HOUSE_TYPE" extra key is also used with int values in the report cases, so
                // the type the receiving screen reads must match what is put here.
                break;
            case "oldHousePerformanceApprove":
                //二手房业绩审批
                mContext.startActivity(new Intent(mContext, OldHouseAchievementControllerActivity.class)
                        .putExtra("HOUSE_TYPE", "二手房"));
                break;
            case "oldHouseConfirm":
                //二手房提交
                mContext.startActivity(new Intent(mContext, OldHouseConfirmActivity.class));
                break;
            case "initiate":
                //我的发起
                mContext.startActivity(new Intent(mContext, MyInitiateActivity.class));
                break;
            case "myInitiateQuitJob":
                //申请离职
                mContext.startActivity(new Intent(mContext, DimissionMyApplyActivity.class));
                break;
            case "approvalQuitJob":
                //离职审核
                mContext.startActivity(new Intent(mContext, DimissionApprovalActivity.class));
                break;

            case "inviteeApprove":
                //直邀报备审批
                InviteeReportActivity.start(mContext, 3);
                break;
            case "executiveInviteeApprove":
                //总裁邀约报备审批
                InviteeReportActivity.start(mContext, 2);
                break;
            case "attendanceLeaveApprove":
                //请假审批
                LeaveListActivity.start(mContext, 1, name, 2);
                break;
            case "attendanceOvertimeApprove":
                //加班审批
                LeaveListActivity.start(mContext, 2, name, 2);
                break;
            case "entryApproval":
                //入职审核
                EntrantListActivity.start(mContext, "入职申请");
                break;
            case "addNewHouseCustomer":
                //新增新房客源
                mContext.startActivity(new Intent(mContext, NewHouse_AddEditCustomerActivity.class));
                break;
            case "addOldHouseCustomer":
                //新增二手房客源
                OldHouse_AddEditCustomerActivity.start(name, mContext);
                break;

            case "addOldHouse":
                //录二手房房源
                AddHouseData addHouseData1 = new AddHouseData();
                // Only tradeType differs among "addOldHouse", "addRent" and "addRentSale"; keep
                // the databank handling the same in all three.
                addHouseData1.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL;
                // dataBankId is set only when databankFlag is true, so the same databankID can be
                // passed on every call without linking the new listing. The same rule holds for
                // the two cases below.
                if (databankFlag) {
                    addHouseData1.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData1);
                break;
            case "addRent":
                //录出租房源
                AddHouseData addHouseData2 = new AddHouseData();
                addHouseData2.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT;
                if (databankFlag) {
                    addHouseData2.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData2);
                break;
            case "addRentSale":
                //录出租出售房源
                AddHouseData addHouseData5 = new AddHouseData();
                addHouseData5.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL;
                if (databankFlag) {
                    addHouseData5.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData5);
                break;

            case "newHouseReport":
                //新房报备
                mContext.startActivity(new Intent(mContext, NewHouse_ReportActivity.class));
                break;
            case "oldHouseReport":
                //二手房报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", 1)
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", name));
                break;
            case "shopReport":
                //商铺报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", 3));
                break;
            case "officeReport":
                //写字楼报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", 2));
                break;
            case "inviteeReport":
                InviteeReportActivity.start(mContext, 1);
                break;
            case "oldHouseAgreement":
                //二手房合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "2"));
                break;
            case "shopAgreement":
                //商铺合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "3"));
                break;
            case "officeAgreement":
                //写字楼合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "4"));
                break;
            case "helpForAnotherAgreement":
                //代人买合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "7"));
                break;
            case "moneyMatAgreement":
                //定金合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "8"));
                break;
            case "evaluateAgreement":
                //评估合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "9"));
                break;
            case "aloneAgreement":
                //独家合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "5"));
                break;
            case "sincerityAgreement":
                //诚意金合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "6"));
                break;

            case "newHousePerformance":
                //新房成交单
                mContext.startActivity(new Intent(mContext, NewHouseOrderListActivity.class)
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单"));
                break;

            case "houseFocusingSecondHandHouse": {
                //聚焦二手房
                OldHouseActivity.start(mContext, 1, 2, 1);
            }
            break;
            case "houseFocusingOldHouseRent":
                //聚焦出租
            {
                OldHouseActivity.start(mContext, 1, 1, 1);
            }
            break;
            case "houseFocusingShop":
                //聚焦商铺
            {
                OldHouseActivity.start(mContext, 3, 2, 1);
            }
            break;
            case "houseFocusingOffice":
                //聚焦写字楼
            {
                OldHouseActivity.start(mContext, 2, 2, 1);
            }
            break;

            case "attendanceClock":
                //考勤打卡
                AttendanceClockActivity.start(mContext, name);
                break;
            case "attendanceLeave":
                //请假申请
                LeaveActivity.start(mContext, 1, name);
                break;
            case "attendanceOvertime":
                //加班申请
                LeaveActivity.start(mContext, 2, name);
                break;

            case "myAttendanceLeave":
                //我的请假
                LeaveListActivity.start(mContext, 1, name, 1);
                break;
            case "myAttendanceOvertime":
                //我的加班
                LeaveListActivity.start(mContext, 2, name, 1);
                break;
            case "exclusiveContractApproval":
                //新增合同独家审批
                ExclusiveApprovalContractActivity.start(mContext, name, 1);
                break;
            case "exclusiveRewardApproval":
                //悬赏独家审批
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity.start(mContext, name, 2);
                break;
            case "examSecondHandHouse": {
                //默盘二手房
                OldHouseActivity.start(mContext, 1, 2, 2);
            }
            break;
            case "examRent":
                //默盘出租
            {
                OldHouseActivity.start(mContext, 1, 1, 2);
            }
            break;
            case "examShop":
                //默盘商铺
            {
                OldHouseActivity.start(mContext, 3, 2, 2);
            }
            break;
            case "examOffice":
                //默盘写字楼
            {
                OldHouseActivity.start(mContext, 2, 2, 2);
            }
            break;
            case "personnelTransferApproval":
                //异动审核
                TransferApprovalActivity.start(mContext,"异动审核",2);
                break;
            case "myInitiatePersonnelTransfer":
                //我的异动申请
                TransferApprovalActivity.start(mContext,"我的异动申请",1);
                break;
            case "attendanceStatistics":
                //考勤统计
                AttendanceStatisticsActivity.start(mContext);
                break;
            case "myData":
                //我的数据
                mContext.startActivity(new Intent(mContext, ReportFormsActivity.class));
                break;
            case "secretary":
                //我的秘书
                MySecretaryActivity.start(mContext);
                break;
            case "myShare":
                //我的分享
                ShareTotalActivity.start(mContext);
                break;
            case "myAttendance":
                //我的考勤
                MyAttendanceStatisticalAnalysisActivity.start(mContext);
                break;
            case "examRecord":
                //考试记录
                ExamRecordActivity.start(mContext, 1);
                break;
            case "examStatistics":
                //考试统计
                ExamRecordActivity.start(mContext, 2);
                break;
            case "departmentAgreement":
                //门店合同
                MainChildFunctionActivity.start(mContext, name, "departmentAgreement");
                break;
            case "oldHouseAgreementDepartment":
                //二手房门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "2")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "shopAgreementDepartment":
                //商铺门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "3")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "officeAgreementDepartment":
                //写字楼门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "4")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "helpForAnotherAgreementDepartm":
                //代人买门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "7")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "moneyMatAgreementDepartment":
                //定金合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "8")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "evaluateAgreementDepartment":
                //评估合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "9")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "aloneAgreementDepartment":
                //独家合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "5")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "sincerityAgreementDepartment":
                //诚意金合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "6")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "newhousePerformanceDepartment":
                //新房成交单门店合同
                mContext.startActivity(new Intent(mContext, NewHouseOrderListActivity.class)
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "oldHouse_shop":
                //二手房商铺
                OldHouseActivity.start(mContext, 2, 2);
                break;
            case "oldHouseRent_shop":
                //出租商铺
                OldHouseActivity.start(mContext, 1, 1);
                break;
            case "checkTransactionPrice":
                //成交价格查询
                WebActivity.start(mContext, UrlConstants.CheckTransactionPrice, "", false, true);
                break;
            case "myOldHouseReport":
                //我的报备(二手房)
                HouseTipoffListActivity.start(mContext);
                break;

            case "wage":
                //工资
                WageActivity.start(mContext);
                break;
            case "paymentManagement":
                //付款管理
                ContractListActivity.start(mContext);
                break;
            case "sty":
                //我的sty
                MyFundActivity.start(mContext);
                break;
            case "sincerityAgreementRefund"://退款诚意金记录列表
                SincerityRefundListActitvity.start(mContext);
                break;
            case "newHouseCustomer":
                //新房客源
                mContext.startActivity(new Intent(mContext, NewHouse_CustomerActivity.class));
                break;
            case "oldHouseCustomer":
                //二手房客源
                OldHouse_CustomerActivity.start(mContext, "all");
                break;

            case "performanceAppraisal":
                //业绩考核
                AchievementApprovalListActivity.start(mContext);
                break;
            case "dealNews":
                //成交提醒
                DealNoticeActivity.start(mContext);
                break;
            case "myMerit":
                //我的功勋
                MyAchievementActivity.start(mContext);
                break;
            case "storeQuantitative":
                //门店量化
                StoreQuantificationActivity.start(mContext, 0, "", 1, true);
                break;
            case "myResource":
                //我的资源
                MyResourceActivity.start(mContext);
                break;
            case "myHouseSee":
                //我的看房
                MainChildFunctionActivity.start(mContext, name, "myHouseSee");
                break;
            case "myNewHouseSee":
                //我的新房看房
                NewHouseSeeActivity.start(mContext);
                break;
            case "myOldHouseSee":
                //我的二手房看房
                OldHouseSeeActivity.start(mContext);
                break;
            case "certification":
                //证件订单
                AgentOrderListActivity.start(mContext);
                break;
            case "reportNewHouse":
                //我的报备新房-代报客源（录入客源）
                NewHouse_ReportCustomerActivity.start(mContext);
                break;
            case "shopping":
                //跳转到小程序
                String appId = "YOUR_WECHAT_APP_ID";
                // The API object is created for each tap. Launching is attempted only when WeChat
                // is installed; otherwise a short toast is shown and nothing else happens.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                if (api.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    // An empty path opens the mini program's default page.
                    req.path = "";
                    req.miniprogramType = 0;
                    api.sendReq(req);
                } else {
                    com.belsavel.utils.T.showShort(mContext, "请先安装微信。");
                }
                break;
            case "oldHouseQuality":
                //二手房优质房源
                OldHouseActivity.startWithLabel(mContext,2, -1);
                break;
            case "oldHouseRentQuality":
                //出租房源优质
                OldHouseActivity.startWithLabel(mContext,1,-1);
                break;
            case "oldHouseFocus":
                //二手房聚焦
                OldHouseActivity.startWithLabel(mContext,2, -2);
                break;
            case "oldHouseRentFocus":
                //出租房源聚焦
                OldHouseActivity.startWithLabel(mContext,1,-2);
                break;
            case "schoolQuery":
                //学区查询
                WebSchoolQueryActivity.start(mContext, title, name);
                break;
            case "oldHouseChiave":
                //二手房带看委托
                OldHouseActivity.startChiave(mContext, 2);
                break;
            case "oldHouseRentChiave":
                //出租带看委托
                OldHouseActivity.startChiave(mContext, 1);
                break;
            case "oldHouseFinancing":
                //二手房融资
                OldHouseActivity.startFinancing(mContext, 2);
                break;
            case "oldHouseJudicial":
                //二手房司法
                OldHouseActivity.startOldHouseJudicial(mContext,2);
                break;
            case "attendanceWorkRestArrangeApproval":
                //加班、请假、调休审批
                WorkAttendanceApproveTotalActivity.start(mContext);
                break;
            case "storeDistribution":
                //门店分布
                StoreDistributionMapActivity.start(mContext);
                break;
            case "oldhousestoresee":
                //门店带看率
                OldHouseStoreSeeListActivity.start(mContext);
                break;
            case "shareFiles":
                //文件共享
                ShareFilesListActivity.start(mContext,name);
                break;
            case "myCustomerNew":
                //我的客源，新
                MainChildFunctionActivity.start(mContext,name,"myCustomerNew");
                break;
            case "myDataNew":
                //我的数据，新，直接跳转运营概况
                OperationOverViewFilterData filterData=new OperationOverViewFilterData();
                // A user id that cannot be converted to an int becomes 0 in the filter rather than
                // throwing.
                filterData.agentID=ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getId(),0);
                // The user name is put in front of the screen title; if it is null, Java string
                // concatenation gives the text "null" at the start.
                String name_ = UserInfo.getInstance().getUserInfo(mContext).getName();
                OperationOverviewActivity.start(mContext,filterData,name_ + "运营概况",true);
                break;
            case "myQuantitativeConfirm":
                // 我的量化费
                MyQuantificationFeeActivity.start(mContext);
                break;
            case "myStoreDeductionConfirm":
                // 我的门店扣减
                MyDepDeductListActivity.start(mContext);
                break;
            case "newHouseCustomer_new":
                //新房客源,新
                mContext.startActivity(new Intent(mContext, NewHouse_CustomerActivity.class));
                break;
            case "oldHouseCustomer_new":
                //二手房客源
                CustomerManagementActivity.start(mContext);
                break;
            case "myCommissionConfirm":
                // 我的业绩提成(业绩提成确认)
                PerformanceConfirmActivity.start(mContext);
                break;
            case "uncollectedcommstats":
                //未收佣金统计
                UnCollectedCommissionActivity.start(mContext, 0, 0, "", "", "");
                break;
            //金融
            case "addAnxinAgr":
                //提交安鑫金服合同
                EditContractInfoActivity.start("上录安鑫金服合同",mContext);
                break;
            case "anxinAgr":
                //安鑫合同管理
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ContractListActivity.start(mContext,2);
                break;
            case "addAnxinCustomer":
                //录入安鑫客户
                EditCustomerActivity.start(name,mContext,"");
                break;
            case "anxinProgress":
                //安鑫-客户管理-操作进度
                ProgressListActivity.start(mContext,name);
                break;
            case "myAnxin":
                //我的安鑫
                MainChildFunctionActivity.start(mContext,name,"myAnxin");
                break;
            case "myAnxinAgr":
                //安鑫-我的合同
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ContractListActivity.start(mContext,1);
                break;
            case "myAnxinCustomer":
                //安鑫-我的客户
                CustomerListActivity.start(mContext);
                break;
            case "anxinCommissionConfirm":
                //安鑫-业绩提成确认
                AXPerformanceApproveListActivity.start(mContext);
                break;
            case "myAnxinComm":
                //安鑫-我的业绩
                AXMyPerformanceActivity.start(mContext);
                break;
        }
    }
}
