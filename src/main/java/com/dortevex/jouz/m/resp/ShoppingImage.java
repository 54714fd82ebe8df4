/*
 * Holds two image url strings, mini and small.
 */
package com.dortevex.jouz.m.resp;

public class ShoppingImage {
    public String mini_url;
    public String small_url;
}
