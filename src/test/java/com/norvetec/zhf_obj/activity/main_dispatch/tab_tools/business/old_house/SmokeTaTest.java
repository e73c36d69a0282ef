package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Activity;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house.EditOldHouseBaseInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive.ExclusiveHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.MapFindHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection.MyCollectionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house.MyHouseSourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up.FollowUpActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffAddActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffListActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTaTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    private OldHouseDetailActivity detail() throws Throwable {
        OldHouseDetailActivity.start(HouseScreens.caller(), "5001");
        return screens.started(OldHouseDetailActivity.class);
    }

    @Test public void collection() throws Throwable { screens.menu("collection", MyCollectionActivity.class); System.out.println("SMOKE collection " + screens.urls); }
    @Test public void storesee() throws Throwable { screens.menu("oldhousestoresee", OldHouseStoreSeeListActivity.class); System.out.println("SMOKE storesee " + screens.urls); }
    @Test public void map() throws Throwable { screens.menu("mapfindhouse", MapFindHouseActivity.class); System.out.println("SMOKE map " + screens.urls); }
    @Test public void myHouse() throws Throwable { screens.menu("myHouse", MyHouseSourceActivity.class); System.out.println("SMOKE myHouse " + screens.urls); }
    @Test public void alone() throws Throwable { screens.menu("alone", ExclusiveHouseActivity.class); System.out.println("SMOKE alone " + screens.urls); }
    @Test public void tipoffs() throws Throwable { screens.menu("myOldHouseReport", HouseTipoffListActivity.class); System.out.println("SMOKE tipoffs " + screens.urls); }
    @Test public void addHouse() throws Throwable { screens.menu("addOldHouse", AddHouseActivity.class); System.out.println("SMOKE addHouse " + screens.urls); }
    @Test public void followUp() throws Throwable { detail().findViewById(R.id.iv_follow_up).performClick(); screens.started(FollowUpActivity.class); System.out.println("SMOKE followUp " + screens.urls); }
    @Test public void exclusive() throws Throwable { detail().exclusiveClick(null); screens.started(ApplyForExclusiveActivity.class); System.out.println("SMOKE exclusive " + screens.urls); }
    @Test public void sincerity() throws Throwable { detail().sincerityClick(null); screens.started(SincerityConfirmationActivity.class); System.out.println("SMOKE sincerity " + screens.urls); }
    @Test public void followRecord() throws Throwable { detail().findViewById(R.id.rl_follow).performClick(); screens.started(FollowUpRecordActivity.class); System.out.println("SMOKE followRecord " + screens.urls); }
    @Test public void tipoffAdd() throws Throwable { detail().findViewById(R.id.ll_tipoff).performClick(); screens.started(HouseTipoffAddActivity.class); System.out.println("SMOKE tipoffAdd " + screens.urls); }
    @Test public void editInfo() throws Throwable { detail().findViewById(R.id.iv_edit_house_info).performClick(); screens.started(EditOldHouseInfoActivity.class); System.out.println("SMOKE editInfo " + screens.urls); }
    @Test public void editBase() throws Throwable { detail().findViewById(R.id.iv_edit_base_info).performClick(); screens.started(EditOldHouseBaseInfoActivity.class); System.out.println("SMOKE editBase " + screens.urls); }
}
