/*
 * Serializable shared flavor: name, remark, creator, rating figures and the flavor held twice, as
 * a String and as bytes; nothing here keeps those two in step.
 */
package com.dortevex.jouz.m.resp.customtemp;

import java.io.Serializable;

public class FlavorPublic implements Serializable {
    public String name;
    public String remark;
    public long create_time;
    public String flavor_id;
    public String user_id;
    public String user_name;
    public float rating;
    public int rating_self;
    public int users;

    public String flavor;
    public byte[] flavorArray;
}
