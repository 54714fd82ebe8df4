/*
 * Wraps a single UserM under the user_info field.
 */
package com.dortevex.jouz.m.resp;

public class GetUserInfoM {
    public UserM user_info;
}
