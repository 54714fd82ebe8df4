/*
 * Device identity fields plus two int fields, imageDrawable and imageType.
 */
package com.dortevex.jouz.m.resp;

public class MyDeviceM {
    public String uuid;
    public String sn;
    public String product_code;
    public String alias_name;
    public String bt_ble_mac;

    public int imageDrawable;
    public int imageType;
}
