/*
 * Opens the paper-file list and expects two files, the first row starting with the title and its
 * expiry. It then opens that file and checks its title, message, two attachment rows and the
 * countdown label.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paper files sent to the user (menu easyCommunication). */
@RunWith(RobolectricTestRunner.class)
public class PaperFileTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aFileOpensWithItsAttachmentsAndItsTimeLeft() throws Throwable {
        Activity files = Screens.open(signedIn, Tools.menu("easyCommunication", "易沟通"));
        ListView list = (ListView) files.findViewById(R.id.listview);
        List<String> rows = Screens.rows(list);
        assertEquals(2, rows.size());
        // startsWith leaves room for more text after the expiry time in that row.
        assertTrue(rows.get(0), rows.get(0).startsWith("五月佣金结算确认单|失效时间：2030-06-01 00:00:00"));

        Screens.click(list, 0);
        Activity file = Screens.open(signedIn, Screens.next());
        assertEquals("五月佣金结算确认单", Screens.text(file, R.id.fileTitle));
        assertEquals("请于月底前签字交回", Screens.text(file, R.id.tv_msg));
        assertEquals(2, Screens.rows((ListView) file.findViewById(R.id.listview)).size());
        // tv_countdown is expected to read the label 倒计时 here, not a remaining time.
        assertEquals("倒计时", Screens.text(file, R.id.tv_countdown));
    }
}
