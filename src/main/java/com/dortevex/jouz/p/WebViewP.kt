/*
 * Presenter for the web view screen. It sets up and loads the page, shows or hides the progress
 * bar, and tears the WebView down.
 */
package com.dortevex.jouz.p

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.dortevex.jouz.databinding.WebViewBinding

/**
 * Description: Presenter
 */
class WebViewP : BaseP() {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(activity: Activity, webView: WebView?, url: String?, headers: Map<String, String>) {
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already has
        // them; a null url loads nothing.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        url?.let { webView?.loadUrl(it, headers) }
    }

    fun setProgress(viewDataBinding: WebViewBinding?, progress: Int) {
        // Each progress update shows the bar again, after hidProgress may have hidden it.
        viewDataBinding?.webProgress?.visibility = View.VISIBLE
        viewDataBinding?.webProgress?.progress = progress
    }

    fun hidProgress(viewDataBinding: WebViewBinding?) {
        viewDataBinding?.webProgress?.visibility = View.GONE
    }

    fun destroyWebView(webView: WebView?) {
        webView?.stopLoading()
        webView?.removeAllViews()
        // destroy comes last because the WebView must not be used after it.
        webView?.destroy()
    }
}
