/*
 * Holds one ShoppingImage, the leaf that carries the mini and small urls.
 */
package com.dortevex.jouz.m.resp;

public class ActivityImage {
    public ShoppingImage image;
}
