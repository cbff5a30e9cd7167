/*
 * Shows the operation manual as a category list, and switches to a live search list while the
 * search field holds non-blank text. The presenter made in getPresenter loads data and calls back
 * into setData and setSearchData; it also uses getSearchText and getMultipleStatusView, so the
 * activity is both the view and the source of the query. Typing hides the category status view and
 * schedules a search, and clearing the field restores it. Tapping a category's see-all opens
 * OperationManualAllActivity with that category's cate_id and cate_name; tapping an article opens
 * OperationManualDetailsActivity with its id.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOperationManualBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.OperationManualAdapter
import com.zenrinex.merchant.ui.tools.adapter.OperationManualSearchAndAllAdapter
import com.zenrinex.merchant.ui.tools.bean.OperationManualBean
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.ui.tools.presenter.OperationManualPresenter
import com.zenrinex.merchant.ui.tools.view.OperationManualView
import com.zenrinex.merchant.utils.TimeUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class OperationManualActivity :
    BaseMvpActivity<OperationManualPresenter, ActivityOperationManualBinding>(),
    OperationManualView, OnItemChildClickListener, OnItemClickListener {

    /**
     * Category list adapter, filled by setData. Its child clicks reach onItemChildClick, and its
     * item clicks open the details page.
     */
    private val operationManualAdapter by lazy { OperationManualAdapter() }

    /**
     * Search result adapter. setSearchData fills or empties it, and it is emptied again when the
     * search field is cleared.
     */
    private val operationManualSearchAndAllAdapter by lazy { OperationManualSearchAndAllAdapter() }

    override fun getViewBinding(): ActivityOperationManualBinding {
        return ActivityOperationManualBinding.inflate(layoutInflater)
    }

    /**
     * Creates a new presenter and sets this activity as its view before returning it, so presenter
     * callbacks land here.
     */
    override fun getPresenter(): OperationManualPresenter? {
        val operationManualPresenter = OperationManualPresenter()
        operationManualPresenter.view = this
        return operationManualPresenter
    }

    /**
     * The category list gets 8dp spacing without edge gaps. The search result list and the
     * no-result tip start hidden and appear only once the user types.
     */
    override fun initView() {
        binding.rvOperationManual.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    includeEdge = false
                )
            )
            adapter = operationManualAdapter
        }
        binding.rvOperationManualSearchResult.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = operationManualSearchAndAllAdapter
        }
        binding.rvOperationManualSearchResult.gone()
        binding.tvNotResult.gone()
    }

    override fun initData() {
        // First load of the category list; the status view's retry button repeats the same call.
        activityPresenter.getOperationManualList()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getOperationManualList() }
        operationManualAdapter.setOnItemChildClickListener(this)
        // The category adapter passes the clicked entry, and its id is the only extra sent to the
        // details page.
        operationManualAdapter.setOnItemClickAdapterListener {

            val bundle = Bundle().apply {
                putString("id", it.id)
            }
            startToActivity(OperationManualDetailsActivity::class.java, bundle)
        }
        operationManualSearchAndAllAdapter.setOnItemClickListener(this)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as empty, and whitespace-only text takes the reset branch,
                // matching the trimmed value getSearchText returns.
                val trim = s?.toString() ?: ""
                if (trim.isNotBlank()) {

                    binding.multipleStatusView.gone()
                    binding.ivCircleBadSymbol.visible()
                    binding.rvOperationManualSearchResult.visible()
                    // Lets setSearchData show the no-result tip only while a query is present.
                    showEmptyTips = true

                    // Debounce the search request while typing
                    TimeUtils.delay(
                        this@OperationManualActivity,
                        200
                    ) { activityPresenter.getOperationManualSearchList() }
                } else {

                    // Clearing empties the old results and turns the tip flag off, so an empty
                    // result that arrives after clearing does not show the no-result tip.
                    binding.multipleStatusView.visible()
                    binding.ivCircleBadSymbol.gone()
                    binding.rvOperationManualSearchResult.gone()
                    binding.tvNotResult.gone()
                    operationManualSearchAndAllAdapter.setList(null)

                    showEmptyTips = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The clear icon uses this activity as its click listener; onViewClick handles its id.
        binding.ivCircleBadSymbol.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_circle_bad_symbol -> {
                // Setting empty text fires onTextChanged with blank input, so the reset branch
                // there does the cleanup and it is not repeated here.
                binding.etSearch.setText("")
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the category adapter because it is the only adapter registered for child
        // clicks; position indexes its current data.
        val item = operationManualAdapter.data[position]
        when (view.id) {
            R.id.ll_see_all -> {
                // cate_id and title are the keys OperationManualAllActivity reads in its initData.
                val bundle = Bundle().apply { putString("cate_id", item.cate_id)
                    putString("title", item.cate_name) }
                startToActivity(OperationManualAllActivity::class.java, bundle)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the search adapter registered this listener, so position indexes its data.
        val item = operationManualSearchAndAllAdapter.data[position]
        val bundle = Bundle().apply {
            putString("id", item.id)
        }
        startToActivity(OperationManualDetailsActivity::class.java, bundle)
    }

    override fun setTitle(): Int {
        return R.string.operation_manual
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    /**
     * Supplies the trimmed query. The search call passes no text, so the query is read from the
     * field when the request runs.
     */
    override fun getSearchText(): String {
        return binding.etSearch.text.toString().trim()
    }

    override fun setData(list: List<OperationManualBean.ListBean>) {
        operationManualAdapter.setList(list)
    }

    /**
     * Null or empty results clear the list. The no-result tip shows only if showEmptyTips is set:
     * a query "abc" with no hits shows it, but once the field is cleared it stays hidden.
     */
    override fun setSearchData(list: List<OperationManualSearchAndAllBean.ListBean>?) {
        if (list.isNullOrEmpty()) {
            operationManualSearchAndAllAdapter.setList(null)
            if (showEmptyTips) {
                binding.tvNotResult.visible()
            }
        } else {
            operationManualSearchAndAllAdapter.setList(list)
            binding.tvNotResult.gone()
        }
    }

    /**
     * True while the search field has non-blank text; set in onTextChanged and read by
     * setSearchData.
     */
    private var showEmptyTips = false
}
