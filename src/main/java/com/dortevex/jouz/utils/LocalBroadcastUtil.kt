/*
 * Wraps the app-wide LocalBroadcastManager so that broadcasts stay inside this process. Each call
 * gets the manager from JouzApp.INSTANCE. Callers register a receiver for one or more actions.
 * Each send method then builds an Intent with the given action and at most one payload under the
 * key "extraData". A receiver only gets broadcasts sent while it is registered, and must read
 * "extraData" with the getter that matches the sender's type.
 */
package com.dortevex.jouz.utils

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import com.dortevex.jouz.app.JouzApp
import java.io.Serializable

object LocalBroadcastUtil {
    /**
     * All the given actions go into one filter, so the receiver fires for any of them; called with
     * no actions, the filter matches no intent.
     */
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach {
            filter.addAction(it)
        }
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).registerReceiver(receiver, filter)
    }

    fun unRegisterReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).unregisterReceiver(receiver)
    }

    fun sendByte(action: String, data: Byte) {
        val intent = Intent()
        intent.action = action
        // Every typed sender uses this same key, so the action alone tells a receiver which getter
        // to use.
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    fun sendByteArray(action: String, data: ByteArray) {
        val intent = Intent()
        intent.action = action
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    fun sendInt(action: String, data: Int) {
        val intent = Intent()
        intent.action = action
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    fun sendBoolean(action: String, data: Boolean) {
        val intent = Intent()
        intent.action = action
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    fun sendSerializable(action: String, data: Serializable) {
        val intent = Intent()
        intent.action = action
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    fun sendString(action: String, data: String) {
        val intent = Intent()
        intent.action = action
        intent.putExtra("extraData", data)
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }

    /**
     * Carries no extra; a receiver reading "extraData" gets that getter's default or null.
     */
    fun send(action: String) {
        val intent = Intent()
        intent.action = action
        LocalBroadcastManager.getInstance(JouzApp.INSTANCE).sendBroadcast(intent)
    }
}
