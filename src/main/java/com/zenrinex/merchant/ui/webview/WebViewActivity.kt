/*
 * Shows either a URL or an article fetched by ID inside a WebView, with a progress bar driven by
 * the page's loading callbacks. The intent's "data" bundle picks the source: a non-blank URL is
 * loaded directly, otherwise a non-blank article ID triggers a request whose post content is
 * wrapped in a small HTML page with image and body styling. The two nested client classes forward
 * WebView events to the IWebView methods, which update or hide the bar. loadingProgress is shared
 * between the fetch path and the progress handler so the bar does not drop below its preset start
 * value.
 */
package com.zenrinex.merchant.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityWebviewBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), IWebView {

    /**
     * Floor for the progress bar: 0 lets every reported value through, while a non-zero value (10
     * for articles) lets only higher values replace it.
     */
    private var loadingProgress = 0

    override fun getViewBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webChromeClient = MyWebChromeClient(this@WebViewActivity)
            webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    override fun initData() {
        // A missing bundle, or one with neither a URL nor an article ID, ends with an error toast
        // and nothing loaded.
        intent.getBundleExtra("data")?.let {
            val url = it.getString("url", "")
            val articleId = it.getString("article_id", "")
            val title = it.getString("title", "")
            setCenterTitle(title)

            when {
                url.isNotBlank() -> {
                    loadingProgress = 0
                    binding.webView.loadUrl(url)
                }
                articleId.isNotBlank() -> {
                    // The bar starts at 10 while the article request runs, before any page load
                    // has reported progress.
                    loadingProgress = 10
                    getArticleInfo(articleId)
                }
                else -> {
                    showToast(R.string.data_error)
                }
            }
        } ?: run {
            showToast(R.string.data_error)
        }
    }

    override fun setTitle() = R.string.app_name

    class MyWebChromeClient(private val iWebView: IWebView?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            iWebView?.onProgressChanged(newProgress)
        }
    }

    class MyWebViewClient(private val iWebView: IWebView?) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            iWebView?.hideProgressBar()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A load error also hides the bar, so it is not left showing when no finish callback
            // follows.
            iWebView?.hideProgressBar()
        }
    }

    /**
     * Example with loadingProgress 10: a report of 5 leaves the bar at 10, 40 sets it to 40, and
     * 100 sets it and then hides it.
     */
    override fun onProgressChanged(newProgress: Int) {
        binding.progressBar.visible()
        if (loadingProgress == 0) {
            binding.progressBar.progress = newProgress
        } else {
            if (newProgress > loadingProgress) {
                binding.progressBar.progress = newProgress
            }
        }
        if (newProgress == 100) binding.progressBar.gone()
    }

    override fun hideProgressBar() {
        binding.progressBar.gone()
    }

    private fun getArticleInfo(articleId: String) {
        binding.progressBar.visible()
        binding.progressBar.progress = loadingProgress
        val optionsMap = mutableMapOf("article_id" to articleId)
        // On success only a non-null articleInfo is rendered, loaded as an HTML string with no
        // base URL; the page callbacks then move and hide the bar.
        AppModel().getArticleInfo(optionsMap.encrypt(), this).subscribeDefault(activity, {
            it?.articleInfo?.let { data ->
                binding.webView.loadDataWithBaseURL(
                    null,
                    "<html><head><style>img{max-width: 100%; width:auto; height: auto;}body{padding: 0.5rem; font-size:1.5rem;}</style></head><body>${data.post_content}</body></html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }, { _: Int, message: String ->
            binding.progressBar.gone()
            // After hiding, progress is reset to 0 and the request's error message is shown as a
            // toast.
            binding.progressBar.progress = 0
            showToast(message)
        })
    }
}
