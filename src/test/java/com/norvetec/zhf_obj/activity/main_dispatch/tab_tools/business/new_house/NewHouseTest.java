package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Screens.open;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Screens.text;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new-house home (menu newHouse), its list and a house's detail. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theNewHouseMenuListsTheHousesAndARowOpensItsDetail() throws Throwable {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.menu(menu, "1", "newHouse", "新房", "新房");
        NewHouseHomePageActivity home = open(signedIn, NewHouseHomePageActivity.class);

        ListView list = (ListView) home.findViewById(R.id.listview);
        assertEquals(Arrays.asList("城东花园二期", "滨江壹号"), texts(list, R.id.name));

        list.performItemClick(null, 1, 0); // row 0 follows the pull-to-refresh header
        NewHouseDetailActivity detail = open(signedIn, NewHouseDetailActivity.class);
        assertEquals("城东花园二期", text(detail, R.id.tv_name));
        assertEquals("18000元/㎡", text(detail, R.id.average_price));
        assertEquals("示例置业有限公司", text(detail, R.id.tv_developers));
    }
}
