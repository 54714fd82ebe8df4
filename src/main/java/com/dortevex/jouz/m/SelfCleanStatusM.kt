/*
 * Immutable Serializable pair of two Int values: a status code and a leftSeconds count.
 */
package com.dortevex.jouz.m

import java.io.Serializable

data class SelfCleanStatusM(
    val status: Int,
    val leftSeconds: Int
) : Serializable {

}
