/*
 * Opens the map search from the menu key mapfindhouse and checks that it marks the city's
 * communities. It then checks that tapping a community loads and shows that community's houses in
 * the bottom sheet. The map's internals are read through ReflectionHelpers: its overlay list gives
 * the markers, and its stored click listener is invoked directly. The price helper binds adapter
 * rows by hand and reads their price text.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house;

import static com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Finding houses on the map: the city's communities are marked, a tapped one lists its houses. */
@RunWith(RobolectricTestRunner.class)
public class MapFindHouseActivityTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    private HouseScreens screens;

    @Before
    public void setUp() {
        screens = new HouseScreens(signedIn);
    }

    @Test
    public void aTappedCommunityListsItsHouses() throws Throwable {
        MapFindHouseActivity map = screens.menu("mapfindhouse", MapFindHouseActivity.class);
        // The communities are requested for the signed-in user's city, sent as city_id 21.
        assertEquals("21", screens.last("v2/oldhouse/findHouseWithBuilding").queryParameter("city_id"));
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // mOverlays holds what the activity added to the map; two entries are expected for the
        // communities in the response.
        List<Object> markers = ReflectionHelpers.getField(baiduMap, "mOverlays");
        assertEquals(2, markers.size());

        // the map stand-in draws nothing to tap: its marker listener gets the first marker
        BaiduMap.OnMarkerClickListener tap = ReflectionHelpers.getField(baiduMap, "mMarkerClickListener");
        tap.onMarkerClick((Marker) markers.get(0));
        // The tap starts a request, and idle lets its response reach the sheet before the sheet is
        // read.
        signedIn.idle();

        // The tapped marker's community id goes in the query, which ties that marker to the houses
        // shown.
        assertEquals("801", screens.last("v2/oldhouse/buildingHouseDetail").queryParameter("id"));
        View sheet = map.findViewById(R.id.ll_bottom_sheet);
        assertEquals("翠湖花园", text(sheet, R.id.tv_name));
        assertEquals("2套房源", text(sheet, R.id.tv_num));
        RecyclerView houses = sheet.findViewById(R.id.recyclerview);
        assertEquals("168万", price(houses, 0));
        assertEquals("158万", price(houses, 1));
    }

    private static String price(RecyclerView list, int index) {
        // Creates a holder of the row's own view type and binds position index into it, as the
        // RecyclerView would during layout; the price is then read from the bound view.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(index));
        list.getAdapter().bindViewHolder(row, index);
        return text(row.itemView, R.id.price);
    }
}
