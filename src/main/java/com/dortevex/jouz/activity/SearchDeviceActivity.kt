/*
 * Scans for nearby BLE devices that isJouz accepts, shows them in a horizontal gallery, connects
 * to the chosen one and opens S6020HomeActivity once the device confirms the connection. Each scan
 * runs for ten seconds, then stopScan picks the found-devices or no-devices UI state. Connecting
 * runs through JouzBleManager callbacks: onConnected posts the handshake and, for logged-in users,
 * the user identifier, and SearchReceiver completes when the matching local broadcast arrives. The
 * flags hasRetryConnect, hasShownFailed and connectTimeout are shared by these callbacks and the
 * receiver; the bt_connect click resets them before each attempt. Scanning is reached only through
 * the location permission request.
 */
package com.dortevex.jouz.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.s6013.ota.S6013FirmwareUpdateActivity
import com.dortevex.jouz.activity.s6020.S6020HomeActivity
import com.dortevex.jouz.adapter.SearchDeviceAdapter
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.databinding.SearchDeviceBinding
import com.dortevex.jouz.dialog.GuideFindSNDialogFragment
import com.dortevex.jouz.dialog.NoBluetoothDialogFragment
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.BluetoothDeviceM
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.SearchDeviceP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.receiver.BluetoothReceiver
import com.dortevex.jouz.receiver.NoLeakReceiver
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.isJouz
import com.dortevex.jouz.utils.showNoBluetoothDialog
import com.dortevex.jouz.view.GalleryLayoutManager
import com.dortevex.jouz.view.ScaleTransformer
import com.dortevex.jouz.vm.SearchDeviceVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.GPSUtil
import com.dortevex.utils.MD5Util
import com.dortevex.utils.SPUtil

import java.util.ArrayList
import java.util.Arrays

import kotlin.comparisons.compareValues

import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 蓝牙扫描页面
 */
class SearchDeviceActivity : BaseActivity<SearchDeviceBinding, SearchDeviceP, SearchDeviceVM>(),
    View.OnClickListener,
    GalleryLayoutManager.OnItemSelectedListener,
    BleManager.OnConnectStateChangeListener {

    /**
     * Holds the scan results in sort order; the adapter is built over this same list instance, so
     * clearing or sorting it only needs notifyDataSetChanged to show.
     */
    internal val deviceList: MutableList<BluetoothDeviceM> by lazy { ArrayList<BluetoothDeviceM>() }

    internal var adapter: SearchDeviceAdapter? = null

    private var noBluetoothDialogFragment: NoBluetoothDialogFragment? = null
    private var layoutManager: GalleryLayoutManager? = null
    /**
     * Index of the gallery item last reported by onItemSelected; bt_connect reads deviceList at
     * this index.
     */
    private var selectedPosition = 0
    private var handler: Handler? = null
    private var searchReceiver: SearchReceiver? = null
    private var bluetoothReceiver: BluetoothReceiver? = null

    private var isAddDevice = false // 是否添加新 Device

    /**
     * Incremented only by the bt_try_again button and reset when a scan finds devices; stopScan
     * shows the call button once it reaches 2.
     */
    private var searchFailedCount = 0 // 扫描失败次数
    /**
     * Counts connect failures shown as a toast; at exactly 3, showConnectFailed switches to UI
     * state 5.
     */
    private var connectFailedCount = 0
    private var address: String? = null // 连接的地址

    internal var isVisitorLogin = false
    /**
     * Eight bytes of the MD5 of the user id; null for visitor login. Used both to filter scan
     * records and as the identifier sent after the handshake.
     */
    internal var userMd5: ByteArray? = null
    private var userId = ""
    private var productCode = "" // 产品code

    private var hasRetryConnect = false // 是否已经重新连接了
    private var hasShownFailed = false // 是否已经显示了连接失败

    internal var hasShownGuideFindSN = false
    private var connectTimeout = false // 设备连接超时
    /**
     * Starts true, so onRightClick ignores refresh until the first scan has stopped; true again
     * for the whole ten-second window of each scan.
     */
    private var isRefreshing = true
    /**
     * Set when the page opens on an existing connection, so the first failure switches to UI state
     * 4 instead of counting as a connect failure.
     */
    private var isConnectedIn = false

    /**
     * Reused for every pushed event; it is cleared before each push, so only one event is sent at
     * a time.
     */
    private var userEventList: MutableList<UserEventM> = ArrayList()

    /**
     * Called for each advertisement while scanning. Results arriving after isAlive turns false are
     * dropped, so nothing is added once the page is completing or closing.
     */
    private var leScanCallback = BluetoothAdapter.LeScanCallback { bluetoothDevice: BluetoothDevice, rssi: Int, scanRecord: ByteArray? ->

        if (!isAlive) {
            return@LeScanCallback
        }

        // A null result means isJouz rejected the record; only accepted devices reach the list.
        val jouzScanResult = isJouz(scanRecord, isVisitorLogin, userMd5)
        if (jouzScanResult != null) {
            if (TextUtils.isEmpty(bluetoothDevice.name)) {
                log("jouzScanResult -> NULL")
            } else {
                log("jouzScanResult -> ${bluetoothDevice.name}")
            }

            // A known address only refreshes its rssi and returns, so each device appears once.
            val deviceExist = deviceExistInList(bluetoothDevice, rssi)
            if (deviceExist) {
                return@LeScanCallback
            }

            // jouzType 2 marks the entry as SN; isException later sends the connect click to
            // firmware update instead of connecting.
            val bluetoothDeviceM = BluetoothDeviceM(
                bluetoothDevice.name, // 设备名称
                bluetoothDevice.address, // 设备地址
                rssi, // 蓝牙信号
                jouzScanResult.jouzType == 2, // 是否是SN
                jouzScanResult.jouzType, // Jouz 设备类型
                jouzScanResult.isException // 是否是异常设备
            )
            bluetoothDeviceM.searchingResourceId = JouzApp.INSTANCE.selectedProduct.addDeviceDrawableId
            deviceList.add(bluetoothDeviceM)

            // 先按信号强度排序，再按设备类型降序排序
            if (deviceList.size > 1) {
                // sortWith on a MutableList is stable, so the second sort keeps this rssi order
                // among devices of equal type. Example: A(type 1, -70), B(type 2, -50), C(type 1,
                // -40) become C, B, A here and B, C, A after the type sort.
                deviceList.sortWith(Comparator<BluetoothDeviceM> { o1, o2 -> compareValues(Math.abs(o1.rssi), Math.abs(o2.rssi)) })
            }

            if (deviceList.size > 1) {
                deviceList.sortWith(Comparator<BluetoothDeviceM> { o1, o2 ->
                    compareValues(o2.jouzType, o1.jouzType)
                })
            }

            mPresenter?.updateUI(3, mViewDataBinding, this@SearchDeviceActivity)

            // The adapter is created on the first accepted device, so deviceList[0] in setAdapter
            // always exists.
            if (null == adapter) {
                setAdapter()

                // The guide is tied to the first device only and shown when the flag read from
                // SPUtil is false and that device has jouzType 1. It is posted to the view so that
                // it runs after the pending layout pass.
                if (!hasShownGuideFindSN && 1 == jouzScanResult.jouzType) {
                    mViewDataBinding?.hasDevice?.textSelectDevice?.post {
                        val guideFindSNDialogFragment = GuideFindSNDialogFragment()
                        guideFindSNDialogFragment
                            .setGuideView(mViewDataBinding?.hasDevice?.textSelectDevice)
                            .show(supportFragmentManager, "GuideFindSNDialogFragment")
                    }
                }
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun updateText() {
        contentVM?.textPressTurnOn = getString(R.string.cnn_searching_press_turn_on)
        contentVM?.textSearching = getString(R.string.common_searching)

        contentVM?.textErrorTitle = getString(R.string.searching_failed)
        contentVM?.textError = getString(R.string.cnn_searching_error_tips)
        contentVM?.textConnectError = getString(R.string.cnn_searching_error)
        contentVM?.textSearchReturn = getString(R.string.cnn_searching_return)
        contentVM?.textSearchCall = getString(R.string.cnn_searching_call)
        contentVM?.textSearchRetry = getString(R.string.cnn_searching_retry)

        contentVM?.textSearchCallJouz = getString(R.string.cnn_searching_call)

        // Sets a title only for search type 3; any other type clears it to null.
        titleBarVM?.title = if (contentVM?.searchType == 3) resources.getString(R.string.common_select) else null
        if (contentVM?.searchType == 3) {
            mPresenter?.updateBtn(this, contentVM, contentVM?.connectType ?: 0)
        }
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        super.getIntentDataFromBefore(intent)
        intent?.let {
            isAddDevice = it.getBooleanExtra("paramAddDevice", false)
            // Both extras are read once, before initOperation runs.
            productCode = it.getStringExtra("productCode")
        }
    }

    override fun onRightClick(view: View) {
        // Refresh is ignored while a scan is running, which avoids a second startLeScan with the
        // same callback.
        if (isRefreshing) {
            return
        }

        mPresenter?.updateUI(1, mViewDataBinding, this)
        titleBarVM?.rightIconDrawable = null
        deviceList.clear()
        adapter?.notifyDataSetChanged()
        // Clearing the list before the permission request means the next scan rebuilds the order
        // from nothing.
        requestLocationPermission()
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = this.resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun initOperation() {
        super.initOperation()

        // The guide flag is read here, so a guide shown during this visit is not shown again by
        // this code until the page is recreated.
        hasShownGuideFindSN = SPUtil.getBoolean(applicationContext, "keyhasShownGuideFindSN")
        isVisitorLogin = TextUtils.isEmpty(SPUtil.getString(this, "keyUserInfo"))
        if (!isVisitorLogin) {
            userId = SPUtil.getString(applicationContext, "keyUserId")
            // copyOfRange takes indices 8 to 15 of the digest, since the end index is exclusive,
            // giving 8 bytes.
            userMd5 = Arrays.copyOfRange(MD5Util.md5Encrypt(userId), 8, 16)
        }

        handler = Handler()

        // The listener is registered before the already-connected branch below, so the callbacks
        // that follow onConnected reach this page.
        JouzBleManager.addConnectStateChangeListener(this)
        JouzBleManager.setCommandDispatcher(S6020CommandDispatcher())

        searchReceiver = SearchReceiver(this, isVisitorLogin)
        searchReceiver?.let { LocalBroadcastUtil.registerReceiver(it, "actionHandShake", "actionUserIdentifier") }
        val bluetoothIntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        bluetoothReceiver = BluetoothReceiver()
        registerReceiver(bluetoothReceiver, bluetoothIntentFilter)

        contentVM?.searchImage = ContextCompat.getDrawable(applicationContext, JouzApp.INSTANCE.selectedProduct.addDeviceDrawableId)
        mPresenter?.updateUI(1, mViewDataBinding, this)

        layoutManager = GalleryLayoutManager(0)
        layoutManager?.attach(mViewDataBinding?.hasDevice?.recyclerDevice)
        layoutManager?.setItemTransformer(ScaleTransformer())
        layoutManager?.setOnItemSelectedListener(this)
        layoutManager?.setCallbackInFling(true)

        // If a device is already connected and no new device is being added, scanning is skipped
        // and the handshake is repeated on the existing link. Pending commands are cleared first.
        if (JouzBleManager.isConnected && isAlive && !isAddDevice) {
            log("clearCommand---------")
            isConnectedIn = true
            JouzBleManager.clearCommand()
            address = JouzBleManager.connectedAddress
            onConnected(JouzBleManager.connectedAddress)
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // With Bluetooth off nothing starts here; onResume shows the dialog and the
            // Bluetooth-on notification (type 4) requests the permission later.
            if (bluetoothAdapter.isEnabled) {
                requestLocationPermission()
            }
        }
    }

    /**
     * 申请定位、方位权限权限通过
     */
    @PermissionSuccess(requestCode = 100)
    fun locationPermissionGrant() {
        log("locationPermissionGrant")
        // Below API M, or with GPS on, the scan starts directly. Otherwise the page opens location
        // settings and finishes, so the user returns to a new search page.
        if (!GPSUtil.isGpsEnable(applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 0)
            finish()
        } else {
            startScan()
        }
    }

    /**
     * 申请定位、方位权限权限被拒绝
     */
    @PermissionFail(requestCode = 100)
    fun locationPermissionDenied() {
        log("locationPermissionDenied")

        // A denied permission ends this page and opens this app's details screen, since scanning
        // cannot start without it.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", applicationContext.packageName, null)
        startActivity(intent)
        finish()
    }

    /**
     * PermissionGen reports the result to the methods annotated with request code 100;
     * onRequestPermissionsResult below forwards the system result to it.
     */
    private fun requestLocationPermission() {
        PermissionGen.with(this)
            .addRequestCode(100)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request()
    }

    private fun startScan() {
        log("startScan")
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter.startLeScan(leScanCallback)
        isRefreshing = true
        // The delayed stopScan is the only thing that ends a normal scan;
        // removeCallbacksAndMessages elsewhere cancels it together with any pending handshake.
        handler?.postDelayed({ stopScan() }, 10000L)
    }

    private fun stopScan() {
        log("stopScan")
        isRefreshing = false
        BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback)
        // Any device found resets searchFailedCount and shows the refresh icon; an empty result
        // keeps the count. Example: a third empty scan after two bt_try_again taps has count 2 and
        // shows the call button.
        if (deviceList.size > 0) {
            titleBarVM?.rightIconDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.common_icon_refresh)
            searchFailedCount = 0
            contentVM?.showCallJouz = false
            mPresenter?.updateUI(3, mViewDataBinding, this)
        } else {
            contentVM?.showCallJouz = searchFailedCount >= 2
            mPresenter?.updateUI(4, mViewDataBinding, this)
        }
    }


    internal fun setAdapter() {
        adapter = SearchDeviceAdapter(applicationContext, R.layout.list_item_search_device, deviceList)
        mPresenter?.updateBtn(this, contentVM, 1) // 初始化选中的设备

        // The gallery starts on position 0, so the first sorted device is shown as selected before
        // any onItemSelected call.
        contentVM?.selectDeviceName = deviceList[0].name
        mViewDataBinding?.hasDevice?.recyclerDevice?.adapter = adapter
    }

    override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
        log("selectedPosition -> $position")
        selectedPosition = position
        // Assumes position is within deviceList; the gallery reports positions from the same list.
        contentVM?.selectDeviceName = deviceList[position].name
    }

    override fun onClick(v: View?) {
        var id: Int? = null
        if (null != v) {
            id = v.id
        }
        if (null != id) {
            if (id == R.id.bt_call_jouz) {
                AnkoInternals.internalStartActivity(this, CallActivity::class.java, arrayOf())
                return
            }

            if (id == R.id.bt_try_again) {
                // Only this button raises searchFailedCount; bt_searching rescans without
                // counting.
                searchFailedCount += 1
                startScanAgain()
                return
            }

            if (id == R.id.bt_searching) {
                startScanAgain()
                return
            }

            if (id == R.id.bt_connect) {
                // Resets the retry and timeout state so the callbacks of an earlier attempt don't
                // affect this one. Gallery scrolling is locked until showConnectFailed unlocks it.
                hasShownFailed = false
                connectTimeout = false
                hasRetryConnect = false
                layoutManager?.setCanScrollHorizontally(false)

                // Scanning stops before connecting. The delayed stopScan still runs later and sets
                // the UI state from the list.
                BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback)

                val bluetoothDeviceM = deviceList[selectedPosition]
                address = bluetoothDeviceM.address
                log("connectAddress -> $address")

                // An exception device is not connected here: firmware update opens with fixed
                // extras and this page finishes.
                if (bluetoothDeviceM.isException) {
                    AnkoInternals.internalStartActivity(this,
                        S6013FirmwareUpdateActivity::class.java,
                        arrayOf("isException" to true,
                            "paramAddress" to address,
                            "paramBattery" to 80,
                            "paramBLEVersion" to "0",
                            "paramMCUVersion" to "0",
                            "paramSn" to "S6013ExceptionOta",
                            "paramCharging" to false))
                    finish()
                } else {
                    mPresenter?.updateBtn(this, contentVM, 2)
                    // The attempt ends in onConnected, onDisconnected or onConnectFailed; the
                    // address saved above is reused for the single automatic retry.
                    JouzBleManager.connect(this, address)
                    sendGAEvent("app_event", "connecting_bluetooth")

                    address?.let { connectAddress ->
                        userEventList.clear()
                        userEventList.add(UserEventM("BLE_START_CONN", 1))
                        PushLogManager.pushUserEvent(applicationContext, connectAddress, JouzApp.INSTANCE.selectedProductCode, "", userEventList)
                    }
                }
                return
            }

            if (id == R.id.text_not_find_device) {
                AnkoInternals.internalStartActivity(this, HaveNotFindDeviceActivity::class.java, arrayOf())
                userEventList.clear()
                userEventList.add(UserEventM("USER_MANUAL", 1))
                PushLogManager.pushUserEvent(applicationContext, "", JouzApp.INSTANCE.selectedProductCode, "", userEventList)
                return
            }
        }
    }

    override fun notifyObserver(type: Int, data: Any?) {
        super.notifyObserver(type, data)
        when (type) {
            19 -> {
                // Type 19 stores the sent address but handshakes with the address JouzBleManager
                // reports.
                address = data as String?
                onConnected(JouzBleManager.connectedAddress)
            }

            2 -> {
                // 蓝牙已关闭
                log("BLUETOOTH_OFF")
                // Cancels the pending stopScan and any delayed handshake before stopping the scan.
                handler?.removeCallbacksAndMessages(null)
                BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback)
                // The dialog is shown only while the page is resumed; onResume shows it later
                // otherwise.
                if (isResume) {
                    // The dialog is shown unless an earlier fragment's dialog is already showing.
                    if (noBluetoothDialogFragment==null || noBluetoothDialogFragment!!.dialog==null || !noBluetoothDialogFragment!!.dialog.isShowing) {
                        noBluetoothDialogFragment = showNoBluetoothDialog(supportFragmentManager)
                    }
                }
            }

            4 -> {
                // 蓝牙已打开
                log("BLUETOOTH_ON")
                closeDialog(noBluetoothDialogFragment)
                // Permission and scan are requested again only when search type is 1.
                if (contentVM?.searchType == 1) {
                    requestLocationPermission()
                }
            }

            6 -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // The existing dialog is reused when it is still showing, so returning to the page doesn't
        // stack dialogs.
        if (!bluetoothAdapter.isEnabled) {
            if (noBluetoothDialogFragment != null && noBluetoothDialogFragment!!.dialog != null && noBluetoothDialogFragment!!.dialog.isShowing) {
                return
            }
            noBluetoothDialogFragment = showNoBluetoothDialog(supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // Scan and pending callbacks are stopped only when the page is finishing; a paused page
        // keeps scanning.
        if (isFinishing) {
            log("stopScanAgain")
            handler?.removeCallbacksAndMessages(null)
            BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }


    override fun onConnected(connectedAddress: String) {
        log("onConnected -> $connectedAddress")
        // A connection that arrives after the attempt was marked failed is dropped right away, so
        // the UI stays in its failed state.
        if (connectTimeout) {
            log("onConnected, but has connect timeout.")
            JouzBleManager.disconnect()
            return
        }
        sendGAEvent("app_event", "connect_bluetooth_success")

        // The handshake runs 100 ms after the connect callback. Logged-in users also send userMd5,
        // and SearchReceiver waits for the matching broadcast.
        handler?.postDelayed({
            // 握手
            JouzBleManager.handShake()

            // 上传用户 Id
            // 当已经登录时才需要验证，当访客登录时不需要验证
            if (!isVisitorLogin) {
                userMd5?.let {
                    JouzBleManager.sendAppIdentifier(it)
                }
            }
        }, 100)
    }

    override fun onDisconnected(address: String) {
        if (!isAlive) {
            return
        }
        log("onDisconnected, hasRetryConnect -> $hasRetryConnect")
        // The first disconnect in an attempt retries once with the saved address and sets
        // hasRetryConnect. A second disconnect marks the attempt timed out and shows the failure.
        // Later disconnects return without action because hasShownFailed is set.
        if (hasRetryConnect && !hasShownFailed) {
            hasShownFailed = true
            connectTimeout = true
            showConnectFailed()
        } else {
            hasRetryConnect = true
            if (hasShownFailed) {
                return
            }
            // Without a saved address there is nothing to retry, so the failure is shown at once.
            if (TextUtils.isEmpty(this.address)) {
                showConnectFailed()
            } else {
                JouzBleManager.connect(applicationContext, this.address)
            }
        }
    }

    override fun onConnectFailed(address: String) {
        if (!isAlive) {
            return
        }
        // Marking the timeout makes a late onConnected or broadcast disconnect instead of
        // completing.
        connectTimeout = true
        log("onConnectFailed")
        if (!hasShownFailed) {
            showConnectFailed()
        }
    }

    override fun onReadTimeout(address: String, command: ByteArray?) {
        // Only timeouts of the handshake or identifier commands end the attempt; they are told
        // apart by the third byte, compared with the same byte of the command constants.
        if (null != command && ((command[2] == S6020MmiCmd.HAND_SHAKE[2]
                || command[2] == S6020MmiCmd.APP_IDENTIFIER[2]))) {
            JouzBleManager.disconnect()
            showConnectFailed()
        }
    }


    /**
     * Completes the connection on local broadcasts. Visitors complete on actionHandShake,
     * logged-in users on actionUserIdentifier, which matches what onConnected sends to each.
     */
    private class SearchReceiver constructor(activity: SearchDeviceActivity, private val visitorLogin: Boolean) : NoLeakReceiver<SearchDeviceActivity>(activity) {

        /**
         * Keeps the identifier branch from completing twice when the broadcast repeats.
         */
        private var finish = false

        override fun onReceive(context: Context?, intent: Intent?, activity: SearchDeviceActivity?) {
            // After a timeout or failure, any broadcast ends the link instead of opening the home
            // page.
            if (null != activity && activity.connectTimeout) {
                JouzBleManager.disconnect()
                return
            }

            when (intent?.action) {
                "actionHandShake" -> if (visitorLogin) {
                    if (null == activity || !activity.isAlive) {
                        return
                    }
                    finish = true
                    // Clearing isAlive makes the scan callback and the disconnect and
                    // connect-failed callbacks return early from now on.
                    activity.isAlive = false
                    activity.mPresenter?.updateBtn(activity, activity.contentVM, 3)
                    JouzApp.INSTANCE.notifyAll(25, null)
                    // Blocks the thread that runs onReceive for 100 ms between the notification
                    // and starting the home page.
                    SystemClock.sleep(100)
                    AnkoInternals.internalStartActivity(activity, S6020HomeActivity::class.java, arrayOf("paramAddress" to JouzBleManager.connectedAddress))
                    //通知首页，设备连接成功
                    if (activity.isAddDevice) {
                        // Notification 16 is sent only when this page was opened to add a device.
                        JouzApp.INSTANCE.notifyAll(16, null)
                    }
                    activity.finish()
                }

                "actionUserIdentifier" -> if (!finish && null != activity && activity.isAlive) {
                    finish = true
                    activity.isAlive = false
                    activity.mPresenter?.updateBtn(activity, activity.contentVM, 3)
                    JouzApp.INSTANCE.notifyAll(25, null)
                    SystemClock.sleep(100)
                    AnkoInternals.internalStartActivity(activity, S6020HomeActivity::class.java, arrayOf("paramAddress" to JouzBleManager.connectedAddress))
                    //通知首页，设备连接成功
                    if (activity.isAddDevice) {
                        JouzApp.INSTANCE.notifyAll(16, null)
                    }
                    activity.finish()
                }
            }
        }
    }

    /**
     * 重新扫描
     */
    private fun startScanAgain() {
        log("startScanAgain")
        deviceList.clear()
        adapter?.notifyDataSetChanged()
        mPresenter?.updateUI(1, mViewDataBinding, this)
        requestLocationPermission()
    }


    internal fun deviceExistInList(bluetoothDevice: BluetoothDevice, rssi: Int): Boolean {
        // Addresses are compared ignoring case; only the first match has its rssi refreshed, and
        // the list keeps its order until the next new device is sorted in.
        val bluetoothDeviceMList = deviceList.filter { it -> bluetoothDevice.address.equals(it.address, true) }
        if (bluetoothDeviceMList.isNotEmpty()) {
            bluetoothDeviceMList[0].rssi = rssi // 刷新 rssi
            return true
        }

        return false
    }

    private fun showConnectFailed() {
        // The BLE callbacks that call this may not be on the main thread, so the UI work is moved
        // there.
        runOnUiThread {
            if (isConnectedIn) {
                isConnectedIn = false
                mPresenter?.updateUI(4, mViewDataBinding, this)
            } else {
                showToast(R.string.cnn_searching_connect_failed)
                connectFailedCount++
                if (connectFailedCount == 3) {
                    mPresenter?.updateUI(5, mViewDataBinding, this)
                }
                mPresenter?.updateBtn(this, contentVM, 1)
                layoutManager?.setCanScrollHorizontally(true)
            }
            // Cancels the pending stopScan and any delayed handshake, so a failed attempt sends
            // nothing later.
            handler?.removeCallbacksAndMessages(null)
        }
    }

    override fun destroy() {
        unregisterReceiver(bluetoothReceiver)
        BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback)
        handler?.removeCallbacksAndMessages(null)
        JouzBleManager.removeConnectStateChangeListener(this)
        // The link is closed only when not connected, so a completed connection stays open after
        // the page closes.
        if (!JouzBleManager.isConnected) {
            JouzBleManager.close(address)
        }
        searchReceiver?.let { LocalBroadcastUtil.unRegisterReceiver(it) }
        searchReceiver = null
        handler = null
        bluetoothReceiver = null
        super.destroy()
    }

    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Back is blocked while connectType is 2. Otherwise isAlive is cleared first so late scan
        // and connection callbacks stop acting.
        if (contentVM?.connectType == 2) {
            return
        }
        isAlive = false

        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }
}
