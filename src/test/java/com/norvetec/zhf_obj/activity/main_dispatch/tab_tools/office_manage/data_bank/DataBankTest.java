/*
 * Opens the house database list, checks the second row's estate, unit and owner, and expects a
 * click on that row to lead to a dial intent for the owner.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.data_bank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house database (menu houseDatabase): an owner is called from the list. */
@RunWith(RobolectricTestRunner.class)
public class DataBankTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void anOwnersPhoneIsDialled() throws Throwable {
        Activity owners = Screens.open(signedIn, Tools.menu("houseDatabase", "资料库"));
        ListView list = (ListView) owners.findViewById(R.id.listview);
        // Rows join estate, unit and owner with |; index 1 is checked, not the first row.
        assertEquals("锦绣花园|锦绣花园2-1-702|林女士", Screens.rows(list).get(1));

        Screens.click(list, 1);
        signedIn.idle();
        Intent dial = Screens.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getDataString gives the intent's data uri as text, so the owner's number follows the
        // tel: scheme.
        assertEquals("tel:13900000032", dial.getDataString());
    }
}
