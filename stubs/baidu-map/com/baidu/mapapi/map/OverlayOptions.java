/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 * The supertype of what BaiduMap.addOverlay takes.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
