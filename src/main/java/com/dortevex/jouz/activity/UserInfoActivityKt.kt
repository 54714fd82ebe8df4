/*
 * Declares file-private nickname pattern, length and request id constants; the pattern and ids
 * equal the literals used in UserInfoActivity.
 */
@file:JvmName("UserInfoActivityKt")

package com.dortevex.jouz.activity

private const val NICKNAME_REGEX = "^[a-zA-Z0-9.\\u0800-\\u4e00 ]*\$"

private const val NICKNAME_REGEX_ILLEGAL = "[^a-zA-Z0-9.\\u0800-\\u4e00 ]+"

private const val NICKNAME_MAX_LENGTH = 20

private const val ID_SIGN_OUT = 1

private const val ID_SELECT_GENDER = 2

private const val ID_NICK_NAME = 3
