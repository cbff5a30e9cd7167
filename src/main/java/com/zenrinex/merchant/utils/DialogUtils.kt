/*
 * Builds, sizes and wires up the app's dialogs, bottom sheets and pop-up windows from one
 * singleton, and every public function does nothing, or returns null, when its Context or Activity
 * argument is null. Most functions either configure one of the custom dialog classes or inflate a
 * layout into an AppCompatDialog with dialog_normal_style. Either way they size the window through
 * setDialogWidth, which centers it and sets its width to a fraction of the screen width. The four
 * wheel pickers share one pattern: a LoopView is filled from a list and preselected at the entry
 * whose id matches the current value, and on confirm the wheel's selected index is read back from
 * that same list. Functions that return a dialog or popup do not show it, so showing it is left to
 * the caller. The refund refusal sheet works with the private refuseReasonPopupWindow, whose width
 * is recomputed before every drop-down.
 */
package com.zenrinex.merchant.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.DialogContactMassagistBinding
import com.zenrinex.merchant.databinding.DialogRecruitmentMassagistExplanationBinding
import com.zenrinex.merchant.databinding.DialogRefundRefuseReasonBinding
import com.zenrinex.merchant.databinding.PopupwindowRefuseReasonBinding
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getScreenHeight
import com.zenrinex.merchant.extension.getScreenWidth
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.massagist.bean.ServiceOpenCityBean
import com.zenrinex.merchant.ui.order.adapter.ChangeMassagistAdapter
import com.zenrinex.merchant.ui.order.bean.ChangeMassagistBean
import com.zenrinex.merchant.ui.tools.adapter.MattersNeedAttentionAdapter
import com.zenrinex.merchant.ui.tools.adapter.RefuseReasonAdapter
import com.zenrinex.merchant.ui.tools.bean.DBZCityBean
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean
import com.zenrinex.merchant.widget.CircleImageView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import com.zenrinex.merchant.widget.dialog.AlbumUploadDialog
import com.zenrinex.merchant.widget.dialog.DBZOrderStatisticsDialog
import com.zenrinex.merchant.widget.dialog.LoadingDialog
import com.zenrinex.merchant.widget.dialog.LoadingTitleDialog
import com.zenrinex.merchant.widget.dialog.NormalDialog
import com.zenrinex.merchant.widget.dialog.NormalErrorDialog
import com.zenrinex.merchant.widget.dialog.NormalRecyclerViewDialog
import com.zenrinex.merchant.widget.dialog.NormalReminderDialog
import com.zenrinex.merchant.widget.dialog.PopularizeDescriptionDialog
import com.zenrinex.merchant.widget.dialog.RequestPermissionDialog
import com.zenrinex.merchant.widget.popupwindow.DBZCityFiltratePopupWindow
import com.weigan.loopview.LoopView

/**
 * @Description:弹框工具类
 */
object DialogUtils {
    /**
     * 正在加载弹框
     * isCancelable 是否允许点击外部取消弹框
     */
    fun loadingDialog(
        context: Context?,
        isCancelable: Boolean = false,
        @ColorRes colorResId: Int = R.color.main_color,
    ): LoadingDialog? {
        // Returns the configured dialog without showing it, or null for a null context, so callers
        // need a null-safe show call. Only outside-touch cancelling follows isCancelable here,
        // because setCancelable is never called on this dialog.
        return context?.let {
            LoadingDialog(it).apply {
                setCanceledOnTouchOutside(isCancelable)
                setIndeterminateTint(colorResId)
            }
        }
    }

    /**
     * Same as loadingDialog, plus a title that resolveses from titleId when this function runs, so
     * a language change after creation is not reflected in the title.
     */
    fun loadingTitleDialog(
        context: Context?,
        isCancelable: Boolean = false,
        @ColorRes colorResId: Int = R.color.main_color,
        @StringRes titleId: Int = R.string.loading,
    ): LoadingTitleDialog? {
        return context?.let {
            LoadingTitleDialog(it).apply {
                setCanceledOnTouchOutside(isCancelable)
                setIndeterminateTint(colorResId)
                setTitleText(titleId.resIdToString())
            }
        }
    }

    /**
     * 普通弹框
     */
    fun showNormalDialog(
        context: Context?,
        tipsText: String,//提示内容
        titleText: String = R.string.tips.resIdToString(),
        isCancelable: Boolean = true,
        cancelText: String = R.string.cancel.resIdToString(),
        confirmText: String = R.string.confirm.resIdToString(),
        cancelListener: (() -> Unit)? = null,//取消操作
        confirmListener: (() -> Unit)? = null,//确定操作
    ) {
        // With a null context nothing is built or shown. isCancelable drives both back-key
        // cancelling and outside-touch cancelling, so false leaves the dialog's buttons as the
        // only way out. The width is 75% of the screen, e.g. 1080 px becomes 810 px.
        context?.apply {
            NormalDialog(this).apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
                setDialogWidth(this, 0.75)
                setTitleText(titleText)
                setTipsText(tipsText)
                setCancelText(cancelText)
                setConfirmText(confirmText)
                // The nullable callbacks are wrapped, so the buttons always get a handler even
                // when no listener was passed. Whether a button also dismisses the dialog is
                // decided inside NormalDialog.
                setCancelOnClickListener {
                    cancelListener?.invoke()
                }
                setConfirmOnClickListener {
                    confirmListener?.invoke()
                }
                show()
            }
        }
    }

    /**
     * 错误提示弹框
     */
    fun showErrorDialog(
        activity: Activity?,
        tipsText: String,//提示内容
        isCancelable: Boolean = false,
        isExecuteDefaultConfirmOperation: Boolean = false, //是否执行默认确认操作
        confirmText: String = R.string.confirm.resIdToString(),
        confirmListener: (() -> Unit)? = null//确定操作
    ) {
        // Takes an Activity rather than a Context so the confirm path can finish it. It defaults
        // to non-cancelable, so unless isCancelable is true the confirm button is the only way to
        // leave.
        activity?.apply {
            NormalErrorDialog(this).apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
                setDialogWidth(this, 0.75)
                setTipsContentText(tipsText)
                setConfirmText(confirmText)
                // The caller's listener always runs first. Only after it returns, and only when
                // isExecuteDefaultConfirmOperation is true, is the hosting activity finished. Any
                // navigation or saving done in the listener therefore happens before the finish.
                setConfirmOnClickListener {
                    confirmListener?.invoke()
                    if (isExecuteDefaultConfirmOperation) {
                        activity?.finish()
                    }
                }
                show()
            }
        }
    }

    /**
     * 提醒弹框
     */
    fun showReminderDialog(
        context: Context?,
        tipsText: String,//提示内容
        titleText: String = R.string.tips.resIdToString(),
        isCancelable: Boolean = false,
        confirmText: String = R.string.confirm.resIdToString(),
        confirmListener: (() -> Unit)? = null
    ) {
        // Follows the same setup as the error dialog, but takes a plain Context and adds a title.
        // It never finishes anything itself; confirm only forwards to the optional listener.
        context?.apply {
            NormalReminderDialog(this).apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
                setDialogWidth(this, 0.75)
                setTitleText(titleText)
                setTipsContentText(tipsText)
                setConfirmText(confirmText)
                setConfirmOnClickListener {
                    confirmListener?.invoke()
                }
                show()
            }
        }
    }

    /**
     * 普通通知弹框
     */
    fun showNormalNotificationDialog(
        context: Context?,
        list: List<String>,//提示内容
        @StringRes title: Int = R.string.notification,
        isCancelable: Boolean = true,
        @StringRes cancelText: Int = R.string.cancel,
        @StringRes confirmText: Int = R.string.confirm,
        cancelListener: (() -> Unit)? = null,//取消操作
        confirmListener: (() -> Unit)? = null,//确定操作
    ) {
        context?.apply {
            // Called without a width fraction, so the default 0.88 applies, e.g. 1080 px becomes
            // 950 px. The title is handed over as a resource id, while the button labels are
            // resolved to strings here first.
            NormalRecyclerViewDialog(this).apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
                setDialogWidth(this)
                setTitleText(title)
                setContentList(list)
                setCancelText(cancelText.resIdToString())
                setConfirmText(confirmText.resIdToString())
                setCancelOnClickListener {
                    cancelListener?.invoke()
                }
                setConfirmOnClickListener {
                    confirmListener?.invoke()
                }
                show()
            }
        }
    }

    /**
     * 用户协议弹框
     */
    fun showUserProtocolDialog(
        activity: BaseActivity<*>?,
        cls: Class<*>,
        cancelListener: () -> Unit,
        confirmListener: () -> Unit
    ) {
        activity?.apply {
            // The dialog is non-cancelable by both back key and outside touch, so only the cancel
            // and confirm texts close it. Each of them dismisses before calling its callback,
            // which lets the callback finish the activity or open another dialog without this one
            // still showing.
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.dialog_launch_view, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(contentView)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            setDialogWidth(dialog, 0.85)
            /**
             * 提示内容
             */
            val tvContent = contentView.findViewById<AppCompatTextView>(R.id.tv_content)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 确定
             */
            val tvConfirm = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)
            // The spans below use fixed character offsets into this resolved string, so
            // user_protocol_content must be at least 48 characters long in every translation, or
            // setSpan throws. If the text changes, the offsets must move with it.
            val builder = SpannableStringBuilder()
            builder.append(R.string.user_protocol_content.resIdToString())
            //设置部分文字可点击
            // Both clickable ranges start the same activity class, cls, with the article the
            // login page opens: the service protocol (article 4) and the privacy policy (article 14).
            val serviceProtocolSpan: ClickableSpan = ServiceProtocolClickableSpan(this, cls)
            val privacyPolicySpan: ClickableSpan = PrivacyPolicyClickableSpan(this, cls)
            // End offsets are exclusive: 35 to 41 covers characters 35 through 40 and 42 to 48
            // covers 42 through 47, which leaves character 41 outside both ranges. With
            // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at a range's edges does not extend that
            // range.
            builder.setSpan(serviceProtocolSpan, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(privacyPolicySpan, 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //设置部分文字颜色
            val foregroundColorSpan1 =
                ForegroundColorSpan(android.graphics.Color.parseColor("#F84B48"))
            // A second span object is required. Setting the same span object on a Spannable a
            // second time moves it to the new range instead of adding a copy, so one shared object
            // would only color the second range.
            val foregroundColorSpan2 =
                ForegroundColorSpan(android.graphics.Color.parseColor("#F84B48"))

            builder.setSpan(foregroundColorSpan1, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(foregroundColorSpan2, 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod routes taps on the text to the ClickableSpans. Without it the two
            // ranges would still be colored but would not respond to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = builder
            tvCancel.setOnClickListener {
                dialog.dismiss()
                cancelListener.invoke()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                confirmListener.invoke()
            }
            dialog.show()
        }
    }

    /**
     * 项目排序弹框
     */
    fun showProjectSortDialog(
        context: Context?,
        sortNumber: String,
        confirmListener: (String) -> Unit
    ) {
        context?.apply {
            // Inflates the layout with View.inflate and no parent. The dialog is cancelable by the
            // back key and by outside touch, and cancelling this way calls no listener.
            val contentView = View.inflate(this, R.layout.dialog_project_sort, null)

            /**
             * 排序编号
             */
            val etSortNumber = contentView.findViewById<AppCompatEditText>(R.id.et_project_sort)

            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)

            /**
             * 修改
             */
            val tvModification =
                contentView.findViewById<AppCompatTextView>(R.id.tv_modification)

            /**
             * 弹框
             */
            val projectSortDialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style).apply {
                    setContentView(contentView)
                    setDialogWidth(this)
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                }
            // Prefills the current number and puts the caret after it, e.g. "12" places it at
            // index 2, so typing appends. It then asks for focus so the field is active when the
            // dialog appears.
            etSortNumber.apply {
                setText(sortNumber)
                setSelection(sortNumber.length)
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            tvCancel.setOnClickListener {
                projectSortDialog.dismiss()
            }
            // The trimmed input is checked in order. A blank value keeps the dialog open and shows
            // a toast. An unchanged value, e.g. original "5" and input " 5 ", shows a toast and
            // closes without calling back. Anything else closes the dialog and passes the trimmed
            // text on. No numeric check is made here, so any non-blank text reaches the listener.
            tvModification.setOnClickListener {
                val newSortNumber = etSortNumber.text.toString().trim()
                if (newSortNumber.isBlank()) {
                    R.string.project_sort_tips.showToast()
                    return@setOnClickListener
                }
                if (newSortNumber == sortNumber) {
                    R.string.no_change.showToast()
                    projectSortDialog.dismiss()
                    return@setOnClickListener
                }
                projectSortDialog.dismiss()
                confirmListener.invoke(newSortNumber)
            }
            projectSortDialog.show()
        }
    }

    /**
     * 联系客服弹框
     */
    fun showContactCustomerDialog(
        activity: Activity?,
        phone: String,
        confirmListener: (String) -> Unit
    ) {
        // setCancelable is never called, so the Dialog default leaves it cancelable by the back
        // key, and cancelling calls no listener.
        activity?.apply {
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.dialog_contact_customer, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(contentView)
            setDialogWidth(dialog)
            /**
             * 联系电话
             */
            val etCallPhone = contentView.findViewById<AppCompatEditText>(R.id.et_call_phone)
            /**
             * 修改号码
             */
            val tvPhoneChange = contentView.findViewById<AppCompatTextView>(R.id.tv_phone_change)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 立即呼叫
             */
            val tvCallNow = contentView.findViewById<AppCompatTextView>(R.id.tv_call_now)

            etCallPhone.setText(phone)
            // Tapping change moves the caret to the end of the current number, makes the field
            // focusable and focuses it, then asks the input method to show. Flag 0 makes this a
            // plain request, not a forced one.
            tvPhoneChange.setOnClickListener {
                etCallPhone.apply {
                    setSelection(text.toString().length)
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(etCallPhone, 0)
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // The number is trimmed but not validated, so an empty or edited string can reach the
            // callback as it is.
            tvCallNow.setOnClickListener {
                dialog.dismiss()
                confirmListener.invoke(etCallPhone.text.toString().trim())
            }
            dialog.show()
        }
    }

    /**
     * 联系技师弹框
     */
    fun contactMassagistDialog(
        context: Context?,
        confirmListener: (String) -> Unit
    ): androidx.appcompat.app.AppCompatDialog? {
        // Returns the dialog without showing it, or null for a null context; the caller must call
        // show. Cancelling by back key or outside touch calls no listener.
        return context?.let {
            val binding = DialogContactMassagistBinding.inflate(LayoutInflater.from(it))
            val dialog =
                androidx.appcompat.app.AppCompatDialog(it, R.style.dialog_normal_style).apply {
                    setContentView(binding.root)
                    setDialogWidth(this)
                }

            binding.apply {
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // A blank number keeps the dialog open with phone_tips. Any length other than 11
                // keeps it open with phone_right_tips, e.g. a 10-character entry. Only an entry of
                // exactly 11 characters dismisses the dialog and reaches the callback. Digits are
                // not checked.
                tvCallNow.setOnClickListener {
                    val userPhone = etUserPhone.getTextString()
                    when {
                        userPhone.isBlank() -> {
                            R.string.phone_tips.showToast()
                        }

                        userPhone.length != 11 -> {
                            R.string.phone_right_tips.showToast()
                        }

                        else -> {
                            dialog.dismiss()
                            confirmListener.invoke(userPhone)
                        }
                    }
                }
            }
            dialog
        }
    }

    /**
     * 显示接单城市弹框
     */
    fun showOrderCityDialog(
        context: Context?,
        cityId: String,
        list: List<ServiceOpenCityBean.ListBean>,
        confirmListener: (cityId: String, cityName: String) -> Unit
    ) {
        // A bottom wheel picker for cities. It preselects the city whose city_id equals cityId
        // and, on confirm, returns the id and name of the city under the wheel.
        context?.apply {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loop_view, null)
            val dialog = androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(view)
            setDialogWidth(dialog)

            // 设置弹框位于屏幕底部
            val window = dialog.window
            // These window settings run after setDialogWidth. The bottom gravity here, and the
            // MATCH_PARENT width in the block below, replace the centered 88% width that call set,
            // so the sheet spans the screen width.
            window?.setGravity(Gravity.BOTTOM)
            // 设置弹框进出动画
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            //取消按钮
            val tvCancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
            //确定按钮
            val tvConfirm: AppCompatTextView = view.findViewById(R.id.tv_confirm)
            //滑轮
            val loopView: LoopView = view.findViewById(R.id.loop_view)

            // position stays 0 when no entry matches cityId, so the first city is preselected;
            // when several entries match, the last one wins. E.g. ids ["10","20","30"] with cityId
            // "20" gives position 1.
            val itemList = mutableListOf<String>()
            var position = 0
            list.forEachIndexed { index, listBean ->
                if (cityId == listBean.city_id) {
                    position = index
                }
                // Exactly one name is added per list element, null names included after
                // formatNullString, so wheel index i always refers to list[i].
                itemList.add(listBean.city_name.formatNullString())
            }
            // The wheel's height is set to a third of the screen height, e.g. 2400 px gives 800
            // px. It is set through its layout params before the dialog shows.
            val layoutParams = loopView.layoutParams
            layoutParams.height = getScreenHeight() / 3
            loopView.layoutParams = layoutParams
            loopView.setItems(itemList)
            loopView.setTextSize(resources.getDimension(R.dimen.sp_6))
            loopView.setInitPosition(position)
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Dismisses first, then maps the wheel's selectedItem back to the same index in list.
            // This works only because itemList was filled one entry per list element, in the same
            // order.
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                list[loopView.selectedItem].apply {
                    confirmListener.invoke(city_id.formatNullString(), city_name.formatNullString())
                }
            }
            dialog.show()
        }
    }

    /**
     * 显示接单距离弹框
     */
    fun showOrderDistanceDialog(
        context: Context?,
        orderDistance: String,
        confirmListener: (orderDistance: String) -> Unit
    ) {
        context?.apply {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_loop_view, null)
            val dialog = androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(view)
            setDialogWidth(dialog)

            // 设置弹框位于屏幕底部
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // 设置弹框进出动画
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            //取消按钮
            val tvCancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
            //确定按钮
            val tvConfirm: AppCompatTextView = view.findViewById(R.id.tv_confirm)
            //滑轮
            val loopView: LoopView = view.findViewById(R.id.loop_view)

            // Same picker layout, fed from GlobalUtils.getOrderDistanceList. A distance string
            // that is not in that list leaves position 0, so the first entry is preselected.
            var position = 0
            val itemList = GlobalUtils.getOrderDistanceList()
            itemList.forEachIndexed { index, distance ->
                if (orderDistance == distance) {
                    position = index
                }
            }
            val layoutParams = loopView.layoutParams
            layoutParams.height = getScreenHeight() / 3
            loopView.layoutParams = layoutParams
            loopView.setItems(itemList)
            loopView.setTextSize(resources.getDimension(R.dimen.sp_6))
            loopView.setInitPosition(position)

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                // The callback receives the chosen string itself, taken from the same itemList
                // that filled the wheel, so the value and the displayed text always agree.
                confirmListener.invoke(itemList[loopView.selectedItem])
            }
            dialog.show()
        }
    }

    /**
     * 显示白天费用类型弹框
     */
    fun showDaytimeFareTypeDialog(
        context: Context?,
        daytimeFareTypeId: String,
        confirmListener: (daytimeFareTypeId: String, daytimeFareTypeName: String) -> Unit
    ) {
        context?.apply {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_loop_view, null)
            val dialog = androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(view)
            setDialogWidth(dialog)

            // 设置弹框位于屏幕底部
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // 设置弹框进出动画
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            //取消按钮
            val tvCancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
            //确定按钮
            val tvConfirm: AppCompatTextView = view.findViewById(R.id.tv_confirm)
            //滑轮
            val loopView: LoopView = view.findViewById(R.id.loop_view)

            // Same picker pattern, keyed by the id of each daytime fare type bean. nameList keeps
            // one name per bean in bean order, so the wheel index indexes itemList directly.
            var position = 0
            val itemList = GlobalUtils.getDaytimeFareTypeList()
            val nameList = mutableListOf<String>()
            itemList.forEachIndexed { index, daytimeFareTypeBean ->
                if (daytimeFareTypeBean.id == daytimeFareTypeId) {
                    position = index
                }
                nameList.add(daytimeFareTypeBean.daytimeFareTypeName)
            }
            val layoutParams = loopView.layoutParams
            layoutParams.height = getScreenHeight() / 3
            loopView.layoutParams = layoutParams
            loopView.setItems(nameList)
            loopView.setTextSize(resources.getDimension(R.dimen.sp_6))
            loopView.setInitPosition(position)

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                // Returns both the id and the name of the bean at the wheel's index. An unknown
                // starting id falls back to index 0, so confirming without moving the wheel
                // returns the first type.
                itemList[loopView.selectedItem].apply {
                    confirmListener.invoke(id, daytimeFareTypeName)
                }
            }
            dialog.show()
        }
    }

    /**
     * 显示上门方式弹框
     */
    fun showVisitingServiceTypeDialog(
        context: Context?,
        visitingServiceTypeId: String,
        confirmListener: (visitingServiceTypeId: String, visitingServiceTypeName: String) -> Unit
    ) {
        context?.apply {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_loop_view, null)
            val dialog = androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(view)
            setDialogWidth(dialog)

            // 设置弹框位于屏幕底部
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // 设置弹框进出动画
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            //取消按钮
            val tvCancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
            //确定按钮
            val tvConfirm: AppCompatTextView = view.findViewById(R.id.tv_confirm)
            //滑轮
            val loopView: LoopView = view.findViewById(R.id.loop_view)

            // Same picker pattern, keyed by the id of each visiting service type bean. An id with
            // no match preselects index 0.
            var position = 0
            val itemList = GlobalUtils.getVisitingServiceTypeList()
            val nameList = mutableListOf<String>()
            itemList.forEachIndexed { index, visitingServiceTypeBean ->
                if (visitingServiceTypeBean.id == visitingServiceTypeId) {
                    position = index
                }
                nameList.add(visitingServiceTypeBean.visitingServiceTypeName)
            }
            val layoutParams = loopView.layoutParams
            layoutParams.height = getScreenHeight() / 3
            loopView.layoutParams = layoutParams
            loopView.setItems(nameList)
            loopView.setTextSize(resources.getDimension(R.dimen.sp_6))
            loopView.setInitPosition(position)

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                // The selected index is read from the wheel when confirm is tapped, so the
                // callback reflects the last position the wheel settled on.
                itemList[loopView.selectedItem].apply {
                    confirmListener.invoke(id, visitingServiceTypeName)
                }
            }
            dialog.show()
        }
    }

    /**
     * 显示技师头像弹框
     * similarity 相似度
     */
    fun showMassagistAvatarDialog(
        context: Context?,
        avatar: String,
        similarity: String,
        cancelListener: () -> Unit,
        confirmListener: () -> Unit
    ) {
        // The dialog is non-cancelable, so the user must choose: cancel and confirm each dismiss
        // before calling their own callback.
        context?.apply {
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.dialog_massagist_avatar, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(contentView)
            setDialogWidth(dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            /**
             * 提示
             */
            val tvTips = contentView.findViewById<AppCompatTextView>(R.id.tv_tips)
            /**
             * 头像
             */
            val civAvatar = contentView.findViewById<CircleImageView>(R.id.civ_avatar)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 确定
             */
            val tvConfirm = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)

            // Builds the message as tips_1 + similarity + tips_2 with no added spacing, e.g.
            // similarity "92%" sits directly between the two resolved strings. Formatting such as
            // a percent sign must therefore already be part of similarity.
            tvTips.text =
                R.string.massagist_avatar_tips_1.resIdToString() + similarity + R.string.massagist_avatar_tips_2.resIdToString()
            civAvatar.loadImage(avatar)
            tvCancel.setOnClickListener {
                dialog.dismiss()
                cancelListener.invoke()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                confirmListener.invoke()
            }
            dialog.show()
        }
    }

    /**
     * 更换技师弹框
     */
    fun showChangeMassagistDialog(
        context: Context?,
        list: List<ChangeMassagistBean>,
        confirmListener: (massagistId: String) -> Unit
    ) {
        // A bottom sheet list for picking one replacement from list. Confirm passes the chosen
        // entry's massage_id to the callback.
        context?.apply {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_change_massagist, null)
            val dialog = androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(view)
            setDialogWidth(dialog)

            // 设置弹框位于屏幕底部
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // 设置弹框进出动画
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            // Unlike the wheel pickers, this sheet's height is fixed at half the screen, e.g. 2400
            // px gives 1200 px, so the list area stays the same size however many entries there
            // are.
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = getScreenHeight() / 2
                attributes = params
            }
            /**
             * 取消按钮
             */
            val tvCancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
            /**
             * 确定按钮
             */
            val tvConfirm: AppCompatTextView = view.findViewById(R.id.tv_confirm)
            /**
             * 技师列表
             */
            val rvChangeMassagist: RecyclerView = view.findViewById(R.id.rv_change_massagist)

            // toMutableList copies the list but not the beans, so the selected flags written below
            // also change the caller's ChangeMassagistBean objects. Entries that arrive already
            // selected are honoured by confirm.
            val adapter = ChangeMassagistAdapter(list.toMutableList())
            rvChangeMassagist.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(NormalLinearDecoration())
                this.adapter = adapter
                // Setting the change duration to 0 makes the notifyItemChanged calls below redraw
                // rows at once, without the default change fade.
                itemAnimator?.changeDuration = 0
            }
            // Single selection: each click sets selected to true only on the clicked index and
            // false everywhere else, then refreshes every row, e.g. clicking row 2 of 4 notifies
            // rows 0 to 3.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEachIndexed { index, changeMassagistBean ->
                    changeMassagistBean.selected = index == position
                    adapter.notifyItemChanged(index)
                }
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Collects every selected entry and takes the first. If none is selected, a toast
            // appears and the sheet stays open.
            tvConfirm.setOnClickListener {
                val lists = mutableListOf<ChangeMassagistBean>()
                adapter.data.forEach {
                    if (it.selected) {
                        lists.add(it)
                    }
                }
                if (lists.isNotEmpty()) {
                    dialog.dismiss()
                    confirmListener.invoke(lists[0].massage_id.formatNullString())
                } else {
                    R.string.select_change_massagist_tips.showToast()
                }
            }
            dialog.show()
        }

    }

    /**
     * 添加黑名单-用户手机号
     */
    fun showAddUserBlacklistDialog(
        context: Context?,
        confirmListener: (phone: String, remark: String) -> Unit
    ): androidx.appcompat.app.AppCompatDialog? {
        // Returns the dialog without showing it, or null for a null context. It is non-cancelable,
        // so only the cancel text or the caller can close it.
        return context?.let {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_add_user_blacklist, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(it, R.style.dialog_normal_style).apply {
                    setContentView(contentView)
                    setDialogWidth(this)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            /**
             * 手机号
             */
            val etPhone = contentView.findViewById<AppCompatEditText>(R.id.et_phone)
            /**
             * 备注
             */
            val etRemark = contentView.findViewById<AppCompatEditText>(R.id.et_remark)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 添加
             */
            val tvAdd = contentView.findViewById<AppCompatTextView>(R.id.tv_add)

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Checks run in order: a blank phone, then a phone that is not exactly 11 characters,
            // then a blank remark. Each failure shows its own toast and stops there.
            tvAdd.setOnClickListener {
                val phone = etPhone.text.toString().trim()
                val remark = etRemark.text.toString().trim()
                when {
                    phone.isBlank() -> {
                        R.string.add_user_blacklist_tips_1.showToast()
                    }

                    phone.length != 11 -> {
                        R.string.phone_right_tips.showToast()
                    }

                    remark.isBlank() -> {
                        R.string.add_user_blacklist_tips_2.showToast()
                    }

                    else -> {
                        // The dialog is not dismissed on success. It stays open after the
                        // callback, and the returned dialog is the handle for closing it.
                        confirmListener.invoke(phone, remark)
                    }
                }
            }
            dialog
        }
    }


    /**
     * 订单列表-添加用户黑名单
     */
    fun showOrderAddUserBlacklistDialog(context: Context?, confirmListener: (remark: String) -> Unit) {
        // Non-cancelable and shown here. Unlike showAddUserBlacklistDialog, it collects only a
        // remark and closes itself on success.
        context?.apply {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_order_add_user_blacklist, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(contentView)
            setDialogWidth(dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            /**
             * 备注
             */
            val etRemark = contentView.findViewById<AppCompatEditText>(R.id.et_remark)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 确定
             */
            val tvConfirm = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // A blank remark shows a toast and keeps the dialog open. Otherwise the callback runs
            // first and the dialog is dismissed afterwards, so a callback that throws leaves it
            // showing.
            tvConfirm.setOnClickListener {
                val remark = etRemark.text.toString().trim()
                if (remark.isBlank()) {
                    R.string.add_user_blacklist_tips_2.showToast()
                } else {
                    confirmListener.invoke(remark)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }


    /**
     * 订单列表-添加订单举报
     */
    fun showAddOrderReportDialog(context: Context?, confirmListener: (remark: String) -> Unit): Dialog? {
        // Returns the dialog unshown, or null for a null context. It is non-cancelable, and a
        // successful add calls back without dismissing, so closing it after a successful report
        // goes through the returned dialog.
        return context?.let {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_add_order_report, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(it, R.style.dialog_normal_style).apply {
                    setContentView(contentView)
                    setDialogWidth(this)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            /**
             * 举报内容
             */
            val etOrderReport = contentView.findViewById<AppCompatEditText>(R.id.et_order_report)
            /**
             * 取消
             */
            val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            /**
             * 添加
             */
            val tvAdd = contentView.findViewById<AppCompatTextView>(R.id.tv_add)
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvAdd.setOnClickListener {
                val content = etOrderReport.text.toString().trim()
                if (content.isBlank()) {
                    R.string.add_order_report_tips.showToast()
                } else {
                    confirmListener.invoke(content)
                }
            }
            dialog
        }
    }

    /**
     * 法人认证弹框
     */
    fun showLegalPersonAuthenticationDialog(
        context: Context?,
        content: String?,
        cancelListener: () -> Unit
    ) {
        // isSelect is local to this call and captured by the click lambdas, so every dialog starts
        // with the agreement unticked.
        context?.apply {
            var isSelect = false
            val contentView =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_legal_person_authentication, null)
            val dialog =
                androidx.appcompat.app.AppCompatDialog(this, R.style.dialog_normal_style)
            dialog.setContentView(contentView)
            setDialogWidth(dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            /**
             * 提交内容
             */
            val tvContent: AppCompatTextView = contentView.findViewById(R.id.tv_content)
            /**
             * 同意协议布局
             */
            val llAgreeAgreement: LinearLayoutCompat =
                contentView.findViewById(R.id.ll_agree_agreement)
            /**
             * 选择图标
             */
            val ivSelect: AppCompatImageView = contentView.findViewById(R.id.iv_select)
            /**
             * 取消按钮
             */
            val tvCancel: AppCompatTextView = contentView.findViewById(R.id.tv_cancel)
            /**
             * 确定按钮
             */
            val tvConfirm: AppCompatTextView = contentView.findViewById(R.id.tv_confirm)

            // content may be null. A null CharSequence is passed straight to setText, which
            // TextView treats as empty text.
            tvContent.text = content
            // Each tap on the agreement row flips isSelect and swaps the icon to match, so an even
            // number of taps leaves it unticked.
            llAgreeAgreement.setOnClickListener {
                isSelect = !isSelect
                if (isSelect) {
                    ivSelect.setImageResource(R.mipmap.ic_circle_select_selected)
                } else {
                    ivSelect.setImageResource(R.mipmap.ic_circle_select_normal)
                }
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
                cancelListener.invoke()
            }
            // Confirm is blocked with a toast until the agreement is ticked. After that it
            // dismisses the dialog; cancelListener runs only from the cancel text.
            tvConfirm.setOnClickListener {
                if (!isSelect) {
                    R.string.legal_person_authentication_tips_11.showToast()
                    return@setOnClickListener
                } else {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    /**
     * 招募技师说明弹框
     */
    fun recruitmentMassagistExplanationDialog(
        context: Context?,
        list: List<String>,
        confirmListener: () -> Unit
    ): androidx.appcompat.app.AppCompatDialog? {
        // Returns an unshown dialog, or null for a null context. It is non-cancelable, so the
        // confirm text, which dismisses and then calls back, is the only way out.
        return context?.let {
            val binding =
                DialogRecruitmentMassagistExplanationBinding.inflate(LayoutInflater.from(it))
            val dialog =
                androidx.appcompat.app.AppCompatDialog(it, R.style.dialog_normal_style).apply {
                    setContentView(binding.root)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setDialogWidth(this)
                }

            binding.apply {
                val adapter = MattersNeedAttentionAdapter(list.toMutableList())
                rvMattersNeedAttention.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Unlike the default decoration used elsewhere in this object, this one
                    // receives dp_8, white and false explicitly.
                    addItemDecoration(
                        NormalLinearDecoration(
                            R.dimen.dp_8,
                            R.color.white,
                            false
                        )
                    )
                    this.adapter = adapter
                }
                tvConfirm.setOnClickListener {
                    dialog.dismiss()
                    confirmListener.invoke()
                }
            }
            dialog
        }
    }

    /**
     * 退款拒绝原因弹框
     */
    fun refundRefuseReasonDialog(
        activity: Activity?,
        list: List<RefundDetailBean.RejectTypeBean>,
        view: View,
        confirmListener: (refuseReasonId: String, refuseExplain: String) -> Unit,
    ): BottomSheetDialog? {
        // Returns an unshown BottomSheetDialog, or null for a null activity. The anchor popup and
        // the keyboard flag below live as long as this sheet.
        return activity?.let {
            // Both values are captured by the lambdas below. refuseReasonId starts empty and is
            // set only by a pick in the popup, which is what confirm checks.
            var refuseReasonId = ""
            var displaySoftKeyboard = false
            val binding = DialogRefundRefuseReasonBinding.inflate(LayoutInflater.from(it))
            val dialog =
                BottomSheetDialog(activity, R.style.BottomSheetDialogNormalStyle).apply {
                    setContentView(binding.root)
                }
            // The popup is created once per sheet and reused on every tap. A pick stores the id
            // and shows the chosen name in tvRefuseReason.
            val popupWindow = refuseReasonPopupWindow(
                it,
                list
            ) { selectedId, selectedName ->
                refuseReasonId = selectedId
                binding.tvRefuseReason.text = selectedName
            }
            binding.apply {
                tvRefuseReason.setOnClickListener {
                    // When displaySoftKeyboard is true, the keyboard is first closed from
                    // etRefuseExplain. Measuring and showing then run in the block passed to
                    // TimeUtils.delay with delayTime 160, so the drop-down is placed after the
                    // window has had time to resize.
                    if (displaySoftKeyboard) {
                        KeyboardUtils.closeKeyBoard(activity, etRefuseExplain)
                        TimeUtils.delay(delayTime = 160) {
                            // (1 shl 30) - 1 = 1073741823 is the largest value the 30-bit size
                            // field of a MeasureSpec holds. With AT_MOST this lets both labels
                            // measure at their natural size.
                            val widthSpec =
                                View.MeasureSpec.makeMeasureSpec(
                                    (1 shl 30) - 1,
                                    View.MeasureSpec.AT_MOST
                                )
                            val heightSpec =
                                View.MeasureSpec.makeMeasureSpec(
                                    (1 shl 30) - 1,
                                    View.MeasureSpec.AT_MOST
                                )
                            tvAsterisk.measure(widthSpec, heightSpec)
                            tvRefuseReasonText.measure(widthSpec, heightSpec)
                            // The popup width is the screen width minus the dp_30 dimension minus
                            // both measured labels. E.g. 1080 px − 90 px − 20 px − 200 px = 770
                            // px. The labels are measured first so that measuredWidth is current.
                            popupWindow.width =
                                getScreenWidth() - R.dimen.dp_30.dimenResToInt() - tvAsterisk.measuredWidth  - tvRefuseReasonText.measuredWidth
                            // The negative y offset of dp_6 lifts the popup so it overlaps the
                            // bottom of tvRefuseReason by that amount instead of starting just
                            // below it.
                            popupWindow.showAsDropDown(
                                tvRefuseReason, 0, -R.dimen.dp_6.dimenResToInt()
                            )
                        }
                    } else {
                        // Without a keyboard showing, the same measuring and positioning runs at
                        // once. The width is recomputed on every tap, so it follows any change in
                        // the labels' text.
                        val widthSpec =
                            View.MeasureSpec.makeMeasureSpec(
                                (1 shl 30) - 1,
                                View.MeasureSpec.AT_MOST
                            )
                        val heightSpec =
                            View.MeasureSpec.makeMeasureSpec(
                                (1 shl 30) - 1,
                                View.MeasureSpec.AT_MOST
                            )
                        tvAsterisk.measure(widthSpec, heightSpec)
                        tvRefuseReasonText.measure(widthSpec, heightSpec)
                        popupWindow.width =
                            getScreenWidth() - R.dimen.dp_30.dimenResToInt() - tvAsterisk.measuredWidth - tvRefuseReasonText.measuredWidth
                        popupWindow.showAsDropDown(
                            tvRefuseReason, 0, -R.dimen.dp_6.dimenResToInt()
                        )
                    }
                }
                // Refreshes the flag on every global layout of the passed view, not of the sheet's
                // own root, so that view's layouts are what keep displaySoftKeyboard current.
                view.viewTreeObserver.addOnGlobalLayoutListener {
                    val rect = Rect()
                    activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                    // The root view's height minus the bottom of the visible frame is the height
                    // of whatever covers the window's lower edge. E.g. 2400 − 1500 = 900 sets the
                    // flag, while 2400 − 2400 = 0 clears it.
                    displaySoftKeyboard =
                        activity.window.decorView.rootView.height - rect.bottom != 0
                }
                // Only the reason is required. The explanation is passed as typed, possibly empty,
                // and the sheet is dismissed before the callback runs.
                btnConfirm.setOnClickListener {
                    when {
                        refuseReasonId.isBlank() -> {
                            R.string.refuse_reason_tips.showToast()
                        }

                        else -> {
                            dialog.dismiss()
                            confirmListener.invoke(refuseReasonId, binding.etRefuseExplain.getTextString())
                        }
                    }
                }
            }
            dialog
        }
    }

    /**
     * Builds the drop-down list of refusal reasons. The height is fixed here from a measurement,
     * while the width is left for refundRefuseReasonDialog to set before each show.
     */
    private fun refuseReasonPopupWindow(
        context: Context,
        list: List<RefundDetailBean.RejectTypeBean>,
        selectListener: (refuseReasonId: String, refuseReason: String) -> Unit
    ): PopupWindow {
        // Unbounded AT_MOST specs, built the same way as in refundRefuseReasonDialog, used to
        // measure clSuperView at its natural size.
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                View.MeasureSpec.AT_MOST
            )
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                View.MeasureSpec.AT_MOST
            )
        val binding = PopupwindowRefuseReasonBinding.inflate(LayoutInflater.from(context))
        // A PopupWindow built with no arguments starts with zero width and height, so both must be
        // set explicitly before it can be shown with any size.
        val popupWindow = PopupWindow().apply {
            contentView = binding.root
            //表示{PopupWindow}是否具备获取焦点的能力
            isFocusable = true
            //设置点击PopupWindow之外的区域是否使PopupWindow自动Dismiss() 掉
            isOutsideTouchable = true
        }
        binding.apply {
            rvRefuseReason.apply {
                // Caps the list at four times the dp_35 dimension, e.g. 4 × 105 px = 420 px, so a
                // long reason list scrolls inside that height instead of growing the popup.
                maxHeight = 4 * R.dimen.dp_35.dimenResToInt()
            }.run {
                val adapter = RefuseReasonAdapter(list.toMutableList())
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    NormalLinearDecoration(colorResId = R.color.gray_E6E6E6, isShowLast = false)
                )
                this.adapter = adapter
                // A tap reports the item's id and name, with nulls replaced by formatNullString,
                // then closes the popup. The listener runs before the dismiss.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.getItem(position).run {
                        selectListener.invoke(id.formatNullString(), name.formatNullString())
                        popupWindow.dismiss()
                    }
                }
            }
            // Measured once at build time, so the popup's height reflects this list and the max
            // height above, and does not change on later shows.
            clSuperView.measure(widthSpec, heightSpec)
        }
        popupWindow.height = binding.clSuperView.measuredHeight
        return popupWindow
    }

    /**
     * 询问弹框
     */
    fun showRequestPermissionDialog(
        context: Context?,
        title: String,//文字
        tipsText: String,//提示内容
        rejectClickListener: () -> Unit,//拒绝操作
        allowUseClickListener: () -> Unit,//允许操作
    ) {
        // Set up like the other custom dialogs but with no cancelable settings, so the dialog's
        // own defaults apply. The reject and allow callbacks go straight to
        // RequestPermissionDialog.
        context?.apply {
            RequestPermissionDialog(this).apply {
                setTitleText(title)
                setTipsContentText(tipsText)
                setOnRejectClickListener(rejectClickListener)
                setOnAllowUseClickListener(allowUseClickListener)
                setDialogWidth(this)
                show()
            }
        }
    }

    /**
     * 搭子找订单统计订单
     */
    fun showDBZOrderStatisticsDialog(
        context: Context?,
        totalOrder: String,
        completedOrder: String
    ) {
        // Passes both counts through as strings, so any formatting must already be applied by the
        // caller. It uses the default 0.88 width.
        context?.apply {
            DBZOrderStatisticsDialog(this).apply {
                setData(totalOrder, completedOrder)
                setDialogWidth(this)
                show()
            }
        }
    }


    /**
     * 搭子找城市排序popupWindow
     */
    fun getDBZCityFiltratePopupWindow(
        context: Context?,
        list: List<DBZCityBean.CityBean>?,
        selectClickListener: (city: String) -> Unit,
    ): PopupWindow? {
        // Returns the popup without showing it, or null for a null context. The list may be null
        // and is handed to setData as it is.
        return context?.let {
            DBZCityFiltratePopupWindow(context).apply {
                setData(list)
                setSelectClickListener(selectClickListener)
            }
        }
    }


    /**
     * 推广说明弹框
     */
    fun showPopularizeDescriptionDialog(
        context: Context?
    ) {
        // Shows the dialog at the default 0.88 width with no data or callbacks passed in.
        context?.apply {
            PopularizeDescriptionDialog(this).apply {
                setDialogWidth(this)
                show()
            }
        }
    }

    /**
     * 相册图片上传弹框
     */
    fun showAlbumUploadDialog(context: Context?): AlbumUploadDialog? {
        // Returns the dialog at 85% width without showing it, or null for a null context, so any
        // further setup happens before the caller shows it.
        return context?.let {
            AlbumUploadDialog(it).apply {
                setDialogWidth(this, 0.85)
            }
        }
    }

    /**
     * 设置弹框宽度
     */
    private fun setDialogWidth(dialog: Dialog, screenPercentum: Double = 0.88) {
        // Reads the window's attributes, centers the window and sets its width to screenPercentum
        // of the screen width, truncated, e.g. 1080 × 0.88 = 950.4 gives 950. If the dialog has no
        // window, params is null and nothing changes.
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.gravity = Gravity.CENTER
        //按屏幕宽度的比例设置弹框宽度
        params?.width = (getScreenWidth() * screenPercentum).toInt()
        // Assigning the attributes back is what applies the change to the window. Bottom-sheet
        // callers overwrite the gravity and width afterwards, so the last write wins.
        dialog.window?.attributes = params
    }
}
