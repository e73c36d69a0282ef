/*
 * Drives the listing's search from start to finish. The listing opens the search screen for a
 * result, and typing there makes the search request communities by keyword. A chosen row plus the
 * search button set the screen's result, and handing that result back makes the listing fetch
 * again by community. The SignedIn rule is wrapped in HouseScreens in setUp, and the test opens
 * screens and reads sent requests through it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The listings' search: a community picked by name narrows the list to its houses. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aCommunityPickedByNameFiltersTheList() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);
        list.findViewById(R.id.search1).performClick();
        // Keeps the Intent the tap started for a result, so the result can later go back with the
        // same request code the listing used.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        AdvancedSearchActivity search = screens.open(AdvancedSearchActivity.class, asked.intent);

        ((ImitationIOSEditTextV2) search.findViewById(R.id.iet_search)).setText("翠湖");
        // the search waits for the typing to stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Once the wait for typing has passed, this lets the keyword request answer, so the list
        // below holds the communities found.
        signedIn.idle();
        assertEquals("翠湖", screens.last("v2/building/selectOldHouse").queryParameter("keyword"));
        ListView found = search.findViewById(R.id.listview);
        assertEquals(2, rows(found));
        // Positions given to performItemClick count header views, so the header count is the first
        // data row; the id argument of 0 is just what the listener receives.
        found.performItemClick(null, found.getHeaderViewsCount(), 0);
        signedIn.idle();
        search.findViewById(R.id.tv_search).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        // Hands the search screen's result to the listing with the original Intent, so the
        // listing's onActivityResult sees its own request code.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, result);
        signedIn.idle();
        assertEquals("搜索条件：翠湖花园", ((TextView) list.findViewById(R.id.search1)).getText().toString());
        HttpUrl filtered = screens.last("v3/OldHouse");
        assertEquals("801", filtered.queryParameter("building_id"));
        // After a community is chosen, the keyword goes out empty and the community's id carries
        // the filter instead.
        assertEquals("", filtered.queryParameter("keyword"));
    }
}
