/*
 * Shows images full screen that the caller passes in the intent's "data" bundle, along with a
 * start index. initView fills the ViewPager2 and builds one indicator bean per image plus a
 * "current / total" label. After addListener registers the page callback, each page change moves
 * the selected flag and updates the label, and tapping an image closes the screen.
 */
package com.zenrinex.merchant.ui.previewimage.activity

import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityPreviewImageBinding
import com.zenrinex.merchant.ui.previewimage.adapter.PreviewImageAdapter
import com.zenrinex.merchant.ui.previewimage.adapter.PreviewImageIndicatorAdapter
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageIndicatorBean
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * @Desc: 图片预览Activity
 */
class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>(),
    OnItemClickListener {

    // 图片资源
    val photoList: MutableList<PreviewImageBean>? by lazy { intent?.getBundleExtra("data")?.getParcelableArrayList("preview_image_data") }

    // 当前所在那张图片
    private val selectIndex: Int? by lazy {
        // The result is null only when there is no intent or no "data" bundle; a missing key gives
        // 0.
        intent?.getBundleExtra("data")
            ?.getInt("preview_image_select_index", 0)
    }

    // 图片适配器
    private val pagerAdapter: PreviewImageAdapter by lazy { PreviewImageAdapter() }

    // 指示器适配器
    val indicatorAdapter: PreviewImageIndicatorAdapter by lazy { PreviewImageIndicatorAdapter() }

    override fun isHideTitleBar(): Boolean = true

    override fun getViewBinding(): ActivityPreviewImageBinding =
        ActivityPreviewImageBinding.inflate(layoutInflater)

    override fun setTitle(): Int {
        // The title bar is hidden, so the title text is never shown.
        return R.string.empty_string
    }

    override fun initView() {
        // FLAG_SECURE stops screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        pagerAdapter.setList(photoList)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Passing false jumps straight to the start page with no scroll animation.
            setCurrentItem(selectIndex ?: 0, false)
        }
        // With no images or a single image, the dots and label are cleared, since there is nothing
        // to switch between.
        if (photoList.isNullOrEmpty() || photoList?.size!! <= 1) {
            binding.tvIndicator.text = ""
            indicatorAdapter.setList(null)
        } else {
            val indicatorList = arrayListOf<PreviewImageIndicatorBean>()
            // For example, 3 images with selectIndex 1 give three beans with the second one
            // selected, and the label reads "2 / 3".
            for (i in 0 until photoList?.size!!) {
                indicatorList.add(PreviewImageIndicatorBean())
            }
            if (selectIndex != null) {
                indicatorList[selectIndex!!].selected = true
            } else {
                indicatorList[0].selected = true
            }
            indicatorAdapter.setList(indicatorList)
            binding.tvIndicator.text = "${(selectIndex ?: 0) + 1} / ${photoList?.size}"
        }
        binding.rvIndicator.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_6, R.color.transparent, false
                )
            )
            adapter = indicatorAdapter
        }
    }

    override fun initData() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.titleView)
            // Lays the content under the system bars and hides the status bar, so the image fills
            // the screen.
            fullScreen(true)
            hideStatusBar()
            init()
        }
    }

    override fun addListener() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        pagerAdapter.setOnItemClickListener(this)
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvIndicator.text = "${(position + 1)} / ${photoList?.size}"
                // Only the bean at the new position stays selected. When no indicator list was
                // built, the data is empty and this loop does nothing, but the label is still
                // updated.
                indicatorAdapter.data.forEachIndexed { index, previewImageIndicatorBean ->
                    previewImageIndicatorBean.selected = index == position
                }
                // The same list is set again so the adapter redraws the dots with their new
                // selected flags.
                indicatorAdapter.setList(indicatorAdapter.data)
            }
        }
    }

    /**
     * Tapping any page leaves the preview, whatever its position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        back()
    }

    override fun activityEnterAnimation() {
        // Only the entering screen is animated, and the matching exit animation is in
        // activityExitAnimation.
        overridePendingTransition(R.anim.in_preview_image, 0)
    }

    override fun activityExitAnimation() {
        overridePendingTransition(0, R.anim.out_preview_image)
    }

}
