/*
 * One heatstick entry with ids, text, a level, a selected flag and HeatStickLang names.
 */
package com.dortevex.jouz.m.resp;

public class HeatStickM {
    public String uuid;
    public String name;
    // 烟弹和对应的风味灯颜色
    public String[] color;
    public boolean selected;
    public String flavor_id;
    public String desc;
    public int level;
    public HeatStickLang lang;
}
