/*
 * Mutable pairing of a nullable name with a selected flag; both fields take part in generated
 * equals.
 */
package com.dortevex.jouz.m

data class SelectSticksM(
    var sticksName: String?,
    var selected: Boolean
) {

}
