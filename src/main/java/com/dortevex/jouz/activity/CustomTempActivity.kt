/*
 * Lets the user pick seven heating temperatures with seek bars, sends them to the device as a
 * 25-byte heating curve, and keeps a history of sent settings in a LitePal table shown in a list.
 * initOperation decodes the curve passed in by the caller into slider positions and loads the
 * saved history newest first. The Done button packs the slider values into the standard curve's
 * bit layout and sends it, while the standard button sends the standard curve as is. Before each
 * send, isStandard is set so the "actionSetHeatingCurve" receiver knows which curve to pass on and
 * save. Every shown or stored temperature is the slider progress plus 250.
 */
package com.dortevex.jouz.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.SeekBar
import com.dortevex.jouz.R
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.adapter.CustomTempAdapter
import com.dortevex.jouz.databinding.CustomTempBinding
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020MoreFrag
import com.dortevex.jouz.m.db.CustomTempDB
import com.dortevex.jouz.p.CustomTempP
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.CustomTempVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.BytesUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.litepal.LitePal

class CustomTempActivity :
    BaseActivity<CustomTempBinding, CustomTempP, CustomTempVM>(),
    SeekBar.OnSeekBarChangeListener {

    /**
     * Timestamp pattern for each saved history row, for example "03-07 14:05:09".
     */
    var format = SimpleDateFormat("MM-dd HH:mm:ss", Locale.US)

    var adapter: CustomTempAdapter? = null

    /**
     * History rows newest first: reversed after loading and prepended on each success, so the
     * adapter shows the latest row at the top.
     */
    var dataList: MutableList<CustomTempDB>? = null

    /**
     * Set right before each send and read when the confirming broadcast arrives, so it must
     * reflect the most recent send.
     */
    private var isStandard = false

    private var loadingDialogFragment: LoadingDialogFragment? = null

    /**
     * Curve built by the last Done press; the receiver passes it to the fragment when the device
     * confirms.
     */
    private var customCurve: ByteArray? = null

    /**
     * Curve from the starting intent, used only to preset the sliders and labels.
     */
    private var tempCurve: ByteArray? = null

    private val customTempReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the heating-curve confirmation is handled; any other action is ignored.
            when (intent?.action) {

                "actionSetHeatingCurve" -> {
                    closeDialog(loadingDialogFragment)
                    showToast("Success")

                    // One history row per confirmed send, stamped with the time the broadcast is
                    // received.
                    val db = CustomTempDB()
                    db.time = format.format(Date())

                    if (isStandard) {
                        // Cleared at once so that a later custom send is not treated as standard.
                        isStandard = false
                        // Decodes the standard curve so the sliders jump to its values.
                        val tempArr = getTempFromCurve(STANDARD_TEMPERATURE)
                        contentVM?.progress1 = tempArr[0]
                        contentVM?.progress2 = tempArr[1]
                        contentVM?.progress3 = tempArr[2]
                        contentVM?.progress4 = tempArr[3]
                        contentVM?.progress5 = tempArr[4]
                        contentVM?.progress6 = tempArr[5]
                        contentVM?.progress7 = tempArr[6]
                        val frag = HomeFragFactory.createInstance(2) as S6020MoreFrag
                        frag.setCustomCurve(STANDARD_TEMPERATURE)

                        // Stored values are absolute, so the 250 offset is added back to each
                        // decoded byte.
                        db.temp1 = tempArr[0] + 250
                        db.temp2 = tempArr[1] + 250
                        db.temp3 = tempArr[2] + 250
                        db.temp4 = tempArr[3] + 250
                        db.temp5 = tempArr[4] + 250
                        db.temp6 = tempArr[5] + 250
                        db.temp7 = tempArr[6] + 250

                        db.save()
                    } else {
                        val frag = HomeFragFactory.createInstance(2) as S6020MoreFrag
                        frag.setCustomCurve(customCurve)

                        // Reads the bars as they are when the broadcast arrives; a missing binding
                        // counts as progress 0, giving 250.
                        db.temp1 = (mViewDataBinding?.seekTemp1?.progress ?: 0) + 250
                        db.temp2 = (mViewDataBinding?.seekTemp2?.progress ?: 0) + 250
                        db.temp3 = (mViewDataBinding?.seekTemp3?.progress ?: 0) + 250
                        db.temp4 = (mViewDataBinding?.seekTemp4?.progress ?: 0) + 250
                        db.temp5 = (mViewDataBinding?.seekTemp5?.progress ?: 0) + 250
                        db.temp6 = (mViewDataBinding?.seekTemp6?.progress ?: 0) + 250
                        db.temp7 = (mViewDataBinding?.seekTemp7?.progress ?: 0) + 250

                        db.save()
                    }

                    // Index 0 keeps the newest row first, matching the reversed order from
                    // initOperation.
                    dataList?.add(0, db)
                    // initOperation creates the adapter only when saved rows exist, so the first
                    // save on an empty history builds it here.
                    if (adapter == null) {
                        adapter = CustomTempAdapter(applicationContext, R.layout.list_item_custom_temp, dataList)
                        mViewDataBinding?.adapter = adapter
                    } else {
                        adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_temperature
    }

    /**
     * Title bar with a back icon and a Done label on the right; pressing Done runs onRightClick.
     */
    override fun generateTitleBarVM(): TitleBarVM? {
        val vm = TitleBarVM()
        vm.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        vm.centerTitle = "Custom Temperature"
        vm.right = getString(R.string.common_done)
        return vm
    }

    /**
     * Key "paramCurve"; if absent, the sliders keep their layout defaults.
     */
    override fun getIntentDataFromBefore(fromIntent: Intent?) {
        tempCurve = fromIntent?.getByteArrayExtra("paramCurve")
    }

    override fun initOperation() {

        // Registered before any send can happen; destroy() unregisters it.
        LocalBroadcastUtil.registerReceiver(customTempReceiver, "actionSetHeatingCurve")

        val tempArr = if (tempCurve != null) {
            getTempFromCurve(tempCurve!!)
        } else {
            null
        }
        if (tempArr != null) {
            // The labels show progress plus 250, for example a stored byte of 100 reads "T1 -
            // 350".
            contentVM?.temp1 = "T1 - ${tempArr[0] + 250}"
            contentVM?.temp2 = "T2 - ${tempArr[1] + 250}"
            contentVM?.temp3 = "T3 - ${tempArr[2] + 250}"
            contentVM?.temp4 = "T4 - ${tempArr[3] + 250}"
            contentVM?.temp5 = "T5 - ${tempArr[4] + 250}"
            contentVM?.temp6 = "T6 - ${tempArr[5] + 250}"
            contentVM?.temp7 = "T7 - ${tempArr[6] + 250}"

            contentVM?.progress1 = tempArr[0]
            contentVM?.progress2 = tempArr[1]
            contentVM?.progress3 = tempArr[2]
            contentVM?.progress4 = tempArr[3]
            contentVM?.progress5 = tempArr[4]
            contentVM?.progress6 = tempArr[5]
            contentVM?.progress7 = tempArr[6]
        }

        // One listener serves all seven bars, and updateProgress tells them apart by view id.
        mViewDataBinding?.seekTemp1?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp2?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp3?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp4?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp5?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp6?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.seekTemp7?.setOnSeekBarChangeListener(this)

        mViewDataBinding?.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        // Loads every saved row; reversing puts the most recently saved row first.
        dataList = LitePal.findAll(CustomTempDB::class.java)
        dataList?.let {
            if (it.size > 0) {
                it.reverse()
                adapter = CustomTempAdapter(applicationContext, R.layout.list_item_custom_temp, dataList)
                mViewDataBinding?.adapter = adapter
            }
        }
    }

    override fun onRightClick(view: View) {
        loadingDialogFragment = showLoadingDialog(supportFragmentManager)

        // Cleared so that a confirmation after this send saves the slider values, not the standard
        // curve.
        isStandard = false

        // The raw progress values, not progress plus 250, go into the curve; getTempFromCurve
        // reads them back the same way.
        mViewDataBinding?.let {
            customCurve = generateCurveByTemp(
                it.seekTemp1.progress,
                it.seekTemp2.progress,
                it.seekTemp3.progress,
                it.seekTemp4.progress,
                it.seekTemp5.progress,
                it.seekTemp6.progress,
                it.seekTemp7.progress
            )
        }
        // The loading dialog stays open until the receiver or notifyObserver type 22 closes it.
        JouzBleManager.setHeatingCurve(customCurve, 1)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sb_standard -> {
                loadingDialogFragment = showLoadingDialog(supportFragmentManager)
                isStandard = true
                // Sends the fixed table unchanged; the receiver then decodes it to move the
                // sliders.
                JouzBleManager.setHeatingCurve(STANDARD_TEMPERATURE, 1)
            }
        }
    }

    /**
     * Type 8 closes the screen and type 22 dismisses the loading dialog.
     */
    override fun notifyObserver(type: Int, data: Any?) {
        when (type) {
            8 -> {
                finish()
            }
            22 -> {
                closeDialog(loadingDialogFragment)
            }
        }
    }

    /**
     * Unregisters the receiver so it no longer fires after the screen is gone.
     */
    override fun destroy() {
        super.destroy()
        LocalBroadcastUtil.unRegisterReceiver(customTempReceiver)
    }

    /**
     * Updates the label on every change, including changes made in code through the view model,
     * not only drags.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        updateProgress(seekBar)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        updateProgress(seekBar)
    }

    /**
     * Maps the bar's view id to its label; an unknown id or a null bar changes nothing.
     */
    private fun updateProgress(seekBar: SeekBar?) {
        when (seekBar?.id) {
            R.id.seek_temp1 -> {
                // For example, progress 75 shows "T1 - 325°".
                contentVM?.temp1 = "T1 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp2 -> {
                contentVM?.temp2 = "T2 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp3 -> {
                contentVM?.temp3 = "T3 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp4 -> {
                contentVM?.temp4 = "T4 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp5 -> {
                contentVM?.temp5 = "T5 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp6 -> {
                contentVM?.temp6 = "T6 - ${seekBar.progress + 250}\u00B0"
            }
            R.id.seek_temp7 -> {
                contentVM?.temp7 = "T7 - ${seekBar.progress + 250}\u00B0"
            }
        }
    }

    // Each of the seven temperatures sits in bits 10..17 of a 3-byte group of the curve.
    private fun getTempFromCurve(curve: ByteArray): IntArray {
        val tempArr = IntArray(7)
        // i takes the values 0, 3, …, 18, so seven 3-byte groups at bytes 0 to 20 are read, and
        // the curve needs at least 21 bytes.
        for (i in 0..20 step 3) {
            val sb = StringBuilder()
            sb.append(BytesUtil.byte2BitString(curve[i])).append(BytesUtil.byte2BitString(curve[i + 1]))
                .append(BytesUtil.byte2BitString(curve[i + 2]))
            // Assumes eight bit characters per byte, so the 24-character group holds the
            // temperature at characters 10 to 17, spanning bytes i+1 and i+2.
            val bitString = sb.substring(10, 10 + 8)
            // Parsed as unsigned binary, giving 0 to 255, the slider progress without the 250
            // offset.
            val temp = Integer.parseInt(bitString, 2)
            log("temp -> $temp")

            tempArr[i / 3] = temp
        }
        return tempArr
    }

    // Writes the seven temperatures into the standard curve's bit string and packs it back into 25 bytes.
    private fun generateCurveByTemp(temp1: Int, temp2: Int, temp3: Int, temp4: Int, temp5: Int, temp6: Int, temp7: Int): ByteArray {
        // Starts from the standard curve, so every bit outside the seven temperature fields keeps
        // its standard value.
        val sb = StringBuilder()
        for (b in STANDARD_TEMPERATURE) {
            sb.append(BytesUtil.byte2BitString(b))
        }

        log(sb.toString())

        // Group k starts at bit 24*k, so its temperature sits at 24*k+10: 10, 34, 58, 82, 106,
        // 130, 154. The value is cut to its low 8 bits by toByte.
        var bitString = sb.toString().replaceRange(10, 18, BytesUtil.byte2BitString(temp1.toByte()))
        bitString = bitString.replaceRange(34, 42, BytesUtil.byte2BitString(temp2.toByte()))
        bitString = bitString.replaceRange(58, 66, BytesUtil.byte2BitString(temp3.toByte()))
        bitString = bitString.replaceRange(82, 90, BytesUtil.byte2BitString(temp4.toByte()))
        bitString = bitString.replaceRange(106, 114, BytesUtil.byte2BitString(temp5.toByte()))
        bitString = bitString.replaceRange(130, 138, BytesUtil.byte2BitString(temp6.toByte()))
        bitString = bitString.replaceRange(154, 162, BytesUtil.byte2BitString(temp7.toByte()))

        log(bitString)

        // 25 bytes from the 200-character string; bytes 21 to 24 come through from the standard
        // curve unchanged.
        val byteArr = ByteArray(25)
        for (index in 0..24) {
            // Each slice of eight characters is parsed as unsigned binary, for example "11001111"
            // becomes 207, and toByte then stores it as -49.
            val byteStr = bitString.substring(8 * index, 8 * (index + 1))
            val temp = Integer.parseInt(byteStr, 2)
            byteArr[index] = temp.toByte()
        }
        return byteArr
    }

    companion object {
        /**
         * A 25-byte curve used both as the standard setting and as the template for custom curves.
         */
        private val STANDARD_TEMPERATURE = byteArrayOf(
            0x0A, 0x1D, 0x8F.toByte(), 0x2E, 0x57, 0x4F, 0x37, 0x16,
            0xCF.toByte(), 0x3F, 0xD8.toByte(), 0x4F, 0x48, 0x99.toByte(), 0xCF.toByte(), 0x51, 0x5B,
            0x4F, 0x5A, 0x1C, 0xCF.toByte(), 0x52, 0x8C.toByte(), 0x14, 0x14
        )

    }
}
