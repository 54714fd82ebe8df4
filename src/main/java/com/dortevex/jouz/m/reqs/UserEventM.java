/*
 * Pairs an event type string with an int value, both set by the constructor.
 */
package com.dortevex.jouz.m.reqs;

public class UserEventM {
    public String type;
    public int value;

    public UserEventM(String type, int value) {
        this.type = type;
        this.value = value;
    }
}
