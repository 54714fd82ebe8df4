/*
 * File-private constants; positions 1 and 2 match BaseActivity's initClz indexes.
 */
@file:JvmName("BaseActivityKt")

package com.dortevex.jouz.activity

/**
 * BaseActivityKt.kt
 * kotlin辅助
 */

private const val LOG_SEGMENT_SIZE = 1024 * 3

private const val CLAZZ_POSITION_P = 1
private const val CLAZZ_POSITION_V = 2
