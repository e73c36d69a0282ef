package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A house's detail, opened from a row of the listings. */
@RunWith(RobolectricTestRunner.class)
public class OldHouseDetailActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aListedHouseOpensItsDetail() throws Throwable {
        OldHouseActivity list = screens.menu("oldHouse", OldHouseActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);

        OldHouseDetailActivity detail = screens.started(OldHouseDetailActivity.class);
        assertEquals("5001", screens.last("v3/OldHouse/detail").queryParameter("id"));
        // name and room, then one slot each for the exclusive, key and school icons (this house has a key)
        assertEquals("翠湖花园3栋2单元1602 1 ", text(detail.getWindow().getDecorView(), R.id.hdh_tv_name));
        assertEquals("168万", text(detail.getWindow().getDecorView(), R.id.hdh_tv_salePrice));
        assertEquals("示例市城东区东湖路88号", text(detail.getWindow().getDecorView(), R.id.tv_address));
        assertEquals("张三 城东一店", text(detail.getWindow().getDecorView(), R.id.tv_agent));
    }

    @Test
    public void aSecondHandDealPushOpensTheHouse() throws Throwable {
        PushBean push = new PushBean();
        push.setDealType(2);
        Intent opened = UIHelper.OpenPush(HouseScreens.caller(), 5002, 1, 2, push);
        screens.open(OldHouseDetailActivity.class, opened);
        assertEquals("5002", screens.last("v3/OldHouse/detail").queryParameter("id"));
    }
}
