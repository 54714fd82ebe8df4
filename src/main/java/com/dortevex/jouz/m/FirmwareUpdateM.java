/*
 * Holds an update-needed flag together with one LastPackage record.
 */
package com.dortevex.jouz.m;

public class FirmwareUpdateM {
    public boolean needUpdate;
    public LastPackage lastPackage;
}
