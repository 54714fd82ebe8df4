/*
 * Keeps a uuid with three byte arrays named high, medium and low.
 */
package com.dortevex.jouz.m.resp;

public class FlavorM {
    public String uuid;
    public byte[] high;
    public byte[] medium;
    public byte[] low;
}
