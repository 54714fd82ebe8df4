/*
 * Generic base for data-bound screens. In onCreate it bails out on restored state or on a
 * duplicate launcher start, styles the status and navigation bars, and inflates the layout with
 * DataBindingUtil. It then creates the presenter and content VM reflectively from the subclass's
 * type arguments, binds both VMs to layout variables and finally calls initOperation. The network
 * helpers lazily create one shared JouzNetworkRequest and answer through this activity's
 * OnResponseListener callbacks, which open and close a loading dialog. onDestroy drops listeners
 * and cancels requests, except when the activity was finished early because of saved state.
 */
package com.dortevex.jouz.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.dortevex.jouz.BR
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.listener.OnTitleBarClickListener
import com.dortevex.jouz.observer.JouzObserver
import com.dortevex.jouz.p.BaseP
import com.dortevex.jouz.pagemanager.PageManager
import com.dortevex.jouz.request.JouzNetworkRequest
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.utils.FastClickUtil
import com.dortevex.jouz.utils.SnackbarUtils
import com.dortevex.jouz.utils.ToastManager
import com.dortevex.jouz.vm.BaseVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.DensityUtils
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil
import com.dortevex.utils.StatusBarUtil
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity.kt
 * 抽象基类活动
 */
abstract class BaseActivity<B : ViewDataBinding, P : BaseP, V : BaseVM> : AppCompatActivity(), JouzObserver,
        OnTitleBarClickListener, View.OnClickListener, OnResponseListener {
    /**
     * Built by initClz(1) during onCreate and set back to null in onDestroy.
     */
    var mPresenter: P? = null
        protected set
    var mViewDataBinding: B? = null
        protected set
    var pageManager: PageManager? = null
        protected set

    protected var titleBarVM: TitleBarVM? = null
    protected var contentVM: V? = null
    protected var networkRequest: JouzNetworkRequest? = null
    /**
     * Set true at the very start of onCreate and false in onDestroy; on the saved-state path
     * onDestroy returns early, so it stays true.
     */
    protected var isAlive: Boolean = false
    /**
     * Set true once a no-network or non-200 toast has been shown for a request.
     */
    protected var hasShowError: Boolean = false
    private var loadingDialogFragment: LoadingDialogFragment? = null
    private var tracker: Tracker? = null
    /**
     * Marks the saved-state restart path, on which nothing else was initialized; onDestroy then
     * skips all of its cleanup.
     */
    private var isException: Boolean = false
    protected var isResume: Boolean = false

    /**
     * 发送GA事件
     */
    fun sendGAEvent(category: String, action: String, label: String = "", isProductDifferent: Boolean = true) {
        // Same category, label and value rules as the about screen: an empty label becomes action
        // plus "_count", and the value is 1.
        tracker?.let {
            it.send(HitBuilders.EventBuilder()
                    .setCategory(if (isProductDifferent) JouzApp.INSTANCE.selectedProductCode + "_" + category else category)
                    .setAction(action)//页面点击的位置信息
                    .setLabel(if (TextUtils.isEmpty(label)) {
                        action + "_count"
                    } else {
                        label
                    })
                    .setValue(1)//点击的次数
                    .build())
        }
    }

    /**
     * 根据子类的泛型参数创建实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun <C> initClz(position: Int): C {
        // Reads the runtime class's generic superclass, so the concrete subclass must extend
        // BaseActivity directly with concrete class arguments, or the casts fail. Index 0 is B, 1
        // is P and 2 is V, and each chosen class needs a public no-arg constructor.
        val type = javaClass.genericSuperclass
        return ((type as ParameterizedType)
                .actualTypeArguments[position] as Class<*>)
                .newInstance() as C
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isAlive = true

        // Any saved state sends the user to WelcomeActivity in a cleared task instead of
        // rebuilding this screen.
        if (savedInstanceState != null) {
            startActivity(Intent(this, WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK))
            isException = true
            finish()
            return
        }
        if (!isTaskRoot) { // 如果当前Activity不是在任务栈底部则直接退出，解决不需要多次启动的Activity的多次启动问题。
            intent?.let {
                val action = it.action
                // Only an intent that is both MAIN and LAUNCHER triggers the early finish; other
                // intents proceed normally even when this is not the task root.
                if (it.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        if (hideNavigation()) {//隐藏虚拟导航栏
            StatusBarUtil.hideNavigation(window)
        }

        if (showLightStatusBar()) {
            StatusBarUtil.setLightStatusBar(window, getStatusBarBgColor())
        }

        DensityUtils.setDefault(this, 360f)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // Runs before the presenter, VMs and tracker exist, so overrides cannot use them, and
        // sendGAEvent calls made here are dropped.
        getIntentDataFromBefore(intent)

        mPresenter = initClz(1) // 泛型参数 P 的位置

        // The title bar VM reports clicks back to this activity, so the default onLeftClick
        // finishes the screen.
        titleBarVM = generateTitleBarVM()
        titleBarVM?.let {
            it.onTitleBarClickListener = this
            mViewDataBinding?.setVariable(getTitleBarVariableId(), it)
        }

        // Content VM clicks are routed to onClick, which is empty unless a subclass overrides it.
        contentVM = initClz(2) // 泛型参数 V 的位置
        contentVM?.let {
            it.onClickListener = this
            mViewDataBinding?.setVariable(getContentVMVariableId(), it)
        }

        pageManager = PageManager.generate(this, showLoadingInFirst())

        tracker = JouzApp.INSTANCE.getDefaultTracker()

        // Runs last, after binding and the tracker are ready. An override that does not call super
        // skips the initial updateText.
        initOperation()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * 初始化操作入口
     */
    open fun initOperation() {
        updateText()
    }

    override fun notifyObserver(type: Int, data: Any?) {
        // Type 14 is the language switch notification, so visible text is refreshed.
        if (type == 14) { // 语言切换
            updateText()
        }
    }

    override fun onClick(v: View?) {}

    override fun onLeftClick(view: View) {
        finish()
    }

    override fun onLeft2Click(view: View) {}

    override fun onRightClick(view: View) {}

    fun showToast(msgResId: Int) {
        ToastManager.getInstance(this@BaseActivity)
                .showToastAtCenter(getString(msgResId))
    }

    fun showToast(msg: String?) {
        ToastManager.getInstance(this@BaseActivity)
                .showToastAtCenter(msg)
    }

    fun showSnackBar(message: CharSequence?) {
        SnackbarUtils.show(mViewDataBinding?.root, message, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * When offline, only onAfter(false, id) is called: there is no toast and hasShowError is left
     * unchanged. The default method here is 0.
     */
    fun networkRequestNoToast(id: Int, service: String, body: String, method: Int = 0) {
        if (NetworkUtil.isNetworkAvailable(applicationContext)) {
            // Creates the shared request object on first use and stores it; later calls reuse it
            // until onDestroy clears it.
            networkRequest ?: let { JouzNetworkRequest().apply { networkRequest = this } }
            networkRequest?.let {
                // If requestConfig is null, the whole chain yields null and that null is passed to
                // request.
                it.request(it.requestConfig?.setId(id)?.setService(service)?.setBody(body), this@BaseActivity, method)
            }
        } else {
            onAfter(false, id)
        }
    }

    fun networkRequestNoToast(id: Int, service: String, method: Int = 0) {
        networkRequestNoToast(id, service, "", method)
    }

    fun networkRequest(id: Int, service: String, body: String, method: Int = 1) {
        // Offline: show the toast, record that an error was shown, and still call onAfter so any
        // dialog is closed.
        if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
            showToast(R.string.common_check_network)
            hasShowError = true
            onAfter(false, id)
            return
        }

        networkRequest ?: let { JouzNetworkRequest().apply { networkRequest = this } }
        networkRequest?.let {
            it.request(it.requestConfig?.setId(id)?.setService(service)?.setBody(body), this@BaseActivity, method)
        }
    }

    /**
     * This overload defaults method to 0, while the body-taking overload defaults to 1, so the
     * two-argument call sends method 0.
     */
    fun networkRequest(id: Int, service: String, method: Int = 0) {
        networkRequest(id, service, "", method)
    }

    /**
     * Performs no network check and uses a fixed replacement URL. Responses go to the given
     * listener, so this activity's dialog callbacks run only if that listener is this activity.
     */
    fun requestActivities(id: Int, listener: OnResponseListener) {
        networkRequest ?: let { JouzNetworkRequest().apply { networkRequest = this } }
        networkRequest?.let {
            it.request(it.requestConfig?.setId(id)?.setChangeUrl("http://beta.speaker.example/api/activity_groups"), listener, 0)
        }
    }

    override fun onBefore(id: Int) {
        // Holds only the latest dialog; a second onBefore before onAfter overwrites the reference,
        // and only the newer dialog gets closed.
        loadingDialogFragment = showLoadingDialog(supportFragmentManager)
    }

    override fun onAfter(result: Boolean, id: Int) {
        closeDialog(loadingDialogFragment)

        if (!result && !hasShowError) {
            hasShowError = false
        }
    }

    override fun onTokenExpired() {
        // Broadcasts code 32 through the app instance, then empties the stored token, user info
        // and user id before closing the screen.
        JouzApp.INSTANCE.notifyAll(32, null)
        SPUtil.putString(applicationContext, "keyAccessToken", "")
        SPUtil.putString(applicationContext, "keyUserInfo", "")
        SPUtil.putString(applicationContext, "keyUserId", "")
        finish()
    }

    override fun onSuccess(json: String?, id: Int) {}

    override fun onNot200(errorMessage: String?) {
        // Marks the error as shown before displaying the server message.
        hasShowError = true
        showToast(errorMessage)
    }

    /**
     * 提供布局资源索引，子类必须实现
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * TitleBar VM 在布局中的变量 id
     */
    open fun getTitleBarVariableId(): Int = BR.titleBarVM

    /**
     * 内容 VM 在布局中的变量 id
     */
    open fun getContentVMVariableId(): Int = BR.contentVM

    /**
     * 产生对应的TitleBar VM对象
     */
    abstract fun generateTitleBarVM(): TitleBarVM?

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; on the saved-state path nothing was set up, so the rest of
        // cleanup is skipped.
        if (isException)
            return

        isAlive = false

        // The subclass hook runs before the presenter and request references are cleared, so it
        // can still use them.
        destroy()
        titleBarVM?.onTitleBarClickListener = null
        mPresenter = null

        // Outstanding requests are cancelled before the shared instance is dropped.
        networkRequest?.cancelAllRequests()

        networkRequest = null
        loadingDialogFragment = null
    }

    /**
     * 是否显示状态栏为白色
     */
    open fun showLightStatusBar(): Boolean = true

    /**
     * Used only when showLightStatusBar returns true.
     */
    open fun getStatusBarBgColor(): Int = Color.WHITE

    /**
     * 是否显示加载对话框在一开始的时候
     */
    open fun showLoadingInFirst(): Boolean = false

    /**
     * 是否隐藏虚拟导航栏
     */
    open fun hideNavigation(): Boolean = false

    /**
     * 子类可以从上个页面获取数据
     */
    open fun getIntentDataFromBefore(intent: Intent?) {

    }

    open fun updateText() {}

    /**
     * Does nothing with the message.
     */
    fun log(msg: CharSequence?) {}

    override fun destroy() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A down event judged a fast click by FastClickUtil is consumed here and never reaches the
        // views.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (FastClickUtil.isFastClick()) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
