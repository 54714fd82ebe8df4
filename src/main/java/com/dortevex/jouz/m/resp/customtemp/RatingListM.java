/*
 * One page of RatingRespM entries for a flavor id, with page and num counters.
 */
package com.dortevex.jouz.m.resp.customtemp;

import java.util.List;

public class RatingListM {
    public String flavor_id;
    public int page;
    public int num;
    public List<RatingRespM> ratings;
}
