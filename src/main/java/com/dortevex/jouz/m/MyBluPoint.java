/*
 * Serializable holder for three short values, so instances can pass through Java serialization.
 */
package com.dortevex.jouz.m;

import java.io.Serializable;

public class MyBluPoint implements Serializable {
    public short point1;
    public short point2;
    public short point3;
}
