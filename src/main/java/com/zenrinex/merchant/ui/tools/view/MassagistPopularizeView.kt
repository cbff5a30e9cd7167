/*
 * Declares a paged, searchable Massagist popularize list with pull-to-refresh and no status view,
 * whose page can be reset or stepped back.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.MassagistPopularizeAdapter

interface MassagistPopularizeView {

    fun setPageSubtract()

    fun resetPage()

    fun getPage(): Int

    fun getSearchContent(): String

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMassagistPopularizeAdapter(): MassagistPopularizeAdapter

}
