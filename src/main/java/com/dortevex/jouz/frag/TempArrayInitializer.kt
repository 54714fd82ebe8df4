/*
 * Top-level lambda that returns a new zero-filled seven-element IntArray on each call.
 */
package com.dortevex.jouz.frag

val TempArrayInitializer = { IntArray(7) }
