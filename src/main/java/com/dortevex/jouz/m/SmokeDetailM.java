package com.dortevex.jouz.m;

/**
 * One sample of a smoke record: seconds since the record's start and the temperature then.
 */
public class SmokeDetailM {
    public int time;
    public int temp;
}
