/*
 * Follows a store viewing from the store's viewing list to its accompaniment. The list opened by
 * the oldhousestoresee alias shows two viewings. The first viewing offers to be accompanied; its
 * button opens the detail, which is requested by the viewing's id. A remark typed there is sent
 * with the confirmation, and the screen then closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's viewings: a viewing nobody accompanied is opened and one's accompaniment confirmed. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseStoreSeeTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aViewingIsAccompanied() throws Throwable {
        OldHouseStoreSeeListActivity list = screens.menu("oldhousestoresee", OldHouseStoreSeeListActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows(rows));
        View viewing = row(rows, 0);
        assertEquals("王先生", text(viewing, R.id.tv_name));
        assertEquals("翠湖花园 3室2厅", text(viewing, R.id.tv_house));
        // The accompany button shows on this row, which is why it can be tapped below.
        assertEquals(View.VISIBLE, viewing.findViewById(R.id.tv_company).getVisibility());

        viewing.findViewById(R.id.tv_company).performClick();
        OldHouseStoreSeeDetailActivity detail = screens.started(OldHouseStoreSeeDetailActivity.class);
        // The detail is fetched by the viewing's id, the same id the confirmation sends as see_id.
        assertEquals("801", screens.last("v2/HouseSee/oldHouseSeeDetail").queryParameter("id"));
        View shown = detail.getWindow().getDecorView();
        assertEquals("王先生", text(shown, R.id.tv_name));
        // The second agent and the accompanying agent each show as name then store, joined by a
        // space.
        assertEquals("李四 城西二店", text(shown, R.id.tv_second_user));
        assertEquals("张三 城东一店", text(shown, R.id.tv_accompany));

        ((EditText) detail.findViewById(R.id.et_remark)).setText("陪同客户看了两套");
        detail.findViewById(R.id.tv_confirm_accompany).performClick();
        signedIn.idle();
        String sent = screens.lastBody("v2/OldHouseReserveSee/accompany");
        // The body must carry both the viewing id and the typed remark.
        assertTrue(sent, sent.contains("see_id=801") && sent.contains("remark=陪同客户看了两套"));
        // A confirmed accompaniment finishes the detail screen.
        assertTrue(detail.isFinishing());
    }
}
