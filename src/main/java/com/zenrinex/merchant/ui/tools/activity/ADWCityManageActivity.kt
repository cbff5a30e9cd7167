/*
 * Requests the list of service-open cities and shows them in a RecyclerView that wraps items into
 * rows. initView sets up the layout manager and adapter before initData sends the first request.
 * The multiple status view is passed to the request's subscription helper, and tapping its retry
 * button repeats the same request.
 */
package com.zenrinex.merchant.ui.tools.activity

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityAdwCityManageBinding
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.adapter.ADWCityManageCityAdapter

/**
 * @Desc: ADW城市管理
 */
class ADWCityManageActivity : BaseActivity<ActivityAdwCityManageBinding>() {
    private val cityAdapter by lazy { ADWCityManageCityAdapter() }

    override fun setTitle(): Int = R.string.city_manage

    override fun getViewBinding(): ActivityAdwCityManageBinding {
        return ActivityAdwCityManageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // With WRAP and ROW, items run left to right and start a new line when a row fills, each
        // line packed from the start.
        binding.rvOpenCity.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            adapter = cityAdapter
        }
    }

    override fun initData() {
        getADWCityManageData()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener { getADWCityManageData() }
    }

    /**
     * On success the adapter's list is replaced with data?.lists, which is null when either the
     * response data or its lists is missing.
     */
    private fun getADWCityManageData() {
        AppModel().getServiceOpenCityList(this)
            .subscribeMultipleStatusViewIntact(
                activity,
                binding.multipleStatusView,
                onSuccess = { data ->
                    cityAdapter.setList(data?.lists)
                }
            )
    }
}
