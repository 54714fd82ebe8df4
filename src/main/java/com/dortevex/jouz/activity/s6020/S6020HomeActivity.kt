/*
 * Hosts the per-device screen: a pager of menu, home and more pages, whose fragments come from
 * HomeFragFactory by position, plus the BLE connection lifecycle for that device. Usage, charging
 * and connection counters arrive as local broadcasts, pass through homeHandler and are pushed as
 * user events. Smoke history records are queued and parsed on a background loop. A disconnect
 * either leaves the screen (after a user reset or user disconnect) or triggers a reconnect 200 ms
 * later, and JouzApp notifications arrive in notifyObserver keyed by number.
 */
package com.dortevex.jouz.activity.s6020

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader
import com.dortevex.jouz.databinding.S6020HomeBinding
import com.dortevex.jouz.frag.BaseFrag
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.MenuFrag
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.m.ChargingDataM
import com.dortevex.jouz.m.UserDataM
import com.dortevex.jouz.m.reqs.SmokeDataM
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.m.resp.HeatStickM
import com.dortevex.jouz.p.s6020.S6020HomeP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.pushlog.PushLogRequest
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.SmokeParseUtil
import com.dortevex.jouz.utils.gotoHome
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.S6020HomeVM
import com.dortevex.utils.BytesUtil
import com.dortevex.utils.MD5Util
import com.dortevex.utils.SPUtil
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import org.jetbrains.anko.doAsync

/**
 * Message codes for sendMessage and homeHandler, which writes them as the literals 100, 200 and
 * 300.
 */
private const val MSG_WHAT_USER_DATA = 100
private const val MSG_WHAT_CHARGING_DATA = 200
private const val MSG_WHAT_CONN_SUCCESS_DATA = 300
/**
 * Pager positions; this class uses the same values 0, 1 and 2 as literals when asking
 * HomeFragFactory for a page.
 */
const val POSITION_MENU = 0x00
const val POSITION_HOME = 0x01
const val POSITION_MORE = 0x02

class S6020HomeActivity : BaseActivity<S6020HomeBinding, S6020HomeP, S6020HomeVM>(), ViewPager.OnPageChangeListener, BleManager.OnConnectStateChangeListener, View.OnClickListener {

    /**
     * Current page, -1 until onPageSelected first runs.
     */
    private var position = -1
    var userId: String = ""

    private var address: String? = null
    private var isVisitorLogin = false

    private var homeHandler: Handler? = null
    /**
     * True from reconnect until onConnected, onDisconnected or onConnectFailed; onConnected
     * ignores connections this screen did not start.
     */
    private var isConnecting = false
    /**
     * Set by notify type 7, so the next disconnect leaves the screen instead of reconnecting.
     */
    private var userDisconnect = false
    /**
     * Set by the device-disconnect broadcast or notify type 10; a disconnect then leaves the
     * screen, and onResume does not reconnect.
     */
    private var userReset = false
    /**
     * Set by notify type 11; while true, a child-lock timeout is reported as type 12 instead of a
     * child-lock failure.
     */
    private var selfClean = false
    private var hasFirmwareUpdate = false
    /**
     * Only this method sets the flag and nothing clears it, so GET_ALL_INFO is retried at most
     * once per screen.
     */
    private var retryGetAllInfo = false

    // 推送日志events
    private var userEventList: MutableList<UserEventM> = mutableListOf()
    private var smokeEventList: MutableList<SmokeDataM> = mutableListOf()
    private var pushLogRequest: PushLogRequest? = null
    private var productCode: String? = null
    /**
     * Holds at most 50 records: the receiver's put waits while it is full, and the loop's take
     * waits while it is empty.
     */
    private var smokeHistoryQueue: BlockingQueue<ByteArray>? = null
    private var smokeHistoryFuture: Future<Unit>? = null
    private var userMd5: ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushLogManager.init(applicationContext)
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        isVisitorLogin = TextUtils.isEmpty(SPUtil.getString(applicationContext, "keyUserInfo"))
        if (!isVisitorLogin) {
            userId = SPUtil.getString(applicationContext, "keyUserId")
            // Keeps bytes 8 to 15 of the MD5 of the user id, 8 bytes in all; a visitor without
            // stored user info gets none.
            userMd5 = MD5Util.md5Encrypt(userId).copyOfRange(8, 16)
        }
        address = intent?.getStringExtra("paramAddress")
        log("address -> $address")
        productCode = JouzApp.INSTANCE.selectedProductCode
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_menu)
        titleBarVM.rightIconDrawable = resources.getDrawable(R.drawable.common_icon_more)
        titleBarVM.showIndicator = true
        return titleBarVM
    }

    override fun initOperation() {
        HomeFragFactory.clear()

        homeHandler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                when (msg?.what) {
                    100 -> {    // user data
                        // Each message replaces the shared event list, so the push carries only
                        // this message's counters; sn and fullVersion come from the home page
                        // fragment.
                        userEventList.clear()
                        val userData = msg.obj as UserDataM
                        userEventList.add(UserEventM("BTN_SHORT", userData.ShortCount))
                        userEventList.add(UserEventM("BTN_LONG", userData.longCount))
                        userEventList.add(UserEventM("APP_SELF_CLEAN_COUNT", userData.appSelfCleanCount))
                        userEventList.add(UserEventM("DEVICE_SELF_CLEAN_COUNT", userData.deviceSelfCleanCount))
                        userEventList.add(UserEventM("SMOKE_COUNT_BEFORE_SELF_CLEAN", userData.smokeCountBeforeSelfClean))
                        val frag = HomeFragFactory.createInstance(1) as S6020HomeFrag
                        PushLogManager.pushUserEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode, frag.sn ?: "", userEventList, frag.fullVersion)
                    }
                    200 -> {
                        userEventList.clear()
                        val chargingData = msg.obj as ChargingDataM
                        userEventList.add(UserEventM("PLUG_ONE_FIFTH", chargingData.firstChargingTimes))
                        userEventList.add(UserEventM("PLUG_TWO_FIFTH", chargingData.secondChargingTimes))
                        userEventList.add(UserEventM("PLUG_THREE_FIFTH", chargingData.thirdChargingTimes))
                        userEventList.add(UserEventM("PLUG_FOUR_FIFTH", chargingData.forthChargingTimes))
                        userEventList.add(UserEventM("PLUG_FIVE_FIFTH", chargingData.fifthChargingTimes))
                        val frag = HomeFragFactory.createInstance(1) as S6020HomeFrag
                        PushLogManager.pushUserEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode, frag.sn ?: "", userEventList, frag.fullVersion)
                    }
                    300 -> {
                        userEventList.clear()
                        // obj is the boxed connection count the receiver read, with 0 as its
                        // default.
                        val count = msg.obj as Int
                        userEventList.add(UserEventM("BLE_CONN_SUCCESS", count))
                        val frag = HomeFragFactory.createInstance(1) as S6020HomeFrag
                        PushLogManager.pushUserEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode, frag.sn ?: "", userEventList, frag.fullVersion)
                    }
                }
            }
        }
        pushLogRequest = PushLogRequest()
        LocalBroadcastUtil.registerReceiver(
            homeReceiver,
            "actionUserData",
            "actionChargingData",
            "actionConnectSuccessCount",
            "actionGetLog",
            "actionDisconnectDevice"
        )

        mPresenter?.setAdapter(mViewDataBinding, supportFragmentManager, this)
        JouzBleManager.addConnectStateChangeListener(this)
        // Until this runs smokeHistoryQueue is null, so a log record arriving earlier is dropped
        // by put's safe call.
        initDealSmokeHistoryThread()
    }

    private fun initDealSmokeHistoryThread() {
        smokeHistoryQueue = LinkedBlockingQueue(50)
        // Loops on a background thread while isAlive: take blocks until a record arrives, which is
        // parsed into one SmokeDataM and pushed. destroy cancels the future with interruption,
        // which interrupts a blocked take.
        smokeHistoryFuture = doAsync {
            while(isAlive) {
                smokeHistoryQueue?.take()?.let {
                    log("deal smoke history")
                    log(BytesUtil.bytesToHexString(it))
                    // The list is reused, so every push carries exactly one record.
                    smokeEventList.clear()
                    smokeEventList.add(SmokeParseUtil.parseSmokeData(it))
                    pushLogSmokeEvent()
                    log("deal smoke history success")
                }
            }
        }
    }

    private fun pushLogSmokeEvent() {
        val frag = HomeFragFactory.createInstance(1) as S6020HomeFrag
        PushLogManager.pushSmokeEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode, frag.sn ?: "", smokeEventList, frag.fullVersion)
    }

    override fun onLeftClick(view: View) {
        // The left icon goes to page 0 unless already there; the right icon does the same for page
        // 2.
        if (position == 0) {
            return
        }

        mPresenter?.gotoPage(mViewDataBinding, 0)
    }

    override fun onRightClick(view: View) {
        if (position == 2) {
            return
        }
        mPresenter?.gotoPage(mViewDataBinding, 2)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        mPresenter?.updateTitle(this, mViewDataBinding, position)
        when (position) {
            // The update badge shows only on page 1; pages 0 and 2 hide it, while
            // hasFirmwareUpdate keeps the value for when page 1 returns.
            0, 2 -> titleBarVM?.hasFirmwareUpdate = false
            1 -> titleBarVM?.hasFirmwareUpdate = hasFirmwareUpdate
        }
    }

    override fun onConnected(address: String?) {
        // Only connections started by reconnect are reported; notifyObserver handles type 19 by
        // moving to page 1 and reloading each page's address.
        if (!isConnecting) {
            return
        }
        isConnecting = false
        JouzApp.INSTANCE.notifyAll(19, address)
    }

    /**
     * Passes broadcast data to homeHandler, so the event pushes run on the handler's thread.
     */
    private fun sendMessage(what: Int, data: Any?) {
        val message = Message.obtain()
        message.what = what
        message.obj = data
        homeHandler?.sendMessage(message)
    }

    private val homeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "actionUserData" -> {
                    log("save user Data")
                    val userData = intent.getSerializableExtra("extraData") as UserDataM
                    sendMessage(100, userData)
                }
                "actionChargingData" -> {
                    log("save charging Data")
                    val chargingData = intent.getSerializableExtra("extraData") as ChargingDataM
                    sendMessage(200, chargingData)
                }
                "actionConnectSuccessCount" -> {
                    log("save connect success count Data")
                    val connectCount = intent.getIntExtra("extraData", 0)
                    sendMessage(300, connectCount)
                }
                "actionGetLog" -> {
                    // Acknowledges the log to the manager and queues the raw record for the
                    // background loop.
                    val data = intent.getByteArrayExtra("extraData")
                    JouzBleManager.hasReceivedLog()
                    smokeHistoryQueue?.put(data)
                }
                "actionDisconnectDevice" -> {
                    // Marks a reset so the next disconnect leaves the screen, and removes the
                    // stored heat-stick uuid for this address.
                    userReset = true
                    SPUtil.clearKeys(context, address + "_keyHeatstickUuid")
                }
            }
        }
    }

    override fun onDisconnected(address: String) {
        log("onDisconnected")
        // Events arriving after the screen gave up, or for another device (address compared
        // ignoring case), are ignored; a null own address accepts any device.
        if (!isAlive) {
            return
        }
        val deviceAddress = this.address
        if (deviceAddress != null && !deviceAddress.equals(address, true)) {
            return
        }
        // Type 8 tells the other screens; FirmwareUpdateActivity and S6020RenameActivity react to
        // it.
        JouzApp.INSTANCE.notifyAll(8, null)
        notifyDisconnect()
        isConnecting = false

        if (userReset) {
            log("user reset, go to searching")
            gotoSearch()
            return
        }

        // While in the background nothing more happens here; onResume reconnects when the screen
        // returns.
        if (!isResume) {
            return
        }

        if (userDisconnect) {
            val eventName = if (userDisconnect) "user_disconnect" else "disconnect"
            sendGAEvent("app_event", eventName)
            log("user disconnect, go to searching")
            gotoSearch()
        } else {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // Reconnects 200 ms later, and only while Bluetooth is on.
            if (mBluetoothAdapter.isEnabled) {
                homeHandler?.postDelayed({ reconnect() }, 200)
            }
        }
    }

    private fun reconnect() {
        log("reconnect -> $address")
        // Set before connecting so that onConnected accepts the result.
        isConnecting = true
        JouzBleManager.connect(this@S6020HomeActivity, address)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.st_positive -> gotoSearch()
        }
    }

    private fun gotoSearch(isAddDevice: Boolean = false) {
        // Clearing isAlive first makes onDisconnected and onConnectFailed ignore events while the
        // screen closes, and it ends the smoke loop.
        isAlive = false
        finish()
    }

    override fun onReadTimeout(address: String, command: ByteArray?) {
        if (command == null) {
            return
        }
        when {
            // Routes a timed-out command by its byte 2, compared with byte 2 of each known
            // command.
            command[2] == S6020MmiCmdHeader.SET_CHILD_LOCK_STATUS[2] -> {
                log("isSelfCleaning -> $selfClean")
                // While selfClean is set, this timeout counts as the self-clean request failing:
                // the flag is cleared and type 12 is sent.
                if (selfClean) {
                    selfClean = false
                    JouzApp.INSTANCE.notifyAll(12, null)
                } else {
                    (HomeFragFactory.createInstance(2) as S6020MoreFrag).setChildLockFailed()
                }
            }
            command[2] == S6020MmiCmdHeader.SET_DEVICE_NAME[2] -> {
                // 修改设备名称失败
                JouzApp.INSTANCE.notifyAll(13, null)
            }
            command[2] == S6020MmiCmdHeader.SET_HEATING_CURVE[2] -> {
                // 修改后的加热曲线发送或读取超时！
                (HomeFragFactory.createInstance(1) as S6020HomeFrag).setCurveFailed()
                JouzApp.INSTANCE.notifyAll(22, null)
            }
            command[2] == S6020MmiCmd.GET_SELF_CLEAN_STATUS[2] -> {
                JouzApp.INSTANCE.notifyAll(26, null)
            }
            command[2] == S6020MmiCmd.GET_ALL_INFO[2] -> {
                // The first timeout retries after 500 ms; a second one disconnects, stops this
                // screen reacting and logs GET_INFO_FAILED.
                if (!retryGetAllInfo) {
                    retryGetAllInfo = true
                    homeHandler?.postDelayed({ JouzBleManager.getAllInfo() }, 500)
                } else {
                    isAlive = false
                    JouzBleManager.disconnect()
                    userEventList.clear()
                    userEventList.add(UserEventM("GET_INFO_FAILED", 1))
                    PushLogManager.pushLog(applicationContext, address, JouzApp.INSTANCE.selectedProductCode, "", userEventList)
                }
            }
            command[2] == S6020MmiCmd.DISCONNECT_DEVICE[2] -> {
                (HomeFragFactory.createInstance(2) as S6020MoreFrag).setChildLockFailed()
            }
            command[2] == S6020MmiCmd.TEMPERATURE_INIT[2] -> {
                showToast(R.string.temp_init_init_failed)
            }

        }
    }

    /**
     * Applies the same filters as onDisconnected, then marks both pages disconnected. While
     * resumed with Bluetooth on, a reconnect follows 200 ms later.
     */
    override fun onConnectFailed(address: String) {
        log("onConnectFailed")
        if (!isAlive) {
            return
        }
        val deviceAddress = this.address
        if (deviceAddress != null && !deviceAddress.equals(address, true)) {
            return
        }
        (HomeFragFactory.createInstance(1) as S6020HomeFrag).disconnect()
        (HomeFragFactory.createInstance(2) as S6020MoreFrag).disconnect()
        isConnecting = false
        if (!isResume) {
            return
        }

        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter.isEnabled) {
            homeHandler?.postDelayed({ reconnect() }, 200)
        }
    }

    private fun notifyDisconnect() {
        (HomeFragFactory.createInstance(1) as S6020HomeFrag).disconnect()
        (HomeFragFactory.createInstance(2) as S6020MoreFrag).disconnect()
    }

    override fun onResume() {
        super.onResume()
        log("registerMoreReceiver")
        registerMoreReceiver()
        // Returning to a disconnected device marks the pages and reconnects, unless a connect is
        // already running or a reset was requested.
        if (!JouzBleManager.isConnected()) {
            notifyDisconnect()
            if (!isConnecting && !userReset) {
                reconnect()
            }
        }
    }

    private fun registerMoreReceiver() {
        val moreFrag = HomeFragFactory.createInstance(2) as S6020MoreFrag
        moreFrag.registerReceiver()
    }

    private fun unRegisterMoreReceiver() {
        val moreFrag = HomeFragFactory.createInstance(2) as S6020MoreFrag
        moreFrag.unRegisterReceiver()
    }

    override fun onPause() {
        super.onPause()
        log("unRegisterMoreReceiver")
        unRegisterMoreReceiver()
        // Disconnects only when the screen is closing, not on every pause.
        if (isFinishing && JouzBleManager.isConnected()) {
            JouzBleManager.disconnect()
        }
    }

    override fun destroy() {
        super.destroy()
        JouzBleManager.removeConnectStateChangeListener(this)
        LocalBroadcastUtil.unRegisterReceiver(homeReceiver)
        // close runs only when no connection remains; then the smoke loop is cancelled and its
        // queue dropped.
        if (!JouzBleManager.isConnected()) {
            JouzBleManager.close(address)
        }
        smokeHistoryFuture?.cancel(true)
        smokeHistoryQueue?.clear()
        smokeHistoryQueue = null
    }

    override fun notifyObserver(type: Int, data: Any?) {
        when (type) {
            2 -> {
                log("BLUETOOTH_OFF")
                // Bluetooth off: marks the manager disconnected and handles it as a disconnect of
                // this device.
                address?.let {
                    JouzBleManager.setDisconnected()
                    onDisconnected(it)
                }
            }
            4 -> address?.let { onDisconnected(it) }
            5 -> {
                // 修改设备名称成功(Home&&More界面)
                val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag?
                homeFrag?.setDeviceName(data as String?)
                val moreFrag = HomeFragFactory.createInstance(2) as S6020MoreFrag?
                moreFrag?.setDeviceName(data as String?)
                val menuFrag = HomeFragFactory.createInstance(0) as MenuFrag?
                menuFrag?.setDeviceName(data as String?)
            }
            6 -> {
                // Types 6, 29 and 31 disconnect and leave; clearing isAlive first turns the
                // resulting disconnect callback into a no-op.
                isAlive = false
                JouzBleManager.disconnect()
                finish()
            }
            7 -> {
                userDisconnect = true
            }
            10 -> {
                userReset = true
                gotoSearch(true)
            }
            11 -> {
                // 设置自清洁
                selfClean = data as Boolean
            }
            14 -> {
                val menuFrag = HomeFragFactory.createInstance(0) as BaseFrag<*, *>
                val homeFrag = HomeFragFactory.createInstance(1) as BaseFrag<*, *>
                val moreFrag = HomeFragFactory.createInstance(2) as BaseFrag<*, *>
                menuFrag.updateText()
                homeFrag.updateText()
                moreFrag.updateText()
            }
            15 -> {
                val data2 = (data as HeatStickM?)
                val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag
                homeFrag.changeFlavor(data2)
            }
            16 -> gotoSearch(true)
            17 -> {
                hasFirmwareUpdate = data as Boolean
                if (position == 1) {
                    this.titleBarVM?.hasFirmwareUpdate = hasFirmwareUpdate
                }
            }
            19 -> {
                // Type 19 carries the connected address; the screen moves to page 1 and each page
                // reloads the address before the home page fetches all info.
                address = data as String
                mPresenter?.gotoPage(mViewDataBinding, 1)
                mPresenter?.updateTitle(this, mViewDataBinding, 1)
                val moreFrag = HomeFragFactory.createInstance(2) as S6020MoreFrag
                moreFrag.getAddress()
                val menuFrag = HomeFragFactory.createInstance(0) as MenuFrag
                menuFrag.getAddress()
                val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag
                homeFrag.getAddress()
                homeFrag.getAllInfo()
            }
            21 -> {
                // 修改昵称(Menu界面)
                val menuFrag = HomeFragFactory.createInstance(0) as MenuFrag
                menuFrag.changeNickname(data as String)
            }
            25 -> {
                log("CONNECT_DEVICE_SUCCESS, finish")
                finish()
            }
            29, 31 -> {
                isAlive = false
                JouzBleManager.disconnect()
                finish()
            }
            30 -> {
                isAlive = false
            }
        }
    }

    override fun onBackPressed() {
        // Back calls gotoHome instead of the default finish.
        gotoHome(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_s6020_home
    }
}
