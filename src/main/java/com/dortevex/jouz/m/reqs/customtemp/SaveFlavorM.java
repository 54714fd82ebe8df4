/*
 * Holds a name, a remark and raw flavor bytes for one flavor.
 */
package com.dortevex.jouz.m.reqs.customtemp;

public class SaveFlavorM {
    public String name;
    public String remark;
    public byte[] flavor;
}
