package com.dortevex.jouz.pushlog;

import com.dortevex.jouz.m.reqs.SmokeDataM;

import java.util.List;

/**
 * The phone, user and device that a push of SmokeDataM events comes from, with the events.
 */
public class PushLogSmokeDetail {
    public String phone_brand;
    public String phone_zone;
    public String phone_lang;
    public String user_id;
    public String mac;
    public String product_code;
    public String sn;
    public String firmware_version;
    public List<SmokeDataM> events;
}
