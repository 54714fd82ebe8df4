/*
 * Declares a single-method contract for handing raw byte payloads to a receiver.
 */
package com.dortevex.blemanager

interface CommandDispatcher {
    fun dispatch(data: ByteArray)
}
