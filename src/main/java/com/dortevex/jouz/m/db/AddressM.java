/*
 * Extending LitePalSupport makes this a LitePal model whose instances can be saved as rows holding
 * one address string.
 */
package com.dortevex.jouz.m.db;

import org.litepal.crud.LitePalSupport;

public class AddressM extends LitePalSupport {
    public String address;
}
