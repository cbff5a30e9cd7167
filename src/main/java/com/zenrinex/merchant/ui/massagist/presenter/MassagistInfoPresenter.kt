/*
 * Loads a massagist's profile by id and fills the activity with it, turning coded fields into
 * display text. It also saves the editable order settings back to the server. getMassagistInfo
 * sends the encrypted id request and, on success, hands the bean to composeMassagistInfoData,
 * which sets each view field. The order city name needs the open-city list, which is read from the
 * KV cache when present or otherwise fetched once and cached. saveMassagistInfo reads the five
 * editable values back from the view, stops at the first blank one with a toast, and otherwise
 * posts them together with the id.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistInfoActivity
import com.zenrinex.merchant.ui.massagist.bean.MassagistInfoBean
import com.zenrinex.merchant.ui.massagist.bean.ServiceOpenCityBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils

class MassagistInfoPresenter : BasePresenter<MassagistInfoActivity>() {

    /**
     * requestType picks how loading and failure are shown; any value other than 1000 or 2000
     * builds the request but subscribes to nothing, so no data reaches the view.
     */
    fun getMassagistInfo(requestType: Int) {
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId()
        )

        // The id map goes through encrypt before the model call, as every request in this
        // presenter does.
        val result = model.getMassagistInfo(encrypt(params), view)
        // 1000: plain loading, 2000: loading through the multiple status view
        when (requestType) {
            1000 -> {
                // With plain loading, the status view is switched to content only here, on
                // success, before the fields are filled; a null body still shows content but
                // leaves every field untouched.
                result.subscribeDefault(activity, onSuccess = {
                    view.getMultipleStatusView().showContent()
                    it?.let { bean -> composeMassagistInfoData(bean) }
                })
            }

            2000 -> {
                // Here the status view itself is handed to the subscriber, which drives its
                // states; the callback only fills the fields when the bean is not null.
                result.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let { bean -> composeMassagistInfoData(bean) }
                })
            }
        }
    }

    /**
     * Every server field goes through formatNullString before display, and coded fields are mapped
     * to strings: sex "2" becomes the female string, while any code not listed, null included,
     * falls back to unknown.
     */
    private fun composeMassagistInfoData(bean: MassagistInfoBean) {
        // A refuse_* flag counts as an audit failure only when it is exactly "1"; any other value,
        // null included, shows no failure icon.
        view.setAuditFailureIcons(
            bean.refuse_avatar.formatNullString() == "1",
            bean.refuse_album.formatNullString() == "1",
            bean.refuse_cert.formatNullString() == "1",
            bean.refuse_health.formatNullString() == "1",
        )

        view.setMassagistAvatar(
            bean.avatar_url.formatNullString(),
            bean.avatar_url_big.formatNullString()
        )
        view.setMassagistAvatar(
            bean.avatar_url.formatNullString(),
            bean.avatar_url_big.formatNullString()
        )
        view.setMassagistAccountPhone(bean.phone.formatNullString())
        view.setMassagistNickname(bean.name.formatNullString())
        view.setMassagistAge(bean.age.formatNullString())
        view.setMassagistSex(
            when (bean.sex) {
                "1" -> resIdToString(R.string.male)
                "2" -> resIdToString(R.string.female)
                else -> resIdToString(R.string.unknown)
            }
        )
        view.setMassagistNativePlace(bean.birthplace.formatNullString())
        view.setMassagistType(
            when (bean.type) {
                "1" -> resIdToString(R.string.TCM_massagist)
                "2" -> resIdToString(R.string.health_massagist)
                else -> resIdToString(R.string.unknown)
            }
        )
        view.setMassagistRealTimeAddress(bean.real_address.formatNullString())

        // The open-city list is cached as JSON. When the cache is empty, the list is fetched and
        // the city is set asynchronously after all other fields; otherwise the cached list is
        // parsed and the city is set right away.
        val serviceOpenCity = KVCacheUtils.serviceOpenCity
        if (serviceOpenCity.isNullOrEmpty()) {
            getServiceOpenCityList(bean.city_id.formatNullString())
        } else {
            val openCityBean = JsonUtils.jsonToObj(serviceOpenCity, ServiceOpenCityBean::class.java)
            setMassagistOrderCity(bean.city_id.formatNullString(), openCityBean)
        }

        view.setMassagistOrderDistance(bean.max_order_distance.formatNullString())
        // Both the label and the raw code are passed to the view; for example, traffic_type "1"
        // gives the one_fare label plus "1", and an unknown code passes the unknown label with
        // that code.
        view.setMassagistDaytimeFareType(
            when (bean.traffic_type) {
                "0" -> resIdToString(R.string.free_fare)
                "1" -> resIdToString(R.string.one_fare)
                "2" -> resIdToString(R.string.double_fare)
                else -> resIdToString(R.string.unknown)
            },
            bean.traffic_type.formatNullString()
        )

        view.setVisitingServiceType(
            when (bean.service_type) {
                "1" -> resIdToString(R.string.visiting_service_type_1)
                "2" -> resIdToString(R.string.visiting_service_type_2)
                "3" -> resIdToString(R.string.visiting_service_type_3)
                else -> resIdToString(R.string.unknown)
            },
            bean.service_type.formatNullString()
        )

        view.setIntroductionOfSkills(bean.desc.formatNullString())
    }

    /**
     * Fetches the open-city list, stores it as JSON in KVCacheUtils so later loads skip the
     * request, and then sets the order city; the error callback does nothing, so on failure the
     * city field is never set.
     */
    private fun getServiceOpenCityList(cityId: String) {
        model.getServiceOpenCityList(view).subscribeDefault(
            activity,
            {
                it?.let { bean ->
                    KVCacheUtils.serviceOpenCity = JsonUtils.objToJson(bean)
                    setMassagistOrderCity(cityId, bean)
                }
            }
        ) { _, _ -> }
    }

    /**
     * The loop scans every entry without stopping, so if several entries share cityId the last
     * one's name wins; an unknown id, a null or empty list, or a blank name all yield the not_set
     * string.
     */
    private fun setMassagistOrderCity(cityId: String, bean: ServiceOpenCityBean) {
        var cityName = ""
        bean.lists?.takeIf { it.isNotEmpty() }?.let {
            for (citiesBean in it) {
                if (cityId == citiesBean.city_id) {
                    cityName = citiesBean.city_name.formatNullString()
                }
            }
        }

        cityName = cityName.ifBlank { resIdToString(R.string.not_set) }
        // City id "0" is coloured red and any other id gray, whether or not a name was found.
        view.setMassagistOrderCity(
            cityName,
            if ("0" == cityId) resIdToColorId(R.color.red)
            else resIdToColorId(R.color.gray),
            cityId
        )
    }

    /**
     * All values are read from the view first and then checked in a fixed order; only the first
     * blank one gets its toast, and nothing is sent.
     */
    fun saveMassagistInfo() {
        val orderCityId = view.getMassagistOrderCityId()
        val orderDistance = view.getMassagistOrderDistance()
        val daytimeFareTypeId = view.getMassagistDaytimeFareTypeId()
        val serviceTypeId = view.getVisitingServiceTypeId()
        val skills = view.getIntroductionOfSkills()
        if (orderCityId.isBlank()) {
            showToast(R.string.select_order_city_tips)
            return
        }

        if (orderDistance.isBlank()) {
            showToast(R.string.select_order_distance_tips)
            return
        }

        if (daytimeFareTypeId.isBlank()) {
            showToast(R.string.select_daytime_fare_type_tips)
            return
        }

        if (serviceTypeId.isBlank()) {
            showToast(R.string.visiting_service_type_tips)
            return
        }

        if (skills.isBlank()) {
            showToast(R.string.introduction_of_skills_tips)
            return
        }

        val params = mutableMapOf(
            "massage_id" to view.getMassagistId(),
            "city_id" to orderCityId,
            "max_order_distance" to orderDistance,
            "traffic_type" to daytimeFareTypeId,
            "service_type" to serviceTypeId,
            "desc" to skills
        )
        // On success this only shows a toast and the page is not reloaded; on failure the message
        // is shown in an error dialog.
        model.saveMassagistInfo(encrypt(params), view).subscribeLoading(
            activity,
            onSuccess = { showToast(R.string.save_succeed) },
        ) { _, msg ->
            DialogUtils.showErrorDialog(
                activity,
                msg
            )
        }
    }
}
