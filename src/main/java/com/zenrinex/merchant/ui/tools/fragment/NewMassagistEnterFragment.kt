/*
 * Shows one tab type's new massagist applications as a paged list with pull-to-refresh and
 * load-more. NewMassagistEnterPresenter fetches each page, reading page and type back through the
 * NewMassagistEnterView getters and filling the adapter and status views this fragment returns.
 * Every request path sets page first and then calls getNewMassagistEnterList with a caller code:
 * 2000 for first load and retry, 3000 for pull-to-refresh, 4000 for load-more, and 1000 for
 * NewMassagistEnterRefreshEvent. Tapping an item opens its details or dials after a confirmation,
 * and a long press copies the phone number or WeChat id.
 */
package com.zenrinex.merchant.ui.tools.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentNewMassagistEnterBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.NewMassagistEnterRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.NewMassagistEnterAdapter
import com.zenrinex.merchant.ui.tools.presenter.NewMassagistEnterPresenter
import com.zenrinex.merchant.ui.tools.view.NewMassagistEnterView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * NewMassagistEnterFragment
 *
 * @Description: 新加技师申请
 */
class NewMassagistEnterFragment:BaseMvpFragment<NewMassagistEnterPresenter, FragmentNewMassagistEnterBinding>(),
    NewMassagistEnterView, OnLoadMoreListener, OnItemChildClickListener,
    OnItemChildLongClickListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * 创建实例
         * @param type 页签类型
         */
        fun newInstance(type: String) : Fragment {
            val fragment = NewMassagistEnterFragment()
            // The tab type goes into arguments under "type" so it survives fragment recreation;
            // initData reads it back.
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
     * One lazily built adapter instance is shared by the list, the listeners and
     * getNewMassagistEnterAdapter, so the presenter fills the list that is on screen.
     */
    private val newMassagistEnterRecyclerViewAdapter: NewMassagistEnterAdapter by lazy {
        NewMassagistEnterAdapter()
    }

    override fun getViewBinding(): FragmentNewMassagistEnterBinding {
        return FragmentNewMassagistEnterBinding.inflate(layoutInflater)
    }

    override fun getPresenter() = NewMassagistEnterPresenter().also {
        it.setView(this)
    }

    override fun initView() {
        //设置下拉刷新
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        //配置 recyclerView
        binding.rvNewMassagistEnter.apply {
            //设置线性布局
            layoutManager = LinearLayoutManager(this.context)

            // 添加分隔线
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))

            //设置 adapter
            adapter = newMassagistEnterRecyclerViewAdapter
        }
    }

    override fun initData() {
        // Only a null arguments Bundle yields null here, since the default "" covers a missing
        // key; in that case the error dialog is shown and type stays "0".
        arguments?.getString("type", "")?.let {
            this.type = it
        } ?: showErrorTipsDialog()
    }

    /**
     * Resets page to 1 and uses code 2000, the same pair the retry listener below uses.
     */
    override fun loadDataOnce() {
        page = 1
        fragmentPresenter.getNewMassagistEnterList(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            fragmentPresenter.getNewMassagistEnterList(2000)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        newMassagistEnterRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        newMassagistEnterRecyclerViewAdapter.setOnItemChildClickListener(this)
        // Without this registration onItemChildLongClick would never be called, so the copy
        // actions depend on it.
        newMassagistEnterRecyclerViewAdapter.setOnItemChildLongClickListener(this)
    }

    override fun onRefresh() {
        page = 1
        fragmentPresenter.getNewMassagistEnterList(3000)
    }

    override fun onLoadMore() {
        // Incremented before the request so getPage returns the next page, for example 3 after two
        // pages have loaded.
        page++
        fragmentPresenter.getNewMassagistEnterList(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = newMassagistEnterRecyclerViewAdapter.data[position]

        when(view.id) {
            R.id.bnt_see_details_info -> {
                //查看详细资料
                val bundle = Bundle()
                // The detail screen receives the application's id under the key "id".
                bundle.putString("id", data.id)

                startToActivity(NewMassagistEnterDetailActivity::class.java, bundle)
            }
            R.id.tv_phone -> {
                //拨打电话
                val dialPhoneTips = resIdToString(R.string.dial_tips_1) + "【${data.massage_name}】" + resIdToString(R.string.dial_tips_2)

                // Dialing runs only in the dialog's confirm callback, so dismissing the dialog
                // places no call.
                DialogUtils.showNormalDialog(
                    this.context,
                    dialPhoneTips
                ) {
                    GlobalUtils.startToDial(this.context, formatNullString(data.phone))
                }
            }
        }
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val data = newMassagistEnterRecyclerViewAdapter.data[position]
        when(view.id) {
            // The same tv_phone view copies the number on a long press, while a normal tap goes to
            // the dial prompt.
            R.id.tv_phone -> {
                //复制手机号成功
                GlobalUtils.copyToClip(this.context, formatNullString(data.phone),
                    R.string.copy_phone_succeed
                )
            }
            R.id.tv_wechat_number -> {
                //复制微信号成功
                GlobalUtils.copyToClip(this.context, formatNullString(data.we_chat),
                    R.string.copy_wechat_succeed
                )
            }
        }
        // Returns true for every child view, including ids handled by neither branch, so the long
        // press is always reported as consumed.
        return true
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

    override fun getPage(): Int {
        return page
    }

    /**
     * Steps page back by one, reversing an onLoadMore increment.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getNewMassagistEnterAdapter(): NewMassagistEnterAdapter {
        return newMassagistEnterRecyclerViewAdapter
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent){
            is NewMassagistEnterRefreshEvent -> {
                // The refresh event restarts from the first page with code 1000, unlike a user
                // pull-to-refresh, which uses 3000.
                page = 1
                fragmentPresenter.getNewMassagistEnterList(1000)

                // Sets the base class's hasLoadedData flag once the event has issued a list
                // request.
                if (!hasLoadedData) {
                    hasLoadedData = true
                }
            }
        }
    }

    /**
     * The title bar is hidden for this fragment.
     */
    override fun isHideTitleBar() = true
}
