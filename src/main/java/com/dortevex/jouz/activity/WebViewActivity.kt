/*
 * Loads a web page in an in-app WebView, with a URL and two optional application credentials taken
 * from the launching Intent. The activity installs its own chrome and view clients, then gives the
 * presenter the WebView, the URL and a header map to load. Progress and page-finished callbacks go
 * back to the presenter only while isAlive holds. Back steps through the WebView history before
 * leaving, while the second title-bar icon leaves at once. initOperation reads fields that
 * getIntentDataFromBefore fills, so the headers depend on that having run first.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.WebViewBinding
import com.dortevex.jouz.p.WebViewP
import com.dortevex.jouz.utils.changeAppLanguage
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.WebViewVM

class WebViewActivity : BaseActivity<WebViewBinding, WebViewP, WebViewVM>() {

    /**
     * Each of these stays null when its extra is missing; a null URL is passed on to the presenter
     * unchanged.
     */
    private var url: String? = null
    private var applicationId: String? = null
    private var applicationToken: String? = null

    override fun getIntentDataFromBefore(intent: Intent?) {
        super.getIntentDataFromBefore(intent)
        // getStringExtra yields null when the key is absent, and the safe call yields null when
        // the Intent itself is null.
        url = intent?.getStringExtra("paramWebviewUrl")
        applicationId = intent?.getStringExtra("paramShoppingApplicationId")
        applicationToken = intent?.getStringExtra("paramShoppingApplicationToken")

        log(url)
        log(applicationId)
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val vm = TitleBarVM()
        vm.leftIconDrawable = getResources().getDrawable(R.drawable.common_icon_back)
        vm.leftIconDrawable2 = getResources().getDrawable(R.drawable.common_icon_close)

        return vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initOperation() {
        super.initOperation()

        changeAppLanguage(this)

        // The clients are set before initWebView, so the first load already reports its progress
        // and completion here.
        mViewDataBinding?.webview?.webChromeClient = webChromeClient
        mViewDataBinding?.webview?.webViewClient = webViewClient

        // Extra HTTP headers sent with the initial page request
        val headerMap = LinkedHashMap<String, String>()
        // LinkedHashMap keeps insertion order, so disable-redirect always comes first, followed by
        // whichever credential headers exist; a null id or token leaves that header out.
        headerMap["disable-redirect"] = "1"
        if (applicationId != null) {
            headerMap["X-Application-Id"] = applicationId!!
        }

        if (applicationToken != null) {
            headerMap["X-Application-Token"] = applicationToken!!
        }
        mPresenter?.initWebView(this, mViewDataBinding?.webview, url, headerMap)
    }

    /**
     * The left icon goes through the override below, so it steps back through the page history
     * first.
     */
    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    override fun onLeft2Click(view: View) {
        // Calling super skips this class's override, so the WebView history is not checked.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // After following two links, for example, back returns to the second page and then the
        // first; only when canGoBack is false does the default back run.
        if (mViewDataBinding?.webview != null && mViewDataBinding?.webview!!.canGoBack()) {
            mViewDataBinding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun destroy() {
        mPresenter?.destroyWebView(mViewDataBinding?.webview);
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)

            // Callbacks can arrive after the activity is gone; this check keeps the presenter from
            // touching the binding then.
            if (!isAlive) {
                return
            }
            mPresenter?.setProgress(mViewDataBinding, newProgress)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Both overloads defer to the default, so the WebView loads every link itself; the
            // String overload only adds logging.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            log("shouldOverrideUrlLoading -> $url")

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (!isAlive) {
                return
            }
            // Runs for every finished page, including later navigations, not only the first load.
            mPresenter?.hidProgress(mViewDataBinding)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }
}
