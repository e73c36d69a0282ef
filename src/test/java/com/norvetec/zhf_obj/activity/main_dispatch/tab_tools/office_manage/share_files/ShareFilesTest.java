/*
 * Opens the shared-documents list from its menu entry and checks which screen each row starts. Row
 * 0 is expected to open PDFOnlineViewActivity and row 1 WebActivity, and each is read from
 * Screens.next() after idling.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.share_files;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PDFOnlineViewActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared documents (menu shareFiles): a PDF opens in the PDF viewer, any other file as a web page. */
@RunWith(RobolectricTestRunner.class)
public class ShareFilesTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void eachFileOpensInItsViewer() throws Throwable {
        Activity files = Screens.open(signedIn, Tools.menu("shareFiles", "资料共享"));
        ListView list = (ListView) files.findViewById(R.id.listview);
        // The row text joins the title, the category with uploader and department, and the upload
        // time with "|".
        assertEquals("二手房交易流程|培训资料  王芳  培训部|2024-05-06 10:00", Screens.rows(list).get(0));

        // Idling after the click lets any request the row makes answer before the started screen
        // is read.
        Screens.click(list, 0);
        signedIn.idle();
        assertEquals(PDFOnlineViewActivity.class.getName(), Screens.next().getComponent().getClassName());
        // The second row is the non-PDF file, so it goes to the web page screen instead.
        Screens.click(list, 1);
        signedIn.idle();
        assertEquals(WebActivity.class.getName(), Screens.next().getComponent().getClassName());
    }
}
