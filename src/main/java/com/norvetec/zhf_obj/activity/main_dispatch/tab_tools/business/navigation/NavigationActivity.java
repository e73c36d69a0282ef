/*
 * Shows a place's name and address and, when one of three map buttons is tapped, builds that map
 * app's URI and opens it with an ACTION_VIEW intent. The coordinates arrive as extras through
 * start; the Baidu URI uses them as given, while the Amap and Tencent URIs use the point returned
 * by BD2GCJ. If no installed app handles the URI, a toast is shown instead of leaving the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store.StoreDistrbutionDrawMapActivity;

/**
 * 路线导航：显示名称和地址，选百度/高德/腾讯地图后交给该地图应用导航到这个点（传入的是百度坐标，
 * 高德和腾讯要先转成火星坐标）。
 */
public class NavigationActivity extends ZHFBaseActivity implements View.OnClickListener {
    private String mName;
    private String mAddress;
    private double mLat, mLng;

    /**
     * The extra keys "name", "address", "lat" and "lng" must match the ones initView reads back.
     */
    public static void start(Context context, String name, String address, double lat, double lng) {
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("路线");
        mName = getIntent().getStringExtra("name");
        mAddress = getIntent().getStringExtra("address");
        // Missing coordinates read as 0, so the destination becomes 0,0 rather than failing.
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLng = getIntent().getDoubleExtra("lng", 0);
        ((TextView) vId(R.id.tv_name)).setText(mName);
        ((TextView) vId(R.id.tv_address)).setText(mAddress);
        vId(R.id.baidu_map).setOnClickListener(this);
        vId(R.id.gaode_map).setOnClickListener(this);
        vId(R.id.tencent_map).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Converted on every tap before the switch, although only the Amap and Tencent branches
        // use the result.
        LatLng gcj = StoreDistrbutionDrawMapActivity.BD2GCJ(new LatLng(mLat, mLng));
        String uri;
        switch (v.getId()) {
            case R.id.baidu_map:
                // The Baidu URI takes the raw lat,lng, labels the destination with the address,
                // and passes this app's package name as src.
                uri = "baidumap://map/direction?destination=latlng:" + mLat + "," + mLng + "|name:" + mAddress
                        + "&mode=driving&src=" + getPackageName();
                break;
            case R.id.gaode_map:
                // Amap and Tencent both receive the converted point and label the destination with
                // mName, not the address.
                uri = "androidamap://navi?sourceApplication=amap&lat=" + gcj.latitude + "&lon=" + gcj.longitude
                        + "&keywords=" + mName + "&dev=0&style=2";
                break;
            case R.id.tencent_map:
                uri = "qqmap://map/routeplan?type=drive&tocoord=" + gcj.latitude + "," + gcj.longitude + "&to=" + mName;
                break;
            // Clicks from any other view return here, so uri is always set before it is used
            // below.
            default:
                return;
        }
        // startActivity throws ActivityNotFoundException when no installed app claims the URI
        // scheme; catching it turns that into a toast.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            T.show(mContext, "当前手机没有下载该软件噢！");
        }
    }
}
