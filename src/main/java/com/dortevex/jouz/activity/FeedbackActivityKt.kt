/*
 * The feedback request id, and the length above which feedback submission is blocked.
 */
package com.dortevex.jouz.activity

internal val ID_FEEDBACK = 1
internal val ILLEGAL_LENGTH = 1000
