package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores' assessments (menu storeQuantitative), which the store manager lisi may see. */
@RunWith(RobolectricTestRunner.class)
public class StoreQuantificationTest {
    @Rule
    public final SignedIn signedIn = new SignedIn("lisi", "654321");

    @Test
    public void theStoresPointsAreShownForLastWeek() throws Throwable {
        Sent sent = Sent.record();
        Activity stores = Screens.open(signedIn, Tools.menu("storeQuantitative", "门店量化"));
        ViewGroup titles = ((CommonNavigator) ((MagicIndicator) stores.findViewById(R.id.tabs)).getChildAt(0)).getTitleContainer();
        assertEquals(2, titles.getChildCount()); // 积分考核 and 量化考核
        assertEquals("按日-本日", Screens.text(stores, R.id.tv_day));
        assertEquals("1", sent.last("v2/quantitativeStatistics/allStoreScore").get("date_type"));
        assertEquals("36.5", Screens.text(stores, R.id.tv_first_content));

        Screens.tap(signedIn, stores.findViewById(R.id.ll_week));
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) periods.getContentView().findViewById(R.id.listview);
        assertEquals("上周", Sent.row(list, 1, R.id.text));
        Screens.click(list, 1);
        signedIn.idle();
        assertEquals("按周-上周", Screens.text(stores, R.id.tv_week));
        assertEquals("4", sent.last("v2/quantitativeStatistics/allStoreScore").get("date_type"));
        assertEquals("248.0", Screens.text(stores, R.id.tv_first_content));
    }
}
