/*
 * Plain record of one package's metadata, from ids and version to download url, md5, size and
 * upgrade options, with no behaviour of its own.
 */
package com.dortevex.jouz.m;

public class LastPackage {
    public String id;
    public String change_log;
    public String firmware_code;
    public String product_code;
    public String product_name;
    public String version;
    public String url;
    public String md5;
    public long size;
    public long update_time;
    public String product_component;
    public String product_icon;
    public boolean is_forced;
    public int upgrade_scheme;
}
