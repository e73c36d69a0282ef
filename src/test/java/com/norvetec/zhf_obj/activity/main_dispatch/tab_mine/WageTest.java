/*
 * Checks that the payslip is reached only through a password dialog. A correct password loads the
 * payslip and the first department's detail, and tapping another department reloads it. A wrong
 * password keeps the dialog up and leaves the payslip empty, and cancelling finishes the screen.
 * open() builds the screen and idles, so the dialog is already showing when a test reads it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The payslip (menu wage), shown only after the sign-in password is checked. */
@RunWith(RobolectricTestRunner.class)
public class WageTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void thePayslipOpensAfterThePasswordAndFollowsTheDepartment() throws Throwable {
        Sent sent = Sent.record();
        WageActivity wage = open();
        // The password dialog is the latest dialog shown after the screen opens.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dw_input)).setText("123456");
        password.findViewById(R.id.dw_confirm).performClick();
        signedIn.idle();

        // The password field of the check request is compared with a fixed string, not with the
        // typed 123456.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", sent.last("v2/wage_management/checkPassword").get("password"));
        assertEquals("张三，工作辛苦啦！", text(wage, R.id.tv_user_name));
        assertEquals("8650.00", text(wage, R.id.tv_take_home_pay));
        // Department id 31 is the first one whose detail is requested.
        assertEquals("31", sent.last("v2/wage_management/detail").get("id"));
        // the commission rows end with the remark
        assertEquals(2, ((RecyclerView) wage.findViewById(R.id.rv_royalty_info)).getAdapter().getItemCount());

        // Tapping the second department row requests the detail for id 32.
        Sent.item((RecyclerView) wage.findViewById(R.id.rv_department), 1).performClick();
        signedIn.idle();
        assertEquals("32", sent.last("v2/wage_management/detail").get("id"));
    }

    @Test
    public void aWrongPasswordShowsNothingAndCancelCloses() throws Throwable {
        WageActivity wage = open();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dw_input)).setText("654321");
        password.findViewById(R.id.dw_confirm).performClick();
        signedIn.idle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong password the dialog is still showing.
        assertTrue(password.isShowing());
        // The take-home pay stays empty, so no payslip data was filled in.
        assertEquals("", text(wage, R.id.tv_take_home_pay));

        password.findViewById(R.id.dw_cancel).performClick();
        // Cancel finishes the whole activity rather than only dismissing the dialog.
        assertTrue(wage.isFinishing());
    }

    /**
     * Builds the screen through its full lifecycle and idles, so the dialog and the first requests
     * are settled when a test reads them.
     */
    private WageActivity open() throws Throwable {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WageActivity.class);
        WageActivity wage = Robolectric.buildActivity(WageActivity.class, intent).setup().get();
        signedIn.idle();
        return wage;
    }

    private static String text(WageActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
