/*
 * Rating input: an int rating, points and feedback text, and the rated flavor id.
 */
package com.dortevex.jouz.m.reqs.customtemp;

public class RatingM {
    public int rating;
    public String points;
    public String feedback;
    public String flavor_id;
}
