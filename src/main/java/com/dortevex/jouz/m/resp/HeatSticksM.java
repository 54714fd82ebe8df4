/*
 * Top of the heatstick data: side brands each hold heatsticks, flavors are keyed by string, plus
 * two last_ ids.
 */
package com.dortevex.jouz.m.resp;

import java.util.List;
import java.util.Map;

public class HeatSticksM {
    public String last_side_brand_id;
    public String last_heatstick_id;
    public Map<String, FlavorM> flavors;
    public List<SideBrandM> side_brands;
}
