/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK_Map), written from the app's callers
 * (app/AppApplication.kt, ui/launch/LaunchActivity.kt, ui/order/activity/UserLocationActivity.kt),
 * since that SDK is not served and its map engine is a native renderer that cannot run on a JVM.
 * A plain View: no tiles are drawn, only a plain background with each marker's icon placed by a
 * Web Mercator projection around the camera's target (256 px world at zoom 0, scaled by density).
 * Drawing stops while paused, and onDestroy drops the overlays.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onDestroy() {
        map.overlays.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paused) {
            return;
        }
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.status.zoom);
        double[] centre = project(map.status.target, scale);
        for (OverlayOptions overlay : map.overlays) {
            if (!(overlay instanceof MarkerOptions)) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) overlay;
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            Drawable icon = getContext().getDrawable(marker.icon.resourceId);
            if (icon == null) {
                continue;
            }
            double[] point = project(marker.position, scale);
            int x = (int) Math.round(getWidth() / 2.0 + point[0] - centre[0]);
            int y = (int) Math.round(getHeight() / 2.0 + point[1] - centre[1]);
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            icon.setBounds(x - w / 2, y - h, x + w - w / 2, y);
            icon.draw(canvas);
        }
    }

    private static double[] project(LatLng point, double scale) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, point.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (point.longitude + 180.0) / 360.0 * scale;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[] {x, y};
    }
}
