/*
 * Runs the change-city screen: initData reads a city id from the launching intent and asks the
 * presenter to load the screen's data, and the presenter reports back through the setters here
 * while reading the city id and page through the getters. A row tap selects exactly one city, the
 * confirm button hands off to the presenter's changeCity, and load-more asks for the next page.
 * When the presenter asks for the annual fee dialog, confirming opens AnnualFeeActivity, and a
 * successful return from it reloads the data.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityChangeCityBinding
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.CanChangeCityAdapter
import com.zenrinex.merchant.ui.tools.adapter.ImportantExplanationAdapter
import com.zenrinex.merchant.ui.tools.presenter.ChangeCityPresenter
import com.zenrinex.merchant.ui.tools.view.ChangeCityView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class ChangeCityActivity : BaseMvpActivity<ChangeCityPresenter, ActivityChangeCityBinding>(), ChangeCityView, OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Empty until initData reads it from the intent; the presenter reads it through getCityId.
     */
    private var cityId = ""

    /**
     * Starts at 1 and goes up by one per load-more; setPageSubtract lets the presenter step it
     * back by one.
     */
    private var page = 1

    private val tipsAdapter: ImportantExplanationAdapter by lazy { ImportantExplanationAdapter() }

    private val canChangeCityRecyclerViewAdapter: CanChangeCityAdapter by lazy { CanChangeCityAdapter() }

    // Reloads the city data after returning from the annual fee page with a successful result
    private val refreshDataForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK reloads; if the user returns any other way, the screen keeps what it
            // already shows.
            if (Activity.RESULT_OK == it.resultCode) {
                activityPresenter.getChangeCityData(1000)
            }
        }

    override fun getViewBinding(): ActivityChangeCityBinding {
        return ActivityChangeCityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ChangeCityPresenter {
        return ChangeCityPresenter().also {
            it.setView(this)
        }
    }

    override fun initView() {
        binding.rvChangeCityTips.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_6,
                    R.color.white,
                    false
                )
            )
            it.adapter = tipsAdapter
        }
        binding.rvCanChangeCity.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = canChangeCityRecyclerViewAdapter
            // With no change animation, the notifyItemChanged calls made when the selection
            // changes redraw rows at once rather than cross-fading them.
            it.itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // A missing "data" bundle and a blank city id (for example "" or "  ") both show the error
        // dialog instead of loading anything.
        intent.getBundleExtra("data")?.let {
            cityId = it.getString("city_id", "")
            if (cityId.isNotBlank()) {
                activityPresenter.getChangeCityData(2000)
            } else {
                showErrorTipsDialog()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        // Taps on the confirm button reach onViewClick with the button's id.
        setOnClickListener(binding.bntConfirm, listener = this)
        canChangeCityRecyclerViewAdapter.setOnItemChildClickListener(this)
        canChangeCityRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.bnt_confirm -> activityPresenter.changeCity()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = canChangeCityRecyclerViewAdapter.data
        when (view.id) {
            R.id.ll_select -> {
                // Rewrites every row so that only the tapped one stays selected; tapping row 2 of
                // 4 sets rows 0, 1 and 3 false and row 2 true, and all four are redrawn.
                data.forEachIndexed { index, item ->
                    item.selected = index == position
                    canChangeCityRecyclerViewAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onLoadMore() {
        // Raised before the request so the presenter's getPage call already sees the next page
        // number.
        page++
        activityPresenter.getCanChangeCityData(4000)
    }

    override fun getSuperMultipleStatusView(): MultipleStatusView {
        return binding.superMultipleStatusView
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun showSuperView() {
        binding.clSuperView.visible()
    }

    override fun setIsShowAnnualFeeDialog(isShowAnnualFeeDialog: Boolean) {
        if (isShowAnnualFeeDialog) {
            // The dialog can't be dismissed without a choice: confirm opens AnnualFeeActivity
            // through the result launcher, and cancel leaves this screen via back(); a false flag
            // shows nothing.
            DialogUtils.showNormalDialog(
                context = context,
                tipsText = resIdToString(R.string.pay_annual_fee_tips),
                isCancelable = false,
                confirmListener = {
                    startToActivityForResult(AnnualFeeActivity::class.java, refreshDataForResult)
                }, cancelListener = {
                    back()
                })
        }
    }

    override fun getCityId(): String {
        return cityId
    }

    override fun getPage(): Int {
        return page
    }

    override fun setPageSubtract() {
        page--
    }

    override fun setChangeCityTips(explanations: List<String>?) {
        tipsAdapter.setList(explanations)
    }

    override fun setCurrentCity(city: String) {
        binding.tvCurrentCity.text = city
    }

    override fun setOpenAnnualFee(annualFee: String) {
        binding.tvOpenAnnualFee.text = annualFee
    }

    override fun getCanChangeCityAdapter(): CanChangeCityAdapter {
        return canChangeCityRecyclerViewAdapter
    }

    override fun setTitle(): Int {
        return R.string.change_the_city
    }

}
