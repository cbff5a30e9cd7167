/*
 * Shows one customer location on a Baidu map. initData reads string longitude and latitude from
 * the intent's "data" bundle, and setUserLocation parses them into the two fields, drops a marker
 * and animates the camera there. The current-location card later re-centers on those same fields.
 * A missing bundle, empty strings, unparseable text or a -1.0 coordinate each end in
 * showErrorTipsDialog instead of a marker. The map view's pause, resume and destroy are forwarded
 * from the activity lifecycle.
 */
package com.zenrinex.merchant.ui.order.activity

import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityUserLocationBinding
import com.zenrinex.merchant.utils.LogUtils

/**
 * Description: 用户地址信息展示
 */
class UserLocationActivity : BaseActivity<ActivityUserLocationBinding>() {

    /**
     * Parsed coordinates shared by setUserLocation and showCurrentLocation; they stay 0.0 until
     * parsing runs, so a re-center before that targets latitude 0, longitude 0.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    override fun getViewBinding(): ActivityUserLocationBinding =
        ActivityUserLocationBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.location

    override fun initView() {

    }

    override fun initData() {
        val data: Bundle? = intent.getBundleExtra("data")
        if (null != data) {
            // These locals shadow the fields, which change only inside setUserLocation.
            val longitude = data.getString("longitude", "")
            val latitude = data.getString("latitude", "")
            if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) {
                showErrorTipsDialog()
            } else {
                setUserLocation(longitude, latitude)
            }
        } else {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        binding.cvCurrentLocation.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cv_current_location -> {
                showCurrentLocation()
            }
        }
    }

    /////////////////////////////////////////自定义方法/////////////////////////////////////////////////

    /**
     * 标记用户地址信息
     */
    private fun setUserLocation(longitude: String, latitude: String) {
        try {
            // Both fields are assigned before the -1.0 check, so for longitude "-1" and latitude
            // "30" the fields hold -1.0 and 30.0 even though the dialog is shown; non-numeric text
            // such as "abc" throws here and lands in the catch.
            this.longitude = longitude.toDouble()
            this.latitude = latitude.toDouble()
            if (this.latitude == -1.0 || this.longitude == -1.0) {
                showErrorTipsDialog()
                return
            }
            val userLatlng = LatLng(this.latitude, this.longitude)
            val markerIcon: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location)
            val markerOptions: OverlayOptions = MarkerOptions()
                .position(userLatlng)
                .icon(markerIcon)
                .draggable(true)
                .flat(true)
            binding.baiduMapView.map.addOverlay(markerOptions)
            showCurrentLocation()
        } catch (e: Exception) {
            LogUtils.e("坐标转换错误 = $e")
            showErrorTipsDialog()
        }
    }

    /**
     * 展示当前位置
     */
    private fun showCurrentLocation() {
        val userLatlng = LatLng(this.latitude, this.longitude)
        val builder = MapStatus.Builder()
        // Zoom 18.5 is applied on every re-center, so any zoom the user set by hand is reset each
        // time.
        builder.target(userLatlng).zoom(18.5f)
        binding.baiduMapView.map.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(builder.build())
        )
    }

    ///////////////////////////////生命周期/////////////////////////////////////////

    override fun onPause() {
        super.onPause()
        // Baidu's MapView needs the host activity's lifecycle calls forwarded to it.
        binding.baiduMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.baiduMapView.onResume()
    }

    override fun onDestroy() {
        binding.baiduMapView.onDestroy()
        super.onDestroy()
    }
}
