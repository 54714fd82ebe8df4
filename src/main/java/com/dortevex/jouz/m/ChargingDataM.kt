/*
 * Immutable holder of five integer counts that implements Serializable, with equals, hashCode and
 * copy generated from all five fields.
 */
package com.dortevex.jouz.m

import java.io.Serializable

data class ChargingDataM(
    val firstChargingTimes: Int,
    val secondChargingTimes: Int,
    val thirdChargingTimes: Int,
    val forthChargingTimes: Int,
    val fifthChargingTimes: Int
) : Serializable
