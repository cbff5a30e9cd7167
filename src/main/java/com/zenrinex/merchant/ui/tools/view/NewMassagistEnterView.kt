package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.NewMassagistEnterAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface NewMassagistEnterView {

    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    val newMassagistEnterAdapter: NewMassagistEnterAdapter

    val page:Int

    /**
     * type is a filter String read with page on each request.
     */
    val type:String

    fun setPageSubtract()

}
