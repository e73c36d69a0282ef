package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Temporary: opens every alias and prints what it asks. */
@RunWith(RobolectricTestRunner.class)
public class TfSmokeTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void all() throws Throwable {
        String[] aliases = "checkIn,notice,addressBook,applyQuitJob,easyCommunication,patrolStore,patrolStoreStatistic,houseDatabase,personnelTransferApply,attendanceWorkRestArrange,certificationOrderManage,myInitiateQuitJob,approvalQuitJob,attendanceLeaveApprove,attendanceOvertimeApprove,entryApproval,attendanceClock,attendanceLeave,attendanceOvertime,myAttendanceLeave,myAttendanceOvertime,personnelTransferApproval,myInitiatePersonnelTransfer,attendanceStatistics,myAttendance,paymentManagement,sty,dealNews,certification,attendanceWorkRestArrangeApproval,storeDistribution,shareFiles,addAnxinAgr,anxinAgr,addAnxinCustomer,anxinProgress,myAnxinAgr,myAnxinCustomer,anxinCommissionConfirm,myAnxinComm,workAttendance,myOaApproval".split(",");
        for (String alias : aliases) {
            StringBuilder out = new StringBuilder("SMOKE " + alias + ": ");
            try {
                List<HttpUrl> urls = Screens.recordRequests();
                Activity host = Robolectric.buildActivity(Activity.class).setup().get();
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                com.norvetec.zhf_obj.util.UIHelper.menu(host, "0", alias, alias, alias);
                Intent intent = Screens.next();
                out.append(intent.getComponent().getShortClassName()).append(" ");
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildActivity(type, intent).setup();
                try { signedIn.idle(); } catch (Throwable t) { out.append(" IDLE-ERR ").append(t); }
                for (HttpUrl u : urls) out.append("\n    ").append(u.encodedPath()).append("?").append(u.encodedQuery());
            } catch (Throwable t) {
                out.append(" ERR ").append(t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(8, st.length); i++) out.append("\n      at ").append(st[i]);
                Throwable c = t.getCause();
                if (c != null) { out.append("\n   cause ").append(c); st = c.getStackTrace(); for (int i = 0; i < Math.min(8, st.length); i++) out.append("\n      at ").append(st[i]); }
            }
            System.out.println(out);
        }
    }
}
