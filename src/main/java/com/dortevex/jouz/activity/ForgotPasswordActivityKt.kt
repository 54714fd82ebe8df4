/*
 * The forgot-password request id. It has the same value as ID_FEEDBACK, and each is used only in
 * its own screen.
 */
package com.dortevex.jouz.activity

internal val ID_FORGOT_PASSWORD = 1
