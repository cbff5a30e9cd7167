/*
 * Pairs a title and text with a color resource id, which defaults to R.color.gray.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.R

data class NewMassagistEnterDetailsItemBean(
    val title: String = "",
    val text: String = "",
    val color: Int = R.color.gray
)
