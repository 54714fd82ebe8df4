/*
 * Pairs an int type code with an exception flag; the constructor sets both fields and nothing
 * else.
 */
package com.dortevex.jouz.m;

public class JouzScanResult {
    public static final int JOUZ_TYPE_VISITOR = 1;
    public static final int JOUZ_TYPE_MY_DEVICE = 2;

    /**
     * Any int is accepted; nothing checks it against JOUZ_TYPE_VISITOR (1) or JOUZ_TYPE_MY_DEVICE
     * (2).
     */
    public int jouzType;
    public boolean isException;

    public JouzScanResult(int jouzType, boolean isException) {
        this.jouzType = jouzType;
        this.isException = isException;
    }
}
