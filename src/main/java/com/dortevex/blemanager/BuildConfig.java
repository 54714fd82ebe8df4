package com.dortevex.blemanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.dortevex.blemanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mp";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.2.4";
  // Fields from product flavor: mp
  public static final boolean DEBUG_LOG = false;
}
