/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 * A point in degrees, latitude first.
 */
package com.baidu.mapapi.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
