/*
 * Like FirmwareUpdateM, except lastPackage here is a list of LastPackage rather than one.
 */
package com.dortevex.jouz.m.resp;

import com.dortevex.jouz.m.LastPackage;

import java.util.List;

public class CheckUpdateRespM {
    public boolean needUpdate;
    public List<LastPackage> lastPackage;
}
