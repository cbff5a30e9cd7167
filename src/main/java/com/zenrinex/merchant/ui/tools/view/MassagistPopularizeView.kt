package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.MassagistPopularizeAdapter

interface MassagistPopularizeView {

    /**
     * resetPage and setPageSubtract keep page aligned. searchContent is read per request.
     */
    fun setPageSubtract()

    fun resetPage()

    val page:Int

    val searchContent:String

    val swipeRefreshLayout: SwipeRefreshLayout

    val massagistPopularizeAdapter: MassagistPopularizeAdapter

}
