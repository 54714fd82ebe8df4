/*
 * Holds serial, alias and software version for a device, with the version time kept as a String.
 */
package com.dortevex.jouz.m.reqs;

public class UpdateDeviceM {
    public String device_sn;
    public String alias_name;
    public String software_version;
    public String software_version_time;
}
