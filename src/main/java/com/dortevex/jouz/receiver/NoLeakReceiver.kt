/*
 * Base receiver that holds its Activity only weakly. Each broadcast is forwarded to the abstract
 * three-argument onReceive, whose activity is null once the Activity has been garbage-collected.
 */
package com.dortevex.jouz.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference

abstract class NoLeakReceiver<T : Activity>(activity: T) : BroadcastReceiver() {

    private var weakActivity = WeakReference(activity)

    override fun onReceive(context: Context?, intent: Intent?) {
        onReceive(context, intent, weakActivity.get())
    }

    abstract fun onReceive(context: Context?, intent: Intent?, activity: T?)
}
