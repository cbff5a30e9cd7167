/*
 * Shows and edits a technician's health record: body temperature, health code status and epidemic
 * contact history. initData takes the id from the "data" bundle and asks the presenter to load the
 * record. The MassagistHealthRecordView setters overwrite the form state and redraw the matching
 * controls, and the getters hand the same state back out. Three private fields hold the current
 * selections and are shared by the click handlers, the temperature dialog and those setters.
 * initView must build the temperature dialog before any click can open it.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistHealthRecordBinding
import com.zenrinex.merchant.extension.getScreenHeight
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.massagist.presenter.MassagistHealthRecordPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistHealthRecordView
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.weigan.loopview.LoopView

/**
 * 技师健康记录
 */
class MassagistHealthRecordActivity : BaseMvpActivity<MassagistHealthRecordPresenter, ActivityMassagistHealthRecordBinding>(),
        MassagistHealthRecordView {

        /**
         * Null until initTemperatureDialog runs, and stays null when no context is available;
         * every use goes through ?., so tapping the temperature label then does nothing.
         */
        private var temperatureDialog: Dialog? = null
        /**
         * Empty until initData finds a non-blank "id" in the bundle; getMassagistId returns it as
         * is.
         */
        private var massagistId = ""
        // 健康码
        private var healthCodeStatus = "1"
        // 流行病接触史
        private var epidemicHistoryStatus = "1"
        // 温度
        private var temperature = ""

        override
        fun getViewBinding(): ActivityMassagistHealthRecordBinding {
                return ActivityMassagistHealthRecordBinding.inflate(layoutInflater)
        }

        override
        fun getPresenter(): MassagistHealthRecordPresenter {
                // The presenter gets this activity as its view before it is returned, so its first
                // calls can already reach the view methods.
                return MassagistHealthRecordPresenter().apply { view = this@MassagistHealthRecordActivity }
        }

        override
        fun setTitle(): Int {
                return R.string.health_record
        }

        override
        fun initView() {
                // Builds the dialog once here, so each tap on the temperature label reuses the
                // same instance.
                initTemperatureDialog()
        }

        override
        fun initData() {
                // A missing bundle and a blank id both show the error dialog and skip loading; an
                // id of "   " counts as blank, so nothing is requested.
                intent.getBundleExtra("data")?.let { bundle ->
                        massagistId = bundle.getString("id", "")
                        if (massagistId.isNotBlank()) {
                                getActivityPresenter().getMassagistHealthRecordInfo()
                        } else {
                                showErrorTipsDialog()
                        }
                } ?: showErrorTipsDialog()
        }

        override
        fun addListener() {
                // Retry repeats the same load as initData and reads massagistId as it stands.
                binding.multipleStatusView.setOnRetryClickListener { getActivityPresenter().getMassagistHealthRecordInfo() }
                // Passing listener = this routes taps on all six views into onViewClick by view
                // id.
                setOnClickListener(binding.tvTemperature, binding.clHealthCodeNormal, binding.clHealthCodeAbnormal,
                        binding.clNonContact, binding.clContactWith, binding.btnSubmit, listener = this)
        }

        override
        fun onViewClick(viewId: Int?) {
                when (viewId) {
                        // Only opens the picker; the stored temperature changes when Confirm is
                        // pressed inside it.
                        R.id.tv_temperature -> temperatureDialog?.show()
                        R.id.cl_health_code_normal -> {
                                // Each pair of rows acts as a radio group: the tapped row stores
                                // its code and swaps both icons, so exactly one icon per pair
                                // looks selected.
                                healthCodeStatus = "1"
                                binding.ivHealthCodeNormal.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivHealthCodeAbnormal.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                        R.id.cl_health_code_abnormal -> {
                                healthCodeStatus = "2"
                                binding.ivHealthCodeNormal.setImageResource(R.mipmap.ic_circle_select_normal)
                                binding.ivHealthCodeAbnormal.setImageResource(R.mipmap.ic_circle_select_selected)
                        }
                        R.id.cl_non_contact -> {
                                epidemicHistoryStatus = "1"
                                binding.ivNonContact.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivContactWith.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                        R.id.cl_contact_with -> {
                                epidemicHistoryStatus = "2"
                                binding.ivNonContact.setImageResource(R.mipmap.ic_circle_select_normal)
                                binding.ivContactWith.setImageResource(R.mipmap.ic_circle_select_selected)
                        }
                        // Only delegates; the presenter can read the form through the getters
                        // below.
                        R.id.btn_submit -> getActivityPresenter().submitMassagistHealthRecord()
                        else -> {}
                }
        }

        override
        fun getMultipleStatusView(): MultipleStatusView {
                return binding.multipleStatusView
        }

        override
        fun getMassagistId(): String {
                return massagistId
        }

        override
        fun setTemperature(temperature: String) {
                // The placeholder tip is shown as is but stored as "", so getTemperature reports
                // no value; any other text such as "36.5" is stored plain and shown as "36.5℃".
                if (resIdToString(R.string.select_temperature_tips) == temperature) {
                        this.temperature = ""
                        binding.tvTemperature.text = temperature
                } else {
                        this.temperature = temperature
                        binding.tvTemperature.text = "$temperature℃"
                }
        }

        override
        fun getTemperature(): String {
                return temperature
        }

        override
        fun setHealthCode(healthCodeStatus: String) {
                // Any value besides "1" or "2", for example "" or "0", falls back to "1" with the
                // normal row selected, so the field never holds an unknown code.
                when (healthCodeStatus) {
                        "1" -> {
                                this.healthCodeStatus = "1"
                                binding.ivHealthCodeNormal.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivHealthCodeAbnormal.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                        "2" -> {
                                this.healthCodeStatus = "2"
                                binding.ivHealthCodeNormal.setImageResource(R.mipmap.ic_circle_select_normal)
                                binding.ivHealthCodeAbnormal.setImageResource(R.mipmap.ic_circle_select_selected)
                        }
                        else -> {
                                this.healthCodeStatus = "1"
                                binding.ivHealthCodeNormal.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivHealthCodeAbnormal.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                }
        }

        override
        fun getHealthCode(): String {
                return healthCodeStatus
        }

        override
        fun setEpidemicHistoryStatus(epidemicHistoryStatus: String) {
                // Same fallback as setHealthCode: unknown values become "1", the no-contact
                // choice.
                when (epidemicHistoryStatus) {
                        "1" -> {
                                this.epidemicHistoryStatus = "1"
                                binding.ivNonContact.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivContactWith.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                        "2" -> {
                                this.epidemicHistoryStatus = "2"
                                binding.ivNonContact.setImageResource(R.mipmap.ic_circle_select_normal)
                                binding.ivContactWith.setImageResource(R.mipmap.ic_circle_select_selected)
                        }
                        else -> {
                                this.epidemicHistoryStatus = "1"
                                binding.ivNonContact.setImageResource(R.mipmap.ic_circle_select_selected)
                                binding.ivContactWith.setImageResource(R.mipmap.ic_circle_select_normal)
                        }
                }
        }

        override
        /**
         * Named differently from its setter, setEpidemicHistoryStatus, but returns the same field.
         */
        fun getEpidemicContactHistoryStatus(): String {
                return epidemicHistoryStatus
        }

        override
        fun setUpdateTime(updateTime: String) {
                binding.tvUpdateTime.text = updateTime
        }

        private
        fun initTemperatureDialog() {
                // With a null context no dialog is built and temperatureDialog stays null.
                context?.let {
                        var lp: WindowManager.LayoutParams? = null
                        @SuppressLint("InflateParams")
                        val contentView = View.inflate(it, R.layout.dialog_temperature, null)
                        temperatureDialog = Dialog(it, R.style.dialog_normal_style).apply { setContentView(contentView) }
                        val dialogWindow = temperatureDialog?.window
                        dialogWindow?.setGravity(Gravity.BOTTOM)
                        dialogWindow?.setWindowAnimations(R.style.DialogBottomAnimation)
                        // The window attributes are read, changed and written back, because
                        // changing the copy alone would not resize the window; the result is a
                        // full-width panel at the bottom.
                        lp = dialogWindow?.attributes
                        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                        dialogWindow?.attributes = lp

                        val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
                        val tvConfirm = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)
                        val loopView = contentView.findViewById<LoopView>(R.id.loop_view)
                        // The picker shows temperatureStringList but Confirm indexes
                        // temperatureList with the picker's position, so both lists must have the
                        // same length and order.
                        val temperatureList = GlobalUtils.getTemperatureList()
                        val temperatureStringList = GlobalUtils.getTemperatureStringList()
                        loopView.layoutParams.apply {
                                // Limits the wheel to one third of the screen height, for example
                                // 640 px on a 1920 px screen.
                                height = getScreenHeight() / 3
                                loopView.layoutParams = this
                        }
                        loopView.setItems(temperatureStringList)
                        loopView.setTextSize(resources.getDimension(R.dimen.sp_6))
                        // Starts the wheel on index 4, the fifth entry of the string list.
                        loopView.setInitPosition(4)
                        tvCancel.setOnClickListener { temperatureDialog?.dismiss() }
                        tvConfirm.setOnClickListener {
                                temperatureDialog?.dismiss()
                                // selectedItem is a position in the wheel's items and is used
                                // directly as an index into temperatureList.
                                val bean = temperatureList[loopView.selectedItem]
                                // The label takes the bean's own temperatureName, with no ℃ added
                                // here, unlike setTemperature().
                                binding.tvTemperature.text = bean.temperatureName
                                // Stores temperatureValue while the label shows temperatureName,
                                // so the label and the value returned by getTemperature can differ
                                // in text.
                                this@MassagistHealthRecordActivity.temperature = bean.temperatureValue
                        }
                }
        }
}
