/*
 * Lets the merchant view and set the appointment time window for one massagist. initData reads the
 * massagist id from the launching bundle and has the presenter load the current times, which come
 * back through setStartTime and setEndTime. Tapping either time field opens a bottom dialog with
 * an hour wheel and a minute wheel, and confirming writes "hour:minute" into the tapped field.
 * Submit hands off to the presenter, and the getters expose the id and both field texts.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistOrderTimeBinding
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.massagist.presenter.MassagistOrderTimePresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistOrderTimeView
import com.zenrinex.merchant.utils.GlobalUtils
import com.weigan.loopview.LoopView

class MassagistOrderTimeActivity :
    BaseMvpActivity<MassagistOrderTimePresenter, ActivityMassagistOrderTimeBinding>(),
    MassagistOrderTimeView {

    /**
     * Stays empty when the bundle or its "id" is missing, and initData then shows the error dialog
     * instead of loading.
     */
    private var massagistId = ""

    override fun initView() {

    }

    override fun initData() {
        // Both a missing "data" bundle and a blank id, such as "  ", end in the error tips dialog,
        // and no load is requested.
        intent.getBundleExtra("data").run {
            if (this != null) {
                massagistId = getString("id", "")
                if (massagistId.isNotBlank()) {
                    activityPresenter.getMassagistAppointmentTime()
                } else {
                    showErrorTipsDialog()
                }
            } else {
                showErrorTipsDialog()
            }
        }
    }

    override fun addListener() {
        binding.run {
            // Retry repeats the same load that initData starts.
            multipleStatusView.setOnRetryClickListener {
                activityPresenter.getMassagistAppointmentTime()
            }
            setOnClickListener(tvStartTime, tvEndTime, btnSubmit, listener = this@MassagistOrderTimeActivity)
        }
    }

    /**
     * Both time fields share one picker and pass in the text view that should receive the
     * confirmed value.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_start_time -> {
                showMassagistCanAppointmentTimeDialog(binding.tvStartTime)
            }
            R.id.tv_end_time -> {
                showMassagistCanAppointmentTimeDialog(binding.tvEndTime)
            }
            R.id.btn_submit -> {
                activityPresenter.submitMassagistAppointmentTime()
            }
        }
    }

    override fun getViewBinding() = ActivityMassagistOrderTimeBinding.inflate(layoutInflater)

    override fun getPresenter(): MassagistOrderTimePresenter {
        return MassagistOrderTimePresenter().apply {
            setView(this@MassagistOrderTimeActivity)
        }
    }

    override fun getMultipleStatusView() = binding.multipleStatusView

    override fun getMassagistId() = this.massagistId

    /**
     * Stays empty until the presenter or the dialog fills the field.
     */
    override fun getStartTime() = binding.tvStartTime.text.trim().toString()

    override fun getEndTime() = binding.tvEndTime.text.trim().toString()

    /**
     * Writes the same string to the top field and to the bottom summary field.
     */
    override fun setStartTime(time: String) {
        binding.tvStartTime.run {
            text = time
        }
        binding.tvBottomStartTime.run {
            text = time
        }
    }

    /**
     * Unlike setStartTime, the bottom end field takes its own string, so it can differ from the
     * top field.
     */
    override fun setEndTime(time: String, bottomTime: String) {
        binding.tvEndTime.run {
            text = time
        }
        binding.tvBottomEndTime.run {
            text = bottomTime
        }
    }

    override fun setTitle() = R.string.order_time

    /**
     * A new dialog and new wheels are built on every tap, so the wheels open at their default
     * position rather than at the field's current value.
     */
    private fun showMassagistCanAppointmentTimeDialog(textTime: AppCompatTextView) {
        context?.run {
            val rootView = View.inflate(
                this,
                R.layout.dialog_massagist_can_appointment_time,
                null
            )
            val dialog = Dialog(this, R.style.dialog_normal_style)
            dialog.setContentView(rootView)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.DialogBottomAnimation)
            // The window's attributes are changed to full width and wrapped height, then assigned
            // back to the window so the new size takes effect.
            var dialogWindowLp: WindowManager.LayoutParams? = null
            (dialog.window?.apply {
                dialogWindowLp = attributes
            })
            dialogWindowLp?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = this
            }
            val tvCancel = rootView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            val tvConfirm = rootView.findViewById<AppCompatTextView>(R.id.tv_confirm)
            val loopViewStartTime = rootView.findViewById<LoopView>(R.id.loop_view_start_time)
            val loopViewEndTime = rootView.findViewById<LoopView>(R.id.loop_view_end_time)
            // Despite their names, loopViewStartTime holds hours and loopViewEndTime holds
            // minutes, so the two wheels together make one time of day.
            val hourList = GlobalUtils.getCanAppointmentTimeHourList()
            val minuteList = GlobalUtils.getCanAppointmentTimeMinuteList()
            loopViewStartTime.run {
                //设置Loopview高度
                layoutParams.run {
                    height = resources.getDimensionPixelSize(R.dimen.dp_160)
                    layoutParams = this
                }
                //设置Loopview数据
                setItems(hourList)
                //设置Loopview的文字大小
                setTextSize(resources.getDimension(R.dimen.sp_7))
                setItemsVisibleCount(7)
            }
            loopViewEndTime.run {
                layoutParams.run {
                    height = resources.getDimensionPixelSize(R.dimen.dp_160)
                    layoutParams = this
                }
                //设置Loopview数据
                setItems(minuteList)
                //设置Loopview的文字大小
                setTextSize(resources.getDimension(R.dimen.sp_7))
                setItemsVisibleCount(7)
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // If the hour wheel's selected entry is "09" and the minute wheel's is "30", the
            // tapped field shows "09:30".
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                textTime.text = "${hourList[loopViewStartTime.selectedItem]}:${
                    minuteList[loopViewEndTime.selectedItem]
                }"
            }
            dialog.show()
        }
    }

}
