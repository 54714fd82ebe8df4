package com.dortevex.jouz.utils

import java.util.regex.Pattern

private const val REGEX_EMAIL = "^.+@.+\\..+$"
/**
 * Any 8 to 20 characters other than line breaks, including spaces.
 */
const val REGEX_PASSWORD = "^.{8,20}$"

/**
 * Checks, wheter the given Input is email or not.
 * @param email The input string that you want to check.
 * @return True for yes, False for no.
 */
fun isEmail(email: String): Boolean {
    return Pattern.matches(REGEX_EMAIL, email)
}

/**
 * 密码的规则必须在 8~20 位之间（含8位和20 位）
 * @param password The input string that you want to check.
 * @return True for yes, False for no.
 */
fun isPassword(password: String): Boolean {
    return Pattern.matches(REGEX_PASSWORD, password)
}
