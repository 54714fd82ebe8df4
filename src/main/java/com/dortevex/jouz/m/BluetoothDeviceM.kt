/*
 * Holds one listed Bluetooth device's name, address, signal strength and flags.
 */
package com.dortevex.jouz.m

data class BluetoothDeviceM(var name: String, var address: String, var rssi: Int, var isMyDevice: Boolean, var jouzType: Int, var isException: Boolean) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var searchingResourceId = 0
}
