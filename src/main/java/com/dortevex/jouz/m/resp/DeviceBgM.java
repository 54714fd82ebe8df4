/*
 * Holds a single String array field named Picrtures.
 */
package com.dortevex.jouz.m.resp;

public class DeviceBgM {
    public String[] Picrtures;
}
