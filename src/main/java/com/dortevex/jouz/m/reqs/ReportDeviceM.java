/*
 * Groups a device's serial and product code with lists of SmokeDataM entries and UserEventM
 * events.
 */
package com.dortevex.jouz.m.reqs;

import java.util.List;

public class ReportDeviceM {
    public String device_sn;
    public String product_code;
    public List<SmokeDataM> smoke_data;

    public List<UserEventM> events;
}
