package com.dortevex.jouz.m.db;

import org.litepal.crud.LitePalSupport;

/**
 * A saved custom curve: when it was saved and its seven temperatures. LitePal persists the public
 * fields as table columns.
 */
public class CustomTempDB extends LitePalSupport {
    public String time;
    public int temp1;
    public int temp2;
    public int temp3;
    public int temp4;
    public int temp5;
    public int temp6;
    public int temp7;
}
