package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The month's rest days (menu attendanceWorkRestArrange). */
@RunWith(RobolectricTestRunner.class)
public class WorkArrangementTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.ioInOrder();
    }

    @Test
    public void aFiledMonthIsChangedAndFiledAgain() throws Throwable {
        Activity month = Screens.open(signedIn, Tools.menu("attendanceWorkRestArrange", "加班/请假/调休申请"));
        assertEquals("排休未审核，可以继续修改", Screens.text(month, R.id.tv_top_notice));
        assertEquals("2", Screens.text(month, R.id.tv_vacation_date));
        assertEquals(View.GONE, month.findViewById(R.id.bt_submit).getVisibility());
        // the applicant's own month is decided by others
        assertFalse(month.findViewById(R.id.bt_pass).isShown());
        assertFalse(month.findViewById(R.id.bt_rejuse).isShown());

        tap(month, R.id.bt_modify);
        assertEquals(View.VISIBLE, month.findViewById(R.id.bt_submit).getVisibility());
        tap(month, R.id.bt_submit);
        JsonObject filed = Screens.kept("rest_arrangements").get(0).getAsJsonObject();
        assertEquals("88", filed.get("id").getAsString());
        assertEquals("6,20", filed.get("rest_day").getAsString());
        assertEquals("周一休息", filed.get("remark").getAsString());
        assertEquals(View.VISIBLE, month.findViewById(R.id.bt_modify).getVisibility());
    }

    private void tap(Activity activity, int id) throws Throwable {
        activity.findViewById(id).performClick();
        signedIn.idle();
    }
}
