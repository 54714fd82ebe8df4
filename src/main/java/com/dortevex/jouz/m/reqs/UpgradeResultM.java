/*
 * Holds one device's upgrade outcome: success flag, MCU and BLE versions, product code and local
 * time.
 */
package com.dortevex.jouz.m.reqs;

public class UpgradeResultM {
    public String device_sn;
    public boolean is_succeed;
    public String mcu_software_version;
    public String ble_software_version;
    public String product_code;
    public String local_time;

    /**
     * Separate from is_succeed and defaults to false; nothing here keeps the two in step.
     */
    public boolean UPGRADE_SUCCESS = false;
}
