/*
 * One page of FlavorPublic results with page and num counters.
 */
package com.dortevex.jouz.m.resp.customtemp;

import java.util.List;

public class FlavorPublicList {
    public int page;
    public int num;
    public List<FlavorPublic> flavors;
}
