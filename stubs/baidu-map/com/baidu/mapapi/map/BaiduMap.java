/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 * The map of one MapView: it keeps the overlays and the camera, and redraws its view when either
 * changes. animateMapStatus moves the camera at once (no animation).
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    private final MapView view;
    final List<OverlayOptions> overlays = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }
}
