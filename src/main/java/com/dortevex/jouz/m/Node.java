/*
 * Pairs an asin string with a shipped time, both set by the constructor.
 */
package com.dortevex.jouz.m;

public class Node {
    public String asin;
    public String shipped_time;

    public Node(String asin, String time) {
        this.asin = asin;
        this.shipped_time = time;
    }

}
