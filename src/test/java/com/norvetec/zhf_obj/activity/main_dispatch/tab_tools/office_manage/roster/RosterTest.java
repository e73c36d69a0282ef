/*
 * Opens the roster list after Tools.legacyToStandIn and checks how its first row is rendered once
 * the initial load has finished. The expected string joins the listing's title, price, rooms,
 * area, floor and address with the separators used by the row layout, so any change to the row's
 * fields or their order breaks this test.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.roster;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The roster (RosterMainActivity, on the form-post back end): its list as it first loads. */
@RunWith(RobolectricTestRunner.class)
public class RosterTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Before
    public void setUp() {
        Tools.legacyToStandIn();
    }

    @Test
    public void aRowShowsItsTitleAboveItsTypeAreaAndFloor() throws Throwable {
        // Screens.open returns once the list's first load has run, so the row can be read right
        // away.
        Activity roster = Screens.open(signedIn, new Intent(Screens.app(), RosterMainActivity.class));
        assertEquals("翠湖花园 南北通透三房|165万|3室2厅 | 89㎡ | 12/18层| 城东路1号",
                Screens.rows((ListView) roster.findViewById(R.id.listview)).get(0));
    }
}
