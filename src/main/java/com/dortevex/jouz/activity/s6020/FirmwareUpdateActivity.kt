/*
 * Runs a firmware update for a connected device. It asks the server whether newer BLE and/or MCU
 * images exist, downloads them into the cache directory, checks each against its MD5 and then
 * installs them. MCU images are streamed by this class in 16-byte packets, and each packet is sent
 * only after the device acknowledges the previous one through local broadcasts. A handler message
 * fires every 10 seconds to resend a stalled packet. BLE images go to OtaNoSecureUpgrader, which
 * gets the GATT events this activity forwards and reports back through onProgress and onFinish.
 * When both images are pending the MCU goes first, the BLE upgrade starts from the MCU success
 * broadcast, and the progress bar is split into halves.
 */
package com.dortevex.jouz.activity.s6020

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.activity.WhatsNewActivity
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
import com.dortevex.jouz.ota.s6020.OtaNoSecureUpgrader
import com.dortevex.jouz.ota.s6020.OtaUpgrader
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

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.security.MessageDigest

import okhttp3.Call

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Request ids passed to networkRequest: check_update uses 1 and upgrade_result uses 2, the same
 * values these constants hold.
 */
private const val ID_FIRMWARE_UPDATE = 0x01
private const val ID_UPGRADE_RESULT = 0x02
private const val OTA_BLE = 0x01
private const val OTA_MCU = 0x02
private const val OTA_BOTH = 0x03

/**
 * File names inside cacheDir; initOperation builds mBleFirmwarePath, mMcuFirmwarePath and both
 * download callbacks from the same names.
 */
private const val OTA_BLE_FILE_NAME = "jouz_ble.bin"
private const val OTA_MCU_FILE_NAME = "jouz_mcu.bin"

/**
 * The handler in initOperation matches the literals 100, 200 and 500, which equal these values:
 * 500 starts MCU streaming, 100 checks it for a stall and 200 starts the BLE upgrader.
 */
private const val MSG_WHAT_CHECK_MCU_OTA_TIMEOUT = 100
private const val MSG_WHAT_DISCONNECT = 200
private const val MSG_WHAT_START_MCU_OTA = 500

/**
 * Same 10 seconds the handler waits between MCU stall checks.
 */
private const val CHECK_OTA_TIMEOUT_DELAY = 10_000L

/**
 * Implements OnResponseListener for the check_update and upgrade_result requests,
 * OtaUpgrader.Callback for BLE progress and result, and OnGattCallbackListener so that GATT events
 * reach the BLE upgrader.
 */
class FirmwareUpdateActivity : BaseActivity<S6020FirmwareUpdateBinding, FirmwareUpdateP, S6020FirmwareUpdateVM>(),
    View.OnClickListener, OnResponseListener, OtaUpgrader.Callback, BleManager.OnGattCallbackListener {

    // intent params
    private var address: String? = null
    /**
     * Charging at open time; while charging the low-battery warning is always cleared.
     */
    private var charging: Boolean = false
    /**
     * Battery percentage from the intent; onSuccess and isLowBattery round it to the nearest ten.
     */
    private var battery: Int = 0
    private var bleVersion: String? = null
    private var mcuVersion: String? = null
    private var sn: String? = null

    // internal
    private var userId: String = ""                                                // user id
    /**
     * Kept after the check so the download click can read the package URLs from lastPackage.
     */
    private var checkUpdateRespM: CheckUpdateRespM? = null                         // check update result
    private var otaType: Int = 1                                                   // 1.ble 2.mcu 3.mcu&ble
    private var changeLog: String = ""                                             // upgrade content
    /**
     * For otaType 3 this is "ble_mcu", and upgradeResultToServer splits it back on the underscore.
     */
    private var showVersion: String = ""                                           // ota version for view showVersion
    /**
     * Always in "ble_mcu" form: the new version fills its own half and the device's current
     * version fills the other, e.g. a BLE package 1.2 with mcuVersion 3.4 gives "1.2_3.4".
     */
    private var upgradeVersion: String = ""                                        // ota version for push upgrade version
    /**
     * Sum of the package sizes from the server; download progress divides the bytes received so
     * far by it.
     */
    private var otaTotalSize: Long = 0                                             // total ota size
    /**
     * Bytes received so far for each file (total times fraction), added together for one shared
     * progress bar.
     */
    private var downloadBleTotalSize: Float = 0f                                   // download ble ota size
    private var downloadMcuTotalSize: Float = 0f                                   // download mcu ota size
    /**
     * Expected MD5 from the server; after a verified download it is also stored in
     * SharedPreferences, so a later check with the same MD5 skips the download.
     */
    private var bleMD5: String = ""                                                // upgrade ble package last_md5
    private var mcuMD5: String = ""                                                // upgrade mcu package last_md5

    // conn
    private var noSecureUpgrader: OtaNoSecureUpgrader? = null                      // ble upgrade

    // upgrade file path
    private lateinit var mBleFirmwarePath: String                                  // ble firmware file path
    private lateinit var mMcuFirmwarePath: String                                  // mcu firmware file path

    // count down time
    private var handler: Handler? = null                                           // default mcu upgrade count down time is 10s

    // download
    private var otaBleFileCallback: FileCallBack? = null                           // download ble ota file callback
    private var otaMcuFileCallback: FileCallBack? = null                           // download mcu ota file callback

    // mcu ota test
    private lateinit var receiver: FirmwareReceiver                                // handle selfclean status and charging status
    private lateinit var mcuOtaReceiver: BroadcastReceiver                         // mcu ota callback receiver
    /**
     * inputStream supplies the packets in order; inputStream2 is read once in full for the
     * checksum and then closed.
     */
    private var inputStream: InputStream? = null                                   // mcu ota file inputstream
    private var inputStream2: InputStream? = null                                  // mcu ota file inputstream
    private var file: File? = null                                                 // mcu ota file
    private var file2: File? = null                                                // mcu ota file
    /**
     * Shared packet buffer; it keeps the last packet sent, so sendMcuOtaDataAgain can resend the
     * same bytes.
     */
    private val MCU_OTA_DATA: ByteArray = ByteArray(16)                            // mcu ota data
    /**
     * For a 1000-byte image: 1000 / 16 = 62 full packets plus a remainder of 8, so 63 packets with
     * lastPackageSize 8.
     */
    private var totalPackageCount: Int = 0                                         // mcu ota total package count
    private var currentPackageIndex: Int = 0                                       // mcu ota currnet package index
    /**
     * Index seen at the previous stall check; if it still equals currentPackageIndex ten seconds
     * later, the transfer counts as stalled.
     */
    private var currentPackageIndexBackup: Int = 0                                 // mcu ota currnet package index backup
    private var lastPackageSize: Int = 0                                           // last package size
    /**
     * Sum of all image bytes taken as unsigned values; only its low 16 bits are sent after the
     * last packet.
     */
    private var fileCheckSum: Int = 0                                              // file check sum
    /**
     * The first two bytes carry totalPackageCount big-endian; sent as MCU OTA command 1 and resent
     * unchanged on a stall before any packet advanced.
     */
    private val MCU_OTA_COMMAND: ByteArray = ByteArray(11)                         // mcu ota command
    /**
     * Consecutive stalled checks; reset to 0 whenever the index advances.
     */
    private var mcuOtaRetryCount: Int = 0
    private var userEventList: MutableList<UserEventStringM> = mutableListOf()

    /**
     * Set by onFinish on BLE success, so that notifyObserver type 8 shows state 7 instead of
     * closing the screen.
     */
    private var otaSuccess = false                                                 // ble ota success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole screen, downloads and transfers included.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        // All extras are optional; a missing boolean or int falls back to false or 0.
        address = intent?.getStringExtra("paramAddress")
        charging = intent?.getBooleanExtra("paramCharging", false) ?: false
        bleVersion = intent?.getStringExtra("paramBLEVersion")
        mcuVersion = intent?.getStringExtra("paramMCUVersion")
        sn = intent?.getStringExtra("paramSn")
        battery = intent?.getIntExtra("paramBattery", 0) ?: 0
        log("address -> ${address}")
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
            title = getString(R.string.common_update_firmware)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_s6020_firmware_update

    override fun initOperation() {
        userId = SPUtil.getString(applicationContext, "keyUserId")

        // init handler
        handler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                val what: Int? = msg?.what
                when {
                    what == null -> return

                    // ble start upgrade
                    what == 200 -> {
                        // Message 200 starts the BLE upgrade. It is posted one second after the
                        // start status, either from the install click or from the MCU success
                        // broadcast.
                        noSecureUpgrader?.start()
                    }

                    // mcu start upgrade, then watch for timeout
                    what == 500 -> {
                        // Message 500 resets the counters, checksums the image and sends the start
                        // command, then arms the first stall check.
                        mcuOtaTest()

                        handler?.sendEmptyMessageDelayed(100, 10 * 1000L)
                    }

                    // mcu ota timeout
                    what == 100 -> {
                        // mcu ota retry 3 times, failed then upgrade failed
                        if (currentPackageIndexBackup == currentPackageIndex) {
                            // Three resends already made with no progress, so this stalled check
                            // gives up. Counting from the start, the checks at 10, 20 and 30 s
                            // resend and the one at 40 s fails.
                            if (mcuOtaRetryCount == 3) {
                                mcuOtaRetryCount = 0
                                inputStream?.close()
                                mPresenter?.updateUI(contentVM, 5)
                                mPresenter?.setTitleBarLeftIconDrawable(mViewDataBinding?.titleBarVM, resources.getDrawable(R.drawable.common_icon_back))
                                mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(0)
                                upgradeResultToServer(false)
                                return
                            }

                            mcuOtaRetryCount++

                            if (currentPackageIndexBackup == 0) {
                                // Index still 0 means no packet has advanced yet, so the start
                                // command is resent; otherwise the current packet is resent from
                                // the buffer.
                                sendMCUOtaCommandAgain()
                            } else {
                                sendMcuOtaDataAgain()
                            }
                        } else {
                            // Progress since the last check: clear the retry count and take a new
                            // snapshot.
                            mcuOtaRetryCount = 0
                            currentPackageIndexBackup = currentPackageIndex

                            // Stop watching once the last packet's index is reached; the success
                            // or failed broadcast ends the transfer.
                            if (currentPackageIndexBackup == totalPackageCount - 1) {
                                return
                            }
                        }

                        // Re-arm the check so it keeps running every 10 seconds until a return
                        // above or the failure broadcast clears it.
                        sendEmptyMessageDelayed(100, 10 * 1000L)
                    }
                }
            }
        }


        //region Register Receiver

        receiver = FirmwareReceiver(this)
        // Charging and self-clean updates go to FirmwareReceiver, which holds the activity through
        // NoLeakReceiver.
        LocalBroadcastUtil.registerReceiver(receiver, "actionGetChargingStatus", "actionSelfCleanStatus")

        // Drives the MCU transfer one packet per acknowledgement: the ready broadcast sends packet
        // 0, and each transfer broadcast sends either the next packet or, after the last one, the
        // checksum.
        mcuOtaReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "actionMcuOtaReadyUpgrade" -> {
                        sendMcuOtaData()
                    }

                    "actionMcuOtaTransformData" -> {
                        log("currentPackageIndex -> ${currentPackageIndex}, totalPackageCount -> ${totalPackageCount}")

                        // After the last packet, command 3 carries the checksum's low 16 bits
                        // big-endian in its first two bytes, with zeros elsewhere; e.g. a sum of
                        // 0x12345 is sent as 0x23, 0x45.
                        if (currentPackageIndex == totalPackageCount - 1) {
                            // last package sent, send the file check sum
                            val data: ByteArray = ByteArray(11)
                            data[0] = (fileCheckSum.shr(8) and 0xFF).toByte()
                            data[1] = (fileCheckSum and 0xFF).toByte()

                            JouzBleManager.sendMcuOtaCmd(3, data)
                        } else {
                            // Advance before sending, since sendMcuOtaData reads the next bytes
                            // from the stream and tags them with currentPackageIndex.
                            currentPackageIndex++

                            sendMcuOtaData()
                        }
                    }

                    "actionMcuOtaSuccess" -> {
                        inputStream?.close()

                        // With both images pending, the BLE upgrade follows: the device is told an
                        // upgrade starts and message 200 runs the upgrader a second later, so the
                        // final result comes from onFinish.
                        if (otaType == 3) {
                            log("mcu ota success,  then ble ota")

                            // tell the device the ble upgrade starts
                            JouzBleManager.sendUpgradeStatus(S6020MmiCmd.UPGRADE_STATUS_START)   // prepare upgrade

                            // start ble upgrade after 1s
                            handler?.sendEmptyMessageDelayed(200, 1000)
                        } else {
                            log("mcu ota success")
                            // An MCU-only upgrade ends here with state 7 and a success report.
                            mPresenter?.updateUI(contentVM, 7)
                            upgradeResultToServer(true)
                        }
                    }

                    "actionMcuOtaFailed" -> {
                        log("mcu ota failed")
                        inputStream?.close()
                        // Drops the pending stall check so it cannot resend after the failure.
                        handler?.removeCallbacksAndMessages(null)
                        showUpgradeFailed()
                        upgradeResultToServer(false)
                        JouzBleManager.sendUpgradeStatus(S6020MmiCmd.UPGRADE_STATUS_ERROR)
                    }
                }
            }
        }
        LocalBroadcastUtil.registerReceiver(mcuOtaReceiver, "actionMcuOtaReadyUpgrade", "actionMcuOtaTransformData", "actionMcuOtaSuccess", "actionMcuOtaFailed")

        //endregion

        // ota upgrade ble & mcu file local path
        mBleFirmwarePath = "${cacheDir.absolutePath}/jouz_ble.bin"
        mMcuFirmwarePath = "${cacheDir.absolutePath}/jouz_mcu.bin"
        log("mBleFirmwarePath -> $mBleFirmwarePath")
        log("mMcuFirmwarePath -> $mMcuFirmwarePath")

        // check update
        mPresenter?.updateUI(contentVM, 1)

        // The request lists the current MCU and BLE versions, and the answer holds one or two
        // packages.
        CheckUpdateM().apply {
            product_code = JouzApp.INSTANCE.selectedProductCode                                                   // device product code
            this.sn = this@FirmwareUpdateActivity.sn                                                              // device sn
            this.verInfos = arrayListOf<ComponentM>().apply {                                                     // device mcu version && ble version
                add(ComponentM("MCU", mcuVersion))
                add(ComponentM("BLE", bleVersion))
            }
        }.let {
            val json = JsonUtil.toJson(it)
            networkRequest(1, "/v1/device/check_update", json)


        }
        // Asks for the self-clean status; the reply arrives as actionSelfCleanStatus in
        // FirmwareReceiver.
        JouzBleManager.getSelfCleanStatus()

        // download ota ble callback
        otaBleFileCallback = object : FileCallBack(cacheDir.absolutePath, "jouz_ble.bin") {
            override fun onResponse(response: File?, id: Int) {
                log(response?.absolutePath)

                // On a mismatch the file is deleted and this file's byte count is zeroed, so the
                // shared bar and the completion test drop it, and the screen returns to state 3,
                // the state the check uses when a download is needed.
                if (!fileMatchesMD5(response, bleMD5)) {
                    log("ble ota file md5 mismatch")
                    response?.delete()
                    downloadBleTotalSize = 0f
                    mPresenter?.updateUI(contentVM, 3)
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                    return
                }

                SPUtil.putString(applicationContext, "keyBleMD5", bleMD5)

                // The quotient truncates to 1 only when both counts together reach otaTotalSize.
                // With two files, the first to finish, e.g. 600 of 1000 bytes, gives 0 and waits
                // for the other.
                if (((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize).toInt() == 1) {
                    JouzBleManager.getSelfCleanStatus()
                    mPresenter?.updateUI(contentVM, 5)
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                mPresenter?.updateUI(contentVM, 3)
                mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
            }

            override fun inProgress(progress: Float, total: Long, id: Int) {
                // Bytes so far are total times fraction; e.g. 300 bytes of a 700-byte BLE file
                // plus 0 MCU bytes, against a 1000-byte total, shows 30%.
                downloadBleTotalSize = (total * progress)
                mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress((((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize) * 100).toInt())
            }
        }

        // download ota mcu callback
        otaMcuFileCallback = object : FileCallBack(cacheDir.absolutePath, "jouz_mcu.bin") {
            override fun onResponse(response: File?, id: Int) {
                log(response?.absolutePath)

                if (!fileMatchesMD5(response, mcuMD5)) {
                    log("mcu ota file md5 mismatch")
                    response?.delete()
                    downloadMcuTotalSize = 0f
                    mPresenter?.updateUI(contentVM, 3)
                    mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
                    return
                }

                SPUtil.putString(applicationContext, "keyMcuMD5", mcuMD5)

                if (((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize).toInt() == 1) {
                    JouzBleManager.getSelfCleanStatus()
                    mPresenter?.updateUI(contentVM, 5)
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                mPresenter?.updateUI(contentVM, 3)
                mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress(0)
            }

            override fun inProgress(progress: Float, total: Long, id: Int) {
                downloadMcuTotalSize = (total * progress)
                mViewDataBinding?.layoutOtaDownloading?.progressDownloading?.setCurrentProgress((((downloadBleTotalSize + downloadMcuTotalSize) / otaTotalSize) * 100).toInt())
            }
        }

        // init ota ble upgrade && registerBleCallback
        noSecureUpgrader = OtaNoSecureUpgrader(this, address, mBleFirmwarePath, this).apply {
            this.mControlPointCharacteristic = JouzBleManager.otaControlCharacteristic
            this.mDataCharacteristic = JouzBleManager.otaDataCharacteristic
            this.mBluetoothGatt = JouzBleManager.connectedGatt
        }

        // Routes GATT events to the forwarding methods below for as long as the screen is open;
        // destroy detaches it.
        JouzBleManager.setOnGattCallbackListener(this)
    }

    override fun onBefore(id: Int) {
    }

    /**
     * Only a failed check request (id 1) closes the screen; the result of the upgrade report (id
     * 2) is not acted on here.
     */
    override fun onAfter(result: Boolean, id: Int) {
        if (id == 1 && !result) {
            finish()
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        when (id) {

            // check update
            1 -> {
                checkUpdateRespM = JsonUtil.fromJsonToObject(json, CheckUpdateRespM::class.java)

                checkUpdateRespM?.let {
                    if (it.needUpdate) {
                        // One package: its component decides otaType (1 when it is BLE ignoring
                        // case, 2 otherwise) and which MD5 field it fills.
                        if (it.lastPackage.size == 1) {
                            changeLog = it.lastPackage[0].change_log
                            showVersion = it.lastPackage[0].version
                            otaTotalSize = it.lastPackage[0].size

                            if ("BLE".equals(it.lastPackage[0].product_component, true)) {
                                otaType = 1
                                bleMD5 = it.lastPackage[0].md5
                                upgradeVersion = "${it.lastPackage[0].version}_${mcuVersion}"
                            } else {
                                otaType = 2
                                mcuMD5 = it.lastPackage[0].md5
                                upgradeVersion = "${bleVersion}_${it.lastPackage[0].version}"
                            }
                        } else if (it.lastPackage.size == 2) {
                            // Two packages: each is picked by component name ignoring case, the
                            // sizes are summed and the two change logs are joined line by line.
                            otaType = 3
                            val bleOta: LastPackage = it.lastPackage.filter { it.product_component.equals("ble", true) }[0]
                            val mcuOta: LastPackage = it.lastPackage.filter { it.product_component.equals("mcu", true) }[0]
                            changeLog = "${bleOta.change_log}\n${mcuOta.change_log}"
                            showVersion = "${bleOta.version}_${mcuOta.version}"
                            upgradeVersion = showVersion
                            otaTotalSize = bleOta.size + mcuOta.size
                            bleMD5 = bleOta.md5
                            mcuMD5 = mcuOta.md5
                        }

                        log("otaType -> ${otaType}")
                        log("bleMD5 -> ${bleMD5}")
                        log("mcuMD5 -> ${mcuMD5}")

                        // If the MD5 stored after an earlier verified download equals the new one,
                        // the download is skipped and state 5 is shown; otherwise state 3 asks for
                        // a download. For otaType 3 both MD5s must match.
                        when (otaType) {
                            1 -> {
                                var bleMD5backup = SPUtil.getString(applicationContext, "keyBleMD5")
                                if (bleMD5.equals(bleMD5backup, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else {
                                    mPresenter?.updateUI(contentVM, 3)
                                }
                            }

                            2 -> {
                                var mcuMD5backup = SPUtil.getString(applicationContext, "keyMcuMD5")
                                if (mcuMD5.equals(mcuMD5backup, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else {
                                    mPresenter?.updateUI(contentVM, 3)
                                }
                            }

                            3 -> {
                                var bleMD5backup = SPUtil.getString(applicationContext, "keyBleMD5")
                                var mcuMD5backup = SPUtil.getString(applicationContext, "keyMcuMD5")
                                log("bleMD5backup -> ${bleMD5backup}")
                                log("mcuMD5backup -> ${mcuMD5backup}")

                                if (bleMD5.equals(bleMD5backup, true) && mcuMD5.equals(mcuMD5backup, true)) {
                                    mPresenter?.updateUI(contentVM, 5)
                                } else {
                                    mPresenter?.updateUI(contentVM, 3)
                                }
                            }
                        }

                        // btm content
                        mPresenter?.updateInfo(this@FirmwareUpdateActivity, contentVM, showVersion, otaTotalSize)

                        // battery
                        val percentOfBattery: Int = battery - battery % 10
                        contentVM?.batteryText = "${if (battery % 10 >= 5) percentOfBattery + 10 else percentOfBattery}%"
                        contentVM?.battery = if (battery % 10 >= 5) percentOfBattery + 10 else percentOfBattery
                        contentVM?.lowBattery = (if (battery % 10 >= 5) percentOfBattery + 10 else percentOfBattery) < 50
                        contentVM?.charging = charging

                        // Charging overrides the low-battery flag computed just above.
                        if (charging) {
                            contentVM?.lowBattery = false
                        } else {
                            contentVM?.lowBattery = isLowBattery()
                        }
                    } else {
                        // No update: state 2 with the device's current "ble_mcu" version.
                        mPresenter?.updateUI(contentVM, 2)

                        // btm content
                        mPresenter?.updateLatestVersion(this@FirmwareUpdateActivity, contentVM, "${bleVersion}_${mcuVersion}")
                    }
                }
            }
        }
    }

    /**
     * 小于50%，提示低电量
     */
    private fun isLowBattery(): Boolean {
        // Uses the same rounding as onSuccess, so 44 rounds to 40 and is low, while 45 rounds to
        // 50 and is not.
        val percentOfBattery: Int = battery - battery % 10
        return (if (battery % 10 >= 5) percentOfBattery + 10 else percentOfBattery) < 50
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.text_more -> {
                // Opens WhatsNewActivity with the change log; for two packages it holds both logs
                // on separate lines.
                AnkoInternals.internalStartActivity(this, WhatsNewActivity::class.java, arrayOf("paramWhatsNew" to changeLog))
            }

            R.id.sb_download -> {
                // 检查网络是否可用，提供错误提示
                if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                    showToast(R.string.common_check_network)
                    return
                }

                // download state
                mPresenter?.updateUI(contentVM, 4)

                // download ota file
                when (otaType) {
                    1 -> {
                        var url = checkUpdateRespM?.lastPackage?.get(0)?.url
                        // A single package's URL goes to the callback that matches otaType.
                        OkHttpUtils.get().url(url).tag(this).build().execute(otaBleFileCallback)
                    }
                    2 -> {
                        var url = checkUpdateRespM?.lastPackage?.get(0)?.url
                        OkHttpUtils.get().url(url).tag(this).build().execute(otaMcuFileCallback)
                    }
                    3 -> {
                        var bleUrl = checkUpdateRespM?.lastPackage?.filter { it.product_component.equals("ble", true) }?.get(0)?.url
                        log(bleUrl)
                        var mcuUrl = checkUpdateRespM?.lastPackage?.filter { it.product_component.equals("mcu", true) }?.get(0)?.url
                        log(mcuUrl)
                        // Both files download at once; each URL is looked up again by component
                        // name, giving the same entries logged above.
                        OkHttpUtils.get().url(checkUpdateRespM?.lastPackage?.filter { it.product_component.equals("ble", true) }?.get(0)?.url).tag(this).build().execute(otaBleFileCallback)
                        OkHttpUtils.get().url(checkUpdateRespM?.lastPackage?.filter { it.product_component.equals("mcu", true) }?.get(0)?.url).tag(this).build().execute(otaMcuFileCallback)
                    }
                }
            }

            R.id.sb_install -> {
                // Without the control point characteristic, the attempt is logged as a user event
                // and shown as failed before anything is sent to the device.
                if (noSecureUpgrader?.mControlPointCharacteristic == null) {
                    log("mControlPointCharacteristic == null")

                    userEventList.clear()
                    userEventList.add(UserEventStringM("OTA_FAILED_mControlPointCharacteristic", 1, "IS_NULL"))
                    PushLogManager.pushUserStringEvent(applicationContext, address ?: "", "S6020", sn ?: "", userEventList, "${bleVersion}_${mcuVersion}")
                    showUpgradeFailed()
                    return
                }

                userEventList.clear()
                userEventList.add(UserEventStringM("START_OTA", 1, upgradeVersion))
                PushLogManager.pushUserStringEvent(applicationContext, address ?: "", "S6020", sn ?: "", userEventList, "${bleVersion}_${mcuVersion}")
                sendGAEvent("app_event", "ota")

                // update ota title bar
                mPresenter?.updateUI(contentVM, 6)
                mPresenter?.setTitleBarLeftIconDrawable(mViewDataBinding?.titleBarVM, null)
                // tell the device the upgrade starts
                JouzBleManager.sendUpgradeStatus(S6020MmiCmd.UPGRADE_STATUS_START)   // prepare upgrade

                when (otaType) {
                    // MCU first whenever an MCU image is pending; for otaType 3 the BLE part is
                    // started later by the MCU success broadcast.
                    2, 3 -> handler?.sendEmptyMessageDelayed(500, 1000)
                    1 -> {
                        // start ble upgrade after 1s
                        handler?.sendEmptyMessageDelayed(200, 1000)
                    }

                    else -> {
                        // Any other otaType clears the stored MD5s and closes the screen.
                        clearOTA()
                    }
                }
            }

            R.id.sb_complete -> {
                finish()

                // S6020HomeActivity.notifyObserver handles type 10 by setting userReset and
                // leaving; an MCU-only update skips this.
                if (otaType != 2) {
                    JouzApp.INSTANCE.notifyAll(10, null)
                }
            }
        }
    }

    private fun clearOTA() {
        // Clearing both MD5 keys makes the next check ask for a fresh download.
        SPUtil.clearKeys(applicationContext, "keyBleMD5", "keyMcuMD5")
        finish()
    }

    /**
     * Streams the file in 8 KB chunks into an MD5 digest and compares the lowercase hex text with
     * md5, ignoring case. A null or non-regular file, an empty md5 or any read error gives false.
     */
    private fun fileMatchesMD5(file: File?, md5: String): Boolean {
        if (file == null || !file.isFile || md5.isEmpty()) return false
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            val hex = digest.digest().joinToString("") { String.format("%02x", it.toInt() and 0xFF) }
            hex.equals(md5, true)
        } catch (e: Exception) {
            log(e.message.toString())
            false
        }
    }

    /**
     * Resets the transfer counters, sums the image bytes for the checksum, computes the packet
     * count and sends start command 1; the packets follow the actionMcuOtaReadyUpgrade broadcast.
     * If the image cannot be opened, the stored MD5s are cleared and the screen closes.
     */
    private fun mcuOtaTest() {
        totalPackageCount = 0
        currentPackageIndex = 0
        currentPackageIndexBackup = 0
        lastPackageSize = 0
        fileCheckSum = 0

        try {
            // Two streams over the same file: the second is used up for the checksum, so the first
            // still starts at byte 0 for the packets.
            file = File(mMcuFirmwarePath)
            inputStream = FileInputStream(file)
            file2 = File(mMcuFirmwarePath)
            inputStream2 = FileInputStream(file2)
        } catch (e: FileNotFoundException) {
            clearOTA()
            log("FileNotFoundException")
            return
        } catch (e: Exception) {
            clearOTA()
            log(e.message.toString())
            return
        }

        file2?.let { checksumFile ->
            val firmwareBytes = ByteArray(checksumFile.length().toInt())
            inputStream2?.read(firmwareBytes, 0, checksumFile.length().toInt())

            // Adds each byte as 0..255, e.g. bytes 0xFF and 0x01 add 256 rather than 0.
            firmwareBytes.forEach { fileCheckSum += (it.toInt() and 0xFF) }

            log("fileCheckSum -> ${fileCheckSum} -> ${Integer.toHexString(fileCheckSum)}")
        }

        inputStream2?.close()
        file?.let { it ->
            totalPackageCount = (it.length() / 16).toInt()

            // A remainder adds one shorter last packet; without one, the last packet is a full 16
            // bytes.
            if ((it.length() % 16).toInt() != 0) {
                totalPackageCount++
                lastPackageSize = (it.length() % 16).toInt()
            } else {
                lastPackageSize = 16
            }

            // Packet count big-endian in the first two bytes, e.g. 63 packets gives 0x00, 0x3F;
            // bytes 2 and 3 are fixed and the rest stay zero.
            MCU_OTA_COMMAND[0] = (totalPackageCount.shr(8) and 0xFF).toByte()
            MCU_OTA_COMMAND[1] = (totalPackageCount and 0xFF).toByte()
            MCU_OTA_COMMAND[2] = 0x00.toByte()
            MCU_OTA_COMMAND[3] = 0x6E.toByte()

            JouzBleManager.sendMcuOtaCmd(1, MCU_OTA_COMMAND)
        }
    }

    /**
     * On success it logs OTA_SUCCESS and clears the stored MD5s. In both cases it posts the
     * versions and the result to upgrade_result without a toast.
     */
    private fun upgradeResultToServer(result: Boolean) {

        if (result) {
            userEventList.clear()
            userEventList.add(UserEventStringM("OTA_SUCCESS", 1, upgradeVersion))
            PushLogManager.pushUserStringEvent(applicationContext, address ?: "", "S6020", sn ?: "", userEventList, "${bleVersion}_${mcuVersion}")

            SPUtil.clearKeys(applicationContext, "keyMcuMD5", "keyBleMD5")
        }

        UpgradeResultM().apply {
            device_sn = this@FirmwareUpdateActivity.sn
            // Local time in whole seconds since the epoch, as text.
            local_time = (System.currentTimeMillis() / 1000).toString()
            product_code = JouzApp.INSTANCE.selectedProductCode

            if (otaType == 1) {
                this.ble_software_version = showVersion
            } else if (otaType == 2) {
                this.mcu_software_version = showVersion
            } else {
                // For two images showVersion is "ble_mcu" and is split back into its halves; any
                // other shape leaves both fields unset.
                val split = showVersion.split("_")

                if (split.size == 2) {
                    this.ble_software_version = split[0]
                    this.mcu_software_version = split[1]
                }
            }

            this.is_succeed = result
            this.UPGRADE_SUCCESS = result
        }.let { it ->
            val json = JsonUtil.toJson(it)
            networkRequestNoToast(2, "/v1/device/firmware/upgrade_result", json, 1)
        }
    }

    /**
     * Reads the next packet from inputStream into MCU_OTA_DATA and sends it with its index. The
     * last packet reads only lastPackageSize bytes, so the buffer is zeroed first and the tail is
     * padded with zeros. Nothing happens while no stream is open.
     */
    private fun sendMcuOtaData() {
        inputStream?.let {
            val dataLength: Int = if (currentPackageIndex == totalPackageCount - 1) lastPackageSize else 16

            if (currentPackageIndex == totalPackageCount - 1) {
                for (index in 0 until 16) {
                    MCU_OTA_DATA[index] = 0.toByte()
                }
            }

            it.read(MCU_OTA_DATA, 0, dataLength)

            JouzBleManager.sendMcuOtaData(currentPackageIndex, MCU_OTA_DATA)

            // Percent of packets sent: index 31 of 63 gives 31 / 62 × 100 = 50, and the last index
            // gives 100.
            onProgressMCU(0, (currentPackageIndex / (totalPackageCount - 1f) * 100).toInt())
        }
    }

    /**
     * Resends the buffer as it stands, i.e. the packet at currentPackageIndex, without reading the
     * stream.
     */
    private fun sendMcuOtaDataAgain() {
        JouzBleManager.sendMcuOtaData(currentPackageIndex, MCU_OTA_DATA)
    }

    private fun sendMCUOtaCommandAgain() {
        JouzBleManager.sendMcuOtaCmd(1, MCU_OTA_COMMAND)
    }

    //region OtaUpgrader.Callback 监听器

    override fun onProgress(realSize: Int, percent: Int) {
        // The bar is a view, so it is set on the UI thread. For otaType 3 the BLE part fills
        // 50..100, e.g. 40% shows as 70.
        runOnUiThread(object : Runnable {
            override fun run() {
                mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(if (otaType == 3) (percent / 2) + 50 else percent)
            }
        })
    }

    private fun onProgressMCU(realSize: Int, percent: Int) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // For otaType 3 the MCU part fills 0..50, e.g. 40% shows as 20.
                mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(if (otaType == 3) (percent / 2) + 0 else percent)
            }
        })
    }

    //endregion

    private fun showUpgradeFailed() {
        // Back to state 5, the state shown after a verified download, with the back icon restored
        // and an empty bar.
        runOnUiThread(object : Runnable {
            override fun run() {
                mPresenter?.updateUI(contentVM, 5)
                mPresenter?.setTitleBarLeftIconDrawable(mViewDataBinding?.titleBarVM, resources.getDrawable(R.drawable.common_icon_back))
                mViewDataBinding?.layoutOtaInstalling?.progressInstalling?.setCurrentProgress(0)
            }
        })
    }

    /**
     * Status 0 from the BLE upgrader means success. The success screen itself waits for the
     * disconnect that notifyObserver handles as type 8.
     */
    override fun onFinish(status: Int) {
        log("finish status -> ${status}")

        if (status != 0) {
            // ota failed
            upgradeResultToServer(false)
            showUpgradeFailed()
        } else {
            // ota success
            otaSuccess = true

            upgradeResultToServer(true)

            sendGAEvent("app_event", "ota_success")

            SPUtil.putString(applicationContext, "keyBleMD5", "")
            SPUtil.putString(applicationContext, "keyMcuMD5", "")
        }
    }

    override fun onBackPressed() {
        // Back is ignored while contentVM.otaType is 6 or 7; otherwise back also cancels any
        // downloads tagged with this activity.
        if (contentVM?.otaType == 6) {
            return
        } else if (contentVM?.otaType == 7) {
            return
        } else {
            super.onBackPressed()
            OkHttpUtils.getInstance().cancelTag(this)
        }
    }

    //region Receiver 接收器

    private class FirmwareReceiver(activity: FirmwareUpdateActivity) : NoLeakReceiver<FirmwareUpdateActivity>(activity) {

        /**
         * Each step goes through activity?., so a null activity skips it.
         */
        override fun onReceive(context: Context?, intent: Intent?, activity: FirmwareUpdateActivity?) {
            when (intent?.action) {
                "actionGetChargingStatus" -> {
                    var charging = intent.getBooleanExtra("extraData", false)

                    activity?.contentVM?.charging = charging

                    if (charging) {
                        activity?.contentVM?.lowBattery = false
                    } else {
                        activity?.contentVM?.lowBattery = activity?.isLowBattery() ?: false
                    }
                }

                "actionSelfCleanStatus" -> {
                    var selfCleanStatusM: SelfCleanStatusM = intent.getSerializableExtra("extraData") as SelfCleanStatusM

                    activity?.log("selfCleanStatusM -> ${selfCleanStatusM}")

                    // Status 0 clears cleaningOrHeating and recomputes low battery unless
                    // charging; any other status sets cleaningOrHeating.
                    if (selfCleanStatusM.status == 0) {
                        activity?.contentVM?.cleaningOrHeating = false

                        // 充电中，关闭低电量
                        if (activity?.contentVM?.charging == true) {
                            activity?.contentVM?.lowBattery = false
                            return
                        }

                        activity?.contentVM?.lowBattery = activity?.isLowBattery() ?: false
                    } else {
                        activity?.contentVM?.cleaningOrHeating = true
                    }
                }
            }
        }
    }

    //endregion

    override fun notifyObserver(type: Int, data: Any?) {
        // S6020HomeActivity.onDisconnected sends type 8. After a BLE success this shows state 7;
        // at any other time the screen closes.
        if (type == 8) {

            if (otaSuccess) {
                log("ota success, disconnect to restart, show complete!!!")

                // show success view
                mPresenter?.updateUI(contentVM, 7)
            } else {
                finish()
            }
        }
    }

    //region GATT Callback 回调

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        // JouzBleManager delivers these three callbacks here rather than to the upgrader, so each
        // one is passed on unchanged to the upgrader's own callback.
        noSecureUpgrader?.mGattCallback?.onConnectionStateChange(gatt, status, newState)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        noSecureUpgrader?.mGattCallback?.onCharacteristicChanged(gatt, characteristic)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        noSecureUpgrader?.mGattCallback?.onCharacteristicWrite(gatt, characteristic, status)
    }

    //endregion

    override fun destroy() {
        // Detaches the GATT listener and both receivers, and drops pending handler messages so no
        // stall check or delayed start fires after the screen closes.
        JouzBleManager.setOnGattCallbackListener(null)
        LocalBroadcastUtil.unRegisterReceiver(receiver)
        LocalBroadcastUtil.unRegisterReceiver(mcuOtaReceiver)
        handler?.removeCallbacksAndMessages(null)
    }
}
