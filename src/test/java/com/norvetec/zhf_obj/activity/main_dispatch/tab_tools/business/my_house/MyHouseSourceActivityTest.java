package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.row;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.rows;
import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My houses: the agent's own listings, a sale without an exclusive offering to sign one. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseSourceActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void myHousesAreListed() throws Throwable {
        MyHouseSourceActivity list = screens.menu("myHouse", MyHouseSourceActivity.class);
        assertEquals("1", screens.last("v2/house/myhouse").queryParameter("page"));
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows(rows));
        View house = row(rows, 0);
        assertEquals("翠湖花园", text(house, R.id.name));
        assertEquals("168万", text(house, R.id.price));
        assertEquals(View.VISIBLE, house.findViewById(R.id.tv_operate).getVisibility());
    }
}
