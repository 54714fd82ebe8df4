/*
 * Holds a gender and a nickname, both nullable and reassignable, as a data class.
 */
package com.dortevex.jouz.m.reqs

data class UpdateUserM(
    var gender: String?,
    var nick_name: String?
)
