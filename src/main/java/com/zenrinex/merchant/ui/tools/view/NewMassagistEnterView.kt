/*
 * Declares a paged, pull-to-refresh list of new Massagist entries filtered by type, with its
 * adapter and status view.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.NewMassagistEnterAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface NewMassagistEnterView {

    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getNewMassagistEnterAdapter(): NewMassagistEnterAdapter

    fun getPage(): Int

    fun getType(): String

    fun setPageSubtract()

}
