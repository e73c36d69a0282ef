/*
 * Checks that the YW_IndexMain page, added to a plain host activity, still lists the latest sales
 * after Screens.rebuilt recreates the host. The SignedIn rule supplies the signed-in session, and
 * the older-interface rule from Reports is applied alongside it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.fragment.PlaceholderFragment;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The new-house home page (YW_IndexMain) of the older role screens, on the older .ashx interface.
 */
@RunWith(RobolectricTestRunner.class)
public class YW_IndexMainTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    @Rule
    public final ExternalResource oldInterface = Reports.oldInterface();

    @Test
    public void theLatestSalesStillShowWhenTheSystemRebuildsThePage() throws Throwable {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new YW_IndexMain()).commitNow();
        // Only the returned activity is inspected afterwards, so the assertion covers the pages in
        // the rebuilt activity's fragment manager, not the page added above.
        FragmentActivity rebuilt = Screens.rebuilt(signedIn, host);

        List<String> sales = new ArrayList<>();
        for (Fragment page : rebuilt.getSupportFragmentManager().getFragments()) {
            // Each sale row is a PlaceholderFragment. Their texts are collected in
            // fragment-manager order, and the expected list relies on that order.
            if (page instanceof PlaceholderFragment) {
                sales.add(Screens.text(page.getView()));
            }
        }
        assertEquals(Arrays.asList("1|李四|成交3套", "2|王五|成交2套"), sales);
    }
}
