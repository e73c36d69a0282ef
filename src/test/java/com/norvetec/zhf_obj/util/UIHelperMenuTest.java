/*
 * Runs one parameterized Robolectric case for each distinct menu alias in the bundled menu.json
 * resource. The main activity is built, and the alias is found in the static menu lists that
 * activity holds. The test then calls UIHelper.menu with that bean, reads the intent that call
 * started, checks the started class's simple name against the SCREENS table, and finally builds
 * that activity from the same intent. aliases() and collect() walk the JSON; find() walks the
 * beans the screen actually loaded, so an alias must appear in both to pass.
 */
package com.norvetec.zhf_obj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.server.SignedIn;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Every alias of the menu the stand-in serves (GET/v2/menu.json), tapped on the main screen:
 * UIHelper.menu starts the screen that SCREENS names for it, and that screen
 * opens with the intent it was given.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class UIHelperMenuTest {
    /**
     * alias and its screen ("-": none, shopping opens the WeChat mini-program;
     * myPerformance: zhangsan's group 7 gets the managers' screen; college: WebActivity on the
     * address it loads).
     */
    private static final String[] SCREENS = {
            "newHouse NewHouseHomePageActivity, oldHouse OldHouseActivity, rent OldHouseActivity",
            "shop OldHouseActivity, office OldHouseActivity, garage OldHouseActivity",
            "sundry OldHouseActivity, alone ExclusiveHouseActivity, myCustomer MainChildFunctionActivity",
            "myHouse MyHouseSourceActivity, addCustomer MainChildFunctionActivity",
            "addHouse MainChildFunctionActivity, myReport MainChildFunctionActivity",
            "myAgreement MainChildFunctionActivity, myPerformance MyAchievementByMangerActivity",
            "checkIn SignActivity, collection MyCollectionActivity, reportApprove MainChildFunctionActivity",
            "performanceApprove MainChildFunctionActivity, reportChart OperationReportActivity",
            "operationOverview OperationOverviewActivity, loan WebActivity, notice NoticeActivity",
            "chairmanChart NewChairManReportFormActivity, addressBook AddressSortListActivity",
            "houseFocusing MainChildFunctionActivity, workAttendance MainChildFunctionActivity",
            "applyQuitJob DimissionApplyActivity, myOaApproval MainChildFunctionActivity",
            "easyCommunication PaperFileActivity, businessExam MainChildFunctionActivity",
            "exclusiveApproval MainChildFunctionActivity, patrolStore PatrolStoreActivity",
            "patrolStoreStatistic PatrolStoreRecordActivity, houseDatabase DataBankListActivity",
            "easyMarket WebActivity, personnelTransferApply TransferApplyActivity",
            "attendanceWorkRestArrange WorkArrangementActivity, mapfindhouse MapFindHouseActivity",
            "dailyReport DailyReportActivity, guide NoviceGuideListActivity",
            "addNewHouseDealOrder AddNewHouseReportDealSheet",
            "addDistributorNewHouseDealOrder AddNewHouseReportDealSheet",
            "receiptRotaryRecord ReceiptRotaryApproveActivity",
            "certificationOrderManage CertificateOrderActivity, college WebActivity",
            "myQuantitative MyQuantificationActivity, reporterApprove ReporterApproveListActivity",
            "stationedPersonApprove ResidentApproveListActivity",
            "oldHouseSignGroupReport OldHouse_ReportActivity",
            "stationedPersonApproveDeal TransactionDiscountApproveListActivity",
            "newHousePerformanceApprove NewHouseAchievementControllerActivity",
            "oldHousePerformanceApprove OldHouseAchievementControllerActivity",
            "oldHouseConfirm OldHouseConfirmActivity, initiate MyInitiateActivity",
            "myInitiateQuitJob DimissionMyApplyActivity, approvalQuitJob DimissionApprovalActivity",
            "inviteeApprove InviteeReportActivity, executiveInviteeApprove InviteeReportActivity",
            "attendanceLeaveApprove LeaveListActivity, attendanceOvertimeApprove LeaveListActivity",
            "entryApproval EntrantListActivity, addNewHouseCustomer NewHouse_AddEditCustomerActivity",
            "addOldHouseCustomer OldHouse_AddEditCustomerActivity, addOldHouse AddHouseActivity",
            "addRent AddHouseActivity, addRentSale AddHouseActivity, newHouseReport NewHouse_ReportActivity",
            "oldHouseReport OldHouse_ReportActivity, shopReport OldHouse_ReportActivity",
            "officeReport OldHouse_ReportActivity, inviteeReport InviteeReportActivity",
            "oldHouseAgreement MyContractListActivity, shopAgreement MyContractListActivity",
            "officeAgreement MyContractListActivity, helpForAnotherAgreement MyContractListActivity",
            "moneyMatAgreement MyContractListActivity, evaluateAgreement MyContractListActivity",
            "aloneAgreement MyContractListActivity, sincerityAgreement MyContractListActivity",
            "newHousePerformance NewHouseOrderListActivity, houseFocusingSecondHandHouse OldHouseActivity",
            "houseFocusingOldHouseRent OldHouseActivity, houseFocusingShop OldHouseActivity",
            "houseFocusingOffice OldHouseActivity, attendanceClock AttendanceClockActivity",
            "attendanceLeave LeaveActivity, attendanceOvertime LeaveActivity",
            "myAttendanceLeave LeaveListActivity, myAttendanceOvertime LeaveListActivity",
            "exclusiveContractApproval ExclusiveApprovalContractActivity",
            "exclusiveRewardApproval ExclusiveApprovalContractActivity, examSecondHandHouse OldHouseActivity",
            "examRent OldHouseActivity, examShop OldHouseActivity, examOffice OldHouseActivity",
            "personnelTransferApproval TransferApprovalActivity",
            "myInitiatePersonnelTransfer TransferApprovalActivity",
            "attendanceStatistics AttendanceStatisticsActivity, myData ReportFormsActivity",
            "secretary MySecretaryActivity, myShare ShareTotalActivity",
            "myAttendance MyAttendanceStatisticalAnalysisActivity, examRecord ExamRecordActivity",
            "examStatistics ExamRecordActivity, departmentAgreement MainChildFunctionActivity",
            "oldHouseAgreementDepartment MyContractListActivity",
            "shopAgreementDepartment MyContractListActivity",
            "officeAgreementDepartment MyContractListActivity",
            "helpForAnotherAgreementDepartm MyContractListActivity",
            "moneyMatAgreementDepartment MyContractListActivity",
            "evaluateAgreementDepartment MyContractListActivity",
            "aloneAgreementDepartment MyContractListActivity",
            "sincerityAgreementDepartment MyContractListActivity",
            "newhousePerformanceDepartment NewHouseOrderListActivity, oldHouse_shop OldHouseActivity",
            "oldHouseRent_shop OldHouseActivity, checkTransactionPrice WebActivity",
            "myOldHouseReport HouseTipoffListActivity, wage WageActivity",
            "paymentManagement ContractListActivity, sty MyFundActivity",
            "sincerityAgreementRefund SincerityRefundListActitvity",
            "newHouseCustomer NewHouse_CustomerActivity, oldHouseCustomer OldHouse_CustomerActivity",
            "performanceAppraisal AchievementApprovalListActivity, dealNews DealNoticeActivity",
            "myMerit MyAchievementActivity, storeQuantitative StoreQuantificationActivity",
            "myResource MyResourceActivity, myHouseSee MainChildFunctionActivity",
            "myNewHouseSee NewHouseSeeActivity, myOldHouseSee OldHouseSeeActivity",
            "certification AgentOrderListActivity, reportNewHouse NewHouse_ReportCustomerActivity",
            "shopping -, oldHouseQuality OldHouseActivity, oldHouseRentQuality OldHouseActivity",
            "oldHouseFocus OldHouseActivity, oldHouseRentFocus OldHouseActivity",
            "schoolQuery WebSchoolQueryActivity, oldHouseChiave OldHouseActivity",
            "oldHouseRentChiave OldHouseActivity, oldHouseFinancing OldHouseActivity",
            "oldHouseJudicial OldHouseActivity",
            "attendanceWorkRestArrangeApproval WorkAttendanceApproveTotalActivity",
            "storeDistribution StoreDistributionMapActivity, oldhousestoresee OldHouseStoreSeeListActivity",
            "shareFiles ShareFilesListActivity, myCustomerNew MainChildFunctionActivity",
            "myDataNew OperationOverviewActivity, myQuantitativeConfirm MyQuantificationFeeActivity",
            "myStoreDeductionConfirm MyDepDeductListActivity, newHouseCustomer_new NewHouse_CustomerActivity",
            "oldHouseCustomer_new CustomerManagementActivity, myCommissionConfirm PerformanceConfirmActivity",
            "uncollectedcommstats UnCollectedCommissionActivity, addAnxinAgr EditContractInfoActivity",
            "anxinAgr ContractListActivity, addAnxinCustomer EditCustomerActivity",
            "anxinProgress ProgressListActivity, myAnxin MainChildFunctionActivity",
            "myAnxinAgr ContractListActivity, myAnxinCustomer CustomerListActivity",
            "anxinCommissionConfirm AXPerformanceApproveListActivity, myAnxinComm AXMyPerformanceActivity"
    };

    /**
     * The name pattern uses the alias itself, so each case is reported under its alias.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> aliases() throws Exception {
        // A LinkedHashSet keeps the order in which aliases are first met and drops repeats, so an
        // alias listed under two groups still yields a single case.
        Set<String> aliases = new LinkedHashSet<>();
        // If the resource is not on the test classpath, the stream is null and the reader's
        // constructor throws, so the whole class fails before any case runs.
        JsonObject menu = new JsonParser().parse(new InputStreamReader(UIHelperMenuTest.class.getClassLoader()
                .getResourceAsStream("server/GET/v2/menu.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the aliases inside each group's "child" array are collected, not the group's own
        // alias, so top-level groups get no case of their own.
        for (JsonElement group : menu.getAsJsonObject("answer").getAsJsonArray("data")) {
            collect(group.getAsJsonObject(), aliases);
        }
        // the home screen leaves rankList out of its menus (it opens from the rank banner)
        aliases.remove("rankList");
        // The runner takes one Object[] per case; each array holds only the alias, which is passed
        // to the constructor.
        List<Object[]> parameters = new ArrayList<>();
        for (String alias : aliases) {
            parameters.add(new Object[]{alias});
        }
        return parameters;
    }

    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Each runner-made instance tests exactly one alias.
     */
    private final String alias;

    public UIHelperMenuTest(String alias) {
        this.alias = alias;
    }

    @Test
    public void opensItsScreen() throws Throwable {
        // The table is rebuilt for every case. A later pair with the same alias would overwrite an
        // earlier one.
        Map<String, String> screens = new HashMap<>();
        for (String line : SCREENS) {
            // Lines are split on comma-space, then each pair is split on its single space. For
            // example, "shopping -" maps shopping to "-", and "college WebActivity" maps college
            // to WebActivity.
            for (String pair : line.split(", ")) {
                screens.put(pair.split(" ")[0], pair.split(" ")[1]);
            }
        }
        String expected = screens.get(alias);
        // An alias that the JSON serves but SCREENS leaves out fails here, before any activity is
        // built.
        assertNotNull("no screen listed for " + alias, expected);

        // setup() drives the main activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The static menu lists are read only after this call returns.
        signedIn.idle();
        // The beans are searched in this order: mBeansMy, then mMenuListBean, then each group's
        // children in mBeans. find() returns the first match, so an alias present in more than one
        // list is taken from the earliest.
        List<HomeMenuBean.ChildBean> served = new ArrayList<>(MainActivity.mBeansMy);
        served.addAll(MainActivity.mMenuListBean);
        for (HomeMenuBean group : MainActivity.mBeans) {
            served.addAll(group.getChild());
        }
        HomeMenuBean.ChildBean bean = find(served);
        // This fails when the JSON lists an alias but none of the main screen's lists contain it.
        assertNotNull("the main screen did not load " + alias, bean);
        // Any activity started while the main screen was being set up is discarded, so the next
        // started intent can only come from the menu tap below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The bean's own id, alias, title and name are passed, exactly as the main screen's menu
        // would pass them.
        UIHelper.menu(main, bean.getId(), bean.getAlias(), bean.getTitle(), bean.getName());
        signedIn.idle();

        // This is null when UIHelper.menu started no activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // "-" marks an alias that must not start an activity. For these, a null intent passes; any
        // started activity fails.
        if (expected.equals("-")) {
            assertNull(next);
            return;
        }
        // For any other alias a started intent is expected. If next is null, this line throws and
        // the case fails.
        String started = next.getComponent().getClassName();
        // Only the simple name is compared. For example, "x.y.OldHouseActivity" gives
        // lastIndexOf('.') + 1 as the index just past the last dot, leaving "OldHouseActivity".
        assertEquals(expected, started.substring(started.lastIndexOf('.') + 1));
        // The started screen is created from the very intent UIHelper built. Any exception it
        // throws while reading its extras or during setup fails the case, which is why the test
        // declares Throwable.
        Robolectric.buildActivity(Class.forName(started).asSubclass(Activity.class), next).setup();
    }

    /**
     * Searches depth first: each bean is checked before its children, and the first hit in list
     * order wins. It returns null when no bean in the tree carries the alias.
     */
    private HomeMenuBean.ChildBean find(List<HomeMenuBean.ChildBean> beans) {
        for (HomeMenuBean.ChildBean bean : beans) {
            // For example, if the alias sits only in the second child of the first bean, this line
            // recurses into the first bean's children and the hit is returned from there.
            HomeMenuBean.ChildBean found = alias.equals(bean.getAlias()) ? bean : find(bean.getChild());
            // A null from a subtree means no match below it, so the loop moves on to the next
            // sibling.
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Adds the alias of every descendant of item, at any depth, into aliases. Every item in the
     * file, including leaves, must carry a "child" array (possibly empty); if one lacks it,
     * getAsJsonArray returns null and the loop throws.
     */
    private static void collect(JsonObject item, Set<String> aliases) {
        for (JsonElement child : item.getAsJsonArray("child")) {
            aliases.add(child.getAsJsonObject().get("alias").getAsString());
            // The recursion runs after the add, so a parent's alias is placed in the set before
            // its children's aliases; this fixes the order in which cases run.
            collect(child.getAsJsonObject(), aliases);
        }
    }
}
