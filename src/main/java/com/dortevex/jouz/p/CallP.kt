/*
 * Presenter that fills a CallVM with the styled Japanese service-number text.
 */
package com.dortevex.jouz.p

import android.content.Context

import com.dortevex.jouz.R
import com.dortevex.jouz.utils.SpanUtil
import com.dortevex.jouz.vm.CallVM

/**
 * Description: presenter
 */
class CallP :BaseP(){
    fun updatePhoneText(thisContext: Context, contentVM: CallVM?) {
        // In a Kotlin safe-call assignment the right side runs only when the receiver is non-null,
        // so SpanUtil is skipped when contentVM is null.
        contentVM?.jpText = SpanUtil.getColorSpan(thisContext,R.color.c1,
            thisContext.resources.getString(R.string.cnn_service_number_jp_1),
            false,false,null, intArrayOf(R.string.flag_number_jp))
    }
}
