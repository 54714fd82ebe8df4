/*
 * Names a heatstick and a flavor by id, plus an int flavor level.
 */
package com.dortevex.jouz.m.reqs;

public class UpgradeHabitM {
    public String heatstick_id;
    public String flavor_id;
    public int flavor_level;
}
