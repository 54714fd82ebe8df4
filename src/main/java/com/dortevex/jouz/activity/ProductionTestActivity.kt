/*
 * Runs a factory test on one BLE device. It reads the device's address, name and signal strength
 * from the launching intent, installs the S6020 dispatcher, then sends a handshake and a
 * production-test command. Local broadcasts carrying the replies fill the view model. An all-info
 * reply with a non-empty serial number marks the test passed and requests storage permission; once
 * granted, a line is appended to a log file and the address is saved. A disconnect closes the
 * screen, and a handshake read timeout marks the test failed. The receiver and listener registered
 * in initOperation are removed in destroy.
 */
package com.dortevex.jouz.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.View

import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.databinding.ActivityProductionTestBinding
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.ProductionTestModel
import com.dortevex.jouz.m.db.AddressM
import com.dortevex.jouz.p.ProductionTestP
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.ProductionTestVM
import com.dortevex.jouz.vm.TitleBarVM

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Arrays

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

class ProductionTestActivity : BaseActivity<ActivityProductionTestBinding, ProductionTestP, ProductionTestVM>(),
  BleManager.OnConnectStateChangeListener {

  /**
   * Target device address from the intent; it is written to the log and saved when the test
   * passes.
   */
  var address: String? = null

  var name: String? = null

  /**
   * Signal strength from the intent, 0 when the extra is missing; it is shown as text and logged.
   */
  var rssi: Int = 0

  /**
   * Full path of the log file, set in initOperation under the external storage root.
   */
  var fileName: String? = null

  override fun getIntentDataFromBefore(intent: Intent?) {
    address = intent?.getStringExtra("paramAddress")
    name = intent?.getStringExtra("name")
    // With no intent, the elvis gives 0, the same as the extra's own default.
    rssi = intent?.getIntExtra("rssi", 0) ?: 0
  }

  override fun generateTitleBarVM(): TitleBarVM? {
    return null
  }

  override fun getLayoutId(): Int = R.layout.activity_production_test

  override fun initOperation() {
    super.initOperation()

    val sdCard: File = Environment.getExternalStorageDirectory()
    fileName = sdCard.absolutePath + "/jouz.log"

    log("fileName -> $fileName")

    LocalBroadcastUtil.registerReceiver(productionTestReceiver,
      "actionProductionTest",
      "actionGetAllInfo",
      "actionHandShake")

    contentVM?.rssi = "$rssi"
    contentVM?.address = address
    contentVM?.name = name ?: "N/A"
    contentVM?.result = ""

    // The dispatcher is set before the listener and the commands so that replies to handShake and
    // productionTest go through it.
    JouzBleManager.setCommandDispatcher(S6020CommandDispatcher())
    JouzBleManager.addConnectStateChangeListener(this)

    JouzBleManager.handShake()
    JouzBleManager.productionTest()
  }

  private val productionTestReceiver = object : BroadcastReceiver() {
    override fun onReceive(p0: Context?, p1: Intent?) {
      when (p1?.action) {
        "actionGetAllInfo" -> {
          val allInfoModel: AllInfoModel =
            p1.getSerializableExtra("extraData") as AllInfoModel
          // Shows the BLE version when the selected product code is "S6020", otherwise the MCU
          // version.
          contentVM?.firmware = if (JouzApp.INSTANCE.selectedProductCode == "S6020") allInfoModel.bleVersion else allInfoModel.mcuVersion
          contentVM?.sn = allInfoModel.sn
          contentVM?.voltage = "${allInfoModel.battery}"
          contentVM?.bleCharacter = if (JouzBleManager.otaControlCharacteristic == null) "NG" else "OK"
          // An empty or null serial number means failure; storage permission is requested only on
          // a pass, so failures are never logged.
          if (TextUtils.isEmpty(allInfoModel.sn)) {
            contentVM?.result = "测试失败！！！"
            mViewDataBinding?.textResult?.setTextColor(Color.RED)
          } else {
            contentVM?.result = "测试通过！！！"
            // Request code 100 must match the annotation on storagePermissionGranted for the grant
            // to reach it.
            PermissionGen.with(this@ProductionTestActivity)
              .addRequestCode(100)
              .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .request()
          }
        }

        "actionProductionTest" -> {
          val data: ProductionTestModel =
            p1.getSerializableExtra("extraData") as ProductionTestModel
          contentVM?.sn = data.sn
          contentVM?.mcuFirmware = data.mcuFirmware
          contentVM?.firmware = data.firmware
          contentVM?.voltage = data.voltage
          contentVM?.resistance = data.resistance

        }

      }
    }

  }

  private fun saveToFile(fileName: String, content: String) {
    try {
      val raf = RandomAccessFile(fileName, "rw")
      // Seeking to the end makes each write an append; each entry is followed by three CRLF pairs,
      // and writeBytes keeps only the low byte of each char.
      raf.seek(raf.length())
      raf.writeBytes(content + "\r\n\r\n\r\n")
      raf.close()
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  /**
   * Appends the tested device to the log file and stores its address.
   */
  @PermissionSuccess(requestCode = 100)
  fun storagePermissionGranted() {
    // Nothing is written or saved if initOperation has not set the path.
    fileName?.let {
      saveToFile(it, "$address ${contentVM?.sn} $rssi $name")
      AddressM().apply {
        address = this@ProductionTestActivity.address
        save()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {

    // Forwarding the result lets PermissionGen call the method annotated with the matching request
    // code.
    PermissionGen.onRequestPermissionsResult(
      this@ProductionTestActivity,
      requestCode,
      permissions,
      grantResults
    )
  }

  override fun onAfter(result: Boolean, id: Int) {
    super.onAfter(result, id)

    // Replaces any earlier result text with PASS or FAIL.
    contentVM?.result = if (result) "PASS" else "FAIL"
  }

  override fun onClick(v: View?) {
    when(v?.id) {

    }
  }



  override fun destroy() {
    super.destroy()
    LocalBroadcastUtil.unRegisterReceiver(productionTestReceiver)
    JouzBleManager.removeConnectStateChangeListener(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    isAlive = false
    JouzBleManager.disconnect()
  }

  override fun onConnected(address: String?) {

  }

  override fun onConnectFailed(address: String?) {

  }

  override fun onDisconnected(address: String?) {
    // Any disconnect, including the one started by onBackPressed, closes the screen.
    finish()
  }

  override fun onReadTimeout(address: String?, command: ByteArray?) {
    command?.let {
      // Only a timed-out command whose byte at index 2 equals the handshake command's marks a
      // failure; other timeouts are ignored.
      if (S6020MmiCmd.HAND_SHAKE[2] == it[2]) {
        contentVM?.result = "测试失败！！！"
        runOnUiThread(object : Runnable {
          override fun run() {
            // The text colour change is posted to the UI thread.
            mViewDataBinding?.textResult?.setTextColor(Color.RED)
          }
        })
      }
    }
  }
}
