/*
 * Carries product code, serial and a list of component versions; matched starts as true unless set
 * otherwise.
 */
package com.dortevex.jouz.m.reqs;

import java.util.List;

public class CheckUpdateM {
    public String product_code;
    public String sn;
    public boolean matched = true;




    public List<ComponentM> verInfos;
}
