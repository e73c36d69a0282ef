package com.norvetec.zhf_obj.activity.main_dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's four tabs, opened from the bottom bar, each showing what the stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private MainActivity main;

    @Test
    public void eachTabOpensItsPage() throws Throwable {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedIn.idle();
        // home: the six groups of the served menu (new_house … OperateAnalysis)
        assertEquals(6, count(shown(Tab_ToolsMainFragment.class), R.id.rv_menu));

        // reminders: the reminder groups (v2/remind/groupList)
        assertEquals(3, count(open(R.id.ll_msg, Tab_RemindMainFragment.class), R.id.rv_remind));

        // customers: the customer lists and the customer tools
        assertEquals(2, count(open(R.id.ll_customer, Tab_CutomerMainFragment.class), R.id.rv_menu));

        // mine: the signed-in user and the served myModule group
        Fragment mine = open(R.id.ll_mine, Tab_MineMainFragment.class);
        assertEquals("张三", ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(14, count(mine, R.id.rv_menu));

        open(R.id.ll_main, Tab_ToolsMainFragment.class);
    }

    @Test
    public void afterAPushOpensTheRemindersTheHomeTabStillLeadsHome() throws Throwable {
        openedByAPush();
        open(R.id.ll_main, Tab_ToolsMainFragment.class);
    }

    @Test
    public void aPushShowsTheRemindersAlone() throws Throwable {
        openedByAPush();
        shown(Tab_RemindMainFragment.class);
    }

    @Test
    public void aPushMarksTheRemindersTabInTheBottomBar() throws Throwable {
        openedByAPush();
        assertEquals(main.getResources().getColor(R.color.green_1dce67),
                ((TextView) main.findViewById(R.id.tv_msg)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray_666666),
                ((TextView) main.findViewById(R.id.tv_main)).getCurrentTextColor());
    }

    /** The main screen as a tapped notification starts it (a reminder's id and type). */
    private void openedByAPush() throws Throwable {
        Bundle push = new Bundle();
        push.putInt("id", 12);
        push.putInt("type", 10);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("EXTRA_BUNDLE", push)).setup().get();
        signedIn.idle();
    }

    private Fragment open(int tab, Class<? extends Fragment> page) throws Throwable {
        main.findViewById(tab).performClick();
        signedIn.idle();
        return shown(page);
    }

    /** The one page on show, which must be of the given class. */
    private Fragment shown(Class<? extends Fragment> page) {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible.add(fragment);
            }
        }
        assertEquals(1, visible.size());
        assertEquals(page, visible.get(0).getClass());
        return visible.get(0);
    }

    private static int count(Fragment page, int list) {
        return ((RecyclerView) page.getView().findViewById(list)).getAdapter().getItemCount();
    }
}
