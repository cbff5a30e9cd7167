/*
 * Shows the merchant's pending tasks, fetched from the server, as a list. Each item type returned
 * by the server becomes a row with an icon, a name, a target screen and tips text. The list is
 * loaded in initData, loaded again on the status view's retry and loaded again whenever a
 * PaySucceedEvent arrives, each time replacing the adapter's rows. Tapping a row's finish button
 * opens the target screen only for the top row; any other row shows the top row's tips in an error
 * dialog.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityImportantToDoBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.adapter.ImportantToDoAdapter
import com.zenrinex.merchant.ui.tools.bean.ImportantToDoItemBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class ImportantToDoActivity : BaseActivity<ActivityImportantToDoBinding>(), OnItemChildClickListener {

    /**
     * Created lazily on first access and shared by initView, addListener and the fetch callback,
     * so all of them work on the same adapter instance.
     */
    private val importantToDoAdapter by lazy { ImportantToDoAdapter() }

    override fun getViewBinding(): ActivityImportantToDoBinding =
        ActivityImportantToDoBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvImportantToDo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = importantToDoAdapter
        }
    }

    override fun initData() {
        getImportantToDoData()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            getImportantToDoData()
        }
        // Routes taps on rows' child views to onItemChildClick below.
        importantToDoAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the tv_to_finish child reacts; clicks on any other child view the adapter reports
        // are ignored.
        if (view.id == R.id.tv_to_finish) {
            if (position == 0) {
                val bean = importantToDoAdapter.data[position]
                // bean.activity is the class chosen while building the list; for example, a
                // guaranteeFee row opens AccountBalanceActivity.
                startToActivity(bean.activity)
            } else {
                // Only the first pending item can be handled; others show its tips
                val bean = importantToDoAdapter.data[0]
                DialogUtils.showErrorDialog(activity, bean.tipsText)
            }
        }
    }

    private fun getImportantToDoData() {
        // A null response leaves the current rows unchanged, because the success body runs inside
        // a let on the result.
        AppModel().getImportantToDoData(this)
            .subscribeMultipleStatusViewIntact(activity, binding.multipleStatusView, onSuccess = { importantToDoBLean ->
                importantToDoBLean?.let { it ->
                    val importantToDoList = arrayListOf<ImportantToDoItemBean>()
                    val lists = it.lists
                    // A null or empty lists clears the adapter and shows an empty view instead of
                    // building rows.
                    if (!lists.isNullOrEmpty()) {
                        lists.forEach {
                            // Types other than guaranteeFee, annualFee and cityFee add no row. A
                            // response holding only unknown types therefore sets an empty list
                            // without adding the empty view.
                            when (it.type.formatNullString()) {
                                "guaranteeFee" -> importantToDoList.add(
                                    ImportantToDoItemBean(
                                        R.mipmap.ic_gm_guarantee_money,
                                        it.name.formatNullString(),
                                        AccountBalanceActivity::class.java,
                                        R.string.important_to_do_guarantee_fee_tips.resIdToString()
                                    )
                                )
                                "annualFee" -> importantToDoList.add(
                                    ImportantToDoItemBean(
                                        R.mipmap.ic_af_annual_fee,
                                        it.name.formatNullString(),
                                        AnnualFeeActivity::class.java,
                                        R.string.important_to_do_annual_fee_tips.resIdToString()
                                    )
                                )
                                "cityFee" -> {
                                    // A supplier_type of "2" opens
                                    // ExclusiveAgencyCityManageActivity. "1" and any other value,
                                    // including a missing supplierInfo, fall back to
                                    // CityManageActivity.
                                    val supplierType = importantToDoBLean.supplierInfo?.supplier_type.formatNullString()
                                    importantToDoList.add(
                                        ImportantToDoItemBean(
                                            R.mipmap.ic_cm_city_blue,
                                            it.name.formatNullString(),
                                            when (supplierType) {
                                                "1" -> CityManageActivity::class.java
                                                "2" -> ExclusiveAgencyCityManageActivity::class.java
                                                else -> CityManageActivity::class.java
                                            },
                                            R.string.important_to_do_city_fee_tips.resIdToString()
                                        )
                                    )
                                }

                            }
                        }
                        // setList replaces the previous rows, so reloading after a retry or a
                        // payment does not duplicate entries.
                        importantToDoAdapter.setList(importantToDoList)
                    } else {
                        // The adapter's data is cleared first, so the empty view with the no-data
                        // text is what the user sees.
                        importantToDoAdapter.setList(null)
                        RecyclerViewAdapterUtils.addEmptyView(
                            context,
                            importantToDoAdapter,
                            R.string.important_to_do_no_data,
                            R.dimen.dp_100
                        )
                    }
                }
            })
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // After a PaySucceedEvent the list is fetched again, so its rows match what the server now
        // returns; other message events are ignored.
        if (messageEvent is PaySucceedEvent) {
            getImportantToDoData()
        }
    }

    override fun setTitle(): Int = R.string.important_to_do

}
