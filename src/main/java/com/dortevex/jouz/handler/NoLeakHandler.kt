/*
 * Keeps the Activity only through a WeakReference and passes it to the subclass's handleMessage
 * for each message. It may be null once collected, so subclasses must check it.
 */
package com.dortevex.jouz.handler

import android.app.Activity
import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 这个类用于处理handler导致内存泄露问题
 */
abstract class NoLeakHandler<T : Activity>(activity: T) : Handler() {
    var weakActivity: WeakReference<T>? = WeakReference<T>(activity)

    override fun handleMessage(msg: Message?) {
        handleMessage(weakActivity?.get(), msg)
    }

    abstract fun handleMessage(activity: T?, message: Message?)
}
