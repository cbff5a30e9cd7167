/*
 * Shows the detail rows of one new-massagist entry, whose id comes from the launching intent's
 * "data" bundle. initData stores that id and either asks the presenter to load the details or
 * shows an error dialog. setData, setIsContact and setName are the view callbacks that bring
 * results onto the screen. A tap on the phone row offers to dial it, and a long press on the phone
 * or WeChat row copies its text. The contact button asks the presenter to update the entry's
 * status, and the status view's retry repeats the load.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityNewMassagistEnterDetailBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.NewMassagistEnterDetailsAdapter
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsItemBean
import com.zenrinex.merchant.ui.tools.presenter.NewMassagistEnterDetailsPresenter
import com.zenrinex.merchant.ui.tools.view.NewMassagistEnterDetailsView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class NewMassagistEnterDetailActivity : BaseMvpActivity<NewMassagistEnterDetailsPresenter, ActivityNewMassagistEnterDetailBinding>(),
    NewMassagistEnterDetailsView, OnItemChildClickListener, OnItemChildLongClickListener{

    /**
     * Used in the dial prompt; it stays "*" until setName is called.
     */
    private var name = "*"
    /**
     * Stays "-1" when the intent carries no "data" bundle; otherwise it is overwritten with the
     * bundle's id, which may be blank.
     */
    private var id = "-1"
    private val newMassagistEnterDetailsAdapter: NewMassagistEnterDetailsAdapter by lazy { NewMassagistEnterDetailsAdapter() }
    override fun getViewBinding(): ActivityNewMassagistEnterDetailBinding =
        ActivityNewMassagistEnterDetailBinding.inflate(layoutInflater)

    override fun getPresenter(): NewMassagistEnterDetailsPresenter = NewMassagistEnterDetailsPresenter().apply {
        setView(this@NewMassagistEnterDetailActivity)
    }

    override fun initView() {
        // The contact block starts hidden and only appears once setIsContact(true) is received.
        binding.llHaveToContact.gone()
        binding.rvDetailsInfo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(isShowLastLine = false))
            adapter = newMassagistEnterDetailsAdapter
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both end in the error dialog, and neither starts a load.
        intent.getBundleExtra("data")?.let {
            it.getString("id", "").let { idStr ->
                id = idStr
                if (idStr.isNotBlank()) {
                    activityPresenter.getNewMassagistEnterDetailsInfo(2000)
                } else showErrorTipsDialog()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        // Retry repeats the same request as initData, reusing the id already stored.
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getNewMassagistEnterDetailsInfo(2000) }
        binding.btnHaveToContact.setOnClickListener(this)
        newMassagistEnterDetailsAdapter.setOnItemChildClickListener(this)
        newMassagistEnterDetailsAdapter.setOnItemChildLongClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // Only the contact button is handled; any other id is ignored.
            R.id.btn_have_to_contact -> activityPresenter.updateNewMassagistEnterStatus()
        }
    }

    // Row 1 holds the phone number, row 2 the WeChat id
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // The bean is read before the view check, so position must be a valid index into the
        // adapter's current list.
        val bean = newMassagistEnterDetailsAdapter.data[position]
        if (view.id == R.id.tv_text) {
            when(position) {
                1 -> {
                    GlobalUtils.copyToClip(context, bean.text, R.string.copy_phone_succeed)
                }
                2 -> {
                    GlobalUtils.copyToClip(context, bean.text, R.string.copy_wechat_succeed)
                }
            }
        }
        // Returning true consumes the long press for every row, including rows other than 1 and 2.
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the phone row reacts to a tap; every other row returns at once.
        if (position != 1) return
        val bean = newMassagistEnterDetailsAdapter.data[position]
        if (view.id == R.id.tv_text) {
            // Dialing starts only from the dialog's confirm action, and the prompt puts the
            // current name between the two message parts.
            DialogUtils.showNormalDialog(
                context,
                resIdToString(R.string.dial_tips_1) + "【$name】" + resIdToString(R.string.dial_tips_2),
                confirmListener = { GlobalUtils.startToDial(context, bean.text) }
            )
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun setData(list: List<NewMassagistEnterDetailsItemBean>) {
        newMassagistEnterDetailsAdapter.setList(list)
    }

    /**
     * Drives the visibility of the same block that initView hid at start.
     */
    override fun setIsContact(contact: Boolean) {
        when (contact) {
            true -> binding.llHaveToContact.visible()
            false -> binding.llHaveToContact.gone()
        }
    }

    override fun setName(name: String) {
        this.name = name
    }

    /**
     * Returns the stored id, which is "-1" when no bundle was passed.
     */
    override fun getId(): String = id

    override fun getContactView(): LinearLayoutCompat = binding.llHaveToContact

    override fun setTitle(): Int = R.string.details_info
}
