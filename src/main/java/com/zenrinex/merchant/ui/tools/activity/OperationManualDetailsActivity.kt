/*
 * Loads and shows one operation manual entry. initData takes a non-blank id from the intent's
 * "data" bundle, keeps it in id and asks the presenter to load. A missing bundle or a blank id
 * shows the error tips dialog and nothing is loaded. The results come back through the view
 * methods, which set the title text, the image bitmap and the list of text lines for the adapter.
 * The status view's retry button repeats the same load.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.graphics.Bitmap

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOperationManualDetailsBinding
import com.zenrinex.merchant.ui.tools.adapter.OperationManualDetailsAdapter
import com.zenrinex.merchant.ui.tools.presenter.OperationManualDetailsPresenter
import com.zenrinex.merchant.ui.tools.view.OperationManualDetailsView
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class OperationManualDetailsActivity : BaseMvpActivity<OperationManualDetailsPresenter, ActivityOperationManualDetailsBinding>(), OperationManualDetailsView {

    override fun getViewBinding(): ActivityOperationManualDetailsBinding = ActivityOperationManualDetailsBinding.inflate(layoutInflater)

    override fun getPresenter(): OperationManualDetailsPresenter = OperationManualDetailsPresenter().also {
        it.setView(this)
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun setTitle(): Int = R.string.operation_manual_details

    override fun setOperationTitle(title: String) {
        binding.tvOperationTitle.text = title
    }

    override fun setData(list: List<String>) {
        operationManualDetailsAdapter.setList(list)
    }

    override fun setImageBitmap(bitmap: Bitmap) {
        binding.ivImage.setImageBitmap(bitmap)
    }

    override fun initView() {
        binding.rvOperationManualContent.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_10, R.color.white, false))
            adapter = operationManualDetailsAdapter
        }
    }

    /**
     * Stays empty until initData sees a non-blank id; only this class can change it, and the view
     * interface exposes it read-only.
     */
    override var id: String = ""
        private set

    override fun initData() {
        // run yields 0 for a blank id and 1 after storing a usable one. With no bundle at all, run
        // is skipped and the elvis branch shows the error dialog. For example, an id of "  " gives
        // 0 and never starts a load.
        intent.getBundleExtra("data")?.run {
            val string = getString("id", "")
            when {
                string.isNullOrBlank() -> 0
                else -> {
                    id = string
                    1
                }
            }
        }?.let { statue ->
            when (statue) {
                0 -> showErrorTipsDialog()
                else -> activityPresenter.getOperationManualDetails()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getOperationManualDetails()
        }
    }

    /**
     * Lazy, so initView and setData share one adapter instance, whichever of them touches it
     * first.
     */
    private val operationManualDetailsAdapter: OperationManualDetailsAdapter by lazy {
        OperationManualDetailsAdapter()
    }
}
