/*
 * Shows a contact dialog built from a list of contact lines and a phone number cached on the
 * application object, fetching them from the server first when the cache is empty.
 * showConContactUsDialog checks the cache and otherwise calls getContactUs, which fills
 * AppApplication.contactUsList and contactUsPhone and reports success through a Boolean callback.
 * Confirming the dialog dials the cached phone number.
 */
package com.zenrinex.merchant.utils

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

object ContactUsUtils {

    /**
     * get contact us
     */
    private fun getContactUs(
        activity: RxAppCompatActivity?,
        resultListener: (result: Boolean) -> Unit
    ) {
        // With a null activity no request is made and the listener is never invoked.
        activity?.let {
            AppModel().getContactUs(it)
                .subscribeLoading(it, onSuccess = { data ->
                    data?.let { bean ->
                        val contactUsList = bean.lists
                        val contactPhone = bean.contactPhone.formatNullString()
                        // A null or empty list reports false and leaves the cache untouched.
                        if (contactUsList == null || contactUsList.isEmpty()) {
                            resultListener.invoke(false)
                        } else {
                            // The shared application-wide list is emptied, then each entry is
                            // appended, prefixed with a bullet. The phone is stored alongside it.
                            AppApplication.contactUsList = ArrayList()
                            contactUsList.forEach { list ->
                                AppApplication.contactUsList += "◆ ${list.value.formatNullString()}"
                                // The phone is assigned inside the loop, so it is set once per
                                // entry, each time with the same value.
                                AppApplication.contactUsPhone = contactPhone
                            }
                            resultListener.invoke(true)
                        }
                    }
                    if(data == null) {
                        // A null response reports false here; a non-null response has already
                        // reported through the branch above, so only one result is delivered.
                        resultListener.invoke(false)
                    }
                })
        }
    }

    /**
     * 显示联系我们对话框
     */
    private fun showDialog(activity: BaseActivity<*>) {
        DialogUtils.showNormalNotificationDialog(
            activity,
            AppApplication.contactUsList,
            R.string.tips,
            confirmListener = {
                GlobalUtils.startToDial(activity, AppApplication.contactUsPhone)
            }
        )
    }

    fun showConContactUsDialog(activity: BaseActivity<*>) {
        // The cache is used only when the list is non-empty and the phone is non-blank; otherwise
        // a fresh request is made, and a failed one shows a toast instead of the dialog.
        if (AppApplication.contactUsList.isNotEmpty() && AppApplication.contactUsPhone.isNotBlank()) {
            showDialog(activity)
        } else {
            getContactUs(activity) {
                if (it) {
                    showDialog(activity)
                } else {
                    showToast(R.string.get_failure)
                }
            }
        }
    }
}
