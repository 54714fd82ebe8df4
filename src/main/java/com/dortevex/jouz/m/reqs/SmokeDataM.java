/*
 * Ties an int local_time to a list of SmokeDetailM raw entries.
 */
package com.dortevex.jouz.m.reqs;

import com.dortevex.jouz.m.SmokeDetailM;

import java.util.List;

public class SmokeDataM {
    public int local_time;
    public List<SmokeDetailM> raw_data;
}
