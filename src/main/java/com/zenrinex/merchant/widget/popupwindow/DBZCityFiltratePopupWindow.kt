/*
 * Shows a full-width drop-down of cities laid out as wrapping chips and reports the tapped city's
 * id. The host fills it with setData, which preselects the first city, registers a callback with
 * setSelectClickListener, and opens it with showAsDropDown, where FullHeightPopupWindow2 sizes it
 * before the list slides in. Tapping a city rewrites every item's selected flag, dismisses, then
 * calls the callback; tapping bottomView only dismisses.
 */
package com.zenrinex.merchant.widget.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.PopupWindowDbzCityFiltrateBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.DBZCityFiltrateAdapter
import com.zenrinex.merchant.ui.tools.bean.DBZCityBean

//DBZ城市列表
class DBZCityFiltratePopupWindow(context: Context) : FullHeightPopupWindow2(context),
    OnItemClickListener, View.OnClickListener {
    /**
     * Created on first use; init reads binding.root, so inflation happens while the window is
     * constructed.
     */
    private val binding: PopupWindowDbzCityFiltrateBinding by lazy {
        PopupWindowDbzCityFiltrateBinding.inflate(LayoutInflater.from(context))
    }

    private val cityFiltrateAdapter: DBZCityFiltrateAdapter by lazy {
        DBZCityFiltrateAdapter()
    }

    /**
     * Stays null until set; a tap with no listener still updates the selection and dismisses.
     */
    private var selectClickListener: ((id: String) -> Unit)? = null

    init {
        contentView = binding.root
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupWindowDefaultAnimation

        binding.apply {
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP //换行
                flexDirection = FlexDirection.ROW //主轴为横向
                justifyContent = JustifyContent.FLEX_START //主轴靠左
                alignItems = AlignItems.FLEX_START //副轴靠上
            }
            rvDbzCity.layoutManager = layoutManager
            rvDbzCity.adapter = cityFiltrateAdapter
            bottomView.setOnClickListener(this@DBZCityFiltratePopupWindow)
        }
        cityFiltrateAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Leaves exactly one item selected: tapping position 2 of 4 sets indexes 0, 1 and 3 to
        // false and 2 to true, refreshing each row.
        cityFiltrateAdapter.data.forEachIndexed { index, cityBean ->
            cityBean.selected = position == index //选中
            cityFiltrateAdapter.notifyItemChanged(index)
        }
        dismiss()
        selectClickListener?.invoke(cityFiltrateAdapter.getItem(position).city_id.formatNullString())
    }

    fun setSelectClickListener(listener: ((id: String) -> Unit)? = null) {
        selectClickListener = listener
    }

    fun setData(list: List<DBZCityBean.CityBean>?) {
        // Only the first item is marked; flags already true on other items stay set, and a null or
        // empty list reaches the adapter with nothing selected.
        list?.firstOrNull()?.selected = true  //设置第一个城市为选中状态
        cityFiltrateAdapter.setList(list)
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        val root: View = binding.rvDbzCity
        root.visible()
        val endY: Float = 0f
        val animation =
            TranslateAnimation(0f, 0f, -dimenResToFloat(R.dimen.dp_200), endY).apply {
                duration = 300
                fillAfter = true
            }
        root.animation = animation
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bottom_view -> {
                dismiss()
            }
            else -> {}
        }
    }
}
