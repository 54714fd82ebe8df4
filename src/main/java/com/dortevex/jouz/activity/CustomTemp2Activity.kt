/*
 * Shows a heating curve passed in from the previous screen and lets the user edit its seven time
 * and temperature points. It also sends ratings, new curves and the chosen curve to the server.
 * The incoming curve bytes are unpacked into tempArray and timeArray, which the presenter puts
 * into the view, and the set button compares the presenter's edited values with them. An unchanged
 * curve is posted straight to the habit endpoint. A changed one is repacked by generateCurve,
 * named in a dialog and saved as a new public flavor, and only after that save succeeds is it
 * posted to the habit endpoint under the returned flavor_id.
 */
package com.dortevex.jouz.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.databinding.CustomTemp2Binding
import com.dortevex.jouz.dialog.CurveNameDialogFragment
import com.dortevex.jouz.dialog.RatingDialogFragment
import com.dortevex.jouz.m.reqs.customtemp.RatingM
import com.dortevex.jouz.m.reqs.customtemp.SaveFlavorM
import com.dortevex.jouz.m.resp.customtemp.FlavorHabit
import com.dortevex.jouz.m.resp.customtemp.FlavorPublic
import com.dortevex.jouz.p.CustomTemp2P
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.showCurveNameDialog
import com.dortevex.jouz.utils.showRatingDialog
import com.dortevex.jouz.vm.CustomTemp2VM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.BytesUtil
import com.dortevex.utils.JsonUtil
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class CustomTemp2Activity: BaseActivity<CustomTemp2Binding, CustomTemp2P, CustomTemp2VM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_temperature2
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    /**
     * flavorId stays null for a new curve until a save returns an id, and the rating and comment
     * buttons refuse to act while it is empty. tempArray and timeArray hold the last saved values,
     * while newTempArray and newTimeArray hold the edited ones awaiting a save.
     */
    private var flavorId: String? = null
    private var tempArray: IntArray? = null
    private var timeArray: IntArray? = null
    private var newTempArray: IntArray? = null
    private var newTimeArray: IntArray? = null
    /**
     * Packed bytes of the edited curve, kept from opening the name dialog until the save_name
     * click uploads them, then reused for the habit request after the save.
     */
    private var generateCurve: ByteArray? = null

    private var flavorPublic: FlavorPublic? = null

    private var curveNameDialogFragment: CurveNameDialogFragment? = null

    private var ratingDialogFragment: RatingDialogFragment? = null

    override fun getIntentDataFromBefore(intent: Intent?) {
        // A missing extra yields null, so all arrays stay null, the screen starts empty and any
        // set counts as a change.
        flavorPublic = intent?.getSerializableExtra("paramFlavorPublic") as FlavorPublic?

        flavorId = flavorPublic?.flavor_id
        log("flavorId -> $flavorId")

        log("flavorArray -> ${flavorPublic?.flavorArray}")
        flavorPublic?.flavorArray?.let {
            tempArray = getTempFromCurve(it)
            timeArray = getTimeFromCurve(it)
        }
    }

    /**
     * Each curve point is a 24-bit group of three bytes, and seven groups cover bytes 0-20, so the
     * curve must hold at least 21 bytes. This relies on byte2BitString giving eight characters per
     * byte. Example: a group 0000111100 11001000 000000 gives time 60 and temperature 200.
     */
    private fun getTempFromCurve(curve: ByteArray): IntArray {

        val arraySize = 7
        val result = IntArray(arraySize)
        for(i in 0 until 21 step 3) {
            val bitString = BytesUtil.byte2BitString(curve[i]).plus(BytesUtil.byte2BitString(curve[i + 1]))
                .plus(BytesUtil.byte2BitString(curve[i + 2]))
            val temp = bitString.substring(10, 18)
            val tempValue = Integer.parseInt(temp, 2)
            log("temp -> $tempValue")
            result[i / 3] = tempValue
        }

        return result
    }

    /**
     * Walks the same groups as getTempFromCurve but reads the first ten bits, so times range from
     * 0 to 1023.
     */
    private fun getTimeFromCurve(curve: ByteArray): IntArray {
        val arraySize = 7
        val result = IntArray(arraySize)
        for(i in 0 until 21 step 3) {
            val bitString = BytesUtil.byte2BitString(curve[i]).plus(BytesUtil.byte2BitString(curve[i + 1]))
                .plus(BytesUtil.byte2BitString(curve[i + 2]))
            val temp = bitString.substring(0, 10)
            val tempValue = Integer.parseInt(temp, 2)
            log("time -> $tempValue")
            result[i / 3] = tempValue
        }

        return result
    }

    /**
     * Registered in initOperation and removed in destroy; it only reports the local heating-curve
     * broadcast with a toast.
     */
    private val customReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "actionSetHeatingCurve" -> {
                    showToast("success")
                }
            }
        }
    }

    /**
     * Writes the temperatures (bits 10-17) and times (bits 0-9) into each 24-bit
     * segment of the curve and packs the bit string back into 25 bytes.
     */
    private fun generateCurve(flavorArray: ByteArray?, tempArray: IntArray?, timeArray: IntArray?): ByteArray {
        val stringBuilder = StringBuilder()
        // A new curve ("+" in the list, no flavorArray) starts from 25 zero bytes.
        for (b in flavorArray ?: ByteArray(25)) {
            stringBuilder.append(BytesUtil.byte2BitString(b))
        }

        log(stringBuilder.toString())

        val curveString = stringBuilder.toString()
        // s stays empty unless tempArray is given, and timeArray is then applied to the
        // temperature-patched string. Group k starts at 24k, which places the temperature slots at
        // 10, 34, 58 and so on and the time slots at 0, 24, 48 and so on.
        var s = ""

        if (tempArray != null) {
            // toByte keeps only the low eight bits, so a temperature of 300 would be written as
            // 44.
            s = curveString.replaceRange(10, 18, BytesUtil.byte2BitString(tempArray[0].toByte()))
                .replaceRange(34, 42, BytesUtil.byte2BitString(tempArray[1].toByte()))
                .replaceRange(58, 66, BytesUtil.byte2BitString(tempArray[2].toByte()))
                .replaceRange(82, 90, BytesUtil.byte2BitString(tempArray[3].toByte()))
                .replaceRange(106, 114, BytesUtil.byte2BitString(tempArray[4].toByte()))
                .replaceRange(130, 138, BytesUtil.byte2BitString(tempArray[5].toByte()))
                .replaceRange(154, 162, BytesUtil.byte2BitString(tempArray[6].toByte()))
        }

        if (timeArray != null) {
            // The offsets stay aligned only if int2BitString yields exactly ten characters here;
            // any other length shifts every later slot.
            s = s.replaceRange(0, 10, BytesUtil.int2BitString(timeArray[0]))
                .replaceRange(24, 34, BytesUtil.int2BitString(timeArray[1]))
                .replaceRange(48, 58, BytesUtil.int2BitString(timeArray[2]))
                .replaceRange(72, 82, BytesUtil.int2BitString(timeArray[3]))
                .replaceRange(96, 106, BytesUtil.int2BitString(timeArray[4]))
                .replaceRange(120, 130, BytesUtil.int2BitString(timeArray[5]))
                .replaceRange(144, 154, BytesUtil.int2BitString(timeArray[6]))
        }

        log(s)
        // Characters from 162 onward, which include bytes 21-24 of the source, pass through
        // unchanged as the 200-character string is cut back into 25 bytes.
        val result = ByteArray(25)
        for(i in 0..24){
            result[i] = (Integer.parseInt(s.substring(i * 8, (i + 1) * 8), 2)).toByte()
        }

        return result
    }

    override fun initOperation() {
        // Prefills the inputs only when a curve came in, and timeArray may still be passed as
        // null.
        LocalBroadcastUtil.registerReceiver(customReceiver, "actionSetHeatingCurve")
        tempArray?.let {
            mPresenter?.setTemp(mViewDataBinding, it, timeArray)
        }
    }

    override fun destroy() {
        super.destroy()
        LocalBroadcastUtil.unRegisterReceiver(customReceiver)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_set -> {
                if (mPresenter?.verifyInput(mViewDataBinding) == true) {
                    newTempArray = mPresenter?.getTempArray(mViewDataBinding)
                    newTimeArray = mPresenter?.getTimeArray(mViewDataBinding)

                    // A null tempArray or timeArray makes this false, so a new curve always takes
                    // the save path.
                    if (tempArray?.let { newTempArray?.contentEquals(it) } == true
                        && timeArray?.let { newTimeArray?.contentEquals(it) } == true) {
                        log("no change, apply to device")
                        val habit = FlavorHabit()
                        habit.flavor = flavorPublic?.flavorArray
                        habit.flavor_id = flavorId
                        // Quoting every bracketed part sends the flavor byte array as a JSON
                        // string rather than an array.
                        val json = JsonUtil.toJson(habit).replace("[", "\"[").replace("]", "]\"")
                        networkRequest(3, "/v1/flavor/public/habbit", json)
                    } else {
                        log("has changed, send to server")
                        generateCurve = generateCurve(flavorPublic?.flavorArray, newTempArray, newTimeArray)
                        // save_name, handled below, uploads generateCurve with the name and remark
                        // taken from this dialog.
                        curveNameDialogFragment = showCurveNameDialog(supportFragmentManager, this)
                    }

                } else {
                    showToast("please input temp or time")
                }
            }
            R.id.btn_rating -> {
                if (TextUtils.isEmpty(flavorId)) {
                    showToast("Please set first")
                    return
                }
                ratingDialogFragment = showRatingDialog(supportFragmentManager, this)
            }
            R.id.btn_comment -> {
                if (TextUtils.isEmpty(flavorId)) {
                    showToast("Please set first")
                    return
                }
                startActivity<CommentListActivity>("paramFlavorId" to flavorId)
            }
            R.id.submit_rating -> {
                val requestRatingM = RatingM()
                requestRatingM.feedback = ratingDialogFragment?.feedback
                // Falls back to 1 when no rating dialog is held.
                requestRatingM.rating = ratingDialogFragment?.rating ?: 1
                requestRatingM.flavor_id = flavorId
                val json = JsonUtil.toJson(requestRatingM)
                networkRequest(1, "/v1/flavor/rating", json)
            }
            R.id.save_name -> {
                val requestSaveCurveM = SaveFlavorM()
                requestSaveCurveM.flavor = generateCurve
                requestSaveCurveM.name = curveNameDialogFragment?.name
                requestSaveCurveM.remark = curveNameDialogFragment?.remark

                val json = JsonUtil.toJson(requestSaveCurveM)
                // Serialising the array alone gives the exact text to find inside the full request
                // JSON.
                val flavorJson = JsonUtil.toJson(generateCurve)
                // Only the flavor array is wrapped in quotes, so the server receives flavor as a
                // string.
                networkRequest(2, "/v1/flavor/public", json.replaceFirst(flavorJson, "\"" + flavorJson + "\""))
            }

        }
    }

    override fun onBefore(id: Int) {

    }

    /**
     * Requests are told apart by the ids passed to networkRequest: 1 for rating, 2 for saving a
     * new flavor and 3 for the habit post, whose result gets no handling here.
     */
    override fun onSuccess(json: String?, id: Int) {
        when(id) {
            1 -> {
                showToast("Success")
                ratingDialogFragment?.dismissAllowingStateLoss()
            }
            2 -> {
                showToast("Success")
                curveNameDialogFragment?.dismissAllowingStateLoss()

                val jsonObject = JSONObject(json)
                // The server's new id replaces any previous one, and the edited arrays become the
                // baseline, so a later set with no edits takes the unchanged path.
                flavorId = jsonObject.getString("flavor_id")

                tempArray = newTempArray
                timeArray = newTimeArray

                val habit = FlavorHabit()
                // The habit request uses the newly packed bytes, not flavorPublic's original
                // array.
                habit.flavor = generateCurve
                habit.flavor_id = flavorId
                val requestJson = JsonUtil.toJson(habit).replace("[", "\"[").replace("]", "]\"")
                networkRequest(3, "/v1/flavor/public/habbit", requestJson)
            }
        }


    }

    /**
     * Only type 8 is acted on, and it closes the screen.
     */
    override fun notifyObserver(type: Int, data: Any?) {
        when(type) {
            8 -> {
                finish()
            }
        }
    }
}
