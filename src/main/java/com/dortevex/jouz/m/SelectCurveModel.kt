/*
 * Mutable holder of two Int selections and a nullable name, with generated equality over all three
 * values.
 */
package com.dortevex.jouz.m

data class SelectCurveModel(var selectSticks: Int, var selectFlavor:Int, var sticksName:String?)
