package com.zenrinex.merchant.ui.tools

import android.app.Activity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.visibleText
import com.zenrinex.merchant.ui.tools.activity.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManageProbeTest {
    private val backend = Backend.fresh()

    private fun <T : Activity> show(cls: Class<T>, vararg extras: Pair<String, String>) {
        try {
            val a = launch(cls, *extras).get()
            settle(1500)
            println("=== " + cls.simpleName + "\n" + visibleText(a.window.decorView).replace("\n", " | "))
            ShadowDialog.getLatestDialog()?.let { if (it.isShowing) println("  DIALOG: " + visibleText(it.window!!.decorView).replace("\n", " | ")) }
        } catch (e: Throwable) {
            println("=== " + cls.simpleName + " FAILED: " + e)
            e.printStackTrace(System.out)
        }
    }

    @Test
    fun probe() {
        Backend.login()
        show(ProjectManagementActivity::class.java, "platform" to "1")
        show(AddAndEditProjectActivity::class.java, "type" to "edit", "service_type" to "2", "id" to "2")
        show(AddMassagistToProjectActivity::class.java, "id" to "1")
        show(SampleProjectActivity::class.java)
        show(MassagistManagementActivity::class.java)
        show(MassagistCertificationListActivity::class.java, "id" to "2")
        show(MassagistPopularizeActivity::class.java)
        show(RealHighQualityMassagistActivity::class.java)
        show(RecruitmentMassagistActivity::class.java)
        show(InviteMassagistEnterActivity::class.java, "merchant_id" to "12", "merchant_logo" to "", "merchant_name" to "悦享", "invite_code" to "AB12")
        show(NewMassagistEnterActivity::class.java)
        show(NewMassagistEnterDetailActivity::class.java, "id" to "1")
        show(ChangeMerchantMassagistActivity::class.java)
        show(SignInfoActivity::class.java)
        show(RefundManagementActivity::class.java, "tab_id" to "1")
        show(RefundDetailActivity::class.java, "id" to "2", "order_id" to "102")
        show(CommentInfoActivity::class.java)
        show(ReplyCommentActivity::class.java, "comment_id" to "2")
        show(OrderComplaintActivity::class.java)
        show(UserBlacklistActivity::class.java)
        show(PlatformInformActivity::class.java)
        show(ImportantToDoActivity::class.java)
        show(OperationManualActivity::class.java)
        show(OperationManualAllActivity::class.java, "cate_id" to "2", "title" to "订单处理")
        show(OperationManualDetailsActivity::class.java, "id" to "1")
    }
}
