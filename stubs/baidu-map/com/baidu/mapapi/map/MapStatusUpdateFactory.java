/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
