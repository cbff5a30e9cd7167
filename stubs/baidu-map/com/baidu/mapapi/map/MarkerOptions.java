/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 * A marker: an icon anchored by its bottom centre at a position.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;
    boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
