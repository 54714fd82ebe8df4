/*
 * Turns Bluetooth adapter state broadcasts into app-wide notifications. Each of the four adapter
 * states (on, off, turning on, turning off) is forwarded to JouzApp.INSTANCE.notifyAll with its
 * own integer code and a null payload. Other actions and states are ignored.
 */
package com.dortevex.jouz.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dortevex.jouz.app.JouzApp

/**
 * [BroadcastReceiver] that receives state-changes of the bluetooth adapter (e.g. Bluetooth has
 * turned on).
 */
class BluetoothReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing EXTRA_STATE reads as BluetoothAdapter.ERROR, which reaches the else
                // branch and sends nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> JouzApp.INSTANCE.notifyAll(4, null)
                    BluetoothAdapter.STATE_OFF -> JouzApp.INSTANCE.notifyAll(2,
                        null)
                    BluetoothAdapter.STATE_TURNING_ON -> JouzApp.INSTANCE.notifyAll(3,
                        null)
                    BluetoothAdapter.STATE_TURNING_OFF -> JouzApp.INSTANCE.notifyAll(1,
                        null)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
