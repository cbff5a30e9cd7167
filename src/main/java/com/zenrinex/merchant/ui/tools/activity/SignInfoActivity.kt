/*
 * Shows a paged, searchable, pull-to-refresh list in SignInfoAdapter, with the loading and paging
 * done by SignInfoPresenter. The activity keeps the page number and search text and hands them to
 * the presenter through getPage and getSearchText, along with the adapter, status view and refresh
 * layout that the presenter fills. Each trigger first resets or moves page and then calls
 * getSignInfoList with its own code. The codes are 1000 when the search box is cleared, 2000 for
 * the first load, retry and search, 3000 for pull-to-refresh and 4000 for load-more.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivitySignInfoBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.SignInfoAdapter
import com.zenrinex.merchant.ui.tools.presenter.SignInfoPresenter
import com.zenrinex.merchant.ui.tools.view.SignInfoView
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * 签约信息
 */
class SignInfoActivity : BaseMvpActivity<SignInfoPresenter, ActivitySignInfoBinding>(), SignInfoView,
    OnLoadMoreListener,View.OnClickListener, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page to request, starting at 1. Every action except load-more resets it to 1; load-more
     * increments it, and setPageSubtract lets the presenter step it back, for example 3 to 4 on
     * load-more and then back to 3.
     */
    private var page = 1

    private val signInfoCityRecyclerViewAdapter: SignInfoAdapter by lazy { SignInfoAdapter() }

    /**
     * Holds the last nonblank keyword that was submitted. Blank submissions leave it unchanged,
     * and only clearing the box resets it to empty.
     */
    private var searchText = ""

    override fun getViewBinding(): ActivitySignInfoBinding {
        return ActivitySignInfoBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): SignInfoPresenter {
        return SignInfoPresenter().apply {
            setView(this@SignInfoActivity)
        }
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvSignInfo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = signInfoCityRecyclerViewAdapter
        }
    }

    override fun initData() {
        loadData()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            loadData()
        }
        setOnClickListener(
            *arrayOf(
                binding.tvSearch,
                binding.ivCircleBadSymbol
            ), listener = this
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        signInfoCityRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing alone never searches. When the text becomes blank, including after the clear
            // icon calls setText(""), the keyword and page are reset and the list reloads with
            // code 1000; nonblank text only shows the clear icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s?.toString() ?: ""
                if (keyword.isBlank()) {
                    searchText = ""
                    page = 1
                    getActivityPresenter().getSignInfoList(1000)
                    //关闭键盘
                    KeyboardUtils.closeKeyBoard(activity,binding.etSearch)

                    //隐藏坏圆圈符号
                    binding.ivCircleBadSymbol.gone()
                }else{
                    //显示坏圆圈符号
                    binding.ivCircleBadSymbol.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etSearch.setOnEditorActionListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.tv_search -> {//搜索
                //获取搜索框内容
                val key = binding.etSearch.text.toString().trim()
                if (key.isNotBlank()) {
                    searchText = key
                    loadData()
                }
                KeyboardUtils.closeKeyBoard(activity,binding.etSearch)
            }
            R.id.iv_circle_bad_symbol -> { //清空搜索框
                binding.etSearch.setText("")
            }
        }
    }

    override fun onRefresh() {
        page = 1
        getActivityPresenter().getSignInfoList(3000)
    }

    override fun onLoadMore() {
        page++
        getActivityPresenter().getSignInfoList(4000)
    }

    /**
     * Handles only the keyboard's search action, with the same rules as the search button.
     * Returning true consumes that action, while every other action returns false and keeps its
     * default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按钮
            val key = binding.etSearch.text.toString().trim()
            if (key.isNotBlank()) {
                searchText = key
                loadData()
            }
            //关闭键盘
            KeyboardUtils.closeKeyBoard(activity,binding.etSearch)
            return true
        }
        return false
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getSearchText(): String =  searchText

    override fun getPage(): Int = page

    /**
     * Only the presenter calls this, to undo a page increment; nothing in this activity does.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getSignInfoAdapter(): SignInfoAdapter = signInfoCityRecyclerViewAdapter

    override fun setTitle()= R.string.sign_info

    /**
     * Shared by the first load, the retry button and both search triggers, and always restarts
     * from page 1.
     */
    private fun loadData() {
        page = 1
        getActivityPresenter().getSignInfoList(2000)
    }
}
