/*
 * One temperature option with a name and value; selected is mutable and starts false.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistTemperatureBean(
    val temperatureName: String,
    val temperatureValue: String,
    var selected: Boolean = false
)
