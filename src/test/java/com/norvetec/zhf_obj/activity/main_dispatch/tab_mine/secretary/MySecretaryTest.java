/*
 * Checks that a bound secretary's screen hides its bind prompt and shows its publish and view
 * totals, then that its detail screen, started from tv_detail, lists houses with their counts.
 * signedIn.idle() lets each screen's requests answer before the screen is read.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My secretary (menu secretary): a bound secretary's totals and its published houses. */
@RunWith(RobolectricTestRunner.class)
public class MySecretaryTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aBoundSecretaryShowsItsTotalsAndItsHouses() throws Throwable {
        Sent sent = Sent.record();
        MySecretaryActivity secretary = Robolectric.buildActivity(MySecretaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySecretaryActivity.class)).setup().get();
        signedIn.idle();
        // A hidden tv_bind means the account counts as bound, which is the case this test needs.
        assertEquals(View.GONE, secretary.findViewById(R.id.tv_bind).getVisibility());
        assertEquals("12", ((TextView) secretary.findViewById(R.id.tv_publish_count)).getText().toString());
        assertEquals("356", ((TextView) secretary.findViewById(R.id.tv_view_count)).getText().toString());

        secretary.findViewById(R.id.tv_detail).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail is built from the Intent that the tap started, the same way the program would
        // start it.
        MySecretaryDetailActivity detail = Robolectric.buildActivity(MySecretaryDetailActivity.class, intent).setup().get();
        signedIn.idle();
        // The detail's first load asks for time_type 1.
        assertEquals("1", sent.last("v2/Secretary/statsList").get("time_type"));
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        assertEquals("房源编号:  ES5002", Sent.row(rows, 1, R.id.tv_serial_number));
        assertEquals("次数: 64", Sent.row(rows, 1, R.id.tv_count));
    }
}
