/*
 * Wraps a single byte array of flavor data.
 */
package com.dortevex.jouz.m.resp.customtemp;

public class FlavorArray {
    public byte[] flavor;
}
