/*
 * Pairs a flavor id with its raw flavor bytes.
 */
package com.dortevex.jouz.m.resp.customtemp;

public class FlavorHabit {
    public String flavor_id;
    public byte[] flavor;
}
