/*
 * A stored rating: long Id, score, points, feedback, create time and user name.
 */
package com.dortevex.jouz.m.resp.customtemp;

public class RatingRespM {
    public long Id;
    public int rating;
    public String points;
    public String feedback;
    public long create_time;
    public String user_name;
}
