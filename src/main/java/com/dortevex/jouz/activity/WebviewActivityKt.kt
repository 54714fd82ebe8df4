/*
 * Holds the two credential header names as file-private constants.
 */
@file:JvmName("WebviewActivityKt")

package com.dortevex.jouz.activity

private const val X_Application_Id = "X-Application-Id"
private const val X_Application_Token = "X-Application-Token"
