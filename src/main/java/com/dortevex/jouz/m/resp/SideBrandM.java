/*
 * One side brand: uuid, name, HeatStickLang names and its list of HeatStickM.
 */
package com.dortevex.jouz.m.resp;

import java.util.List;

public class SideBrandM {
    public String uuid;
    public String name;
    public HeatStickLang lang;
    public List<HeatStickM> heatsticks;
}
