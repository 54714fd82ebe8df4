/*
 * Groups a device's serial, alias, BLE mac, hardware and software versions and product code;
 * software_version_time is an int here.
 */
package com.dortevex.jouz.m.reqs;

public class BindDeviceM {
    public String device_sn;
    public String alias_name;
    public String bt_ble_mac;
    public String hardware_version;
    public String software_version;
    public int software_version_time;

    public String product_code;
}
