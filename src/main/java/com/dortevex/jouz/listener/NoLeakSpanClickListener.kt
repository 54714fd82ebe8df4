/*
 * Forwards each span click with the weakly held Activity, which may be null once collected.
 */
package com.dortevex.jouz.listener

import android.app.Activity
import java.lang.ref.WeakReference

abstract class NoLeakSpanClickListener<T : Activity>(activity: T) : OnSpanClickListener {

    var weakActivity: WeakReference<T>? = WeakReference(activity)

    override fun onSpanClick(textId: Int) {
        onSpanClick(textId, weakActivity?.get())
    }

    abstract fun onSpanClick(textId: Int, activity: T?)
}
