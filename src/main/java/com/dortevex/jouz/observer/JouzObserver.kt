/*
 * Callback contract: observers receive an integer event type and optional payload.
 */
package com.dortevex.jouz.observer

/**
 * Description: 观察者
 */
interface JouzObserver {
    fun notifyObserver(type: Int, data: Any?)
}
