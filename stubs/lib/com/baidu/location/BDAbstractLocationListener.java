// Plain stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location),
// written from the app's call sites.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
