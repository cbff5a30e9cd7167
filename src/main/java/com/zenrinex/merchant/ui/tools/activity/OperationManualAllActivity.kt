/*
 * Lists the manual entries of one category, using the cate_id and title passed in a bundle under
 * the "data" extra. initData checks the id, stores it in cateId, sets the title and asks the
 * presenter to load. getId hands the stored id out through the view interface, and setData fills
 * the list. Tapping a row opens OperationManualDetailsActivity with that row's id.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOperationManualAllBinding
import com.zenrinex.merchant.ui.tools.adapter.OperationManualSearchAndAllAdapter
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.ui.tools.presenter.OperationManualAllPresenter
import com.zenrinex.merchant.ui.tools.view.OperationManualAllView
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class OperationManualAllActivity :
    BaseMvpActivity<OperationManualAllPresenter, ActivityOperationManualAllBinding>(),
    OperationManualAllView, OnItemClickListener {

    private val operationManualSearchAndAllAdapter by lazy { OperationManualSearchAndAllAdapter() }

    /**
     * Empty until initData accepts a non-blank cate_id; getId returns this value.
     */
    private var cateId: String = ""

    override fun getViewBinding(): ActivityOperationManualAllBinding {
        return ActivityOperationManualAllBinding.inflate(layoutInflater)
    }

    /**
     * Creates a new presenter and sets this activity as its view so presenter callbacks land here.
     */
    override fun getPresenter(): OperationManualAllPresenter? {
        val operationManualAllPresenter = OperationManualAllPresenter()
        operationManualAllPresenter.view = this
        return operationManualAllPresenter
    }

    override fun initView() {
        binding.rvOperationManualAll.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = operationManualSearchAndAllAdapter
        }
    }

    override fun initData() {
        // A missing bundle or a blank or absent cate_id shows the error dialog and skips loading,
        // which leaves cateId empty.
        val bundle = intent.getBundleExtra("data")
        if (null != bundle) {
            val cate_id = bundle.getString("cate_id","")
            val title = bundle.getString("title","")
            if (cate_id.isNullOrBlank()){
                showErrorTipsDialog()
            }else{
                // The title falls back to an empty string when the bundle lacks it.
                setCenterTitle(title)
                cateId = cate_id
                activityPresenter.getOperationManualAllList()
            }
        } else {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        // Retry reloads the list with the cateId that initData stored.
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getOperationManualAllList() }

        operationManualSearchAndAllAdapter.setOnItemClickListener(this)
    }

    override fun setTitle(): Int {
        return R.string.operation_manual
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getId(): String {
        return cateId
    }

    override fun setData(list: List<OperationManualSearchAndAllBean.ListBean>) {
        operationManualSearchAndAllAdapter.setList(list)
    }

    /**
     * position indexes the adapter's current data, which setData last set.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = operationManualSearchAndAllAdapter.data[position]
        val bundle = Bundle().apply {
            putString("id", item.id)
        }
        startToActivity(OperationManualDetailsActivity::class.java, bundle)
    }

}
