/*
 * Drives a self-cleaning screen from device state that arrives as local broadcasts. initOperation
 * loads the intent's child-lock and low-battery flags into the view model, registers cleanReceiver
 * for five actions, then asks the BLE manager for the current self-clean status. Status reports
 * reset the page, start a countdown that fills the progress bar, or switch to the heating state.
 * The start/stop button sends the child-lock and clean command and shows one loading dialog, which
 * a child-lock broadcast or observer type 12 closes. isCleaning and cleanFinish are shared by the
 * receiver, the timer and the click handler, and destroy cancels the timer and unregisters the
 * receiver.
 */
package com.dortevex.jouz.activity.s6020

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.S6020CleanBinding
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.m.SelfCleanStatusM
import com.dortevex.jouz.p.s6020.S6020SelfCleaningP
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.S6020SelfCleaningVM

class S6020SelfCleaningActivity : BaseActivity<S6020CleanBinding, S6020SelfCleaningP, S6020SelfCleaningVM>(), View.OnClickListener {

    private var chargingStatus: Boolean = false
    private var childLockStatus: Boolean = false
    private var battery: Int = 0
    private var loadingDialogFragment: LoadingDialogFragment? = null
    private var handler: Handler? = null
    /**
     * While isCleaning is true, charging-status broadcasts are ignored; cleanFinish is only ever
     * set to true, so after one finished run they stay ignored for the rest of this screen.
     */
    private var isCleaning = false
    private var cleanFinish = false

    private var heatingStatus: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    private var rotateAnimation: Animation? = null

    override fun getIntentDataFromBefore(intent: Intent?) {
        // A missing intent or missing extras give unlocked, not charging and battery 0, so
        // isLowBattery starts out true.
        childLockStatus = intent?.getBooleanExtra("paramChildLockStatus", false) ?: false
        chargingStatus = intent?.getBooleanExtra("paramCharging", false) ?: false
        battery = intent?.getIntExtra("paramBattery", 0) ?: 0
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.title = getString(R.string.common_self_cleaning)
        return titleBarVM
    }

    /**
     * With battery 10 unplugged this is true, with 11 it is false, and at any level while charging
     * it is false.
     */
    private fun isLowBattery() = battery <= 10 && !chargingStatus

    override fun initOperation() {
        handler = Handler()
        mViewDataBinding?.contentVM?.childLockStatus = childLockStatus
        mViewDataBinding?.contentVM?.lowBattery = isLowBattery()
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        // The receiver is registered before getSelfCleanStatus is sent, so there is already a
        // listener when the reply arrives.
        LocalBroadcastUtil.registerReceiver(cleanReceiver, "actionSetChildLockStatus",
                "actionGetCleanStatus",
                "actionSelfCleanStatus",
                "actionGetChargingStatus",
                "actionGetBattery")
        JouzBleManager.getSelfCleanStatus()
    }

    private val cleanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "actionGetChargingStatus" -> {
                    if (cleanFinish || isCleaning) return
                    chargingStatus = intent.getBooleanExtra("extraData", false)
                    mViewDataBinding?.contentVM?.lowBattery = isLowBattery()
                    mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 1, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                }
                "actionGetBattery" -> {
                    // The level is read as a byte and only stored; contentVM.lowBattery is
                    // refreshed on the next charging broadcast, while onClick reads isLowBattery()
                    // directly.
                    battery = intent.getByteExtra("extraData", 0).toInt()
                }

                "actionSetChildLockStatus" -> {
                    // 童锁设置完成，关闭加载框
                    JouzApp.INSTANCE.notifyAll(11, false)
                    closeDialog(loadingDialogFragment)
                }
                "actionGetCleanStatus" -> {
                    val cleanStatus = intent.getBooleanExtra("extraData", false)
                    notifyCleanStatus(cleanStatus)
                    mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 3, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                }

                "actionSelfCleanStatus" -> {
                    // The cast throws if extraData is absent or is not a SelfCleanStatusM.
                    val selfCleanStatusM = intent.getSerializableExtra("extraData") as SelfCleanStatusM
                    log("selfCleanStatusM -> $selfCleanStatusM")

                    // Status 2 sets heatingStatus and every other status clears it, before the
                    // branches below pass it to updateUI.
                    heatingStatus = selfCleanStatusM.status == 2
                    mViewDataBinding?.contentVM?.heatingStatus = heatingStatus

                    // Status 0 resets the page only while no run has finished here; after the
                    // countdown ends, a later 0 leaves the finished view in place.
                    if (selfCleanStatusM.status == 0 && !cleanFinish) {
                        isCleaning = false
                        // 重置页面数据
                        mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 1, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                        countDownTimer?.cancel()
                        mViewDataBinding?.progressClean?.setCurrentProgress(0)
                    } else if (selfCleanStatusM.status == 1) {
                        // 洗荡过程
                        isCleaning = true
                        // Cancelling first stops a repeated status-1 report from running two
                        // timers at once.
                        countDownTimer?.cancel()
                        countDownTimer = object : CountDownTimer(selfCleanStatusM.leftSeconds * 1000L, 50L) {
                            override fun onFinish() {
                                log("onFinish")
                                mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 3, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                                notifyCleanStatus(false)
                                // cleanFinish is set after the final updateUI, so from here on
                                // status-0 resets are skipped.
                                cleanFinish = true
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Progress runs from 0 to 600, because 600 ticks of 50 ms make 30
                                // s; with 12000 ms left the bar is at 600 − 240 = 360.
                                mViewDataBinding?.progressClean?.setCurrentProgress((600 - millisUntilFinished / 50).toInt())
                            }

                        }

                        mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 2, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                        // This sets the starting point on the same scale before the first tick: 20
                        // s left gives (30 − 20) × 20 = 200, which matches 600 − 20000/50.
                        mViewDataBinding?.progressClean?.setCurrentProgress((30 - selfCleanStatusM.leftSeconds) * 20)
                        countDownTimer?.start()
                    } else if (selfCleanStatusM.status == 2) {
                        // 后烘干阶段
                        mPresenter?.updateUI(this@S6020SelfCleaningActivity, mViewDataBinding, 1, rotateAnimation, childLockStatus, heatingStatus, isLowBattery())
                    }
                    // Content is shown after every self-clean status report, whichever branch ran.
                    pageManager?.showContent()
                }
            }
        }
    }

    private fun notifyCleanStatus(cleanStatus: Boolean) {
        // The factory's instance for index 1 is cast, and the cast throws if it is not an
        // S6020HomeFrag.
        val frag = HomeFragFactory.createInstance(1) as S6020HomeFrag
        frag.setCleanStatus(cleanStatus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_start_stop_clean -> {
                // With low battery the tap does nothing: no dialog and no command.
                if (isLowBattery()) return
                JouzApp.INSTANCE.notifyAll(11, true)
                // 防止弹框弹出多个
                if (loadingDialogFragment?.isVisible == true) return
                loadingDialogFragment = showLoadingDialog(supportFragmentManager, true)

                // isCleaning is set when starting or when a run is reported, and observer type 12 clears it.
                if (contentVM?.cleanType == 1) {
                    isCleaning = true
                    JouzBleManager.setChildLockAndCleanStatus(childLockStatus, true)
                } else if (contentVM?.cleanType == 2) {
                    JouzBleManager.setChildLockAndCleanStatus(childLockStatus, false)
                }
            }

            R.id.st_finish_clean -> {
                finish()
            }
        }
    }

    override fun notifyObserver(type: Int, data: Any?) {
        super.notifyObserver(type, data)
        when (type) {
            // Types 8 and 26 both close the screen.
            8 -> {
                finish()
            }

            26 -> {
                finish()
            }

            12 -> {
                isCleaning = false
                closeDialog(loadingDialogFragment)
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while cleanType is 2; any other value, a null view model included, goes
        // back normally.
        if (contentVM?.cleanType != 2) {
            super.onBackPressed()
        }
    }

    override fun destroy() {
        super.destroy()
        // Cancelling here keeps onTick and onFinish from updating the binding after the screen is
        // gone.
        countDownTimer?.cancel()
        handler?.removeCallbacksAndMessages(null)
        LocalBroadcastUtil.unRegisterReceiver(cleanReceiver)
    }


    override fun getLayoutId(): Int = R.layout.activity_s6020_clean
}
