/*
 * Declares the log file name as a file-private top-level constant.
 */
package com.dortevex.jouz.activity

private const val FILE_NAME_JOUZ: String = "jouz.log"
