/*
 * Event entry carrying a type plus both an int and a string value.
 */
package com.dortevex.jouz.m.reqs;

public class UserEventStringM {
    public String type;
    public String value_string;
    public int value;

    /**
     * Argument order is type, int value, then string value, which differs from the field order
     * above.
     */
    public UserEventStringM(String type, int value, String value_string) {
        this.type = type;
        this.value_string = value_string;
        this.value = value;
    }
}
