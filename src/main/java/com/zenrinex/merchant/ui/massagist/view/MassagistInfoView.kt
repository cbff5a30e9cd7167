/*
 * Contract for the massagist detail screen, which the presenter both reads and fills. The order
 * settings are getter and setter pairs: order city, order distance, visiting service type, daytime
 * fare type and skill introduction. Several of these setters take the display text together with
 * its id. Profile fields such as avatar, nickname, sex, age, phone and native place are only
 * written.
 */
package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistInfoView {

    fun getMassagistId(): String

    fun getMassagistOrderCityId(): String

    fun getMassagistOrderDistance(): String

    fun setMassagistOrderDistance(text: String)

    fun getVisitingServiceTypeId(): String

    fun setVisitingServiceType(visitingServiceType: String, visitingServiceTypeId: String)

    fun getMassagistDaytimeFareTypeId(): String

    /**
     * Besides the city name and its id, the view also gets a color int for showing the city.
     */
    fun setMassagistOrderCity(
        massagistOrderCity: String,
        color: Int,
        massagistOrderCityId: String
    )

    fun setMassagistDaytimeFareType(
        massagistDaytimeFareType: String,
        massagistDaytimeFareTypeId: String
    )

    fun setMassagistRealTimeAddress(address: String)

    fun getIntroductionOfSkills(): String

    fun setIntroductionOfSkills(introduction: String)

    fun getMultipleStatusView(): MultipleStatusView

    fun setMassagistAvatar(avatarImage: String, avatarImageUrlBig: String)

    fun setMassagistType(type: String)

    fun setMassagistNickname(nickname: String)

    fun setMassagistSex(sex: String)

    fun setMassagistAge(age: String)

    fun setMassagistAccountPhone(accountPhone: String)

    fun setMassagistNativePlace(nativePlace: String)

    /**
     * Each flag shows the audit-failure icon for one refused item: the avatar, the photo album,
     * the massage certificate and the health certificate.
     */
    fun setAuditFailureIcons(
        isAvatarRefused: Boolean, isAlbumRefused: Boolean,
        isMassageCertRefused: Boolean, isHealthCertRefused: Boolean
    )

}
