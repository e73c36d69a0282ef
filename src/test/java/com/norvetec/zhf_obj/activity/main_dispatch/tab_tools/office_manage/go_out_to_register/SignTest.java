/*
 * Runs an out-of-office sign-in with the location client replaced by ShadowAMapLocationClient.
 * Tapping the sign button and then reporting a position is expected to open a form prefilled with
 * that address. After remarks are typed and the form is sent, the first kept check-in carries the
 * address, the remarks and an empty image. A success toast then shows, and the next screen lists
 * the new sign-in first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.go_out_to_register;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ShadowAMapLocationClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in where the user has gone out (menu checkIn), and the sign-ins so far. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class)
public class SignTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aSignInAtTheFoundPlaceIsSentAndListed() throws Throwable {
        Activity sign = Screens.open(signedIn, Tools.menu("checkIn", "外出签到"));
        assertEquals("外出办事请在到达后签到，并拍照说明事由", Screens.text(sign, R.id.msg_txt));

        Screens.tap(signedIn, sign.findViewById(R.id.sign_button));
        // The position is reported after the tap, so the form's address comes from this report.
        ShadowAMapLocationClient.report(30.2801, 120.1602, "示例市城东区春风里3幢");
        signedIn.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("示例市城东区春风里3幢", ((android.widget.TextView) form.findViewById(R.id.address)).getText().toString());
        ((EditText) form.findViewById(R.id.remarks)).setText("带看春风里3-1-502");
        Screens.tap(signedIn, form.findViewById(R.id.button));

        JsonObject sent = Screens.kept("check_ins").get(0).getAsJsonObject();
        assertEquals("示例市城东区春风里3幢", sent.get("address").getAsString());
        assertEquals("带看春风里3-1-502", sent.get("remarks").getAsString());
        // No photo was taken, so image is sent as an empty string.
        assertEquals("", sent.get("image").getAsString());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        Activity records = Screens.open(signedIn, Screens.next());
        // A record row joins address, time with weekday, and remarks, separated by |.
        assertEquals("示例市城东区春风里3幢|2024-05-20 14:05 星期一|带看春风里3-1-502",
                Screens.rows((ListView) records.findViewById(R.id.listview)).get(0));
    }
}
