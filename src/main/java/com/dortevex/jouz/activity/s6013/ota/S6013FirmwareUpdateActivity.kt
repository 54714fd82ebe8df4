/*
 * Runs a firmware update screen: it asks the server whether newer firmware exists for the current
 * MCU version, downloads the package into the cache directory, checks it against the server's MD5,
 * then hands the MCU zip to DfuManager and follows the DFU library's listener callbacks until the
 * update completes or fails too often. Control runs from initOperation (update check with request
 * id 1, download callbacks) to onSuccess (picks otaType, MD5s and sizes), then to onClick
 * (download or install), then to the DFU callbacks, which send the result as request id 2. MD5s of
 * verified downloads are kept in SPUtil under keyBleMD5 and keyMcuMD5, so a later visit can skip
 * the download. A Handler ticks a simulated install progress until real DFU progress arrives. A
 * local broadcast receiver keeps the charging and self-clean fields of the view model current.
 */
package com.dortevex.jouz.activity.s6013.ota

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.activity.WhatsNewActivity
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.databinding.S6020FirmwareUpdateBinding
import com.dortevex.jouz.m.LastPackage
import com.dortevex.jouz.m.SelfCleanStatusM
import com.dortevex.jouz.m.reqs.CheckUpdateM
import com.dortevex.jouz.m.reqs.ComponentM
import com.dortevex.jouz.m.reqs.UpgradeResultM
import com.dortevex.jouz.m.reqs.UserEventStringM
import com.dortevex.jouz.m.resp.CheckUpdateRespM
import com.dortevex.jouz.p.s6020.FirmwareUpdateP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.receiver.NoLeakReceiver
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import org.jetbrains.anko.startActivity
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * These values equal the literal request ids used below: 1 for the update check and 2 for the
 * upgrade result report.
 */
private const val ID_FIRMWARE_UPDATE = 0x01
private const val ID_UPGRADE_RESULT = 0x02
/**
 * These values equal the otaType values that onSuccess assigns as literals: 1 for BLE only, 2 for
 * MCU only, 3 for both.
 */
private const val OTA_BLE = 0x01
private const val OTA_MCU = 0x02
private const val OTA_BOTH = 0x03

/**
 * These names equal the literal file names that initOperation uses for both the download targets
 * and the firmware paths.
 */
private const val OTA_BLE_FILE_NAME = "jouz_ble.bin"
private const val OTA_MCU_FILE_NAME = "jouz_dfu.zip"

class S6013FirmwareUpdateActivity : BaseActivity<S6020FirmwareUpdateBinding, FirmwareUpdateP, S6020FirmwareUpdateVM>(),
    View.OnClickListener, OnResponseListener, DfuProgressListener {

    /**
     * Set in initOperation and unregistered in destroy, so initOperation must run before destroy
     * or reading this lateinit field throws.
     */
    private lateinit var receiver: FirmwareReceiver
    private var address: String? = null
    private var charging: Boolean = false
    /**
     * When true, a stored MCU MD5 skips the server check, and install starts DFU at once without
     * sending the start status or disconnecting first.
     */
    private var isException: Boolean = false
    private var bleVersion: String? = null
    private var mcuVersion: String? = null
    private var sn: String? = null
    /**
     * Raw battery percent from the intent; it is rounded to the nearest ten before it is shown or
     * compared with the low-battery threshold.
     */
    private var battery: Int = 0
    /**
     * Response to request 1; onClick later reads the download URL of its first package from it.
     */
    private var checkUpdateRespM: CheckUpdateRespM? = null
    private var userId = ""
    var mMcuFirmwarePath: String? = null
    private var mBleFirmwarePath: String? = null
    /**
     * Expected MD5s from the server; both stay empty until onSuccess fills them, and matchesMd5
     * rejects a blank expected value.
     */
    private var bleMD5 = ""
    private var mcuMD5 = ""
    /**
     * 1 means BLE only, 2 means MCU only, 3 means both; it defaults to 1 until onSuccess sets it.
     */
    private var otaType = 1
    private var changeLog = ""
    /**
     * showVersion holds the target version or versions, and upgradeVersion holds the resulting
     * "ble_mcu" pair sent with user events.
     */
    private var showVersion = ""
    private var upgradeVersion = ""
    /**
     * Sum of the package sizes from the server; it is the denominator of the combined download
     * progress.
     */
    private var otaTotalSize = 0L
    private val userEventList = arrayListOf<UserEventStringM>()
    /**
     * Bytes received so far for each file, estimated as the fraction reported times that file's
     * total; the two are summed for the combined bar.
     */
    private var downloadBleTotalSize: Float = 0f
    private var downloadMcuTotalSize: Float = 0f
    /**
     * Set only in onDfuCompleted; notifyObserver reads it to choose between showing completion and
     * closing.
     */
    private var otaSuccess: Boolean = false
    /**
     * Number of DFU restarts made by onError; when it reaches 3, the next error ends the update.
     */
    private var retryCount: Int = 0
    private var otaBleFileCallback: FileCallBack? = null
    private var otaMcuFileCallback: FileCallBack? = null
    var handler: Handler? = null
    /**
     * Simulated install percent, raised once a second; it is also the offset into which the real
     * DFU percent is scaled.
     */
    var updateProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while this activity is shown, including through download and
        // install.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_s6020_firmware_update
    }

    /**
     * A missing extra leaves its field null, false or 0.
     */
    override fun getIntentDataFromBefore(intent: Intent?) {
        address = intent?.getStringExtra("paramAddress")
        charging = intent?.getBooleanExtra("paramCharging", false) ?: false
        isException = intent?.getBooleanExtra("isException", false) ?: false
        bleVersion = intent?.getStringExtra("paramBLEVersion")
        mcuVersion = intent?.getStringExtra("paramMCUVersion")
        sn = intent?.getStringExtra("paramSn")
        battery = intent?.getIntExtra("paramBattery", 0) ?: 0
        log("address -> $address")
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            // The back icon is removed once install starts and restored by showUpgradeFailed.
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
            title = getString(R.string.common_update_firmware)
        }
    }

    override fun initOperation() {
        // The no-argument Handler binds to the looper of the calling thread, so every posted
        // runnable below runs on that thread.
        handler = Handler()
        // Paired with the unregister call in destroy; the DFU callbacks below reach this activity
        // only while it is registered.
        DfuServiceListenerHelper.registerProgressListener(applicationContext, this)
        userId = SPUtil.getString(applicationContext, "keyUserId")
        receiver = FirmwareReceiver(this)
        LocalBroadcastUtil.registerReceiver(receiver, "actionGetChargingStatus", "actionSelfCleanStatus")
        // These paths must equal the directory and names given to the FileCallBacks, so that DFU
        // reads the file the MCU download wrote.
        mBleFirmwarePath = "${cacheDir.absolutePath}/jouz_ble.bin"
        mMcuFirmwarePath = "${cacheDir.absolutePath}/jouz_dfu.zip"
        log("mBleFirmwarePath -> $mBleFirmwarePath")
        log("mMcuFirmwarePath -> $mMcuFirmwarePath")
        val keyMcuMD5 = SPUtil.getString(applicationContext, "keyMcuMD5")
        // In exception mode with a previously verified MCU download, the server is not contacted
        // and the UI goes straight to state 5. Otherwise the check request lists only the MCU
        // component and version.
        if (isException && !TextUtils.isEmpty(keyMcuMD5)) {
            mPresenter?.updateUI(contentVM, 5)
        } else {
            mPresenter?.updateUI(contentVM, 1)
            CheckUpdateM().apply {
                product_code = JouzApp.INSTANCE.selectedProductCode
                sn = this@S6013FirmwareUpdateActivity.sn
                verInfos = arrayListOf<ComponentM>().apply {
                    add(ComponentM("MCU", mcuVersion))
                }
            }.let {
                networkRequest(1, "/v1/device/check_update", JsonUtil.toJson(it))
            }
            JouzBleManager.getSelfCleanStatus()
            val absolutePath = cacheDir.absolutePath
            // Writes the BLE package to cacheDir/jouz_ble.bin.
            otaBleFileCallback = object : FileCallBack(absolutePath, "jouz_ble.bin") {
                override fun onResponse(response: File?, id: Int) {
                    log(response?.absolutePath)
                    // On a missing file or an MD5 mismatch, the file is deleted, state 3 is set
                    // and the bar is reset. A verified MD5 is stored so a later check can skip the
                    // download.
                    if (!matchesMd5(response, bleMD5)) {
                        response?.delete()
                        mPresenter?.updateUI(contentVM, 3)
                        mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                        return
                    }
                    SPUtil.putString(applicationContext, "keyBleMD5", bleMD5)
                    // Integer truncation means state 5 is set only once both files together reach
                    // the total. Example: 1000 of 1000 bytes gives 1; 999 gives 0.999, which
                    // truncates to 0.
                    val progress = ((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize).toInt()
                    if (progress == 1) {
                        JouzBleManager.getSelfCleanStatus()
                        mPresenter?.updateUI(contentVM, 5)
                    }
                }

                override fun inProgress(progress: Float, total: Long, id: Int) {
                    // The progress argument is a fraction of this file. Example: BLE 300 of 600
                    // plus MCU 400 of 400 over a total of 1000 gives 70 percent.
                    downloadBleTotalSize = progress * total
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize * 100).toInt())
                }

                // A failed download stores no MD5, so the next check still reports state 3.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    mPresenter?.updateUI(contentVM, 3)
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                }

            }

            val absolutePath1 = cacheDir.absolutePath
            // Same flow as the BLE callback, for cacheDir/jouz_dfu.zip and the keyMcuMD5 key.
            otaMcuFileCallback = object : FileCallBack(absolutePath1, "jouz_dfu.zip") {
                override fun onResponse(response: File?, id: Int) {
                    log(response?.absolutePath)
                    if (!matchesMd5(response, mcuMD5)) {
                        response?.delete()
                        mPresenter?.updateUI(contentVM, 3)
                        mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                        return
                    }
                    SPUtil.putString(applicationContext, "keyMcuMD5", mcuMD5)
                    val progress = ((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize).toInt()
                    if (progress == 1) {
                        JouzBleManager.getSelfCleanStatus()
                        mPresenter?.updateUI(contentVM, 5)
                    }
                }

                override fun inProgress(progress: Float, total: Long, id: Int) {
                    downloadMcuTotalSize = progress * total
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize * 100).toInt())
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    mPresenter?.updateUI(contentVM, 3)
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                }

            }
        }
    }

    /**
     * Only a failed update check closes the screen; a failed report under id 2 is ignored.
     */
    override fun onAfter(result: Boolean, id: Int) {
        if (id == 1 && !result) {
            finish()
        }
    }

    /**
     * Only id 1 is handled; the response to the upgrade result report under id 2 is ignored.
     */
    override fun onSuccess(json: String?, id: Int) {
        when (id) {
            1 -> {
                checkUpdateRespM = JsonUtil.fromJsonToObject(json, CheckUpdateRespM::class.java)
                checkUpdateRespM?.let {
                    if (it.needUpdate) {
                        // With one package, its component chooses otaType, and upgradeVersion
                        // pairs the new version with the current version of the other component.
                        if (it.lastPackage.size == 1) {
                            changeLog = it.lastPackage[0].change_log
                            showVersion = it.lastPackage[0].version
                            otaTotalSize = it.lastPackage[0].size
                            if ("BLE".equals(it.lastPackage[0].product_component, ignoreCase = true)) {
                                otaType = 1
                                bleMD5 = it.lastPackage[0].md5
                                upgradeVersion = it.lastPackage[0].version + "_" + mcuVersion
                            } else {
                                otaType = 2
                                mcuMD5 = it.lastPackage[0].md5
                                upgradeVersion = bleVersion + "_" + it.lastPackage[0].version
                            }
                        } else if (it.lastPackage.size == 2) {
                            otaType = 3
                            val lastPackage: List<LastPackage> = it.lastPackage
                            val lastPackageBle = lastPackage.filter { it.product_component.equals("ble", true) }.get(0)
                            val lastPackageMcu = lastPackage.filter { it.product_component.equals("mcu", true) }.get(0)
                            changeLog = lastPackageBle.change_log + "\n" + lastPackageMcu.change_log
                            showVersion = lastPackageBle.version + "_" + lastPackageMcu.version
                            upgradeVersion = showVersion
                            otaTotalSize = lastPackageBle.size + lastPackageMcu.size
                            bleMD5 = lastPackageBle.md5
                            mcuMD5 = lastPackageMcu.md5
                        }
                        log("otaType -> $otaType")
                        log("bleMD5 -> $bleMD5")
                        log("mcuMD5 -> $mcuMD5")
                        // A package whose MD5 matches the stored one is already downloaded
                        when (otaType) {
                            1 -> {
                                val backupBleMD5 = SPUtil.getString(applicationContext, "keyBleMD5")
                                if (bleMD5.equals(backupBleMD5, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else
                                    mPresenter?.updateUI(contentVM, 3)
                            }
                            2 -> {
                                val backupMcuMD5 = SPUtil.getString(applicationContext, "keyMcuMD5")
                                if (mcuMD5.equals(backupMcuMD5, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else
                                    mPresenter?.updateUI(contentVM, 3)
                            }
                            3 -> {
                                val bleMD5backup = SPUtil.getString(applicationContext, "keyBleMD5")
                                val mcuMD5backup = SPUtil.getString(applicationContext, "keyMcuMD5")
                                log("bleMD5backup -> $bleMD5backup")
                                log("mcuMD5backup -> $mcuMD5backup")
                                // Both stored MD5s must match before the download is skipped.
                                if (bleMD5.equals(bleMD5backup, true) && mcuMD5.equals(mcuMD5backup, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else
                                    mPresenter?.updateUI(contentVM, 3)
                            }
                        }
                        mPresenter?.updateInfo(this, contentVM, showVersion, otaTotalSize)
                        // Rounds to the nearest ten, with 5 rounding up. Example: 47 gives 40 + 10
                        // = 50, so it is not low; 44 gives 40, which is low.
                        val newBattery = battery - battery % 10 + if (battery % 10 >= 5) 10 else 0
                        contentVM?.batteryText = "" + newBattery + "%"
                        contentVM?.battery = newBattery
                        contentVM?.lowBattery = newBattery < 50
                        contentVM?.charging = charging
                        // Charging always clears the low-battery flag, whatever the level.
                        if (charging) {
                            contentVM?.lowBattery = false
                        } else {
                            contentVM?.lowBattery = isLowBattery()
                        }
                    } else {
                        // No update is needed: state 2 is shown with the current MCU version.
                        mPresenter?.updateUI(contentVM, 2)
                        mPresenter?.updateLatestVersion(this, contentVM, mcuVersion)
                    }
                }
            }
        }
    }

    /**
     * Uses the same rounding as onSuccess, so the receiver's recalculation gives the same result
     * from the battery value in the intent.
     */
    private fun isLowBattery(): Boolean {
        val newBattery = battery - battery % 10 + if (battery % 10 >= 5) 10 else 0
        return newBattery < 50
    }

    /**
     * Streams the file in 8 KiB chunks through MD5 and compares lowercase hex with the trimmed
     * expected value, ignoring case. A null file, a non-file, a blank expected value or an
     * IOException all give false.
     */
    private fun matchesMd5(file: File?, expectedMd5: String): Boolean {
        if (file == null || !file.isFile || expectedMd5.isBlank()) return false
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // A Byte formatted with %02x prints as unsigned two-digit hex, so -1 becomes ff and
            // each byte adds exactly two characters.
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            actual.equals(expectedMd5.trim(), ignoreCase = true)
        } catch (e: IOException) {
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Without a network, only a toast is shown. Otherwise state 4 is set, and a download
            // starts when otaType is 2. The request is tagged with this activity so onBackPressed
            // can cancel it.
            R.id.sb_download -> {
                if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                    showToast(R.string.common_check_network)
                    return
                }
                mPresenter?.updateUI(contentVM, 4)
                if (otaType == 2) {
                    OkHttpUtils.get().url(checkUpdateRespM?.lastPackage?.get(0)?.url).tag(this).build().execute(otaMcuFileCallback)
                }
            }
            // Normal timing: the start status is sent at 0 ms, disconnect at 200 ms, DFU starts at
            // 1000 ms and the simulated progress first ticks at about 2000 ms. In exception mode
            // DFU is posted with no delay.
            R.id.sb_install -> {
                JouzApp.INSTANCE.notifyAll(30, null)
                if (!isException) {
                    JouzBleManager.sendUpgradeStatus(S6020MmiCmd.UPGRADE_STATUS_START)
                    handler?.postDelayed({
                        JouzBleManager.disconnect()
                    }, 200)
                }
                userEventList.clear()
                userEventList.add(UserEventStringM("START_OTA", 1, upgradeVersion))
                PushLogManager.pushUserStringEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode,
                    sn ?: "", userEventList, "" + bleVersion + "_" + mcuVersion)
                sendGAEvent("app_event", "ota")

                // Entering state 6 and removing the back icon goes with onBackPressed, which
                // ignores back in states 6 and 7.
                mPresenter?.updateUI(contentVM, 6)
                mPresenter?.setTitleBarLeftIconDrawable(mViewDataBinding?.titleBarVM, null)
                handler?.postDelayed({
                    // Only the MCU zip path is passed to DfuManager.
                    DfuManager.startDfu(this, address, "DfuOta", mMcuFirmwarePath)
                }, if (isException) 0 else 1000)
                handler?.postDelayed({
                    updateProgress()
                }, 1000)
            }
            R.id.sb_complete -> {
                JouzApp.INSTANCE.notifyAll(10, null)
                finish()
            }
            R.id.text_more -> {
                startActivity<WhatsNewActivity>("paramWhatsNew" to changeLog)
            }
        }
    }

    /**
     * Each tick adds one and posts the next tick a second later. Nothing here caps the value;
     * ticking stops only when handler callbacks are removed, as in onProgressChanged, onError and
     * destroy.
     */
    fun updateProgress() {
        handler?.postDelayed({
            updateProgress++
            mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(updateProgress)
            updateProgress()
        }, 1000)
    }

    /**
     * Removes the keyBleMD5 entry and closes the screen.
     */
    private fun clearOTA() {
        SPUtil.clearKeys(applicationContext, "keyBleMD5", "keyBleMD5")
        finish()
    }

    /**
     * On success, it logs an OTA_SUCCESS user event and clears both stored MD5s. In both cases it
     * posts the result as request 2.
     */
    private fun upgradeResultToServer(result: Boolean) {
        if (result) {
            /* user event */
            userEventList.clear()
            userEventList.add(UserEventStringM("OTA_SUCCESS", 1, upgradeVersion))
            PushLogManager.pushUserStringEvent(applicationContext, address ?: "", JouzApp.INSTANCE.selectedProductCode,
                sn ?: "", userEventList, "" + bleVersion + "_" + mcuVersion)
            /* clear upgrade info after the first success*/
            SPUtil.clearKeys(applicationContext, "keyMcuMD5", "keyBleMD5")

        }
        var m = UpgradeResultM().apply {
            device_sn = sn
            // Seconds since the epoch, sent as a string.
            local_time = (System.currentTimeMillis() / 1000).toString()
            product_code = JouzApp.INSTANCE.selectedProductCode
            if (otaType == 1) {
                ble_software_version = showVersion
            } else if (otaType == 2) {
                mcu_software_version = showVersion
            } else {
                // For otaType 3, showVersion is "ble_mcu". If either version itself contains "_",
                // the split does not give two parts and no version field is set.
                val split = showVersion.split("_")
                if (split.size == 2) {
                    ble_software_version = split[0]
                    mcu_software_version = split[1]
                }
            }
            is_succeed = result
            UPGRADE_SUCCESS = result
        }
        networkRequestNoToast(2, "/v1/device/firmware/upgrade_result", JsonUtil.toJson(m), 1)
    }

    /**
     * Runs on the UI thread; it returns to state 5, restores the back icon and clears the install
     * bar.
     */
    private fun showUpgradeFailed() {
        runOnUiThread {
            mPresenter?.updateUI(contentVM, 5)
            mPresenter?.setTitleBarLeftIconDrawable(mViewDataBinding?.titleBarVM, resources.getDrawable(R.drawable.common_icon_back))
            mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(0)
        }
    }

    /**
     * Back is ignored in states 6 and 7; otherwise the screen closes and any tagged download is
     * cancelled.
     */
    override fun onBackPressed() {
        if ((contentVM?.otaType == 6 || contentVM?.otaType == 7)) {
            return
        }
        super.onBackPressed()
        OkHttpUtils.getInstance().cancelTag(this)
    }

    /**
     * For type 8, a completed DFU shows state 7; in any other case the screen closes.
     */
    override fun notifyObserver(type: Int, data: Any?) {
        when (type) {
            8 -> {
                if (otaSuccess) {
                    log("ota success, disconnect to restart, show complete!!!")
                    mPresenter?.updateUI(contentVM, 7)
                } else {
                    finish()
                }
            }
        }
    }

    override fun destroy() {
        DfuServiceListenerHelper.unregisterProgressListener(applicationContext, this)
        JouzBleManager.setOnGattCallbackListener(null)
        LocalBroadcastUtil.unRegisterReceiver(receiver)
        // Removing all callbacks stops the progress ticker and any pending DFU start or
        // disconnect.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDeviceConnecting(deviceAddress: String) {
        log("onDeviceConnecting -> $deviceAddress")
    }

    override fun onDeviceConnected(deviceAddress: String) {
        log("onDeviceConnected -> $deviceAddress")
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
        log("onDfuProcessStarting -> $deviceAddress")
    }

    override fun onDfuProcessStarted(deviceAddress: String) {
        log("onDfuProcessStarted -> $deviceAddress")
    }

    override fun onEnablingDfuMode(deviceAddress: String) {
        log("onEnablingDfuMode -> $deviceAddress")
    }

    /**
     * The first real progress stops the ticker, and the real percent fills the range left above
     * the simulated value. Example: with updateProgress 20 and percent 50, the bar shows 50/100 ×
     * 80 + 20 = 60.
     */
    override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
        log("onProgressChanged -> $percent")
        handler?.removeCallbacksAndMessages(null)
        runOnUiThread {
            mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress((percent / 100f * (100 - updateProgress) + updateProgress).toInt())
        }
    }

    override fun onFirmwareValidating(deviceAddress: String) {
        log("onFirmwareValidating -> $deviceAddress")
    }

    override fun onDeviceDisconnecting(deviceAddress: String?) {
        log("onDeviceDisconnecting -> $deviceAddress")
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        log("onDeviceDisconnected -> $deviceAddress")
    }

    /**
     * Runs on the UI thread. otaSuccess is set before state 7 so that a later type 8 notification
     * shows completion instead of closing. Both MD5 keys are then stored as empty strings.
     */
    override fun onDfuCompleted(deviceAddress: String) {
        log("onDfuCompleted -> $deviceAddress")
        runOnUiThread {
            otaSuccess = true
            mPresenter?.updateUI(contentVM, 7)
            upgradeResultToServer(true)
            SPUtil.putString(applicationContext, "keyBleMD5", "")
            SPUtil.putString(applicationContext, "keyMcuMD5", "")
        }
    }

    override fun onDfuAborted(deviceAddress: String) {
        log("onDfuAborted -> $deviceAddress")
    }

    /**
     * Errors with retryCount 0, 1 and 2 restart DFU after 500 ms, so there are four attempts in
     * all. On the next error the code shows a toast, reports failure, notifies 31 and closes the
     * screen.
     */
    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
        log("onError -> $deviceAddress")
        if (retryCount == 3) {
            showToast(R.string.cnn_update_firmware_error_try)
            handler?.removeCallbacksAndMessages(null)
            upgradeResultToServer(false)
            JouzApp.INSTANCE.notifyAll(31, null)
            finish()
        } else {
            handler?.removeCallbacksAndMessages(null)
            retryCount++
            handler?.postDelayed({
                // The restart uses the address from the callback, resets the simulated progress
                // and restarts the ticker one second later.
                DfuManager.startDfu(this, deviceAddress, "DfuOta", mMcuFirmwarePath)
                updateProgress = 0
                handler?.postDelayed({
                    updateProgress()
                }, 1000)
            }, 500)
        }
    }

    /**
     * The activity passed to onReceive may be null, so each access to it below is null-safe.
     */
    private class FirmwareReceiver(activity: S6013FirmwareUpdateActivity) : NoLeakReceiver<S6013FirmwareUpdateActivity>(activity) {
        override fun onReceive(context: Context?, intent: Intent?, activity: S6013FirmwareUpdateActivity?) {
            when (intent?.action) {
                "actionGetChargingStatus" -> {
                    // Charging clears the low-battery flag; otherwise the flag is recalculated
                    // from the battery value in the intent.
                    val charging = intent.getBooleanExtra("extraData", false)
                    activity?.contentVM?.charging = charging
                    if (charging) {
                        activity?.contentVM?.lowBattery = false
                    } else {
                        activity?.let { it.contentVM?.lowBattery = it.isLowBattery() }
                    }
                }
                "actionSelfCleanStatus" -> {
                    val selfCleanStatusM = intent.getSerializableExtra("extraData") as SelfCleanStatusM
                    activity?.log("selfCleanStatusM -> $selfCleanStatusM")
                    // Status 0 clears cleaningOrHeating and recalculates low battery unless the
                    // device is charging; any other status sets cleaningOrHeating.
                    if (selfCleanStatusM.status == 0) {
                        activity?.contentVM?.cleaningOrHeating = false
                        if (activity?.contentVM?.charging == true) {
                            activity?.contentVM?.lowBattery = false
                            return
                        }
                        activity?.let { it.contentVM?.lowBattery = it.isLowBattery() }
                    } else {
                        activity?.contentVM?.cleaningOrHeating = true
                    }
                }
            }
        }

    }

    /**
     * Nothing needs to happen before a request starts.
     */
    override fun onBefore(id: Int) {
    }
}
