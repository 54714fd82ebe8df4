package com.dortevex.jouz.pushlog;

import com.dortevex.jouz.m.reqs.UserEventStringM;

import java.util.List;

/**
 * The phone, user and device that a push of UserEventStringM events comes from, with the events.
 */
public class PushLogUserStringDetail {
    public String phone_brand;
    public String phone_zone;
    public String phone_lang;
    public String user_id;
    public String mac;
    public String product_code;
    public String sn;
    public String firmware_version;
    public List<UserEventStringM> events;
}
