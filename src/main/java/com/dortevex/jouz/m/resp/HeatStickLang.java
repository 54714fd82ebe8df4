/*
 * Holds two localized strings, one for en_US and one for ja_JP.
 */
package com.dortevex.jouz.m.resp;

public class HeatStickLang {
    public String en_US;
    public String ja_JP;

}
