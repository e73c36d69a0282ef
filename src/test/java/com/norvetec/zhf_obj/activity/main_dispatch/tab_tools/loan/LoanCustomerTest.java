/*
 * Walks the loan agency customer screens. A customer is entered in two steps: a form, then an
 * archives screen that the form starts for a result. The customer list offers follow-up and status
 * actions on its rows, and the detail has an edit that leads back to an updated list and detail.
 * Results are checked through the bodies kept under loan_customers, loan_customer_follows,
 * loan_customer_statuses and loan_customer_edits. The local tap() clicks and then idles the
 * session, and choose() follows a tap with Tools.pickOption, so each action settles before the
 * next assertion.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Entering a loan agency customer (menu addAnxinCustomer) and working on one (menu myAnxinCustomer):
 * followed up, given another status, edited.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanCustomerTest {
    /**
     * Provides the signed-in session; the local tap idles it after each click.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * Checks the serial number the new form is given, KH0703, and fills in only the name. Phone
     * and types are left to each test.
     */
    private Activity form() throws Throwable {
        Activity form = Screens.open(signedIn, Tools.menu("addAnxinCustomer", "录入安鑫客户"));
        assertEquals("KH0703", Screens.text(form, R.id.customer_number));
        ((EditText) form.findViewById(R.id.name)).setText("周九");
        return form;
    }

    private void choose(Activity form, int field, int row) throws Throwable {
        tap(form, field);
        Tools.pickOption(signedIn, row);
    }

    @Test
    public void aNewCustomerIsEnteredInTwoSteps() throws Throwable {
        Activity form = form();
        // Submit checks the phone before anything else: an empty one gives one toast and the
        // 7-digit 1390000 another. 13900000009, with both types chosen, goes on.
        tap(form, R.id.submit);
        assertEquals("请填写客户电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mobile)).setText("1390000");
        tap(form, R.id.submit);
        assertEquals("请填写客户正确的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mobile)).setText("13900000009");
        choose(form, R.id.customer_trade_type, 1);
        choose(form, R.id.customer_type, 0);
        // Row 1 of the trade type list is 垫资 and is posted as trade_type 2. Row 0 of customer_type
        // is posted as intention_type 1.
        assertEquals("垫资", Screens.text(form, R.id.customer_trade_type));
        tap(form, R.id.submit);

        // The customer body is read only after the archives step, which the form started for a
        // result, is submitted.
        Activity archives = Screens.open(signedIn, archivesStartedBy(form));
        tap(archives, R.id.submit);
        JsonObject entered = Screens.kept("loan_customers").get(0).getAsJsonObject();
        assertEquals("周九", entered.get("name").getAsString());
        assertEquals("13900000009", entered.get("tel").getAsString());
        assertEquals("KH0703", entered.get("serial_number").getAsString());
        assertEquals("2", entered.get("trade_type").getAsString());
        assertEquals("1", entered.get("intention_type").getAsString());
        // sex is posted as 1 although this test never sets it.
        assertEquals("1", entered.get("sex").getAsString());
        assertTrue(archives.isFinishing());
        // Once the archives finish, the customer list is the next screen started.
        assertEquals(CustomerListActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void aKnownPhoneStopsTheEntryWithTheServersMessage() throws Throwable {
        Activity form = form();
        ((EditText) form.findViewById(R.id.mobile)).setText("13900000007");
        choose(form, R.id.customer_trade_type, 0);
        choose(form, R.id.customer_type, 0);
        // With a phone already on record, submit shows the server's message naming the agent who
        // entered it. No archives step is started, so the helper returns null.
        tap(form, R.id.submit);
        assertTrue(Tools.shows("该客户已存在，录入人：张三"));
        assertNull(archivesStartedBy(form));
    }

    @Test
    public void aCustomerIsFollowedUpAndGivenAnotherStatus() throws Throwable {
        Activity customers = Screens.open(signedIn, Tools.menu("myAnxinCustomer", "安鑫-我的客户"));
        ListView list = (ListView) customers.findViewById(R.id.listview);
        assertEquals(2, Screens.rows(list).size());

        // The follow and status buttons sit on the row view and are clicked there, while clicking
        // the row itself opens the detail, as the edit test does.
        Screens.row(list, 0).findViewById(R.id.tv_write_follow).performClick();
        Activity follow = Screens.open(signedIn, Screens.next());
        tap(follow, R.id.tv_submit);
        // An empty follow-up is refused with a toast before content is filled in.
        assertEquals("请填写跟进内容", ShadowToast.getTextOfLatestToast());
        ((EditText) follow.findViewById(R.id.et_content)).setText("客户已提交银行流水");
        tap(follow, R.id.tv_submit);
        JsonObject followed = Screens.kept("loan_customer_follows").get(0).getAsJsonObject();
        assertEquals("701", followed.get("customer_id").getAsString());
        assertEquals("客户已提交银行流水", followed.get("content").getAsString());
        assertTrue(follow.isFinishing());

        // The same row, customer 701, is used for the status change after the follow-up screen has
        // finished.
        Screens.row(list, 0).findViewById(R.id.tv_update_status).performClick();
        Activity status = Screens.open(signedIn, Screens.next());
        assertEquals("有效", Screens.text(status, R.id.tv_status));
        tap(status, R.id.tv_status);
        // Tag 1 in the status dialog is 无效, and it is posted as status 2 together with the remark.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        assertEquals("无效", Screens.text(status, R.id.tv_status));
        ((EditText) status.findViewById(R.id.et_remark)).setText("已在他行办理");
        tap(status, R.id.tv_submit);
        JsonObject changed = Screens.kept("loan_customer_statuses").get(0).getAsJsonObject();
        assertEquals("701", changed.get("id").getAsString());
        assertEquals("2", changed.get("status").getAsString());
        assertTrue(status.isFinishing());
    }

    @Test
    public void aCustomersDetailIsEditedAndShowsTheChange() throws Throwable {
        Activity customers = Screens.open(signedIn, Tools.menu("myAnxinCustomer", "安鑫-我的客户"));
        Screens.click((ListView) customers.findViewById(R.id.listview), 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals("钱七", Screens.text(detail, R.id.name));
        assertEquals("先生", Screens.text(detail, R.id.sex));

        tap(detail, R.id.edit_cus_info);
        Activity edit = Screens.open(signedIn, Screens.next());
        // The edit screen is filled in from the customer, including trade type 贷款, and only the
        // name is changed.
        assertEquals("钱七", Screens.text(edit, R.id.name));
        assertEquals("贷款", Screens.text(edit, R.id.customer_trade_type));
        ((EditText) edit.findViewById(R.id.name)).setText("钱七强");
        tap(edit, R.id.submit);
        Activity archives = Screens.open(signedIn, archivesStartedBy(edit));
        // The archives step is filled in as well, with occupation 教师.
        assertEquals("教师", Screens.text(archives, R.id.et_occupation));
        tap(archives, R.id.submit);
        JsonObject edited = Screens.kept("loan_customer_edits").get(0).getAsJsonObject();
        assertEquals("701", edited.get("id").getAsString());
        assertEquals("钱七强", edited.get("name").getAsString());

        // After the archives submit the list is the next screen started, and it shows the new
        // name. Reopening the detail with its original intent shows the new name too, and sex
        // stays 先生.
        Activity list = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.rows((ListView) list.findViewById(R.id.listview)).get(0).contains("钱七强"));
        Activity again = Screens.open(signedIn, detail.getIntent());
        assertEquals("钱七强", Screens.text(again, R.id.name));
        assertEquals("先生", Screens.text(again, R.id.sex));
    }

    @Test
    public void aCustomerWithoutSexOrIntentionTypeOpensAndItsRemarkIsEdited() throws Throwable {
        // Customer 703 is opened directly by id. It has no sex, shown as empty text, so the edit
        // chooses customer_type before it submits.
        Activity detail = Screens.open(signedIn, new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("id", "703"));
        assertEquals("吴十", Screens.text(detail, R.id.name));
        assertEquals("", Screens.text(detail, R.id.sex));

        tap(detail, R.id.edit_cus_info);
        Activity edit = Screens.open(signedIn, Screens.next());
        choose(edit, R.id.customer_type, 0);
        tap(edit, R.id.submit);
        Activity archives = Screens.open(signedIn, archivesStartedBy(edit));
        // The archives remark is filled in from the customer, and the changed remark is posted
        // with id 703.
        assertEquals("电话咨询", Screens.text(archives, R.id.et_remark));
        ((EditText) archives.findViewById(R.id.et_remark)).setText("已提交收入证明");
        tap(archives, R.id.submit);
        JsonObject edited = Screens.kept("loan_customer_edits").get(0).getAsJsonObject();
        assertEquals("703", edited.get("id").getAsString());
        assertEquals("已提交收入证明", edited.get("remark").getAsString());
    }

    /** The second step the form started, if it did. */
    private static Intent archivesStartedBy(Activity form) {
        // Reads the intents started for a result one by one and returns the first one aimed at
        // EditCustomerArchivesActivity. Robolectric's getNextStartedActivityForResult removes each
        // intent it returns, so a second call for the same form would not find it again.
        for (ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult(); started != null;
                started = shadowOf(form).getNextStartedActivityForResult()) {
            if (EditCustomerArchivesActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        return null;
    }

    private void tap(Activity activity, int id) throws Throwable {
        // Clicks the view directly and then idles the session, so whatever the click scheduled has
        // run before the test reads the screen.
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
