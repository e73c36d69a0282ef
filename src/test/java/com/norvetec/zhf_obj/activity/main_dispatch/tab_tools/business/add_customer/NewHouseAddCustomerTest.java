/*
 * Drives the new-house customer form under Robolectric and checks what it refuses and the fields
 * it posts to v2/newHouseCustomer/addCustomer. Each test arms Sent.record() before the activity is
 * built, acts on its views, and calls signedIn.idle() after every action before reading toasts or
 * the recorded form. The add case opens the screen with a bare intent. The edit case passes the
 * customer's id and a Gson-built bean as extras and submits without touching any field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entering a new-house customer (menu addNewHouseCustomer). */
@RunWith(RobolectricTestRunner.class)
public class NewHouseAddCustomerTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aCustomerNeedsANameAndIsSentWithTheirNeeds() throws Throwable {
        // Armed before the screen is built, so the later sent.last call can return the fields of
        // the latest request to the given path.
        Sent sent = Sent.record();
        NewHouse_AddEditCustomerActivity add = Robolectric.buildActivity(NewHouse_AddEditCustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHouse_AddEditCustomerActivity.class)).setup().get();
        signedIn.idle();
        ((EditText) add.findViewById(R.id.mobile)).setText("13900000041");
        add.findViewById(R.id.submit).performClick();
        signedIn.idle();
        // A mobile alone is not enough: the name check refuses the submit with this toast, and the
        // screen stays open.
        assertEquals("请填写客户姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.name)).setText("周敏");
        ((ViewGroup) add.findViewById(R.id.sex)).getChildAt(1).performClick(); // 女
        ((Spinner) add.findViewById(R.id.room)).setSelection(2);
        // The spinner set to position 2 just above is posted as room 3, as the assertions below
        // show. The district row opens a dialog whose options are found by view tag, and tag 1 is
        // the area whose id 212 ends up as area_id.
        add.findViewById(R.id.district).performClick();
        signedIn.idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick(); // 城西区
        add.findViewById(R.id.submit).performClick();
        signedIn.idle();

        // Only the latest request to this path is read. Here op 1 marks an add, against op 2 in
        // the edit test.
        Map<String, String> form = sent.last("v2/newHouseCustomer/addCustomer");
        assertEquals("1", form.get("op"));
        assertEquals("周敏", form.get("name"));
        assertEquals("13900000041", form.get("tel"));
        assertEquals("2", form.get("sex"));
        assertEquals("3", form.get("room"));
        assertEquals("212", form.get("area_id"));
        // On success the screen both toasts and finishes itself, which isFinishing confirms.
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void anEditedCustomerKeepsTheirSex() throws Throwable {
        Sent sent = Sent.record();
        // the row's edit button of the new-house customers (NewHouseCustomerAdapter) opens it so
        NewHouseCustomerBean.ItemsBean customer = new Gson().fromJson("{\"id\": \"701\", \"customer_name\": \"陈静\", "
                + "\"sex_id\": \"2\", \"tel\": \"13900000021\", \"intent_area\": \"城东区\", \"intent_area_id\": \"211\", "
                + "\"room\": \"3\", \"hall\": \"2\", \"toilet\": \"2\", \"balcony\": \"1\", \"customer_remark\": \"\"}",
                NewHouseCustomerBean.ItemsBean.class);
        // Opened the way the list row's edit button opens it, with the id under "ID" and the bean
        // under "data". Nothing is typed before submit, so every posted value comes from the
        // prefilled bean.
        NewHouse_AddEditCustomerActivity edit = Robolectric.buildActivity(NewHouse_AddEditCustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHouse_AddEditCustomerActivity.class)
                        .putExtra("ID", "701").putExtra("data", customer)).setup().get();
        signedIn.idle();
        edit.findViewById(R.id.submit).performClick();
        signedIn.idle();

        Map<String, String> form = sent.last("v2/newHouseCustomer/addCustomer");
        // op 2 together with customer_id marks an update, and sex 2 equals the bean's sex_id, so
        // the stored sex survives prefilling.
        assertEquals("2", form.get("op"));
        assertEquals("701", form.get("customer_id"));
        assertEquals("2", form.get("sex"));
    }
}
