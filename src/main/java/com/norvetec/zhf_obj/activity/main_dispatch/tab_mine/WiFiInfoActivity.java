/*
 * Shows the device's current Wi-Fi connection, and lets the user copy the network name and
 * access-point address. initView makes the status bar transparent, wires the back button and calls
 * initWiFi. initWiFi either fills the connected panels through changeWiFiState, or shows the
 * disconnected panels with a button that opens the system Wi-Fi settings. The broadcast hooks add
 * the Wi-Fi network state action to the base class's filter, and each CONNECTED state fills the
 * connected panels again. changeWiFiState stores the SSID and BSSID in fields, and the copy button
 * reads them when it is clicked.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

public class WiFiInfoActivity extends ZHFBaseActivityNoToolBar {

    @BindView(R.id.tv_open)
    TextView mOpen;
    @BindView(R.id.tv_copy)
    TextView mCopy;
    @BindView(R.id.tv_WiFi_name)
    TextView mTvWiFiName;
    @BindView(R.id.un_link)
    LinearLayout unLink;
    @BindView(R.id.cv_un_link)
    LinearLayout cvUnLink;
    @BindView(R.id.on_link)
    LinearLayout onLink;
    @BindView(R.id.cv_on_link)
    LinearLayout cvOnLink;
    @BindView(R.id.WiFi_name)
    TextView mWiFiName;
    @BindView(R.id.ip_address)
    TextView mIpAdress;
    @BindView(R.id.mac_address)
    TextView mTvMacAddress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Hold the last SSID and BSSID shown; the copy listener reads them at click time, so a later
     * refresh changes what gets copied.
     */
    private String plainText;
    private String mMacAddress;
    /**
     * The root view of the inflated layout, looked up once and cached by setFitSystemWindow.
     */
    private View contentViewGroup;

    public static void start(Context context) {
        Intent starter = new Intent(context, WiFiInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        // Must come after setContentView so the view lookups find the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.transparencyBar(this);
        // Passing false stops the layout being padded for system windows, so content draws under
        // the transparent status bar set just above.
        setFitSystemWindow(false);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initWiFi(mContext);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * 初始化WiFi状态
     */
    public void initWiFi(Context context) {
        final android.net.wifi.WifiManager mWifiManager = (android.net.wifi.WifiManager) context.getSystemService(context.WIFI_SERVICE);
        // Both checks must hold: the radio is enabled, and ConnectivityManager reports the Wi-Fi
        // network as connected. Wi-Fi that is on but not yet joined to a network falls to the else
        // branch.
        if (mWifiManager.isWifiEnabled() && isWiFiConnect()) {
            changeWiFiState(mWifiManager);
        } else {
            // This is the exact inverse of the visibility set in changeWiFiState, so only one
            // panel pair is ever visible.
            cvOnLink.setVisibility(View.GONE);
            onLink.setVisibility(View.GONE);
            cvUnLink.setVisibility(View.VISIBLE);
            unLink.setVisibility(View.VISIBLE);

            mOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This action string opens the platform's Wi-Fi settings screen.
                    Intent m = new Intent("android.settings.WIFI_SETTINGS");
                    WiFiInfoActivity.this.startActivity(m);
                }
            });
        }
    }

    /**
     * 显示已连接WiFi的信息
     */
    public void changeWiFiState(android.net.wifi.WifiManager mWifiManager) {
        cvOnLink.setVisibility(View.VISIBLE);
        onLink.setVisibility(View.VISIBLE);
        cvUnLink.setVisibility(View.GONE);
        unLink.setVisibility(View.GONE);

        // 取得WifiInfo对象
        WifiInfo WifiInfo = mWifiManager.getConnectionInfo();
        // The BSSID is upper-cased, and that form is used both for display and for the copied
        // text.
        mMacAddress = WifiInfo.getBSSID().toUpperCase();
        mTvMacAddress.setText(mMacAddress);
        // The platform wraps a readable SSID in double quotes. Every quote character is removed,
        // so "Office" in quotes becomes Office.
        plainText = WifiInfo.getSSID().replaceAll("\"", "");
        mWiFiName.setText(plainText);
        mTvWiFiName.setText(plainText);
        // getIpAddress returns IPv4 as an int with the first octet in the low byte. For example,
        // 0x0101A8C0 is formatted as 192.168.1.1.
        mIpAdress.setText(Formatter.formatIpAddress(WifiInfo.getIpAddress()));
        // The listener is replaced on every refresh and reads the fields at click time, not the
        // values captured here.
        mCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets one plain-text line joining the name and the MAC, each after
                // its label.
                ClipData mClipData = ClipData.newPlainText("Label", "WiFi名称：" + plainText + "," + "Mac地址：" + mMacAddress);
                cm.setPrimaryClip(mClipData);

                ConfirmDialog confirmDialog = new ConfirmDialog(WiFiInfoActivity.this);
                confirmDialog.Title = "提示";
                confirmDialog.Msg = "已经复制WIFI名称，是否跳转到微信？";
                confirmDialog.Cancel = "否";
                confirmDialog.Confirm = "是";
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        // getLaunchIntentForPackage returns null when that package is not
                        // installed or has no launchable activity; in that case confirming does
                        // nothing.
                        if (intent != null) {
                            startActivity(intent);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Lazily caches the first child of android.R.id.content, which is the root of the layout set
     * in onCreate. It must therefore not be called before setContentView.
     */
    protected void setFitSystemWindow(boolean use) {
        if (contentViewGroup == null)
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentViewGroup.setFitsSystemWindows(use);
    }

    /**
     * 重写广播方法
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // super runs first so the base class's actions stay in the filter; this adds the Wi-Fi
        // network state-change action to the same filter.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("android.net.wifi.STATE_CHANGE");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
            // The network state broadcast carries a NetworkInfo under this key; a missing extra is
            // ignored.
            Parcelable parcelableExtra = intent.getParcelableExtra("networkInfo");
            if (null != parcelableExtra) {
                NetworkInfo mNetworkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State mState = mNetworkInfo.getState();
                boolean isConnected = mState == NetworkInfo.State.CONNECTED;
                Log.e("TAG", "isConnected:" + isConnected);
                // Only CONNECTED fills the panels again; any other state leaves the current panels
                // as they are.
                if (isConnected) {
                    WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    changeWiFiState(mWifiManager);
                }
            }
        }
    }

    /**
     * @return 判断WiFi状态状态
     */
    public boolean isWiFiConnect() {
        ConnectivityManager connectivityManager = (ConnectivityManager) (this.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo mWifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // NetworkInfo.isConnected is true only when the Wi-Fi network is established and can pass
        // data.
        return mWifiInfo.isConnected();
    }
}
