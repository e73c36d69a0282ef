/*
 * Drives an agent's own fee screens: the period list opens a detail where the agent objects with a
 * reason or confirms, and the daily-deduction tab opens a confirm page that turns into a read-only
 * detail once confirmed. Each step builds the next activity from the Intent the previous tap
 * started. signedIn.idle() lets requests and their answers finish before anything is read, and
 * Sent records the request parameters the tests check by endpoint path.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My quantified fees (menu myQuantitativeConfirm): a period's deductions, confirmed or objected to;
 * a daily deduction confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQuantificationFeeTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aPeriodIsConfirmedOrObjectedToWithAReason() throws Throwable {
        Sent sent = Sent.record();
        MyQuantificationFeeActivity fees = Robolectric.buildActivity(MyQuantificationFeeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQuantificationFeeActivity.class)).setup().get();
        signedIn.idle();
        ListView rows = (ListView) fees.findViewById(R.id.listview);
        assertEquals("考核周期：2024-05-13至2024-05-19", Sent.row(rows, 0, R.id.tv_title));
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The period id is an int extra; 0 is only the default for a missing extra, so reading 41
        // shows that the row passed its id.
        assertEquals(41, intent.getIntExtra("id", 0));

        MyQuantificationFeeDetailActivity detail = Robolectric.buildActivity(MyQuantificationFeeDetailActivity.class, intent).setup().get();
        signedIn.idle();
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("50元", ((TextView) detail.findViewById(R.id.tv_total_fee)).getText().toString());

        // an objection needs its reason
        detail.findViewById(R.id.tv_refuse).performClick();
        signedIn.idle();
        Dialog objection = ShadowDialog.getLatestDialog();
        // Confirming with an empty input is refused with a toast, so the same dialog is then
        // filled in and confirmed again.
        objection.findViewById(R.id.dw_confirm).performClick();
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) objection.findViewById(R.id.dw_input)).setText("带看有一组未计入");
        objection.findViewById(R.id.dw_confirm).performClick();
        signedIn.idle();
        // The typed reason travels as the remark parameter of the objection request.
        assertEquals("带看有一组未计入", sent.last("v2/Statistics/quantitativeDeductStatisticsObjection").get("remark"));

        // Confirming also passes through a dialog; the id is sent as the string "41" although the
        // Intent carried an int.
        detail.findViewById(R.id.tv_sure).performClick();
        signedIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        signedIn.idle();
        assertEquals("41", sent.last("v2/Statistics/quantitativeDeductStatisticsConfirm").get("id"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDailyDeductionIsConfirmedAndThenOnlyShown() throws Throwable {
        Activity fees = Screens.open(signedIn, Tools.menu("myQuantitativeConfirm", "我的量化费"));
        // The second tab switches the list to the daily deductions.
        Screens.tap(signedIn, fees.findViewById(R.id.tab2)); // 定量扣款
        ListView rows = (ListView) fees.findViewById(R.id.listview);
        assertEquals("扣款：20元", Sent.row(rows, 0, R.id.tv_content));
        Screens.click(rows, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(detail, "日常扣款确认"));
        // Each fee item reads as name|amount; 15元 and 5元 add up to the 20元 total shown below it
        // and in the list row.
        assertEquals("[未穿工装|15元, 工牌未佩戴|5元]", Screens.rows((RecyclerView) detail.findViewById(R.id.rv_fee)).toString());
        assertEquals("20元", Screens.text(detail, R.id.tv_total_fee));

        Screens.tap(signedIn, detail.findViewById(R.id.tv_sure));
        Screens.tapInDialog(signedIn, R.id.confirm);
        // After confirming, the same activity retitles itself as a detail page and hides its
        // operate bar instead of closing.
        assertTrue(Screens.shows(detail, "日常扣款详情"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_operate).getVisibility());
        // Switching to tab1 and back shows the daily list again, so the row reflects its new 已确认
        // state.
        Screens.tap(signedIn, fees.findViewById(R.id.tab1));
        Screens.tap(signedIn, fees.findViewById(R.id.tab2));
        assertEquals("已确认", Sent.row(rows, 0, R.id.tv_time));
    }
}
