/*
 * Immutable Serializable holder of five Int counters; the first property keeps its capitalized
 * name ShortCount, so Kotlin callers must write it that way.
 */
package com.dortevex.jouz.m

import java.io.Serializable

data class UserDataM(
    val ShortCount: Int,
    val longCount: Int,
    val appSelfCleanCount: Int,
    val deviceSelfCleanCount: Int,
    val smokeCountBeforeSelfClean: Int
) : Serializable {

}
