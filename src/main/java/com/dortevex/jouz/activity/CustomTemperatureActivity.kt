/*
 * Reads a device's heating curve over BLE, shows it as seven editable temperatures and writes the
 * edited values back, and can also send a single raw 16-bit value. initOperation registers the
 * broadcast receiver and connection listener, then sends the handshake, production-test and
 * charging-data requests. The receiver fills the shared tempArray from the "actionGetAllInfo" data
 * and enables the set button. A set click disables that button until a "actionSetHeatingCurve"
 * broadcast or a read timeout enables it again. A disconnect, or a handshake or production-test
 * timeout, closes the screen, and finishing disconnects in onPause.
 */
package com.dortevex.jouz.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.command.s6020.S6020MmiCmd
import com.dortevex.jouz.command.s6020.S6020MmiCmdHeader
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.TemperatureUtil
import com.dortevex.jouz.view.AmountView
import com.dortevex.jouz.view.StateButton
import com.dortevex.utils.BytesUtil
import java.util.Arrays
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

/**
 * Curve entries are stored as offsets from this base, so a stored 15 is shown as 240.
 */
const val BASE_TEMP = 225

class CustomTemperatureActivity : AppCompatActivity(), BleManager.OnConnectStateChangeListener {
    /**
     * Holds the last received device info; the set click does nothing while it is null, because
     * the new curve is built from its smokeCurve.
     */
    private var allInfo: AllInfoModel? = null

    private val amountView1: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp1)
    }

    private val amountView2: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp2)
    }

    private val amountView3: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp3)
    }

    private val amountView4: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp4)
    }

    private val amountView5: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp5)
    }

    private val amountView6: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp6)
    }

    private val amountView7: AmountView by lazy {
        findViewById<AmountView>(R.id.amount_temp7)
    }

    private val editValue: EditText by lazy {
        findViewById<EditText>(R.id.edit_value)
    }

    /**
     * Shared between the receiver, which fills it, and the set click, which overwrites it; it
     * always holds offsets, not displayed temperatures.
     */
    private val tempArray: IntArray by lazy {
        IntArray(7)
    }

    private val productionTestReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "actionGetAllInfo" -> {
                    // Unchecked cast: the broadcast must carry an AllInfoModel under "extraData".
                    allInfo = intent.getSerializableExtra("extraData") as AllInfoModel
                    allInfo?.let { allInfoModel ->
                        findViewById<StateButton>(R.id.btn_set).isEnabled = true
                        AnkoLogger("CustomTemperature").error(BytesUtil.bytesToHexString(allInfoModel.smokeCurve))
                        // Copies only the first seven values, so the returned array needs at least
                        // seven entries.
                        System.arraycopy(TemperatureUtil.getTemperatureFromCurve(allInfoModel.smokeCurve), 0, tempArray, 0, 7)
                        amountView1.setAmount(tempArray[0] + BASE_TEMP)
                        amountView2.setAmount(tempArray[1] + BASE_TEMP)
                        amountView3.setAmount(tempArray[2] + BASE_TEMP)
                        amountView4.setAmount(tempArray[3] + BASE_TEMP)
                        amountView5.setAmount(tempArray[4] + BASE_TEMP)
                        amountView6.setAmount(tempArray[5] + BASE_TEMP)
                        amountView7.setAmount(tempArray[6] + BASE_TEMP)
                    }
                }
                "actionSetHeatingCurve" -> {
                    // The write succeeded, so another write may be sent.
                    findViewById<StateButton>(R.id.btn_set).isEnabled = true
                    Toast.makeText(this@CustomTemperatureActivity, "设置成功", Toast.LENGTH_SHORT).show()
                }
                "actionProductionTest" -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_temp)
        initOperation()
    }

    override fun onConnected(address: String?) {

    }


    override fun onConnectFailed(address: String?) {
    }

    override fun onDisconnected(address: String?) {
        finish()
    }

    override fun onReadTimeout(address: String?, command: ByteArray?) {
        command?.let {
            // Byte 2 of a command identifies it; without a handshake or production test the screen
            // cannot work, so it closes.
            if (S6020MmiCmd.HAND_SHAKE[2] == command[2] || S6020MmiCmd.PRODUCTION_TEST[2] == command[2]) {
                finish()
            } else {
                when {
                    S6020MmiCmdHeader.SET_HEATING_CURVE[2] == command[2] -> {
                        // The write timed out, so the button is enabled again to allow a retry.
                        findViewById<StateButton>(R.id.btn_set).isEnabled = true
                        Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun initOperation() {
        findViewById<StateButton>(R.id.btn_set_value).setOnClickListener {
            val strValue = editValue.text.toString()
            val value: String = strValue.trim()
            if (!TextUtils.isEmpty(value)) {
                // For example, 300 is sent as 0x01, 0x2C; only the low 16 bits are kept.
                val intValue = value.toInt()
                // two bytes, high byte first
                JouzBleManager.sendValue(byteArrayOf(((0xff00 and intValue) shr 8).toByte(), (intValue and 0xff).toByte()))
            }
        }

        findViewById<StateButton>(R.id.btn_set).setOnClickListener {
            // Reverses the BASE_TEMP offset, so a displayed 240 is stored as 15; this literal must
            // stay equal to BASE_TEMP for values to round-trip.
            tempArray[0] = amountView1.getAmount() - 225
            tempArray[1] = amountView2.getAmount() - 225
            tempArray[2] = amountView3.getAmount() - 225
            tempArray[3] = amountView4.getAmount() - 225
            tempArray[4] = amountView5.getAmount() - 225
            tempArray[5] = amountView6.getAmount() - 225
            tempArray[6] = amountView7.getAmount() - 225

            // Blocks repeated writes until the success broadcast or the timeout handler enables
            // the button again.
            findViewById<StateButton>(R.id.btn_set).isEnabled = false
            allInfo?.apply {
                // Keeps the existing smokeCurve and fills in the seven edited offsets.
                val sevenByteArray = TemperatureUtil.generateCurveFromTemperatureArray(smokeCurve, tempArray)
                JouzBleManager.setHeatingCurve(sevenByteArray, 1)
            }
        }
        LocalBroadcastUtil.registerReceiver(
                productionTestReceiver,
                "actionSetHeatingCurve",
                "actionGetAllInfo",
                "actionHandShake"
        )
        // The dispatcher and listener are set before the requests below, so their responses and
        // timeouts reach this screen.
        JouzBleManager.setCommandDispatcher(S6020CommandDispatcher())
        JouzBleManager.addConnectStateChangeListener(this)
        JouzBleManager.handShake()
        JouzBleManager.productionTest()
        JouzBleManager.getChargingData()
    }

    override fun onPause() {
        super.onPause()
        // Disconnects only when the screen is closing, not when it just goes to the background.
        if (isFinishing) {
            JouzBleManager.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registrations made in initOperation.
        LocalBroadcastUtil.unRegisterReceiver(productionTestReceiver)
        // Without this, later connection events would still call finish on the destroyed activity.
        JouzBleManager.removeConnectStateChangeListener(this)
    }
}
