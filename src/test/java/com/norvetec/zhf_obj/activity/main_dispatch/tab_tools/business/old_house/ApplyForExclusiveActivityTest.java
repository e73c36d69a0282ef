/*
 * Fills in the exclusive-agency form reached from a house's detail and checks what is submitted.
 * The contract form, the term and the date are each set by accepting their dialog's preset choice;
 * the address and the owner's name and phone are typed. A first submit without an attachment must
 * be refused. An image chosen through the screen's own result callback is then attached, and a
 * second submit must send every listed field and close the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Applying for an exclusive on a house from its detail: the contract, its term and the owner. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForExclusiveActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Gives the attachment a real file on disk, removed after the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void anExclusiveContractIsUploaded() throws Throwable {
        OldHouseDetailActivity detail = screens.detail("5001");
        screens.tap(detail, R.id.bt_exclusive);
        ApplyForExclusiveActivity apply = screens.started(ApplyForExclusiveActivity.class);

        screens.tap(apply, R.id.tv_form);
        // Accepts the dialog's preset choice; the label check below shows that this choice is the
        // electronic contract, which the request sends as form=0.
        screens.tapInDialog("确定");
        assertEquals("电子合同", ((TextView) apply.findViewById(R.id.tv_form)).getText().toString());
        screens.tap(apply, R.id.ll_exclusive_time);
        screens.tapInDialog("确定");
        ((EditText) apply.findViewById(R.id.et_property_address)).setText("示例市城东区东湖路88号3栋2单元1602");
        screens.tap(apply, R.id.select_date);
        screens.tapInDialog("确定");
        ((EditText) apply.findViewById(R.id.ed_entrust_name)).setText("王先生");
        ((EditText) apply.findViewById(R.id.ed_entrust_phone)).setText("13912345678");

        // the company wants the contract itself attached
        screens.tap(apply, R.id.submit);
        // The refusal comes before any request, so the toast is the only sign of it.
        assertEquals("请添加合同附件", ShadowToast.getTextOfLatestToast());

        File contract = folder.newFile("contract.png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        // Builds the gallery's selection from the temporary file's path with the image/png type,
        // in the extra the screen reads on return.
        chosen.add(new LocalMedia(contract.getPath(), 0, 1, "image/png"));
        Intent gallery = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen);
        // Calls onActivityResult directly with the screen's own request code, so no gallery screen
        // has to run.
        apply.onActivityResult(ApplyForExclusiveActivity.CHOOSE_IMAGE_REQUEST, Activity.RESULT_OK, gallery);
        screens.tap(apply, R.id.submit);

        // Reads the form body of the last request to runAdd; the uploaded file's path in it comes
        // from the upload the attachment caused.
        String sent = screens.lastBody("v3/alone/runAdd");
        for (String field : new String[]{"house_id=5001", "ae_type=1", "form=0", "ae_agr_type=1",
                "ae_addr=示例市城东区东湖路88号3栋2单元1602", "customer_name=王先生", "customer_tel=13912345678",
                "department_id=31", "agr_files_path=uploads/2024/05/20240520_01.png"}) {
            // Wrapping both the body and the field in & matches whole fields only; for example
            // &form=0& cannot match inside a longer name ending in form=0.
            assertTrue(field + " in " + sent, ("&" + sent + "&").contains("&" + field + "&"));
        }
        // A successful submit finishes the screen.
        assertTrue(apply.isFinishing());
    }
}
