/*
 * Shows one tab type's comments as a paged list with pull-to-refresh, load-more and search.
 * CommentInfoPresenter does the fetching: it reads page, type and searchText back through the
 * CommentInfoView getters and fills the adapter and status views this fragment returns. Every
 * request path sets page first and then calls getCommentInfoList with a code naming the caller:
 * 2000 for first load, retry and non-blank search, 3000 for pull-to-refresh, 4000 for load-more,
 * and 1000 for refresh events or a cleared search. Tapping the reply button opens
 * ReplyCommentActivity for that comment.
 */
package com.zenrinex.merchant.ui.tools.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentCommentInfoBinding
import com.zenrinex.merchant.event.CommentInfoRefreshEvent
import com.zenrinex.merchant.event.CommentInfoSearchEvent
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.ui.tools.activity.ReplyCommentActivity
import com.zenrinex.merchant.ui.tools.adapter.CommentInfoAdapter
import com.zenrinex.merchant.ui.tools.presenter.CommentInfoPresenter
import com.zenrinex.merchant.ui.tools.view.CommentInfoView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * CommentInfoFragment
 */
class CommentInfoFragment:BaseMvpFragment<CommentInfoPresenter, FragmentCommentInfoBinding>(),
    CommentInfoView, OnLoadMoreListener, OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * 创建实例
         * @param type 页签类型
         */
        fun newInstance(type: String) : Fragment {
            val fragment = CommentInfoFragment()

            // The tab type goes into the arguments Bundle under "type" so it survives fragment
            // recreation; initData reads it back.
            val arguments = Bundle()
            arguments.putString("type", type)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * 当前页码
     */
    private var page = 1

    /**
     * 页签类型
     */
    private var type = "0"

    /**
     * 搜索
     */
    private var searchText = ""

    /**
     * One lazily built adapter instance is shared by initView, addListener and
     * getCommentInfoAdapter, so the presenter fills the list that is on screen.
     */
    private val commentInfoRecyclerViewAdapter: CommentInfoAdapter by lazy {
        CommentInfoAdapter()
    }

    override fun getViewBinding(): FragmentCommentInfoBinding {
        return FragmentCommentInfoBinding.inflate(layoutInflater)
    }

    override fun getPresenter() = CommentInfoPresenter().also {
        it.setView(this)
    }

    override fun initView() {
        //设置下拉刷新
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        //配置 recyclerView
        binding.rvCommentInfo.apply {
            //设置线性布局
            layoutManager = LinearLayoutManager(this.context)

            //添加分隔线
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))

            //设置 adapter
            adapter = commentInfoRecyclerViewAdapter
        }
    }

    override fun initData() {
        // getString with a default returns null only when arguments itself is null, so only then
        // is the error dialog shown, and type stays "0".
        arguments?.getString("type", "")?.let {
            this.type = it
        } ?: showErrorTipsDialog()
    }

    override fun loadDataOnce() {
        loadData()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            loadData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        commentInfoRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        commentInfoRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page, whatever page load-more had reached.
        page = 1
        fragmentPresenter.getCommentInfoList(3000)
    }

    override fun onLoadMore() {
        // Incremented before the request so getPage already returns the next page, for example 2
        // after the first page has loaded.
        page++
        fragmentPresenter.getCommentInfoList(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data.
        val data = commentInfoRecyclerViewAdapter.data[position]

        when(view.id) {
            R.id.bnt_reply_comment -> {
                //回复评价
                val bundle = Bundle()
                // ReplyCommentActivity receives the comment's id under the key "comment_id".
                bundle.putString("comment_id", data.comment_id)
                startToActivity(ReplyCommentActivity::class.java,bundle)
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getType(): String {
        return type
    }

    /**
     * Empty until a CommentInfoSearchEvent arrives; afterwards every request path returns the last
     * search text through here.
     */
    override fun getSearchText(): String {
        return searchText
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Steps page back by one, reversing an onLoadMore increment.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getCommentInfoAdapter(): CommentInfoAdapter {
        return commentInfoRecyclerViewAdapter
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent){
            is CommentInfoSearchEvent -> {
                searchText = messageEvent.searchText

                // Blank text such as "  " goes through defaultLoadData with code 1000, and
                // anything else through loadData with code 2000; searchText is stored in both
                // cases.
                if(searchText.isNotBlank()) {
                    loadData()
                } else {
                    defaultLoadData()
                }

                // Sets the base class's hasLoadedData flag once an event has issued a list
                // request.
                if (!hasLoadedData) {
                    hasLoadedData = true
                }
            }
            is CommentInfoRefreshEvent -> {
                defaultLoadData()

                if (!hasLoadedData) {
                    hasLoadedData = true
                }
            }
        }
    }

    private fun loadData() {
        page = 1
        fragmentPresenter.getCommentInfoList(2000)
    }

    private fun defaultLoadData() {
        page = 1
        fragmentPresenter.getCommentInfoList(1000)
    }

    override fun isHideTitleBar() = true
}
