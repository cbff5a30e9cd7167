/*
 * Shows comments in four tabbed pages, each a CommentInfoFragment created with a key from "0" to
 * "3", held in a ViewPager2 that is linked to a TabLayout. Searching works by posting
 * CommentInfoSearchEvent messages rather than by calling the pages directly. Tapping the search
 * text or pressing the keyboard's search action posts the query if it is not blank, then closes
 * the keyboard. Emptying the field, by deleting the text or tapping the clear icon, posts an event
 * with no query and hides that icon.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.zenrinex.merchant.R
import com.zenrinex.merchant.adapter.NormalPager2FragmentAdapter
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityCommentInfoBinding
import com.zenrinex.merchant.event.CommentInfoSearchEvent
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.fragment.CommentInfoFragment
import com.zenrinex.merchant.utils.KeyboardUtils

class CommentInfoActivity : BaseActivity<ActivityCommentInfoBinding>(), TextView.OnEditorActionListener {

    override fun getViewBinding(): ActivityCommentInfoBinding {
        return ActivityCommentInfoBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.comment_info
    }

    override fun initView() {
        val fragmentList = mutableListOf<Fragment>(
            CommentInfoFragment.newInstance("0"),
            CommentInfoFragment.newInstance("1"),
            CommentInfoFragment.newInstance("2"),
            CommentInfoFragment.newInstance("3"),
        )
        // The list order fixes the page order, so it must match the position-to-label mapping in
        // the mediator below.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // The limit is higher than the four pages, so every page is created and kept alive rather
        // than torn down when it is out of view.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // Swallow long presses on tabs
            tab.view.setOnLongClickListener { true }
            // Positions 0 to 3 match the four fragments above, and the else branch is not reached
            // while there are only four.
            tab.text =
                when (position) {
                    0 -> resIdToString(R.string.all)
                    1 -> resIdToString(R.string.good_comment)
                    2 -> resIdToString(R.string.mid_comment)
                    3 -> resIdToString(R.string.bad_comment)
                    else -> ""
                }
        }.attach()
    }

    override fun initData() {}

    override fun addListener() {
        // The activity is passed as the click listener, and onViewClick below handles the two ids.
        setOnClickListener(binding.tvSearch, binding.ivCircleBadSymbol, listener = this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null, empty or whitespace-only text counts as cleared, so the query is reset as
                // soon as the last visible character is removed.
                if (s?.toString().isNullOrBlank()) {
                    sendMessageEvent(CommentInfoSearchEvent())
                    KeyboardUtils.closeKeyBoard(activity, binding.etSearch)
                    gone(binding.ivCircleBadSymbol)
                } else {
                    visible(binding.ivCircleBadSymbol)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.setOnEditorActionListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_search -> {
                val result = getTextString(binding.etSearch)
                if (result.isNotBlank()) {
                    sendMessageEvent(CommentInfoSearchEvent(result))
                }
                KeyboardUtils.closeKeyBoard(activity, binding.etSearch)
            }
            // Clearing the text calls onTextChanged above, which posts the reset event and hides
            // this icon.
            R.id.iv_circle_bad_symbol -> binding.etSearch.setText("")
            else -> {}
        }
    }

    /**
     * The action is consumed only for IME_ACTION_SEARCH. Every other action returns false so the
     * default editor handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val result = binding.etSearch.text.toString().trim()
                if (result.isNotBlank()) {
                    sendMessageEvent(CommentInfoSearchEvent(result))
                }
                KeyboardUtils.closeKeyBoard(activity, binding.etSearch)
                return true
            }
        }
        return false
    }
}
