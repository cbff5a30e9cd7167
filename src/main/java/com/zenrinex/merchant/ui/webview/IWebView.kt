/*
 * Callbacks through which a web page's load progress and completion reach the hosting screen.
 */
package com.zenrinex.merchant.ui.webview

interface IWebView {

    fun onProgressChanged(newProgress: Int)

    fun hideProgressBar()
}
