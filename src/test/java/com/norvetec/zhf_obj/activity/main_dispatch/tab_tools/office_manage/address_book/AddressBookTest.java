/*
 * Checks the address book's staff list before and after a search, then the numbers offered for one
 * colleague. Three staff show at first, and searching a store-name fragment leaves two. Tapping
 * the phone icon of the second lists that person's mobile and the department phone, and picking
 * the department number is expected to start a dial intent for it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.address_book;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The address book (menu addressBook): the staff by their names' first letters, searched, and dialled. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aColleagueFoundBySearchIsDialledAtTheStore() throws Throwable {
        Activity book = Screens.open(signedIn, Tools.menu("addressBook", "通讯录"));
        RecyclerView staff = (RecyclerView) book.findViewById(R.id.rv_list);
        // Three staff are listed before any search.
        assertEquals(3, staff.getAdapter().getItemCount());

        EditText search = (EditText) book.findViewById(R.id.et_search);
        search.setText("城东");
        // The IME search action is what starts the search here. The RecyclerView is looked up
        // again after idle instead of reusing the earlier reference.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        signedIn.idle();
        staff = (RecyclerView) book.findViewById(R.id.rv_list);
        // A row joins name, mobile, group with store and district, department phone and the index
        // letter, separated by |.
        assertEquals("李四|13800000002|一组    城东一店    城东区|部门电话：0571-88880031|L", Screens.rows(staff).get(0));
        assertEquals(2, staff.getAdapter().getItemCount());

        Screens.tap(signedIn, Sent.item(staff, 1).findViewById(R.id.iv_phone));
        ListView numbers = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.du_list);
        assertEquals("[张三: 13800000001, 部门电话: 0571-88880031]", Screens.rows(numbers).toString());
        // Index 1 is the department phone, so the dial uri carries that number instead of the
        // mobile.
        Screens.click(numbers, 1);
        Intent dial = Screens.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880031", dial.getData().toString());
    }
}
