/*
 * Keeps a private tag string, visible only inside this file.
 */
package com.dortevex.jouz.utils

private const val TAG = "LocalBroadcastUtil"
