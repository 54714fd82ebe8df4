/*
 * Copies a fixed seven-slot schedule between a CustomTemp2Binding and int arrays. The binding has
 * seven amountTemp inputs and seven amountTime inputs, each read and written through its amount
 * property. Temperature values carry an offset of 250 on screen: setTemp adds it and getTempArray
 * removes it, so a curve written and read back comes out unchanged. Time values pass through as
 * they are. Check verifyInput before reading, since the getters turn a missing binding or amount
 * into 0.
 */
package com.dortevex.jouz.p

import android.text.TextUtils
import com.dortevex.jouz.databinding.CustomTemp2Binding

class CustomTemp2P : BaseP() {
    /**
     * Returns true only when all fourteen etAmount fields hold text after trimming. A field of
     * only blanks counts as empty, and the first empty field ends the check.
     */
    fun verifyInput(mViewDataBinding: CustomTemp2Binding?): Boolean {
        return (!TextUtils.isEmpty(mViewDataBinding?.amountTemp1?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp2?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp3?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp4?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp5?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp6?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTemp7?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime1?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime2?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime3?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime4?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime5?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime6?.etAmount?.text.toString().trim())
                && !TextUtils.isEmpty(mViewDataBinding?.amountTime7?.etAmount?.text.toString().trim()))
    }

    /**
     * curve needs at least seven entries or indexing throws; for example, curve[0] = -30 shows as
     * amount 220 in amountTemp1.
     */
    fun setTemp(mViewDataBinding: CustomTemp2Binding?, curve: IntArray, timeArray: IntArray?) {
        mViewDataBinding?.amountTemp1?.amount = curve[0] + 250
        mViewDataBinding?.amountTemp2?.amount = curve[1] + 250
        mViewDataBinding?.amountTemp3?.amount = curve[2] + 250
        mViewDataBinding?.amountTemp4?.amount = curve[3] + 250
        mViewDataBinding?.amountTemp5?.amount = curve[4] + 250
        mViewDataBinding?.amountTemp6?.amount = curve[5] + 250
        mViewDataBinding?.amountTemp7?.amount = curve[6] + 250
        // With a null timeArray the time fields keep their current values; a non-null one also
        // needs seven entries.
        timeArray?.let {
            mViewDataBinding?.amountTime1?.amount = it[0]
            mViewDataBinding?.amountTime2?.amount = it[1]
            mViewDataBinding?.amountTime3?.amount = it[2]
            mViewDataBinding?.amountTime4?.amount = it[3]
            mViewDataBinding?.amountTime5?.amount = it[4]
            mViewDataBinding?.amountTime6?.amount = it[5]
            mViewDataBinding?.amountTime7?.amount = it[6]
        }
    }

    /**
     * Reverses the setTemp offset: amount 220 gives -30, while a null binding or amount gives 0 -
     * 250 = -250.
     */
    fun getTempArray(mViewDataBinding: CustomTemp2Binding?): IntArray {
        var tempArray = IntArray(7)
        tempArray[0] = (mViewDataBinding?.amountTemp1?.amount?:0) - 250
        tempArray[1] = (mViewDataBinding?.amountTemp2?.amount?:0) - 250
        tempArray[2] = (mViewDataBinding?.amountTemp3?.amount?:0) - 250
        tempArray[3] = (mViewDataBinding?.amountTemp4?.amount?:0) - 250
        tempArray[4] = (mViewDataBinding?.amountTemp5?.amount?:0) - 250
        tempArray[5] = (mViewDataBinding?.amountTemp6?.amount?:0) - 250
        tempArray[6] = (mViewDataBinding?.amountTemp7?.amount?:0) - 250
        return tempArray
    }

    /**
     * Each slot falls back to 0 when the binding or its amount is null, so the result always has
     * seven entries.
     */
    fun getTimeArray(mViewDataBinding: CustomTemp2Binding?): IntArray {
        var timeArray = IntArray(7)
        timeArray[0] = mViewDataBinding?.amountTime1?.amount?:0
        timeArray[1] = mViewDataBinding?.amountTime2?.amount?:0
        timeArray[2] = mViewDataBinding?.amountTime3?.amount?:0
        timeArray[3] = mViewDataBinding?.amountTime4?.amount?:0
        timeArray[4] = mViewDataBinding?.amountTime5?.amount?:0
        timeArray[5] = mViewDataBinding?.amountTime6?.amount?:0
        timeArray[6] = mViewDataBinding?.amountTime7?.amount?:0
        return timeArray
    }
}
